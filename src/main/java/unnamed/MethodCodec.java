/*
 * A method codec: encodes method calls and their replies into buffers and decodes them back.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MethodCodec {
    ByteBuffer encodeMethodCall(ChannelCall call);

    ChannelCall decodeMethodCall(ByteBuffer buffer);

    ByteBuffer encodeSuccessResult(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    ByteBuffer encodeFailure(String errorCode, String errorMessage);

    Object decodeEnvelope(ByteBuffer buffer);
}
