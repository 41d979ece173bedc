/*
 * Binds every WelfareAgencyBean as a card two thirds of the screen wide, 10dp wider for the first
 * card and 10dp narrower for the rest. Padding is 20dp on the left of the first card and 7dp on
 * the right of each card. It loads the thumbnail, shows the product name and coin count, and shows
 * the price, stored in hundredths, struck through after a yuan sign.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.WelfareAgencyBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class WelfareAgencyItemDelegate implements ItemViewDelegate<WelfareAgencyBean>
{

    private static final int DP_PADDING = 7;

    private static final int DP_EXTRA = 10;

    public Context context;

    public int itemWidth;

    public WelfareAgencyItemDelegate( Context context )
    {
        this.context = context;
        // Integer math computed once at construction, e.g. a 1080px screen gives 720; later width
        // changes are not picked up.
        this.itemWidth = UIUtils.getScreenWidth() * 2 / 3;
    }

    @Override
    public int getItemViewLayoutId()
    {
        return R.layout.layout_welfare_agency_child_item;
    }

    @Override
    public boolean isForViewType( WelfareAgencyBean item, int position )
    {
        // Accepts every item, so this delegate handles all positions it is registered for.
        return true;
    }
    
    /**
     * Treats price as hundredths: 12345 becomes 123.45 and 5 becomes 0.05. Dividing by 100 always
     * terminates, so BigDecimal.divide never throws for a non-terminating result here.
     */
    public String formatPrice(long price){
        BigDecimal hundred = new BigDecimal(100);
        BigDecimal amount = BigDecimal.valueOf(price).divide(hundred);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(amount.doubleValue());
    }

    @Override
    public void convert( ViewHolder holder, WelfareAgencyBean mPayload, int position )
    {
        LinearLayout itemView = ( LinearLayout ) holder.getView( R.id.welfare_agency_item );
        if ( itemView != null )
        {
            // The cast throws ClassCastException if the item's params are not
            // RecyclerView.LayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = ( RecyclerView.LayoutParams ) itemView
                    .getLayoutParams();

            if ( layoutParams != null )
            {
                // If dip2px(10) returns 30 on a 1080px screen, the first card is 750px wide and
                // later ones are 690px.
                if ( position == 0 )
                {
                    itemView.setPadding( UIUtils.dip2px( 20 ), 0,
                            UIUtils.dip2px( DP_PADDING ), 0 );
                    layoutParams.width = itemWidth + UIUtils.dip2px( DP_EXTRA );
                }
                else
                {
                    itemView.setPadding( 0, 0, UIUtils.dip2px( DP_PADDING ), 0 );
                    layoutParams.width = itemWidth - UIUtils.dip2px( DP_EXTRA );
                }
                itemView.setLayoutParams( layoutParams );
            }
        }

        holder.loadConsultImage( mPayload.thumbnail, R.id.welfare_agency_cover );

        holder.setText( R.id.welfare_agency_good_title, mPayload.product_name );

        TextView coinNum = ( TextView ) holder.getView( R.id.coin_num );
        coinNum.getPaint().setFakeBoldText( true );
        String num = mPayload.coin;
        // A null or empty coin string shows as 0.
        coinNum.setText( TextUtils.isEmpty( num ) ? "0" : num );

        TextView offerPrice = ( TextView ) holder.getView( R.id.offer_price );
        // OR-ing in the strike flag keeps the existing paint flags, and setting it again on a
        // recycled view changes nothing.
        offerPrice.getPaint().setFlags( offerPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        // A zero price shows as ￥0.00.
        offerPrice.setText( "￥" + formatPrice( mPayload.price ) );
    }

    @Override
    public boolean isDefault()
    {
        return false;
    }
}
