package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.module.basis.R;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.widget.SliderPanel;

public class SlidrHelper {
    public static SliderPanel attach(Activity activity, SlidrConfig config) {

        // Get the content of the activity
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view must already hold the activity content as its first child.
        View decorChild = decorView.getChildAt(0);
        // The content has to leave the decor view before the panel can take it as a child.
        decorView.removeViewAt(0);

        // Create the slider panel and attach the content, and the panel to the activity
        SliderPanel panel = new SliderPanel(activity, decorChild, config);
        panel.setId(R.id.slidable_panel);
        decorChild.setId(R.id.slidable_content);
        panel.addView(decorChild);
        // Index 0 puts the panel where the content used to be, so the panel wraps the whole window
        // content.
        decorView.addView(panel, 0);

        return panel;
    }

    /**
     * Attach to the activity with the specified listener.
     *
     * @param activity {@link Activity}
     * @return {@link SlidrInterface}
     */
    public static SlidrInterface attachWithListener(Activity activity, int lockedLeft, int lockedRight) {

        // Attach the Slider panel
        SliderPanel panel = SlidrHelper.attach(activity, null);
        // The panel comes from attach with a null config.
        panel.setOnPanelSlideListener(new SlidrPanelSlideListener(activity, lockedLeft, lockedRight));

        return SlidrHelper.wrap(panel);
    }

    /**
     * Attach to the activity with the specified listener and the default configuration.
     *
     * @param activity {@link Activity} to attach to
     */
    public static SlidrInterface attachDefault(Activity activity) {
        // Both lock values are -1 and go on to SlidrPanelSlideListener unchanged.
        return SlidrHelper.attachWithListener(activity, -1, -1);
    }

    /**
     * Wrap an existing {@link SliderPanel} into an adapter that applies to the
     * {@link SlidrInterface} interface
     *
     * @param panel {@link SliderPanel}
     * @return {@link SlidrInterface}
     */
    public static SlidrInterface wrap(SliderPanel panel) {
        return panel.getDefaultInterface();
    }
}
