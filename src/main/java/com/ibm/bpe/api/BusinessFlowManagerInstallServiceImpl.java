package com.ibm.bpe.api;

import com.ibm.bpe.admin.AdminService;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.EJBException;

/**
 * <p>
 * The business flow manager install service indicates an installation, a test or an administrative payload context.
 */
public class BusinessFlowManagerInstallServiceImpl
{
	/** Copyright notice */
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Software 2006, 2007.\n\n";	

	/** Admin service implementation to create and delete templates. */
	private final AdminService service;
	
	/** Application context switch. */
	private boolean _appContext = new Boolean("true");

	/** Parent ClassLoader to restore thread behaviour. */
	private ClassLoader _parentClassLoader = null;

	private static final long serialVersionUID = 1L;
			

	/** Constructor   
	 */
	public BusinessFlowManagerInstallServiceImpl()
	{
		service = new AdminService();
	}
	
	
	//------------------------------------------------
	// API implementation of install service interface : BEGIN 
	//------------------------------------------------

	/**
	 * This method represents the API implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#createProcessTemplates(String, String, String, ProcessTemplateDefinition)
	 */
	public ProcessTemplateInstallResult createProcessTemplates(
			String applicationName,
		    String SCAComponentName,
		    String SCAModuleName,
		    com.ibm.bpe.api.ProcessTemplateDefinition processTemplateDefinition)
		throws RemoteException, EJBException, EngineNotAuthorizedException, UnexpectedFailureException, com.ibm.bpe.plugins.ProcessDeploymentException, ProcessException
	{
		if( TraceLog.isTracing )
			TraceLog.entry("applicationName: " + applicationName + ", SCAComponentName: " + SCAComponentName + ", SCAModuleName: " + SCAModuleName);
			
		try 
		{
			// The application class loader is installed before template creation and restored in
			// the finally block, so the thread is reset even when creation throws.
			setContext(applicationName);
			return service.createProcessTemplate(applicationName, SCAComponentName, SCAModuleName, processTemplateDefinition);
		}
		catch (ProcessException xcpt)
		{
			// Rethrown unchanged; the catch exists only so the finally block runs with no wrapping
			// of the exception.
			throw xcpt;
		}
		finally
		{
			resetContext();
			if( TraceLog.isTracing ) 
				TraceLog.exit();
		}
	}	

	/**
	 * This method represents the API implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#deleteProcessTemplate(PTID, boolean)
	 */
	public void deleteProcessTemplate( 
				PTID ptid,
				boolean forceDeleteInstance)
		throws RemoteException,
		EJBException,
		EngineNotAuthorizedException,
		UnexpectedFailureException,
		ProcessException
	{
		if( TraceLog.isTracing ) 
			TraceLog.entry("PTID: " + ptid);
		
		try
		{
			// Deletion runs without switching the thread class loader, unlike creation.
			service.deleteProcessTemplate(ptid, forceDeleteInstance);
		}
		catch (ProcessException xcpt)
		{
			throw xcpt;
		}
		finally
		{
			if( TraceLog.isTracing ) 
				TraceLog.exit();
		}
	}
	

	/**
	 * This method represents the API implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#getProcessTemplateName(PTID)
	 */	
	public String getProcessTemplateName( 
				PTID ptid)
		throws RemoteException,
		EJBException,
		EngineNotAuthorizedException,
		UnexpectedFailureException,
		ProcessException
	{
		if( TraceLog.isTracing )
			TraceLog.entry("PTID: " + ptid);
		
		try
		{
			return service.getProcessTemplateName(ptid); 
		}
		catch (ProcessException xcpt)
		{
			throw xcpt;
		}
		finally
		{
			if( TraceLog.isTracing )
				TraceLog.exit();
		}
	}

	
	/**
	 * This method represents the API implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#getProcessTemplateName(String)
	 */	
	public String getProcessTemplateName( 
				String ptid)
		throws RemoteException,
		EJBException,
		EngineNotAuthorizedException,
		UnexpectedFailureException,
		ProcessException
	{
		if( TraceLog.isTracing )
			TraceLog.entry("PTID: " + ptid);
		
		try
		{
			return service.getProcessTemplateName(ptid); 
		}
		catch (ProcessException xcpt)
		{
			throw xcpt;
		}
		finally
		{
			if( TraceLog.isTracing )
				TraceLog.exit();
		}
	}

	
	//------------------------------------------------
	// API implementation of install service interface : END 
	//------------------------------------------------

	
	//------------------------------------------------
	// Private helper methods : BEGIN 
	//------------------------------------------------
	
  	/**
  	 * This method sets the class loader of the given application on the current thread
  	 *
  	 */
	private void setContext(String applicationName)
	{
		if( TraceLog.isTracing )
			TraceLog.entry(applicationName);
		
		// A null application name skips the class loader switch, and resetContext then has no
		// saved loader to restore.
		if (applicationName == null)
		{
			if( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "applicationName == null");
			return;
		}
  		
		try
		{
			// The switch is governed by this instance flag, which is initialised to true.
			if (_appContext == true) {
				// set application classloader to thread
				_parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
					
				if( TraceLog.isTracing )
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set application context to " + applicationName);
			}
		}
		finally
		{
			if( TraceLog.isTracing )
				TraceLog.exit();
		}
	}
		
	/**
	 * Reset the context.
	 */
	private void resetContext()
	{
		// restore the parent classloader on the thread
		if (_appContext == true && _parentClassLoader != null)
		{
			// Setting the thread context class loader is done inside a privileged block so that
			// the permission check is made against this code and not the callers on the stack.
			AccessController.doPrivileged(new PrivilegedAction()
			{
				public Object run()
				{
					Thread.currentThread().setContextClassLoader(_parentClassLoader);	
					return null;
				}
			});	
			// Clearing the saved loader makes a second reset a no-op, and keeps a stale loader
			// from being restored later.
			_parentClassLoader = null;
		}
    }
	
	//------------------------------------------------
	// Private helper methods : END 
	//------------------------------------------------		

}
