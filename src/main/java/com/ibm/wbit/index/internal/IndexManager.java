package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.IIndexManager;
import com.ibm.wbit.index.IIndexSyncCallback;
import com.ibm.wbit.index.extension.IIndexErrorListener;
import com.ibm.wbit.index.extension.IIndexListener;
import com.ibm.wbit.index.jobs.internal.AbstractIndexUpdateJob;
import com.ibm.wbit.index.jobs.internal.AddFileJob;
import com.ibm.wbit.index.jobs.internal.AddFilesJob;
import com.ibm.wbit.index.jobs.internal.AddFrameworkInfoJob;
import com.ibm.wbit.index.jobs.internal.CleanUpSymbolicStringsJob;
import com.ibm.wbit.index.jobs.internal.CopyIndexJob;
import com.ibm.wbit.index.jobs.internal.CreateIndexJob;
import com.ibm.wbit.index.jobs.internal.IndexRecoveryJob;
import com.ibm.wbit.index.jobs.internal.OptimizeIndexJob;
import com.ibm.wbit.index.jobs.internal.PopulateIndexJob;
import com.ibm.wbit.index.jobs.internal.ReIndexer;
import com.ibm.wbit.index.jobs.internal.RemoveFileJob;
import com.ibm.wbit.index.jobs.internal.RemoveFilesJob;
import com.ibm.wbit.index.jobs.internal.SearchIndexJob;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.lucene.internal.LuceneAdapter;
import com.ibm.wbit.index.plugin.IndexPlugin;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.search.TargetNamespaceInfo;
import com.ibm.wbit.index.search.internal.IIndexEntryHitCollector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Main access point to the index.  There is a single instance of this
 * class that can be obtained by calling getIndexManager().
 */
public class IndexManager  implements IIndexManager {
	
	private static final String copyright = 
		"Licensed Material - Property of Acme " + 
			" 5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. " + 
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
			"restricted by GSA ADP Schedule Contract with Acme Corp.";
	
	// Singleton
	private static IndexManager fgIndexManager = null;
	
	// Reference to Lucene index stores
	private IIndexStore fPrimaryIndex = null;
	private IIndexStore fSecondaryIndex = null;
	private IPath fIndexPath = null;
	
	/**
	 * This is a compile-time constant, so all diagnostic printing below is skipped entirely when
	 * it is false.
	 */
	private static final boolean DIAGNOSTICS = ILoggingConstants.ENABLE_DIAGNOSTICS;
	
	/**
	 * Returns the single instance of index manager.  
	 * This method is thread safe.
	 */
	public synchronized static IndexManager getIndexManager(){
		// The instance is stored before initializeIndexes runs, and the lock is reentrant, so any
		// call back into getIndexManager on this thread during setup (getJobFamily does this)
		// returns the same object instead of building a second one.
		if(fgIndexManager == null){
			fgIndexManager = new IndexManager();
			
			//create the index if needed
			fgIndexManager.initializeIndexes(false);
		}
		
		return fgIndexManager; 
	}
	
	private IndexManager(){
	}
	
	/**
	 * Returns the index location to use for the given index type.
	 * 
	 * @param indexType - the index type, either IIndexManager.PRIMARY_INDEX
	 * 						or IIndexManager.SECONDARY_INDEX.
	 * @return - int, 1 for an in-memory index or 2 for an on-disk index.
	 * 			This method returns -1 when no index (of this type) is
	 * 			available, which will result when all index types are
	 * 			disabled for the given index type.
	 */
	public static int getLocationForType(int indexType){
		// Possible results: both in-memory and on-disk enabled gives primary 1 and secondary 2.
		// Only on-disk gives primary 2 and secondary -1. Only in-memory gives primary 1 and
		// secondary -1. Neither gives -1 for both. Any other indexType gives -1.
		int location = -1;
				
		if(indexType == IIndexManager.PRIMARY_INDEX){
			if(Options.fgUseInMemoryIndex){
				location = 1;
			} else if(Options.fgUseOnDiskIndex){
				location = 2;
			} 
		} else if(indexType == IIndexManager.SECONDARY_INDEX){
			//the on-disk index is only used as a backup when the
			//in-memory index is enabled as well
			if(Options.fgUseOnDiskIndex && Options.fgUseInMemoryIndex){
				location = 2;
			} 
		} //else, ignore
		
		return location;
	}
	
	/**
	 * Initializes the index(es) for this workspace session.
	 * @param doClean - set to true to force cleaning up the on-disk indexes
	 * 					or false to leave the on-disk indexes in-tact
	 */
	private void initializeIndexes(boolean doClean){
		// Add a listener that handles re-indexing
		ReIndexingListener reIndexHandler = new ReIndexingListener();
		// The re-indexing listener is registered before the indexes are created and populated, so
		// it is already in place for events raised during that work.
		IndexListenerManager.getListenerManager().addIndexListener(reIndexHandler);
		
		createIndexes(doClean);
		
		// Add a job to refresh the index in the background (don't rebuild)
		if(!Options.fgDisableInitialIndexUpdate){
			// The initial populate runs as a background non-user job and does not rebuild the
			// index. Both this and the cleanup job are skipped when the initial update is
			// disabled.
			populateIndex(false);
			CleanUpSymbolicStringsJob.startInitialJob();
		}
	}
		
	/**
	 * Creates the secondary and primary indexes, for each type that has
	 * an index location.
	 * @param doClean - set to true to force cleaning up the on-disk indexes
	 * 					or false to leave the on-disk indexes in-tact
	 */
	private void createIndexes(boolean doClean){
		// An index is created only for a type that has a location. With just one storage kind
		// enabled, the secondary index is never created.
		if(getLocationForType(IIndexManager.SECONDARY_INDEX) != -1){
			createIndex(false, doClean, false);
		}
		
		if(getLocationForType(IIndexManager.PRIMARY_INDEX) != -1){
			createIndex(true, doClean, false);
		}
	}
	
