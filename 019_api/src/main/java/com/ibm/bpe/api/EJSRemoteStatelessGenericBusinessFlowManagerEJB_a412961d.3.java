/*
 * Exposes business-flow operations to remote callers by routing every call through the EJB
 * container to a BusinessFlowManagerBean. Each method follows the same sequence. It borrows an
 * EJSDeployedSupport record, packs the arguments only if the container asks for them, and calls
 * preInvoke with a per-method index to get the bean. It then calls the matching bean method and
 * records any exception on the record. Last, it calls postInvoke and hands the record back with
 * putEJSDeployedSupport. The inherited container field is the only shared state. Declared checked
 * exceptions are rethrown unchanged, and Throwables other than those, RemoteException and
 * EJBException are wrapped in a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote business-flow manager wrapper that forwards each call to the bean through
 * the container, with the checked and unchecked exception handling for each one.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSWrapper
    implements BusinessFlowManager
{

    /**
     * Forwards processId, clientId and data to the bean's call method under index 22 and returns
     * whatever wrapper the bean produces.
     */
    public ClientObjectWrapper call(String processId, String clientId, ClientObjectWrapper data)
            throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The support record is taken before the try, so the finally block can pass it to
        // postInvoke and putEJSDeployedSupport on every path out of the try.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null whenever doesJaccNeedsEJBArguments returns false, and preInvoke then receives
        // null instead of an array.
        Object _EJS_args[] = null;
        // Assigned before the try because it is read after the finally block; it is still null if
        // the bean call never completed.
        ClientObjectWrapper _EJS_result = null;
        try {
            // The argument array is built only when the container reports that the JACC check
            // needs the EJB arguments, so it is not allocated on other calls.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Element order follows the parameter list: processId, clientId, data.
                _EJS_args = new Object[] {
                    processId, clientId, data
                };
            }
            // preInvoke takes the wrapper, the index 22, the support record and the optional
            // arguments, and returns the bean instance cast to BusinessFlowManagerBean. postInvoke
            // in the finally block repeats 22, so the two numbers are changed together. If
            // preInvoke throws, the bean is never called and the throwable goes through the catch
            // blocks below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 22, s, _EJS_args);
            // The result is stored rather than returned here and leaves the method only after
            // postInvoke and putEJSDeployedSupport have run.
            _EJS_result = beanRef.call(processId, clientId, data);
        } 
        catch(CreateFailedException e)
        {
            // Each declared checked exception is recorded with setCheckedException and then
            // rethrown as is. The caller sees the bean's own exception type, and s, which
            // postInvoke receives, carries it.
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineCannotRunSynchronousException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineProcessModelDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineProcessModelStoppedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(FaultReplyException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ProcessException e)
        {
            // ProcessException comes last among the checked types. Java rejects a catch for a
            // subtype placed after its supertype, so any new exception type must go above catches
            // for its supertypes.
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            // RemoteException is recorded as unchecked, unlike the application exceptions. This
            // block has no throw, so control passes to the finally block and then to the return.
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            // EJBException is handled like RemoteException: recorded as unchecked and not rethrown
            // by this block.
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Any other Throwable, such as a RuntimeException or Error from preInvoke or the bean,
            // is recorded as unchecked before being wrapped, so s holds the original when
            // postInvoke runs.
            s.setUncheckedException(ex);
            
            // The original Throwable becomes the cause of the new RemoteException, so callers can
            // reach it through getCause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The inner try/finally makes putEJSDeployedSupport run even when postInvoke itself
            // throws, so the borrowed record goes back on every path.
            try
            {
                // Uses the same index 22 as preInvoke and runs after a normal return, a rethrown
                // checked exception or the wrapped RemoteException.
                container.postInvoke(this, 22, s);
            }
            finally {
                // Hands back the record taken at the top of the method; nothing uses s after this
                // point.
                container.putEJSDeployedSupport(s);
            }
        }
        
        // Holds the bean's result, or null when the bean call did not complete and no exception
        // left the method.
        return _EJS_result;
    }

    /**
     * Forwards an AIID to the bean's claim under index 23. Unlike the String overload, it declares
     * no IdWrongTypeException, so that type falls into the Throwable catch and is wrapped.
     */
    public ClientObjectWrapper claim(AIID activityInstanceId)
            throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            // Builds the one-element argument array only on the container's request, as in call.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_args = new Object[] {
                    activityInstanceId
                };
            }
            // Index 23 here must equal the index passed to postInvoke in this method's finally
            // block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 23, s, _EJS_args);
            _EJS_result = beanRef.claim(activityInstanceId);
        } 
        catch(ApplicationVetoException e)
        {
            // ApplicationVetoException and the other declared exceptions below are each recorded
            // on s and rethrown unchanged.
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineCannotCreateWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(WorkItemManagerException e)
        {
            // WorkItemManagerException sits after the more specific types, following the same rule
            // of subtype catches before supertype catches.
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            // Recorded as unchecked with no rethrow here, leaving the outcome to the finally block
            // and the null-or-result return.
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            
            // Wraps undeclared throwables, keeping the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                // The nested finally returns s through putEJSDeployedSupport even if postInvoke
                // fails.
                container.postInvoke(this, 23, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }

    /**
     * String-id overload of claim under index 24. Compared with the AIID overload, it also
     * declares IdWrongTypeException, which gets its own catch block.
     */
    public ClientObjectWrapper claim(String id)
            throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_args = new Object[] {
                    id
                };
            }
            // Index 24 is repeated in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 24, s, _EJS_args);
            _EJS_result = beanRef.claim(id);
        } 
        catch(ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineCannotCreateWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongTypeException e)
        {
            // IdWrongTypeException is caught and rethrown only by this overload of claim, since
            // only it takes an untyped String id.
            s.setCheckedException(e);
            throw e;
        } 
        catch(InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // An unchecked failure is recorded before wrapping, so s and the caller see the same
            // underlying cause.
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                // postInvoke still runs under index 24 when the bean call threw.
                container.postInvoke(this, 24, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }

    /**
     * Asks the bean to create a message named name for an AIID, under index 25. Among the typed-id
     * createMessage overloads, only this one declares EngineWrongKindException.
     */
    public ClientObjectWrapper createMessage(AIID aiid, String name)
            throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The arguments are packed in parameter order, aiid then name, and only when JACC
                // needs them.
                _EJS_args = new Object[] {
                    aiid, name
                };
            }
            // Index 25 pairs this call with the postInvoke in the finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 25, s, _EJS_args);
            _EJS_result = beanRef.createMessage(aiid, name);
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineWrongKindException e)
        {
            // EngineWrongKindException is rethrown after being recorded, like the other declared
            // types.
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            
            // Anything outside the declared list, RemoteException and EJBException arrives as a
            // RemoteException with the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                container.postInvoke(this, 25, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }

    /**
     * EHTID overload of createMessage under index 26. It declares no EngineWrongKindException, so
     * only four checked types are caught and rethrown.
     */
    public ClientObjectWrapper createMessage(EHTID ehtid, String name)
            throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_args = new Object[] {
                    ehtid, name
                };
            }
            // preInvoke gets index 26, and postInvoke uses the same value.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 26, s, _EJS_args);
            _EJS_result = beanRef.createMessage(ehtid, name);
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            
            // Wrapped with the original throwable as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                // Index 26 again; putEJSDeployedSupport below runs even if this call throws.
                container.postInvoke(this, 26, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }

    /**
     * PIID overload of createMessage under index 27, with the same four checked exceptions as the
     * EHTID and PTID overloads.
     */
    public ClientObjectWrapper createMessage(PIID piid, String name)
            throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_args = new Object[] {
                    piid, name
                };
            }
            // Index 27 is repeated in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 27, s, _EJS_args);
            _EJS_result = beanRef.createMessage(piid, name);
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            // Recorded as unchecked; the catch itself does not rethrow.
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                container.postInvoke(this, 27, s);
            }
            finally {
                // Returns s to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }

    /**
     * PTID overload of createMessage under index 28; apart from the id type and index, it matches
     * the PIID overload.
     */
    public ClientObjectWrapper createMessage(PTID ptid, String name)
            throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_args = new Object[] {
                    ptid, name
                };
            }
            // Index 28 must stay equal to the value used in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 28, s, _EJS_args);
            _EJS_result = beanRef.createMessage(ptid, name);
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Unchecked failures are recorded on s before the RemoteException wrapper is thrown.
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                container.postInvoke(this, 28, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }

    /**
     * The only createMessage overload taking two ids, a VTID and an ATID, besides the name; it
     * runs under index 29.
     */
    public ClientObjectWrapper createMessage(VTID vtid, ATID atid, String name)
            throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Holds vtid, atid and name in parameter order; the array has three elements
                // because there are three parameters.
                _EJS_args = new Object[] {
                    vtid, atid, name
                };
            }
            // Index 29 is matched by the postInvoke call below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 29, s, _EJS_args);
            _EJS_result = beanRef.createMessage(vtid, atid, name);
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                // Runs after every outcome of the bean call, with the record still holding any
                // exception set above.
                container.postInvoke(this, 29, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }

    /**
     * Untyped-id overload of createMessage under index 30. It declares both
     * EngineWrongKindException and IdWrongTypeException and so catches six checked types, more
     * than any other createMessage here.
     */
    public ClientObjectWrapper createMessage(String id, String name)
            throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_args = new Object[] {
                    id, name
                };
            }
            // Index 30 pairs with postInvoke below. Overloads with two and three String parameters
            // are told apart by parameter count alone.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 30, s, _EJS_args);
            _EJS_result = beanRef.createMessage(id, name);
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongTypeException e)
        {
            // IdWrongTypeException appears here and in the three-String overload, both of which
            // take untyped String ids.
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                // Index 30 again; the nested finally then returns the support record.
                container.postInvoke(this, 30, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }

    /**
     * Forwards processId, korrelationName and name to the bean under index 31. It declares
     * IdWrongTypeException but not EngineWrongKindException, so an EngineWrongKindException would
     * reach the Throwable catch and be wrapped.
     */
    public ClientObjectWrapper createMessage(String processId, String korrelationName, String name)
            throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_args[] = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array keeps parameter order: processId, korrelationName, name.
                _EJS_args = new Object[] {
                    processId, korrelationName, name
                };
            }
            // Index 31, the last one used in this wrapper, matches the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 31, s, _EJS_args);
            _EJS_result = beanRef.createMessage(processId, korrelationName, name);
        } 
        catch(EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(IdWrongTypeException e)
        {
            // Recorded and rethrown unchanged, like the other declared exceptions of this
            // overload.
            s.setCheckedException(e);
            throw e;
        } 
        catch(ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        } 
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            
            // Undeclared throwables leave as a RemoteException whose cause is the original.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try
            {
                // postInvoke runs under index 31 before the record is handed back.
                container.postInvoke(this, 31, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        // Returns the bean's wrapper, or null if the call ended in a RemoteException or
        // EJBException and nothing was thrown to the caller.
        return _EJS_result;
    }

    
}
