package com.cp.Tong_NationTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;

import com.cp.Tong_NationTest.Sqlite.DataBaseManager;

import org.junit.Test;

public class LibraryTest extends Screens {
	/** Answers the three questions of 1_1 with option A (wrong, right, wrong), saving each if asked. */
	private void Practise(boolean save) {
		ChapterExercise chapters = Menu(0, ChapterExercise.class);
		QuestionInfo question = Row(Row(chapters, 0, SubChapterExercise.class), 0, QuestionInfo.class);
		for (int i = 0; i < 3; i++) {
			Current(question).findViewById(R.id.radio1).performClick();
			if (save)
				Click(Current(question), R.id.but_save);
			Click(Current(question), R.id.but_nextquestion);
		}
	}

	@Test
	public void ReviewLibraryWalksSavedQuestionsAndRemovesThem() {
		Practise(true);
		ReviewLibrary library = Menu(3, ReviewLibrary.class);
		assertEquals("复习库", Text(library, R.id.txt_title));
		assertEquals("3题", RowText(library, 0, R.id.text_sub_title));
		assertEquals("0题", RowText(library, 1, R.id.text_sub_title));
		ReQuestionInfo review = Row(library, 0, ReQuestionInfo.class);
		assertEquals("道路交通安全法律、法规和规章", Text(review, R.id.txt_title));
		assertTrue(Position(review).startsWith("1/3"));
		Current(review).findViewById(R.id.radio2).performClick();
		assertEquals(View.VISIBLE, Current(review).findViewById(R.id.lin_butlist).getVisibility());
		assertEquals(2, Column("status", 1));
		Click(Current(review), R.id.but_nextquestion);
		assertTrue(Position(review).contains("12个月为实习期"));
		// Removing the middle question: 下一题 shows the one after it, not the one after that.
		Click(Current(review), R.id.but_save);
		assertEquals("移除成功！", Toast());
		assertEquals(1, Column("status", 2));
		Click(Current(review), R.id.but_nextquestion);
		assertTrue(Position(review).startsWith("2/2"));
		assertTrue(Position(review).contains("饮酒后"));
	}

	@Test
	public void RemovingTheLastQuestionEndsOnCompletion() {
		Practise(true);
		ReQuestionInfo review = Row(Menu(3, ReviewLibrary.class), 0, ReQuestionInfo.class);
		Click(Current(review), R.id.but_nextquestion);
		Click(Current(review), R.id.but_nextquestion);
		Click(Current(review), R.id.but_save);
		Click(Current(review), R.id.but_nextquestion);
		assertNotNull(Current(review).findViewById(R.id.but_back));
		Click(Current(review), R.id.but_back);
		ReviewLibrary library = Next(review, ReviewLibrary.class);
		assertEquals("复习库", Text(library, R.id.txt_title));
		assertEquals("2题", RowText(library, 0, R.id.text_sub_title));
	}

	@Test
	public void WrongLibraryWalksWronglyAnsweredQuestionsAndClearsTheTag() {
		Practise(false);
		ReviewLibrary library = Menu(4, ReviewLibrary.class);
		assertEquals("错题库", Text(library, R.id.txt_title));
		assertEquals("2题", RowText(library, 0, R.id.text_sub_title));
		ReQuestionInfo review = Row(library, 0, ReQuestionInfo.class);
		assertTrue(Position(review).startsWith("1/2"));
		assertTrue(Position(review).contains("实习期内"));
		Click(Current(review), R.id.but_save);
		assertEquals(0, Column("Wrongtag", 1));
		Click(Current(review), R.id.but_nextquestion);
		assertTrue(Position(review).contains("饮酒后"));
		review.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		library = Next(review, ReviewLibrary.class);
		assertEquals("错题库", Text(library, R.id.txt_title));
		assertEquals("1题", RowText(library, 0, R.id.text_sub_title));
	}

	@Test
	public void SettingsResetClearsAllProgress() {
		Practise(true);
		SysSet settings = Menu(5, SysSet.class);
		Click(settings, R.id.but_reset);
		assertEquals("系统重新初始化成功！", Toast());
		assertEquals(0, Column("status", 1));
		assertEquals(0, Column("Wrongtag", 1));
		assertEquals(1, Column("IsCorrect", 2));
		Click(settings, R.id.top_back);
		Next(settings, Main.class);
		assertTrue(RowText(Menu(0, ChapterExercise.class), 0, R.id.text_sub_title).startsWith("已做 0/5"));
		assertEquals("0题", RowText(Menu(3, ReviewLibrary.class), 0, R.id.text_sub_title));
		assertEquals("0题", RowText(Menu(4, ReviewLibrary.class), 0, R.id.text_sub_title));
	}

	@Test
	public void CatalogOneLeavesOutCatalogTen() {
		StartApp();
		SQLiteDatabase db = DataBaseManager.GetDatabase();
		db.execSQL("insert into catalog(pk,name) values('10','安全行车常识')");
		db.execSQL("update question_select set subcatalog='10_1' where pk=1");
		db.execSQL("update question_select set status=2,Wrongtag=1 where pk<=2");
		db.close();
		for (int menu = 3; menu <= 4; menu++) {
			ReviewLibrary library = Menu(menu, ReviewLibrary.class);
			assertEquals("1题", RowText(library, 0, R.id.text_sub_title));
			assertEquals("1题", RowText(library, 2, R.id.text_sub_title));
			ReQuestionInfo review = Row(library, 0, ReQuestionInfo.class);
			assertTrue(Position(review).startsWith("1/1"));
			assertTrue(Position(review).contains("12个月为实习期"));
		}
	}
}
