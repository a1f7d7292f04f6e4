/*
 * Replays the questions of one catalog for review, from the normal library or, for a nonzero int
 * "type" extra, from the wrong-question set. Questions are fetched by catalog and index, starting
 * at 0. Each page grades one pick and shows the answer and explanation, but stores no result. The
 * save button calls UpdateQuestionStatus or RemoveWrongTag for the current question and lowers
 * index and count. Once index reaches count, a finish page offers only the way back to
 * ReviewLibrary.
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
import com.cp.Tong_NationTest.service.WrongLibraryManager;

public class ReQuestionInfo extends Activity {

	LayoutInflater mInflater;
	ViewFlipper practice_center;
	/**
	 * Zero-based position passed to the managers. onCreate always starts it at 0.
	 */
	int index=0;
	/**
	 * Taken from the catalog's QuestionSum and lowered by one for each removal.
	 */
	int count	=0;
	String catalog;
	int type;//0,正常题库，1错误题集
	QuestionData data;
	RadioButton radio1,radio2,radio3,radio4;// 4个选项
	LinearLayout explain_real_panel;
	LinearLayout lin_butlist;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.requestioninfo);
		
		// The catalog extra selects both the title data and every question fetch. getExtras() must
		// be non-null here.
		catalog=this.getIntent().getExtras().getString("catalog");
		// getInt defaults to 0, so a missing extra selects the normal library.
		type=this.getIntent().getExtras().getInt("type",0);
		
		CataLogData cat;
		
		// Zero reads from CatalogManager and any other value from WrongLibraryManager. The same
		// test picks the source in createQuestionView and in the save handler.
		if(type==0)
		{		
			cat=CatalogManager.GetCataLogData(catalog);
		}
		else
		{
			cat=WrongLibraryManager.GetCataLogData(catalog);
		}
		
		TextView txt_title=(TextView)findViewById(R.id.txt_title);
		txt_title.setText(cat.Name);
		
		// Only the total comes from the catalog data. Unlike QuestionInfo, there is no stored
		// start position, so review always begins at the first question.
		count=cat.QuestionSum;
		index=0;		
		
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
	 * With count 0, index 0 is not below it, so the finish page is shown straight away.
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
		View view1 = mInflater.inflate(R.layout.requestion_select_panel,null, false);
		
		//读取题目数据
		if(type==0)
		{
			// The index is passed explicitly, so after a removal the fetch uses the lowered index.
			data=QuestionManager.GetReQuestionByCataLog(catalog, index);
		}
		else
		{
			data=WrongLibraryManager.GetReQuestionByCataLog(catalog, index);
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

		// QuestionType 0 shows four choices; any other value keeps only A and B, labelled right
		// and wrong.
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
				// Position-based matching needs radio1 to radio4 as the group's first four
				// children. Hidden ones still count as children.
				int c1 = group.getChildAt(0).getId();
				int c2 = group.getChildAt(1).getId();
				int c3 = group.getChildAt(2).getId();
				int c4 = group.getChildAt(3).getId();
				
				// Once all choices are disabled, a question can be graded only once.
				radio1.setEnabled(false);
				radio2.setEnabled(false);
				radio3.setEnabled(false);
				radio4.setEnabled(false);				
				
				
				// Only the picked choice can turn red. No result is recorded, so this marking is
				// visual only.
				if ((c1 == id) && !data.CorrectAnswer.equals("A"))
				{
					radio1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_f), null, null, null);
					radio1.setTextColor(getResources().getColor(R.color.nopass));
				}
				else if ((c2 == id) && !data.CorrectAnswer.equals("B"))
				{
					radio2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_f), null, null, null);
					radio2.setTextColor(getResources().getColor(R.color.nopass));
				} 
				else if ((c3 == id) && !data.CorrectAnswer.equals("C"))
				{
					radio3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_f), null, null, null);
					radio3.setTextColor(getResources().getColor(R.color.nopass));
				} 
				else if ((c4 == id) && !data.CorrectAnswer.equals("D"))
				{
					radio4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.exercise_option_f), null, null, null);
					radio4.setTextColor(getResources().getColor(R.color.nopass));
				}
				
				// The correct choice turns green whether or not it was picked; an answer outside A
				// to D marks none.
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
				
				lin_butlist.setVisibility(View.VISIBLE);
				if(data.AnswerResolve!=null)
				{
					explain_real_panel.setVisibility(View.VISIBLE);
				}			
			}
		});


		Button but_nextquestion = (Button) view1.findViewById(R.id.but_nextquestion);
		but_nextquestion.setOnClickListener(new Button.OnClickListener() {			
			public void onClick(View v) {
				// After a removal, this compares against the smaller count. For example, removing
				// at 5/5 leaves index 3 and count 4, and next gives index 4, so the finish page is
				// shown.
				index++;
				CreateView();
				practice_center.showNext();				
			}
		});
		
		Button but_save = (Button) view1.findViewById(R.id.but_save);
		but_save.setOnClickListener(new Button.OnClickListener() {			
			public void onClick(View v) {
				// Type 0 sends status code 1 to QuestionManager. The wrong-question set drops its
				// tag using the pk as text.
				if(type==0)
				{
					QuestionManager.UpdateQuestionStatus(1, data.pk);	
				}
				else
				{
					WrongLibraryManager.RemoveWrongTag(String.valueOf(data.pk));
				}
							
				Toast.makeText(getApplicationContext(),"移除成功！", Toast.LENGTH_SHORT)
				.show();
				// Lowering both keeps index < count consistent with the shrunken list; e.g. at
				// 3/10, removing gives index 2 and count 9, and "next" returns to index 3 of 9.
				// The button is then disabled, so one question is removed and counted once.
				index--;
				count--;
				v.setEnabled(false);
			}
		});
		
		// As in QuestionInfo, the oldest page is dropped first, so the flipper keeps at most two.
		if(practice_center.getChildCount()>1)
		{
			practice_center.removeViewAt(0);
		}
		practice_center.addView(view1);
	}	
	//创建完成界面
	public void createNoQuestionView()
	{
		// The finish page only offers the way back; unlike QuestionInfo there is no retry.
		View view1 = mInflater.inflate(R.layout.requestion_studyover,null, false);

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
		
		// Only type is passed back, so ReviewLibrary receives the same library choice but not the
		// catalog.
		intent.putExtra("type", type);
		intent.setClass(this, ReviewLibrary.class);		
		startActivity(intent);
		// Finishing removes this screen, so it does not stay beneath ReviewLibrary.
		ReQuestionInfo.this.finish();
		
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
