/*
 * Activity that shows one of seven HTML articles in a TextView, chosen by the int "index" extra.
 * Both the top back button and the hardware back key return to ArticleList.
 */
package com.cp.Tong_NationTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cp.Tong_NationTest.service.Catalog;

public class Article extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article);
		Button but_back = (Button)findViewById(R.id.top_back);
		but_back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				//跳转事件
				BackToMain();
			}
		});
		Intent intent = getIntent();
		// Reads the extra from the intent's Bundle. Values 0 to 6 map to Catalog.GetContext1
		// through GetContext7, and any other value leaves the text view unset by this code.
		int index = intent.getExtras().getInt("index");
		TextView textView_context = (TextView)findViewById(R.id.textView_context);
		switch(index)
		{
		case 0:
			textView_context.setText(Html.fromHtml(Catalog.GetContext1())); 
			break;
		case 1:
			textView_context.setText(Html.fromHtml(Catalog.GetContext2())); 
			break;
		case 2:
			textView_context.setText(Html.fromHtml(Catalog.GetContext3())); 
			break;
		case 3:
			textView_context.setText(Html.fromHtml(Catalog.GetContext4())); 
			break;
		case 4:
			textView_context.setText(Html.fromHtml(Catalog.GetContext5())); 
			break;
		case 5:
			textView_context.setText(Html.fromHtml(Catalog.GetContext6())); 
			break;
		case 6:
			textView_context.setText(Html.fromHtml(Catalog.GetContext7())); 
			break;
		}
	}
	/**
	 * Opens ArticleList as a new activity and finishes this one, so the article screen leaves the
	 * back stack.
	 */
	private void BackToMain(){
		Intent intent = new Intent();
		intent.setClass(this, ArticleList.class);
		startActivity(intent);
		this.finish();
	}
	/**
	 * 返回键响应
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
	    if(keyCode == KeyEvent.KEYCODE_BACK) 
	    {
	    	BackToMain();
	    }
	    // Returns false for every key, including back after the navigation above.
	    return false;
	} 
	
}
