/*
 * Opens a screen when a friend-activity row is tapped, choosing it by the entry's GameMode. Stock
 * trade and leverage entries open stock details with name and code extras. K-line fights and
 * market guesses open their own screens with no extras. Any other type does nothing. The tapped
 * position indexes circleList.items directly.
 */
package com.obsalia.xttz.view.discovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.api.action.model.FriendsDynamicInfo;
import com.obsalia.xttz.util.GameMode;
import com.obsalia.xttz.ota.game.fitkline.OTAKLineRanks;
import com.obsalia.xttz.ota.game.grailguess.OTAGrailGuess;
import com.obsalia.xttz.ota.tab2.OTAStockDetails;

class CircleItemClickListener implements AdapterView.OnItemClickListener {
    final CVHeartCircleList circleList;


    CircleItemClickListener(CVHeartCircleList circleList) {
        this.circleList = circleList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // If getType returns null, the switch below throws NullPointerException.
        FriendsDynamicInfo item = circleList.items.get(position);
        // 策略类型
        GameMode type = item.getType();
        // 需要跳转的页面
        Class<?> gourl = null;
        switch (type) {
            case Stock_Trade:
            case Leverage:
                gourl = OTAStockDetails.class;

                Intent intent = new Intent(circleList.context, gourl);
                intent.putExtra("stockName", circleList.items.get(position).getStockName());
                intent.putExtra("stockCode", circleList.items.get(position).getStockId());
                circleList.context.startActivity(intent);
                // The stock case has already started its own activity with extras. Clearing gourl
                // stops the generic start below from launching a second one.
                gourl =null;
                break;
            case Fight_KLine:
                gourl = OTAKLineRanks.class;
                break;
            case Market_GUESS:
                gourl = OTAGrailGuess.class;
                break;
            default:
                break;
        }
        // 跳转页面
        if (gourl != null) {
            Intent intent = new Intent(circleList.context, gourl);
            circleList.context.startActivity(intent);
        }
    }

}
