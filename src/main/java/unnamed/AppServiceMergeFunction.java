/*
 * Merges two AppService lists into one new list as an RxJava BiFunction. It logs both sizes and
 * passes each list to its own presenter method. It then copies the first list and appends only the
 * second-list items that the first list does not contain.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class AppServiceMergeFunction
        implements BiFunction<List<AppService>, List<AppService>, List<AppService>>
{

    public final AppServicePresenter2 presenter;

    public AppServiceMergeFunction( final AppServicePresenter2 presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public List<AppService> apply( final List<AppService> stringAppServiceMap, final List<AppService> stringAppServiceMap2 )
            throws Exception
    {
        DebugLog.debug( presenter.TAG,
                "getFavouriteAppServiceList ampApi1获取数据 " + stringAppServiceMap.size() );
        DebugLog.debug( presenter.TAG,
                "getFavouriteAppServiceList ampApi2获取数据 " + stringAppServiceMap2.size() );
        // Both presenter calls run before the merge, so the contains() check below sees whatever
        // state those calls leave the items in.
        presenter.applyAmpUrl1(stringAppServiceMap);
        presenter.applyAmpUrl2(stringAppServiceMap2);
        // 合并两个列表，去掉第二个列表中已存在的项
        List<AppService> tempList = new ArrayList<>();
        tempList.addAll( stringAppServiceMap );
        for ( AppService appService : stringAppServiceMap2 )
        {
            // contains uses AppService.equals against the first list only, so duplicates inside
            // the second list survive; e.g. first [A,B] and second [B,C,C] give [A,B,C,C].
            if ( !stringAppServiceMap.contains( appService ) )
            {
                tempList.add( appService );
            }
        }
        return tempList;
    }
}
