// Stand-in for Kotlin's KotlinNullPointerException.
package kotlin;

public class KotlinNullPointerException extends NullPointerException {
}
