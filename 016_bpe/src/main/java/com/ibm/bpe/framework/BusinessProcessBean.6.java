package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessProcessService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.api.WorkListData;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean implementation of the LocalBusinessProcessService
 * interface. Each call is delegated to the process service; if an error
 * is raised, a rollback is enforced.
 */
public class BusinessProcessBean implements SessionBean, LocalBusinessProcessService
{       
    /** The session context */
    private SessionContext mySessionCtx = null;
    
    /**
     * One context object per bean instance, reused by every call and refreshed by setContext
     * before each delegation; it is never replaced, so its state carries over from call to call.
     */
    private EngineContext _context=new EngineContextImpl();	
    /**
     * Starts as null and has no assignment in this class, so it must be set before any business
     * method runs; a call made while it is still null fails with a NullPointerException inside the
     * try, and t stays null.
     */
    BusinessProcessServiceImpl _processService = null;
    
    /**
     * Create a WorkItem for the specified process instance.
     * 
     * @param piid The PIID of the process instance
     * @param kind The WorkItem kind
     * @param aplicationName The name of the application specific task object
     * @exception InvalidLengthException The specified application name exceeds
     *   the configured maximum length.
     * @exception EngineWrongKindException The specified piid or kind has an
     *   inappropriate value.
     * @exception EngineNotAuthorizedException The current user is not
     *   authorized to execute this method.
     * @exception EngineEverybodyWorkItemException The current user has not
     *   the WorkItem Manager release 
     *   "com.ibm.websphere.bpe.useEverybodyWorkItem".
     * @exception EngineParameterNullException One of the specified method 
     *   parameters has the value null.
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineWrongStateException The specified process instance is 
     *   not running or does not exist.
     * @exception HumanTaskManagerException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception IdWrongFormatException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception ObjectDoesNotExistException The object to be referenced by the 
     *   specified OID does not exist.
     * @exception UnexpectedFailureException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception WorkItemManagerException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.  
     * @exception ApplicationVetoException The application veto listener 
     * has flagged a failure. 
     */
    public void createWorkItem(com.ibm.bpe.api.PIID piid, int kind, 
    		String aplicationName)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
        		IdWrongFormatException, InvalidLengthException,
        		ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Holds the failure that ends the call, or null on success; the finally block passes it to
    	// enforceRollbackIfError, so every catch must assign it before rethrowing.
    	Throwable t = null;
		try {
	        // Must come before the delegation, because the shared _context is handed to the
	        // process service and has to reflect the current session context for this call.
	        setContext(mySessionCtx);
	        // Only the checked exceptions listed below and Errors are recorded in t; a
	        // RuntimeException passes through with t still null.
	        _processService.createWorkItem(piid, kind, aplicationName, _context);
		} catch (ApplicationVetoException e) {
			// Each catch keeps the caught instance and rethrows it unchanged, so callers see the
			// same type and stack trace the process service raised.
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			// Errors are recorded as well, so out-of-memory and similar failures also reach
			// enforceRollbackIfError as non-null.
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method allows to create a WorkItem of the provided kind for the
     * specified activity.
     *
     * @param aiid the activity ID
     * @param kind the kind to be added
     * @param applicationName name of the application task object
     * @exception InvalidLengthException Specified application name exceeds 
     *           the configured maximum length.
     * @exception ObjectDoesNotExistException Activity does not exist
     * @exception EngineWrongKindException Specified aiid or kind has an 
     *           inappropriate value.
     * @exception EngineWrongStateException Specified activity is not ready 
     *           or does not exist.
     * @exception EngineParameterNullException Specified parameter is null.
     * @exception EngineProcessReaderWorkItemException The current user's 
     *           ACL does not support privilege PROCESS_INSTANCE_READ for 
     *           the specified process instance.
     * @exception EngineNotAuthorizedException The current user is not
     *           authorized to execute this method.
     * @exception HumanTaskManagerException One of the called services reports
     *           an exception.
     * @exception IdWrongFormatException The specified aiid parameter is not 
     *           in a valid format.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *           Handled properly. The cause is most likely an environmental 
     *           error within the Business Process Engine.
     * @exception WorkItemManagerException   One of the called services reports
     *           an exception.
     * @exception ApplicationVetoException The application veto listener 
	 *           has flagged a failure.    
     */
    public void createWorkItem(com.ibm.bpe.api.AIID aiid, int kind, String applicationName)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
        		IdWrongFormatException, InvalidLengthException,
        		ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Null on success, otherwise the failure handed to enforceRollbackIfError in finally.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before it is passed on; reversing these two lines
	        // would hand over state left from the previous call.
	        setContext(mySessionCtx);
	        // Same delegation as the PIID variant; only listed checked exceptions and Errors set
	        // t.
	        _processService.createWorkItem(aiid, kind, applicationName, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			// An Error is recorded too, so it takes part in the rollback check like the checked
			// exceptions.
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * Delete the WorkItem for the specified ACL entry of the specified object.
     * 
     * @param oid The OID of the object whose WorkItem is to be deleted.
     * @param kind The kind of the WorkItem to be deleted
     * @param aclEntity The Granted Access Control List entry.
     * @exception IdWrongFormatException The specified oid has a wrong 
     *   format or wrong data.
     * @exception IdWrongTypeException The specified oid contains an illegal 
     *   object type.
     * @exception InvalidLengthException The aclEntity or oid parameter has an 
     *   invalid length.
     * @exception ObjectDoesNotExistException The object to be referenced by the 
     *   specified OID does not exist.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The specified WI or activity is not 
     *   running or does not exist.
     * @exception EngineNotAuthorizedException The current user is not
     *   authorized to execute this method.
     * @exception EngineEverybodyWorkItemException The current user is required 
     *   to set the runtime release "com.ibm.bpe.useEverybodyWorkItem" 
     *   but he did not do that.
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineLastAdminWorkItemException The deleteWorkItem method
     *   would delete the last administrator WorkItem of the specified activity.
     * @exception EngineParameterNullException One of the method parameters is 
     *   null.
     * @exception HumanTaskManagerException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception UnexpectedFailureException An unexpected failure occurred. The 
     *   error was caught and handled. The cause is most likely an 
     *   environmental error.
     * @exception WorkItemManagerException An unexpected failure occurred. The 
     *   error was caught and handled. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception ApplicationVetoException The application veto listener 
     * has flagged a failure.
     */
    public void deleteWorkItem(java.lang.String oid, int kind, java.lang.String aclEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineLastAdminWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException,
            HumanTaskManagerException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException
    {
    	// Set by each catch before rethrowing; read once in finally.
    	Throwable t = null;
		try {
	        // Must run before the delegation so the reused _context belongs to this call.
	        setContext(mySessionCtx);
	        // The OID form is the only delete variant that also catches IdWrongTypeException; a
	        // RuntimeException leaves t null.
	        _processService.deleteWorkItem(oid, kind, aclEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineLastAdminWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (IdWrongTypeException e) {
			// Recorded like the others; if this catch is removed while the service still throws
			// this type, it passes through with t null.
			t =  e;			
			throw e;	
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * Delete the WorkItem for the specified ACL entry of the specified 
     * process instance.
     * 
     * @param piid the PIID of the process instance
     * @param kind the kind to be deleted
     * @param aclEntity the ACL entry of the WorkItem to be deleted as String.
     * @exception ObjectDoesNotExistException Specified process instance does
     *   not exist.
     * @exception IdWrongFormatException The specified piid has a wrong format 
     *   or wrong data.
     * @exception InvalidLengthException Either aclEntity or piid parameter do
     *   not match the expected length.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The specified WI or activity is not 
     *   running or does not exist.
     * @exception EngineNotAuthorizedException Current user is not authorized 
     *   to execute this method.
     * @exception EngineEverybodyWorkItemException Current user is required to 
     *   set the runtime release "com.ibm.bpe.useEverybodyWorkItem" but 
     *   he did not do that.
     * @exception EngineProcessReaderWorkItemException Current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineLastAdminWorkItemException The last administrator WI of
     *   the specified activity shall be deleted.
     * @exception EngineParameterNullException A method parameter is null.
     * @exception HumanTaskManagerException One of the called services 
     *   reports an exception.
     * @exception UnexpectedFailureException An unexpected failure occurred 
     *   although the error was caught and handled. The cause is most likely 
     *   an environmental error.
     * @exception WorkItemManagerException One of the called services 
     *   reports an exception.
	 * @exception ApplicationVetoException The application veto listener 
	 * has flagged a failure.
     */
    public void deleteWorkItem(PIID piid, int kind, String aclEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineLastAdminWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException,
            HumanTaskManagerException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Null on success, otherwise the failure passed to enforceRollbackIfError.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // Unlike the OID variant there is no IdWrongTypeException catch, matching the narrower
	        // throws clause.
	        _processService.deleteWorkItem(piid, kind, aclEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineLastAdminWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method has the same functionality as the deleteWorkItem method, 
     * but it identifies the activity instance by its AIID.
     *
     * @param aiid The AIID of the activity instance
     * @param kind The WorkItem kind
     * @param aclEntity The ACL Entry of the WorkItem to be deleted.
     * @exception ApplicationVetoException The application veto listener 
     *   has flagged this method call.
     * @exception EngineEverybodyWorkItemException You have called a method 
     *   that does not tolerate that the current user is committed to the 
     *   role "Everybody", but he is.
     * @exception EngineLastAdminWorkItemException The deleteWorkItem method 
     *   would delete the last administrator WorkItem 
     *   of the specified activity.
     * @exception EngineNotAuthorizedException You are not authorized to use 
     *   the method.
     * @exception EngineParameterNullException You have passed 
     *   a <b>null</b> parameter to a method. 
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The activity respectively the WI 
     *   is in a state that does not allow this method. 
     * @exception HumanTaskManagerException One of the called services reports
     *   an exception.
     * @exception IdWrongFormatException The specified AIID has a wrong format 
     *   or wrong data.
     * @exception InvalidLengthException Either the aclEntity or the AIID 
     *   parameter does not match the expected length.
     * @exception ObjectDoesNotExistException The activity that the WorkItem
     *   is on is not found. 
     * @exception UnexpectedFailureException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception WorkItemManagerException One of the called services reports
     *   an exception.
     */
    public void deleteWorkItem(com.ibm.bpe.api.AIID aiid, int kind, String aclEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineLastAdminWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException,
            HumanTaskManagerException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Null on success, otherwise the failure passed to enforceRollbackIfError.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // Same catch set as the PIID delete variant; RuntimeExceptions leave t null.
	        _processService.deleteWorkItem(aiid, kind, aclEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineLastAdminWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * Transfer the WorkItem of the specified object from one ACL entry to
     * another.
     * 
     * @param oid OID of the object whose WorkItem is to be transferred
     * @param kind the kind to be transferred
     * @param sourceEntity name of the source as String
     * @param targetEntity name of the target as String.
     * @exception EngineEverybodyWorkItemException Current user has not the 
     *   WorkItem Manager release com.ibm.websphere.bpe.useEverybodyWorkItem.
     * @exception EngineParameterNullException One of the specified method 
     *   parameters is null.
     * @exception EngineWrongKindException The specified kind has an illegal 
     *   value or the kind of the WI does not match the specified kind.
     * @exception EngineWrongStateException The specified WorkItem is not 
     *  ready or does not exist.
     * @exception EngineNotAuthorizedException The current user is not
     *   authorized to execute this method.
     * @exception EngineProcessReaderWorkItemException Current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception HumanTaskManagerException One of the called services 
     *   reports an exception.
     * @exception IdWrongTypeException The wrong OID object type had been 
     *   specified.
     * @exception IdWrongFormatException The specified OID is not in a valid
     *   format.
     * @exception InvalidLengthException One of the parameters does not match
     *   the expected length.
     * @exception WorkItemManagerException One of the called services 
     *   reports an exception.
     * @exception ObjectDoesNotExistException The object to be referenced by the 
     *   specified OID does not exist.
     * @exception UnexpectedFailureException An unexpected failure occurred 
     *   although the error was caught and handled. The cause is most likely 
     *   an environmental error.
	 * @exception ApplicationVetoException The application veto listener 
	 * has flagged a failure.
     */
    public void transferWorkItem(java.lang.String oid, int kind, 
    		java.lang.String sourceEntity, java.lang.String targetEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
        		IdWrongFormatException, IdWrongTypeException,
        		InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Null on success, otherwise the failure passed to enforceRollbackIfError.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // The OID transfer variant also catches IdWrongTypeException; source and target
	        // entities are passed in that order.
	        _processService.transferWorkItem(oid, kind, sourceEntity, targetEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (IdWrongTypeException e) {
			t =  e;			
			throw e;	
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method has the same functionality as the transferWorkItem method, 
     * but it identifies the process instance by the PIID instead of the OID.
     *
     * @param piid The PIID of the process instance
     * @param kind The WorkItem kind
     * @param sourceEntity The Granted Access Control List entry from which 
     *   the WorkItem shall be transferred.
     * @param targetEntity The Granted Access Control List entry to which 
     *   the WorkItem shall be transferred.
     * @exception EngineEverybodyWorkItemException You have called a method 
     *   that does not tolerate that the current user is committed to the 
     *   role "Everybody", but he is.
     * @exception EngineParameterNullException You have passed 
     *   a <b>null</b> parameter to a method. 
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The activity of the WI is in a state 
     *   that does not allow this method. 
     * @exception EngineNotAuthorizedException You are not authorized to use 
     *   the method.
     * @exception HumanTaskManagerException One of the called services reports
     *   an exception.
     * @exception ObjectDoesNotExistException The process instance does not
     *   exist.
     * @exception IdWrongFormatException The PIID has a wrong format or wrong 
     *   data.
     * @exception InvalidLengthException If one of the entity parameters or the 
     *   PIID does not match the expected length.
     * @exception UnexpectedFailureException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception WorkItemManagerException One of the called services reports
     *   an exception.
     * @exception ApplicationVetoException The application veto listener 
     * has flagged a failure.
     */
    public void transferWorkItem(PIID piid, int kind, java.lang.String sourceEntity,
            java.lang.String targetEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
            IdWrongFormatException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException
    {
    	// Null on success, otherwise the failure passed to enforceRollbackIfError.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // Argument order is source, then target; swapping them transfers in the opposite
	        // direction without any error from this layer.
	        _processService.transferWorkItem(piid, kind, sourceEntity, targetEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method has the same functionality as the transferWorkItem method, 
     * but it identifies the activity instance by the AIID instead of the OID.
     *
     * @param aiid The AIID of the activity instance
     * @param kind The WorkItem kind
     * @param sourceEntity The name of the WorkItem's AccessEntity from where 
     *   the WorkItem is to be transferred.
     * @param targetEntity The name of the user or user group that shall get the 
     *   WorkItem.
     * @exception EngineEverybodyWorkItemException You have called a method 
     *   that does not tolerate that the current user is committed to the 
     *   role "Everybody", but he is.
     * @exception EngineParameterNullException You have passed 
     *   a <b>null</b> parameter to a method. 
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The activity of the WI is in a state 
     *   that does not allow this action. 
     * @exception EngineNotAuthorizedException You are not authorized to use 
     *   the method.
     * @exception HumanTaskManagerException One of the called services reports
     *   an exception.
     * @exception IdWrongFormatException The specified AIID has a wrong format 
     *   or wrong data.
     * @exception InvalidLengthException One of the parameters does not match
     *   the expected length.
     * @exception ObjectDoesNotExistException The activity of the WI 
     *   is not found.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     * @exception WorkItemManagerException One of the called services 
     *   reports an exception.
	 * @exception ApplicationVetoException The application veto listener 
	 * has flagged a failure.
     */
    public void transferWorkItem(com.ibm.bpe.api.AIID aiid, int kind, String sourceEntity,
            String targetEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
            IdWrongFormatException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException
    {
    	// Null on success, otherwise the failure passed to enforceRollbackIfError.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // Same catch set as the PIID transfer variant.
	        _processService.transferWorkItem(aiid, kind, sourceEntity, targetEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * Create a new work list.
     * 
     * @param name name of the Work List as String
     * @param user creator or owner of the work list as String
     * @param description The String to be set as work list description
     * @param query name of the query to be used by the list as String
     * @param pos position of the list as Integer
     * @param timeZone of the list as TimeZone
     * @exception InvalidLengthException Length of the name or description 
     *   or the username exceed the configured maximum length.
     * @exception EngineNotAuthorizedException The current user is not
     *   authorized to execute this method.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     */
    public void newWorkList(String name, String user, String description, String query,
            Integer pos, TimeZone timeZone)
            throws EngineNotAuthorizedException, InvalidLengthException,
            UnexpectedFailureException, RemoteException, EJBException
    {
    	// Null on success, otherwise the failure passed to enforceRollbackIfError.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // All arguments, including a null pos or timeZone, are passed through unchecked; any
	        // checking is left to the process service.
	        _processService.newWorkList(name, user, description, query, pos, timeZone, _context);
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * @exception UnexpectedFailureException An unexpected failure occurred 
     *   although the error was caught and handled. The cause is most likely 
     *   an environmental error.
     * @exception WorkItemManagerException One of the called services 
     *   reports an exception.
     *
     * @return String[] array of work list names as String
     */
    public java.lang.String[] getWorkListNames()
            throws UnexpectedFailureException, WorkItemManagerException,
        		RemoteException, EJBException
    {
    	// Stays null on a normal return, so finally sees no failure.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);	        
	        // The finally block still runs after the result is computed and before it reaches the
	        // caller, with t null.
	        return _processService.getWorkListNames(_context);
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * 
     * @param listName name of the to be deleted work list as String.
     * @exception EngineNotAuthorizedException Current user is not authorized 
     *   to execute this method.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     */
    public void deleteWorkList(String listName)
            throws EngineNotAuthorizedException, UnexpectedFailureException,
            RemoteException, EJBException
    {
    	// Null on success, otherwise the failure passed to enforceRollbackIfError.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // The list name is passed through unchecked; a null name is left to the process
	        // service.
	        _processService.deleteWorkList(listName, _context);
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * 
     * @param listName name of the work list as String.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     * @return WorkListData work list
     */
    public com.ibm.bpe.api.WorkListData getWorkList(String listName)
            throws UnexpectedFailureException, RemoteException, EJBException
    {
    	// Stays null on a normal return.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // The returned WorkListData is handed back as the service supplies it; finally runs
	        // with t null.
	        return _processService.getWorkList(listName, _context);
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * 
     * @param listName name of the to be executed work list
     * @exception IdWrongFormatException A parameter is not in a valid format.
     * @exception ObjectDoesNotExistException A referenced object does not
     *   exist.
     * @exception QueryInvalidOperandException The query format using userdefined
     *   custom properties is incorrect.
     *   The custom property name is in an invalid format.     
     * @exception QueryInvalidTimestampException The query format using timestamps
     *   does not use the correct timestamp format. 
     * @exception QueryUndefinedParameterException The desired value of a 
     *   userdefined custom property name is not specified in an operand.
     * @exception QueryUnknownColumnException The configured query is not 
     *   referring to a correct data base view column.
     * @exception QueryUnknownOperatorException The formulated query 
     *   includes a not supported operator symbol.
     * @exception QueryUnknownTableException The configured query is not 
     *   referring to the correct data base view.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine. 
     * @return queryResultSet work items list
     */
    public com.ibm.bpe.api.QueryResultSet executeWorkList(String listName)
            throws IdWrongFormatException, ObjectDoesNotExistException,
            QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException,
            QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, RemoteException, EJBException
    {
		// Stays null on a normal return; set by any of the query and ID catches below.
		Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // Every query failure type is recorded, so a malformed stored query also reaches the
	        // rollback check.
	        return _processService.executeWorkList(listName, _context);
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (QueryInvalidOperandException e) {
			t =  e;
			throw e;
		} catch (QueryInvalidTimestampException e) {
			t =  e;
			throw e;
		} catch (QueryUndefinedParameterException e) {
			t =  e;
			throw e;		
		} catch (QueryUnknownColumnException e) {
			t =  e;
			throw e;
		} catch (QueryUnknownOperatorException e) {
			t =  e;
			throw e;
		} catch (QueryUnknownTableException e) {
			t =  e;
			throw e;			
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} 		
		catch (Error e) {
			// Errors reach the rollback check too.
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method is a convenient way to get all WorkItems of a specific work list.
     *
     * @param worklistName name of the work list as String
     * @exception IdWrongFormatException A parameter is not in a valid format.
     * @exception IdWrongTypeException The wrong object type had been 
     *   specified.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     * @exception WorkItemManagerException   One of the called services reports
     *           an exception.
     * @return WorkItemData array of workItems
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(String worklistName)
            throws IdWrongFormatException, IdWrongTypeException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Stays null on a normal return.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // Looks up work items by list name; the array comes from the service as is.
	        return _processService.getWorkItems(worklistName, _context);
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;
		} catch (IdWrongTypeException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * Returns all work items that belong to the specified activity.
     *
     * @param aiid The AIID of the activity instance
     * @exception IdWrongFormatException The specified AIID has a wrong format 
     *   or wrong data.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     * @exception WorkItemManagerException One of the called services 
     * reports an exception.
     * @return WorkItemData array of work items
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.AIID aiid)
            throws IdWrongFormatException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException
    {
    	// Stays null on a normal return.
    	Throwable t = null;
		try {
	        // Refreshes the shared _context before delegation.
	        setContext(mySessionCtx);
	        // Looks up work items by activity; unlike the list-name variant, IdWrongTypeException
	        // is not caught here.
	        return _processService.getWorkItems(aiid, _context);
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;
		}catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

}
