/*
 * Static helpers for attachments, search matching, text and drawable styling, and small preference
 * and count tasks. Attachments live in the one folder given by getAttachmentDir.
 * isAttachmentExists and downloadAttachment derive the file name from the URL in the same way, and
 * both confirm through isInsideDir that the resolved path stays inside that folder.
 * downloadAttachment opens a file that is already present through openFile, and otherwise hands a
 * FileDownloadTask to a background thread. isFirstTime and markNotFirstTime share one per-person
 * preference key. isMatchingText compares a query with text both directly and through
 * CharacterParser's spelling of the text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.file.FileDisplayActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.CharacterParser;
import com.belnevia.solrifen.campus.manager.SystemManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileAttachmentUtils {
    /**
     * When name is empty or has no dot, the decoded last URL segment is used instead, e.g.
     * .../report%20v1.pdf gives report v1.pdf; this must match downloadAttachment so both look at
     * the same file. Returns true only for a non-empty file that resolves inside the attachment
     * folder.
     */
    public static boolean isAttachmentExists(String url, String name) {
        if (TextUtils.isEmpty(name) || name.lastIndexOf(".") == -1) {
            String path = url.substring(url.lastIndexOf("/") + 1);
            name = Uri.decode(path);
        }
        String attachmentDir = getAttachmentDir();
        String attachmentPath = attachmentDir + File.separator + name;
        File attachment = new File(attachmentPath);

        return isInsideDir(new File(attachmentDir), attachment) && attachment.exists() && attachment.length() > 0;
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. The added
     * trailing separator keeps a sibling such as /x/attachment2/a from counting as inside
     * /x/attachment. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sets matchReversed, so a match on initials alone also needs the whole query to appear in the
     * joined initials.
     */
    public static boolean isMatchingQuery(String query, String text) {
        return isMatchingText(query, text, true);
    }

    /**
     * Every attachment path is built on this folder under ModuleCommImpl's file path.
     */
    public static String getAttachmentDir() {
        return ModuleCommImpl.getInstance().getFileJsAppPath() + "/attachment";
    }

    /**
     * Scans the full installed package list for one fixed package name; a null list gives false.
     */
    public static boolean isQqInstalled() {
        List<PackageInfo> packageInfoList = UIUtils.getContext().getPackageManager().getInstalledPackages(0);
        for (int i = 0; packageInfoList != null && i < packageInfoList.size(); i++) {
            if (packageInfoList.get(i).packageName.equals("com.tencent.mobileqq")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Drops repeats while keeping first-seen order, then keeps at most the first eight, e.g. [a,
     * b, a, c] gives [a, b, c]. The list passed in is not changed.
     */
    public static ArrayList<String> distinctLimited(@NonNull List<String> arrayList) {
        ArrayList<String> personIdList = new ArrayList(8);

        for (String key : arrayList) {
            if (!personIdList.contains(key)) {
                personIdList.add(key);
            }
        }

        if (personIdList.size() <= 8) {
            return personIdList;
        } else {
            ArrayList<String> limitedPersonList = new ArrayList(8);
            for (int i = 0; i < 8; ++i) {
                limitedPersonList.add(personIdList.get(i));
            }
            return limitedPersonList;
        }
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static void openAttachment(Activity a, File f, String url) {
        openFile(a, f, url);
    }

    /**
     * Hides the soft keyboard with both the window's decor view token and the field's own token.
     * Nothing happens when the service is unavailable.
     */
    public static void hideKeyboard(Activity a, EditText editText) {
        InputMethodManager imm =
                (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * The URL is lower-cased and decoded before parsing, so the extension test ignores case and
     * any query string: .../Report.PDF?x=1 gives report.pdf and the PDF icon. PNG and JPEG share
     * one image icon. A null last segment or an unknown extension gets the default icon.
     */
    public static void setFileIcon(String downloadUrl, ImageView imgFile) {
        Uri uriFile = Uri.parse(Uri.decode(downloadUrl.toLowerCase()));
        String fileName = uriFile.getLastPathSegment();

        if (fileName != null) {
            if (fileName.endsWith(".png")) {
                imgFile.setImageResource(R.drawable.icon_ft_img);
            } else if (fileName.endsWith(".jpeg") || fileName.endsWith(".jpg")) {
                imgFile.setImageResource(R.drawable.icon_ft_img);
            } else if (fileName.endsWith(".pdf")) {
                imgFile.setImageResource(R.drawable.icon_ft_pdf);
            } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx")) {
                imgFile.setImageResource(R.drawable.icon_ft_xls);
            } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                imgFile.setImageResource(R.drawable.icon_ft_doc);
            } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
                imgFile.setImageResource(R.drawable.icon_ft_ppt);
            } else if (fileName.endsWith(".zip") || fileName.endsWith(".rar")) {
                imgFile.setImageResource(R.drawable.icon_ft_zip);
            } else {
                imgFile.setImageResource(R.drawable.icon_ft_default);
            }
        } else {
            imgFile.setImageResource(R.drawable.icon_ft_default);
        }
    }

    /**
     * Replaces each URLSpan with a UrlClickableSpan over the same range on a copy of the text and
     * sets that copy back. Text that is not Spannable is left untouched.
     */
    public static void replaceUrlSpans(TextView message) {
        CharSequence text = message.getText();

        if (text instanceof Spannable) {
            int end = text.length();
            Spannable currentSpannable = (Spannable) text;
            URLSpan[] urls = currentSpannable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);

            // Start and end are read from the original text, which is never edited, so removing
            // spans from the builder cannot shift them; end is reused for each span.
            for (URLSpan span : urls) {
                int start = currentSpannable.getSpanStart(span);
                end = currentSpannable.getSpanEnd(span);
                UrlClickableSpan newSpan = new UrlClickableSpan(span.getURL());
                builder.removeSpan(span);
                builder.setSpan(newSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            message.setText(builder);
        }
    }

    /**
     * Reads a per-person flag keyed by person id plus k, which is true when nothing has been
     * stored. With markShown the stored value becomes false while this call still returns true, so
     * only the first marking call sees true.
     */
    public static boolean isFirstTime(String k, boolean markShown) {
        String key = SystemManager.getInstance().getPersonId() + k;
        boolean result = SPCacheUtil.getBoolean(key, true);

        if (result && markShown) {
            SPCacheUtil.putBoolean(key, false);
        }

        return result;
    }

    /**
     * Zero and negative counts show 0, 1 to 99 show the number, and 100 or more show 99+.
     */
    public static String getFormatCount(long unreadCount) {
        String formatCount;
        if (unreadCount <= 0L) {
            formatCount = String.valueOf(0);
        } else if (unreadCount < 100L) {
            formatCount = String.valueOf(unreadCount);
        } else {
            formatCount = "99+";
        }

        return formatCount;
    }

    /**
     * Solid fill in the given colour, with corners rounded by 4 dp converted to pixels.
     */
    public static GradientDrawable getGradientDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        int dip2px = UIUtils.dip2px(4.0F);
        gradientDrawable.setCornerRadius((float) dip2px);
        return gradientDrawable;
    }

    /**
     * Splits on commas, then applies the same de-duplication and eight-item limit as
     * distinctLimited, e.g. a,b,a gives [a, b]. Null or empty input gives an empty list. Split
     * keeps empty pieces between commas, so a,,b yields an empty string entry.
     */
    public static ArrayList<String> parseLimitedList(String s) {
        ArrayList<String> personIdList = new ArrayList(8);
        if (TextUtils.isEmpty(s)) {
            return personIdList;
        } else {
            String[] idArr = s.split(",");
            String[] ids = idArr;
            int idCount = idArr.length;

            for (int i = 0; i < idCount; ++i) {
                String id = ids[i];
                if (!personIdList.contains(id)) {
                    personIdList.add(id);
                }
            }

            if (personIdList.size() <= 8) {
                return personIdList;
            } else {
                ArrayList<String> limitedPersonIdList = new ArrayList(8);

                for (int j = 0; j < 8; ++j) {
                    limitedPersonIdList.add(personIdList.get(j));
                }

                return limitedPersonIdList;
            }
        }
    }

    public static List<ResolveInfo> queryActivities(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, 65536);
    }

    /**
     * Only the file's absolute path and name reach FileDisplayActivity.actionStart.
     */
    public static void openFile(Activity activity, File file, String url) {
        FileDisplayActivity.actionStart(activity, file.getAbsolutePath(), file.getName());
    }

    /**
     * Looks up the package's application label; an unknown package prints the stack trace and
     * returns an empty string.
     */
    public static String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Puts name into the reward message when it is non-empty; otherwise returns the same message
     * without a name.
     */
    public static String getRewardText(String name) {
        return !TextUtils.isEmpty(name) ? "成功打赏 " + name + " 1今币" : "成功打赏1今币";
    }

    /**
     * Writes false under the same key that isFirstTime reads, so later isFirstTime calls for this
     * person return false.
     */
    public static void markNotFirstTime(String k) {
        SPCacheUtil.putBoolean(SystemManager.getInstance().getPersonId() + k, false);
    }

    /**
     * Keeps the last capacity characters, e.g. abcdef with 3 gives def. Null or empty input gives
     * ?. capacity must not be negative, or substring throws.
     */
    public static String lastChars(String s, int capacity) {
        if (!TextUtils.isEmpty(s)) {
            if (s.length() > capacity) {
                s = s.substring(s.length() - capacity);
            }

            return s;
        } else {
            return "?";
        }
    }

    /**
     * Lower-cases both strings, then accepts when any of four tests passes: the whole key is in
     * the text, the whole key is in the getSellingOrEmpty form of the text, every non-space key
     * piece is in the text, or every key piece equals one of the initial letters collected below.
     * An empty key or text gives false.
     */
    public static boolean isMatchingText(String key, String toMatch, boolean matchReversed) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(toMatch)) {
            key = key.toLowerCase();
            toMatch = toMatch.toLowerCase();
            String toMatchPinyin = CharacterParser.getInstance().getSellingOrEmpty(toMatch);
            boolean containsWhole = toMatch.contains(key);
            boolean pinyinContainsWhole = toMatchPinyin.contains(key);
            List<String> toMatchStrs = ConversationHelper.matchAll("\\S", toMatch);
            List<String> toMatchPinyinStrs = new ArrayList(toMatchStrs.size());
            StringBuilder toMatchInitNameBuilder = new StringBuilder();

            // Collect the first pinyin letter of every character
            for (String toMatchStr : toMatchStrs) {
                String pinyin = CharacterParser.getInstance().getSellingOrEmpty(toMatchStr);
                if (!TextUtils.isEmpty(pinyin)) {
                    String tmp = pinyin.substring(0, 1);
                    toMatchPinyinStrs.add(tmp);
                    toMatchInitNameBuilder.append(tmp);
                }
            }

            // Both flags start true and are ANDed once per key piece, so a single missing piece
            // clears them. containsChinese checks pieces against the plain text whatever its
            // script.
            boolean containsChinese = true;
            boolean containsAllChars = true;

            for (String keyStr : ConversationHelper.matchAll("\\S", key)) {
                containsChinese = containsChinese & toMatch.contains(keyStr);
                containsAllChars = containsAllChars & toMatchPinyinStrs.contains(keyStr);
            }

            // With matchReversed the initials must also appear in order: if a two-character text
            // has the initials zs, the key zs still passes but sz is rejected, even though each of
            // its pieces matches.
            if (matchReversed) {
                String toMatchInitNameStr = toMatchInitNameBuilder.toString();
                containsAllChars = containsAllChars & toMatchInitNameStr.contains(key);
            }

            return containsWhole || pinyinContainsWhole || containsChinese || containsAllChars;
        } else {
            return false;
        }
    }

    /**
     * Steps run in order: the folder is created first, then the URL is checked, the name is
     * derived as in isAttachmentExists, and the resolved path is confined to the folder before
     * anything is opened or written.
     */
    public static void downloadAttachment(final Activity activity, String downloadUrl, @Nullable String myName) {
        File attachmentFolder = new File(getAttachmentDir());

        if (!attachmentFolder.exists() && !attachmentFolder.mkdirs()) {
            Toast.makeText(activity, "无法创建文件，下载失败！", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.lastIndexOf("/") >= 0) {
            String name;
            if (TextUtils.isEmpty(myName) || myName.lastIndexOf(".") == -1) {
                String path = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                name = Uri.decode(path);
            } else {
                name = myName;
            }

            String attachmentDir = getAttachmentDir();
            String attachmentPath = attachmentDir + File.separator + name;
            File attachment = new File(attachmentPath);

            if (!isInsideDir(attachmentFolder, attachment)) {
                Toast.makeText(activity, "地址无效，无法下载附件", Toast.LENGTH_SHORT).show();
            } else if (attachment.exists() && attachment.length() > 0L) {
                openFile(activity, attachment, null);
                ModuleCommImpl.getInstance().closeCrrentDialog();
            } else {
                // Otherwise a progress dialog is shown, and a FileDownloadTask for the URL and
                // target path is handed to ModuleCommImpl.runThread.
                ModuleCommImpl.getInstance().showProgressDialog(activity, "下载中..", false, null);
                ModuleCommImpl.getInstance().runThread(new FileDownloadTask(downloadUrl, attachmentPath, activity));
            }
        } else {
            Toast.makeText(activity, "地址无效，无法下载附件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same extension rules as setFileIcon with a separate icon set that gives PNG and
     * JPEG their own icons. Returns the lower-cased, decoded last path segment, which may be null.
     */
    public static String setFileIconAndGetName(String downloadUrl, ImageView imgFile) {
        Uri uriFile = Uri.parse(Uri.decode(downloadUrl.toLowerCase()));
        String fileName = uriFile.getLastPathSegment();

        if (fileName != null) {
            if (fileName.endsWith(".png")) {
                imgFile.setImageResource(R.drawable.ft_png);
            } else if (fileName.endsWith(".jpeg") || fileName.endsWith(".jpg")) {
                imgFile.setImageResource(R.drawable.ft_jpg);
            } else if (fileName.endsWith(".pdf")) {
                imgFile.setImageResource(R.drawable.ft_pdf);
            } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx")) {
                imgFile.setImageResource(R.drawable.ft_xls);
            } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                imgFile.setImageResource(R.drawable.ft_doc);
            } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
                imgFile.setImageResource(R.drawable.ft_ppt);
            } else if (fileName.endsWith(".zip") || fileName.endsWith(".rar")) {
                imgFile.setImageResource(R.drawable.ft_zip);
            } else {
                imgFile.setImageResource(R.drawable.ft_default);
            }
        } else {
            imgFile.setImageResource(R.drawable.ft_default);
        }

        return fileName;
    }

    /**
     * The tint is applied to the DrawableCompat wrapper, not to the original, so callers must use
     * the returned drawable.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * Acts only when the view has at least one compound drawable. Each non-null one is replaced by
     * a tinted wrapper, and all four are set back in left, top, right, bottom order with intrinsic
     * bounds.
     */
    public static void tintCompoundDrawables(TextView view, ColorStateList colors) {
        Drawable[] drawables = view.getCompoundDrawables();

        if (drawables.length == 4 && (
                drawables[0] != null ||
                        drawables[1] != null ||
                        drawables[2] != null ||
                        drawables[3] != null)) {
            for (int i = 0; i < drawables.length; ++i) {
                Drawable drawable = drawables[i];

                if (drawable != null) {
                    drawables[i] = tintDrawable(drawable, colors);
                }
            }

            view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Replaces URLSpan: a click passes the widget's context and the URL to MampUrlRouter.routeUrl,
     * and the link is drawn in a fixed colour with no underline.
     */
    private static class UrlClickableSpan extends ClickableSpan {
        public String url;

        public UrlClickableSpan(String url) {
            this.url = url;
        }

        public void onClick(View widget) {
            MampUrlRouter.routeUrl(widget.getContext(), this.url);
        }

        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#FF52C7CA"));
            ds.setUnderlineText(false);
        }
    }
}
