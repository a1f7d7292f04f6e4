package com.cp.Tong_NationTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.cp.Tong_NationTest.service.Catalog;

/**
 * 学车宝典文章列表
 */
public class ArticleList extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.articlelist);
		Button but_back = (Button)findViewById(R.id.top_back);
		but_back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				//跳转事件
				BackToMain();
			}
		});
		ListView listview = (ListView) findViewById(R.id.listView);
		listview.setAdapter(new ArrayAdapter<String>(this, R.layout.article_item, R.id.textView1, Catalog.m_cataloglist));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent i = new Intent(ArticleList.this, Article.class);
				i.putExtra("index", position);
				startActivity(i);
				ArticleList.this.finish();
			}
		});
	}
	private void BackToMain(){
		Intent intent = new Intent();
		intent.setClass(this, Main.class);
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
	    return false;
	} 
}
