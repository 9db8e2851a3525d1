/*
 * Obtains a remote AuditFacade on every call in three steps: create the default JNDI context, look
 * up and narrow the facade home, then call create on it. Each step catches its own exception,
 * stores it through Util.setException, traces it and shows the error page, then goes on to the
 * next step.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.AuditFacadeHome;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.context.FacesContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class ConnectionFactory {
	
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2005.\n\n";
	
	/**
	 * Returns a session facade interface.
	 * @return AuditFacade
	 */
	public static AuditFacade getSessionBean() {
		if (ObserverTrace.isTracing) ObserverTrace.entry();
		
		AuditFacadeHome auditFacadeHome = null;
		AuditFacade auditFacade = null;

		// Obtain the default initial JNDI context.
		InitialContext initialContext = null;
		
		try {
			initialContext = new InitialContext();
		} catch (Exception e) {
    		Util.setException(e);
    		if (ObserverTrace.isTracing)
    			ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); 
    		FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
		}
				
		// Obtain a reference to the session facade home interface.
		try {
			// When an earlier step failed, its variable is still null, so this step and the next
			// also fail and end up in their own catch blocks.
			Object objref = initialContext.lookup(
					"ejb/com/ibm/bpe/observer/ejb/AuditFacadeHome");
			// narrow is needed because an object from a JNDI lookup under RMI-IIOP cannot simply
			// be cast to the home interface.
			auditFacadeHome = (AuditFacadeHome)
			   PortableRemoteObject.narrow(objref, AuditFacadeHome.class);
		} catch (Exception e) {
    		Util.setException(e);
    		if (ObserverTrace.isTracing)
    			ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); 
    		FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
		}

		// Create a new instance of the remote interface.
		try {
			auditFacade = auditFacadeHome.create();
		} catch (Exception e) {
    		Util.setException(e);
    		if (ObserverTrace.isTracing)
    			ObserverTrace.trace(TraceLogger.TYPE_EVENT, e); 
    		FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
		}
		if (ObserverTrace.isTracing) ObserverTrace.exit();
		// Null if any of the three steps failed.
		return auditFacade;
	}

}
