package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.IIndexSyncCallback;
import com.ibm.wbit.index.jobs.internal.PreWaitForIndexUpdateJob;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *   The update wait manager allows index clients to synchronize
 *   with the completion of index updates.
 * </p><p>
 *   The manager allows multiple simultaneous waiters.  Calls to
 *   wait for index updates can be processed on the same thread
 *   or on separate threads.  Calls made on the build thread, and
 *   calls made from a job that conflicts with the build, return
 *   without waiting.
 * </p><p>
 *   Each call to wait for index updates generates a unique
 *   synchronization object, which is assigned to a pre-wait job.
 *   The waiter blocks on the synchronization object until it is
 *   notified that updates are complete or the wait time-out is
 *   reached.  If a callback is supplied, the wait is done on a
 *   separate thread and the callback is fired when it ends.
 * </p>
 */
public class IndexUpdateWaitManager {
	                         
	/**
	 * The update wait manager (singleton).
	 */
	private static IndexUpdateWaitManager fgUpdateWaitManager = null;


	/**
	 * Returns the index update wait manager (singleton).
	 * 
	 * @return The index update wait manager
	 */
    public static synchronized IndexUpdateWaitManager getWaitManager() {
    	
    	if (fgUpdateWaitManager == null) {
    		fgUpdateWaitManager = new IndexUpdateWaitManager();
    	}
    	
    	return fgUpdateWaitManager;
    }

    
    /**
     * Counter used to create unique synchronization objects.
     */
    private int fSyncObjectCount = 0;

    
    /**
	 * List of synchronization objects that are "valid";
	 * i.e., that callers are waiting on.
	 */
	private List fValidSyncIDs = new ArrayList();
	
	
	/**
	 * For debugging:
	 * true  = enable debugging
	 * false = disable debugging
	 */
	private static final boolean DIAGNOSTICS = ILoggingConstants.ENABLE_DIAGNOSTICS;
	
	
	/**
	 * This constructor should not be called.  Use getWaitManager()
	 * to get the index update wait manager.
	 */
	private IndexUpdateWaitManager() {
	}
	

