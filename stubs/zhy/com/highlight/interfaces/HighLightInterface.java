/*
 * Stand-in for zhy HighLight's interfaces.HighLightInterface: holds the callback a HighLight
 * calls when its overlay is removed.
 */
package zhy.com.highlight.interfaces;

public interface HighLightInterface {
    interface OnRemoveCallback {
        void onRemove();
    }
}
