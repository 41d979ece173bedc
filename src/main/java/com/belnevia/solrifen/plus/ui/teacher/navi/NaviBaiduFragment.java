/*
 * Shows one place on a Baidu map, taking its latitude, longitude and name as string arguments set
 * by newInstance. onViewCreated sets up the map, hooks the title bar's right action, then reads
 * the arguments to set the title and drop a marker. addOverlay also centres the camera on that
 * marker. The fragment forwards onResume, onPause and onDestroy to the MapView. The mapView and
 * titleBar fields are not assigned in this class, so they must be set before onViewCreated runs.
 */
package com.belnevia.solrifen.plus.ui.teacher.navi;

import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.module.basis.ui.view.widget.IosStyleSheetDialog;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.List;

import unnamed.AppChooserDialogHelper;

public class NaviBaiduFragment extends MvpFragment {

    public TitleBar titleBar;
    public MapView mapView;
    public BaiduMap baiduMap;
    public IosStyleSheetDialog mSheetDialog;
    public List<ResolveInfo> mResolveInfoList;

    public static final String ADDRESS_NAME = "address_name";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    /**
     * The coordinates stay strings until initData parses them, so a bad value shows a warning
     * instead of failing here.
     */
    public static NaviBaiduFragment newInstance(String latitude, String longitude, String addressName) {
        NaviBaiduFragment fragment = new NaviBaiduFragment();
        Bundle argument = new Bundle();
        argument.putString(LATITUDE, latitude);
        argument.putString(LONGITUDE, longitude);
        argument.putString(ADDRESS_NAME, addressName);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navi_baidu;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initViews assigns baiduMap, and initData reaches addOverlay, which
        // uses it. Calling initData first would find baiduMap still null.
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    private void initListeners() {
        titleBar.setRightActionClickListener(new AppChooserDialogHelper(NaviBaiduFragment.this));
    }

    private void initData() {
        if (null != getArguments()) {
            String latitude = getArguments().getString(LATITUDE);
            String longitude = getArguments().getString(LONGITUDE);
            String addressName = getArguments().getString(ADDRESS_NAME);
            // An empty or missing name keeps whatever title the title bar already shows.
            if (!TextUtils.isEmpty(addressName)) titleBar.setTitleName(addressName);
            // Both values must be non-empty. For example, a latitude of "39.9" with a missing
            // longitude skips parsing and shows the incomplete-coordinates warning.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                try {
                    // Double.parseDouble throws NumberFormatException for text such as "abc", and
                    // the catch turns that into the coordinate-error warning. No range check is
                    // made on either value.
                    LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    addOverlay(location);
                } catch (NumberFormatException e) {
                    alertWarn("地址坐标错误！");
                }
            } else {
                alertWarn("地址坐标不全！");
            }
        }
    }

    private void addOverlay(LatLng location) {
        // Animates the camera to the location at zoom level 18 before the marker is added.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(location, 18));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_blue);
        // The name is read again from the arguments. If the key is absent, getString returns null
        // and the marker gets a null title.
        String address_name = "";
        if (null != getArguments()) {
            address_name = getArguments().getString(ADDRESS_NAME);
        }
        MarkerOptions option = new MarkerOptions()
                .position(location)
                .title(address_name)
                .icon(bitmap);
        baiduMap.addOverlay(option);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView has no lifecycle of its own, so the fragment must pass its own state changes on
        // to it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is released after the fragment's own teardown, and it must not be used after
        // this point.
        mapView.onDestroy();
    }
}
