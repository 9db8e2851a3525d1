/*
 * Lists installed process templates restricted to a set of states. execute writes the states array
 * into the inherited ProcessTemplateQueryDefinition and hands it to the audit facade's
 * getProcessesInstalled. That is the same call ProcessTemplateQuery makes, but
 * ProcessTemplateQuery does not set states. A null list, a remote error or an audit log error is
 * traced if tracing is enabled, shown on the error page and rethrown as ClientException. So a
 * successful execute returns a non-null list.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class ProcessTemplatePeriodQuery extends ObserverQuery {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
    /**
     * The array is kept exactly as given to setStates, and execute passes this same reference to
     * the definition. It is null until setStates is called.
     */
    private String[] states;

    public String[] getStates() {
        return states;
    }
    public void setStates(String[] states) {
        this.states = states;
    }

    public List execute() throws ClientException {
        AuditFacade observerSessionBean = ConnectionFactory.getSessionBean();
        List retList = new ArrayList();
        ProcessTemplateQueryDefinition processInstanceQueryDefinition = (ProcessTemplateQueryDefinition) getQueryDefinition();
        // This is done before the try, so the states stay set on the shared definition afterwards.
        // A null or differently typed definition fails here, outside the error handling below.
        processInstanceQueryDefinition.setStates(getStates());
        try {
            retList = observerSessionBean.getProcessesInstalled(processInstanceQueryDefinition);
            // With no exception to report, the error page and the ClientException both get null as
            // their cause.
            if(retList == null) {
                if (ObserverTrace.isTracing){ ObserverTrace.trace(TraceLogger.TYPE_EVENT,"Null list from ejb!"); }
                FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), null, false);
                throw new ClientException("Exception while getting data for a list", new Object[0], null, null);
            }
        }catch (RemoteException root) {
            if (ObserverTrace.isTracing){ ObserverTrace.trace(TraceLogger.TYPE_EVENT,root); }
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(),root,false);
            throw new ClientException("Exception while getting data for a list", new Object[0], null, root);
        }catch (AuditLogEJBException ale) {
            if (ObserverTrace.isTracing){ ObserverTrace.trace(TraceLogger.TYPE_EVENT,ale); }
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(),ale,false);
            throw new ClientException("Exception while getting data for a list", new Object[0], null, ale);
        }
        return retList; 
    }

    public List getColumnInfoList() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.observer.query.ObserverQuery#getType()
     */
    public String getType() {
        return null;
    }  
}
