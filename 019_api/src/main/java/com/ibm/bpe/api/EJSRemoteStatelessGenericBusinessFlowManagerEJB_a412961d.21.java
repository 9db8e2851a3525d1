/*
 * Each public method forwards one client call to the business flow manager bean through the EJB
 * container, wrapping the bean call between preInvoke and postInvoke. A call borrows an
 * EJSDeployedSupport from the inherited container field and, only if the container asks for them,
 * copies its arguments into an Object array. It then gets the bean instance from preInvoke, casts
 * it and calls the bean method of the same name with the same arguments. Each declared application
 * exception is recorded on the support object and rethrown; any other Throwable is recorded and
 * rethrown as a RemoteException. A nested finally then runs postInvoke and hands the support
 * object back to the container.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

/**
 * Remote wrapper for the business flow manager bean; each method passes the
 * call through the container to the bean.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSWrapper
        implements com.ibm.bpe.api.BusinessFlowManager {

    /**
     * Sets a named variable on the object identified by an AIID by passing the three arguments
     * unchanged to the bean. The wrapper checks no argument itself, so a null id, name or wrapper
     * reaches the bean as is, and the bean decides whether that raises
     * EngineParameterNullException.
     */
    public void setVariable(com.ibm.bpe.api.AIID aiid,
                            java.lang.String variableName,
                            com.ibm.bpe.api.ClientObjectWrapper cow)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineVariableDoesNotExistException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongMessageTypeException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException, EJBException {
        // The support object is per-call state that preInvoke, the catch blocks and postInvoke all
        // share. It is borrowed here and given back in the innermost finally, so every exit path
        // returns it exactly once.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the check below fills it, and preInvoke then receives null instead of
        // an array.
        Object[] __currentCallArguments = null;
        try {
            // The array is built only when the container reports that JACC authorization needs the
            // call arguments, so calls that do not need it skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array's size and order follow the method signature: index 0 is the id, 1 the
                // variable name, 2 the object wrapper.
                __currentCallArguments = new Object[3];
                __currentCallArguments[0] = aiid;
                __currentCallArguments[1] = variableName;
                __currentCallArguments[2] = cow;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 192, s, __currentCallArguments)).setVariable(aiid, variableName, cow);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Recording the checked exception before rethrowing matters because a catch block
            // finishes before the finally block runs, so postInvoke already sees this exception on
            // the support object.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            // Each checked type gets its own catch clause that records it and rethrows it
            // unchanged, so the client receives the same exception object the bean threw.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable th) {
            // Catches everything the earlier clauses do not, including runtime exceptions and
            // errors from the bean. It also catches a ClassCastException if preInvoke returns an
            // object that is not a BusinessFlowManagerBean, and a NullPointerException if
            // preInvoke returns null.
            s.setUncheckedException(th);
            // The original Throwable becomes the cause, so callers can still inspect it with
            // getCause. The message text is the same in every method.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        } finally {
            try {
                // Runs on a normal return and on every exception path, with the same number that
                // was passed to preInvoke for this method.
                container.postInvoke(this, 192, s);
            } finally {
                // The nested finally gives the support object back even if postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same flow as the AIID overload, but it takes a PIID and uses number 193 for both preInvoke
     * and postInvoke. Every method in this class has its own number from 192 to 199, and a copied
     * method must not reuse another's.
     */
    public void setVariable(com.ibm.bpe.api.PIID piid,
                            java.lang.String variableName,
                            com.ibm.bpe.api.ClientObjectWrapper cow)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineVariableDoesNotExistException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongMessageTypeException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentCallArguments = null;
        try {
            // Index 0 holds the PIID here, so a JACC policy that reads the arguments sees a
            // different id type than in the AIID overload.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentCallArguments = new Object[3];
                __currentCallArguments[0] = piid;
                __currentCallArguments[1] = variableName;
                __currentCallArguments[2] = cow;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 193, s, __currentCallArguments)).setVariable(piid, variableName, cow);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Recorded before the rethrow so that postInvoke, which runs afterwards in the finally
            // block, knows the call ended with an application exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable th) {
            // For any exception not listed in this method's throws clause, the caller gets a
            // RemoteException and never the raw Throwable.
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        } finally {
            try {
                // Must stay in the finally block so the container's post-call processing runs even
                // when the bean throws.
                container.postInvoke(this, 193, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Overload that takes the object id as a String. Unlike the AIID and PIID overloads it
     * declares IdWrongTypeException as well, which a String id can raise if it names an object of
     * the wrong kind for this call.
     */
    public void setVariable(java.lang.String objectID,
                            java.lang.String variableName,
                            com.ibm.bpe.api.ClientObjectWrapper cow) throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineVariableDoesNotExistException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongMessageTypeException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException,
            EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentCallArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentCallArguments = new Object[3];
                __currentCallArguments[0] = objectID;
                __currentCallArguments[1] = variableName;
                __currentCallArguments[2] = cow;
            }
            // Holding the bean in a local variable splits the preInvoke call from the bean call,
            // but behaviour matches the one-line cast in the other overloads: a wrong type or null
            // from preInvoke still ends in the Throwable catch.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanObject =
                    (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 194, s, __currentCallArguments);
            // The arguments go to the bean in the same order they were placed in the JACC array.
            beanObject.setVariable(objectID, variableName, cow);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineParameterNullException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineWrongKindException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineWrongStateException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.IdWrongFormatException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.IdWrongTypeException ue) {
            // This catch exists only in the String overloads because only they declare
            // IdWrongTypeException, and a catch for a checked exception nothing in the try block
            // can throw will not compile.
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (java.rmi.RemoteException ue) {
            s.setUncheckedException(ue);
        } catch (EJBException ue) {
            s.setUncheckedException(ue);
        } catch (java.lang.Throwable ue) {
            // The Throwable here is recorded as unchecked, the same way as in the other methods,
            // before it is wrapped.
            s.setUncheckedException(ue);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ue);
        } finally {
            try {
                // Number 194 matches the preInvoke call above.
                container.postInvoke(this, 194, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspends the process instance named by the PIID. It declares fewer exceptions than
     * setVariable because no variable name or value is involved, so its list of catch clauses is
     * shorter.
     */
    public void suspend(com.ibm.bpe.api.PIID piid) throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentCallArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array because suspend has a single parameter.
                __currentCallArguments = new Object[1];
                __currentCallArguments[0] = piid;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 195, s, __currentCallArguments)).suspend(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Same pattern as the other methods: record on the support object, then rethrow the
            // same instance.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable th) {
            // Any bean failure outside the six declared checked types reaches the client only as a
            // RemoteException.
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        } finally {
            try {
                // Number 195 matches the preInvoke call for this method.
                container.postInvoke(this, 195, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id variant of suspend. It adds IdWrongTypeException to the PIID variant's list and
     * uses number 196.
     */
    public void suspend(java.lang.String objectID) throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException,
            EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentCallArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentCallArguments = new Object[1];
                __currentCallArguments[0] = objectID;
            }
            // The cast happens before the bean call, so a preInvoke result of the wrong type fails
            // here, and the bean method is never entered.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanObject =
                    (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 196, s, __currentCallArguments);
            beanObject.suspend(objectID);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineWrongKindException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineWrongStateException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.IdWrongFormatException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.IdWrongTypeException ue) {
            // This catch is needed because the String overload declares IdWrongTypeException and
            // the bean method can throw it.
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (java.rmi.RemoteException ue) {
            s.setUncheckedException(ue);
        } catch (EJBException ue) {
            s.setUncheckedException(ue);
        } catch (java.lang.Throwable ue) {
            // Wrapped with the original as cause, matching every other method.
            s.setUncheckedException(ue);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ue);
        } finally {
            try {
                container.postInvoke(this, 196, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Moves a work item on an activity instance from fromUser to toUser, with wiStateType passed
     * to the bean unchanged. It declares the longest exception list in the class, and each type
     * gets its own record-and-rethrow clause.
     */
    public void transferWorkItem(com.ibm.bpe.api.AIID aiid, int wiStateType,
                                 java.lang.String fromUser, java.lang.String toUser)
            throws com.ibm.bpe.api.ApplicationVetoException,
            com.ibm.bpe.api.EngineEverybodyWorkItemException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineProcessReaderWorkItemException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.HumanTaskManagerException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.InvalidLengthException,
            com.ibm.bpe.api.UserDoesNotExistException,
            com.ibm.bpe.api.WorkItemDoesNotExistException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException,
            EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentCallArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentCallArguments = new Object[4];
                __currentCallArguments[0] = aiid;
                // The int must be boxed to fit the Object array. For example, a wiStateType of 3
                // is stored as an Integer with value 3 at index 1, between the id and the two user
                // names.
                __currentCallArguments[1] = new Integer(wiStateType);
                __currentCallArguments[2] = fromUser;
                __currentCallArguments[3] = toUser;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 197, s, __currentCallArguments)).transferWorkItem(aiid, wiStateType, fromUser, toUser);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            // A veto raised by the application is passed to the client unchanged, like every other
            // declared checked exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
            // If WorkItemDoesNotExistException extends ObjectDoesNotExistException, Java requires
            // the subtype's catch to come first, so moving these clauses around can stop the class
            // from compiling.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable th) {
            // Anything that is neither declared nor RemoteException or EJBException ends up here,
            // including a ClassCastException from the cast after preInvoke.
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        } finally {
            try {
                // Number 197 matches the preInvoke call for this method.
                container.postInvoke(this, 197, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * PIID variant of transferWorkItem. It has the same exception list and argument order as the
     * AIID variant and uses number 198.
     */
    public void transferWorkItem(com.ibm.bpe.api.PIID piid, int wiStateType,
                                 java.lang.String fromUser, java.lang.String toUser)
            throws com.ibm.bpe.api.ApplicationVetoException,
            com.ibm.bpe.api.EngineEverybodyWorkItemException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineProcessReaderWorkItemException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.HumanTaskManagerException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.InvalidLengthException,
            com.ibm.bpe.api.UserDoesNotExistException,
            com.ibm.bpe.api.WorkItemDoesNotExistException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException,
            EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentCallArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentCallArguments = new Object[4];
                __currentCallArguments[0] = piid;
                // Boxed the same way as in the AIID variant, so a JACC policy finds the state type
                // at index 1 in all three overloads.
                __currentCallArguments[1] = new Integer(wiStateType);
                __currentCallArguments[2] = fromUser;
                __currentCallArguments[3] = toUser;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 198, s, __currentCallArguments)).transferWorkItem(piid, wiStateType, fromUser, toUser);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable th) {
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        } finally {
            try {
                container.postInvoke(this, 198, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id variant of transferWorkItem. It is the only transfer overload that declares
     * IdWrongTypeException, and it uses number 199.
     */
    public void transferWorkItem(java.lang.String objectID, int wiStateType,
                                 java.lang.String fromUser, java.lang.String toUser)
            throws com.ibm.bpe.api.ApplicationVetoException,
            com.ibm.bpe.api.EngineEverybodyWorkItemException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineProcessReaderWorkItemException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.HumanTaskManagerException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.InvalidLengthException,
            com.ibm.bpe.api.UserDoesNotExistException,
            com.ibm.bpe.api.WorkItemDoesNotExistException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException,
            EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentCallArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentCallArguments = new Object[4];
                __currentCallArguments[0] = objectID;
                // Index 1 holds the boxed state type, matching the other two transfer overloads.
                __currentCallArguments[1] = new Integer(wiStateType);
                __currentCallArguments[2] = fromUser;
                __currentCallArguments[3] = toUser;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanObject =
                    (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 199, s, __currentCallArguments);
            // The bean is called with the primitive wiStateType, not the boxed copy, which exists
            // only for the JACC array.
            beanObject.transferWorkItem(objectID, wiStateType, fromUser, toUser);
        } catch (com.ibm.bpe.api.ApplicationVetoException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineParameterNullException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineWrongKindException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.EngineWrongStateException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.HumanTaskManagerException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.IdWrongFormatException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.IdWrongTypeException ue) {
            // Present only in this String overload because it alone of the transfer methods
            // declares IdWrongTypeException.
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.InvalidLengthException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.UserDoesNotExistException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (com.ibm.bpe.api.WorkItemManagerException ue) {
            s.setCheckedException(ue);
            throw ue;
        } catch (java.rmi.RemoteException ue) {
            s.setUncheckedException(ue);
        } catch (EJBException ue) {
            s.setUncheckedException(ue);
        } catch (java.lang.Throwable ue) {
            // Records the Throwable before wrapping it so postInvoke sees the real failure, not
            // the RemoteException created next.
            s.setUncheckedException(ue);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ue);
        } finally {
            try {
                // Number 199 matches the preInvoke call above.
                container.postInvoke(this, 199, s);
            } finally {
                // The nested finally gives the support object back to the container even if
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
