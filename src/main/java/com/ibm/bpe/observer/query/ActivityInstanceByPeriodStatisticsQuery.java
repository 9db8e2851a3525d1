/*
 * Fetches activity-instance statistics grouped by period from the audit session bean and returns
 * them as a List for list views. execute casts the inherited query definition to
 * ActivityInstanceByPeriodStatisticsQueryDefinition, so the caller must set a definition of that
 * type first; any other type fails with a ClassCastException. Remote and audit-log failures are
 * traced, routed to the JSF error page and rethrown as ClientException.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This query class implements the get activity statistics per status per time unit<br>
 */
public class ActivityInstanceByPeriodStatisticsQuery extends ObserverQuery {

  public static final String  COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {

    AuditFacade af = ConnectionFactory.getSessionBean();
    // The empty list is a placeholder only. A successful call replaces it with the facade's
    // result, and both failure paths throw, so it is never returned.
    List aiList = new ArrayList(); 
    
	  try {
      aiList = af.getActivityInstancesByPeriodStatistics((ActivityInstanceByPeriodStatisticsQueryDefinition)this.getQueryDefinition());  
    } 
    catch (RemoteException e) {
      if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); }
      // The error page is requested before the exception is thrown, so the user sees it even if
      // the caller swallows the ClientException. The original exception stays attached as the
      // cause.
      FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
      throw new ClientException("Exception while getting data for a list", new Object[] {}, null, e);
    }
    catch (AuditLogEJBException e) {
      if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); }
      FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
      throw new ClientException("Exception while getting data for a list", new Object[] {}, null, e);
    }

    return aiList;
  }

  public List getColumnInfoList() {
    return null;
  }

} //End
