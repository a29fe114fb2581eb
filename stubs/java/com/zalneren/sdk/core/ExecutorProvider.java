// Stand-in for the object-storage SDK's ExecutorProvider: the shared thread pool its requests run on.
package com.zalneren.sdk.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExecutorProvider
{
  private static final ExecutorService executorService = Executors.newCachedThreadPool(new ThreadFactory()
  {
    public Thread newThread(Runnable r)
    {
      Thread thread = new Thread(r, "object-storage");
      thread.setDaemon(true);
      return thread;
    }
  });

  private ExecutorProvider()
  {
  }

  public static ExecutorService getExecutorService()
  {
    return executorService;
  }
}
