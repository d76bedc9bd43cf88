package unnamed;

/** Callback of an upgrade check and its download (the name the dialog and delegate code use for UpgradeListener). */
public interface DownloadCallback2 extends UpgradeListener {
}
