package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.InvalidStoredQueryParametersException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import javax.ejb.EJBException;

/**
 * Session bean facade over BusinessProcessServiceImpl. Every business method follows one pattern:
 * call setContext with the session context, delegate to _processService with _context appended,
 * rethrow any failure as is, and in finally call enforceRollbackIfError with the failure or null.
 * _processService starts null and must be assigned before any business method runs. A
 * NullPointerException from it is not caught below, so it would reach finally with _exc still
 * null.
 */
public class BusinessFlowManagerBean implements javax.ejb.SessionBean, LocalBusinessFlowManagerService {
    /**
     * Null until assigned. Every business method passes it to setContext before delegating,
     * whatever its value.
     */
    private javax.ejb.SessionContext mySessionCtx = null;

    /**
     * One context object per bean instance, created with the bean and never replaced. Every
     * delegated call receives this same instance.
     */
    private EngineContext _context = new EngineContextImpl();

    /**
     * 
     * The Process Service
     * 
     */
    BusinessProcessServiceImpl _processService = null;
    

    /**
     * Query given as text, with paging through startingRow and numberOfRows. Both are boxed
     * Integers and are passed to the delegate as given, null included.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String aQuery, java.lang.Integer startingRow, java.lang.Integer numberOfRows) 
        throws com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.QueryInvalidOperandException, 
               com.ibm.bpe.api.QueryInvalidTimestampException, 
               com.ibm.bpe.api.QueryUndefinedParameterException, 
               com.ibm.bpe.api.QueryUnknownColumnException, 
               com.ibm.bpe.api.QueryUnknownOperatorException, 
               com.ibm.bpe.api.QueryUnknownTableException, 
               com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        // Holds the throwable on its way out so the finally block can tell a failed call from a
        // successful one. It stays null unless one of the catches below assigns it.
        Throwable _exc = null;
        try {
            // Runs on each entry, before _context is handed to the delegate, rather than once per
            // bean. The same _context instance is passed on every call to this bean instance.
            setContext(mySessionCtx);
            // Returning from inside try still runs finally, with _exc null, before the caller
            // receives the result.
            return _processService.query(aQuery,startingRow,numberOfRows,_context);
        } catch (EngineParameterNullException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidOperandException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidTimestampException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUndefinedParameterException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownColumnException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownOperatorException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownTableException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            // Runs on every exit path, after a caught exception has already been rethrown. It gets
            // null on a normal return. It also gets null for any RuntimeException, such as
            // EJBException, because no catch above handles those.
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Same as the three-argument query, plus subsParams passed through unchanged. That is why this
     * form also declares InvalidStoredQueryParametersException.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String aQuery, java.lang.Integer startingRow, java.lang.Integer numberOfRows, java.util.List subsParams) 
        throws com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.InvalidStoredQueryParametersException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.QueryInvalidOperandException, 
               com.ibm.bpe.api.QueryInvalidTimestampException, 
               com.ibm.bpe.api.QueryUndefinedParameterException, 
               com.ibm.bpe.api.QueryUnknownColumnException, 
               com.ibm.bpe.api.QueryUnknownOperatorException, 
               com.ibm.bpe.api.QueryUnknownTableException, 
               com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            return _processService.query(aQuery,startingRow,numberOfRows,subsParams,_context);
        } catch (EngineParameterNullException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidStoredQueryParametersException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidOperandException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidTimestampException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUndefinedParameterException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownColumnException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownOperatorException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownTableException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Query run for requester. This is the only query overload that declares
     * EngineNotAuthorizedException.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String requester, java.lang.String aQuery, java.lang.Integer startingRow, java.lang.Integer numberOfRows, java.util.List subsParams) 
        throws com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.InvalidStoredQueryParametersException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.QueryInvalidOperandException, 
               com.ibm.bpe.api.QueryInvalidTimestampException, 
               com.ibm.bpe.api.QueryUndefinedParameterException, 
               com.ibm.bpe.api.QueryUnknownColumnException, 
               com.ibm.bpe.api.QueryUnknownOperatorException, 
               com.ibm.bpe.api.QueryUnknownTableException, 
               com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            // requester goes first to the delegate, ahead of the query text, matching this
            // method's parameter order.
            return _processService.query(requester,aQuery,startingRow,numberOfRows,subsParams,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineParameterNullException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidStoredQueryParametersException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidOperandException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidTimestampException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUndefinedParameterException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownColumnException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownOperatorException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownTableException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Stored query chosen by queryNumber and id. This is the only query overload that declares
     * InvalidParameterValueException.
     */
    public com.ibm.bpe.api.QueryResultSet query(int queryNumber, java.lang.String id, java.lang.Integer startingRow, java.lang.Integer numberOfRows, java.util.List subsParams) 
        throws com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.InvalidParameterValueException, 
               com.ibm.bpe.api.InvalidStoredQueryParametersException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.QueryInvalidOperandException, 
               com.ibm.bpe.api.QueryInvalidTimestampException, 
               com.ibm.bpe.api.QueryUndefinedParameterException, 
               com.ibm.bpe.api.QueryUnknownColumnException, 
               com.ibm.bpe.api.QueryUnknownOperatorException, 
               com.ibm.bpe.api.QueryUnknownTableException, 
               com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            return _processService.query(queryNumber,id,startingRow,numberOfRows,subsParams,_context);
        } catch (EngineParameterNullException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidParameterValueException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidStoredQueryParametersException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidOperandException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidTimestampException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUndefinedParameterException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownColumnException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownOperatorException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownTableException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Gets an array of <code>WorkItemData</code> objects based on a specifi-
     * ed identifier. 
     * <p>
     * 
     * @param piid
     *       The object identifier.
     * 
     * @return An array of <code>WorkItemData</code> objects.
     * 
     * @exception com.ibm.bpe.api.IdWrongFormatException 
     *            The identifier has the wrong format.
     * 
     * @exception com.ibm.bpe.api.IdWrongTypeException 
     *            The identifier has the wrong type.
     * 
     * @exception com.ibm.bpe.api.UnexpectedFailureException
     *            An unexpected failure occurred.
     * 
     * @exception com.ibm.bpe.api.WorkItemManagerException
     *            The <code>WorkItemManager</code> reported a failure.
     * 
     */
    public WorkItemData[] getWorkItems (java.lang.String piid) 
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            // The String id form is the only getWorkItems overload that declares
            // IdWrongTypeException.
            return _processService.getWorkItems(piid,_context);
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (WorkItemManagerException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Typed-id form for an AIID. Unlike the String form, it has no catch for IdWrongTypeException
     * because it does not declare one.
     */
    public WorkItemData[] getWorkItems (AIID aiid) 
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            return _processService.getWorkItems(aiid,_context);
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (WorkItemManagerException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Same pattern as the AIID overload, for a PIID.
     */
    public WorkItemData[] getWorkItems (PIID piid) 
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            return _processService.getWorkItems(piid,_context);
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (WorkItemManagerException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }


    /**
     * Forces a retry for the object with the given String id. recursive is passed through
     * unchanged. Eight checked exceptions are recorded, including IdWrongTypeException, which only
     * the String-id forms declare.
     */
    public void forceRetry(java.lang.String piid, boolean recursive) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceRetry(piid,recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * AIID form of forceRetry. Its exception set matches the String form, minus
     * IdWrongTypeException.
     */
    public void forceRetry(com.ibm.bpe.api.AIID aiid, boolean recursive) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceRetry(aiid,recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * forceRetry with a client object wrapper for the String id.
     */
    public void forceRetry(java.lang.String piid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, boolean reqursive) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            // The delegate receives the result of resetApplicationName, not clientObjectWrapper
            // itself. Any change to this call changes what the service sees for every
            // wrapper-taking overload.
            _processService.forceRetry(piid,com.ibm.bpe.api.ClientObjectWrapperHelper.resetApplicationName(clientObjectWrapper),reqursive, _context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * AIID form of forceRetry with a wrapper. The wrapper goes through resetApplicationName before
     * it reaches the delegate, as in the String form.
     */
    public void forceRetry(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, boolean recursive) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceRetry(aiid,com.ibm.bpe.api.ClientObjectWrapperHelper.resetApplicationName(clientObjectWrapper),recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Forces completion for a String id. Unlike forceRetry, it declares InvalidLengthException and
     * does not declare EngineWrongMessageTypeException.
     */
    public void forceComplete(java.lang.String piid, boolean recursive) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceComplete(piid,recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidLengthException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * AIID form of forceComplete without a wrapper. Its exceptions are the String form's minus
     * IdWrongTypeException.
     */
    public void forceComplete(com.ibm.bpe.api.AIID aiid, boolean recursive) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceComplete(aiid,recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidLengthException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * forceComplete with a wrapper. This form adds EngineWrongMessageTypeException to the set
     * declared by the wrapper-less String form.
     */
    public void forceComplete(java.lang.String piid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, boolean recursive) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            // As in forceRetry, the delegate gets the result of resetApplicationName instead of
            // the caller's wrapper.
            _processService.forceComplete(piid,com.ibm.bpe.api.ClientObjectWrapperHelper.resetApplicationName(clientObjectWrapper),recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidLengthException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * AIID form of forceComplete with a wrapper. It declares EngineWrongMessageTypeException and
     * InvalidLengthException but not IdWrongTypeException.
     */
    public void forceComplete(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, boolean recursive) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceComplete(aiid,com.ibm.bpe.api.ClientObjectWrapperHelper.resetApplicationName(clientObjectWrapper),recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidLengthException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }
}
