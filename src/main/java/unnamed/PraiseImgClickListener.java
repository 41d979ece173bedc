/*
 * Asks the adapter's listener to load more avatars on click; when the adapter has no listener set,
 * the click does nothing.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter.PraiseImgAdapter;

public class PraiseImgClickListener implements View.OnClickListener
{
	public final PraiseImgAdapter adapter;

	public PraiseImgClickListener(PraiseImgAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		if (adapter.listener != null)
		{
			adapter.listener.loadMoreAvatar();
		}

	}

}
