/*
 * Settings screen with a reset button and a back button. Reset calls QuestionManager.ReSetData()
 * and then always shows a success toast. Back, by button or key, restarts Main and finishes.
 */
package com.cp.Tong_NationTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.cp.Tong_NationTest.service.QuestionManager;

public class SysSet extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sysset);
        Button but_reset=(Button)this.findViewById(R.id.but_reset);
        but_reset.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				
				// Sets status and Wrongtag to 0 on every question; IsCorrect is not touched.
				// ReSetData returns nothing, so the toast appears whether or not the update
				// worked.
				QuestionManager.ReSetData();
				Toast.makeText(getApplicationContext(),
						 "系统重新初始化成功！", 
						 Toast.LENGTH_SHORT).show();
			}        	
        });
        Button but_back=(Button)this.findViewById(R.id.top_back);
        but_back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				BackToMain();
			}        	
        });
    }
    private void BackToMain()
	{
    	Intent intent=new Intent();
    	intent.setClass(SysSet.this, Main.class);
    	startActivity(intent);
    	finish();
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode==KeyEvent.KEYCODE_BACK){
         	BackToMain();
        }
		// Returns false for every key, and the default handling does not run because super is not
		// called.
		return false;
    }
}
