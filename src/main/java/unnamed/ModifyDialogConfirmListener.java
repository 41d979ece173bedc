/*
 * Click handler for a modify dialog's confirm button, wrapped so an analytics aspect sees every
 * click. It hides the keyboard, stores the dialog's edited text as a tag on the clicked view, and
 * passes the view and dialog to an optional listener. The static join point must exist before the
 * first click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.user.widget.OnModifyClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * 修改Dialog的确认按钮回调监听
 */
public final class ModifyDialogConfirmListener implements View.OnClickListener {
    public final EditText editText;
    public final Dialog dialog;
    public final OnModifyClickListener modifyListener;

    public ModifyDialogConfirmListener(EditText editText, Dialog dialog, OnModifyClickListener modifyListener) {
        this.editText = editText;
        this.dialog = dialog;
        this.modifyListener = modifyListener;
    }

    /**
     * 当点击修改dialog的确认按钮的时候，
     * 通知调用者
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                DialogUtils.hideKeyboard(editText);

                // The text is read from the dialog's group-name field, not from editText, and
                // stored under R.id.id_cache_data, where the listener can read it from v.
                v.setTag(R.id.id_cache_data, ((EditText) dialog.findViewById(R.id.id_group_name_edit)).getText().toString());

                if (modifyListener != null) {
                    modifyListener.onClick(v, dialog);
                }
            } finally {
                // Runs in finally, so the aspect is notified even when the listener throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }

    }

    static {
        initJoinPoints();
    }

    /**
     * 这个类在初始化的时候回调用<p>
     * 这个方法初始化切点配置
     */
    public static void initJoinPoints(){
        AspectFactory factory = new AspectFactory("DialogUtils.java",ModifyDialogConfirmListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",factory.makeMethodSignature("1","onClick","com.belnevia.solrifen.user.widget.DialogUtils$48","android.view.View","v","","void"),1019);
    }

    /**
     * Must stay without an initializer: static initializers run in text order, so an "= null" here
     * would clear the value set by the static block above.
     */
    public static JoinPoint.StaticPart onClickJoinPoint;

    // 原样抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
