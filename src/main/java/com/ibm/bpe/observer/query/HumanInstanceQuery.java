/*
 * Lists activity instances for one human and a single state. setState stores the state code, which
 * defaults to 0, and execute copies it into the inherited definition, which must be a
 * HumanInstanceQueryDefinition, before calling the facade. Remote and audit-log failures are
 * traced, routed to the JSF error page and rethrown as ClientException.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This query class implements the get activity instances per human and state<br>
 */
public class HumanInstanceQuery extends ObserverQuery {

  public static final String        COPYRIGHT      = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  private int                       state;

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {

    AuditFacade af = ConnectionFactory.getSessionBean();
    // A placeholder that the facade result replaces; both failure paths throw, so it is never
    // returned.
    List aiList = new ArrayList(); 
    HumanInstanceQueryDefinition hiqd = (HumanInstanceQueryDefinition)this.getQueryDefinition();
    
    // Written on every call so the definition carries this query's current state. For example,
    // after setState(2) the next execute sends 2.
    hiqd.setState(getState());
    try {
      aiList = af.getInstancesPerHumanAndState(hiqd); 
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
