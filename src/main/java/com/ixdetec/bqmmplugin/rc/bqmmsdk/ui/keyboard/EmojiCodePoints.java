/*
 * Holds the default emoji table as Unicode code points and turns each entry into a string for the
 * keyboard. An entry is either one Integer or an int[] of several code points joined into one
 * string. getEmojis walks the shared static array, which setEmojiCodes can replace, and wraps each
 * converted string in an Emoji.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认表情code类
 */
public class EmojiCodePoints {

  /**
   * Replaces the table that every later getEmojis call reads; the given array is stored as is, and
   * entries of any other type become empty strings.
   */
  public static void setEmojiCodes(Object[] emojiCodes) {
    EmojiCodePoints.emojiCodes = emojiCodes;
  }

  public static Object[] emojiCodes = new Object[] {128516, 128513,
      128514, 128524, 128519, 128521, 128522, 128515, 128518, 128525, 128538, 128536, 128540, 128541, 128523,
      128526, 128527, 128566, 128528, 128530, 128563, 128542, 128543, 128545, 128532, 128547, 128534, 128513,
      128558, 128561, 128552, 128560, 128559, 128551, 128549, 128554, 128531, 128557, 128547, 128567, 128564,
      128128, 128125, 128584, 128585, 128586, 128018, 128079, 128077, 128078, 128074, 128076, 128170, 128591,
      128583, 128581, 128111, 128133, 128068, 128132, 128064, 128157, 128176, 127874, 127867, 127848, 9749,
      128169, 128123, 10084, 128148, 128142, 128081, 128163, 128162, 128166, 128168, 128262, 127925, 128138};

  /**
   * 转换为字符串
   *
   * @return 字符串
   */
  public static String toEmojiString(Object code) {
    // Character.toChars gives one char for a code point up to 0xFFFF and a two-char surrogate pair
    // above it, so a single Integer can give a string of length two.
    if (code instanceof Integer) {
      return new String(Character.toChars((Integer) code));
    } else if (code instanceof int[]) {
      int[] emojiCodes = (int[]) code;
      int length = 0;

      // The first pass converts each code point and sums the char counts so the joined array is
      // sized exactly; for example, parts of 2 and 1 chars give a length of 3.
      char[][] unions = new char[emojiCodes.length][];

      for (int i = 0; i < emojiCodes.length; i++) {
        unions[i] = Character.toChars(emojiCodes[i]);
        length += unions[i].length;
      }

      char[] union = new char[length];

      int p = 0;

      for (char[] subUnion : unions) {
        for (char c : subUnion) {
          union[p++] = c;
        }
      }

      return new String(union);
    }

    // Any other entry type, null included, gives an empty string instead of an exception.
    return "";
  }

  /**
   * 获取emoji列表
   *
   * @return emoji数据列表
   */
  public static List<Emoji> getEmojis() {
    List<Emoji> emojis = new ArrayList<>();

    // One Emoji is built per table entry, in table order.
    for (Object emojiCode : emojiCodes) {
      Emoji emoji = new Emoji();
      emoji.setEmoCode(toEmojiString(emojiCode));
      emojis.add(emoji);
    }
    return emojis;
  }

}
