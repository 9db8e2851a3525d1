package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.IIndexManager;
import com.ibm.wbit.index.extension.IIndexErrorListener;
import com.ibm.wbit.index.jobs.internal.IndexRecoveryJob;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;

/**
 * The purpose of this class is to manage index error
 * listeners, offering the ability to add, remove,
 * enable and disable index error listeners.
 */
public class IndexErrorListenerManager {
	
	private static final String copyright = "Licensed Material - Property of Acme  " + //$NON-NLS-1$
	"5724-I66 (C) Copyright Acme Holdings 2005, 2007 - All Rights " + //$NON-NLS-1$
	"Reserved. Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	"Contract with Acme Holdings."; //$NON-NLS-1$

	// singleton instance of the index error listener manager
	private static IndexErrorListenerManager fgErrorListenerManager = null;
	
	// list of index error listeners
	private List fIndexErrorListeners = Collections.synchronizedList(new ArrayList());
	
	// nesting depth of calls to notifyListenersOfError
	private int fNotifyCallCount = 0;

	private static final boolean DIAGNOSTICS = false;
	
	/**
	 * Return the singleton instance of IndexErrorListenerManager
	 * for this session of the Index Framework.
	 * 
	 * @return
	 * 		The singleton IndexErrorListenerManager object.
	 */
	public static synchronized IndexErrorListenerManager getListenerManager() {
		// Lazy creation is guarded by the method's synchronized modifier, so only one instance is
		// ever built.
		if (fgErrorListenerManager == null) {
			fgErrorListenerManager = new IndexErrorListenerManager();
		}
		return fgErrorListenerManager;
	}
	
	/**
	 * Private constructor to insure only 1 instance is created.
	 */
	private IndexErrorListenerManager() {
	}
	
	/**
	 * Add an error listener.
	 * 
	 * @param errorListener
	 *              IIndexErrorListener instance. This can be any
	 *              instance of a class that implements the 
	 *              IIndexErrorListener interface.
	 * 
	 * @return boolean
	 *              true if the error listener was added. false
	 *              the error listener could not be added. This
	 *              could happen if the listener is null or if the
	 *              listener has previously been added to this
	 *              manager.
	 */
	public boolean addErrorListener(IIndexErrorListener errorListener) {
		boolean result = false;

		if (errorListener != null) {
			ErrorListenerEntry entry = new ErrorListenerEntry(errorListener);
			// The duplicate check relies on ErrorListenerEntry equality; a listener already
			// present makes this return false.
			if (!fIndexErrorListeners.contains(entry) ) {
				// Entries are added enabled or not according to ErrorListenerEntry's own default
				// status.
				result = fIndexErrorListeners.add(entry);
				if (DIAGNOSTICS) {
					System.out.println(
						"IndexErrorListenerManager: " + //$NON-NLS-1$
						"Added index error listener class \"" +  //$NON-NLS-1$
						errorListener.getClass().getName() + "\"."); //$NON-NLS-1$
				}
			}
		}
		return result;
	}
	
	/**
	 * Removes an index error listener.
	 * 
	 * @param errorListener
	 *              IIndexErrorListener instance. This can be any
	 *              instance of a class that implements the 
	 *              IIndexErrorListener interface.
	 * 
	 * @return boolean
	 *              true if the error listener was removed. false
	 *              the error listener could not be removed. This
	 *              could happen if the listener is null or if the
	 *              listener has not previously been added to this
	 *              manager.
	 */
	public boolean removeErrorListener(IIndexErrorListener errorListener) {
		boolean result = false;

		if (errorListener != null) {
			// A fresh wrapper is used only as a lookup key; removal relies on ErrorListenerEntry
			// equality matching the stored entry.
			ErrorListenerEntry entry = new ErrorListenerEntry(errorListener);
			result = fIndexErrorListeners.remove(entry);
			if (result) {
				if (DIAGNOSTICS) {
					System.out.println(
							"IndexErrorListenerManager: " + //$NON-NLS-1$
							"Removed index error listener class \"" + //$NON-NLS-1$
							errorListener.getClass().getName() + "\"."); //$NON-NLS-1$
				}
			}
		}
		return result;
	}
	
	/**
	 * Enables an index error listener.
	 * 
	 * @param errorListener
	 *              IIndexErrorListener instance. This can be any
	 *              instance of a class that implements the 
	 *              IIndexErrorListener interface.
	 * 
	 * @return boolean
	 *              true if the error listener was enabled. false
	 *              the error listener could not be enabled. This
	 *              could happen if the listener has not previously
	 *              been added to this manager.
	 */
	public boolean enableIndexErrorListener(IIndexErrorListener errorListener) {
		// Status 1 means enabled; notifyListenersOfError calls a listener only when its entry
		// status is 1.
		return updateIndexErrorListenerStatus(errorListener, 1);
	}
	
	/**
	 * Disables an index error listener.
	 * 
	 * @param errorListener
	 *              IIndexErrorListener instance. This can be any
	 *              instance of a class that implements the 
	 *              IIndexErrorListener interface.
	 * 
	 * @return boolean
	 *              true if the error listener was disabled. false
	 *              the error listener could not be disabled. This
	 *              could happen if the listener has not previously
	 *              been added to this manager.
	 */
	public boolean disableIndexErrorListener(IIndexErrorListener errorListener) {
		return updateIndexErrorListenerStatus(errorListener, 0);
		
	}
	
