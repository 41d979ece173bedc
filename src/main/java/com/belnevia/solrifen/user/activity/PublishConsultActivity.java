/*
 * Runs a publish screen prefilled with a shared item: after the superclass onCreate, it inflates a
 * stub holding a link card, binds its views, reads a FreshCustomRes parcel from the intent extra
 * "consult_bean" into the inherited freshCustomRes field, and fills the card and the text box from
 * it. The card takes one of two looks, a plain link card in frameConsult or a price card in
 * linearTao, picked by whether the link URL has a price query parameter. Taps on the card open the
 * item, by id when linkFreshId is set and by URL otherwise. The cancel link hides the card and
 * hands off to the inherited cancel button.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;

import org.aspectj.lang.JoinPoint;

import unnamed.ActivityNavigator;
import unnamed.AspectFactory;
import unnamed.ImageLoader4;
import unnamed.MampUrlRouter;

/**
 * 功能描述:
 * 发布资讯、分享资讯界面
 */
public class PublishConsultActivity extends PublishActivity
{
    public ViewStub   viewStub;   //连接的资讯
    public LinearLayout linear_publish_consult;
    public TextView consultContent;
    public ImageView videoPlay;  //播放视频的标志
    public ImageView linkImg;  //资讯连接的logo
    public TextView consultLinkCancel;
    public FrameLayout frameConsult;   //承载连接的资讯
    public LinearLayout linearTao; //淘宝分享样式

    public TextView taoTitle;
    public TextView taoPrice;

    private void initConsultUI()
    {
        // The stub must be inflated before the lookups below, because the card's child views only
        // exist in the hierarchy after inflate; a ViewStub can be inflated only once.
        viewStub = (ViewStub) findViewById( R.id.publish_consult_stub );
        viewStub.inflate();
        linear_publish_consult = (LinearLayout) findViewById( R.id.linear_publish_consult );
        linear_publish_consult.setOnClickListener( this );

        linkImg = (ImageView) findViewById( R.id.publish_consult_link_icon );
        videoPlay = (ImageView) findViewById( R.id.publish_consult_video_mark );
        consultContent = (TextView) findViewById( R.id.publish_consult_content );
        consultLinkCancel = (TextView) findViewById( R.id.publish_consult_link_cancel );
        consultLinkCancel.setOnClickListener( this );
        frameConsult = (FrameLayout) findViewById( R.id.frame_consult );
        linearTao = (LinearLayout) findViewById(R.id.linear_tao);
        taoTitle = (TextView)findViewById(R.id.tao_title);
        taoPrice = (TextView)findViewById( R.id.tao_share_price );
    }

    private void initConsultData()
    {
        // Loads the bean first. With no bean every step inside the if is skipped and only setAlfha
        // runs, so the card views keep their layout defaults.
        getConsultData();
        if( freshCustomRes != null )
        {
            // Publish state 2 and an active right title-bar button are set only when a bean
            // arrived.
            publishState = 2;
            titleBar.setRightTextColor( UIUtils.getColor( R.color.photo_wall_save ) );
            titleBar.setRightClick( true );

            // An empty linkFreshId means a plain link and goes through the price check. A set id
            // means an item opened by id, which uses consult_default as its no-image icon and
            // skips the price check.
            if( TextUtils.isEmpty( freshCustomRes.linkFreshId ) )
            {
                if( TextUtils.isEmpty( freshCustomRes.img ) )
                {
                    linkImg.setImageResource( R.drawable.default_link );
                }
                else
                {
                    ImageLoader4.loadImageWithPlaceholder(  ImageLoader4.appendSmallSuffix( freshCustomRes.img ),linkImg, R.drawable.default_link );
                }

                // For example, a linkUrl ending in ?price=19.9 gives price "19.9", so the price
                // card is shown with the title and that price; with no price parameter the plain
                // card shows the title instead.
                Uri uri = Uri.parse(freshCustomRes.linkUrl);
                String price = uri.getQueryParameter("price");
                if (TextUtils.isEmpty(price)) {
                    frameConsult.setVisibility(View.VISIBLE);
                    linearTao.setVisibility(View.GONE);
                    consultContent.setText(freshCustomRes.title + "");
                }else {
                    frameConsult.setVisibility(View.GONE);
                    linearTao.setVisibility(View.VISIBLE);
                    taoTitle.setText(freshCustomRes.title + "");
                    taoPrice.setText(price);
                }

            }else {
                if( TextUtils.isEmpty( freshCustomRes.img ) )
                {
                    linkImg.setImageResource( R.drawable.consult_default );
                }
                else
                {
                    ImageLoader4.loadImageWithPlaceholder(  ImageLoader4.appendSmallSuffix( freshCustomRes.img ),linkImg, R.drawable.default_link );
                }
                consultContent.setText( freshCustomRes.title );
            }

            if( !TextUtils.isEmpty( freshCustomRes.content ))
            {
                publishContent.setText( freshCustomRes.content );
            }

            // input is applied after content, so when both are set the text box ends up holding
            // input; when both are empty it keeps whatever it already had.
            if( !TextUtils.isEmpty( freshCustomRes.input ) )
            {
                publishContent.setText( freshCustomRes.input);

            }

            if( freshCustomRes.isVideo )
            {
                videoPlay.setVisibility( View.VISIBLE );
            }
            else
            {
                videoPlay.setVisibility( View.GONE );
            }
        }
        setAlfha(true);
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        initConsultUI();
        initConsultData();
    }


    /**
     * Leaves freshCustomRes untouched when there is no intent; an intent without the extra sets it
     * to null.
     */
    public void getConsultData()
    {
        Intent data = getIntent();
        if( data != null )
        {
            freshCustomRes = (FreshCustomRes) data.getParcelableExtra( "consult_bean" );
        }

    }


    // 点击事件埋点的切入点
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {preClinit();}

    /**
     * Builds, once at class load, the static description of onClick from which each click's join
     * point is made.
     */
    public static void preClinit(){AspectFactory sa=new AspectFactory("PublishConsultActivity.java",PublishConsultActivity.class);onClickStaticPart=sa.makeStaticPart("method-execution",sa.makeMethodSignature("1","onClick","com.belnevia.solrifen.user.activity.PublishConsultActivity","android.view.View","v","","void"),124);}

    @SuppressWarnings("unused")
    @Override
    public void onClick(View v)
    {
        // The join point is handed to the click-tracking aspect in the finally block, so tracking
        // runs even if the handling throws.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart,this,this,v);
        try{
        // The superclass handles its own views first; this method then adds handling for the two
        // card views it owns.
        super.onClick( v );

        if( v.getId() == R.id.publish_consult_link_cancel )
        {

            // Cancel runs handlePublishLink, hides the card, then simulates a click on the
            // inherited cancel button so that its handling runs as well.
            handlePublishLink();
            viewStub.setVisibility( View.GONE );
            publishLinkCancel.performClick();
        }else if (v.getId() == R.id.linear_publish_consult){
            // Does nothing without a bean. A set linkFreshId opens the detail by id; otherwise the
            // link URL goes through the URL router.
            if( freshCustomRes != null ){
                if( !TextUtils.isEmpty( freshCustomRes.linkFreshId ) ){
                    ActivityNavigator.openConsultDetailById( PublishConsultActivity.this, freshCustomRes.linkUrl, freshCustomRes.linkFreshId );
                }else{
                    MampUrlRouter.routeUrl( PublishConsultActivity.this, freshCustomRes.linkUrl );
                }
            }
        }
        }finally{ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);}
    }
}
