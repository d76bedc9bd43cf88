/*
 * Exposes a RecyclerView's visible range and its attached children through VisibleItemAccess by
 * delegating each call to its LinearLayoutManager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VisibleItemProvider implements VisibleItemAccess {
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;

    public VisibleItemProvider(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }


    @Override
    public int getFirstVisiblePosition() {
        // Returns RecyclerView.NO_POSITION when nothing is laid out.
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public View getChildAt(int index) {
        // index counts attached child views, not adapter positions.
        return layoutManager.getChildAt(index);
    }
}
