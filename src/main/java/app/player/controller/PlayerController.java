/*
 * A single callback for a screen orientation change, given the new orientation value.
 */
package app.player.controller;

/**
 * Receives the screen orientation changes of the activities.
 */
public interface PlayerController {
    void onOrientationChanged(int orientation);
}
