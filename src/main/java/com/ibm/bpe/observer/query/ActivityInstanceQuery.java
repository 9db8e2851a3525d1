/*
 * Lists activity instances of an activity filtered by a single state. The state set through
 * setState is copied into the inherited definition, which must be an
 * ActivityInstanceQueryDefinition, right before the facade call, so a changed state takes effect
 * at the next execute. Failures are traced, shown on the JSF error page and rethrown as
 * ClientException.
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
 * This query class implements the get activities per activity and state<br>
 */
public class ActivityInstanceQuery extends ObserverQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  /**
   * An integer state code passed unchanged to the definition; it is 0 until setState is called.
   */
  private int state = 0;
  
  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }
  
  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {

    AuditFacade af = ConnectionFactory.getSessionBean();
    // A placeholder that is replaced by the facade result and never returned on error, because
    // both handlers throw.
    List aiList = new ArrayList(); 
    ActivityInstanceQueryDefinition aiqd = (ActivityInstanceQueryDefinition)this.getQueryDefinition();
    
    // Written on every call, so the definition always carries this object's current state. For
    // example, after setState(2) the next execute sends 2.
    aiqd.setState(getState());
    
	  try {
      aiList = af.getInstancesPerActivityAndState(aiqd); 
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
