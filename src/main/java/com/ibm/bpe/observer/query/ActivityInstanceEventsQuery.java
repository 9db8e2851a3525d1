/*
 * Retrieves the audit events recorded for one activity instance, selected by aiid, as a list.
 * execute fills the inherited definition, which must be an ActivityInstanceDetailsQueryDefinition,
 * with the id, skip 0 and threshold -1, then asks the audit facade. Remote and audit-log errors
 * are traced, shown on the JSF error page and rethrown as ClientException.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This query class implements a activity instance event query<br>
 */
public class ActivityInstanceEventsQuery extends ObserverQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  
  private String piid = null;
  private ProcessInstanceBean processInstance = null;
  private String aiid = null;
  
  public ActivityInstanceEventsQuery() {
  }

  
  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {

    AuditFacade af = ConnectionFactory.getSessionBean();
    ActivityInstanceDetailsQueryDefinition aidqd = (ActivityInstanceDetailsQueryDefinition)this.getQueryDefinition();
    aidqd.setActivityInstanceID(aiid);
    // Each call overwrites the skip and threshold the definition held before. This query uses -1
    // as the threshold, where the details query uses 1 on the same definition type.
    aidqd.setSkip(0);
    aidqd.setThreshold(-1);
    // A placeholder that a successful call replaces with the facade result. It is never returned
    // on failure, since both handlers throw.
    List eventList = new ArrayList();
    
	  try {
	    eventList = af.getEventsPerActInst(aidqd);
    } 
    catch (RemoteException e) {
      if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); }
      FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
      throw new ClientException("Exception while getting data for a list", new Object[] {}, null, e);
    }
    catch (AuditLogEJBException e) {
      if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); }
      FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
      throw new ClientException("Exception while getting data for a list", new Object[] {}, null, e);
    }
    
    return eventList;
  }

  public String getPiid() {
    return piid;
  }

  public void setPiid(String piid) {
    this.piid = piid;
  }

  public ProcessInstanceBean getProcessInstance() {
    return processInstance;
  }
  public String getAiid() {
    return aiid;
  }
  public void setAiid(String aiid) {
    this.aiid = aiid;
  }

  public List getColumnInfoList() {
    return null;
  }

} //End
