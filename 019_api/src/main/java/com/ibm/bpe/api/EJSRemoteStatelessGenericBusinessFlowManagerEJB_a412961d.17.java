/*
 * Exposes business flow manager operations to remote EJB clients by running each call through the
 * container's invocation protocol. Every method borrows an EJSDeployedSupport context from the
 * container and, when asked, packs its arguments into an Object array for JACC. It then calls
 * preInvoke with a fixed method index to obtain the BusinessFlowManagerBean, and the bean method
 * of the same name and parameters does the work. Exceptions are recorded on the context, declared
 * checked ones as checked and the rest as unchecked. Then postInvoke runs with the same index and
 * the context goes back to the container, whose inherited container field all methods share.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper whose methods differ only in the method index, how many arguments are packed, and
 * which checked exception types they record and rethrow. To add a method, copy one of these
 * bodies, give it the index the container expects for that bean method, and pass the same number
 * to both preInvoke and postInvoke.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
    /**
     * Deletes a stored query identified by one string, under method index 154, with the sequence
     * context, JACC arguments, preInvoke, bean call, exception recording, postInvoke and context
     * release.
     */
    public void deleteStoredQuery(String String_1) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        // The context is obtained before the try block so the finally block can always return it,
        // whatever the bean call does.
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, in which case preInvoke simply
        // receives null.
        Object[] _jacc_args = null;
        try {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments, so other calls skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array length equals the parameter count, and slots follow parameter order; here
                // one slot holds String_1.
                _jacc_args = new Object[1];
                _jacc_args[0] = String_1;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 154, context,
                                                           _jacc_args)).deleteStoredQuery(String_1);
        } catch (EngineNotAuthorizedException ex) {
            // A declared checked exception is noted on the context with setCheckedException and
            // rethrown unchanged, so the client sees the same exception type the bean threw.
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // RemoteException and EJBException are recorded on the context as unchecked exceptions
            // rather than checked ones.
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other Throwable, such as a runtime exception that is not an EJBException or an
            // Error, is recorded as unchecked and wrapped in a new RemoteException that keeps the
            // original as its cause, so it fits the remote throws clause.
            context.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // postInvoke runs on every path, normal return or exception, and uses the same
                // index 154 passed to preInvoke so the container closes the invocation it opened.
                container.postInvoke(this, 154, context);
            } finally {
                // The nested finally hands the context back even if postInvoke itself throws, so
                // the borrowed context is always returned.
                container.putEJSDeployedSupport(context);
            }
        }
    }
    
    /**
     * Two-string overload of deleteStoredQuery under index 155, following the same flow as the
     * one-argument version.
     */
    public void deleteStoredQuery(String String_1, String String_2) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        Object[] _jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots mirror the call order: String_1 at index 0, String_2 at index 1.
                _jacc_args = new Object[2];
                _jacc_args[0] = String_1;
                _jacc_args[1] = String_2;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 155, context,
                                                           _jacc_args)).deleteStoredQuery(String_1,
                                                                                          String_2);
        } catch (EngineNotAuthorizedException ex) {
            // Each of the three declared checked types is recorded as checked and rethrown as is.
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Undeclared throwables end up wrapped in RemoteException with the original as cause.
            context.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // Index 155 here must match the one given to preInvoke above.
                container.postInvoke(this, 155, context);
            } finally {
                container.putEJSDeployedSupport(context);
            }
        }
    }
    
    /**
     * Deletes a work item addressed by an AIID, an int and a string under index 156, passing
     * fourteen declared checked exception types through to the client.
     */
    public void deleteWorkItem(AIID AIID_1, int int_1, String String_1) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        Object[] _jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[3];
                _jacc_args[0] = AIID_1;
                // The int is boxed into an Integer because the array holds objects only; for
                // example int_1 = 5 yields the array [AIID_1, Integer 5, String_1].
                _jacc_args[1] = new Integer(int_1);
                _jacc_args[2] = String_1;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 156, context,
                                                           _jacc_args)).deleteWorkItem(AIID_1,
                                                                                       int_1,
                                                                                       String_1);
        } catch (ApplicationVetoException ex) {
            // Every one of the fourteen declared checked exceptions has its own catch that records
            // and rethrows it. A checked type that is added to the throws clause without its own
            // catch, and that is not a subtype of one caught here, would reach the Throwable
            // branch and arrive wrapped in RemoteException.
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineLastAdminWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            // EJBException is recorded on the context as unchecked.
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            context.setUncheckedException(ex);
            // Wrapping keeps the original throwable as the cause of the RemoteException.
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // Closes the invocation opened with index 156.
                container.postInvoke(this, 156, context);
            } finally {
                container.putEJSDeployedSupport(context);
            }
        }
    }
    
    /**
     * PIID overload of deleteWorkItem under index 157; the argument layout matches the AIID
     * version, with the PIID in slot 0.
     */
    public void deleteWorkItem(PIID PIID_1, int int_1, String String_1) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        Object[] _jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[3];
                _jacc_args[0] = PIID_1;
                // The int is boxed into slot 1; for int_1 = 2 the array is [PIID_1, Integer 2,
                // String_1].
                _jacc_args[1] = new Integer(int_1);
                _jacc_args[2] = String_1;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 157, context,
                                                           _jacc_args)).deleteWorkItem(PIID_1,
                                                                                       int_1,
                                                                                       String_1);
        } catch (ApplicationVetoException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineLastAdminWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            // UnexpectedFailureException is handled like every other declared checked type:
            // recorded as checked, then rethrown.
            context.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Anything not caught above is recorded as unchecked and converted to RemoteException.
            context.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // Same index 157 as the preInvoke call.
                container.postInvoke(this, 157, context);
            } finally {
                container.putEJSDeployedSupport(context);
            }
        }
    }
    
    /**
     * String-id overload of deleteWorkItem under index 158; besides the fourteen types of the
     * other overloads it also declares and passes through IdWrongTypeException, fifteen in all.
     */
    public void deleteWorkItem(String String_1, int int_1, String String_2) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        Object[] _jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[3];
                _jacc_args[0] = String_1;
                // Slot 1 holds the boxed int and slot 2 holds String_2, so the array is [String_1,
                // Integer int_1, String_2].
                _jacc_args[1] = new Integer(int_1);
                _jacc_args[2] = String_2;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 158, context,
                                                           _jacc_args)).deleteWorkItem(String_1,
                                                                                       int_1,
                                                                                       String_2);
        } catch (ApplicationVetoException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineLastAdminWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // IdWrongTypeException is caught only in this overload, which takes its identifier as
            // a string.
            context.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            context.setUncheckedException(ex);
            // Undeclared throwables become RemoteException here as in every other method.
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // Index 158 matches preInvoke in this method.
                container.postInvoke(this, 158, context);
            } finally {
                container.putEJSDeployedSupport(context);
            }
        }
    }
    
    /**
     * Deletes a work list named by one string under index 159; only two checked types are declared
     * and rethrown.
     */
    public void deleteWorkList(String String_1) throws EngineNotAuthorizedException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        Object[] _jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[1];
                // A single slot carries String_1 for JACC.
                _jacc_args[0] = String_1;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 159, context,
                                                           _jacc_args)).deleteWorkList(String_1);
        } catch (EngineNotAuthorizedException ex) {
            // Recorded as checked before rethrowing so the container can tell declared failures
            // from unexpected ones.
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            context.setUncheckedException(ex);
            // Wrapped into RemoteException with the cause kept.
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // Index 159 closes the invocation.
                container.postInvoke(this, 159, context);
            } finally {
                container.putEJSDeployedSupport(context);
            }
        }
    }
    
    /**
     * forceComplete on an AIID with one boolean flag, index 160, passing seven declared checked
     * types through.
     */
    public void forceComplete(AIID AIID_1, boolean boolean_1) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        Object[] _jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[2];
                _jacc_args[0] = AIID_1;
                // The boolean is boxed into a Boolean; calling with true yields [AIID_1, Boolean
                // true].
                _jacc_args[1] = new Boolean(boolean_1);
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 160, context,
                                                           _jacc_args)).forceComplete(AIID_1,
                                                                                      boolean_1);
        } catch (EngineNotAuthorizedException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            context.setCheckedException(ex);
            // IdWrongFormatException is recorded and rethrown like the other declared types.
            throw ex;
        } catch (InvalidLengthException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            context.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // Same index 160 as preInvoke.
                container.postInvoke(this, 160, context);
            } finally {
                container.putEJSDeployedSupport(context);
            }
        }
    }
    
    /**
     * forceComplete overload that also passes a ClientObjectWrapper, under index 161; it adds
     * EngineWrongMessageTypeException to the declared types of the two-argument version.
     */
    public void forceComplete(AIID AIID_1, ClientObjectWrapper
                              ClientObjectWrapper_1, boolean boolean_1) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        Object[] _jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[3];
                _jacc_args[0] = AIID_1;
                // The wrapper goes into slot 1 as given, and the boolean is boxed into slot 2.
                _jacc_args[1] = ClientObjectWrapper_1;
                _jacc_args[2] = new Boolean(boolean_1);
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 161, context,
                                                           _jacc_args)).forceComplete(AIID_1,
                                                                                      ClientObjectWrapper_1,
                                                                                      boolean_1);
        } catch (EngineNotAuthorizedException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            // EngineWrongMessageTypeException is declared only by the overloads that take a
            // ClientObjectWrapper.
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            context.setUncheckedException(ex);
            // Any throwable outside the declared list surfaces as RemoteException with the
            // original cause.
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // Index 161 matches preInvoke.
                container.postInvoke(this, 161, context);
            } finally {
                container.putEJSDeployedSupport(context);
            }
        }
    }
    
    /**
     * Four-argument forceComplete with a string added before the flag, under index 162; it also
     * declares EngineParameterNullException, which the three-argument overload does not.
     */
    public void forceComplete(AIID AIID_1, ClientObjectWrapper
                              ClientObjectWrapper_1, String String_1,
                              boolean boolean_1) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport context = container.getEJSDeployedSupport(this);
        Object[] _jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in call order; for (a, w, "s", false) the array is [a, w, "s",
                // Boolean false].
                _jacc_args = new Object[4];
                _jacc_args[0] = AIID_1;
                _jacc_args[1] = ClientObjectWrapper_1;
                _jacc_args[2] = String_1;
                _jacc_args[3] = new Boolean(boolean_1);
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 162, context,
                                                           _jacc_args)).forceComplete(AIID_1,
                                                                                      ClientObjectWrapper_1,
                                                                                      String_1,
                                                                                      boolean_1);
        } catch (EngineNotAuthorizedException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            // EngineParameterNullException is recorded as checked and rethrown in this overload
            // only among the forceComplete variants.
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            context.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            context.setUncheckedException(ex);
        } catch (EJBException ex) {
            context.setUncheckedException(ex);
        } catch (Throwable ex) {
            context.setUncheckedException(ex);
            // Undeclared throwables are wrapped in RemoteException after being recorded as
            // unchecked.
            throw new RemoteException("bean method raised unchecked exception",
                                      ex);
        } finally {
            try {
                // Index 162 ends the invocation started by preInvoke.
                container.postInvoke(this, 162, context);
            } finally {
                // Releasing the context last, inside the inner finally, guarantees it goes back
                // even when postInvoke fails.
                container.putEJSDeployedSupport(context);
            }
        }
    }
}
