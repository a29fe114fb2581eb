/*
 * Adapter for the bank choice list: each row shows a bank's icon loaded by Glide, its name, and a
 * check mark only on the row whose position equals the activity's selectedIndex. Rows are recycled
 * through a BankViewHolder stored as the view's tag, so findViewById runs only when a row is first
 * inflated. The adapter reads its own list reference given at construction, and a null list gives
 * zero rows.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.bank.info.BankInfo;

import java.util.ArrayList;
import java.util.List;

class BankAdapter extends BaseAdapter {

	final OTAChoiceBank bank;
	private List<BankInfo> banks = new ArrayList<BankInfo>();
	private LayoutInflater inflater;

	/**
	 * aBankList is a raw List assigned without a check, so each element must be a BankInfo or
	 * getView fails with a ClassCastException when it reads the row.
	 */
	public BankAdapter(final OTAChoiceBank chosenBank, Context context,
			List aBankList) {
		super();
		bank = chosenBank;
		banks = aBankList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return banks == null ? 0 : banks.size();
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
		BankViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.bank_list_item, null);
			holder = new BankViewHolder(this);

			holder.icon = (ImageView) convertView.findViewById(R.id.bankIcon);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.bankNameText);
			holder.checkIcon = (ImageView) convertView
					.findViewById(R.id.bankCheckIcon);

			convertView.setTag(holder);
		} else {
			holder = (BankViewHolder) convertView.getTag();
		}

		if (banks != null) {
			// Glide.with(bank) ties the image load to the activity's lifecycle.
			com.bumptech.glide.Glide.with(bank)
					.load(banks.get(position).getIconUrl())
					.into(holder.icon);
			holder.nameText.setText(banks.get(position).getName());
			// The check mark uses INVISIBLE rather than GONE, so selected and unselected rows keep
			// the same layout.
			if (position == bank.selectedIndex) {
				holder.checkIcon.setVisibility(View.VISIBLE);
			} else {
				holder.checkIcon.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
}
