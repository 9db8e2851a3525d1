// Stand-in for the application server's asynchronous beans runtime: com.ibm.ws.asynchbeans.ExecutionContext, a captured thread context to run work under.
package com.ibm.ws.asynchbeans;

import com.ibm.websphere.asynchbeans.EventSource;
import com.ibm.websphere.asynchbeans.Work;

public interface ExecutionContext extends java.io.Serializable {

	/** Runs the work on this thread under the captured context and returns it. */
	Object go(EventSource eventSource, AsynchContextDescriptor descriptor, Work work) throws ServiceContextInvalid;
}
