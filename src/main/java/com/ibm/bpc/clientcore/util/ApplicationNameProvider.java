package com.ibm.bpc.clientcore.util;

/**
 * Provides the name of an application.
 */
public interface ApplicationNameProvider {
	/**
	 * Returns the name of an application.
	 */
	public String getApplicationName();
}
