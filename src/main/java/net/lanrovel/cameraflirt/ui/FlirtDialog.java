/*
 * Shows a dialog that asks one of three flirt questions and passes the typed answer, or an empty
 * one for the action type, to a listener. onCreateView inflates and binds the views and opens the
 * "settings_key" preferences. setFlirtType reads those preferences and writes to the bound views,
 * so it must run after the view exists. It picks the question text, input type and icon for each
 * type. The OK and Cancel clicks go to the listener given through setOnFlirtSaveListener, which
 * must be set before either button is pressed.
 */
package net.lanrovel.cameraflirt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.constant.Constants;
import net.lanrovel.cameraflirt.util.IconUtil;

public class FlirtDialog extends DialogFragment {

    @BindView(R.id.flirtQuestionText) TextView mFlirtQuestion;
    @BindView(R.id.targetAnswerEditText) EditText mAnswerEditText;
    @BindView(R.id.buttonCancel) Button mCancelButton;
    @BindView(R.id.buttonOk) Button mOkButton;

    private OnFlirtSaveListener mOnFlirtSaveListener;
    private SharedPreferences mSharedPreferences;
    private int mFlirtType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme and only hides the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_flirt, container, false);
        ButterKnife.bind(this, rootView);

        // The preferences are only read later in setFlirtType, which is why that method cannot run
        // before this point.
        mSharedPreferences = getContext().getSharedPreferences("settings_key",
                Context.MODE_PRIVATE);

        return rootView;
    }

    @OnClick(R.id.buttonOk) void onOkClicked() {
        String answer = mAnswerEditText.getText().toString();
        // An empty field sends nothing here, so for the phone and profile types pressing OK with
        // no text gives no callback.
        if (!answer.isEmpty()) {
            mOnFlirtSaveListener.onFlirtSaved(mAnswerEditText.getText().toString());
        }
        // action flirt has no answer field
        if (mFlirtType == Constants.FlirtType.FLIRT_THREE) {
            mOnFlirtSaveListener.onFlirtSaved("");
        }
    }

    @OnClick(R.id.buttonCancel) void onCancelClicked() {
        mOnFlirtSaveListener.onFlirtCancel();
    }

    public void setOnFlirtSaveListener(OnFlirtSaveListener onFlirtSaveListener) {
        mOnFlirtSaveListener = onFlirtSaveListener;
    }

    public void setFlirtType(int flirtType) {
        mFlirtType = flirtType;
        // Each question falls back to a string resource when its preference key is absent. An
        // unsupported type throws after mFlirtType has already been stored.
        switch (flirtType) {
            // phone number
            case Constants.FlirtType.FLIRT_ONE:
                mFlirtQuestion.setText(mSharedPreferences.getString("phone_flirt_value",
                        getString(R.string.what_is_your_number)));
                mAnswerEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            // social profile
            case Constants.FlirtType.FLIRT_TWO:
                mFlirtQuestion.setText(mSharedPreferences.getString("profile_flirt_text",
                        getString(R.string.what_is_your, getString(R.string.facebook))));
                mAnswerEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                // With no stored key, "Facebook" is used, and IconUtil maps it to the facebook
                // icon.
                String key = mSharedPreferences.getString("profile_key", "Facebook");
                Drawable drawable = ContextCompat.getDrawable(getContext(), IconUtil.getProfileIconId(key));
                // Mutating first keeps the colour filter from tinting other drawables loaded from
                // the same resource, since they share state.
                drawable.mutate();
                // SRC_IN paints the icon's visible pixels in the grey colour and keeps its shape.
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.greywithopacity),
                        PorterDuff.Mode.SRC_IN);
                // Relative placement puts the icon at the start edge, which is the left in
                // left-to-right layouts and the right in right-to-left layouts.
                mAnswerEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                mAnswerEditText.setHint(R.string.profile_hint);
                break;
            // action
            case Constants.FlirtType.FLIRT_THREE:
                mFlirtQuestion.setText(mSharedPreferences.getString("action_flirt_value",
                        getString(R.string.buy_you_a_drink)));
                // Only the question remains, and onOkClicked relies on mFlirtType to send the
                // empty answer.
                mAnswerEditText.setVisibility(View.GONE);
                break;
            default:
                throw new IllegalStateException("flirt type not supported: " + flirtType);
        }
    }

    /**
     * onFlirtSaved receives either the non-empty typed text or an empty string for the action
     * type.
     */
    public interface OnFlirtSaveListener {
        void onFlirtSaved(String answer);
        void onFlirtCancel();
    }
}
