/* Stand-in for the CameraFragment library's flash button; see CameraFragment. One colour a mode. */
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FlashSwitchView extends ImageButton {

    public FlashSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each mode shows a plain colour here instead of the library's flash icons.
     */
    public void displayFlashAuto() {
        setImageDrawable(new ColorDrawable(Color.WHITE));
    }

    public void displayFlashOn() {
        setImageDrawable(new ColorDrawable(Color.YELLOW));
    }

    public void displayFlashOff() {
        setImageDrawable(new ColorDrawable(Color.DKGRAY));
    }
}
