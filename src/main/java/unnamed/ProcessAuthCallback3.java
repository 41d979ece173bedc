/*
 * Callback for a member authorization request that, on success, tells the presenter's view which
 * list position was processed and the authStatus this callback was built with.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberContract;

public class ProcessAuthCallback3 extends ApiClient2.Callback2<Object> {
        public final DeptMemberPresenter presenter;
        public final int position;
        public final int authStatus;

        public ProcessAuthCallback3(DeptMemberPresenter presenter,int position , int authStatus) {
            this.presenter = presenter;
            this.position = position;
            this.authStatus = authStatus;
        }

        @Override
        public void onSuccess(Object nojsonReply) {
            // If the view is no longer attached when the reply arrives, the success is dropped.
            if(presenter.mBaseView != null){
                presenter.mBaseView.onProcessAuthSuccess(position, authStatus);
            }
        }

        /**
         * Errors are ignored, so the view is told nothing on failure.
         */
        @Override
        public void onError(Throwable error) {
        }
    }
