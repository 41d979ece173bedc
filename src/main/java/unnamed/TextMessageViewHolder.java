/*
 * View holder for a text chat message. The constructor looks up the avatar, text and date views
 * and tags the row view with this holder. bind fills those views from a message and also uses the
 * previous message when setting the date.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;

public class TextMessageViewHolder extends BaseMessageHolder {

    public CircleImageView imageView;
    public TextView contentView;
    public TextView tvDate;

    public TextMessageViewHolder(View view) {
        super(view.getContext());
        imageView = (CircleImageView) view.findViewById(R.id.kf5_message_item_with_text_head_img);
        contentView = (TextView) view.findViewById(R.id.kf5_message_item_with_text);
        tvDate = (TextView) view.findViewById(R.id.kf5_tvDate);
        view.setTag(this);
    }

    public void bind(IMMessage imMessage, int position, IMMessage preMessage) {
        // Any exception while binding is printed and swallowed, which can leave the row partly
        // filled instead of propagating to the list.
        try {
            loadHeadImage(imageView, imMessage.getUserId(), R.drawable.kf5_agent);
            bindContent(imMessage, contentView, null, null);
            setMessageDate(position, tvDate, imMessage, preMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
