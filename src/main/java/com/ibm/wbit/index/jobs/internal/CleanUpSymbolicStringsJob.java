package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.Options;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.query.FieldQuery;
import com.ibm.wbit.index.query.OrQuery;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.search.token.FileNameToken;
import com.ibm.wbit.index.search.token.HandlerVersionToken;
import com.ibm.wbit.index.stringmap.internal.AbstractSymbolicStringsMap;
import com.ibm.wbit.index.stringmap.internal.SymbolicStringsUsageTracker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Periodically check for unused symbolic strings, and remove them.  The job defers while other
 * indexing jobs, builds or synchronous indexing operations are active.
 */
public class CleanUpSymbolicStringsJob extends AbstractIndexingJob
{

  private static final String copyright =
    "Licensed Material - Property of Examplesoft" + 
    "\u0020 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern();

  /** Count of halt requests. */
  private static int fgHaltCount = 0;
  
  private static final int MSEC_PER_MINUTE = 60 * 1000;
  
  private static final int MSEC_PER_HOUR = 60 * MSEC_PER_MINUTE;

  /**
   * Delay after startup before checking for unused strings. 
   */
  private static final int INITIAL_DELAY = 20 * MSEC_PER_MINUTE;
  
  /**
   * Delay after interrupted cleanup.
   */
  private static final int INTERRUPTED_DELAY = 1 * MSEC_PER_HOUR;
  
  /**
   * Delay after successful cleanup before running again.  Two days.
   */
  private static final int SUBSEQUENT_DELAY = 2 * 24 * MSEC_PER_HOUR;
  
  /** Date formatting. */
  private static final String DATE_FORMAT_PATTERN = new String("EEE, MMM d, hh:mm:ssa");

  /** Debug tracing or not. */
  private static final boolean DIAGNOSTICS = false;
  
  /**
   * Private constructor.
   */
  private CleanUpSymbolicStringsJob()
  {
    super(MessageUtils.getMessageText("%wbit.index.cleanUpSymbols_JOB_"));
  }
  
  /**
   * Reports the cleanup thread name.
   */
  protected String getThreadNameAddition()
  {
    return MessageUtils.getMessageText("%wbit.index.cleanUpSymbols_THREAD_");
  }
  
