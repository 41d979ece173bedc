/*
 * Dialog click listener that maps the clicked index to its element in items and calls function
 * with the dialog, that element and the index; an out-of-range index throws from List.get.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ItemDialogClickListener implements DialogInterface.OnClickListener {

    public final Function3 function;

    public final List items;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        function.invoke(dialogInterface, items.get(index), index);
    }

    public ItemDialogClickListener(Function3 function3, List items) {
        this.function = function3;
        this.items = items;
    }
}
