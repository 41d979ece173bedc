/*
 * Click handler for one row in a video player's clarity list. Each row's tag holds its index into
 * the player's sources. A click switches the player to that source at the current playback
 * position, updates the clarity label, recolors the rows so the current one stands out, and closes
 * the popup if it exists.
 */
package unnamed;

import cn.jzvd.JZUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 清晰度选择监听
 */
public class ClarityItemClickListener implements View.OnClickListener {

	public ClarityItemClickListener(JZVideoPlayerStandard player, LinearLayout clarityLayout) {
		this.player = player;
		this.clarityLayout = clarityLayout;
	}
	
	@Override
	public void onClick(View view) {
		// The tag must be an Integer; a missing tag throws NullPointerException on unboxing.
		int index = ((Integer) view.getTag()).intValue();
		// The current position is passed along so that playback continues from the same point
		// after the switch.
		player.onStatePreparingChangingUrl(index, player.getCurrentPositionWhenPlaying());
		// The label and the highlight below read player.currentUrlMapIndex after the switch, not
		// the clicked index. Rows are matched by child position, so their order must follow the
		// source order.
		player.clarity.setText(JZUtils.getKeyFromDataSource(player.dataSourceObjects, player.currentUrlMapIndex));

		for (int i = 0; i < clarityLayout.getChildCount(); ++i) {
			if (i == player.currentUrlMapIndex) {
				((TextView) clarityLayout.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
			} else {
				((TextView) clarityLayout.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
			}
		}

		// The popup may not exist, so it is only dismissed when it is present.
		if (player.clarityPopWindow != null) {
			player.clarityPopWindow.dismiss();
		}
	}

	public final JZVideoPlayerStandard player;
	public final LinearLayout clarityLayout;
}