  /**
   * Finds symbolic strings no longer used by any index entry and removes them, then
   * schedules the next cleanup run.
   */
  protected IStatus execute(IProgressMonitor monitor)
  {
    IStatus status = IndexJobStatus.OK_STATUS;
    
    if (monitor != null)
    {
      // Total work is 100 units: 2 + 1 + 5 for the setup steps, about 65 for checking entries,
      // then 1 + 15 + 1 at the end.
      monitor.beginTask(getName(), 100);
      monitor.setTaskName(null);
    }
      
    boolean cancelledDetected = false;
    if (!cancelledDetected)
      cancelledDetected = isDeferringExecution() || monitor != null && monitor.isCanceled();
      
    // Initialize the symbolic strings usage tracker.
    SymbolicStringsUsageTracker usageTracker = null;
    if (!cancelledDetected)
    {
      // The tracker is reset before each scan so that usages from an earlier run don't keep
      // strings alive.
      usageTracker = SymbolicStringsUsageTracker.getUsageTracker();
      usageTracker.initialize();
      cancelledDetected = isDeferringExecution() || monitor != null && monitor.isCanceled();
    }
    
    // Find index entries with files and symbolic strings.
    OrQuery usageQuery = null;
    if (!cancelledDetected)
    {
      if (monitor != null) monitor.worked(2);
      String token = new FileNameToken(IIndexSearch.ANY_FILE).getSearchToken();
      FieldQuery fileQuery = new FieldQuery("com.ibm.wbit.index.common.filename", token);
      
      token = new HandlerVersionToken("*", "*").getSearchToken();
      FieldQuery indexHandlerQuery = new FieldQuery("com.ibm.wbit.index.common.allIndexHandlers", token);
      
      // Matches entries that have a file name or a handler version, or that list element triggers
      // or symbolic strings, which are the entries whose usages must be counted.
      OrQuery subQuery = new OrQuery(fileQuery, indexHandlerQuery);
      
      String symbolicStringsContainsField = new String("com.ibm.wbit.index.common.reIndexing.elementTriggers");
      FieldQuery symbolicStringsQuery = new FieldQuery(symbolicStringsContainsField, "*");
      
      FieldQuery symbolicStringsFieldQuery = new FieldQuery("com.ibm.wbit.index.common.symbolicStrings", "*");
      
      usageQuery = new OrQuery(new OrQuery(subQuery, symbolicStringsQuery), symbolicStringsFieldQuery);
    
      cancelledDetected = isDeferringExecution() || monitor != null && monitor.isCanceled();
    }
    
    // Find index entries matching the query.
    IndexEntryInfo[] entries = null;
    if (!cancelledDetected)
    {
      if (monitor != null) monitor.worked(1);
      try
      {
        // A null monitor is passed so that the search does not report on this job's progress bar;
        // canceling the search shows up as InterruptedException.
        entries = (new IndexSearcher()).findEntriesWithFieldValues(usageQuery, null, new NullProgressMonitor());
        cancelledDetected = isDeferringExecution() || monitor != null && monitor.isCanceled();
      }
      catch(InterruptedException exc)
      {
        cancelledDetected = true;
      }
    }
    
    // Search through index for uses of symbolic strings.
    if (!cancelledDetected)
    {
      if (monitor != null) monitor.worked(5);
      // An empty result gives 65.0 / 0, which is infinity, but the loop body never runs, so that
      // value is never used.
      int totalToCheck = entries.length;
      int usageCheck = 0;
      
      // Share of the total work spent checking entries.
      double perCheckPercentage = 65.0 / totalToCheck;
      
      // Accumulated percentage.
      double workedPercentage = 0.0;
      
      for (int i = 0; i < totalToCheck; i++, usageCheck++)
      {
        IndexEntryInfo entry = entries[i];
        IFile file = entry.getFile();
        
        // From here on monitor is used without a null check, so this loop needs a monitor whenever
        // there are entries.
        if (file != null)
          monitor.subTask(file.getFullPath().toString());
        else
        {
          Field symbolicStringsField = entry.getField("com.ibm.wbit.index.common.symbolicStrings");
          if (symbolicStringsField != null)
            monitor.subTask(symbolicStringsField.value[0]);
        }
        
        usageTracker.addUsages(entry);

        // Deferral and cancel are checked on every fifth entry (0, 5, 10, and so on) to keep down
        // the cost of listing jobs.
        if (usageCheck % 5 == 0)
        {
          cancelledDetected = isDeferringExecution() || monitor != null && monitor.isCanceled();
          if (cancelledDetected) break;
        }
        
        // Add the percentage worked since the last commit to workedPercentage.
        double nextWorkedPercentage = (i + 1) * perCheckPercentage;
        double newlyWorkedPercentage = nextWorkedPercentage - workedPercentage;
        
        // Commit newly worked percentage as integer only.  Keep fractional portion
        // as part of the next update.
        if (newlyWorkedPercentage >= 1)
        {
          monitor.worked((int)newlyWorkedPercentage);
          workedPercentage = nextWorkedPercentage;
        }
      }
    }
    
    if (cancelledDetected)
    {
      if (monitor != null) monitor.setCanceled(true);
      status = IndexJobStatus.CANCEL_STATUS;
    }
    else
    {
      if (monitor != null) monitor.worked(1);
      
      // Remove unused strings.
      removeUnusedStrings(usageTracker);
      if (monitor != null)
      {
        monitor.subTask(" ");
        monitor.worked(15);
      }

    }
    
    // If no other instance of this job was already scheduled, reschedule.
    if (!isAnotherCleanUpJobPresent())
    {
      if (cancelledDetected)
      {
        // This job was interrupted before completion, so just schedule another in an hour.
        startDelayedJob(INTERRUPTED_DELAY);
        
        if (Options.fgDiagTraceLookAsideTableCleanup)
        {
          long startTime = System.currentTimeMillis();
          Date sleepDate = new Date(startTime + INTERRUPTED_DELAY);
          SimpleDateFormat dateFormat = (SimpleDateFormat)DateFormat.getDateTimeInstance();
          dateFormat.applyPattern(CleanUpSymbolicStringsJob.DATE_FORMAT_PATTERN);
          LoggingUtils.logInfo(this, "execute", "CleanUpSymbolicStringsJob interrupted; rescheduled for " + dateFormat.format(sleepDate));
        }
      }
      else
      {
        startDelayedJob(SUBSEQUENT_DELAY);
        
        if (Options.fgDiagTraceLookAsideTableCleanup)
        {
          long startTime = System.currentTimeMillis();
          Date sleepDate = new Date(startTime + SUBSEQUENT_DELAY);
          SimpleDateFormat dateFormat = (SimpleDateFormat)DateFormat.getDateTimeInstance();
          dateFormat.applyPattern(CleanUpSymbolicStringsJob.DATE_FORMAT_PATTERN);
          LoggingUtils.logInfo(this, "execute", "CleanUpSymbolicStringsJob completed; another scheduled for " + dateFormat.format(sleepDate));
        }
      }
    }
    else
    {
      if (Options.fgDiagTraceLookAsideTableCleanup)
      {
        if (cancelledDetected)
          LoggingUtils.logInfo(this, "execute", "CleanUpSymbolicStringsJob interrupted; another already scheduled");
        else
          LoggingUtils.logInfo(this, "execute", "CleanUpSymbolicStringsJob completed; another already scheduled");
      }
    }
    
    // A cancelled run leaves the monitor without done(), since it has already been marked as
    // cancelled.
    if (!cancelledDetected && monitor != null)
    {
      monitor.worked(1);
      monitor.done();
    }
    
    return status;
  }
  
