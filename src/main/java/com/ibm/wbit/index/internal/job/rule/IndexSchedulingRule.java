package com.ibm.wbit.index.internal.job.rule;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * <p>
 * This framework interface should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </p>
 * <p>
 * This scheduling rule provides default mutual exclusion behaviour between aggregated Index Update operations.
 * Mutually Exclusive Jobs will not run at the same time, but are not mutually exclusive with
 * other workbench operations (eg. resource builds).
 * </p>
 *
 *
 * <p><b>
 * This framework interface should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </b></p>
 */
public class IndexSchedulingRule implements ISchedulingRule {

  private static final String copyright =
    "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

  private static final boolean DIAGNOSTICS = false;

  protected IndexSchedulingRule() {
    super();
  }

  /**
   * Lets a job holding this rule nest itself and workspace resource rules; any other rule gives
   * false.
   */
  public boolean contains(ISchedulingRule otherRule) {
    boolean result = false;

    if (otherRule == this) {
      result = true;
    }
    else if (otherRule instanceof IResource) {
      // If the other rule is a resource rule, return true.
      result = true;
    }

    if (DIAGNOSTICS && !result) {
      System.out.println(" +++ IndexSchedulingRule does not contain " + otherRule.getClass().getName()); //$NON-NLS-1$
    }
    return result;
  }

  /**
   * Subclass instances are not covered by the identity test, so two WaitForUpdates rules conflict
   * only through the instanceof branch.
   */
  public boolean isConflicting(ISchedulingRule otherRule) {
    boolean result = false;

    if (otherRule == this) {
      // Jobs can be mutually exclusive with themselves
      result = true;
    } else if (otherRule instanceof WaitForUpdatesIndexSchedulingRule) {
      // WaitForUpdatesIndexSchedulingRule can be mutually exclusive with Index jobs
      result = true;
    } else if (otherRule instanceof BlockWaitsIndexSchedulingRule) {
      // Block waits do not conflict with index jobs
      result = false;
    }
    // Prints only when a conflict is found.
    if (DIAGNOSTICS && result) {
      System.out.println(" +++ IndexSchedulingRule conflicts with " + otherRule.getClass().getName()); //$NON-NLS-1$
    }
    return result;
  }

}
