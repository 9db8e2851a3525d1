package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job will optimize the index.
 *
 */
public class OptimizeIndexJob extends AbstractIndexUpdateJob
{
  private final static String copyright =
    "Licensed Material - Property of Example Vendor "+
    " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
    "restricted by GSA ADP Schedule Contract with Example Vendor.";
  
  public final static boolean OPTIMIZE_IF_NEEDED = true;
  public final static boolean OPTIMIZE_ALWAYS = false;
  
  private boolean fForce;
  
  /**
   * Counts every job constructed, including those later pooled, so name suffixes keep growing: 1,
   * 2, 3 and so on. The increment is not synchronized.
   */
  private static int fgJobCount = 0;
  private static final int MAX_POOL_SIZE = 2;
  /**
   * At most MAX_POOL_SIZE finished jobs are kept for reuse. The list is synchronized, but the size
   * check and the add that follows are separate steps.
   */
  private static final List fgJobPool = 
    Collections.synchronizedList(new ArrayList(MAX_POOL_SIZE));
  
  private static final boolean DIAGNOSTICS = false;
  private static final boolean TIMING_DIAGNOSTICS = false;
  
  /**
   * Create a job to optimize an index using the default parameters.
   */
  private OptimizeIndexJob( ) 
  {
    super(MessageUtils.getMessageText("%wbit.index.optimizeIndex_JOB_"));
    initialize();
    
    // Number the job name so that multiple instances of this class
    // can be told apart.
    StringBuffer name = new StringBuffer(getName());
    name.append(" - ").append(String.valueOf(++fgJobCount));
    setName(name.toString());
  }
  
  
  
  private void initialize()
  {
    // The pooled default is to always optimize; setIfNeeded(OPTIMIZE_IF_NEEDED) switches this to
    // optimizing only when changes exist.
    fForce = true;
  }

  
  /**
   * A factory method is used instead of a public constructor.
   * This method reuses previously executed jobs from a pool.
   */
  public static OptimizeIndexJob createNewJob()
  {
    OptimizeIndexJob job = null;
    
    // A pooled job keeps its numbered name and has fForce reset to true by initialize().
    synchronized (fgJobPool)
    {
      if (fgJobPool.size() > 0)
      {
        job = (OptimizeIndexJob)fgJobPool.remove(0);
      }
      else
      {
        job = new OptimizeIndexJob();
      }
    }
    
    if (DIAGNOSTICS)
      System.out.println("OptimizeIndexJob.createNewJob(): "+job.getName());
    
    return job;
  }


  /**
   * @param flag True if the index should only be updated if there is something to 
   * optimize, false to always do an optimize 
   */
  public void setIfNeeded(boolean flag)
  {
    // The flag is inverted: true (OPTIMIZE_IF_NEEDED) means do not force.
    fForce = !flag;
  }
  
  
  protected String getThreadNameAddition() 
  {
    return MessageUtils.getMessageText("%wbit.index.optimizeIndex_THREAD_");
  }

    
  protected IStatus execute(IProgressMonitor monitor) 
  {    
    long timeStart = System.currentTimeMillis();
       
    IIndexStore index = getOrCreateIndex(monitor);
    ErrorUtils.assertNotNull(index, "index");
              
    // Decide whether an optimize is needed
    boolean needed = fForce;
    // With fForce false, the index is optimized only when its change count is above zero.
    if ((!needed) && (index.getChangeCount() > 0) )
    {
      // An index with changes needs to be optimized.
      needed = true;
    }      
    IStatus status = IndexJobStatus.OK_STATUS;
    
    // No optimize is done if the index does not exist, even when fForce is true; in that case the
    // status stays OK_STATUS.
    if ( (needed) && (doesIndexExist(index)) )
    {
      long timeOptimize = System.currentTimeMillis();
      IndexStoreManager.optimizeIndex(index);
      status = new IndexJobStatus(IStatus.OK, 0, MessageUtils.getMessageText("%wbit.index.indexOptimized_TEXT_"), null);

      // Trace optimize time      
      timeOptimize = System.currentTimeMillis() - timeOptimize;
      TimingManager.getTimingManager().traceOptimizeIndex(timeOptimize);
      
      if (DIAGNOSTICS)
        System.out.println("OptimizeIndexJob: optimized index");
    }
    
    // The job is put back into the pool at the end of every run, whether or not an optimize
    // happened, once fForce has been reset. Beyond two pooled jobs, the job is simply dropped.
    if (fgJobPool.size() < MAX_POOL_SIZE)
    {
      // Place this job back into the pool
      initialize();
      fgJobPool.add(this);
    }
    
    if (TIMING_DIAGNOSTICS)
    {
      long timeWithin = System.currentTimeMillis() - timeStart;
      System.out.println("OptimizeIndexJob.execute() - "+
                         String.valueOf(timeWithin)+
                         " ms, time="+new Date(timeStart).toString());
    }    
    
    return status;
  }

  
  public IStatus runSync(IProgressMonitor givenMonitor) 
  {  
    return runSyncImpl(givenMonitor);
  }
}
