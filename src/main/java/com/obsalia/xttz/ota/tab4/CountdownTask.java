/*
 * Each run posts an empty message with code 1 to the owning OTAPay's uiHandler, which handles it
 * on that handler's looper thread.
 */
package com.obsalia.xttz.ota.tab4;

class CountdownTask implements Runnable {

    final OTAPay owner;

    CountdownTask(OTAPay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.uiHandler.sendEmptyMessage(1);
    }
}
