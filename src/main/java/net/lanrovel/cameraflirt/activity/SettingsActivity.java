/*
 * Settings screen that opens a detail screen for each customisable item and sends the
 * feature-request button to a web page. onBind sets up the toolbar as the action bar with a white
 * back arrow. bindFreeVersion recolours that arrow and the title yellow and greys out the items
 * not available in the free version. The toolbar's home item acts as back. All six buttons share
 * one click handler, which picks a Constants.Settings value by view id and passes it as the
 * "change_intent" extra.
 */
package net.lanrovel.cameraflirt.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.constant.Constants;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbarActionbar)
    Toolbar mToolbar;
    @BindView(R.id.changeThankYouButton)
    Button mChangeThankYouButton;
    @BindView(R.id.changeCancelButton)
    Button mChangeCancelButton;
    @BindView(R.id.phoneFlirtButton)
    Button mPhoneFlirtButton;
    @BindView(R.id.profileFlirtButton)
    Button mProfileFlirtButton;
    @BindView(R.id.actionFlirtButton)
    Button mActionFlirtButton;
    @BindView(R.id.requestFeatureButton)
    Button mRequestFeatureButton;

    @Override
    protected int layoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Title and colour are set before setSupportActionBar, and getSupportActionBar returns
        // this toolbar only after that call.
        mToolbar.setTitle(R.string.text_customize);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @OnClick({R.id.changeThankYouButton, R.id.changeCancelButton, R.id.phoneFlirtButton, R.id.profileFlirtButton, R.id.actionFlirtButton, R.id.requestFeatureButton})
    public void onSettingsButtonClick(View view) {
        // One intent is prepared for the five detail items, and each case only adds its
        // Constants.Settings value. Adding a button therefore needs both a case here and its id in
        // the OnClick list.
        Intent intent = new Intent(this, SettingsDetailedActivity.class);
        switch (view.getId()) {
            case R.id.changeThankYouButton:
                intent.putExtra("change_intent", Constants.Settings.CHANGE_THANK_YOU);
                break;
            case R.id.changeCancelButton:
                intent.putExtra("change_intent", Constants.Settings.CHANGE_CANCEL);
                break;
            case R.id.phoneFlirtButton:
                intent.putExtra("change_intent", Constants.Settings.PHONE_FLIRT);
                break;
            case R.id.profileFlirtButton:
                intent.putExtra("change_intent", Constants.Settings.PROFILE_FLIRT);
                break;
            case R.id.actionFlirtButton:
                intent.putExtra("change_intent", Constants.Settings.ACTION_FLIRT);
                break;
            // The feature-request button opens the web page with ACTION_VIEW and returns early, so
            // the prepared SettingsDetailedActivity intent is never started for it.
            case R.id.requestFeatureButton:
                String url = "https://demo-site.example/request-new-feature/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                return;
        }
        // An id not matched above would start the detail screen without a "change_intent" extra.
        // With the current OnClick list, every id has a case.
        startActivity(intent);
    }


    @Override
    protected void bindFreeVersion() {
        super.bindFreeVersion();
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.yellow));
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp);
        // mutate gives this drawable its own state, so the yellow filter does not tint other uses
        // of the same arrow resource.
        upArrow.mutate();
        upArrow.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // Greys out the thank-you, cancel, feature-request and action buttons and marks them
        // non-clickable. The phone and profile buttons keep the style from the layout.
        int darkerGray = ContextCompat.getColor(this, android.R.color.darker_gray);
        mChangeThankYouButton.setBackgroundResource(R.drawable.gray_border_transparent_inside);
        mChangeThankYouButton.setClickable(false);
        mChangeThankYouButton.setTextColor(darkerGray);

        mChangeCancelButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_create_white, 0, 0, 0);
        mChangeCancelButton.setBackgroundResource(R.drawable.gray_border_transparent_inside);
        mChangeCancelButton.setClickable(false);
        mChangeCancelButton.setTextColor(darkerGray);
        mChangeThankYouButton.setTextColor(darkerGray);


        mRequestFeatureButton.setBackgroundResource(R.drawable.gray_border_transparent_inside);
        mChangeThankYouButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_create_white, 0, 0, 0);
        mRequestFeatureButton.setClickable(false);
        mRequestFeatureButton.setTextColor(darkerGray);


        mActionFlirtButton.setBackgroundResource(R.drawable.gray_border_transparent_inside);
        mActionFlirtButton.setClickable(false);
        mActionFlirtButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_create_white, 0, 0, 0);
        mActionFlirtButton.setTextColor(darkerGray);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home, and here it behaves like the
            // back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
