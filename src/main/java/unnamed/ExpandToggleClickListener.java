/*
 * Toggles an ExpandTextView between showing all lines and its collapsed line count when its label
 * is clicked. Each click builds a join point for the analytics aspect and reports it after the
 * toggle, even if the toggle throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.spannable.ExpandTextView;

import org.aspectj.lang.JoinPoint;

public class ExpandToggleClickListener implements View.OnClickListener {
    /**
     * Describes this onClick for the analytics aspect; built once in the static initializer.
     */
    public static JoinPoint.StaticPart clickPart = null;

    static {
        preClinit();
    }

    public final ExpandTextView expandTextView;

    public ExpandToggleClickListener(ExpandTextView expandTextView) {
        this.expandTextView = expandTextView;
    }

    public static void preClinit() {
        AspectFactory factory2= new AspectFactory("ExpandTextView.java", ExpandToggleClickListener.class);
        clickPart = factory2.makeStaticPart("method-execution", factory2.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.spannable.ExpandTextView$1",
                "android.view.View", "view", "", "void"),66);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickPart, this, this, view);
            try {
                // The current label decides the direction: a label containing both characters of
                // 全文 expands, any other label collapses.
                String tagStr = this.expandTextView.textPlus.getText().toString().trim();
                if (tagStr.contains("全") && tagStr.contains("文")) {
                    // Integer.MAX_VALUE lifts the line limit so the whole text shows.
                    this.expandTextView.contentText.setMaxLines(2147483647);
                    this.expandTextView.textPlus.setText("收起");
                    expandTextView.setExpand(true);
                } else {
                    // Collapsing goes back to showLines lines and sets the label to 全文, so the
                    // next click expands again.
                    this.expandTextView.contentText.setMaxLines(this.expandTextView.showLines);
                    this.expandTextView.textPlus.setText("全文");
                    expandTextView.setExpand(false);
                }
                if (this.expandTextView.expandStatusListener != null) {
                    // The listener gets the state after setExpand, so it sees the new value.
                    this.expandTextView.expandStatusListener.statusChange(expandTextView.isExpand());
                }
            } finally {
                // Runs in finally so every click is reported to the analytics aspect.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
