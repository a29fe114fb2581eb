/*
 * Routes clicks from CVMe's rows and profile area to other screens by the clicked view's id, using
 * the owning CVMe's context. Most rows open a screen through the activity manager. The store and
 * invite rows build an Intent to the help web view with "helpurl" and "title" extras. The invest
 * and message rows first clear their red-dot flag in MessageNotifier; CVMe's dots reflect this
 * only on its next refreshRedPotStatus call. Ids without a case are ignored.
 */
package com.obsalia.xttz.view.user;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.friend.OTAFriend;
import com.obsalia.xttz.ota.product.room.OTAProductMine;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.tab4.OTAInvestmentType;
import com.obsalia.xttz.ota.tab4.OTAMoneyRecord;
import com.obsalia.xttz.ota.tab4.OTAWallet;
import com.obsalia.xttz.ota.userinfo.OTAMeEdit;
import com.obsalia.xttz.ota.userinfo.OTAMyMsg;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.response2.UserFacade;

class MeClickListener implements View.OnClickListener 
{
		final CVMe owner;
		
		MeClickListener(CVMe owner) 
		{
			this.owner = owner;
		}

		@Override
		public void onClick(View v) 
		{
			switch(v.getId())
			{
				case R.id.profile_layout:
					AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAMeEdit.class);
					break;
				case R.id.wallet_row:
					AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAWallet.class);
					break;
				case R.id.product_row:
					AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAProductMine.class);
					break;
				case R.id.store_row:
				{
					Intent intent = new Intent(owner.context, OTAHelpWebView.class);
					intent.putExtra("helpurl", "http://app.example/portal/page/store/index.jsp");
					intent.putExtra("title", "神秘商店");
					owner.context.startActivity(intent);
				}
					break;
				case R.id.friend_row:
				{
					Intent intent = new Intent(owner.context, OTAFriend.class);
					// Passes flag 0 with the current user's id, so the friend screen opens for
					// this user's own friends list.
					intent.putExtra("otherFriendFlag", 0) ;
					intent.putExtra("userId", UserFacade.getUserId());
					owner.context.startActivity(intent);
				}
					break;
				case R.id.invest_row:
					{
						// The flag is cleared before navigating so the dot is off when CVMe next
						// refreshes its dots.
						MessageNotifier.Instance().setShowInvest(false) ;
						AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAInvestmentType.class, "userId", UserFacade.getUserId());
					}
					break;
				case R.id.money_record_row:
					AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAMoneyRecord.class);
					break;
				case R.id.message_row:
				{
					// Same pattern as the invest row: the system-message flag is cleared before
					// the message list opens.
					MessageNotifier.Instance().setShowSystemMessage(false);
					AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAMyMsg.class);
				}
					break;
				case R.id.invite_row:
					{
						Intent intent = new Intent(owner.context, OTAHelpWebView.class);
						intent.putExtra("helpurl", "http://app.example/portal/rest/invitation/goInvitation");
						intent.putExtra("title", "邀请码");
						owner.context.startActivity(intent);
					}
					break;
			}
		}

	}
