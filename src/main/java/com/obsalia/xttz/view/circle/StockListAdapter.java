/*
 * Renders the owner's stocks list, one row per item showing its code and name. It reads the
 * owner's field on every call, so a list assigned by the request callback is picked up after the
 * next notify.
 */
package com.obsalia.xttz.view.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;

class StockListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final CVAddStock2CircleList owner;
    public StockListAdapter(CVAddStock2CircleList l, Context context) {
        super();
        owner = l;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return ((owner.stocks == null) ? 0 : owner.stocks.size());
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StockViewHolder holder = null;

        // Rows are inflated once and then reused: the holder kept as the view's tag saves repeated
        // findViewById calls on recycled views.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.lay_addcircle_stockitem_list, null);
            holder = new StockViewHolder(owner);
            holder.codeText = (TextView) convertView.findViewById(R.id.sc_code_text);
            holder.nameText = (TextView) convertView.findViewById(R.id.sc_name_text);

            convertView.setTag(holder);
        } else {
            holder = (StockViewHolder) convertView.getTag();
        }

        // substring(2) drops the first two characters, so a code of "ab123" shows as "123"; every
        // code must have at least two characters.
        holder.codeText.setText("" + owner.stocks.get(position).getStockCode().substring(2));
        holder.nameText.setText("" + owner.stocks.get(position).getStockName());

        return convertView;
    }
}
