/*
 * Thread factory for OTAPay that wraps each runnable in a new thread with one fixed name, so every
 * thread it makes carries the same name.
 */
package com.obsalia.xttz.ota.tab4;

import java.util.concurrent.ThreadFactory;

class PayThreadFactory implements ThreadFactory {

    final OTAPay owner;

    PayThreadFactory(OTAPay owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "update text every 30 milli second");
    }
}
