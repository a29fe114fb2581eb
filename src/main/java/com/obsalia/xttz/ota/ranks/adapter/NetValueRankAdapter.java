/*
 * Feeds a header-capable list with NetvalueRankItem rows, each bound into a NetValueRankViewHolder
 * from the ota_rank_item layout. setData supplies the list and refreshes. onBindMyViewHolder shows
 * the avatar, a medal or numbered rank, the alias and the net value as unstyled text. Each row
 * gets a NetValueRankClickListener, which reads items and context back from this adapter.
 */
package com.obsalia.xttz.ota.ranks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.rank.netvalue.result.NetvalueRankItem;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.List;

public class NetValueRankAdapter extends BaseHeaderAdapter<ItemViewHolder>{
    // 列表数据
    List<NetvalueRankItem> items = null;

    /**
     * Package-private for NetValueRankClickListener, which starts activities with it.
     */
    Context context;

    private View contentView;

    public NetValueRankAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public NetValueRankAdapter(Context context, View contentView) {
        super(context, contentView);
        this.context = context;
        this.contentView = contentView;
    }

    @Override
    public int getMyItemCount() {
        // Zero rows while no list has been set.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, int position) {
        NetValueRankViewHolder avh = (NetValueRankViewHolder) holder;
        NetvalueRankItem ev = items.get(position);
        UserProfile profile = new UserProfile();
        profile.setTopUserLevel(ev.getTopUserLevel());
        profile.setUserId(ev.getUserId());
        profile.setUserImage("http://cdn.example/images" + ev.getIconId());
        avh.portrait.setUserData(profile);
        // Medal drawables cover positions 0, 1 and 2 with blank text. Every later row shows the
        // plain icon and position plus one, so position 3 reads "4". Blanking the text keeps a
        // reused holder from showing a stale number.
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
        // The net value is turned into text by plain string concatenation, with no rounding call
        // and no color span, then placed into a format string looked up by numeric id.
        avh.netValueText.setText(String.format(
                        context.getResources().getString(
                                2131099782), ""
                                + ev.getNetvalue()));

        // 点击事件
        avh.itemView.setOnClickListener(new NetValueRankClickListener(
                this, position));
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ota_rank_item, viewGroup, false);
        return new NetValueRankViewHolder(itemLayoutView);
    }

    /**
     * Holds the caller's list itself and rebinds all rows.
     */
    public void setData(List<NetvalueRankItem> items1) {
        items = items1;
        notifyDataSetChanged();
    }

}