	/**
	 * Updates an index error listener's status.
	 * 
	 * @param errorListener
	 *              IIndexErrorListener instance. This can be any
	 *              instance of a class that implements the 
	 *              IIndexErrorListener interface.
	 *              
	 * @param status
	 *              Status to set the error listener.
	 * 
	 * @return boolean
	 *              true if the error listener was updated. false
	 *              the error listener could not be updated. This
	 *              could happen if the listener has not previously
	 *              been added to this manager.
	 */
	private boolean updateIndexErrorListenerStatus(IIndexErrorListener errorListener, int status) {
		
		boolean result = false;

		ErrorListenerEntry entry = new ErrorListenerEntry(errorListener);
		// indexOf finds the stored entry, which is then changed in place; the new wrapper itself
		// is not stored.
		int index = fIndexErrorListeners.indexOf(entry);
		if (index != -1) {	
			entry = (ErrorListenerEntry)fIndexErrorListeners.get(index);
			entry.status = status;
			result = true;
		}
		return result;
	}

	/**
	 * Returns an array of ErrorListenerEntry's for
	 * all the index error listeners that have been added
	 * to this manager.
	 * 
	 * @return ErrorListenerEntry[]
	 *              Array of listener entries for all registered
	 *              index error listeners. If no index error listeners
	 *              have been added, the list will be empty.
	 */
	public ErrorListenerEntry[] getErrorListeners() {
		// The array is sized first, but another thread can change the list between size and
		// toArray.
		ErrorListenerEntry[] entries = new ErrorListenerEntry[ (fIndexErrorListeners.size()) ];
		return (ErrorListenerEntry[])fIndexErrorListeners.toArray(entries);
	}
	
	/**
	 * Notifies all enabled index listeners that an error has occurred with the 
	 * Index Framework during the update operation.
	 * 
	 * @return boolean
	 * 				Returns true if the error was handled, false otherwise.
	 */
	public boolean notifyListenersOfUpdateError(Exception exception) {
		return notifyListenersOfError(exception, true);
	}
	
	/**
	 * Notifies all enabled index listeners that an error has occurred with the 
	 * Index Framework during the search operation.
	 * 
	 * @return boolean
	 * 				Returns true if the error was handled, false otherwise.
	 */
	public boolean notifyListenersOfSearchError(Exception exception) {
		return notifyListenersOfError(exception, false);
	}
	
	/**
	 *	Notifies all enabled index listeners that an error has occurred with the 
	 * 	the Index Framework. If no listener handles the error, an index rebuild
	 *  is requested.
	 * 
	 *	@param exception
	 *				The exception to pass to each interested listener.
	 *	@param updateError
	 *				Flag indicating whether this is a update or search exception.
	 */
	private boolean notifyListenersOfError(Exception exception, boolean updateError) {
		boolean result = false;
		boolean rebuildError = false;
		
		// Look for recovery jobs (on this thread) - if found let them know of this error
		if (++fNotifyCallCount <= 1) {
			Job[] indexJobs = IndexManager.getIndexManager().getIndexJobs();
			for (int i = 0; i < indexJobs.length; i++) {
				
				Job job = indexJobs[i];
				if (job instanceof IndexRecoveryJob) {
					// check job state and thread executing in
					int state = job.getState();
					// Only the first IndexRecoveryJob found is checked; if it is not running on
					// this thread the error is dropped and nobody is notified.
					if (state != Job.RUNNING || !(Thread.currentThread().equals(job.getThread())) ) {
						exception = null;
						break;
					}
					
					int addErrorResult = ((IndexRecoveryJob)job).addError();
					// A result of 1 from addError turns this into a rebuild error; any other
					// result drops the error.
					if (addErrorResult == 1) {
						rebuildError = true;
					} else {
						exception = null;
					}
					break;
				}
			}
		} else {
			// A nested call clears the exception, so it only restores the depth count and returns
			// false.
			exception = null;
		}
		
		if (exception != null) {
			// the recovery job reported a rebuild error, so stop all index jobs
			if (rebuildError) {
				// All index jobs are cancelled before the listeners hear about the rebuild error.
				IndexManager.getIndexManager().cancelAllIndexJobs(true);
			}
	
			// contact each index listener with the error
			ErrorListenerEntry[] listenerList = (ErrorListenerEntry[])fIndexErrorListeners.toArray(new ErrorListenerEntry[fIndexErrorListeners.size()]);
			for (int i = 0; i < listenerList.length; i++) {
				ErrorListenerEntry entry = listenerList[i];
				IIndexErrorListener listener = entry.errorListener;
				
				// a failing listener must not stop notification of the others
				try {
					// Disabled entries (status 0) are skipped and do not count as handling the
					// error.
					if (entry.status == 1) {
	
						if (rebuildError) {
							listener.handleIndexRebuildError(exception);
						} else {
							if (updateError) {
								listener.handleIndexUpdateError(exception);
							} else {
								listener.handleIndexSearchError(exception);
							}
						}
						
						result = true;
					}
				} catch (Throwable t) {
					// The log names the listener class that failed; notification then goes on to
					// the next listener.
					String message = MessageUtils.getMessageText("%wbit.index.indexErrorListener_EXC_", listener.getClass().getName()); //$NON-NLS-1$
					LoggingUtils.logException(this, "notifyListenersOfUpdateError", 4, message, t); //$NON-NLS-1$
				}
			}
			
			// if no listener handled the error (and it is not a search error
			// reported as a rebuild error), request an index rebuild
			if (!result && (updateError || !rebuildError)) {

				// cancel auto builds prior to requesting a rebuild
				Job.getJobManager().cancel(ResourcesPlugin.FAMILY_AUTO_BUILD);
				// Auto builds are cancelled first so they do not run against the index while it is
				// rebuilt.
				IIndexManager.INSTANCE.rebuildIndex(true);

				result = true;			
			}
			
		}
		// The counter is decremented on every path, but an exception thrown before this line would
		// leave it raised and mute later errors.
		fNotifyCallCount--;
			
		return result;
	}
	
}