	/**
	 * Creates the index of the given type.  Unless doCleanOldIndexes is set,
	 * the index is only created if needed.
	 * 
	 * @param isPrimary - set to true to create the primary index,
	 * 						or false to create the secondary index
	 * @param doCleanOldIndexes - set to true to clean up the on-disk index
	 * @param isAsync - set to true to do this work on a background thread
	 * @return Job the scheduled create job, or null when run synchronously
	 */
	private Job createIndex(boolean isPrimary, boolean doCleanOldIndexes, boolean isAsync){	
		CreateIndexJob createIndexJob = new CreateIndexJob();
		createIndexJob.setIsAsync(isAsync);
		if(isPrimary){
			createIndexJob.setIsPrimary();
		} else {
			createIndexJob.setIsSecondary();
		}
		// Without cleaning, creation happens only when no index exists yet. With cleaning,
		// existing on-disk content is replaced.
		createIndexJob.setIfNeeded(!doCleanOldIndexes);
		if(isAsync){
			createIndexJob.schedule();
		} else {
			createIndexJob.runSync(new NullProgressMonitor());
			// A synchronous run returns null, so callers get a Job only when isAsync is true.
			createIndexJob = null;
		}
		
		return createIndexJob;
	}
	
	/**
	 * Copies the primary index to the secondary index, if both indexes are 
	 * currently being used.
	 * @param asynchronously - set to true to perform this operation on a background thread
	 * 							or false to copy the primary to the secondary index 
	 * 							before returning from this method
	 * @return the copy job (which has already been scheduled).  Returns null
	 * 			if a copy job is not necessary or was run synchronously
	 */
	public Job backupPrimaryIndex(boolean asynchronously){
		//Copy index to secondary index, if it is being used in this wkspace session
		Job copyJob = null;
		// Copying happens only when both stores are set. Otherwise nothing is copied and null is
		// returned.
		if(getSecondaryIndex() != null && getPrimaryIndex() != null){
			// Argument order is target then source, so this writes the primary index into the
			// secondary.
			copyJob = copyIndex(IIndexManager.SECONDARY_INDEX, 
									IIndexManager.PRIMARY_INDEX, 
									asynchronously);
		}
		
		return copyJob;
	}
	
	
	/**
	 * Copies the secondary or backup index to the primary index, if both
	 * indexes are being used in this workspace session.
	 * 
	 * @param asynchronously - set to true to perform this operation on a background thread
	 * 							or false to copy the secondary to the primary index 
	 * 							before returning from this method
	 * @return the copy job (which has already been scheduled).  Returns null
	 * 			if a copy job is not necessary or was run synchronously
	 */
	public Job initPrimaryIndexFromBackup(boolean asynchronously){
		//Copy secondary index to primary index, if it is 
		//being used in this wkspace session
		Job copyJob = null;
		if(getSecondaryIndex() != null && getPrimaryIndex() != null){
			// Here the secondary index is the source and the primary index is the target.
			copyJob = copyIndex(IIndexManager.PRIMARY_INDEX, 
									IIndexManager.SECONDARY_INDEX, 
									asynchronously);
		}
		
		return copyJob;
	}
	
	/**
	 * Copy the source index to the target (or destination) index.
	 * @param targetIndex - primary or secondary, represents the index
	 * 					to write to
	 * @param sourceIndex - primary or secondary, represents the index
	 * 					to read from
	 * @param asynchronously - set to true to perform this operation on a background thread
	 * 							or false to copy the index before returning from this method
	 * @return the copy job (which has already been scheduled).  Returns null
	 * 			when the copy was run synchronously
	 */
	private Job copyIndex(int targetIndex, int sourceIndex, boolean asynchronously){
		CopyIndexJob job = new CopyIndexJob();
		job.setIsAsync(asynchronously);
		job.setIndex(targetIndex);
		job.setSourceIndex(sourceIndex);
		
		if(asynchronously){
			job.schedule();
		} else {
			job.runSync(new NullProgressMonitor());
			// The job has already finished, so null is returned to signal that there is nothing to
			// wait on.
			job = null;
		}
		
		return job;
	}
	
	/**
	 * Returns the primary index store, which is used for searching and
	 * indexing.  This may return null, in the case when the index 
	 * store has not yet been initialized
	 * @return IIndexStore
	 */
	public IIndexStore getPrimaryIndex(){
		return fPrimaryIndex;
	}
	
	/**
	 * Sets the new primary index, which will be used for searching and 
	 * indexing by this IIndexManager.  Use this method with caution.         
	 * 
	 * @param store the new primary index used for indexing and searching
	 * @throws Exception - if the given index cannot be accessed
	 */
	public void setPrimaryIndex(IIndexStore store)throws Exception{
		setIndex(store, true);
	}
	
	/**
	 * Returns the secondary index store.  This may return null, in the
	 * case when the index store has not yet been initialized
	 * @return IIndexStore
	 */
	public IIndexStore getSecondaryIndex(){
		return fSecondaryIndex;
	}
	
	/**
	 * Sets the new secondary index.  Use this method with caution.         
	 * 
	 * @param store the new secondary index
	 * @throws Exception - if the given index cannot be accessed
	 */
	public void setSecondaryIndex(IIndexStore store)throws Exception{
		setIndex(store, false);
	}
	
