/*
 * Renders a FreshItem that has a reference as a topic card. It sets the item's padding by position
 * and shows the first image from the reference's comma-separated consultImg as a rounded cover,
 * falling back to default_topic. It then sets the reference title and attaches a click listener
 * carrying the whole item.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TopicItemDelegate2 implements ItemViewDelegate<FreshItem>
{

    public Context context;

    public String title;

    public TopicItemDelegate2( Context context, String title )
    {
        this.context = context;
        this.title = title;
    }

    @Override
    public int getItemViewLayoutId()
    {
        return R.layout.layout_topics_child_item;
    }

    @Override
    public boolean isForViewType( FreshItem item, int position )
    {
        // Matches only items with a non-null reference.
        return item != null && item.reference != null;
    }

    @Override
    public void convert( ViewHolder holder, FreshItem mPayload, int position )
    {

        if ( mPayload == null )
        {
            // Returns before any binding, so a recycled holder keeps whatever it showed before.
            return;
        }

        LinearLayout itemView = ( LinearLayout ) holder.getView( R.id.topic_child_item );
        if ( itemView != null )
        {
            RecyclerView.LayoutParams layoutParams = ( RecyclerView.LayoutParams ) itemView
                    .getLayoutParams();
            // The first card gets 20dp of left padding; every card gets 7dp of right padding.
            if ( position == 0 )
            {
                itemView.setPadding( UIUtils.dip2px( 20 ), 0,
                        UIUtils.dip2px( 7 ), 0 );
            }
            else
            {
                itemView.setPadding( 0, 0, UIUtils.dip2px( 7 ), 0 );
            }
            // The same params object is set back unchanged after the padding is adjusted.
            itemView.setLayoutParams( layoutParams );
        }

        FreshResource resource = mPayload.reference;
        ImageView cover = ( ImageView ) holder.getView( R.id.topics_cover );

        // Returns after the cover view lookup but before image, title or click are bound.
        if ( resource == null )
        {
            return;
        }

        // Stays empty when consultImg is null or empty.
        String postImage = "";

        // 取逗号分隔的图片列表中的第一张作为封面
        if ( !TextUtils.isEmpty( resource.consultImg ) )
        {
            // e.g. "a.jpg,b.jpg" yields a.jpg, while a value of only commas splits to an empty
            // array and leaves postImage empty.
            String[] topicPictureArray = resource.consultImg.split( "," );
            if ( topicPictureArray != null && topicPictureArray.length >= 1 )
            {
                postImage = topicPictureArray[0];
            }
        }

        ImageLoader4.loadRoundedImage( postImage, cover, R.drawable.default_topic );
        // Appending "" turns a null title into the text "null".
        holder.setText( R.id.topics_child_title, resource.title + "" );
        // The listener receives this delegate and the whole item, not just its reference.
        holder.setOnClickListener( R.id.topic_item, new TopicsCardClickListener( this, mPayload ) );
    }

    @Override
    public boolean isDefault()
    {
        return false;
    }
}
