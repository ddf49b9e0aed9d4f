/*
 * Emoji support of the process: instance is set once it is made, and load state 1 means its
 * metadata has loaded.
 */
package unnamed;

public final class EmojiSupport {
    public static volatile EmojiSupport instance;
    public final MetadataRepository metadataRepository = new MetadataRepository();
    public volatile int loadState;

    public static EmojiSupport get() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiSupport is not initialized");
        }
        return support;
    }

    public int getLoadState() {
        return loadState;
    }
}
