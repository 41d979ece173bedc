/*
 * Presenter factory that builds a new ticket attribute presenter on each create call, backed by
 * the secondary use case.
 */
package unnamed;

import com.kf5.sdk.system.mvp.presenter.PresenterFactory;
import com.kf5.sdk.ticket.ui.OrderAttributeActivity;

public class OrderAttributePresenterFactory implements PresenterFactory<TicketAttributePresenter> {
	public final OrderAttributeActivity activity;

	public OrderAttributePresenterFactory(OrderAttributeActivity activity) {
		this.activity = activity;
	}

	@Override
	public TicketAttributePresenter create() {
		return new TicketAttributePresenter(UseCaseFactory.createSecondaryCase());
	}
}
