/*
 * Lists the subcatalogs of the catalog named by the "catalog" extra and titles the screen with
 * that catalog's key and name. Tapping a row starts QuestionInfo with the row's subcatalog tag,
 * the parent catalog and type "chaptertest", then closes this screen. Back returns to
 * ChapterExercise instead of Main.
 */
package com.cp.Tong_NationTest;

import SubView.ListItem_SubChapterExercise;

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
import com.cp.Tong_NationTest.service.CatalogManager;

public class SubChapterExercise extends Activity {
	
	private ListView listview;
	ListAdapter adapter;
	String cata;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.subchapterexercise);
        Button but_back=(Button)this.findViewById(R.id.top_back);
        but_back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				BackToMain();
			}        	
        });
        // Must run before GetCataLogData below, because it is what sets cata from the intent.
        initcatalog();
        TextView txt_title=(TextView)findViewById(R.id.txt_title);
        // Only Pk and Name are used here; the QuestionSum that GetCataLogData computes is ignored.
        CataLogData data=CatalogManager.GetCataLogData(cata);
        txt_title.setText(data.Pk+" "+data.Name);
    }
    private void initcatalog(){
    	// getExtras() needs the intent to carry extras, and the "catalog" extra gives the key for
    	// both the list and the title.
    	cata=this.getIntent().getExtras().getString("catalog");
    	listview=(ListView) findViewById(R.id.listView);
    	adapter=new ListItem_SubChapterExercise(SubChapterExercise.this,R.layout.chapterexercise_listitem,
    			CatalogManager.GetListByCata(cata));
    	listview.setAdapter(adapter);
    	listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i=new Intent(SubChapterExercise.this,QuestionInfo.class);
				// As in ReviewLibrary, the key is read from the row view's tag, so every row view
				// needs a non-null tag.
				i.putExtra("subcatalog", view.getTag().toString());
				i.putExtra("catalog", cata);
				// Here "type" is a String, unlike the int "type" that ReviewLibrary sends to
				// ReQuestionInfo.
				i.putExtra("type", "chaptertest");
				startActivity(i);
				finish();
			}});
    }
    private void BackToMain()
	{
    	Intent intent=new Intent();
    	intent.setClass(this, ChapterExercise.class);
    	startActivity(intent);
    	finish();
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode==KeyEvent.KEYCODE_BACK){
    		BackToMain();
        }
		// Without a super call, back gets no default handling; BackToMain opens ChapterExercise
		// and finishes.
		return false;
    }
}
