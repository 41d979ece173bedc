/*
 * Colours parts of a string with ForegroundColorSpan. highlightText treats its pattern argument as
 * a regular expression and widens each match by the given offsets. highlightKeyword escapes a
 * plain keyword with escapeRegex so it matches literally, then colours every occurrence.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.module.basis.util.log.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanHighlighter {
    
    /**
     * 对匹配正则的字段设置颜色
     * @param context 上下文
     * @param srcString 要处理的字符串
     * @param icon 特殊判断字段的正则表达式
     * @param colorStr 默认的要显示的颜色
     * @param intStart 匹配开始位置向前扩展的长度
     * @param intEnd 匹配结束位置向后扩展的长度
     */
    public static SpannableString highlightText(Context context, String srcString, String icon, String colorStr, int intStart, int intEnd) {
        SpannableString spanStr = new SpannableString(srcString);
        String condition = (icon);
        Pattern pt = Pattern.compile(condition);
        Matcher m = pt.matcher(srcString);
        int start = 0;
        int end = 0;
        while (m.find()) {
            start = m.start();
            end = m.end();
            // The colour string is parsed once per match. An unparsable string makes
            // Color.parseColor throw IllegalArgumentException, but only if at least one match
            // exists.
            int color = Color.parseColor(colorStr);
            // A match at 5–8 with intStart 1 and intEnd 2 is coloured from 4 to 10. Offsets that
            // reach past either end of the text make setSpan throw IndexOutOfBoundsException.
            spanStr.setSpan(new ForegroundColorSpan(color), start - intStart, end + intEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    /**
     * 特殊符号转义处理
     */
    public static String escapeRegex(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash is escaped first, so backslashes added for later characters are not
            // escaped again. For example, "a.b" becomes "a\.b".
            String[] specialStr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : specialStr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * 处理关键字 改变他的显示颜色
     */
    public static SpannableString highlightKeyword(int color, String srcString, String keyword) {
        SpannableString spanStr = new SpannableString(srcString);
        String encodeKey = escapeRegex(keyword);
        //有时候输入特殊字符不想要他的处理  所以用特殊处理关键字
        if (escapeRegex(srcString).contains(encodeKey)) {
            if (TextUtils.isEmpty(encodeKey))
                return spanStr;
            try {
                Pattern pt = Pattern.compile(encodeKey);
                Matcher m = pt.matcher(spanStr);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    spanStr.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        }
        return spanStr;
    }

}
