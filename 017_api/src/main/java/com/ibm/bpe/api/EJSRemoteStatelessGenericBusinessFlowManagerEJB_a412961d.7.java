/*
 * Exposes the business flow manager operations to remote clients. Each public method first gets a
 * per-call support object `__s` from the container. It packs its arguments into an array if
 * authorization needs them, asks `preInvoke` for the bean instance, and passes the same arguments
 * to that bean. Declared checked exceptions are recorded on `__s` and rethrown unchanged.
 * `RemoteException` and `EJBException` are recorded only, and any other throwable is recorded and
 * wrapped in a `RemoteException`. Every method then calls `postInvoke` with the number it gave
 * `preInvoke` and returns `__s` through `putEJSDeployedSupport`, so the order is: get,
 * `preInvoke`, bean call, `postInvoke`, put.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;

/**
 * Remote EJB wrapper for the business flow manager. Each method brackets
 * the bean call with the container's pre- and post-invoke steps and maps exceptions.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
                extends com.ibm.ejs.container.EJSWrapper
                implements com.ibm.bpe.api.BusinessFlowManager {
    /**
     * Starts a process by name with a start message and returns the PIID the bean produces. The
     * number 63 is passed to both `preInvoke` and `postInvoke` in this method; each later method
     * uses its own number, 64 through 69. The `container` field used throughout is not declared in
     * this class and comes from the wrapper superclass.
     */
    public com.ibm.bpe.api.PIID
      initiate(java.lang.String processName,
               com.ibm.bpe.api.ClientObjectWrapper startMessage)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
             com.ibm.bpe.api.EngineCannotCreateWorkItemException,
             com.ibm.bpe.api.EngineCannotInitializeVariableException,
             com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
             com.ibm.bpe.api.EngineCannotRunSynchronousException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.EngineWrongMessageTypeException,
             com.ibm.bpe.api.FaultReplyException,
             com.ibm.bpe.api.InvalidLengthException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.ServiceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        // Obtained before the try block, so if this call throws, neither `postInvoke` nor
        // `putEJSDeployedSupport` runs. Once it returns, the finally block below always hands
        // `__s` back.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, and in that case null is what
        // `preInvoke` receives.
        java.lang.Object[] __params = null;
        // Assigned only when the bean call returns normally; otherwise it keeps this null.
        com.ibm.bpe.api.PIID __result = null;
        try {
            // Arguments are copied into an array only when the container reports that its JACC
            // check needs them, so calls that don't need them skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params =
                  new java.lang.Object[2];
                // Slots follow the parameter order: `processName` at index 0, `startMessage` at
                // index 1.
                __params[0] = processName;
                __params[1] = startMessage;
            }
            // `preInvoke` receives this wrapper, the number 63, the support object and the
            // argument array, and returns the bean as `Object`. A returned object of another type
            // fails this cast with `ClassCastException`, which the `Throwable` catch turns into a
            // `RemoteException`. If `preInvoke` itself throws, the bean is never called.
            BusinessFlowManagerBean
              __bean =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 63, __s, __params);
            // Delegates with the arguments unchanged; the PIID from the bean is returned to the
            // caller as is.
            __result = __bean.initiate(processName, startMessage);
        } catch (com.ibm.bpe.api.CreateFailedException e) {
            // Each checked exception declared by this method is recorded on `__s` and then
            // rethrown as the same object. This lets `postInvoke` see how the call ended while the
            // caller still gets the original type. For example, an `EngineParameterNullException`
            // from the bean is recorded and rethrown, then `postInvoke` with 63 and
            // `putEJSDeployedSupport` run before it leaves this method.
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.FaultReplyException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.InvalidObjectNameException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.MissingPartsException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessException e) {
            // Placed last among the checked catches. Java rejects a catch for a subtype written
            // after the catch for its supertype, so any subtype of `ProcessException` must stay
            // above this one.
            __s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Recorded on `__s` as unchecked. Unlike the `Throwable` case below, this catch
            // neither wraps nor rethrows, and control goes on to the finally block.
            __s.setUncheckedException(e);
        } catch (javax.ejb.EJBException e) {
            __s.setUncheckedException(e);
        } catch (Throwable e) {
            // Catches whatever is left, including `RuntimeException` and `Error`. It records the
            // throwable and wraps it in a `RemoteException` whose cause is the original, so a
            // caller only meets exception types this method declares.
            __s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               e);
        } finally {
            // Runs on every path out of the try, with the same number 63 given to `preInvoke`,
            // including when `preInvoke` threw and the bean never ran.
            try {
                container.postInvoke(this, 63, __s);
            } finally {
                // The inner finally gives `__s` back to the container even if `postInvoke` throws.
                // It has to come after `postInvoke`, because `postInvoke` is still handed `__s`.
                container.putEJSDeployedSupport(__s);
            }
        }
        // Returns the bean's PIID when the call completed.
        return __result;
    }

    /**
     * Follows the same flow as the two-argument `initiate`, with an extra process instance name
     * passed through to the bean. It declares `EngineProcessInstanceNameNotUniqueException` in
     * addition and uses the number 64.
     */
    public com.ibm.bpe.api.PIID
      initiate(java.lang.String processName,
               java.lang.String processInstanceName,
               com.ibm.bpe.api.ClientObjectWrapper startMessage)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
             com.ibm.bpe.api.EngineCannotCreateWorkItemException,
             com.ibm.bpe.api.EngineCannotInitializeVariableException,
             com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
             com.ibm.bpe.api.EngineCannotRunSynchronousException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.EngineWrongMessageTypeException,
             com.ibm.bpe.api.FaultReplyException,
             com.ibm.bpe.api.InvalidLengthException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.ServiceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __params = null;
        com.ibm.bpe.api.PIID __result = null;
        try {
            // Three arguments give an array of length 3: `processName` at 0, `processInstanceName`
            // at 1, `startMessage` at 2.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params =
                  new java.lang.Object[3];
                __params[0] = processName;
                __params[1] = processInstanceName;
                __params[2] = startMessage;
            }
            // The number 64 given here is repeated in the `postInvoke` call in the finally block
            // below.
            BusinessFlowManagerBean
              __bean =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 64, __s, __params);
            __result =
              __bean.initiate(processName, processInstanceName, startMessage);
        } catch (com.ibm.bpe.api.CreateFailedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
            // The instance-name uniqueness failure is declared only by this overload and the
            // four-argument one. It is recorded and rethrown like the other checked types.
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.FaultReplyException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.InvalidObjectNameException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.MissingPartsException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessException e) {
            // Must stay after every catch for a subtype of `ProcessException`, as in the first
            // method.
            __s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            __s.setUncheckedException(e);
        } catch (javax.ejb.EJBException e) {
            __s.setUncheckedException(e);
        } catch (Throwable e) {
            // Wraps anything not caught above in a `RemoteException`, after recording it on `__s`.
            __s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               e);
        } finally {
            try {
                // Runs whether the bean returned, a checked exception is on its way out, or a
                // wrapped `RemoteException` was thrown.
                container.postInvoke(this, 64, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Starts a process linked to a parent activity service instance id given as a `String`. Its
     * exception set differs from the other `initiate` methods: it adds id format and type errors,
     * missing objects and `NoMacroFlowException`, and drops the engine work-item, variable,
     * compensation and synchronous-run failures. The catch list mirrors the throws clause, so a
     * newly declared exception needs its own catch above the `ProcessException` catch. Otherwise
     * it is handled by whichever broader catch matches it, at worst the `Throwable` catch that
     * wraps it.
     */
    public com.ibm.bpe.api.PIID
      initiate(java.lang.String processName,
               java.lang.String processInstanceName,
               java.lang.String parentActivityServiceInstanceId,
               com.ibm.bpe.api.ClientObjectWrapper startMessage)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.IdWrongTypeException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.NoMacroFlowException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __params = null;
        com.ibm.bpe.api.PIID __result = null;
        try {
            // Four slots in parameter order, with `parentActivityServiceInstanceId` at index 2 and
            // `startMessage` at index 3.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params =
                  new java.lang.Object[4];
                __params[0] = processName;
                __params[1] = processInstanceName;
                __params[2] = parentActivityServiceInstanceId;
                __params[3] = startMessage;
            }
            // The number 65 is used for both `preInvoke` and `postInvoke` in this method.
            BusinessFlowManagerBean
              __bean =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 65, __s, __params);
            // All four arguments go to the bean unchanged; this wrapper does not check or convert
            // the `String` id itself.
            __result =
              __bean.initiate(processName, processInstanceName,
                              parentActivityServiceInstanceId, startMessage);
        } catch (com.ibm.bpe.api.CreateFailedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.InvalidObjectNameException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.MissingPartsException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.NoMacroFlowException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            __s.setUncheckedException(e);
        } catch (javax.ejb.EJBException e) {
            __s.setUncheckedException(e);
        } catch (Throwable e) {
            __s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               e);
        } finally {
            try {
                // `postInvoke` with 65, then the put of `__s`, run whatever the outcome, as in the
                // methods above.
                container.postInvoke(this, 65, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Delivers a reply to one activity instance, identified by a VTID and an ATID, and returns the
     * PIID the bean gives back. It uses the number 66.
     */
    public com.ibm.bpe.api.PIID
      sendMessage(com.ibm.bpe.api.VTID pieceOfWorkSvcInstanceId,
                  com.ibm.bpe.api.ATID activityInstanceId,
                  com.ibm.bpe.api.ClientObjectWrapper reply)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.FaultReplyException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __params = null;
        com.ibm.bpe.api.PIID __result = null;
        try {
            // Three slots: the VTID at 0, the ATID at 1 and the reply wrapper at 2. The id objects
            // themselves go into the array, not their string forms.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params =
                  new java.lang.Object[3];
                __params[0] = pieceOfWorkSvcInstanceId;
                __params[1] = activityInstanceId;
                __params[2] = reply;
            }
            // `preInvoke` with 66 selects this method for the container; the cast to the bean type
            // works as in the first method.
            BusinessFlowManagerBean
              __bean =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 66, __s, __params);
            __result =
              __bean.sendMessage(pieceOfWorkSvcInstanceId, activityInstanceId,
                                 reply);
        } catch (com.ibm.bpe.api.CreateFailedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.FaultReplyException e) {
            // A fault reply from the bean is recorded and rethrown as the same object, like every
            // other declared checked exception here.
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.MissingPartsException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Recorded only, with no rethrow here; `postInvoke` then gets `__s` with this
            // exception set.
            __s.setUncheckedException(e);
        } catch (javax.ejb.EJBException e) {
            __s.setUncheckedException(e);
        } catch (Throwable e) {
            __s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               e);
        } finally {
            try {
                // Same closing order as every method here: `postInvoke` first, then `__s` goes
                // back through the inner finally.
                container.postInvoke(this, 66, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Names the target by a `String` activity service instance id plus a message name, so it also
     * declares `IdWrongTypeException`. Java chooses between this and the other three-argument
     * `sendMessage` from the static types of the first two arguments, `VTID` and `ATID` against
     * `String`. It uses the number 67.
     */
    public com.ibm.bpe.api.PIID
      sendMessage(java.lang.String activityServiceInstanceId,
                  java.lang.String messageName,
                  com.ibm.bpe.api.ClientObjectWrapper message)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.FaultReplyException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.IdWrongTypeException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __params = null;
        com.ibm.bpe.api.PIID __result = null;
        try {
            // Three slots in parameter order: the activity service instance id, then the message
            // name, then the message wrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params =
                  new java.lang.Object[3];
                __params[0] = activityServiceInstanceId;
                __params[1] = messageName;
                __params[2] = message;
            }
            // The number 67 goes to `preInvoke` here and to `postInvoke` in the finally block.
            BusinessFlowManagerBean
              __bean =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 67, __s, __params);
            __result =
              __bean.sendMessage(activityServiceInstanceId, messageName, message);
        } catch (com.ibm.bpe.api.CreateFailedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.FaultReplyException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            // Declared by this `String`-id overload but not by the VTID/ATID one above, so only
            // this method has this catch.
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.MissingPartsException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            __s.setUncheckedException(e);
        } catch (javax.ejb.EJBException e) {
            __s.setUncheckedException(e);
        } catch (Throwable e) {
            __s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               e);
        } finally {
            try {
                // Runs after any of the catches above, so `postInvoke` always sees the exception
                // recorded on `__s`, if any.
                container.postInvoke(this, 67, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Routes a message to the process instance found through a process name and a correlation set
     * name and value, and returns the PIID from the bean. Of the three `sendMessage` methods, only
     * this one declares `IdAndCorrelationSetMismatchException` and `EngineParameterNullException`.
     * It uses the number 68.
     */
    public com.ibm.bpe.api.PIID
      sendMessage(java.lang.String processName,
                  java.lang.String correlationSetName,
                  java.lang.String correlationSetValue,
                  java.lang.String messageName,
                  com.ibm.bpe.api.ClientObjectWrapper message)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.FaultReplyException,
             com.ibm.bpe.api.IdAndCorrelationSetMismatchException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __params = null;
        com.ibm.bpe.api.PIID __result = null;
        try {
            // Five slots: `processName` 0, `correlationSetName` 1, `correlationSetValue` 2,
            // `messageName` 3, `message` 4.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params =
                  new java.lang.Object[5];
                __params[0] = processName;
                __params[1] = correlationSetName;
                __params[2] = correlationSetValue;
                __params[3] = messageName;
                __params[4] = message;
            }
            // The bean instance comes from `preInvoke` with 68; a failure here skips the bean call
            // but still reaches `postInvoke`.
            BusinessFlowManagerBean
              __bean =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 68, __s, __params);
            // The five arguments pass to the bean in the same order they were placed in the array.
            __result =
              __bean.sendMessage(processName, correlationSetName,
                                 correlationSetValue, messageName, message);
        } catch (com.ibm.bpe.api.CreateFailedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.FaultReplyException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException e) {
            // A mismatch between the id and the correlation set is reported as this checked type
            // and rethrown unchanged after being recorded.
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.MissingPartsException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ProcessException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            __s.setUncheckedException(e);
        } catch (javax.ejb.EJBException e) {
            __s.setUncheckedException(e);
        } catch (Throwable e) {
            __s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               e);
        } finally {
            try {
                // `postInvoke` with 68, followed by returning `__s` in the inner finally.
                container.postInvoke(this, 68, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Reads the data for one process instance by its PIID. It is the only method here that returns
     * `ProcessInstanceData` rather than a PIID. It declares no `ProcessException`, so its catch
     * list ends at `UnexpectedFailureException`. It uses the number 69.
     */
    public com.ibm.bpe.api.ProcessInstanceData
      getProcessInstance(com.ibm.bpe.api.PIID processInstanceId)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.InvalidLengthException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __params = null;
        com.ibm.bpe.api.ProcessInstanceData __result = null;
        try {
            // A one-slot array holding the PIID when the container needs the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params =
                  new java.lang.Object[1];
                __params[0] = processInstanceId;
            }
            BusinessFlowManagerBean
              __bean =
              (BusinessFlowManagerBean)
                container.preInvoke(this, 69, __s, __params);
            // The `ProcessInstanceData` object from the bean is returned to the caller without
            // change.
            __result = __bean.getProcessInstance(processInstanceId);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            __s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            __s.setUncheckedException(e);
        } catch (javax.ejb.EJBException e) {
            __s.setUncheckedException(e);
        } catch (Throwable e) {
            // A `RuntimeException` or `Error` from the bean or from `preInvoke` reaches the caller
            // as a `RemoteException`, with the original as its cause.
            __s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               e);
        } finally {
            try {
                // `postInvoke` with 69 closes the call that `preInvoke` opened with the same
                // number.
                container.postInvoke(this, 69, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        // Returns the bean's `ProcessInstanceData` when the call completed.
        return __result;
    }

}
