package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexExtensionManager;
import com.ibm.wbit.index.internal.IndexHandlerEntry;
import com.ibm.wbit.index.internal.IndexListenerManager;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.IndexWriter;
import com.ibm.wbit.index.internal.Options;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.internal.job.rule.IndexRuleFactory;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;
import com.ibm.wbit.index.search.internal.IIndexEntryHitCollector;
import com.ibm.wbit.index.search.token.BooleanToken;
import com.ibm.wbit.index.search.token.DateToken;
import com.ibm.wbit.index.search.token.FileNameToken;
import com.ibm.wbit.index.search.token.HandlerVersionToken;
import com.ibm.wbit.index.util.IndexUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This job adds entries to the index for all files in the projects to 
 * index. This job creates the index if the index does not exist or is 
 * out of date. Index handlers already associated with the indexer are 
 * used for creating entries. This job will also remove entries which no 
 * longer have associated files.
 * 
 * This job traverses the files in each project and collects the files 
 * which need updating; these are then added to the index by one job per 
 * project. Lastly, the files of each project are re-indexed as needed.
 */
public class PopulateIndexJob extends AbstractIndexUpdateJob {

  private static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

  private int fAddFileCount = 0;
  private long fResourceSetTime = 0L;
  private long fIndexHdrCreateTime = 0L;
  private int fIndexHdrCreateCount = 0;
  private long fIndexAddTime = 0L;
  private long fReIndexTime = 0L;
  private long fFilePropertyTime = 0L;
  private long fCleanUpTime = 0L;
  // Map of indexed files: key = IFile; data = IndexEntry
  private Map fFilesMap = null;
  // files to be indexed
  private List fFilesToAdd = null;
  // optimization level
  private int fOptimizationLevel = USE_INDEXED_TIMESTAMP_OPTIMIZATION;
  
  public static final int USE_PROPERTY_TIMESTAMP_OPTIMIZATION = 1; 
  public static final int USE_INDEXED_TIMESTAMP_OPTIMIZATION = 4; 
  public static final int USE_ALL_OPTIMIZATIONS = 
      USE_PROPERTY_TIMESTAMP_OPTIMIZATION | 
      USE_INDEXED_TIMESTAMP_OPTIMIZATION;
  
  public static final int USE_NO_OPTIMIZATIONS = 0;
  
  private final static boolean DIAGNOSTICS = false;
  
  /**
   * Initialize a newly created job.
   */
  public PopulateIndexJob() {
    super(MessageUtils.getMessageText("%wbit.index.populateIndex_JOB_")); //$NON-NLS-1$
    setRule(IndexRuleFactory.getInstance().getBuildBlockingRule());
  }
  
  /**
   * Set the optimization level.  
   * 
   * @param level The optimization level.
   */
  public void setOptimizationLevel(int level) {
    fOptimizationLevel = level;
  }
  
  /**
   * Return the optimization level.  
   * 
   * @return The optimization level.
   */
  public int getOptimizationLevel() {
    return fOptimizationLevel;
  }
  
  /**
   * Returns true if the given optimization is enabled.
   * 
   * @param optimization the optimization to check
   * @return true if the given optimization is enabled.
   */
  private boolean isOptimizationEnabled(
      int optimization) {
    boolean enabled = false;
    if (optimization == USE_NO_OPTIMIZATIONS) {
      enabled = (fOptimizationLevel == USE_NO_OPTIMIZATIONS);
    }
    else {
      enabled = ((fOptimizationLevel & optimization) == optimization);
    }
    return enabled;
  }

  /**
   * @see com.ibm.wbit.index.jobs.internal.IndexJob#getThreadNameAddition()
   */
  protected String getThreadNameAddition() {
    return MessageUtils.getMessageText("%wbit.index.populateIndex_THREAD_"); //$NON-NLS-1$
  }

