/*
 * On click, builds a student application from the fragment's text fields and sends it through
 * ApiClient2, with ApplyOpenObserver handling the result. Nothing is sent while the fragment
 * reports it cannot commit.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.apply.StudentApplyOpenFragment;

import java.util.HashMap;

public class StudentApplyClickListener implements View.OnClickListener
{

    public final StudentApplyOpenFragment fragment;

    public StudentApplyClickListener( final StudentApplyOpenFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick( final View v )
    {
        if ( !fragment.isCanCommit() )
        {
            return;
        }
        // Initial capacity 9 matches the nine keys put below.
        HashMap<String, String> param = new HashMap<>(9);
        param.put( "schoolName", fragment.school_name_et.getText().toString() );
        param.put( "userName", fragment.name_et.getText().toString() );
        param.put( "userNo", fragment.school_number_et.getText().toString() );
        // job is always sent empty and userType is fixed to STUDENT; the other values are the raw
        // field text, untrimmed.
        param.put( "job", "" );
        param.put( "mobilePhone", fragment.phone_et.getText().toString() );
        param.put( "academy", fragment.academy_et.getText().toString() );
        param.put( "major", fragment.major_et.getText().toString() );
        param.put( "grade", fragment.grade_tv.getText().toString() );
        param.put( "userType", "STUDENT" );
        ApiClient2.getInstance().makeRequest( fragment.mUserApi.apply( param ),
                new ApplyOpenObserver( this ) );

    }
}
