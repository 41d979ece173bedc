/*
 * Subscriber whose onNextDo discards each emitted value, so only the behaviour inherited from
 * ApiErrorSubscriber applies.
 */
package unnamed;

public class DefaultSubscriber extends ApiErrorSubscriber<Object>
{
    public final ApiClient2 apiClient;

    public DefaultSubscriber(ApiClient2 apiClient)
    {
        super();
        this.apiClient = apiClient;
    }

    @Override
    public void onNextDo(Object o)
    {
    }
}
