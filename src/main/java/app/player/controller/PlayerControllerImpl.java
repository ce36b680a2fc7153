/*
 * Saves the service player's current position into the shared `PlaybackState.INSTANCE` whenever
 * the orientation changes.
 */
package app.player.controller;

import app.player.PlaybackState;

/**
 * Keeps the playing position in PlaybackState across an orientation change.
 */
public class PlayerControllerImpl implements PlayerController {
    @Override
    public void onOrientationChanged(int orientation) {
        PlaybackState state = PlaybackState.INSTANCE;
        // With no service player, `lastPosition` keeps its earlier value.
        if (state.getServicePlayer() != null) {
            state.lastPosition = state.getServicePlayer().getCurrentPosition();
        }
    }
}
