package com.cp.Tong_NationTest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.GridView;
import android.widget.ListAdapter;

import appcenter.AppCenterServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * Starts the app under Robolectric, with the servers' stand-in on this machine:
 * mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void Run() throws Exception {
		AppCenterServer server = AppCenterServer.Start();
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("490154203237518");
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ListAdapter menu = ((GridView) main.findViewById(R.id.GridView)).getAdapter();
		for (int i = 0; i < menu.getCount(); i++)
			System.out.println(((Map<?, ?>) menu.getItem(i)).get("ItemText"));
		List<Map<String, String>> log = server.WaitForAccess(1, 10000);
		System.out.println("access record: " + (log.isEmpty() ? "none" : log.get(0)));
	}
}
