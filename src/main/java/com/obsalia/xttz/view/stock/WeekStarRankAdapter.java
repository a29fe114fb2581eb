/*
 * Supplies rows for the week star rank list from the rankList of CVStockWeekStarRankList, reusing
 * the friend rank item layout and its view ids. Each row keeps a WeekStarRankViewHolder in its
 * tag. Each bind fills a portrait from the entry's level, id and icon, sets the alias, and shows
 * the net value in a colour picked by its sign.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.weekrank.response.WeekRankEntry;
import com.obsalia.xttz.util.BitmapConverter;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class WeekStarRankAdapter extends BaseAdapter{
    public WeekStarRankAdapter(CVStockWeekStarRankList list, Context context){
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        // A null rankList counts as zero rows, so the list stays empty until data arrives.
        return null == this.list.rankList?0:this.list.rankList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed through the adapter; WeekStarRankItemClickListener reads
        // entries from rankList by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WeekStarRankViewHolder holder;
        // A new row is inflated and its children are found only once; recycled rows reuse the
        // holder stored in their tag.
        if(null == convertView){
            convertView = inflater.inflate(R.layout.cv_stock_friend_rank_item, null);
            holder = new WeekStarRankViewHolder(this.list);
            holder.portrait = (CVPortraitView)convertView.findViewById(R.id.stock_friend_rank_item_portrait);
            holder.nameText = (TextView)convertView.findViewById(R.id.stock_friend_rank_item_name);
            holder.valueText = (TextView)convertView.findViewById(R.id.stock_friend_rank_item_value);
            convertView.setTag(holder);
        }else{
            holder = (WeekStarRankViewHolder)convertView.getTag();
        }
        
        if(null != this.list.rankList){
            WeekRankEntry entry = this.list.rankList.get(position);
            // A fresh profile object is built on every bind, so a recycled portrait never shows
            // the previous entry's user.
            UserProfile userProfile = new UserProfile();
            userProfile.setTopUserLevel(entry.getTopUserLevel());
            userProfile.setUserId(entry.getUserId());
            // The portrait URL joins a fixed image base address with the entry's icon id.
            userProfile.setUserImage("http://images.example/images"+ entry.getIconId());
            holder.portrait.setUserData(userProfile);
            holder.nameText.setText(entry.getUserAlias());
            String valueText = this.list.getResources().getString(R.string.cv_start_rank_value);
            // The resource format has one placeholder, filled with the net value passed through
            // getFormatFloat with two digits.
            valueText = String.format(valueText, ""+BitmapConverter.getFormatFloat((float)entry.getNetvalue(), 2));
            // The span below starts at index 7, so the formatted string must be at least 7
            // characters long or setSpan throws.
            SpannableStringBuilder builder = new SpannableStringBuilder(valueText);
            int color;
            // The colour follows the sign: above zero uses the rise colour, below zero the down
            // colour, and only an exact 0 the neutral colour.
            if(entry.getNetvalue() > 0){
                color = this.list.getResources().getColor(R.color.stock_color_rise);
            }else if(entry.getNetvalue() < 0){
                color = this.list.getResources().getColor(R.color.stock_color_down);
            }else{
                color = this.list.getResources().getColor(R.color.stock_color_no_up_down);
            }
            // colour only the value part that follows the fixed label prefix
            builder.setSpan(new ForegroundColorSpan(color), 7, valueText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.valueText.setText(builder);
        }
        
        return convertView;
    }
    
    private LayoutInflater inflater;
    /**
     * The owning view, which provides rankList and the resources for the value string and the
     * colours.
     */
    final CVStockWeekStarRankList list;
}
