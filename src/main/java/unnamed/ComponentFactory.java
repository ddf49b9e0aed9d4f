/*
 * Factory of parsers for one key class and its primitive class.
 */
package unnamed;

public interface ComponentFactory {
    Class getKeyClass();

    Class getPrimitiveClass();

    Object createParser(ParserInput inputSource);
}
