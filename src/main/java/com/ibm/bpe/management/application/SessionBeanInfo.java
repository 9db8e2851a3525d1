/*
 * Finds a named enterprise bean inside an EAR file once, at construction, and keeps the bean, its
 * binding and the URI of the EJB module that holds it for later queries. The constructor stores
 * the name and EAR file, then init walks the EAR's EJB module references in order and stops at the
 * first module that declares a bean with that name. Callers read the results through the getters.
 * isSessionBeanValid reports whether both the bean and its binding were found, and toString prints
 * a summary of all of it.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ejs.models.base.bindings.ejbbnd.EJBJarBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.EJBModuleRef;

import java.util.List;

import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class SessionBeanInfo {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n"; 
	
	/**
	 * These fields are package-private. The last three stay null when no module holds a bean of
	 * this name.
	 */
	String sessionBeanName = null;
	EARFile earFile = null;
	EnterpriseBean sessionBean = null;
	EnterpriseBeanBinding sessionBeanBinding = null;
	String ejbJARFileName = null;
	
	
	/**
	 * @param sessionBeanName required.
	 * @param earFile required.
	 */
	public SessionBeanInfo(String sessionBeanName, EARFile earFile) {
        if (TraceLog.isTracing) {
            TraceLog.entry(sessionBeanName, earFile);
        }
        
		this.sessionBeanName = sessionBeanName;
		this.earFile = earFile;
		
		// init reads both earFile and sessionBeanName, so it must run after they are assigned.
		init();
		if (TraceLog.isTracing) {
		    TraceLog.exit(this);
		}
	}
	
	private void init() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
		//get the EJB module references
		List ejbModuleRefs = earFile.getEJBModuleRefs();
		
		//for each ejb jar
		EnterpriseBean bean = null;
		// The bean == null test ends the search at the first match. If two modules declare the
		// same bean name, the earlier module reference wins.
		for (int i=0; i<ejbModuleRefs.size() && bean == null; i++) {
			EJBModuleRef ejbModuleRef = (EJBModuleRef) ejbModuleRefs.get(i);
			
			EJBJarBinding ejbJarBinding = null;
			EJBJar ejbJar = null;
			try {
			    //get the EJB jar
			    ejbJar = ejbModuleRef.getEJBJar();
			    //get the EJB jar binding
			    ejbJarBinding = ejbModuleRef.getEJBJarBinding();
			    //find the bean by bean name
			    bean = ejbJar.getEnterpriseBeanNamed(getSessionBeanName());
			} catch (ArchiveWrappedException awex) {
			    // An ArchiveWrappedException from any lookup step leaves bean null for this
			    // module, and the loop moves on to the next reference instead of failing.
			    if (TraceLog.isTracing) {
			        TraceLog.trace(TraceLogger.LEVEL_FINEST, "EJB jar not found. Exception received, which can be ignored: " + awex.getMessage());
			        TraceLog.trace(TraceLogger.LEVEL_FINEST, awex);
			    }
			}

			//if we found a bean
			if (bean != null) {
				sessionBean = bean;
				// If the jar binding yields no binding for this bean, sessionBeanBinding is null
				// and isSessionBeanValid returns false even though the bean itself was found.
				sessionBeanBinding = ejbJarBinding.getEJBBinding(bean);
				// The reference's URI is kept as the containing jar name that getEjbJARFileName
				// returns.
				this.ejbJARFileName = ejbModuleRef.getUri();
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINEST, "bean '" + getSessionBeanName() + "' found in EAR: " + earFile);
	            }
			}
		}
    	
		if (TraceLog.isTracing) {
		    TraceLog.exit();
		}
	}
	
	/**
	 * @return sessionBeanName.
	 */
	public String getSessionBeanName() {
		return sessionBeanName;
	}
	
	/**
	 * @return simple name of the containing ejb jar file.
	 */
	public String getEjbJARFileName() {
		return ejbJARFileName;
	}
	
	/**
	 * @return sessionBean (may be null).
	 */
	public EnterpriseBean getSessionBean() {
		return sessionBean;
	}
	
	/**
	 * @return sessionBeanBinding (may be null).
	 */
	public EnterpriseBeanBinding getSessionBeanBinding() {
		return sessionBeanBinding;
	}
	
	/**
	 * @return true if the session bean is valid (could be loaded).
	 */
	public boolean isSessionBeanValid() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
		boolean result = false;
		// Both values must be present. Finding a bean without its binding still counts as invalid.
		if (getSessionBean() != null && getSessionBeanBinding() != null) {
			result = true;	
		}
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        
		return result;
	}
	
	public String toString() {
		final String NL = AppManagementConstants.NL;
		StringBuffer sb = new StringBuffer(NL);
		sb.append("SessionBeanInfo").append(NL);
		sb.append("----------------------------------------------------------------------").append(NL);
		sb.append("SessionBean name     : ").append(getSessionBeanName()).append(NL);
		// This goes through isSessionBeanValid, so building the string also writes entry and exit
		// trace records while tracing is on.
		sb.append("SessionBean is valid : ").append(String.valueOf(isSessionBeanValid())).append(NL);
		sb.append("EJB jar filename     : ").append(getEjbJARFileName()).append(NL);
		sb.append("SessionBean          : ").append(getSessionBean()).append(NL);
		sb.append("SessionBeanBinding   : ").append(getSessionBeanBinding()).append(NL);
		sb.append("----------------------------------------------------------------------").append(NL);
		
		return sb.toString();
	}
}
