// Stands in for Baidu Map SDK's WalkingRoutePlanOption: the start and end of a walking route search.
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption {
    public PlanNode from;
    public PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
