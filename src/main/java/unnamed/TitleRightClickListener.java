package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.TopicApplyStatusBean;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;

/**
 * "Create topic" on the topic list: with an application under way (or decided) its status screen
 * opens, otherwise the application form.
 */
public class TitleRightClickListener implements TitleBar.RightActionClickListener {
    public final TopicListFragment fragment;

    public TitleRightClickListener(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View rightActionView) {
        if (LoginV6Helper.requireAuthOnTop()) return;
        TopicApplyStatusBean bean = fragment.applyStatusBean;
        if (bean != null && !TextUtils.isEmpty(bean.applyStatus)) {
            MampUrlRouter.openCreateTopicStatus(fragment.mActivity, bean.crossTalkId, bean.applyStatus, bean.rejectReason);
        } else {
            fragment.mActivity.startActivity(new Intent(fragment.mActivity, CreateTopicActivity.class));
        }
    }
}
