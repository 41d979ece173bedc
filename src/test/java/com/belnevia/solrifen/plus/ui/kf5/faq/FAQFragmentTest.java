package com.belnevia.solrifen.plus.ui.kf5.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.kf5.faqdetail.FAQDetailFragment;
import com.module.basis.util.ui.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MampUrlRouter;

/** The FAQ and FAQ detail screens: a title bar of the standard 48dp with a worded back, the rest of the screen for the list or the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FAQFragmentTest {

    private static ContainerActivity laidOut(Activity host) {
        ContainerActivity screen = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LoopbackServer.layOut(screen);
        return screen;
    }

    @Test
    public void titleBarsKeepTheirHeightAndTheContentGetsTheScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openFaq(host);
        ContainerActivity faqScreen = laidOut(host);
        FAQFragment faq = (FAQFragment) faqScreen.fragment;
        assertEquals(UIUtils.dip2px(48), faq.titleBar.getHeight());
        assertTrue(faq.rvFaq.getHeight() > 640);
        // the back shows its word, and a tap on the word goes back
        assertEquals("返回", faq.titleBar.tvBackWord.getText().toString());
        faq.titleBar.tvBackWord.performClick();
        assertTrue(faqScreen.isFinishing());

        MampUrlRouter.openFaqDetail(host, "12");
        FAQDetailFragment detail = (FAQDetailFragment) laidOut(host).fragment;
        assertEquals(UIUtils.dip2px(48), detail.titleBar.getHeight());
    }
}