	/**
	 * Sets the given index store, or, when one is already set, its handle.
	 * Access is initialized on the given store when the store or its
	 * handle has changed.
	 * @param indexStore - an IIndexStore, or null
	 * @param isPrimaryIndex - set to true when the given index is the primary 
	 * 						index, or false when it is the secondary index
	 * @throws Exception - if the index cannot be accessed with the given handle
	 */
	private void setIndex(IIndexStore indexStore, 
						boolean isPrimaryIndex)throws Exception{
		// A null store yields a null handle. When a store is already set for this slot, the passed
		// handle is applied to the existing store and the passed store object itself is not kept.
		IIndexHandle newHandle = null;
		if(indexStore != null){
			newHandle = indexStore.getHandle();
		}
		IIndexHandle oldHandle = null;
		
		boolean changed = false;
		
		// The first non-null store for a slot is taken as is. Passing null while the slot is empty
		// leaves it empty and triggers no initialization.
		if(isPrimaryIndex && fPrimaryIndex == null){
			fPrimaryIndex = indexStore;
			if(indexStore != null){
				changed = true;
			}
		} else if(!isPrimaryIndex && fSecondaryIndex == null){
			fSecondaryIndex = indexStore;
			if(indexStore != null){
				changed = true;
			}
		} else {
			if(isPrimaryIndex){
				oldHandle = fPrimaryIndex.getHandle();
				fPrimaryIndex.setHandle(newHandle);
			} else {
				oldHandle = fSecondaryIndex.getHandle();
				fSecondaryIndex.setHandle(newHandle);
			}
			// Access is initialized again only when the handle really changes. A null new handle,
			// or one equal to the old handle, never causes initialization.
			if(newHandle != null && !newHandle.equals(oldHandle)){
				changed = true;
			}
		}
		
		// changed is true only when indexStore is non-null, so this call never happens on null.
		if(changed){
			indexStore.initializeAccess();
		}
	}
	
	/**
	 * Returns the base on-disk index name, which is used when no index name
	 * has been stored yet
	 * @return String
	 */
	private static String getBaseOnDiskIndexName(){
		return "wid"; //$NON-NLS-1$
	}
	
	/**
	 * Returns the name for the on-disk index that is currently used.  This uses
	 * a preference stored in the index plug-in.
	 * @return String
	 */
	private String getOnDiskIndexName(){
		String name = null;
		IndexPlugin plugin = IndexPlugin.getPlugin();
		Preferences prefs = plugin.getPluginPreferences();
		
		//get current index name
		name = prefs.getString("onDiskIndexName"); //$NON-NLS-1$
		if(name == null || name.length() == 0){
			name = getBaseOnDiskIndexName();
		}
		
		return name;
	}
	
	/**
	 * Modifies the on-disk index name 
	 * @param name - the new name
	 */
	private void setOnDiskIndexName(String name){
		
		IndexPlugin plugin = IndexPlugin.getPlugin();
		Preferences prefs = plugin.getPluginPreferences();
		
		//save new index name
		prefs.setValue("onDiskIndexName", name); //$NON-NLS-1$
		plugin.savePluginPreferences();
	}
	
	/**
	 * Returns the full path to the current active on-disk index
	 * @return IPath
	 */
	public IPath getIndexPath(){
		//check for pre-computed path
		if(fIndexPath == null){
			//compute path, using index name
			String indexName = getOnDiskIndexName();
			fIndexPath = buildIndexPath(indexName);
		}
		
		return fIndexPath;
	}
	
	/**
	 * Returns a new path to the next on-disk index that can be created, and
	 * makes it the current index path.
	 * 
	 * @return IPath
	 */
	public IPath getNewIndexPath(){
		// Candidate names are tried in order: "wid" gives <state>/wid.index, then "wid1.index",
		// "wid2.index" and so on. The first one LuceneAdapter reports as creatable is used. The
		// loop has no upper bound and ends only when a name is accepted.
		String baseIndexName = getBaseOnDiskIndexName();
		String indexName = baseIndexName;
		IPath indexPath = buildIndexPath(indexName);
		
		//check for new index name which is first available name index
		//following the first one
		if(!LuceneAdapter.canCreateOnDiskIndex(indexPath)){
			//try until we find a viable index path (and its parents)
			int index = 1;
			while(true){
				indexName = baseIndexName + String.valueOf(index);
				indexPath = buildIndexPath(indexName);
				
				if(LuceneAdapter.canCreateOnDiskIndex(indexPath)){
					break;
				}
				index++;
			}
		}
		
		//set name now
		setOnDiskIndexName(indexName);
		
		//prepare path for usage by index store and others for this workspace session
		fIndexPath = indexPath;
		
		//return new index path
		return indexPath;
	 }
	
