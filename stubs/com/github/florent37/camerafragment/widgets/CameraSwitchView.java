/* Stand-in for the CameraFragment library's camera switch; see CameraFragment. One colour a camera. */
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class CameraSwitchView extends ImageButton {

    public CameraSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayBackCamera() {
        // A plain colour stands in for the library's camera icon.
        setImageDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
    }

    public void displayFrontCamera() {
        setImageDrawable(new ColorDrawable(Color.rgb(76, 175, 80)));
    }
}
