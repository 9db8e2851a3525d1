/*
 * Forwards six local business calls, three suspend overloads and three transferWorkItem overloads,
 * to the bean instance the container hands back, and wraps each call in the same lifecycle. Each
 * method borrows a deployed support object from the inherited container, packs its arguments only
 * if the container asks for them, and calls preInvoke to get the bean. It then runs the bean
 * method and records any exception on the support object. Last, it calls postInvoke and returns
 * the support object with putEJSDeployedSupport. The support object carries per-call state between
 * these steps, which run in that order.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Local wrapper for the business flow manager bean. The suspend and transferWorkItem
 * entry points run each call through the container's pre-invoke and post-invoke hooks
 * and map exceptions onto the deployed support object.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSLocalWrapper
        implements LocalBusinessFlowManager
{

    /**
     * Suspends using a string and an int. The five methods below follow the same pattern and
     * differ only in their arguments, the value passed to both hooks, and the checked exceptions
     * they let through.
     */
    public void suspend(java.lang.String string1, int int2)
        throws EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Fetched before the try block, so if this call itself fails, none of the finally cleanup
        // runs and there is no support object to hand back.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null if preInvoke throws; the cast and bean call below are then skipped, but the
        // finally block still runs postInvoke.
        Object bean = null;
        // Stays null unless the container asks for the arguments, so preInvoke receives null in
        // that case.
        Object[] args = null;
        try { 
            // Copies the arguments into an array only when the container reports that its JACC
            // authorization check needs them, so no array is built otherwise.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string1; 
                // The int is boxed into an Integer because the array holds objects. Slot order
                // follows parameter order, so suspend("x", 3) gives {"x", Integer 3}.
                args[1] = new Integer(int2); 
            }
            // 205 is passed to both preInvoke and postInvoke in this method, and each of the six
            // methods passes its own value, 205 through 210, to both hooks. preInvoke returns the
            // object that the next line casts to the bean class and calls.
            bean = container.preInvoke(this, 205, ejsDeployedSupport, args);

            ((BusinessFlowManagerBean) bean).suspend(string1, int2);
        } catch (EngineNotAuthorizedException ex) {
            // Records the checked exception on the support object before rethrowing it, so
            // postInvoke receives it in the finally block. The caller then gets the same exception
            // object unchanged.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineSchedulerException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineSchedulerNotFoundException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterValueException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // This clause and the two below do not rethrow. The EJBException, RemoteException or
            // other Throwable stays recorded as an unchecked local exception on the support object
            // passed to postInvoke.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            // RemoteException is a checked exception, so Java accepts this clause only because a
            // call in the try block declares it.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catches whatever the earlier clauses miss, such as a ClassCastException from the
            // bean cast or an Error. It has to stay last, because Java rejects a catch clause that
            // an earlier clause already covers.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs however the try block ends: the bean call returned, a checked exception is
                // being rethrown, or an unchecked one was recorded.
                container.postInvoke(this, 205, ejsDeployedSupport);
            } catch (java.rmi.RemoteException systemEx) {
                // A RemoteException from postInvoke is recorded rather than thrown, so a checked
                // exception already rethrown above keeps propagating once the finally block
                // completes.
                ejsDeployedSupport.setUncheckedLocalException(systemEx);
            } finally {
                // The nested finally returns the support object even if postInvoke throws
                // something other than RemoteException, so the object taken at the top is always
                // given back once.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Suspends using four strings and passes 206 to both hooks. It is the only method here that
     * lets EngineCalendarNotFoundException through.
     */
    public void suspend(java.lang.String string1, java.lang.String string2, java.lang.String string3, java.lang.String string4)
        throws EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object bean = null;
        Object[] args = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // All four strings go into the array unchanged, in parameter order, because none
                // needs boxing.
                args = new Object[4];
                args[0] = string1; 
                args[1] = string2; 
                args[2] = string3; 
                args[3] = string4; 
            }
            // preInvoke gets 206, or the four-string array or null, and returns the bean that
            // receives the call below.
            bean = container.preInvoke(this, 206, ejsDeployedSupport, args);

            ((BusinessFlowManagerBean) bean).suspend(string1, string2, string3, string4);
        } catch (EngineCalendarNotFoundException ex) {
            // Compared with the int overload, this list adds EngineCalendarNotFoundException and
            // EngineParameterNullException and drops InvalidParameterValueException. Each is still
            // recorded, then rethrown.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineSchedulerException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineSchedulerNotFoundException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Same handling as in the first overload: it records the exception and does not
            // rethrow it here.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses the same 206 given to preInvoke above.
                container.postInvoke(this, 206, ejsDeployedSupport);
            } catch (java.rmi.RemoteException systemEx) {
                ejsDeployedSupport.setUncheckedLocalException(systemEx);
            } finally {
                // Returns the support object even when postInvoke fails.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Suspends using a string and a Calendar and passes 207 to both hooks.
     */
    public void suspend(java.lang.String string1, java.util.Calendar calendar2)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object bean = null;
        Object[] args = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string1; 
                // The Calendar is stored as it is because it is already an object; only int
                // parameters are boxed.
                args[1] = calendar2; 
            }
            // Builds the argument array only when the JACC check asks for it, as in the other
            // overloads.
            bean = container.preInvoke(this, 207, ejsDeployedSupport, args);

            ((BusinessFlowManagerBean) bean).suspend(string1, calendar2);
        } catch (EngineNotAuthorizedException ex) {
            // Same checked list as the four-string overload, without
            // EngineCalendarNotFoundException. Each exception is recorded and rethrown.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineSchedulerException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineSchedulerNotFoundException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Recorded as unchecked and not rethrown, like the other methods.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Receives the same support object, which may carry a checked or unchecked
                // exception recorded above.
                container.postInvoke(this, 207, ejsDeployedSupport);
            } catch (java.rmi.RemoteException systemEx) {
                ejsDeployedSupport.setUncheckedLocalException(systemEx);
            } finally {
                // Gives the borrowed support object back after postInvoke, even if postInvoke
                // throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Transfers a work item identified by an AIID and passes 208 to both hooks. The bean call is
     * made with the same four arguments in the same order.
     */
    public void transferWorkItem(com.ibm.bpe.api.AIID aIID1, int int2, java.lang.String string3, java.lang.String string4)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException
    {

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object bean = null;
        Object[] args = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                // The AIID object goes into slot 0 as it is; only the int in slot 1 needs boxing.
                args[0] = aIID1; 
                // Boxes int2 so that, for example, 5 is stored as Integer 5 in slot 1.
                args[1] = new Integer(int2); 
                args[2] = string3; 
                args[3] = string4; 
            }
            // preInvoke receives 208 and, when built, the four-element array.
            bean = container.preInvoke(this, 208, ejsDeployedSupport, args);

            ((BusinessFlowManagerBean) bean).transferWorkItem(aIID1, int2, string3, string4);
        } catch (ApplicationVetoException ex) {
            // This method lets fifteen checked exceptions through, each recorded on the support
            // object before it is rethrown.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            // WorkItemDoesNotExistException is caught before ObjectDoesNotExistException. Java
            // rejects a subtype caught after its supertype, so reordering these clauses can stop
            // the file compiling if the two types are related.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            // Last of the checked clauses; anything unchecked falls to the three clauses below.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Recorded and not rethrown, so the exception reaches postInvoke only through the
            // support object.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses the same 208 given to preInvoke.
                container.postInvoke(this, 208, ejsDeployedSupport);
            } catch (java.rmi.RemoteException systemEx) {
                ejsDeployedSupport.setUncheckedLocalException(systemEx);
            } finally {
                // Returns the support object in every case where the try block was entered.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Transfers a work item identified by a PIID and passes 209 to both hooks. Its checked
     * exception list is the same as the AIID version's.
     */
    public void transferWorkItem(com.ibm.bpe.api.PIID pIID1, int int2, java.lang.String string3, java.lang.String string4)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException
    {

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object bean = null;
        Object[] args = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                // The PIID object is stored in slot 0 unchanged.
                args[0] = pIID1; 
                args[1] = new Integer(int2); 
                args[2] = string3; 
                args[3] = string4; 
            }
            // preInvoke receives 209, and the bean call that follows gets the PIID overload.
            bean = container.preInvoke(this, 209, ejsDeployedSupport, args);

            ((BusinessFlowManagerBean) bean).transferWorkItem(pIID1, int2, string3, string4);
        } catch (ApplicationVetoException ex) {
            // The fifteen checked exceptions follow the same order and handling as the AIID
            // version.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Recorded and not rethrown here.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses the same 209 given to preInvoke.
                container.postInvoke(this, 209, ejsDeployedSupport);
            } catch (java.rmi.RemoteException systemEx) {
                ejsDeployedSupport.setUncheckedLocalException(systemEx);
            } finally {
                // Returns the support object even if postInvoke fails.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Transfers a work item identified by a string and passes 210 to both hooks. Of the three
     * transfer overloads, only this one also lets IdWrongTypeException through.
     */
    public void transferWorkItem(java.lang.String string1, int int2, java.lang.String string3, java.lang.String string4)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException
    {

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object bean = null;
        Object[] args = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                // The string identifier goes into slot 0, with the boxed int in slot 1.
                args[0] = string1; 
                args[1] = new Integer(int2); 
                args[2] = string3; 
                args[3] = string4; 
            }
            // preInvoke receives 210, the last of the six values used in this class.
            bean = container.preInvoke(this, 210, ejsDeployedSupport, args);

            ((BusinessFlowManagerBean) bean).transferWorkItem(string1, int2, string3, string4);
        } catch (ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // This clause is the one the AIID and PIID overloads lack. It is recorded and rethrown
            // like the others.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Recorded on the support object and not rethrown here.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses the same 210 given to preInvoke.
                container.postInvoke(this, 210, ejsDeployedSupport);
            } catch (java.rmi.RemoteException systemEx) {
                ejsDeployedSupport.setUncheckedLocalException(systemEx);
            } finally {
                // Returns the support object after postInvoke, even if postInvoke throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

}
