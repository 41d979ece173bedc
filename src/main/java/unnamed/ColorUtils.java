package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Patterns;

import com.klinker.android.link_builder.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字里链接的颜色和样式。
 */
public class ColorUtils {

    public static final int DEFAULT_THEME_COLOR = Color.parseColor("#4a90e2");

    /** 主题的强调色，取不到时用默认蓝色 */
    public static int getThemeColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, DEFAULT_THEME_COLOR);
        a.recycle();
        return color;
    }

    /** light 为 true 时用默认的浅蓝，否则用主题色 */
    public static int getThemeColor(Context context, boolean light) {
        return light ? DEFAULT_THEME_COLOR : getThemeColor(context);
    }

    /** 网址链接：主题色、点击用应用内的页面打开 */
    public static List<Link> getLinkStyles(final Context context, boolean light) {
        List<Link> links = new ArrayList<>();
        Link url = new Link(Patterns.WEB_URL)
                .setTextColor(getThemeColor(context, light))
                .setUnderlined(false)
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickedText) {
                        MampUrlRouter.routeUrl(context, clickedText);
                    }
                });
        links.add(url);
        return links;
    }
}
