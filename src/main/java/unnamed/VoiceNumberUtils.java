/*
 * Builds ordered lists of raw audio resource IDs that, played in sequence, speak numbers, times
 * and workout summaries. Numbers are broken into digit clips followed by place clips for thousand,
 * hundred and ten. buildIntegerSpeech, buildDecimalSpeech and buildUnitSpeech are the building
 * blocks, and buildTimeColonSpeech joins unit speech for colon-separated times. The summary
 * builders place these between fixed prefix, kilometre, time-spent, calorie and closing clips.
 * Every method is static and holds no state, and each call returns a new list.
 */
package unnamed;

import com.taltevan.runcore.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 数字转换成文字工具类～
 *
 */
public class VoiceNumberUtils {

    /**
     * Unit codes read by getUnitResId, and by buildUnitSpeech through it.
     */
    public static final int UNIT_HOUR = 1;
    public static final int UNIT_MINUTE = 2;
    public static final int UNIT_SECOND = 3;

    public static int getPrefixResId(int prefixId) {
        return R.raw.girl_you_have_already;
    }

    /**
     * Maps a unit code to its clip. Any other code maps to 0, which buildUnitSpeech still appends.
     */
    public static int getUnitResId(int unit) {
        switch (unit) {
            case UNIT_HOUR:
                return R.raw.hour;
            case UNIT_MINUTE:
                return R.raw.girl_minute;
            case UNIT_SECOND:
                return R.raw.girl_second;
            default:
                return 0;
        }
    }

    /**
     * Covers 0 through 10, where 10 is the spoken "ten" used by the place logic. Any other value,
     * including a negative one, falls back to the zero clip.
     */
    public static int getDigitResId(int digit) {
        switch (digit) {
            case 0:
                return R.raw.girl_zero;
            case 1:
                return R.raw.girl_one;
            case 2:
                return R.raw.girl_two;
            case 3:
                return R.raw.girl_three;
            case 4:
                return R.raw.girl_four;
            case 5:
                return R.raw.girl_five;
            case 6:
                return R.raw.girl_six;
            case 7:
                return R.raw.girl_seven;
            case 8:
                return R.raw.girl_eight;
            case 9:
                return R.raw.girl_nine;
            case 10:
                return R.raw.girl_ten;
            default:
                return R.raw.girl_zero;
        }
    }

    /**
     * 小数转文字～保留两位小数
     *
     * @param decimal 小数
     */
    public static List<Integer> buildDecimalSpeech(double decimal) {
        List<Integer> speechIds = new ArrayList<>();

        // The cast truncates toward zero, so 3.45 gives 3 for the whole part, spoken through
        // buildIntegerSpeech.
        int intPart = (int) decimal;
        List<Integer> integerSpeech = buildIntegerSpeech(intPart + "");
        speechIds.addAll(integerSpeech);

        // Taken from the shortest decimal form of the value, so 2.3 gives 30, not 29.
        int decPart = BigDecimal.valueOf(decimal).subtract(BigDecimal.valueOf(intPart)).movePointRight(2).intValue();

        // The decimal part keeps two places, truncated: 3.45 gives 45 and 1.239 gives 23. A whole
        // number gives 0 and adds nothing after the integer part.
        if (decPart > 0) {
            //保留两位
            int second = decPart % 100 / 10;
            int third = decPart % 10;
            speechIds.add(R.raw.point);
            speechIds.add(getDigitResId(second));
            if (third > 0) {
                speechIds.add(getDigitResId(third));
            }
        }
        return speechIds;
    }

    /**
     * 整数转文字
     *
     * @param intStr 整型字符串
     */
    public static List<Integer> buildIntegerSpeech(String intStr) {
        List<Integer> speechIds = new ArrayList<>();

        // Throws NumberFormatException when intStr is not a plain integer string.
        int number = Integer.parseInt(intStr);


        // Splits the number into thousands, hundreds, tens and units digits; for example, 1050
        // gives 1, 0, 5, 0.
        int first = (number % 10000) / 1000;
        int second = (number % 1000) / 100;
        int third = (number % 100) / 10;
        int four = number % 10;

        int length = intStr.length();
        // The place pattern is chosen by the string's length, not its value. Lengths other than
        // one to four add nothing and return an empty list.
        switch (length) {
            case 4:
                speechIds.add(getDigitResId(first));
                speechIds.add(R.raw.venu_thousand);
                // One zero clip bridges a gap. So 1005 gives one, thousand, zero, five; 1050 gives
                // one, thousand, zero, five, ten; and 1200 gives one, thousand, two, hundred.
                if (second > 0) {
                    speechIds.add(getDigitResId(second));
                    speechIds.add(R.raw.venu_hundred);
                } else if (third > 0) {
                    speechIds.add(R.raw.girl_zero);
                }
                if (third > 0) {
                    speechIds.add(getDigitResId(third));
                    speechIds.add(R.raw.venu_ten);
                } else if (four > 0) {
                    speechIds.add(R.raw.girl_zero);
                }
                if (four > 0) {
                    speechIds.add(getDigitResId(four));
                }
                break;
            // Same pattern without thousands: 305 gives three, hundred, zero, five, and 320 gives
            // three, hundred, two, ten.
            case 3:
                speechIds.add(getDigitResId(second));
                speechIds.add(R.raw.venu_hundred);
                if (third > 0) {
                    speechIds.add(getDigitResId(third));
                    speechIds.add(R.raw.venu_ten);
                } else if (four > 0) {
                    speechIds.add(R.raw.girl_zero);
                }
                if (four > 0) {
                    speechIds.add(getDigitResId(four));
                }
                break;
            case 2:
                // A tens digit of 1 is spoken as ten alone. So 15 gives ten, five, while 30 gives
                // three, ten.
                if (third == 1) {
                    speechIds.add(getDigitResId(10));
                } else {
                    speechIds.add(getDigitResId(third));
                    speechIds.add(getDigitResId(10));
                }
                if (four > 0) {
                    speechIds.add(getDigitResId(four));
                }
                break;
            case 1:
                // A single digit, 0 to 9, maps straight to its clip.
                speechIds.add(getDigitResId(number));
                break;

        }
        return speechIds;
    }

