/*
 * Stores an owner, a key and a callback so that running it later calls the static c.a with the
 * fixed string "message" and the stored values.
 */
package unnamed;

public class DeferredInvocation implements Runnable {
   public final com.kf5Engine.b.e.a.c owner;
   public final String key;
   public final Runnable callback;

   public DeferredInvocation(com.kf5Engine.b.e.a.c owner, String key, Runnable callback) {
      this.owner = owner;
      this.key = key;
      this.callback = callback;
   }

   @Override
   public void run() {
      com.kf5Engine.b.e.a.c.a(this.owner, "message", this.key, this.callback);
   }
}
