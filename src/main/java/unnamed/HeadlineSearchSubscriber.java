/*
 * Receives a page of headline search results and passes it to the presenter's view. The keyword
 * captured at construction goes along, so the view can show which query produced the page.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.search.HeadLineSearchMoreContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;

/**
 * 头条二级搜索
 */
public class HeadlineSearchSubscriber extends ApiErrorSubscriber<HeadlinePageDatas>
{
	public final HeadlineSearchPresenter presenter;
	public final String keyword;

	public HeadlineSearchSubscriber(HeadlineSearchPresenter presenter, String keyword)
	{
		this.presenter = presenter;
		this.keyword = keyword;
	}

	@Override
	public void onNextDo(HeadlinePageDatas headlinePageDatas)
	{
		presenter.mBaseView.showHeadLinesResult(headlinePageDatas, keyword);
	}
}
