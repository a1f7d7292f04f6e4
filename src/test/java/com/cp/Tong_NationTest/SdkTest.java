package com.cp.Tong_NationTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.widget.EditText;

import appcenter.AppCenterServer;

import com.bravevex.appcenter.OperationResult;
import com.bravevex.appcenter.SimpleStatus;
import com.bravevex.appcenter.paymentsystem.AppAuthInfo;
import com.bravevex.appcenter.paymentsystem.AppPayClient;
import com.bravevex.appcenter.usersystem.UserClient;
import com.bravevex.appcenter.utility.DeviceKeyGenerator;
import com.bravevex.appcenter.utility.DeviceManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class SdkTest extends Screens {
	private AppCenterServer server;

	@Before
	public void StartServer() throws Exception {
		server = AppCenterServer.Start();
	}

	private Map<String, String> NextAccess(Runnable start) throws Exception {
		int before = server.AccessLog.size();
		start.run();
		List<Map<String, String>> log = server.WaitForAccess(before + 1, 10000);
		assertTrue("no access record", log.size() > before);
		return log.get(log.size() - 1);
	}

	/** The toast that More's sending thread posts, once the main looper has run it. */
	private String AwaitToast() throws InterruptedException {
		for (int i = 0; i < 1000 && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return Toast();
	}

	@Test
	public void AppStartReportsToStats() throws Exception {
		Map<String, String> record = NextAccess(() -> StartApp());
		assertEquals("tongnationtest", record.get("AppID"));
		assertEquals("default", record.get("ChannelKey"));
		assertEquals(DEVICE_ID, record.get("EquipNO"));
		assertEquals(Build.MODEL, record.get("DeviceModel"));
		assertEquals(Build.VERSION.RELEASE, record.get("OSVersion"));
		assertEquals("1", record.get("AppVersionNo"));
	}

	@Test
	public void SdkMainReportsAndStartsPayment() throws Exception {
		Main main = StartApp();
		Map<String, String> record = NextAccess(() -> Robolectric.buildActivity(com.bravevex.appcenter.Main.class).setup());
		assertEquals(DEVICE_ID, record.get("EquipNO"));
		assertEquals("tongnationtest", AppPayClient.HasePay("nobody", main).Data.AppID);
	}

	@Test
	public void UserRegistersChecksAndLogsIn() {
		Main main = StartApp();
		UserClient.StartClient(main);
		OperationResult<SimpleStatus, String> register = UserClient.Register("小王", "wang@example.com", "密码1", "13800000000", main);
		assertEquals("success", register.Status.status);
		assertEquals("fail", UserClient.Register("小李", "wang@example.com", "x", "", main).Status.status);
		assertTrue(UserClient.CheckIsHaveAccount("wang@example.com").Data);
		assertFalse(UserClient.CheckIsHaveAccount("li@example.com").Data);
		assertEquals("success", UserClient.Login("wang@example.com", "密码1", main).Status.status);
		assertEquals("fail", UserClient.Login("wang@example.com", "密码2", main).Status.status);
	}

	@Test
	public void PaymentStateIsUnpaidUntilSetPaid() {
		Main main = StartApp();
		Robolectric.buildActivity(com.bravevex.appcenter.Main.class).setup();
		AppAuthInfo info = AppPayClient.HasePay("zhang", main).Data;
		assertEquals("tongnationtest", info.AppID);
		assertEquals(DeviceKeyGenerator.BuilderKey(main), info.DeviceCode);
		assertFalse(info.AppIsAuthorize);
		assertFalse(info.DeviceIsAuthorize);
		server.SetPaid("zhang");
		assertTrue(AppPayClient.HasePay("zhang", main).Data.AppIsAuthorize);
	}

	@Test
	public void DeviceKeyAndFacts() {
		Main main = StartApp();
		// Digits at positions 12,9,6,1,8,10,3,7,2,5,14,4,11,13,0 give 522933100485714; each digit d
		// becomes list[d].
		assertEquals("sJJTNN066XwsV0X", DeviceKeyGenerator.BuilderKey(main));
		assertEquals(DEVICE_ID, DeviceManager.GetInfo(main).EquipNO);
		assertEquals(Build.MANUFACTURER, DeviceManager.GetInfo(main).DeviceBrand);
	}

	@Test
	public void MoreSendsFeedbackAsTyped() throws Exception {
		More more = Menu(6, More.class);
		assertTrue(Text(more, R.id.txt_aboutus).contains("示例工作室"));
		int before = server.Feedback.size();
		((EditText) more.findViewById(R.id.help_feedback)).setText("希望增加模拟考试 & 错题=100%");
		Click(more, R.id.but_help_feedback);
		assertEquals("感谢您的反馈,我们会尽快处理您的意见。", AwaitToast());
		assertEquals(before + 1, server.Feedback.size());
		assertEquals("希望增加模拟考试 & 错题=100%", server.Feedback.get(before).get("Content"));
	}

	@Test
	public void MoreSaysSoWhenFeedbackIsNotDelivered() throws Exception {
		More more = Menu(6, More.class);
		String address = System.getProperty("bravevex.server");
		// Nothing listens on this loopback address, so the connection is refused.
		System.setProperty("bravevex.server", "127.0.0.2");
		try {
			Click(more, R.id.but_help_feedback);
			assertEquals("反馈发送失败,请稍后再试。", AwaitToast());
		} finally {
			System.setProperty("bravevex.server", address);
		}
	}
}
