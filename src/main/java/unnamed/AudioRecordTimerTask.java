/*
 * Background loop that ticks a recording timer on the button for as long as it records.
 */
package unnamed;

import com.kf5.sdk.im.widget.AudioRecordButton;

public class AudioRecordTimerTask implements Runnable {

    public final AudioRecordButton button;

    public AudioRecordTimerTask(AudioRecordButton button) {
        this.button = button;
    }

    @Override
    public void run() {

        // Each 100 ms pass adds 0.1 s and signals the handler; exceptions are printed and looping
        // goes on until isRecording turns false.
        while (button.isRecording) {
            try {
                Thread.sleep(100);
                button.mTime += 0.1f;
                button.mhandler.sendEmptyMessage(273);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
