/*
 * Named tree node converted by Gson through TreeNodeAdapter. The getters turn a null name into ""
 * and null children into a fresh empty list.
 */
package unnamed;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonAdapter(TreeNodeAdapter.class)
public class TreeNode {
    public String name = null;
    public Map<String, TreeNode> childMap = null;
    public List<TreeNode> children = null;

    public List<TreeNode> getChildren() {
        // The empty list is not stored, so adding to it leaves the node unchanged.
        return children == null ? new ArrayList<TreeNode>() : children;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
