package com.obsalia.xttz.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Settings: feedback, and the help pages that the app's web view shows. */
public final class SettingRoutes {

	/** Feedback texts as received, oldest first: "<userId>:<text>". */
	public static final List<String> feedbacks = new ArrayList<String>();

	/** Help pages under /app/help/<name>.html: title and text. */
	static final Map<String, String[]> PAGES = new LinkedHashMap<String, String[]>();

	static {
		PAGES.put("help", new String[] {"帮助", "常见问题：行情刷新频率可在设置中修改；金币可通过任务和游戏获得。"});
		PAGES.put("level", new String[] {"等级说明", "经验值越高等级越高，等级决定可参加的比赛。"});
		PAGES.put("coin", new String[] {"金币说明", "每日签到、完成任务、赢得游戏都可获得金币。"});
		PAGES.put("register", new String[] {"用户协议", "使用本应用即表示同意本协议。"});
		PAGES.put("component", new String[] {"组合说明", "模拟组合仅供娱乐，不构成投资建议。"});
		PAGES.put("stock_time_machine", new String[] {"K线时光机说明", "根据历史K线猜涨跌。"});
		PAGES.put("grail_guess", new String[] {"猜大盘说明", "猜下一交易日大盘涨跌。"});
		PAGES.put("match", new String[] {"比赛规则", "比赛期间收益率最高者获胜。"});
		PAGES.put("lever", new String[] {"杠杆游戏说明", "以金币进行杠杆模拟交易。"});
		PAGES.put("fundprotocol", new String[] {"资金服务协议", "资金服务条款。"});
		PAGES.put("pzmprotocol", new String[] {"配资服务协议", "配资服务条款。"});
		PAGES.put("product", new String[] {"产品说明", "产品说明。"});
	}

	/** A plain light-blue picture for the help pages (any /app/help/*.png). */
	static byte[] picture() throws IOException {
		BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(0x90CAF9));
		g.fillRect(0, 0, 320, 200);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static void register(BackendServer s) {
		s.resetHooks.add(() -> feedbacks.clear());

		s.route("/rest/gameUser/submmitFeedBack", req -> {
			Store.User u = req.requireUser();
			String text = req.str("feeddesc");
			if (text == null || text.trim().isEmpty()) {
				throw new ApiError("01", "反馈内容不能为空");
			}
			feedbacks.add(u.id + ":" + text);
			return null;
		});

		s.routePrefix("/app/help/", ex -> {
			String name = ex.getRequestURI().getPath().substring("/app/help/".length());
			String[] page = name.endsWith(".html") ? PAGES.get(name.substring(0, name.length() - 5)) : null;
			boolean image = name.endsWith(".png");
			byte[] body = image ? picture()
					: (page == null ? "<html><body>Not found</body></html>"
							: "<html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h3>"
									+ page[0] + "</h3><p>" + page[1] + "</p><img src=\"/app/help/" + name.replace(".html", ".png")
									+ "\"></body></html>").getBytes(StandardCharsets.UTF_8);
			// Pictures go as octet-stream: on the JVM host URL.getContent() turns image/png into an
			// ImageProducer, where Android (and OTAShowWebImage) gets the InputStream.
			ex.getResponseHeaders().set("Content-Type", image ? "application/octet-stream" : "text/html;charset=UTF-8");
			ex.sendResponseHeaders(page == null && !image ? 404 : 200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
	}
}
