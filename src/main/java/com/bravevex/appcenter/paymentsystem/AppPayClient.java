/*
 * Asks the server whether an account may use the app. StartClient caches the manifest app key.
 * HasePay then sends the account, this device's key and that app key to the payment handler, and
 * maps the JSON reply into a status and an AppAuthInfo. StartClient must run first, or the AppID
 * is sent empty.
 */
package com.bravevex.appcenter.paymentsystem;

import android.content.Context;

import com.bravevex.appcenter.ConfigManager;
import com.bravevex.appcenter.OperationResult;
import com.bravevex.appcenter.SimpleStatus;
import com.bravevex.appcenter.utility.DeviceKeyGenerator;
import com.bravevex.data.HttpDataClient;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class AppPayClient {
	
	private static String m_appKey = "";

	public static void StartClient(Context context) {
		m_appKey = ConfigManager.GetAPPKey(context);
	}

	public static OperationResult<SimpleStatus, AppAuthInfo> HasePay(String Account, Context context){
		
		String DeviceCode = DeviceKeyGenerator.BuilderKey(context);
		String AppID = m_appKey;
		String httpUrl = "http://" + ConfigManager.GetServer() + ":807/AppPayHandler.ashx?Action=hasepay&Account="
				+ Account + "&DeviceCode=" + DeviceCode + "&AppID=" + AppID;
		
		// The result is returned even on failure, because each exception is only printed. A
		// network or JSON error before the status is read leaves both fields null.
		OperationResult<SimpleStatus, AppAuthInfo> m_result = new OperationResult<SimpleStatus, AppAuthInfo>();
		try {
			// The request runs synchronously on the caller's thread, and Android does not allow
			// network access on the main thread, so call this from a worker.
			String Json = HttpDataClient.GetData(httpUrl);
			
			JSONObject jsonObject;
			jsonObject = new JSONObject(Json);
			
			//解析Status状态
			SimpleStatus simplestatus = new SimpleStatus();
			simplestatus.status = jsonObject.getString("status");
			// Status is stored before Data is parsed. A reply with a status but a missing or
			// malformed Data object therefore returns Status set and Data null.
			m_result.Status = simplestatus;
			//解析返回的通用模型
			AppAuthInfo appauthinfo = new AppAuthInfo();
			JSONObject obj = jsonObject.getJSONObject("Data");
			appauthinfo.AppID = obj.getString("AppID");
			appauthinfo.AppIsAuthorize = obj.getBoolean("AppIsAuthorize");
			appauthinfo.DeviceCode = obj.getString("DeviceCode");
			appauthinfo.DeviceIsAuthorize = obj.getBoolean("DeviceIsAuthorize");
			m_result.Data = appauthinfo;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return m_result;
	}
}
