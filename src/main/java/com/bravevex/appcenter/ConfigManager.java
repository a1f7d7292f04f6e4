/*
 * Reads app settings. The app key and channel key come from the application meta-data in the
 * manifest, looked up through the package manager for the context's own package. The server host
 * comes from a JVM system property, with a built-in default. The keys are read again on every
 * call, so the clients cache them in their StartClient methods. If a key is absent, GetChannelKey
 * turns the null into an empty string, while GetAPPKey returns the null from Bundle.getString.
 */
package com.bravevex.appcenter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ConfigManager {

	//获取AppID
	public static String GetAPPKey(Context context) {
		String m_appKey = "";
		try { 
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA); 
			m_appKey = ai.metaData.getString("BRAVEVEX_APPKEY");
		} catch (PackageManager.NameNotFoundException e) { 
			e.printStackTrace(); 
		} 
		
		return m_appKey;
	}
	
	//获取ChannelCode
	public static String GetChannelKey(Context context){
		String m_channelKey = "";
		try { 
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA); 
			m_channelKey = ai.metaData.getString("BRAVEVEX_CHANNELKEY");
			if(m_channelKey == null)
				m_channelKey = "";
		} catch (PackageManager.NameNotFoundException e) { 
			e.printStackTrace(); 
		} 
		
		return m_channelKey;
	}

	//获取服务器地址，系统属性bravevex.server可以改指别的机器
	public static String GetServer(){
		return System.getProperty("bravevex.server", "203.0.113.10");
	}
}
