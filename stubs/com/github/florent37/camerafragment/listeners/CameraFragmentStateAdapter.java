/* Stand-in for the CameraFragment library's state listener; see CameraFragment. */
package com.github.florent37.camerafragment.listeners;

public class CameraFragmentStateAdapter {
    public void onCurrentCameraBack() {}

    public void onCurrentCameraFront() {}

    public void onFlashAuto() {}

    public void onFlashOn() {}

    public void onFlashOff() {}

    public void onCameraSetupForPhoto() {}

    public void shouldRotateControls(int degrees) {}

    public void onRecordStatePhoto() {}
}