	/**
	 * Builds a new IPath to the index with the given name
	 * @param indexName
	 * @return IPath
	 */
	private static IPath buildIndexPath(String indexName){
		//save path
		IPath stateLocation = IndexPlugin.getPlugin().getStateLocation();
		// The result is the plug-in state location plus the name with an "index" extension. For
		// example, "wid1" gives <state>/wid1.index.
		IPath fullIndexPath = stateLocation.append(indexName);
		fullIndexPath = fullIndexPath.addFileExtension("index"); //$NON-NLS-1$
		return fullIndexPath; 
	}
	
	
	/**
	 * Removes any old indexes, associated with the base index name, that are 
	 * not being used currently.  This will not remove non-index (i.e. *.index)
	 * files or folders.  
	 */
	public void cleanUpOldIndexes(){
		//compare current index path from all other indexes' paths and delete
		//all indexes that are not equivalent to the current index path
		IPath indexPath = getIndexPath();
		
		File currentIndexFile = indexPath.toFile();
		
		IPath indexParentFolder = indexPath.removeLastSegments(1);
		File indexParentFile = indexParentFolder.toFile();
		
		File[] indexFiles = indexParentFile.listFiles();
		int length = indexFiles.length;
		
		String baseIndexName = getBaseOnDiskIndexName();
		File oldIndexFile = null;
		for(int i=0; i<length; i++){
			oldIndexFile = indexFiles[i];
			
			// Only directories other than the current index are candidates. Plain files are never
			// deleted here, whatever their name.
			if(oldIndexFile.isDirectory() && !oldIndexFile.equals(currentIndexFile)){
				String oldIndexName = oldIndexFile.getName();
				// The name test is startsWith "wid" and endsWith "index" without a dot, so names
				// like "wid3.index" and "widindex" both qualify.
				if(!oldIndexName.startsWith(baseIndexName) || !oldIndexName.endsWith("index")){ //$NON-NLS-1$
					continue; //leave any non-index folders alone.
				}
				
				//delete contents of old index folder
				File[] contents = oldIndexFile.listFiles();
				for(File innerFile : contents){
					boolean didDelete = innerFile.delete();
					if(DIAGNOSTICS){
						StringBuffer debugMsg = new StringBuffer("IndexManager.cleanupOldIndexes(): "); //$NON-NLS-1$
						debugMsg.append(didDelete ? "Deleted " : "Failed to delete "); //$NON-NLS-1$ //$NON-NLS-2$
						debugMsg.append(innerFile.getName());
						System.out.println(debugMsg.toString());
					}
				}
				
				//now delete index folder itself
				boolean didDelete = oldIndexFile.delete();
				if(DIAGNOSTICS){
					StringBuffer debugMsg = new StringBuffer("IndexManager.cleanupOldIndexes(): "); //$NON-NLS-1$
					debugMsg.append(didDelete ? "Deleted index " : "Failed to delete index "); //$NON-NLS-1$ //$NON-NLS-2$
					debugMsg.append(oldIndexFile.getName());
					System.out.println(debugMsg.toString());
				}
			}
		}
	}
	
	
	/**
	 * Rebuilds the index.  This cancels all index operations and schedules
	 * an index recovery job, unless one is already waiting or running.
	 * 
	 * @param ifNecessary - set to true to run the recovery job as a user job
	 * @return Job the re-index job, if started (or null)
	 */
	public Job rebuildIndex(boolean ifNecessary){
		IndexRecoveryJob reIndexJob = null;
		boolean needsReindex = true;
		
		//first check whether or not a job is already running or ready for recovering the index
		Job[] jobs = getIndexJobs();
		
		// Only a recovery job that is WAITING or RUNNING suppresses a new one. A sleeping or
		// finished recovery job does not, so in that case a new rebuild is started.
		for(Job iJob : jobs){
			int state = iJob.getState();
			if(state == Job.WAITING || state == Job.RUNNING){
				if(iJob instanceof IndexRecoveryJob){
					needsReindex = false;
					break;
				}
			}
		}
		
		//start recovery job where necessary
		if(needsReindex){
			//first cancel all index operations
			cancelAllIndexJobs(true);

			//re-index on a background job
			reIndexJob = new IndexRecoveryJob();
			reIndexJob.setIsAsync(true);
			reIndexJob.setIndex(IIndexManager.PRIMARY_INDEX);
			
			// ifNecessary only decides whether the job is a user job. It is never a system job in
			// either branch.
			if(ifNecessary){
				reIndexJob.setUser(true);
				reIndexJob.setSystem(false);
			} else {
				reIndexJob.setUser(false);
				reIndexJob.setSystem(false);
			}
			
			reIndexJob.schedule();
		} 
		
		return reIndexJob;
	}
		
	/**
	 * Creates an index for searching and adding to.  This will replace any
	 * existing index.
	 */
	public void createIndex(){
		// Passing true forces the on-disk indexes to be cleaned, so existing content is replaced
		// rather than kept.
		createIndexes(true); //always delete contents of current index
	}
	
	/**
	 * Creates an index for searching and adding to, if one does not
	 * already exist
	 */
	public void createIndexIfNecessary(){
		createIndexes(false);
	}
	
	/**
	 * Gets the current version of the index
	 * @return String the version if found, or null
	 */
	public String getIndexVersion(){
		SearchIndexJob searchJob = SearchIndexJob.createNewJob();
		searchJob.setIndex(IIndexManager.PRIMARY_INDEX);
		// The wildcard value matches any entry that has the version key, whatever version it
		// holds.
		searchJob.setSearchValue("com.ibm.wbit.index.common.indexVersion", "*"); //$NON-NLS-1$ //$NON-NLS-2$
		
		class HitCollector implements IIndexEntryHitCollector{
			private String fIndexVersion = null;
			
			HitCollector(){
			}
			
			public void begin(){
			}
			
			public void end(){
			}
			
			/**
			 * When several entries match, each one overwrites the value, so the last match
			 * processed wins. The result stays null when nothing matches or the search fails.
			 */
			public void processMatch(IndexEntry indexEntry){
				fIndexVersion = indexEntry.getValue("com.ibm.wbit.index.common.indexVersion"); //$NON-NLS-1$
			}
			
			public void noMatchFound(){
			}
			
			public void processError(Exception ex){
				LoggingUtils.logException(this, "getIndexVersion", Status.ERROR, //$NON-NLS-1$
						MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"), //$NON-NLS-1$
						ex);
			}
			
			public String getVersion(){
				return fIndexVersion;
			}
		}
		HitCollector hitCollector = new HitCollector();
		searchJob.setHitCollector(hitCollector);
		
		searchJob.runSync(new NullProgressMonitor());
		
		return hitCollector.getVersion();
	}
	
	/**
	 * Sets the index version in a background job
	 * @param indexType - the index to store the version in
	 * @return Job the scheduled job
	 */
	public Job setIndexVersion(int indexType){
		AddFrameworkInfoJob addVersionJob = new AddFrameworkInfoJob();
		addVersionJob.setIndex(indexType);
		// This is the version string written into the index and later read back by
		// getIndexVersion.
		addVersionJob.setVersion("1.1.0.a"); //$NON-NLS-1$
		addVersionJob.setIsAsync(true);
		
		//run on the job as soon as possible
		addVersionJob.schedule();
		
		return addVersionJob;
	}
	
