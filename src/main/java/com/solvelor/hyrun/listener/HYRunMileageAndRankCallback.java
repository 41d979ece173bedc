package com.solvelor.hyrun.listener;

/**
 * Receives the mileage and the day, week and month ranks, or the error of the request.
 */
public interface HYRunMileageAndRankCallback {

    void onSuccess(int mileage, int dayRank, int weekRank, int monthRank);

    void onError(Throwable throwable);
}
