/*
 * Runs a chapter, sequential or random practice test as an Android screen, one question per page.
 * onCreate picks the question source from the "type" extra, takes the total and the start position
 * from that source's catalog data, and calls CreateView, which builds either a question page or
 * the finish page. Each question page grades the one choice picked and records the result through
 * QuestionManager. Its next button advances index and builds the following page into the shared
 * ViewFlipper. The type, subcatalog, index and count fields are read by all of these handlers.
 */
package com.cp.Tong_NationTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.cp.Tong_NationTest.Data.CataLogData;
import com.cp.Tong_NationTest.Data.QuestionData;
import com.cp.Tong_NationTest.service.CatalogManager;
import com.cp.Tong_NationTest.service.QuestionManager;
import com.cp.Tong_NationTest.service.RandomTestManager;
import com.cp.Tong_NationTest.service.SequenceTestManager;

public class QuestionInfo extends Activity {

	LayoutInflater mInflater;
	ViewFlipper practice_center;
	/**
	 * Zero-based position of the question shown. It starts at the catalog's QuestionIsstutySum
	 * rather than 0, and index + 1 is the position printed on the page.
	 */
	int index=0;
	/**
	 * Total number of questions. CreateView shows the finish page once index reaches this value.
	 */
	int count	=0;
	String subcatalog;
	String type;
	/**
	 * Question on the newest page. The answer and save handlers read this field when they run, not
	 * when they are created.
	 */
	QuestionData data;
	/**
	 * Reassigned for every new page. The answer handler styles and disables whichever buttons
	 * these fields hold at that moment.
	 */
	RadioButton radio1,radio2,radio3,radio4;// 4个选项
	/**
	 * Explanation panel and button row of the newest page. Only the answer handler makes them
	 * visible.
	 */
	LinearLayout explain_real_panel;
	LinearLayout lin_butlist;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questioninfo);
		
		// Requires the "type" extra; any other value leaves cat null, and setting the title then throws.
		type = this.getIntent().getExtras().getString("type");
		CataLogData cat=null;
		
		// At most one branch sets cat. The same three strings select the question source again in
		// createQuestionView.
		if(type.equals("chaptertest"))
		{
			subcatalog=this.getIntent().getExtras().getString("subcatalog");
			cat=CatalogManager.GetSubCataLogData(subcatalog);			
		}
		else if(type.equals("sequencetest"))
		{
			cat=SequenceTestManager.GetSubCataLogData();
		}
		else if(type.equals("randomtest"))
		{
			cat=RandomTestManager.GetSubCataLogData();
		}
		
		
		TextView txt_title=(TextView)findViewById(R.id.txt_title);
		txt_title.setText(cat.Name);
		
		// For example, QuestionSum 10 and QuestionIsstutySum 3 give count 10 and index 3, so the
		// first page shows 4/10. If index already equals count, the finish page appears at once.
		count=cat.QuestionSum;
		index=cat.QuestionIsstutySum;		
		
		mInflater = LayoutInflater.from(this);
		practice_center = (ViewFlipper) findViewById(R.id.practice_center);
		//添加动画
		practice_center.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_left_in));
		practice_center.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_left_out));

		CreateView();
		
		Button but_back = (Button) findViewById(R.id.top_back);
		but_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v)
			{
				BackToMain();
			}
		});
	}
	/**
	 * Both branches append a page to practice_center. The next and retry handlers follow this with
	 * showNext; in onCreate the page is the flipper's first child, so it is shown directly.
	 */
	public void CreateView()
	{
		//先判断是否已经做到最后一道题目
		if(index < count)
		{
			createQuestionView();
		}
		else//完成项目
		{
			createNoQuestionView();
		}
	}
	//创建问题界面
	public void createQuestionView()
	{		
		// Inflated without a parent. It is attached only by the addView at the end of this method.
		View view1 = mInflater.inflate(R.layout.question_select_panel,null, false);
		
		
		//读取题目数据
		if(type.equals("chaptertest"))
		{
			data=QuestionManager.GetQuestionBySubCataLog(subcatalog);
		}
		else if(type.equals("sequencetest"))
		{
			data=SequenceTestManager.GetQuestion();
		}
		else if(type.equals("randomtest"))
		{
			data=RandomTestManager.GetQuestion();
		}
		
		//下面加载所有的数据
		String indexpostion = String.valueOf(index + 1) + "/" + String.valueOf(count);
		TextView txt_question_content = (TextView) view1.findViewById(R.id.txt_question_content);		
		txt_question_content.setText(Html.fromHtml("<font color='red'>"+indexpostion + "</font> &nbsp;&nbsp;"+ data.Title));

		TextView txt_explain_content = (TextView) view1.findViewById(R.id.txt_explain_content);		
		txt_explain_content.setText(data.AnswerResolve);
		
		//判断图片
		if (data.TitleType == 1)
		{
			ImageView question_image = (ImageView) view1.findViewById(R.id.question_image);
			question_image.setImageResource(getResources().getIdentifier(String.valueOf(data.titleimg), "drawable", this.getPackageName()));	
			question_image.setVisibility(View.VISIBLE);			
		}
		
		radio1 = (RadioButton) view1.findViewById(R.id.radio1);
		radio2 = (RadioButton) view1.findViewById(R.id.radio2);
		radio3 = (RadioButton) view1.findViewById(R.id.radio3);
		radio4 = (RadioButton) view1.findViewById(R.id.radio4);

		// QuestionType 0 uses four labelled choices. Any other value makes a right/wrong question
		// with only A and B visible.
		if (data.QuestionType == 0)
		{
			radio1.setText("A:"+data.SelectA);
			radio2.setText("B:"+data.SelectB);
			radio3.setText("C:"+data.SelectC);
			radio4.setText("D:"+data.SelectD);		
		}
		else
		{
			radio1.setText("A: 对");
			radio2.setText("B: 错");
			radio3.setVisibility(View.GONE);
			radio4.setVisibility(View.GONE);
		}
		
		
		lin_butlist=(LinearLayout)view1.findViewById(R.id.lin_butlist);
		explain_real_panel=(LinearLayout)view1.findViewById(R.id.explain_real_panel);
		
		RadioGroup radio_group = (RadioGroup) view1.findViewById(R.id.radio_group);
		radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int id) {
				// Choices are matched by their position in the group, so its first four children
				// must be radio1 to radio4 in order. Hidden radio3 and radio4 stay children, so
				// these lookups also work for right/wrong questions.
				int c1 = group.getChildAt(0).getId();
				int c2 = group.getChildAt(1).getId();
				int c3 = group.getChildAt(2).getId();
				int c4 = group.getChildAt(3).getId();
				
				// Disabling every choice stops a second pick, so each question is graded and
				// recorded once.
				radio1.setEnabled(false);
				radio2.setEnabled(false);
				radio3.setEnabled(false);
				radio4.setEnabled(false);
				
				// Stays 1 unless the picked choice differs from CorrectAnswer. For example,
				// picking B when the answer is C turns B red and sets 0, then the next block turns
				// C green; picking C keeps 1 and only C is marked.
				int resultcorrect=1;
				if ((c1 == id) && !data.CorrectAnswer.equals("A"))
				{
					radio1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_f), null, null, null);
					radio1.setTextColor(getResources().getColor(R.color.nopass));
					resultcorrect=0;
				}
				else if ((c2 == id) && !data.CorrectAnswer.equals("B"))
				{
					radio2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_f), null, null, null);
					radio2.setTextColor(getResources().getColor(R.color.nopass));
					resultcorrect=0;
				} 
				else if ((c3 == id) && !data.CorrectAnswer.equals("C"))
				{
					radio3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_f), null, null, null);
					radio3.setTextColor(getResources().getColor(R.color.nopass));
					resultcorrect=0;
				} 
				else if ((c4 == id) && !data.CorrectAnswer.equals("D"))
				{
					radio4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_f), null, null, null);
					radio4.setTextColor(getResources().getColor(R.color.nopass));
					resultcorrect=0;
				}
				
				// The correct choice is marked whether the pick was right or wrong. A
				// CorrectAnswer other than A to D marks no choice.
				if(data.CorrectAnswer.equals("A"))
				{
					radio1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_t), null, null, null);
					radio1.setTextColor(getResources().getColor(R.color.pass));
				}
				else if(data.CorrectAnswer.equals("B"))
				{
					radio2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_t), null, null, null);
					radio2.setTextColor(getResources().getColor(R.color.pass));
				}
				else if(data.CorrectAnswer.equals("C"))
				{
					radio3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_t), null, null, null);
					radio3.setTextColor(getResources().getColor(R.color.pass));
				}
				else if(data.CorrectAnswer.equals("D"))
				{
					radio4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_t), null, null, null);
					radio4.setTextColor(getResources().getColor(R.color.pass));
				}
				
				// Shows the button row, and the explanation only when AnswerResolve is non-null.
				// The result is then stored with status code 1 and resultcorrect.
				lin_butlist.setVisibility(View.VISIBLE);
				if(data.AnswerResolve!=null)
				{
					explain_real_panel.setVisibility(View.VISIBLE);
				}
				
				//记录答题结果
				QuestionManager.UpdateQuestionStatus(1, data.pk,resultcorrect);				
			}
		});


		Button but_nextquestion = (Button) view1.findViewById(R.id.but_nextquestion);
		but_nextquestion.setOnClickListener(new Button.OnClickListener() {			
			public void onClick(View v) {
				// index moves first, so CreateView tests the new position. After the last question
				// it equals count and the finish page is built.
				index++;
				CreateView();
				practice_center.showNext();				
			}
		});
		
		Button but_save = (Button) view1.findViewById(R.id.but_save);
		but_save.setOnClickListener(new Button.OnClickListener() {			
			public void onClick(View v) {
				
				// Sends status code 2 with no result value; the page and index stay as they are.
				QuestionManager.UpdateQuestionStatus(2, data.pk);				
				Toast.makeText(getApplicationContext(),"收藏成功！", Toast.LENGTH_SHORT)
				.show();
			}
		});
		
		// Drops the oldest page before adding, so the flipper holds at most the page being left
		// and the new one.
		if(practice_center.getChildCount()>1)
		{
			practice_center.removeViewAt(0);
		}
		practice_center.addView(view1);
	}	
	//创建完成界面
	public void createNoQuestionView()
	{
		View view1 = mInflater.inflate(R.layout.question_studyover,null, false);

		Button but_doAgain = (Button) view1.findViewById(R.id.but_doAgain);
		but_doAgain.setOnClickListener(new Button.OnClickListener() {			
			public void onClick(View v) {
				
				// A chapter test resets only its subcatalog; the other types use the no-argument
				// reset.
				if(type.equals("chaptertest"))
				{
					QuestionManager.ReSetData(subcatalog);
				}
				else
				{
					QuestionManager.ReSetData();	
				}
				
				// index returns to 0, not to the catalog's start value read in onCreate, before
				// the first page is rebuilt.
				index=0;
				CreateView();
				practice_center.showNext();
			}
		});

		Button but_back = (Button) view1.findViewById(R.id.but_back);
		but_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				BackToMain();
			}
		});
		practice_center.addView(view1);
	}	

	private void BackToMain() {
		Intent intent = new Intent();
				
				
		// A chapter test returns to SubChapterExercise and passes on the catalog extra this screen
		// was started with; other types go to Main.
		if(type.equals("chaptertest"))
		{
			intent.putExtra("catalog", this.getIntent().getExtras().getString("catalog"));
			intent.setClass(this, SubChapterExercise.class);
		}
		else
		{
			intent.setClass(this, Main.class);
		}
		startActivity(intent);
		// Finishing removes this screen, so it does not stay beneath the one just started.
		QuestionInfo.this.finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed through BackToMain; every key is returned as unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			BackToMain();
		}
			
		return false;
	}
}
