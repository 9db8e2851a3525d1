package com.ibm.task.api;

import java.io.Serializable;

/**
 * Implemented by any other subsystem which plans to support <b>asynchronous client
 * operations</b> received from the Human Task Manager.
 */
public interface ReplyHandler extends Serializable {
	/**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Sets a successful reply result.
	 * 
	 * @param messageID
	 *        the message identifier
	 * @param result
	 *        the result to set for the request
	 */
    public void replyResult(TKIID messageID, Serializable result);

	/**
	 * Sets an exception as reply result.
	 * 
	 * @param messageID
	 *        the message identifier
	 * @param ex
	 *        the exception for the request
	 */
    public void replyException(TKIID messageID, TaskException ex);
}
