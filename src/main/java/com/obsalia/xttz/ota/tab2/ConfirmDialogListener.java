package com.obsalia.xttz.ota.tab2;

/*****************************************************<br>
 * 弹出框监听<br>
 *    编辑操作按键回调信息
 * ****************************************************
 */
class ConfirmDialogListener implements OperConfirmListener
{
	final OTAStockDetails owner;
	final StockTradeData stock;
	
	public ConfirmDialogListener(OTAStockDetails msd, StockTradeData data){
		owner = msd;
		stock = data;
	}
	/*
	 * 编辑操作按键回调信息
	 * editText代表监听事件信息
	 */
	@Override
	public void confirm(String editText, boolean checkState) {
		// The current status picks the action: Default and Sell call addTrade, Buy calls
		// deleteTrade, Wait_Buy and Wait_Sell call openProgress (the cancel), and other statuses do nothing.
		switch (stock.getStatus()){
			//股票操作状态
            case Default:
            case Sell: // 新增一个买入交易项
            	owner.addTrade(editText, checkState);
                break;
            case Buy://已买入状态，卖出
            	owner.deleteTrade(editText, checkState);
                break;
            case Wait_Buy: // 等待买入状态
            case Wait_Sell: // 等待卖出状态
            	owner.openProgress();
                break ;
            default:
		}
		
	}
	
}
