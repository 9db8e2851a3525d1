/*
 * Forwards each call on the local business flow manager interface to a BusinessFlowManagerBean
 * obtained through the inherited container. Every method runs the same sequence: it borrows an
 * EJSDeployedSupport from the container, builds an argument array only when the container asks for
 * one, and calls preInvoke to get the bean. It then delegates the call, and in finally calls
 * postInvoke and hands the support object back through putEJSDeployedSupport. Exceptions named in
 * a method's throws clause, other than EJBException, are recorded with setCheckedException and
 * rethrown. Every other Throwable goes to setUncheckedLocalException, which these methods do not
 * rethrow themselves.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Holds no fields of its own; the inherited container is the only shared state, so everything tied
 * to one call lives in the borrowed EJSDeployedSupport and in local variables, and no call sees
 * another call's data through this object.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSLocalWrapper
    implements LocalBusinessFlowManager
{
    /**
     * Looks up the participating task ID for an activity instance given as an AIID by delegating
     * to the bean's method of the same name; the result comes back unchanged, or as null if the
     * delegate never assigns it and no exception leaves the method.
     */
    public com.ibm.task.api.TKIID getParticipatingTaskID(com.ibm.bpe.api.AIID aiid)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // The support object is fetched before the try, because every catch block and both finally
        // blocks write to it or release it; if this call itself throws, neither postInvoke nor
        // putEJSDeployedSupport runs for this call.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Null here is what preInvoke receives whenever the container does not request the
        // arguments, so the array is only allocated when needed.
        Object arguments[] = (Object[]) null;
        // Starts as null, so an unchecked failure that setUncheckedLocalException does not turn
        // into a throw leaves null as the return value.
        com.ibm.task.api.TKIID tkiid = (com.ibm.task.api.TKIID)null;
        try
        {
            // The arguments are packed only when the container reports it needs them, for example
            // for an authorization check in preInvoke; the array has one slot per parameter in
            // declaration order.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[1];
                arguments[0] = aiid;
            }
            // The integer passed here must equal the one passed to postInvoke in the finally block
            // below (96 in both places for this method), and preInvoke must run before the
            // delegate call because it is what supplies the bean instance.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 96, ejsdeployedsupport, arguments);
            // Any exception from the delegate skips the assignment, so tkiid keeps its initial
            // null.
            tkiid = businessflowmanagerbean.getParticipatingTaskID(aiid);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Recording the exception before rethrowing it lets postInvoke in the finally block
            // see that the call ended with a declared exception rather than normally.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            // Unlike the declared exceptions above, this catch does not rethrow; whether the
            // caller sees an exception depends on setUncheckedLocalException.
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            // RemoteException is handled the same way as EJBException, being reported as an
            // unchecked local failure rather than passed through as a declared exception.
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            // Throwable comes last because Java requires narrower catch clauses first; the
            // specific clauses above keep declared exceptions from falling into this general
            // handling.
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            // The outer finally runs on every exit from the try, including the rethrows above, so
            // postInvoke is paired with each preInvoke that was reached.
            try
            {
                container.postInvoke(this, 96, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded but not rethrown here, and the
                // inner finally still runs.
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // The nested finally returns the support object to the container even when
                // postInvoke throws something that is not caught here.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return tkiid;
    }

    /**
     * Same flow as the AIID overload, but the identifier arrives as a String, so
     * IdWrongTypeException is also declared and caught here; its preInvoke and postInvoke integer
     * is 97.
     */
    public com.ibm.task.api.TKIID getParticipatingTaskID(java.lang.String id)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        com.ibm.task.api.TKIID tkiid = (com.ibm.task.api.TKIID)null;
        try
        {
            // With one parameter, a requested array has length one and holds the String id as
            // given.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[1];
                arguments[0] = id;
            }
            // The value 97 must stay in step with the postInvoke call in this method's finally
            // block.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 97, ejsdeployedsupport, arguments);
            tkiid = businessflowmanagerbean.getParticipatingTaskID(id);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // IdWrongTypeException is caught only in overloads that take a String id, and it is
            // recorded before being rethrown like the other declared exceptions.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs after the delegate and after any recording in the catch blocks, so it can
                // act on the outcome that was stored in the support object.
                container.postInvoke(this, 97, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return tkiid;
    }

    /**
     * Returns the work-list actions as an int array from the delegate; only EJBException is
     * declared, so no catch clause rethrows, and every failure goes to setUncheckedLocalException.
     */
    public int[] getWorkListActions()
        throws javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        // If the delegate fails and setUncheckedLocalException returns normally, the caller gets
        // null rather than an empty array.
        int actions[] = (int[])null;
        try
        {
            // With no parameters, a zero-length array is passed when arguments are requested, so
            // preInvoke can tell "no arguments" (length 0) apart from "arguments not collected"
            // (null).
            if(container.doesJaccNeedsEJBArguments(this))
                arguments = new Object[0];
            // Uses 98 for both preInvoke and the matching postInvoke call.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 98, ejsdeployedsupport, arguments);
            actions = businessflowmanagerbean.getWorkListActions();
        }
        catch(javax.ejb.EJBException ex)
        {
            // No declared exceptions precede these clauses, so the EJBException, RemoteException
            // and Throwable handlers are the only ones in this method.
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 98, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }

    /**
     * Reads a named custom property of an activity instance identified by an AIID; of the
     * getCustomProperty overloads, this one and the two string overloads declare
     * EngineWrongStateException, WrongKind and ParameterNull together with the AIID id type.
     */
    public java.lang.String getCustomProperty(com.ibm.bpe.api.AIID aiid, java.lang.String propertyName)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        java.lang.String value = null;
        try
        {
            // Arguments are stored in parameter order, so slot 0 is the AIID and slot 1 the
            // property name.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[2];
                arguments[0] = aiid;
                arguments[1] = propertyName;
            }
            // Uses 99 for preInvoke and postInvoke; each getCustomProperty overload uses its own
            // value, from 99 through 104.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 99, ejsdeployedsupport, arguments);
            value = businessflowmanagerbean.getCustomProperty(aiid, propertyName);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // EngineParameterNullException is declared and recorded like the others, so a null
            // checked inside the delegate reaches the caller as this declared exception rather
            // than an unchecked failure.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Called with the same 99 used in preInvoke; changing one without the other would
                // pair this call with another method's value.
                container.postInvoke(this, 99, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return value;
    }

    /**
     * Reads a custom property at process-instance level using a PIID; unlike the AIID overload it
     * declares no EngineWrongKindException, so its catch list has one clause fewer.
     */
    public java.lang.String getCustomProperty(com.ibm.bpe.api.PIID piid, java.lang.String propertyName)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        java.lang.String value = null;
        try
        {
            // A two-element array here is [piid, propertyName].
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[2];
                arguments[0] = piid;
                arguments[1] = propertyName;
            }
            // The integer for this overload is 100, repeated in postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 100, ejsdeployedsupport, arguments);
            value = businessflowmanagerbean.getCustomProperty(piid, propertyName);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every exit from the try, including the rethrows above.
                container.postInvoke(this, 100, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return value;
    }

    /**
     * Narrows a process instance to one activity by name before reading the property, which is why
     * EngineAmbiguousActivityException and EngineUnknownActivityException are declared and
     * recorded here in addition to the usual ones.
     */
    public java.lang.String getCustomProperty(com.ibm.bpe.api.PIID piid, java.lang.String activityName, java.lang.String propertyName)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        java.lang.String value = null;
        try
        {
            // Three parameters give a three-slot array: [piid, activityName, propertyName].
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[3];
                arguments[0] = piid;
                arguments[1] = activityName;
                arguments[2] = propertyName;
            }
            // The integer 101 ties this preInvoke to the postInvoke in the finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 101, ejsdeployedsupport, arguments);
            value = businessflowmanagerbean.getCustomProperty(piid, activityName, propertyName);
        }
        catch(com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            // Ambiguous-activity errors are recorded and rethrown unchanged, so the caller sees
            // the delegate's exception object itself.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            // An unknown activity name surfaces through this declared exception, recorded before
            // the rethrow.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke is reached both after a normal return and after any of the nine
                // rethrown exceptions above.
                container.postInvoke(this, 101, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return value;
    }

    /**
     * Reads a custom property from a process template identified by a PTID;
     * EngineWrongStateException is not declared for this overload, and the integer used is 102.
     */
    public java.lang.String getCustomProperty(com.ibm.bpe.api.PTID ptid, java.lang.String propertyName)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        java.lang.String value = null;
        try
        {
            // A requested array holds [ptid, propertyName].
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[2];
                arguments[0] = ptid;
                arguments[1] = propertyName;
            }
            // The 102 here must match the postInvoke call below.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 102, ejsdeployedsupport, arguments);
            value = businessflowmanagerbean.getCustomProperty(ptid, propertyName);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            // As in the other methods, unchecked failures are handed over without a rethrow in
            // this block.
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 102, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return value;
    }

    /**
     * String-identifier form of the two-argument lookup; it declares both IdWrongFormatException
     * and IdWrongTypeException for the id, and its catch list covers the same declared exceptions
     * as the AIID overload plus IdWrongTypeException.
     */
    public java.lang.String getCustomProperty(java.lang.String id, java.lang.String propertyName)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        java.lang.String value = null;
        try
        {
            // The packed array is [id, propertyName] in parameter order.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[2];
                arguments[0] = id;
                arguments[1] = propertyName;
            }
            // Uses 103 for preInvoke and postInvoke.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 103, ejsdeployedsupport, arguments);
            value = businessflowmanagerbean.getCustomProperty(id, propertyName);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // IdWrongTypeException is recorded and rethrown in the same way as the format error
            // above.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Called with 103 again so it closes the preInvoke made at the start of this
                // method.
                container.postInvoke(this, 103, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return value;
    }

    /**
     * String-identifier form of the activity-name lookup, declaring the most exceptions of any
     * method here; it also declares InvalidLengthException, and the integer used is 104.
     */
    public java.lang.String getCustomProperty(java.lang.String id, java.lang.String activityName, java.lang.String propertyName)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        java.lang.String value = null;
        try
        {
            // A requested array holds [id, activityName, propertyName].
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[3];
                arguments[0] = id;
                arguments[1] = activityName;
                arguments[2] = propertyName;
            }
            // The 104 here and in postInvoke below must match.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 104, ejsdeployedsupport, arguments);
            value = businessflowmanagerbean.getCustomProperty(id, activityName, propertyName);
        }
        catch(com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.InvalidLengthException ex)
        {
            // InvalidLengthException appears only in this overload's throws clause and is handled
            // like the other declared exceptions.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // The outer finally guarantees this runs after any of the eleven rethrows above.
                container.postInvoke(this, 104, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return value;
    }

    /**
     * Builds the text of an exception message for a locale from a message key and its parameters
     * by delegating to the bean; the integer used for preInvoke and postInvoke is 105.
     */
    public java.lang.String getMessageTextOfException(java.util.Locale locale, java.lang.String messageKey, java.lang.Object messageParameters[])
        throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        java.lang.String messageText = null;
        try
        {
            // The message parameter array goes into one slot, so the argument array always has
            // three elements; with five message parameters, arguments[2] is that whole
            // five-element array, not five separate entries.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                arguments = new Object[3];
                arguments[0] = locale;
                arguments[1] = messageKey;
                arguments[2] = messageParameters;
            }
            // preInvoke is given the same 105 that postInvoke receives in the finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 105, ejsdeployedsupport, arguments);
            messageText = businessflowmanagerbean.getMessageTextOfException(locale, messageKey, messageParameters);
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // A null input reported by the delegate arrives as EngineParameterNullException and is
            // rethrown after recording.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs after both the normal result and any of the three recorded
                // exceptions.
                container.postInvoke(this, 105, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return messageText;
    }

    /**
     * Lists the names of stored queries from the delegate; WorkItemManagerException and
     * UnexpectedFailureException are the declared exceptions, and the integer used is 106.
     */
    public java.lang.String[] getStoredQueryNames()
        throws com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object[]) null;
        // Stays null if the delegate fails and setUncheckedLocalException returns normally.
        java.lang.String queryNames[] = (java.lang.String[])null;
        try
        {
            // With no parameters, a requested argument array is empty rather than null.
            if(container.doesJaccNeedsEJBArguments(this))
                arguments = new Object[0];
            // 106 here must match the postInvoke call in the finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean businessflowmanagerbean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 106, ejsdeployedsupport, arguments);
            queryNames = businessflowmanagerbean.getStoredQueryNames();
        }
        catch(com.ibm.bpe.api.WorkItemManagerException ex)
        {
            // WorkItemManagerException is recorded and rethrown here.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Closes the call with the same 106 used in preInvoke, before the support object
                // is released.
                container.postInvoke(this, 106, ejsdeployedsupport);
            }
            catch(java.rmi.RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Releasing the support object in the inner finally keeps it from being left with
                // this call even when postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return queryNames;
    }
}
