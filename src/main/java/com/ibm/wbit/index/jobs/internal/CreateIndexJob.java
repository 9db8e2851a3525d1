package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexListenerManager;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.IndexStoreFactory;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.stringmap.internal.AbstractSymbolicStringsMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Job to create a new index.
 *
 */
public class CreateIndexJob extends AbstractIndexUpdateJob
{
  private final static String copyright =
     "Licensed Material - Property of Example Vendor "+
     " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
     "restricted by GSA ADP Schedule Contract with Example Vendor.";
  
  // 1 = primary, 2 = secondary
  private int fUsageEnum = 1;
  
  public final static boolean CREATE_IF_NEEDED = true;
  public final static boolean CREATE_ALWAYS = false;
  private boolean fCreateFlag = CREATE_IF_NEEDED;
  
  private final static boolean DIAGNOSTICS = 
    ILoggingConstants.ENABLE_DIAGNOSTICS;
  
  
  /**
   * Create a job to create an index
   */
  public CreateIndexJob( ) 
  {
    super(MessageUtils.getMessageText("%wbit.index.createIndex_JOB_"));
  }

  
  public void setIsPrimary()
  {
    fUsageEnum = 1;
  }

  public void setIsSecondary()
  {
    fUsageEnum = 2;    
  }

  /**
   * @param flag True if this operation should not be done if the
   * index already exists, false to always do it 
   */
  public void setIfNeeded(boolean flag)
  {
    fCreateFlag = flag;
  }

  
  protected String getThreadNameAddition() 
  {
    return MessageUtils.getMessageText("%wbit.index.createIndex_THREAD_");
  }

    
  protected IStatus execute(IProgressMonitor monitor) {
    IStatus status = IndexJobStatus.OK_STATUS;

    // Do we need to do this operation
    IIndexStore index = getKnownIndex(fUsageEnum);
    boolean exists = doesIndexExist(index);    
    // CREATE_ALWAYS forces creation even when an index already exists; CREATE_IF_NEEDED creates
    // only when doesIndexExist is false.
    boolean needed = (fCreateFlag==CREATE_ALWAYS) || (!exists);
    
    if (needed) 
    {      
      IIndexStore newIndex = null;
      try 
      {
        int location = IndexManager.getLocationForType(fUsageEnum);
        // Location 1 means an in-memory index, which is always built fresh and never opened from
        // disk.
        if (location == 1) 
        {
          // If we're creating a memory index, then always create one from
          // scratch, and never use an existing on disk index.
          IIndexStore store = IndexStoreFactory.createLuceneInMemoryIndex();
          if (store != null) 
          {
            newIndex = store;
          }
        } 
        else 
        {          
          // For an on-disk index, reuse the current index location when the
          // index is only created if needed and no index is known; otherwise
          // create a new index at a new location.
          boolean reuseIndex = (fCreateFlag==CREATE_IF_NEEDED) && (index==null);
          // The current index path is reused only when the index is created if needed and no index
          // is known yet; a forced create or a known but missing index gets a new path, with the
          // last argument set to true.
          if (reuseIndex)
          {            
            IIndexStore lucene = 
              IndexStoreFactory.createLuceneOnDiskIndex(
                IndexManager.getIndexManager().getIndexPath(), false);
            if (lucene != null) 
            {
              newIndex = lucene;
            }
          }
          else 
          {
            IIndexStore lucene =
              IndexStoreFactory.createLuceneOnDiskIndex(
                IndexManager.getIndexManager().getNewIndexPath(), true);
            if (lucene != null) 
            {
              newIndex = lucene;
            }
          }
        }
        
        // If the factory returned null, nothing is registered and the status stays OK_STATUS even
        // though no index was created.
        if (newIndex!=null) 
        {
          initializeIndex(newIndex, fUsageEnum);
          String name = newIndex.getName();
          String infoMsg = MessageUtils.getMessageText("%wbit.index.indexCreated_TEXT_", name);
          status = new IndexJobStatus(IStatus.OK, 0, infoMsg, null);
          
          if (DIAGNOSTICS)
            System.out.println("CreateIndexJob: created index "+name);
        }
      } 
      catch (VirtualMachineError e) 
      {
        // VirtualMachineError is rethrown so that errors such as running out of memory are not
        // turned into an ordinary error status by the general catch below.
        throw e;
      } 
      catch (Exception e) 
      {
        String msg = MessageUtils.getMessageText("%wbit.index.createIndex_EXC_");
        // The exception is not attached to the status, so only the generic message reaches the
        // caller.
        status = new IndexJobStatus(IStatus.ERROR, 8, msg, null);
      }
    }
    
    return status;
  }
  

  /**
   * Initialize an index as a Primary or Secondary Index
   * @param index - the index to initialize
   * @param usage - 1 for primary; any other value is treated as secondary
   * @throws Exception
   */
  private void initializeIndex(IIndexStore index, int usage) throws Exception 
  {    
    
    IndexManager manager = IndexManager.getIndexManager();
    
    if (usage == 1)
      manager.setPrimaryIndex(index);
    else
    {
      // Any value other than 1 is normalized to 2, so the checks below see exactly primary or
      // secondary.
      usage = 2;
      manager.setSecondaryIndex(index);
    }
    
    // Create listeners are notified only for a primary index; a secondary index is registered
    // silently.
    if (usage == 1) 
    {
      // Notify all listeners that an index was created.      
      IndexListenerManager.getListenerManager().notifyCreateListeners(index.getName(), index.getHandle());
    }
    
    // Set framework information to version 1.1.0.a if the primary index is empty
    if (index.isEmpty() && usage == 1)
    {
      // An empty primary index is first seeded from backup, then stamped synchronously with
      // framework version 1.1.0.a before this method returns.
      manager.initPrimaryIndexFromBackup(false);
      AddFrameworkInfoJob job = new AddFrameworkInfoJob();
      job.setIndex(usage);
      job.setVersion("1.1.0.a");
      job.setIsAsync(false);  // don't try to run as a job
      NullProgressMonitor monitor = new NullProgressMonitor();
      job.runSync(monitor);
    }      
    
    if (usage == 1)
    {
      // Add the symbolic strings of every non-empty map, then start the
      // delayed job if needed
      AbstractSymbolicStringsMap[] maps = 
        AbstractSymbolicStringsMap.getAllSymbolicStringsMaps();
      // Symbolic strings are pushed into the new primary index from every map that holds entries;
      // empty maps are skipped. The delayed job is started only when at least one map exists, even
      // if all of them are empty.
      int count = maps.length;
      if (count > 0)
      {
        for (int i=0; i<count; i++)
        {
          AbstractSymbolicStringsMap m = maps[i];
          if (m.size() > 0)
            AddSymbolicStringsJob.addSymbolicStrings(m);
        }
        AddSymbolicStringsJob.startDelayedJobIfNeeded();
      }        
    }
    
  } // initializeIndex


  public IStatus runSync(IProgressMonitor givenMonitor) 
  {  
    return runSyncImpl(givenMonitor);
  }
}
