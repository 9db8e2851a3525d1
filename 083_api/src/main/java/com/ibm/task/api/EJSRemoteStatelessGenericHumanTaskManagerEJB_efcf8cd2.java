/*
 * Exposes the human task manager operations to remote callers by passing each call through the
 * inherited container to a bean instance. Every method runs the same sequence: borrow an
 * EJSDeployedSupport from the container, pack the arguments if JACC asks for them, call preInvoke
 * with a per-method index to obtain the bean, call the matching bean method, then call postInvoke
 * with the same index and hand the support object back. Exceptions are split into the declared
 * checked ones, which are recorded and rethrown, and everything else, which is recorded as
 * unchecked. This class declares no fields; the inherited container and the per-call support
 * object are the only state involved.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.AIID;
import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Remote wrapper of the human task manager bean. Each method hands its arguments
 * to the container when JACC needs them, invokes the bean through the container,
 * records and rethrows checked exceptions, records remote and EJB exceptions
 * without rethrowing them, and wraps any other throwable in a RemoteException.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
       extends com.ibm.ejs.container.EJSWrapper
       implements com.ibm.task.api.HumanTaskManager
{

    //----------------------------------------------------------------------
    // Implementation of com.ibm.task.api.HumanTaskManager
    //----------------------------------------------------------------------

    public EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2() throws java.rmi.RemoteException
    {
    }

    /**
     * Returns the absence flag reported by the bean.
     */
    public boolean getAbsence() throws com.ibm.task.api.StaffServiceCannotAccessVMMException, com.ibm.task.api.StaffServiceSubstitutionNotEnabledException, com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The support object is taken before the try block, so if this call fails, neither
        // postInvoke nor putEJSDeployedSupport runs. Once it succeeds, the finally block below
        // always hands it back.
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for arguments, in which case preInvoke receives
        // null.
        Object[] paramValues = null;
        // This default is what the method returns when a remote or EJB exception is recorded and
        // postInvoke does not throw.
        boolean _result = false;
        try
        {
            // When JACC wants arguments, a no-argument method supplies an empty array rather than
            // null, so the two cases reach preInvoke as different values.
            if (container.doesJaccNeedsEJBArguments(this)) paramValues = new Object[0];
            // preInvoke gets index 0, which postInvoke below repeats. The object it returns is
            // cast to the bean class, and the real work happens in that bean's getAbsence. If
            // preInvoke throws, the bean is never called and the exception goes to the catch
            // clauses.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 0, dIHelper, paramValues)).getAbsence();
        }
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex1)
        {
            // Recording the exception before rethrowing it unchanged lets postInvoke in the
            // finally block see it, while the caller still receives the declared checked type.
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex2)
        {
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.StaffServiceRuntimeException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.UserDoesNotExistException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex5)
        {
            dIHelper.setCheckedException(ex5);
            // Each declared checked exception has its own identical clause. If the bean method
            // gains a new checked exception without a matching clause here, that exception falls
            // into the Throwable clause and reaches the caller wrapped in a RemoteException.
            throw ex5;
        }
        catch (java.rmi.RemoteException ex6)
        {
            // The exception is recorded as unchecked but not rethrown. Execution goes on through
            // the finally block to the return with the default result, unless postInvoke throws.
            dIHelper.setUncheckedException(ex6);
        }
        catch (javax.ejb.EJBException ex7)
        {
            // EJBException is a RuntimeException, so without this narrower clause, which Java
            // requires to come before Throwable, it would be wrapped in a new RemoteException.
            dIHelper.setUncheckedException(ex7);
        }
        catch (Throwable _ex)
        {
            // Reached for any other runtime exception or Error from preInvoke or the bean. The
            // throwable is recorded first and then wrapped with the original as the cause, so the
            // remote caller still sees the failure.
            dIHelper.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // The index must match the one passed to preInvoke in this method.
                container.postInvoke(this, 0, dIHelper);
            }
            finally
            {
                // The nested finally returns the support object to the container even when
                // postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        // Holds the bean's answer after normal completion, or false after a recorded remote or EJB
        // exception.
        return _result;
    }


    /**
     * Returns the absence flag of the given user as reported by the bean.
     */
    public boolean getAbsence(String userId) throws com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StaffServiceCannotAccessVMMException, com.ibm.task.api.StaffServiceSubstitutionNotEnabledException, com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Follows the same borrow-and-return discipline as the no-argument getAbsence, using index
        // 1.
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        boolean _result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                paramValues = new Object[1];
                // userId is stored as given, including null. This wrapper does not check it; the
                // ParameterNullException the bean method declares is passed through below.
                paramValues[0] = userId;
            }
            // Index 1 is used for both preInvoke and postInvoke in this method, and the bean
            // receives the same userId that went into paramValues.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 1, dIHelper, paramValues)).getAbsence(userId);
        }
        catch (com.ibm.task.api.NotAuthorizedException ex1)
        {
            // An authorization failure keeps its own type on the way out instead of being wrapped,
            // because it is rethrown after being recorded.
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.ParameterNullException ex2)
        {
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.StaffServiceRuntimeException ex5)
        {
            dIHelper.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.UserDoesNotExistException ex6)
        {
            dIHelper.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex7)
        {
            dIHelper.setCheckedException(ex7);
            throw ex7;
        }
        catch (java.rmi.RemoteException ex8)
        {
            // Like the other remote and EJB clauses, this one records the exception without
            // throwing, so the method ends with false unless postInvoke throws.
            dIHelper.setUncheckedException(ex8);
        }
        catch (javax.ejb.EJBException ex9)
        {
            dIHelper.setUncheckedException(ex9);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // The wrapping RemoteException keeps the original throwable as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Must stay index 1 to pair with the preInvoke call above.
                container.postInvoke(this, 1, dIHelper);
            }
            finally
            {
                // The support object goes back to the container on every path that got past the
                // first line.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        // False here means either the bean answered false or a remote or EJB exception was
        // recorded.
        return _result;
    }


    /**
     * Returns whether the bean reports the caller as a system administrator.
     */
    public boolean isSystemAdministrator() throws java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        boolean _result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) paramValues = new Object[0];
            // Index 2. The bean method declares no checked exceptions here, so only the remote,
            // EJB and catch-all clauses follow.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 2, dIHelper, paramValues)).isSystemAdministrator();
        }
        catch (java.rmi.RemoteException ex1)
        {
            // The exception is recorded without being rethrown; the method then returns false
            // unless postInvoke throws.
            dIHelper.setUncheckedException(ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            // This clause must precede the Throwable clause so an EJBException is recorded as it
            // is, not wrapped.
            dIHelper.setUncheckedException(ex2);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Any other throwable reaches the caller as a RemoteException whose cause is the
            // original.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 2 pairs this call with the preInvoke above.
                container.postInvoke(this, 2, dIHelper);
            }
            finally
            {
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        // False either from the bean or from a recorded remote or EJB exception.
        return _result;
    }


    /**
     * Returns whether the bean reports the caller as a system monitor.
     */
    public boolean isSystemMonitor() throws java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        boolean _result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) paramValues = new Object[0];
            // Index 3, used again by postInvoke. Like isSystemAdministrator, it takes no
            // arguments, so paramValues is either null or an empty array.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 3, dIHelper, paramValues)).isSystemMonitor();
        }
        catch (java.rmi.RemoteException ex1)
        {
            // The exception is recorded without being rethrown, so the method falls through to
            // return false unless postInvoke throws.
            dIHelper.setUncheckedException(ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            dIHelper.setUncheckedException(ex2);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Wrapped with the original as the cause after being recorded.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Must keep index 3 to match preInvoke.
                container.postInvoke(this, 3, dIHelper);
            }
            finally
            {
                // Runs even if postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        return _result;
    }

    /**
     * Returns whether the user is in the given role for the task instance.
     */
    public boolean isUserInRole(TKIID tkiid, String userId, int role) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UserRegistryException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        boolean _result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: task instance ID, user ID and role.
                paramValues = new Object[3];
                paramValues[0] = tkiid;
                paramValues[1] = userId;
                // The int role must be boxed to fit an Object array; a role of 5 becomes an
                // Integer holding 5 in the last slot.
                paramValues[2] = new Integer(role);
            }
            // Index 4. This overload is chosen at compile time by the static type of the first
            // argument, so a TKIID goes here rather than to the TKTID or String variants.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 4, dIHelper, paramValues)).isUserInRole(tkiid, userId, role);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.InvalidAssignmentReasonException ex2)
        {
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.UserDoesNotExistException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex5)
        {
            dIHelper.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.ParameterNullException ex6)
        {
            dIHelper.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.UserRegistryException ex7)
        {
            dIHelper.setCheckedException(ex7);
            throw ex7;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex8)
        {
            dIHelper.setCheckedException(ex8);
            throw ex8;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex9)
        {
            dIHelper.setCheckedException(ex9);
            // Nine checked types are each recorded and rethrown unchanged; their order among
            // themselves matters only if one is a subclass of another.
            throw ex9;
        }
        catch (java.rmi.RemoteException ex10)
        {
            // The exception is recorded without being rethrown, so the method returns false unless
            // postInvoke throws.
            dIHelper.setUncheckedException(ex10);
        }
        catch (javax.ejb.EJBException ex11)
        {
            dIHelper.setUncheckedException(ex11);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Every remaining throwable leaves as a RemoteException carrying the original as its
            // cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 4, matching preInvoke.
                container.postInvoke(this, 4, dIHelper);
            }
            finally
            {
                // The support object is handed back whether or not postInvoke succeeds.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        // False may come from the bean or from a recorded remote or EJB exception.
        return _result;
    }


    /**
     * Returns whether the user is in the given role for the task template.
     */
    public boolean isUserInRole(TKTID tktid, String userId, int role) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UserRegistryException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        boolean _result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                paramValues = new Object[3];
                paramValues[0] = tktid;
                paramValues[1] = userId;
                // The role is boxed as in the task-instance overload; the first slot holds the
                // template ID instead.
                paramValues[2] = new Integer(role);
            }
            // Index 5. Apart from the ID type and this index, the body matches the TKIID overload.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 5, dIHelper, paramValues)).isUserInRole(tktid, userId, role);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.InvalidAssignmentReasonException ex2)
        {
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.UserDoesNotExistException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex5)
        {
            dIHelper.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.ParameterNullException ex6)
        {
            dIHelper.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.UserRegistryException ex7)
        {
            dIHelper.setCheckedException(ex7);
            throw ex7;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex8)
        {
            dIHelper.setCheckedException(ex8);
            throw ex8;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex9)
        {
            dIHelper.setCheckedException(ex9);
            throw ex9;
        }
        catch (java.rmi.RemoteException ex10)
        {
            // The exception is recorded and the method continues to return false unless postInvoke
            // throws.
            dIHelper.setUncheckedException(ex10);
        }
        catch (javax.ejb.EJBException ex11)
        {
            dIHelper.setUncheckedException(ex11);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Recorded, then wrapped with the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 5 pairs with the preInvoke above.
                container.postInvoke(this, 5, dIHelper);
            }
            finally
            {
                // Runs even if postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        return _result;
    }


    /**
     * Returns whether the user is in the given role for the object named by the
     * string identifier.
     */
    public boolean isUserInRole(String id, String userId, int role) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UserRegistryException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        boolean _result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                paramValues = new Object[3];
                paramValues[0] = id;
                paramValues[1] = userId;
                // The id string goes in the first slot as given; this wrapper does not parse or
                // validate it.
                paramValues[2] = new Integer(role);
            }
            // Index 6. The bean receives the raw identifier string, and this variant adds
            // IdWrongTypeException to what it declares.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 6, dIHelper, paramValues)).isUserInRole(id, userId, role);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex2)
        {
            // Only the String-identifier methods have this clause, matching their wider throws
            // list.
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.InvalidAssignmentReasonException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.UserDoesNotExistException ex5)
        {
            dIHelper.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex6)
        {
            dIHelper.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.ParameterNullException ex7)
        {
            dIHelper.setCheckedException(ex7);
            throw ex7;
        }
        catch (com.ibm.task.api.UserRegistryException ex8)
        {
            dIHelper.setCheckedException(ex8);
            throw ex8;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex9)
        {
            dIHelper.setCheckedException(ex9);
            throw ex9;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex10)
        {
            dIHelper.setCheckedException(ex10);
            throw ex10;
        }
        catch (java.rmi.RemoteException ex11)
        {
            // The exception is recorded without being rethrown, so the method returns false unless
            // postInvoke throws.
            dIHelper.setUncheckedException(ex11);
        }
        catch (javax.ejb.EJBException ex12)
        {
            dIHelper.setUncheckedException(ex12);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Any other throwable reaches the caller wrapped, with the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 6 must match preInvoke.
                container.postInvoke(this, 6, dIHelper);
            }
            finally
            {
                // The support object is returned even if postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        return _result;
    }


    /**
     * Returns the available action flags for each of the given ESIIDs.
     */
    public boolean[][] getAvailableActionFlags(ESIID[] esiids) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        // Returned as null when a remote or EJB exception is recorded and postInvoke does not
        // throw, so the caller then gets null rather than an array.
        boolean[][] _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                paramValues = new Object[1];
                // The whole array fills one slot, so paramValues always has length 1. With three
                // ESIIDs it is still new Object[1] holding that one array.
                paramValues[0] = esiids;
            }
            // Index 7. This wrapper returns the bean's array reference without copying or checking
            // its shape against esiids.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 7, dIHelper, paramValues)).getAvailableActionFlags(esiids);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex2)
        {
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (java.rmi.RemoteException ex5)
        {
            // The exception is recorded but not rethrown, leaving the result null unless
            // postInvoke throws.
            dIHelper.setUncheckedException(ex5);
        }
        catch (javax.ejb.EJBException ex6)
        {
            dIHelper.setUncheckedException(ex6);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Recorded, then wrapped with the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 7, matching preInvoke.
                container.postInvoke(this, 7, dIHelper);
            }
            finally
            {
                // Runs even if postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        return _result;
    }


    /**
     * Returns the available action flags for each of the given task instances.
     */
    public boolean[][] getAvailableActionFlags(TKIID[] tkiids) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        boolean[][] _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                paramValues = new Object[1];
                // As with the ESIID variant, the array goes into a single slot whatever its
                // length.
                paramValues[0] = tkiids;
            }
            // Index 8. The TKIID[] overload is selected by the static array type.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 8, dIHelper, paramValues)).getAvailableActionFlags(tkiids);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex2)
        {
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (java.rmi.RemoteException ex5)
        {
            // Recording without rethrowing leaves the result null unless postInvoke throws.
            dIHelper.setUncheckedException(ex5);
        }
        catch (javax.ejb.EJBException ex6)
        {
            dIHelper.setUncheckedException(ex6);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Any other failure is wrapped with the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 8 must match preInvoke.
                container.postInvoke(this, 8, dIHelper);
            }
            finally
            {
                // Runs even if postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        return _result;
    }


    /**
     * Returns the available action flags for each of the given string identifiers.
     */
    public boolean[][] getAvailableActionFlags(String[] ids) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        boolean[][] _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                paramValues = new Object[1];
                // The ids array is passed in one slot as given; it is not split or checked here.
                paramValues[0] = ids;
            }
            // Index 9. The String[] variant also declares IdWrongTypeException, which is recorded
            // and rethrown like the other checked types.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 9, dIHelper, paramValues)).getAvailableActionFlags(ids);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex2)
        {
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex5)
        {
            dIHelper.setCheckedException(ex5);
            throw ex5;
        }
        catch (java.rmi.RemoteException ex6)
        {
            // The exception is recorded and the result stays null unless postInvoke throws.
            dIHelper.setUncheckedException(ex6);
        }
        catch (javax.ejb.EJBException ex7)
        {
            dIHelper.setUncheckedException(ex7);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Recorded, then wrapped with the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 9, matching preInvoke.
                container.postInvoke(this, 9, dIHelper);
            }
            finally
            {
                // Runs even if postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        return _result;
    }


    /**
     * Returns the activity instance ID belonging to the given task instance.
     */
    public AIID getActivityID(TKIID tkiid) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        // Stays null if a remote or EJB exception is recorded, so a null AIID can come from that
        // path as well as from the bean.
        AIID _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                paramValues = new Object[1];
                paramValues[0] = tkiid;
            }
            // Index 10. The AIID the bean returns is passed back unchanged.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 10, dIHelper, paramValues)).getActivityID(tkiid);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex2)
        {
            dIHelper.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (java.rmi.RemoteException ex5)
        {
            // The exception is recorded without being rethrown; the method returns null unless
            // postInvoke throws.
            dIHelper.setUncheckedException(ex5);
        }
        catch (javax.ejb.EJBException ex6)
        {
            dIHelper.setUncheckedException(ex6);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Any other throwable leaves as a RemoteException carrying the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 10 must match preInvoke.
                container.postInvoke(this, 10, dIHelper);
            }
            finally
            {
                // Runs even if postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        return _result;
    }


    /**
     * Returns the activity instance ID belonging to the task named by the string
     * identifier.
     */
    public AIID getActivityID(String id) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport dIHelper = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] paramValues = null;
        AIID _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                paramValues = new Object[1];
                // The identifier string is stored as given, including null.
                paramValues[0] = id;
            }
            // Index 11, the highest index used in this class; the indexes run from 0 to 11 in
            // declaration order.
            _result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 11, dIHelper, paramValues)).getActivityID(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            dIHelper.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex2)
        {
            dIHelper.setCheckedException(ex2);
            // This clause appears because the String variant declares IdWrongTypeException, which
            // the TKIID variant does not.
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            dIHelper.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex4)
        {
            dIHelper.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex5)
        {
            dIHelper.setCheckedException(ex5);
            throw ex5;
        }
        catch (java.rmi.RemoteException ex6)
        {
            // The exception is recorded but not rethrown, so null is returned unless postInvoke
            // throws.
            dIHelper.setUncheckedException(ex6);
        }
        catch (javax.ejb.EJBException ex7)
        {
            dIHelper.setUncheckedException(ex7);
        }
        catch (Throwable _ex)
        {
            dIHelper.setUncheckedException(_ex);
            // Recorded, then wrapped with the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // Index 11, matching preInvoke.
                container.postInvoke(this, 11, dIHelper);
            }
            finally
            {
                // The support object is returned to the container even if postInvoke throws.
                container.putEJSDeployedSupport(dIHelper);
            }
        }
        // Null here can mean either the bean's answer or a recorded remote or EJB exception.
        return _result;
    }

}
