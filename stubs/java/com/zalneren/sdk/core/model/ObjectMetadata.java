// Stand-in for the object-storage SDK's ObjectMetadata: content type, length and ETag of an object.
package com.zalneren.sdk.core.model;

public class ObjectMetadata
{
  private String contentType;
  private long contentLength = -1;
  private String eTag;

  public ObjectMetadata()
  {
  }

  public String getContentType()
  {
    return this.contentType;
  }

  public void setContentType(String contentType)
  {
    this.contentType = contentType;
  }

  public long getContentLength()
  {
    return this.contentLength;
  }

  public void setContentLength(long contentLength)
  {
    this.contentLength = contentLength;
  }

  public void setETag(String eTag)
  {
    this.eTag = eTag;
  }
}