	/**
	 * Adds a file to the index by scheduling an index
	 * update job.
	 * @param resourceToIndex - a non-null IFile resource, or whose payload will be indexed
	 * @return Job the scheduled add file job
	 */
	public Job addFileToIndex(IFile resourceToIndex){
		return addFileToIndex(resourceToIndex, null, null, true);
	}
	
	/**
	 * Adds a file to the index.  
	 * This method runs on the thread making the request, which can be a
	 * long running lock.
	 * @param resourceToIndex - a non-null IFile resource, or whose payload will be indexed
	 * @param monitor - optional, or null
	 */
	public void addFileToIndex(IFile resourceToIndex, IProgressMonitor monitor){
		addFileToIndex(resourceToIndex, monitor, null, false);
	}
	
	/**
	 * Adds a file to the index.  
	 * This method runs on the thread making the request, which can be a
	 * long running lock.
	 * @param resourceToIndex - a non-null IFile resource, or whose payload will be indexed
	 * @param monitor - optional, or null
	 * @param resourceSet - optional, or null.  This ResourceSet must be
	 * 			loaded already with the EMF models as indicated by the file.
	 */
	public void addFileToIndex(IFile resourceToIndex, IProgressMonitor monitor, ResourceSet resourceSet){
		addFileToIndex(resourceToIndex, monitor, resourceSet, false);
	}
	
	/**
	 * Adds a file resource to the index.  This resource will be added,
	 * regardless of any existing entries in the index for the file.
	 * 
	 * @param resourceToIndex - a non-null IFile resource, or link to which
	 * 			the resource's payload will be indexed
	 * @param monitor - an optional IProgressMonitor to receive status about the
	 * 					indexing of the file.  Only used when asynchronously is
	 * 					set to false.
	 * @param resourceSet - optional, or null
	 * @param asynchronously - set to true to perform this operation on a background thread
	 * 							or false to add the index entry before returning from this method
	 * @return the add file job (which has already been scheduled), or null when
	 * 			asynchronously is false
	 */
	private Job addFileToIndex(IFile resourceToIndex, IProgressMonitor monitor, 
							ResourceSet resourceSet, boolean asynchronously){
		// A null file is rejected here, before any job is created.
		ErrorUtils.assertNotNull(resourceToIndex, "fileToIndex"); //$NON-NLS-1$
		
		AddFileJob addFileJob = AddFileJob.createNewJob();
		addFileJob.setIndex(IIndexManager.PRIMARY_INDEX);
		addFileJob.setFile(resourceToIndex);
		if(resourceSet != null){
			addFileJob.setResourceSet(resourceSet);
		}
		
		// Level 0 indexes the file even if entries for it already exist, matching the "regardless
		// of existing entries" rule.
		addFileJob.setOptimizationLevel(0);
		
		if(asynchronously){
			addFileJob.setIsAsync(true);
			addFileJob.schedule();
		} else {
			IndexListenerManager listenerManager = IndexListenerManager.getListenerManager();
			// Change notifications are forced only around the synchronous run. The asynchronous
			// path leaves this setting to the job.
			listenerManager.forceChangeNotifications(true);
			
			try{
				if(monitor == null){
					monitor = new NullProgressMonitor();
				}
				
				//Ensure these links are indexed before resolving references
				IStatus status = addFileJob.runSync(monitor);
				// Dependent files are re-indexed only after the file's own entries are added, so
				// their references resolve against fresh data. A cancelled add skips this step.
				if(status.getSeverity() != IStatus.CANCEL){
					ReIndexer.reindexFiles(addFileJob, monitor);
				} 
			
			} finally {
				// The per-thread state of ReIndexer is cleared even when the add or re-index
				// throws.
				ReIndexer.resetThread();
			}
			
			//no need to return job here
			addFileJob = null;
			
			listenerManager.forceChangeNotifications(false);
		}
		
		return addFileJob;
	}
	
	/**
	 * Adds the given list of files to the index in a background job
	 * @param filesToIndex
	 * @return Job if the given list of files is not empty and the job
	 * 			has been scheduled already, or null
	 */
	public Job addFilesToIndex(IFile[] filesToIndex){
		return addFilesToIndex(filesToIndex, null, null, true, 0);
	}
	
	/**
	 * Adds the given list of files to the index
	 * This method runs on the thread making the request, which can be a
	 * long running lock.  Use the job returning method to run in the background
	 * @param filesToIndex - a list of IFiles to index
	 * @param monitor - optional, or null
	 * @param resourceSet - optional, or null.  This ResourceSet must be
	 * 			loaded already with the EMF models as indicated by the file.
	 */
	public void addFilesToIndex(IFile[] filesToIndex, IProgressMonitor monitor, ResourceSet resourceSet){
		addFilesToIndex(filesToIndex, monitor, resourceSet, 
	    		false, 0);
	}
	
	/**
	 * Adds the given list of files to the index in a background job, 
	 * only if not already contained in the the index.
	 * @param filesToIndex - an array of IFiles
	 * @return Job if the given list of files is not empty and the job
	 * 			has been scheduled already, or null
	 */
	public Job addFilesToIndexIfNeeded(IFile[] filesToIndex){
		return addFilesToIndex(filesToIndex, null, null, true, 1);
	}
	
	/**
	 * Adds the given list of files to the index, 
	 * only if not already contained in the the index.
	 * This method runs on the thread making the request, which can be a
	 * long running lock.  Use the job returning method to run in the background
	 * @param filesToIndex - an array of IFiles
	 * @param monitor - optional, or null
	 * @param resourceSet - optional, or null.  This ResourceSet must be
	 * 			loaded already with the EMF models as indicated by the file.
	 */
	public void addFilesToIndexIfNeeded(IFile[] filesToIndex, IProgressMonitor monitor, ResourceSet resourceSet){
	    addFilesToIndex(filesToIndex, monitor, resourceSet, 
	    		false, 1);
	}
	
