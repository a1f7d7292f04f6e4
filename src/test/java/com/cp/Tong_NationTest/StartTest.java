package com.cp.Tong_NationTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListAdapter;

import com.cp.Tong_NationTest.service.CatalogManager;
import com.cp.Tong_NationTest.service.QuestionManager;

import org.junit.Test;

import java.util.Map;

public class StartTest extends Screens {
	@Test
	public void FirstStartCopiesTheBankAndShowsTheMenu() {
		Main main = StartApp();
		assertTrue(main.getDatabasePath("LearningCollection_nt.sqlite").exists());
		ListAdapter menu = ((GridView) main.findViewById(R.id.GridView)).getAdapter();
		String labels = "";
		for (int i = 0; i < menu.getCount(); i++)
			labels += ((Map<?, ?>) menu.getItem(i)).get("ItemText") + " ";
		assertEquals("快速学习 顺序练习 随机练习 复习库 错题库 设置 更多 学车宝典 ", labels);
		assertEquals(2, CatalogManager.GetList().size());
	}

	@Test
	public void SecondStartKeepsProgress() {
		StartApp();
		QuestionManager.UpdateQuestionStatus(1, "1", 1);
		StartApp();
		assertEquals(1, CatalogManager.GetList().get(0).QuestionIsstutySum);
	}
}
