/*
 * Static factory that builds a new model instance on every call for ratings, ticket details,
 * tickets, feedback and ticket attributes. Nothing is cached, so callers never share an instance
 * through it.
 */
package unnamed;

public class ModelFactory {
    public static RatingModelImpl newRatingModel() {
        return new RatingModelImpl();
    }

    public static TicketDetailModelImpl newTicketDetailModel() {
        return new TicketDetailModelImpl();
    }

    public static TicketModelImpl newTicketModel() {
        return new TicketModelImpl();
    }

    public static TicketFeedBackModelImpl newTicketFeedBackModel() {
        return new TicketFeedBackModelImpl();
    }

    public static TicketAttributeModelImpl newTicketAttributeModel() {
        return new TicketAttributeModelImpl();
    }
}
