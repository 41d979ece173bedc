/*
 * Title-bar action that checks a tribe notice's title and body and hands them to the presenter for
 * publishing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class PublishNoticeClickListener implements TitleBar.RightActionClickListener {
    public final NewTribeNoticeFragment fragment;

    public PublishNoticeClickListener(NewTribeNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Guards against a double submit; this class sets the flag but never clears it.
        if (fragment.isPublishIng) {
            return;
        }
        // Both inputs are trimmed, so whitespace-only text counts as empty; the title is checked
        // first, so with both empty only its warning shows.
        String title = fragment.etTitle.getText().toString().trim();
        String details = fragment.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            fragment.alertWarn("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(details)) {
            fragment.alertWarn("请输入描述内容");
            return;
        }
        // Set before the call, so taps during publishing are ignored.
        fragment.isPublishIng = true;
        fragment.presenter.publishTribeNotice(fragment.mTribeId, title, details);
    }


}
