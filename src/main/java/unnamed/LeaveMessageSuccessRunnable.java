/*
 * Runnable that shows a success alert on the school page activity after a message has been left;
 * the text reads "message left successfully".
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class LeaveMessageSuccessRunnable implements Runnable{

    private final SchoolPageActivity activity;

    public LeaveMessageSuccessRunnable(SchoolPageActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.alertSuccess("留言成功");
    }
}
