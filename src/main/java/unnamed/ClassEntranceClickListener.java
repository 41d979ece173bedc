package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderClass;

/**
 * "Details" of today's classes in a search result: opens the timetable entrance.
 */
public class ClassEntranceClickListener implements View.OnClickListener {
    public final ViewHolderClass holder;
    public final Activity activity;
    public final BoyaDataServices.ClassScheduleEntity entity;

    public ClassEntranceClickListener(ViewHolderClass holder, Activity activity, BoyaDataServices.ClassScheduleEntity entity) {
        this.holder = holder;
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.routeUrl(activity, entity.getClientEntranceUrl());
    }
}
