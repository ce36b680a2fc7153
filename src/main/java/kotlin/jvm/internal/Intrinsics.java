/*
 * Null checks that throw with a stack trace that starts below this class. Each throwing method
 * builds its exception, passes it through sanitizeStackTrace and throws the instance that comes
 * back. sanitizeStackTrace drops every frame up to and including the last frame from this class,
 * so the first frame a reader sees belongs to the calling code.
 */
package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.List;

import kotlin.KotlinNullPointerException;

public class Intrinsics {
    /**
     * Throws IllegalStateException naming the value when it is null; otherwise returns normally.
     */
    public static void checkExpressionValueIsNotNull(Object value, String name) {
        if (value == null) {
            throw sanitizeStackTrace(new IllegalStateException(name + " must not be null"));
        }
    }

    // Removes the frames of this class from the stack trace.
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String cls = Intrinsics.class.getName();
        StackTraceElement[] stacktrace = throwable.getStackTrace();
        int length = stacktrace.length;
        int lastStubIndex = -1;
        // Finds the last frame from this class; with none, index -1 keeps the whole trace.
        for (int i = 0; i < length; i++) {
            if (cls.equals(stacktrace[i].getClassName())) {
                lastStubIndex = i;
            }
        }
        // Example: with frames [Intrinsics, Intrinsics, Caller, Main], lastStubIndex ends at 1 and
        // the kept view is [Caller, Main]. The view is copied into a new array because
        // setStackTrace takes an array, not a list.
        List<StackTraceElement> cleanTrace = Arrays.asList(stacktrace).subList(lastStubIndex + 1, length);
        throwable.setStackTrace(cleanTrace.toArray(new StackTraceElement[cleanTrace.size()]));
        return throwable;
    }

    public static void throwNpe() {
        throw sanitizeStackTrace(new KotlinNullPointerException());
    }

    public static void throwParameterIsNullException(String param) {
        // Index 3 skips getStackTrace, this method and its direct caller, naming the method one
        // level further up.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        throw sanitizeStackTrace(new IllegalArgumentException("Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + param));
    }
}
