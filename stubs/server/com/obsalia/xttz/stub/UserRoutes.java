package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Account paths: version check, SMS code, register, login, password reset, profile, log.
 */
final class UserRoutes {

	private static final Random RANDOM = new Random();

	static void register(BackendServer s) {
		s.routeRaw("/version.json", req -> s.versionJson);
		// The package that versionJson's "androidurl" names (a placeholder of 4 KB).
		s.routeRaw("/app.apk", req -> new String(new char[4096]).replace('\0', 'x'));

		s.route("/rest/gameUser/register/checkCode", req -> {
			String mobile = req.str("mobile");
			if (mobile == null || mobile.isEmpty()) {
				throw new ApiError("01", "请输入手机号");
			}
			String code = String.format("%06d", RANDOM.nextInt(1000000));
			s.codes.put(mobile, code);
			System.out.println("SMS code for " + mobile + ": " + code);
			return null;
		});

		s.route("/rest/gameUser/register", req -> {
			String mobile = req.str("mobile");
			checkCode(s, mobile, req.str("validCode"));
			if (s.store.byPhone(mobile) != null) {
				throw new ApiError("03", "该手机号已注册");
			}
			Store.User u = s.store.add(mobile, req.str("pwd"), req.str("useralias"));
			req.startSession(u);
			JSONObject o = new JSONObject();
			o.put("id", String.valueOf(u.id));
			o.put("username", u.phone);
			o.put("mobile", u.phone);
			o.put("useralias", u.userAlias);
			o.put("usertype", req.str("usertype") != null ? req.str("usertype") : "2");
			o.put("userlevel", String.valueOf(u.level));
			o.put("gender", u.gender);
			o.put("birthdate", u.birthdate);
			o.put("signature", u.signature);
			o.put("email", u.email);
			return o;
		});

		s.route("/rest/gameUser/login", req -> {
			Store.User u;
			String type = req.str("loginType");
			if (type != null && !"2".equals(type) && req.str("uuid") != null) {
				u = null;
				for (Store.User x : s.store.users.values()) {
					if (req.str("uuid").equals(x.uuid)) {
						u = x;
					}
				}
				if (u == null) {
					u = s.store.add(null, null, null);
					u.uuid = req.str("uuid");
				}
			} else {
				u = s.store.byPhone(req.str("userName"));
				if (u == null || u.password == null || !u.password.equals(req.str("password"))) {
					throw new ApiError("01", "用户名或密码错误");
				}
			}
			req.startSession(u);
			JSONObject o = new JSONObject();
			o.put("userId", u.id);
			o.put("userAlias", u.userAlias);
			o.put("iconId", u.iconID);
			o.put("signature", u.signature);
			o.put("level", u.level);
			o.put("exp", u.exp);
			o.put("totalBeans", u.coins);
			o.put("isSign", today().equals(u.signDate) ? 1 : 0);
			return o;
		});

		s.route("/rest/gameUser/modifyPassword_nosession", req -> {
			String mobile = req.str("mobile");
			Store.User u = s.store.byPhone(mobile);
			if (u == null) {
				throw new ApiError("01", "该手机号未注册");
			}
			checkCode(s, mobile, req.str("validCode"));
			u.password = req.str("password");
			return null;
		});

		s.route("/rest/gameUser/getGameUserInfo", req -> {
			Store.User me = req.requireUser();
			long id = req.lng("id", 0);
			Store.User u = id == 0 ? me : s.store.get(id);
			if (u == null) {
				throw new ApiError("01", "用户不存在");
			}
			JSONObject o = new JSONObject();
			o.put("userAlias", u.userAlias);
			o.put("iconID", u.iconID);
			o.put("signature", u.signature);
			o.put("gender", u.gender);
			o.put("birthdate", u.birthdate);
			o.put("level", u.level);
			o.put("exp", u.exp);
			o.put("topUserLevel", u.topUserLevel);
			o.put("totalBeans", u.coins);
			o.put("winBeans", u.winBeans);
			o.put("netvalue", u.netvalue);
			o.put("followType", s.store.relation(me.id, u.id));
			o.put("myFollowUsers", u.follows.size());
			o.put("followMeUsers", s.store.fans(u.id));
			o.put("permissionAmount", 0);
			o.put("subCount", "0");
			o.put("momentsList", new JSONArray());
			return o;
		});

		s.route("/rest/gameUser/updateUser", req -> {
			Store.User u = req.requireUser();
			if (req.str("birthdate") != null) {
				u.birthdate = req.str("birthdate");
			}
			if (req.str("gender") != null) {
				u.gender = req.str("gender");
			}
			if (req.str("signature") != null) {
				u.signature = req.str("signature");
			}
			if (req.str("useralias") != null) {
				u.userAlias = req.str("useralias");
			}
			String icon = req.str("iconBaseStr");
			if (icon != null && !icon.isEmpty()) {
				// Kept as an object of bucket "images": the app shows it from /images<iconID>.
				u.iconID = "/upload/" + u.id + "_" + System.currentTimeMillis() + "." + req.str("picType");
				OssRoutes.objects.put("images" + u.iconID, java.util.Base64.getMimeDecoder().decode(icon));
			}
			return null;
		});

		s.route("/rest/base/saveLog", req -> null);
	}

	private static void checkCode(BackendServer s, String mobile, String code) throws ApiError {
		if (mobile == null || code == null || !code.equals(s.codes.get(mobile))) {
			throw new ApiError("02", "验证码错误");
		}
		s.codes.remove(mobile);
	}

	/** Today as yyyyMMdd, the form of User.signDate. */
	static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}
}
