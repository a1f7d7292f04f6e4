/*
 * Keeps one database path in static fields and hands out connections to it. initDataBase must run
 * first to set the path; with isBuilder true it also replaces the file with a fresh copy of the
 * same-named asset. GetDatabase opens a new connection on each call, and every caller shown closes
 * its own.
 */
package com.cp.Tong_NationTest.Sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DataBaseManager {
	private static String m_DATABASE_PATH = "";
	private static String m_DATABASE_FILENAME = "";
	
	
	/**
	 * The path and filename are stored even when isBuilder is false, so later GetDatabase calls
	 * reuse an existing file without copying.
	 */
	public static	void initDataBase(Context context,String database_path,String database_filename,boolean isBuilder){
		m_DATABASE_PATH=database_path;
		m_DATABASE_FILENAME=database_filename;
		if(isBuilder)
			initDataBase(context,database_path,database_filename);
	}
	
	// 初始化数据库到应用空间
	private static void initDataBase(Context context,String DATABASE_PATH,String DATABASE_FILENAME) {
		try {
			String databaseFilename = DATABASE_PATH + "/"+DATABASE_FILENAME;
			File dir = new File(DATABASE_PATH);
			if (!dir.exists())
				dir.mkdir();
			   File delFile = new File(databaseFilename);
			   
			   // The old file is deleted first, so every build copy replaces the stored database
			   // and discards all status changes saved in it.
			   if (delFile.exists())//删除已经存在的
			   {
			    delFile.delete();
			   }
			// After the delete this is true unless deletion failed, in which case the old file is
			// kept.
			if (!(new File(databaseFilename)).exists()) {
				
				InputStream is = context.getResources().getAssets()
				.open(DATABASE_FILENAME);
				FileOutputStream fos = new FileOutputStream(databaseFilename);
				byte[] buffer = new byte[8000];
				int count = 0;
				// read returns -1 at end of stream, and the loop also stops on 0; each pass writes
				// only the count bytes actually read.
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				
				fos.close();
				is.close();
			}
			Log.i("数据库操作", "初始化数据库成功！");
		} catch (Exception e) {
			Log.e("数据库操作", "初始化数据库失败！"+e.getStackTrace().toString());
		}
	}
	
	public static SQLiteDatabase GetDatabase()
	{
		String databaseFilename = m_DATABASE_PATH + "/"+m_DATABASE_FILENAME;
		SQLiteDatabase database=null;
		try
		{
			// openOrCreateDatabase creates an empty file if none exists; on an exception the
			// method returns null.
			database=SQLiteDatabase.openOrCreateDatabase(databaseFilename,null);
		}
		catch (Exception ex)
		{
			Log.e("数据库操作", "获取数据库失败！"+ex.getStackTrace().toString());
		}
		return database;
	}
}
