/*
 * Main menu activity. onCreate calls StatClient's start and onCreate hooks, binds a grid of menu
 * items from MenuService.GetMenuList(), then prepares the database. A grid tap maps its position
 * to a target activity and extra, starts it and finishes the menu. Screens such as ChapterExercise
 * and More come back by starting Main anew.
 */
package com.cp.Tong_NationTest;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.cp.Tong_NationTest.Sqlite.DataBaseManager;
import com.cp.Tong_NationTest.service.MenuService;
import com.cp.Tong_NationTest.utility.Constant;
import com.bravevex.appcenter.statsystem.StatClient;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 主菜单页面
 */
public class Main extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		StatClient.StartClient(this);
		StatClient.onCreate(this);
		MenuBangDing();
		initDataBase();
	}
	
	/**
	 * Uses a one-time flag in this activity's private preferences: the first launch passes true to
	 * DataBaseManager.initDataBase and then records false, and every later launch passes false.
	 * The path handed over is the folder holding the database file, not the file itself.
	 */
	public void initDataBase(){
		SharedPreferences settings = this.getPreferences(MODE_PRIVATE);
		Boolean isFirst = settings.getBoolean("isFirstv25", true);
		String filepath = this.getDatabasePath(Constant.DATABASE_FILENAME).getParentFile().getAbsolutePath();
		if(isFirst){
			DataBaseManager.initDataBase(this,filepath,Constant.DATABASE_FILENAME, true);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("isFirstv25", false);
			// commit writes synchronously, so the flag is stored before onCreate returns; if it is
			// never written, the true path runs again on the next launch.
			editor.commit();
		}else{
			DataBaseManager.initDataBase(this,filepath,Constant.DATABASE_FILENAME, false);
		}
	}
	/**
	 *菜单绑定
	 */
	public void MenuBangDing(){
		/* 物件初始化 */
		GridView gridview = (GridView) findViewById(R.id.GridView);
		ArrayList<HashMap<String, Object>> list = MenuService.GetMenuList();
		// Each map in the list supplies its "ItemImage" and "ItemText" values to the ItemImage and
		// ItemText views of main_grid_item, matched by the order of the two arrays.
		SimpleAdapter saItem = new SimpleAdapter(
				this,
				list,
				R.layout.main_grid_item,
				new String[] {"ItemImage","ItemText" },
				new int[] { R.id.ItemImage,R.id.ItemText });
		gridview.setAdapter(saItem);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				//跳转事件
				Intent intent = new Intent();
				// Positions must match the order of MenuService.GetMenuList(); a position outside
				// 0 to 7 starts an intent with no target class.
				switch(position)
				{
				case 0://快速学习
					intent.setClass(Main.this, ChapterExercise.class);
					break;
				case 1://顺序练习
					intent.setClass(Main.this, QuestionInfo.class);
					intent.putExtra("type", "sequencetest");
					break;
				case 2://随机练习
					intent.setClass(Main.this, QuestionInfo.class);
					intent.putExtra("type", "randomtest");
					break;
				case 3://范文库
					intent.putExtra("type", 0);
					intent.setClass(Main.this, ReviewLibrary.class);
					break;
				case 4://公文库
					intent.putExtra("type", 1);
					intent.setClass(Main.this, ReviewLibrary.class);
					break;
				case 5://设置
					intent.setClass(Main.this, SysSet.class);
					break;
				case 6://更多
					intent.setClass(Main.this, More.class);
					break;
				case 7://学车宝典
					intent.setClass(Main.this, ArticleList.class);
					break;
				}
				Main.this.startActivity(intent);
				Main.this.finish();
			}
			
		});
	}
}
