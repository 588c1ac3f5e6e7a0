/*
 * Home screen that sends taps to the camera, saved-flirts, settings and web screens, and switches
 * its look between the free and pro versions. onCreate fetches the shared storage manager, starts
 * location only when coarse location is already granted, and creates a BillingManager only in the
 * free version. That manager's setup callback asks for a pro check, and its purchase callback
 * applies the pro look. A flirt tap first applies the free daily cap, then records the chosen type
 * in mCurrentFlirt and asks for camera and storage access. The camera opens either at once or,
 * after a grant, through the EasyPermissions callback that reads the same field.
 */
package net.lanrovel.cameraflirt.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.billing.BillingManager;
import net.lanrovel.cameraflirt.camera.CameraActivity;
import net.lanrovel.cameraflirt.constant.Constants;
import net.lanrovel.cameraflirt.location.LocationProvider;
import net.lanrovel.cameraflirt.manager.FlirtStorageManager;
import net.lanrovel.cameraflirt.util.DateUtil;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends BaseActivity implements BillingManager.CameraFlirtProListener {

    private static final int CAMERA_STORAGE_REQUEST_CODE = 11332;

    @BindView(R.id.flirtOneButton)
    Button mFlirtOneButton;
    @BindView(R.id.flirtTwoButton)
    Button mFlirtTwoButton;
    @BindView(R.id.flirtThreeButton)
    Button mFlirtThreeButton;
    @BindView(R.id.goToWebButton)
    LinearLayout mGoToWebButton;
    @BindView(R.id.flirtsButton)
    ImageButton mFlirtsButton;
    @BindView(R.id.freeProImage)
    ImageView mFreeProImage;
    @BindView(R.id.flirtThreeLogo)
    ImageView mFlirtThreeLogo;
    @BindView(R.id.socialIcon)
    ImageView mSocialIcon;

    private FlirtStorageManager mStorageManager;
    /**
     * Flirt type chosen by the last accepted tap. It is kept in a field because
     * dispatchCameraIntent runs later, after the permission dialog, and has no view to read the
     * type from.
     */
    private int mCurrentFlirt;
    /**
     * Stays null in the pro version, so code outside the billing callbacks must check for null, as
     * onDestroy does.
     */
    private BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStorageManager = FlirtStorageManager.getFlirtStorageManager();
        // When permission is missing, this only starts the request and returns false, so
        // LocationProvider is not initialised during this onCreate.
        if (checkLocationPermission()) {
            LocationProvider.getInstance().init(this);
        }

        if (isFreeVersion()) {
            mBillingManager = new BillingManager(getApplicationContext(), this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a profile picked on another screen shows when the user comes
        // back. The default "Facebook" covers a missing key, and any other stored value leaves the
        // icon as it was.
        SharedPreferences prefs = getSharedPreferences("settings_key", MODE_PRIVATE);
        String profile = prefs.getString("profile_key", "Facebook");
        switch (profile) {
            case "Facebook":
                mSocialIcon.setImageResource(R.drawable.icon_facebook);
                break;
            case "Snapchat":
                mSocialIcon.setImageResource(R.drawable.icon_snapchat);
                break;
            case "Vkontakte":
                mSocialIcon.setImageResource(R.drawable.icon_vkontakte);
                break;
        }
    }

    @Override
    protected void onBind() {
        super.onBind();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null in the pro version. Removing the callbacks stops billing results from reaching this
        // destroyed activity.
        if (mBillingManager != null) {
            mBillingManager.removeCallbacks();
        }
    }

    @Override
    protected void bindProVersion() {
        super.bindProVersion();
        // Turns the third flirt button from the greyed free style into the white style and hides
        // its logo. bindFreeVersion does not make that logo visible again.
        mFlirtThreeButton.setBackground(ContextCompat.getDrawable(this, R.drawable.white_border_transparent_inside));
        mFlirtThreeButton.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        mFreeProImage.setImageResource(R.drawable.camera_logo_pro);
        mFlirtThreeLogo.setVisibility(View.GONE);
    }

    @Override
    protected void bindFreeVersion() {
        super.bindFreeVersion();
        mFlirtThreeButton.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_border_transparent_inside));
        mFlirtThreeButton.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));
        mFreeProImage.setImageResource(R.drawable.ic_logo_free);

    }


    @Override
    protected int layoutResId() {
        return R.layout.activity_home_screen;
    }

    /**
     * EasyPermissions calls this once the user grants all permissions requested with
     * CAMERA_STORAGE_REQUEST_CODE. It reuses the mCurrentFlirt value that onFlirtClicked set
     * before the request.
     */
    @AfterPermissionGranted(CAMERA_STORAGE_REQUEST_CODE)
    private void dispatchCameraIntent() {
        dispatchTakePictureIntent(mCurrentFlirt);
    }


    private boolean checkLocationPermission() {
        boolean permissionGranted = false;
        // Uses the request code from Constants, which differs from the camera code, so
        // EasyPermissions does not route this result to dispatchCameraIntent.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, Constants.Permission.PERMISSION_ACCESS_LOCATION);
        } else {
            permissionGranted = true;
        }
        return permissionGranted;
    }

    @OnClick(R.id.flirtsButton)
    void onFlirtsClicked() {
        Intent intent = new Intent(this, FlirtsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers dispatchCameraIntent when the camera and
        // storage request is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private boolean requestCameraAndStoragePermission() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Returns false after only starting the request, so onFlirtClicked does not open the
        // camera now. The camera starts later through dispatchCameraIntent if access is granted.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_rationale), CAMERA_STORAGE_REQUEST_CODE, permissions);
            return false;
        }

        return true;
    }

    @OnClick({R.id.flirtOneButton, R.id.flirtTwoButton, R.id.flirtThreeButton})
    void onFlirtClicked(View view) {
        // Example: in the free version, with 12 stored flirts, date_key equal to today's date and
        // limit_value 2, the first two buttons only show the toast. If date_key holds an older
        // date, the cap does not apply. The third button never hits the cap, since in the free
        // version it leads to the upgrade screen instead.
        SharedPreferences prefs = getSharedPreferences("date_prefs", MODE_PRIVATE);

        // Free version: once 10 flirts are stored, only 2 more are allowed per day
        if (mStorageManager.restore().size() >= 10
                && view.getId() != R.id.flirtThreeButton
                && isFreeVersion()
                && prefs.getString("date_key", "").equalsIgnoreCase(DateUtil.getCurrentDate())
                && prefs.getInt("limit_value", 0) >= 2) {

            Toast.makeText(HomeActivity.this, R.string.message_no_more_free_flirts_available, Toast.LENGTH_SHORT).show();

        } else {

            switch (view.getId()) {
                case R.id.flirtOneButton:
                    mCurrentFlirt = Constants.FlirtType.FLIRT_ONE;
                    break;
                case R.id.flirtTwoButton:
                    mCurrentFlirt = Constants.FlirtType.FLIRT_TWO;
                    break;
                case R.id.flirtThreeButton:
                    // The free version does not offer the third flirt. The tap opens
                    // BecomeProActivity and returns before any permission request.
                    if (isFreeVersion()) {
                        Intent intent = new Intent(this, BecomeProActivity.class);
                        startActivity(intent);
                        return;
                    } else {
                        mCurrentFlirt = Constants.FlirtType.FLIRT_THREE;
                    }
                    break;
            }
            // mCurrentFlirt is set before asking, so the deferred dispatchCameraIntent opens the
            // same flirt type.
            if (requestCameraAndStoragePermission()) {
                dispatchTakePictureIntent(mCurrentFlirt);
            }
        }


    }


    @OnClick(R.id.goToWebButton)
    void onGoToWebClicked() {
        String url = "http://www.demo-site.example";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @OnClick(R.id.settingsButton)
    void onSettingsClicked() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    private void dispatchTakePictureIntent(int requestImageType) {

        Intent takePictureIntent = new Intent(this, CameraActivity.class);

        // If no activity resolves the intent, the tap does nothing. The flirt type travels as the
        // "flirt_type" extra.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            takePictureIntent.putExtra("flirt_type", requestImageType);
            startActivity(takePictureIntent);
        }
    }

    @Override
    public void onPremiumPurchased() {

        // Applies the pro styling through bindProVersion when a pro purchase is reported.
        bindProVersion();
    }

    @Override
    public void onBillingSetupComplete() {
        // Setup completing is the point at which the pro purchase is checked. This relies on
        // mBillingManager, which onCreate creates only in the free version.
        mBillingManager.checkProPurchased();
    }
}
