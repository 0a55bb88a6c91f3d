/*
 * Binds a list of HomeModel items into item_home rows, where each row is either a native ad slot
 * or a card with a name label, an image and a lock overlay. The base adapter supplies items
 * through getItem and calls onCreateViewHolder, then onBindViewHolder for each row. A tap on a
 * card goes to the listener given at construction, along with the row's current adapter position
 * and the bound item. Card images come from a drawable resource when the item's URL is empty, and
 * otherwise from a file in the app's assets.
 */
package com.lanvitro.world.team_02.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_02.R;
import com.lanvitro.world.team_02.constants.Constants;
import com.lanvitro.world.team_02.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public HomeAdapter(final Activity context, final OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.ViewHolder viewHolder, int position) {
        // Reads the item at the holder's current adapter position rather than the position
        // argument; RecyclerView reports this as -1 (NO_POSITION) while the holder's position is
        // pending a layout update.
        final HomeModel item = getItem(viewHolder.getAdapterPosition());

        // Views are recycled, so both branches set the visibility of the card and the ad container
        // and the click listener; otherwise a holder reused from the other kind of row would keep
        // its views or listener.
        if(item.isAds()){
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.llAds.setVisibility(View.VISIBLE);
            // Passes 1 as the third argument to setupNativeAds; the menu adapters pass 2 here.
            Constants.setupNativeAds(viewHolder.llAds, context, 1);
            viewHolder.itemView.setOnClickListener(null);
        }else{
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            // An empty name hides the label. getName() must be non-null because equals is called
            // on it.
            viewHolder.tvName.setVisibility(item.getName().equals("") ? View.GONE : View.VISIBLE);
            viewHolder.tvName.setText(item.getName());

            // An empty URL selects the drawable resource id from getImage(); any other value is
            // opened as an asset path.
            if(item.getUrl().equals("")){
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            }else{
                try {
                    InputStream inputStream = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(inputStream, null);
                    viewHolder.ivImage.setImageDrawable(d);
                    inputStream.close();
                } catch (IOException ex) {
                    // If the asset cannot be opened, the image is cleared so a recycled holder
                    // does not keep the previous row's picture.
                    viewHolder.ivImage.setImageDrawable(null);
                }
            }

            // The position is read when the tap happens, not at bind time, so it reflects later
            // moves; the item is the one captured when the row was bound.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));
            // The overlay covers locked items and is hidden once isUnlock() returns true.
            viewHolder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    /**
     * Must not receive null, because getSelectedItem unboxes the stored Integer to int.
     */
    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    /**
     * The constructor assigns each field with findViewById on the inflated item_home view, so
     * every one of these ids must exist in that layout.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            ivImage = v.findViewById(R.id.ivImage);
            overlayView = v.findViewById(R.id.overlayView);
            llAds = v.findViewById(R.id.llAds);
            cardView = v.findViewById(R.id.cardView);
        }
    }

    /**
     * Receives taps on content cards only; ad rows get a null listener when bound.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel item);
    }
}
