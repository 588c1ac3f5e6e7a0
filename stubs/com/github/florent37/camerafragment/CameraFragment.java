/*
 * Stand-in for the CameraFragment library, which no registry here serves; the camera is a device.
 * Once shown it reports what a ready camera reports (the back camera, auto flash, set up for photo,
 * the photo record state); the flash and the front/back switch change its state and report the new
 * one; a capture writes a plain placeholder picture as a JPEG file.
 */
package com.github.florent37.camerafragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.florent37.camerafragment.configuration.Configuration;
import com.github.florent37.camerafragment.listeners.CameraFragmentControlsAdapter;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;
import com.github.florent37.camerafragment.listeners.CameraFragmentStateAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraFragment extends Fragment {

    private static final int FLASH_AUTO = 0, FLASH_ON = 1, FLASH_OFF = 2;

    private Configuration mConfiguration;
    private CameraFragmentStateAdapter mStateListener;
    private CameraFragmentResultListener mResultListener;
    private CameraFragmentControlsAdapter mControlsListener;
    private int mFlashMode = FLASH_AUTO;
    private boolean mFrontCamera;

    public static CameraFragment newInstance(Configuration configuration) {
        CameraFragment fragment = new CameraFragment();
        // Kept but never read, so the configured camera does not choose the starting one here,
        // unlike the library.
        fragment.mConfiguration = configuration;
        return fragment;
    }

    public void setStateListener(CameraFragmentStateAdapter stateListener) {
        mStateListener = stateListener;
    }

    public void setResultListener(CameraFragmentResultListener resultListener) {
        mResultListener = resultListener;
    }

    public void setControlsListener(CameraFragmentControlsAdapter controlsListener) {
        mControlsListener = controlsListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain black view stands in for the live camera preview the library shows.
        View preview = new View(getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        reportCamera();
        reportFlash();
        mStateListener.onCameraSetupForPhoto();
        mStateListener.onRecordStatePhoto();
    }

    public void toggleFlashMode() {
        mFlashMode = (mFlashMode + 1) % 3;
        reportFlash();
    }

    public void switchCameraTypeFrontBack() {
        mFrontCamera = !mFrontCamera;
        reportCamera();
    }

    /**
     * Writes the picture to directory/name and hands its bytes and path to the listener.
     */
    public void takePhotoOrCaptureVideo(CameraFragmentResultListener listener, String directory, String name) {
        mControlsListener.lockControls();
        // No camera is read: the shot is a 640 by 480 plain colour, one shade for front and one
        // for back, written and reported on the caller's thread, where the library takes a real
        // picture from the device.
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(mFrontCamera ? Color.rgb(120, 144, 156) : Color.rgb(96, 125, 139));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File file = new File(directory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        mControlsListener.unLockControls();
        (listener != null ? listener : mResultListener).onPhotoTaken(bytes.toByteArray(), file.getPath());
    }

    private void reportCamera() {
        if (mFrontCamera) {
            mStateListener.onCurrentCameraFront();
        } else {
            mStateListener.onCurrentCameraBack();
        }
    }

    private void reportFlash() {
        switch (mFlashMode) {
            case FLASH_AUTO:
                mStateListener.onFlashAuto();
                break;
            case FLASH_ON:
                mStateListener.onFlashOn();
                break;
            default:
                mStateListener.onFlashOff();
        }
    }
}
