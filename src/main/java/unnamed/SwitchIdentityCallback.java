package unnamed;

public class SwitchIdentityCallback extends ApiErrorSubscriber<Object> {
    public final SwitchSuccessListener owner;

    public SwitchIdentityCallback(SwitchSuccessListener owner) {
        this.owner = owner;
    }

    /**
     * Success is only logged; nothing is passed on to the owner.
     */
    @Override
    public void onNextDo(Object obj) {
        DebugLog.debug("SwitchIdentityFragment", "实际是切换并删除成功");
    }
}