  /**
   * @see com.ibm.wbit.index.jobs.internal.IndexJob#execute(IProgressMonitor)
   */
  protected IStatus execute(IProgressMonitor monitor) {
    // Work estimate example: with 2 projects holding 10 files in all, totalWork is 4 + 2 * (2 + 1)
    // + 10 * 1 + 4 = 24 ticks. The opening 4 ticks are reported as 1 + 1 + 2 further down, and the
    // closing 4 as 2 for removal, 1 for optimizing and 1 after cleanup. Those closing ticks are
    // only reported when their step runs, so the monitor may finish short of the total.
    long jobStartTime = System.currentTimeMillis();
    // First get the list of Projects to index.
    IProject[] projects = ResourceUtils.getProjectsToIndex();
    
    // Count the number of files in the workspace so that the progress 
    // monitor can be informed of the work to do.
    // Estimate work units as follows:
    //  4 ticks for beginning, initializing the index and getting indexed files
    //  2 ticks for adding files to the index for each project
    //  1 tick for re-indexing the files of each project
    //  1 tick for each file to process in each project (PROCESS_FILE)
    //  4 ticks for removing files, optimizing the index and finishing
    int totalWork = 4;
    // Each project is charged its add and re-index ticks up front, even if it turns out to have no
    // files that need updating.
    totalWork += projects.length * 
        (PROJECT_ADD_FILES_WORK_COUNT + PROJECT_REINDEX_WORK_COUNT);
    int totalFileCount = 0;
    for (int i = 0; i < projects.length; i++) {
      totalFileCount += ResourceUtils.getFileCount(projects[i]);
    }
    totalWork += totalFileCount * PROCESS_FILE_WORK_COUNT;
    // removing files, optimizing the index and finishing
    totalWork += 4;

    if (monitor != null) {
      monitor.beginTask(getName(), totalWork);
      monitor.setTaskName(null); // initially no subtask
      // done creating the list of files to index
      monitor.worked(1);
    }
    // The index must exist before initializeIndex, which may replace it with a new one through
    // CreateIndexJob.
    IIndexStore baseIndex = getOrCreateIndex(monitor);
    ErrorUtils.assertNotNull(baseIndex,"index"); //$NON-NLS-1$
    
    // Population only runs when initialization succeeds. Old indexes are still cleaned up and the
    // monitor is still closed either way.
    IStatus status = initializeIndex(baseIndex);
    if (status.isOK()) {
      if (DIAGNOSTICS) {
        System.out.println("PopulateIndexJob: begin populating index"); //$NON-NLS-1$
      }
      if (monitor != null) {
        monitor.worked(1); // done initializing the index
      }

      // create a map all files that are currently in the index
      fFilesMap = getIndexedFiles();
      if (monitor != null) {
        monitor.worked(2); // done getting indexed files
      }
      // defer change notifications
      IndexListenerManager listenerManager = 
          IndexListenerManager.getListenerManager();
      // Notifications are deferred while projects are added and re-enabled straight after the
      // loop, before the removal step turns deferral on again for its own batch.
      listenerManager.deferChangeNotifications(true);
      long indexedFilesTime = System.currentTimeMillis() - jobStartTime;
      
      try {
        for (int i = 0; i < projects.length; i++) {
          IStatus stat = addProjectToIndex(projects[i], monitor);
          // The worst severity seen so far is kept. A CANCEL or ERROR from any project stops the
          // remaining projects. A WARNING or INFO only replaces the status and the loop goes on.
          if (stat.getSeverity() > status.getSeverity()) {
            status = stat;
            if (status.getSeverity() == IStatus.CANCEL || 
              status.getSeverity() == IStatus.ERROR) {
            break;
            }
          }
        } // end for each project
      } finally {
        listenerManager.deferChangeNotifications(false);
      }
      
      // remove files from the index that no longer exist
      long removeFilesTime = 0;
      long deferNotifyTime = 0;
      long optimizeTime = 0;
      int fileCount = 0;
      // Removal is skipped unless every project finished with an OK status. Otherwise the map
      // would still hold files that were simply never visited, and their entries would be deleted
      // wrongly.
      if (status.isOK()) {
        Set fileSet = fFilesMap.keySet();
        fileCount = fileSet.size();
        if (fileCount > 0) {
          IFile[] fileArray = (IFile[]) 
              fileSet.toArray(new IFile[fileCount]);
          if (DIAGNOSTICS) {
            System.out.println("# Removing entries for " + //$NON-NLS-1$
                String.valueOf(fileCount) + " file(s): " + //$NON-NLS-1$
                fileArray[0].getFullPath() + ", etc."); //$NON-NLS-1$
          }
          // defer change notifications
          listenerManager.deferChangeNotifications(true);
          // remove files, but do not pass the progress monitor to the job
          long removeFilesStartTime = System.currentTimeMillis();
          RemoveFilesJob job = RemoveFilesJob.createNewJob();
          job.addFiles(fileArray);
          job.setIndexFrom(this);
          // A NullProgressMonitor is used so the removal job does not report ticks of its own;
          // this job reports a fixed 2 ticks for it instead.
          IStatus stat = job.runSync(new NullProgressMonitor());
          if (monitor != null) {
            monitor.worked(2);
          }
          if (stat.getSeverity() > status.getSeverity()) {
            status = stat;
          }
          removeFilesTime = System.currentTimeMillis() - 
              removeFilesStartTime;
          long deferNotifyStartTime = System.currentTimeMillis();
          listenerManager.deferChangeNotifications(false);
          deferNotifyTime = System.currentTimeMillis() - 
              deferNotifyStartTime;
        }
      }
      
      // Optimize the index, if files were added or removed
      if (status.isOK()) {
        // Optimization only runs when something changed, either files were added or stale entries
        // were removed. fileCount stays 0 when the removal step was skipped.
        if (fAddFileCount > 0 || fileCount > 0) {
          long optimizeStartTime = System.currentTimeMillis();
          IndexManager.getIndexManager().optimizeIndex();
          optimizeTime = System.currentTimeMillis() - optimizeStartTime;
          if (monitor != null) {
            monitor.subTask(" "); //$NON-NLS-1$ 
              monitor.worked(1);
          }
        }
      }
      if (DIAGNOSTICS) {
        System.out.println("PopulateIndexJob: populated index"); //$NON-NLS-1$
      }
      // Trace the timing for populate index
      long jobEndTime = System.currentTimeMillis();
      TimingManager.getTimingManager().tracePopulateIndex(
          jobStartTime, jobEndTime, fAddFileCount, fileCount, 
          fResourceSetTime,
          fIndexHdrCreateCount, fIndexHdrCreateTime, 
          0L, fIndexAddTime, removeFilesTime,
          fFilePropertyTime, fReIndexTime, optimizeTime, 
          deferNotifyTime, indexedFilesTime, fCleanUpTime);
    }
    // This runs on every path, including when initialization or population failed.
    IndexManager.getIndexManager().cleanUpOldIndexes();
    if (monitor != null) {
      monitor.worked(1);
    }
    if (monitor != null) {
      monitor.done();
    }
    return status;
  }

