// Stand-in for the application server's asynchronous beans (work manager): com.ibm.websphere.asynchbeans.WorkManager (ThreadWorkManager runs the work on a thread).
package com.ibm.websphere.asynchbeans;

/**
 * Declares only startWork(Work), unlike WebSphere's, which also has doWork, join and timed starts.
 */
public interface WorkManager {

	WorkItem startWork(Work work) throws WorkException;
}
