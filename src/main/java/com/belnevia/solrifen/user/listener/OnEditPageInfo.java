/*
 * Callback handed a LinkedHashMap of strings, which keeps insertion order.
 */
package com.belnevia.solrifen.user.listener;

import java.util.LinkedHashMap;

public interface OnEditPageInfo {

    void getImgUrlMap(LinkedHashMap<String, String> map);
}
