/*
 * Binds MenuModel items into rows whose layout depends on a style chosen at construction. Each row
 * is either a native ad slot or a main area with main text, sub text and a lock overlay. The style
 * is fixed for the life of the adapter, so every holder it creates uses the same layout. Binding
 * and tap forwarding work the same way as in Menu2Adapter.
 */
package com.lanvitro.world.team_02.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_02.R;
import com.lanvitro.world.team_02.constants.Constants;
import com.lanvitro.world.team_02.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;
    /**
     * Layout selector: 2 picks item_menu_3 and any other value picks item_menu. Both layouts must
     * contain every id the holder looks up.
     */
    private int style = 1;

    public MenuAdapter(final Activity context, final OnItemClickListener listener,int style) {
        mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is not consulted, so ad rows and content rows share one layout and differ only
        // in which container onBindViewHolder makes visible.
        if(style == 2){
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        }else{
            return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final MenuAdapter.ViewHolder viewHolder, int position) {
        final MenuModel item = getItem(viewHolder.getAdapterPosition());
        // Recycled holders can switch between ad and content rows, so each branch sets both
        // containers and the click listener again.
        if(item.isAds()){
            viewHolder.llAds.setVisibility(View.VISIBLE);
            viewHolder.rlMain.setVisibility(View.GONE);
            // Same ad argument, 2, as Menu2Adapter.
            Constants.setupNativeAds(viewHolder.llAds, context, 2);
            viewHolder.itemView.setOnClickListener(null);
        }else{
            viewHolder.rlMain.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            viewHolder.tvMain.setText(item.getMainText());
            // Sub text is set as given; unlike the home name label, an empty value is not hidden.
            viewHolder.tvSub.setText(item.getSubText());

            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));
            // The overlay is visible while the item is locked and gone once isUnlock() is true.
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
        @BindView(R.id.tvSub)
        TextView tvSub;

        @BindView(R.id.tvMain)
        TextView tvMain;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View v) {
            super(v);
            tvSub = v.findViewById(R.id.tvSub);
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
