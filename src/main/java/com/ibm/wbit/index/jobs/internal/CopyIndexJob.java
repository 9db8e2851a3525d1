package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job to copy one index into another
 */
public class CopyIndexJob extends AbstractIndexUpdateJob 
{
  private final static String copyright =
     "Licensed Material - Property of Example Vendor "+
     " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
     "restricted by GSA ADP Schedule Contract with Example Vendor.";

  // 2 selects the secondary index; any other value selects the primary index
  private int fSourceIndexType = 0;

  private static final boolean DIAGNOSTICS = false;
  private static final boolean TIMING_DIAGNOSTICS = false;
   
  /**
   * Create a job to copy between indexes.
   */
  public CopyIndexJob() 
  {
    super(MessageUtils.getMessageText("%wbit.index.copyIndex_JOB_"));
  }

  /**
   * Set the source index type (secondary or primary) for this job.
   * Use 2 for the secondary index; any other value means the primary index.
   * @param type the source index type
   */
  public void setSourceIndex(int type)
  {
    fSourceIndexType = type;    
  }

  /**
   * Get the source IIndexStore for this job, as selected by the
   * source index type.
   * 
   * @return the IIndexStore that should be used as the source for this job.
   */
  public IIndexStore getSourceIndex()
  {
    IIndexStore index = null;
    // Only the value 2 selects the secondary index; 0, 1 or any other value falls through to the
    // primary index.
    switch (fSourceIndexType)
    {
      case 2:
        index = IndexManager.getIndexManager().getSecondaryIndex();
        break;
        
      // If not explicitly set to secondary, default to primary.
      default:
        index = IndexManager.getIndexManager().getPrimaryIndex();
        break;
    }
    
    return index;
  }
  
  
  protected String getThreadNameAddition() 
  {
    return MessageUtils.getMessageText("%wbit.index.copyIndex_THREAD_");
  }
 
  
  protected IStatus execute(IProgressMonitor monitor) 
  {              
    long timeStart = System.currentTimeMillis();
    
    // The destination comes from getOrCreateIndex, while the source is picked by fSourceIndexType;
    // if both resolve to the same store, the index is initialized from itself.
    IIndexStore destIndex = getOrCreateIndex(monitor);
    ErrorUtils.assertNotNull(destIndex, "index");
            
    IIndexStore sourceIndex = getSourceIndex();
    ErrorUtils.assertNotNull(sourceIndex, "sourceIndex");
    
    // Copies the source index into the destination index and returns the status from that copy
    // unchanged, so a failed copy shows up as the job result.
    IStatus ok = IndexStoreManager.initializeIndexFrom(destIndex,sourceIndex);
        
    if (DIAGNOSTICS)
      System.out.println("CopyIndexJob: copied index");
    
    if (TIMING_DIAGNOSTICS)
    {
      // Elapsed time covers the whole job, including getting or creating the destination index,
      // not only the copy.
      long msCopyIndex = System.currentTimeMillis() - timeStart;
      System.out.println("CopyIndexJob.execute() - "+
                         String.valueOf(msCopyIndex)+
                         " ms, time="+new Date(timeStart).toString());
    } 

    return ok;    
  }

  
  /**
   * Runs the job on the calling thread through runSyncImpl instead of scheduling it.
   */
  public IStatus runSync(IProgressMonitor givenMonitor) 
  {  
    return runSyncImpl(givenMonitor);
  }
}
