/*
 * When the title bar's right action is tapped, sends the fragment's typed message for its media,
 * with the message id and reply user id.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.homepage.publish.PublishMsgFragment;

public class PublishRightActionListener implements TitleBar.RightActionClickListener {

    public final PublishMsgFragment owner;

    public PublishRightActionListener(PublishMsgFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The action is disabled and the keyboard hidden before sending, so the same text can't be
        // submitted again while the request is pending; the reply goes to LeaveMsgCommentObserver.
        owner.titleBar.setRightActionEnable(false);
        owner.hideKeyboard();
        ApiClient2 client = ApiClient2.getInstance();
        MediaApi mediaApi = BasePresenter2.mBaseMediaApi;
        client.makeRequest(mediaApi
                                .addMsg(owner.mediaid,
                                        owner.publishContent.getText().toString(),
                                        owner. msgId,
                                        owner. replyUserId),
                        new LeaveMsgCommentObserver(this));
    }
}
