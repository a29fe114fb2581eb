package com.obsalia.xttz.view.match;

/**
 * 周枭雄榜取到"我的排名"后回调 (Integer.MAX_VALUE 表示未上榜)
 */
public interface MyRankListener {
	void onReceive(int rank);
}
