/*
 * Each method forwards one business flow manager call to a BusinessFlowManagerBean that it gets
 * from the container. The path is always the same: take a per-call EJSDeployedSupport s, pack the
 * arguments into an Object array only if the container asks for them, call preInvoke to get the
 * bean, call the bean method with the same arguments, then call postInvoke and hand s back with
 * putEJSDeployedSupport. Declared checked exceptions are recorded on s and rethrown unchanged.
 * RemoteException and EJBException are recorded as unchecked. Any other Throwable is recorded and
 * then rethrown wrapped in a RemoteException. Each method passes its own number, from 134 to 142,
 * to both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;

/**
 * Generated remote wrapper that forwards business flow manager calls to the bean
 * through the EJB container, reporting checked and unchecked exceptions to the
 * deployed support object of each invocation.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
 extends com.ibm.ejs.container.EJSWrapper
 implements BusinessFlowManager {
    /**
     * Returns the list that the bean gives for aiid without changing it; this wrapper adds nothing
     * beyond the container calls and exception recording around the bean call.
     */
    public java.util.List getOutputVariableNames(com.ibm.bpe.api.AIID aiid)
      throws EngineNotAuthorizedException,
             EngineWrongKindException, IdWrongFormatException,
             ObjectDoesNotExistException, UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        // s is taken before the try, so the finally block can pass it to postInvoke and
        // putEJSDeployedSupport on every exit from the try; if getEJSDeployedSupport itself
        // throws, no try has started and there is nothing to hand back.
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that it needs the EJB arguments, so preInvoke
        // receives either null or a one-element array.
        java.lang.Object[] objectArray1 = null;
        // Starts as null and is set only when the bean call returns; the method returns this value
        // after the finally block has run.
        java.util.List returnValue = null;
        try {
            // The argument array is built only on request, so calls where the container does not
            // need the arguments skip the allocation; when it is built, slot 0 holds aiid, the
            // same object later given to the bean.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray1 = new java.lang.Object[1];
                objectArray1[0] = aiid;
            }
            // preInvoke takes this wrapper, the method number 134, s and the argument array, and
            // returns the bean, cast here to BusinessFlowManagerBean; the finally block passes the
            // same 134 to postInvoke. If preInvoke throws, the bean method is never called, but
            // the finally block still runs.
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 134, s, objectArray1);
            returnValue = beanRef.getOutputVariableNames(aiid);
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each declared checked exception is recorded on s as checked and rethrown as the same
            // object, so the caller sees the bean's own exception type and message.
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            // Recorded as unchecked and, unlike the checked cases, not rethrown inside this block;
            // what reaches the caller after this point is left to postInvoke.
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            // Handled the same way as RemoteException: recorded on s as unchecked, with no rethrow
            // in this block.
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            // Catches everything not caught above, such as runtime exceptions and errors from the
            // bean; it is recorded first and then rethrown as a RemoteException whose cause is the
            // original, which keeps the method within its throws list.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            // The nested try/finally makes putEJSDeployedSupport run even if postInvoke throws, so
            // s is handed back on every path, including the rethrows above.
            try {
                container.postInvoke(this, 134, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no exception left the try or finally blocks; returnValue then holds
        // whatever the bean returned, or null if the bean call was never reached.
        return returnValue;
    }
    
    /**
     * Same steps as the aiid overload taking an AIID, under number 135, with a String argument; it
     * also declares IdWrongTypeException and rethrows it like the other checked exceptions.
     */
    public java.util.List getOutputVariableNames(java.lang.String aiid)
      throws EngineNotAuthorizedException,
             EngineWrongKindException, IdWrongFormatException,
             IdWrongTypeException, ObjectDoesNotExistException,
             UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        java.lang.Object[] objectArray1 = null;
        java.util.List returnValue = null;
        try {
            // Slot 0 holds the String aiid, matching the single argument passed to the bean.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray1 = new java.lang.Object[1];
                objectArray1[0] = aiid;
            }
            // Number 135 here must equal the one given to postInvoke in this method's finally
            // block, because the wrapper passes the same literal to both calls.
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 135, s, objectArray1);
            returnValue = beanRef.getOutputVariableNames(aiid);
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // This catch appears only in the String overloads in this file; the overloads taking
            // AIID, PTID or EHTID do not declare IdWrongTypeException.
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            // As in the other methods, the recorded RemoteException is not rethrown in this block.
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            try {
                // The inner finally ensures that putEJSDeployedSupport runs even when postInvoke
                // throws.
                container.postInvoke(this, 135, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }
    
    /**
     * Asks the bean for the query properties of ptid under number 136; it declares
     * ProcessException where the variable-name methods do not.
     */
    public java.util.List getQueryProperties(com.ibm.bpe.api.PTID ptid)
      throws EngineNotAuthorizedException,
             ObjectDoesNotExistException, ProcessException,
             UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        java.lang.Object[] objectArray1 = null;
        java.util.List returnValue = null;
        try {
            // The single-slot array holds ptid when the container requests the arguments;
            // otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray1 = new java.lang.Object[1];
                objectArray1[0] = ptid;
            }
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 136, s, objectArray1);
            // The bean's list is taken as it is, with no copy or check for null.
            returnValue = beanRef.getQueryProperties(ptid);
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            // Any unexpected Throwable becomes a RemoteException carrying it as the cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            try {
                // postInvoke closes the call opened by preInvoke with the same number, 136.
                container.postInvoke(this, 136, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }
    
    /**
     * Template-name form of getQueryProperties under number 137; it declares
     * EngineParameterNullException, so a null templateName is left for the bean to reject with a
     * checked exception.
     */
    public java.util.List getQueryProperties(java.lang.String templateName)
      throws EngineNotAuthorizedException,
             EngineParameterNullException, ObjectDoesNotExistException,
             ProcessException, UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        java.lang.Object[] objectArray1 = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray1 = new java.lang.Object[1];
                // templateName is put into the array unchanged, even when it is null.
                objectArray1[0] = templateName;
            }
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 137, s, objectArray1);
            returnValue = beanRef.getQueryProperties(templateName);
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            try {
                // Uses 137, the same number that was given to preInvoke above.
                container.postInvoke(this, 137, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }
    
    /**
     * Variable names for an AIID under number 138; this overload also declares
     * EngineWrongStateException, which it records and rethrows like the other checked types.
     */
    public java.util.List getVariableNames(com.ibm.bpe.api.AIID aiid)
      throws EngineNotAuthorizedException,
             EngineWrongKindException, EngineWrongStateException,
             IdWrongFormatException, ObjectDoesNotExistException,
             UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        java.lang.Object[] objectArray1 = null;
        java.util.List returnValue = null;
        try {
            // Slot 0 holds aiid when the container needs the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray1 = new java.lang.Object[1];
                objectArray1[0] = aiid;
            }
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 138, s, objectArray1);
            // The result goes to the caller only if no exception leaves the try block.
            returnValue = beanRef.getVariableNames(aiid);
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            try {
                // Number 138 matches the preInvoke call above.
                container.postInvoke(this, 138, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }
    
    /**
     * EHTID overload under number 139, with a shorter throws list: no wrong-kind or wrong-state
     * exceptions are declared, so the catch list has fewer checked types.
     */
    public java.util.List getVariableNames(com.ibm.bpe.api.EHTID ehtid)
      throws EngineNotAuthorizedException,
             IdWrongFormatException, ObjectDoesNotExistException,
             UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        java.lang.Object[] objectArray1 = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray1 = new java.lang.Object[1];
                // ehtid fills the only slot of the argument array.
                objectArray1[0] = ehtid;
            }
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 139, s, objectArray1);
            // The EHTID overload of the bean method is chosen at compile time from the declared
            // type of ehtid.
            returnValue = beanRef.getVariableNames(ehtid);
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            // Any other Throwable is recorded first so that s holds the original before it is
            // wrapped.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            try {
                // Number 139 is used again here to close the call.
                container.postInvoke(this, 139, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }
    
    /**
     * The widest getVariableNames form, under number 140: one String identifier, with both the
     * wrong-kind and wrong-state exceptions and IdWrongTypeException declared and passed through.
     */
    public java.util.List getVariableNames(java.lang.String identifier)
      throws EngineNotAuthorizedException,
             EngineWrongKindException, EngineWrongStateException,
             IdWrongFormatException, IdWrongTypeException,
             ObjectDoesNotExistException, UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        java.lang.Object[] objectArray1 = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray1 = new java.lang.Object[1];
                // identifier goes into slot 0, and the same value goes to the bean.
                objectArray1[0] = identifier;
            }
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 140, s, objectArray1);
            // The String overload of the bean method is called, so the bean decides how to read
            // identifier, and the wrong-type and wrong-format exceptions come from there.
            returnValue = beanRef.getVariableNames(identifier);
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            try {
                // postInvoke uses 140, matching preInvoke in this method.
                container.postInvoke(this, 140, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }
    
    /**
     * Void call under number 141 with seven arguments; it has no return value, so only side
     * effects and exceptions reach the caller, and its checked exceptions are recorded and
     * rethrown like the others.
     */
    public void callServiceWithReplyContext(com.ibm.bpe.api.VTID vtid,
                                            com.ibm.bpe.api.ATID atid,
                                            java.lang.String name,
                                            com.ibm.bpe.api.ClientObjectWrapper input,
                                            com.ibm.bpe.api.ReplyContextWrapper replyContext,
                                            int mode, java.lang.String qualifier)
      throws CreateFailedException,
             EngineAdministratorCannotBeResolvedException,
             EngineCannotCreateWorkItemException,
             EngineCannotInitializeVariableException,
             EngineCannotOpenCompensationSphereException,
             EngineCannotUnwrapReplyContextException,
             EngineNotAuthorizedException,
             EngineProcessInstanceNameNotUniqueException,
             EngineProcessModelDoesNotExistException,
             EngineProcessModelStoppedException,
             EngineWrongMessageTypeException, FaultReplyException,
             IdWrongFormatException, InvalidLengthException,
             MissingPartsException, ProcessException,
             ProcessInstanceNotUniqueException, SendReplyErrorException,
             ServiceNotUniqueException, UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        // With a void bean method no return variable is kept; only the argument array is prepared.
        java.lang.Object[] objectArray1 = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Seven slots, one per parameter, in the same order as the parameter list of the
                // bean call.
                objectArray1 = new java.lang.Object[7];
                objectArray1[0] = vtid;
                objectArray1[1] = atid;
                objectArray1[2] = name;
                objectArray1[3] = input;
                objectArray1[4] = replyContext;
                // An int cannot be stored in an Object array, so mode is boxed into an Integer at
                // slot 5; the bean still receives the primitive int.
                objectArray1[5] = new java.lang.Integer(mode);
                objectArray1[6] = qualifier;
            }
            // Number 141 goes to preInvoke here and to postInvoke in the finally block.
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 141, s, objectArray1);
            // All seven arguments go to the bean unchanged, including input and replyContext,
            // which this wrapper does not look into.
            beanRef.callServiceWithReplyContext(vtid, atid, name, input,
                                                replyContext, mode, qualifier);
        }catch (com.ibm.bpe.api.CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.MissingPartsException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.SendReplyErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ProcessException ex) {
            // ProcessException is caught last among the checked types; like the others, it is
            // recorded on s and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            // Any other Throwable from the bean, such as a runtime exception, is recorded and then
            // rethrown as a RemoteException with the original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            try {
                // Closes the call with the same number 141; the inner finally still hands s back
                // if this throws.
                container.postInvoke(this, 141, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * String-id form of callServiceWithReplyContext under number 142; it has the same throws list
     * and catch order as the VTID and ATID overload, and only the types of vtid and atid differ.
     */
    public void callServiceWithReplyContext(java.lang.String vtid,
                                            java.lang.String atid,
                                            java.lang.String name,
                                            com.ibm.bpe.api.ClientObjectWrapper input,
                                            com.ibm.bpe.api.ReplyContextWrapper replyContext,
                                            int mode, java.lang.String qualifier)
      throws CreateFailedException,
             EngineAdministratorCannotBeResolvedException,
             EngineCannotCreateWorkItemException,
             EngineCannotInitializeVariableException,
             EngineCannotOpenCompensationSphereException,
             EngineCannotUnwrapReplyContextException,
             EngineNotAuthorizedException,
             EngineProcessInstanceNameNotUniqueException,
             EngineProcessModelDoesNotExistException,
             EngineProcessModelStoppedException,
             EngineWrongMessageTypeException, FaultReplyException,
             IdWrongFormatException, InvalidLengthException,
             MissingPartsException, ProcessException,
             ProcessInstanceNotUniqueException, SendReplyErrorException,
             ServiceNotUniqueException, UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);
        java.lang.Object[] objectArray1 = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The layout is the same as in the typed overload: slots 0 to 6 match the
                // parameter order, and mode is boxed at slot 5.
                objectArray1 = new java.lang.Object[7];
                objectArray1[0] = vtid;
                objectArray1[1] = atid;
                objectArray1[2] = name;
                objectArray1[3] = input;
                objectArray1[4] = replyContext;
                objectArray1[5] = new java.lang.Integer(mode);
                objectArray1[6] = qualifier;
            }
            // 142 is the highest number used in this file; each method has its own number, and the
            // same value is passed to postInvoke below.
            BusinessFlowManagerBean beanRef =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 142, s, objectArray1);
            // The String overload of the bean method receives vtid and atid as strings, exactly as
            // the caller passed them.
            beanRef.callServiceWithReplyContext(vtid, atid, name, input,
                                                replyContext, mode, qualifier);
        }catch (com.ibm.bpe.api.CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.MissingPartsException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.SendReplyErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (com.ibm.bpe.api.ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch (java.rmi.RemoteException ex) {
            // Recorded as unchecked with no rethrow in this block, as in every method here.
            s.setUncheckedException(ex);
        }catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally {
            try {
                // Closes the call with 142, then the inner finally returns s to the container
                // through putEJSDeployedSupport.
                container.postInvoke(this, 142, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
