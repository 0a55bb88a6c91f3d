/*
 * Shows one slide's picture, taken from a HomeModel passed in the fragment arguments: a drawable
 * resource when the model's url is empty, or else an image decoded from the app assets at that
 * path. newInstance packs the model, a position and a translation flag into the arguments.
 * onViewCreated reads them back after onCreateView has inflated the layout. When the flag is set,
 * the page view is also shifted left by its position times its width.
 */
package com.lanvitro.world.team_02.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_02.R;
import com.lanvitro.world.team_02.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    private HomeModel homeModel;
    /**
     * Keeps its default 0 when the position argument is -1, so such a page gets no shift.
     */
    private int position;
    private boolean setTranslation;

    /**
     * Build pages through this factory so the values sit in the arguments, which survive when the
     * system re-creates the fragment.
     */
    public static final FragmentSlideShow newInstance(HomeModel data, int position, boolean setTranslation) {

        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bdl = new Bundle(2);
        bdl.putInt("position", position);
        bdl.putSerializable("data", data);
        bdl.putBoolean("setTranslation", setTranslation);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            homeModel = (HomeModel) getArguments().getSerializable("data");
        }

        // A position of -1 leaves the field at 0, and 0 times any width gives a translation of 0.
        if (getArguments().getInt("position") != -1) {
            position = getArguments().getInt("position");
        }

        setTranslation = getArguments().getBoolean("setTranslation");

        ImageView imageView = view.findViewById(R.id.ivImage);

        // Shifts the page left by a whole page width per position, e.g. width 1080 and position 2
        // give -2160. Posted, so the width is read once the page is laid out.
        if (setTranslation) {
            view.post(() -> view.setTranslationX(view.getWidth() * -1 * position));
        }

        // An empty url selects the resource id from getImage(); any other url is read as a path
        // inside the assets folder.
        if (homeModel.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        } else {
            try {
                // If the asset cannot be opened, the error is logged and the ImageView is left
                // without an image.
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                // set image to ImageView
                imageView.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {
                Log.e("errorImage", "= " + ex.getMessage());
            }
        }



    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}
