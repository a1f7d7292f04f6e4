/*
 * Plain holder that pairs a status string with an ErrorInfo describing the failure.
 */
package com.bravevex.appcenter;

public class ComplexStatus {

	public ErrorInfo error;
	public String status;
}
