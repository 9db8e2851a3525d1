package com.ibm.bpe.engine;

import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.plugins.CorrelationId;

import java.io.Serializable;

/**
 * Implementation of the EngineContext interface.
 * This context contains data that remain valid for a complete API request over all sub-actions.
 */
public class EngineContextImpl implements EngineContext {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

   
  
  public String[] getGroupsForPrincipal()
  {
    return _groupsForPrincipal;
  }

  public String getPrincipal()
  {
    return _principal;
  }

  public boolean isSystemAdministrator()
  {
    return _isSystemAdministrator;
  }

  public boolean isSystemMonitor()
  {
    return _isSystemMonitor;
  }
  
  
  /**
   * This indicates that the process instance was started for a 
   * correlated message.
   */
  public CorrelationId getCorrelationId() {
    return _correlationId;
  }
  
  
  /**
   * This indicates that the process instance was started for a 
   * correlated synchronous message.
   */
  public ReplyContext getReplyContext() {
    return _replyContext;
  }
  
  
  /**
   * Additional context data from request service context.
   */
  public Serializable getServiceContext(){
    return _serviceContext;
  }
  
  
 
  public void setPrincipal(String principal)
  {
    _principal = principal;
  }
  
  public void setSystemAdministrator(boolean isBPESystemAdministrator)
  {
    _isSystemAdministrator = isBPESystemAdministrator;
  }
  
  
  public void setSystemMonitor(boolean isBPESystemMonitor)
  {
    _isSystemMonitor = isBPESystemMonitor;
  }
  
  
  public void setCorrelationId(CorrelationId cId) {
    _correlationId = cId;
  }
  
  /**
   * Set the groups for the principal.
   * 
   * @param groups The groups for principal. Must not be null.
   */
  public void setGroupsForPrincipal(String[] groups) {
      // Rejects null so a set group list is never null; it may still be empty.
      if (groups == null) {
          throw new IllegalArgumentException("groups == null");
      }
      // Keeps the caller's array itself, so later changes to that array show here.
      _groupsForPrincipal = groups;
  }
  
  public void setReplyContext(ReplyContext replyContext) {
    _replyContext = replyContext;
  }
  
  /**
   * Additional context data from request service context.
   */
  public void setServiceContext(Serializable serviceContext){
    _serviceContext = serviceContext;
  }
  
   
  /**
   * Sets the transactionalContext for this request
   */
  public void setTransactionalContext(TransactionalContext transactionalContext) {
    _transactionalContext = transactionalContext;
  }
  
  /**
   * Returns the transactionalContext for this request
   */
  public TransactionalContext getTransactionalContext() {
    return _transactionalContext;
  }
  
  
  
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
  public void setFamilyProcessContext(FamilyProcessContext familyProcessContext) {
    _familyContext = familyProcessContext;
  }
  
  /**
   * Returns the family process context containing dynamic process data 
   * for the currently executing process family member.
   */
  public FamilyProcessContext getFamilyProcessContext() {
    return _familyContext;
  }
  
  
  /**
   * Resets the context.
   */
  public void resetContext() {
    // The groups and the administrator and monitor flags are not reset, so they carry over to the
    // next request unless set again.
    _principal = null;
    _correlationId = null;
    _replyContext = null;
    _serviceContext = null;
    _transactionalContext = null;
    _familyContext = null;
    // Zero marks that the request is not in a retry loop.
    _requestDeliveryCount = 0; 
    _APIuser = null;
  }
  
  /**
   * Returns a string with the content of this object.
   */
  public String toString() {
    StringBuffer b = new StringBuffer();
    b.append("EngineContext: ");
    b.append(" Request delivery count: ");
    b.append(_requestDeliveryCount);
    b.append(" Logged-on user: ");
    b.append(_principal);
    b.append(" IsBPESystemAdministrator: ");
    b.append(_isSystemAdministrator);
    b.append(" IsBPESystemMonitor: ");
    b.append(_isSystemMonitor);

    b.append("\nGroups: ");
    // Groups stay null until set, so the null check avoids a NullPointerException in toString.
    if (_groupsForPrincipal != null) {
    	for (int i = 0; i < _groupsForPrincipal.length; i++) {
    		if (i > 0) {
    			b.append(",");
    		}
    		b.append(_groupsForPrincipal[i]);
    	}	
    }
    b.append(" API user: ");
    b.append(_APIuser);
    return b.toString();
  }
  
  /**
   * Sets the retry count of an request. It is incremented by 1 after a deadlock.
   */
  public void setRequestDeliveryCount(int mgr_deliveryCount) {
    _requestDeliveryCount = mgr_deliveryCount;
  }

  /**
   * Returns the retry count of an request. This is incremented by 1 after a deadlock.
   * @return returns the retry count of an request or 0 if it is not set which indicates
   *         that we are not in a retry loop
   */
  public int getRequestDeliveryCount() {
    return _requestDeliveryCount;
  }
  
  /**
   * Sets the API user (script or ejb or JMS listener) to be examined by the filter
   */
  public void setAPIuser(String apiUser){
	  _APIuser = apiUser;
  }
  
  /**
   * Returns the API user to be examined by the filter
   */
  public String getAPIuser(){
	  return _APIuser;
  }
  

  private String[] _groupsForPrincipal = null;
  
  private String  _principal = null;
  private boolean _isSystemAdministrator = false;
  private boolean _isSystemMonitor = false;
  
  private CorrelationId    _correlationId = null;
  private ReplyContext     _replyContext = null;
  private Serializable     _serviceContext = null;
  private TransactionalContext _transactionalContext = null;
  private FamilyProcessContext _familyContext = null;
  private int _requestDeliveryCount = 0;
  private String _APIuser = null;
}
