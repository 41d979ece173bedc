package unnamed;

import com.kf5.sdk.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the chat init response and stores its settings on the outer chat screen.
 */
public class ChatInitRunnable implements Runnable {
    public final ChatHttpCallback this$1;
    public final String val$result;

    public ChatInitRunnable(ChatHttpCallback callback, String result) {
        this.this$1 = callback;
        this.val$result = result;
    }

    @Override
    public void run() {
        try {
            JSONObject obj = new JSONObject(val$result);
            // With chat_url the connection proceeds and loading stays shown. Otherwise loading is
            // hidden and the server message, or a generic error, is shown.
            if (obj.has("chat_url")) {
                ChatConfig.setChatUrl(obj.getString("chat_url"));
                ((ChatPresenter) this$1.this$0.presenter).connectIPC();
            } else if (obj.has("message")) {
                this$1.this$0.hideLoading();
                this$1.this$0.showToast(obj.getString("message"));
            } else {
                this$1.this$0.hideLoading();
                this$1.this$0.showToast(this$1.this$0.getString(R.string.kf5_unknown_error));
            }
            //agent_ids, force, im_servicetime
            this$1.this$0.agentIds = JsonUtils.getString(obj, "agent_ids");
            this$1.this$0.force = JsonUtils.getInt(obj, "force");
            if (JsonUtils.hasKey(obj, "im_servicetime")) {
                JSONObject im_servicetime = JsonUtils.getJsonObject(obj, "im_servicetime");
                this$1.this$0.inWorkTime = JsonUtils.getBoolean(im_servicetime, "in_work_time");
                this$1.this$0.canUseRobot = JsonUtils.getBoolean(im_servicetime, "can_use_robot");
            }

            //question_agents
            if (JsonUtils.hasKey(obj, "question_agents")) {
                JSONObject question_agents = JsonUtils.getJsonObject(obj, "question_agents");
                this$1.this$0.questionAgentEnabled = JsonUtils.getBoolean(question_agents, "enabled");
                this$1.this$0.questionAgentForce = JsonUtils.getBoolean(question_agents, "force");
                JSONArray options = JsonUtils.getJsonArray(question_agents, "options");
                if (options != null) {
                    // Agent groups are appended, not replaced, so each run adds to the list.
                    this$1.this$0.mAgentGroupItemList.addAll(MessageHistoryLoader.getInstance().parseAgentGroupItems(options));
                }
            }
            //robot
            if (JsonUtils.hasKey(obj, "robot")) {
                JSONObject robot = JsonUtils.getJsonObject(obj, "robot");
                this$1.this$0.category_ids = JsonUtils.getJsonArray(robot, "category_ids");
                this$1.this$0.forum_ids = JsonUtils.getJsonArray(robot, "forum_ids");
            }

        } catch (Exception e) {
            // A parse failure hides loading and shows the exception message. Fields set before the
            // failure keep their new values.
            e.printStackTrace();
            this$1.this$0.hideLoading();
            this$1.this$0.showToast(e.getMessage());
        }
    }


}
