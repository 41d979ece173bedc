/*
 * Shows a company's location on a Baidu MapView and offers hand-off to an installed navigation
 * app. onCreate reads the CompanyDetail from the launching intent and, when its city and full
 * address are both present, starts a geocode whose result goes to a listener built with this
 * activity. The title bar's right action goes to a second listener built with this activity.
 * baiduNavi and gaodeNavi each check that a package is installed, then launch it with a deep-link
 * URI built from mLatLng, or show a toast if it is missing. The map view and geocoder follow the
 * activity lifecycle.
 */
package com.belnevia.solrifen.plus.ui.job.map;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.module.basis.ui.view.widget.IosStyleSheetDialog;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.CompanyDetail;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.List;

import unnamed.LocationGeoCoderListener;
import unnamed.MapNavigationClickListener;

public class LocationMapActivity extends MvpActivity {

    /**
     * Intent extra key under which the starting intent must carry a Parcelable CompanyDetail;
     * onCreate dereferences the result without a null check, so a missing extra fails at the city
     * lookup.
     */
    public static  final  String COMPANY = "company";
    public TitleBar titleBar;
    public MapView mapView;
    public GeoCoder geoCoder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_map);
        ButterKnife.bind(this);
        mapView.showZoomControls(false); //默认不显示缩放控件
        mapView.showScaleControl(false); //默认不显示比例尺控件
        baiduMap = mapView.getMap();
        baiduMap.setMapType(1);
        companyDetail = getIntent().getParcelableExtra(COMPANY);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new LocationGeoCoderListener(this));
        // Geocoding runs only when both city and full address are non-empty; with either one
        // empty, no request is made.
        if (!TextUtils.isEmpty(companyDetail.getCity()) && !TextUtils.isEmpty(companyDetail.getFullAddress())) {
            geoCoder.geocode(new GeoCodeOption()
                    .city(companyDetail.getCity())
                    .address(companyDetail.getFullAddress()));
        }

        // The right action in the title bar is wired after geocoding starts, so it can be tapped
        // before mLatLng has any value.
        titleBar.setRightActionClickListener(new MapNavigationClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The geocoder is released and the map view gets its destroy call after super; the MapView
        // must receive pause, resume and destroy from its host, so each lifecycle method here
        // passes the call on.
        geoCoder.destroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    public CompanyDetail companyDetail;
    public BaiduMap baiduMap;
    public List<ResolveInfo> mResolveInfoList;
    /**
     * Both navigation methods read this without a null check, so it must be set before either
     * runs; no code in this class assigns it.
     */
    public LatLng mLatLng;

    public IosStyleSheetDialog mSheetDialog;

    public void baiduNavi() {

        boolean isAvailable = isAvailable("com.baidu.BaiduMap");
        if (isAvailable) {
            String uri = "baidumap://map/navi?location=" +
                    mLatLng.latitude +
                    "," +
                    mLatLng.longitude +
                    "&type=TIME";
            //启动Intent
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // setPackage limits the VIEW intent to this one app, so no chooser is shown.
            intent.setPackage("com.baidu.BaiduMap");
            startActivity(intent);
        } else {
            toast ( "您尚未安装百度地图");
        }

    }

    public void gaodeNavi() {

        boolean isAvailable = isAvailable("com.autonavi.minimap");
        if (isAvailable) {
            // Same pattern for the com.autonavi.minimap package, but latitude and longitude go in
            // separate parameters, e.g.
            // sourceApplication=APP_NAME&lat=31.2&lon=121.5&dev=1&style=0.
            String uri = "androidamap://navi?sourceApplication=" +
                    SolrifenConstants.APP_NAME +
                    "&lat=" +
                    mLatLng.latitude +
                    "&lon=" +
                    mLatLng.longitude +
                    "&dev=1&style=0";
            //启动Intent
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } else {
            toast ("您尚未安装高德地图");
        }

    }

    /***
     * 检查该包名的应用是否已经安装
     *
     * @param packageName 包名
     * @return true(安装了)/false(没有安装)
     */
    private boolean isAvailable(String packageName) {
        // A package counts as installed when the package manager can return its info.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields false, which sends both navigation methods to their toast
            // branch.
            return false;
        }
    }

}
