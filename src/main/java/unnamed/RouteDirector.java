package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.conn.routing.HttpRouteDirector;
import cz.msebera.android.httpclient.conn.routing.RouteInfo;

/**
 * Compares the planned route with the route built so far and returns the next HttpRouteDirector
 * step code. -1 means the built route cannot become the plan.
 */
public class RouteDirector implements HttpRouteDirector {

    /**
     * Provides the first step required for opening a new route.
     *
     * @param plan the planned route
     * @return 2 if the planned route has more than one hop, 1 otherwise
     */
    public int getInitialStep(RouteInfo plan) {
        return (plan.getHopCount() > 1) ?
                2 :
                1;
    }

    /**
     * Determines the next step to be executed.
     *
     * @param plan the planned route
     * @param fact the currently established route, or
     *             <code>null</code> if there's nothing yet
     * @return the step code, indicating
     * either the next step to perform, or success, or failure.
     * 0 is for success, a negative value for failure.
     */
    @Override
    public int nextStep(RouteInfo plan, RouteInfo fact) {
        Args.notNull(plan, "Planned route");

        // With no hop established yet, building starts over. Otherwise the plan's hop count picks
        // the multi-hop or single-hop checks.
        int step = (fact == null || fact.getHopCount() < 1) ?
                getInitialStep(plan) : (plan.getHopCount() > 1) ?
                getMultiHopStep(plan, fact) : getSingleHopStep(plan, fact)
        ;
        return step;
    }

    /**
     * Determines the next step for a multi-hop route.
     *
     * @param plan the planned route
     * @param fact the currently established route
     * @return the step code
     */
    public int getMultiHopStep(RouteInfo plan, RouteInfo fact) {
        final int phc = plan.getHopCount();
        final int fhc = fact.getHopCount();
        // A direct connection cannot grow into a proxied route.
        if (fhc <= 1) {
            return -1;
        }

        if (!plan.getTargetHost().equals(fact.getTargetHost())) {
            return -1;
        }

        // The built route already has more hops than the plan.
        if (phc < fhc)
            return -1;

        // Only the proxies are compared here. The built route's last hop is its target, which was
        // checked above.
        for (int i = 0; i < fhc - 1; i++) {
            if (!plan.getHopTarget(i).equals(fact.getHopTarget(i))) {
                return -1;
            }
        }

        // Proxies remain to be reached, so the next step tunnels to the next proxy.
        if (phc > fhc)
            return 4;

        // hop counts are equal from here on
        if (fact.isTunnelled() && !plan.isTunnelled()) {
            return -1;
        }
        if (fact.isLayered() && !plan.isLayered()) {
            return -1;
        }
        // Tunnelling is checked before layering, so the protocol layer goes over the finished
        // tunnel.
        if (plan.isTunnelled() && !fact.isTunnelled()) {
            return 3;
        }
        if (plan.isLayered() && !fact.isLayered()) {
            return 5;
        }

        // have target and all proxies at this point
        if (plan.isSecure() != fact.isSecure()) {
            return -1;
        }

        return 0;
    }


    /**
     * Determines the next step for a single-hop route.
     *
     * @param plan the planned route
     * @param fact the currently established route
     * @return the step code
     */
    public int getSingleHopStep(RouteInfo plan, RouteInfo fact) {
        // A proxied connection cannot serve a direct plan.
        if (fact.getHopCount() > 1)
            return -1;

        if (!plan.getTargetHost().equals(fact.getTargetHost())) {
            return -1;
        }

        if (plan.isSecure() != fact.isSecure()) {
            return -1;
        }
        // The local address matters only when the plan names one.
        if (plan.getLocalAddress() != null
                && !plan.getLocalAddress().equals(fact.getLocalAddress())) {
            return -1;
        }

        return 0;
    }
}
