package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.IIndexManager;
import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexListenerManager;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.internal.IndexWriter;
import com.ibm.wbit.index.internal.job.rule.IndexRuleFactory;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.internal.ISymbolicStringsProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Symbolic strings updater job.  Symbolic strings providers may be added to this class for
 * delayed or immediate updating within the framework's search index.  All pending updates
 * are added to the index together by one job run.
 */
public class AddSymbolicStringsJob extends AbstractIndexUpdateJob
{
  private static final String copyright =
    "Licensed Material - Property of Examplesoft" + 
    "\u0020 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern();

  /** Updating providers. */
  private static final Set fgUpdateProviders = Collections.synchronizedSet(new HashSet());

  /** The delay before job execution. */
  private static final int INITIAL_DELAY = 10 * 60 * 1000;

  /** Date formatting. */
  private static final String DATE_FORMAT_PATTERN = new String("EEE, MMM d, hh:mm:ssa");
  
  /** Job number. */
  private static int fgJobCount = 0;
  
  /** Maximum number of jobs to keep active. */
  private static final int MAX_POOL_SIZE = 2;
  
  /** The job pool. */
  private static final List fgJobPool = Collections.synchronizedList(new ArrayList(MAX_POOL_SIZE));

  /** Debug tracing or not. */
  private static final boolean DIAGNOSTICS = false;
  
  /**
   * Private constructor.
   */
  private AddSymbolicStringsJob()
  {
    super(MessageUtils.getMessageText("%wbit.index.updateSymbols_JOB_"));
    initialize();
    
    StringBuffer sb = new StringBuffer(getName());
    // Each new instance gets a distinct name, such as "<job name> - 3" for the third one built.
    sb.append(" - ").append(String.valueOf(++fgJobCount));
    setName(sb.toString());
    
    // The build blocking rule keeps this job from running at the same time as builds that take
    // that rule.
    setRule(IndexRuleFactory.getInstance().getBuildBlockingRule());
  }
  
  /**
   * Initialize the job for use.  Called by the constructor or by the executing thread when
   * ready for re-pooling.
   */
  private void initialize()
  {
  }
  
  /**
   * Create a new job to handle symbolic strings updates.
   * 
   * @return The job.
   */
  private static AddSymbolicStringsJob createNewJob()
  {
    // A pooled instance is reused when one is available; a new one is built only when the pool is
    // empty.
    AddSymbolicStringsJob job;
    
    synchronized (fgJobPool)
    {
      if (fgJobPool.size() > 0)
      {
        // The instance leaves the pool, so the same object is never handed out twice until it
        // re-pools itself at the end of execute.
        job = (AddSymbolicStringsJob)fgJobPool.remove(0);
      }
      else
      {
        job = new AddSymbolicStringsJob();
      }
    }
    
    if (DIAGNOSTICS)
    {
      System.out.println("AddSymbolicStringsJob.createNewJob(): " + job.getName());
    }
    return job;
  }
  
  /**
   * Registers a symbolic strings provider whose strings are to be added to the index by the
   * next running instance of the job.
   * 
   * @param provider The symbolic strings provider with new strings.
   */
  public static void addSymbolicStrings(ISymbolicStringsProvider provider)
  {
    fgUpdateProviders.add(provider);
  }
  
  /**
   * Start a delayed job if one is needed.  A delayed job is needed if another job is not already
   * scheduled and there is reason to schedule one (at least one symbolic strings provider has
   * other symbolic strings to add).
   * 
   * @return The job, if one was started, or <code>null</code>.
   */
  public static Job startDelayedJobIfNeeded()
  {
    AddSymbolicStringsJob job = null;
  
    // Only one delayed job is kept waiting at a time; providers added meanwhile are picked up by
    // that job when it drains the set.
    if (!fgUpdateProviders.isEmpty() && !isAnotherJobWaiting())
    {
      job = createNewJob();
      job.setIndex(IIndexManager.PRIMARY_INDEX);
      job.setPriority(Job.LONG);
      job.setIsAsync(true);
      // The delay lets many provider updates collect so that one run writes them together.
      job.schedule(INITIAL_DELAY);
      
      if (DIAGNOSTICS)
      {
        long startTime = System.currentTimeMillis();
        Date sleepDate = new Date(startTime + INITIAL_DELAY);
        SimpleDateFormat dateFormat = (SimpleDateFormat)DateFormat.getDateTimeInstance();
        dateFormat.applyPattern(AddSymbolicStringsJob.DATE_FORMAT_PATTERN);
        LoggingUtils.logInfo(AddSymbolicStringsJob.class, "startDelayedJobIfNeeded", "AddSymbolicStringsJob scheduled for " + dateFormat.format(sleepDate));
      }
    }
    
    return job;
  }