  /**
   * Looks at the version of the index, and indexers, and if the 
   * index is down level, then replaces the index.
   * @param baseIndex The index to be populated
   * @return the IStatus of the success or failure
   */
  private IStatus initializeIndex(IIndexStore baseIndex) {
    IStatus status = IndexJobStatus.OK_STATUS;
    // create a new index, if one does not yet exist or is out of date.
    long startTime = System.currentTimeMillis();
    boolean indexCreated = false;
    // A missing index is always rebuilt. An existing but empty index skips the version check and
    // is kept as it is.
    if (!doesIndexExist(baseIndex)){
      if (DIAGNOSTICS) {
        System.out.println("PopulateIndexJob: index does not exist, so create it"); //$NON-NLS-1$
      }
      indexCreated = true;
    }
    else {
      try {
        if (!baseIndex.isEmpty()) {
          // check the index and indexer versions
          indexCreated = !areVersionsCurrent();
        }
      } catch (Exception ex) {
        if (DIAGNOSTICS) {
          System.out.println("PopulateIndexJob: errror checking " + //$NON-NLS-1$
          		"if index is empty, so rebuild it"); //$NON-NLS-1$
        }
        // Any failure while checking the index is handled by rebuilding it rather than being
        // returned as an error.
        indexCreated = true;
      }      
    }
    // create a new index
    if (indexCreated) {
      CreateIndexJob job = new CreateIndexJob();
      job.setIfNeeded(false);
      if (DIAGNOSTICS) {
        System.out.println("PopulateIndexJob: rebuilding the index"); //$NON-NLS-1$
      }
      status = job.runSync(new NullProgressMonitor());
      // After a successful rebuild, optimizations are turned off. Then doesFileNeedUpdating is
      // never consulted and every file in the workspace is collected for adding.
      if (status.isOK()) {
        // use no optimizations when a new index is created
        setOptimizationLevel(USE_NO_OPTIMIZATIONS);
      }
    }
    if (Options.fgTimingTraceAddFiles) {
      long totalTime = System.currentTimeMillis() - startTime;
      if (totalTime > 100) { // ignore durations less than 100ms
        StringBuffer message = new StringBuffer();
        message.append("Index timing: PopulateIndexJob.initializeIndex() = "); //$NON-NLS-1$
        message.append(String.valueOf(totalTime));
        message.append(" ms"); //$NON-NLS-1$
        LoggingUtils.logInfo(this, "initializeIndex", message.toString()); //$NON-NLS-1$
      }
    }
    return status;
  }
  
