package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_channel_image_share. */
public abstract class ActivityChannelImageShareBinding extends BaseBinding {
    public final TextView phoneText;
    public final View shareButton;
    public final ImageView qrCodeImage;

    protected ActivityChannelImageShareBinding(DataBindingComponent component, View root) {
        super(component, root);
        phoneText = root.findViewById(R.id.phoneText);
        shareButton = root.findViewById(R.id.shareButton);
        qrCodeImage = root.findViewById(R.id.qrCodeImage);
    }
}
