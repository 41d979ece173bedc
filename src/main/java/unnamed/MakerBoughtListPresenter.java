/*
 * Requests one page of the maker buyer list with the given page number and size. The response is
 * routed to a subscriber built around this presenter.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.bought.MakerBoughtListContract;

public class MakerBoughtListPresenter extends BasePresenter2<MakerBoughtListContract.View> implements MakerBoughtListContract.Presenter
{

	public MakerBoughtListPresenter(MakerBoughtListContract.View mBaseView)
	{
		this.mBaseView = mBaseView;
	}


	@Override
	public void getMakerBuyerList(int page, int pageSize)
	{
		makeRequest(mBaseMakerApi.getMakerBuyerList(page, pageSize), new MakerBoughtSubscriber(this));
	}
}
