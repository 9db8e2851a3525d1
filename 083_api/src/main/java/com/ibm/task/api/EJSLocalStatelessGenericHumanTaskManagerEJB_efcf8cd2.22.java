/*
 * Implements the local task-manager interface by running each call through the container's
 * invocation steps and forwarding it to a HumanTaskManagerBean. Each method borrows an
 * EJSDeployedSupport from the container and, only when JACC needs them, packs its arguments into
 * an Object array. It then calls preInvoke with the method's own index to obtain the bean,
 * delegates to it, and in a finally block calls postInvoke before returning the support object.
 * Declared task exceptions are recorded on the support object and rethrown, and any other
 * throwable is recorded as an unchecked local exception. The only state is the inherited container
 * field plus one index constant per method, which links that method's preInvoke and postInvoke
 * calls.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Each public method is a thin wrapper: the bean does the task work and this class supplies the
 * container handling around it. Overloads differ by how the task is named (a TKIID or a String)
 * and by the second argument (an int grace period, a String reason or a Calendar), and each
 * overload gets its own index constant.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper
       implements LocalHumanTaskManager
{
    /**
     * Passed to both preInvoke and postInvoke so the container treats the two calls as one
     * invocation of this overload. The constants in this class run from 207 to 215 with no
     * repeats, one per method, so reusing a value for another overload would merge their entries.
     */
    private static final int _METHOD_INDEX_suspendAndCancelClaim_TKIID_int_boolean = 207;

    /**
     * Suspends and cancels the claim for a task named by a TKIID, with an int grace period. It
     * returns nothing; the result is whatever state change the bean makes, or one of the declared
     * exceptions.
     */
    public void suspendAndCancelClaim(TKIID HtmTaskId, int gracePeriod, boolean interrupt)
        throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        // Taken before the try so every path through the finally block can hand it back. It also
        // carries any exception recorded below into postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            // The argument array is built only when the container says JACC needs the EJB
            // arguments. Otherwise null goes to preInvoke and no boxing is done.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new Object[3];
            }
            // This check is what keeps the slot assignments below from failing when no array was
            // built.
            if (___args != null)
            {
                ___args[0] = HtmTaskId;
                // The Object array cannot hold primitives, so they are boxed in parameter order.
                // For example, gracePeriod 30 and interrupt true give slot 1 an Integer of 30 and
                // slot 2 a Boolean of true.
                ___args[1] = new Integer(gracePeriod);
                ___args[2] = new Boolean(interrupt);
            }
            // preInvoke receives the index, the support object and the optional arguments, and
            // returns the bean instance to call. If preInvoke throws, the bean is never reached,
            // but the finally block still runs postInvoke and returns s.
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_TKIID_int_boolean, s, ___args);
            // The original primitives are passed, not the boxed copies, so the bean sees the exact
            // caller values whether or not the array was built.
            ___bean.suspendAndCancelClaim(HtmTaskId, gracePeriod, interrupt);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            // Each declared exception is recorded on s before it is rethrown, so postInvoke knows
            // the call ended with an application exception. The caller then receives the same
            // object with its declared type.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            // EJBException is unchecked, so it goes to setUncheckedLocalException rather than the
            // checked path above.
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            // RemoteException is checked but not declared by this method, so it cannot be rethrown
            // as is and is recorded as unchecked instead.
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            // Catches everything not matched above, including runtime exceptions and errors, and
            // records it the same way.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on success, after a rethrown checked exception and after an unchecked one,
                // so the container always closes the invocation it opened in preInvoke with the
                // same index.
                container.postInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_TKIID_int_boolean, s);
            } catch(RemoteException ex) {
                // A RemoteException from postInvoke is recorded on the same support object rather
                // than escaping as an undeclared checked exception.
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally returns s even if postInvoke throws something other than
                // RemoteException. This keeps each getEJSDeployedSupport matched by exactly one
                // putEJSDeployedSupport.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index for the TKIID and String-reason overload, distinct from the int and Calendar variants.
     */
    private static final int _METHOD_INDEX_suspendAndCancelClaim_TKIID_String_boolean = 208;

    /**
     * Same flow as the grace-period overload, but the second argument is a reason text. Its
     * declared exceptions include ParameterNullException instead of InvalidParameterException, and
     * the catch list mirrors that.
     */
    public void suspendAndCancelClaim(TKIID HtmTaskId, String reason, boolean interrupt)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new Object[3];
            }
            if (___args != null)
            {
                ___args[0] = HtmTaskId;
                // The reason string goes into slot 1 as the same reference, and a null reason is
                // stored as null. Any null check is left to the bean, whose ParameterNullException
                // is caught below.
                ___args[1] = reason;
                ___args[2] = new Boolean(interrupt);
            }
            // Uses index 208 so the container does not confuse this call with the int or Calendar
            // overloads that share the method name.
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_TKIID_String_boolean, s, ___args);
            ___bean.suspendAndCancelClaim(HtmTaskId, reason, interrupt);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ParameterNullException ex) {
            // ParameterNullException is declared here but not on the int overload, so only this
            // variant and the other reason and Calendar variants rethrow it.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Must use the same index as the preInvoke above; a mismatched constant would
                // close a different method's invocation.
                container.postInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_TKIID_String_boolean, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index for the TKIID and Calendar overload.
     */
    private static final int _METHOD_INDEX_suspendAndCancelClaim_TKIID_Calendar_boolean = 209;

    /**
     * Variant whose second argument is a Calendar; the bean receives it unchanged along with the
     * interrupt flag.
     */
    public void suspendAndCancelClaim(TKIID HtmTaskId, java.util.Calendar until, boolean interrupt)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new Object[3];
            }
            if (___args != null)
            {
                ___args[0] = HtmTaskId;
                // The Calendar is stored as the caller's reference, so the array and the bean see
                // the same object.
                ___args[1] = until;
                ___args[2] = new Boolean(interrupt);
            }
            // The cast assumes preInvoke returns a HumanTaskManagerBean; any ClassCastException is
            // caught by the Throwable clause and recorded as unchecked.
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_TKIID_Calendar_boolean, s, ___args);
            ___bean.suspendAndCancelClaim(HtmTaskId, until, interrupt);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // As in the other overloads, postInvoke runs whether the bean returned or threw.
                container.postInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_TKIID_Calendar_boolean, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index for the overload that names the task by a String key with an int grace period.
     */
    private static final int _METHOD_INDEX_suspendAndCancelClaim_String_int_boolean = 210;

    /**
     * Names the task by a String key instead of a TKIID. For that reason it also declares and
     * rethrows IdWrongTypeException, which the TKIID forms do not.
     */
    public void suspendAndCancelClaim(String clientReferenceKey, int gracePeriod, boolean interrupt)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new Object[3];
            }
            if (___args != null)
            {
                // The key string goes into slot 0 where the TKIID forms put their id, so the array
                // layout stays the same across these overloads.
                ___args[0] = clientReferenceKey;
                // Same boxing as the TKIID form: a grace period of 0 becomes an Integer of 0, not
                // null.
                ___args[1] = new Integer(gracePeriod);
                ___args[2] = new Boolean(interrupt);
            }
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_String_int_boolean, s, ___args);
            ___bean.suspendAndCancelClaim(clientReferenceKey, gracePeriod, interrupt);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongTypeException ex) {
            // IdWrongTypeException appears only in the String-keyed overloads of this class.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_String_int_boolean, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index for the String key with a String reason.
     */
    private static final int _METHOD_INDEX_suspendAndCancelClaim_String_String_boolean = 211;

    /**
     * Both id and reason are Strings here; the parameter order (key first, reason second) is the
     * only thing that tells them apart in the argument array.
     */
    public void suspendAndCancelClaim(String htmTaskClientToken, String reason, boolean interrupt)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new Object[3];
            }
            if (___args != null)
            {
                // Slot 0 holds the task key and slot 1 the reason; swapping them would give
                // preInvoke arguments that do not match the parameter order.
                ___args[0] = htmTaskClientToken;
                ___args[1] = reason;
                ___args[2] = new Boolean(interrupt);
            }
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_String_String_boolean, s, ___args);
            ___bean.suspendAndCancelClaim(htmTaskClientToken, reason, interrupt);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongTypeException ex) {
            // Caught and rethrown like the other declared types, after recording on s.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_String_String_boolean, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index for the String key with a Calendar.
     */
    private static final int _METHOD_INDEX_suspendAndCancelClaim_String_Calendar_boolean = 212;

    /**
     * String-keyed counterpart of the Calendar overload, with the same exception list as the
     * String-reason variant.
     */
    public void suspendAndCancelClaim(String htmTaskClientToken, java.util.Calendar until, boolean interrupt)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new Object[3];
            }
            if (___args != null)
            {
                ___args[0] = htmTaskClientToken;
                // The Calendar reference is stored directly, as in the TKIID form.
                ___args[1] = until;
                ___args[2] = new Boolean(interrupt);
            }
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_String_Calendar_boolean, s, ___args);
            ___bean.suspendAndCancelClaim(htmTaskClientToken, until, interrupt);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closing call for index 212, paired with the preInvoke above.
                container.postInvoke(this, _METHOD_INDEX_suspendAndCancelClaim_String_Calendar_boolean, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index for terminating a task named by a TKIID.
     */
    private static final int _METHOD_INDEX_terminate_TKIID = 213;

    /**
     * Terminates the task named by the TKIID. It uses the same container steps with a single
     * argument.
     */
    public void terminate(TKIID HtmTaskId)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, matching the single parameter; with no primitives there is no boxing.
                ___args = new Object[1];
            }
            if (___args != null)
            {
                ___args[0] = HtmTaskId;
            }
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_terminate_TKIID, s, ___args);
            // Delegates straight to the bean; any failure surfaces through the catch clauses
            // below.
            ___bean.terminate(HtmTaskId);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, _METHOD_INDEX_terminate_TKIID, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index for terminating a task named by a String key.
     */
    private static final int _METHOD_INDEX_terminate_String = 214;

    /**
     * String-keyed terminate. Like the other String-id methods, it adds IdWrongTypeException to
     * the declared set.
     */
    public void terminate(String clientReferenceKey)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new Object[1];
            }
            if (___args != null)
            {
                // A null key is stored as null; whether that is rejected is up to the bean.
                ___args[0] = clientReferenceKey;
            }
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_terminate_String, s, ___args);
            ___bean.terminate(clientReferenceKey);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Paired with the preInvoke for index 214; it runs even when the bean threw.
                container.postInvoke(this, _METHOD_INDEX_terminate_String, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index for transferWorkItem, the last method in this class.
     */
    private static final int _METHOD_INDEX_transferWorkItem_ESIID_int_String_String = 215;

    /**
     * Forwards a work-item transfer with four arguments. It declares the widest exception set in
     * the class, and each declared type gets its own record-and-rethrow clause.
     */
    public void transferWorkItem(ESIID esiid, int assignmentType, String tueUserId, String assignmentReason)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        Object[] ___args = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, one per parameter, filled in declaration order.
                ___args = new Object[4];
            }
            if (___args != null)
            {
                ___args[0] = esiid;
                // Only assignmentType is primitive, so it alone is boxed; for example, 2 becomes
                // an Integer of 2 in slot 1.
                ___args[1] = new Integer(assignmentType);
                ___args[2] = tueUserId;
                ___args[3] = assignmentReason;
            }
            HumanTaskManagerBean ___bean = (HumanTaskManagerBean)container.preInvoke(this, _METHOD_INDEX_transferWorkItem_ESIID_int_String_String, s, ___args);
            // The bean receives the primitive assignmentType and the three references unchanged.
            ___bean.transferWorkItem(esiid, assignmentType, tueUserId, assignmentReason);
        } catch(com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WorkItemDoesNotExistException ex) {
            // WorkItemDoesNotExistException is caught before ObjectDoesNotExistException. If one
            // type extends the other, Java requires the subtype's clause to come first, so
            // reordering these could stop the class from compiling.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WorkItemManagerException ex) {
            // Recorded and rethrown like every other declared type, so postInvoke sees it as a
            // checked outcome.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            // Anything not declared, including runtime failures from the bean, ends here and is
            // recorded as unchecked.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, _METHOD_INDEX_transferWorkItem_ESIID_int_String_String, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Returns the support object last, after postInvoke has used it, so it is never
                // handed back while still in use.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
