/*
 * Runnable that has the loader's activity convert the list first and only then initialise the
 * options picker, so the picker is built from the converted data.
 */
package unnamed;

import java.util.List;

public class PickDataUpdateTask implements Runnable {

    public final PublishListLoader loader;
    public final List list;

    public PickDataUpdateTask(PublishListLoader loader, List list) {
        this.loader = loader;
        this.list = list;
    }

    @Override
    public void run() {
        loader.activity.converPickData(list);
        loader.activity.initOptionsPickerView();
    }
}
