/*
 * Holder for a bare status string parsed from a server JSON reply.
 */
package com.bravevex.appcenter;

public class SimpleStatus {

	public String status;
}
