package com.belnevia.solrifen.plus.ui.contact.teacher;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.DepartVo;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

/**
 * 通讯录-找老师: the sub-departments of a department and the staff in it.
 */
public interface TeacherContract {

    interface Presenter extends IBasePresenter<View> {
        /** Staff of the department departId (null: the whole school), from the given offset. */
        void getTeacher(String departId, int offset);

        /** Sub-departments of departId (null: the top-level departments). */
        void getDeportVo(String departId);
    }

    interface View extends IBaseView {
        void showTeacher(List<UserComplete> teachers);

        void showDeportVo(List<DepartVo> departs);
    }
}
