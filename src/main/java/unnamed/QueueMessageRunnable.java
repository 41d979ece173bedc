package unnamed;

/**
 * Task that holds a tip text and its AgentStatusRunnable, so the activity's queue message can be
 * updated later, whenever the task is run.
 */
public class QueueMessageRunnable implements Runnable {
        public final AgentStatusRunnable agentStatusRunnable;
        public final String tips;

        public QueueMessageRunnable(AgentStatusRunnable agentStatusRunnable, String tips) {
            this.agentStatusRunnable = agentStatusRunnable;
            this.tips = tips;
        }

        @Override
        public void run() {
            // Passes tips unchanged to updateQueueMessage on agentStatusRunnable.activity.
            agentStatusRunnable.activity.updateQueueMessage(tips);
        }
    }
