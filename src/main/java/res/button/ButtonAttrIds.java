/*
 * Holds a fixed array of three attribute ids.
 */
package res.button;

public final class ButtonAttrIds {
    public static final int[] ATTRS = new int[]{2130903646, 2130903647, 2130903648};
}
