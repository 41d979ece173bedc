/*
 * Implements the a_2 callback by wrapping itself and the received arguments in a
 * HeadersCallbackRunnable, which is handed to ExecutorThread.runOrExecute.
 */
package unnamed;

public class DispatchPair implements com.kf5Engine.b.d.a.a_2 {
   public final ErrorLogger first;
   public final ErrorLogger second;

   public DispatchPair(ErrorLogger first, ErrorLogger second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public void a(Object... args) {
      ExecutorThread.runOrExecute(new HeadersCallbackRunnable(this, args));
   }
}
