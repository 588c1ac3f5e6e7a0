/*
 * Hosts the photo fragment and the question dialog for one flirt. onBind reads the flirt type,
 * puts FlirtFragment in the content frame and shows FlirtDialog with this activity as its save and
 * cancel listener. onPostCreate then gives the photo path to the fragment and the type to the
 * dialog. A save builds a Flirt from the rotated photo, the answer, today's date and the current
 * location text, stores it, opens the thank-you screen and finishes.
 */
package net.lanrovel.cameraflirt.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import java.io.ByteArrayOutputStream;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.fragment.FlirtFragment;
import net.lanrovel.cameraflirt.location.LocationProvider;
import net.lanrovel.cameraflirt.manager.FlirtStorageManager;
import net.lanrovel.cameraflirt.model.Flirt;
import net.lanrovel.cameraflirt.ui.FlirtDialog;
import net.lanrovel.cameraflirt.util.DateUtil;
import net.lanrovel.cameraflirt.util.IconUtil;

/**
 * Shows the photo that CameraActivity took and asks the flirt question over it. A saved answer
 * becomes a Flirt and opens ThankYouActivity; a cancel asks first with the cancel text.
 */
public class FlirtResultActivity extends BaseActivity implements FlirtDialog.OnFlirtSaveListener {

    private static final String DIALOG_TAG = "flirt_dialog";

    private FlirtFragment mFlirtFragment;
    private FlirtDialog mFlirtDialog;
    private int mFlirtType;

    @Override
    protected int layoutResId() {
        return R.layout.activity_flirt_result;
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Without the extra the screen runs as type 1001.
        mFlirtType = getIntent().getIntExtra("flirt_type", 1001);
        mFlirtFragment = new FlirtFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, mFlirtFragment).commit();
        mFlirtDialog = new FlirtDialog();
        mFlirtDialog.setOnFlirtSaveListener(this);
        // DialogFragment.show commits a fragment transaction instead of building the view at once,
        // which is why the type is set later in onPostCreate.
        mFlirtDialog.show(getSupportFragmentManager(), DIALOG_TAG);
    }

    /**
     * Runs after onStart, by which time both fragments have their views.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mFlirtFragment.setFilePath(getIntent().getStringExtra("file_path"));
        mFlirtDialog.setFlirtType(mFlirtType);
    }

    @Override
    public void onFlirtSaved(String answer) {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // The stored bytes are a new JPEG at quality 90 made from the fragment's rotated bitmap,
        // not the file at file_path.
        mFlirtFragment.getRotatedBitmap().compress(Bitmap.CompressFormat.JPEG, 90, image);
        int iconId = 0;
        // Only type 1002 gets a network icon, looked up from the profile preference, which falls
        // back to a fixed default name; every other type stores icon id 0.
        if (mFlirtType == 1002) {
            iconId = IconUtil.getProfileIconId(getSharedPreferences("settings_key", MODE_PRIVATE)
                    .getString("profile_key", "Facebook"));
        }
        // Each new flirt starts unstarred; the location is empty text when no fix is known.
        FlirtStorageManager.getFlirtStorageManager().save(new Flirt(image.toByteArray(), mFlirtType,
                answer, DateUtil.getCurrentDate(), LocationProvider.getInstance().getLocation(), false, iconId));

        // finish runs after the start, so going back from the thank-you screen skips this one.
        startActivity(new Intent(this, ThankYouActivity.class));
        finish();
    }

    /**
     * Yes drops the flirt and closes; no leaves the question open.
     */
    @Override
    public void onFlirtCancel() {
        // A cancel text saved in settings replaces the default question.
        String cancelText = getSharedPreferences("settings_key", MODE_PRIVATE)
                .getString("settings_cancel_value", getString(R.string.are_you_sure_text));
        new AlertDialog.Builder(this)
                .setMessage(cancelText)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }
}
