/*
 * Applies a successful up/down vote to the counts shown on OTAStockDetails. The counts change only
 * when the vote differs from the stored one. A changed vote moves one count from the old side to
 * the new side, and a first vote just adds one. The labels, the stored vote and the bars are then
 * refreshed.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.util.TrendDirection;

/*
 * 预测涨跌请求后返回的响应
 */
class OperationResultCallback implements RequestListener
{
	private final TrendDirection sentiment;
	private final OTAStockDetails owner;

	public OperationResultCallback(OTAStockDetails parentView, TrendDirection trendDirection){
		owner = parentView;
		sentiment = trendDirection;
	}
	@Override
	public void requestFaield(long requestID, int requestCount, String msg)
	{
		Toast.makeText(owner, msg == null ? "操作失败，请稍后重试..." : msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestID)
	{
		//判断股票情绪变更
		if (owner.stockVote != sentiment)
		{
			// Example: buyVolume 10 and sellVolume 5 with a previous Bull vote changed to Bear
			// give 9 and 6; a previous Default vote changed to Bull gives 11 and 5.
			switch (owner.stockVote)
			{
			case Bull: //涨
				owner.buyVolume--;
				owner.sellVolume++;
				break;
			case Bear: //跌
				owner.buyVolume++;
				owner.sellVolume--;
				break;
			case Default://默认
			{ 
				switch (sentiment)//新的选择
				{
				case Bull://涨
					owner.buyVolume++;
					break;
				case Bear://跌
					owner.sellVolume++;
				default:
				}
			}
			default:
			}
        //菜单刷新数值
		//更新自选股涨跌统计数
		owner.sellCountText.setText(""+owner.sellVolume);
		owner.buyCountText.setText(""+owner.buyVolume);
		//更新自选股情绪
		owner.stockVote = sentiment;
			owner.updateBarWidths(owner.buyVolume, owner.sellVolume);//进行界面更新
		}
	}
}
