package com.cp.Tong_NationTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.cp.Tong_NationTest.service.QuestionManager;
import com.cp.Tong_NationTest.service.RandomTestManager;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class PracticeTest extends Screens {
	private QuestionInfo Chapter(int catalog, int subcatalog) {
		ChapterExercise chapters = Menu(0, ChapterExercise.class);
		SubChapterExercise subs = Row(chapters, catalog, SubChapterExercise.class);
		return Row(subs, subcatalog, QuestionInfo.class);
	}

	private RadioButton Option(QuestionInfo screen, int id) {
		return (RadioButton) Current(screen).findViewById(id);
	}

	private int Color(RadioButton option) {
		return option.getCurrentTextColor();
	}

	@Test
	public void ChapterPracticeOpensFirstQuestionOfSubcatalog() {
		ChapterExercise chapters = Menu(0, ChapterExercise.class);
		assertEquals("1 道路交通安全法律、法规和规章", RowText(chapters, 0, R.id.text_title));
		assertEquals("已做 0/5  题   正确率:0%", RowText(chapters, 0, R.id.text_sub_title).replace('\u00a0', ' '));
		SubChapterExercise subs = Row(chapters, 0, SubChapterExercise.class);
		assertEquals("1 道路交通安全法律、法规和规章", Text(subs, R.id.txt_title));
		assertEquals("1_2 道路通行条件及通行规定", RowText(subs, 1, R.id.text_title));
		QuestionInfo question = Row(subs, 0, QuestionInfo.class);
		assertEquals("驾驶证和机动车管理规定", Text(question, R.id.txt_title));
		assertTrue(Position(question).startsWith("1/3"));
		assertEquals("C:实习标志", Option(question, R.id.radio3).getText().toString());
	}

	@Test
	public void WrongAndRightAnswersAreMarkedAndRecorded() {
		QuestionInfo question = Chapter(0, 0);
		int red = question.getResources().getColor(R.color.nopass), green = question.getResources().getColor(R.color.pass);
		Option(question, R.id.radio1).performClick();
		assertEquals(red, Color(Option(question, R.id.radio1)));
		assertEquals(green, Color(Option(question, R.id.radio3)));
		assertFalse(Option(question, R.id.radio2).isEnabled());
		assertEquals(View.VISIBLE, Current(question).findViewById(R.id.lin_butlist).getVisibility());
		assertEquals(View.VISIBLE, Current(question).findViewById(R.id.explain_real_panel).getVisibility());
		assertEquals(1, Column("status", 1));
		assertEquals(0, Column("IsCorrect", 1));
		assertEquals(1, Column("Wrongtag", 1));

		Click(Current(question), R.id.but_nextquestion);
		assertTrue(Position(question).startsWith("2/3"));
		assertEquals("A: 对", Option(question, R.id.radio1).getText().toString());
		assertEquals(View.GONE, Option(question, R.id.radio3).getVisibility());
		Option(question, R.id.radio1).performClick();
		assertEquals(green, Color(Option(question, R.id.radio1)));
		assertEquals(1, Column("IsCorrect", 2));
		Click(Current(question), R.id.but_save);
		assertEquals("收藏成功！", Toast());
		assertEquals(2, Column("status", 2));

		// Answered right now, the first question leaves the wrong-question library.
		QuestionManager.UpdateQuestionStatus(1, "1", 1);
		assertEquals(0, Column("Wrongtag", 1));
	}

	@Test
	public void ImageQuestionShowsItsPicture() {
		QuestionInfo question = Chapter(1, 1);
		ImageView image = (ImageView) Current(question).findViewById(R.id.question_image);
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(R.drawable.picture_1, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void ProgressAndRateFollowAnswersAndPracticeResumes() {
		QuestionInfo question = Chapter(0, 0);
		Option(question, R.id.radio1).performClick();
		Click(Current(question), R.id.but_nextquestion);
		Option(question, R.id.radio1).performClick();
		Click(question, R.id.top_back);
		SubChapterExercise subs = Next(question, SubChapterExercise.class);
		assertEquals("已做 2/3  题     正确率：50%", RowText(subs, 0, R.id.text_sub_title).replace('\u00a0', ' '));
		question = Row(subs, 0, QuestionInfo.class);
		assertTrue(Position(question).startsWith("3/3"));
		Click(question, R.id.top_back);
		subs = Next(question, SubChapterExercise.class);
		Click(subs, R.id.top_back);
		ChapterExercise chapters = Next(subs, ChapterExercise.class);
		assertEquals("已做 2/5  题   正确率：50%", RowText(chapters, 0, R.id.text_sub_title).replace('\u00a0', ' '));
	}

	@Test
	public void LastQuestionEndsOnCompletionAndDoAgainStartsOver() {
		QuestionInfo question = Chapter(0, 1);
		for (int i = 0; i < 2; i++) {
			Option(question, R.id.radio1).performClick();
			Click(Current(question), R.id.but_nextquestion);
		}
		assertNotNull(Current(question).findViewById(R.id.but_doAgain));
		Click(Current(question), R.id.but_doAgain);
		assertTrue(Position(question).startsWith("1/2"));
		assertEquals(0, Column("status", 4));
		Option(question, R.id.radio1).performClick();
		Click(Current(question), R.id.but_nextquestion);
		assertTrue(Position(question).startsWith("2/2"));
		Option(question, R.id.radio1).performClick();
		Click(Current(question), R.id.but_nextquestion);
		Click(Current(question), R.id.but_back);
		Next(question, SubChapterExercise.class);
	}

	@Test
	public void SequencePracticeWalksTheBankInOrder() {
		QuestionInfo question = Menu(1, QuestionInfo.class);
		assertEquals("顺序练习", Text(question, R.id.txt_title));
		assertTrue(Position(question).contains("1/10"));
		assertTrue(Position(question).contains("实习期内"));
		Option(question, R.id.radio3).performClick();
		Click(Current(question), R.id.but_nextquestion);
		assertTrue(Position(question).contains("2/10"));
		assertTrue(Position(question).contains("12个月为实习期"));
		Click(question, R.id.top_back);
		Next(question, Main.class);
	}

	@Test
	public void RandomPracticeAsksAnUnansweredQuestion() {
		QuestionInfo question = Menu(2, QuestionInfo.class);
		assertEquals("随机练习", Text(question, R.id.txt_title));
		assertTrue(Position(question).startsWith("1/10"));
		Option(question, R.id.radio1).performClick();
		Click(Current(question), R.id.but_nextquestion);
		assertTrue(Position(question).startsWith("2/10"));
	}

	@Test
	public void RandomDrawReachesEachUnansweredAndNoAnswered() {
		StartApp();
		for (int pk = 1; pk <= 8; pk++)
			QuestionManager.UpdateQuestionStatus(1, String.valueOf(pk), 1);
		Set<String> drawn = new HashSet<String>();
		for (int i = 0; i < 60; i++)
			drawn.add(RandomTestManager.GetQuestion().pk);
		assertEquals(Set.of("9", "10"), drawn);
	}
}
