/*
 * Clickable, long-pressable span for one link-builder Link. The constructor fixes a normal and a
 * highlighted color, taking each from the Link when it is non-zero and otherwise from the theme's
 * linkBuilderStyle. updateDrawState applies underline, bold, typeface and the color for the
 * current press state, with a translucent background while pressed. Clicks and long clicks reach
 * the Link's listeners before the parent span.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.R;

public class LinkSpan2 extends LongPressClickableSpan
{

    public final com.klinker.android.link_builder.Link link;
    public int textColor;
    public int highlightColor;

    public LinkSpan2( Context context, final com.klinker.android.link_builder.Link link)
    {
        this.link = link;

        // A Link color of 0 counts as unset, so a fully transparent color can't be chosen through
        // the Link.
        if ( link.getTextColor() == 0 )
        {
            textColor = resolveDefaultColor( context, R.styleable.LinkBuilder_defaultLinkColor );
        } else
        {
            textColor = link.getTextColor();
        }

        if ( link.getTextColorOfHighlightedLink() == 0 )
        {
            highlightColor = resolveDefaultColor( context, R.styleable.LinkBuilder_defaultTextColorOfHighlightedLink );
            // When neither the Link nor the theme gives a highlight color, the highlight falls
            // back to the normal text color, so pressing changes only the background.
            if ( highlightColor ==  Link.DEFAULT_COLOR ) {
                highlightColor = textColor;
            }
        } else
        {
            highlightColor = link.getTextColorOfHighlightedLink();
        }


    }

    public static TypedArray getThemedArray( Context context, int attribute, int[] values ) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // The style attribute is resolved to a style resource, and the requested attributes are
        // then read from that style.
        theme.resolveAttribute( attribute, typedValue, true );

        return context.obtainStyledAttributes( typedValue.resourceId, values );
    }


    public int adjustAlpha( int color, float factor )
    {
        // Only alpha is scaled: an opaque color (alpha 255) with factor 0.15 gets alpha
        // round(38.25) = 38.
        int alpha = Math.round( Color.alpha( color ) * factor );
        int red = Color.red( color );
        int green = Color.green( color );
        int blue = Color.blue( color );
        return Color.argb( alpha, red, green, blue );
    }
    public final int resolveDefaultColor( Context context, int attr ) {
        TypedArray typedArray = getThemedArray(context, R.attr.linkBuilderStyle, R.styleable.LinkBuilder);
        int linkColor = typedArray.getColor( attr, Link.DEFAULT_COLOR );
        // The TypedArray is recycled after its single read, as the framework requires.
        typedArray.recycle();
        return linkColor;
    }

    @Override
    public void onClick(View v)
    {
        if ( link.getClickListener() != null )
        {
            link.getClickListener().onClick( link.getText() );
        }

        super.onClick(v);
    }

    @Override
    public void onLongClick(View v)
    {
        if ( link.getLongClickListener() != null )
        {
            link.getLongClickListener().onLongClick( link.getText() );
        }

        super.onLongClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        super.updateDrawState(ds);

        ds.setUnderlineText(link.isUnderlined());
        ds.setFakeBoldText(link.isBold());

        // longPressEnabled comes from the parent span and selects the highlight color while the
        // link is held.
        ds.setColor( longPressEnabled? highlightColor :  textColor );

        // A bgColor of 0 clears the background when the link is not held.
        ds.bgColor = longPressEnabled? adjustAlpha( textColor, link.getHighlightAlpha() ): 0;


        if ( link.getTypeface() != null  )
        {
            ds.setTypeface( link.getTypeface() );
        }
    }
}
