/*
 * Supplies threads for the countdown scheduler in OTARegister, giving every thread the same fixed
 * name so they can be told apart in thread dumps.
 */
package com.obsalia.xttz.ota.account;

import java.util.concurrent.ThreadFactory;

class CountdownThreadFactory implements ThreadFactory {

    private final OTARegister owner;

    CountdownThreadFactory(OTARegister otaRegister) {
        owner = otaRegister;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "update text every 30 milli second");
    }

}
