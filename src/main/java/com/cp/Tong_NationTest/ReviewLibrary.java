/*
 * Lists catalogs in one of two modes chosen by the int extra "type". Mode 0 takes its list from
 * ReviewLibraryManager, and any other value takes it from WrongLibraryManager. Tapping a row
 * starts ReQuestionInfo with the row's tag and the same type, then closes this screen. Back, by
 * button or key, restarts Main.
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
import android.widget.TextView;

import com.cp.Tong_NationTest.Data.CataLogData;
import com.cp.Tong_NationTest.service.ReviewLibraryManager;
import com.cp.Tong_NationTest.service.WrongLibraryManager;

import java.util.List;

public class ReviewLibrary extends Activity {
    private ListView listview;
    ListAdapter adapter;
    int reviewtype=0;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.reviewlibrary);
        Button but_back=(Button)this.findViewById(R.id.top_back);
        but_back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				BackToMain();
			}        	
        });
        // A missing extra gives 0. Only 1 changes the title, so a type such as 2 shows
        // WrongLibraryManager's list under the layout's default title.
        reviewtype=getIntent().getIntExtra("type", 0);
        if(reviewtype==1)
        {
        	((TextView)findViewById(R.id.txt_title)).setText("错题库");
        }
        this.initcatalog();
    }
	private void initcatalog(){
    	listview=(ListView) findViewById(R.id.listView);
    	List<CataLogData> list;
    	if(reviewtype==0)
    		list=ReviewLibraryManager.GetList();
    	else
    		list=WrongLibraryManager.GetList();
    	adapter=new ListItem_ChapterExercise(ReviewLibrary.this,R.layout.chapterexercise_listitem,list);
    	((ListItem_ChapterExercise)adapter).is_fuxi=true;
    	listview.setAdapter(adapter);
    	listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i=new Intent(ReviewLibrary.this,ReQuestionInfo.class);
				// The key comes from the clicked row view's tag, not from the list entry at
				// position, so each row view must carry a non-null tag.
				i.putExtra("catalog", view.getTag().toString());
				// Forwards reviewtype unchanged, so the next screen gets the same mode.
				i.putExtra("type", reviewtype);
				startActivity(i);
				// This screen is closed rather than kept on the back stack; coming back means
				// starting it again.
				finish();
			}});
    }
    private void BackToMain()
	{
    	Intent intent=new Intent();
    	intent.setClass(this, Main.class);
    	startActivity(intent);
    	finish();
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode==KeyEvent.KEYCODE_BACK){
         	BackToMain();
        }
		// super.onKeyDown is never called, so the default back handling does not run; BackToMain
		// does the navigation instead, and every key reports unhandled.
		return false;
    }
}
