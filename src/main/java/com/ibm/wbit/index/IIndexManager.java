/*
 * Declares the index operations in two forms: one returns an Eclipse Job, and the other takes a
 * progress monitor (for adding files, also a ResourceSet) and returns nothing. Callers reach the
 * implementation through INSTANCE, which is set from IndexManager.getIndexManager() when the
 * interface is first initialized. A wait for updates reports its outcome either as a boolean or
 * through an IIndexSyncCallback.
 */
package com.ibm.wbit.index;

import com.ibm.wbit.index.extension.IIndexErrorListener;
import com.ibm.wbit.index.extension.IIndexListener;
import com.ibm.wbit.index.internal.IndexManager;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Main access point to the workspace index: adds files to and removes files from the index,
 * waits for its updates, and rebuilds it.  Searches go through IndexSearcher.
 */
public interface IIndexManager {

	/**
	 * The index used for indexing and searching.
	 */
	public static final int PRIMARY_INDEX = 1;

	/**
	 * The backup (on-disk) index, used only when the primary index is in memory.
	 */
	public static final int SECONDARY_INDEX = 2;

	/**
	 * The single index manager.
	 */
	public static final IIndexManager INSTANCE = IndexManager.getIndexManager();

	/**
	 * This form returns a Job; the two overloads below take a progress monitor instead and, the
	 * last of them, a ResourceSet too.
	 */
	public Job addFileToIndex(IFile resourceToIndex);

	public void addFileToIndex(IFile resourceToIndex, IProgressMonitor monitor);

	public void addFileToIndex(IFile resourceToIndex, IProgressMonitor monitor, ResourceSet resourceSet);

	public Job addFilesToIndex(IFile[] filesToIndex);

	public void addFilesToIndex(IFile[] filesToIndex, IProgressMonitor monitor, ResourceSet resourceSet);

	public Job addFilesToIndexIfNeeded(IFile[] filesToIndex);

	public void addFilesToIndexIfNeeded(IFile[] filesToIndex, IProgressMonitor monitor, ResourceSet resourceSet);

	public Job removeFileFromIndex(IFile resourceToRemove);

	public void removeFileFromIndex(IFile resourceToRemove, IProgressMonitor monitor);

	public Job removeFilesFromIndex(IFile[] filesToRemove);

	public void removeFilesFromIndex(IFile[] filesToRemove, IProgressMonitor monitor);

	public Job optimizeIndex();

	public Job optimizeIndexIfNeeded();

	public void optimizeIndexIfNeeded(IProgressMonitor monitor);

	public Job populateIndex();

	public Job populateIndex(boolean ifEmpty);

	public Job rebuildIndex(boolean ifNecessary);

	public void createIndex();

	public void createIndexIfNecessary();

	public String getIndexVersion();

	/**
	 * The overload below reports the same wait through IIndexSyncCallback, calling updatesComplete
	 * or waitInterrupted, rather than through a return value.
	 */
	public boolean waitForIndexUpdates(long timeout, boolean refreshWorkspace, boolean throwOnTimeout);

	public void waitForIndexUpdates(long timeout, boolean refreshWorkspace, boolean throwOnTimeout, IIndexSyncCallback callback);

	public boolean isIndexUpdateInProgress();

	public Job[] getIndexJobs();

	public void cancelAllIndexJobs(boolean startInitialJob);

	public Object getJobFamily();

	/**
	 * Returns a single file, while the method below returns an array for a namespace reference,
	 * which can name several files.
	 */
	public IFile resolveFileReference(IFile fromFile, String targetNamespace, String fileRef);

	public IFile[] resolveNamespaceReference(IFile fromFile, String targetNamespace, String fileRef);

	/**
	 * IAllIndexListener is a subtype of IIndexListener, so it is registered through this same
	 * method.
	 */
	public boolean addIndexListener(IIndexListener indexListener);

	public boolean removeIndexListener(IIndexListener indexListener);

	public boolean addIndexErrorListener(IIndexErrorListener indexErrorListener);

	public boolean removeIndexErrorListener(IIndexErrorListener indexErrorListener);
}
