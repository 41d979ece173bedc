// Stands in for Baidu Map SDK's BikingRouteResult: the answer of a Biking route search (never asked here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
