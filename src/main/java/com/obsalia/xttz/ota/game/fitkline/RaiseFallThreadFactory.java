/*
 * Creates threads that all share one fixed name. It sets nothing else, so each thread takes its
 * priority and daemon status from the thread that creates it.
 */
package com.obsalia.xttz.ota.game.fitkline;

import java.util.concurrent.ThreadFactory;

class RaiseFallThreadFactory implements ThreadFactory
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallThreadFactory(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public Thread newThread(Runnable runnable)
  {
    return new Thread(runnable, "update time every 1 second");
  }
}
