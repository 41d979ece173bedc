/*
 * Drives a recording button from posted messages, reading and writing the button's fields
 * directly. Message 272 marks recording as started and runs the button's voice-level runnable on a
 * new thread. 273 is a tick: unless the user is cancelling, it feeds the dialog manager a level
 * from the audio manager and shows a countdown in the last seconds, and at the 60-second limit it
 * ends the recording. 274 only calls the dialog manager's Qf, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.kf5.sdk.im.widget.AudioRecordButton;

public class AudioRecordHandler extends Handler {

    public final AudioRecordButton recordButton;

    public AudioRecordHandler(AudioRecordButton recordButton) {
        this.recordButton = recordButton;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 272:
                this.recordButton.mDialogManager.Rf();
                // isRecording is set before the thread starts, so the level runnable sees an
                // active recording on its first pass.
                this.recordButton.isRecording = true;
                new Thread(this.recordButton.mGetVoiceLevelRunnable).start();
                return;
            case 273:
                // The cast truncates: mTime 52.4 gives 7.6 and so surTime 7, which is below 10 and
                // shows the countdown text.
                int surTime = ((int) (60.0f - this.recordButton.mTime));
                if (!this.recordButton.isWantToCancel) {
                    this.recordButton.mDialogManager.na(this.recordButton.mAudioManager.ma(7));
                    if (surTime < 10) {
                        this.recordButton.mDialogManager.ra(new StringBuffer().append("还可以说").append((int) (60.0f - this.recordButton.mTime)).append("s").toString());
                    }
                }
                if (surTime == 0) {
                    // At zero seconds left, state 2 releases the audio manager and reports the
                    // elapsed time to the listener, if one is set. State 3 cancels instead. Every
                    // state then resets the button.
                    if (this.recordButton.mCurrentState == 2) {
                        this.recordButton.mDialogManager.Qf();
                        this.recordButton.mAudioManager.release();
                        if (this.recordButton.mListener != null) {
                            this.recordButton.mListener.onRecordFinished(this.recordButton.mTime, this.recordButton.mAudioManager.Nf());
                        }
                    } else if (this.recordButton.mCurrentState == 3) {
                        this.recordButton.mAudioManager.cancel();
                        this.recordButton.mDialogManager.Qf();
                    }
                    this.recordButton.reset();
                    return;
                }
                return;
            case 274:
                this.recordButton.mDialogManager.Qf();
                return;
            default:
                return;
        }
    }
}
