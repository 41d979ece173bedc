/*
 * Groups a task's attachments under a name and binds name and datas to JSON keys. The fluent
 * name(...) and datas(...) methods return this for chaining, and addDatasItem builds the list one
 * item at a time.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskInfoAttachments implements Serializable {
  @SerializedName("name")
  public String name = null;

  @SerializedName("datas")
  public List<TaskAttachmentBean> datas = null;

    public TaskInfoAttachments name(String name) {
        this.name = name;
        return this;
    }
    /**
     * 名称
     **/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TaskInfoAttachments datas(List<TaskAttachmentBean> datas) {
        this.datas = datas;
        return this;
    }

    /**
     * Creates the ArrayList on the first call and then appends. A list set earlier through datas
     * or setDatas receives the item instead, and the caller that supplied that list sees the
     * change.
     */
    public TaskInfoAttachments addDatasItem(TaskAttachmentBean datasItem) {
        if (this.datas == null) {
            this.datas = new ArrayList<TaskAttachmentBean>();
        }
        this.datas.add(datasItem);
        return this;
    }
    /**
     * 附件集合
     **/
    public List<TaskAttachmentBean> getDatas() {
        return datas;
    }

  public void setDatas(List<TaskAttachmentBean> datas) {
    this.datas = datas;
  }

}
