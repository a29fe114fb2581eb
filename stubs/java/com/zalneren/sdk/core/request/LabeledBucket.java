// Stand-in for the object-storage SDK's LabeledBucket: a bucket and the hosts serving it. Objects are
// reached at http://<host>/<bucketName>/<objectKey>; reads may use their own host (a mirror).
// A host is "name[:port][/path]" without the scheme.
package com.zalneren.sdk.core.request;

public class LabeledBucket
{
  private final String bucketName;
  private final String writeHost;
  private final String readHost;

  public LabeledBucket(String bucketName, String writeHost, String readHost)
  {
    this.bucketName = bucketName;
    this.writeHost = writeHost;
    this.readHost = readHost;
  }

  public String getBucketName()
  {
    return this.bucketName;
  }

  public String chooseProperUrlHost(boolean readOnly)
  {
    return (readOnly ? this.readHost : this.writeHost) + "/" + this.bucketName;
  }
}
