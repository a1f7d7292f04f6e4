/*
 * Serves random practice. One method returns overall counts in a CataLogData, and the other picks
 * a random unanswered question, where unanswered means status 0. Both open and close their own
 * connection.
 */
package com.cp.Tong_NationTest.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.Tong_NationTest.Data.CataLogData;
import com.cp.Tong_NationTest.Data.QuestionData;
import com.cp.Tong_NationTest.Sqlite.DataBaseManager;

public class RandomTestManager {
	/**
	 * 返回随机练习的题目统计
	 * @return CataLogData
	 */
	public static CataLogData GetSubCataLogData(){
		CataLogData model=new CataLogData();
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// Pk stays null and IsCorrectSum stays 0; only Name and the two counts are set.
		model.Name="随机练习";
		

		Cursor cursor1=db.rawQuery("SELECT count(*) FROM question_select ", null);
		if(cursor1.moveToFirst())
		{
			model.QuestionSum=cursor1.getInt(0);
		}
		cursor1.close();
		// Any positive status counts as studied here, matching the status>0 counts in
		// CatalogManager.
		Cursor cursor2=db.rawQuery("SELECT count(*) FROM question_select where status>0 ", null);
		if(cursor2.moveToFirst())
		{
			model.QuestionIsstutySum=cursor2.getInt(0);
		}
		cursor2.close();
		db.close();
		return model;
	}
	public static QuestionData GetQuestion(){
		QuestionData model=new QuestionData();
		SQLiteDatabase db=DataBaseManager.GetDatabase();

		Cursor cursor=db.rawQuery("SELECT count(*) FROM question_select where status=0 ", null);
		cursor.moveToFirst();
		// With 5 unanswered questions count is 5 and random falls in 0..4. With 0 left, random is 0
		// and the next query returns no row.
		int count=cursor.getInt(0);
		cursor.close();
		// Truncating the double keeps random below count.
		int random=(int)(Math.random()*count);
		
		// Both queries use the same status=0 filter on one connection, so the offset chosen from
		// the count stays inside the result when rows exist.
		cursor=db.rawQuery("select  pk,subcatalog,TitleType,Title,SelectType,SelectA,SelectB,SelectC,SelectD," +
				"CorrectAnswer,AnswerResolve ,QuestionType,titleimg from  question_select where status=0 limit "+
				String.valueOf(random)+",1", null);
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
