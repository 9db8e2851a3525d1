package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.database.Tom;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * This interface defines a context which can be queried by the StateObserverConsumers
 * in order to get more information about the caller context.
 * </p>
 */
public interface StateObserverContext
{
  public static final String COPYRIGHT =
    "\n\n Copyright IBM Corporation 2003, 2011.\n\n";

  /*
   * Constants for the exit condition AUTOSKIP_TRUE and EXIT_FALSE app data values 
   */
  static final String EXIT_CONDITION_AUTO_SKIP = "AUTOSKIP_TRUE";
  /**
   * Value of the exit-condition application data, next to AUTOSKIP_TRUE above.
   */
  static final String EXIT_CONDITION_EXIT_FALSE = "EXIT_FALSE";

  /**
   * The principal of the user that was logged in before the activity was completed
   * or escalated. If the event has no connection to the activity events of Business
   * Flow Manager operations, e.g. process and data events, an empty String is
   * returned. If the event belongs to an activity event, but was produced with
   * a system user, then the system user name will be returned.
   * @return the principal
   */
  public String getPrincipal();

  /**
   * The context carries the Tom, so consumers share the caller's Tom rather than making their own.
   */
  public void setTom(Tom tom);

  public Tom getTom();

  /**
   * The plain username of the user that was logged in before the activity was completed
   * or escalated. If the event has no connection to the activity events of Business
   * Flow Manager operations, e.g. process and data events, an empty String is
   * returned. If the event belongs to an activity event, but was produced with
   * a system user, then the system user name will be returned.
   * @return String Name from CreatorUserInfoObject
   */
  public String getUsername();

  public String getResolvedScopeInstanceDescription();

  public String getResolvedLinkDescription();

  public String getCorrelationSet();

  public String variableToString(java.io.Serializable varValue);

  public String getResolvedUserAsList();

  public String[] getResolvedUserIds();

  public String getServiceOperationName();

  public String getServicePortTypeName();

  public String getServicePortTypeNamespace();

  public String getSecondUser();

  public String getEscalationName();

  /**
   * Returns the potential owners of the given activity instance.
   */
  public String[] getPotentialOwners(com.ibm.bpe.api.AIID aiid);

  public java.io.Serializable getMessage();

  public com.ibm.bpe.api.ActivityInstanceRWData getActivityInstance(com.ibm.bpe.api.PIID             piid,
                                                                    com.ibm.bpe.api.ATID ativityTmplId);

  public long getNumberOfParallelForEachBranches();

  /**
   * Declared checked exception: the plugin for this custom activity may fail to initialize.
   */
  public String getKindNameForCustomActivity(com.ibm.bpe.api.ATID activityTemplateId) throws com.ibm.bpe.api.EngineCannotInitializePluginException;

  /**
   * This method is used to find out the kind of the custom activity
   * with the AtId is passed
   */
  public  int getCustomActivityKind(com.ibm.bpe.api.ATID activityTemplateId)
    throws com.ibm.bpe.api.EngineCannotInitializePluginException;

  /**
   * Says whether CBE emission is turned off for this custom activity.
   */
  public boolean isSuppressCBEForCustomActivity(com.ibm.bpe.api.ATID activityTemplateId) throws com.ibm.bpe.api.EngineCannotInitializePluginException;

  public String getPartnerLinkName();

  public Map getApplicationDataForVariable(VariableInstanceRWData varInst);

  public Map getApplicationData();

  /**
   * Local and progress counters for the event, in the order the engine emits events.
   */
  public long getEventLocalCount();

  public long getEventProgressCount();

  /**
   * Returns the custom property name for a CustomPropertyChange event.
   */
  public String getCustomPropertyName();

  /**
   * Returns the custom property value for a CustomPropertyChange event
   */
  public String getCustomPropertyValue();

  /**
   * Returns whether or not a custom property is a BLOB
   */
  public boolean getIsCustomPropertyBinary();

