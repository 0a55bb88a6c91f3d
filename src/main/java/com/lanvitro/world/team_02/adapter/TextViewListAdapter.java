/*
 * Binds TextViewModel items into item_textview_list rows, each with a title and an HTML
 * description whose links respond to taps. Each bind reads the item at the holder's adapter
 * position and hides an empty title. The description is parsed with Html.fromHtml, which turns
 * tags into styled spans. The class also carries the same bold-tag makeSpannable helper as
 * MenuTextDetailAdapter.
 */
package com.lanvitro.world.team_02.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_02.R;
import com.lanvitro.world.team_02.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_02.model.MenuModel;
import com.lanvitro.world.team_02.model.TextViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public TextViewListAdapter(final Activity context, final OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final TextViewListAdapter.ViewHolder viewHolder, int position) {
        final TextViewModel item = getItem(viewHolder.getAdapterPosition());

        // getTitle() must be non-null. An empty title hides the view, but its text is still set
        // afterwards.
        viewHolder.tvTitle.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);

        // LinkMovementMethod makes the URL spans produced by fromHtml respond to taps; without it,
        // links are drawn but taps do nothing.
        viewHolder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvDesc.setLinksClickable(true);
        // getDesc() must be non-null. Tags such as <a href> and <b> become spans rather than
        // literal text.
        viewHolder.tvDesc.setText(Html.fromHtml(item.getDesc()));
        viewHolder.tvTitle.setText(item.getTitle());
    }

    /**
     * Uses the same steps as MenuTextDetailAdapter.makeSpannable. Example: "x <b>y</b>" with
     * pattern "<b>(.+?)</b>" and tags "<b>" and "</b>" gives "x y" with bold over indices 2 to 3.
     */
    public SpannableStringBuilder makeSpannable(String text, String pattern, String startString, String endString) {
        StringBuffer sb = new StringBuffer();
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);

        /* Find all substrings satisfying pattern */
        while (m.find()) {
            // Cleared each round so ssb receives only the text between the previous match and this
            // one, plus the stripped replacement.
            sb.setLength(0);

            String tempStr = m.group();

            /* Strip the start and end tags */
            tempStr = tempStr.substring(startString.length(), tempStr.length() - endString.length());

            // Quoting keeps any $ or \ in the stripped text literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(tempStr));

            /* Append String of StringBuffer type to SpannableStringBuilder */
            ssb.append(sb.toString());

            /* Set Span */
            int startIndex = ssb.length() - tempStr.length();
            int endIndex = ssb.length();
            // The stripped text sits at the end of ssb, so the span covers its last
            // tempStr.length() characters; in the example, ssb is "x y", giving 2 to 3.
            ssb.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /* Remains */
        sb.setLength(0);
        // Copies the text after the last match, or all of it when there is no match.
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

    /**
     * Both views are found by id, so item_textview_list must contain tvTitle and tvDesc.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvDesc = v.findViewById(R.id.tvDesc);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }
}
