// Stand-in for the object-storage SDK's HttpUtils: builds request headers from a request's fields, reads
// object metadata from replies and turns failed replies and local errors into exceptions.
package com.zalneren.sdk.core.util;

import android.util.Log;

import com.zalneren.sdk.core.model.ByteRange;
import com.zalneren.sdk.core.model.ObjectMetadata;
import com.zalneren.sdk.core.request.HttpRequestBase;
import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

public final class HttpUtils
{
  private HttpUtils()
  {
  }

  public static void printRequestHeader(HttpUriRequest request)
  {
    Log.d(LogConfig.TAG, request.getMethod() + " " + request.getURI());
    for (Header header : request.getAllHeaders())
      Log.d(LogConfig.TAG, header.getName() + ": " + header.getValue());
  }

  public static void printResponseHeader(HttpResponse response)
  {
    Log.d(LogConfig.TAG, String.valueOf(response.getStatusLine()));
    for (Header header : response.getAllHeaders())
      Log.d(LogConfig.TAG, header.getName() + ": " + header.getValue());
  }

  public static HttpResponseException handleExceptionalResponse(HttpResponse response, HttpUriRequest request, String objectKey)
  {
    String body = null;
    try {
      if (response.getEntity() != null)
        body = EntityUtils.toString(response.getEntity(), "UTF-8");
    } catch (Exception e) {
      // the status line alone tells what went wrong
    }
    return new HttpResponseException(response.getStatusLine().getStatusCode(),
        request.getMethod() + " " + objectKey + ": " + response.getStatusLine()
        + ((body == null) || body.isEmpty() ? "" : " " + body));
  }

  public static boolean checkRequestIsGetOrHead(HttpUriRequest request)
  {
    return isReadOnlyHttpMethod(request.getMethod());
  }

  public static ObjectMetadata getObjectMetadataFromResponse(HttpResponse response)
  {
    ObjectMetadata meta = new ObjectMetadata();
    Header header = response.getFirstHeader("Content-Type");
    if (header != null)
      meta.setContentType(header.getValue());
    header = response.getFirstHeader("Content-Length");
    if (header != null)
      meta.setContentLength(Long.parseLong(header.getValue().trim()));
    header = response.getFirstHeader("ETag");
    if (header != null)
      meta.setETag(header.getValue());
    return meta;
  }

  public static RuntimeException buildLocalException(String objectKey, Exception e)
  {
    return new RuntimeException("request for object " + objectKey + " failed: " + e.getMessage(), e);
  }

  public static boolean isReadOnlyHttpMethod(String methodName)
  {
    return "GET".equals(methodName) || "HEAD".equals(methodName);
  }

  public static void buildRequest(HttpUriRequest request, HttpRequestBase requestBase)
  {
    ByteRange range = requestBase.getRange();
    if ((range != null) && checkRequestIsGetOrHead(request))
      request.setHeader("Range", "bytes=" + range.getStart() + "-" + (range.getEnd() < 0 ? "" : String.valueOf(range.getEnd())));
    ObjectMetadata meta = requestBase.getObjectMeta();
    if ((meta != null) && (meta.getContentType() != null) && (request instanceof HttpEntityEnclosingRequest))
      request.setHeader("Content-Type", meta.getContentType());
  }
}
