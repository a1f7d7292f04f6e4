/*
 * Reports an app launch to the statistics server. StartClient caches the manifest app and channel
 * keys. onCreate then starts a new thread that runs only when an active network exists. The thread
 * collects device details, sends them with those keys as query parameters to the access-log
 * handler, and parses the JSON reply. Any failure in the request or the parse is caught and
 * ignored without a trace.
 */
package com.bravevex.appcenter.statsystem;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravevex.appcenter.ConfigManager;
import com.bravevex.appcenter.OperationResult;
import com.bravevex.appcenter.SimpleStatus;
import com.bravevex.appcenter.utility.DeviceInfo;
import com.bravevex.appcenter.utility.DeviceManager;
import com.bravevex.data.HttpDataClient;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class StatClient {

	private static String m_appKey = "";
	private static String m_channelKey = "";

	public static void StartClient(Context context) {
		m_appKey = ConfigManager.GetAPPKey(context);
		m_channelKey = ConfigManager.GetChannelKey(context);
	}

	/**
	 * Returns at once. The request runs on its own thread because Android does not allow network
	 * access on the main thread.
	 */
	public static void onCreate(final Context context) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				do_onCreate(context);
			}
		}).start();

	}

	/**
	 * Reads the cached keys, so StartClient must have run before; otherwise AppID and ChannelKey
	 * are sent as empty strings.
	 */
	private static void do_onCreate(Context context) {
		// 获取网络状态,如果没有网络，直接退出
		ConnectivityManager conn = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetWork = conn.getActiveNetworkInfo();
		// With no active network, nothing is sent, and the launch is not kept for a later attempt.
		if (activeNetWork != null) {
			// onCreate业务
			DeviceInfo model = DeviceManager.GetInfo(context);
			String httpUrl = "http://" + ConfigManager.GetServer() + ":807/AppStatHandler_v12.ashx?Action=initaccesslog";
			httpUrl += "&EquipNO=" + model.EquipNO;
			httpUrl += "&AppID=" + m_appKey;
			httpUrl += "&Location=" + model.Location;
			httpUrl += "&DeviceBrand=" + model.DeviceBrand;
			httpUrl += "&MobileNetWorkService=" + model.MobileNetWorkService;
			httpUrl += "&NetConnectionType=" + model.NetConnectionType;
			httpUrl += "&DeviceModel=" + model.DeviceModel;
			httpUrl += "&OSVersion=" + model.OSVersion;
			httpUrl += "&ScreenResolution=" + model.ScreenResolution;
			httpUrl += "&AppVersionNo=" + model.AppVersionNo;
			httpUrl += "&ChannelKey=" + m_channelKey;

			OperationResult<SimpleStatus, String> m_result = new OperationResult<SimpleStatus, String>();

			try {
				String Json = HttpDataClient.GetData(httpUrl);
				JSONObject jsonObject = new JSONObject(Json);
				SimpleStatus simplestatus = new SimpleStatus();
				simplestatus.status = jsonObject.getString("status");
				m_result.Status = simplestatus;
				// Data is read here as a plain string, while the payment reply treats it as an
				// object.
				m_result.Data = jsonObject.getString("Data");
			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (JSONException e) {
			}
		}

	}

	public static void  onResume() {
		 
	}
}
