/*
 * Plain holder for one question_select row; the managers fill every field from their
 * thirteen-column queries, in column order.
 */
package com.cp.Tong_NationTest.Data;

public class QuestionData {
	public String pk;
	public String subcatalog;
	public int TitleType;
	public String Title;
	public int SelectType;
	public String SelectA;
	public String SelectB;
	public String SelectC;
	public String SelectD;
	public String CorrectAnswer;
	public String AnswerResolve;
	public int QuestionType;
	public String titleimg;
}
