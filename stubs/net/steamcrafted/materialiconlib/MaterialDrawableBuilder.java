// Stand-in for MaterialDrawableBuilder: only the icon names used.
package net.steamcrafted.materialiconlib;

public class MaterialDrawableBuilder {
    private MaterialDrawableBuilder() {}

    public enum IconValue {
        PHONE_ROTATE_LANDSCAPE, PHONE_ROTATE_PORTRAIT, SCREEN_ROTATION, SHUFFLE,
        REPEAT_OFF, REPEAT_ONCE, REPEAT, CHEVRON_DOWN, CHEVRON_UP
    }
}
