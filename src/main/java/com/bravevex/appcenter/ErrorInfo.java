/*
 * Plain holder for one error entry: the field, an error code and a type.
 */
package com.bravevex.appcenter;

public class ErrorInfo {
	public String field;
	public String error_code;
	public String type;
}
