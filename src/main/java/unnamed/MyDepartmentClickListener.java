/*
 * Click listener for MyDepartmentActivity that forwards each doClick call to the activity's
 * onViewClicked, passing no view.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.department.MyDepartmentActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.department.MyDepartmentActivity_ViewBinding;

public class MyDepartmentClickListener extends DebouncedClickListener {
    public final MyDepartmentActivity_ViewBinding binding;
    public final MyDepartmentActivity target;

    public MyDepartmentClickListener(MyDepartmentActivity_ViewBinding myDepartmentActivity_ViewBinding, MyDepartmentActivity myDepartmentActivity) {
        this.binding = myDepartmentActivity_ViewBinding;
        this.target = myDepartmentActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so the activity cannot tell which bound view fired.
        this.target.onViewClicked();
    }
}