	/**
	 * Adds the given list of files to the index
	 * Do not call this method directly - use one of the more explicit methods
	 * @param resourcesToIndex - a list of IFiles to index
	 * @param monitor - optional, or null
	 * @param resourceSet - optional, or null.  This ResourceSet must be
	 * 			loaded already with the EMF models as indicated by the file.
	 * @param scheduleForLater - set to true to perform this operation asynchronously
	 * 							or false to add the index entry before returning from this method
	 * @param optimizationMode - 0 to index all files, 1 to index only files not yet indexed
	 * @return Job if the given list of files is not empty and the job
	 * 			has been scheduled already, or null
	 */
	private Job addFilesToIndex(IFile[] resourcesToIndex, 
	        IProgressMonitor monitor, ResourceSet resourceSet, boolean scheduleForLater,
	        int optimizationMode){
	    ErrorUtils.assertNotNull(resourcesToIndex, "filesToIndex"); //$NON-NLS-1$
		
		AddFilesJob job = AddFilesJob.createNewJob();
		
		//job should be null when there are no files to index
		if(resourcesToIndex.length == 0){
			job = null;
		} else {
			job.setIndex(IIndexManager.PRIMARY_INDEX);
			job.addFiles(resourcesToIndex);
			if(resourceSet != null){
				job.setResourceSet(resourceSet);
			}
			// Mode 0 indexes every given file. Mode 1 indexes only files not yet in the index.
			job.setOptimizationLevel(optimizationMode);
			
			if(scheduleForLater){
				job.setIsAsync(true);
				job.schedule();
			} else {
			    if(monitor == null){
			        monitor = new NullProgressMonitor();
			    }
			    
				job.runSync(monitor);
				
				// no need to store job or return job
				job = null;
			}
		}
		
		return job;
	}
	
	
	/**
	 * Removes the given file from the index in a background job
	 * @param resourceToRemove - a non-null IFile whose payload will be removed
	 * @return Job the scheduled remove job
	 */
	public Job removeFileFromIndex(IFile resourceToRemove){
		return removeFileFromIndex(resourceToRemove, null, true);
	}
	
	/**
	 * Removes the given file from the index
	 * @param resourceToRemove - a non-null IFile whose payload will be removed
	 * @param monitor - an optional IProgressMonitor to receive feedback on
	 * 			the remove operation
	 */
	public void removeFileFromIndex(IFile resourceToRemove, IProgressMonitor monitor){
		removeFileFromIndex(resourceToRemove, monitor, false);
	}
	
	/**
	 * Removes the given file from the index
	 * @param resourceToRemove - a non-null IFile whose payload will be removed
	 * @param monitor - an optional IProgressMonitor to receive feedback on
	 * 			the remove operation
	 * @param scheduleForLater - set to true to perform this operation asynchronously
	 * 							or false to remove the index entry before returning from this method
	 * @return Job the remove file job (which has already been scheduled), or null when
	 * 			scheduleForLater is false
	 */
	private Job removeFileFromIndex(IFile resourceToRemove, IProgressMonitor monitor, boolean scheduleForLater){
		ErrorUtils.assertNotNull(resourceToRemove, "fileToRemove"); //$NON-NLS-1$
		
		RemoveFileJob removeFileJob = new RemoveFileJob();
		removeFileJob.setIndex(IIndexManager.PRIMARY_INDEX);
		removeFileJob.setFile(resourceToRemove);
		
		if(scheduleForLater){
			removeFileJob.setIsAsync(true);
			removeFileJob.schedule();
		} else {
			if(monitor == null){
				monitor = new NullProgressMonitor();
			}
			removeFileJob.runSync(monitor);
			
			//no need to return the job after running it synchronously
			removeFileJob = null;
		}
		
		return removeFileJob;
	}
	
	/**
	 * Removes the given list of files from the index in a background job
	 * @param filesToRemove - a list of files to remove in one operation
	 * @return Job if the given list is not empty and the remove job has 
	 * 			already been scheduled, or null
	 */
	public Job removeFilesFromIndex(IFile[] filesToRemove){
		return removeFilesFromIndex(filesToRemove, null, true);
	}
	
	/**
	 * Removes the given list of files from the index
	 * @param filesToRemove - a list of files to remove in one operation
	 * @param monitor - optional, can be null
	 */
	public void removeFilesFromIndex(IFile[] filesToRemove, IProgressMonitor monitor){
		removeFilesFromIndex(filesToRemove, monitor, false);
	}
	
	/**
	 * Removes the given list of files from the index
	 * @param filesToRemove - a list of files to remove in one operation
	 * @param monitor - optional, can be null
	 * @param scheduleForLater - set to true to perform this operation asynchronously
	 * 							or false to remove the index entries before returning from this method
	 * @return Job if the given list is not empty and the remove job has
	 * 			already been scheduled, or null
	 */
	private Job removeFilesFromIndex(IFile[] filesToRemove, 
			IProgressMonitor monitor, boolean scheduleForLater){
		ErrorUtils.assertNotNull(filesToRemove, "filesToRemove"); //$NON-NLS-1$
		
		RemoveFilesJob removeFilesJob = RemoveFilesJob.createNewJob();
		
		//may not return a job when the given list is empty
		if(filesToRemove.length == 0){
			removeFilesJob = null;
		} else {
			//remove all files from a job if there is something to remove
			removeFilesJob.setIndex(IIndexManager.PRIMARY_INDEX);
			removeFilesJob.addFiles(filesToRemove);
			
			if(scheduleForLater){
				removeFilesJob.setIsAsync(true);
				removeFilesJob.schedule();
			} else {
				if(monitor == null){
					monitor = new NullProgressMonitor();
				}
				removeFilesJob.runSync(monitor);
				
				//no need to return the job after running it synchronously
				removeFilesJob = null;
			}
		}
		
		return removeFilesJob;
	}
	
