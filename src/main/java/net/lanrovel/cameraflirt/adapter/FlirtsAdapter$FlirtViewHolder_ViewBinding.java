/*
 * Looks up the six views of a flirt row by id: the circular image, the star button, three text
 * views and the type icon. It stores them in a FlirtViewHolder's fields and nulls them again on
 * unbind.
 */
package net.lanrovel.cameraflirt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lanrovel.cameraflirt.R;

public class FlirtsAdapter$FlirtViewHolder_ViewBinding implements Unbinder {
  private FlirtsAdapter.FlirtViewHolder target;

  @UiThread
  public FlirtsAdapter$FlirtViewHolder_ViewBinding(FlirtsAdapter.FlirtViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description when the id is
    // absent or the view is not of the requested class. Both flirt layouts the adapter inflates
    // must therefore contain all six ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.flirtImage, "field 'imageView'", CircleImageView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.favoriteButton, "field 'imageButton'", ImageButton.class);
    target.profileOrNumber = Utils.findRequiredViewAsType(source, R.id.flirtProfileOrNumber, "field 'profileOrNumber'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.flirtDateAndTime, "field 'date'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.flirtLocation, "field 'location'", TextView.class);
    target.flirtTypeIcon = Utils.findRequiredViewAsType(source, R.id.flirtTypeIcon, "field 'flirtTypeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlirtsAdapter.FlirtViewHolder target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageButton = null;
    target.profileOrNumber = null;
    target.date = null;
    target.location = null;
    target.flirtTypeIcon = null;
  }
}
