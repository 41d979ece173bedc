/*
 * Shows an intro carousel of three drawable pages with a row of dot indicators, and reveals login
 * or guest-experience buttons on the third page. initBanner fills MyScrollLayout and the dot row
 * in parallel. setCurPoint then keeps mCurSel, the dot images and the button row in step as pages
 * change. When the activity is launched with the forwardLogin extra, init runs chooseTenantInfo at
 * once; it picks a tenant from the packaged id, the tenantId extra or a school picker, then opens
 * the matching login flow. The static mInstance points to the most recently started guide.
 */
package com.belnevia.solrifen.campus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.presenter.app.GuidePresenter;
import com.belnevia.solrifen.campus.mvp.view.app.IGuideView;
import com.belnevia.solrifen.widget.guide.MyScrollLayout;
import com.belnevia.solrifen.widget.guide.OnViewChangeListener;

import unnamed.GlideFacade;

public class GuideActivity extends BaseCommActivity<GuidePresenter> implements IGuideView, View.OnClickListener{

    public MyScrollLayout bannerScroll;
    /**
     * Page images in display order. The array length sets both the page count and the dot count,
     * and index 2 is the page where the enter buttons appear.
     */
    public Integer[] RES_IDS = {R.drawable.app_introduce_01, R.drawable.app_introduce_02, R.drawable.app_introduce_03};
    public LinearLayout llBannerPoint;

    public static final int CLICK_TYPE_LOGIN = 1;
    public static final int CLICK_TYPE_RANDOM_LOOK = 2;
    public static final int CLICK_TYPE_VISITOR_CHANGE = 3;
    public static final int CLICK_TYPE_SCHOOL_LOGIN = 4;
    public static final int CLICK_TYPE_ADD_IDENTITY = 5;
    public static final int CLICK_TYPE_AUTH_BIND = 6;
    public static final int CLICK_TYPE_IDENTITY_BIND = 7;
    /**
     * Click type passed on to tenant selection and the school picker. It starts as login and is
     * set to login again when the login button is tapped.
     */
    public int mClickType = CLICK_TYPE_LOGIN;
    /**
     * Index of the selected page and dot. It starts at 0 to match the first dot, which initBanner
     * draws as selected.
     */
    public int mCurSel = 0;

    public LinearLayout guideEnterRelative;
    public TextView tvExperience;
    public TextView tvLogin;
    /**
     * This is assigned in onStart and cleared in onDestroy.
     */
    public static GuideActivity mInstance = null;

    @Override
    public Class<GuidePresenter> getPresenterClass() {
        return GuidePresenter.class;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        Intent intent = getIntent();
        // With forwardLogin set, tenant choice runs during init, and passing true lets the guide
        // finish once that choice hands off or finishes loading.
        if (intent.getBooleanExtra("forwardLogin", false)) {
            chooseTenantInfo(true);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        bannerScroll = (MyScrollLayout) findViewById(R.id.bannerScroll);
        llBannerPoint = (LinearLayout) findViewById(R.id.bannerPoint);
        guideEnterRelative = (LinearLayout) findViewById(R.id.guideEnterRelative);
        tvExperience = (TextView) findViewById(R.id.tv_experience);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvLogin.setOnClickListener(this);
        tvExperience.setOnClickListener(this);
    }

    @Override
    public void initViewConfig() {
        initBanner();
    }

    private void initBanner() {
        int size = RES_IDS.length;
        // One params object for pages and one for dots are shared by every view created in the
        // loop. The dot margins are reassigned to the same 3 dp on each pass.
        ViewGroup.LayoutParams vp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < size; i++) {
            ImageView img = new ImageView(this);
            img.setLayoutParams(vp);
            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            GlideFacade.with(this)
                    .load(RES_IDS[i])
                    .into(img);
            bannerScroll.addView(img);

            ImageView point = new ImageView(this);
            lp.leftMargin = UIUtils.dip2px(3);
            lp.rightMargin = UIUtils.dip2px(3);
            point.setLayoutParams(lp);

            // The first dot starts with the selected image. Every dot starts disabled, and only
            // the current one is enabled just after the loop.
            if (i == 0)
                point.setImageResource(R.drawable.img_divider_select_yes);
            else
                point.setImageResource(R.drawable.img_divider_select_no);
            point.setEnabled(false);
            llBannerPoint.addView(point);
        }

        // RES_IDS must be non-empty here, otherwise getChildAt returns null.
        llBannerPoint.getChildAt(mCurSel).setEnabled(true);

        // Page changes reported by the scroll layout are routed into setCurPoint through this
        // listener.
        bannerScroll.setPageSize(size);
        bannerScroll.SetOnViewChangeListener(new OnViewChangeListener() {

            @Override
            public void OnViewChange(int pos) {
                setCurPoint(pos);
            }
        });
    }

