/*
 * Feeds a header-capable list with NetvalueRankItem rows shown as a percentage ranking, each bound
 * into a PercentRankViewHolder. setData sets the list and refreshes it. onBindMyViewHolder shows
 * the avatar, a medal or numbered rank, the alias and the net value scaled by 100 and colored by
 * its sign. Each row gets a PercentRankClickListener, which reads items and context back from this
 * adapter on tap.
 */
package com.obsalia.xttz.ota.ranks.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.netvalue.rank.response.NetvalueRankItem;
import com.obsalia.xttz.util.BitmapConverter;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.List;

public class PercentRankAdapter extends BaseHeaderAdapter {
    // 列表数据
    List<NetvalueRankItem> items = null;

    /**
     * Package-private so PercentRankClickListener can start activities with it.
     */
    Context context;

    private View contentView;

    public PercentRankAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public PercentRankAdapter(Context context, View contentView) {
        super(context, contentView);
        this.context = context;
        this.contentView = contentView;
    }

    @Override
    public int getMyItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, int position) {
        PercentRankViewHolder avh = (PercentRankViewHolder) holder;
        NetvalueRankItem ev = items.get(position);
        UserProfile profile = new UserProfile();
        profile.setTopUserLevel(ev.getTopUserLevel());
        profile.setUserId(ev.getUserId());
        profile.setUserImage("http://cdn.example/images" + ev.getIconId());
        avh.portrait.setUserData(profile);

        // Positions 0 to 2 use the three medal drawables with empty text. From position 3 on, the
        // plain icon shows the one-based rank, so position 3 shows "4". Clearing the text stops a
        // reused holder from keeping a number.
        switch (position) {
            case 0:
                avh.rankText.setText("");
                avh.rankIcon.setBackgroundResource(R.drawable.ranking_1);
                break;
            case 1:
                avh.rankText.setText("");
                avh.rankIcon.setBackgroundResource(R.drawable.ranking_2);
                break;
            case 2:
                avh.rankText.setText("");
                avh.rankIcon.setBackgroundResource(R.drawable.ranking_3);
                break;
            default:
                avh.rankText.setText("" + (position + 1));
                avh.rankIcon.setBackgroundResource(R.drawable.ranking_icon);
        }
        avh.nameText.setText(ev.getUserAlias());
        // The cast to float happens before the multiply, so a value of 0.1234 becomes 12.34f
        // before it reaches BitmapConverter.getFormatFloat with 2 and fills ota_rank_coins_profit.
        String profitStr = String.format(
                context.getResources().getString(R.string.ota_rank_coins_profit), "" + BitmapConverter
                        .getFormatFloat((float) ev.getNetvalue() * 100, 2));
        SpannableStringBuilder builder = new SpannableStringBuilder(profitStr);
        int textColor;
        // The color is chosen from the unscaled value's sign: 0.05 is red, -0.05 is green and 0 is
        // grey.
        if (ev.getNetvalue() > 0) {
            textColor = context.getResources().getColor(R.color.ranking_red);
        } else if (ev.getNetvalue() < 0) {
            textColor = context.getResources().getColor(R.color.ranking_green);
        } else {
            textColor = context.getResources().getColor(R.color.ranking_grey);
        }
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(textColor);
        // Colors only the text from index 7 to the end of the formatted line.
        builder.setSpan(yellowSpan, 7, profitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        avh.percentText.setText(builder);
        // 点击事件
        avh.itemView.setOnClickListener(new PercentRankClickListener(
                this, position));
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ota_rank_item, viewGroup,
                false);
        return new PercentRankViewHolder(rootView);
    }

    /**
     * The given list is used directly, and every row is rebound.
     */
    public void setData(List<NetvalueRankItem> items1) {
        items = items1;
        notifyDataSetChanged();
    }
}
