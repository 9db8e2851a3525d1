/*
 * Loads the details of one process instance identified by piid, which must be set before execute.
 * execute ignores the inherited definition and builds its own
 * ProcessInstanceDetailsQueryDefinition. It asks the audit facade's getProcInstDetails for that
 * definition and wraps the returned bean in a list. Unlike the sibling queries it does not throw
 * on lookup problems. A missing instance, a remote error or an audit log error is traced and shown
 * on the error page, and execute still returns a list, which is empty in those cases.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.exception.NoItemsFoundException;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class ProcessInstanceDetailsQuery extends ObserverQuery {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
    /**
     * Process instance ID copied into a fresh definition on each execute call, so changing it
     * between calls selects a different instance.
     */
    private String piid;
    private ProcessInstanceBean processInstance;

    public List execute() throws ClientException {
        
        AuditFacade observerFacade = ConnectionFactory.getSessionBean();
        ProcessInstanceDetailsQueryDefinition processInstanceQueryDefinition = new ProcessInstanceDetailsQueryDefinition();
        processInstanceQueryDefinition.setProcessInstanceID(piid);
        
        /* Fetch only the first matching instance */
        processInstanceQueryDefinition.setSkip(0);
        
        // With skip 0 and threshold 1 the returned list holds at most one bean: one on success and
        // zero in every other case.
        processInstanceQueryDefinition.setThreshold(1);

        List retList = new ArrayList();
        
        try {
            ProcessInstanceBean pib = observerFacade.getProcInstDetails(processInstanceQueryDefinition);
            if (null != pib) {
                retList.add(pib);
            } else {
                // A null bean means no match. This NoItemsFoundException is built only to be
                // traced and shown on the error page; it is never thrown.
                NoItemsFoundException nife = new NoItemsFoundException(null);
                
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_EVENT, nife);
                }
                FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), nife, false);
            }
        } catch (RemoteException root) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_EVENT, root);
            }
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), root, false);
        } catch (AuditLogEJBException ale) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_EVENT, ale);
            }
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), ale, false);
        }
        return retList;
    }

    /**
     * @return Returns the piid.
     */
    public String getPiid() {
        return piid;
    }

    /**
     * @param piid
     *            The piid to set.
     */
    public void setPiid(String piid) {
        this.piid = piid;
    }

    /**
     * @return Returns the processInstance.
     */
    public ProcessInstanceBean getProcessInstance() {
        return processInstance;
    }

    public List getColumnInfoList() {
        return null;
    }
}
