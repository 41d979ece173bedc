package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment;

/**
 * Switches the Boya input between typing and "hold to talk".
 */
public class InputTypeClickListener implements View.OnClickListener {
    public final TeacherBoyaFragment fragment;

    public InputTypeClickListener(TeacherBoyaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean toVoice = fragment.tvInputVoice.getVisibility() != View.VISIBLE;
        fragment.tvInputVoice.setVisibility(toVoice ? View.VISIBLE : View.GONE);
        fragment.llInputText.setVisibility(toVoice ? View.GONE : View.VISIBLE);
        fragment.ivInputType.setSelected(toVoice);
        if (toVoice) {
            fragment.hideKeyboard();
        } else {
            fragment.etInput.requestFocus();
            fragment.showKeyboard(fragment.etInput);
        }
    }
}