    /**
     * 整数转 时间单位
     *
     * @param number 整数
     * @param unit   单位
     */
    public static List<Integer> buildUnitSpeech(int number, int unit) {
        List<Integer> speechIds = new ArrayList<>();
        // Splits into tens and units. With UNIT_MINUTE, 32 gives three, ten, two, minute; 10 gives
        // ten, minute; and 7 gives seven, minute.
        int p1 = number / 10;
        int p2 = number % 10;

        if (p1 > 0) {
            if (p1 == 1) {
                speechIds.add(getDigitResId(10));
            } else {
                speechIds.add(getDigitResId(p1));
                speechIds.add(getDigitResId(10));
            }

            if (p2 > 0) {
                speechIds.add(getDigitResId(p2));
            }

            int unitId = getUnitResId(unit);
            speechIds.add(unitId);
        } else {
            // Zero gives an empty list, so a zero field is skipped together with its unit clip.
            if (p2 > 0) {
                speechIds.add(getDigitResId(p2));
                int unitId = getUnitResId(unit);
                speechIds.add(unitId);
            }
        }
        return speechIds;
    }

    /**
     * 时:分:秒 转语音文字
     * example:12:32:54
     */
    public static List<Integer> buildTimeColonSpeech(String time) {
        // Two fields are read as minutes and seconds, and three as hours, minutes and seconds. Any
        // other field count gives an empty list, and a non-numeric field throws
        // NumberFormatException. For example, "00:05" gives five, second.
        String[] split = time.split(":");
        List<Integer> speechIds = new ArrayList<>();
        if (split.length == 2) {
            int minute = Integer.parseInt(split[0]);
            int second = Integer.parseInt(split[1]);

            List<Integer> minuteSpeech = buildUnitSpeech(minute, VoiceNumberUtils.UNIT_MINUTE);
            List<Integer> secondSpeech = buildUnitSpeech(second, VoiceNumberUtils.UNIT_SECOND);
            speechIds.addAll(minuteSpeech);
            speechIds.addAll(secondSpeech);
        } else if (split.length == 3) {
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);
            int second = Integer.parseInt(split[2]);

            List<Integer> hourIds = buildUnitSpeech(hour, VoiceNumberUtils.UNIT_HOUR);
            List<Integer> minuteIds = buildUnitSpeech(minute, VoiceNumberUtils.UNIT_MINUTE);
            List<Integer> secondIds = buildUnitSpeech(second, VoiceNumberUtils.UNIT_SECOND);
            speechIds.addAll(hourIds);
            speechIds.addAll(minuteIds);
            speechIds.addAll(secondIds);
        }
        return speechIds;
    }

    /**
     * 数字转 文字音频
     */
    public static List<Integer> buildNumberSpeech(String number) {
        // Copies buildIntegerSpeech's result into a fresh list that callers append to.
        List<Integer> speechIds = new ArrayList<>();
        List<Integer> integerSpeech = buildIntegerSpeech(number);
        speechIds.addAll(integerSpeech);
        return speechIds;
    }

    /**
     * 完成语音描述
     *
     * @param currentPass 已完成关卡
     * @param nextPass    下一个关卡
     */
    public static List<Integer> buildPassSpeech(int currentPass, int nextPass) {
        List<Integer> speechIds = new ArrayList<>();
        // A next pass of 0 replaces the whole sentence with the single end clip. Otherwise each
        // pass number is spoken as one digit clip between fixed phrases.
        if (nextPass == 0) {
            speechIds.add(R.raw.hyrun_endpass);
        } else {
            speechIds.add(R.raw.hyrun_haspass);
            speechIds.add(getDigitResId(currentPass));
            speechIds.add(R.raw.hyrun_pass_num);
            speechIds.add(R.raw.hyrun_next);
            speechIds.add(getDigitResId(nextPass));
            speechIds.add(R.raw.hyrun_pass_num);
            speechIds.add(R.raw.hyrun_gone);
        }
        return speechIds;
    }

    /**
     * 配速运动完成情况语音提示
     *
     * @param number   路程
     * @param time     完成花见
     * @param calories 消耗卡路里
     * @param unit     单位
     */
    public static List<Integer> buildSpeechSequence(int number, String time, String calories, int unit) {
        List<Integer> speechIds = new ArrayList<>();

        int preId = VoiceNumberUtils.getPrefixResId(unit);

        speechIds.add(preId);
        // Distance is spoken as a single getDigitResId clip, not through buildIntegerSpeech.
        int speechId = VoiceNumberUtils.getDigitResId(number);

        speechIds.add(speechId);
        speechIds.add(R.raw.girl_kilometer);
        speechIds.add(R.raw.girl_spend_time);

        List<Integer> timeIds = VoiceNumberUtils.buildTimeColonSpeech(time);
        speechIds.addAll(timeIds);

        speechIds.add(R.raw.has_consumed);

        // Calories must be an integer string of up to four digits to be spoken. A decimal string
        // such as "12.5" throws NumberFormatException.
        List<Integer> voiceIds = VoiceNumberUtils.buildNumberSpeech(calories);
        speechIds.addAll(voiceIds);

        speechIds.add(R.raw.girl_calories);
        speechIds.add(R.raw.girl_come_on);

        return speechIds;
    }

    /**
     * 安卓官跑 标准跑分数转文字
     *
     * @param calories 消耗卡路里
     * @param unit     前缀
     */
    public static List<Integer> buildSpeechSequenceWithRank(int rank,
                                                            String number,
                                                            String time,
                                                            String calories,
                                                            int unit) {
        List<Integer> speechIds = new ArrayList<>();

        String rankStr = rank + "";
        // Rank uses the full place pattern, so 12 gives ten, two, spoken right after the prefix.
        List<Integer> rankList = buildIntegerSpeech(rankStr);

        int preId = VoiceNumberUtils.getPrefixResId(unit);

        speechIds.add(preId);
        for (Integer integer : rankList) {
            speechIds.add(integer);
        }

        speechIds.add(R.raw.girl_kilometer);
        speechIds.add(R.raw.girl_spend_time);

        // The number argument is what gets parsed here as the colon-separated time.
        List<Integer> timeIds = VoiceNumberUtils.buildTimeColonSpeech(number);
        speechIds.addAll(timeIds);
        speechIds.add(R.raw.has_consumed);

        List<Integer> voiceIds = VoiceNumberUtils.buildNumberSpeech(calories);
        speechIds.addAll(voiceIds);
        speechIds.add(R.raw.girl_calories);

        // A rank of 4 or more ends with the very-good clip, and a lower rank with the come-on
        // clip.
        if (rank >= 4) {
            speechIds.add(R.raw.very_good);
        } else {
            speechIds.add(R.raw.girl_come_on);
        }

        return speechIds;
    }


    /**
     * 安卓官方曾经的跑语音提示
     *
     * @param time     用时
     * @param number   跑步里程
     * @param calories 消耗卡路里
     * @param unit     单位
     * @return 语音播报集合
     */
    public static List<Integer> buildDistanceSpeech(int time,
                                                    double number,
                                                    String calories,
                                                    int unit) {
        List<Integer> speechIds = new ArrayList<>();

        // Time is in seconds and is split by 60, so 125 gives 2 and 5. Each part, with the clip
        // after it, is spoken only when above zero.
        int minute = time / 60;
        int second = time % 60;

        int preId = VoiceNumberUtils.getPrefixResId(unit);

        speechIds.add(preId);

        // Distance is read with up to two decimals, so 3.45 is spoken three, point, four, five.
        List<Integer> decimalSpeech = buildDecimalSpeech(number);
        speechIds.addAll(decimalSpeech);

        speechIds.add(R.raw.girl_kilometer);
        speechIds.add(R.raw.girl_spend_time);

        if (minute > 0) {
            String hourStr = minute + "";
            List<Integer> hourSpeech = buildIntegerSpeech(hourStr);
            speechIds.addAll(hourSpeech);
            speechIds.add(R.raw.hour);
        }

        if (second > 0) {
            String minStr = second + "";
            List<Integer> minSpeech = buildIntegerSpeech(minStr);
            speechIds.addAll(minSpeech);
            speechIds.add(R.raw.girl_minute);
        }

        speechIds.add(R.raw.has_consumed);

        List<Integer> voiceIds = VoiceNumberUtils.buildNumberSpeech(calories);
        speechIds.addAll(voiceIds);

        speechIds.add(R.raw.girl_calories);

        // A distance of 4.0 or more ends with the very-good clip, and a shorter one with the
        // come-on clip.
        if (number >= 4) {
            speechIds.add(R.raw.very_good);
        } else {
            speechIds.add(R.raw.girl_come_on);
        }
        return speechIds;
    }

}
