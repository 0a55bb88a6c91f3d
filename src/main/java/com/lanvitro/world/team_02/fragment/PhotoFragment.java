package com.lanvitro.world.team_02.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvitro.world.team_02.PhotoDelegate;
import com.lanvitro.world.team_02.R;
import com.lanvitro.world.team_02.model.HomeModel;

/**
 * Full-screen zoomable photo with a close button. Both the model and the close callback come
 * through the constructor; the model is kept in the arguments too, and a fragment that the system
 * re-creates with the no-argument constructor takes its host activity as the callback.
 */
public class PhotoFragment extends Fragment {

    private HomeModel homeModel;
    PhotoDelegate delegate;

    public PhotoFragment(){}

    public PhotoFragment(HomeModel homeModel, PhotoDelegate delegate){
        this.homeModel = homeModel;
        this.delegate = delegate;
        Bundle bdl = new Bundle(1);
        bdl.putSerializable("data", homeModel);
        setArguments(bdl);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeModel = (HomeModel) getArguments().getSerializable("data");
        if (delegate == null) delegate = (PhotoDelegate) getActivity();

        SubsamplingScaleImageView imageView = view.findViewById(R.id.photoView);

        ImageView close = view.findViewById(R.id.closeBtn);
        // Closing is left to the delegate; this fragment does not remove itself.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegate.onClickClose();
            }
        });

        // Empty url loads the drawable id. Otherwise the url is read as an asset path by the
        // zoomable view's own loader.
        if (homeModel.getUrl().equals("")){
            imageView.setImage(ImageSource.resource(homeModel.getImage()));
        } else{
            imageView.setImage(ImageSource.asset(homeModel.getUrl()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

}
