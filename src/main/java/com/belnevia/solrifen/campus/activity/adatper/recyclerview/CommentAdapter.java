/*
 * Keeps its own reference to the list handed to the base adapter, so clearList and addList change
 * the rows in place; neither calls notify, so callers must refresh the adapter afterwards. A null
 * changeList is ignored.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.content.Context;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class CommentAdapter extends MultiItemTypeAdapter<Comment> {

    public List<Comment> list;


    public CommentAdapter(Context context, List<Comment> list) {
        super(context,list);
        this.list = list;
        addItemViewDelegate(new CommentItemDelegate());
    }

    public void clearList() {
        if(list != null){
            list.clear();
        }
    }

    public void addList(List<Comment> changeList) {
        if(changeList != null){
            list.addAll(changeList);
        }
    }
}
