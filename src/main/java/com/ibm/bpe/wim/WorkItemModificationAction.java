package com.ibm.bpe.wim;

import com.ibm.bpe.database.WorkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A change of the people of a work item, run by WorkItemManager.runAsWorkItemModificationAction:
 * the manager hands itself and the work item in, calls execute, and recomputes the work item's
 * authorization from the returned result.
 */
public abstract class WorkItemModificationAction
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

  /** The people of the work item after the modification. */
  public static class Result
  {
    public final List<String> newUserIDList;
    public final List<String> newGroupNameList;
    public final boolean isEverybody;

    public Result(List<String> newUserIDList, List<String> newGroupNameList, boolean isEverybody)
    {
      // The lists are held as given, not copied.
      this.newUserIDList = newUserIDList;
      this.newGroupNameList = newGroupNameList;
      this.isEverybody = isEverybody;
    }
  }

  /**
   * Both fields must be set before getUserIDs or getGroupNames is called.
   */
  private WorkItem _workItemToBeModified;
  private WorkItemManager _workItemManager;

  public void setWorkItemToBeModified(WorkItem workItem)
  {
    _workItemToBeModified = workItem;
  }

  public void setWorkItemManager(WorkItemManager workItemManager)
  {
    _workItemManager = workItemManager;
  }

  /** @return a modifiable copy of the user IDs the work item has before the modification. */
  protected List<String> getUserIDs()
  {
    // The copy lets the action edit the list and return it in a Result without touching the
    // manager's list.
    return new ArrayList<String>(_workItemManager.getUserIDsForWorkItem(_workItemToBeModified));
  }

  /** @return a modifiable copy of the group names the work item has before the modification. */
  protected List<String> getGroupNames()
  {
    return new ArrayList<String>(_workItemManager.getGroupNamesForWorkItem(_workItemToBeModified));
  }

  /**
   * Modifies the work item.
   * @return the people of the work item afterwards.
   */
  public abstract Result execute(WorkItem workItemToBeModified) throws Exception;
}
