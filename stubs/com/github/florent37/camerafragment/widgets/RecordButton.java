/* Stand-in for the CameraFragment library's record button; see CameraFragment. */
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class RecordButton extends ImageButton {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
