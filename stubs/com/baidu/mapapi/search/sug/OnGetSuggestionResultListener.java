// Stands in for Baidu Map SDK's OnGetSuggestionResultListener: receives suggestion search answers.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
