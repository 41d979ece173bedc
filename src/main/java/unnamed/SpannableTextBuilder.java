package unnamed;

import android.widget.TextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 给 TextView 里的网址加上颜色和点击：默认样式来自 ColorUtils.getLinkStyles，setColor 改链接颜色，
 * addStyles 追加别的链接样式，build 应用到 TextView。
 */
public class SpannableTextBuilder {

    public final TextView textView;
    public final List<Link> styles = new ArrayList<>();
    public int color;

    private SpannableTextBuilder(TextView textView) {
        this.textView = textView;
        this.color = ColorUtils.getThemeColor(textView.getContext(), true);
    }

    public static SpannableTextBuilder with(TextView textView) {
        return new SpannableTextBuilder(textView);
    }

    public static SpannableTextBuilder of(TextView textView) {
        return with(textView);
    }

    public static SpannableTextBuilder from(TextView textView) {
        return with(textView);
    }

    public SpannableTextBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public SpannableTextBuilder setTextColor(int color) {
        return setColor(color);
    }

    public SpannableTextBuilder addStyles(List<Link> links) {
        styles.addAll(links);
        return this;
    }

    public CharSequence build() {
        List<Link> links = new ArrayList<>();
        for (Link link : ColorUtils.getLinkStyles(textView.getContext(), true)) {
            links.add(link.setTextColor(color));
        }
        links.addAll(styles);
        return LinkBuilder.on(textView).addLinks(links).build();
    }
}
