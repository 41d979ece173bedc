/*
 * Base for managers of overlays on a Baidu map. A subclass supplies the overlay options,
 * drawOverlays replaces what this manager drew before, and zoomToFitMarkers frames the markers
 * among them. The added options and their returned Overlay handles are kept in two lists, so
 * clearOverlays removes only overlays that this instance added. Each of these operations returns
 * at once when the map is null.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理地图覆盖物，由子类通过抽象方法提供要显示的覆盖物
 * 功能：将覆盖物绘制到地图上、清除所有覆盖物，以及将所有Marker置于可视区域
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

	/**
	 * 百度地图对象
	 */
	public BaiduMap mBaiduMap = null;
	public List<OverlayOptions> overlayOptions = null;
	public List<Overlay> mOverlayList = null;

	/**
	 * 通过一个BaiduMap 对象构造
	 * 
	 * @param baiduMap 百度地图对象
	 */
	public OverlayManager(BaiduMap baiduMap) {
		mBaiduMap = baiduMap;
		// Both fields start as null, so these checks always create the lists, and later code
		// relies on them being non-null.
		if (overlayOptions == null) {
			overlayOptions = new ArrayList<OverlayOptions>();
		}
		if(mOverlayList == null) {
			mOverlayList = new ArrayList<Overlay>();
		}
	}

	/**
	 * 清除已有的Overlay后，将子类提供的覆盖物添加到地图上
	 */
	public final void drawOverlays() {
		if (mBaiduMap == null) {
			return;
		}
		// Clearing first keeps repeated draws from stacking duplicate overlays on the map.
		clearOverlays();
		if (getOverlayOptions() != null) {
			overlayOptions.addAll(getOverlayOptions());
		}

		for (OverlayOptions options : overlayOptions) {

			Overlay add = mBaiduMap.addOverlay(options);
			mOverlayList.add(add);
		}
	}

	/**
	 * 清除所有Overlay 
	 */
	public final void clearOverlays() {
		if (mBaiduMap == null) {
			return;
		}
		for (Overlay overlay : mOverlayList) {
			overlay.remove();
		}
		overlayOptions.clear();
		mOverlayList.clear();
	}

	/**
	 * 由子类实现，返回要显示到地图上的覆盖物
	 * 
	 * @return 覆盖物选项列表，可为null
	 */
	public abstract List<OverlayOptions> getOverlayOptions();

	/**
	 * 调整地图状态，使所有Marker都处于可视区域
	 */
	public void zoomToFitMarkers() {
		if (mBaiduMap == null) {
			return;
		}
		// With nothing drawn, the map view is left unchanged.
		if (mOverlayList.size() > 0) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (Overlay minew : mOverlayList) {
				// Only Marker positions enter the bounds, so polylines and other shapes do not
				// affect the framing.
				if (minew instanceof Marker) {

					builder.include(((Marker) minew).getPosition());
				}
			}
			mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
		}
	}

}
