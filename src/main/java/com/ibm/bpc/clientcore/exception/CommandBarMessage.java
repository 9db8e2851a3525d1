package com.ibm.bpc.clientcore.exception;

/**
 * Marker interface for exceptions whose message is shown as a command bar message.
 */
public interface CommandBarMessage {

	/**
	 * Interface fields are implicitly public, static and final, so every implementing exception
	 * inherits this constant alongside its own.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

}
