package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_feed_back_detail. */
public abstract class ActivityFeedBackDetailBinding extends BaseBinding {
    public final TextView tvQuestion;
    public final TextView tvCreateTime;
    public final TextView tvReplyTime;
    public final TextView tvQuestionLabel;
    public final TextView tvAnswerContent;
    public final TextView tvAnswerState;
    public final View layoutAnswer;
    public final RecyclerView rvImages;

    protected ActivityFeedBackDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvQuestion = root.findViewById(R.id.tvQuestion);
        tvCreateTime = root.findViewById(R.id.tvCreateTime);
        tvReplyTime = root.findViewById(R.id.tvReplyTime);
        tvQuestionLabel = root.findViewById(R.id.tvQuestionLabel);
        tvAnswerContent = root.findViewById(R.id.tvAnswerContent);
        tvAnswerState = root.findViewById(R.id.tvAnswerState);
        layoutAnswer = root.findViewById(R.id.layoutAnswer);
        rvImages = root.findViewById(R.id.rvImages);
    }
}
