/*
 * Shows a list of replies, with the count of new ones in the title, and routes each tapped reply
 * to a detail page. executePageLogic reads that count from the intent, sets the title, creates the
 * list and its adapter, then starts a ReplyListLoader that receives this activity; it relies on
 * the views bound in initView. onItemClick reads the same list by position, picks the target page
 * from the reply's type fields and, for a new reply, lowers the count and redraws that row.
 * Leaving through the back icon or the back key posts a MsgReplyAllReadEvent on the default
 * EventBus.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.adapter.ReplyAdapter;
import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.user.bean.event.MsgReplyAllReadEvent;
import com.belnevia.solrifen.user.decoration.ReplyDecoration;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityNavigator;
import unnamed.AspectFactory;
import unnamed.ReplyListLoader;
import unnamed.ReplyListRefreshListener;

/**
 * <p>
 * 回复列表
 * </p>
 */

public class ReplyActivity extends BaseActivity implements View.OnClickListener,
        MultiItemTypeAdapter.OnItemClickListener
{
    /**
     * Intent extra key holding the number of new replies; a missing value reads as 0.
     */
    public static final String REPLY_NEW_NUM = "reply_new_num";
    /*********
     * 控件
     ****************/
    public ImageView   leftBack;       //返回键
    public TextView    commonTitle;    //标题
    public TextView    rightIcon;      //右侧按钮
    public RecyclerView replyRecyclerView;  //回复列表
    public TwinklingRefreshLayout refreshLayout;
    public TwinklingRefreshWrapper wrapper;
    /*********
     * 变量
     ****************/
    public int replyNum; //新的回复条数
    public List<ReplyBean>          list;
    public ReplyAdapter             replyAdapter;
    public HeaderAndFooterWrapper   mHeaderAndFooterWrapper;
    public long                     timeValue;

    @Override
    public int getContentViewId()
    {
        return R.layout.activity_reply;
    }

    @Override
    public BaseFragment createFragment( int index, boolean isRefresh )
    {
        return null;
    }

    @Override
    public void init( Bundle savedInstanceState )
    {

    }

    @Override
    public void initView()
    {
        leftBack = (ImageView) findViewById( R.id.left_icon );
        leftBack.setOnClickListener( this );

        commonTitle = (TextView) findViewById( R.id.common_title );
        rightIcon = (TextView) findViewById( R.id.right_icon );
        rightIcon.setVisibility( View.GONE );

        refreshLayout = (TwinklingRefreshLayout) findViewById( R.id.refresh_reply );
        // The wrapper ties the refresh layout to a ReplyListRefreshListener built on this
        // activity; pull-down refresh is then switched off.
        wrapper = new TwinklingRefreshWrapper( refreshLayout, new ReplyListRefreshListener
                ( this ) );
        refreshLayout.setEnableRefresh( false );

        replyRecyclerView = (RecyclerView) findViewById( R.id.reply_list );
        replyRecyclerView.addItemDecoration(new ReplyDecoration());
        LinearLayoutManager manager = new LinearLayoutManager( this );
        manager.setOrientation( LinearLayoutManager.VERTICAL );
        replyRecyclerView.setLayoutManager( manager );
    }

    @Override
    public void initWaveProgress()
    {
        waveView = findViewById( R.id.wave_view );
        progressView = (WaveProgressView) findViewById( R.id.wpv );
        progressUtil = new WaveProgressUtil();
        progressUtil.initWaveView( progressView );
    }

    /**
     * Hides the wave overlay and updates its progress. Both fields are set in initWaveProgress, so
     * that method must have run first.
     */
    public final void closeWaveProgress(){
        waveView.setVisibility(View.GONE);
        progressUtil.setProgress();
    }

    @Override
    public void executePageLogic()
    {
        getIntentData();
        // A count of zero or less gives the plain title; a count of 3 gives "回复(3)".
        if( replyNum <= 0 )
        {
            commonTitle.setText( "回复" );
        }
        else
        {
            commonTitle.setText( String.format( Locale.CHINA, "回复(%d)", replyNum ) );
        }

        // A new list and adapter are made on each run, and the adapter is attached before loading
        // starts.
        list = new ArrayList<>();

        replyAdapter = new ReplyAdapter( this, list );

        replyAdapter.setOnItemClickListener( this );
        replyRecyclerView.setAdapter( replyAdapter );

        getReplyList();
    }

    private void getIntentData()
    {
        Intent data = getIntent();
        if( data != null )
        {
            // A null intent leaves replyNum at its default of 0.
            replyNum = data.getIntExtra( REPLY_NEW_NUM, 0 );
        }
    }

    public final void getReplyList(){
        // Each call builds a new loader and queues it on the long thread pool, so loading runs off
        // the main thread.
        ReplyListLoader replyListLoader = new ReplyListLoader(this);
        ThreadManager.getLongPool().execute(replyListLoader);
    }


    // 点击事件埋点的切入点
    public static JoinPoint.StaticPart onClickStaticPart=null;static{preClinit();}public static void preClinit(){AspectFactory sa=new AspectFactory("ReplyActivity.java",ReplyActivity.class);onClickStaticPart=sa.makeStaticPart("method-execution",sa.makeMethodSignature("1","onClick","com.belnevia.solrifen.user.activity.ReplyActivity","android.view.View","v","","void"),144);}

    @Override
    public void onClick( View v )
    {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart,this,this,v);
        try{
        // The back icon posts the all-read event before finishing, matching what onKeyDown does
        // for the back key.
        if( v.getId() == R.id.left_icon )
        {
            EventBus.getDefault().post( new MsgReplyAllReadEvent() );
            finish();
        }
        }finally{ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);}
    }

    @Override
    public boolean onItemLongClick( View view, RecyclerView.ViewHolder holder, int position )
    {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onItemClick( View view, RecyclerView.ViewHolder holder, int position )
    {
        // position is used directly as an index into list.
        ReplyBean bean = list.get( position );
        if( bean != null )
        {
            // For consult replies, a deleted main item shows a toast and returns before the
            // read-state update. opType 1, 2 or 3 opens the detail with msgId, and 5 uses opMsgId.
            // Any other opType, such as "4", opens nothing but still marks the reply read below.
            if( "CONSULT".equals( bean.msgType ) )
            {
                if( "DISABLE".equals( bean.mainMsgDelType ) )
                {
                    Toast.makeText( this, "该资讯已被删除", Toast.LENGTH_SHORT ).show();
                    return;
                }
                if( "1".equals( bean.opType )
                        || "2".equals( bean.opType )
                        || "3".equals( bean.opType ) )
                {
                    ActivityNavigator.openConsultDetailWithOption( this, "", bean.msgId, bean.mainMsgId );
                }
                else if( "5".equals( bean.opType ) )
                {
                    ActivityNavigator.openConsultDetailWithOption( this, "", bean.opMsgId, bean.mainMsgId );
                }
            }
            else
            {
                // For other replies, a deleted main item shows a toast and returns. If isDelete is
                // DISABLE or opType is 2, only the main item opens; otherwise the detail opens
                // with opMsgId as well.
                if( "DISABLE".equals( bean.mainMsgDelType ) )
                {
                    Toast.makeText( this, "该动态已被删除", Toast.LENGTH_SHORT ).show();
                    return;
                }
                if( "DISABLE".equals( bean.isDelete ) )
                {
                    ActivityNavigator.openFreshDetail( this, bean.mainMsgId );
                }
                else
                {
                    if( "2".equals( bean.opType ) )
                    {
                        ActivityNavigator.openFreshDetail( this, bean.mainMsgId );
                    }
                    else
                    {
                        ActivityNavigator.openFreshDetailWithOption( this, bean.opMsgId, bean.mainMsgId );
                    }
                }
            }

            // Only new replies change state. With a count of 2, a tap gives "回复(1)"; the next new
            // one drops it to 0 and the plain title. At 0 the title stays, but the row is still
            // cleared and redrawn.
            if( bean.isNew )
            {
                if( replyNum > 0 )
                {
                    replyNum--;
                    if( replyNum <= 0 )
                    {
                        commonTitle.setText( "回复" );
                    }
                    else
                    {
                        commonTitle.setText( "回复(" + replyNum + ")" );
                    }
                }

                bean.isNew = false;
                replyAdapter.notifyItemChanged( position );
            }
        }
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        // The back key posts the all-read event and then still passes the key on to the
        // superclass.
        if( keyCode == KeyEvent.KEYCODE_BACK )
        {
            EventBus.getDefault().post( new MsgReplyAllReadEvent() );
        }
        return super.onKeyDown( keyCode, event );
    }
}
