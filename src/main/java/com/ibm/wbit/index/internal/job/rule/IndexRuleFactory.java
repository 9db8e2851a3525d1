/*
 * Lazily builds and caches one instance of each index scheduling rule behind a singleton factory,
 * so every job asking for the same kind of rule gets the identical object. The rules' `otherRule
 * == this` checks depend on that shared identity. The build-blocking rule pairs the cached default
 * rule with the workspace build rule in a MultiRule through combineRules.
 */
package com.ibm.wbit.index.internal.job.rule;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.MultiRule;

/**
 * <p>
 * This framework interface should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </p>
 * <p>
 * A factory for obtaining scheduling rules for Index Update operations.
 * </p>
 *
 *
 * <p><b>
 * This framework interface should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </b></p>
 */
public class IndexRuleFactory {
  private static final String copyright =
    "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

  private static IndexRuleFactory fgInstance = null;

  /**
   * Each rule field stays null until its getter is first called, then holds that single instance
   * for the factory's life.
   */
  private ISchedulingRule fDefaultRule = null;
  private ISchedulingRule fBuildBlockingRule = null;
  private ISchedulingRule fWaitBlockingRule = null;
  private ISchedulingRule fWaitForUpdatesRule = null;

  /**
   * Synchronized so that concurrent first calls cannot create two factories, each holding its own
   * separate rule instances.
   */
  public static synchronized IndexRuleFactory getInstance() {
    if (fgInstance==null) {
      fgInstance = new IndexRuleFactory();
    }
    return fgInstance;
  }

  public ISchedulingRule getWaitForUpdatesRule() {
    if (fWaitForUpdatesRule==null) {
      fWaitForUpdatesRule = new WaitForUpdatesIndexSchedulingRule();
    }
    return fWaitForUpdatesRule;
  }

  public ISchedulingRule getWaitBlockingRule() {
    if (fWaitBlockingRule==null) {
      fWaitBlockingRule = new BlockWaitsIndexSchedulingRule();
    }
    return fWaitBlockingRule;
  }

  public ISchedulingRule getBuildBlockingRule() {
    if (fBuildBlockingRule==null) {
      // Going through getDefaultRule puts the same cached default instance inside the MultiRule,
      // so build-blocking jobs still conflict with ordinary index jobs by identity.
      fBuildBlockingRule = combineRules(getDefaultRule(), ResourcesPlugin.getWorkspace().getRuleFactory().buildRule());
    }
    return fBuildBlockingRule;
  }

  public ISchedulingRule getDefaultRule() {
    if (fDefaultRule==null) {
      fDefaultRule = new IndexSchedulingRule();
    }
    return fDefaultRule;
  }

  /**
   * Flattens one level: children of a MultiRule argument are copied in order, with rule1's entries
   * first; a MultiRule nested inside those children is kept as is. Example: rule1 = MultiRule{A,
   * B} and rule2 = C gives MultiRule{A, B, C}.
   */
  public static MultiRule combineRules(ISchedulingRule rule1, ISchedulingRule rule2) {
    ISchedulingRule[] combinedRules;
    if (rule1 instanceof MultiRule) {
      ISchedulingRule[] prevRules = ((MultiRule)rule1).getChildren();
      int numRules1 = prevRules.length;
      if (rule2 instanceof MultiRule) {
        ISchedulingRule[] rule2Rules = ((MultiRule)rule2).getChildren();
        int numRules2 = rule2Rules.length;
        combinedRules = new ISchedulingRule[numRules1 + numRules2];
        System.arraycopy(prevRules, 0, combinedRules, 0, numRules1);
        System.arraycopy(rule2Rules, 0, combinedRules, numRules1, numRules2);
      } else {
        combinedRules = new ISchedulingRule[numRules1 + 1];
        System.arraycopy(prevRules, 0, combinedRules, 0, numRules1);
        combinedRules[numRules1] = rule2;
      }
    } else if (rule2 instanceof MultiRule) {
      ISchedulingRule[] prevRules = ((MultiRule)rule2).getChildren();
      int numRules1 = prevRules.length;
      combinedRules = new ISchedulingRule[1 + prevRules.length];
      combinedRules[0] = rule1;
      System.arraycopy(prevRules, 0, combinedRules, 1, numRules1);
    } else {
      // Neither argument is a MultiRule, so the result has exactly these two children.
      combinedRules = new ISchedulingRule[] {rule1, rule2};
    }
    return new MultiRule(combinedRules);
  }
}
