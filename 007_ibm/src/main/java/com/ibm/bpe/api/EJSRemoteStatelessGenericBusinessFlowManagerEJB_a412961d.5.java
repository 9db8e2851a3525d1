package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Remote wrapper that forwards BusinessFlowManager calls to the bean through the container's pre/post invoke logic.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Each public method follows the same pattern: fetch the thread's EJSDeployedSupport, run
     * preInvoke, call the bean, record any exception in s, then always run postInvoke and return s
     * to the cache. The number passed to preInvoke and postInvoke (41 here) identifies this method
     * to the container. Both calls in one method must use the same number, and no two methods may
     * share one.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(VTID vtid, ATID atid, PIID piid, String className)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
                 EngineProcessDoesNotExistException, EngineVariableDoesNotExistException,
                 EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
                 ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so preInvoke must accept a null
        // argument array.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        // s is obtained before this try so the finally block can always hand it back. If
        // getEJSDeployedSupport itself throws, there is nothing to return and the finally is never
        // reached.
        try
        {
            // Building the array costs an allocation per call, so it is done only when JACC
            // authorization needs the argument values.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { vtid, atid, piid, className };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 41, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.createMessageWithCorrelationSets(vtid, atid, piid, className);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // The checked exception is recorded in s before it is rethrown, so postInvoke sees it
            // as the outcome of this call. It then reaches the caller unchanged as a declared
            // exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other throwable, including a runtime exception or Error from preInvoke or the
            // bean, is recorded as unchecked. It is then wrapped in a RemoteException, keeping the
            // cause, because a remote method may only throw what it declares.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // The nested finally returns s to the per-thread cache even when postInvoke throws.
            // Without it a failing postInvoke would leave s out of the cache.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 41, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        // Holds the bean's return value only when the call completed without an exception being
        // rethrown.
        return _result;
    }

    /**
     * Same wrapper pattern, with method number 42. The catch list matches this overload's throws
     * clause, which adds IdWrongTypeException and has no EngineProcessDoesNotExistException.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(String name, String value)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
                 EngineVariableDoesNotExistException, EngineWrongKindException,
                 EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
                 ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null unless JACC needs the arguments. The array order, name then value, is the order
        // preInvoke sees.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        // s was fetched before this try, so the finally below always has a support object to clean
        // up.
        try
        {
            // The container is asked on every call, not once, so a change in JACC needs takes
            // effect without a new wrapper.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { name, value };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 42, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.createMessageWithCorrelationSets(name, value);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // The checked exception is recorded first so postInvoke can use it, then rethrown
            // unchanged to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Undeclared throwables become a RemoteException with the original as cause. This
            // keeps the remote signature valid.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // postInvoke must run for every preInvoke with the same number, 42. The inner finally
            // then returns s to the cache.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 42, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Method number 43. The four arguments are passed to JACC and to the bean in the same order.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(String activityName, String activityInstanceId, String variableName, String value)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
                 EngineProcessDoesNotExistException, EngineVariableDoesNotExistException,
                 EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
                 IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null unless the container needs the arguments for JACC.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        try
        {
            // The array must list the arguments in signature order, because JACC policy sees them
            // positionally.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { activityName, activityInstanceId, variableName, value };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 43, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.createMessageWithCorrelationSets(activityName, activityInstanceId, variableName, value);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Each declared exception is recorded in s before it is rethrown, so postInvoke gets
            // the real outcome of the call.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // This catch must stay last, because it would otherwise shadow the more specific
            // catches above it.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // The nested try/finally puts s back in the cache even if postInvoke fails.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 43, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Method number 44. This overload takes an activity instance id and declares
     * DataHandlingException instead of ArchiveUnsupportedOperationException.
     */
    public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage(com.ibm.bpe.api.AIID aCompositeActivityInstanceId) throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null unless JACC needs the single argument.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        // s was obtained outside this try so it is always available to the finally block.
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { aCompositeActivityInstanceId };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 44, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.getFaultMessage(aCompositeActivityInstanceId);
        }
        catch (com.ibm.bpe.api.DataHandlingException ex)
        {
            // Recorded as checked so postInvoke treats it as a declared result, then rethrown as
            // is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Undeclared throwables are recorded and then wrapped, with their cause, in the
            // declared RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // The method number 44 must match the one given to preInvoke.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 44, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Method number 45. This PIID overload declares neither DataHandlingException nor
     * ArchiveUnsupportedOperationException, so neither is caught here.
     */
    public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null unless the container needs the argument for JACC.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        try
        {
            // The one-element array mirrors the signature for JACC.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { piid };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 45, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.getFaultMessage(piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Each declared exception is recorded in s first, then rethrown to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other throwable is recorded as unchecked and wrapped in a RemoteException that
            // keeps the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // The post logic runs with number 45, and s is returned to the cache even if that post
            // logic throws.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 45, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Method number 46. Adding a declared exception to this overload needs a matching catch that
     * records it as checked. Otherwise the exception falls into the Throwable branch and reaches
     * the caller as a RemoteException.
     */
    public ClientObjectWrapper getFaultMessage(String activityName)
        throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException,
                 EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
                 ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null unless the container asks for arguments.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        try
        {
            // The arguments are copied into an array only for JACC.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { activityName };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 46, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.getFaultMessage(activityName);
        }
        catch (com.ibm.bpe.api.DataHandlingException ex)
        {
            // The exception is recorded before it is rethrown so postInvoke can act on it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything undeclared is wrapped in a RemoteException with its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // Pairs with preInvoke number 46, and s always goes back to the cache.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 46, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Method number 47. This overload looks up a variable by activity instance id and name.
     */
    public ClientObjectWrapper getInitialVariableValue(AIID activityInstanceId, String variableName)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
                 EngineParameterNullException, EngineVariableDoesNotExistException,
                 EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
                 ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null unless JACC needs the argument values.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        try
        {
            // The array order, id then name, matches the signature.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { activityInstanceId, variableName };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 47, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.getInitialVariableValue(activityInstanceId, variableName);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Each declared exception is recorded in s first, then rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Undeclared throwables are recorded as unchecked and then wrapped in a
            // RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // Uses the same number as preInvoke, 47. The inner finally returns s to the cache.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 47, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Method number 48. This PIID overload does not declare EngineWrongKindException or
     * EngineWrongStateException, so any such exception would reach the caller through the
     * Throwable branch as a RemoteException.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID piid, String mappedVariableName)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
                 EngineParameterNullException, EngineVariableDoesNotExistException,
                 IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
                 java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null unless JACC needs the arguments.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { piid, mappedVariableName };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 48, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.getInitialVariableValue(piid, mappedVariableName);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Recorded as checked before rethrow so postInvoke sees a declared outcome.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any undeclared throwable is wrapped in a RemoteException with its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // Pairs with preInvoke number 48, and s is returned even if postInvoke throws.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 48, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Method number 49. This overload has the longest catch list, which must stay in step with its
     * throws clause.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID piid, String activityName, String mappedVariableName)
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
                 EngineInitializingScopeNotReachedException, EngineNotAuthorizedException,
                 EngineParameterNullException, EngineUnknownActivityException,
                 EngineVariableNotVisibleException, EngineWrongKindException,
                 EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
                 UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        // The EJB class to hold the method call.
        BusinessFlowManagerBean objRef;
        //The calling thread's EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null unless the container needs the arguments for JACC.
        Object[] args = null;
        //Results
        ClientObjectWrapper _result = null;

        try
        {
            // The three arguments go into the array in signature order.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                //set the input arguments of the method to a local variable
                //the local variable is used by the preInvoke method for JACC
                args = new Object[] { piid, activityName, mappedVariableName };
            }
            // Invoke this method's 'pre' logic.
            objRef = (BusinessFlowManagerBean)container.preInvoke(this, 49, s, args);
            // Call the business method.  Retain the result.
            _result = objRef.getInitialVariableValue(piid, activityName, mappedVariableName);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // The exception is recorded in s first, then rethrown to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableNotVisibleException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // The final catch wraps any undeclared throwable in a RemoteException, keeping the
            // cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        }
        finally
        {
            // Number 49 must match the one given to preInvoke. The inner finally always returns s
            // to the cache.
            try
            {
                // Invoke this method's 'post' logic.
                container.postInvoke(this, 49, s);
            }
            finally
            {
                // Return s to the cache of EJSDeployedSupport objects
                // for this thread.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

}
