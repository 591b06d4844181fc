/*
 * Exposes the work card screen's views: containers for loading, the card and the empty state, a
 * save button, the card image and three text fields. Each is looked up once by id and nothing is
 * bound.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_work_card. */
public class ActivityWorkCardBinding extends BaseBinding {
    /**
     * These views come as loading, filled-card and empty-card variants. The binding switches none
     * of them, so which one is visible is decided by the screen.
     */
    public final View loadContainer, cardContainer, cardContent, emptyCardHint, emptyCardTip, saveCardButton;
    public final ImageView ivWorkCard;
    public final TextView tvUserName, tvFromTeam, tvAgentType;

    public ActivityWorkCardBinding(DataBindingComponent component, View root) {
        super(component, root);
        loadContainer = root.findViewById(R.id.loadContainer);
        cardContainer = root.findViewById(R.id.cardContainer);
        cardContent = root.findViewById(R.id.cardContent);
        emptyCardHint = root.findViewById(R.id.emptyCardHint);
        emptyCardTip = root.findViewById(R.id.emptyCardTip);
        saveCardButton = root.findViewById(R.id.saveCardButton);
        ivWorkCard = root.findViewById(R.id.ivWorkCard);
        tvUserName = root.findViewById(R.id.tvUserName);
        tvFromTeam = root.findViewById(R.id.tvFromTeam);
        tvAgentType = root.findViewById(R.id.tvAgentType);
    }
}
