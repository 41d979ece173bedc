package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 会话和输入校验用的判断：是否当前用户、手机号、邮箱，以及按正则取出所有匹配。
 */
public class ConversationHelper {

    public static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    public static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** 会话对方就是当前登录的用户 */
    public static boolean isCurrentUser(String userId) {
        return !TextUtils.isEmpty(userId) && TextUtils.equals(userId, SystemManager.getInstance().getUserId());
    }

    /** 意见反馈的客服号 */
    public static boolean isServiceAccount(String userId) {
        return userId != null && userId.contains("_feedback_service_account_");
    }

    public static boolean isPersonId(String userId) {
        return isCurrentUser(userId);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** 11 位、1 开头的手机号 */
    public static boolean isPhoneNumber(CharSequence text) {
        return text != null && PHONE.matcher(text.toString().trim()).matches();
    }

    public static boolean isValidPhone(CharSequence text) {
        return isPhoneNumber(text);
    }

    public static boolean isEmail(CharSequence text) {
        return text != null && EMAIL.matcher(text.toString().trim()).matches();
    }

    /** text 中所有匹配 regex 的片段 */
    public static List<String> matchAll(String regex, String text) {
        List<String> result = new ArrayList<>();
        if (text == null) {
            return result;
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }
}
