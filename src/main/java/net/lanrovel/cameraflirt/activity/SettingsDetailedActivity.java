/*
 * Lets the user edit one stored text setting, picked by an integer code in the launching intent,
 * and saves or resets it in the private "settings_key" preferences. onBind reads the code and runs
 * the matching bind method. That method sets the toolbar title, loads the stored value (or a
 * string-resource default) into the row edit texts, and shows or hides the extra widgets that
 * setting needs. Save and Reset read the same code again: Save writes the edited text under that
 * setting's key and closes the screen, while Reset writes the default back and reruns the bind
 * method so the screen shows it. The profile buttons store their choice at once, without waiting
 * for Save.
 */
package net.lanrovel.cameraflirt.activity;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.constant.Constants;

public class SettingsDetailedActivity extends BaseActivity {

    @BindView(R.id.toolbarActionbar) Toolbar mToolbar;
    @BindView(R.id.rowOneSettingsEditText) EditText mRowOneEditText;
    @BindView(R.id.rowTwoSettingsEditText) EditText mRowTwoEditText;
    @BindView(R.id.profileFlirtContainer) LinearLayout mProfileContainer;
    @BindView(R.id.buttonRenRen) Button mRenRenButton;
    @BindView(R.id.buttonVkontakte) Button mVkontakteButton;
    @BindView(R.id.buttonFacebook) Button mFacebookButton;
    @BindView(R.id.actionFlirtContainer) LinearLayout mActionFlirtContainer;
    /**
     * Opened in onBind, and each bind method and onProfileButtonClicked read or write through it,
     * so none of them may run before onBind has assigned it.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    protected int layoutResId() {
        return R.layout.activity_settings_detailed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Same preferences file that ThankYouActivity reads, so the thank-you rows saved here are
        // the ones that screen displays.
        mSharedPreferences = getSharedPreferences("settings_key", MODE_PRIVATE);
        // The setting to edit is passed as a code (101-105) in the intent
        int setting = getIntent().getIntExtra("change_intent", 0);
        // A code that matches no case loads no title or stored text, so the rows stay as the
        // layout defines them; the toolbar setup below still runs.
        switch (setting) {
            case Constants.Settings.CHANGE_THANK_YOU:
                bindChangeThankYou();
                break;
            case Constants.Settings.CHANGE_CANCEL:
                bindChangeCancel();
                break;
            case Constants.Settings.PHONE_FLIRT:
                bindPhoneFlirt();
                break;
            case Constants.Settings.PROFILE_FLIRT:
                bindProfileFlirt();
                break;
            case Constants.Settings.ACTION_FLIRT:
                bindActionFlirt();
                break;
        }
        // getSupportActionBar below relies on this call having installed the toolbar as the action
        // bar; the bind methods have already set the title on the Toolbar view itself.
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Free builds get the back arrow tinted yellow; other builds use the white icon unchanged.
        if (isFreeVersion()) {
            Drawable iconBack = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp);
            // mutate gives this drawable its own state, so the yellow filter does not tint other
            // drawables loaded from the same resource.
            iconBack.mutate();
            iconBack.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
            getSupportActionBar().setHomeAsUpIndicator(iconBack);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }
    }

    /**
     * Action flirt edits a single line: row two is hidden, the action container is shown, and row
     * one gets the stored text or the buy_you_a_drink default.
     */
    private void bindActionFlirt() {
        mToolbar.setTitle(R.string.change_action_flirt);
        String actionFlirtText = mSharedPreferences.getString(
                "action_flirt_value", getString(R.string.buy_you_a_drink));
        mRowTwoEditText.setVisibility(View.GONE);
        mActionFlirtContainer.setVisibility(View.VISIBLE);
        mRowOneEditText.setText(actionFlirtText);
        // Setting the selection to the text length puts the cursor after the last character, e.g.
        // a 12-character text puts it at index 12.
        mRowOneEditText.setSelection(actionFlirtText.length());
    }

