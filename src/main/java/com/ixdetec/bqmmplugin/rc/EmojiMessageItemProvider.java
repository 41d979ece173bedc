/*
 * Draws chat rows for EmojiMessage and produces their text summaries. newView inflates the row
 * once and stores a holder as the view's tag, keeping the BQMMMessageText and its original bubble
 * background. bindView reads that holder back and parses the message's extra JSON to pick a
 * display type. It then either shows one web sticker described by a JSON object or passes the
 * text, type and part array to the widget. getContentSummary builds a rich summary for "emojitype"
 * and otherwise uses the first 100 characters of the text, while parseMsgData flattens a part
 * array into plain text.
 */
package com.ixdetec.bqmmplugin.rc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdetec.bqmmplugin.R;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMMessageHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ProviderTag(messageContent = EmojiMessage.class, showReadState = true)
public class EmojiMessageItemProvider extends
        IContainerItemProvider.MessageProvider<EmojiMessage> {
    public static final String TAG = "EmojiMessageItemProvider";

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.bqmm_item_emoji_message, null);
        EmojiViewHolder holder = new EmojiViewHolder();
        holder.emojiText = (BQMMMessageText) view.findViewById(R.id.emoji_text);
        // The layout's own background is saved so bindView can put it back after clearing it for
        // stickers.
        holder.bubble = holder.emojiText.getBackground();
        // Stickers are sized to 140 dp, converted to pixels by DensityUtils.
        holder.emojiText.setStickerSize(DensityUtils.dip2px(140));
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position,
                         EmojiMessage content, UIMessage message) {
        EmojiViewHolder holder = (EmojiViewHolder) view.getTag();
        String bqmmExtra = content.getBqmmExtra();
        String msgType = "";
        JSONArray msgData = null;
        JSONObject dataObject = null;
        // A "webtype" extra carries "msg_data" as an object, and every other type carries an
        // array. Bad JSON or a missing key resets msgType to "", so a known type with broken data
        // is drawn as plain text in a bubble, e.g. {"txt_msgType":"facetype"} with no "msg_data".
        try {
            JSONObject jsonObject = new JSONObject(bqmmExtra);
            msgType = jsonObject.getString("txt_msgType");
            if (TextUtils.equals(msgType, "webtype")) {
                dataObject = jsonObject.getJSONObject("msg_data");
            } else {
                msgData = jsonObject.getJSONArray("msg_data");
            }
        } catch (JSONException | NullPointerException e) {
            msgType = "";
        }
        // Nothing to draw, so the text view is hidden.
        if(content.getBqmmContent() == null && msgData == null && dataObject == null) {
            holder.emojiText.setVisibility(View.GONE);
            return;
        }
        holder.emojiText.setVisibility(View.VISIBLE);
        // Face and web stickers are drawn without a bubble, and all other types get the saved
        // bubble back, which matters when this view earlier showed a sticker.
        if (TextUtils.equals(msgType, "facetype") || TextUtils.equals(msgType, "webtype")) {
            holder.emojiText.setBackgroundResource(0);
        } else {
            holder.emojiText.setBackgroundDrawable(holder.bubble);
        }
        // dataObject is non-null here, because msgType stays "webtype" only when getJSONObject
        // succeeded; a missing w, h or is_gif reads as 0.
        if (TextUtils.equals(msgType, "webtype")) {
            holder.emojiText.showBQMMGif(dataObject.optString("data_id"), dataObject.optString("sticker_url"),
                    dataObject.optInt("w"), dataObject.optInt("h"), dataObject.optInt("is_gif"));
        } else {
            // msgData is null when parsing failed, and the widget then gets "" as the type.
            holder.emojiText.showMessage(content.getBqmmContent(), msgType, msgData);
        }

    }

    /**
     * 当入库时，内容显示。
     */
    @Override
    public Spannable getContentSummary(EmojiMessage content) {
        if (content == null) {
            return null;
        }
        // A null or empty extra skips parsing. Only "emojitype" builds a rich summary, passing 20
        // to getSpannable; any other type, or a JSON error, falls through to the plain text.
        String bqmmExtra = content.getBqmmExtra();
        if (!TextUtils.isEmpty(bqmmExtra)) {
            try {
                JSONObject jsonObject = new JSONObject(bqmmExtra);
                String type = jsonObject.getString("txt_msgType");
                if (TextUtils.equals(type, "emojitype")) {
                    JSONArray msgData = jsonObject.getJSONArray("msg_data");
                    Spannable emojiText = BQMMMessageHelper.getSpannable(msgData, 20);
                    AndroidEmoji.ensure(emojiText);
                    return emojiText;
                }
            } catch (JSONException e) {

            }
        }

        String contentStr = content.getBqmmContent();

        if (contentStr != null) {
            // Long text is cut to 100 characters, e.g. a 150-character string keeps characters 0
            // to 99 before AndroidEmoji.ensure processes it.
            if (contentStr.length() > 100) {
                contentStr = contentStr.substring(0, 100);
            }

            return new SpannableString(AndroidEmoji.ensure(contentStr));
        }

        return null;
    }

    @Override
    public void onItemClick(View view, int position, EmojiMessage content, UIMessage message) {
        //插件层不预处理消息点击事件
    }

    class EmojiViewHolder {
        public BQMMMessageText emojiText;
        public Drawable bubble;
    }

    /**
     * Each entry is an array holding the part at index 0 and a flag at index 1. Only the string
     * "1", not the number 1, wraps the part in square brackets, so [["smile","1"],["hi","0"]]
     * becomes "[smile]hi". An entry with fewer than two elements throws JSONException.
     */
    public static String parseMsgData(JSONArray msgDataArray) throws JSONException {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < msgDataArray.length(); i++) {
            JSONArray imgArray = msgDataArray.getJSONArray(i);
            if (imgArray.get(1).equals("1")) {
                builder.append("[");
                builder.append(imgArray.get(0));
                builder.append("]");
            } else {
                builder.append(imgArray.get(0));
            }
        }

        return builder.toString();
    }

}
