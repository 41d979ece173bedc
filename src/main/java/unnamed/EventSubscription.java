package unnamed;

/**
 * Pairs a subscriber object with one of its event methods, plus an active flag that starts true.
 * Two subscriptions are equal only when they hold the very same subscriber instance and equal
 * methods.
 */
public final class EventSubscription {
    public final Object subscriber;
    public final EventSubscriberMethod subscriberMethod;
    /**
     * Volatile, so a change made on one thread is seen by threads delivering events.
     */
    public volatile boolean active;

    public EventSubscription(Object subscriber, EventSubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof EventSubscription) {
            EventSubscription otherSubscription = (EventSubscription) other;
            //判断注册类是否相同且注册方法相同
            return subscriber == otherSubscription.subscriber
                    && subscriberMethod.equals(otherSubscription.subscriberMethod);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Adds the subscriber's hash to the hash of the method's methodString.
        return subscriber.hashCode() + subscriberMethod.methodString.hashCode();
    }
}
