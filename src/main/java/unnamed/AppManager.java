package unnamed;

/** The app's activity stack as the presenters keep it (MVPArms' AppManager): {@link ActivityStackManager}. */
public interface AppManager {
}