	/**
	 * Optimizes the index
	 * This causes a background job to be run that optimizes the index
	 * @return Job the optimize job, which has been scheduled already
	 */
	public Job optimizeIndex(){
		OptimizeIndexJob job = OptimizeIndexJob.createNewJob();
		job.setIndex(IIndexManager.PRIMARY_INDEX);
		job.setIfNeeded(false);
		job.setIsAsync(true);
		job.schedule();
		
		return job;
	}
	
	/**
	 * Optimizes the index, if needed
	 * @return Job the optimize job, which has been scheduled already, or null.
	 * 			This method returns null when an optimize job is already 
	 * 			waiting to run.  In this case, the caller should assume that
	 * 			the waiting job will process the optimization request.			 
	 */
	public Job optimizeIndexIfNeeded(){
		OptimizeIndexJob job = null;
		
		//check whether or not an optimization job is waiting
		boolean existsOptimizeJob = false;
		Job[] jobs = getIndexJobs();
		for(Job iJob : jobs){
			int state = iJob.getState();
			// Only a WAITING optimize job is relied on. A running one may already be past its
			// check, so a new job is still scheduled in that case.
			if(state == Job.WAITING){
				if(iJob instanceof OptimizeIndexJob){
					existsOptimizeJob = true;
					break;
				}
			}
		}
		
		//create a new optimize job if no job is
		//already waiting to optimize this index
		if(existsOptimizeJob){
			 if(DIAGNOSTICS){
			     System.out.println(" ++ Relying on waiting job to optimize the index"); //$NON-NLS-1$
			 }
		} else {
			 if(DIAGNOSTICS){
			     System.out.println(" ++ Starting job to optimize the index"); //$NON-NLS-1$
			 }
			// setIfNeeded(true) lets the job decide whether optimizing is needed. optimizeIndex
			// passes false to force optimization.
			job = OptimizeIndexJob.createNewJob();
			job.setIndex(IIndexManager.PRIMARY_INDEX);
			job.setIfNeeded(true);
			job.setIsAsync(true);
			job.schedule();
		}
		
		return job;
	}
	
	
	/**
	 * Optimizes the index, if needed, on the calling thread
	 * @param monitor monitors progress of the job running this method
	 */
	public void optimizeIndexIfNeeded(IProgressMonitor monitor){
		if(DIAGNOSTICS){
	        System.out.println(" ++ Starting job to optimize the index"); //$NON-NLS-1$
		}
		// This always runs on the caller's thread and does not check for a waiting optimize job.
		OptimizeIndexJob job = OptimizeIndexJob.createNewJob();
		job.setIndex(IIndexManager.PRIMARY_INDEX);
		job.setIfNeeded(true);
		job.setIsAsync(false);
		job.runSync(monitor);
	}
	
	/**
	 * Schedules a background job that populates the index
	 * @param ifEmpty - set to true to run the job as a user job
	 * @return Job the scheduled populate job
	 */
	public Job populateIndex(boolean ifEmpty){
		PopulateIndexJob populateJob = new PopulateIndexJob();
		populateJob.setIndex(IIndexManager.PRIMARY_INDEX);
		populateJob.setIsAsync(true);
		// A "true" value shows the populate job to the user. Otherwise only the user flag is
		// cleared and the system flag keeps the job default.
		if(ifEmpty){
			populateJob.setUser(true);
			populateJob.setSystem(false);
		} else {
			populateJob.setUser(false);
		}
		populateJob.schedule();
		
		return populateJob;
	}
	
	
	/**
	 * Populates the index.  This call takes place in a background job.
	 */
	public Job populateIndex(){
		return populateIndex(false);
	}
	
	/**
	 * Waits for all index updates in the workspace to complete.
	 * This will block until index updates complete or the given timeout
	 * has elapsed, whichever happens first.
	 * 
	 * @param timeout - the time out, in milliseconds, for this operation
	 * @param refreshWorkspace - set to true to ensure resource and their
	 * 					associated file system entries are in sync
	 * @param throwOnTimeout - set to true to throw an exception when this 
	 * 						method fails because of a timeout
	 * @return boolean - true if index update is complete or false if 
	 * 					 timeout is reached (while waiting)
	 */
	public boolean waitForIndexUpdates(long timeout, boolean refreshWorkspace, 
			boolean throwOnTimeout){		
		IndexUpdateWaitManager updateManager = IndexUpdateWaitManager.getWaitManager();		
		
		// Returns false on timeout, unless throwOnTimeout makes the wait manager throw instead.
		return updateManager.waitForIndexUpdates(timeout, refreshWorkspace, throwOnTimeout);
	}
	
	/**
	 * Waits for all index updates in the workspace to complete and then
	 * calls the given callback.
	 * 
	 * @param timeout - the time out, in milliseconds, for this operation
	 * @param refreshWorkspace - set to true to ensure resource and their
	 * 					associated file system entries are in sync 
	 * @param throwOnTimeout - set to true to throw an exception when this 
	 * 						method fails because of a timeout
	 * @param callback - an object implementing IIndexSyncCallback that will 
	 * 					be called when all index updates are complete
	 */
	public void waitForIndexUpdates(long timeout, boolean refreshWorkspace, 
			boolean throwOnTimeout, IIndexSyncCallback callback){
		IndexUpdateWaitManager updateWaitManager = IndexUpdateWaitManager.getWaitManager();		
		
		updateWaitManager.waitForIndexUpdates(timeout, refreshWorkspace, 
				throwOnTimeout, callback);
	}
	
