/*
 * ListView adapter that draws the owning StockListDialog's stockList as rows showing logo, name,
 * code and price change. It reads the list from the owner on every call, so a reassigned list
 * appears after notifyDataSetChanged. Views are recycled through a StockViewHolder stored in each
 * row's tag.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.ImageUtils;

class StockListAdapter extends BaseAdapter
{
  final StockListDialog owner;
  private LayoutInflater inflater;

  public StockListAdapter(StockListDialog owner, Context context)
  {
    this.owner = owner;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount()
  {
    // A null list counts as empty, so the ListView draws no rows.
    return owner.stockList == null ? 0 : owner.stockList.size();
  }

  @Override
  public Object getItem(int position)
  {
    // Code that needs a row's stock reads owner.stockList by position, as StockItemClickListener
    // does, rather than calling getItem.
    return null;
  }

  @Override
  public long getItemId(int position)
  {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    StockViewHolder holder = null;

    // A new row is inflated and its four child views are looked up once; a recycled row reuses the
    // holder kept in its tag.
    if (convertView == null)
    {
      convertView = inflater.inflate(
          2130903139, null);
      holder = new StockViewHolder(owner);
      holder.logo = (ImageView) convertView
          .findViewById(R.id.stock_select_logo);
      holder.nameView = (TextView) convertView
          .findViewById(R.id.stock_select_name);
      holder.codeView = (TextView) convertView
          .findViewById(R.id.stock_select_code);
      holder.changeView = (TextView) convertView
          .findViewById(R.id.stock_select_ratio);
      convertView.setTag(holder);
    }
    else
    {
      holder = (StockViewHolder) convertView.getTag();
    }

    if (owner.stockList != null)
    {
      StockTradeInfo stock = owner.stockList.get(position);

      // A cached logo is shown directly; otherwise RequestHelper.getStockLogo loads it into the
      // view, with the same image id passed twice.
      if (ImageUtils.stockLogoExist(stock.getStockId()))
      {
        holder.logo.setImageBitmap(ImageUtils
            .getStockLogo(stock.getStockId()));
      }
      else
      {
        RequestHelper.getStockLogo(stock.getStockId(), holder.logo,
            2130838081, 2130838081);
      }

      holder.nameView.setText(stock.getStockName());
      // substring(2) drops the first two characters of the id, so an 8-character id shows its last
      // 6; the id must have at least 2 characters.
      holder.codeView.setText(stock.getStockId().substring(2));
      // A positive change gets its own background colour and an explicit plus sign, a negative
      // value already carries its minus sign, and zero uses a third colour; close 10.5 with change
      // 2.3 shows "10.5     +2.3%".
      if (stock.getZhangfu() > 0)
      {
        holder.changeView.setBackgroundColor(owner.context.getResources().
            getColor(2131165223));
        holder.changeView.setText(stock.getClose() + "     +"
            + stock.getZhangfu() + "%");
      }
      else if (stock.getZhangfu() < 0)
      {
        holder.changeView.setBackgroundColor(owner.context.getResources().
            getColor(2131165206));
        holder.changeView.setText(stock.getClose() + "     " +
            stock.getZhangfu() + "%");
      }
      else
      {
        holder.changeView.setBackgroundColor(owner.context.getResources().
            getColor(2131165207));
        holder.changeView.setText(stock.getClose() + "     " +
            stock.getZhangfu() + "%");
      }
    }
    return convertView;
  }

}
