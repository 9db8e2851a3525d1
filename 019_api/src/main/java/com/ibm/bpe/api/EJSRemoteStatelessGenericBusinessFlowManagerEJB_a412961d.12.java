/*
 * Remote wrapper methods that read custom properties, custom property names, fault names and input
 * variable names by forwarding each call to a BusinessFlowManagerBean through the inherited
 * container. Every method runs the same sequence. It borrows an EJSDeployedSupport, fills an
 * argument array when the container asks for one, and calls preInvoke to get the bean instance. It
 * then calls the bean's method of the same name with the original parameters, and in finally
 * blocks calls postInvoke and hands the support object back. Declared checked exceptions are
 * recorded on the support object and rethrown unchanged, and any other Throwable is recorded and
 * wrapped in a RemoteException. Each call keeps its support object, arguments and result in
 * locals, so the only shared state is the container field.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/*
 * Remote stateless wrapper methods that look up custom properties, custom
 * property names, fault names and input variable names, and forward each call to the
 * bean through the container.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
       extends EJSWrapper
       implements BusinessFlowManager
{

    //----------------------------------------------------------------------
    // Implementation of interface BusinessFlowManager
    //----------------------------------------------------------------------

    public java.util.List getCustomProperties(java.lang.String id)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        // The support object is taken before the try so the finally below can always hand it back;
        // it also carries any recorded exception from the catch blocks into postInvoke.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for arguments, in which case preInvoke receives
        // null here.
        Object[] args = null;
        
        // Holds the bean's list once it returns; whatever the bean returns, including null, is
        // passed to the caller unchanged.
        java.util.List result = null;
        try
        {
            // the arguments are only passed on when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, because this overload has one parameter: id goes to index 0.
                args = new Object[1];
                args[0] = id;
            }
            
            // preInvoke is called with method number 111, the same number postInvoke gets below,
            // and returns the bean instance, which is cast and called with id directly rather than
            // with the args array. If preInvoke itself throws, the bean method is never reached
            // and the exception goes to the matching catch below.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 111, s, args)).getCustomProperties(id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // A declared checked exception is first recorded on the support object, so postInvoke
            // in the finally block sees it, and then rethrown as the same object, so the caller
            // gets the exact type and message the bean raised.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // A RemoteException is recorded as unchecked instead of checked, and this catch does
            // not wrap it, unlike the Throwable branch below.
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            // EJBException is a runtime exception, so this catch has to stay above the Throwable
            // catch; Java rejects a subclass catch placed after a catch of its superclass.
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Any other Throwable, such as an unlisted runtime exception or an Error, is recorded
            // first and then wrapped in a RemoteException with the original as its cause, so
            // callers only see types the interface declares.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // This finally runs on every exit path, including after a checked exception is
            // rethrown, so postInvoke with number 111 always follows the preInvoke attempt.
            try
            {
                container.postInvoke(this, 111, s);
            }
            finally
            {
                // The inner finally returns the support object to the container even when
                // postInvoke throws; without it a failing postInvoke would keep the object from
                // being handed back.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no exception leaves the try and catch blocks.
        return result;
    }
    
    /**
     * The two-argument overload narrows the lookup to one activity by name, so it adds
     * EngineAmbiguousActivityException, EngineParameterNullException and
     * EngineUnknownActivityException to the checked exceptions it records and rethrows.
     */
    public java.util.List getCustomProperties(java.lang.String id, java.lang.String activityName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        // Borrowed before the try for the same reason as in the one-argument overload: the finally
        // must be able to return it.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots in parameter order: id at index 0 and activityName at index 1, so an
                // array built from ("p1", "act") is {"p1", "act"}.
                args = new Object[2];
                args[0] = id;
                args[1] = activityName;
            }
            
            // Method number 112 is used here and again in postInvoke; the bean receives id and
            // activityName directly, not through the args array.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 112, s, args)).getCustomProperties(id, activityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
        {
            // EngineAmbiguousActivityException is the first of ten checked types; each is recorded
            // on s and rethrown unchanged before the finally runs.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            // EngineParameterNullException is declared only by the overloads that take an
            // activityName, and is handled like the other checked types.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // Recorded as unchecked without wrapping; the Throwable branch below wraps, this one
            // does not.
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Unlisted failures end up as a RemoteException with the original as cause, after
            // being recorded on s.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // postInvoke receives the same number, 112, and the same support object that
                // preInvoke filled.
                container.postInvoke(this, 112, s);
            }
            finally
            {
                // Returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's list, or null if the bean returned null.
        return result;
    }
    
    /**
     * Looks up custom property names for an AIID; only four checked exception types are declared,
     * so this overload has fewer catch blocks than the string-id ones.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.AIID aiid)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        // Taken before the try so the nested finally can always return it to the container.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding aiid, filled only when the container asks for arguments.
                args = new Object[1];
                args[0] = aiid;
            }
            
            // Method number 113 pairs this preInvoke with the postInvoke below; the returned bean
            // receives aiid directly.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 113, s, args)).getCustomPropertyNames(aiid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Recorded before rethrowing so postInvoke sees the checked outcome of the call.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // Recorded as unchecked; the catch itself does not wrap or rethrow.
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Wrapping keeps the remote signature: a runtime failure inside the bean reaches the
            // caller as a RemoteException carrying the original as cause.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Number 113, matching the preInvoke call above.
                container.postInvoke(this, 113, s);
            }
            finally
            {
                // Runs even when postInvoke fails, so the support object is always returned.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * The PIID overload has the same four checked exceptions as the AIID one and differs only in
     * its argument type and method number.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PIID piid)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            // args stays null when this returns false, so the array is built only on demand.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = piid;
            }
            
            // Method number 114 is used here and in postInvoke; the cast bean is called with piid.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 114, s, args)).getCustomPropertyNames(piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Each of the four checked types is recorded, then rethrown as the same object.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Any Throwable not caught above is recorded and rethrown wrapped in a
            // RemoteException.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Always runs after the preInvoke attempt, with number 114.
                container.postInvoke(this, 114, s);
            }
            finally
            {
                // Nested so that a failure in postInvoke still lets the support object go back.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * PIID plus activity name: the activity parameter brings in the ambiguous-activity,
     * null-parameter, wrong-kind, wrong-state and unknown-activity exceptions; unlike the string
     * overload there is no IdWrongTypeException.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PIID piid, java.lang.String activityName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            // When arguments are needed, a two-slot array is built from piid and activityName.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Index 0 holds piid and index 1 holds activityName, in the order of the bean
                // method's parameters.
                args = new Object[2];
                args[0] = piid;
                args[1] = activityName;
            }
            
            // Method number 115 is used for both preInvoke and postInvoke of this call.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 115, s, args)).getCustomPropertyNames(piid, activityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
        {
            // Nine checked types follow, each recorded on s and rethrown unchanged.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Recorded first, then wrapped so the caller gets a RemoteException with the bean's
            // failure as cause.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Number 115, matching preInvoke above.
                container.postInvoke(this, 115, s);
            }
            finally
            {
                // Returns the support object even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * The PTID overload has the same shape as the AIID and PIID ones, with method number 116.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PTID ptid)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            // Only when this returns true is ptid copied into a one-slot array for preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = ptid;
            }
            
            // The bean instance from preInvoke receives ptid; number 116 is also passed to
            // postInvoke.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 116, s, args)).getCustomPropertyNames(ptid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Recording precedes the rethrow so postInvoke can see which checked exception ended
            // the call.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Any unlisted Throwable becomes a RemoteException with the original as cause.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Number 116, the same as the preInvoke call.
                container.postInvoke(this, 116, s);
            }
            finally
            {
                // The inner finally keeps the support object from being held back when postInvoke
                // fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * A string id can name more than one kind of object, so this overload adds
     * IdWrongTypeException to the four checked types of the typed-id overloads.
     */
    public java.util.List getCustomPropertyNames(java.lang.String id)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            // A one-slot array holding id is built only when the container asks for it.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            
            // Method number 117; the bean is called with id directly.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 117, s, args)).getCustomPropertyNames(id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            // IdWrongTypeException is recorded and rethrown like the other checked types.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Recorded and then wrapped into a RemoteException that keeps the original as its
            // cause.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Number 117, matching preInvoke.
                container.postInvoke(this, 117, s);
            }
            finally
            {
                // Always hands the support object back, even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * The string-id, activity-name overload declares the most checked exceptions of all the
     * property-name methods: the activity-related ones plus both id-format and id-type failures.
     */
    public java.util.List getCustomPropertyNames(java.lang.String id, java.lang.String activityName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            // If the container asks for arguments, id and activityName are packed in parameter
            // order.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = id;
                args[1] = activityName;
            }
            
            // Method number 118 is used here and in the postInvoke call below.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 118, s, args)).getCustomPropertyNames(id, activityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
        {
            // Ten checked types are caught; each is recorded on s and rethrown unchanged.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Anything else is recorded, then rethrown as a RemoteException with the original as
            // cause.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Number 118, the same as preInvoke.
                container.postInvoke(this, 118, s);
            }
            finally
            {
                // Returns the support object even on a postInvoke failure.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Fault names for an AIID: the bean may report wrong kind or wrong state in addition to the
     * usual authorization, id-format, missing-object and unexpected failures.
     */
    public java.util.List getFaultNames(com.ibm.bpe.api.AIID aiid)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            // aiid is copied into a one-slot array only when the container asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = aiid;
            }
            
            // Method number 119; the bean receives aiid directly.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 119, s, args)).getFaultNames(aiid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Six checked types follow, each recorded on s and rethrown unchanged.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Recorded first, then wrapped so the remote caller gets a RemoteException.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Number 119, the same as preInvoke.
                container.postInvoke(this, 119, s);
            }
            finally
            {
                // Hands the support object back even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * The string-id form of the fault-name lookup adds IdWrongTypeException to the checked types
     * of the AIID form, with method number 120.
     */
    public java.util.List getFaultNames(java.lang.String id)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            // A one-slot array holding id is built only on request.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            
            // Number 120 here and in postInvoke; the bean gets id directly.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 120, s, args)).getFaultNames(id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            // IdWrongTypeException is recorded and rethrown like the other checked types.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Unlisted failures are recorded and then wrapped in a RemoteException.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Number 120, matching preInvoke above.
                container.postInvoke(this, 120, s);
            }
            finally
            {
                // Runs even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Input variable names for an AIID: five checked types, with wrong kind but no wrong state,
     * unlike the AIID fault-name lookup.
     */
    public java.util.List getInputVariableNames(com.ibm.bpe.api.AIID aiid)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object[] args = null;
        
        java.util.List result = null;
        try
        {
            // aiid is copied into a one-slot array only when the container asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = aiid;
            }
            
            // Method number 121, the last of the numbers 111 through 121 that the methods here use
            // in order, each paired with its own postInvoke.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 121, s, args)).getInputVariableNames(aiid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Each of the five checked types is recorded on s before it is rethrown.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Anything else is recorded, then wrapped with the original as cause.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Number 121, the same as preInvoke.
                container.postInvoke(this, 121, s);
            }
            finally
            {
                // Returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only on normal completion; returns whatever the bean returned.
        return result;
    }
}
