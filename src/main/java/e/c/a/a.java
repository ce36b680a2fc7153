package e.c.a;

import java.util.Arrays;
import java.util.List;

public class a {
    /**
     * Throws IllegalStateException naming the value when it is null; otherwise returns normally.
     */
    public static void a(Object value, String name) {
        if (value == null) {
            throw b(new IllegalStateException(name + " must not be null"));
        }
    }

    // Removes the frames of this class from the stack trace.
    public static <T extends Throwable> T b(T throwable) {
        String cls = a.class.getName();
        StackTraceElement[] stacktrace = throwable.getStackTrace();
        int length = stacktrace.length;
        int lastStubIndex = -1;
        // Finds the last frame from this class; with none, index -1 keeps the whole trace.
        for (int i = 0; i < length; i++) {
            if (cls.equals(stacktrace[i].getClassName())) {
                lastStubIndex = i;
            }
        }
        List<StackTraceElement> cleanTrace = Arrays.asList(stacktrace).subList(lastStubIndex + 1, length);
        throwable.setStackTrace((StackTraceElement[]) cleanTrace.toArray(new StackTraceElement[cleanTrace.size()]));
        return throwable;
    }

    public static void c() {
        throw b(new e.a());
    }

    public static void d(String param) {
        // Index 3 skips getStackTrace, this method and its direct caller, naming the method one
        // level further up.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        throw b(new IllegalArgumentException("Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + param));
    }
}
