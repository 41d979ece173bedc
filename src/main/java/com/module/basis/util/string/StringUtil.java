package com.module.basis.util.string;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串工具类(字符串处理、数据类型转换、格式化工具)
 */
public class StringUtil {

    public static JsonValidator mJsonValidator = new JsonValidator();


    /**
     * 以 UTF-8 拆分字符串
     *
     * @param str 源字符串
     * @return 每个字符的 UTF-8 字节数组列表
     */
    public static List<byte[]> splitByUTF8(String str) {
        int index = 0;
        List<byte[]> list = new ArrayList<>();
        byte[] bytes = utf8Bytes(str);
        while (index < bytes.length) {
            // The lead byte gives the unit length. Example: "a" plus a CJK character gives entries
            // of 1 and 3 bytes. An emoji stays one 4-byte entry.
            int len = utf8UnitLength(bytes[index]);
            list.add(Arrays.copyOfRange(bytes, index, index + len));
            index += len;
        }
        return list;
    }

    /**
     * 获取字符串 UTF-8 编码字节数组
     *
     * @param text 源字符串
     * @return UTF-8 编码字节数组
     */
    public static byte[] utf8Bytes(String text) {
        try {
            return text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The Java platform always supports UTF-8, so this branch cannot be reached.
            throw new AssertionError(e);
        }
    }

    /**
     * utf-8 编码规则
     * 内容位长度
     * 第一个字节                    后续字节                  字节数
     * 0xxxxx               ******************         1               兼容ASCII码,就是0-127
     * 110xxxxx             10xxxxxx               2               从 192-223       首字节标识 110 应该110跟前面的xxxxx加起来 最小 11000000 最大 11011111
     * 转换为10进制 最小为192 最大为223
     * 1110xxxx             10xxxxxx 10xxxxxx      3               最小11100000 最大11101111
     * 转化后的十进制 最小是224 最大是239
     * 11110xxx                                    4               最小11110000 最大11110111
     * 11111xxx                                    5               最小11111000 最大11111011
     */
    public static int utf8UnitLength(byte ucs2Byte) {
        int lenth = 0;
        // Masking turns the signed byte into 0-255. Continuation bytes (128-191) fall through to
        // length 1.
        int head = ucs2Byte & 0xFF;
        if (head >= 252) {
            lenth = 6;
        } else if (head >= 248) {
            lenth = 5;
        } else if (head >= 240) {
            lenth = 4;
        } else if (head >= 224) {
            lenth = 3;
        } else if (head >= 192) {
            lenth = 2;
        } else {
            lenth = 1;
        }
        return lenth;
    }

    /**
     * 对字符串间隔进行处理，置入 UTF-8 空格，来统一为字符设定间隔
     *
     * @param letterSpacing 字符间隔
     * @param originText    源字符串
     * @return 已处理间隔的 SpannableString
     */
    public static SpannableString applySpacing(float letterSpacing, String originText) {
        // Zero spacing returns the text unchanged, with no spans.
        if (0 == letterSpacing) return new SpannableString(originText);
        StringBuilder targetText = new StringBuilder();
        List<byte[]> list = splitByUTF8(originText);
        for (int i = 0; i < list.size(); i++) {
            targetText.append(new String(list.get(i)));
            if (i < list.size() - 1) targetText.append('\u00A0');
        }
        String wordText = targetText.toString();
        // Example: spacing 4 gives (4 + 1) / 10 = 0.5, so each inserted space is drawn at half
        // width.
        letterSpacing += 1;
        letterSpacing /= 10;

        byte[] bytes = wordText.getBytes();
        int len;
        SpannableString spannableString = new SpannableString(wordText);
        // i walks bytes, j counts units and k is the char index. Because spaces alternate
        // with the original units, odd j marks the inserted spaces.
        for (int i = 0, j = 0, k = 0; i < bytes.length; i += len, j++, k += (len >= 4 ? 2 : 1)) {
            len = utf8UnitLength(bytes[i]);
            // 对奇数位置（插入的空格）进行水平缩放
            if (1 < list.size() && j % 2 == 1)
                spannableString.setSpan(new ScaleXSpan(letterSpacing), k, k + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 判断一个字符串是否非空（既不为空串，也不为 null - 无数据）
     *
     * @param str 需判断的字符串
     * @return true 已输入内容 false 内容为空
     */
    public static boolean isNotEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return false;
        else
            return true;
    }

    /**
     * 获取带端口号和IP地址的URL
     *
     * @param uri 包含域名(URL)的URI
     * @return 带端口号和IP地址的URL
     */
    public static URI getIP(URI uri) {
        URI newURI = null;
        try {
            /** 新组装的URI路由地址、IP地址中不带任何请求Http参数。 */
            newURI = new URI(uri.getScheme(), uri.getUserInfo(),
                    uri.getHost(), uri.getPort(), null, null, null);
        } catch (Throwable e) {
        }
        return newURI;
    }

    /**
     * 添加缩进符
     *
     * @param builder 目标 StringBuilder
     * @param number  缩进层数
     */
    public static void addIndentBlank(StringBuilder builder, int number) {
        for (int i = 0; i < number; i++) {
            builder.append('\t');
        }
    }

    /**
     * 根据 Json 字符串格式化，保留其格式
     *
     * @param json Json 字符串
     * @return 被格式化后带格式的字符串
     */
    public static String formatJson(String json) {
        // Null, empty and invalid JSON all return "", so callers cannot tell them apart.
        if (null == json || "".equals(json)) return "";
        if (!mJsonValidator.validate(json)) return "";
        // 记录前一个字符
        char last = '\0';

        StringBuilder builder = new StringBuilder();

        char letter;

        // Current nesting depth, used as the tab count.
        int number = 0;

        boolean inString = false;
        boolean escaped = false;

        for (int i = 0; i < json.length(); i++) {

            letter = json.charAt(i);

            if (inString) {
                builder.append(letter);
                if (escaped) {
                    escaped = false;
                } else if (letter == '\\') {
                    escaped = true;
                } else if (letter == '"') {
                    inString = false;
                }
                last = letter;
                continue;
            }

            switch (letter) {

                case '"':
                    inString = true;
                    builder.append(letter);
                    break;

                case '{':
                case '[':
                    builder.append(letter).append('\n');
                    // Depth rises before indenting, so contents sit one level deeper. Example:
                    // {"a":1} becomes "{\n\t\"a\":1\n}".
                    addIndentBlank(builder, ++number);
                    break;

                case ',':
                    builder.append(letter);
                    // Only a comma right after a backslash stays on the same line; every other
                    // comma starts a new line.
                    if (last != '\\') {
                        builder.append('\n');
                        addIndentBlank(builder, number);
                    }
                    break;

                case '}':
                case ']':
                    builder.append('\n');
                    // Depth falls before indenting, so the closing bracket lines up with its
                    // opener.
                    addIndentBlank(builder, --number);
                    builder.append(letter);
                    break;

                default:
                    builder.append(letter);
                    break;
            }

            last = letter;
        }

        return builder.toString();
    }

}
