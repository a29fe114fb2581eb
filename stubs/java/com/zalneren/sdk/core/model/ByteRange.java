// Stand-in for the object-storage SDK's ByteRange: the part of an object a GET asks for (end < 0: to the end).
package com.zalneren.sdk.core.model;

public class ByteRange
{
  private final long start;
  private final long end;

  public ByteRange(long start, long end)
  {
    this.start = start;
    this.end = end;
  }

  public long getStart()
  {
    return this.start;
  }

  public long getEnd()
  {
    return this.end;
  }
}