  /**
   * Returns the MIME type string for custom property BLOBs
   */
  public String getBinaryCustomPropertyType();

  /**
   * Returns the query string for custom property BLOBs
   */
  public String getBinaryCustomPropertyQueryString();

  /**
   * Returns ExitConditionKind
   */
  public String getExitConditionKind();	

  /**
   * Returns whether or not the link is forced
   */
  public boolean getIsLinkEvaluationForced(); 
  
  /**
   * @return ActivityTemplateRWData
   */
  public ActivityTemplateRWData getActivityTemplateAssociatedWithCSSetEvent();
  
  /**
   * Returns branch condition
   */
  public String getBranchCondition();

  /**
   * Returns branch condition display id
   */
  public String getBranchConditionDisplayId();

  /**
   * Returns whether or not this is the otherwise branch
   */
  public boolean isOtherwiseBranch(); 

  /**
   * Returns jump target activity name
   */
  public String getJumpTargetActivityName(); 

  /**
   * Returns state of stopProcess activity (cancel/artToBeIgnored)
   */
  public boolean isCancel(); 


  public String getStopReason();

  public String getSubState();
   
  public String getChildProcessPIID();
  
  public boolean getConditionValue();
  
  public int getStartCounter();
  
  public int getFinalCounter();
  
  /**
   * Boxed so that no value can be reported as null.
   */
  public Integer getMaxBranchesCompleted();
  
  public String getMigratedFromPTID();

  public String getMigratedFromValidFrom();

  public String getMigratedToPTID();

  public String getMigratedToValidFrom();
  
  /**
   * Lists the migration front items when a process instance migrates from one template to another.
   */
  public List<MigrationFrontItem> getMigrationFront();
  
  /**
   * <p>
   * This helper method allows for a dedicated StateObserverConsumer to get the full
   * context with which this StateObserver has been called.
   * </p>
   * <p>
   * This helper method sets the correct context in the assigned StateObserverContext
   * during the execution of the fire event method of the StateObserverConsumerContextRestoredIF.
   * </p>
   * @param consumer the StateObserverConsumer to be called
   * @param processTemplate the process template where the event occured
   * @param event the associated event
   */
  public void restoreContextAndFireProcessTemplateEvent(StateObserverConsumerContextRestoredIF consumer,
                                                        com.ibm.bpe.api.ProcessTemplateRWData       processTemplate,
                                                        com.ibm.bpe.api.StateObserverEvent          event);
  /**
   * <p>
   * This helper method allows for a dedicated StateObserverConsumer to get the full
   * context with which this StateObserver has been called.
   * </p>
   * <p>
   * This helper method sets the correct context in the assigned StateObserverContext
   * during the execution of the fire event method of the StateObserverConsumerContextRestoredIF.
   * </p>
   * @param consumer the StateObserverConsumer to be called
   * @param activityInstance the activity instance where the event occured
   * @param event the associated event
   * @param exception the fault, if the associated context is a FaultHandler
   */
  public void restoreContextAndFireActivityInstanceEvent(StateObserverConsumerContextRestoredIF consumer,
                                                         com.ibm.bpe.api.ActivityInstanceRWData      activityInstance,
                                                         com.ibm.bpe.api.StateObserverEvent          event,
                                                         BpelException                               exception);
  /**
   * <p>
   * This helper method allows for a dedicated StateObserverConsumer to get the full
   * context with which this StateObserver has been called.
   * </p>
   * <p>
   * This helper method sets the correct context in the assigned StateObserverContext
   * during the execution of the fire event method of the StateObserverConsumerContextRestoredIF.
   * </p>
   * @param consumer the StateObserverConsumer to be called
   * @param processInstance the process instance where the event occured
   * @param event the associated event
   * @param exception the fault, if the associated context is a FaultHandler
   */
  public void restoreContextAndFireProcessInstanceEvent(StateObserverConsumerContextRestoredIF consumer,
                                                        com.ibm.bpe.api.ProcessInstanceRWData       processInstance,
                                                        com.ibm.bpe.api.StateObserverEvent          event,
                                                        BpelException                               exception);

