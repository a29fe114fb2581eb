// Stand-in for the object-storage SDK's RedirectHandler: follows a redirect only for reads (GET/HEAD),
// so an upload is never turned into a GET; the new location is resolved against the request's URL.
package com.zalneren.sdk.core.request;

import java.net.URI;
import java.net.URISyntaxException;

import com.zalneren.sdk.core.util.HttpUtils;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.protocol.HttpContext;

public class RedirectHandler implements org.apache.http.client.RedirectHandler
{
  private final HttpRequestBase request;

  public RedirectHandler(HttpRequestBase request)
  {
    this.request = request;
  }

  public boolean isRedirectRequested(HttpResponse response, HttpContext context)
  {
    int status = response.getStatusLine().getStatusCode();
    if ((status != 301) && (status != 302) && (status != 303) && (status != 307))
      return false;
    return HttpUtils.isReadOnlyHttpMethod(this.request.getMethod().toString()) && (response.getFirstHeader("Location") != null);
  }

  public URI getLocationURI(HttpResponse response, HttpContext context) throws ProtocolException
  {
    Header location = response.getFirstHeader("Location");
    if (location == null)
      throw new ProtocolException("redirect without a Location header");
    try {
      return new URI(this.request.url).resolve(new URI(location.getValue()));
    } catch (URISyntaxException e) {
      throw new ProtocolException("bad redirect location: " + location.getValue(), e);
    }
  }
}
