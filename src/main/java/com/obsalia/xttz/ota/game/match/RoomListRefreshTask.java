/*
 * Delayed header-refresh job for OTAMatchNewMatch: it closes the refresh header, resets the
 * owner's offset to begin, and reloads the range from begin to end, replacing the current rows.
 */
package com.obsalia.xttz.ota.game.match;

class RoomListRefreshTask implements Runnable {
	final OTAMatchNewMatch owner;
	final int begin;
	final int end;
	
	RoomListRefreshTask(final OTAMatchNewMatch match, final int begin, final int end) {
		this.owner = match;
		this.begin = begin;
		this.end = end;
	}

	@Override
	public void run() {
		owner.refreshView.onHeaderRefreshComplete();
		
		owner.currentOffset = begin;
		owner.requestRoomList(true, begin, end);
	}
}