  /**
   * <p>
   * This helper method allows for a dedicated StateObserverConsumer to get the full
   * context with which this StateObserver has been called.
   * </p>
   * <p>
   * This helper method sets the correct context in the assigned StateObserverContext
   * during the execution of the fire event method of the StateObserverConsumerContextRestoredIF.
   * </p>
   * @param consumer the StateObserverConsumer to be called
   * @param scopeInstance the scope instance where the event occured
   * @param Event the associated event
   * @param exception the fault, if the associated context is a FaultHandler
   */
  public void restoreContextAndFireScopeInstanceEvent(StateObserverConsumerContextRestoredIF consumer,
                                                      com.ibm.bpe.api.ScopeInstanceRWData         scopeInstance,
                                                      com.ibm.bpe.api.StateObserverEvent          Event,
                                                      BpelException                               exception);

  /**
   * <p>
   * This helper method allows for a dedicated StateObserverConsumer to get the full
   * context with which this StateObserver has been called.
   * </p>
   * <p>
   * This helper method sets the correct context in the assigned StateObserverContext
   * during the execution of the fire event method of the StateObserverConsumerContextRestoredIF.
   * </p>
   * @param consumer the StateObserverConsumer to be called
   * @param variableInstance the variable instance where the event occured
   * @param event the associated event
   */
  public void restoreContextAndFireVariableEvent(StateObserverConsumerContextRestoredIF consumer,
                                                 com.ibm.bpe.api.VariableInstanceRWData      variableInstance,
                                                 com.ibm.bpe.api.StateObserverEvent          event);

  /**
   * <p>
   * This helper method allows for a dedicated StateObserverConsumer to get the full
   * context with which this StateObserver has been called.
   * </p>
   * <p>
   * This helper method sets the correct context in the assigned StateObserverContext
   * during the execution of the fire event method of the StateObserverConsumerContextRestoredIF.
   * </p>
   * @param consumer the StateObserverConsumer to be called
   * @param linkTemplate the link template where the event occured
   * @param processInstance the process instance where the event occured
   * @param event the associated event
   */
   
   public void restoreContextAndFireLinkEvent(StateObserverConsumerContextRestoredIF consumer,
                                              com.ibm.bpe.api.LinkTemplateRWData          linkTemplate,
                                              com.ibm.bpe.api.ProcessInstanceRWData       processInstance,
                                              com.ibm.bpe.api.StateObserverEvent          event);

  /**
   * <p>Returns the assignment reason.
   * </p>
   */
  public int getWIAssignmentReason();

  /**
   * <p>
   * This helper method allows for a dedicated StateObserverConsumer to get the
   * QName of the element which is used in the fault.
   * </p>
   * @param exception the BpelException associated with a StateObserverEvent
   * @param ptid PTID of the processTemplate where the event occured
   * @return QName
   */
  public javax.xml.namespace.QName getFaultName(BpelException exception,
                                                com.ibm.bpe.api.PTID         ptid);

  /**
   * <p>
   * This method issues a service reference from the partner assignment
   * information associated with this state observer context. This call is
   * only valid for state observer events related to user tasks.
   * </p>
   * @return a service reference as DataObject of type
   *         com.ibm.bpe.api.ServiceReference representing the partner object
   * @throws com.ibm.bpe.api.EngineCreateServiceReferenceException
   *         if the service reference cannot be created
   */
  public commonj.sdo.DataObject getServiceRefFromPartnerAssignment() throws com.ibm.bpe.api.EngineCreateServiceReferenceException;

  /**
   * Returns if the state observer event belongs to process with BPMN model.
   * 
   * @return boolean
   */
  public boolean isBPMNProcess(com.ibm.bpe.api.PTID ptid);
  
  /**
   * Returns the system identifier 
   * @return String Sytem identifier
   */
  public String getSystemIdentifier();
  
}
