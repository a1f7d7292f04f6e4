/*
 * Builds the review-mode catalog list. Each catalog's QuestionSum counts only its status-2
 * questions, and QuestionIsstutySum and IsCorrectSum stay 0.
 */
package com.cp.Tong_NationTest.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.Tong_NationTest.Data.CataLogData;
import com.cp.Tong_NationTest.Sqlite.DataBaseManager;

import java.util.ArrayList;
import java.util.List;

public class ReviewLibraryManager {
	/**
	 * 返回全部catalog
	 * @return List<CataLogData>
	 */
	public static List<CataLogData> GetList(){
		List<CataLogData> list=new ArrayList<CataLogData>();
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		Cursor cursor=db.rawQuery("SELECT pk,name FROM catalog ", null);
		// Same pattern as CatalogManager.GetList: the first row, then each later row, once each;
		// no catalogs gives an empty list.
		if(cursor.moveToFirst())
		{
			 list.add(DataBangding(cursor,db)) ;
		}
		while(cursor.moveToNext())
		{
			 list.add(DataBangding(cursor,db)) ;
		}
		cursor.close();
		db.close();
		return list;
	}
	private static CataLogData DataBangding(Cursor cursor,SQLiteDatabase db)
	{
		CataLogData model=new CataLogData();
		model.Pk=cursor.getString(0);
		model.Name=cursor.getString(1);
		
		// As in CatalogManager, the escaped "_" is literal, so pk "1" leaves out catalog "10".
		Cursor cursor1=db.rawQuery("SELECT count(*) FROM question_select where subcatalog like ? escape '\\' and status=2", new String[]{model.Pk+"\\_%"});
		if(cursor1.moveToFirst())
		{
			model.QuestionSum=cursor1.getInt(0);
		}
		cursor1.close();
		// Only the count cursor is closed here; the caller closes the row cursor and db.
		return model;
	}
}
