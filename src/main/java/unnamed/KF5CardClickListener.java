/*
 * When clicked, sends the card URL captured with the view holder as a chat message. This happens
 * only if the view's context is a KF5ChatActivity, and in any other context the click does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.kf5.sdk.im.ui.KF5ChatActivity;

public class KF5CardClickListener implements View.OnClickListener {

    public final ProductMessageViewHolder holder;
    public final String url;

    public KF5CardClickListener(final ProductMessageViewHolder holder, final String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        //获取到在查看详细的Activity，调用发送卡片的方法
        Context mContext =view.getContext();
        if(mContext instanceof KF5ChatActivity){
            ((KF5ChatActivity)mContext).sendCardMessage(url);
        }
    }
}
