package com.ibm.wbit.index.internal.job.rule;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * <p>
 * This framework interface should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </p>
 * <p>
 * This rule prevents other Index Update operations from running
 * at the same time as a resource build (eg. a workspace build job or manual 
 * clean project).
 * </p>
 *
 *
 * <p><b>
 * This framework interface should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </b></p>
 */
public class BlockWaitsIndexSchedulingRule implements ISchedulingRule {

  private static final String copyright =
    "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

  private static final boolean DIAGNOSTICS = false;

  protected BlockWaitsIndexSchedulingRule() {
    super();
  }

  /**
   * Conflicts only with WaitForUpdatesIndexSchedulingRule, including its subclasses; any other
   * rule, even another instance of this class, may run alongside it.
   */
  public boolean isConflicting(ISchedulingRule otherRule) {

    boolean result = false;

    if (otherRule == this) {
      // the platform's job manager takes only rules that conflict with themselves
      result = true;
    }
    else if (otherRule instanceof WaitForUpdatesIndexSchedulingRule) {
      // if the other rule is a wait for updates rule, return true as the
      // jobs should be mutually exclusive.
      result = true;
      if (DIAGNOSTICS)
       System.out.println(" +++ BlockWaitsIndexSchedulingRule conflicts with " + otherRule.getClass().getName()); //$NON-NLS-1$
    }

    return result;
  }

  /**
   * A rule may begin another rule inside it only if it contains that rule, so a job holding this
   * rule can nest itself and workspace resource rules, but nothing else.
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
    else if (otherRule instanceof WaitForUpdatesIndexSchedulingRule) {
      // A wait for updates rule is never contained by this rule.
      result = false;
    }

    // Prints only on a miss, the case that makes a nested beginRule fail.
    if (DIAGNOSTICS && !result) {
      System.out.println(" +++ BlockWaitsIndexSchedulingRule does not contain " + otherRule.getClass().getName());  //$NON-NLS-1$
    }
    return result;
  }
}
