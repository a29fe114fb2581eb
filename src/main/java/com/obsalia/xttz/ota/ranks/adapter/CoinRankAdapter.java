/*
 * Feeds a header-capable list with CoinsRankItem rows, each bound into a CoinRankViewHolder.
 * setData sets the list and refreshes it. onBindMyViewHolder fills the avatar, rank badge, alias
 * and a plain, uncolored coin count, then attaches a CoinRankClickListener that reads items and
 * context from this adapter when tapped.
 */
package com.obsalia.xttz.ota.ranks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.rank.coins.result.CoinsRankItem;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.List;

public class CoinRankAdapter extends BaseHeaderAdapter {
    // 列表数据
    List<CoinsRankItem> items = null;

    /**
     * Used here for string resources and by CoinRankClickListener to start activities.
     */
    Context context;

    private View contentView;

    public CoinRankAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public CoinRankAdapter(Context context, View contentView) {
        super(context, contentView);
        this.context = context;
        this.contentView = contentView;
    }

    @Override
    public int getMyItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, int position) {
        CoinRankViewHolder avh = (CoinRankViewHolder) holder;
        CoinsRankItem ev = items.get(position);
        UserProfile profile = new UserProfile();
        profile.setTopUserLevel(ev.getTopUserLevel());
        profile.setUserId(ev.getUserId());
        profile.setUserImage("http://cdn.example/images" + ev.getIconId());
        avh.portrait.setUserData(profile);

        // The top three rows get medal drawables with empty text. Later rows get the plain icon
        // and their one-based rank, so position 5 shows "6". The text is cleared because a reused
        // holder may hold an older number.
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
        // The coin count goes straight into the ota_rank_coins_coins format with no span, so this
        // line never changes color with the value.
        avh.coinsText.setText(String.format(
                        context.getResources().getString(
                                R.string.ota_rank_coins_coins),
                        ev.getCoinsCount()));
        // 点击事件
        avh.itemView.setOnClickListener(new CoinRankClickListener(this, position));
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with false lets the row take the parent's layout parameters without
        // being attached to it; the adapter adds it later.
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(2130903104, viewGroup, false);
        return new CoinRankViewHolder(itemLayoutView);
    }

    /**
     * The list is kept by reference, and every row is rebound after the swap.
     */
    public void setData(List<CoinsRankItem> items1) {
        items = items1;
        notifyDataSetChanged();
    }

}
