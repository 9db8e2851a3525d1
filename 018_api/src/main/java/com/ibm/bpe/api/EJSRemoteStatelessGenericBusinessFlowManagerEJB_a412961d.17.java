/*
 * Remote-facing wrapper that implements BusinessFlowManager by forwarding each call to a
 * BusinessFlowManagerBean instance that the EJB container hands out per call. Every method runs
 * the same sequence: borrow an EJSDeployedSupport object, optionally pack the arguments into an
 * Object array for JACC authorization, call preInvoke with a fixed method index to get the bean,
 * call the same-named bean method, record any exception on the support object, then call
 * postInvoke with the same index and return the support object. The only shared state is the
 * container reference inherited from EJSWrapper. The support object is local to one call and must
 * be obtained before preInvoke and released only after postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own, so every method depends on the inherited container field. Each
 * method differs only in its argument list, its method index (155 to 164, one per method) and the
 * checked exceptions it lists. A new method must follow the same pattern with an index of its own.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Method index 155. Each checked exception listed in the throws clause has its own catch
     * below, so the caller receives the bean's exception object unchanged.
     */
    public void delete(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        // The support object is taken before the try block so that the finally clause can always
        // hand it to postInvoke and then return it, whatever path the call takes.
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        // Stays null if preInvoke throws; in that case the bean method is never reached and
        // control goes straight to a catch block.
        BusinessFlowManagerBean beanRef = null;
        // Passing null to preInvoke is the normal case when the container does not ask for
        // arguments, so no array is built on that path.
        Object[] parms = null;
        try {
            // The array is built only on request, so a call that needs no argument-based
            // authorization never allocates it.
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                parms = new Object[1];
                parms[0] = piid;
            }
            // The index passed here must equal the one passed to postInvoke below (155 in both
            // places). A mismatch would pair this call's setup with another method's teardown.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 155, s, parms);
            // Any exception thrown here or by preInvoke lands in one of the catch blocks below.
            beanRef.delete(piid);
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongKindException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongStateException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongFormatException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (ObjectDoesNotExistException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself
            // throws, so the support object is returned in every case.
            try {
                super.container.postInvoke(this, 155, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same flow as delete(PIID) but takes the id as a String and uses method index 156. It also
     * lists IdWrongTypeException, which gets its own catch below.
     */
    public void delete(String id) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            // When JACC needs the arguments, the single String id goes in slot 0, matching its
            // position in the parameter list.
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                parms = new Object[1];
                parms[0] = id;
            }
            // Index 156 here and in postInvoke below. It differs from the PIID overload's 155,
            // which tells the container which overload was called.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 156, s, parms);
            beanRef.delete(id);
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongKindException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongStateException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongFormatException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongTypeException exception) {
            // This catch is the only one not present in the PIID overload, matching the extra
            // exception in this method's throws clause.
            s.setCheckedException(exception);
            throw exception;
        } catch (ObjectDoesNotExistException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            // A null id is not handled here; whatever the bean throws for it passes through the
            // matching catch above, or through this one if the exception is not a declared checked
            // type.
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                // Closes the invocation opened with index 156, after whichever catch block ran, or
                // after normal return.
                super.container.postInvoke(this, 156, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * One-argument stored-query deletion, index 157. Only three checked exception types are caught
     * and rethrown; anything else goes through the unchecked branches.
     */
    public void deleteStoredQuery(String storedQueryName) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                parms = new Object[1];
                // The stored query name becomes the only authorization argument; a null name is
                // stored as a null element and the array is still passed.
                parms[0] = storedQueryName;
            }
            // Index 157 is shared with the postInvoke call in the finally clause.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 157, s, parms);
            beanRef.deleteStoredQuery(storedQueryName);
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineParameterNullException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            // Recording before wrapping keeps the original throwable on the support object, while
            // the caller sees only the RemoteException.
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                super.container.postInvoke(this, 157, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-argument stored-query deletion, index 158, with the same three checked exceptions as the
     * one-argument form.
     */
    public void deleteStoredQuery(String userId, String storedQueryName) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                // Array slots follow parameter order: a call with user "u1" and query "q1" yields
                // parms {"u1", "q1"}. Swapping them would present the query name as the user to
                // the authorization check.
                parms = new Object[2];
                parms[0] = userId;
                parms[1] = storedQueryName;
            }
            // Index 158 differs from the one-argument overload's 157 so the two overloads stay
            // distinct to the container.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 158, s, parms);
            // Both arguments are forwarded unchanged, in the same order as received.
            beanRef.deleteStoredQuery(userId, storedQueryName);
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineParameterNullException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                // Same index as preInvoke; the finally clause guarantees this pairing even when a
                // catch block rethrows.
                super.container.postInvoke(this, 158, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Work-item deletion addressed by an AIID, index 159. It lists fifteen checked exception
     * types, each with its own catch that records and rethrows it.
     */
    public void deleteWorkItem(AIID aiid, int reason, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            // Three slots are built: the AIID, the boxed reason and the user id.
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                parms = new Object[3];
                parms[0] = aiid;
                // The int reason must be boxed because an Object array cannot hold primitives; a
                // reason of 2 is stored as an Integer with value 2 in slot 1.
                parms[1] = new Integer(reason);
                parms[2] = userId;
            }
            // Index 159 here and in postInvoke; the PIID and String overloads below use 160 and
            // 161.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 159, s, parms);
            beanRef.deleteWorkItem(aiid, reason, userId);
        } catch (ApplicationVetoException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineEverybodyWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineLastAdminWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineParameterNullException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineProcessReaderWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongKindException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongStateException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (GroupWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (HumanTaskManagerException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongFormatException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (InvalidLengthException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (ObjectDoesNotExistException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (WorkItemManagerException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            // Reached only by throwables that are none of the fifteen checked types, nor
            // RemoteException or EJBException.
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                // Completes the container's handling of this call before the support object is
                // returned.
                super.container.postInvoke(this, 159, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same as the AIID overload but addresses the work item through a PIID and uses index 160; it
     * lists the same fifteen checked exceptions.
     */
    public void deleteWorkItem(PIID piid, int reason, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                parms = new Object[3];
                parms[0] = piid;
                // The reason is boxed into slot 1 exactly as in the AIID overload, so
                // authorization code sees the same array shape for both.
                parms[1] = new Integer(reason);
                parms[2] = userId;
            }
            // The cast assumes the container returns a BusinessFlowManagerBean; if it does not,
            // the Throwable branch turns the failure into a RemoteException.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 160, s, parms);
            // Arguments are forwarded in their original primitive form; the boxed copy exists only
            // for the authorization array.
            beanRef.deleteWorkItem(piid, reason, userId);
        } catch (ApplicationVetoException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineEverybodyWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineLastAdminWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineParameterNullException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineProcessReaderWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongKindException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongStateException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (GroupWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (HumanTaskManagerException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongFormatException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (InvalidLengthException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (ObjectDoesNotExistException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (WorkItemManagerException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                // Index 160 closes this call, matching the preInvoke above.
                super.container.postInvoke(this, 160, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id work-item deletion, index 161, with sixteen checked exceptions: the fifteen of the
     * other overloads plus IdWrongTypeException.
     */
    public void deleteWorkItem(String id, int reason, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                parms = new Object[3];
                parms[0] = id;
                // The reason is boxed into slot 1; slot 0 holds the raw String id rather than a
                // typed id object.
                parms[1] = new Integer(reason);
                parms[2] = userId;
            }
            // Index 161 is the last of the three deleteWorkItem indexes, 159 to 161.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 161, s, parms);
            beanRef.deleteWorkItem(id, reason, userId);
        } catch (ApplicationVetoException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineEverybodyWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineLastAdminWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineParameterNullException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineProcessReaderWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongKindException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongStateException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (GroupWorkItemException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (HumanTaskManagerException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongFormatException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongTypeException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (InvalidLengthException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (ObjectDoesNotExistException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (WorkItemManagerException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                // Runs whether the bean returned normally or any catch above ran.
                super.container.postInvoke(this, 161, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Work-list deletion by name, index 162. It lists the fewest checked exceptions in the class,
     * only two.
     */
    public void deleteWorkList(String workListName) throws EngineNotAuthorizedException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                parms = new Object[1];
                // Only the work list name is packed when JACC asks for arguments.
                parms[0] = workListName;
            }
            // Index 162 pairs with the postInvoke call in the finally clause.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 162, s, parms);
            beanRef.deleteWorkList(workListName);
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            // Any failure other than the two checked types, RemoteException or EJBException ends
            // up wrapped here.
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                super.container.postInvoke(this, 162, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forces completion of an activity addressed by an AIID, index 163. The boolean is forwarded
     * unchanged to the bean.
     */
    public void forceComplete(AIID aiid, boolean continueOnError) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                parms = new Object[2];
                parms[0] = aiid;
                // The boolean is boxed for the array: true becomes a Boolean of true in slot 1,
                // after the AIID in slot 0.
                parms[1] = new Boolean(continueOnError);
            }
            // Index 163 here and in postInvoke; the overload with a wrapper argument uses 164.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 163, s, parms);
            beanRef.forceComplete(aiid, continueOnError);
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongKindException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongStateException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongFormatException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (InvalidLengthException exception) {
            // InvalidLengthException is rethrown like every other checked type, so the caller can
            // tell it apart from the unchecked failures wrapped below.
            s.setCheckedException(exception);
            throw exception;
        } catch (ObjectDoesNotExistException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                // Ends the invocation begun with index 163 before the support object is handed
                // back.
                super.container.postInvoke(this, 163, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Variant of forceComplete that also passes a ClientObjectWrapper, index 164. Compared with
     * the two-argument form, it adds EngineWrongMessageTypeException to the checked types.
     */
    public void forceComplete(AIID aiid, ClientObjectWrapper wrapper, boolean continueOnError) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object[] parms = null;
        try {
            if (super.container.doesJaccNeedsEJBArguments(this) == true) {
                // Three slots follow parameter order: AIID at 0, wrapper at 1, the boxed flag at
                // 2.
                parms = new Object[3];
                parms[0] = aiid;
                parms[1] = wrapper;
                parms[2] = new Boolean(continueOnError);
            }
            // Index 164 is the highest index used in this class, and it is matched by the
            // postInvoke call below.
            beanRef = (BusinessFlowManagerBean) super.container.preInvoke(this, 164, s, parms);
            // The wrapper object is passed straight through; this method neither inspects nor
            // copies it.
            beanRef.forceComplete(aiid, wrapper, continueOnError);
        } catch (EngineNotAuthorizedException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongKindException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongMessageTypeException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (EngineWrongStateException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (IdWrongFormatException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (InvalidLengthException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (ObjectDoesNotExistException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (UnexpectedFailureException exception) {
            s.setCheckedException(exception);
            throw exception;
        } catch (RemoteException exception) {
            s.setUncheckedException(exception);
        } catch (EJBException exception) {
            s.setUncheckedException(exception);
        } catch (Throwable exception) {
            s.setUncheckedException(exception);
            throw new RemoteException("bean method raised unchecked exception", exception);
        } finally {
            try {
                // Last step before the support object is returned in the inner finally clause,
                // which runs even if this call throws.
                super.container.postInvoke(this, 164, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }
}
