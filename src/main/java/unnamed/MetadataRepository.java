/*
 * The loaded emoji metadata; metadataRef.value is the EmojiMetadataList.
 */
package unnamed;

public final class MetadataRepository {
    public final ValueStore metadataRef = new ValueStore();
}
