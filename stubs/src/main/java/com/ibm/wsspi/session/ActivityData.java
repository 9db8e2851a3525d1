// Stand-in for the server's business-session SPI: com.ibm.wsspi.session.ActivityData (the data of an activity session).
package com.ibm.wsspi.session;

public interface ActivityData {
	String getSessionId();

	String getActivityId();

	/** The activity this one runs in, or null. */
	String getParentActivityId();

	/** The value kept under the key in the session, or null. */
	Object getData(String key);

	/** Keeps the value under the key (null removes it). */
	void setData(String key, Object value);
}
