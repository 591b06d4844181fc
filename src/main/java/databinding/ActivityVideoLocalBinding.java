/*
 * Exposes the local video screen's player and a status bar view, both found once by id. The
 * binding only stores them, so playback set-up and the status bar's size are handled elsewhere.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.veldeza.wangpayagent.R;

/** Binding of layout activity_video_local. */
public class ActivityVideoLocalBinding extends BaseBinding {
    public final StandardGSYVideoPlayer videoPlayer;
    public final View statusBarView;

    public ActivityVideoLocalBinding(DataBindingComponent component, View root) {
        super(component, root);
        videoPlayer = root.findViewById(R.id.videoPlayer);
        statusBarView = root.findViewById(R.id.statusBarView);
    }
}
