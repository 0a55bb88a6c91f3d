/*
 * Binds HomeModel items into item_menu_text_list rows, each showing optional text and an image. In
 * the text, every <b>…</b> segment is shown in bold. onBindViewHolder passes each item's text
 * through makeSpannable, which removes the tags and adds bold spans over the text they enclosed.
 * The image comes from a drawable resource or from an asset file. Tapping an asset image starts
 * MenuGambarDetailActivity and passes the asset path.
 */
package com.lanvitro.world.team_02.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_02.MenuGambarDetailActivity;
import com.lanvitro.world.team_02.R;
import com.lanvitro.world.team_02.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_02.model.HomeModel;
import com.lanvitro.world.team_02.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public MenuTextDetailAdapter(final Activity context, final OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuTextDetailAdapter.ViewHolder viewHolder, int position) {
        final HomeModel item = getItem(viewHolder.getAdapterPosition());

        // Only null hides the text view; an empty string leaves it visible with no content.
        if(item.getText()!=null){
            viewHolder.tvText.setVisibility(View.VISIBLE);
            // The pattern is non-greedy and '.' does not match line breaks, so each <b>…</b> pair
            // on one line becomes its own bold run, and "<b></b>" (no inner character) is left as
            // literal text.
            viewHolder.tvText.setText(makeSpannable(item.getText(),"<b>(.+?)</b>","<b>","</b>"));
        }else{
            viewHolder.tvText.setVisibility(View.GONE);
        }

        // getUrl() must be non-null. Empty means a drawable resource id from getImage(); otherwise
        // it is an asset path. Only an asset image that opens gets a click listener.
        viewHolder.ivImage.setOnClickListener(null);
        if(item.getUrl().equals("")){
            viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
        }else{
            try {
            InputStream inputStream = context.getAssets().open(item.getUrl());
            Drawable d = Drawable.createFromStream(inputStream, null);
            viewHolder.ivImage.setImageDrawable(d);
            inputStream.close();

            viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MenuGambarDetailActivity.class);
                    // The path is passed under the "image" extra, not the decoded drawable.
                    intent.putExtra("image", item.getUrl());
                    context.startActivity(intent);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the image keeps a recycled holder from showing a previous row's picture.
            viewHolder.ivImage.setImageDrawable(null);
        }
        }
    }

    /**
     * Returns the text with every match of pattern replaced by the match minus
     * startString.length() leading and endString.length() trailing characters, each replaced piece
     * spanned bold. Each match must begin with startString and end with endString, or the wrong
     * characters are cut. Example: "a <b>bc</b> d" becomes "a bc d" with bold over indices 2 to 4.
     */
    public SpannableStringBuilder makeSpannable(String text, String pattern, String startString, String endString) {
        StringBuffer sb = new StringBuffer();
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);

        /* Find all substrings satisfying pattern */
        while (m.find()) {
            // appendReplacement appends to sb the text between the previous match and this one,
            // followed by the replacement; clearing sb first means only that new piece is added to
            // ssb.
            sb.setLength(0);

            String tempStr = m.group();

            /* Strip the start and end tags */
            tempStr = tempStr.substring(startString.length(), tempStr.length() - endString.length());

            // quoteReplacement stops any $ or \ in the stripped text from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(tempStr));

            /* Append String of StringBuffer type to SpannableStringBuilder */
            ssb.append(sb.toString());

            /* Set Span */
            int startIndex = ssb.length() - tempStr.length();
            int endIndex = ssb.length();
            // The replacement is the end of what was just appended, so the bold run is the last
            // tempStr.length() characters of ssb; in the example, ssb is "a bc" after the first
            // match, giving a span from 2 to 4. EXCLUSIVE_EXCLUSIVE keeps text inserted later at
            // either edge from becoming bold.
            ssb.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /* Remains */
        sb.setLength(0);
        // appendTail adds everything after the last match, or the whole text if nothing matched,
        // so text without tags comes back unchanged and unstyled.
        m.appendTail(sb);

        /* Append String of StringBuffer type to SpannableStringBuilder */
        ssb.append(sb.toString());

        return ssb;
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolder(View v) {
            super(v);
            ivImage = v.findViewById(R.id.ivImage);
            tvText = v.findViewById(R.id.tvText);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }
}
