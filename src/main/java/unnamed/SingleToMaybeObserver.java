/*
 * Forwards a Single's success or error to a Maybe observer, and stores the Single's disposable in
 * a shared reference so its owner can dispose it.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleToMaybeObserver<R> implements SingleObserver<R> {
   public final AtomicReference<Disposable> parent;
   public final MaybeObserver<? super R> actual;

   public SingleToMaybeObserver(AtomicReference<Disposable> parent, MaybeObserver<? super R> actual) {
      this.parent = parent;
      this.actual = actual;
   }

   public void onError(Throwable error) {
      this.actual.onError(error);
   }

   public void onSubscribe(Disposable disposable) {
      // replace stores the new disposable without disposing the old one; if parent was already
      // disposed, the new one is disposed instead.
      DisposableHelper.replace(this.parent, disposable);
   }

   public void onSuccess(R value) {
      this.actual.onSuccess(value);
   }
}
