package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IAllIndexListener;
import com.ibm.wbit.index.extension.IIndexListener;
import com.ibm.wbit.index.jobs.internal.CleanUpSymbolicStringsJob;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryChange;
import com.ibm.wbit.index.search.IndexEntryInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;

public class IndexListenerManager{
	private static IndexListenerManager fgListenerManager = null;
	
	private List /* IndexListenerEntry */ fIndexListeners;
	private Map /* IFile, IndexEntryChange */ fDeferredChangeNotifications;
	private List /* IndexEntryChange */ fDeferredNonFileChangeNotifications;
	
	private int fDeferChangeCallCount;
	private int fBatchThreshold;
	private boolean fForceChangeNotification;
	
	private static final boolean DIAGNOSTICS = false;
	private static final boolean TIMING_DIAGNOSTICS = false;
	private static int fgNotifyCallCount = 0;
	
	/**
	 * Lazily creates the single shared instance. The method is synchronized so concurrent first
	 * calls do not create two managers.
	 */
	public static synchronized IndexListenerManager getListenerManager() {
		if (fgListenerManager == null) {
			fgListenerManager = new IndexListenerManager();
		}
		
		return fgListenerManager;
	}
	
	private IndexListenerManager() {
		super();
		
		fIndexListeners = Collections.synchronizedList(new ArrayList());
		fDeferredChangeNotifications = Collections.synchronizedMap(new HashMap());
		fDeferredNonFileChangeNotifications = Collections.synchronizedList(new ArrayList());
		
		fDeferChangeCallCount = 0;
		fBatchThreshold = 50;
		fForceChangeNotification = false;
	}
	
