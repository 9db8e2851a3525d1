// Stand-in for the application server's asynchronous beans (work manager): a work manager that runs each work on a new daemon thread.
package com.ibm.websphere.asynchbeans;

public class ThreadWorkManager implements WorkManager {

	public WorkItem startWork(final Work work) throws WorkException {
		Thread thread = new Thread(work, "WorkManager-" + work.getClass().getSimpleName());
		thread.setDaemon(true);
		try {
			thread.start();
		} catch (OutOfMemoryError e) {
			throw new WorkException(e);
		}
		return new WorkItem() {
			public Work getResult() {
				return work;
			}
		};
	}
}
