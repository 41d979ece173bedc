// Stands in for Baidu Map SDK's GeoCoder: geocoding needs Baidu's servers, which are not here, so each
// request is answered with NETWORK_ERROR and no location.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchAnswers;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (option == null || option.address == null) {
            throw new IllegalArgumentException("option or address can not be null");
        }
        SearchAnswers.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(new GeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
