/*
 * Lists the activities of one process instance given by its id. Unlike the other queries it
 * implements Query directly and holds its own definition field. execute does not read that field;
 * instead it builds a new ProcessInstanceDetailsQueryDefinition from pIID on every call. Failures
 * are traced, shown on the JSF error page and rethrown as ClientException.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.Query;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.List;

import javax.faces.context.FacesContext;

public class ActivityInstancesOfProcessInstanceQuery implements Query {
	
	private String pIID = null;
	private ActivityInstanceDetailsQueryDefinition query = null;
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  
  public ActivityInstancesOfProcessInstanceQuery() {
  }

  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {
    AuditFacade af = ConnectionFactory.getSessionBean();
    
    // A fresh definition per call means nothing from an earlier execute carries over. Only the
    // process instance id is set, so setPIID must be called first; otherwise the id sent is null.
    ProcessInstanceDetailsQueryDefinition pidqd = new ProcessInstanceDetailsQueryDefinition();
    pidqd.setProcessInstanceID(pIID);
    
    // Stays null only on the failure paths, and both of those throw, so execute returns whatever
    // the facade returned.
    List paList = null;
    
    try {
      paList = af.getActivitiesPerProcInst(pidqd);  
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
    return paList;
  }

  /**
   * Reports no type name for this query.
   */
  public String getType() {
	  return null;
  }

	public String getPIID() {
		return pIID;
	}

	public void setPIID(String id) {
		pIID = id;
	}

	/**
	 * Returns the held activity-instance definition, which is separate from the definition execute
	 * builds.
	 */
	public ActivityInstanceDetailsQueryDefinition getQueryDefinition() {
		return query;
	}

	public void setQueryDefinition(ActivityInstanceDetailsQueryDefinition query) {
		this.query = query;
	}

} //End
