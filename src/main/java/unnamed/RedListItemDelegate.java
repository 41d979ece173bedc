package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.user.listener.OnRedListListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class RedListItemDelegate implements ItemViewDelegate<UserHotVo> {
    public Context          context;
    public OnRedListListener listener;

    public RedListItemDelegate(OnRedListListener listener,Context context) {
        this.listener = listener ;
        this.context = context ;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_red_list_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(UserHotVo item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, UserHotVo item, int position) {
        // A null item or user returns before any view is set, so the row keeps what it showed
        // before.
        if(item == null){
            return ;
        }
        UserComplete user = item.getUser();
        if(user==null){
            return;
        }
        // 位置
        holder.setText(R.id.rank_num, "" + item.getPosition());
        // 头像  头像图标  昵称
        holder.loadRoundImage(user.getImg(),R.id.rank_avatar, user.getUserRole(),"");
        //设置头像挂饰
        ImageView userHeadSwearView =(ImageView)holder.getView(R.id.rank_avatar_head_swear);
        // The ornament view is shown and loaded without a placeholder only when a topknot exists,
        // and hidden otherwise, so a recycled row does not keep an old ornament.
        TopknotVo topknotVo=user.getTopknot();
        if(topknotVo != null){
            userHeadSwearView.setVisibility(View.VISIBLE);
            ImageLoader4.loadImageNoPlaceholder(topknotVo.getIcon(),userHeadSwearView);
        }else{
            userHeadSwearView.setVisibility(View.GONE);
        }
        holder.setText(R.id.rank_name, user.getDisplayName());
        // 浏览量  点赞量  点赞图标
        holder.setText(R.id.rank_visite_time, "" + item.getHotNum());
        holder.setText(R.id.rank_praise_time, "" + item.getLikeNum());
        // Liked rows get the red praised icon and red count; others get the grey icon and an
        // opaque grey of RGB 153, 153, 153.
        if(item.getIsLike()){
            holder.setImageResource(R.id.red_list_praise_img, R.drawable.consult_red_praised);
            holder.setTextColor(R.id.rank_praise_time,Color.RED);
        }else{
            holder.setImageResource(R.id.red_list_praise_img, R.drawable.consult_grey_praise);
            holder.setTextColor(R.id.rank_praise_time,Color.argb(255, 153, 153, 153));
        }

        holder.setOnClickListener(R.id.rank_avatar, new RedListItemClickListener(this, user));
        // The like listener also gets the item, position and holder so it can act on this exact
        // row.
        holder.setOnClickListener(R.id.linear_red_list_praise, new RedListLikeClickListener(this,item,position,holder));
    }


}
