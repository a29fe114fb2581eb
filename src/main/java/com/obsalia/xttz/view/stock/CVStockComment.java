/*
 * A vertical block with a hot-comment count, an icon for counts above 99, and a comment button.
 * The button's StockCommentClickListener receives this view. setStockInfo stores the stock code
 * and name in package-visible fields that the listener can reach through it. Each view is filled
 * entirely from the inflated layout.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;

/**
 * 个股评论控件
 *
 */
public class CVStockComment extends LinearLayout{
	/**
	 * 评论数量文本视图
	 */
	private TextView countView;
	/**
	 * 评论数超过99时显示的图标
	 */
	private ImageView iconView;
	/**
	 * 评论按钮
	 */
	private TextView commentButton;
	
	String stockId = null;
	String stockName = null;
	/**
	 * 用户界面上下文
	 */
	Context context;
	
	public CVStockComment( Context context ){
		this(context,null);
	}
	
	public CVStockComment( Context context, AttributeSet attr){
		super( context, attr );
		this.context = context;
		initViews();
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews(){
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.layout_cvstock_comment, this, true);
		countView = (TextView) findViewById(R.id.commentCountView);
		iconView = (ImageView) findViewById(R.id.statusIconView);
		commentButton = (TextView) findViewById(R.id.commentButton);
		commentButton.setOnClickListener(
			new StockCommentClickListener(this));
	}
	
	public void setCommentCount( int count ){
		// Shows the count inside the fixed label text.
		countView.setText("热评(" + count + ")");
		// The icon is only ever set to visible, here at 100 and above. Nothing here hides it
		// again, so a later count of 99 or less leaves it as it was.
		if(count > 99){
			iconView.setVisibility(View.VISIBLE);
		}
	}
	
	public void setStockInfo(String stockCode, String stockName){
		// The stock code is stored under the name stockId.
		this.stockId = stockCode;
		this.stockName = stockName;
	}
}
