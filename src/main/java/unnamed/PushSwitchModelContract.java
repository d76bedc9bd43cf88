/*
 * onDestroy takes no arguments and returns nothing, and it is the whole contract.
 */
package unnamed;

/** Model side of the push-switch (helper centre) page: nothing beyond a model's release. */
public interface PushSwitchModelContract {

    void onDestroy();
}
