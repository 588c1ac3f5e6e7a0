/*
 * Checks FlirtsActivity opened from HomeActivity's flirts button: the empty screen, each row's
 * text, icon and dial action, a recycled row, and the pro star with the two clear buttons. Flirts
 * are written straight into FlirtStorageManager before the screen opens. Rows are then read by
 * adapter position, and with two flirts the buttons row is at position 2.
 */
package net.lanrovel.cameraflirt;

import static net.lanrovel.cameraflirt.Screens.centerColor;
import static net.lanrovel.cameraflirt.Screens.centerColorOf;
import static net.lanrovel.cameraflirt.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.lanrovel.cameraflirt.activity.FlirtsActivity;
import net.lanrovel.cameraflirt.activity.HomeActivity;
import net.lanrovel.cameraflirt.manager.FlirtStorageManager;
import net.lanrovel.cameraflirt.model.Flirt;

@RunWith(RobolectricTestRunner.class)
public class FlirtsTest {

    /**
     * The shared storage instance; tests fill it directly, so the screen reads their flirts when
     * it opens.
     */
    private static final FlirtStorageManager STORAGE = FlirtStorageManager.getFlirtStorageManager();

    private static void saveTwo() {
        STORAGE.save(new Flirt(new byte[]{1}, 1001, "5551234", "16.12.2026", "52.5200, 13.4050", false, 0));
        STORAGE.save(new Flirt(new byte[]{1}, 1002, "sunny.day", "15.12.2026", "", false, R.drawable.icon_vkontakte));
    }

    private static FlirtsActivity openFlirts() throws ClassNotFoundException {
        Activity home = Screens.launch();
        tap(home, R.id.flirtsButton);
        return Screens.startNext(home);
    }

    private static View item(FlirtsActivity flirts, int position) {
        RecyclerView list = flirts.findViewById(R.id.flirtsRecyclerView);
        // Idles before the lookup, because a row that has not been laid out has no view holder at
        // its position.
        Screens.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void noFlirtsShowsTheThreeSteps() throws Exception {
        FlirtsActivity flirts = openFlirts();

        assertEquals(View.GONE, flirts.findViewById(R.id.flirtsRecyclerView).getVisibility());
        assertEquals("1. Open a flirt in the app", text(flirts.getWindow().getDecorView(), R.id.stepOne));
        // Step three must show rendered text with no HTML tags left in it.
        assertFalse(text(flirts.getWindow().getDecorView(), R.id.stepThree).contains("<b>"));
        assertTrue(flirts.findViewById(R.id.buttonRate).isShown());
    }

    @Test
    public void listShowsEachFlirtThenTheButtonsAndDialsAPhoneFlirt() throws Exception {
        saveTwo();
        FlirtsActivity flirts = openFlirts();

        View phone = item(flirts, 0);
        assertEquals("5551234", text(phone, R.id.flirtProfileOrNumber));
        assertEquals("16.12.2026", text(phone, R.id.flirtDateAndTime));
        assertEquals("52.5200, 13.4050", text(phone, R.id.flirtLocation));
        assertEquals(centerColorOf(R.drawable.icon_phone), centerColor((ImageView) phone.findViewById(R.id.flirtTypeIcon)));
        // A free user gets no star button on rows.
        assertEquals(View.GONE, phone.findViewById(R.id.favoriteButton).getVisibility());
        View profile = item(flirts, 1);
        assertEquals("sunny.day", text(profile, R.id.flirtProfileOrNumber));
        assertEquals(centerColorOf(R.drawable.icon_vkontakte), centerColor((ImageView) profile.findViewById(R.id.flirtTypeIcon)));
        // With two flirts the buttons row follows them at position 2.
        assertTrue(item(flirts, 2).findViewById(R.id.buttonClearAllButStars).isShown());

        // Tapping a phone row dials its stored number.
        tap(phone);
        Intent dial = shadowOf(flirts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());
    }

    /** A phone flirt's row bound again, as a scrolled list recycles it, to a profile flirt with no icon. */
    @Test
    public void recycledRowShowsTheNewFlirtAndDialsNoOldNumber() throws Exception {
        STORAGE.save(new Flirt(new byte[]{1}, 1001, "5551234", "16.12.2026", "52.5200, 13.4050", false, 0));
        // The second flirt has icon id 0, so nothing in its own data sets an icon.
        STORAGE.save(new Flirt(new byte[]{1}, 1002, "no.icon", "15.12.2026", "", false, 0));
        FlirtsActivity flirts = openFlirts();
        RecyclerView list = flirts.findViewById(R.id.flirtsRecyclerView);
        Screens.idle(100);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);

        // Binding row 0's holder to position 1 does what recycling does; its texts must change and
        // its tap must not dial the old number.
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("no.icon", text(row.itemView, R.id.flirtProfileOrNumber));
        assertEquals("15.12.2026", text(row.itemView, R.id.flirtDateAndTime));
        tap(row.itemView);
        assertNull(shadowOf(flirts).getNextStartedActivity());
    }

    @Test
    public void proStarIsStoredAndClearAllButStarsKeepsOnlyStarred() throws Exception {
        saveTwo();
        // Pro is bought before the screen opens, so the list is built with the free flag false and
        // shows stars.
        Screens.buyPro((HomeActivity) Screens.launch());
        FlirtsActivity flirts = openFlirts();

        View star = item(flirts, 1).findViewById(R.id.favoriteButton);
        // The star state is read from the center color of the button's background.
        assertEquals(centerColorOf(R.drawable.ic_star_off), centerColor(star.getBackground()));
        tap(star);
        assertEquals(centerColorOf(R.drawable.ic_star_on), centerColor(star.getBackground()));
        // The tap reaches storage straight away through onStarClicked.
        assertTrue(STORAGE.restore().get(1).isStar());

        // Only the starred profile flirt survives, and the rebuilt list moves it up to position 0.
        tap(item(flirts, 2).findViewById(R.id.buttonClearAllButStars));
        List<Flirt> kept = STORAGE.restore();
        assertEquals(1, kept.size());
        assertEquals("sunny.day", kept.get(0).getText());
        assertEquals("sunny.day", text(item(flirts, 0), R.id.flirtProfileOrNumber));

        // With one flirt left the buttons row is at position 1; clearing everything brings back
        // the empty screen.
        tap(item(flirts, 1).findViewById(R.id.buttonClearAll));
        assertTrue(STORAGE.restore().isEmpty());
        Screens.idle(100);
        assertTrue(flirts.findViewById(R.id.stepOne).isShown());
    }
}
