/*
 * RecyclerView adapter that binds each star person to a row: avatar loaded with Glide, profit as a
 * coloured percentage, subscriber count, info text and alias, plus a click listener built for each
 * row. The activity pushes data in through setData, which swaps the list reference and redraws
 * every row; the item count and binding both read that same list.
 */
package com.obsalia.xttz.ota.star.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.a.starperson.StarPersonInfo;
import com.obsalia.xttz.util.BitmapConverter;
import com.obsalia.xttz.util.NumberFormatUtil;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

public class StarPersonAdapter extends BaseHeaderAdapter {
    Context context;
    /**
     * Null until setData is first called; getMyItemCount reports 0 in that state so no row is
     * bound.
     */
    private List<StarPersonInfo> starPersons = null;

    public StarPersonAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getMyItemCount() {
        return starPersons == null ? 0 : starPersons.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, final int position) {
        StarPersonViewHolder starPersonViewHolder = (StarPersonViewHolder) holder;
        final StarPersonInfo starPerson = starPersons.get(position);

        Glide.with(context).load(starPerson.getImage()).into(starPersonViewHolder.avatarImage);

        starPersonViewHolder.profitLayout.setVisibility(View.VISIBLE);
        // The raw profit is scaled by 100 before formatting, so a stored 0.05 is passed as 5 with
        // 2 as the precision argument, then a percent sign is appended.
        String profit = BitmapConverter.getFormatFloat((float) starPerson.getProfit() * 100f, 2) + "%";
        String profitWord = String.format(context.getResources().getString(R.string.ota_userinfo_expert_profit), profit);
        SpannableString spannableString = new SpannableString(profitWord);
        // 20 is in density-independent pixels because the second argument is true.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        ForegroundColorSpan foregroundColorSpan;
        // The sign picks the colour: positive is red, exactly zero is gray, negative is green.
        if (starPerson.getProfit() > 0) {
            foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.stock_red_text));
        } else if (starPerson.getProfit() == 0) {
            foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.stock_gray_text));
        } else {
            foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.stock_green_text));
        }

        // Both spans cover the last profit.length() characters of the formatted text, e.g. a
        // 10-character line ending in a 6-character value gives the range 4 to 10; this lands on
        // the value only while the string resource ends with its placeholder.
        spannableString.setSpan(sizeSpan, profitWord.length() - profit.length(), profitWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, profitWord.length() - profit.length(), profitWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        starPersonViewHolder.profitText.setText(spannableString);

        String subCount = NumberFormatUtil.formatNumberUnit(starPerson.getSubCount());
        String subCountWord = "订阅人数  " + subCount;
        spannableString = new SpannableString(subCountWord);
        sizeSpan = new AbsoluteSizeSpan(20, true);
        // Same tail-range rule as above: only the formatted count after the fixed label is
        // enlarged.
        spannableString.setSpan(sizeSpan, subCountWord.length() - subCount.length(), subCountWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        starPersonViewHolder.subCountText.setText(spannableString);

        starPersonViewHolder.infoText.setText(starPerson.getInfo());

        starPersonViewHolder.userAliasText.setText(starPerson.getUserAlias());

        starPersonViewHolder.rootView.setOnClickListener(new StarPersonItemClickListener(this, starPerson));
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.star_person_item, parent, false);
        return new StarPersonViewHolder(rootView);
    }

    public void setData(List<StarPersonInfo> starPersons) {
        this.starPersons = starPersons;
        notifyDataSetChanged();
    }
}
