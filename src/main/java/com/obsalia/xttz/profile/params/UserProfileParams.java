/*
 * Collects profile fields for a profile update and turns a subset of them into request parameters.
 * Birthdate, gender, signature and user alias are sent, each only when it is not null. The
 * remaining fields are stored and exposed through getters, but parseData2RequestParams never reads
 * them. The image at filePath is sent Base64-encoded with a fixed picture type.
 */
package com.obsalia.xttz.profile.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.Base64Coder;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 
 * 个人信息设置
 * 
 * 
 * 
 */
public class UserProfileParams implements RequestParamsSource {
	
	/**
	 * ● 用户id
	 * ● 手机号
	 * ● 邮箱
	 * ● 用户昵称
	 * ● 用户名称
	 * ● 用户密码
	 * ● 手机唯一标识
	 * ● 用户类型
	 * ● 用户等级
	 * ● 平台类型
	 * ● 签名
	 * ● 性别
	 * ● 生日
	 * ● 头像id
	 * ● 头像文件路径
	 */
	private String	id = null,mobile= null,email= null,useralias= null,username= null,pwd= null;
	private String	uuid= null,usertype= null,userlevel= null,plattype= null;
	private String	signature= null,gender= null,birthdate= null,iconId= null,filePath = null;
	
	public String getBirthdate() {
		return birthdate;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getFilePath() {
		return filePath;
	}
	
	public String getGender() {
		return gender;
	}
	
	public String getIconid() {
		return iconId;
	}

	public String getId() {
		return id;
	}
	
	public String getMobile() {
		return mobile;
	}
	
	public String getPlattype() {
		return plattype;
	}
	
	public String getPwd() {
		return pwd;
	}
	
	public String getSignature() {
		return signature;
	}
	
	public String getUUID() {
		return uuid;
	}

	public String getUseralias() {
		return useralias;
	}
	
	public String getUserlevel() {
		return userlevel;
	}
	
	public String getUsername() {
		return username;
	}
	
	public String getUsertype() {
		return usertype;
	}
	
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Skipping nulls means a field left unset is absent from the request rather than sent
		// empty.
		if(this.getBirthdate()!=null) {
			params.put("birthdate", this.getBirthdate());
		}
		if(this.getGender()!=null) {
			params.put("gender", this.getGender());
		}
		if(this.getSignature()!=null) {
			params.put("signature", this.getSignature());
		}
		if(this.getUseralias()!=null) {
			params.put("useralias", this.getUseralias());
		}
		try{
			// If encodeFile throws, the catch below only logs the message. Neither icon key is
			// added, but the text fields already put are kept and returned.
			String iconBaseStr = Base64Coder.encodeFile(this.getFilePath());
			if(iconBaseStr!=null) {
				params.put("iconBaseStr", iconBaseStr);
				// The picture type is always "jpg", whatever file path was given.
				params.put("picType", "jpg");
			}
			else {
				// When encodeFile returns null, both icon keys are still sent, each as an empty
				// string.
				params.put("iconBaseStr", "");
				params.put("picType", "");
			}
		} catch(Exception e) {
			// Only the exception message is logged. The partly filled params are still returned
			// below.
			HeartBeatLog.output("Exception:" + e.getMessage());
		}
		return params;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	public void setGender(String gender) {
		this.gender = gender;
	}
	
	public void setIconid(String iconid) {
		iconId = iconid;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public void setPlattype(String plattype) {
		this.plattype = plattype;
	}
	
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
	
	public void setUUID(String uuid) {
		this.uuid = uuid;
	}
	
	public void setUseralias(String useralias) {
		this.useralias = useralias;
	}
	
	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}

	public void setUsertype(String usertype) {
		this.usertype = usertype;
	}
	
}