  /**
   * If there are strings to add, cancels any waiting instances of <code>AddSymbolicStringsJob</code>
   * and runs the job immediately (just returning without doing anything if there are no strings to
   * add).
   */
  public static void startImmediately()
  {
    AddSymbolicStringsJob job = null;
    
    if (!fgUpdateProviders.isEmpty())
    {
      // Waiting delayed jobs are cancelled first because this synchronous run drains every pending
      // provider, which would leave those jobs with nothing to do.
      cancelWaitingJobs();
      job = createNewJob();
      
      job.setIndex(IIndexManager.PRIMARY_INDEX);
      job.setIsAsync(false);
      // Runs in the caller's thread, so when this returns the pending strings have been written or
      // returned to the set after an error.
      job.runSync(new NullProgressMonitor());
      
      if (DIAGNOSTICS)
        LoggingUtils.logInfo(AddSymbolicStringsJob.class, "startImmediately", "AddSymbolicStringsJob run immediately");
    }
  }
  
  
  /**
   * Checks whether another instance of <code>AddSymbolicStringsJob</code> is currently sleeping
   * or waiting.
   * 
   * @return <code>true</code> if another instance is sleeping or waiting.
   */
  private static boolean isAnotherJobWaiting()
  {
    boolean anotherJobWaiting = false;
    Job[] indexJobs = IndexManager.getIndexManager().getIndexJobs();
    
    for (int i = 0; i < indexJobs.length; i++)
    {
      Job job = indexJobs[i];

      // A job that is already running does not count, because it took its snapshot of providers
      // before anything added later.
      if ((job.getState() == Job.SLEEPING || job.getState() == Job.WAITING)
          && job instanceof AddSymbolicStringsJob)
      {
        anotherJobWaiting = true;
        break;
      }
    }

    return anotherJobWaiting;
  }
  
  /**
   * Cancels all sleeping or waiting instances of <code>AddSymbolicStringsJob</code>.
   * 
   * @return <code>true</code> if at least one job was cancelled.
   */
  private static boolean cancelWaitingJobs()
  {
    boolean jobCancelled = false;
    Job[] indexJobs = IndexManager.getIndexManager().getIndexJobs();
    
    for (int i = 0; i < indexJobs.length; i++)
    {
      Job job = indexJobs[i];

      if ((job.getState() == Job.SLEEPING || job.getState() == Job.WAITING)
          && job instanceof AddSymbolicStringsJob)
      {
        job.cancel();
        jobCancelled = true;
      }
    }

    return jobCancelled;
  }
  
  
  /**
   * Matching against pending providers lets callers find, wait on or cancel this job by passing a
   * provider as the family.
   */
  public boolean belongsTo(Object family)
  {
    boolean belongs = false;
    
    // The job belongs to the family of any pending provider.
    synchronized(fgUpdateProviders)
    {
      Iterator iter = fgUpdateProviders.iterator();
      
      while (iter.hasNext())
      {
        ISymbolicStringsProvider provider = (ISymbolicStringsProvider)iter.next();
        
        if (provider.equals(family))
        {
          belongs = true;
          break;
        }
      }
    }
    
    if (!belongs) belongs = super.belongsTo(family);
    
    return belongs;
  }
  

  /**
   * Reports the symbolic strings updating thread name.
   */
  protected String getThreadNameAddition()
  {
    return MessageUtils.getMessageText("%wbit.index.updateSymbols_THREAD_");
  }
  
