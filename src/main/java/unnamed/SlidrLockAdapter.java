/*
 * Adapts a SliderPanel to SlidrInterface by forwarding lock and unlock directly to the panel.
 */
package unnamed;

import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.widget.SliderPanel;

public final class SlidrLockAdapter implements SlidrInterface {

    public final SliderPanel sliderPanel;

    public SlidrLockAdapter(SliderPanel sliderPanel) {
        this.sliderPanel = sliderPanel;
    }

    @Override
    public void lock() {
        sliderPanel.lock();
    }

    @Override
    public void unlock() {
        sliderPanel.unlock();
    }
}