    private void setCurPoint(int index) {
        // Out-of-range positions and the already-selected page are ignored. For example, with
        // three pages, a change to 3, or a repeat of the current index, does nothing.
        if (index < 0 || index > RES_IDS.length - 1 || mCurSel == index) {
            return;
        }

        // The old dot is switched off before the new one is switched on. The scroll position and
        // mCurSel are updated last, so later calls compare against the new page.
        llBannerPoint.getChildAt(mCurSel).setEnabled(false);
        ((ImageView) llBannerPoint.getChildAt(mCurSel)).setImageResource(R.drawable.img_divider_select_no);
        llBannerPoint.getChildAt(mCurSel).requestLayout();
        llBannerPoint.getChildAt(index).setEnabled(true);
        llBannerPoint.getChildAt(index).requestLayout();
        ((ImageView) llBannerPoint.getChildAt(index)).setImageResource(R.drawable.img_divider_select_yes);

        bannerScroll.setPosition(index);
        mCurSel = index;
        // The enter buttons show only on index 2, the last of the three pages. INVISIBLE keeps
        // their space in the layout on the other pages.
        if(mCurSel ==2){
            guideEnterRelative.setVisibility(View.VISIBLE);
        }else{
            guideEnterRelative.setVisibility(View.INVISIBLE);
        }
    }

    private void chooseTenantInfo(final boolean finishActivity) {
        // Packaged standalone: the tenant comes from the module's own tenant id, and the guide may
        // close once the presenter reports that loading is done.
        if (ModuleCommImpl.getInstance().isPackageAlone()) {
            mPresenter.selectTenantInfo(mClickType, ModuleCommImpl.getInstance().getTenantId(), new GuidePresenter.LoadListener() {
                @Override
                public void loadFinish() {
                    if (finishActivity) {
                        GuideActivity.this.finish();
                    }
                }
            });
        } else {
            // Otherwise the tenantId extra decides. An empty value opens the school picker. An id
            // equal to the cached tenant's id goes straight to IdsLoginActivity with its join type
            // and name. Any other id is loaded through the presenter.
            String tenantId = getIntent().getStringExtra("tenantId");
            if (TextUtils.isEmpty(tenantId)) {
                SchoolSelectActivity.openSchoolSelect(this, mClickType);
                if (finishActivity) {
                    finish();
                }
            } else {
                TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
                if (tenantInfo != null && tenantId.equals(tenantInfo.id)) {
                    Intent intent = new Intent(this, IdsLoginActivity.class);
                    intent.putExtra("loginType", tenantInfo.joinType);
                    intent.putExtra("loginName", tenantInfo.name);
                    startActivity(intent);
                    if (finishActivity) {
                        finish();
                    }
                } else
                    mPresenter.selectTenantInfo(mClickType, tenantId, new GuidePresenter.LoadListener() {
                        @Override
                        public void loadFinish() {
                            if (finishActivity) {
                                GuideActivity.this.finish();
                            }
                        }
                    });
            }
        }
    }

    @Override
    public void onStart() {
        // Assigned before the super call, so the reference is in place from the start of onStart.
        mInstance = this;
        super.onStart();
    }

    @Override
    public void checkIsLogin() {
        // The cached is_login flag, false by default, picks which single button shows: logged-in
        // users see the experience button, others see the login button.
        boolean isLogin = CacheFactory.loadSpCache("is_login", boolean.class, false);
        if (isLogin) {
            tvLogin.setVisibility(View.GONE);
            tvExperience.setVisibility(View.VISIBLE);
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            tvExperience.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points to this instance, so a newer guide's reference is not
        // wiped when an older one is destroyed.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                mClickType = CLICK_TYPE_LOGIN;//登陆
                PageHelper.openLoginPage();
                break;
            case R.id.tv_experience:
                // The guest-experience tap hands off to the boot manager as a school-login click.
                SystemBootManager.getInstance().bootGuide(CLICK_TYPE_SCHOOL_LOGIN,this);
                break;
        }
    }
}
