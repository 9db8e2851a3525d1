/*
 * Fetches per-state process instance statistics by passing the inherited definition, cast to
 * ProcessInstanceQueryDefinition, to the audit facade's getInstancesPerStateStatistics. Unlike
 * ProcessInstanceQuery it does not set a state on the definition, so whatever state the definition
 * already holds is sent. Remote and audit log errors are traced if tracing is enabled, shown on
 * the error page and rethrown as ClientException.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class ProcessInstanceStatisticsQuery extends ObserverQuery {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
    
    public List execute() throws ClientException {
        AuditFacade observerSessionBean = ConnectionFactory.getSessionBean();
        List retList = new ArrayList();
        try {
            ProcessInstanceQueryDefinition pibsd = (ProcessInstanceQueryDefinition)getQueryDefinition();

            // The facade's result replaces the empty list without a check, so a null result
            // reaches the caller as null.
            retList =  observerSessionBean.getInstancesPerStateStatistics(pibsd);
           
        }catch (RemoteException root) {
            if (ObserverTrace.isTracing){ ObserverTrace.trace(TraceLogger.TYPE_EVENT,root); }  
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(),root,false);
            throw new ClientException("Exception while getting data for a list", new Object[0], null, root);
        } catch (AuditLogEJBException ale) {
            if (ObserverTrace.isTracing){ ObserverTrace.trace(TraceLogger.TYPE_EVENT,ale); }  
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(),ale,false);
            throw new ClientException("Exception while getting data for a list", new Object[0], null, ale);
        }
        return retList;
    }

    public List getColumnInfoList() {
        return null;
    }
}
