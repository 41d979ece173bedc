package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.module.basis.system.boot.BasisApplication;
import com.belnevia.solrifen.user.bean.TalkBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Topics in post text: a "#topic#" written in a post is coloured, and a topic picked on the
 * publish screen is drawn as one "#topic#" label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicSpansTest {

    @Before
    public void setUp() {
        BasisApplication.mContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachTopicOfAPostIsColoured() {
        SpannableString text = new SpannableString("去看 #运动会# 和 #社团#");
        TextSpanUtils.applyTopicSpans(text);
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals("#运动会#", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("#社团#", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
    }

    @Test
    public void adjacentMarksDoNotMakeASecondTopic() {
        SpannableString text = new SpannableString("#a#b#");
        TextSpanUtils.applyTopicSpans(text);
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
    }

    @Test
    public void aPickedTopicIsDrawnAsOneLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TalkBean talk = new TalkBean();
        talk.name = "运动会";
        Drawable label = new TopicTagSpan(activity, Color.BLUE, talk).getDrawable();
        assertNotNull(label);
        assertTrue("label has a width", label.getBounds().width() > 0);
    }
}
