/*
 * Feeds a grid of images to QjImageFolderDeatilsActivity, with each cell's height set to about a
 * quarter of the screen width. Each cell loads its image by path through ImageLoader. A badge
 * shows the 1-based selection order from SelectionManager when the image is selected and stays
 * empty otherwise. Tapping a cell toggles its selection, or shows a toast with the maximum count
 * when SelectionManager reports full. Every tap then asks the activity to refresh its bottom info.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;
import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;
import com.obbevex.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

/**
 * 相册
 */

public class ImageGridAdapter extends BaseAdapter {

    public final QjImageFolderDeatilsActivity activity;
    public final List<QjImageInfoBean> items;
    public final int itemSize;

    /**
     * Converts dp to pixels, with the added 0.5 rounding positive values to the nearest pixel; 7
     * dp at density 3.0 gives 21.5, truncated to 21.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public ImageGridAdapter(QjImageFolderDeatilsActivity activity, List<QjImageInfoBean> items) {
        this.activity = activity;
        this.items = items;
        // Cell height is a quarter of the screen width after 7 dp is taken off, using integer
        // division; at 1080 px and density 3 that is (1080 − 21) / 4 = 264 px.
        itemSize = (getScreenWidth(activity) - dpToPx(activity, 7f)) / 4;

    }

    public static final int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final QjImageInfoBean imageInfo = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params are set here to fix the cell
            // height at itemSize.
            convertView = LayoutInflater.from(activity).inflate(R.layout.qj_gv_item_imagedetails_new, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    itemSize));
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.iv);
            holder.countView = convertView.findViewById(R.id.tv_nums);
            convertView.setTag(holder);
        } else {
            // A recycled view reuses the holder stored in its tag.
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.load(imageInfo.path, holder.imageView);
        if (SelectionManager.isSelected(imageInfo)) {
            holder.countView.setBackgroundResource(R.mipmap.qj_image_s);
            // The selected index is 0-based, so the first selected image shows 1.
            holder.countView.setText(SelectionManager.getSelectedIndex(imageInfo) + 1 + "");
        } else {
            holder.countView.setBackgroundResource(R.mipmap.qj_image_n);
            holder.countView.setText("");
        }
        final ViewHolder finalHolder = holder;
        // A new listener is set on each bind so that it captures this position's imageInfo and
        // holder, even for a recycled view.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (SelectionManager.isSelected(imageInfo)) {
                    SelectionManager.deselect(imageInfo);
                    finalHolder.countView.setBackgroundResource(R.mipmap.qj_image_n);
                    finalHolder.countView.setText("");
                    // The other cells' badges come from getSelectedIndex, so the whole grid is
                    // rebound to recompute them after a removal.
                    notifyDataSetChanged();
                    DebugLog.print(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + SelectionManager.selectedImages.size());
                } else if (!SelectionManager.isFull()) {
                    // Appending makes the new image's order equal to the list size after the add,
                    // so only this cell's badge is updated.
                    SelectionManager.selectedImages.add(imageInfo);
                    finalHolder.countView.setBackgroundResource(R.mipmap.qj_image_s);
                    finalHolder.countView.setText(SelectionManager.selectedImages.size() + "");
                } else {
                    ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + SelectionManager.getMaxCount()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Runs after every tap, including one refused because the selection is full.
                activity.refreshBottomInfo();
            }
        });
        return convertView;
    }

    public final class ViewHolder {
        public ImageView imageView;

        public TextView countView;

    }
}
