// Stands in for Baidu Map SDK's MassTransitRouteResult: the answer of a MassTransit route search (never asked here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
