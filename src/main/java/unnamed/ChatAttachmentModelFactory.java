/*
 * Builds a new ChatAttachmentModel on every call, with no caching or shared instance.
 */
package unnamed;

public class ChatAttachmentModelFactory {
    public static ChatAttachmentModel create() {
        return new ChatAttachmentModel();
    }
}
