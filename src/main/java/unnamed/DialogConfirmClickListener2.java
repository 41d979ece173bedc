/*
 * Click handler for a dialog's confirm button. It hides the soft keyboard for the input field and
 * dismisses the dialog. The click is also reported to the Sensors Data click aspect. The AspectJ
 * static part is built once when the class loads. Each click then builds a join point from it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogConfirmClickListener2 implements View.OnClickListener {
  /**
   * Set by initStaticParts in the static initializer, before any onClick can run.
   */
  public static JoinPoint.StaticPart onClickStaticPart = null;

  public final Activity activity;
  public final EditText inputEditText;
  public final Dialog dialog;

  public DialogConfirmClickListener2(Activity activity,
      EditText editText,
      Dialog dialog) {
    this.activity = activity;
    this.inputEditText = editText;
    this.dialog = dialog;
  }

  static {
    initStaticParts();
  }

  @Override
  public void onClick(View view) {
    try {
      // The join point records this listener as both this and target, with the clicked view as
      // argument.
      JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
      try {
        FileAttachmentUtils.hideKeyboard(activity, inputEditText);
        dialog.dismiss();
      } finally {
        // The aspect call sits in finally, so the click is reported even if hiding the keyboard or
        // dismissing the dialog throws.
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
      }
    } catch (Throwable thrown) {
      // A checked throwable is rethrown unchanged instead of being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  public static void initStaticParts() {
    AspectFactory factory = new AspectFactory("DialogUtils.java", DialogConfirmClickListener2.class);
    onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$12", "android.view.View", "v", "", "void"), 357);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
