/*
 * Serves the sequential-practice mode from the local question database. One method sums up
 * progress as the total number of questions against those with a positive status. The other
 * fetches the next question still at status 0, taking the lowest subcatalog first. Each method
 * gets the database from DataBaseManager and closes it before returning.
 */
package com.cp.Tong_NationTest.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.Tong_NationTest.Data.CataLogData;
import com.cp.Tong_NationTest.Data.QuestionData;
import com.cp.Tong_NationTest.Sqlite.DataBaseManager;

public class SequenceTestManager {
	
	public static CataLogData GetSubCataLogData(){
		CataLogData model = new CataLogData();
		SQLiteDatabase db = DataBaseManager.GetDatabase();
		
		model.Name ="顺序练习";
		
		Cursor cur = db.rawQuery("SELECT count(*) FROM question_select ", null);
		if(cur.moveToFirst()){
		  model.QuestionSum = cur.getInt(0);
		}
		cur.close();
		// A positive status counts as studied, while the question query below picks only from
		// status 0, so the two sets never overlap.
		cur = db.rawQuery("SELECT count(*) FROM question_select where status>0 ", null);
		if(cur.moveToFirst()){
		   model.QuestionIsstutySum = cur.getInt(0);
		}  
		cur.close();
		db.close();
		
		return model;
	}
	
	public static QuestionData GetQuestion(){
		QuestionData model = new QuestionData();
		SQLiteDatabase db = DataBaseManager.GetDatabase();
		
		// Ordering by subcatalog with limit 1 gives the first status-0 question in subcatalog
		// order.
		Cursor cur = db.rawQuery("select  pk,subcatalog,TitleType,Title,SelectType,SelectA,SelectB,SelectC,SelectD,CorrectAnswer,AnswerResolve "
				+",QuestionType ,titleimg from  question_select where status=0  order by subcatalog limit 1  ", null);
		// The result of moveToFirst goes unchecked, so at least one status-0 question must exist;
		// with none, the column reads throw.
		cur.moveToFirst();		
			
		model.pk = cur.getString(0);
		model.subcatalog = cur.getString(1);
		model.TitleType = cur.getInt(2);
		model.Title = cur.getString(3);
		model.SelectType = cur.getInt(4);
		model.SelectA = cur.getString(5);
		model.SelectB =cur.getString(6);
		model.SelectC = cur.getString(7);
		model.SelectD = cur.getString(8);
		model.CorrectAnswer = cur.getString(9);
		model.AnswerResolve = cur.getString(10);
		model.QuestionType =cur.getInt(11);
		model.titleimg = cur.getString(12);//题目中的图
		cur.close();

		db.close();
				
		return model;
	}
}
