/*
 * Each public method runs one bean call through the same fixed sequence. It borrows an
 * EJSDeployedSupport from the inherited container, packs the arguments into an Object array only
 * when the container asks for them, calls preInvoke to get the BusinessFlowManagerBean, and
 * forwards the call. It then calls postInvoke and hands the support object back. The support
 * object s is the only per-call state: it passes through every step and holds whichever exception
 * the call raised. Each method passes one integer to both preInvoke and postInvoke, and every
 * method uses a different one, 135 through 143.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Generated EJB local wrapper that forwards business flow manager calls to the bean,
 * handling the container's pre-invoke, post-invoke and exception bookkeeping for each call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSLocalWrapper
    implements LocalBusinessFlowManager
{
    /**
     * Forwards forceTerminate under the value 135. Its seven declared checked exception types are
     * recorded and rethrown as they are. Anything else raised by preInvoke, the cast or the bean
     * lands in one of the three unchecked handlers.
     */
    public void
    forceTerminate( String engineIdentifier, int clusterId)
      throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // s is taken before the try so that the finally block can always return it. If this call
        // throws, no support object exists and the try block, postInvoke included, is never
        // entered.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // This stays null unless the container asks for the arguments, so in that case preInvoke
        // receives null and no array is allocated.
        Object[] _jacc_arguments = null;
        try
        {
            // Array length and slot order mirror the parameter list: index 0 is engineIdentifier
            // and index 1 is clusterId.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = engineIdentifier;
                // Slots hold Object, so the int has to be boxed; a clusterId of 7 is stored as
                // Integer 7.
                _jacc_arguments[1] = new Integer(clusterId);
            }
            // preInvoke must come before any bean use because it supplies the bean reference. The
            // value 135 is repeated in postInvoke below, and changing one without the other would
            // pair the two calls under different values. If the returned object is not a
            // BusinessFlowManagerBean, the cast throws ClassCastException, which the Throwable
            // handler records.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 135, s, _jacc_arguments);
            // The bean method is void, so the wrapper returns nothing. On normal completion
            // control goes straight to the finally block.
            beanRef.forceTerminate( engineIdentifier, clusterId);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Recording on s before rethrowing lets postInvoke see that the call ended with a
            // declared exception, while the caller still receives the same exception object.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Unlike the checked handlers, this one has no throw statement. What reaches the
            // caller is left to setUncheckedLocalException and postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            // Catching RemoteException compiles only because a call in the try block declares it.
            // It is recorded as an unchecked local failure rather than rethrown.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            // Throwable must stay the last clause. It is a supertype of every type caught above,
            // so placing it earlier would make those clauses unreachable and fail to compile. It
            // also catches runtime failures such as a NullPointerException from the bean.
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // postInvoke runs on every path: after success, after a recorded checked exception
                // and after an unchecked one. The container finishes the call from whatever s
                // holds.
                container.postInvoke(this, 135, s);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke itself is also recorded on s instead of being
                // thrown from here.
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally returns s to the container even if postInvoke throws
                // something other than RemoteException. Nothing uses s after this line.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards newWorkList under the value 136. Only three checked types are declared, so just
     * those are rethrown directly.
     */
    public void
    newWorkList(String userId, String password, String wlsId, String description, Integer definitionId, TimeZone timeZone)
      throws EngineNotAuthorizedException, InvalidLengthException, UnexpectedFailureException, EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = null;
        try
        {
            // All six arguments go into the array as references in parameter order, password
            // included. definitionId is already an Integer, so unlike clusterId above it needs no
            // boxing.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[6];
                _jacc_arguments[0] = userId;
                _jacc_arguments[1] = password;
                _jacc_arguments[2] = wlsId;
                _jacc_arguments[3] = description;
                _jacc_arguments[4] = definitionId;
                _jacc_arguments[5] = timeZone;
            }
            // The same preInvoke step as in forceTerminate, keyed by 136, which postInvoke
            // repeats.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 136, s, _jacc_arguments);
            beanRef.newWorkList(userId, password, wlsId, description, definitionId, timeZone);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            // InvalidLengthException is specific to this method among those here. It is recorded
            // and rethrown like the other declared types.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // EJBException is a RuntimeException, so its position among the checked clauses does
            // not matter for compilation, but it must come before Throwable.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // Runs after every outcome with the same value 136 that preInvoke received.
                container.postInvoke(this, 136, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Returns the borrowed support object regardless of how postInvoke ended.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards restart for a PIID under the value 137. Eight checked types are declared,
     * ProcessException among them.
     */
    public void
    restart(PIID piid)
      throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = null;
        try
        {
            // A one-slot array holds the PIID when the container wants the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = piid;
            }
            // preInvoke is keyed by 137, which postInvoke below must repeat.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 137, s, _jacc_arguments);
            beanRef.restart(piid);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex) {
            // EngineProcessModelStoppedException is declared by the two restart overloads and by
            // no other method here.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // ProcessException is caught after the more specific clauses. If any earlier type
            // extends it, moving this clause above them would make them unreachable and fail to
            // compile.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // No rethrow here; the recorded failure is handled by setUncheckedLocalException and
            // postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // Always reached, with the value 137 matching preInvoke.
                container.postInvoke(this, 137, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Gives s back even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards restart for a business-relevant data id under the value 138. Compared with the PIID
     * overload, it also declares IdWrongTypeException.
     */
    public void
    restart(String businessRelevantDataId)
      throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                // Only the id string is placed in the single slot.
                _jacc_arguments[0] = businessRelevantDataId;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 138, s, _jacc_arguments);
            // Resolves to the bean's String overload because the parameter's static type is
            // String.
            beanRef.restart(businessRelevantDataId);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // This clause has no counterpart in the PIID form; it is needed because this overload
            // declares IdWrongTypeException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // Placed after the specific clauses for the same reachability reason as in the PIID
            // overload.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // Same value 138 as the matching preInvoke.
                container.postInvoke(this, 138, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Support object returned on every path.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards resume for a PIID under the value 139. Unlike restart, it declares no
     * ProcessException, so there is no clause for it.
     */
    public void
    resume(PIID piid)
      throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = piid;
            }
            // Keyed by 139, repeated in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 139, s, _jacc_arguments);
            beanRef.resume(piid);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (EJBException ex)
        {
            // Recorded without rethrow, the same as in the other methods.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // Completes the container call with 139 whatever happened above.
                container.postInvoke(this, 139, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards resume by business-relevant data id under the value 140. It adds
     * IdWrongTypeException to the PIID form's declared types.
     */
    public void
    resume(String businessRelevantDataId)
      throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = businessRelevantDataId;
            }
            // The one-element array, when built, carries only the id; preInvoke is keyed by 140.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 140, s, _jacc_arguments);
            beanRef.resume(businessRelevantDataId);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Declared only by the String overload, so this handler exists here and not in
            // resume(PIID).
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // The value 140 matches preInvoke.
                container.postInvoke(this, 140, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards sendMessage addressed by PIID under the value 141, declaring eight checked types.
     */
    public void
    sendMessage(PIID piid, VTID messageVTID, ATID messageCollectionATID, ClientObjectWrapper messageWrapper)
      throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = null;
        try
        {
            // Four slots in parameter order: piid, messageVTID, messageCollectionATID,
            // messageWrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[4];
                _jacc_arguments[0] = piid;
                _jacc_arguments[1] = messageVTID;
                _jacc_arguments[2] = messageCollectionATID;
                _jacc_arguments[3] = messageWrapper;
            }
            // Keyed by 141, which postInvoke repeats.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 141, s, _jacc_arguments);
            // Arguments are passed to the bean in the same order they were packed.
            beanRef.sendMessage(piid, messageVTID, messageCollectionATID, messageWrapper);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdAndCorrelationSetMismatchException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            // ProcessInstanceNotUniqueException is declared only by the three sendMessage
            // overloads.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // The last checked clause; see the reachability note on restart about keeping
            // ProcessException after the specific types.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // Always runs, with 141.
                container.postInvoke(this, 141, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Returns s after postInvoke, whether or not postInvoke threw.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards the four-argument String form of sendMessage under the value 142. It adds
     * IdWrongTypeException to the PIID form's list.
     */
    public void
    sendMessage(String businessRelevantDataId, String alternativeCorrelationSet, String receivedMessageName, ClientObjectWrapper messageWrapper)
      throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[4];
                _jacc_arguments[0] = businessRelevantDataId;
                _jacc_arguments[1] = alternativeCorrelationSet;
                _jacc_arguments[2] = receivedMessageName;
                _jacc_arguments[3] = messageWrapper;
            }
            // Keyed by 142; the array, if built, holds the id, the alternative correlation set,
            // the message name and the wrapper.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 142, s, _jacc_arguments);
            // All three leading parameters are Strings, so their order has to match the bean's
            // parameter order exactly; the compiler cannot catch a swap.
            beanRef.sendMessage(businessRelevantDataId, alternativeCorrelationSet, receivedMessageName, messageWrapper);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdAndCorrelationSetMismatchException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Needed because this overload, unlike the PIID one, declares IdWrongTypeException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // Kept after the specific clauses for reachability.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // Matching postInvoke with 142.
                container.postInvoke(this, 142, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards the six-argument sendMessage under the value 143. It is the only method here that
     * declares EngineParameterNullException.
     */
    public void
    sendMessage(String businessRelevantDataId, String correlationSetId, String receivedMessageName, String messageTypeId, ClientObjectWrapper messageWrapper, ReplyContextWrapper replyContext)
      throws EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = null;
        try
        {
            // Six slots mirror the parameters, ending with messageWrapper at index 4 and
            // replyContext at index 5.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[6];
                _jacc_arguments[0] = businessRelevantDataId;
                _jacc_arguments[1] = correlationSetId;
                _jacc_arguments[2] = receivedMessageName;
                _jacc_arguments[3] = messageTypeId;
                _jacc_arguments[4] = messageWrapper;
                _jacc_arguments[5] = replyContext;
            }
            // Keyed by 143, repeated in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 143, s, _jacc_arguments);
            // Four String parameters in a row; a reordering here would compile and pass values to
            // the wrong parameters.
            beanRef.sendMessage(businessRelevantDataId, correlationSetId, receivedMessageName, messageTypeId, messageWrapper, replyContext);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            // Recorded and rethrown like the other declared types.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdAndCorrelationSetMismatchException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // ProcessException stays last among the checked clauses.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ivThrowable) {
            s.setUncheckedLocalException(ivThrowable);
        }
        finally
        {
            try {
                // The final postInvoke uses 143 and runs on every path.
                container.postInvoke(this, 143, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Hands s back to the container once postInvoke has finished.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
