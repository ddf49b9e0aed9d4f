/*
 * Plain stand-in for kotlin.Result from the Kotlin standard library, shadowing the jar's class:
 * Java cannot call box-impl, constructor-impl or Result.Failure there, so only these members, under
 * names Java can use, are kept. The boxed value is a Failure for a failed result and the value
 * itself otherwise.
 */
package kotlin;

public final class Result {
    public final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
