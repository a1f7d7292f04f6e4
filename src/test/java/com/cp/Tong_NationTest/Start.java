package com.cp.Tong_NationTest;

import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Starts the app under Robolectric: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void Run() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ListAdapter menu = ((GridView) main.findViewById(R.id.GridView)).getAdapter();
		for (int i = 0; i < menu.getCount(); i++)
			System.out.println(((Map<?, ?>) menu.getItem(i)).get("ItemText"));
	}
}
