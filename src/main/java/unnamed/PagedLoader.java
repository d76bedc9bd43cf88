/*
 * Dialog helper with request type 4 whose process step reports failure for every entity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public class PagedLoader extends BaseDialogHelper {

  public PagedLoader(final FragmentActivity activity) {
    super(activity);
    this.requestType = 4;
  }

  @Override
  public void process(DialogEntity entity) {
    // The entity is ignored.
    notifyFailure();
  }
}
