/*
 * Posts message code 1 to the owning activity's handler on each run, advancing the resend
 * countdown by one step.
 */
package com.obsalia.xttz.ota.account;

class CountdownTask implements Runnable {

    private final OTARegister owner;

    CountdownTask(OTARegister otaRegister) {
        owner = otaRegister;
    }

    @Override
    public void run() {
        owner.handler.sendEmptyMessage(1);
    }

}
