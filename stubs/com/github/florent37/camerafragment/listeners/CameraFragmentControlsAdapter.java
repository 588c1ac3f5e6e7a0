/* Stand-in for the CameraFragment library's controls listener; see CameraFragment. */
package com.github.florent37.camerafragment.listeners;

public class CameraFragmentControlsAdapter {
    public void lockControls() {}

    public void unLockControls() {}

    public void allowCameraSwitching(boolean allow) {}
}
