/*
 * Lets the user pick a school (tenant) from a list sorted by pinyin, with a letter sidebar, a
 * header of nearby schools found from a Baidu location fix, and a name search that filters off the
 * main thread. initView reads the intent extras, finds the views and wires their listeners.
 * startLoadTenant then sets up search, the location client and the nearby header, in that order,
 * and refreshTenant delivers the full list and builds its sort models and sidebar sections. Each
 * pick, whether from the main list or the nearby header, goes to the presenter's selectTenantInfo
 * together with mClickType. The full-list fields saved by refreshTenant let restoreOriginalItems
 * undo a search, and mSearchKey lets a search drop results that are out of date.
 */
package com.belnevia.solrifen.campus.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.mampshell.GeoLocationUtil;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.utils.permission.PermissionUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.SchoolSelectAdapter;
import com.belnevia.solrifen.campus.activity.chooseSchool.CharacterParser;
import com.belnevia.solrifen.campus.activity.chooseSchool.PinyinComparator;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;
import com.belnevia.solrifen.campus.mvp.presenter.app.SchoolSelectPresenter;
import com.belnevia.solrifen.campus.mvp.view.app.ISchoolView;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.user.bean.event.ApplyOpenEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;
import unnamed.DebugLog;
import unnamed.GlideFacade;
import unnamed.GlideRequest;
import unnamed.ImageLoader4;
import unnamed.PermissionGroupMapper;
import org.greenrobot.eventbus.Subscribe;

