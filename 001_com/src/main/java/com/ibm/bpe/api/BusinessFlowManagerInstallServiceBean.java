package com.ibm.bpe.api;

import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.plugins.ProcessDeploymentException;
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
 * <p>The process installation service can be used to install process
 * template definitions into the BPC runtime.</p>
 */

public class BusinessFlowManagerInstallServiceBean implements SessionBean
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

  private SessionContext mySessionCtx = null;

  private static final long serialVersionUID = 1L;

  private EngineContext _context = null;

  /** 
   * Installation service
   */
  private BusinessFlowManagerInstallServiceImpl _processInstallService =
    null;

  /** 
   * Business flow service
   */
  private BusinessProcessServiceImpl _processService = null;

  /**
   * Installs new process templates into the BPC runtime.
   * 
   * @param applicationName name of the application
   * @param scaComponentName name of the SCA component
   * @param scaModuleName name of the SCA module
   * @param processTemplateDefinition the process template definition
   * 
   * @throws EngineParameterNullException 
   * @throws ProcessException 
   * @throws EngineProcessNotAuthorizedException 
   * @throws UnexpectedFailureException 
   */
  public ProcessTemplateInstallResult createProcessTemplates(String applicationName, 
      String scaComponentName, String scaModuleName, ProcessTemplateDefinition processTemplateDefinition)
      throws java.rmi.RemoteException, EJBException, EngineNotAuthorizedException, 
      UnexpectedFailureException, ProcessDeploymentException, ProcessException {

    // The same method name is passed to every parameter exception so the message names this
    // operation.
    String MethodName = "createProcessTemplates";
    ProcessTemplateInstallResult retVal = null;

    // check parameters
    if (applicationName == null || applicationName.length() == 0)
    {
      // Null and empty names are both rejected here, before any authorization check or call into
      // the installation service.
      throw new EngineParameterNullException(new Object[] {
          "applicationName", MethodName });
    }
    if (scaComponentName == null || scaComponentName.length() == 0)
    {
      throw new EngineParameterNullException(new Object[] {
          "SCAComponentName", MethodName });
    }
    if (scaModuleName == null || scaModuleName.length() == 0)
    {
      throw new EngineParameterNullException(new Object[] {
          "SCAModuleName", MethodName });
    }
    // Only null is checked for the definition; its content is left to the installation service.
    if (processTemplateDefinition == null)
    {
      throw new EngineParameterNullException(new Object[] {
        "processTemplateDefinition", MethodName });
    }
    
    // check authorization
    if (!isSysAdmin(mySessionCtx)
        && !isProcessInstaller(mySessionCtx) && WSSecurityHelper.isServerSecurityEnabled())
    {
      // Access is denied only when server security is enabled and the caller is neither a system
      // administrator nor a process installer; with security off every caller passes.
      throw new EngineProcessNotAuthorizedException(new Object[] {
          mySessionCtx.getCallerPrincipal(), MethodName,
          applicationName });
    }

    // call the implementation of the service
    retVal = _processInstallService.createProcessTemplates(applicationName, scaComponentName, scaModuleName, processTemplateDefinition);

    // The result comes straight from the installation service and is null only if that service
    // returns null.
    return retVal;
  }

  /**
   * Removes a process template from the runtime repository(-ies).
   * 
   * @param ptid the ID of the process template which has to be deleted
   * @param force should the template be deleted even if instances
   *      are running?
   * @throws EngineNotAuthorizedException
   * @throws ProcessException 
   * @throws IdWrongFormatException 
   * @throws UnexpectedFailureException 
   */
  public void deleteProcessTemplate( PTID ptid, boolean force )
    throws java.rmi.RemoteException, EJBException,
    EngineNotAuthorizedException, IdWrongFormatException, UnexpectedFailureException,
    ProcessException {
    String MethodName = "deleteProcessTemplate";

    // check parameters
    if (ptid == null)
    {
      // A null template ID is reported as a wrong ID format, not as a null parameter as in the
      // other methods.
      throw new IdWrongFormatException(new Object[] { "PTID" });
    }

    // check authorization 
    if ( isSysAdmin(mySessionCtx)==false 
      && isProcessInstaller(mySessionCtx)==false 
      && WSSecurityHelper.isServerSecurityEnabled())
    {
      // Building this exception queries the template name, so a failing lookup surfaces in place
      // of the authorization error.
      throw new EngineProcessNotAuthorizedException(new Object[] {
          mySessionCtx.getCallerPrincipal(), MethodName,
          _processInstallService.getProcessTemplateName(ptid) });
    }

    // call the implementation of the service
    _processInstallService.deleteProcessTemplate(ptid, force);

  }

  /**
   * <p>
   * Deletes a process template identified by its string ID.
   * </p>
   * 
   * @param ptidString template id
   * @param force deletes the process template, even if active instances exist.
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineParameterNullException
   * @throws ProcessException 
   * @throws IdWrongFormatException 
   * @throws IdWrongTypeException
   * @throws UnexpectedFailureException 
   * @throws RemoteException 
   * @throws EJBException 
   */
  public void deleteProcessTemplate( String ptidString, boolean force ) 
    throws java.rmi.RemoteException, EJBException, EngineNotAuthorizedException, 
      IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, ProcessException {
    String MethodName = "deleteProcessTemplate";

    // verify correct parameters
    if (ptidString == null || ptidString.length() == 0)
    {
      throw new EngineParameterNullException(new Object[] {
          "ptid", MethodName });
    }
    
    // check authorization 
    if ( isSysAdmin(mySessionCtx)==false 
      && isProcessInstaller(mySessionCtx)==false 
      && WSSecurityHelper.isServerSecurityEnabled())
    {
      // The template name is looked up from the raw string before that string has been parsed as a
      // PTID.
      throw new EngineProcessNotAuthorizedException(new Object[] {
        mySessionCtx.getCallerPrincipal(), MethodName,
        _processInstallService.getProcessTemplateName(ptidString) });
    }
    
    // Authorization is checked before parsing, so an unauthorized caller with a malformed ID gets
    // the authorization error.
    OID oid = IdHelper.newOID(ptidString);
    
    if (oid instanceof PTID) {
      // Delegating to the PTID overload repeats the authorization check and then performs the
      // delete.
      deleteProcessTemplate( (PTID) oid, force);
    } else {
      if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PTID");
      // The string parsed to an ID of another type, so it is rejected rather than cast.
      throw new IdWrongTypeException(new Object[] {ptidString});
    }
  }

  /**
   * <p>Retrieve the graphics of a process template from the engine.
   * The process template is identified by its string ID.</p>
   * 
   * @param ptidString is the identifier for the process template
   * @param kind represents the type of output graphics format
   * @param option represents the detailed option for graphics.
   *   
   * @return the requested graphics represented as a byte[].
   */
  public byte[] getGraphics
    (String ptidString, String kind, String option)
    throws RemoteException, EJBException, EngineNotAuthorizedException,
    EngineParameterNullException, IdWrongTypeException, InvalidParameterException,
    ObjectDoesNotExistException, ProcessException, UnexpectedFailureException {
    String MethodName = "getGraphics";

    // check parameters
    if (ptidString == null || ptidString.length() == 0)
    {
      throw new EngineParameterNullException(new Object[] {
          "ptid", MethodName });
    }

    // No authorization check is made here; the caller's identity and roles go to the process
    // service through the engine context.
    OID oid = IdHelper.newOID(ptidString);
    
    if (oid instanceof PTID) {
      // The string overload only parses the ID and hands the PTID to the other overload.
      return getGraphics( (PTID) oid, kind, option);
    } else {
      if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PTID");
      throw new IdWrongTypeException(new Object[] {ptidString});
    }

  }

  /**
   * <p>Retrieve the graphics of a process template from the engine.</p>
   * 
   * @param oid is the identifier of the process template to which a
   *   diagram should be fetched
   * 
   * @param kind the graphics format.
   * 
   * @param option the option is an identification of the type
   * of graphics.
   * 
   * @return graphics object. The encoding depends on the kind of
   * graphics delivered.
   *
   * @exception EngineNotAuthorizedException
   * @exception EngineParameterNullException 
   * @exception IdWrongFormatException
   * @exception IdWrongTypeException
   * @exception InvalidParameterException       
   * @exception ObjectDoesNotExistException
   * @exception ProcessException
   * @exception UnexpectedFailureException
   */
  public byte[] getGraphics
    (PTID oid, String kind, String option)
    throws RemoteException, EJBException, EngineNotAuthorizedException,
    EngineParameterNullException,IdWrongFormatException, IdWrongTypeException, InvalidParameterException,
    ObjectDoesNotExistException, ProcessException, UnexpectedFailureException {
    // save the current caller context
    setContext(mySessionCtx);   

    // delegate to service impl
    return _processService.getGraphics(oid, kind, option, _context);
  }


  /*
   * (non-Javadoc)
   * 
   * @see javax.ejb.SessionBean#ejbActivate()
   */
  public void ejbActivate()
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean activated...");

  }
  
  /**
   * The service objects and the engine context are created once per bean instance and reused for
   * every call on that instance.
   */
  public void ejbCreate() throws CreateException
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean created...");

    //instantiate a BusinessFlowManagerInstallServiceImpl object
    _processInstallService = new BusinessFlowManagerInstallServiceImpl();
    
    //instantiate a BusinessProcessService object
    _processService = new BusinessProcessServiceImpl();
    
    //instantiate a EngineContext object
    _context = new EngineContextImpl();

    
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.ejb.SessionBean#ejbPassivate()
   */
  public void ejbPassivate()
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean passivated...");

  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.ejb.SessionBean#ejbRemove()
   */
  public void ejbRemove()
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean removed...");

  }

  /**
   * This returns null until the container has called setSessionContext.
   */
  public SessionContext getSessionContext()
  {
    return mySessionCtx;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
   */
  public void setSessionContext(SessionContext sessCtx)
  {
    mySessionCtx = sessCtx;
  }

  /**
   * enforceRollbackIfError
   * 
   * @param t is the exception that has occured
   */
  private void enforceRollbackIfError(Throwable t)
  {
    if (t == null)
      return;
    else
    {
      // The transaction is marked for rollback only when a throwable is given; null is a no-op.
      mySessionCtx.setRollbackOnly();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, t);
    }
  }
  
  /**
   * Check the calling principal whether it is system administrator. 
   */
  private final boolean isSysAdmin(SessionContext sessionCtx) 
  {
    // Role names must match the security roles that the deployment assigns to this bean.
    return  sessionCtx.isCallerInRole("BPESystemAdministrator");
  }
  
  /**
   * Check whether the calling 
   * principal is process installer. 
   */
  private final boolean isProcessInstaller(SessionContext sessionCtx)
  {
    return  sessionCtx.isCallerInRole("BPEProcessInstaller");
  }

  /**
   * Copies the caller principal and its roles into the engine context.
   * 
   * @param ctx
   */
  private final void setContext(SessionContext ctx)
  {
    // This assumes the container always supplies a caller principal; a null one would fail on
    // getName.
    Principal caller = ctx.getCallerPrincipal();
    _context.setPrincipal(caller.getName());
    _context.setSystemAdministrator(ctx.isCallerInRole("BPESystemAdministrator"));
    // The monitor role is copied into the context as well, though installer checks here use only
    // the administrator and installer roles.
    _context.setSystemMonitor(ctx.isCallerInRole("BPESystemMonitor"));
  }
  

}
