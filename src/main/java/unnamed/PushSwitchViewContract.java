/*
 * A view contract that adds nothing to LoadingView.
 */
package unnamed;

public interface PushSwitchViewContract extends LoadingView {


}
