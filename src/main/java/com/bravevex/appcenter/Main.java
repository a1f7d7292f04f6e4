/*
 * Launch activity that shows the article layout and then starts the device-key, statistics and
 * payment clients.
 */
package com.bravevex.appcenter;

import android.app.Activity;
import android.os.Bundle;

import com.cp.Tong_NationTest.R;
import com.bravevex.appcenter.paymentsystem.AppPayClient;
import com.bravevex.appcenter.statsystem.StatClient;
import com.bravevex.appcenter.utility.DeviceKeyGenerator;

public class Main extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article);

		DeviceKeyGenerator.BuilderKey(Main.this);// 启动设备卡密码
		StatClient.StartClient(Main.this);// 启动统计功能
		// This runs after StartClient, so the app and channel keys are loaded before the
		// background request reads them.
		StatClient.onCreate(Main.this);
		AppPayClient.StartClient(Main.this);
	}
}
