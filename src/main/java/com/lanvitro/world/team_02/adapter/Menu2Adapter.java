/*
 * Binds MenuModel items into item_menu_2 rows. Each row is either a native ad slot or a main area
 * with text, an image from a drawable resource and a lock overlay. The base adapter creates every
 * holder from this one layout and binds each one by its adapter position. Taps on non-ad rows go
 * to the listener with the live position and the bound item.
 */
package com.lanvitro.world.team_02.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_02.R;
import com.lanvitro.world.team_02.constants.Constants;
import com.lanvitro.world.team_02.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public Menu2Adapter(final Activity context, final OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final Menu2Adapter.ViewHolder viewHolder, int position) {
        final MenuModel item = getItem(viewHolder.getAdapterPosition());
        // Both branches reset the visibility of both containers and the click listener, because a
        // recycled holder may last have shown the other kind of row.
        if(item.isAds()){
            viewHolder.llAds.setVisibility(View.VISIBLE);
            viewHolder.rlMain.setVisibility(View.GONE);
            // Passes 2 to setupNativeAds, as MenuAdapter does; HomeAdapter passes 1.
            Constants.setupNativeAds(viewHolder.llAds, context, 2);
            viewHolder.itemView.setOnClickListener(null);
        }else{
            viewHolder.rlMain.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            viewHolder.tvMain.setText(item.getMainText());
            // getImage() is always treated as a drawable resource id here; unlike HomeAdapter,
            // this adapter never reads an asset path.
            viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));

            // The position is looked up at tap time, so it stays correct after items move; the
            // item is fixed at bind.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));
            // Locked items (isUnlock() false) keep the overlay visible over the row.
            viewHolder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvMain)
        TextView tvMain;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        /**
         * Fields are assigned with findViewById, so item_menu_2 must contain all five ids.
         */
        public ViewHolder(View v) {
            super(v);
            ivImage = v.findViewById(R.id.ivImage);
            tvMain = v.findViewById(R.id.tvMain);
            overlayView = v.findViewById(R.id.overlayView);
            rlMain = v.findViewById(R.id.rlMain);
            llAds = v.findViewById(R.id.llAds);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }
}
