/*
 * Static factory methods that each construct a new use case around the model ModelFactory supplies
 * for it, covering rating, ticket attributes, ticket list, ticket detail and ticket feedback.
 */
package unnamed;

import com.kf5.sdk.ticket.mvp.usecase.TicketDetailCase;
import com.kf5.sdk.ticket.mvp.usecase.TicketFeedBackCase;

public class UseCaseFactory {

    /**
     * The primary, secondary and tertiary methods return the rating, attribute and list use cases
     * respectively.
     */
    public static RatingUseCase createPrimaryCase() {
        return new RatingUseCase(ModelFactory.createRatingModel());
    }

    public static TicketAttributeUseCase createSecondaryCase() {
        return new TicketAttributeUseCase(ModelFactory.createTicketAttributeModel());
    }

    public static TicketListUseCase createTertiaryCase() {
        return new TicketListUseCase(ModelFactory.createTicketListModel());
    }

    public static TicketDetailCase createTicketDetailCase() {
        return new TicketDetailCase(ModelFactory.createTicketDetailModel());
    }
    public static TicketFeedBackCase createTicketFeedBackCase(){
        return new TicketFeedBackCase(ModelFactory.createTicketFeedBackModel());
    }

}
