/*
 * Binds the stock search results held by CVStockSearchList to rows. Each row shows the code
 * without its first two characters, the name, and an action icon chosen from the entry's operation
 * status. Only Sell and Default rows get a click listener that starts an add request. The waiting
 * and bought states show a status icon and drop any listener left on a recycled row.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;

class StockSearchAdapter extends BaseAdapter{

    public StockSearchAdapter(CVStockSearchList list, Context context){
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        // A null result list counts as zero rows.
        return null == list.searchResults?0:list.searchResults.size();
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

        StockSearchViewHolder  holder;
        // A view holder is built only when there is no view to recycle, and later binds read it
        // back from the tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.cv_stock_search_item, null);
            holder = new StockSearchViewHolder(list);
            holder.codeText = (TextView)convertView.findViewById(R.id.cv_stock_code);
            holder.nameText = (TextView)convertView.findViewById(R.id.cv_stock_name);
            holder.addButton = (ImageView)convertView.findViewById(R.id.cvadd_button);
            convertView.setTag(holder);
        }else{
            holder = (StockSearchViewHolder) convertView.getTag();
        }
        
        // the code carries a two-character market prefix that is not shown
        holder.codeText.setText(""+list.searchResults.get(position).getStockCode().substring(2));
        holder.nameText.setText(""+list.searchResults.get(position).getStockName());

        // Visibility is set again on every bind because the row view may be recycled.
        holder.addButton.setVisibility(View.VISIBLE);
        switch(list.searchResults.get(position).getOperStatus()){
        case Sell:
        case Default:
            holder.addButton.setBackgroundResource(R.drawable.cv_stock_add);
            // The listener captures the position at bind time, and each rebind replaces it so that
            // a tap always targets the row being shown.
            holder.addButton.setOnClickListener(new StockAddClickListener(this, position));
            break;
            
        case Wait_Buy:
            holder.addButton.setBackgroundResource(R.drawable.cv_stock_holder);
            // The listener is cleared so that a recycled row that last showed a Sell or Default
            // entry cannot start an add request.
            holder.addButton.setOnClickListener(null);
            break;
            
        case Wait_Sell:
            holder.addButton.setBackgroundResource(R.drawable.cv_stock_wait_sell);
            holder.addButton.setOnClickListener(null);
            break;
            
        case Buy:
            holder.addButton.setBackgroundResource(R.drawable.haved_pur_stock);
            holder.addButton.setOnClickListener(null);
            break;

        // Any other status leaves the icon and listener exactly as the recycled view last had
        // them.
        default:
            break;            
        }
        
        return convertView;
    }

    private LayoutInflater inflater;
    final CVStockSearchList list;
}
