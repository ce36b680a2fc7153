/*
 * Holds a fixed array of four attribute ids.
 */
package res.window;

public final class WindowAttrIds {
    public static final int[] ATTRS = new int[]{16842948, 2130903341, 2130903342, 2130903343};
}