public class SchoolSelectActivity extends BaseCommActivity<SchoolSelectPresenter> implements ISchoolView,
        AdapterView.OnItemClickListener {

    /**
     * Read from the "mClickType" extra, with a default of 0, and passed unchanged to every
     * selectTenantInfo call.
     */
    public int mClickType;

    /**
     * Section letters of the full list, rebuilt on each refreshTenant and turned into sections for
     * the sidebar.
     */
    public Set<String> mSortTextSet;
    /**
     * Section letters of the current search results only.
     */
    public Set<String> mSearchSortTextSet;

    public ImageView ivBack;
    public ImageView ivNoResult;
    public Button btnApply;
    public LinearLayout searchLinear;
    public IconCenterEditText iconCenterEditText;
    public TextView searchEditCancel;
    public ListView schoolListView;
    public View mSearchNotResult;
    public TextView mSearchNotResultTxt;
    public TextView tvApplayTenant;

    public TextView tvTopTip;

    public TextView dialog;
    public SideBar sidebar;
    public CharacterParser characterParser;
    public SchoolSelectAdapter schoolSelectAdapter;
    public PinyinComparator pinyinComparator;
    public LocationClient mLocationClient;

    /**
     * The same list instance is held by TenantInfoAdapter, so clearing or refilling it here
     * changes what the nearby header shows once notifyDataSetChanged runs.
     */
    public List<TenantSimple> mTenantInfoList;
    public List<SortModel<TenantSimple>> mtenantSortModelList;
    public List<SortModel<TenantSimple>> mteantSearchSortModelList;
    public List<TenantSimple> searchTenanInfos = new ArrayList<>();
    public String mSearchKey;
    /**
     * The text last shown in tvTopTip, so onScroll can skip setting the same letter again on every
     * scroll event.
     */
    public String mLastSortLetters = "热门";
    public boolean isSelect;

    public View headerView;
    public RecyclerView rvNearbySchool;
    public ProgressBar pbLoading;
    public TextView tvDesc;
    public TextView tvOpt;
    /**
     * Reset to false each time location starts and set to true on the first fix, so the
     * four-second timeout in loadNearbyTenant can tell whether a fix came in.
     */
    public boolean locationSuccess;

    /**
     * Array form of mSortTextSet, kept so the sidebar can be reset after a search; its order is
     * the HashSet iteration order.
     */
    public String[] sections;
    /**
     * De-duplicated copy of the full tenant list, used as the source for name search, so equal
     * tenants appear only once in search results.
     */
    public HashSet<TenantSimple> tenantInfoSet = new HashSet<>();

    public int getClickType() {
        return mClickType;
    }

    public void setClickType(int clickType) {
        this.mClickType = clickType;
    }

    /**
     * Always sets isSelect to true; initView and onNewIntent read both extras back.
     */
    public static void openSchoolSelect(Context context, int clickType) {
        Intent i = new Intent(context, SchoolSelectActivity.class);
        i.putExtra("mClickType", clickType);
        i.putExtra("isSelect", true);
        context.startActivity(i);
    }

    /**
     * Same as the two-argument variant, plus an isAddIdentity extra.
     */
    public static void openSchoolSelect(Context context, int clickType, boolean isAddIdentity) {
        Intent i = new Intent(context, SchoolSelectActivity.class);
        i.putExtra("mClickType", clickType);
        i.putExtra("isSelect", true);
        i.putExtra("isAddIdentity", isAddIdentity);
        context.startActivity(i);
    }

    @Override public Class<SchoolSelectPresenter> getPresenterClass() {
        return SchoolSelectPresenter.class;
    }

    @Override public int getContentViewId() {
        return R.layout.school_select_layout;
    }

    @Override public boolean isNeedEventBus() {
        return true;
    }

    /**
     * Only finds views and wires listeners; the tenant data and the nearby header are set up later
     * in startLoadTenant and refreshTenant.
     */
    @Override public void initView() {
        mClickType = getIntent().getIntExtra("mClickType", 0);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        ivBack = findViewById(R.id.iv_back);
        ivNoResult = findViewById(R.id.iv_no_result);
        btnApply = findViewById(R.id.apply_btn);
        searchLinear = findViewById(R.id.searchLinear);
        iconCenterEditText = findViewById(R.id.searchEdit);
        searchEditCancel = findViewById(R.id.searchEditCancel);
        schoolListView = findViewById(R.id.schoolListView);
        mSearchNotResult = findViewById(R.id.rl_not_result);
        mSearchNotResultTxt = findViewById(R.id.rl_not_result_txt);
        tvApplayTenant = findViewById(R.id.tv_apply_tenant);
        tvTopTip = findViewById(R.id.tv_top_tip);

        dialog = findViewById(R.id.dialog);
        sidebar = findViewById(R.id.sidebar);
        sidebar.setTextView(dialog);
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(final String s) {
                // The adapter position of the first item with that letter, or -1 if none. The
                // ListView counts header rows, so the header count is added: a letter at adapter
                // index 5 with one header selects row 6.
                int position = schoolSelectAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    schoolListView.setSelection(position + schoolListView.getHeaderViewsCount());
                }
            }
        });

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        mtenantSortModelList = new ArrayList<SortModel<TenantSimple>>();
        mteantSearchSortModelList = new ArrayList<SortModel<TenantSimple>>();
        mSortTextSet = new HashSet<>();
        mSearchSortTextSet = new HashSet<>();

        /**
         * 学校列表展示页的 adapter
         */
        schoolSelectAdapter = new SchoolSelectAdapter(this, false);
        schoolListView.setAdapter(schoolSelectAdapter);
        schoolListView.setOnItemClickListener(this);

        schoolListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the keyboard as soon as the user starts dragging the list.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    UIUtils.hideIME(searchLinear);
                }
            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                if (null != schoolSelectAdapter && null != schoolSelectAdapter.getList()) {
                    // firstVisibleItem counts header rows, while getList holds only the sorted
                    // schools.
                    if (firstVisibleItem < schoolSelectAdapter.getList().size()) {
                        tvTopTip.setVisibility(View.VISIBLE);
                        // While the nearby header is the top row, the sticky tip shows the nearby
                        // label instead of a letter.
                        if (firstVisibleItem == 0 && schoolListView.getHeaderViewsCount() > 0) {
                            mLastSortLetters = "附近的学校";
                            tvTopTip.setText(mLastSortLetters);
                            return;
                        }
                        // Maps the ListView row to an adapter index: with one header, row 3 is
                        // school 2; with no header, the row is used as is.
                        SortModel<TenantSimple> curModel = schoolSelectAdapter.getList().get(
                                firstVisibleItem - schoolListView.getHeaderViewsCount());
                        // Updates the tip only when the section letter changes.
                        if (!mLastSortLetters.equals(curModel.sortLetters)) {
                            tvTopTip.setText(curModel.sortLetters);
                            mLastSortLetters = curModel.sortLetters;
                        }
                    }
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {

            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            @Override public void onClick(View v) {
                ((InputMethodManager) SchoolSelectActivity.this.getSystemService(
                        Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(iconCenterEditText.getWindowToken(), 0);
                finish();
            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                // This button and tvApplayTenant show the same dialog about how to apply to join.
                DialogUtils.showApplyMessageDialog(SchoolSelectActivity.this, "入驻流程提示",
                        "可以到示例校园官网申请入驻\nhttps://www.campus-portal.example\n（目前仅支持pc端）");
            }
        });

        tvApplayTenant.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                DialogUtils.showApplyMessageDialog(SchoolSelectActivity.this, "入驻流程提示",
                        "可以到示例校园官网申请入驻\nhttps://www.campus-portal.example\n（目前仅支持pc端）");
            }
        });

    }

    /**
     * initBaiduLocation must run before initNearbyViews, because initNearbyViews may call
     * loadNearbyTenant at once, and that method starts mLocationClient.
     */
    @Override public void startLoadTenant() {
        initSearch();
        initBaiduLocation();
        initNearbyViews();
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent calls below read the new extras rather than
        // the ones the activity was first launched with.
        this.setIntent(intent);
        mClickType = getIntent().getIntExtra("mClickType", 0);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        getPresenter().startShow();
    }

    /**
     * Delivered on the main thread; this is possible because isNeedEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onApplyOpenEvent(ApplyOpenEvent event) {
        if (event.isSuccess()) {
            alertSuccess("申请提交成功");
        } else {
            alertWarn("申请提交失败");
        }
    }

    /**
     * Undoes the search view using mtenantSortModelList and sections as the last refreshTenant
     * left them. It does not re-add the nearby header; only the cancel button does that.
     */
    private void restoreOriginalItems() {
        mSearchNotResult.setVisibility(View.GONE);
        tvTopTip.setVisibility(View.VISIBLE);
        sidebar.setVisibility(View.VISIBLE);
        schoolListView.setVisibility(View.VISIBLE);
        schoolSelectAdapter.setListInfo(mtenantSortModelList);
        sidebar.setSortTextSize(sections);
    }

    private void initSearch() {

        iconCenterEditText.setOnEditTextListener(new IconCenterEditText.OnEditTextListener() {
            @Override public void onEnterKeyAction(View view) {
            }

            @Override public void onLostFocusAction(View view) {
            }

            // Focusing the search box hides the full list, the header, the sidebar and the tip,
            // and shows a prompt until text is typed.
            @Override public void onHasFocusAction(View view) {
                searchEditCancel.setVisibility(View.VISIBLE);
                mSearchNotResult.setVisibility(View.VISIBLE);
                mSearchNotResultTxt.setText("请输入学校名称");

                ivNoResult.setVisibility(View.INVISIBLE);
                tvApplayTenant.setVisibility(View.INVISIBLE);

                schoolListView.setVisibility(View.GONE);
                // With the header removed, search rows have no header offset, and onItemClick
                // still maps rows correctly because it subtracts getHeaderViewsCount.
                schoolListView.removeHeaderView(headerView);
                sidebar.setVisibility(View.INVISIBLE);
                tvTopTip.setVisibility(View.INVISIBLE);
                InputMethodManager imm =
                        (InputMethodManager) SchoolSelectActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(iconCenterEditText, 0);
            }
        });

        iconCenterEditText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The cancel button makes the box non-focusable, so a tap must make it focusable
                // again before focus can be requested.
                iconCenterEditText.setFocusable(true);
                iconCenterEditText.setFocusableInTouchMode(true);
                iconCenterEditText.requestFocus();
                iconCenterEditText.findFocus();
            }
        });

        iconCenterEditText.addTextChangedListener(new TextWatcher() {

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void afterTextChanged(Editable s) {
                // Both the key and, in startSearch, each name are lowercased, so matching ignores
                // case. Text that is only spaces trims to empty and restores the full list.
                String keyword = iconCenterEditText.getEditableText().toString().trim().toLowerCase();
                if (!TextUtils.isEmpty(keyword)) {
                    mSearchKey = keyword;
                    startSearch();
                } else {
                    restoreOriginalItems();
                }
            }
        });

        searchEditCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Clearing the text already fires afterTextChanged, which restores the list;
                // restoreOriginalItems is called again below after the header is re-added.
                iconCenterEditText.getEditableText().clear();
                iconCenterEditText.setHint("搜索");
                iconCenterEditText.setFocusable(false);
                searchEditCancel.setVisibility(View.GONE);
                // The header is added only when absent, so repeated cancels never stack several
                // headers.
                if (0 == schoolListView.getHeaderViewsCount()) {
                    schoolListView.addHeaderView(headerView);
                }
                InputMethodManager imm = (InputMethodManager) SchoolSelectActivity.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(iconCenterEditText.getWindowToken(), 0);
                restoreOriginalItems();
            }
        });
    }

    private void initNearbyViews() {
        // The header view is kept in a field so search can remove it and cancel can add it back,
        // and loadNearbyTenant posts its timeout on it.
        headerView = LayoutInflater.from(this).inflate(R.layout.school_nearby_headview, null);
        rvNearbySchool = headerView.findViewById(R.id.rv_nearby_school);
        schoolListView.addHeaderView(headerView);

        View empty = LayoutInflater.from(this).inflate(R.layout.empty_nearby_school, null);

        // The wrapper shows the empty view while this list is empty, and that view's pbLoading,
        // tvDesc and tvOpt serve as the status line for loading, failure and permission prompts.
        mTenantInfoList = new ArrayList<>();
        ItemClickAdapter<TenantInfoAdapter.ViewHolder> adapter = new TenantInfoAdapter(this, mTenantInfoList);
        adapter.setOnItemClickListener(new ItemClickAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                mPresenter.selectTenantInfo(mClickType, mTenantInfoList.get(position));
            }
        });

        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.setEmptyView(empty);

        LinearLayout llContainer = empty.findViewById(R.id.ll_container);
        // The empty view spans the screen width and is 78 dp tall.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.dip2px(78));
        llContainer.setLayoutParams(params);

        pbLoading = empty.findViewById(R.id.pb_loading);
        tvDesc = empty.findViewById(R.id.tv_desc);
        tvOpt = empty.findViewById(R.id.tv_opt);
        tvOpt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // If every permission in the location group is granted, and this is not a vivo
                // device with location off, it loads directly. Otherwise it requests permission;
                // after a grant, a vivo device with location still off is sent to the app settings
                // instead of loading.
                if (PermissionUtils.isAllGranted(PermissionGroupMapper.getGroupPermissions(
                        Manifest.permission_group.LOCATION)) && !vivoNoLocation()) {
                    loadNearbyTenant();
                } else {
                    PermissionHelper.requestLocation(new PermissionHelper.OnPermissionGrantedListener() {
                        @Override public void onPermissionGranted() {
                            if (vivoNoLocation()) {
                                PermissionUtils.openAppSettings();
                            } else {
                                loadNearbyTenant();
                            }
                        }
                    }, true);
                }
            }
        });

        // Same check at start-up. Without permission it shows a retry prompt and, except on vivo
        // devices, taps that prompt itself to trigger the permission request.
        if (PermissionUtils.isAllGranted(PermissionGroupMapper.getGroupPermissions(
                Manifest.permission_group.LOCATION)) && !vivoNoLocation()) {
            loadNearbyTenant();
        } else {
            pbLoading.setVisibility(View.GONE);
            tvDesc.setText("你还未授权定位权限");
            tvOpt.setText("重新授权");
            // vivo 设备上不自动弹出权限申请
            if (!GeoLocationUtil.isVivoDevice()) {
                tvOpt.performClick();
            }
        }

        // The adapter is attached only after loadNearbyTenant may already have run, which is why
        // the code that notifies it checks getAdapter for null.
        rvNearbySchool.setAdapter(wrapper);
        rvNearbySchool.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvNearbySchool.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(
                getResources().getColor(R.color.grey_lv6)).sizeResId(R.dimen.item_margin_05).marginResId(
                R.dimen.item_margin_70, R.dimen.item_margin_0).build());

    }

    private void initBaiduLocation() {
        // The client is built from the application context. The listener stops it on the first
        // fix, so each start yields at most one request for nearby tenants.
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override public void onReceiveLocation(BDLocation bdLocation) {
                mLocationClient.stop();
                locationSuccess = true;

                // Coordinates are in bd09ll, the coordinate type set below, and are sent to the
                // server as decimal strings.
                double longitude = bdLocation.getLongitude();
                double latitude = bdLocation.getLatitude();
                DebugLog.debug("当前定位点", longitude + "," + latitude);

                ApiClient2.getInstance()
                        .makeRequest(BasePresenter2.mBaseUserApi.getTenantInfoByDistance(String.valueOf(longitude),
                                String.valueOf(latitude)), new ApiErrorSubscriber<List<TenantSimple>>() {
                            @Override public void onError(Throwable throwable) {
                                super.onError(throwable);
                                pbLoading.setVisibility(View.GONE);
                                tvDesc.setText("获取失败");
                                tvOpt.setVisibility(View.VISIBLE);
                                tvOpt.setText("重新获取");
                            }

                            @Override public void onNextDo(List<TenantSimple> tenantInfos) {
                                // An empty result shows a retry button, and the message also
                                // suggests turning on GPS when the GPS provider is off.
                                if (tenantInfos.isEmpty()) {
                                    pbLoading.setVisibility(View.GONE);
                                    LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
                                    if (null != lm) {
                                        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                        if (!gps) {
                                            tvDesc.setText("您的附近暂时还没有学校\n（建议您打开GPS精确定位）");
                                        } else {
                                            tvDesc.setText("您的附近暂时还没有学校");
                                        }
                                    } else {
                                        tvDesc.setText("您的附近暂时还没有学校");
                                    }
                                    tvOpt.setVisibility(View.VISIBLE);
                                    tvOpt.setText("重新获取");
                                } else {
                                    // The contents are replaced in place rather than the list
                                    // being swapped, because the adapter holds this same list
                                    // instance.
                                    mTenantInfoList.clear();
                                    mTenantInfoList.addAll(tenantInfos);
                                    if (null != rvNearbySchool.getAdapter()) {
                                        rvNearbySchool.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            }
                        });

            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // A scan span of 0 asks the Baidu client for a single fix rather than periodic updates.
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(true);
        // 5 × 60 × 1000 = 300000 ms, a five-minute Wi-Fi cache timeout.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        mLocationClient.setLocOption(option);
    }

    private void loadNearbyTenant() {
        // Clearing the list makes the wrapper show the empty view again, which then shows the
        // loading state.
        mTenantInfoList.clear();
        if (null != rvNearbySchool.getAdapter()) {
            rvNearbySchool.getAdapter().notifyDataSetChanged();
        }
        pbLoading.setVisibility(View.VISIBLE);
        tvDesc.setText("正在加载您附近的学校");
        tvOpt.setVisibility(View.GONE);

        // Reset before start so a fix from an earlier attempt cannot satisfy this attempt's
        // timeout.
        locationSuccess = false;
        mLocationClient.start();
        // After 4000 ms without a fix, the client is stopped and a retry prompt is shown. A
        // network failure after a fix is reported by the request's onError instead.
        headerView.postDelayed(new Runnable() {
            @Override public void run() {
                if (!locationSuccess) {
                    mLocationClient.stop();
                    pbLoading.setVisibility(View.GONE);
                    tvDesc.setText("获取失败");
                    tvOpt.setVisibility(View.VISIBLE);
                    tvOpt.setText("重新获取");
                }
            }
        }, 1000 * 4);
    }

    /**
     * Adapter for the nearby header. It reads the list it is given without copying it, so the
     * activity refills that list and calls notifyDataSetChanged.
     */
    static class TenantInfoAdapter extends ItemClickAdapter<TenantInfoAdapter.ViewHolder> {

        public List<TenantSimple> tenantInfoList;
        public Activity activity;

        public TenantInfoAdapter(Activity activity, List<TenantSimple> tenantInfoList) {
            this.activity = activity;
            this.tenantInfoList = tenantInfoList;
        }

        @Override
        public int getItemCount() {
            // A null list shows as zero rows.
            return null == tenantInfoList ? 0 : tenantInfoList.size();
        }

        @Override
        public void onAdapterBindViewHolder(ViewHolder holder, int position) {
            TenantSimple tenantInfo = tenantInfoList.get(position);
            // Loads the small-size form of the tenant image, and shows the empty-school
            // placeholder both when the source is null and when loading fails.
            GlideRequest<Drawable> request =
                    GlideFacade.with(activity).load(ImageLoader4.appendSmallSuffix(tenantInfo.getImg()));
            request.fallbackRes(R.drawable.school_img_empty);
            request.error(R.drawable.school_img_empty);
            request.into(holder.ivSchoolIcon);
            holder.tvName.setText(tenantInfo.getName());
            holder.tvDistance.setText(tenantInfo.getDistance());
        }

        @NonNull @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_nearby_item, parent,
                    false);
            return new ViewHolder(itemView);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView ivSchoolIcon;
            public TextView tvName, tvDistance;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife fills ivSchoolIcon, tvName and tvDistance through the generated
                // ViewHolder_ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Rebuilds the full list. Sort models come from tenantInfoList with any duplicates kept, while
     * tenantInfoSet de-duplicates for search. Any exception, for example a tenant with a null name
     * in convertSortModel, is logged and skips the remaining steps, so the list may be left only
     * partly rebuilt.
     */
    @Override public void refreshTenant(List<TenantSimple> tenantInfoList) {
        try {
            tenantInfoSet.clear();
            tenantInfoSet.addAll(tenantInfoList);

            mtenantSortModelList.clear();
            mSortTextSet.clear();

            for (int i = 0; i < tenantInfoList.size(); i++) {
                SortModel<TenantSimple> mSortModel = convertSortModel(tenantInfoList.get(i));
                mtenantSortModelList.add(mSortModel);
                mSortTextSet.add(mSortModel.sortLetters);
            }

            Collections.sort(mtenantSortModelList, pinyinComparator);
            schoolSelectAdapter.setListInfo(mtenantSortModelList);
            sections = mSortTextSet.toArray(new String[mSortTextSet.size()]);
            sidebar.setSortTextSize(sections);

            // In a standalone package build, the first school after sorting is picked
            // automatically and the screen closes without waiting for the user.
            if (ModuleCommImpl.getInstance().isPackageAlone() && tenantInfoList.size() > 0) {
                mPresenter.selectTenantInfo(mClickType, schoolSelectAdapter.getTenantInfo(0).data);
                finish();
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage(), e);
        }
    }

    @Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The row position includes header rows; with the nearby header present, row 1 is adapter
        // item 0.
        TenantSimple mTenant = schoolSelectAdapter.getTenantInfo(position - schoolListView.getHeaderViewsCount()).data;
        mPresenter.selectTenantInfo(mClickType, mTenant);

        UIUtils.hideIME(schoolListView);
    }

    /**
     * 在后台线程中按名称筛选学校，结果回到主线程展示
     */
    public void startSearch() {
        // Earlier results are cleared at once; the key and a snapshot of tenantInfoSet are copied
        // into finals so the worker reads values that cannot change under it.
        searchTenanInfos.clear();
        mteantSearchSortModelList.clear();
        mSearchSortTextSet.clear();

        final String searchKey = mSearchKey;
        final List<TenantSimple> candidates = new ArrayList<>(tenantInfoSet);
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override public void run() {
                final List<TenantSimple> found = new ArrayList<>();
                for (TenantSimple tenan : candidates) {
                    //搜索
                    if (!TextUtils.isEmpty(tenan.getName()) && tenan.getName().toLowerCase().contains(searchKey)) {
                        found.add(tenan);
                    }
                }

                UIUtils.runInMainThread(new Runnable() {
                    @Override public void run() {
                        // Drops results from an older key: typing "ab" then "abc" makes the result
                        // for "ab" arrive after mSearchKey is "abc", so it is ignored.
                        if (!searchKey.equals(mSearchKey)) {
                            return;
                        }
                        // Cleared again here because two searches can share a key, for example
                        // typing "a", deleting it and retyping it. Both results then pass the
                        // check above, and without clearing the entries would be doubled.
                        searchTenanInfos.clear();
                        searchTenanInfos.addAll(found);
                        mteantSearchSortModelList.clear();
                        mSearchSortTextSet.clear();
                        for (int i = 0; i < searchTenanInfos.size(); i++) {
                            SortModel<TenantSimple> mSortModel = convertSortModel(searchTenanInfos.get(i));
                            mteantSearchSortModelList.add(mSortModel);
                            mSearchSortTextSet.add(mSortModel.sortLetters);
                        }

                        // 一个也没搜到
                        if (searchTenanInfos.size() == 0) {
                            mSearchNotResultTxt.setText("没有搜到结果");
                            mSearchNotResult.setVisibility(View.VISIBLE);
                            tvTopTip.setVisibility(View.INVISIBLE);
                            sidebar.setVisibility(View.INVISIBLE);

                            ivNoResult.setVisibility(View.VISIBLE);
                            tvApplayTenant.setVisibility(View.VISIBLE);

                            schoolListView.setVisibility(View.GONE);
                        } else {

                            tvTopTip.setVisibility(View.VISIBLE);
                            sidebar.setVisibility(View.VISIBLE);
                            mSearchNotResult.setVisibility(View.GONE);
                            schoolListView.setVisibility(View.VISIBLE);

                            Collections.sort(mteantSearchSortModelList, pinyinComparator);
                            schoolSelectAdapter.setListInfo(mteantSearchSortModelList);
                            // The sidebar shows only the letters present in the results.
                            sidebar.setSortTextSize(mSearchSortTextSet.toArray(new String[] {}));
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the list entry for a tenant. Its section letter is the first character of the pinyin,
     * uppercased, if that character is A–Z, and "#" otherwise. A null name throws here, and
     * refreshTenant catches it.
     */
    @NonNull private SortModel<TenantSimple> convertSortModel(final TenantSimple mTenant) {
        SortModel<TenantSimple> mSortModel = new SortModel<TenantSimple>();
        mSortModel.data = mTenant;
        mSortModel.name = mTenant.getName();

        // 替换多音字，保证拼音首字母正确
        String name = mTenant.getName().replace("重庆", "从庆").replace("於", "于");
        mSortModel.pinyin = characterParser.getSelling(name);
        String sortString = mSortModel.pinyin.substring(0, 1).toUpperCase();
        if (sortString.matches("[A-Z]")) {
            mSortModel.sortLetters = sortString;
        } else {
            mSortModel.sortLetters = "#";
        }
        return mSortModel;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1010, nearby schools are reloaded only if the GPS provider is now
        // enabled; other codes go only to super.
        if (requestCode == 1010) {
            final LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (null != lm) {
                boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (gps) {
                    loadNearbyTenant();
                }
            }
        }
    }

    /**
     * True only on a vivo device whose location service is off. Callers then skip loading and,
     * after a permission grant, open the app settings.
     */
    public boolean vivoNoLocation() {
        return GeoLocationUtil.isVivoDevice() && !GeoLocationUtil.isLocationEnabled();
    }
}
