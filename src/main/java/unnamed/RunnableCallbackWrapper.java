/*
 * Adapts a Runnable to the a_2 callback: every call to a runs it and ignores the arguments.
 */
package unnamed;

public class RunnableCallbackWrapper implements com.kf5Engine.b.d.a.a_2 {
  public final com.kf5Engine.b.e.a.c listener;
  public final Runnable runnable;

  public RunnableCallbackWrapper(com.kf5Engine.b.e.a.c listener, Runnable runnable){
    this.listener = listener;
    this.runnable = runnable;
  }

  @Override
  public void a(Object... args) {
    runnable.run();
  }

}
