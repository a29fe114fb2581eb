/*
 * Builds player page URLs on one fixed live host. The page path is chosen from the media type or
 * the group flag, and the stream, image and user id are appended as query parameters.
 */
package com.obsalia.xttz.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LiveUrlBuilder {

	public static String discoveryLiveUrlAppend(int mediaType, String live, String picandb, long userid){
		String res = "";
		String path = "";
		// Media types other than 1 or 2 leave the path empty, so the query follows the host
		// directly; only live is encoded, and picandb is appended as given.
		if(mediaType == 1){
			path = "/obsalia/page/video/video.jsp";
		}else if(mediaType == 2){
			path = "/obsalia/page/video/audio.jsp";
		}
		try {
			res = "http://live.example" + path + "?url=" + URLEncoder.encode(live, "utf-8") + "&image=" + picandb + "&id=" + userid;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public static String liveUrlAppend(int isgroup,int mediaType, String live,String scale,String picandb, long userid) {
		String res = "";
		String path = "";

		// A group flag of 1 overrides mediaType; live, scale and picandb are all UTF-8 encoded, so
		// a space becomes + and a null for any of them throws.
		if (isgroup == 1) {
			path = "/obsalia/page/video/group.jsp";
		} else {
			if (mediaType == 1) {
				path = "/obsalia/page/video/video.jsp";
			} else if (mediaType == 2) {
				path = "/obsalia/page/video/audio.jsp";
			}
		}

		try {
			res = "http://live.example" + path + "?url="
					+ URLEncoder.encode(live, "utf-8") + "&scale=" + URLEncoder.encode(scale, "utf-8") + "&image=" + URLEncoder.encode(picandb, "utf-8") + "&id=" + userid;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return res;
	}
}