  /**
   * Remove unused symbolic strings.
   * 
   * @param usageTracker The usage tracker containing the used symbolic strings.
   */
  private void removeUnusedStrings(SymbolicStringsUsageTracker usageTracker)
  {
    // Remove the strings.
    AbstractSymbolicStringsMap[] maps = usageTracker.removeUnusedStrings();

    int length = maps.length;

    if (length > 0)
    {
      // Push the changed maps to the index.
      for (int index = 0; index < length; index++)
      {
        // Changed maps are queued as providers and written right away, which also cancels any
        // delayed symbolic strings job that is waiting.
        AddSymbolicStringsJob.addSymbolicStrings(maps[index]);
      }
      AddSymbolicStringsJob.startImmediately();
      
      
    }
  }
  
  /**
   * Checks whether execution is deferred for other indexing activity that may be affected.
   * 
   * @return <code>true</code> if execution is deferred.
   */
  private boolean isDeferringExecution()
  {
    boolean deferred = fgHaltCount > 0;

    // Check for other indexing jobs, ignoring cleanup jobs.
    if (!deferred)
    {
      Job[] indexJobs = IndexManager.getIndexManager().getIndexJobs();

      for (int i = 0; i < indexJobs.length; i++)
      {
        Job indexJob = indexJobs[i];
        // Any other index job defers cleanup because it could add usages the scan has not seen;
        // other cleanup jobs are ignored so they don't block one another.
        if (indexJob != this && !(indexJob instanceof CleanUpSymbolicStringsJob))
        {
          deferred = true;
          break;
        }
      }
    }
    
    // Check for other autobuild and manual build jobs.
    if (!deferred)
    {
      // Only running builds defer cleanup; builds that are waiting or sleeping do not.
      Job[] autoBuildJobs = Job.getJobManager().find(ResourcesPlugin.FAMILY_AUTO_BUILD);
      
      // If active, at least one is currently running
      for (int i = 0; i < autoBuildJobs.length; i++)
      {
        if (autoBuildJobs[i].getState() == Job.RUNNING)
        {
          deferred = true;
          break;
        }
      }
      
      if (!deferred)
      {
        Job[] manualBuildJobs = Job.getJobManager().find(ResourcesPlugin.FAMILY_MANUAL_BUILD);
        
        // If active, at least one is currently running
        for (int i = 0; i < manualBuildJobs.length; i++)
        {
          if (manualBuildJobs[i].getState() == Job.RUNNING)
          {
            deferred = true;
            break;
          }
        }
      }
    }
    
    // Check for synchronous operations running which may use symbolic strings. 
    if (!deferred && AbstractIndexingJob.getSyncOperationCount() > 0)
    {
      deferred = true;
    }
    
    // Check for explicit halt.
    if (!deferred)
    {
      // The halt count is checked again because it can change while the job lists above are being
      // examined.
      deferred = fgHaltCount > 0;
    }
    
    return deferred;    
  }
  
