/*
 * Locates the question database: a dictionary folder on external storage, plus a fixed SQLite file
 * name.
 */
package com.cp.Tong_NationTest.utility;

import android.os.Environment;

/**
 *常量配置
 */
public class Constant {
	//数据库目录
	public static final String	DATABASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dictionary"; 
	public static final String DATABASE_FILENAME = "LearningCollection_nt.sqlite";
}
