package unnamed;

/**
 * Collects results as comma-separated {"log":"..."} objects. Example: results "a" then "b" give
 * {"log":"a"},{"log":"b"}, with no surrounding brackets.
 */
public final class JsonLogBuffer extends CipherStep {
    public StringBuilder buffer = new StringBuilder();
    public boolean firstEntry = true;

    public JsonLogBuffer(CipherStep root) {
        super(root);
    }

    @Override
    public final byte[] process(byte[] data) {
        byte[] bytes = output = AssetLoader2.toBytes(buffer.toString());
        firstEntry = true;
        buffer.delete(0, buffer.length());
        return bytes;
    }

    @Override
    public final void onResult(byte[] data) {
        String info = AssetLoader2.toText(data);
        if (firstEntry) {
            firstEntry = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":\"").append(info).append("\"}");
    }
}
