package unnamed;

public class CancelCheckTask implements Runnable
{
    public final CancellableTask target;
    public final GlideRequestBuilderBase builder;

    public CancelCheckTask(GlideRequestBuilderBase builder, CancellableTask target)
    {
        this.builder = builder;
        this.target = target;
    }

    @Override
    public void run()
    {
        // A target that is cancelled before this runs is never loaded into.
        if (!target.isCancelled())
        {
            builder.into(target);
        }
    }
}