	/**
	 * Creates a synchronization object and starts tracking it.
	 * 
	 * @return A synchronization object (unique identifier) that can
	 *         be used later to send notification that index updates
	 *         are complete.
	 */
	public Object createSynchronizationObject() {
		
		// Starts as null and stays null only if the synchronized block is never reached, so
		// callers always receive a fresh handle.
		Object syncObject = null;
		
		// The counter increment and the list add happen under the manager lock so two callers can
		// never get the same handle, and a handle is tracked before anyone can wait on it.
		synchronized (this) {
			
			// Not really an object -- just a unique handle
			syncObject = new Integer(++fSyncObjectCount);
			fValidSyncIDs.add(syncObject);
			
		}
		
		return syncObject;
	}

	
	/**
	 * <p>
	 *   Waits for index updates to finish.
	 * </p><p>
	 *   This is a synchronous call that does not return to the 
	 *   calling thread until updates are complete or the wait 
	 *   time-out is reached.  On the build thread, or from a job
	 *   that conflicts with the build, it returns without waiting.
	 * </p>
	 * 
	 * @param timeOut The maximum amount of time in msec to
	 *                wait (must not be negative)
	 * 
	 * @param isUser Indicates if the update was called in response
	 *               to a user event.  Used to set user or system
	 *               priority on the wait-for-update job.
	 * @param isSystem Indicates if the update was called in response
	 *                 to a system event.  Used to set user or system
	 *                 priority on the wait-for-update job.
	 *               
	 * @return true if all updates completed before the time-out;
	 *         false otherwise
	 */
	public boolean waitForIndexUpdates(long timeOut, boolean isUser, boolean isSystem) {
		return waitForIndexUpdatesImpl(timeOut, isUser, isSystem, null);
	}

	
	/**
	 * <p>
	 *   Waits for index updates to finish and notifies a
	 *   callback object when updates are done.  This method
	 *   does not block the calling thread, but spawns an
	 *   additional thread to wait for updates.
	 * </p>
	 *              
	 * @param timeOut The maximum amount of time in msec to
	 *                wait (must not be negative)
	 * @param isUser Indicates if the update was called in response
	 *               to a user event.  Used to set user or system
	 *               priority on the wait-for-update job.
	 * @param isSystem Indicates if the update was called in response
	 *                 to a system event.  Used to set user or system
	 *                 priority on the wait-for-update job.
	 * @param callback The index synchronization callback to be fired
	 *                 when all scheduled index updates are done;
	 *                 the callback executes on a separate thread
	 *                 unless no wait is needed
	 */
	public void waitForIndexUpdates(long timeOut, boolean isUser, boolean isSystem, IIndexSyncCallback callback) {
		
		ErrorUtils.assertNotNull(callback, "callback");
		
		waitForIndexUpdatesImpl(timeOut, isUser, isSystem, callback);
	}

	
	/**
	 * <p>
	 *   Waits for index updates to finish.
	 * </p><p>
	 *   Without a callback, this call does not return to the 
	 *   calling thread until updates are complete or the wait 
	 *   time-out is reached.  
	 * </p><p>
	 *   If a callback is provided, the calling thread is not
	 *   blocked; a separate thread is spawned to monitor
	 *   index updates and fire the callback.
	 * </p>
	 * 
	 * @param timeOut The maximum amount of time in msec to
	 *                wait (must not be negative)
	 * 
	 * @param isUser Indicates if the update was called in response
	 *               to a user event.  Used to set user or system
	 *               priority on the wait-for-update job.
	 * @param isSystem Indicates if the update was called in response
	 *                 to a system event.  Used to set user or system
	 *                 priority on the wait-for-update job.
	 * @param callback An optional index synchronization callback
	 *                 that will be fired when all scheduled index 
	 *                 updates are done or when the wait ends early
	 *               
	 * @return true if all updates completed before the time-out;
	 *         false otherwise
	 */
	private boolean waitForIndexUpdatesImpl(long timeOut, boolean isUser, boolean isSystem, IIndexSyncCallback callback) {
		
		long startTime = System.currentTimeMillis();
		boolean updatesDone = false;
		
		PreWaitForIndexUpdateJob preWaitJob = null;		
		Object syncObject = null;
		
		if (timeOut < 0) {
			throw new IllegalArgumentException("timeOut: " + Long.toString(timeOut) + " < 0");
		}
		
		boolean dontWait = false;
		
		// The build thread and jobs that conflict with the build return at once, because blocking
		// them would keep the index updates they wait for from running.
		if (ResourceUtils.isBuildThread()) {
			dontWait = true;
			if (DIAGNOSTICS) {
				System.out.println(">> IndexUpdateWaitManager: No wait when running on the build thread");
			}
		}
		else if (ResourceUtils.isBuildConflictingJob()) {
			dontWait = true;
			if (DIAGNOSTICS) {
				System.out.println(">> IndexUpdateWaitManager: No wait when blocking the build thread");
			}
		}
		else {
			
			// Create a sync object for the pre-wait job so we
			// know when indexing jobs are complete
			
			syncObject = createSynchronizationObject();
		}
		
		if (! dontWait) {
			
			if (DIAGNOSTICS) {
				System.out.println(">> IndexUpdateWaitManager.waitForIndexUpdatesImpl(): Start pre-wait job");
			}
	
			preWaitJob = startPreWaitJob(syncObject, isUser, isSystem);
	
			if (DIAGNOSTICS) {
				System.out.println(">> IndexUpdateWaitManager: Wait for update " + syncObject);
			}
			
			// The pre-wait job may already have freed the handle before this check; if so, updates
			// count as done and no thread waits or is spawned.
			updatesDone = (! isTracking(syncObject));
			// Setting dontWait here routes an already-finished wait through the inline callback
			// firing below, on the calling thread.
			dontWait = updatesDone;
			
			if (! updatesDone) {
		
				/**
				 * Waits on the synchronization object and reports
				 * the result to the optional callback.  Runs either
				 * on the calling thread or on a separate thread.
				 */
				class SyncWaiter implements Runnable {
					
					private Object fSyncObject;
					private long fTimeOut;
					private PreWaitForIndexUpdateJob fPreWaitJob;
					private IIndexSyncCallback fCallback;
					private boolean fUpdatesComplete;
					
					public SyncWaiter(Object syncObject, long timeOut, PreWaitForIndexUpdateJob job, IIndexSyncCallback callback) {
						fSyncObject = syncObject;
						fTimeOut = timeOut;
						fPreWaitJob = job;
						fCallback = callback;
						fUpdatesComplete = false;
					}
		
					public void run() {
						
						boolean updatesDone = false;
						
						try {
							// A lost notify is covered by waitForNotify checking tracking state
							// again after the timed wait rather than trusting the wakeup.
							updatesDone = waitForNotify(fSyncObject, fTimeOut);
						}
						catch (InterruptedException e) {
							
							// Stop tracking the sync object; the wait
							// counts as not completed
							IndexUpdateWaitManager.this.notifyUpdatesComplete(fSyncObject);
						}
						
						fUpdatesComplete = updatesDone;
							
						if ((! updatesDone) && (fPreWaitJob != null)) {
							// A wait that timed out or was interrupted cancels its pre-wait job,
							// so an abandoned handle does not linger with a job still holding it.
							fPreWaitJob.cancel2();
						}
		
						if (fCallback != null) {
							try {
								if (updatesDone) {
									fCallback.updatesComplete();
								}
								else {
									fCallback.waitInterrupted();							
								}
							}
							catch (Exception e) {
								LoggingUtils.logException(this, "run", 4,
										MessageUtils.getMessageText("%wbit.index.indexSyncCallback_EXC_", fCallback.getClass().getName()), e);
							}
						}
					}
					
					public boolean areUpdatesComplete() {
						return fUpdatesComplete;
					}
				}
				
				SyncWaiter waiterThread = new SyncWaiter(syncObject, timeOut, preWaitJob, callback);
				
				String ibmNLS_THREAD_ = MessageUtils.getMessageText("%wbit.index.updateSync_THREAD_");
				
				// With a callback the wait runs on a new thread and this method returns false at
				// once; the real result reaches only the callback.
				if (callback != null) {
					Thread thread = new Thread(waiterThread); 
					thread.setName(ibmNLS_THREAD_);
					thread.start();
				}
				else {
					
					Thread thread = Thread.currentThread();
					String oldName;
					boolean renamed = false;
					
					oldName = thread.getName();
					
					try {
						// The current thread's name gets the wait label appended, for example
						// "Worker-3 - <label>", so a thread dump shows who is blocked.
						if ((oldName != null) && (oldName.length() > 0)) {
							ibmNLS_THREAD_ = oldName.concat(" - ").concat(ibmNLS_THREAD_);
						}
						
						thread.setName(ibmNLS_THREAD_);		
						renamed = true;
					}
					catch (SecurityException e) {
					}
					
					waiterThread.run();
					updatesDone = waiterThread.areUpdatesComplete();
		
					// The old name is restored only when the rename succeeded, so a failed rename
					// never triggers a second denied setName.
					if (renamed) {	
						try {
							thread.setName(oldName);
						}
						catch (SecurityException e) {		
						}
					}
				}
			}
		}
		
		long totalTime = System.currentTimeMillis() - startTime;

		// Callbacks for waits that never left the calling thread fire here synchronously; waits
		// handed to a thread fire from SyncWaiter instead.
		if ((callback != null) && (dontWait)) {
			if (updatesDone) {
				callback.updatesComplete();
			}
			else {
				callback.waitInterrupted();
			}
		}

		if (DIAGNOSTICS) {	
			System.out.println(">> IndexUpdateWaitManager: Wait for update " + syncObject + " completed");
			
			if ((callback != null) && (! dontWait)) {
				System.out.println(">>   Waiting for index updates on another thread");
			}
			else {
				
				if (! updatesDone) {
					System.out.println(">>   Index updates did not complete before a " + timeOut + " msec wait timed out");
				}
				
				System.out.println(">> Total wait time = " + totalTime + " msec");
			}
		}
		
		return updatesDone;
	}


