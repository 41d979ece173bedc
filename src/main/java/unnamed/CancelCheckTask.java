/*
 * Runnable that starts a Glide load into a RequestFutureTarget only if that future is still not
 * cancelled when the task runs, so a request cancelled earlier never begins loading.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestFutureTarget;

public class CancelCheckTask implements Runnable
{
    public final RequestFutureTarget target;
    public final RequestBuilder builder;

    public CancelCheckTask(RequestBuilder builder, RequestFutureTarget target)
    {
        this.builder = builder;
        this.target = target;
    }

    @Override
    public void run()
    {
        if (!target.isCancelled())
        {
            builder.into(target);
        }
    }
}
