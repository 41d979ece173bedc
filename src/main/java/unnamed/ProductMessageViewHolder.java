/*
 * Binds a product-card IM message to its views: image, title, price, a link button and an optional
 * date header. The holder is stored as the view's tag, so one holder is bound to many messages in
 * turn, and every branch sets each view's state explicitly.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;

import org.json.JSONObject;

public class ProductMessageViewHolder extends BaseMessageHolder {
	public TextView tvDate;
	public ImageView productImg;
	public  TextView productTitle;
	public  TextView priceText;
	public  Button sendButton;


	public ProductMessageViewHolder(View view) {
		super(view.getContext());
		productImg = (ImageView) view.findViewById(R.id.kf5_message_item_product_img);
		productTitle = (TextView) view.findViewById(R.id.kf5_message_item_product_product_name);
		priceText = (TextView) view.findViewById(R.id.kf5_message_item_product_product_money);
		sendButton = (Button) view.findViewById(R.id.kf5_message_item_product_btn_send_info);
		tvDate = (TextView) view.findViewById(R.id.kf5_tvDate);
		//给item view设置 tag，方便后面获取view进行复用
		view.setTag(this);
	}


	/**
	 * preMessage is the message shown just before this one and may be null.
	 */
	public void bindMessage(IMMessage msg, int position,IMMessage preMessage) {
		try {
			// The message body must be JSON holding all five keys. A missing key throws, and the
			// views are cleared.
			JSONObject json = new JSONObject(msg.getMessage());
			String ImgUrl = json.getString("img_url");
			String title = json.getString("title");
			String price = json.getString("price");
			String linkTitle = json.getString("link_title");
			final String linkUrl = json.getString("link_url");

			loadImage(productImg,ImgUrl);
			productTitle.setText(title);
			priceText.setText(price);
			sendButton.setText(linkTitle);
			// A new listener is created per bind so the button always opens the current message's
			// link.
			sendButton.setOnClickListener(new KF5CardClickListener(this, linkUrl));


			// The first row always shows a date header.
			if(position == 0){
				// A creation time below 1 is treated as unset and the current time is shown
				// instead; this fallback applies only to the first row.
				if(msg.getCreated() < 1){
					tvDate.setText(IntentUtils.formatTime(System.currentTimeMillis()));
				}else {
					tvDate.setText(IntentUtils.formatTime(msg.getCreated()));
				}
				tvDate.setVisibility(View.VISIBLE);
				tvDate.setBackgroundResource(R.drawable.kf5_message_item_with_date_bg);
			}else if(preMessage != null && (msg.getCreated()-preMessage.getCreated()) > (120)){
				tvDate.setText(IntentUtils.formatTime(msg.getCreated()));
				tvDate.setVisibility(View.VISIBLE);
				tvDate.setBackgroundResource(R.drawable.kf5_message_item_with_date_bg);
			}else{
				// Hidden explicitly so a reused holder does not keep an earlier message's date.
				tvDate.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Every view is reset, including the click listener, so a failed bind leaves no data
			// or action from a previous message.
			productImg.setImageDrawable(null);
			productTitle.setText("");
			priceText.setText("");
			sendButton.setText("");
			sendButton.setOnClickListener(null);
			tvDate.setVisibility(View.GONE);
		}
	}
}
