// Stands in for Baidu Map SDK's DrivingRouteResult: the answer of a Driving route search (never asked here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class DrivingRouteResult extends SearchResult {
}
