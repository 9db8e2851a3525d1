/*
 * Fetches period-grouped process instance statistics by passing the inherited definition, cast to
 * ProcessInstanceByPeriodStatisticsQueryDefinition, to the audit facade's
 * getProcessInstancesByPeriodStatistics. Remote and audit log errors are traced if tracing is
 * enabled and shown on the current Faces context's error page. They are then rethrown as
 * ClientException, with the original exception as the cause.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * Returns process instance statistics grouped by period.
 */
public class ProcessInstanceByPeriodStatisticsQuery extends ObserverQuery {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";

    public List execute() throws ClientException {

        AuditFacade observerSessionBean = ConnectionFactory.getSessionBean();

        // The facade's result replaces this empty list, and nothing checks it for null, so a null
        // from the facade is returned as is.
        List retList = new ArrayList();

        try {
            // The cast sits inside the try, but a ClassCastException is not one of the caught
            // types and escapes unwrapped.
            ProcessInstanceByPeriodStatisticsQueryDefinition pibpsqd = (ProcessInstanceByPeriodStatisticsQueryDefinition) getQueryDefinition();

            retList = observerSessionBean.getProcessInstancesByPeriodStatistics(pibpsqd);
        } catch (RemoteException root) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_EVENT, root);
            }
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), root, false);
            throw new ClientException("Exception while getting data for a list", new Object[0], null, root);
        } catch (AuditLogEJBException ale) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_EVENT, ale);
            }
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), ale, false);
            throw new ClientException("Exception while getting data for a list", new Object[0], null, ale);
        }
        return retList;
    }

    public List getColumnInfoList() {
        return null;
    }
}
