/*
 * An avatar above a nickname for one person. The constructor inflates nothing; initView inflates
 * the layout, finds both children and fills them from a StockPersonInfo. initView must therefore
 * be called before the view shows anything. The avatar receives a UserProfile built from the
 * person's level, id and image path.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.queryStockAdded.result.StockPersonInfo;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

/**
 * 一个牛人视图控件
 *
 */
public class CVCowManView extends LinearLayout{
	/**
	 * 头像绘制控件
	 */
	private CVPortraitView portraitView;
	/**
	 * 昵称文本视图
	 */
	private TextView aliasView;
	/**
	 * 用户界面上下文
	 */
	private Context context;
	
	public CVCowManView( Context context){
		this(context,null);
	}
	
	public CVCowManView( Context context, AttributeSet attr){
		super( context, attr );
		this.context = context;
	}
	
	/**
	 * 使用牛人数据初始化视图
	 * @param person 牛人信息
	 */
	public void initView( StockPersonInfo person ){
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.layout_cowmanview, this, true);
		portraitView = (CVPortraitView) findViewById(R.id.portrait);
		aliasView = (TextView) findViewById(R.id.alias);
		
		UserProfile userInfo = new UserProfile();
		userInfo.setTopUserLevel(person.getTopUserLevel());
		userInfo.setUserId(person.getUserId());
		// The image path is made by appending the icon id directly to a fixed base path.
		userInfo.setUserImage("http://img.example/images"+person.getIconId());
		portraitView.setUserData(userInfo);
		aliasView.setText(person.getUserAlias());
	}
}