    /**
     * Profile flirt hides row two and shows the profile buttons. The profile name defaults to
     * "Facebook", and when no text has been saved, row one gets the what_is_your_template string
     * formatted with that name, so the default text follows whichever profile is stored.
     */
    private void bindProfileFlirt() {
        mToolbar.setTitle(R.string.change_profile_flirt);
        mRowTwoEditText.setVisibility(View.GONE);
        mProfileContainer.setVisibility(View.VISIBLE);
        String profile =
                getSharedPreferences("settings_key", MODE_PRIVATE)
                        .getString("profile_key", "Facebook");
        mRowOneEditText.setText(getSharedPreferences("settings_key", MODE_PRIVATE)
                                       .getString("profile_flirt_text",
                                                  String.format(getString(R.string.what_is_your_template),
                                                                profile)));
        mRowOneEditText.setSelection(mRowOneEditText.getText().length());
        // Only marks the matching button as selected and never clears the others, which
        // onProfileButtonClicked does. The value "Snapchat" selects mRenRenButton, the same value
        // that button stores, and an unknown value selects none.
        switch (profile) {
            case "Snapchat":
                mRenRenButton.setSelected(true);
                break;
            case "Vkontakte":
                mVkontakteButton.setSelected(true);
                break;
            case "Facebook":
                mFacebookButton.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.buttonRenRen, R.id.buttonVkontakte, R.id.buttonFacebook})
    public void onProfileButtonClicked(View view) {
        // Clicking the button that is already selected writes nothing and changes nothing.
        if (view.isSelected()) {
            return;
        }
        switch (view.getId()) {
            case R.id.buttonRenRen:
                view.setSelected(true);
                // Stored immediately with apply, even if the user then leaves without pressing
                // Save; the text in row one is not updated to the new profile name.
                mSharedPreferences.edit()
                                  .putString("profile_key", "Snapchat")
                                  .apply();
                findViewById(R.id.buttonVkontakte).setSelected(false);
                findViewById(R.id.buttonFacebook).setSelected(false);
                break;
            case R.id.buttonVkontakte:
                view.setSelected(true);
                mSharedPreferences.edit()
                                  .putString("profile_key", "Vkontakte")
                                  .apply();
                findViewById(R.id.buttonRenRen).setSelected(false);
                findViewById(R.id.buttonFacebook).setSelected(false);
                break;
            case R.id.buttonFacebook:
                view.setSelected(true);
                mSharedPreferences.edit()
                                  .putString("profile_key", "Facebook")
                                  .apply();
                findViewById(R.id.buttonVkontakte).setSelected(false);
                findViewById(R.id.buttonRenRen).setSelected(false);
                break;
        }
    }

