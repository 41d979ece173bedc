/*
 * Opens the coin rules page through the URL router on any click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

/**
 * 查看赚币规则
 */
public class TaoDetailClickListener2 implements View.OnClickListener
{
	public final TaoDetailFragment fragment;

	public TaoDetailClickListener2(TaoDetailFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		MampUrlRouter.openCoinRules();
	}

}
