/*
 * Builds CataLogData summaries from the catalog, subcatalog and question_select tables. Each
 * public method opens its own connection with DataBaseManager.GetDatabase. The per-row helpers run
 * their count queries on the same connection, and the public method closes it after the last row.
 * Catalog counts match subcatalogs by a literal "pk_" prefix, while subcatalog counts match one
 * subcatalog.
 */
package com.cp.Tong_NationTest.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.Tong_NationTest.Data.CataLogData;
import com.cp.Tong_NationTest.Sqlite.DataBaseManager;

import java.util.ArrayList;
import java.util.List;

public class CatalogManager {
	//查询全部catalog
	
	/**
	 * 返回全部catalog
	 * @return List<CataLogData>
	 */
	public static List<CataLogData> GetList(){
		List<CataLogData> list=new ArrayList<CataLogData>();
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// The moveToFirst branch adds row one and the loop adds each later row, so every row is
		// read once; an empty table gives an empty list.
		Cursor cursor=db.rawQuery("SELECT pk,name FROM catalog ", null);
		if(cursor.moveToFirst())
		{
			 // DataBangding runs three more queries on db, so db must stay open until the loop
			 // ends.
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
		
		// With pk "3" the pattern is "3\_%", which matches subcatalogs "3_1" and "3_12" but not
		// "31_1".
		Cursor cursor1=db.rawQuery("SELECT count(*) FROM question_select where subcatalog like ? escape '\\'", new String[]{model.Pk+"\\_%"});
		if(cursor1.moveToFirst())
		{
			model.QuestionSum=cursor1.getInt(0);
		}
		cursor1.close();
		// Counts rows with any positive status; rows at status 0 are left out.
		Cursor cursor2=db.rawQuery("SELECT count(*) FROM question_select where status>0 and subcatalog like ? escape '\\' ", new String[]{model.Pk+"\\_%"});
		if(cursor2.moveToFirst())
		{
			model.QuestionIsstutySum=cursor2.getInt(0);
		}
		cursor2.close();
		// Of the same positive-status rows, counts only those with IsCorrect=1.
		Cursor cursor3=db.rawQuery("SELECT count(*) FROM question_select where status>0 and IsCorrect=1 and subcatalog like ? escape '\\' ", new String[]{model.Pk+"\\_%"});
		if(cursor3.moveToFirst())
		{
			model.IsCorrectSum=cursor3.getInt(0);
		}
		cursor3.close();
		return model;
	}
	public static List<CataLogData> GetListByCata(String CataPK){
		List<CataLogData> list=new ArrayList<CataLogData>();
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		// String.valueOf on a null key gives the text "null", which matches no cata_fk unless a
		// row holds that text.
		Cursor cursor=db.rawQuery("SELECT pk,name FROM subcatalog where cata_fk =?", new String[]{String.valueOf(CataPK)});
		if(cursor.moveToFirst())
		{
			 list.add(subDataBangding(cursor,db)) ;
		}
		while(cursor.moveToNext())
		{
			 list.add(subDataBangding(cursor,db)) ;
		}
		cursor.close();
		db.close();
		return list;
	}
	private static CataLogData subDataBangding(Cursor cursor,SQLiteDatabase db)
	{
		CataLogData model=new CataLogData();
		model.Pk=cursor.getString(0);
		model.Name=cursor.getString(1);
		
		// No wildcard is added, so this matches the one subcatalog whose value equals the key,
		// ignoring ASCII case as SQLite LIKE does. Any "_" or "%" inside the key acts as a
		// wildcard.
		Cursor cursor1=db.rawQuery("SELECT count(*) FROM question_select where subcatalog like ?", new String[]{String.valueOf(model.Pk)});
		if(cursor1.moveToFirst())
		{
			model.QuestionSum=cursor1.getInt(0);
		}
		cursor1.close();
		Cursor cursor2=db.rawQuery("SELECT count(*) FROM question_select where status>0 and subcatalog like ?", new String[]{String.valueOf(model.Pk)});
		if(cursor2.moveToFirst())
		{
			model.QuestionIsstutySum=cursor2.getInt(0);
		}
		cursor2.close();
		Cursor cursor3=db.rawQuery("SELECT count(*) FROM question_select where status>0 and IsCorrect=1  and subcatalog like ?", new String[]{String.valueOf(model.Pk)});
		if(cursor3.moveToFirst())
		{
			model.IsCorrectSum=cursor3.getInt(0);
		}
		cursor3.close();
		return model;
	}
	public static CataLogData GetSubCataLogData(String subcataPk){
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		Cursor cursor=db.rawQuery("SELECT pk,name FROM subcatalog where pk =?", new String[]{String.valueOf(subcataPk)});
		// subcataPk must name an existing subcatalog row, since the first row is read without
		// checking.
		cursor.moveToFirst();
		CataLogData model=subDataBangding(cursor,db) ;
		cursor.close();
		db.close();
		return model;
	}
	public static CataLogData GetCataLogData(String catalog){
		SQLiteDatabase db=DataBaseManager.GetDatabase();
		Cursor cursor=db.rawQuery("SELECT pk,name FROM catalog where pk =?", new String[]{String.valueOf(catalog)});
		// catalog must name an existing catalog row; its two text columns are read straight away.
		cursor.moveToFirst();
		CataLogData model=new CataLogData();
		model.Pk=cursor.getString(0);
		model.Name=cursor.getString(1);
		// The row cursor can close early because only Pk and Name are needed; db stays open for
		// the count.
		cursor.close();
		// The escaped "_" is literal, so pk "1" leaves out "12x". Only status=2 questions, the saved
		// ones under review, are counted into QuestionSum.
		Cursor cursor2=db.rawQuery("SELECT count(*) FROM question_select where status=2 and subcatalog like ? escape '\\'", new String[]{model.Pk+"\\_%"});
		if(cursor2.moveToFirst())
		{
			model.QuestionSum=cursor2.getInt(0);
		}
		cursor2.close();
		
		db.close();
		return model;
	}	
}
