/*
 * Wraps a single stock id and turns it into a one-entry RequestParams map under the key stockId.
 */
package com.obsalia.xttz.game.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 请求参数：股票ID
 * */
public class StockIdParams implements RequestParamsSource {
	
	  private String stockId = null;
	  
	  public StockIdParams(){}
	  
	  public String getStockId(){
		  return stockId;
	  }
	  
	  @Override
	  public RequestParams parseData2RequestParams(){
		  RequestParams params = new RequestParams();
	      // There is no null check here: put is called even while stockId is still unset.
	      params.put("stockId", getStockId());
		  return params;
	  }
	  
	  public void setStockId(String stockId){
		  this.stockId = stockId;
	  }
	  
}