	/**
	 * Blocks the calling thread until the specified index
	 * synchronization object has been notified or a timeout
	 * occurs.
	 * 
	 * @param syncObject Index synchronization object
	 * @param timeOut Wait time-out in msecs
	 * @return true if index updates are complete; otherwise
	 *         false
	 * @throws InterruptedException Propagates an interrupt.
	 */
	public boolean waitForNotify(Object syncObject, long timeOut) throws InterruptedException {
		
		// Checking tracking first avoids blocking for the full timeout when notification came
		// before the wait began.
		boolean updatesDone = (! isTracking(syncObject));
		
		if (! updatesDone) {
			
			synchronized (syncObject) {
				// A timeout of 0 follows Object.wait semantics and waits with no limit until
				// notified.
				if (isTracking(syncObject)) {
					syncObject.wait(timeOut);
				}
			}
			
			// Still tracked after the wait means the updates did
			// not complete; the caller decides what to do
			if (! isTracking(syncObject)) {	
				updatesDone = true;
			}
		}
		
		return updatesDone;
	}
	
	
	/**
	 * Creates and schedules a "pre-wait" job that is
	 * assigned the specified sync object.
	 * 
	 * @param syncObject An index synchronization
	 *                   object assigned to the job
	 * @param isUser true indicates that the wait is
	 *               for a user operation
	 * @param isSystem true indicates that the wait is
	 *                 for a system operation
	 * 
	 * @return The wait-for-index-updates job
	 */
	private PreWaitForIndexUpdateJob startPreWaitJob(Object syncObject, boolean isUser, boolean isSystem) {

		ErrorUtils.assertNotNull(syncObject, "syncObject");

		PreWaitForIndexUpdateJob job = new PreWaitForIndexUpdateJob();
	
		// The pre-wait job is asynchronous and carries the handle it must later pass to
		// notifyUpdatesComplete.
		job.setIndex(1);
		job.setSyncObject(syncObject);
		job.setIsAsync(true);
		job.setUser(isUser);
		job.setSystem(isSystem);
		
		job.schedule();
	
		return job;
	}


