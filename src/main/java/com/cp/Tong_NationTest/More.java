/*
 * Activity showing an about-us text and a feedback box. The send button reads the typed text and
 * sends it, URL-encoded, as a GET query to the host from ConfigManager.GetServer(). The
 * ActionResult field of the JSON reply decides which toast appears. The back button and back key
 * reopen Main.
 */
package com.cp.Tong_NationTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bravevex.appcenter.ConfigManager;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import java.net.URLEncoder;

public class More extends Activity {
	EditText help_feedback;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		
		Button but_back = (Button)findViewById(R.id.top_back);
		but_back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				//跳转事件
				BackToMain();
			}
		});
		TextView txt_aboutus = (TextView)findViewById(R.id.txt_aboutus);
		// Html.fromHtml turns the entities and br tags into spaces and line breaks in the
		// TextView.
		txt_aboutus.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;示例工作室创建于2012年7月。由一群爱好学习的IT男组成,我们致力于提高用户学习体验和学习效率，让职业应试学习更轻松，更有效。<br/><br/><br/>"+
		" <b> 本应用开发者：</b><br/>"+
		" &nbsp;&nbsp;&nbsp;&nbsp;主程：devlead(张三)<br/>"+
		" &nbsp;&nbsp;&nbsp;&nbsp;编辑：editor_b"));
		
		Button but_help_feedback = (Button)findViewById(R.id.but_help_feedback);
		help_feedback=(EditText)findViewById(R.id.help_feedback);
		but_help_feedback.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				//提交事件
				final String content = help_feedback.getText().toString();
		    	// The request runs on its own thread, as Android allows no network call on the click
		    	// thread; a failure is printed and told to the user.
				new Thread(new Runnable() {
					public void run() {
		    		// Only a delivered feedback, one the server reports received, thanks the user.
		    		Boolean returnbool = false;
		    	try{
		    		// URLEncoder with UTF-8 keeps spaces, ampersands and Chinese text in the
		    		// feedback from breaking the query string; an empty box still sends an empty
		    		// Content value.
		    		String httpUrl = "http://" + ConfigManager.GetServer() + ":808/UserHandler.ashx?Action=sendfeedback&Account=YOUR_ACCOUNT&Content="+URLEncoder.encode(content, "UTF-8");
		        	HttpGet httpRequest = new HttpGet(httpUrl);
		    		try{
			    		HttpClient httpclient = new DefaultHttpClient();  
			    		HttpResponse httpResponse = httpclient.execute(httpRequest);  
			    		// Any status other than 200 skips parsing, so returnbool stays false and
			    		// the failure toast is shown.
			    		if(httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK){										 
			    			String strResult = EntityUtils.toString(httpResponse.getEntity());
			    			JSONObject jsonobject = new JSONObject(strResult);
			    			// getBoolean throws if the reply lacks a boolean ActionResult, and the
			    			// outer catch turns that into the failure toast.
			    			returnbool = jsonobject.getBoolean("ActionResult");
			    		}
		    		}catch(Exception e){
		    			throw e;
		    		}
		    	} catch (Exception e) {
		            e.printStackTrace();
		        } finally {
		        	// Runs on both the success and failure paths. The message is chosen here and
		        	// shown through runOnUiThread, because this worker thread cannot show a Toast
		        	// itself.
		        	final String message = returnbool ? "感谢您的反馈,我们会尽快处理您的意见。" : "反馈发送失败,请稍后再试。";
		        	runOnUiThread(new Runnable() {
		        		public void run() {
		        			Toast.makeText(More.this, message, Toast.LENGTH_SHORT).show();
		        		}
		        	});
		        } 
					}
				}).start();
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
