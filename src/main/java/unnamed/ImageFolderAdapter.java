/*
 * List adapter that shows one row per image folder, with a cover image, name and image count, and
 * opens a detail screen for the tapped folder. Rows follow the view-holder pattern: a new row is
 * inflated and its child views are cached in its tag, and recycled rows reuse them. The folder
 * list is kept by reference, not copied.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;
import com.obbevex.main.modules.feedback.bean.QjImageFolderBean;
import com.obbevex.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

public class ImageFolderAdapter extends BaseAdapter {
    public final Context context;
    public final List<QjImageFolderBean> folders;


    public ImageFolderAdapter(Context context, List<QjImageFolderBean> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QjImageFolderBean folder = folders.get(position);
        ViewHolder vh = null;
        // Only a fresh row looks up its child views; recycled rows take them from the tag set
        // here.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.qj_lv_item_imagefolder, null);
            vh = new ViewHolder();
            vh.icon = convertView.findViewById(R.id.icon);
            vh.nameView = convertView.findViewById(R.id.name);
            vh.countView = convertView.findViewById(R.id.count);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The first image's path serves as the folder cover, so each folder needs at least one
        // image or get(0) throws.
        ImageLoader.load(folder.getImages().get(0).path, vh.icon);
        vh.nameView.setText(folder.getName());
        vh.countView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + folder.getImages().size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener is replaced on every bind, so a recycled row opens the folder it shows now
        // rather than the one it first displayed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(context, QjImageFolderDeatilsActivity.class);
                // The whole folder bean goes to the detail screen as an intent extra.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), folder);
                context.startActivity(intent);

            }
        });
        return convertView;
    }

    public final class ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView countView;
    }
}
