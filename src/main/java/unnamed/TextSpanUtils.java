/*
 * Builds styled text: bracketed emoji tokens become inline images, #topic# runs get a color, and
 * occurrences of a search word are colored. The two emoji methods use the same regex and look each
 * token up in EmojiResourceUtils.buildEmojiMap(). The highlight entry points all lead into
 * highlightRecursive, which adds spans to one builder across recursive calls. No state is kept
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSpanUtils {

    public TextSpanUtils() {
    }

    public static SpannableString toSpannable(String content) {
        // Null or empty input gives an empty span string and is never matched.
        if (TextUtils.isEmpty(content)) return new SpannableString("");
        SpannableString spanContent = new SpannableString(content);
        applyEmojiSpans(spanContent);
        return spanContent;
    }


    /**
     * Adds spans to the argument itself and returns that same object.
     */
    public static SpannableString applyEmojiSpans(SpannableString spanContent) {

        Resources res = UIUtils.getContext().getResources();
        // Matches a bracketed run of CJK ideographs (U+4E00 to U+9FA5) or word characters, such as
        // "[smile]"; the whole token, brackets included, is the map key.
        final Pattern emojiPattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
        Matcher matcher = emojiPattern.matcher(spanContent);

        while (matcher.find()) {
            String emojiStr = matcher.group();
            int startIndex = matcher.start();
            //执行相应的图文混排操作
            Integer imageId = EmojiResourceUtils.buildEmojiMap().get(emojiStr);

            // Tokens missing from the map stay as plain text.
            if (imageId != null) {
                // The bitmap keeps its decoded size, unlike in buildEmojiSpannable.
                Bitmap d = BitmapFactory.decodeResource(res, imageId);
                spanContent.setSpan(
                        // 实例化ImageSpan
                        new ImageSpan(UIUtils.getContext(), d),
                        startIndex, startIndex + emojiStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        return spanContent;

    }

    /**
     * 在内容里设置话题颜色
     */
    public static SpannableString applyTopicSpans(SpannableString spannableString) {
        // 正则表达式比配字符串里是否含有#...#号，#表示起始符号，#表示终止符号
        String regexStr = "#[\u4e00-\u9fa5\\w\\s\\-]+#";
        // Because # is outside the character class, "#a# and #b#" gives two separate runs.
        Pattern p = Pattern.compile(regexStr);
        Matcher m = p.matcher(spannableString);
        while (m.find()) {
            String sharpStr = m.group();
            int sharpStrStartIndex = m.start();
            spannableString.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.course_try)),
                    sharpStrStartIndex, sharpStrStartIndex + sharpStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }


    public static SpannableStringBuilder highlightKeyword(String title, String searchWord, int resourceID) {
        // An offset of 0 at both ends searches the whole title.
        return highlightKeywordRange(title, searchWord, 0, 0, resourceID);
    }

    public static SpannableStringBuilder highlightKeywordRange(String originStr, String str2Replace, int start, int end, int resourceID) {
        return highlightRecursive(originStr, str2Replace, start, end, resourceID, null);
    }

    /**
     * start and end trim the searched window from the front and the back; ssb is null only on the
     * first call, which builds the builder from title.
     */
    public static SpannableStringBuilder highlightRecursive(String title, String searchWord, int start, int end, int resourceID, SpannableStringBuilder ssb) {
        if (ssb == null) {
            ssb = new SpannableStringBuilder();
            if (TextUtils.isEmpty(title)) {
                return ssb;
            }
            ssb.append(title);
        }

        // end <= length - start keeps substring(start, length - end) in bounds; an empty search
        // word adds no span.
        if (!TextUtils.isEmpty(title)
                && !TextUtils.isEmpty(searchWord)
                && start >= 0
                && end <= title.length() - start) {

            String subStr = title.substring(start, title.length() - end);
            int index = subStr.indexOf(searchWord);
            if (index != -1) {
                int offset = index + start;
                int spanEnd = offset + searchWord.length();
                // resourceID is used directly as the color value.
                ssb.setSpan(new ForegroundColorSpan(resourceID), offset, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Searching again from spanEnd colors later hits that don't overlap: for "abcab"
                // and "ab", spans cover 0 to 2 and then 3 to 5; then 5 - 2 is not below
                // "cab".length() = 3, so the recursion stops.
                if (spanEnd - start < subStr.length()) {
                    highlightRecursive(title, searchWord, spanEnd, end, resourceID, ssb);
                }
            }

        }

        return ssb;
    }

    public static SpannableString buildEmojiSpannable(Context context, TextView tv, String text) {
        SpannableString result = new SpannableString(text);

        final Resources res = context.getResources();
        final Pattern emojiPattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
        Matcher matcher = emojiPattern.matcher(result);

        while (matcher.find()) {
            String emojiStr = matcher.group();
            int startIndex = matcher.start();
            //执行相应的图文混排操作
            Integer imageId = EmojiResourceUtils.buildEmojiMap().get(emojiStr);
            if (imageId != null) {
                // The cast applies to getTextSize alone, so a 40.5px text size gives 40 * 13 / 10
                // = 52px square icons.
                int imgWidth = (int) tv.getTextSize() * 13 / 10;
                Bitmap bitmap = BitmapFactory.decodeResource(res, imageId);
                bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgWidth, true);
                result.setSpan(
                        // 实例化ImageSpan
                        new ImageSpan(context, bitmap),
                        startIndex,
                        startIndex + emojiStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        return result;
    }
}
