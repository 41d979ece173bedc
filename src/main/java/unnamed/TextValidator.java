/*
 * Singleton that checks user text and returns a boolean verdict, with the constants setting the
 * limits. Text and message limits count bytes in the platform default charset, while the short
 * code check counts chars. The character rule rejects any char whose code is below 48. The min,
 * mid and max lengths are only exposed through getters.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

/**
 * 输入验证类
 *
 */
public class TextValidator {

    private static final int MIN_LENGTH = 8;

    private static final int MID_LENGTH = 128;

    private static final int MAX_LENGTH = 512;
    private static final int TEXT_MAX_LENGTH = 160;
    private static final int MSG_MAX_LENGTH = 256;
    private static final int MIN_CHAR = 48;

    /**
     * The nested holder creates the instance on the first getInstance call, relying on the JVM's
     * one-time class initialization.
     */
    private static class SingletonHolder {
        public static final TextValidator INSTANCE = new TextValidator();

        public static TextValidator getInstance() {
            return INSTANCE;
        }
    }

    public static TextValidator getInstance() {
        return TextValidator.SingletonHolder.getInstance();
    }

    public boolean isValidText(String text) {
        // The empty string passes before the null check, and null fails. Other text must be under
        // 160 bytes and contain no char below 48, so text containing a space (code 32) fails.
        if ("".equals(text)) return true;
        if (text == null) return false;
        if(text.getBytes().length <TEXT_MAX_LENGTH &&
                hasCharsAtLeast(text, MIN_CHAR)){
            return true;
        }
        return false;
    }

    public boolean isValidShortCode(String shortCode) {
        if (TextUtils.isEmpty(shortCode)) {
            return false;
        }
        // A short code must have 1 to 15 chars, each with a code of at least 48.
        if (shortCode.length() >= 16) {
            return false;
        }
        if(hasCharsAtLeast(shortCode, MIN_CHAR)){
            return true;
        }
        return false;
    }

    public boolean isWithinTotalLimit(List<String> messages) {
        if(messages == null){return false;}
        // A null or empty list fails, and so does a total of 256 bytes or more. For example, "abc"
        // and "de" total 5 bytes and pass.
        if(messages.size() > 0) {
            int totalLength = 0;
            for (String m : messages) {
                totalLength += m.getBytes().length;
            }
            if (totalLength < MSG_MAX_LENGTH) {
                return true;
            }
        }
        return false;
    }

    // The first item is not checked.
    public boolean areValidItems(List<String> items) {
        if(items == null){return false;}
        // A null list fails, but a list of one item passes with no checks. Every later item must
        // be non-empty and contain no char below minCharacter.
        if(items.size() > 1) {
            for (int i = 1; i < items.size(); i++) {
                if(TextUtils.isEmpty(items.get(i))) return false;
                if(!hasCharsAtLeast(items.get(i), MIN_CHAR)) return false;
            }
        }
        return true;
    }

    /**
     * An empty string returns true because the loop never runs. The first char below minCharacter
     * ends the scan with false.
     */
    public final boolean hasCharsAtLeast(String string, int minCharacter){
        for (int i = 0; i < string.length(); i++) {
            if(string.charAt(i)<minCharacter){
                return false;
            }
        }
        return true;
    }

    public int getMinLength() {
        return MIN_LENGTH;
    }

    public int getMidLength() {
        return MID_LENGTH;
    }

    public int getMaxLength() {
        return MAX_LENGTH;
    }
}
