/*
 * Loads the details of one activity instance, chosen by aiid, and returns them as a one-element
 * list for list-based views. execute writes the id, skip 0 and threshold 1 into the inherited
 * definition, which must be an ActivityInstanceDetailsQueryDefinition, so setAiid has to be called
 * before execute. Unlike the sibling queries, failures are not rethrown. A missing result or a
 * facade error only shows the error page, and the caller gets an empty list.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.exception.NoItemsFoundException;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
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
 * This query class implements a activity instance details query<br>
 */
public class ActivityInstanceDetailsQuery extends ObserverQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  
  private String piid = null;
  private ProcessInstanceBean processInstance = null;
  private String aiid = null;
  
  public ActivityInstanceDetailsQuery() {
  }

  
  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {

    AuditFacade af = ConnectionFactory.getSessionBean();
    // The definition is modified in place, so the id, skip and threshold written here stay set on
    // it after the call.
    ActivityInstanceDetailsQueryDefinition aidqd = (ActivityInstanceDetailsQueryDefinition)this.getQueryDefinition();
    aidqd.setActivityInstanceID(aiid);
    aidqd.setSkip(0);
    aidqd.setThreshold(1);
    
    List aList = new ArrayList();
    
	  try {
	    ActivityInstanceBean aiDetails = af.getActInstDetails(aidqd);
	    if (aiDetails != null) {
	      aList.add(aiDetails);
	    } else {
	      NoItemsFoundException e = new NoItemsFoundException(null);
	      if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); }
        FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
	    }
    } 
    catch (RemoteException e) {
      if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); }
      // Failures are caught without rethrowing, so execute completes normally and returns the
      // empty list.
      FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
    }
    catch (AuditLogEJBException e) {
      if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); }
      FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
    }

    // Holds one element on success and is empty otherwise. For example, an unknown aiid gives a
    // list of size 0 rather than an exception.
    return aList;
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
