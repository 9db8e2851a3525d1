/*
 * Fetches per-state statistics of activity instances from the audit session bean. execute casts
 * the inherited definition to ActivityInstanceQueryDefinition and passes it through without adding
 * any values of its own, so all filter values must already be on that definition. Remote and
 * audit-log errors are traced, shown on the JSF error page and rethrown as ClientException with
 * the original exception as the cause.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This query class implements the get activity instance statistics<br>
 * The query definition of this query has to be an ActivityInstanceQueryDefinition.
 */
public class ActivityInstanceStatisticsQuery extends ObserverQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {

    AuditFacade af = ConnectionFactory.getSessionBean();
    // A placeholder only: success replaces it, and both failure paths throw before it could be
    // returned.
    List aiList = new ArrayList(); 
    
	  try {
      aiList = af.getActivitiesPerStateStatistics((ActivityInstanceQueryDefinition)this.getQueryDefinition());  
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

    return aiList;
  }

  public List getColumnInfoList() {
    return null;
  }

} //End
