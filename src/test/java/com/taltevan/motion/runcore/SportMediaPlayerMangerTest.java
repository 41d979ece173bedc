package com.taltevan.motion.runcore;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.taltevan.runcore.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The run's voice prompts: the clips queued for each prompt, in playback order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportMediaPlayerMangerTest {

    /** The minute prompt after 2300 m speaks the distance as two point three kilometres. */
    @Test
    public void minutePromptSpeaksTheDistanceInKilometres() {
        SportMediaPlayerManger player = new SportMediaPlayerManger(RuntimeEnvironment.getApplication());
        player.playPreMinute(5 * 60 * 1000, 2300, 0, 60, 1);

        assertEquals(Arrays.asList(R.raw.girl_you_have_already, R.raw.girl_two, R.raw.point, R.raw.girl_three, R.raw.girl_kilometer),
                player.mResIds.subList(0, 5));
    }
}
