/*
 * Performs HTTP operations on one object in a labeled bucket with Apache HttpClient, and turns
 * non-2xx responses and failures into exceptions. A subclass sets the method, then createRequest
 * picks a host from the labeled bucket, builds the matching request type and lets HttpUtils fill
 * it from this object. executeRequest sends that request and, for GET and HEAD, replaces the
 * stored object metadata with one read from the response. Each instance creates its own client and
 * gives its redirect handler a reference to this request.
 */
package com.zalneren.sdk.core.request;

import java.security.InvalidParameterException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import com.zalneren.sdk.core.ExecutorProvider;
import com.zalneren.sdk.core.model.ByteRange;
import com.zalneren.sdk.core.model.ObjectMetadata;
import com.zalneren.sdk.core.util.HttpUtils;
import com.zalneren.sdk.core.util.LogConfig;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

public abstract class HttpRequestBase
{
  protected ByteRange range;
  protected HttpMethod method;
  protected ObjectMetadata objectMeta;
  protected String bucketName;
  protected String objectKey;
  protected String url;
  protected HttpClient httpClient;
  protected ExecutorService executorService;
  protected boolean enabled;
  protected LabeledBucket labeledBucket;
  protected AtomicBoolean running;

  /**
   * A null labeledBucket throws NullPointerException on the first line; metadata starts empty and
   * running starts false.
   */
  protected HttpRequestBase(LabeledBucket labeledBucket, String objectKey)
  {
    this.bucketName = labeledBucket.getBucketName();
    this.objectKey = objectKey;
    this.labeledBucket = labeledBucket;
    this.running = new AtomicBoolean(false);
    this.objectMeta = new ObjectMetadata();

    this.httpClient = new DefaultHttpClient();
    this.executorService = ExecutorProvider.getExecutorService();
    ((DefaultHttpClient)this.httpClient).setRedirectHandler(new RedirectHandler(this));
  }

  /**
   * Any Exception escaping the try block is wrapped with the object key through
   * buildLocalException, so callers get that exception instead of the raw one.
   */
  protected HttpResponse executeRequest(HttpUriRequest httpRequest)
  {
    try {
      if (LogConfig.isEnableLog()) {
        HttpUtils.printRequestHeader(httpRequest);
      }
      HttpResponse httpResponse = this.httpClient.execute(httpRequest);
      if (LogConfig.isEnableLog()) {
        HttpUtils.printResponseHeader(httpResponse);
      }
      // Statuses 200 through 299 pass; a 404 or 302 reaching this point is thrown as an error
      // built from the response and request.
      if ((httpResponse.getStatusLine().getStatusCode() < 200) || (httpResponse.getStatusLine().getStatusCode() >= 300))
      {
        throw HttpUtils.handleExceptionalResponse(httpResponse, httpRequest, this.objectKey);
      }
      // refresh the object metadata from GET and HEAD responses
      if (HttpUtils.checkRequestIsGetOrHead(httpRequest))
        this.objectMeta = HttpUtils.getObjectMetadataFromResponse(httpResponse);
      HttpResponse result = httpResponse;
      return result;
    } catch (Exception e) {
      if (LogConfig.isEnableLog())
        e.printStackTrace();
      throw HttpUtils.buildLocalException(this.objectKey, e);
    }
  }

  /**
   * Returns the same AtomicBoolean instance, so callers share and can change this flag.
   */
  protected AtomicBoolean getRunningFlag()
  {
    return this.running;
  }

  protected HttpUriRequest createRequest()
  {
    this.url = ("http://" + getLabeledBucket().chooseProperUrlHost(HttpUtils.isReadOnlyHttpMethod(this.method.toString())) + "/" + this.objectKey);

    HttpUriRequest httpUriRequest = null;
    switch (this.method)
    {
    case GET:
      httpUriRequest = new HttpGet(this.url);
      break;
    case PUT:
      httpUriRequest = new HttpPut(this.url);
      break;
    case DELETE:
      httpUriRequest = new HttpDelete(this.url);
      break;
    case POST:
      httpUriRequest = new HttpPost(this.url);
      break;
    case HEAD:
      httpUriRequest = new HttpHead(this.url);
      break;
    default:
      throw new InvalidParameterException("unrecognize http method");
    }

    // The whole request object is passed so HttpUtils can read its fields when completing the
    // request.
    HttpUtils.buildRequest(httpUriRequest, this);
    return httpUriRequest;
  }

  public String getBucketName()
  {
    return this.bucketName;
  }

  public HttpClient getHttpClient()
  {
    return this.httpClient;
  }

  public LabeledBucket getLabeledBucket()
  {
    return this.labeledBucket;
  }

  public HttpMethod getMethod() {
    return this.method;
  }

  public String getObjectKey() {
    return this.objectKey;
  }

  public ObjectMetadata getObjectMeta() {
    return this.objectMeta;
  }

  public ByteRange getRange() {
    return this.range;
  }

  public void setBucketName(String bucketName)
  {
    this.bucketName = bucketName;
  }

  public void setMethod(HttpMethod method) {
    this.method = method;
  }

  public void setObjectKey(String objectKey) {
    this.objectKey = objectKey;
  }

  /**
   * A later GET or HEAD through executeRequest overwrites whatever metadata is set here.
   */
  public void setObjectMeta(ObjectMetadata objectMeta) {
    this.objectMeta = objectMeta;
  }

  public void setRange(ByteRange range) {
    this.range = range;
  }
}
