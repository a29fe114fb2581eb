/*
 * Caches the views of one weekly-earnings rank row: avatar, rank icon, rank number, alias and
 * earnings text. Each one is found once by id in the constructor.
 */
package com.obsalia.xttz.ota.ranks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.user.CVPortraitView;

public class BonusRankViewHolder extends ItemViewHolder {
    /**
     * Root of the row; BonusRankAdapter sets the row's click listener on it.
     */
    public View itemView;
    // 用户头像
    public CVPortraitView portrait;
    // 排名icon
    ImageView rankIcon;
    // 排名文字
    public TextView rankText;
    // 用户名
    public TextView nameText;
    // 收益
    public TextView bonusText;

    /**
     * Expects a view inflated from ota_rank_item, the layout whose ids are looked up here.
     */
    public BonusRankViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        portrait = (CVPortraitView) itemView.findViewById(R.id.ota_rank_img_icon);
        rankIcon = (ImageView) itemView.findViewById(R.id.ota_rank_img_rank_icon);
        rankText = (TextView) itemView.findViewById(R.id.ota_rank_txt_rank_txt);
        nameText = (TextView) itemView.findViewById(R.id.ota_rank_item_name);
        bonusText = (TextView) itemView.findViewById(R.id.ota_rank_txt_eval);
    }
}
