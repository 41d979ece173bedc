package com.ixdetec.bqmmplugin.rc.sop.api.models;

import java.io.Serializable;

/**
 * 抽象需要序列化实体的数据放在此处
 */
public class BaseModel implements Serializable {

    //添加统一序列化id
    public static final long serialVersionUID = -5028412161951874201L;
}