  /**
   * Return true if the internal version is latter or equal to the version
   * of the index, the Index handlers, and the composite indexers.
   * 
   * @return true if all versions are current
   */
  private boolean areVersionsCurrent() {
    boolean currentVersions = true; // current until proven otherwise
    // check the internal version & replace it if it is older
    String indexVersion = IndexManager.getIndexManager().getIndexVersion();
    // Any index version other than this exact string counts as out of date, whether it is older or
    // newer.
    if (!"1.1.0.a".equals(indexVersion)) { //$NON-NLS-1$
      if (DIAGNOSTICS) {
        System.out.println("PopulateIndexJob: replacing old index, version = " + //$NON-NLS-1$
            indexVersion +  ""); //$NON-NLS-1$
      }
      currentVersions = false;  
    }
    // For each index handler in the extension point,
    // check if it has an entry in the transaction table
    // If not, then replace the index.
    if (currentVersions) {
      IndexExtensionManager em = IndexExtensionManager.getExtensionManager();
      IndexHandlerEntry[] indexHandlers = em.getIndexHandlers();
      // get the entries in the transaction table
      HandlerVersionToken[] indexHandlersInfo = getAllIndexHandlerInfo();

      int indexHandlersCount = indexHandlers.length;
      int indexHandlersInfoCount = indexHandlersInfo.length;
      // Every valid handler needs a matching stored id with exactly the same version. Handlers
      // marked invalid are ignored. One missing or mismatched handler is enough to force a
      // rebuild.
      for (int i = 0; i < indexHandlersCount; i++) {
        IndexHandlerEntry entry = indexHandlers[i];
        if (!entry.isInvalid()) {
          String id = entry.getHandlerId();
          String version = entry.getVersion();
          boolean versionCurrent = false;
          // find a matching id & version
          for (int j = 0; j < indexHandlersInfoCount; j++) {
            HandlerVersionToken entryToken = indexHandlersInfo[j];
            // Only the first stored entry with a given id is compared. A later duplicate with the
            // same id is never examined.
            if (id.equals(entryToken.getHandlerID())) {
              if (version.equals(entryToken.getVersion())) {
                versionCurrent = true;
              }
              // regardless if the version is different or not, stop looking
              break;
            }
          }
          // if the version is different, then replace the index
          if (!versionCurrent) {
            if (DIAGNOSTICS) {
              System.out.println("PopulateIndexJob: " + id +  //$NON-NLS-1$
                  " is new, so rebuild the index"); //$NON-NLS-1$
            }
            currentVersions = false;
            break;
          }
        }
      }
      // check the composite indexer version & replace the index if 
      // it is different.
      if (currentVersions) {
        String compId = IndexWriter.getHandlerId();
        String compVersion = IndexWriter.getHandlerVersion();
        boolean versionCurrent = false;
        // search from the last entry backwards
        for (int j = indexHandlersInfoCount - 1; j >= 0; j--) {
          HandlerVersionToken entryToken = indexHandlersInfo[j];
          if (compId.equals(entryToken.getHandlerID())) {
            if (compVersion.equals(entryToken.getVersion())) {
              versionCurrent = true;
            }
            // regardless if the version is different or not, so stop looking
            break;
          }
        }
        // if the version is different, then replace the index
        if (!versionCurrent) {
          if (DIAGNOSTICS) {
            System.out.println("PopulateIndexJob: " + compId +  //$NON-NLS-1$
                " is new, so rebuild the index"); //$NON-NLS-1$
          }
          currentVersions = false;
        }
      }
    }
    return currentVersions;
  }
  
