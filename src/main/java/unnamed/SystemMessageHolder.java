package unnamed;

import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;

public class SystemMessageHolder extends BaseMessageHolder {

	public TextView textView;

	public SystemMessageHolder(View itemView) {
		super(itemView.getContext());
		textView = (TextView) itemView.findViewById(R.id.kf5_message_item_system);
		itemView.setTag(this);
	}

	/**
	 * A null message throws here; it is logged and the view's text is cleared so that text from an
	 * earlier message is not shown.
	 */
	@Override
	public void bind(IMMessage current, int position, IMMessage before) {
		try {
			// Messages containing this phrase are replaced by a fixed notice instead of the raw
			// text.
			if(current.getMessage().contains("离开了对话")){
				textView.setText("由于您长时间未咨询，客服关闭了对话。若有需要可再次咨询~");
			}else {
				textView.setText(current.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			textView.setText("");
		}
	}
}
