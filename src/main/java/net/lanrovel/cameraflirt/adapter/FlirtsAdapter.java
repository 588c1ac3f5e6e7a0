/*
 * Shows a list of flirts in a RecyclerView followed by one extra row of action buttons, and
 * forwards taps to a caller-supplied FlirtClickListener. The row type depends only on position:
 * the index equal to the list size is the button row, and every smaller index is a flirt.
 * onCreateViewHolder picks the layout from the orientation and free flag given at construction.
 * onBindViewHolder then fills the matching holder, whose view fields ButterKnife populates from
 * the layout ids.
 */
package net.lanrovel.cameraflirt.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.constant.Constants;
import net.lanrovel.cameraflirt.model.Flirt;

public class FlirtsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int TYPE_FLIRT = 1, TYPE_BUTTON = 2;

    private Context mContext;
    /**
     * Fixed for the adapter's life, this flag picks the button layout and hides every star button.
     */
    private boolean mIsFreeVersion;
    /**
     * Compared only against Configuration.ORIENTATION_LANDSCAPE; any other value, including
     * undefined, gets the portrait flirt layout.
     */
    private int mOrientation;
    private FlirtClickListener mFlirtClickListener;
    /**
     * Held by reference, not copied. After the caller changes this list it must notify the
     * adapter, because the row count and the button position are read from its size on each call.
     */
    private List<Flirt> mData;


    public FlirtsAdapter(List<Flirt> data, Context context, FlirtClickListener listener, int orientation, boolean isFreeVersion) {
        mData = data;
        mContext = context;
        mFlirtClickListener = listener;
        mOrientation = orientation;
        mIsFreeVersion = isFreeVersion;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 flirts, positions 0 to 2 are TYPE_FLIRT and position 3, the last of
        // getItemCount's 4 rows, is TYPE_BUTTON. An empty list yields just the button row at 0.
        return position == mData.size() ? TYPE_BUTTON : TYPE_FLIRT;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        Context context = parent.getContext();
        View result;

        if (viewType == TYPE_FLIRT) {
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                result = LayoutInflater.from(context).inflate(R.layout.view_item_flirt, parent, false);
            } else {
                result = LayoutInflater.from(context).inflate(R.layout.view_item_flirt_portrait, parent, false);
            }
            holder = new FlirtViewHolder(result);
        } else {

            // Both button layouts must contain buttonRate, buttonClearAll and
            // buttonClearAllButStars, since ButtonViewHolder binds all three as required views.
            if (mIsFreeVersion) {
                result = LayoutInflater.from(context).inflate(R.layout.view_item_buttons_free, parent, false);
            } else {
                result = LayoutInflater.from(context).inflate(R.layout.view_item_buttons, parent, false);
            }

            holder = new ButtonViewHolder(result);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so it matches the holder created for that
        // position only while the list size is unchanged; the casts below rely on that.
        int type = getItemViewType(position);
        if (type == TYPE_FLIRT) {
            Flirt flirt = mData.get(position);
            FlirtViewHolder flirtViewHolder = (FlirtViewHolder) holder;
            bindFlirts(flirtViewHolder, flirt);
        } else {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            bindButtons(buttonViewHolder);
        }
    }

    /**
     * Listeners are set again on every bind, replacing the previous ones. They carry no row data
     * and only forward to mFlirtClickListener.
     */
    private void bindButtons(ButtonViewHolder buttonViewHolder) {
        buttonViewHolder.clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlirtClickListener.onClearAllClicked();
            }
        });

        buttonViewHolder.clearAllButStarsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlirtClickListener.onClearAllButStarsClicked();
            }
        });

        buttonViewHolder.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlirtClickListener.onRateAppClicked();
            }
        });
    }

    @Override
    public int getItemCount() {
        //Plus one for buttons
        return mData.size() + 1;
    }

    private void bindFlirts(final FlirtViewHolder flirtViewHolder, final Flirt flirt) {
        // The image bytes are decoded on every bind, during the RecyclerView's binding on the UI
        // thread. getImage must not return null, because its length is read directly.
        Bitmap bitmap = BitmapFactory.decodeByteArray(flirt.getImage(), 0, flirt.getImage().length);
        Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        flirtViewHolder.imageView.setImageDrawable(drawable);
        // A free-version adapter never shows the star button, and since the flag is fixed, no row
        // ever needs to make it visible again.
        if (mIsFreeVersion) {
            flirtViewHolder.imageButton.setVisibility(View.GONE);
        } else if (flirt.isStar()) {
            flirtViewHolder.imageButton.setBackgroundResource(R.drawable.ic_star_on);
        } else {
            flirtViewHolder.imageButton.setBackgroundResource(R.drawable.ic_star_off);
        }

        // A recycled row still holds the listener of the flirt it showed before; only a phone flirt sets one.
        flirtViewHolder.itemView.setOnClickListener(null);
        switch (flirt.getFlirtType()) {
            case Constants.FlirtType.FLIRT_TWO:
                // A zero icon id means none was set, so the icon is cleared rather than keeping a
                // recycled row's drawable.
                if (flirt.getFlirtIconId() != 0) {
                    flirtViewHolder.flirtTypeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, flirt.getFlirtIconId()));
                    break;
                }
                flirtViewHolder.flirtTypeIcon.setImageDrawable(null);
                break;
            case Constants.FlirtType.FLIRT_ONE:
                // Only this branch makes the whole row clickable; a tap passes the flirt's text to
                // onCallClick as the number.
                flirtViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFlirtClickListener.onCallClick(flirt.getText());
                    }
                });
                flirtViewHolder.flirtTypeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_phone));
                break;
            case Constants.FlirtType.FLIRT_THREE:
                flirtViewHolder.flirtTypeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_drink));
                break;
            default:
                break;
        }

        flirtViewHolder.profileOrNumber.setText(flirt.getText());
        flirtViewHolder.date.setText(flirt.getDate());
        flirtViewHolder.location.setText(flirt.getLocation());

        // The toggle reads flirt.isStar() at tap time and swaps the drawable at once. Whether the
        // next tap flips it back depends on onStarClicked updating the flirt's flag, which this
        // adapter does not do.
        flirtViewHolder.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flirt.isStar()) {
                    mFlirtClickListener.onStarClicked(flirt, false);
                    flirtViewHolder.imageButton.setBackgroundResource(R.drawable.ic_star_off);
                } else {
                    mFlirtClickListener.onStarClicked(flirt, true);
                    flirtViewHolder.imageButton.setBackgroundResource(R.drawable.ic_star_on);
                }
            }
        });
    }


    /**
     * Holds one flirt row. Its fields are package-visible so that ButterKnife's binding class can
     * assign them.
     */
    static class FlirtViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flirtImage)
        CircleImageView imageView;
        @BindView(R.id.favoriteButton)
        ImageButton imageButton;
        @BindView(R.id.flirtProfileOrNumber)
        TextView profileOrNumber;
        @BindView(R.id.flirtDateAndTime)
        TextView date;
        @BindView(R.id.flirtLocation)
        TextView location;
        @BindView(R.id.flirtTypeIcon)
        ImageView flirtTypeIcon;


        FlirtViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.buttonRate)
        Button rateButton;
        @BindView(R.id.buttonClearAll)
        Button clearAllButton;
        @BindView(R.id.buttonClearAllButStars)
        Button clearAllButStarsButton;

        ButtonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives taps from rows and buttons. onStarClicked gets the new state, true when the star is
     * being turned on.
     */
    public interface FlirtClickListener {
        void onRateAppClicked();

        void onClearAllClicked();

        void onClearAllButStarsClicked();

        void onCallClick(String number);

        void onStarClicked(Flirt flirt, boolean isStar);
    }

}
