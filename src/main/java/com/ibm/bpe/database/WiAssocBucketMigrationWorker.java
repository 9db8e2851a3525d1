package com.ibm.bpe.database;

import com.ibm.bpe.api.WIID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The worker class for that processes an amount of workitems with their associations.
 */
final class WiAssocBucketMigrationWorker
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd. 2008, 2011.\n\n";

  /** database connection handler. */
  private final ConnectionHandler _conHandler;

  /** work item manager. */
  private final WorkItemManagerImpl _wim;

  /** The helping class that supports the conversion. */
  private final Helper _helper;

  /** The number of executions for this instance. */
  private int _executions;

  /** The set of all list with WiAssocBeans that need to be converted. */
  private Map<WIID, List<WorkItemMigration.WiAssocBean>> _wiAssocBeansMap;

  /** Contains a general ex. */
  private Exception _exception;

  /**
   * Constructor.
   * 
   * @param con
   *          database connection handler.
   */
  WiAssocBucketMigrationWorker(final ConnectionHandler con) throws Exception
  {
    this._conHandler = con;
    this._helper = HelperImpl.createHelper(con);
    this._wim = (WorkItemManagerImpl) _helper.getTom().getWorkItemManager();
    this._executions = 0;
  }

  /**
   * Close the connection handler.
   */
  final void closeConnection() throws Exception
  {
    _helper.close();
  }

  /**
   * Method for the content set. This set contains the WI associations that need to be converted.
   * 
   * @param wiAssocBeans
   *          map with the association beans.
   */
  void setData(final Map<WIID, List<WorkItemMigration.WiAssocBean>> wiAssocBeans)
  {
    this._wiAssocBeansMap = wiAssocBeans;
    _exception = null;
  }

  /**
   * The main work method.
   */
  public void execute()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    _executions++;
    boolean rollback = true;

    try
    {
      // Every fifth run the connection is reset before work starts, so one connection is not used
      // for too many runs in a row.
      if (_executions % 5 == 0)
      {
        _helper.resetConnection(_conHandler.getConnection(), false);
      }

      // #4 move all wis with all their associates to the tom
      // Maybe a wi has no association at all, does not matter
      List<WIID[]> wiidArrayList = createStatementParameterBuckets(_wiAssocBeansMap.keySet());

      int size = wiidArrayList.size();
      for (int i = 0; i < size; i++)
      {
        _helper.getTom().loadWorkItems(wiidArrayList.get(i), false);
      }

      // #5 put all associations into the work item objects
      {
        WIID wiid;
        List<WorkItemMigration.WiAssocBean> al;
        WorkItem parentWorkItem;

        for (Iterator<WIID> wiidIter = _wiAssocBeansMap.keySet().iterator(); wiidIter.hasNext();)
        {
          wiid = wiidIter.next();
          al = _wiAssocBeansMap.get(wiid);
          parentWorkItem = WorkItem.get(_helper.getTom(), wiid, false);

          // A work item that cannot be loaded still has its bucket updated in step 6, but no
          // associations are added for it.
          if (parentWorkItem != null)
          {
            for (WorkItemMigration.WiAssocBean wiAssoc : al)
            {
              _wim.newAssociatedWorkItemInternal(parentWorkItem.getWIID(), wiAssoc._objectId, wiAssoc._objectType,
                  wiAssoc._reason, wiAssoc._associatedId, parentWorkItem);
            }
          }
          else
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found orphan WI_ASSOC_OID for " + wiid);
            }
          }
        }
      }

      // #6 write back
      // the work item id buckets are reused for the updates
      {
        int size1 = wiidArrayList.size();
        for (int i = 0; i < size1; i++)
        {
          WIID[] wiids = wiidArrayList.get(i);
          TomPreparedStatement stmt = StmtHelper.prepUpdateWiAssocOidsForMigration(_helper.getTom(), wiids);
          int updated = stmt.executeUpdate(true);

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(updated));
          }
        }
      }

      // Commit happens only after all buckets are written; any failure rolls back the whole run,
      // and the error is kept for hasException instead of being thrown.
      _helper.commit();
      rollback = false;
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      _exception = e;
    }
    catch (Throwable t)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      }
      // Errors and other throwables are wrapped so that callers see only an Exception.
      _exception = new RuntimeException(t);
    }
    finally
    {
      if (rollback)
      {
        try
        {
          // A rollback failure is only traced, so the first error stays the one reported.
          _helper.rollback();
        }
        catch (Throwable t2)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t2);
          }
        }
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * Splits the IDs into buckets of at most 500 entries.
   */
  private List<WIID[]> createStatementParameterBuckets(Set<WIID> uniqueWIIDs)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(uniqueWIIDs.size()));
    }

    final int uniqueWIIDsize = uniqueWIIDs.size();
    final int BUCKET_SIZE = 500;
    // Example: 1201 IDs give buckets of 500, 500 and 201; the list capacity is 1201 / 500 + 1 = 3.
    final List<WIID[]> wiidArrayList = new ArrayList<WIID[]>((uniqueWIIDsize / BUCKET_SIZE) + 1);

    int index = 0;
    int arrayIndex = 0;
    WIID[] currentArray = new WIID[0];

    for (Iterator<WIID> it = uniqueWIIDs.iterator(); it.hasNext();)
    {
      if (index % BUCKET_SIZE == 0)
      {
        // Only the last bucket is smaller, so no array holds null slots; an empty set yields an
        // empty list.
        if (uniqueWIIDsize - index > BUCKET_SIZE)
        {
          currentArray = new WIID[BUCKET_SIZE];
        }
        else
        {
          currentArray = new WIID[uniqueWIIDsize - index];
        }
        wiidArrayList.add(currentArray);
        arrayIndex = 0;
      }

      currentArray[arrayIndex] = it.next();
      index++;
      arrayIndex++;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(wiidArrayList.size()));
    }

    return wiidArrayList;
  }

  /**
   * Tells if there is an exception or not.
   * 
   * @return <code>true</code> if there is an exception, <code>false</code> if there aren't any exceptions.
   */
  final synchronized boolean hasException()
  {
    // This method is synchronized but getException is not; both read the same field written by
    // execute.
    return _exception != null;
  }

  /**
   * Gets the exception that occurred.
   * 
   * @return the exception that occurred during the workers run, or <code>null</code> if no exception occurred.
   */
  final Exception getException()
  {
    return _exception;
  }

}
