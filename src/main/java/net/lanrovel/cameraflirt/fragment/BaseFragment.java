/*
 * Base for fragments that inflate a layout chosen by the subclass, bind ButterKnife fields on that
 * view, and then pass the root to an optional onBind hook. Subclasses must supply only
 * layoutResId.
 */
package net.lanrovel.cameraflirt.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View result = inflater.inflate(layoutResId(), container, false);
        ButterKnife.bind(this, result);
        // onBind runs after ButterKnife.bind, so subclass code there can already use its bound
        // fields.
        onBind(result);

        return result;
    }

    protected void onBind(View rootView){
        // optional method to be implemented by subclass
    }

    protected abstract @LayoutRes
    int layoutResId();
}
