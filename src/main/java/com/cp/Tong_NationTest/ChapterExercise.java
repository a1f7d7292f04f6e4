/*
 * Activity that lists chapters through ListItem_ChapterExercise, fed by CatalogManager.GetList(),
 * and opens SubChapterExercise for the tapped chapter. The back button and the back key both
 * reopen Main, and each navigation finishes this activity.
 */
package com.cp.Tong_NationTest;

import SubView.ListItem_ChapterExercise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cp.Tong_NationTest.service.CatalogManager;

public class ChapterExercise extends Activity {
	 ListAdapter adapter;
	 private ListView listview;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chapterexercise);
		Button but_back = (Button)findViewById(R.id.top_back);
		but_back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				//跳转事件
				BackToMain();
			}
		});
		initcatalog();
	}
	/**
	 * 初始化目录列表
	 */
	private void initcatalog(){
		  listview = (ListView) findViewById(R.id.listView);
          // The adapter's is_fuxi flag is left false here, so each row shows the progress and
          // accuracy line.
          adapter  = new ListItem_ChapterExercise(this,R.layout.chapterexercise_listitem,CatalogManager.GetList());
          listview.setAdapter(adapter);
          listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
  			@Override
  			public void onItemClick(AdapterView<?> parent, View view, int position,
  					long id) {
  				// The tag holds the row's Pk, set in the adapter's getView, so it names the
  				// chapter without a lookup by list position.
  				String catalog = view.getTag().toString();
  				//跳转事件
				Intent i = new Intent(ChapterExercise.this, SubChapterExercise.class); 
				i.putExtra("catalog", catalog);
				startActivity(i);
				// Finishing drops this list from the back stack once the sub-chapter screen
				// starts.
				ChapterExercise.this.finish();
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
