/*
 * View filter that forwards start and end checks to the delegate when one is set, else falls back
 * to the ViewFilters helpers using pivot and, for end checks, strict.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class DelegatingViewFilter implements ViewFilter {
  public ViewFilter delegate;
  public PointF pivot;
  public boolean strict = true;

  @Override public boolean acceptsStart(final View v) {
    if (delegate != null) {
      return delegate.acceptsStart(v);
    } else {
      return ViewFilters.acceptsStart(v, pivot);
    }
  }

  @Override public boolean acceptsEnd(final View v) {
    if (delegate != null) {
      return delegate.acceptsEnd(v);
    } else {
      return ViewFilters.acceptsEnd(v, pivot, strict);
    }
  }
}
