package com.ibm.bpe.api;

import com.ibm.bpe.admin.AdminService;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.EJBException;

/**
 * This is the implementation of the business flow manager
 * installation service as part of the BPE API.
 * The service delegates to the internal admin service.
 */
public class BusinessFlowManagerInstallServiceImpl
{  
  
  /**
   * Each instance keeps its own admin service and remembered class loader, so one instance must
   * not install two applications at once.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

  /**
   * The administration service that is delegated to by this service. 
   *
   *@see com.ibm.bpe.admin.AdminService
   */
  private final AdminService service;

  /**
   * Should the application class loader context be set.
   */
  private boolean _appContext = new Boolean("true").booleanValue();
	
  /**
   * Parent classloader of the application classloader.
   */
  private ClassLoader _parentClassLoader = null;
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructor of the BusinessFlowManagerInstallService object.
   */
  public BusinessFlowManagerInstallServiceImpl()
  {
    // instantiate the internal admin service 
    service = new AdminService();
  }

  /**
   * Installs new process templates into the BPC run time.
   * 
   * @param applicationName name of the application
   * @param scaComponentName name of the SCA component
   * @param scaModuleName name of the SCA module
   * @param processTemplateDefinition the process template definition
   *            
   * @return result of the installation.
   * 
   * @throws UnexpectedFailureException 
   */
  public ProcessTemplateInstallResult createProcessTemplates(String applicationName, 
      String scaComponentName, String scaModuleName, ProcessTemplateDefinition processTemplateDefinition)
      throws RemoteException, EJBException, EngineNotAuthorizedException, 
      UnexpectedFailureException, ProcessDeploymentException, ProcessException {

    // Only the names are traced; the template definition itself is never written to the trace.
    if (TraceLog.isTracing)
      TraceLog.entry("applicationName: " + applicationName
          + ", SCAComponentName: " + scaComponentName + ", SCAModuleName: "
          + scaModuleName); 

    ProcessTemplateInstallResult retVal = null;
    
    try {
      // The application class loader is set before installing so that the application's classes
      // can be resolved during deployment.
      setContext(applicationName);
      
      retVal =  service.createProcessTemplate(applicationName, scaComponentName, 
              scaModuleName, processTemplateDefinition);
    } catch (ProcessException ee) {
      // ProcessException is rethrown unchanged; the catch exists so that the finally block below
      // always runs.
      throw ee;
    } finally {
      // Resetting in finally restores the thread's previous class loader even when installation
      // fails, so the pooled thread does not keep the application loader.
      resetContext();

      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return retVal;
    
    
  }

  /**
   * Removes a process template from the runtime repository(-ies).
   * 
   * @param ptid
   *          the ID of the process template which has to be deleted
   * @param force
   *          should the template be deleted even if instances are running?
   * 
   * @throws EngineNotAuthorizedException
   * @throws UnexpectedFailureException 
   * @throws ProcessException 
   * @throws EJBException 
   */
  public void deleteProcessTemplate(PTID ptid, boolean force)
      throws RemoteException, EJBException,
      EngineNotAuthorizedException, UnexpectedFailureException, ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PTID: " + ptid);
    
    // use the internal service of the admin component
    try {
      // No class loader switch is made for deletion; only installation sets one.
      service.deleteProcessTemplate(ptid, force);
    } catch (ProcessException ee) {
      throw ee;
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Returns the name of the process template by a given template id (PTID).
   * 
   * @param ptid
   *          Process template id (PTID)
   * 
   * @return String: name of the process template
   * 
   * @exception EngineNotAuthorizedException
   * @exception UnexpectedFailureException 
   * @exception ProcessException 
   * @exception EJBException 
   */
  public String getProcessTemplateName(PTID ptid) throws RemoteException, EJBException,
  EngineNotAuthorizedException, UnexpectedFailureException, ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PTID: " + ptid);

    String templateName = null;
    // call the internal service of the AdminService
    try {
      templateName = service.getProcessTemplateName( ptid); 
    } catch (ProcessException ee) {
      throw ee;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    return templateName;
  }
  
  /**
   * Returns the name of the process template by a given template id (PTID).
   * 
   * @param ptid
   *          Process template id (PTID)
   * 
   * @return String: name of the process template
   * 
   * 
   * @throws EngineNotAuthorizedException
   * @throws UnexpectedFailureException 
   * @throws ProcessException 
   * @throws EJBException 
   * @throws RemoteException 
   */
  public String getProcessTemplateName(String ptid)
  throws RemoteException, EJBException,
  EngineNotAuthorizedException, UnexpectedFailureException, ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PTID: " + ptid);

    String templateName = null;
    // call the internal service of the AdminService
    try {
      // The string ID is passed through unparsed; the admin service handles its format.
      templateName = service.getProcessTemplateName(ptid); 
    } catch (ProcessException ee) {
      throw ee;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    return templateName;
  }
  
  /**
   * Sets the application class loader of the given application
   * as context class loader and remembers the previous one.
   * 
   * @param applicationName
   */
  private void setContext(String applicationName) {
    if (TraceLog.isTracing) TraceLog.entry(applicationName);
    
    // A null application name leaves the thread's class loader unchanged, and resetContext then
    // has nothing to restore.
    if (applicationName == null) {
    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "applicationName == null");	
    } else {
      try {
    	  if (_appContext) {
    		  // The returned loader is the one that was current before the switch; resetContext
    		  // puts it back.
    		  _parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
    		  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set application context to " + applicationName);	
    	  }
      } finally {
        if (TraceLog.isTracing) TraceLog.exit();
      }
    }

  }
	
	/**
	 * Reset the classloader to what it originally was.
	 */
	private void resetContext() {
		// Restoring happens only if a previous loader was recorded.
		if (_appContext) {
			if (_parentClassLoader != null) {
				AccessController.doPrivileged(new PrivilegedAction<Object>() {
					public Object run() {
						Thread.currentThread().setContextClassLoader(_parentClassLoader);
						return null;
					}
				});
				// The field is cleared so that a second reset cannot restore a stale loader.
				_parentClassLoader = null;
			}
		}
	}
}
