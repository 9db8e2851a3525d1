/*
 * Forwards local calls that delete stored queries, work items and work lists, or force activities
 * to complete, to a BusinessFlowManagerBean that the container hands back from preInvoke. Every
 * method follows one fixed sequence. It borrows an EJSDeployedSupport from the container, packs
 * the arguments into an Object array only when asked, calls preInvoke to obtain the bean and then
 * calls the bean's method of the same name. In finally it always calls postInvoke and then returns
 * the support object with putEJSDeployedSupport. The support object s is the only state shared
 * across the steps of one call; container is not declared in this class and is used by every
 * method.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Local wrapper methods that delete stored queries and work items, delete work lists, and
// force activities to complete. Each method runs its call through the container's pre-invoke
// and post-invoke steps and routes any failure back to the container.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    /**
     * Deletes a stored query by its String argument through the bean. Only the three exception
     * types it declares besides EJBException are rethrown from here; every other Throwable goes
     * only to s.
     */
    public void deleteStoredQuery(String p0) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, EJBException {
        // s is obtained before the try block so that the finally block can always reach it; if
        // this call itself throws, nothing else runs and there is no support object to return.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless the container asks for the arguments, so preInvoke may receive
        // either null or a filled array.
        Object[] args = null;
        try {
            // The array is built only on a true answer, so a call where the container does not
            // need the arguments allocates nothing here.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = p0;
            }
            // Each method in this class passes its own number, 117 through 125, to preInvoke and
            // passes the same number again to postInvoke below; an edit must change both places
            // together.
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 117, s, args));
            // The bean method returns nothing, so the wrapper has no result to carry back; success
            // is simply reaching finally with no exception recorded on s.
            beanRef.deleteStoredQuery(p0);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each declared checked exception is first recorded on s and then rethrown, so the
            // caller receives the same exception object after the finally block has run.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            // Unlike the checked cases, this catch and the two below record the exception on s and
            // do not rethrow it here.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // As the last catch, this takes every remaining Throwable, Errors and runtime
            // exceptions included, and hands it to s as well.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke runs even when preInvoke itself threw, and so before any bean was
                // obtained. It uses the same number as the preInvoke call above.
                container.postInvoke(this, 117, s);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded like the others. Any other
                // exception from postInvoke leaves this method, but the inner finally still
                // returns s first.
                s.setUncheckedLocalException(ex);
            } finally {
                // Returning s is the last step on every path and happens exactly once per call, so
                // s must not be used after this line.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a work item addressed by an AIID, an int and a String. Of the overloads it shares a
     * body shape with the PIID one; only the first parameter type and the number passed to
     * preInvoke and postInvoke differ.
     */
    public void deleteWorkItem(AIID p0, int p1, String p2) throws EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = p0;
                // The int is boxed because the array holds objects; for example, p1 = 3 yields
                // args {p0, Integer 3, p2}, so the array keeps parameter order.
                args[1] = new Integer(p1);
                args[2] = p2;
            }
            // Number 118 ties this overload's preInvoke and postInvoke together; the PIID and
            // String overloads use 119 and 120.
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 118, s, args));
            beanRef.deleteWorkItem(p0, p1, p2);
        } catch (EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineLastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs after the bean call or after a failure at any earlier step, so the
                // container always sees the end of a call it started with 118.
                container.postInvoke(this, 118, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // s goes back to the container even when postInvoke throws something other than
                // RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same flow as the AIID overload, but the work item is addressed through a PIID and the call
     * uses number 119.
     */
    public void deleteWorkItem(PIID p0, int p1, String p2) throws EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = p0;
                // With p1 = 0 the array is {p0, Integer 0, p2}; the int is passed to the bean
                // unboxed either way.
                args[1] = new Integer(p1);
                args[2] = p2;
            }
            // The cast assumes preInvoke returns a BusinessFlowManagerBean; any other object would
            // raise ClassCastException, which the Throwable catch records on s.
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 119, s, args));
            beanRef.deleteWorkItem(p0, p1, p2);
        } catch (EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineLastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            // The last checked type; anything not listed above falls through to the unchecked
            // catches that follow.
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 119 must match the preInvoke call above in this overload.
                container.postInvoke(this, 119, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The String-addressed overload differs from the AIID and PIID ones only by also declaring
     * IdWrongTypeException, which brings its checked types to fourteen.
     */
    public void deleteWorkItem(String p0, int p1, String p2) throws EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = p0;
                args[1] = new Integer(p1);
                args[2] = p2;
            }
            // Number 120 is passed to both preInvoke and postInvoke for this overload.
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 120, s, args));
            beanRef.deleteWorkItem(p0, p1, p2);
        } catch (EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineLastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Reached after both success and failure, with the same number 120 as preInvoke.
                container.postInvoke(this, 120, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a work list named by a String. It has the smallest set of checked exceptions here,
     * two; every other failure takes the unchecked path.
     */
    public void deleteWorkList(String p0) throws EngineNotAuthorizedException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // A one-element array is enough because the String is stored as it is, with no
                // boxing.
                args[0] = p0;
            }
            // Number 121 pairs this method's preInvoke and postInvoke calls.
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 121, s, args));
            beanRef.deleteWorkList(p0);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            // The EJBException, RemoteException and Throwable catches below behave the same way as
            // in the other methods: they record the exception on s and do not rethrow.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs even if preInvoke failed before any bean was obtained.
                container.postInvoke(this, 121, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forces completion of the activity given by an AIID, passing the boolean flag through to the
     * bean unchanged. It uses number 122.
     */
    public void forceComplete(AIID p0, boolean p1) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = p0;
                // The boolean is boxed for the array; forceComplete(id, true) gives args {id,
                // Boolean true}.
                args[1] = new Boolean(p1);
            }
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 122, s, args));
            // The bean receives the primitive boolean, not the boxed copy held in args.
            beanRef.forceComplete(p0, p1);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            // The seven checked catches match the throws clause of this overload. Each one records
            // the exception on s before rethrowing it.
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 122 must stay equal to the value given to preInvoke above.
                container.postInvoke(this, 122, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Adds a ClientObjectWrapper argument between the AIID and the flag and, alone with the
     * four-argument overload, declares EngineWrongMessageTypeException. It uses number 123.
     */
    public void forceComplete(AIID p0, ClientObjectWrapper p1, boolean p2) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = p0;
                // The wrapper goes into the array as the same reference passed in, with no boxing.
                args[1] = p1;
                // The flag moves to the third position, so args order always follows parameter
                // order.
                args[2] = new Boolean(p2);
            }
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 123, s, args));
            beanRef.forceComplete(p0, p1, p2);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 123 pairs with the preInvoke call in this overload.
                container.postInvoke(this, 123, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The widest forceComplete overload here takes an AIID, a ClientObjectWrapper, a String and
     * the flag. It also declares EngineParameterNullException, which the other forceComplete
     * overloads do not.
     */
    public void forceComplete(AIID p0, ClientObjectWrapper p1, String p2, boolean p3) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = p0;
                args[1] = p1;
                args[2] = p2;
                // Four elements in parameter order; with p3 = false the array is {p0, p1, p2,
                // Boolean false}.
                args[3] = new Boolean(p3);
            }
            // Number 124 is used for both container calls of this overload.
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 124, s, args));
            beanRef.forceComplete(p0, p1, p2, p3);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            // Recorded and rethrown like the other checked exceptions; among the forceComplete
            // overloads only this one catches it.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke receives 124, the same value given to preInvoke.
                container.postInvoke(this, 124, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forces completion of an activity given by a String identifier. Like the String-based
     * deleteWorkItem, it adds IdWrongTypeException to its checked types.
     */
    public void forceComplete(String p0, boolean p1) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = p0;
                // For example, forceComplete("x", false) with arguments requested yields args
                // {"x", Boolean false}.
                args[1] = new Boolean(p1);
            }
            // Number 125 is the highest used in this class and is passed to both preInvoke and
            // postInvoke.
            BusinessFlowManagerBean beanRef = ((BusinessFlowManagerBean) container.preInvoke(this, 125, s, args));
            beanRef.forceComplete(p0, p1);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Caught only because this overload takes a String identifier and declares the type.
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The final postInvoke in the class; like every other method it runs on success
                // and failure alike before s is returned.
                container.postInvoke(this, 125, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
