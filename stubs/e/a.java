// Stand-in for Kotlin's KotlinNullPointerException.
package e;

public class a extends NullPointerException {
}
