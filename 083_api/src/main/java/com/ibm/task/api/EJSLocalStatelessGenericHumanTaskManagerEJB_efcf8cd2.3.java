/*
 * Forwards local calls for a human task manager to a container-managed bean, wrapping each call in
 * the same container protocol. Every method first takes a per-call support object `s` from the
 * container. It then builds an argument array only when the container asks for one for
 * authorization checks, and obtains the bean through `preInvoke` with a fixed method index. The
 * bean method runs and its result is kept. Checked exceptions are recorded on `s` and rethrown;
 * other failures are only recorded on `s`. A nested `finally` always calls `postInvoke` with the
 * same index and then hands `s` back.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields: `container` comes from `EJSLocalWrapper`, and per-call state lives only in
 * the local `s`. That local is taken and released inside one method call, so calls share no
 * mutable state through this class.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper
    implements LocalHumanTaskManager
{

    /**
     * Takes its result from the bean's `claim`. When nothing fails it returns that object
     * unchanged. Method index 22 is used for both container calls here; each method in this class
     * uses its own constant, 22 through 31 in declaration order.
     */
    public ClientObjectWrapper claim(String id)
        throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        // This call sits outside the `try` so the `finally` block always has a support object to
        // pass to `postInvoke` and release. If this call itself throws, nothing was acquired and
        // nothing is released.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            // When authorization needs the arguments, a one-slot array is built either way.
            // `claim("t1")` gives `{"t1"}` and `claim(null)` gives `{null}`, so the array length
            // always matches the parameter count. Otherwise `args` stays null and is passed as
            // null.
            if(container.doesJaccNeedsEJBArguments(this))
                args = (id == null) ? ((Object []) (new Object[1])) : ((Object [])new Object[] {
                    id
                });
            // `preInvoke` returns the bean instance to call, and the cast fixes its type. A failed
            // cast would land in the `Throwable` handler below rather than reach the caller
            // directly.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 22, s, args);
            // The result is held in a temporary first, so `_EJS_result` changes only after the
            // bean returns normally. If the bean throws, the result keeps its initial null.
            ClientObjectWrapper clientobjectwrapper = ejb.claim(id);
            _EJS_result = clientobjectwrapper;
        }
        catch(ApplicationVetoException ex)
        {
            // Recording the checked exception before rethrowing lets the `finally` block's
            // `postInvoke` see how the call ended. The exception still reaches the caller
            // unchanged after `finally` runs.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // Unlike the checked handlers above, this one does not rethrow. Whatever reaches the
            // caller depends on `setUncheckedLocalException`. If that call returns normally,
            // control falls through to the final `return` with a null result.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            // Java accepts this catch only because a call inside the `try` declares
            // `RemoteException`. The bean's own declared list does not include it, so it comes
            // from a container call.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Catches every other runtime exception and error. It comes after `EJBException` so
            // that more specific handler still applies first.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on success, on a rethrown checked exception and after an unchecked failure
                // alike, always with the same index used in `preInvoke`.
                container.postInvoke(this, 22, s);
            }
            catch(RemoteException ex)
            {
                // A `RemoteException` from `postInvoke` is recorded rather than thrown. If a
                // checked exception was already propagating and this recording returns normally,
                // that original exception continues to the caller.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Placed in an inner `finally` so the support object is handed back even when
                // `postInvoke` throws something not caught just above.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no exception is propagating. The value is either the bean's result or
        // the initial null.
        return _EJS_result;
    }

    /**
     * Delegates to the bean's `createAndCallTask` under method index 23. Fifteen checked exception
     * types are passed through to the caller, each recorded on `s` first. The result is whatever
     * the bean returns.
     */
    public ClientObjectWrapper createAndCallTask(String localJNDINameOfHumanTaskEJB, String taskName, ClientObjectWrapper data)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow parameter order, and a null parameter still keeps its slot. For
                // example, `("jndi", null, d)` becomes `{"jndi", null, d}`, so positions stay
                // aligned with the parameters.
                Object __EJS_args[] = new Object[3];
                __EJS_args[0] = localJNDINameOfHumanTaskEJB;
                __EJS_args[1] = taskName;
                __EJS_args[2] = data;
                // Assigned only inside the condition. When the container does not need arguments,
                // `preInvoke` receives null instead of an array.
                args = __EJS_args;
            }
            // The index 23 passed here appears again in the `postInvoke` call below; changing one
            // without the other would make this method's two container calls disagree.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 23, s, args);
            // All three parameters are forwarded as received; this method does no null or length
            // checking of its own.
            ClientObjectWrapper clientobjectwrapper = ejb.createAndCallTask(localJNDINameOfHumanTaskEJB, taskName, data);
            _EJS_result = clientobjectwrapper;
        }
        catch(AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // No rethrow here either. A bean-thrown `EJBException` reaches the caller only through
            // whatever `setUncheckedLocalException` does with it.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Still runs when one of the many checked handlers above is rethrowing; the
                // pending exception resumes after this block.
                container.postInvoke(this, 23, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Releases `s` last, after `postInvoke` has finished using it.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns null if the bean never returned and the unchecked recording did not throw.
        return _EJS_result;
    }

    /**
     * Overload taking a `TKIID`, delegating to the bean method of the same signature under index
     * 24. It declares no `IdWrongTypeException`, unlike the `String` overload below.
     */
    public ClientObjectWrapper createFaultMessage(TKIID activityServiceTaskId, String faultName)
        throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots in parameter order. For example, `(id, "f")` gives `{id, "f"}`, and a
                // null `faultName` still leaves a two-element array.
                Object __EJS_args[] = new Object[2];
                __EJS_args[0] = activityServiceTaskId;
                __EJS_args[1] = faultName;
                args = __EJS_args;
            }
            // Java's overload resolution on the declared parameter types sends this call to the
            // bean's `TKIID` variant.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 24, s, args);
            ClientObjectWrapper clientobjectwrapper = ejb.createFaultMessage(activityServiceTaskId, faultName);
            _EJS_result = clientobjectwrapper;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidQNameException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 24, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Overload taking the id as a `String`, under index 25. It adds `IdWrongTypeException` to its
     * pass-through list. Otherwise the flow matches the `TKIID` overload above.
     */
    public ClientObjectWrapper createFaultMessage(String activityServiceTaskId, String faultName)
        throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                Object __EJS_args[] = new Object[2];
                __EJS_args[0] = activityServiceTaskId;
                __EJS_args[1] = faultName;
                args = __EJS_args;
            }
            // Uses index 25, distinct from the 24 of the other `createFaultMessage`. Each overload
            // therefore reaches the container under its own index, and `postInvoke` below repeats
            // 25.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 25, s, args);
            ClientObjectWrapper clientobjectwrapper = ejb.createFaultMessage(activityServiceTaskId, faultName);
            _EJS_result = clientobjectwrapper;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidQNameException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 25, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Single-parameter overload on a `TKIID`, using index 26 and forwarding to the bean's matching
     * `createInputMessage`.
     */
    public ClientObjectWrapper createInputMessage(TKIID taskId)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            // As in `claim`, a null id still yields a one-element array `{null}`. The bean, not
            // this method, decides what a null id means.
            if(container.doesJaccNeedsEJBArguments(this))
                args = (taskId == null) ? ((Object []) (new Object[1])) : ((Object [])new Object[] {
                    taskId
                });
            // Index 26 here pairs with the `postInvoke` call in this method's `finally`.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 26, s, args);
            ClientObjectWrapper clientobjectwrapper = ejb.createInputMessage(taskId);
            _EJS_result = clientobjectwrapper;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 26, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Overload on a `TKTID` parameter, using index 27. Its exception list is the same as the
     * `TKIID` overload's, and only the parameter type and index differ.
     */
    public ClientObjectWrapper createInputMessage(TKTID activationId)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            // A non-null id gives `{activationId}` and null gives `{null}`; both arrays have
            // length 1.
            if(container.doesJaccNeedsEJBArguments(this))
                args = (activationId == null) ? ((Object []) (new Object[1])) : ((Object [])new Object[] {
                    activationId
                });
            // Java's static overload resolution on `TKTID` routes this call to the bean's `TKTID`
            // variant.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 27, s, args);
            ClientObjectWrapper clientobjectwrapper = ejb.createInputMessage(activationId);
            _EJS_result = clientobjectwrapper;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 27, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * `String` overload using index 28. It adds `IdWrongTypeException` to the exceptions it
     * rethrows, following the same pattern as the other `String` overloads in this class.
     */
    public ClientObjectWrapper createInputMessage(String taskId)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            // Builds the same one-slot array as the other single-argument methods, and only when
            // the container asks for it.
            if(container.doesJaccNeedsEJBArguments(this))
                args = (taskId == null) ? ((Object []) (new Object[1])) : ((Object [])new Object[] {
                    taskId
                });
            // Java's overload resolution on the `String` parameter selects the bean's `String`
            // variant.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 28, s, args);
            ClientObjectWrapper clientobjectwrapper = ejb.createInputMessage(taskId);
            _EJS_result = clientobjectwrapper;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 28, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Delegates `createMessage` for a `TKIID` under index 29. It declares neither
     * `WrongKindException` nor `WrongStateException`, so those can reach the caller here only as
     * unchecked failures recorded on `s`.
     */
    public ClientObjectWrapper createMessage(TKIID taskId, String messageName)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            // Two slots, id then message name. For example, `(id, null)` yields `{id, null}`.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                Object __EJS_args[] = new Object[2];
                __EJS_args[0] = taskId;
                __EJS_args[1] = messageName;
                args = __EJS_args;
            }
            // Index 29 must stay in step with the one given to `postInvoke` in this method's
            // `finally`.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 29, s, args);
            ClientObjectWrapper clientobjectwrapper = ejb.createMessage(taskId, messageName);
            _EJS_result = clientobjectwrapper;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 29, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * `String` overload of `createMessage` using index 30. It adds `IdWrongTypeException` to the
     * `TKIID` variant's list.
     */
    public ClientObjectWrapper createMessage(String taskId, String messageName)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            // Argument array built in parameter order, only when required.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                Object __EJS_args[] = new Object[2];
                __EJS_args[0] = taskId;
                __EJS_args[1] = messageName;
                args = __EJS_args;
            }
            // Java's overload resolution on `String` routes this call to the bean's `String`
            // variant.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 30, s, args);
            ClientObjectWrapper clientobjectwrapper = ejb.createMessage(taskId, messageName);
            _EJS_result = clientobjectwrapper;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 30, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Delegates `createOutputMessage` for a `TKIID` under index 31, the last constant used in this
     * class. It has the same checked exception list as the `TKIID` form of `createInputMessage`.
     */
    public ClientObjectWrapper createOutputMessage(TKIID taskId)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper _EJS_result = null;
        Object args[] = (Object [])null;
        com.ibm.task.framework.HumanTaskManagerBean ejb;
        try
        {
            // A one-element array either way: `{taskId}` or `{null}`.
            if(container.doesJaccNeedsEJBArguments(this))
                args = (taskId == null) ? ((Object []) (new Object[1])) : ((Object [])new Object[] {
                    taskId
                });
            // Obtains the bean and calls it in two steps, so a failure in `preInvoke` skips the
            // bean call entirely. `_EJS_result` then stays null.
            ejb = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 31, s, args);
            ClientObjectWrapper clientobjectwrapper = ejb.createOutputMessage(taskId);
            _EJS_result = clientobjectwrapper;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // Recorded without a rethrow, like every unchecked handler in this class.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses index 31, the same value `preInvoke` received above.
                container.postInvoke(this, 31, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Always the final step, whether `postInvoke` returned or threw.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's result, or null after an unchecked failure whose recording returned normally.
        return _EJS_result;
    }

}
