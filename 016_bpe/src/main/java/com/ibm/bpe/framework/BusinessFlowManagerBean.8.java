package com.ibm.bpe.framework;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidObjectNameException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.NoMacroFlowException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Business-flow entry points that start, force-terminate, delete and restart process
// instances. Each method sets up the session context, delegates to the process service,
// and rolls back on failure in a finally block.
public class BusinessFlowManagerBean implements SessionBean,
		LocalBusinessFlowManagerService {

	/**
	 * Null until assigned. Every business method passes it to setContext before delegating.
	 */
	private SessionContext mySessionCtx = null;
	/**
	 * One context object per bean instance, reused by every call. Only the two initiate overloads
	 * that take a template name install a new ProcessExecutionContext. The other methods hand this
	 * object on without setting a service context themselves.
	 */
	private EngineContext _context = new EngineContextImpl();
	/**
	 * Package-visible and null until assigned. Every public method dereferences it after
	 * setContext, so it must be set before the first business call.
	 */
	BusinessProcessServiceImpl _processService = null;

	public ProcessResponseWrapper callWithUISettings( final VTID vtid,
			final ATID atid, final ClientObjectWrapper inputData ) throws  
			CreateFailedException, EngineCannotRunSynchronousException, 
			EngineNotAuthorizedException, 
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException, FaultReplyException, 
			IdWrongFormatException, ObjectDoesNotExistException,
			ProcessException, UnexpectedFailureException, RemoteException, EJBException
		{
		// e stays null unless one of the listed exceptions or an Error is caught. Any other
		// unchecked exception passes through with e still null, including a NullPointerException
		// from an unassigned _processService.
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );

			// No new service context is installed here. The call gets _context with whatever
			// service context it already holds.
			return _processService.callWithUISettings( vtid, atid, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context);
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotRunSynchronousException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( FaultReplyException x ){
	        
			// A fault reply is rethrown without being stored in e, so the finally block passes
			// null to enforceRollbackIfError, just as after a normal return. If this catch were
			// removed, a fault reply could fall into a later catch for a supertype, if one exists,
			// and be recorded instead.
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			// This catch comes after the specific types for a reason. Java rejects a catch for a
			// subtype that follows a catch for its supertype, so any type above that extends
			// ProcessException must stay ahead of this clause.
			e = x;
			throw x;
		}
		catch( Error x ){
			
			// Errors are recorded too, so the rollback decision also covers failures outside the
			// declared exception list.
			e = x;
			throw x;
		}
		finally {
			
			// Runs on every exit: a normal return and each rethrow. e is null after success, after
			// a fault reply and after any unlisted unchecked exception. The caught exception still
			// propagates afterwards unless this call itself throws.
			enforceRollbackIfError( e );
		}
	}

	public PIID initiate( final String processTemplateName,
			final ClientObjectWrapper inputData ) throws  
			CreateFailedException, 
			EngineAdministratorCannotBeResolvedException, 
			EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, 
			EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, 
			EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, 
			EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, 
			InvalidLengthException, InvalidObjectNameException, MissingPartsException, 
			ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, 
			UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			// A new execution context is created on each call and handed to _context before the
			// service runs. This happens only in the overloads keyed by template name.
			ProcessExecutionContext processContext = ProcessExecutionContext
					.newInstance();
			_context.setServiceContext( processContext );
			
			// The input is passed through resetApplicationName rather than handed on as received.
			// Every method here that takes input data does the same.
			return _processService.initiate( processTemplateName, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context );
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineAdministratorCannotBeResolvedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotCreateWorkItemException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotInitializeVariableException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotOpenCompensationSphereException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotRunSynchronousException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineParameterNullException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongMessageTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( FaultReplyException x ){
	        
			throw x;
		}
		catch( InvalidLengthException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidObjectNameException x ){
	        
			e = x;
			throw x;
		}
		catch( MissingPartsException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessInstanceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( ServiceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * Same steps as the two-argument form, plus an instance name. A duplicate name is declared to
	 * surface as EngineProcessInstanceNameNotUniqueException, which is recorded in e before the
	 * rethrow.
	 */
	public PIID initiate( final String processTemplateName,
			final String processInstanceName, final ClientObjectWrapper inputData )
			throws  
			CreateFailedException, 
			EngineAdministratorCannotBeResolvedException, 
			EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, 
			EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, 
			EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, 
			EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, 
			InvalidLengthException, InvalidObjectNameException, MissingPartsException, 
			ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, 
			UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			ProcessExecutionContext processContext = ProcessExecutionContext
					.newInstance();
			_context.setServiceContext( processContext );
			
			return _processService.initiate( processTemplateName,
					processInstanceName, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context );
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineAdministratorCannotBeResolvedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotCreateWorkItemException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotInitializeVariableException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotOpenCompensationSphereException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotRunSynchronousException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineParameterNullException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessInstanceNameNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongMessageTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( FaultReplyException x ){
	        
			throw x;
		}
		catch( InvalidLengthException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidObjectNameException x ){
	        
			e = x;
			throw x;
		}
		catch( MissingPartsException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessInstanceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( ServiceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * Keyed by a parent instance id string instead of a template name. It does not create a new
	 * ProcessExecutionContext.
	 */
	public PIID initiate( final String parentProcessInstanceId,
			final String processInstanceName, final String applicationName,
			final ClientObjectWrapper inputData ) throws  
			CreateFailedException, EngineNotAuthorizedException, 
			EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, 
			EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, 
			IdWrongFormatException, IdWrongTypeException, InvalidObjectNameException, 
			MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, 
			ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
		
			// applicationName goes to the service as its own argument, yet inputData still goes
			// through resetApplicationName first.
			return _processService.initiate( parentProcessInstanceId,
					processInstanceName, applicationName, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context);
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineParameterNullException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessInstanceNameNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidObjectNameException x ){
	        
			e = x;
			throw x;
		}
		catch( MissingPartsException x ){
	        
			e = x;
			throw x;
		}
		catch( NoMacroFlowException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessInstanceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * Keyed by VTID, ATID and an instance id string. Like the parent-id form, it does not create a
	 * new ProcessExecutionContext.
	 */
	public PIID initiate( final VTID vtid, final ATID atid,
			final String processInstanceId, final ClientObjectWrapper inputData )
			throws  CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, 
			EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, 
			EngineProcessModelStoppedException, IdWrongFormatException, InvalidObjectNameException, 
			MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, 
			ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			return _processService.initiate( vtid, atid, processInstanceId, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context );
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineParameterNullException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessInstanceNameNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidObjectNameException x ){
	        
			e = x;
			throw x;
		}
		catch( MissingPartsException x ){
	        
			e = x;
			throw x;
		}
		catch( NoMacroFlowException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessInstanceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * The string-id and PIID overloads share one pattern. The string form declares and records
	 * IdWrongTypeException, while the PIID form declares and records IdWrongFormatException.
	 */
	public void forceTerminate( final String processInstanceId )
			throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			// Only the exceptions caught below, plus Error, mark the call for rollback.
			// ProcessException is not caught in the forceTerminate overloads.
			_processService.forceTerminate( processInstanceId, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}	
	}

	public void forceTerminate( final PIID piid )
			throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.forceTerminate( piid, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}	
	}

	/**
	 * forceTerminateOption is handed to the service as given. A rejected value is declared to
	 * surface as InvalidParameterValueException, which is recorded in e before the rethrow.
	 */
	public void forceTerminate( final String processInstanceId,
			final int forceTerminateOption ) throws EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongTypeException, InvalidParameterValueException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.forceTerminate( processInstanceId,
					forceTerminateOption, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidParameterValueException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
		
			enforceRollbackIfError( e );
		}
	}

	public void forceTerminate( final PIID piid,
			final int forceTerminateOption ) throws EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, InvalidParameterValueException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.forceTerminate( piid, forceTerminateOption, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidParameterValueException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * The string form of delete records both IdWrongFormatException and IdWrongTypeException. The
	 * PIID form records only the former.
	 */
	public void delete( final String processInstanceId )
			throws EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.delete( processInstanceId, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}	
	}

	public void delete( final PIID piid )
			throws EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.delete( piid, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
		
			enforceRollbackIfError( e );
		}	
	}

	/**
	 * Unlike forceTerminate and delete, restart also records EngineProcessModelStoppedException
	 * and ProcessException before rethrowing.
	 */
	public void restart( final PIID piid )
			throws EngineNotAuthorizedException, EngineProcessModelStoppedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, ProcessException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.restart( piid, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}	
	}

}
