package com.cp.Tong_NationTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cp.Tong_NationTest.Sqlite.DataBaseManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the screens as a user does: the menu, list rows, buttons, and the intents between them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
	/** The device's own id; every start has it, as DeviceManager keeps the first it reads. */
	protected static final String DEVICE_ID = "490154203237518";

	protected Main StartApp() {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/** Clicks a menu entry and opens the screen it starts. */
	protected <T extends Activity> T Menu(int position, Class<T> screen) {
		Main main = StartApp();
		((GridView) main.findViewById(R.id.GridView)).performItemClick(null, position, position);
		return Next(main, screen);
	}

	/** Opens the screen that the activity started last, which must be of the given class. */
	protected <T extends Activity> T Next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	protected <T extends Activity> T Row(Activity list, int position, Class<T> screen) {
		ListView listview = (ListView) list.findViewById(R.id.listView);
		listview.performItemClick(RowView(list, position), position, position);
		return Next(list, screen);
	}

	protected View RowView(Activity list, int position) {
		ListView listview = (ListView) list.findViewById(R.id.listView);
		return listview.getAdapter().getView(position, null, listview);
	}

	protected String RowText(Activity list, int position, int id) {
		return ((TextView) RowView(list, position).findViewById(id)).getText().toString();
	}

	protected void Click(Object parent, int id) {
		View root = parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
		root.findViewById(id).performClick();
	}

	protected String Text(Object parent, int id) {
		View root = parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * The page that a question screen shows now: each page is added last and then shown.
	 * Robolectric's ViewAnimator shadow does not follow the flipper's removals, so its
	 * getCurrentView can't tell.
	 */
	protected View Current(Activity questions) {
		ViewFlipper flipper = (ViewFlipper) questions.findViewById(R.id.practice_center);
		return flipper.getChildAt(flipper.getChildCount() - 1);
	}

	/** The number and text of the question that a question screen shows now. */
	protected String Position(Activity questions) {
		return Text(Current(questions), R.id.txt_question_content);
	}

	/** A column of one question as the database holds it now. */
	protected int Column(String column, int pk) {
		SQLiteDatabase db = DataBaseManager.GetDatabase();
		Cursor cursor = db.rawQuery("select " + column + " from question_select where pk=?", new String[]{String.valueOf(pk)});
		cursor.moveToFirst();
		int value = cursor.getInt(0);
		db.close();
		return value;
	}

	protected String Toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
