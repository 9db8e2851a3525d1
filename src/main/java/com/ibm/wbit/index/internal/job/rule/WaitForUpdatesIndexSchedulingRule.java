package com.ibm.wbit.index.internal.job.rule;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * <p>
 * This framework interface should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </p>
 * <p>
 * This scheduling rule provides the ability to wait on a single WaitForUpdatesIndexSchedulingRule
 * and stop any other Index Updates that contain a MultiRule with the same wait
 * on rule from running.
 * </p>
 *
 *
 * <p><b>
 * This framework interface should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </b></p>
 */
public class WaitForUpdatesIndexSchedulingRule extends IndexSchedulingRule {

  private static final String copyright =
    "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

  private static final boolean DIAGNOSTICS = false;

  protected WaitForUpdatesIndexSchedulingRule() {
    super();
  }

  /**
   * Because WaitForUpdates extends IndexSchedulingRule, this also conflicts with every other index
   * rule and every other wait rule.
   */
  public boolean isConflicting(ISchedulingRule otherRule) {

    boolean result = false;

    if (otherRule == this) {
      // Rules can be mutually exclusive with themselves
      result = true;
    } else if (otherRule instanceof IndexSchedulingRule) {
      // WaitForUpdatesSchedulingRule can be mutually exclusive with Index jobs
      result = true;
    } else if (otherRule instanceof BlockWaitsIndexSchedulingRule) {
      // WaitForUpdates Rule is not conflicting with BlockWaitsIndexSchedulingRule
      result = false;
    }
    
    if (DIAGNOSTICS && result)
      System.out.println(" +++ WaitForUpdatesIndexSchedulingRule conflicts with " + otherRule.getClass().getName());  //$NON-NLS-1$
    
    return result;
  }

  /**
   * Contains every IndexSchedulingRule and its subclasses, so a job holding the wait rule may
   * begin any index rule nested inside it.
   */
  public boolean contains(ISchedulingRule otherRule) {
    boolean result = false;
    if (otherRule == this) {
      result = true;
    }
    else if (otherRule instanceof IndexSchedulingRule) {
      // Index rules are contained by this rule.
      result = true;
    }
    else if (otherRule instanceof IResource) {
      // If the other rule is a resource rule, return true.
      result = true;
    }

    if (DIAGNOSTICS && !result) {
      System.out.println(" +++ WaitForUpdatesIndexSchedulingRule does not contain " + otherRule.getClass().getName()); //$NON-NLS-1$
    }
    return result;
  }

}
