/*
 * Backs the wrong-answer library, the questions whose Wrongtag is 1. A question belongs to the
 * catalog with pk P when its subcatalog starts with P followed by an underscore. GetList and
 * GetCataLogData count those questions per catalog, and GetReQuestionByCataLog pages through them
 * one at a time. RemoveWrongTag clears the flag for a single question. Each public method opens
 * the database and closes it before returning.
 */
package com.cp.Tong_NationTest.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.Tong_NationTest.Data.CataLogData;
import com.cp.Tong_NationTest.Data.QuestionData;
import com.cp.Tong_NationTest.Sqlite.DataBaseManager;

import java.util.ArrayList;
import java.util.List;

public class WrongLibraryManager {
	
	public static List<CataLogData> GetList(){
		List<CataLogData> list = new ArrayList<>();
		SQLiteDatabase db = DataBaseManager.GetDatabase();
		
		Cursor cur = db.rawQuery("SELECT pk,name FROM catalog ", null);
        // moveToFirst handles the first row and the loop handles the rest, so every catalog row
        // gets an entry, even one with zero wrong questions.
        if(cur.moveToFirst()){
        	list.add(DataBangding(cur,db));
        }
        while(cur.moveToNext()){
        	list.add(DataBangding(cur,db));
        }
        cur.close();
        
		db.close();
		
		return list;
	}
	
	/**
	 * Builds one catalog entry from the cursor's current row. It uses the caller's open database
	 * and leaves closing it to the caller.
	 */
	private static CataLogData DataBangding(Cursor cur, SQLiteDatabase db){
		
		CataLogData model = new CataLogData();
    	model.Pk = cur.getString(0);
    	model.Name = cur.getString(1);
    	
    	// The backslash escapes the underscore so it matches literally. For example, pk 3 gives
    	// the pattern 3\_%, which counts subcatalog 3_12 but not 31_2.
    	Cursor cur2 = db.rawQuery("SELECT count(*) FROM question_select where subcatalog like ? escape '\\' and Wrongtag=1", new String[]{model.Pk+"\\_%"});
    	  if(cur2.moveToFirst()){
    		  model.QuestionSum = cur2.getInt(0);
    		 }
    	  cur2.close();

    	
    	return model;
	}
	
	
	public static void RemoveWrongTag(String QuestionID){
		SQLiteDatabase db = DataBaseManager.GetDatabase();
		// Once the flag is cleared, the question drops out of the counts and out of the paging
		// query.
		db.execSQL("update question_select set Wrongtag=0 where pk=?", new Object[]{QuestionID});
		db.close();
	}
	
	public static QuestionData GetReQuestionByCataLog(String catalog, int index) {
		QuestionData model = new QuestionData();
		SQLiteDatabase db = DataBaseManager.GetDatabase();

		Cursor cur = db.rawQuery("select  pk,subcatalog,TitleType,Title,SelectType,SelectA,"
				+ "SelectB,SelectC,SelectD,CorrectAnswer,AnswerResolve "
				+ ",QuestionType,titleimg from  question_select where Wrongtag=1 "
				+ "and subcatalog like ? escape '\\' limit "+String.valueOf(index)+" ,1", new String[]{catalog+"\\_%"});
		 cur.moveToFirst();
		
		model.pk = cur.getString(0);
		model.subcatalog = cur.getString(1);
		model.TitleType = cur.getInt(2);
		model.Title = cur.getString(3);
		model.SelectType = cur.getInt(4);
		model.SelectA = cur.getString(5);
		model.SelectB = cur.getString(6);
		model.SelectC = cur.getString(7);
		model.SelectD = cur.getString(8);
		model.CorrectAnswer = cur.getString(9);
		model.AnswerResolve = cur.getString(10);
		model.QuestionType = cur.getInt(11);
		model.titleimg = cur.getString(12);// 题目中的图
		cur.close();
	
		db.close();

		return model;
	}
	
	public static CataLogData GetCataLogData(String catalog){
		SQLiteDatabase db = DataBaseManager.GetDatabase();
		
        Cursor cur = db.rawQuery("SELECT pk,name FROM catalog where pk =?", new String[]{String.valueOf(catalog)});
        // The catalog pk must exist; if no row matches, the column reads throw.
        cur.moveToFirst();
        
        CataLogData model = new CataLogData();
    	model.Pk = cur.getString(0);
    	model.Name = cur.getString(1);
    	cur.close();
    	
   	  Cursor cur2 = db.rawQuery("SELECT count(*) FROM question_select where Wrongtag=1 and subcatalog like ? escape '\\'", new String[]{model.Pk+"\\_%"});
   	   if(cur2.moveToFirst()){
   		   model.QuestionSum = cur2.getInt(0);
   	   }
   	   cur2.close();
		db.close();
	  return model;
	} 
	
	
}
