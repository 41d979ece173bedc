package com.ixdetec.bqmmplugin.rc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The IM's conversation list shows an emoji message through its provider's summary: the message's
 * BQMM data ([text, flag] pairs) as text, each emoji by its name when the emoji is known here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiMessageItemProviderTest {

    private static EmojiMessage message(String msgType, JSONArray data) throws Exception {
        EmojiMessage message = new EmojiMessage("");
        message.setBqmmContent("[smile]hi");
        message.setBqmmExtra(new JSONObject().put("txt_msgType", msgType).put("msg_data", data).toString());
        return message;
    }

    private static JSONArray smileThenHi() {
        return new JSONArray().put(new JSONArray().put("smile").put("1")).put(new JSONArray().put("hi").put("0"));
    }

    @After
    public void tearDown() {
        EmojiDataStore.getInstance().removeEmojis(EmojiDataStore.getInstance().getAllEmojis());
    }

    @Test
    public void summaryOfAnEmojiMessageNamesItsKnownEmojis() throws Exception {
        Emoji smile = new Emoji();
        smile.setGuid("g1");
        smile.setPackageId("p1");
        smile.setEmoCode("smile");
        smile.setEmoText("微笑");
        EmojiDataStore.getInstance().saveEmoji(smile);

        CharSequence summary = new EmojiMessageItemProvider().getContentSummary(message("emojitype", smileThenHi()));

        assertEquals("[微笑]hi", summary.toString());
    }

    @Test
    public void unknownCodesStayInBracketsAndPlainTextIsNeverAnEmoji() throws Exception {
        Emoji smile = new Emoji();
        smile.setGuid("g1");
        smile.setPackageId("p1");
        smile.setEmoCode("smile");
        smile.setEmoText("微笑");
        EmojiDataStore.getInstance().saveEmoji(smile);
        JSONArray data = new JSONArray().put(new JSONArray().put("frown").put("1"))
                .put(new JSONArray().put(" typed [smile]").put("0"));

        CharSequence summary = new EmojiMessageItemProvider().getContentSummary(message("emojitype", data));

        assertEquals("[frown] typed [smile]", summary.toString());
    }

    @Test
    public void otherMessageTypesShowTheirContent() throws Exception {
        CharSequence summary = new EmojiMessageItemProvider().getContentSummary(message("facetype", smileThenHi()));

        assertEquals("[smile]hi", summary.toString());
    }
}
