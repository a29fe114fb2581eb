// Stand-in for the object-storage SDK's LogConfig: request logging, on when the log tag is loggable at DEBUG.
package com.zalneren.sdk.core.util;

import android.util.Log;

public final class LogConfig
{
  public static final String TAG = "ObjectStorage";

  private LogConfig()
  {
  }

  public static boolean isEnableLog()
  {
    return Log.isLoggable(TAG, Log.DEBUG);
  }
}
