package com.ibm.bpe.query.core;

/**
 * The authorization of a query table: whether its rows are authorized through work items, which
 * work items count (the caller's own, their groups', everybody's, those inherited from the process)
 * and a condition on the work items.
 */
interface Authorization
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  boolean isAuthorizationRequired();

  void setAuthorizationRequired(boolean required);

  /**
   * Which work items count: everybody's, the caller's own, their groups', and those inherited from
   * the process. Each one is switched on separately.
   */
  boolean useEverybody();

  void setUseEverybody(boolean use);

  boolean useIndividuals();

  void setUseIndividuals(boolean use);

  boolean useGroups();

  void setUseGroups(boolean use);

  boolean useInheritedProcessWorkItems();

  void setUseInheritedProcessWorkItems(boolean use);

  /** The condition on the work items, null if none. */
  String getCondition();

  /**
   * Null means no condition on the work items.
   */
  void setCondition(String condition);
}
