package com.belnevia.solrifen.user.bean;

import java.util.List;

/**
 * The request body of the user basic infos query: {"openIds": [...]}.
 */
public class OpenIdS {
    public List<String> openIds;
}
