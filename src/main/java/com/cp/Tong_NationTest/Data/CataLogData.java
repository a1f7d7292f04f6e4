/*
 * Plain holder for a catalog key, its name and three question counts.
 */
package com.cp.Tong_NationTest.Data;

public class CataLogData {
	public String Pk;
	public String Name;
	public int QuestionSum;
	public int QuestionIsstutySum;
	public int IsCorrectSum;
}
