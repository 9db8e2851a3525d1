package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.security.Principal;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/*
 * The Business Process Service. 
 * The class implements the SessionBean interface and the LocalBusinessFlowManagerService interface.
 *  
 * Processing is delegated to the BusinessProcessServiceImpl class.
 * 
 */
public class BusinessFlowManagerBean implements SessionBean, LocalBusinessFlowManagerService {

  // the session context 
  private SessionContext mySessionCtx = null;
  
  // the engine context, filled from the session context and passed to most methods
  private EngineContext _context = new EngineContextImpl();
  
  /**
   * Created in ejbCreate and null until then. Every business method and enforceRollbackIfError
   * dereference it, so they rely on the container calling ejbCreate before any business method.
   */
  BusinessProcessServiceImpl _processService = null;
 
 
  /**
   * Passes the message to the service under the current caller's context. Each of the following
   * business methods uses the same set-context, delegate, record-and-rethrow structure.
   */
  public void sendMessage( String processTemplateName,
                           String operation,
                           String eventHandlerName,
                           String correlationData, 
                           ClientObjectWrapper clientData,
                           ReplyContextWrapper replyContext ) throws EngineNotAuthorizedException,
                                                                    EngineParameterNullException,
                                                                    IdAndCorrelationSetMismatchException,
                                                                    IdWrongFormatException,
                                                                    MissingPartsException,
                                                                    ObjectDoesNotExistException,
                                                                    ProcessException,
                                                                    ProcessInstanceNotUniqueException,
                                                                    UnexpectedFailureException, 
                                                                    RemoteException, EJBException {
    // Every business method follows this pattern: record a declared exception or an Error in
    // error, rethrow it unchanged, and let the finally block decide on rollback. An exception type
    // left out of the catch list propagates with error still null, so no rollback is marked for it
    // here.
    Throwable error = null;
    try {
      // Has to run before the delegated call so the service sees this caller's identity, roles and
      // groups. It sits inside the try, so an Error thrown while filling the context is recorded
      // as well.
      setContext( mySessionCtx);
      // The service receives whatever ClientObjectWrapperHelper.resetApplicationName returns for
      // clientData, not the argument as passed in.
      _processService.sendMessage( processTemplateName, operation, eventHandlerName, correlationData, ClientObjectWrapperHelper.resetApplicationName(clientData), replyContext, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc;
      throw exc;
    } catch ( EngineParameterNullException exc ) {
      error = exc;
      throw exc;
    } catch ( IdAndCorrelationSetMismatchException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( MissingPartsException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( ProcessInstanceNotUniqueException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc;
      throw exc;
    } catch ( ProcessException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      // Also runs on a normal return; error is then null and nothing is marked or traced.
      enforceRollbackIfError(error);
    }
  }  

 
  /**
   * Same handling as the six-argument sendMessage; waitTime and planningServiceVersion are passed
   * to the service unchanged and are not checked here.
   */
  public void sendMessage( String processName,
                           String operation,
                           String eventHandlerName,
                           String correlationData, 
                           ClientObjectWrapper clientData,
                           ReplyContextWrapper replyContext,
                           int waitTime,
                           String planningServiceVersion ) throws EngineNotAuthorizedException,
                                                                  EngineParameterNullException,
                                                                  IdAndCorrelationSetMismatchException,
                                                                  IdWrongFormatException,
                                                                  MissingPartsException,
                                                                  ObjectDoesNotExistException,
                                                                  ProcessException,
                                                                  ProcessInstanceNotUniqueException,
                                                                  UnexpectedFailureException, 
                                                                  RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx );
      _processService.sendMessage( processName, operation, eventHandlerName, correlationData, ClientObjectWrapperHelper.resetApplicationName(clientData), replyContext, waitTime, planningServiceVersion, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineParameterNullException exc ) {
      error = exc;
      throw exc;
    } catch ( IdAndCorrelationSetMismatchException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( MissingPartsException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( ProcessInstanceNotUniqueException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc;
      throw exc;
    } catch ( ProcessException exc ) { 
      error = exc; 
      throw exc; 
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  } 


  
  /**
   * The name-based lookup can also fail with IdWrongTypeException, so it gets its own catch
   * clause. The catch list of each method mirrors its throws clause.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate( String activityName,
                                                                 String templateName ) throws EngineNotAuthorizedException,
                                                                                              IdWrongFormatException,
                                                                                              IdWrongTypeException,
                                                                                              ObjectDoesNotExistException,
                                                                                              UnexpectedFailureException, 
                                                                                              RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getActivityServiceTemplate( activityName, templateName, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc;
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  } 


  
  /**
   * The ID-based lookup does not declare IdWrongTypeException, so it has no catch clause for it.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate( VTID processId, 
                                                                 ATID activityId ) throws EngineNotAuthorizedException,
                                                                                          IdWrongFormatException,
                                                                                          ObjectDoesNotExistException,
                                                                                          UnexpectedFailureException, 
                                                                                          RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getActivityServiceTemplate( processId, activityId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc;
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  } 



  public boolean isBusinessProcessAdministrator() throws RemoteException, EJBException {
    // Typed as Error because only Errors are caught in this method. A RuntimeException from the
    // service leaves it null and does not mark the transaction.
    Error error = null;
    try {
      setContext( mySessionCtx );
      return _processService.isBusinessProcessAdministrator( _context );      
    } catch ( Error err ) { 
      error = err;
      throw err;
    } finally {
      enforceRollbackIfError(error);
    }
  } 


  
  public boolean isBusinessProcessMonitor() throws RemoteException, EJBException {
    // Typed as Error for the same reason as in isBusinessProcessAdministrator; only Errors lead to
    // a rollback decision here.
    Error error = null;
    try {
      setContext( mySessionCtx );
      return _processService.isBusinessProcessMonitor( _context );      
    } catch ( Error err ) { 
      error = err;
      throw err;
    } finally {
      enforceRollbackIfError(error);
    }
  } 



  /**
   * Of the getClientUISettings overloads, only the service-name lookup and the activity-ID lookup
   * declare ServiceNotUniqueException, and only the String-based ones declare
   * IdWrongTypeException.
   */
  public CustomClientSettings getClientUISettings( String serviceName ) throws EngineNotAuthorizedException,
                                                                               EngineWrongKindException,
                                                                               IdWrongFormatException,
                                                                               IdWrongTypeException,
                                                                               ObjectDoesNotExistException,
                                                                               ServiceNotUniqueException,
                                                                               UnexpectedFailureException, 
                                                                               RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings( serviceName, _context );                                              
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( ServiceNotUniqueException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  }



  public CustomClientSettings getClientUISettings( PTID processTemplateId ) throws EngineNotAuthorizedException,
                                                                                   EngineWrongKindException,
                                                                                   IdWrongFormatException,
                                                                                   ObjectDoesNotExistException,
                                                                                   UnexpectedFailureException, 
                                                                                   RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings( processTemplateId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  } 
  

  public CustomClientSettings getClientUISettings( PIID processId ) throws EngineNotAuthorizedException,
                                                                           EngineWrongKindException,
                                                                           IdWrongFormatException,
                                                                           ObjectDoesNotExistException,
                                                                           UnexpectedFailureException, 
                                                                           RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings( processId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  }   


  
  public CustomClientSettings getClientUISettings( AIID activityId ) throws EngineNotAuthorizedException,
                                                                            EngineWrongKindException,
                                                                            IdWrongFormatException,
                                                                            ObjectDoesNotExistException,
                                                                            ServiceNotUniqueException,
                                                                            UnexpectedFailureException, 
                                                                            RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings( activityId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( ServiceNotUniqueException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  }                                                                                                                                                           




  public CustomClientSettings getClientUISettings(String serviceName, String operationName) throws EngineNotAuthorizedException,
                                                                                                  EngineWrongKindException,
                                                                                                  IdWrongFormatException,
                                                                                                  IdWrongTypeException,
                                                                                                  ObjectDoesNotExistException,
                                                                                                  UnexpectedFailureException, 
                                                                                                  RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings(serviceName, operationName, _context);
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
       error = exc; 
       throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }    
  }                                                                        
  
  
  
   /**
    * The template and activity template IDs are passed to the service together; neither is checked
    * here.
    */
   public CustomClientSettings getClientUISettings( VTID processTemplateId,
                                                   ATID activityTemplateId ) throws EngineNotAuthorizedException,
                                                                                    EngineWrongKindException,
                                                                                    IdWrongFormatException,
                                                                                    ObjectDoesNotExistException,
                                                                                    UnexpectedFailureException, 
                                                                                    RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings(processTemplateId, activityTemplateId, _context);
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
    
  }                                                                         

  
  
  /**
   * @see LocalBusinessFlowManagerService#getInputClientUISettings(String)
   */
  public CustomClientSettings getInputClientUISettings(final String processTemplateId) throws  EngineNotAuthorizedException,
                                                                                              EngineWrongKindException,
                                                                                              IdWrongFormatException,
                                                                                              IdWrongTypeException,
                                                                                              ObjectDoesNotExistException,
                                                                                              UnexpectedFailureException, 
                                                                                              RemoteException, EJBException {
    // The String variant also declares IdWrongTypeException; the PIID variant below does not, so
    // its catch list omits it.
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return _processService.getInputClientUISettings(processTemplateId, _context);
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }   
  }                                                                                                                                                                                                                                                                    
  
  
  
  /**
   * @see LocalBusinessFlowManagerService#getInputClientUISettings(PIID)
   */
  public CustomClientSettings getInputClientUISettings(final PIID processId) throws  EngineNotAuthorizedException,
                                                                                     EngineWrongKindException,
                                                                                     IdWrongFormatException,
                                                                                     ObjectDoesNotExistException,
                                                                                     UnexpectedFailureException, 
                                                                                     RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getInputClientUISettings(processId, _context);
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }   
  }            
  
  
  
 
  /**
   * @see LocalBusinessFlowManagerService#getOutputClientUISettings(String)
   */
  public CustomClientSettings getOutputClientUISettings(final String processTemplateId) throws  EngineNotAuthorizedException, 
                                                                                               EngineWrongKindException,
                                                                                               IdWrongFormatException, 
                                                                                               IdWrongTypeException,
                                                                                               ObjectDoesNotExistException,
                                                                                               UnexpectedFailureException, 
                                                                                               RemoteException, EJBException {
    // The String variant also declares IdWrongTypeException; the PIID variant below does not.
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getOutputClientUISettings( processTemplateId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }  
  }
  
  
  /**
   * @see LocalBusinessFlowManagerService#getOutputClientUISettings(PIID)
   */
  public CustomClientSettings getOutputClientUISettings(final PIID processId) throws  EngineNotAuthorizedException,
                                                                                      EngineWrongKindException,
                                                                                      IdWrongFormatException, 
                                                                                      ObjectDoesNotExistException,
                                                                                      UnexpectedFailureException, 
                                                                                      RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getOutputClientUISettings( processId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }  
  }


  
  public EventHandlerTemplateData[] getActiveEventHandlers( String processTemplateName ) throws EngineNotAuthorizedException,
                                                                                                IdWrongFormatException,
                                                                                                IdWrongTypeException,
                                                                                                ObjectDoesNotExistException,
                                                                                                UnexpectedFailureException, 
                                                                                                RemoteException, EJBException {
    // The template-name variant also declares IdWrongTypeException; the PIID variant below does
    // not.
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getActiveEventHandlers( processTemplateName, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc; 
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  }


  
  public EventHandlerTemplateData[] getActiveEventHandlers( PIID processInstanceId ) throws EngineNotAuthorizedException,
                                                                                            IdWrongFormatException,
                                                                                            ObjectDoesNotExistException,
                                                                                            UnexpectedFailureException, 
                                                                                            RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return _processService.getActiveEventHandlers( processInstanceId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }

  }

  /**
   * If an error was caught, marks the container managed transaction for rollback when the
   * service requires it, and traces the error.
   */
  private void enforceRollbackIfError(Throwable error) {
    // Only a caught checked exception or Error arrives here non-null. RuntimeExceptions are not
    // caught by the business methods, so they skip both the rollback marking and the trace below.
    if (error!=null) {
      // Checked application exceptions do not roll back a container-managed transaction on their
      // own, so the service's rollbackRequired() decides whether the transaction is marked. The
      // error is traced either way.
      if (_processService.rollbackRequired())
        mySessionCtx.setRollbackOnly();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, error);
    } 
  }
  
  /**
   * Called when the bean is activated.
   */
  public void ejbActivate() {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean activated...");
  }

  /**
   * Called when the component is being created.
   */
  public void ejbCreate() throws CreateException {
    // One service object per bean instance, created once here and reused for every call made to
    // this instance.
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean created...");
    // create the service object
    _processService = new BusinessProcessServiceImpl();
  }


  /**
   * Called when the bean is being deactivated.
   */
  public void ejbPassivate() {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean passivated...");
  }

  /**
   * The bean is being removed.
   */
  public void ejbRemove() {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean removed...");
  }


  /**
   * Gets the session bean's context.
   */
  public SessionContext getSessionContext() {
    return mySessionCtx;
  }


  /**
   * @see SessionBean#setSessionContext( SessionContext )
   */
  public void setSessionContext( SessionContext sessionCtx ) {
    // Kept for the whole life of the instance; setContext and enforceRollbackIfError both
    // dereference it, so it has to be set before the first business call.
    mySessionCtx = sessionCtx; 
  }
  
  
  /**
   * Refreshes the shared engine context from the current caller before every delegated call. The
   * bean instance and its _context live across invocations, so skipping this would hand the
   * service the principal, roles and groups of an earlier caller.
   */
  private final void setContext( SessionContext context ) {
    // Under the EJB contract the caller principal belongs to the current invocation, which is why
    // it is read here on each call and not once in setSessionContext.
    Principal principal = context.getCallerPrincipal( );
    _context.setPrincipal( principal.getName() );    
    // The role names are checked exactly as written and have to match the security roles the bean
    // is deployed with.
    _context.setSystemAdministrator( context.isCallerInRole("BPESystemAdministrator") );
    _context.setSystemMonitor( context.isCallerInRole("BPESystemMonitor") );
    // A new transactional context is built for each call around mySessionCtx, the field, not the
    // context parameter; every caller passes that same field, so the two are the same object.
    _context.setTransactionalContext(new EJBContextDelegateTransactionalContext(mySessionCtx));
    // Starts from an empty array so the context never receives null groups when no human task
    // manager plugin is available.
    String[] groups = new String[]{};
    if (BpelEngine.getHumanTaskManagerPluginForAPI()!=null) {
      groups = BpelEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser();
    }
    _context.setGroupsForPrincipal( groups );
    
    // Trace settings cached by TraceLog are refreshed once per business call, after the engine
    // context is filled.
    TraceLog.refreshCachedSettings();
  }
    
  
}  // BusinessFlowManagerBean
