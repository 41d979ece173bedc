// Stands in for Baidu Map SDK's WalkingRouteLine: one walking route (start, end, and steps of way points).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteLine {
    private RouteNode starting;
    private RouteNode terminal;
    private final List<WalkingStep> steps = new ArrayList<WalkingStep>();

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<WalkingStep> getAllStep() {
        return steps;
    }

    public static class WalkingStep {
        private final List<LatLng> wayPoints = new ArrayList<LatLng>();

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