	/**
	 * Sends notification that index updates assigned to the
	 * specified synchronization object are complete, and stops
	 * tracking the object.
	 * 
	 * @param syncObject The synchronization object to notify.
	 *                   @see #createSynchronizationObject().
	 * @return true if the updates condition was noted; otherwise
	 *         false e.g. if the object is null.
	 */
	public boolean notifyUpdatesComplete(Object syncObject) {
		
		ErrorUtils.assertNotNull(syncObject, "syncObject");
		
		boolean posted = false;
		
		if (syncObject != null) {	
	
			if (DIAGNOSTICS) {
				System.out.println(">> IndexUpdateWaitManager: Update " + syncObject + " complete");
			}
			
			// The handle is removed from the tracked list before notify, so a woken waiter's
			// isTracking check already sees it as complete.
			freeSynchronizationObject(syncObject);
			
			synchronized (syncObject) {
				// notify wakes a single waiter; each handle has one waiter, since every wait call
				// creates its own handle.
				syncObject.notify();
				posted = true;
			}
		}
		
		return posted;
	}
	
  	
	/**
	 * Determines if the specified sync object is in the
	 * valid list.  
	 * 
	 * @param syncObject The specified synchronization object 
	 *                   (not null)
	 * @return true if the synchronization object is valid.
	 */
	public boolean isTracking(Object syncObject) {
		
		boolean tracked = false;
		
		synchronized (this) {
			
			// Handles are Integer values compared with equals, so an equal Integer built elsewhere
			// also matches.
			if (fValidSyncIDs.contains(syncObject)) {
				tracked = true;
			}
		}
		
		return tracked;
	}
	

	/**
	 * Removes the specified sync object from the valid list.  
	 * 
	 * @param syncObject The specified synchronization object
	 *                   (not null)
	 */
	private void freeSynchronizationObject(Object syncObject) {
		
		synchronized (this) {	
			fValidSyncIDs.remove(syncObject);
		}
	}
}
