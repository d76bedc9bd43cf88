/*
 * Shared behaviour for news list view holders: routing item clicks to a deep link, a web page or a
 * routed screen, and driving an app-download button from its own label text. It also shows or
 * hides ad markers and formats read counts, and loads images through Glide. The mutable
 * requestOptions field is set in the constructor and replaced by setThreePicData, so which options
 * loadImageView(iv, url) uses depends on whether that method has already run on this holder. Every
 * click handler is gated by the global ClickGuard2 fast-click check and reports the item's monitor
 * URL lists through MonitorReporter.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrilor.libary.download.DownloadTask;
import com.module.weathernews.bean.QjInfoItemBean;
import com.taldalin.tianqi.R;

import unnamed.ActivityRouter;
import unnamed.AppInstallChecker;
import unnamed.ClickGuard2;
import unnamed.CornerTransformation;
import unnamed.DisplayUtils;
import unnamed.DownloadUtils;
import unnamed.MonitorReporter;
import unnamed.PositionListener;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.ToastHelper2;
import unnamed.WebNavigator;

public class QjBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public and assigned through setAdCloseListener; nothing in this class reads it, so
     * subclasses or callers are expected to invoke it.
     */
    public PositionListener adCloseListener;


    public QjBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Default options: a 5dp-corner placeholder for loading, null URLs and errors.
        // setThreePicData later replaces this object with 3dp, center-crop-only options.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5);
        // Glide's transforms mutates these options in place, so the returned object does not need
        // to be kept.
        requestOptions.transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPxInt(itemView.getContext(), 5.0F)));
    }


    /**
     * Opens the item through ActivityRouter instead of WebNavigator, passing the rewritten URL,
     * the title, a fixed true flag and isStartAct in the bundle. The view argument is not used.
     */
    public void itemClickActionTwo(final QjInfoItemBean itemData, View view, boolean isStartAct) {
        if (itemData == null) {
            return;
        }
        if (ClickGuard2.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        String url = itemData.getUrl();
        // The same decoded substring rewrite is applied here, in itemClickAction and in
        // loadImageView, so all three see URLs in the same form.
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), itemData.getTitle());
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isStartAct);
        ActivityRouter.navigate(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * A non-empty deep link takes priority; the plain URL is opened only when there is no deep
     * link.
     */
    public void itemClickAction(final QjInfoItemBean itemData, View view) {
        if (itemData == null) {
            return;
        }
        // 添加全局的快速防重复点击
        if (ClickGuard2.isFastClick()) {
            return;
        }
        if (!TextUtils.isEmpty(itemData.getDeepLinkUrl())) {
            boolean isStart = true;
            try {
                // Reported before the launch attempt, so these URLs are recorded even when
                // startActivity throws.
                if (itemData.getAlMonitorUrls() != null) {
                    MonitorReporter.getInstance().report(itemView.getContext(), itemData.getAlMonitorUrls());
                }
                Intent mIntent = new Intent();
                mIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mIntent.setData(Uri.parse(itemData.getDeepLinkUrl()));
                // Throws ActivityNotFoundException when no app handles the URI; the catch turns
                // that into isStart = false instead of a crash.
                itemView.getContext().startActivity(mIntent);
            } catch (Exception e) {
                isStart = false;
            }
            if (isStart) {
                if (itemData.getAlfMonitorUrls() != null) {
                    MonitorReporter.getInstance().report(itemView.getContext(), itemData.getAlfMonitorUrls());
                }
            } else {
                if (itemData.getAlfMonitorUrls() != null) {
                    MonitorReporter.getInstance().report(itemView.getContext(), itemData.getAlfMonitorUrls());
                }
            }
        } else {
            // Click monitor URLs are reported only on the web path, never when a deep link is
            // present.
            if (itemData.getClickMonitorUrls() != null) {
                MonitorReporter.getInstance().report(itemView.getContext(), itemData.getClickMonitorUrls());
            }
            String url = itemData.getUrl();
            if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            WebNavigator.open(url, itemData.getTitle());
        }
    }

    /**
     * Acts only on items where isYidianInfo is true. The button's current text serves as the
     * download state: it is compared with decoded labels to choose launch, download or a notice,
     * so the labels set in setViewData and here have to match.
     */
    public void creativeViewClickAction(final QjInfoItemBean itemData, TextView btn) {
        if (itemData == null) {
            return;
        }
        if (itemData.isYidianInfo()) {
            String downloadUrl = itemData.getActionUrl();
            if (TextUtils.equals(btn.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                installApp(itemView.getContext(), itemData.getPn());
            } else if (!TextUtils.equals(btn.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (TextUtils.equals(btn.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 开始下载
                    String apkName = URLUtil.guessFileName(downloadUrl, "", StringDecoder.decode(new byte[]{}, new byte[]{}));

                    DownloadTask info = new DownloadTask.Builder(itemView.getContext(), downloadUrl).setFileName(apkName).build();
                    DownloadUtils.installDirectly(itemView.getContext(), info.getDownloadInfo());
                } else {
                    // Changes the label in place, so the next click on the same button compares
                    // against the new text.
                    if (TextUtils.equals(btn.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ToastHelper2.show(Toast.makeText(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG));
                        btn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Reported on every click that reaches this branch, whether or not the label
                    // above matched.
                    if (itemData.getCdMonitorUrls() != null) {
                        MonitorReporter.getInstance().report(itemView.getContext(), itemData.getCdMonitorUrls());
                    }
                    if (itemData.getStdMonitorUrls() != null) {
                        MonitorReporter.getInstance().report(itemView.getContext(), itemData.getStdMonitorUrls());
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this launches the package. getLaunchIntentForPackage returns null when the
     * package is not installed or has no launcher activity, and then the click does nothing.
     */
    private void installApp(Context context, String pn) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pn);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public void setAdCloseListener(PositionListener listener) {
        adCloseListener = listener;
    }

    /**
     * Each view may be null and is then skipped. A null item or a ctype that does not match hides
     * all four views.
     */
    public void setAdLayoutShow(QjInfoItemBean news, TextView dislikeTV, TextView tv_ad, TextView tv_read, ImageView iv_ad) {
        if (news != null && TextUtils.equals(news.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (dislikeTV != null) {
                dislikeTV.setVisibility(View.VISIBLE);
            }
            if (iv_ad != null) {
                iv_ad.setVisibility(View.VISIBLE);
            }
            if (tv_ad != null) {
                tv_ad.setVisibility(View.VISIBLE);
            }
            if (tv_read != null) {
                tv_read.setVisibility(View.VISIBLE);
                int readCount = news.getSee_nums();
                // For example, 25000 becomes 2.5 in the decoded format plus a suffix. Exactly
                // 10000 falls to the next branch and shows 10000 plus a suffix, and zero or a
                // negative count hides the view.
                if (readCount > 10000) {
                    tv_read.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), readCount / 10000f) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (readCount > 0) {
                    tv_read.setText(readCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    tv_read.setVisibility(View.GONE);
                }
            }
        } else {
            if (dislikeTV != null) {
                dislikeTV.setVisibility(View.GONE);
            }
            if (tv_ad != null) {
                tv_ad.setVisibility(View.GONE);
            }
            if (tv_read != null) {
                tv_read.setVisibility(View.GONE);
            }
            if (iv_ad != null) {
                iv_ad.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared mutable state: the single-argument loadImageView reads whatever setThreePicData or
     * the constructor last stored here.
     */
    public RequestOptions requestOptions;

    /**
     * Fades in with a cross-fade and uses the given options, so the placeholder and transforms
     * come from the caller.
     */
    public void loadImageView(ImageView iv, String url, RequestOptions options) {
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Glide.with(itemView.getContext()).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(iv);
    }

    public void loadImageView(ImageView iv, String url) {
        loadImageView(iv, url, requestOptions);
    }

    /**
     * Fills the source (with a decoded fallback) and the title, preferring the summary when it is
     * not empty. The name label is hidden when the template equals typeId; otherwise it shows an
     * installed, downloaded or not-downloaded label.
     */
    public void setViewData(final QjInfoItemBean itemData, TextView title, TextView name, TextView source, final String typeId) {
        if (itemData == null) {
            return;
        }
        String downloadUrl = itemData.getActionUrl();
        if (!TextUtils.isEmpty(itemData.getSource())) {
            source.setText(itemData.getSource());
        } else {
            source.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        title.setText(TextUtils.isEmpty(itemData.getSummary()) ? itemData.getTitle() : itemData.getSummary());
        if (TextUtils.equals(itemData.getTemplate(), typeId)) {
            name.setVisibility(View.GONE);
        } else {
            name.setVisibility(View.VISIBLE);
            // 未安装的时候pn取到为空也需要判断是否下载了
            if (!TextUtils.isEmpty(itemData.getPn()) && AppInstallChecker.isInstalled(itemView.getContext(), itemData.getPn())) {
                name.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (TextUtils.isEmpty(downloadUrl)) {
                    // With no download URL, name stays visible with whatever text it already held.
                    return;
                }
                String apkName = URLUtil.guessFileName(downloadUrl, "", StringDecoder.decode(new byte[]{}, new byte[]{}));

                DownloadTask info = new DownloadTask.Builder(itemView.getContext(), downloadUrl).setFileName(apkName).build();

                // An existing file is checked before a completed download, so it wins when both
                // hold.
                if (info.isFileExists()) {
                    // 文件已存在
                    name.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (info.isCompleted()) {
                    // 已下载完成
                    name.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 未下载
                    name.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Also replaces the requestOptions field, which affects later single-argument loadImageView
     * calls. The outer images get complementary CornerTransformation corner sets, and the middle
     * one gets center crop only.
     */
    public void setThreePicData(QjInfoItemBean itemData, ImageView iv_1, ImageView iv_2, ImageView iv_3) {
        if (itemData == null) {
            return;
        }
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop())
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3);

        CornerTransformation transformation1 = new CornerTransformation(itemView.getContext(), DisplayUtils.dpToPx(itemView.getContext(), 3.0F));
        transformation1.setCorners(true, false, true, false);

        RequestOptions optionsLeft = new RequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .transform(new CenterCrop(), transformation1);

        CornerTransformation transformation2 = new CornerTransformation(itemView.getContext(), DisplayUtils.dpToPx(itemView.getContext(), 3.0F));
        transformation2.setCorners(false, true, false, true);

        RequestOptions optionsRight = new RequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .transform(new CenterCrop(), transformation2);


        // Each image loads only if the list is long enough; with two URLs, iv_3 is left untouched
        // and keeps any earlier image.
        if (itemData.getImage_urls() != null && itemData.getImage_urls().size() > 0) {
            loadImageView(iv_1, itemData.getImage_urls().get(0), optionsLeft);
        }
        if (itemData.getImage_urls() != null && itemData.getImage_urls().size() > 1) {

            loadImageView(iv_2, itemData.getImage_urls().get(1), requestOptions);
        }
        if (itemData.getImage_urls() != null && itemData.getImage_urls().size() > 2) {
            loadImageView(iv_3, itemData.getImage_urls().get(2), optionsRight);
        }
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws. For example, a
     * 1080px screen with padding 60 gives width 1020 and height (int)(1020 / 1.78) = 573.
     */
    public void setOneImageLayoutParams178ForNormal(View ll, Context context, int padding) {
        if (ll == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth(context) - padding);
        params.height = (int) (params.width / 1.78f);
        ll.setLayoutParams(params);
    }
}
