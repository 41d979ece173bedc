package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.util.List;
import java.io.Serializable;

/**
 * 需要授权的联系人
 */
public class QueryAuthNoticeData implements Serializable {

    public List<AuthUser> datas;

    public List<AuthUser> getDatas() {
        return datas;
    }
}
