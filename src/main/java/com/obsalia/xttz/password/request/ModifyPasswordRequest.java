/*
 * Posts the password-change parameters to the modify-password endpoint. It hands a
 * ModifyPasswordHandler this object, whose tag and listener the handler reads when the reply
 * comes.
 */
package com.obsalia.xttz.password.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.password.params.ModifyPasswordParams;

/**
 * 
 * 密码修改
 * 
 * 
 * 
 */
public class ModifyPasswordRequest {
	
	long requestTag = 0;
	RequestListener listener = null;
	
	private ModifyPasswordParams params = null;
	
	public int request() {
		// setParameter must be called before this, since params starts null.
		RequestParams requestParams = this.params.parseData2RequestParams();
		return RequestHelper.post("/rest/gameUser/modifyPassword_nosession", 
				requestParams, new ModifyPasswordHandler(this));
	}
	
	public void setListener(long tag,RequestListener l) {
		this.requestTag = tag;
		this.listener = l;
	}
	
	public void setParameter(RequestParamsSource s) {
		// The cast throws ClassCastException for any other RequestParamsSource.
		this.params = (ModifyPasswordParams)s;
	}
	
}
