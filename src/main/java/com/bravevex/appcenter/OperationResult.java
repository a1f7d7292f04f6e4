/*
 * Generic pair of a status object and a data payload, used by the HTTP clients.
 */
package com.bravevex.appcenter;

public class OperationResult<T,M> {

	public T Status;
	public M Data;
}
