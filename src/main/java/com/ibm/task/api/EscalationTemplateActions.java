package com.ibm.task.api;

/**
 * The escalation template actions.
 *
 */
public interface EscalationTemplateActions
{
  /**
   * Template action codes lie in the 102xx range, from 10204 to 10208; they do not overlap the
   * escalation codes in the 104xx range.
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  /**
   * <p>Action for getting a hold of the localized documentation for
   * a certain locale for an archive resource.<br>
   * Interceptors with this action get all method calls of the method
   * <code>getDocumentation</code> delegated.
   * The return value is of type string.
   * The target identified by this action is considered
   * as the archive container the documentation object belongs to.</p>
   * <p>Authorization model with this action:<br>
   * Container can be an <code>EscalationTemplate...</code>., etc.
   * </p>
   */
  public final int GETDOCUMENTATION = 10204;

  /**
   * <p>Action for retrieving a custom property from a task container.<br>
   * Interceptors with this action get all method calls of the method
   * <code>getCustomProperty</code> delegated.
   * The return value is of type string.
   * The target identified by this action is considered
   * as the archive container the custom property object belongs to.</p>
   * <p>Authorization model with this action:<br>
   * Container can be an <code>EscalationTemplate</code>...
   * </p>
   */
  public final int GETCUSTOMPROPERTY = 10205;

  /**
   * <p>Action for getting the escalation template's data.<br>
   * Interceptors with this action get all method calls of the method
   * <code>HumanTaskManager.getEscalationTemplate</code> delegated.
   * The return value is of the type <code>EscalationTemplate</code>.
   * The target identified by this action is a process instance
   * the escalation template belongs to.</p>
   * 
   * <p>Authorization model with this action:<br>
   * target is always the containment context of the EscalationTemplate instance.</p>
   */
  public final int GETESCALATIONTEMPLATE = 10206;

  /**
   * <p>Action for getting the task template's data.<br>
   * Interceptors with this action get all method calls of the method
   * <code>getTaskTemplate</code> delegated.
   * The return value is of the type <code>TaskTemplate</code>.
   * The target identified by this action is a process instance
   * the escalation template belongs to.</p>
   * 
   * <p>Authorization model with this action:<br>
   * Target is always the containment context of the EscalationTemplate instance.</p>
   */
  public final int GETTASKTEMPLATE = 10207;
  
  /**
   * <p>Action for getting the role info of an escalation template.<br>
   * Interceptors with this action get all method calls of the method
   * <code>getRoleInfo</code> delegated.
   * The return value is of type <tt>RoleInfo</tt>.
   * The target identified by this action is a process instance.</p>
   * 
   * <p>Authorization model with this action:<br>
   * Target is always the containment context of the EscalationTemplate instance.</p>
   */
  public final int GETROLEINFO = 10208;

}
