/*
 * Wraps the list of XGTag entries, each holding a group id and name.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import java.util.List;

public class TenantTagConfig {
    public List<XGTag> tags;
}
