/*
 * Turns a map of per-action authorization rules into the role lookups that template rule classes
 * share, and leaves per-role storage to subclasses through addActionAndAuthorizedRoles and
 * addEverybodyAction. loadAndParseRules walks every entry and sends each action down either the
 * check-required path or the no-check path. It freezes the data only after every entry has been
 * added.
 */
package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Map;
import java.util.Set;

/**
 * The authorization rules for templates.
 */
public abstract class TemplateAuthorizationRules<A extends Enum<A>, R extends Enum<R>> extends AuthorizationRules<A, R> {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
  
  @Override
  protected void addActionWithAuthorizationCheckRequired(A action, Set<R> authorizedRoles) {
    Assert.precondition(action != null, "action is null"); //$NON-NLS-1$
    Assert.precondition(authorizedRoles != null, "authorizedRoles is null"); //$NON-NLS-1$
    
    // An empty role set means the action needs a check but no role passes it, so the action is
    // stored under the NOBODY marker instead of an empty role list.
    if (authorizedRoles.isEmpty()) {
      addActionAndAuthorizedRoles(action, AuthorizedRoles.NOBODY);
    }
    else {
      addActionAndAuthorizedRoles(action, new AuthorizedRoles<R>(authorizedRoles));
    }
  }
  
  @Override
  protected void addActionWithNoAuthorizationCheckRequired(A action) {
    Assert.precondition(action != null, "action is null"); //$NON-NLS-1$
    // The action is recorded both as an everybody action, which role lookups can merge in, and
    // under the EVERYBODY roles marker.
    addEverybodyAction(action);
    addActionAndAuthorizedRoles(action, AuthorizedRoles.EVERYBODY);
  }
  
  @Override
  public void loadAndParseRules(final Map<A, ActionAuthorizationRule<A, R>> rules) {
    if (rules == null) {
      Assert.precondition(false, "rules is null"); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry();
    
    Set<Map.Entry<A, ActionAuthorizationRule<A, R>>> entrySet = rules.entrySet();
    for (Map.Entry<A, ActionAuthorizationRule<A, R>> entry : entrySet) {
      A action = entry.getKey();
      ActionAuthorizationRule<A, R> rule = entry.getValue();
      // Comparing by identity is enough because both sides are enum constants. A map key whose
      // rule names a different action fails the assertion.
      if (rule.getAction() != action) {
        Assert.assertion(false, "The action values don't match");  //$NON-NLS-1$
      }
      
      if (rule.isAuthorizationCheckRequired()) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check required for "+action); //$NON-NLS-1$
        Set<R> roles = rule.getRoles();
        addActionWithAuthorizationCheckRequired(action, roles);
      }
      else {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is NOT required for "+action); //$NON-NLS-1$
        addActionWithNoAuthorizationCheckRequired(action);
      }
    }
    
    // This must come after the loop: in the task template subclass it turns the role sets into
    // read-only views, so adding rules afterwards would throw.
    createUnmodifiableData();
    
    if (TraceLog.isTracing) TraceLog.exit();
  }
}
