/*
 * Parses a chat-initialization JSON reply and applies it to the chat activity reached through the
 * callback. A chat_url is stored and the presenter starts its connection. Otherwise loading is
 * hidden and a toast shows either the server's message or a generic error. Whichever branch runs,
 * agent, service-time, question-agent and robot settings are then copied onto the activity's
 * fields. Any exception, including malformed JSON, hides loading and toasts the exception's
 * message.
 */
package unnamed;

import com.kf5.sdk.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatInitRunnable implements Runnable {
    public final ChatHttpCallback callback;
    public final String result;

    public ChatInitRunnable(ChatHttpCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.has("chat_url")) {
                // Loading stays visible on this path; it is hidden only on the two other branches
                // and in the catch.
                ChatConfig.setChatUrl(obj.getString("chat_url"));
                ((ChatPresenter) callback.activity.presenter).connectIPC();
            } else if (obj.has("message")) {
                callback.activity.hideLoading();
                callback.activity.showToast(obj.getString("message"));
            } else {
                callback.activity.hideLoading();
                callback.activity.showToast(callback.activity.getString(R.string.kf5_unknown_error));
            }
            //agent_ids, force, im_servicetime
            callback.activity.agentIds = JsonUtils.getString(obj, "agent_ids");
            callback.activity.force = JsonUtils.getInt(obj, "force");
            // The service-time flags are written only when the key exists, so earlier values on
            // the activity are kept otherwise.
            if (JsonUtils.hasKey(obj, "im_servicetime")) {
                JSONObject im_servicetime = JsonUtils.getJsonObject(obj, "im_servicetime");
                callback.activity.inWorkTime = JsonUtils.getBoolean(im_servicetime, "in_work_time");
                callback.activity.canUseRobot = JsonUtils.getBoolean(im_servicetime, "can_use_robot");
            }

            //question_agents
            if (JsonUtils.hasKey(obj, "question_agents")) {
                JSONObject question_agents = JsonUtils.getJsonObject(obj, "question_agents");
                callback.activity.questionAgentEnabled = JsonUtils.getBoolean(question_agents, "enabled");
                callback.activity.questionAgentForce = JsonUtils.getBoolean(question_agents, "force");
                JSONArray options = JsonUtils.getJsonArray(question_agents, "options");
                if (options != null) {
                    // Appends to the existing group list rather than replacing it; nothing here
                    // clears the list first.
                    callback.activity.mAgentGroupItemList.addAll(MessageHistoryLoader.getInstance().parseAgentGroupItems(options));
                }
            }
            //robot
            if (JsonUtils.hasKey(obj, "robot")) {
                JSONObject robot = JsonUtils.getJsonObject(obj, "robot");
                callback.activity.category_ids = JsonUtils.getJsonArray(robot, "category_ids");
                callback.activity.forum_ids = JsonUtils.getJsonArray(robot, "forum_ids");
            }

        } catch (Exception e) {
            // Also catches a failed presenter cast or any other runtime error. The toast text is
            // the raw exception message, which can be null.
            e.printStackTrace();
            callback.activity.hideLoading();
            callback.activity.showToast(e.getMessage());
        }
    }


}
