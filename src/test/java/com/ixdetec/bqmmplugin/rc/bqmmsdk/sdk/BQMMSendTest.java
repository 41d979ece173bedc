package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMEditView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMSendButton;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Sending from the emoji keyboard's input (as ImBqmmFragment uses it): the send button hands the
 * edit view's text, split into text and known emojis, to the send listener, which turns it into
 * the IM message's text and BQMM data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BQMMSendTest {

    private final List<List<Object>> sent = new ArrayList<>();
    private final List<Boolean> mixed = new ArrayList<>();
    private BQMMEditView editView;
    private BQMMSendButton sendButton;
    private Emoji smile;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BQMM bqmm = BQMM.getInstance();
        bqmm.initConfig(app, "app-id", "app-secret");
        smile = new Emoji();
        smile.setGuid("g1");
        smile.setPackageId("p1");
        smile.setEmoCode("smile");
        smile.setEmoText("微笑");
        smile.setIsEmoji(true);
        EmojiDataStore.getInstance().saveEmoji(smile);
        editView = new BQMMEditView(app);
        sendButton = new BQMMSendButton(app);
        bqmm.setEditView(editView);
        bqmm.setSendButton(sendButton);
        bqmm.setBqmmSendMsgListener(new IBqmmSendMessageListener() {
            @Override
            public void onSendFace(Emoji emoji) {
            }

            @Override
            public void onSendMixedMessage(List<Object> message, boolean isMixed) {
                sent.add(message);
                mixed.add(isMixed);
            }
        });
    }

    @After
    public void tearDown() {
        EmojiDataStore.getInstance().removeEmojis(EmojiDataStore.getInstance().getAllEmojis());
        BQMM.getInstance().setIsManualClearBQMMEditView(false);
    }

    @Test
    public void sendSplitsTheTextIntoTextAndEmojisAndClearsTheInput() throws Exception {
        editView.setText("hi ");
        editView.setSelection(editView.length());
        editView.addEmoji(smile);

        sendButton.performClick();

        assertEquals(1, sent.size());
        List<Object> pieces = sent.get(0);
        assertEquals(2, pieces.size());
        assertEquals("hi ", pieces.get(0));
        assertSame(smile, pieces.get(1));
        assertTrue(mixed.get(0));
        assertEquals("hi [微笑]", BQMMMessageHelper.getMixedMessageString(pieces));
        JSONArray data = BQMMMessageHelper.getMixedMessageData(pieces);
        assertEquals("[[\"hi \",\"0\"],[\"smile\",\"1\"]]", data.toString());
        assertEquals("", editView.getText().toString());
    }

    @Test
    public void unknownCodesAndUnclosedBracketsAreSentAsPlainText() {
        BQMM.getInstance().setIsManualClearBQMMEditView(true);
        editView.setText("a[frown]b[smile");

        sendButton.performClick();

        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).size());
        assertEquals("a[frown]b[smile", sent.get(0).get(0));
        assertFalse(mixed.get(0));
        assertEquals("a[frown]b[smile", editView.getText().toString());
    }

    @Test
    public void anEmptyInputSendsNothing() {
        sendButton.performClick();

        assertTrue(sent.isEmpty());
    }
}
