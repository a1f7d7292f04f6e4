/*
 * Reads and updates question rows through the status, IsCorrect and Wrongtag columns. Status 0
 * marks rows still to be served by GetQuestionBySubCataLog. Status 2 marks rows that
 * GetReQuestionByCataLog pages through by offset. Each call opens and closes its own connection.
 */
package com.cp.Tong_NationTest.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.Tong_NationTest.Data.QuestionData;
import com.cp.Tong_NationTest.Sqlite.DataBaseManager;

public class QuestionManager {
	public static void ReSetData(){
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// Clears status and Wrongtag on every row but keeps IsCorrect, so correct counts that
		// require status>0 fall to 0 after a reset.
		db.execSQL("update question_select set status=0 ,Wrongtag=0 ");
		db.close();
	}
	public static void ReSetData(String subcatalog){
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// Clears status only for an exact subcatalog match; Wrongtag and IsCorrect are kept.
		db.execSQL("update question_select set status=0  where  subcatalog=? ", new Object[]{String.valueOf(subcatalog)});
		db.close();
	}
	public static QuestionData GetQuestionBySubCataLog(String subcatalog){
		QuestionData model=new QuestionData();
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// Without ORDER BY, which status-0 row comes back is up to SQLite. The subcatalog needs at
		// least one status-0 row, since the row is read without checking.
		Cursor cursor=db.rawQuery("select  pk,subcatalog,TitleType,Title,SelectType,SelectA,SelectB,SelectC,SelectD," +
				"CorrectAnswer,AnswerResolve ,QuestionType ,titleimg from  question_select where status=0 and subcatalog=?"+
				"  limit 1", new String[]{String.valueOf(subcatalog)});
		cursor.moveToFirst();
		// The getter indexes follow the order of the select list: 0 is pk and 12 is titleimg.
		model.pk=cursor.getString(0);
		model.subcatalog=cursor.getString(1);
		model.TitleType=cursor.getInt(2);
		model.Title=cursor.getString(3);
		model.SelectType=cursor.getInt(4);
		model.SelectA=cursor.getString(5);
		model.SelectB=cursor.getString(6);
		model.SelectC=cursor.getString(7);
		model.SelectD=cursor.getString(8);
		model.CorrectAnswer=cursor.getString(9);
		model.AnswerResolve=cursor.getString(10);
		model.QuestionType=cursor.getInt(11);
		model.titleimg=cursor.getString(12);
		cursor.close();
		db.close();
		return model;
	}
	
	public static void UpdateQuestionStatus(int status,String Pk){
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// status is an int, so only its digits go into the SQL text; Pk is bound as a parameter.
		db.execSQL("update question_select set status="+String.valueOf(status)+"  where pk=?", new Object[]{String.valueOf(Pk)});
		db.close();
	}
	public static void UpdateQuestionStatus(int status,String Pk,int IsCorrect){
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// Wrongtag is derived from IsCorrect: 0 gives Wrongtag 1, and any other value, such as 1,
		// gives Wrongtag 0.
		db.execSQL("update question_select set status="+String.valueOf(status)+",IsCorrect="+IsCorrect+",Wrongtag="+(IsCorrect==0?1:0)+" where pk=?", new Object[]{String.valueOf(Pk)});
		db.close();
	}
	/**
	 * 根据题目类别,题目的索引号，得到题目信息
	 * @param catalog
	 * @param index
	 * @return QuestionData
	 */
	public static QuestionData GetReQuestionByCataLog(String catalog,int index){
		QuestionData model=new QuestionData();
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// "LIMIT index,1" returns the row at zero-based offset index: 0 gives the first status-2
		// row and 3 the fourth. index should stay below CatalogManager.GetCataLogData's
		// QuestionSum, which counts the same rows.
		Cursor cursor=db.rawQuery("select  pk,subcatalog,TitleType,Title,SelectType,SelectA,SelectB,SelectC,SelectD," +
				"CorrectAnswer,AnswerResolve ,QuestionType,titleimg from  question_select where status=2 and subcatalog like ? escape '\\'"+
				"  limit "+String.valueOf(index) +" ,1", new String[]{catalog+"\\_%"});
		cursor.moveToFirst();
		model.pk=cursor.getString(0);
		model.subcatalog=cursor.getString(1);
		model.TitleType=cursor.getInt(2);
		model.Title=cursor.getString(3);
		model.SelectType=cursor.getInt(4);
		model.SelectA=cursor.getString(5);
		model.SelectB=cursor.getString(6);
		model.SelectC=cursor.getString(7);
		model.SelectD=cursor.getString(8);
		model.CorrectAnswer=cursor.getString(9);
		model.AnswerResolve=cursor.getString(10);
		model.QuestionType=cursor.getInt(11);
		model.titleimg=cursor.getString(12);
		cursor.close();
		db.close();
		return model;
	}
}
