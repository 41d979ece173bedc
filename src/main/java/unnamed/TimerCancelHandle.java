/*
 * Exposes a Timer through the single-method interface it implements, so calling a() cancels it.
 */
package unnamed;

import java.util.Timer;

public class TimerCancelHandle implements com.kf5Engine.b.c.d.a {
  public final com.kf5Engine.b.c.c listener;
  public final Timer timer;
  public TimerCancelHandle(com.kf5Engine.b.c.c listener, Timer timer){
    this.listener = listener;
    this.timer = timer;
  }

  @Override
  public void a() {
    timer.cancel();
  }

}
