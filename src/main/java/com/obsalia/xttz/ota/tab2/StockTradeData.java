/*
 * Holds the fields the operation dialog shows for one trade; StockTradeFragment fills it from a
 * StockTradeInfo before the dialog opens.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.util.OrderType;

public class StockTradeData {
   private String stockName = null;
   private String stockCode = null;
   private double close = 0.0D;
   /**
    * StockOperDialog uses only the sign of this value: nonzero formats close to two decimals, and
    * zero falls back to close's own text or "--".
    */
   private double zhangfu = 0.0D;
   private double buyPrice = 0.0D;
   /**
    * A fraction that StockOperDialog shows multiplied by 100 as a percent; Double.MAX_VALUE hides
    * it.
    */
   private double profit = 0.0D;
   private OrderType status;

   /**
    * Status starts at Default, which the dialog treats like Sell, with a buy button.
    */
   public StockTradeData() {
      this.status = OrderType.Default;
   }

   public double getBuyPrice() {
      return this.buyPrice;
   }

   public double getClose() {
      return this.close;
   }

   public double getProfit() {
      return this.profit;
   }

   public OrderType getStatus() {
      return this.status;
   }

   public String getStockCode() {
      return this.stockCode;
   }

   public String getStockName() {
      return this.stockName;
   }

   public double getZhangfu() {
      return this.zhangfu;
   }

   public void setBuyPrice(double buyPrice) {
      this.buyPrice = buyPrice;
   }

   public void setClose(double close) {
      this.close = close;
   }

   public void setProfit(double profit) {
      this.profit = profit;
   }

   public void setStatus(OrderType status) {
      this.status = status;
   }

   public void setStockCode(String stockCode) {
      this.stockCode = stockCode;
   }

   public void setStockName(String stockName) {
      this.stockName = stockName;
   }

   public void setZhangfu(double zhangfu) {
      this.zhangfu = zhangfu;
   }
}
