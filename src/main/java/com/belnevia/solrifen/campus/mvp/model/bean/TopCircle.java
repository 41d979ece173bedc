/*
 * Groups a Circle list with displayItems text and an isShowApp flag, using Java serialization.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TopCircle implements Serializable {

    public String displayItems;
    public List<Circle> circles;
    public boolean isShowApp;
}