  /**
   * Checks if another instance of this job is currently scheduled.
   * 
   * @return <code>true</code> if another job is scheduled.
   */
  private boolean isAnotherCleanUpJobPresent()
  {
    boolean present = false;
    Job[] indexJobs = IndexManager.getIndexManager().getIndexJobs();
    
    for (int i = 0; i < indexJobs.length; i++)
    {
      Job indexJob = indexJobs[i];
      // Any other cleanup instance counts, whatever its state.
      if (indexJob != this && indexJob instanceof CleanUpSymbolicStringsJob)
      {
        present = true;
        break;
      }
    }
    
    return present;
  }

  /**
   * Create and start a cleanup job after the initial delay.
   */
  public static Job startInitialJob()
  {
    Job job = startDelayedJob(INITIAL_DELAY);
    
    if (Options.fgDiagTraceLookAsideTableCleanup)
    {
      long startTime = System.currentTimeMillis();
      Date sleepDate = new Date(startTime + INITIAL_DELAY);
      SimpleDateFormat dateFormat = (SimpleDateFormat)DateFormat.getDateTimeInstance();
      dateFormat.applyPattern(CleanUpSymbolicStringsJob.DATE_FORMAT_PATTERN);
      LoggingUtils.logInfo(CleanUpSymbolicStringsJob.class, "startInitialJob", "CleanUpSymbolicStringsJob scheduled for " + dateFormat.format(sleepDate));
    }

    return job;
  }
  
  private static Job startDelayedJob(long delay)
  {
    CleanUpSymbolicStringsJob job = new CleanUpSymbolicStringsJob();
    job.setIndex(1);
    job.setIsAsync(true);
    job.setPriority(Job.LONG);
    
    job.schedule(delay);
    return job;
  }
  
  /**
   * Create and immediately start a cleanup job.
   */
  public static Job startImmediately()
  {
    // This can add a second cleanup job alongside a scheduled one; each finished run reschedules
    // only when no other instance is present.
    return startDelayedJob(0);
  }
  
  /**
   * Temporarily halt any more execution starts of this job.  This keeps indexing jobs that can
   * affect the content of the symbolic strings map from causing unused strings to be found, or
   * keeps this job from removing unused symbolic strings when other indexing jobs that affect
   * the map are running.
   * 
   * Halt/allow execution calls must be balanced.
   */
  public static synchronized void haltExecution()
  {
    // Increment the execution delay counter.
    fgHaltCount++;
    
    if (DIAGNOSTICS)
    {
      System.out.println("CleanUpSymbolicStringsJob.haltExecution(): " + String.valueOf(fgHaltCount));
    }
  }
  
  /**
   * Allow further execution of this job, after a call to <code>haltExecution()</code>.
   * 
   * Halt/allow execution calls must be balanced.
   */
  public static synchronized void allowExecution()
  {
    // Decrement the delay counter.
    fgHaltCount--;
    
    if (DIAGNOSTICS)
    {
      System.out.println("CleanUpSymbolicStringsJob.allowExecution(): " + String.valueOf(fgHaltCount));
    }
  }

}
