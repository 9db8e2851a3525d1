package com.ibm.bpe.engine;

import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.plugins.CorrelationId;

import java.io.Serializable;

/**
 * The EngineContext interface.
 * This context contains data that remain valid for a complete API request over all sub-actions.
 */
public interface EngineContext {

  String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";
  
  /**
   * May return null until setGroupsForPrincipal has been called, and resetContext does not clear
   * it.
   */
  String[] getGroupsForPrincipal();
  String getPrincipal();
  boolean isSystemAdministrator();
  boolean isSystemMonitor();

  
  /**
   * This indicates that the process instance was started for a 
   * correlated message.
   */
  CorrelationId getCorrelationId();
  
  
  /**
   * This indicates that the process instance was started for a 
   * correlated synchronous message.
   */
  ReplyContext getReplyContext();
  
  /**
   * Additional context data from request service context.
   */
  Serializable getServiceContext();
  
  /**
   * The parameter name differs from the implementation but both set the logged-on principal.
   */
  void setPrincipal(String principalPMI);
  void setSystemAdministrator(boolean isBPESystemAdministrator);
  void setSystemMonitor(boolean isBPESystemMonitor);
  
  /**
   * Callers set this when the process instance is started for a correlated message.
   */
  void setCorrelationId(CorrelationId cId);
   
  /**
   * Set the groups for the principal.
   * 
   * @param groups The groups for principal. Must not be null.
   */
  void setGroupsForPrincipal(String[] groups); 
  
  
  /**
   * Callers set this when the process instance is started for a correlated synchronous message.
   */
  void setReplyContext(ReplyContext replyContext);
  
  /**
   * Additional context data from request service context.
   */
  void setServiceContext(Serializable serviceContext);
  
  
  /**
   * Must be called by the clients after each request.
   */
  void resetContext();
  
  
  /**
   * Sets the transactionalContext for this request
   */
  void setTransactionalContext(TransactionalContext transactionalContext);
  
  /**
   * Returns the transactionalContext for this request
   */
  TransactionalContext getTransactionalContext();
  
  
  /**
   * Sets the family process context of the currently executing process 
   * family member. Must be called prior to executing the code for the
   * given process family member. The family process context contains 
   * data that is dynamically used for the execution of a process family 
   * member like process data provider and URIs for services. Unlike
   * processBase this does not include static meta data.
   * @param familyProcessContext - if null, the family process context
   * is provided via processBase. 
   */
  void setFamilyProcessContext(FamilyProcessContext familyProcessContext);

  
  /**
   * Returns the family process context containing dynamic process data 
   * for the currently executing process family member.
   */
  FamilyProcessContext getFamilyProcessContext();

  /**
   * Returns a string with the content of this object.
   */
  String toString();



  /**
   * Sets the retry count of an request. It is incremented by 1 after a deadlock.
   */
  public abstract void setRequestDeliveryCount(int mgr_deliveryCount);

  /**
   * Returns the retry count of an request. This is incremented by 1 after a deadlock.
   * @return returns the retry count of an request or 0 if it is not set which indicates
   * that we are not in a retry loop
   */
  public abstract int getRequestDeliveryCount();

  /**
   * Sets the API user (script or ejb or JMS listener) to be examined by the filter
   */
  public abstract void setAPIuser(String apiUser);
  
  /**
   * Returns the API user to be examined by the filter
   */
  public abstract String getAPIuser();
  
}
