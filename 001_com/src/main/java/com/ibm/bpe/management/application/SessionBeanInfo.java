/*
 * Looks up a named enterprise bean in the EJB modules of an EAR once, at construction, and keeps
 * the bean, its binding and the URI of the module that declared it. init walks the EJB module
 * references in order and stops at the first module that declares a bean with that name. Modules
 * whose jar cannot be opened are traced and skipped. The getters return the stored results, which
 * stay null when no module contains the bean. isSessionBeanValid reports whether both the bean and
 * its binding were found.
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
  
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2007.\n\n";
  
  String               sessionBeanName = null;
  EARFile              earFile = null;
  EnterpriseBean       sessionBean = null; // set if the bean is found in the EAR
  /**
   * Taken from the binding of the same module that supplied sessionBean; it can be null even when
   * the bean itself was found.
   */
  EnterpriseBeanBinding sessionBeanBinding = null;
  String               ejbJARFileName = null;

  /**
   * Constructor.
   * @param sessionBeanName the name of the session bean
   * @param earFile the EAR file that contains the bean with name sessionBeanName
   */
  public SessionBeanInfo(String sessionBeanName, EARFile earFile) {
    
    if (TraceLog.isTracing) { 
      TraceLog.entry(sessionBeanName, earFile);
    }
    
    this.sessionBeanName = sessionBeanName;
    this.earFile = earFile;
    init();  
    
    if (TraceLog.isTracing) { 
      TraceLog.exit(this);
    }
  }

  private void init() {
    
    if (TraceLog.isTracing) { 
      TraceLog.entry();
    }
    
    List EJBModuleRefs = earFile.getEJBModuleRefs();    
    EnterpriseBean tmpB = null;
    // The tmpB == null test ends the scan at the first module that declares the bean, so when
    // several modules use the same bean name the earliest module reference wins.
    for (int i = 0; i < EJBModuleRefs.size() && tmpB == null; i++) {
      
      EJBModuleRef ref = (EJBModuleRef) EJBModuleRefs.get(i);
      EJBJarBinding ejbJarBinding = null;
      
      EJBJar ejbJar = null;
      // The bean is looked up last, so when opening the jar or its binding fails, tmpB stays null
      // and the loop moves on to the next module reference.
      try {
        ejbJar = ref.getEJBJar();
        ejbJarBinding = ref.getEJBJarBinding();            
        tmpB = ejbJar.getEnterpriseBeanNamed(getSessionBeanName()); 	  
      }
      catch (ArchiveWrappedException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "EJB jar not found. Exception received, which can be ignored: " + e.getMessage());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
      }
      
      if (tmpB != null) {
        // we found the ejb
        sessionBean = tmpB;
        // The binding is fetched from the same module's binding file that produced the bean, and
        // ejbJARFileName records that module's URI within the EAR.
        sessionBeanBinding = ejbJarBinding.getEJBBinding(tmpB);
        ejbJARFileName = ref.getUri();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "bean '"+ getSessionBeanName() +"' found in EAR: " + earFile);
        }
      }
    }
    
    if (TraceLog.isTracing) { 
      TraceLog.exit();
    }
  }

  public String getSessionBeanName() {
    return sessionBeanName;
  }

  public String getEjbJARFileName() {
    return ejbJARFileName;
  }

  public EnterpriseBean getSessionBean() {
    return sessionBean;
  }

  public EnterpriseBeanBinding getSessionBeanBinding() {
    return sessionBeanBinding;
  }

  /**
   * A SessionBean is valid, if the session bean and the bindings are found.
   * @return true if this session bean is valid.
   */
  public boolean isSessionBeanValid() {
    
    if (TraceLog.isTracing) { 
      TraceLog.entry();
    }

    boolean isValid = false;    
    // Both parts must be present; a bean found without a matching binding entry counts as invalid.
    if (getSessionBean() != null && getSessionBeanBinding() != null) {
      isValid = true;
    }
    
    if (TraceLog.isTracing) { 
      TraceLog.exit(String.valueOf(isValid));
    }
    return isValid;    
  }
  
  @Override
  public String toString() {    
    String nl = AppManagementConstants.NL;
    StringBuffer result = new StringBuffer(nl);
    result.append("SessionBeanInfo").append(nl);
    result.append("----------------------------------------------------------------------").append(nl);
    result.append("SessionBean name     : ").append(getSessionBeanName()).append(nl);
    // isSessionBeanValid is called here, so printing an instance also writes its entry and exit
    // trace records when tracing is on.
    result.append("SessionBean is valid : ").append(String.valueOf(isSessionBeanValid())).append(nl);
    result.append("EJB jar filename     : ").append(getEjbJARFileName()).append(nl);
    result.append("SessionBean          : ").append(getSessionBean()).append(nl);
    result.append("SessionBeanBinding   : ").append(getSessionBeanBinding()).append(nl);
    result.append("----------------------------------------------------------------------").append(nl);
    return result.toString();
  }
  
}
