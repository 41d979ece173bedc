/*
 * A click listener whose only work is to pass a join point for each click to
 * ViewOnClickListenerAspectj.onViewClickAOP. The static part that describes the tracked onClick
 * signature is built once in the static initializer and shared by every instance.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class CommonUtilsClickListener implements View.OnClickListener {
    public final DownloadFailedDialogTask dialogTask;

    public CommonUtilsClickListener(DownloadFailedDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    static {
        preClinit();
    }

    public static JoinPoint.StaticPart onClickPoint;

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("CommonUtils.java", CommonUtilsClickListener.class);
        onClickPoint = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.utils.CommonUtils$3$2$1$1", "android.view.View", "v", "", "void"), 434);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = AspectFactory.makeJoinPoint(onClickPoint, this, this, v);
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
    }
}
