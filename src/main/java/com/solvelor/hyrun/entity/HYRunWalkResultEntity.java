package com.solvelor.hyrun.entity;

import java.util.List;

/**
 * A walking route from the runner to a task's start.
 */
public class HYRunWalkResultEntity {

    private RouteBean route;

    public RouteBean getRoute() {
        return route;
    }

    public void setRoute(RouteBean route) {
        this.route = route;
    }

    /**
     * The walking route: its paths, each made of steps with a "lng,lat;lng,lat" polyline.
     */
    public static class RouteBean {

        private List<PathsBean> paths;

        public List<PathsBean> getPaths() {
            return paths;
        }

        public void setPaths(List<PathsBean> paths) {
            this.paths = paths;
        }

        public static class PathsBean {

            private List<StepsBean> steps;

            public List<StepsBean> getSteps() {
                return steps;
            }

            public void setSteps(List<StepsBean> steps) {
                this.steps = steps;
            }

            public static class StepsBean {

                private String polyline;

                public String getPolyline() {
                    return polyline;
                }

                public void setPolyline(String polyline) {
                    this.polyline = polyline;
                }
            }
        }
    }
}
