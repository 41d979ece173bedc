package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment;
import com.belnevia.solrifen.plus.utils.ASRRealTimeUtils;
import com.belnevia.solrifen.plus.widget.VoiceLineView;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * Voice input of the Boya chat: a dialog with the input level while recording; the recognised
 * text is asked like typed text.
 */
public class VoiceInputListener implements ASRRealTimeUtils.OnAsrListener {
    public final TeacherBoyaFragment fragment;

    public VoiceInputListener(TeacherBoyaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (fragment.voiceDialog == null) {
            fragment.voiceDialog = DialogUtils.showVoiceDialog(fragment.getNotNullActivity());
            fragment.tvVoiceDesc = (TextView) fragment.voiceDialog.findViewById(R.id.tv_voice_desc);
            fragment.voiceLineView = (VoiceLineView) fragment.voiceDialog.findViewById(R.id.voice_line_view);
        }
        if (fragment.tvVoiceDesc != null) {
            fragment.tvVoiceDesc.setText("松开 发送");
        }
        fragment.voiceDialog.show();
    }

    @Override
    public void onVoiceVolume(int volume) {
        if (fragment.voiceLineView != null) {
            fragment.voiceLineView.setVolume(volume);
        }
    }

    @Override
    public void onResult(String text) {
        onStop();
        if (!TextUtils.isEmpty(text) && fragment.isAdded()) {
            fragment.startSearch(text);
        }
    }

    @Override
    public void onStop() {
        if (fragment.voiceDialog != null && fragment.voiceDialog.isShowing()) {
            fragment.voiceDialog.dismiss();
        }
    }
}
