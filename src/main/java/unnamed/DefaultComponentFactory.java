/*
 * Factory that reports ProtoMessage as both its key class and its primitive class and creates a
 * new ProtoParser over each given input. INSTANCE is a shared preallocated instance.
 */
package unnamed;

import java.util.logging.Logger;

public final class DefaultComponentFactory implements ComponentFactory {
    public static final Logger LOGGER = Logger.getLogger(DefaultComponentFactory.class.getName());
    public static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory();

    @Override
    public final Class getKeyClass() {
        return ProtoMessage.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return ProtoMessage.class;
    }

    @Override
    public final Object createParser(ParserInput inputSource) {
        return new ProtoParser(inputSource);
    }
}
