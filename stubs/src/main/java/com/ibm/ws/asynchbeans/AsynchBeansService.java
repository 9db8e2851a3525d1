// Stand-in for the application server's asynchronous beans runtime: com.ibm.ws.asynchbeans.AsynchBeansService (in-VM: contexts are the current thread's).
package com.ibm.ws.asynchbeans;

import java.util.Set;

import com.ibm.websphere.asynchbeans.EventSource;
import com.ibm.websphere.asynchbeans.Work;

public class AsynchBeansService {

	/** Descriptors and execution contexts are stored with the work they belong to: serializable, no outer instance. */
	static class Descriptor implements AsynchContextDescriptor {
	}

	static class CurrentThread implements ExecutionContext {
		public Object go(EventSource eventSource, AsynchContextDescriptor d, Work work) {
			work.run();
			return work;
		}
	}

	public AsynchContextDescriptor createContextDescriptor(boolean allContexts, String[] serviceNames) {
		return new Descriptor();
	}

	public ExecutionContext createExecutionContext(AsynchContextDescriptor descriptor, Set excluded) {
		return new CurrentThread();
	}

	public EventSource createEventSource(AsynchContextDescriptor descriptor) {
		return new EventSource() {
		};
	}
}