  protected IStatus execute(IProgressMonitor monitor)
  {
    IStatus status;

    ISymbolicStringsProvider updateProviders[];

    synchronized(fgUpdateProviders)
    {
      // The snapshot and clear happen under one lock, so no provider is added between them and
      // then lost.
      updateProviders = (ISymbolicStringsProvider[])fgUpdateProviders.toArray(
                    new ISymbolicStringsProvider[fgUpdateProviders.size()]);
      
      // Remove the providers so that another job instance can handle any added while this job executes.
      fgUpdateProviders.clear();
    }
    
    String fieldName = null;
    String strings = null;
    List entries = new ArrayList();
    
    for (int i = 0; i < updateProviders.length; i++)
    {
      ISymbolicStringsProvider provider = updateProviders[i];
      
      try
      {
        fieldName = provider.getFieldName();
        strings = provider.getSymbolicStrings();
        
        // A provider whose field name or strings throw is logged and skipped; the others are still
        // written.
        entries.add(createIndexEntry(fieldName, strings));
      }
      catch (Exception exc)
      {
        // Isolate exceptions to the current set of fields.
        LoggingUtils.logException(this, "execute", 4, MessageUtils.getMessageText("%wbit.index.symbolicStringsProvider_EXC", provider.getClass().getName()), exc);
      }
    }
    
    IndexEntry[] updateEntries = new IndexEntry[0];
      
    status = IndexJobStatus.OK_STATUS;
    if (entries.size() > 0)
    {
      IIndexStore index = getOrCreateIndex(monitor);
      ErrorUtils.assertNotNull(index, "index");
      
      IndexListenerManager listenerManager = IndexListenerManager.getListenerManager();
      // Listeners are told once after all entries are written instead of once for each entry.
      listenerManager.deferChangeNotifications(true);
      updateEntries = (IndexEntry[])entries.toArray(new IndexEntry[entries.size()]);
      status = IndexStoreManager.addIndexEntries(index, updateEntries, "com.ibm.wbit.index.common.symbolicStrings");
      // This is not in a finally block, so if addIndexEntries throws, notifications stay deferred.
      listenerManager.deferChangeNotifications(false);
      
      // Return failing strings providers to list.  This will be picked up by the
      // next instance of this job that runs.
      if (status.getSeverity() == IStatus.ERROR || status.getSeverity() == IStatus.CANCEL)
      {
        for (int i = 0; i < updateProviders.length; i++)
        {
          ISymbolicStringsProvider provider = updateProviders[i];
          fgUpdateProviders.add(provider);
        }
      }
    }
    
    if (DIAGNOSTICS)
    {
      if (updateEntries.length == 1)
      {
        System.out.println("AddSymbolicStringsJob: added field " + fieldName + "=" + strings);
      }
      else
      {
        System.out.println("AddSymbolicStringsJob: added " + String.valueOf(updateEntries.length) + " entries");
      }
    }
    
    // Runs even when nothing was written this time.
    IIndexManager.INSTANCE.optimizeIndexIfNeeded(monitor);

    if (monitor != null)
      monitor.subTask(" ");
    
    // Re-pool the job
    if (fgJobPool.size() < MAX_POOL_SIZE)
    {
      initialize();
      fgJobPool.add(this);
    }
    
    return status;
  }
  
  /**
   * Creates a new index entry for the symbolic strings values.
   * 
   * @param fieldName The name of the field in which the strings are stored.
   * @param strings The symbolic strings.  May be <code>null</code>.
   * 
   * @return The new index entry.
   */
  private IndexEntry createIndexEntry(String fieldName, String strings)
  {
    // An empty or null field name fails the assertion, which the caller in execute logs as a
    // provider exception.
    ErrorUtils.assertStringHasValue(fieldName, "fieldName");
    
    IndexWriter indexWriter = new IndexWriter(null);
    indexWriter.addStandardEntryInfo();
    String values = strings;
    
    // Add the symbolic strings.
    if (values != null && values.length() > 0)
    {
      // Add the field itself to the index.
      indexWriter.addField(fieldName, values, false);
    }
    
    // Add the symbolic string field name to the index.
    indexWriter.addField("com.ibm.wbit.index.common.symbolicStrings", fieldName, false);
    
    if (DIAGNOSTICS)
    {
      String message =
        " -- Storing in symbolic strings field, " + 
        fieldName + 
        ":\r" + 
        values;
      System.out.println(message);
    }
    
    return indexWriter.createIndexEntry();
  }


  /**
   * Execute this job synchronously.
   * 
   * @param monitor The progress monitor.
   * 
   * @return The job's exit status.
   */
  private IStatus runSync(IProgressMonitor monitor)
  {
    // Private, because only startImmediately runs this job synchronously.
    return runSyncImpl(monitor);
  }


}
