/*
 * Opens FlirtResultActivity through each flirt button via Screens.flirt and drives the FlirtDialog
 * over it. Each test answers or cancels the question, then checks what FlirtStorageManager holds
 * and whether the activity is finishing. The phone test also follows on into ThankYouActivity.
 */
package net.lanrovel.cameraflirt;

import static net.lanrovel.cameraflirt.Screens.app;
import static net.lanrovel.cameraflirt.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.lanrovel.cameraflirt.activity.FlirtResultActivity;
import net.lanrovel.cameraflirt.activity.ThankYouActivity;
import net.lanrovel.cameraflirt.billing.BillingManager;
import net.lanrovel.cameraflirt.manager.FlirtStorageManager;
import net.lanrovel.cameraflirt.model.Flirt;
import net.lanrovel.cameraflirt.util.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class FlirtResultTest {

    private Dialog mDialog;

    private FlirtResultActivity flirt(int buttonId) throws ClassNotFoundException {
        FlirtResultActivity result = Screens.flirt(buttonId);
        // Captured at once, because a later dialog such as the cancel prompt becomes the latest
        // one.
        mDialog = ShadowDialog.getLatestDialog();
        return result;
    }

    private String question() {
        return ((TextView) mDialog.findViewById(R.id.flirtQuestionText)).getText().toString();
    }

    private EditText answer() {
        return mDialog.findViewById(R.id.targetAnswerEditText);
    }

    private static List<Flirt> saved() {
        return FlirtStorageManager.getFlirtStorageManager().restore();
    }

    @Test
    public void phoneFlirtSavesNumberPhotoDateAndLocationThenThanks() throws Exception {
        // A last known network fix set before the screen opens becomes the saved location: 52.52
        // and 13.405 are stored as "52.5200, 13.4050".
        Location berlin = new Location(LocationManager.NETWORK_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.405);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, berlin);

        FlirtResultActivity result = flirt(R.id.flirtOneButton);
        assertEquals(app().getString(R.string.what_is_your_number), question());
        // A number question must bring up the numeric keyboard.
        assertEquals(InputType.TYPE_CLASS_NUMBER, answer().getInputType());
        answer().setText("5551234");
        tap(mDialog.findViewById(R.id.buttonOk));

        Flirt flirt = saved().get(0);
        assertEquals(1, saved().size());
        assertEquals(1001, flirt.getFlirtType());
        assertEquals("5551234", flirt.getText());
        assertEquals(DateUtil.getCurrentDate(), flirt.getDate());
        assertEquals("52.5200, 13.4050", flirt.getLocation());
        // The stored JPEG decodes to an image 640 pixels wide, which shows the photo went through
        // compression and was stored.
        assertEquals(640, BitmapFactory.decodeByteArray(flirt.getImage(), 0, flirt.getImage().length).getWidth());
        assertTrue(result.isFinishing());

        // finish ran after startActivity, so the thank-you screen is the next started activity.
        ThankYouActivity thanks = Screens.startNext(result);
        assertEquals("Thank you!\nI will be in touch soon",
                ((TextView) thanks.findViewById(R.id.thankYouTextView)).getText().toString());
        // The tap goes to the parent of the background view, and that is what must close the
        // screen.
        tap((View) thanks.findViewById(R.id.thankYouBackground).getParent());
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void okWithAnEmptyNumberSavesNothing() throws Exception {
        FlirtResultActivity result = flirt(R.id.flirtOneButton);
        // An empty number is refused: nothing is stored, the dialog stays open and the screen
        // keeps running.
        tap(mDialog.findViewById(R.id.buttonOk));

        assertTrue(saved().isEmpty());
        assertTrue(mDialog.isShowing());
        assertFalse(result.isFinishing());
    }

    @Test
    public void profileFlirtSavesTheChosenNetworksIcon() throws Exception {
        // commit writes the preference synchronously, before the screen reads it.
        app().getSharedPreferences("settings_key", 0).edit().putString("profile_key", "Snapchat").commit();
        flirt(R.id.flirtTwoButton);
        // The question does not follow the profile preference; only the stored icon does.
        assertEquals("What is your Facebook?", question());
        answer().setText("sunny.day");
        tap(mDialog.findViewById(R.id.buttonOk));

        Flirt flirt = saved().get(0);
        assertEquals(1002, flirt.getFlirtType());
        assertEquals("sunny.day", flirt.getText());
        assertEquals(R.drawable.icon_snapchat, flirt.getFlirtIconId());
    }

    @Test
    public void proActionFlirtAsksWithNoAnswerField() throws Exception {
        // buyPro gets an empty listener because nothing here waits on its callbacks.
        Screens.buyPro(new BillingManager.CameraFlirtProListener() {
            @Override public void onBillingSetupComplete() {}
            @Override public void onPremiumPurchased() {}
        });
        flirt(R.id.flirtThreeButton);
        assertEquals("Can I buy you a drink?", question());
        // The pro flirt has no answer field, so OK stores empty text.
        assertEquals(View.GONE, answer().getVisibility());
        tap(mDialog.findViewById(R.id.buttonOk));

        assertEquals(1003, saved().get(0).getFlirtType());
        assertEquals("", saved().get(0).getText());
    }

    @Test
    public void cancelAsksWithTheCancelTextNoReturnsAndYesDrops() throws Exception {
        app().getSharedPreferences("settings_key", 0).edit().putString("settings_cancel_value", "Leaving so soon?").commit();
        FlirtResultActivity result = flirt(R.id.flirtOneButton);
        answer().setText("5551234");

        tap(mDialog.findViewById(R.id.buttonCancel));
        // The cancel prompt is now the latest dialog, while mDialog still holds the question.
        AlertDialog cancel = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Leaving so soon?", ((TextView) cancel.findViewById(android.R.id.message)).getText().toString());
        // Choosing no closes only the prompt; the question stays open and nothing finishes.
        tap(cancel.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(cancel.isShowing());
        assertTrue(mDialog.isShowing());
        assertFalse(result.isFinishing());

        tap(mDialog.findViewById(R.id.buttonCancel));
        // Choosing yes finishes without saving, even though an answer was typed.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(result.isFinishing());
        assertTrue(saved().isEmpty());
    }
}
