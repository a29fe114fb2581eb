/*
 * JavaScript bridge the help page calls to ask for native navigation, passing a numeric module id
 * and an optional string value. Some ids publish a TopicTrigger through notifyTopicAndExit, and
 * many open a fixed activity through the activity manager. Others build an Intent from
 * '#'-separated fields in value, and id 54 decodes a URL-encoded JSON share request. Any id
 * without a case falls to default and does nothing.
 */
package com.obsalia.xttz.ota.setting;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.RandomFinancing.OTARandomFinancing;
import com.obsalia.xttz.ota.friend.OTAFriend;
import com.obsalia.xttz.ota.game.fitkline.OTAFitKLine;
import com.obsalia.xttz.ota.game.grailguess.OTAGrailGuess;
import com.obsalia.xttz.ota.game.lever.OTALever;
import com.obsalia.xttz.ota.gameroom.OTAGameRoom;
import com.obsalia.xttz.ota.product.crowdfunding.OTACrowdfundingDetail;
import com.obsalia.xttz.ota.product.room.OTAProductRoom;
import com.obsalia.xttz.ota.ranks.OTARanks;
import com.obsalia.xttz.ota.star.OTAStarPerson;
import com.obsalia.xttz.ota.tab2.OTAStockDetails;
import com.obsalia.xttz.ota.tab4.OTAComSetting;
import com.obsalia.xttz.ota.tab4.OTAInvestmentType;
import com.obsalia.xttz.ota.tab4.OTAMoneyRecord;
import com.obsalia.xttz.ota.tab4.OTATaskWall;
import com.obsalia.xttz.ota.tab4.OTAWallet;
import com.obsalia.xttz.ota.tab4.Train.OTATrain;
import com.obsalia.xttz.ota.userinfo.OTAHisCircle;
import com.obsalia.xttz.ota.userinfo.OTAHisCom;
import com.obsalia.xttz.ota.userinfo.OTAMeEdit;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.HeartBeatLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class NativeActionJsBridge {

	final OTAHelpWebView webView;

	NativeActionJsBridge(OTAHelpWebView webView) {
		this.webView = webView;
	}
    
	@JavascriptInterface
	public void onClickAction(int moduleId, String value) {
		Intent intent;

		switch (moduleId) {
		case 10:
            // Ids 10, 11, 40 and 51 do not open an activity; they publish a TopicTrigger through
            // notifyTopicAndExit.
            webView.notifyTopicAndExit(TopicTrigger.Forward_Discovery);
			break;

		case 11:
            webView.notifyTopicAndExit(TopicTrigger.Forward_Dynamic);
			break;
		/*进入个股详情页面*/
		case 22:
			if(value!=null){
				// value must be "name#code". With fewer than two fields nothing opens; for
				// example, "A#600000" gives stockName "A" and stockCode "600000".
				String[] stockInfo = value.split("\\#");
				if (stockInfo.length >= 2) {
					// The Intent is built with the global context but started from the page's app
					// context.
					intent = new Intent(AppGlobal.getInstance().getContext(), OTAStockDetails.class);
					intent.putExtra("stockName", stockInfo[0]);
					intent.putExtra("stockCode", stockInfo[1]);
					webView.app.getContext().startActivity(intent);
				}
			}
			break;

		case 30:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTATrain.class);
			break;

		case 31:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTALever.class);
			break;

		case 32:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTAGrailGuess.class);
			break;

		case 33:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTAFitKLine.class);
			break;

		case 40:
            webView.notifyTopicAndExit(TopicTrigger.Forward_Me);
			break;

		case 41:
			if(value!=null){
				String[] userInfo = value.split("\\#");
				// Only the first '#' field is used, and it must parse as a long; for example,
				// "123#Ann" opens the profile for user 123.
				webView.app.getActManager().forwardActivity(webView.app.getContext(), OTAOtherPerson.class, "userId", Long.valueOf(userInfo[0]).longValue());
			}
			break;

		case 42:
			intent = new Intent(webView.app.getContext(), OTAFriend.class);
			// otherFriendFlag 0, together with the id from UserFacade.getUserId, opens the friend
			// list of the signed-in user; value is ignored.
			intent.putExtra("otherFriendFlag", 0);
			intent.putExtra("userId", UserFacade.getUserId());
			webView.app.getContext().startActivity(intent);
			break;

		case 43:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTARanks.class);
			break;

		case 44:
			if(value!=null){
				String[] userInfo = value.split("\\#");
				// Like case 41, only the leading numeric id from value is passed on, under the key
				// "userId".
				webView.app.getActManager().forwardActivity(webView.app.getContext(), OTAInvestmentType.class, "userId", Long.valueOf(userInfo[0]).longValue());
			}
			break;

		case 45:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTATaskWall.class);
			break;

		case 46:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTAMoneyRecord.class);
			break;

		case 47:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTAComSetting.class);
			break;

		case 48:
			webView.app.getActManager().forwardActivity(webView.app.getContext(), OTAMeEdit.class);
			break;

		case 51:
            webView.notifyTopicAndExit(TopicTrigger.Forward_Live);
			break;

		case 52:
			AppGlobal.getInstance().getActManager().forwardActivity(webView.app.getContext(), OTAGameRoom.class);
			break;

		case 50:
			if (value != null) {
				Intent intent2 = new Intent(webView.app.getContext(), OTAHisCircle.class);
				String[] usersId = value.split("\\#");
				// Both fields are needed; for example, "123#Ann" passes userId 123 and userName
				// "Ann", and a single field opens nothing.
				if (usersId.length >= 2){
					intent2.putExtra("userId", Long.valueOf(usersId[0]));
					intent2.putExtra("userName", usersId[1]);
	                webView.app.getContext().startActivity(intent2);
				}
			}
			break;

		case 53:
			if (value != null) {
				String[] userInfo = value.split("\\#");
				Intent comIntent = new Intent(webView.app.getContext(), OTAHisCom.class);
				// value must hold at least two '#' fields here, an id followed by a name.
				comIntent.putExtra("userId", Long.valueOf(userInfo[0]));
				comIntent.putExtra("userName", userInfo[1]);
				webView.app.getContext().startActivity(comIntent);
			}
			break;
		case 54:
			 if (value != null) {
		            try {
		                // The page sends URL-encoded JSON, so it is decoded before fastjson maps
		                // title, text, image and url into ShareParams.
		                value = URLDecoder.decode(value, "utf-8");

		                ShareParams params = JSON.parseObject(value, ShareParams.class);
		                webView.shareFromPage(params);

		            } catch (UnsupportedEncodingException exception) {
		                // Only the encoding failure is caught; it is logged and no share dialog
		                // opens.
		                HeartBeatLog.output("EncodingException:" + exception.getMessage());
		            }
		        }   
			break;
		case 55:
			AppGlobal.getInstance().getActManager().forwardActivity(webView.app.getContext(), OTAStarPerson.class);
			break;
		case 56:
			AppGlobal.getInstance().getActManager().forwardActivity(webView.app.getContext(), OTAWallet.class);
			break;
		case 57:
			AppGlobal.getInstance().getActManager().forwardActivity(webView.app.getContext(), OTARandomFinancing.class);
			break;
		case 58:
			AppGlobal.getInstance().getActManager().forwardActivity(webView.app.getContext(), OTAProductRoom.class);
			break;
		case 59:
			// For 59, value is the bare numeric product id with no '#' fields, passed as
			// "product_id".
			AppGlobal.getInstance().getActManager().forwardActivity(webView.app.getContext(), OTACrowdfundingDetail.class, "product_id", Long.valueOf(value).longValue());
			break;
		default:
			break ;
		}
	}
}
