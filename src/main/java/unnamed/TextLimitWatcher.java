/*
 * Mirrors an operation form field's text into the activity's dataMap, under the field's name, on
 * every change. It also refreshes the counter view to show the current length over the bean's max
 * length.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;

/**
 * 记录输入内容并更新字数显示
 */
public class TextLimitWatcher implements TextWatcher {

    public final OperationActivity activity;

    public final TaskOperationFieldBean bean;

    public final TextView tvLengthCount;

    public TextLimitWatcher(OperationActivity activity, TaskOperationFieldBean bean, TextView counterView) {
        this.activity = activity;
        this.bean = bean;
        this.tvLengthCount = counterView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Each change overwrites the previous value under the same key, so dataMap holds the
        // latest full text of the field.
        activity.dataMap.put(bean.getName(), sequence.toString());
        // For example, 12 characters with getMaxLength() 200 shows "12/200". The limit is only
        // displayed; nothing here cuts off longer input.
        tvLengthCount.setText(sequence.length() + "/" + bean.getMaxLength());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