    /**
     * Phone flirt keeps row one as the editable text with a pencil icon, and turns row two into a
     * read-only hint about the numeric answer keyboard.
     */
    private void bindPhoneFlirt() {
        mToolbar.setTitle(R.string.change_phone_flirt);
        String phoneFlirtText = mSharedPreferences.getString(
                "phone_flirt_value", getString(R.string.phone_flirt_default_text));
        mRowOneEditText.setText(phoneFlirtText);
        mRowOneEditText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.ic_create_white), null, null, null);
        // Row two is cleared now, but its hint text is set later through post.
        mRowTwoEditText.getText().clear();
        if (isPortrait()) {
            // Runnables passed to post run on the UI thread after this binding pass has finished,
            // so the hint is set after the rest of this method; the portrait and landscape
            // branches differ only in the string resource.
            mRowTwoEditText.post(new Runnable() {
                @Override
                public void run() {
                    mRowTwoEditText.setText(R.string.keyboard_for_answer_numeric_portrait);
                }
            });
        } else {
            mRowTwoEditText.post(new Runnable() {
                @Override
                public void run() {
                    mRowTwoEditText.setText(R.string.keyboard_for_answer_numeric);
                }
            });
        }
        // setTextSize(float) takes scaled pixels, so this is 15sp.
        mRowTwoEditText.setTextSize(15);
        mRowTwoEditText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_keyboard), null, null, null);
        // Disabled so the hint cannot be edited; for this setting onSaveClicked reads only row
        // one.
        mRowTwoEditText.setEnabled(false);
        mRowOneEditText.setSelection(phoneFlirtText.length());
    }

    /**
     * The cancel screen uses one line: row one gets the stored text or the are_you_sure_text
     * default, and row two is hidden.
     */
    private void bindChangeCancel() {
        mToolbar.setTitle(R.string.change_cancel_screen);
        String cancelText = mSharedPreferences.getString(
                "settings_cancel_value", getString(R.string.are_you_sure_text));
        mRowOneEditText.setText(cancelText);
        mRowOneEditText.setSelection(cancelText.length());
        mRowTwoEditText.setVisibility(View.GONE);
    }

    /**
     * The thank-you setting is the only one that uses both rows; each row has its own key and
     * default, the same pairs that ThankYouActivity reads.
     */
    private void bindChangeThankYou() {
        mToolbar.setTitle(R.string.change_thank_you_screen);
        String thankYouTextRowOne = mSharedPreferences.getString(
                "thank_you_value_row_one",
                getString(R.string.thank_you_default_text_row_one));
        String thankYouTextRowTwo = mSharedPreferences.getString(
                "thank_you_value_row_two",
                getString(R.string.thank_you_default_text_row_two));
        mRowOneEditText.setText(thankYouTextRowOne);
        mRowOneEditText.setSelection(thankYouTextRowOne.length());
        mRowTwoEditText.setText(thankYouTextRowTwo);
        mRowTwoEditText.setSelection(thankYouTextRowTwo.length());
    }

    @OnClick(R.id.buttonOk)
    public void onSaveClicked() {
        int setting = getIntent().getIntExtra("change_intent", 0);
        SharedPreferences sharedPreferences =
                getSharedPreferences("settings_key", MODE_PRIVATE);

        switch (setting) {
            case Constants.Settings.CHANGE_THANK_YOU:
                String rowOneText = mRowOneEditText.getText().toString();
                String rowTwoText = mRowTwoEditText.getText().toString();
                // Two separate edits, each applied on its own, one for each row's key.
                sharedPreferences.edit()
                                 .putString("thank_you_value_row_one", rowOneText)
                                 .apply();
                sharedPreferences.edit()
                                 .putString("thank_you_value_row_two", rowTwoText)
                                 .apply();
                break;
            case Constants.Settings.CHANGE_CANCEL:
                String cancelText = mRowOneEditText.getText().toString();
                sharedPreferences.edit()
                                 .putString("settings_cancel_value", cancelText)
                                 .apply();
                break;
            case Constants.Settings.PHONE_FLIRT:
                String phoneFlirtText = mRowOneEditText.getText().toString();
                sharedPreferences.edit()
                                 .putString("phone_flirt_value", phoneFlirtText)
                                 .apply();
                break;
            case Constants.Settings.PROFILE_FLIRT:
                String profileFlirt = mRowOneEditText.getText().toString();
                sharedPreferences.edit()
                                 .putString("profile_flirt_text", profileFlirt)
                                 .apply();
                break;
            case Constants.Settings.ACTION_FLIRT:
                String actionFlirtText = mRowOneEditText.getText().toString();
                sharedPreferences.edit()
                                 .putString("action_flirt_value", actionFlirtText)
                                 .apply();
                break;
        }
        finish();
    }

    @OnClick(R.id.buttonCancel)
    public void onResetClicked() {
        int setting = getIntent().getIntExtra("change_intent", 0);
        SharedPreferences sharedPreferences =
                getSharedPreferences("settings_key", MODE_PRIVATE);
        switch (setting) {
            case Constants.Settings.CHANGE_THANK_YOU:
                sharedPreferences.edit()
                                 .putString("thank_you_value_row_one",
                                            getString(R.string.thank_you_default_text_row_one))
                                 .apply();
                sharedPreferences.edit()
                                 .putString("thank_you_value_row_two",
                                            getString(R.string.thank_you_default_text_row_two))
                                 .apply();
                bindChangeThankYou();
                break;
            case Constants.Settings.CHANGE_CANCEL:
                sharedPreferences.edit()
                                 .putString("settings_cancel_value",
                                            getString(R.string.are_you_sure_text))
                                 .apply();
                bindChangeCancel();
                break;
            case Constants.Settings.PHONE_FLIRT:
                sharedPreferences.edit()
                                 .putString("phone_flirt_value",
                                            getString(R.string.what_is_your_number))
                                 .apply();
                bindPhoneFlirt();
                break;
            case Constants.Settings.PROFILE_FLIRT:
                sharedPreferences.edit()
                                 .putString("profile_flirt_text",
                                            getString(R.string.what_is_your, getString(R.string.facebook)))
                                 .apply();
                sharedPreferences.edit()
                                 .putString("profile_key", "Facebook")
                                 .apply();
                // bindProfileFlirt only sets a selection, so this call is what clears the Snapchat
                // and Vkontakte buttons. It returns at once, changing nothing, when Facebook is
                // already selected, and its profile_key write repeats the one just above.
                onProfileButtonClicked(findViewById(R.id.buttonFacebook));
                bindProfileFlirt();
                break;
            case Constants.Settings.ACTION_FLIRT:
                sharedPreferences.edit()
                                 .putString("action_flirt_value",
                                            getString(R.string.buy_you_a_drink))
                                 .apply();
                bindActionFlirt();
                break;
        }
    }
}
