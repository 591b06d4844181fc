/*
 * Finds the camera view, its overlay, three tip views and the confirm, back and take controls
 * under root once, in the constructor. findViewById returns null for an id the inflated layout
 * lacks, and that field then stays null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.widget.identity.IdentityClipCamera;
import com.veldeza.wangpayagent.widget.identity.IdentityShadow;

/** Binding of layout activity_identity_scan. */
public class ActivityIdentityScanBinding extends BaseBinding {
    public final IdentityClipCamera cameraView;
    public final IdentityShadow shadowView;
    public final View tipFront, tipBack, tipBusiness, btnConfirm, btnBack;
    /**
     * btnTake is the only TextView here, so its label can be changed; the other controls are plain
     * View.
     */
    public final TextView btnTake;

    public ActivityIdentityScanBinding(DataBindingComponent component, View root) {
        super(component, root);
        cameraView = root.findViewById(R.id.cameraView);
        shadowView = root.findViewById(R.id.shadowView);
        tipFront = root.findViewById(R.id.tipFront);
        tipBack = root.findViewById(R.id.tipBack);
        tipBusiness = root.findViewById(R.id.tipBusiness);
        btnConfirm = root.findViewById(R.id.btnConfirm);
        btnBack = root.findViewById(R.id.btnBack);
        btnTake = root.findViewById(R.id.btnTake);
    }
}
