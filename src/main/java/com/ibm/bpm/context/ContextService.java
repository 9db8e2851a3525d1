package com.ibm.bpm.context;

import com.ibm.bpm.context.cobo.ContextObject;

/**
 * The context service (located as "com/ibm/bpm/context/ContextService"): holds the business context of the
 * current thread.
 */
public interface ContextService {
	/** Makes the context object the current thread's context. */
	void setContextObject(ContextObject contextObject);
}
