/*
 * Robolectric tests of the settings menu and of SettingsDetailedActivity, the screen that edits
 * one message chosen by the change_intent code 101 to 105. The menu is reached through Home's
 * settings button, and its pro form only after Screens.buyPro has handed Home a purchase; the
 * detailed screen is also started directly with a code, which skips the menu and its greyed
 * buttons. Saved texts are read back from the settings_key preferences and from the screens that
 * use them: the thank-you screen, Home's social icon and the question in the flirt dialog.
 */
package net.lanrovel.cameraflirt;

import static net.lanrovel.cameraflirt.Screens.app;
import static net.lanrovel.cameraflirt.Screens.centerColor;
import static net.lanrovel.cameraflirt.Screens.centerColorOf;
import static net.lanrovel.cameraflirt.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.lanrovel.cameraflirt.activity.HomeActivity;
import net.lanrovel.cameraflirt.activity.SettingsDetailedActivity;
import net.lanrovel.cameraflirt.activity.ThankYouActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Menu buttons in code order: index i opens code 101 + i, so changeThankYouButton is 101 and
     * actionFlirtButton 105; the key and default arrays in the save test follow the same order.
     */
    private static final int[] BUTTONS = {R.id.changeThankYouButton, R.id.changeCancelButton,
            R.id.phoneFlirtButton, R.id.profileFlirtButton, R.id.actionFlirtButton};

    /**
     * Starts whatever intent Home recorded for the tap, so the test follows the app's own
     * navigation instead of naming the menu class.
     */
    private static Activity openSettings() throws ClassNotFoundException {
        Activity home = Screens.launch();
        tap(home, R.id.settingsButton);
        return Screens.startNext(home);
    }

    /**
     * Starts the detailed screen straight from an intent, without the menu, so the free skin's
     * greying cannot block any code.
     */
    private static SettingsDetailedActivity openDetailed(int code) throws ClassNotFoundException {
        return Screens.start(new Intent(app(), SettingsDetailedActivity.class).putExtra("change_intent", code));
    }

    private static EditText row(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The preferences file the detailed screen writes; mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences settings() {
        return app().getSharedPreferences("settings_key", 0);
    }

    @Test
    public void proMenuOpensEachCodeAndRequestFeatureOpensTheBrowser() throws Exception {
        // Home is passed as the billing listener, so the purchase reaches Home before the menu
        // opens, which is then expected in its pro form with every button live.
        Screens.buyPro((HomeActivity) Screens.launch());
        Activity settings = openSettings();

        for (int i = 0; i < BUTTONS.length; i++) {
            tap(settings, BUTTONS[i]);
            // Read right after each tap, so the intent taken from the queue belongs to that
            // button.
            Intent detailed = shadowOf(settings).getNextStartedActivity();
            assertEquals(SettingsDetailedActivity.class.getName(), detailed.getComponent().getClassName());
            assertEquals(101 + i, detailed.getIntExtra("change_intent", 0));
        }
        tap(settings, R.id.requestFeatureButton);
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://demo-site.example/request-new-feature/", browser.getDataString());
    }

    @Test
    public void freeMenuGreysThankYouCancelActionAndRequestFeature() throws Exception {
        Activity settings = openSettings();
        int grey = app().getColor(android.R.color.darker_gray);

        // In the free menu these four are expected both unclickable and greyed, while the phone
        // and profile codes stay open.
        for (int id : new int[]{R.id.changeThankYouButton, R.id.changeCancelButton, R.id.actionFlirtButton,
                R.id.requestFeatureButton}) {
            assertFalse(settings.findViewById(id).isClickable());
            assertEquals(grey, ((Button) settings.findViewById(id)).getCurrentTextColor());
        }
        for (int id : new int[]{R.id.phoneFlirtButton, R.id.profileFlirtButton}) {
            assertTrue(settings.findViewById(id).isClickable());
            assertFalse(grey == ((Button) settings.findViewById(id)).getCurrentTextColor());
        }
    }

    @Test
    public void eachCodeSavesItsTextAndResetWritesTheDefault() throws Exception {
        // Parallel to the defaults and to codes 101 to 105: index 2, for example, is code 103, key
        // phone_flirt_value, default What is your phone number?.
        String[] keys = {"thank_you_value_row_one", "settings_cancel_value", "phone_flirt_value",
                "profile_flirt_text", "action_flirt_value"};
        String[] defaults = {"Thank you!", "Are you sure you want to cancel this flirt?", "What is your phone number?",
                "What is your Facebook?", "Can I buy you a drink?"};
        for (int i = 0; i < keys.length; i++) {
            SettingsDetailedActivity detailed = openDetailed(101 + i);
            row(detailed, R.id.rowOneSettingsEditText).setText("Saved " + i);
            // OK stores the field's text under the code's key and closes the screen.
            tap(detailed, R.id.buttonOk);
            assertEquals("Saved " + i, settings().getString(keys[i], null));
            assertTrue(detailed.isFinishing());

            // A second screen for the same code shows the saved text; Cancel is then expected to
            // write the default back to both the preference and the field.
            detailed = openDetailed(101 + i);
            assertEquals("Saved " + i, row(detailed, R.id.rowOneSettingsEditText).getText().toString());
            tap(detailed, R.id.buttonCancel);
            assertEquals(defaults[i], settings().getString(keys[i], null));
            assertEquals(defaults[i], row(detailed, R.id.rowOneSettingsEditText).getText().toString());
        }
    }

    @Test
    public void thankYouRowsReachTheThankYouScreen() throws Exception {
        // Code 101 has a second row, and OK saves both rows.
        SettingsDetailedActivity detailed = openDetailed(101);
        row(detailed, R.id.rowOneSettingsEditText).setText("Cheers");
        row(detailed, R.id.rowTwoSettingsEditText).setText("Call me");
        tap(detailed, R.id.buttonOk);

        Activity thanks = Screens.start(new Intent(app(), ThankYouActivity.class));
        // The thank-you screen joins the two rows with a newline.
        assertEquals("Cheers\nCall me", ((TextView) thanks.findViewById(R.id.thankYouTextView)).getText().toString());
    }

    @Test
    public void profileChangeReachesHomesIconAndTheProfileQuestion() throws Exception {
        Activity settings = openSettings();
        tap(settings, R.id.profileFlirtButton);
        SettingsDetailedActivity detailed = Screens.startNext(settings);
        // Facebook is the selected profile before any change.
        assertTrue(detailed.findViewById(R.id.buttonFacebook).isSelected());

        // The profile choice is stored as soon as it is tapped, before OK, and the earlier choice
        // is unselected.
        tap(detailed, R.id.buttonVkontakte);
        assertEquals("Vkontakte", settings().getString("profile_key", null));
        assertFalse(detailed.findViewById(R.id.buttonFacebook).isSelected());
        row(detailed, R.id.rowOneSettingsEditText).setText("Your VK page?");
        tap(detailed, R.id.buttonOk);

        // A new Home shows the VK icon, compared by centre pixel.
        assertEquals(centerColorOf(R.drawable.icon_vkontakte),
                centerColor((ImageView) Screens.launch().findViewById(R.id.socialIcon)));
        // The profile flirt button runs a whole flirt, and the result screen's dialog must ask the
        // text saved above.
        Screens.flirt(R.id.flirtTwoButton);
        assertEquals("Your VK page?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.flirtQuestionText))
                .getText().toString());
    }
}
