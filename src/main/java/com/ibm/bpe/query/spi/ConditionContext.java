package com.ibm.bpe.query.spi;

/**
 * ConditionContext
 * 
 */
public class ConditionContext
{

  /** 
   * Copyright statement. 
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008.\n\n";
  
  /**
   * Context of a view condition.
   */
  public static final ConditionContext PRIMARY_VIEW_CONDITION = new ConditionContext(0);

  /**
   * Context of a attached view condition.
   */
  public static final ConditionContext ATTACHED_VIEW_CONDITION = new ConditionContext(1);

  /**
   * Context of a work item condition.
   */
  public static final ConditionContext WORK_ITEM_CONDITION = new ConditionContext(2);

  /**
   * Context of a query table condition.
   */
  public static final ConditionContext QUERY_TABLE_CONDITION = new ConditionContext(3);

  /**
   * Context of a query condition.
   */
  public static final ConditionContext QUERY_CONDITION = new ConditionContext(4);
  
  /**
   * Value denoting the context.
   */
  private final int context;

  /**
   * Constructor.
   * 
   * @param i
   *          - of the enumeration
   */
  private ConditionContext(int i)
  {
    // Instances are only created by the constants above, so identity comparison is enough to tell
    // contexts apart.
    context = i;
  }

  public String toString()
  {
    // Prints the numeric code, for example "3" for QUERY_TABLE_CONDITION, not the constant name.
    return Integer.toString(context);
  }
  
  
}
