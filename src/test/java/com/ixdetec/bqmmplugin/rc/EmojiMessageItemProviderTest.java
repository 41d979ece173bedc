package com.ixdetec.bqmmplugin.rc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.ixdetec.bqmmplugin.R;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.gif.BQMMAnimatedImageSpan;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The IM's conversation list shows an emoji message through its provider's summary: the message's
 * BQMM data ([text, flag] pairs) as text, each emoji by its name when the emoji is known here; the
 * chat shows it in the provider's row.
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

    /** A message's small emoji whose image is a PNG shows its thumbnail in the chat row. */
    @Test
    public void aPngEmojiInTheChatRowShowsItsThumbnail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BQMM.getInstance().initConfig(app, "app-id", "app-secret");
        File png = new File(app.getCacheDir(), "smile.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Emoji smile = new Emoji();
        smile.setGuid("g1");
        smile.setPackageId("p1");
        smile.setEmoCode("smile");
        smile.setIsEmoji(true);
        smile.setMainImage("smile.png");
        smile.setPathofImage(png.getPath());
        smile.setPathofThumb(png.getPath());
        EmojiDataStore.getInstance().saveEmoji(smile);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        EmojiMessageItemProvider provider = new EmojiMessageItemProvider();
        View row = provider.newView(page, null);
        page.setContentView(row);

        provider.bindView(row, 0, message("emojitype", smileThenHi()), null);
        BQMMMessageText text = row.findViewById(R.id.emoji_text);
        LoopbackServer.await(() -> shownEmoji(text) != null);

        assertNotNull("the emoji stayed a placeholder", shownEmoji(text));
    }

    /** The picture the row's first emoji shows, or null while it shows none. */
    private static Bitmap shownEmoji(BQMMMessageText row) {
        CharSequence text = row.textView.getText();
        BQMMAnimatedImageSpan[] spans = text instanceof Spanned
                ? ((Spanned) text).getSpans(0, text.length(), BQMMAnimatedImageSpan.class) : new BQMMAnimatedImageSpan[0];
        return spans.length == 0 ? null : ((BitmapDrawable) spans[0].getDrawable()).getBitmap();
    }

    @Test
    public void otherMessageTypesShowTheirContent() throws Exception {
        CharSequence summary = new EmojiMessageItemProvider().getContentSummary(message("facetype", smileThenHi()));

        assertEquals("[smile]hi", summary.toString());
    }
}
