/*
 * Displays a single HomeModel's picture in a plain ImageView. An empty url loads the model's
 * drawable resource, and any other url decodes the asset at that path, as the slideshow page does.
 */
package com.lanvitro.world.team_02.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

/**
 * The model arrives through the constructor, which keeps it in the arguments too, so the system
 * can re-create the fragment with the no-argument constructor.
 */
public class Menu2PhotoFragment extends Fragment {
    private HomeModel homeModel;
    /**
     * Used when the system re-creates the fragment; the model then comes only from the arguments.
     */
    public Menu2PhotoFragment(){}
    public Menu2PhotoFragment(HomeModel homeModel){
        this.homeModel = homeModel;
        Bundle bdl = new Bundle(1);
        bdl.putSerializable("data", homeModel);
        setArguments(bdl);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the model from the arguments rather than trusting the field, so the same path
        // works for a fresh fragment and a re-created one.
        homeModel = (HomeModel) getArguments().getSerializable("data");

        ImageView imageView = view.findViewById(R.id.photoView);

        // An empty url means the image is a bundled resource id, not an asset path.
        if (homeModel.getUrl().equals("")){
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(),homeModel.getImage()));
        } else{
            try {
                // The asset path is relative to the assets folder, for example a url of "x.jpg"
                // opens that file at its root.
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                // set image to ImageView
                imageView.setImageDrawable(d);
                ims.close();
            }
            catch(IOException ex) {
                // On failure the stack trace is printed and the view simply shows no image.
                ex.printStackTrace();
            }

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }

}
