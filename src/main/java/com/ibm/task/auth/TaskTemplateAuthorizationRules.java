/*
 * Stores which task-template actions each user role may perform, filled one action-role pair at a
 * time while rules are loaded and then frozen. Administrator, potential instance creator and
 * reader actions live in sets declared here, while system administrator and system monitor actions
 * go into sets inherited from the superclass. A lookup by role builds a fresh set and can merge in
 * the actions open to everybody.
 */
package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.enums.ETaskTemplateUserRole;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * The authorization rules for task templates.
 */
public class TaskTemplateAuthorizationRules extends TemplateAuthorizationRules<ETaskTemplateAction, ETaskTemplateUserRole> {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

  /** The element type name for task templates. */
  private static final String TYPE_ELEMENT = "taskTemplate"; //$NON-NLS-1$
  
  ///////////////////////////////////////////////////////////////////////////////////////////////
  // RULES (these Sets will be unmodifiable once createUnmodifiableData
  // has been called.)
  ///////////////////////////////////////////////////////////////////////////////////////////////

  /** The set of actions a Administrator of the task template is authorized to do. */
  private Set<ETaskTemplateAction> _actionsAllowedForAdministrator = new TreeSet<ETaskTemplateAction>();
  
  /** The set of actions a PotentialInstanceCreator of the task template is authorized to do. */
  private Set<ETaskTemplateAction> _actionsAllowedForPotentialInstanceCreator = new TreeSet<ETaskTemplateAction>();
  
  /** The set of actions a Reader of the task template is authorized to do. */
  private Set<ETaskTemplateAction> _actionsAllowedForReader = new TreeSet<ETaskTemplateAction>();
  
  /**
   * Called once for each action-role pair during loading, and only before createUnmodifiableData,
   * because after that the sets here are read-only views and add throws
   * UnsupportedOperationException. Adding the same pair twice leaves the set unchanged.
   */
  @Override
  protected void addActionAndAuthorizedRole(ETaskTemplateAction taskTemplateAction, ETaskTemplateUserRole authorizedRole) {
    Assert.precondition(taskTemplateAction != null, "taskTemplateAction is null"); //$NON-NLS-1$
    Assert.precondition(authorizedRole != null, "authorizedRole is null"); //$NON-NLS-1$
    
    // Each role constant maps to exactly one set, so an action allowed for several roles is stored
    // once in each of their sets.
    switch (authorizedRole) {
      case ADMINISTRATOR:
        _actionsAllowedForAdministrator.add(taskTemplateAction);
        break;
      case POTENTIAL_INSTANCE_CREATOR:
        _actionsAllowedForPotentialInstanceCreator.add(taskTemplateAction);
        break;
      case READER:
        _actionsAllowedForReader.add(taskTemplateAction);
        break;
      case SYSTEM_ADMINISTRATOR:
        _actionsAllowedForSystemAdministrator.add(taskTemplateAction);
        break;
      case SYSTEM_MONITOR:
        _actionsAllowedForSystemMonitor.add(taskTemplateAction);
        break;
    }
  }
  
  @Override
  public ETaskTemplateAction getAction(String actionName) {
    // Enum.valueOf needs the exact constant name: an unknown name throws IllegalArgumentException
    // and null throws NullPointerException.
    return ETaskTemplateAction.valueOf(actionName);
  }
  
  @Override
  public Set<ETaskTemplateAction> getAuthorizedActions(final ETaskTemplateUserRole userRole, boolean includeEverybodyActions) {
    if (userRole == null) {
      Assert.precondition(false, "userRole is null"); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(userRole);
    
    // A new TreeSet is built on every call, so callers can change the result without touching the
    // stored rule sets; enum elements come out in declaration order.
    Set<ETaskTemplateAction> authorizedActions = new TreeSet<ETaskTemplateAction>();

    // For example, if everybody may do X and readers may do Y, a READER lookup returns {X, Y} with
    // the flag set and {Y} without it.
    if (includeEverybodyActions) {
      // all users are allowed to perform these actions
      authorizedActions.addAll(getEverybodyActions());
    }

    switch (userRole) {
      case ADMINISTRATOR:
        authorizedActions.addAll(_actionsAllowedForAdministrator);
        break;
      case POTENTIAL_INSTANCE_CREATOR:
        authorizedActions.addAll(_actionsAllowedForPotentialInstanceCreator);
        break;
      case READER:
        authorizedActions.addAll(_actionsAllowedForReader);
        break;
      case SYSTEM_ADMINISTRATOR:
        authorizedActions.addAll(_actionsAllowedForSystemAdministrator);
        break;
      case SYSTEM_MONITOR:
        authorizedActions.addAll(_actionsAllowedForSystemMonitor);
        break;
    }
    
    if (TraceLog.isTracing) TraceLog.exit(authorizedActions);
    
    return authorizedActions;
  }
  
  @Override
  public String getElementType() {
    return TYPE_ELEMENT;
  }
  
  @Override
  public ETaskTemplateUserRole getRole(String ruleName) {
    // Role names from the rule definitions must match an ETaskTemplateUserRole constant exactly,
    // with the same exceptions as getAction.
    return ETaskTemplateUserRole.valueOf(ruleName);
  }
  
  @Override
  protected void createUnmodifiableData() {
    super.createUnmodifiableData();

    // Reassigning the fields to unmodifiable views keeps lookups working but makes any later add
    // through addActionAndAuthorizedRole throw.
    _actionsAllowedForAdministrator = Collections.unmodifiableSet(_actionsAllowedForAdministrator);
    _actionsAllowedForPotentialInstanceCreator = Collections.unmodifiableSet(_actionsAllowedForPotentialInstanceCreator);
    _actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);

  }
}
