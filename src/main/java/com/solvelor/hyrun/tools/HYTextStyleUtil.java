/*
 * Builds display strings and styled spans for the run screens. Spans are applied to character
 * ranges worked out from the lengths of the joined parts, so each part must be non-null. It also
 * formats pace ranges, task dates and air-quality labels, and sets the task-type label on a
 * TextView.
 */
package com.solvelor.hyrun.tools;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.solvelor.hyrun.R;

public class HYTextStyleUtil {

    public static String generatePaceString(int mSlowestPace, int mFastestPace) {
        // The fastest pace comes first, then the slowest, joined by a dash.
        return HYDateUtils.getSecondToPace(mFastestPace) + " — " + HYDateUtils.getSecondToPace(mSlowestPace);
    }

    public static SpannableString generateText(String destText, String UnitText, Float size) {
        SpannableString spannableString = new SpannableString(destText + UnitText);
        // Only the unit part is resized. For "5.2" + "km" with size 0.5, the span covers
        // characters 3 to 5.
        spannableString.setSpan(new RelativeSizeSpan(size), destText.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString generateTextGrey(String numberStr, String UnitText, Float size) {
        SpannableString spannableString = generateText(numberStr, UnitText, size);
        ForegroundColorSpan what = new ForegroundColorSpan(Color.GRAY);
        // The grey span reuses the unit range, so the number keeps its default color.
        spannableString.setSpan(what, numberStr.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置颜色文字
     */
    public static SpannableString generateColorText(String destText, String colorText, String UnitText) {
        SpannableString spannableString = new SpannableString(destText + colorText + UnitText);
        ForegroundColorSpan what = new ForegroundColorSpan(Color.rgb(00, 150, 255));
        // Only the middle part is enlarged 1.2x and colored; the leading text and the unit stay
        // plain.
        spannableString.setSpan(new RelativeSizeSpan(1.2f), destText.length(), destText.length() + colorText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(what, destText.length(), destText.length() + colorText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String generateTaskTimeString(String beginStr, String endStr) {
        return "起止时间：" + subTaskTimeString(beginStr) + "-" + subTaskTimeString(endStr);
    }

    public static String subTaskTimeString(String str) {
        // Expects one space between a date and a time, and a date of three dash-separated parts.
        // For example, "a-b-c d" becomes "a/b/c", and the time is dropped.
        String[] strs = str.split(" ");
        if (strs.length == 2) {
            String date= strs[0];
            String[] dates=date.split("-");
            if(dates.length==3){
                return dates[0]+"/"+dates[1]+"/"+dates[2];
            }
        }
        // Any other shape gives a "-- " placeholder; a null string throws on split.
        return "-- ";
    }

    /**
     * 放大文本
     */
    public static SpannableString zoomText(String sourceText, float size) {
        SpannableString spannableString = new SpannableString(sourceText);
        RelativeSizeSpan what = new RelativeSizeSpan(size);
        spannableString.setSpan(what, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getWeatherColorText(String cityText) {
        SpannableString spannableString = new SpannableString(" | 空气 " + cityText);
        ForegroundColorSpan what = null;
        // A null level throws here, because a switch on a String dereferences it; every unmatched
        // level takes the default color.
        switch (cityText) {
            case "轻度":
                what = new ForegroundColorSpan(Color.rgb(0xfc, 0x71, 0x1d));
                break;
            case "中度":
                what = new ForegroundColorSpan(Color.rgb(0xff, 0xff, 0x00));
                break;
            case "重度":
                what = new ForegroundColorSpan(Color.rgb(0xff, 0x27, 0x27));
                break;
            case "污染":
                what = new ForegroundColorSpan(Color.rgb(0x33, 0x33, 0x33));
                break;
            default:
                what = new ForegroundColorSpan(Color.rgb(0x29, 0xae, 0x58));
        }
        // Offset 6 is the length of the " | 空气 " prefix, so only the level text is colored.
        spannableString.setSpan(what, 6, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static void setTaskUtil(Context mContext, TextView tvTaskType, int taskType) {
        // Types 1, 2 and 3 each get their own label and color; any other value clears the text and
        // applies the fallback color.
        switch (taskType) {
            case 1:
                tvTaskType.setText("· 每日");
                tvTaskType.setTextColor(mContext.getResources().getColor(R.color.light_green));
                break;
            case 2:
                tvTaskType.setText("· 每周");
                tvTaskType.setTextColor(mContext.getResources().getColor(R.color.txt_blue));
                break;
            case 3:
                tvTaskType.setText("· 每月");
                tvTaskType.setTextColor(mContext.getResources().getColor(R.color.txt_pink));
                break;
            default:
                tvTaskType.setText("");
                tvTaskType.setTextColor(mContext.getResources().getColor(R.color.txt_orange));
        }
    }
}
