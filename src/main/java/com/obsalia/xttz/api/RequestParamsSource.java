/*
 * Lets a parameter object turn its fields into parameters for a post.
 */
package com.obsalia.xttz.api;

import com.obsalia.xttz.http.RequestParams;

public interface RequestParamsSource {
	RequestParams parseData2RequestParams();
}
