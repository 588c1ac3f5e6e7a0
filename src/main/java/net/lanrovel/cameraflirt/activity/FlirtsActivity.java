/*
 * Shows the saved flirts from FlirtStorageManager in a vertical RecyclerView. FlirtsAdapter is
 * given the list, this activity as both context and click listener, the orientation and the free
 * flag. Each clear action reloads storage and rebuilds the list, so when the last flirt goes the
 * list is hidden and EmptyFlirtsFragment fills the content frame.
 */
package net.lanrovel.cameraflirt.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.adapter.FlirtsAdapter;
import net.lanrovel.cameraflirt.fragment.EmptyFlirtsFragment;
import net.lanrovel.cameraflirt.manager.FlirtStorageManager;
import net.lanrovel.cameraflirt.model.Flirt;

/**
 * Lists the saved flirts with the buttons row after them, or the empty screen when there are none.
 */
public class FlirtsActivity extends BaseActivity implements FlirtsAdapter.FlirtClickListener {

    @BindView(R.id.flirtsRecyclerView)
    RecyclerView mRecyclerView;

    private FlirtStorageManager mStorageManager;

    @Override
    protected int layoutResId() {
        return R.layout.activity_flirts;
    }

    @Override
    protected void onBind() {
        super.onBind();
        mStorageManager = FlirtStorageManager.getFlirtStorageManager();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        showFlirts();
    }

    private void showFlirts() {
        // Reads storage fresh on each call, and a new adapter replaces the old one.
        List<Flirt> flirts = mStorageManager.restore();
        if (flirts.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.content, EmptyFlirtsFragment.newInstance())
                                       .commit();
        } else {
            mRecyclerView.setAdapter(new FlirtsAdapter(flirts, this, this,
                    getResources().getConfiguration().orientation, isFreeVersion()));
        }
    }

    /**
     * Opens the store page, as EmptyFlirtsFragment's rate button does.
     */
    @Override
    public void onRateAppClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // Starts the intent only when some installed app handles market links, so a device without
        // one does nothing instead of throwing ActivityNotFoundException.
        if (!getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            startActivity(intent);
        }
    }

    @Override
    public void onClearAllClicked() {
        mStorageManager.clearAll();
        showFlirts();
    }

    @Override
    public void onClearAllButStarsClicked() {
        mStorageManager.clearAllButStars();
        showFlirts();
    }

    @Override
    public void onCallClick(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the app needs no call
        // permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    @Override
    public void onStarClicked(Flirt flirt, boolean isStar) {
        // Only storage changes here; the list is not rebuilt.
        mStorageManager.update(flirt, isStar);
    }
}
