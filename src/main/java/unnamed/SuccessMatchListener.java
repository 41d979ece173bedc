/*
 * Result listener created for a MapRequestTask that receives a result object and a status flag.
 */
package unnamed;

public class SuccessMatchListener extends BooleanFlag {

    public final MapRequestTask owner;

    public SuccessMatchListener(MapRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object getFeedContent, boolean getFeedStatus) {
        getFeedContent.equals("success");
    }
}
