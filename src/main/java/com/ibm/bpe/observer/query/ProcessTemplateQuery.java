/*
 * Lists installed process templates by passing the inherited definition, cast to
 * ProcessTemplateQueryDefinition, unchanged to the audit facade's getProcessesInstalled. Any
 * states the definition already carries apply, for example states that a
 * ProcessTemplatePeriodQuery wrote into the same definition object. A null list, a remote error or
 * an audit log error is traced if tracing is enabled, shown on the error page and rethrown as
 * ClientException. So execute either returns a non-null list or throws.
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

public class ProcessTemplateQuery extends ObserverQuery {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
    
    public List execute() throws ClientException {
        AuditFacade observerSessionBean = ConnectionFactory.getSessionBean();
        List retList = new ArrayList();
        try {
            retList = observerSessionBean.getProcessesInstalled( (ProcessTemplateQueryDefinition) getQueryDefinition() );
            // A null list has no exception behind it, so null is passed both as the error page's
            // exception and as the ClientException cause.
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

    /* (non-Javadoc)
     * @see com.ibm.bpe.observer.query.ObserverQuery#getType()
     */
    public String getType() {
       return null;
    }

    public List getColumnInfoList() {
        return null;
    }
}
