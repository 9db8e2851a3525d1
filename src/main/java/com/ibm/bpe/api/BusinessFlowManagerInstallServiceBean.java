package com.ibm.bpe.api;

import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.security.WSSecurityHelper;

import java.rmi.RemoteException;
import java.security.Principal;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>
 * The process manager install service indicates an installation, a test or an administrative payload context.
 */
public class BusinessFlowManagerInstallServiceBean
	implements SessionBean
{
	/** Copyright notice */
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Software 2006, 2007.\n\n";	

	/** The session context is provided by the EJB container. */
    private javax.ejb.SessionContext mySessionCtx = null;

	private static final long serialVersionUID = 1L;
	
	// EngineContext to pass communication data to the process service implementation.
	private EngineContext _context				      = null;	

	/** The BFM install service implementation holds the API logic. */
	private BusinessFlowManagerInstallServiceImpl _processInstallService = null;
	/** The BFM service implementation holds the API logic. */
	private BusinessProcessServiceImpl _processService = null;

	//------------------------------------------------
	// EJB implementation of install and process service interface : BEGIN 
	//------------------------------------------------
	

	/**
	 * This method represents the EJB implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#createProcessTemplates(String, String, String, ProcessTemplateDefinition)
	 */
	public com.ibm.bpe.api.ProcessTemplateInstallResult createProcessTemplates(
				String applicationName,
			    String SCAComponentName,
			    String SCAModuleName,
			    com.ibm.bpe.api.ProcessTemplateDefinition processTemplateDefinition)
		throws java.rmi.RemoteException,
		EJBException,	
		EngineNotAuthorizedException,
		UnexpectedFailureException, 
		com.ibm.bpe.plugins.ProcessDeploymentException, 
		ProcessException
	{
		final String methodName = "createProcessTemplates";
		
		// Null and empty strings are both rejected for each identifying name, before any
		// authorization check or service call is made.
		if (applicationName == null || applicationName.length() == 0)
			throw new EngineParameterNullException(new Object[]{"applicationName",methodName});
    	
		if (SCAComponentName == null || SCAComponentName.length() == 0)
			throw new EngineParameterNullException(new Object[]{"SCAComponentName",methodName});
		
		if (SCAModuleName == null || SCAModuleName.length() == 0)
			throw new EngineParameterNullException(new Object[]{"SCAModuleName",methodName});
		
		if (processTemplateDefinition == null)
			throw new EngineParameterNullException(new Object[]{"processTemplateDefinition",methodName});

		// Callers outside both the system administrator and process installer roles are rejected
		// only while server security is enabled; with security off every caller passes. The role
		// checks run first, so they are evaluated even when security is disabled.
		if ( !isSysAdmin(mySessionCtx) && !isProcessInstaller(mySessionCtx) && WSSecurityHelper.isServerSecurityEnabled())
			throw new EngineProcessNotAuthorizedException(new Object[]{mySessionCtx.getCallerPrincipal(),methodName,applicationName});

		return _processInstallService.createProcessTemplates(
						applicationName,
				  		SCAComponentName,
				  		SCAModuleName,
				  		processTemplateDefinition);
	}

	
	/**
	 * This method represents the EJB implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#deleteProcessTemplate(PTID, boolean)
	 */
	public void deleteProcessTemplate( 
				PTID ptid,
				boolean forceDeleteInstance)
		throws java.rmi.RemoteException,
		EJBException,
		EngineNotAuthorizedException,
		IdWrongFormatException,
		UnexpectedFailureException,
		ProcessException
	{
		final String methodName = "deleteProcessTemplate";
		
		// A null id is reported as a wrong-format id, not as a null parameter as in the string
		// overload.
		if (ptid == null)
			throw new IdWrongFormatException(new Object[]{"PTID"});
    	
		// The exception message includes the template name, so a rejected caller still triggers a
		// lookup through the install service before the exception is thrown.
		if ( !isSysAdmin(mySessionCtx) && !isProcessInstaller(mySessionCtx) && WSSecurityHelper.isServerSecurityEnabled())
			throw new EngineProcessNotAuthorizedException(new Object[]{mySessionCtx.getCallerPrincipal(),methodName,_processInstallService.getProcessTemplateName(ptid)});
		
		_processInstallService.deleteProcessTemplate(
						ptid,
						forceDeleteInstance);
	}
	
	
	/**
	 * This method represents the EJB implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#deleteProcessTemplate(String, boolean)
	 */
	public void deleteProcessTemplate( 
				String ptid,
				boolean forceDeleteInstance)
		throws java.rmi.RemoteException,
		EJBException,
		EngineNotAuthorizedException,
		IdWrongFormatException,
		IdWrongTypeException,	
		UnexpectedFailureException,
		ProcessException
	{
		final String methodName = "deleteProcessTemplate";
		
		if (ptid == null || ptid.length() == 0)
			throw new EngineParameterNullException(new Object[]{"ptid",methodName});
    	
		// Authorization happens on the raw string, before it is parsed into an id. The template
		// name lookup in the message therefore uses the unparsed string.
		if ( !isSysAdmin(mySessionCtx) && !isProcessInstaller(mySessionCtx) && WSSecurityHelper.isServerSecurityEnabled())
			throw new EngineProcessNotAuthorizedException(new Object[]{mySessionCtx.getCallerPrincipal(),methodName,_processInstallService.getProcessTemplateName(ptid)});
		
	    // The string is parsed into a generic id; only a PTID is accepted. Any other id kind is
	    // traced and rejected with IdWrongTypeException carrying the original string.
	    OID oid = IdHelper.newOID(ptid);
                
	    // Delegating to the PTID overload repeats its null and authorization checks on the parsed
	    // id.
	    if(oid instanceof PTID)
	    	deleteProcessTemplate((PTID) oid, forceDeleteInstance);
	      
	    else {
	      if( TraceLog.isTracing)
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PTID");
	      throw new IdWrongTypeException(new Object[] { ptid });
	    } 	
	}

	
	/**
	 * This method represents the EJB implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#getGraphics(String, String, String)
	 */	
	public byte[] getGraphics(
			  String ptid,
			  String source,
			  String format)
		throws RemoteException,
			   EJBException,
			   EngineNotAuthorizedException,
			   EngineParameterNullException,
			  IdWrongTypeException,
			  InvalidParameterException,
			  ObjectDoesNotExistException,
			  ProcessException,
			  UnexpectedFailureException
	{
		final String methodName = "getGraphics";
		if (ptid == null || ptid.length() == 0)
			throw new EngineParameterNullException(new Object[]{"ptid",methodName});
		// Unlike the other entry points, the graphics methods perform no role check here; caller
		// identity and roles are handed to the process service through the engine context instead.
		OID oid = IdHelper.newOID(ptid);
		if(oid instanceof PTID)
	    	return getGraphics((PTID) oid, source, format);
	    else {
	      if( TraceLog.isTracing)
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PTID");
	      throw new IdWrongTypeException(new Object[] { ptid });
	    } 	
	}

	
	/**
	 * This method represents the EJB implementation of the business flow manager install service.
	 * 
	 * @see com.ibm.bpe.api.BusinessFlowManagerInstallService#getGraphics(PTID, String, String)
	 */	
	public byte[] getGraphics(
			  PTID ptid,
			  String source,
			  String format)
		throws RemoteException,
		EJBException,
		EngineNotAuthorizedException,
		EngineParameterNullException,
		IdWrongFormatException,
		IdWrongTypeException,
		InvalidParameterException,
		ObjectDoesNotExistException,
		ProcessException,
		UnexpectedFailureException
	{
		// The shared engine context is refreshed with the current caller on every call, since the
		// same bean instance serves successive callers and must not carry over a previous
		// principal or role.
		setContext(mySessionCtx);
		
		return _processService.getGraphics(ptid, source, format, _context);
	}
	
	

	//------------------------------------------------
	// EJB implementation of install service interface : END 
	//------------------------------------------------

	//------------------------------------------------
	// EJB implementation of session bean interface : BEGIN 
	//------------------------------------------------
	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate()
	{
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean activated..." );
	}

	/**
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException
	{
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean created..." );
		
		// All three collaborators are created once per bean instance here, so they stay null until
		// the container calls ejbCreate.
		_processInstallService = new BusinessFlowManagerInstallServiceImpl();
		_processService        = new BusinessProcessServiceImpl();
		_context               = new EngineContextImpl();
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate()
	{
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean passivated..." );
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove()
	{
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean removed..." );
	}

	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	/**
	 * 
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext ctx)
	{
    	mySessionCtx = ctx;
	}

	//------------------------------------------------
	// EJB implementation of session bean interface : END 
	//------------------------------------------------

	//------------------------------------------------
	// Private helper methods : BEGIN 
	//------------------------------------------------
	
	/**
	 * This method switches the transaction context to rollback only
	 * if an error object was provided.
	 *   
	 * @param error			Object to check whether transaction must be rolled back.	 
	 */
	private void enforceRollbackIfError(Throwable error)
	{
		// A null error leaves the transaction untouched; any non-null one marks it rollback-only
		// before tracing.
		if( null != error)
		{
			mySessionCtx.setRollbackOnly();
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_EVENT, error );
		}
	}
	
	/**
	 * An invocation to this method will check whether the passed
	 * <code>ctx</code> denotes a system administrator.
	 * 
	 * @param ctx Session context of current method invocation.
	 * @return <code>true</code> if authorized system administrator, <code>false</code>
	 * if not system administrator.
	 */
	private final boolean isSysAdmin(SessionContext ctx)
	{
		//NOPMD - to avoid PMD warnings used temp local variable - keep for readability
		final String sysAdminRole = "BPESystemAdministrator";
		return ctx.isCallerInRole(sysAdminRole);
	}

	/**
	 * An invocation to this method will check whether the passed
	 * <code>ctx</code> denotes a process installer.
	 * 
	 * @param ctx Session context of current method invocation
	 * @return <code>true</code> if authorized process installer, <code>false</code>
	 * if not process installer.
	 */
	private final boolean isProcessInstaller(SessionContext ctx)
	{
		//NOPMD - to avoid PMD warnings used temp local variable - keep for readability
		final String processInstallerRole = "BPEProcessInstaller";
		return ctx.isCallerInRole(processInstallerRole);
	}
	
	
	private final void setContext(SessionContext ctx)
	{
		Principal principal = ctx.getCallerPrincipal();
		
    	// The caller principal is dereferenced directly, so a container returning no principal
    	// would fail here.
    	_context.setPrincipal(principal.getName());
    	
    	//NOPMD - to avoid PMD warnings used temp local variable - keep for readability
		final String sysAdminRole = "BPESystemAdministrator";
    	// Only administrator and monitor flags are passed on; the process installer role is not
    	// part of the engine context.
    	_context.setSystemAdministrator(ctx.isCallerInRole(sysAdminRole));
    	
    	//NOPMD - to avoid PMD warnings used temp local variable - keep for readability
		final String sysMonitorRole = "BPESystemMonitor";
    	_context.setSystemMonitor(ctx.isCallerInRole(sysMonitorRole));
	}
	
	//------------------------------------------------
	// Private helper methods : END 
	//------------------------------------------------		

}
