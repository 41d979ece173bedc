// Stands in for Baidu Map SDK's TransitRouteResult: the answer of a Transit route search (never asked here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