  /**
   * Return all index handler information for all files,
   * including the IndexWriter composite indexer handler.
   * 
   * @return the list of stored handler ids and versions
   */
  private HandlerVersionToken[] getAllIndexHandlerInfo() {
    // Runs a synchronous search over all entries and gathers every stored handler id and version
    // token. The array may hold duplicates.
    SearchIndexJob job = SearchIndexJob.createNewJob();
    job.setIndexFrom(this);
    // search for all files, as indicated by *
    HandlerVersionToken allHandlerToken = 
      new HandlerVersionToken("*", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    job.setSearchValue("com.ibm.wbit.index.common.allIndexHandlers", //$NON-NLS-1$
        allHandlerToken.getSearchToken());
    
    class HitCollector implements IIndexEntryHitCollector {
      // A 'list' of HandlerVersionToken entries, including an entry composed 
      // of the IndexWriter handler version composite indexer
      private List fAllIndexHandlerVersions = new ArrayList();
      
      HitCollector() {
        
      }
      
      public void begin() {
      }
      
      public void end() {
      }

      /**
       * Each matching entry contributes all of its handler tokens plus one token for the composite
       * indexer.
       */
      public void processMatch(IndexEntry result) {
        // additional entries for all index handlers
        String entries = result.getValue("com.ibm.wbit.index.common.allIndexHandlers"); //$NON-NLS-1$
        String[] tokens = IndexUtils.splitStringToTokens(entries);
        for (int i = 0; i < tokens.length; i++) {
          HandlerVersionToken token = new HandlerVersionToken(tokens[i]);
          fAllIndexHandlerVersions.add(token);
        }
        
        // entry representing the the IndexWriter handler version  
        // composite indexer
        String writerEntry = result.getValue("com.ibm.wbit.index.common.handlerVersions"); //$NON-NLS-1$
        HandlerVersionToken token = new HandlerVersionToken(writerEntry);
        fAllIndexHandlerVersions.add(token);
        
      }

      public void noMatchFound() {
        // When there is no match or an error, the list is emptied. The caller then sees no stored
        // handlers, and any valid handler will trigger a rebuild.
        fAllIndexHandlerVersions.clear();
      }

      public void processError(Exception ex) {
        LoggingUtils.logException(this, "getAddIndexHandlerInfo", //$NON-NLS-1$
            4,
            MessageUtils.getMessageText("%wbit.index.searchIndexForFile_EXC_", //$NON-NLS-1$
                "*"), ex); //$NON-NLS-1$
        fAllIndexHandlerVersions.clear();
      }

      public HandlerVersionToken[] getMatches() {
        return (HandlerVersionToken[]) 
          fAllIndexHandlerVersions.toArray(
              new HandlerVersionToken[fAllIndexHandlerVersions.size()]);
      }
    };
    
    HitCollector collector = new HitCollector();
    job.setHitCollector(collector);
    
    // The job should NOT be run on a separate thread
    job.runSync(new NullProgressMonitor());
    return collector.getMatches();  
  } 

  /**
   * Return a map of indexed files: key = IFile; data = IndexEntry.
   * 
   * @return a map of existing IFile resources found in the index.
   */
  private Map getIndexedFiles() {
    long startTime = System.currentTimeMillis();
    SearchIndexJob job = SearchIndexJob.createNewJob();
    job.setIndexFrom(this);
    // search for all files, as indicated by *
    FileNameToken allTokens = new FileNameToken("*"); //$NON-NLS-1$
    job.setSearchValue("com.ibm.wbit.index.common.filename", allTokens.getSearchToken()); //$NON-NLS-1$
    
    class HitCollector implements IIndexEntryHitCollector {
      private Map fIndexedFilesMap = new HashMap();
      
      HitCollector() {
        
      }
      
      public void begin() {
      }
      
      public void end() {
      }

      public void processMatch(IndexEntry result) {
        // just remember the files from the index
        fIndexedFilesMap.put(result.getIndexedFile(), result);
      }

      public void noMatchFound() {
        fIndexedFilesMap.clear();
      }

      public void processError(Exception ex) {
        LoggingUtils.logException(this, "getAddIndexedFiles", //$NON-NLS-1$
            4,
            MessageUtils.getMessageText("%wbit.index.searchIndexForFile_EXC_", //$NON-NLS-1$
                "*"), ex); //$NON-NLS-1$
        fIndexedFilesMap.clear();
      }

      public Map getMatches() {
        return fIndexedFilesMap;
      }
    };
    
    HitCollector collector = new HitCollector();
    job.setHitCollector(collector);
    
    // The job should NOT be run on a separate thread
    job.runSync(new NullProgressMonitor());
    if (Options.fgTimingTraceAddFiles) {
      long totalTime = System.currentTimeMillis() - startTime;
      if (totalTime > 100) { // ignore durations less than 100ms
        StringBuffer message = new StringBuffer();
        message.append("Index timing: PopulateIndexJob.getIndexedFiles() = "); //$NON-NLS-1$
        message.append(String.valueOf(totalTime));
        message.append(" ms"); //$NON-NLS-1$
        LoggingUtils.logInfo(this, "getIndexedFiles", message.toString()); //$NON-NLS-1$
      }
    }
    return collector.getMatches();    
  }

  /**
   * Traverses the file system for the specified Project and collects a list 
   * of files, which are then added to the index by one job.  Afterwards 
   * the files of the project are re-indexed as needed.
   * 
   * @param project The Project to traverse for files to add to the index.
   * @param monitor IProgressMonitor.
   * @return an IStatus representing the job result.
   */
  private IStatus addProjectToIndex(IProject project, 
      IProgressMonitor monitor) {
    IStatus status = IndexJobStatus.OK_STATUS;
    long startTime = System.currentTimeMillis();
    // create a new resource set to use for each project.
    ResourceSet resourceSet = ResourceUtils.getAdaptedResourceSet();
    // Only the time to obtain the resource set is counted here. The set is shared by the add job
    // and the re-index job and is emptied in the finally block.
    fResourceSetTime += System.currentTimeMillis() - startTime;
    // get the index handler extension manager
    IndexExtensionManager extensionManager =
        IndexExtensionManager.getExtensionManager();
    // keep track of the files to be added
    fFilesToAdd = null;

    IResource[] resources = new IResource[0];
    try {
      // If the members cannot be read, the error is logged and the project is treated as having no
      // members instead of failing.
      resources = project.members();
    } catch (CoreException ex) {
      LoggingUtils.logException(this, "addProjectToIndex", //$NON-NLS-1$
          4,
          MessageUtils.getMessageText(
              "%wbit.index.iterateWorkspace_EXC_"), ex); //$NON-NLS-1$
    }
    //
    // populate the list of files to be indexed for this project
    //
    // Use one try block and one finally block, instead of 
    // try / finally blocks in each loop.
    try {
      for (int i = 0; i < resources.length; i++) {
        IStatus stat =
            addResourceForIndexing(resources[i], monitor);
        if (stat.getSeverity() > status.getSeverity()) {
          status = stat;
          // Within a project only CANCEL stops the walk. ERROR and WARNING statuses keep the walk
          // going.
          if (status.getSeverity() == IStatus.CANCEL) {
            break;
          }
        }
      } // end for each file
  
      // Skipped when cancelled or when nothing was collected.
      if (status.getSeverity() != IStatus.CANCEL && fFilesToAdd != null) {
        long startIndexTime = System.currentTimeMillis();
        String message = MessageUtils.getMessageText(
            "%wbit.index.indexingProject", project.getName());  //$NON-NLS-1$
        if (monitor != null) {
          monitor.subTask(message);
        }
  
        AddFilesJob job = AddFilesJob.createNewJob();
        job.setIndexFrom(this);
        job.addFiles((IFile[]) fFilesToAdd.toArray(new IFile[fFilesToAdd.size()]));
        job.setResourceSet(resourceSet);
        // Passing the keys of the shared map means that, after the walk, the add job sees only
        // indexed files not yet matched to a workspace file.
        job.setIndexedFiles(fFilesMap.keySet());
        // pass the optimization USE_PROPERTY_TIMESTAMP_OPTIMIZATION,
        // if it is enabled
        int opLevel = USE_PROPERTY_TIMESTAMP_OPTIMIZATION;
        if (!isOptimizationEnabled(USE_PROPERTY_TIMESTAMP_OPTIMIZATION)) {
          opLevel = opLevel & 
            (~ USE_PROPERTY_TIMESTAMP_OPTIMIZATION);
        }
        job.setOptimizationLevel(opLevel);

        if (DIAGNOSTICS) {
          System.out.println("# Adding or updating entry for file = " + //$NON-NLS-1$
            ((IFile)fFilesToAdd.get(0)).getFullPath() + ", ..."); //$NON-NLS-1$
        }
        // The add job's status replaces the collection status rather than being merged by
        // severity, so a WARNING from the walk can be overwritten by OK.
        status =
          job.runSync(monitor);
        if (monitor != null) {
          monitor.worked(PROJECT_ADD_FILES_WORK_COUNT);
        }
        fAddFileCount += fFilesToAdd.size();
        fIndexAddTime += (System.currentTimeMillis() - startIndexTime);
      }
      fFilesToAdd = null;
  
      long reIndexStartTime = System.currentTimeMillis();
      
      if (status.getSeverity() != IStatus.CANCEL) {
        // Create a job to add a file given an IndexEntry. 
        AddFileJob job = AddFileJob.createNewJob();
        job.setIndexFrom(this);
        job.setResourceSet(resourceSet);
        job.setExtensionManager(extensionManager);

        // reindex files due to handler and file ref handler changes      
        IStatus stat =
            ReIndexer.reindexFiles(job, monitor);
        if (monitor != null) {
          monitor.worked(PROJECT_REINDEX_WORK_COUNT);
        }
        // The re-index status wins when it is more severe, or when it is equally severe and its
        // code is higher.
        if (stat.getSeverity() > status.getSeverity() || 
            (stat.getSeverity() == status.getSeverity() && 
            stat.getCode() > status.getCode())) {
          status = stat;
        }
      }
      fReIndexTime += (System.currentTimeMillis() - reIndexStartTime);
      return status;
    }
    finally {
      // cleanup
      long cleanUpStartTime = System.currentTimeMillis();
      // Cleanup happens here so handler instances and loaded resources do not carry over to the
      // next project.
      ReIndexer.resetThread();
      // Gather the time and count used by the IndexHandler extensions
      fIndexHdrCreateTime += extensionManager.getIndexHandlerCreateTime();
      fIndexHdrCreateCount = extensionManager.getIndexHandlerCreateCount();
      extensionManager.resetIndexHandlers();
      extensionManager.resetFileRefHandlers();
      // release the resources which were loaded
      resourceSet.getResources().clear();
      // clear the list of files collected for indexing
      fFilesToAdd = null;
      fCleanUpTime += System.currentTimeMillis() - cleanUpStartTime;      
    }
  }

  /**
   * Add the IResource to the index.
   * 
   * @param resource to be indexed 
   * @param monitor IProgressMonitor.
   * @return an IStatus representing the result
   */
  private IStatus addResourceForIndexing(IResource resource, 
      IProgressMonitor monitor) {
    IStatus status = IndexJobStatus.OK_STATUS;
    // Check if the job has been cancelled
    if (monitor != null && monitor.isCanceled()) {
      return IndexJobStatus.CANCEL_STATUS;
    }
    // Discard phantoms, missing and non-local resources
    if (resource.isPhantom() || !resource.exists() || 
        !resource.isLocal(IResource.DEPTH_ZERO)) {
      // skip the resource
      if (DIAGNOSTICS) {
        System.out.println("PopulateIndexJob: skipping a resource: " + //$NON-NLS-1$
            resource.getFullPath());
      }
    }
    else if (resource instanceof IFolder) {
      IFolder folder = (IFolder) resource;
      if (DIAGNOSTICS) {
        System.out.println("indexing: " + folder.getFullPath()); //$NON-NLS-1$
      }
      IResource[] resources = null;
      try {
        resources = folder.members();
        // process each resource
        for (int i = 0; i < resources.length; i++) {
          // Recursing through folders can make the whole member tree deep; the worst severity
          // below is propagated, and CANCEL stops the remaining siblings.
          IStatus stat = addResourceForIndexing(
              resources[i], monitor);
          if (stat.getSeverity() > status.getSeverity()) {
            status = stat;
            if (status.getSeverity() == IStatus.CANCEL) {
              break;
            }
          }
        }
      } catch (CoreException ex) {
        LoggingUtils.logException(this, "addResourceForIndexing", //$NON-NLS-1$
            4,
            MessageUtils.getMessageText(
                "%wbit.index.addToIndex_EXC_", resource), ex); //$NON-NLS-1$
      }
    }
    else if (resource instanceof IFile) {
      IFile file = (IFile) resource;
      status = addFileForIndexing(file, monitor);
    }  
    else {
      // neither a folder nor a file, so skip it
      if (DIAGNOSTICS) {
        System.out.println("Indexing: skip file in project = " + //$NON-NLS-1$
            resource.getProject().getName());
      }
    }
    
    return status;
  }
  
  /**
   * Add the IFile to the index
   * 
   * @param file to be indexed 
   * @param monitor IProgressMonitor.
   * @return an IStatus representing the result
   */
  private IStatus addFileForIndexing(IFile file, IProgressMonitor monitor) {
    IStatus status = IndexJobStatus.OK_STATUS;
    if (monitor != null) {
      monitor.subTask(file.getFullPath().toString());
    }
    boolean fileNeedsUpdating = true;
    // do optimization if enabled
    if (isOptimizationEnabled(
        USE_INDEXED_TIMESTAMP_OPTIMIZATION)) {
      fileNeedsUpdating = doesFileNeedUpdating(file);
      // if no update is needed, then assure the filename timestamp property
      // matches the filesystem timestamp.
      if (!fileNeedsUpdating) {
        // This assures that further optimization 
        // USE_PROPERTY_TIMESTAMP_OPTIMIZATION can be used as needed
        long fileTimestampTime = System.currentTimeMillis();
        // This re-establishes the timestamp property.
        ResourceUtils.markFileAsIndexed(file);
        fFilePropertyTime += (System.currentTimeMillis() - 
          fileTimestampTime);
      }
    }
    if (fileNeedsUpdating) {
      if (fFilesToAdd == null) {
        fFilesToAdd = new ArrayList();
      }
      fFilesToAdd.add(file);      
    }
    if (monitor != null) {
      monitor.worked(PROCESS_FILE_WORK_COUNT);
    }
    return status;
  }

  /**
   * Returns true if the file is not in the index, its timestamp differs 
   * from the indexed one, or its index entry is incomplete. The file is 
   * removed from the map of indexed files.
   */
  private boolean doesFileNeedUpdating(IFile file) {
    boolean fileNeedsUpdating = false; 
    // check if the file isn't in the index
    IndexEntry entry = (IndexEntry) fFilesMap.remove(file);
    if (entry == null) {
      fileNeedsUpdating = true;
    }
    else {
      Date filesystemTimestamp = ResourceUtils.getFileTimestamp(file);
      // A file with no readable timestamp is always re-added.
      if (filesystemTimestamp == null) {
        // If the timestamp is not found, then assume 
        // the timestamp is bad or ambiguous, so add the file
        fileNeedsUpdating = true;
      }
      else {
        // compare the file timestamp with the indexed timestamp
        String entryTimestampToken = 
            entry.getValue("com.ibm.wbit.index.common.fileTimestamp"); //$NON-NLS-1$
        DateToken entryTimestamp = null;
        if (entryTimestampToken == null) {
          fileNeedsUpdating = true;
        }
        else {
          entryTimestamp = new DateToken(entryTimestampToken);
          // If the timestamp has changed, then update the file
          if (!filesystemTimestamp.equals(entryTimestamp.getDate())) {
            fileNeedsUpdating = true;
          }
        }
        // if the file timestamps match, then check the entry 
        // completeness
        if (!fileNeedsUpdating) {
          String attribute = entry.getValue(
            "com.ibm.wbit.index.common.entryIncomplete"); //$NON-NLS-1$
          // A missing incomplete flag counts as complete. Only an explicit true value forces the
          // update.
          if (attribute != null) {
            BooleanToken entryIncompleteToken = new BooleanToken(attribute);
            if (entryIncompleteToken.getBoolean()) {
              fileNeedsUpdating = true;
            }
          }
        }
      }
      if (DIAGNOSTICS) {
        
      }
    }
    return fileNeedsUpdating;    
  }
  
  /**
   * Execute this job now.  It is the responsibility of the caller to see 
   * that no other job with the same scheduling rule is running concurrently.  
   * 
   * @param monitor The monitor with which the work should be reported.
   * @return status The result of this operation.
   */
  public IStatus runSync(
      IProgressMonitor monitor) {
    return runSyncImpl(monitor);
  }
  
  // Generic counts for the number of units of work for various tasks.
  // These are used in estimating the total amount of work which needs to be
  // used for a monitor.
  // 2 ticks for adding the collected files of a project to the index
  private final int PROJECT_ADD_FILES_WORK_COUNT = 2;
  // 1 tick for re-indexing any project files
  private final int PROJECT_REINDEX_WORK_COUNT = 1;
  // Process a single file.
  // 1 tick for collecting info for each file
  private final int PROCESS_FILE_WORK_COUNT = 1;
}
