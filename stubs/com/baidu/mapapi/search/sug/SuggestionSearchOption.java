// Stands in for Baidu Map SDK's SuggestionSearchOption: the keyword and city of a place suggestion search.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    public String keyword;
    public String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
