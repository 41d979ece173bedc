/*
 * Turns the voice input label into a push-to-talk button for the fragment. A press shows the label
 * as pressed and starts the fragment's speech recognizer. A release or cancel resets the label,
 * shows the in-progress recognition text and stops the recognizer.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment;

public class VoiceInputTouchListener implements View.OnTouchListener {
    public final TeacherBoyaFragment fragment;

    public VoiceInputTouchListener(TeacherBoyaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press starts recognition and a release or cancel stops it. Other actions change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.tvInputVoice.setPressed(true);
                fragment.tvInputVoice.setText("松开 发送");
                fragment.asrUtils.startListening();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.tvInputVoice.setPressed(false);
                fragment.tvInputVoice.setText("按住 说话");
                // tvVoiceDesc can be null, so the status text is set only when that view exists.
                if (fragment.tvVoiceDesc!=null) {
                    fragment.tvVoiceDesc.setText("识别中...");
                }
                fragment.asrUtils.stopListening();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, makes Android send this listener
        // the rest of the gesture, so the release that stops listening still arrives.
        return true;
    }
}
