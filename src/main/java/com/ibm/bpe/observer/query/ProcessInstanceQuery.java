/*
 * Lists process instances filtered by state. execute copies the state property into the inherited
 * ProcessInstanceQueryDefinition and passes that definition to the audit facade's
 * getInstancesPerProcessAndState. It returns the facade's list unchecked. Remote and audit log
 * errors are traced if tracing is enabled, shown on the error page and rethrown as
 * ClientException.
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

public class ProcessInstanceQuery extends ObserverQuery {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
    /**
     * State filter. As an int field it is 0 until setState is called, and 0 is then the value
     * execute writes into the definition.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List execute() throws ClientException {
        AuditFacade observerSessionBean = ConnectionFactory.getSessionBean();
        List retList = new ArrayList();
        ProcessInstanceQueryDefinition processInstanceQueryDefinition = (ProcessInstanceQueryDefinition) getQueryDefinition();
        // This runs before the try and mutates the shared definition object, so the state stays
        // set on it after execute. A null or differently typed definition fails here with a
        // runtime exception that no catch below handles.
        processInstanceQueryDefinition.setState(getState());

        try {
            
            retList = observerSessionBean.getInstancesPerProcessAndState(processInstanceQueryDefinition);
            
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
