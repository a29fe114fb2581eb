// Stand-in for the object-storage SDK's HttpMethod: the methods a request can use.
package com.zalneren.sdk.core.request;

public enum HttpMethod
{
  GET, PUT, DELETE, POST, HEAD
}
