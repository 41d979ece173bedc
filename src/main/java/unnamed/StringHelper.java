/*
 * Null-tolerant checks and joins on character sequences: emptiness, content equality, prefix
 * matching and comma joining.
 */
package unnamed;

import java.util.List;

/**
 * <p>Operations on {@link CharSequence} that are
 * <code>null</code> safe.</p>
 */
public class StringHelper {

    /**
     * code：判断参数是否全部不为空
     */
    public static boolean areAllNotEmpty(CharSequence... css) {
        // A null array counts as all-not-empty, but any null or empty element makes the result
        // false.
        if (css == null) {
            return true;
        }
        for (CharSequence cs : css) {
            if (StringHelper.isEmpty(cs)) {
                return false;
            }
        }
        return true;
    }

    /**
     * code：判断字符串是否以多个前缀之一开头
     */
    public static boolean startsWithAny(String sequence, String[] searchStrings) {
        // An empty prefix array gives false, while an empty prefix matches any non-null sequence.
        if (sequence == null || (searchStrings == null)) {
            return false;
        }
        for (String searchString : searchStrings) {
            if (sequence.startsWith(searchString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * code：比较两个CharSequence，返回true,如果它们表示相同的字符序列。
     */
    public static boolean equals(CharSequence cs1, CharSequence cs2) {
        // Two nulls are equal. Otherwise content is compared through toString, so a StringBuilder
        // holding "ab" equals the String "ab".
        if (cs1 == null || cs2 == null) {
            return cs1 == null && cs2 == null;
        }
        return cs1.toString().equals(cs2.toString());
    }

    /**
     * code：判断是否为null或空字符串
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }


    /**
     * code：把一个字符串列表使用逗号','连接成一个字符串，跳过为null的元素
     */
    public static String join(List<String> strings) {
        if (strings == null) {
            return null;
        } else if (strings.isEmpty()) {
            return "";
        } else {
            // 拼接使用
            StringBuilder stringBuilder = new StringBuilder();
            // 列表遍历
            for (String s : strings) {
                // 字符串不为null判断
                if (s != null) {
                    // 拼接逗号
                    stringBuilder.append(',');
                    // 字符串
                    stringBuilder.append(s);
                }
            }
            // 元素全部为null时没有可去掉的前导逗号
            if (stringBuilder.length() == 0) {
                return "";
            }
            // Each kept element is preceded by a comma, so the first character is dropped. For
            // example, ["a", null, "b"] builds ",a,b" and returns "a,b".
            return stringBuilder.substring(1);
        }
    }


}
