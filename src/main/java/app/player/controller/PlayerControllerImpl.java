package app.player.controller;

public class PlayerControllerImpl implements PlayerController {
    @Override
    public void onOrientationChanged(int orientation) {
    }
}
