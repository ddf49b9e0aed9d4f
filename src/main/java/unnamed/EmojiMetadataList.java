/*
 * A table of emoji metadata in a flat buffer: a vtable of field offsets before the table at
 * position.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadataList {
    public final Object buffer;
    public final int position;

    public EmojiMetadataList(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * The offset of a field from the table, read from the vtable at the given vtable offset; 0 when
     * the vtable is too short to hold it.
     */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}
