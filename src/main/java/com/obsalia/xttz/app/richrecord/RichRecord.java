/*
 * Holds one coin record entry, with coin and bonus amounts, an order status, a time and a title,
 * filled through its setters and read through its getters.
 */
package com.obsalia.xttz.app.richrecord;

import com.obsalia.xttz.util.OrderType;

public class RichRecord {
  private int coin = 0;
  private int bonus = 0;
  /**
   * Starts as OrderType.Default, and title starts as null, until a setter fills them.
   */
  private OrderType status = OrderType.Default;
  private long time = 0;

  private String title = null;

  public int getBonus() {
    return bonus;
  }

  public int getCoin() {
    return coin;
  }

  public OrderType getStatus() {
    return status;
  }

  public long getTime() {
    return time;
  }

  public String getTitle() {
    return title;
  }

  public void setBonus(int bonus) {
    this.bonus = bonus;
  }

  public void setCoin(int coin) {
    this.coin = coin;
  }

  public void setStatus(OrderType status) {
    this.status = status;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setTitle(String title) {
    this.title = title;
  }

}
