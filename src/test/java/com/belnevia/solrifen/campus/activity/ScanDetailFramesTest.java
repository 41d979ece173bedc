package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scanned plain text shows only the text: the open-link and save-contact buttons stay with their hidden frames. */
@RunWith(RobolectricTestRunner.class)
public class ScanDetailFramesTest {

    @Test
    public void plainTextShowsNeitherTheOpenNorTheSaveButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanDetailActivity.class).putExtra("result", "图书馆三楼");
        ScanDetailActivity activity = Robolectric.buildActivity(ScanDetailActivity.class, intent).setup().get();

        assertTrue(activity.findViewById(R.id.showtext).isShown());
        assertFalse(activity.findViewById(R.id.openurl).isShown());
        assertFalse(activity.findViewById(R.id.savecard).isShown());
    }
}
