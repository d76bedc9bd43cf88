/*
 * Shows download progress for an update in a dialog that cannot be cancelled or closed by touching
 * outside. onCreate looks up the progress bar and percent label; setProgress makes both visible
 * and fills them, and it leaves both untouched when called before onCreate, because the views are
 * still null then.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taldalin.tianqi.R;

public class VersionUpdatingDialog extends BaseDialog {
    public final String TAG = VersionUpdatingDialog.class.getSimpleName();

    public ProgressBar progressBar;
    public TextView percentText;

    public VersionUpdatingDialog(Context context) {
        super(context, R.layout.qj_version_updating_dialog);
    }

    public final void initViews() {
        progressBar = this.findViewById(R.id.version_update_progress_bar);
        percentText = this.findViewById(R.id.version_download_percent_txt);
    }

    @Override
    public void show() {
        this.setCancel(false);
        this.setTouchOutside(false);
        super.show();
    }

    public void setProgress(int progress){
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
            // progress is passed straight through and read against the bar's max; e.g. 42 on a bar
            // whose max is 100 fills 42 percent.
            progressBar.setProgress(progress);
        }

        if(percentText != null){
            percentText.setVisibility(View.VISIBLE);
            // The label is built as a decoded prefix, the raw number and a decoded suffix.
            percentText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

}
