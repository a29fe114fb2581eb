package com.obsalia.xttz.ota.tab2;

class StockDetailsRefreshTask implements Runnable{
	private final OTAStockDetails owner;
	
	public StockDetailsRefreshTask(OTAStockDetails msd){
		owner = msd;
	}
	
	@Override
	public void run() {
		// Ends the pull-down header state before the quotes and support info are reloaded.
		owner.refreshView.onHeaderRefreshComplete();
		owner.loadStockQuotes(owner.stockCode);
		owner.loadSupportInfo(owner.stockCode);
	}

}