	/**
	 * Returns true when any AbstractIndexUpdateJob is found among the
	 * index jobs.
	 */
	public boolean isIndexUpdateInProgress(){
		boolean isInProgress = false;
		
		//Check whether we have any AbstractIndexUpdateJob jobs in this family
		Job[] jobs = getIndexJobs();
		for(Job job : jobs){
			// Any update job counts, whatever its state, including sleeping ones. Other jobs in
			// the family, such as searches, do not count.
			if(job instanceof AbstractIndexUpdateJob){
				isInProgress = true; 
				break;
			}
		}
		
		return isInProgress;
	}
	
	/**
	 * Returns all jobs that have been scheduled for or are currently 
	 * running on this index
	 * @return Job[]
	 */
	public Job[] getIndexJobs(){
		Object family = getJobFamily();
		// Includes jobs in any state that belong to the manager family: waiting, sleeping and
		// running.
		return Job.getJobManager().find(family);
	}
	
	/**
	 * Cancels all index jobs
	 * @param startInitialJob - set to true to start a new 
	 * 			initial clean-up job after canceling all index operations
	 */
	public void cancelAllIndexJobs(boolean startInitialJob){
		Object family = getJobFamily();
		Job.getJobManager().cancel(family);
		
		if(startInitialJob){
			CleanUpSymbolicStringsJob.startInitialJob();
		}
	}
	
	/**
	 * Returns the job family associated with the search and
	 * index update jobs.
	 * @return an object representing the job family
	 */
	public Object getJobFamily(){
		// The job family is the singleton manager itself. Every job that reports this object as
		// its family is found by getIndexJobs and cancelled by cancelAllIndexJobs, so all index
		// jobs must use this same object for those calls to cover them.
		return getIndexManager();
	}
	
	
	/**
	 * Resolves the file reference with the given attributes
	 * @param fromFile - the IFile to resolve the reference in
	 * @param targetNamespace - the target namespace of the artifact to be referenced
	 * @param fileRef - a String representing the file reference
	 * @return IFile file corresponding to the <code>targetNamespace</code> with the 
	 * 			allowed <code>fileRef</code> value, or null if one cannot be resolved
	 */
	public IFile resolveFileReference(IFile fromFile, String targetNamespace, String fileRef) {
		IndexExtensionManager extensionMgr = IndexExtensionManager.getExtensionManager();
		return extensionMgr.resolveFileRef(fromFile, targetNamespace, fileRef);
	}
	
	/**
	 * Resolves the namespace reference for the given fromFile, targetNamespace and fileRef
	 * @param fromFile - the IFile to resolve the reference in
	 * @param targetNamespace - the target namespace of the artifact to be referenced
	 * @param fileRef - a String representing the file reference
	 * @return IFile[] array of other files in the workspace that resolve the given namespace
	 * 			reference
	 */
	public IFile[] resolveNamespaceReference(IFile fromFile, String targetNamespace, String fileRef) {
		List <IFile> files = new ArrayList<IFile>();
		IndexSearcher searcher = new IndexSearcher();
		try {
			IProgressMonitor pMonitor = new NullProgressMonitor();
			TargetNamespaceInfo [] nsInfoArray = searcher.findTargetNamespaces(IIndexSearch.ANY_FILE, targetNamespace, null, pMonitor);
			for(TargetNamespaceInfo nsInfo: nsInfoArray) {
				IFile iFile = nsInfo.getFile();
				// The referencing file itself is never returned as a match.
				if (! iFile.equals(fromFile)) {
					if (ResourceUtils.validateNamespaceRef(fromFile, targetNamespace, fileRef, iFile)) {
						files.add(iFile);
					}
				}
			}
		} catch (Exception e) {
			LoggingUtils.logException(this, 
					"resolveNamespaceReference", Status.ERROR, //$NON-NLS-1$
					MessageUtils.getMessageText("%wbit.index.fileRefForNamespace_EXC_", targetNamespace), //$NON-NLS-1$
					e);
		}
		
		return files.toArray(new IFile[files.size()]);	
	}
	
	/**
	 * Adds the given IIndexListener to this IIndexManager.
	 * 
	 * @param indexListener - a non-null IIndexListener object
	 * @return boolean - the result of adding the listener
	 */
	public boolean addIndexListener(IIndexListener indexListener){
		IndexListenerManager listenerManager = IndexListenerManager.getListenerManager();
		
		return listenerManager.addIndexListener(indexListener);
	}
	
	/**
	 * Removes the given IIndexListener which was added
	 * through the method addIndexListener.
	 * 
	 * @param indexListener
	 * @return boolean - set to true to indicate that this listener was
	 * 					 removed successfully
	 */
	public boolean removeIndexListener(IIndexListener indexListener){
		IndexListenerManager listenerManager = IndexListenerManager.getListenerManager();
		
		return listenerManager.removeIndexListener(indexListener);
	}
	
	
	/**
	 * Adds the given IIndexErrorListener to this IIndexManager.
	 * 
	 * @param indexErrorListener - a non-null IIndexErrorListener object
	 * @return boolean - the result of adding the listener
	 */
	public boolean addIndexErrorListener(IIndexErrorListener indexErrorListener){
		IndexErrorListenerManager listenerManager = IndexErrorListenerManager.getListenerManager();
		
		return listenerManager.addErrorListener(indexErrorListener);
	}
	
	/**
	 * Removes the given IIndexErrorListener which was added
	 * through the method addIndexErrorListener.
	 * 
	 * @param indexErrorListener
	 * @return boolean - set to true to indicate that this listener was
	 * 					 removed successfully
	 */
	public boolean removeIndexErrorListener(IIndexErrorListener indexErrorListener){
		IndexErrorListenerManager listenerManager = IndexErrorListenerManager.getListenerManager();
		
		return listenerManager.removeErrorListener(indexErrorListener);
	}
	
	
}
