/*
 * Maps each MessageOperation ordinal to a fixed case number from 1 to 7, so a switch can dispatch
 * on operations without depending on the enum's declaration order.
 */
package unnamed;

/**
 * Switch case numbers for the {@link MessageOperation} constants.
 */
public abstract class ProtoMethodSwitchMap {
    /**
     * The array is sized to the enum, so any operation not listed keeps case 0.
     */
    public static final int[] OPERATION_CASES = new int[MessageOperation.values().length];

    static {
        try {
            // Each entry has its own catch, so a constant missing from the enum at runtime skips
            // only that entry and does not fail class initialization.
            OPERATION_CASES[MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[MessageOperation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[MessageOperation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[MessageOperation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[MessageOperation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
