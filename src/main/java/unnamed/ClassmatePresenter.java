/*
 * Drives the classmate contacts view by issuing user-API requests through makeRequest. Each
 * response is handed to a callback bound to this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateContract;

/**
 * 通讯录-同学
 */
public class ClassmatePresenter extends BasePresenter2<ClassmateContract.View> implements
        ClassmateContract.Presenter
{

    public ClassmatePresenter( @NonNull ClassmateContract.View view )
    {
        // mBaseView is inherited from BasePresenter2 and is set straight from the constructor
        // argument.
        this.mBaseView = view;
    }

    @Override
    public void getAcademy()
    {
        makeRequest( mBaseUserApi.getAcademy(), new AcademyListCallback( this ) );
    }

    @Override
    public void getClassmates( String keyword, String academy, String major, String grade,
            String gender, int page )
    {
        // Page size is fixed at 20 and page passes through unchanged, so callers advance page to
        // get further results.
        makeRequest( mBaseUserApi.getClassmates( keyword, academy, major, grade, gender, 20, page
        ), new ClassmateListCallback( this ) );
    }
}
