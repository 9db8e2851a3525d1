package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;

/**
 * The <code>StateObserver2Plugin</code> interface specifies a
 * state observer plugin that is notified about events together
 * with a <code>StateObserverContext</code>.
 */

public interface StateObserver2Plugin {

  /**
   * Every callback receives a context that holds event-specific data beyond the object passed in;
   * only the getters relevant to the event type are meaningful.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2003, 2004.\n\n";

  /**
   * Notifies the state observer about a process template event.
   *
   * @param processTemplate     an <code>ProcessTemplateRWData</code> object that represents the process template.
   * @param event               a <code>StateObserverEvent</code> object that represents the type of state change.
   * @param ctxt                the StateObserver Context from which further data can be retrieved
   */
  public void processTemplateEvent(ProcessTemplateRWData processTemplate, StateObserverEvent event, StateObserverContext ctxt);

  /**
   * Notifies the plugin about an activity instance event. 
   *
   * @param activity an <code>ActivityInstanceRWData</code> object that represents the activity instance.
   * @param event a <code>StateObserverEvent</code> object that represents the type of state change.
   * @param transitionException an <code>BpelException</code> object that describes the exceptional
   * event that caused the state change, or null.
   * @param ctxt the StateObserver Context from which further data can be retrieved
   */
   public void activityInstanceEvent(ActivityInstanceRWData activity, StateObserverEvent event, BpelException transitionException, StateObserverContext ctxt);

 /** 
   * Notifies the plugin about a process instance event. 
   *
   * @param processInstance an <code>ProcessInstanceRWData</code> object that represents the process instance.
   * @param event a <code>StateObserverEvent</code> object that represents the type of state change.
   * @param transitionException an <code>BpelException</code> object that describes the exceptional
   * event that caused the state change, or null.
   * @param ctxt the StateObserver Context from which further data can be retrieved
   */

   public void processInstanceEvent(ProcessInstanceRWData processInstance, StateObserverEvent event, BpelException transitionException, StateObserverContext ctxt);

  /** Notifies the plugin about a scope instance event. 
   *
   * @param scopeInstance an <code>ScopeInstanceRWData</code> object that represents the scope instance.
   * @param event a <code>StateObserverEvent</code> object that represents the type of state change.
   * @param transitionException an <code>BpelException</code> object that describes the exceptional
   * event that caused the state change, or null.
   * @param ctxt the StateObserver Context from which further data can be retrieved
   */

   public void scopeInstanceEvent(ScopeInstanceRWData scopeInstance, StateObserverEvent event, BpelException transitionException, StateObserverContext ctxt);

  /** Notifies the plugin about a variable event.
   *
   * @param variable   an <code>VariableInstanceRWData</code> object that contains the data for the variable instance
   * @param event      a <code>StateObserverEvent</code> object that represents the type of event.
   * @param ctxt       the StateObserver Context from which further data can be retrieved
   */

  public void variableEvent(VariableInstanceRWData variable, StateObserverEvent event, StateObserverContext ctxt);

  /** Notifies the state observer about a link event.
  * 
  * @param link the <code>LinkTemplateRWData</code> object of the link
  * @param processInstance the <code>ProcessInstanceRWData</code> object of the process instance 
  * @param event a <code>StateObserverEvent</code> object that represents the type of state change.
  * @param ctxt the StateObserver Context from which further data can be retrieved
  */
  public void linkEvent(LinkTemplateRWData link, ProcessInstanceRWData processInstance, StateObserverEvent event, StateObserverContext ctxt);
}
