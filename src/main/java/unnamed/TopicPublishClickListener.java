/*
 * Title-bar action for creating a topic. It checks that the title and description both contain
 * something besides spaces, warns and stops on the first that doesn't, and otherwise calls
 * publishTopic(null).
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity;

public class TopicPublishClickListener implements TitleBar.RightActionClickListener {


    public final CreateTopicActivity activity;
    public TopicPublishClickListener(CreateTopicActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View clickView) {
        String topicTitle = activity.etTopicTitle.getText().toString();

        if (TextUtils.isEmpty(topicTitle)) {
            activity.alertWarn("标题不能为空");
            return;
        } else if (TextUtils.isEmpty(topicTitle.replaceAll(" ", ""))) {
            activity.alertWarn("标题不能为空");
            return;
        }

        String topicDesc = activity.etTopicDesc.getText().toString();

        if (TextUtils.isEmpty(topicDesc)) {
            activity.alertWarn("话题描述不能为空");
            return;
        } else if (TextUtils.isEmpty(topicDesc.replaceAll(" ", ""))) {
            activity.alertWarn("话题描述不能为空");
            return;
        }

        // Reached only when both fields contain a non-space character.
        activity.publishTopic(null);
    }

}
