/*
 * Turns a Comment into colored text segments for the comment_one row and hands them to
 * holder.setCommentText. Names use the course_try color and all other text uses course_num. A
 * comment with only a commenter reads as name, full-width colon and content; one with both reads
 * as commenter, 回复, commentee, colon and content; either form gets a trailing [图片] segment when
 * the image URL is non-empty.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.text.TextUtils;

import com.module.basis.util.ui.TextItem;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommentItemDelegate implements ItemViewDelegate<Comment> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.comment_one;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(Comment item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, Comment comment, int position) {

        // A null comment or a null commenter matches neither branch, and setCommentText is not
        // called.
        if (comment != null){
            UserSimple commenter = comment.commenter;
            UserSimple commentee = comment.commentee;
            // 直接评论
            if (commenter != null && commentee == null) {
                TextItem commenterItem = new TextItem(UIUtils.getColor(R.color.course_try));
                commenterItem.setText(commenter.getDisplayName());

                // The content segment carries the leading colon, so a null content shows as ：null
                // through string concatenation.
                TextItem content = new TextItem(UIUtils.getColor(R.color.course_num));
                content.setText("："+comment.content);

                List<TextItem> list = new ArrayList<>();
                list.add(commenterItem);
                list.add(content);

                if(!TextUtils.isEmpty(comment.getImgUrl())){
                    TextItem pic = new TextItem(UIUtils.getColor(R.color.course_num));
                    pic.setText("[图片]");
                    list.add(pic);
                }
                holder.setCommentText(R.id.comment_item, list);
            } else if(commenter != null && commentee != null){
                TextItem commenterItem = new TextItem(UIUtils.getColor(R.color.course_try));
                commenterItem.setText(commenter.getDisplayName());

                TextItem huifu = new TextItem(UIUtils.getColor(R.color.course_num));
                huifu.setText("回复");

                TextItem commentedItem = new TextItem(UIUtils.getColor(R.color.course_try));
                commentedItem.setText(commentee.getDisplayName());

                TextItem content = new TextItem(UIUtils.getColor(R.color.course_num));
                content.setText("："+comment.content);


                // Capacity four fits the segments added below; an image segment grows the list
                // past it.
                List<TextItem> textList = new ArrayList<>(4);
                textList.add(commenterItem);
                textList.add(huifu);
                textList.add(commentedItem);
                textList.add(content);


                if(!TextUtils.isEmpty(comment.getImgUrl())){
                    TextItem pic = new TextItem(UIUtils.getColor(R.color.course_num));
                    pic.setText("[图片]");
                    textList.add(pic);
                }
                holder.setCommentText(R.id.comment_item, textList);
            }
        }

    }
}
