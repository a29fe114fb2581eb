/*
 * Reacts to the user-info response for CVMe: a failure is ignored and a success re-reads the
 * cached profile into the view.
 */
package com.obsalia.xttz.view.user;

import com.obsalia.xttz.api.RequestListener;

class MeInfoRequestCallback implements RequestListener {
		final CVMe owner;
		
		MeInfoRequestCallback(CVMe owner) 
		{
			this.owner = owner;
		}
		@Override
		public void requestFaield(long requestTime, int errorCode, String errorMsg) {
			
		}

		@Override
		public void requestSuccess(long requestTime) {
			owner.refreshUserInfo();
		}
	}
