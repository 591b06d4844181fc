/*
 * Exposes the video detail screen's views: the player, a top bar with a download view, and texts
 * for title, creation time, page views and summary. All are found once by id in the constructor,
 * and the texts are filled by screen code.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.veldeza.wangpayagent.R;

/** Binding of layout activity_video_detail. */
public class ActivityVideoDetailBinding extends BaseBinding {
    /**
     * The binding only stores this player reference; it never starts, stops or releases playback.
     */
    public final StandardGSYVideoPlayer videoPlayer;
    public final View topBar;
    public final View btnDownload;
    public final TextView tvTitle;
    public final TextView tvCreateTime;
    public final TextView tvPageViews;
    public final TextView tvSummary;

    public ActivityVideoDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        videoPlayer = root.findViewById(R.id.videoPlayer);
        topBar = root.findViewById(R.id.topBar);
        btnDownload = root.findViewById(R.id.btnDownload);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvCreateTime = root.findViewById(R.id.tvCreateTime);
        tvPageViews = root.findViewById(R.id.tvPageViews);
        tvSummary = root.findViewById(R.id.tvSummary);
    }
}