	/**
	 * Listener entries are compared through IndexListenerEntry, so the same listener is registered
	 * at most once and a second add returns false. A null listener is ignored.
	 */
	public boolean addIndexListener(IIndexListener indexListener) {
		boolean indexListenerAdded = false;
		
		if (indexListener != null) {
			IndexListenerEntry indexListenerEntry = new IndexListenerEntry(indexListener);
			if (!fIndexListeners.contains(indexListenerEntry)) {
				indexListenerAdded = fIndexListeners.add(indexListenerEntry);
				
				if (DIAGNOSTICS) {
					System.out.println("IndexListenerManager: Added index listener class \"" + indexListener.getClass().getName() + "\"."); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		
		return indexListenerAdded;
	}
	
	public boolean removeIndexListener(IIndexListener indexListener) {
		boolean indexListenerRemoved = false;
		
		if (indexListener != null) {
			IndexListenerEntry indexListenerEntry = new IndexListenerEntry(indexListener);
			indexListenerRemoved = fIndexListeners.remove(indexListenerEntry);
			
			if (indexListenerRemoved && DIAGNOSTICS) {
				System.out.println("IndexListenerManager: Removed index listener class \"" + indexListener.getClass().getName() + "\"."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		return indexListenerRemoved;
	}
	
	public boolean enableIndexListener(IIndexListener indexListener) {
		return updateIndexListenerStatus(indexListener, true);
	}
	
	public boolean disableIndexListener(IIndexListener indexListener) {
		return updateIndexListenerStatus(indexListener, false);
	}
	
	/**
	 * Returns false when the listener is not registered. The enabled flag lives on the stored
	 * entry, not on the temporary one used for lookup.
	 */
	private boolean updateIndexListenerStatus(IIndexListener indexListener,
			boolean enabled) {
		boolean indexListenerStatusUpdated = false;
		IndexListenerEntry indexListenerEntry = new IndexListenerEntry(indexListener);
		int ndx = fIndexListeners.indexOf(indexListenerEntry);
		
		if (ndx != -1) {
			IndexListenerEntry iLE = (IndexListenerEntry)fIndexListeners.get(ndx);
			if (enabled)
				iLE.enable();
			else
				iLE.disable();
			indexListenerStatusUpdated = true;
		}
		
		return indexListenerStatusUpdated;
	}
	
	public IndexListenerEntry[] getIndexListeners() {
		return (IndexListenerEntry[])fIndexListeners.toArray(new IndexListenerEntry[fIndexListeners.size()]);
	}
	
	public void notifyChangeListeners(IndexEntry oldIndexEntry,
			IndexEntry newIndexEntry, IIndexHandle indexHandle) {
		long timingStartTime = System.currentTimeMillis();
		
		IIndexStore indexStore = IndexManager.getIndexManager()
				.getPrimaryIndex();
		
		// Only changes to the primary index are reported. Changes to any other index handle, or
		// any change made while there is no primary index, are ignored.
		if (indexStore != null
				&& indexStore.getHandle().equals(indexHandle)) {
			// Convert each of the given indexes into IndexEntryInfo objects
			IndexEntryInfo oldEntry = getIndexEntryInfoFor(oldIndexEntry);
			IndexEntryInfo newEntry = getIndexEntryInfoFor(newIndexEntry);
			
			// Nothing is queued when both entries are null, so a change always has at least one
			// side.
			if (oldEntry != null || newEntry != null) {
				IndexEntryChange change = new IndexEntryChange(oldEntry, newEntry);
				
				addToDeferredChangeList(change);
				
				notifyOfChangesIfNecessary();
			}
		}
		
		if (TIMING_DIAGNOSTICS) {
			long timingEndTime = System.currentTimeMillis();
			long timingElapsedTime = timingEndTime - timingStartTime;
			System.out.println("IndexListenerManager.notifyChangeListeners() - " + String.valueOf(timingElapsedTime) + " ms"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	public void notifyCreateListeners(String indexName, IIndexHandle indexHandle) {
		long timingStartTime = System.currentTimeMillis();
		
		IIndexStore indexStore = IndexManager.getIndexManager()
				.getPrimaryIndex();
		
		if (indexStore == null
				|| !indexStore.getHandle().equals(indexHandle)) {
			return;
		}
		
		// Throw out any deferred change notifications
		fDeferredChangeNotifications.clear();
		fDeferredNonFileChangeNotifications.clear();
		
		IndexListenerEntry indexListenerEntries[] = null;
		int listenerCount = fIndexListeners.size();
		
		if (listenerCount > 0) {
			indexListenerEntries = (IndexListenerEntry[])fIndexListeners.toArray(
					new IndexListenerEntry[listenerCount]);
		}
		
		// When the list is empty the count is zero, so the still-null array is never read.
		for (int ndx = 0; ndx < listenerCount; ndx++) {
			IndexListenerEntry indexListenerEntry = indexListenerEntries[ndx];
			
			if (indexListenerEntry.isEnabled()) {
				IIndexListener indexListener = indexListenerEntry.getIndexListener();
				
				try {
					if (indexListener != null) {
						// Notify the listener of the change
						indexListener.indexCreated(indexName);
					}
				}
				catch (Throwable exc) {
					// Log the exception
					LoggingUtils.logException(this, "notifyCreateListeners", 4, //$NON-NLS-1$
							MessageUtils.getMessageText("%wbit.index.indexListenerNotify_EXC_", //$NON-NLS-1$
									indexListener.getClass().getName()),
							exc);
					
					// Swallow the exception and continue
				}
			}
		}
		
		if (TIMING_DIAGNOSTICS) {
			long timingEndTime = System.currentTimeMillis();
			long timingElapsedTime = timingEndTime - timingStartTime;
			System.out.println("IndexListenerManager.notifyCreateListeners() - " + String.valueOf(timingElapsedTime) + " ms"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	private IndexEntryInfo getIndexEntryInfoFor(IndexEntry entry) {
		IndexEntryInfo entryInfo = null;
		
		if (entry != null) {
			IFile indexedFile = entry.getIndexedFile();
			
			entryInfo = new IndexEntryInfo(indexedFile);
			
			// An entry with no file has its field names kept but every value replaced by an empty
			// string. Only entries with a file pass their field values on to listeners.
			boolean removeFieldValues = (indexedFile == null);
			
			for (Field field : entry.getAllFields()) {
				if (removeFieldValues) {
					entryInfo.addField(new Field(field.name, "", field.isTokenized)); //$NON-NLS-1$
				}
				else {
					entryInfo.addField(field);
				}
			}
		}
		
		return entryInfo;
	}
	
	/**
	 * File changes are keyed by file, so repeated changes to one file within a batch collapse into
	 * one entry. Non-file changes have no key and are all kept in arrival order.
	 */
	private void addToDeferredChangeList(IndexEntryChange change) {
		IndexEntryChange combinedChange = change;
		
		// Is this change for a file?
		IFile file = change.getFile();
		
		if (file != null) {
			// Get the current change (if there is one)
			IndexEntryChange existingChange = (IndexEntryChange)fDeferredChangeNotifications.get(file);
			
			if (existingChange != null) {
				// Created combined change
				IndexEntryInfo newEntry = change.getNewEntry();
				// When a file already has a pending change, the merged change keeps the earliest
				// previous entry and the latest new entry, so listeners see only the net effect of
				// a batch. The constructor takes (new, previous); notifyChangeListeners' callers pass
				// (new, old) too, though its parameters are named the other way round.
				IndexEntryInfo oldEntry = existingChange.getPreviousEntry();
				
				// If the file had no earlier entry and now has none, it was created and then
				// removed within the batch, so the pending change is dropped and nothing is
				// reported for it.
				if (newEntry == null && oldEntry == null) {
					// The resource has been returned to its old state so ignore this change
					combinedChange = null;
					fDeferredChangeNotifications.remove(file);
				}
				else {
					combinedChange = new IndexEntryChange(newEntry, oldEntry); 
				}
			}
			
			if (combinedChange != null) {
				fDeferredChangeNotifications.put(file, combinedChange);
			}
		}
		else {
			// This change is to a non-file - simply add to the list so we can batch up the changes
			// easily
			fDeferredNonFileChangeNotifications.add(combinedChange);
		}
	}
	
	/**
	 * While deferral is off (count zero or less), every change is sent at once. While deferred,
	 * changes are held until either pending collection reaches the batch threshold. With the
	 * default of 50, the 50th distinct file change triggers a send. The force flag overrides both
	 * conditions.
	 */
	private void notifyOfChangesIfNecessary() {
		boolean notifyChangeListeners = false;
		
		if (fDeferChangeCallCount <= 0) {
			notifyChangeListeners = true;
		}
		else if (fDeferredChangeNotifications.size() >= fBatchThreshold
					|| fDeferredNonFileChangeNotifications.size() >= fBatchThreshold) {
			notifyChangeListeners = true;
		}
		
		if (notifyChangeListeners || fForceChangeNotification) {
			notifyChangeListeners();
		}
	}
	
	/**
	 * The symbolic-string cleanup job is halted for the whole notification pass and allowed again
	 * at the end, even when there is nothing to send.
	 */
	public void notifyChangeListeners() {
		// Stop the job which cleans up the symbolic strings while the
		// index change listeners are notified.
		CleanUpSymbolicStringsJob.haltExecution();
		
		IndexEntryChange indexEntryChanges[] = null;
		int deferredCount = fDeferredChangeNotifications.size();
		IndexEntryChange nonFileIndexEntryChanges[] = null;
		int nonFileDeferredCount = fDeferredNonFileChangeNotifications.size();
		IndexListenerEntry indexListenerEntries[] = null;
		int listenerCount = 0;
		
		// The pending changes and the listener list are copied into arrays and the pending
		// collections cleared before any listener is called. Changes queued by a listener during
		// the callbacks therefore go into the next batch rather than this one, and listeners added
		// or removed meanwhile do not affect this pass.
		if (deferredCount > 0 || nonFileDeferredCount > 0) {
			Collection deferredChanges = fDeferredChangeNotifications.values();
			
			synchronized (fDeferredChangeNotifications) {
				indexEntryChanges = (IndexEntryChange[])deferredChanges.toArray(
						new IndexEntryChange[fDeferredChangeNotifications.size()]);
				
				fDeferredChangeNotifications.clear();
			}
			deferredCount = indexEntryChanges.length;
			
			synchronized (fDeferredNonFileChangeNotifications) {
				nonFileIndexEntryChanges = (IndexEntryChange[])fDeferredNonFileChangeNotifications.toArray(
						new IndexEntryChange[fDeferredNonFileChangeNotifications.size()]);
				
				fDeferredNonFileChangeNotifications.clear();
			}
			nonFileDeferredCount = nonFileIndexEntryChanges.length;
			
			listenerCount = fIndexListeners.size();
			
			if (listenerCount > 0) {
				indexListenerEntries = (IndexListenerEntry[])fIndexListeners.toArray(
						new IndexListenerEntry[listenerCount]);
			}
		}
		
		if (deferredCount > 0 || nonFileDeferredCount > 0) {
			fgNotifyCallCount++;
			
			if (DIAGNOSTICS) {
				StringBuffer message = new StringBuffer();
				message.append("IndexListenerManager("); //$NON-NLS-1$
				message.append(Integer.toString(fgNotifyCallCount));
				message.append("): Reporting "); //$NON-NLS-1$
				
				if (deferredCount > 0) {
					message.append(Integer.toString(deferredCount));
					message.append(" file "); //$NON-NLS-1$
					message.append((deferredCount == 1) ? "change" : "changes"); //$NON-NLS-1$ //$NON-NLS-2$
					
					if (nonFileDeferredCount > 0) {
						message.append(" and "); //$NON-NLS-1$
					}
				}
				
				if (nonFileDeferredCount > 0) {
					message.append(Integer.toString(nonFileDeferredCount));
					message.append(" non-file "); //$NON-NLS-1$
					message.append((nonFileDeferredCount == 1) ? "change" : "changes"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				System.out.println(message.toString());
			}
			
			for (int ndx = 0; ndx < listenerCount; ndx++) {
				IndexListenerEntry indexListenerEntry = indexListenerEntries[ndx];
				
				if (indexListenerEntry.isEnabled()) {
					IIndexListener indexListener = indexListenerEntry.getIndexListener();
					
					// A listener that throws is logged and skipped so the remaining listeners are
					// still notified. If its file-change call throws, it also misses that batch's
					// non-file changes.
					try {
						if (indexListener != null) {
							// Send the file change notifications
							if (deferredCount > 0) {
								long notificationStartTime = System.currentTimeMillis();
								indexListener.entriesChanged(indexEntryChanges);
								long notificationEndTime = System.currentTimeMillis();
								
								// Trace the file-change notifications
								String listenerName = indexListenerEntry.getShortListenerName();

								TimingManager.getTimingManager().traceIndexListener(
										notificationStartTime, notificationEndTime,
										listenerName, deferredCount, true);
							}
							
							// Send the non-file change notifications (if the
							// listener is capable of receiving them)
							if (nonFileDeferredCount > 0) {
								// Non-file changes go only to listeners that implement
								// IAllIndexListener. Plain IIndexListener implementations receive
								// file changes only.
								if (indexListener instanceof IAllIndexListener) {
									long notificationStartTime = System.currentTimeMillis();
									indexListener.entriesChanged(nonFileIndexEntryChanges);
									long notificationEndTime = System.currentTimeMillis();
									
									// Trace the non-file change notifications
									String listenerName = indexListenerEntry.getShortListenerName();
									
									TimingManager.getTimingManager().traceIndexListener(
											notificationStartTime, 
											notificationEndTime,
											listenerName, 
											nonFileDeferredCount, 
											false);
								}
							}
						}
					}
					catch (Throwable exc) {
						// Log the exception
						LoggingUtils.logException(this, "notifyChangeListeners", 4, //$NON-NLS-1$
								MessageUtils.getMessageText("%wbit.index.indexListenerNotify_EXC_", //$NON-NLS-1$
										indexListener.getClass().getName()),
								exc);
						
						// Swallow the exception and continue
					}
				}
			}
			
			// Have the index backed up at this point
			IndexManager.getIndexManager().backupPrimaryIndex(true);
		}
		
		// Allow the job which cleans up the symbolic strings to run again.
		CleanUpSymbolicStringsJob.allowExecution();
	}
	
	/**
	 * Deferral calls nest: each call with true must be matched by one with false. Extra false
	 * calls leave the count at zero rather than negative. Every false call tries to flush, but
	 * pending changes only go out once the count reaches zero, unless the batch or force rules
	 * apply.
	 */
	public void deferChangeNotifications(boolean deferMode) {
		boolean notifyChangeListeners = false;
		
		synchronized (this) {
			if (deferMode) {
				// Stop the job which cleans up the symbolic strings while
				// notifications are deferred.
				CleanUpSymbolicStringsJob.haltExecution();
				// Track this call so we know how many times we've been called with this value
				++fDeferChangeCallCount;
			}
			else {
				if (fDeferChangeCallCount > 0) {
					--fDeferChangeCallCount;
				}
				else {
					// Reset the call count if it is not positive
					fDeferChangeCallCount = 0;
				}
				
				notifyChangeListeners = true;
			}
		}
		
		if (notifyChangeListeners) {
			// If they've become undeferred, make sure they get sent out
			notifyOfChangesIfNecessary();
			
			// Allow the job which cleans up the symbolic strings to run again.
			CleanUpSymbolicStringsJob.allowExecution();
		}
	}
	
	/**
	 * Setting the flag flushes pending changes immediately. While it stays set, every later change
	 * is sent as soon as it arrives, regardless of deferral.
	 */
	public void forceChangeNotifications(boolean forceNotification) {
		fForceChangeNotification = forceNotification;
		
		if (fForceChangeNotification) {
			notifyChangeListeners();
		}
	}
	
	/**
	 * No range check is made. A threshold of zero or less makes any deferred change flush
	 * immediately.
	 */
	public void setBatchingLimit(int batchThreshold) {
		fBatchThreshold = batchThreshold;
	}
}
