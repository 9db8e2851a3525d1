package com.ibm.bpe.database;

/**
 * A shared work item: one entry of a work item set that entities share (see WorkItemEntity).
 * A child work item's hash code is computed with its parent work item.
 */
interface WorkItemInterface
{
  boolean isEmpty();

  boolean isChildWorkItem();

  void setParentWorkItem(WorkItemInterface parent);

  WorkItemInterface getParentWorkItem();

  int getParentHashCode();

  boolean isParentWorkItemSet();
}
