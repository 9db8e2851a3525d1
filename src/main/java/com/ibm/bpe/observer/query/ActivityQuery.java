/*
 * Lists activities using the inherited ActivityQueryDefinition exactly as the caller configured
 * it; unlike the period query, it sets no states on it first. execute treats a null result from
 * the facade as a failure and throws ClientException, as it does for remote and audit-log errors,
 * after tracing and showing the JSF error page.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.ActivityQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This query class implements a Activity list query<br>
 */
public class ActivityQuery extends ObserverQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  
  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {

    AuditFacade af = ConnectionFactory.getSessionBean();
    // A placeholder that success replaces; failure paths throw before it can be returned.
    List aList = new ArrayList();  
    ActivityQueryDefinition aqd = (ActivityQueryDefinition)this.getQueryDefinition();
    
	  try {
	    aList = af.getActivities(aqd);
	    // This check turns a null result into an error, so the method never returns null.
	    if (aList == null) {
        if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, "Null list from ejb!"); }
        FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), null, false);
        throw new ClientException("Exception while getting data for a list", new Object[] {}, null, null);
	    }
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

    return aList;
  }

  /**
   * Reports no type name for this query.
   */
  public String getType() {
    return null;
  }

  public List getColumnInfoList() {
    return null;
  }

} //End
