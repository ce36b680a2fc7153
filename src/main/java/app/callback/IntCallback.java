/*
 * Callback interface delivering a single int value to its implementer.
 */
package app.callback;

public interface IntCallback {
    void onValue(int i);
}
