/*
 * Runnable that downloads a third-party avatar off the calling thread and passes it to the login
 * manager, which saves the image and uploads the profile. Everything the download needs is
 * captured at construction, so the object can be handed to a new Thread as is.
 */
package com.obsalia.xttz.ota.login;

import com.obsalia.xttz.util.HeartBeatLog;

import java.net.URL;

class AvatarDownloader implements Runnable{
	final PlatformLoginCallback owner;
	final String avatarUrl;
	final String savePath;
	final String fileBaseName; 
	final String gender;
	final String nickname;
	AvatarDownloader(PlatformLoginCallback owner,String avatarUrl,String savePath,String fileBaseName,String gender,String nickname){
		this.owner=owner;
		this.avatarUrl=avatarUrl;
		this.savePath=savePath;
		this.fileBaseName=fileBaseName;
		this.gender=gender;
		this.nickname=nickname;
	}
	
	@Override
	public void run() {

		try {
    		
    		// The file is named fileBaseName plus ".jpg". A malformed URL or an I/O failure lands
    		// in the catch and is only logged, so no profile update is sent in that case.
    		owner.manager.downloadAvatar(new URL(avatarUrl), savePath, fileBaseName + ".jpg", gender, nickname);
    	} catch (Exception e) {
    		e.getMessage();
    		HeartBeatLog.output(e.getMessage());
    	}
	}

}
