/*
 * Forwards each remote forceComplete or forceRetry call to the bean instance that the container's
 * preInvoke returns. When the container asks for them, the call's arguments are first packed into
 * an Object array for its JACC check. Every method runs one sequence: get an EJSDeployedSupport,
 * call preInvoke and the bean inside a try, record any thrown exception on the support object,
 * then call postInvoke and return the support object in nested finally blocks. That support object
 * is the only state carried across those steps, and it is local to each call. The overloads differ
 * only in their parameters, their declared exceptions and the integer they give to preInvoke and
 * postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Remote wrapper methods that forward forceComplete and forceRetry calls to the business
// flow manager bean, wrapping each call with the container's pre-invoke, post-invoke and
// exception handling.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    //---------------------------------------------------------------------
    // Implementation of EJB-methods
    //---------------------------------------------------------------------

    public void forceComplete(AIID aiid,
                              ClientObjectWrapper wrapper,
                              String text,
                              boolean flag)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // The support object is fetched before the try, so the catch and finally blocks can use it
        // even when preInvoke fails. Every path hands it back through putEJSDeployedSupport at the
        // end.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so in that case preInvoke receives
        // null and no array is allocated.
        Object[] ___jaccArgs = null;
        try
        {
            // When the container wants the arguments, they go into the array in parameter order,
            // aiid at 0 through flag at 3. The container then calls preInvoke with the array, and
            // the result is cast to BusinessFlowManagerBean. preInvoke sits inside the try, so an
            // exception from the container also reaches the handlers below.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[4];
                ___jaccArgs[0] = aiid;
                ___jaccArgs[1] = wrapper;
                ___jaccArgs[2] = text;
                // An Object array cannot hold a primitive, so the flag is boxed; a caller passing
                // true leaves a Boolean holding true at index 3.
                ___jaccArgs[3] = new Boolean(flag);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 165, s, ___jaccArgs)).forceComplete(aiid,
                                                                                                     wrapper,
                                                                                                     text,
                                                                                                     flag);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Each declared checked exception is recorded with setCheckedException and then
            // rethrown as the same instance, so the caller gets the bean's own exception. Each of
            // these types must keep its own catch above the Throwable handler, which would
            // otherwise wrap it in a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            // EngineParameterNullException is declared by this AIID overload but not by the two
            // String-id forceComplete overloads that lack a text parameter.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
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
        catch (InvalidLengthException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException goes to setUncheckedException, and no throw follows in this block.
            // Control passes to the finally block, so what the caller sees depends on how
            // setUncheckedException treats the exception.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException takes the same route as RemoteException: it is recorded as unchecked,
            // and no rethrow is written here.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Anything not caught above lands here, such as a RuntimeException that is not an
            // EJBException, or an Error. It is recorded as unchecked and then wrapped in a
            // RemoteException with the original as its cause, so the remote caller receives a
            // declared type.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            // postInvoke runs on every path, a normal bean return or any handled exception. It
            // receives 165, the same integer this method passed to preInvoke.
            try
            {
                container.postInvoke(this, 165, s);
            }
            finally
            {
                // The nested finally returns the support object even if postInvoke throws. Without
                // it, a failure in postInvoke would skip putEJSDeployedSupport.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached after a normal bean return. It is also reached after the RemoteException and
        // EJBException handlers if setUncheckedException returns without throwing.
        return;
    } // forceComplete

    /**
     * Two-argument overload keyed by a String id instead of an AIID. Compared with the AIID
     * overload, its throws clause adds IdWrongTypeException and drops EngineParameterNullException
     * and EngineWrongMessageTypeException.
     */
    public void forceComplete(String id,
                              boolean flag)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // Same start as every method here: the support object is fetched outside the try so that
        // both catch and finally can reach it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ___jaccArgs = null;
        try
        {
            // A two-slot array here, with id at index 0 and the boxed flag at index 1. preInvoke
            // gets 166 and this array, or null when the container does not ask.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[2];
                ___jaccArgs[0] = id;
                ___jaccArgs[1] = new Boolean(flag);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 166, s, ___jaccArgs)).forceComplete(id,
                                                                                                     flag);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // The catch list mirrors the throws clause one for one. A newly declared checked
            // exception needs its own catch here, or the Throwable handler would turn it into a
            // RemoteException.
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
            // IdWrongTypeException is caught only in the String-id overloads in this file; the
            // AIID overloads neither declare nor catch it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            // As in the other methods, no throw follows setUncheckedException for RemoteException
            // or EJBException.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // The message text is the same in every method of this file, so only the attached
            // cause shows which bean call failed and how.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            try
            {
                // 166 here matches the preInvoke call above. Each method in this file uses its own
                // value, from 165 to 173.
                container.postInvoke(this, 166, s);
            }
            finally
            {
                // The support object goes back to the container even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    } // forceComplete

    /**
     * String-id overload that also passes a ClientObjectWrapper. Unlike the two-argument String
     * form, it declares and catches EngineWrongMessageTypeException.
     */
    public void forceComplete(String id,
                              ClientObjectWrapper wrapper,
                              boolean flag)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // The support object is obtained before the try so the finally block can release it on
        // every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ___jaccArgs = null;
        try
        {
            // Three slots: id at 0, wrapper at 1, and the boxed flag at 2. The wrapper reference
            // is stored as passed, including null, because nothing checks it.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[3];
                ___jaccArgs[0] = id;
                ___jaccArgs[1] = wrapper;
                ___jaccArgs[2] = new Boolean(flag);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 167, s, ___jaccArgs)).forceComplete(id,
                                                                                                     wrapper,
                                                                                                     flag);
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
        catch (EngineWrongMessageTypeException ex)
        {
            // EngineWrongMessageTypeException is declared in this overload and the other
            // wrapper-carrying overloads. The two-argument String-id forceComplete leaves it out.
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
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked without a rethrow here, so execution continues into the
            // finally block.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Wrapping keeps the original throwable as the cause while giving the remote caller a
            // RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            try
            {
                // Uses 167, the value passed to preInvoke for this overload.
                container.postInvoke(this, 167, s);
            }
            finally
            {
                // Runs whether or not postInvoke completes normally.
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    } // forceComplete

    /**
     * Four-argument String-id overload. Its throws clause is the widest among the forceComplete
     * overloads: the AIID form's nine exceptions plus IdWrongTypeException.
     */
    public void forceComplete(String id,
                              ClientObjectWrapper wrapper,
                              String text,
                              boolean flag)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // Fetched outside the try, like in every method, so the handlers and the finally block
        // share one support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ___jaccArgs = null;
        try
        {
            // Four slots in parameter order: id, wrapper, text, then the boxed flag. A null text
            // or wrapper is stored as null, since the wrapper does no null checks and leaves those
            // to the bean.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[4];
                ___jaccArgs[0] = id;
                ___jaccArgs[1] = wrapper;
                ___jaccArgs[2] = text;
                ___jaccArgs[3] = new Boolean(flag);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 168, s, ___jaccArgs)).forceComplete(id,
                                                                                                     wrapper,
                                                                                                     text,
                                                                                                     flag);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            // EngineParameterNullException appears only in the two forceComplete overloads that
            // take a text argument.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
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
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            // No rethrow follows for RemoteException; the outcome seen by the caller rests on
            // setUncheckedException.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // An unexpected throwable from either preInvoke or the bean ends here and reaches the
            // caller as a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            try
            {
                // 168 matches the preInvoke call of this overload.
                container.postInvoke(this, 168, s);
            }
            finally
            {
                // Inner finally, so the support object is released even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    } // forceComplete

    /**
     * The forceRetry overloads follow the same pattern as forceComplete. None of them declares
     * InvalidLengthException or EngineParameterNullException.
     */
    public void forceRetry(AIID aiid,
                           boolean flag)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // Support object fetched before the try so that every exit path can release it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ___jaccArgs = null;
        try
        {
            // Two slots: the aiid at index 0 and the boxed flag at index 1.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[2];
                ___jaccArgs[0] = aiid;
                ___jaccArgs[1] = new Boolean(flag);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 169, s, ___jaccArgs)).forceRetry(aiid,
                                                                                                   flag);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Checked exceptions are recorded and rethrown unchanged. The seven catches here
            // correspond exactly to the seven application exceptions in the throws clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked; this block does not rethrow, so control moves on to the
            // finally block.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Anything outside the declared list is recorded and then rethrown wrapped in a
            // RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            try
            {
                // 169 is passed to both preInvoke and postInvoke in this overload.
                container.postInvoke(this, 169, s);
            }
            finally
            {
                // Releases the support object after postInvoke, even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    } // forceRetry

    /**
     * Differs from the two-argument AIID forceRetry only by passing the wrapper through. Its
     * exception list is identical.
     */
    public void forceRetry(AIID aiid,
                           ClientObjectWrapper wrapper,
                           boolean flag)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // Obtained before the try, as in every method here.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ___jaccArgs = null;
        try
        {
            // Three slots: aiid at 0, wrapper at 1, and the flag boxed at 2.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[3];
                ___jaccArgs[0] = aiid;
                ___jaccArgs[1] = wrapper;
                ___jaccArgs[2] = new Boolean(flag);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 170, s, ___jaccArgs)).forceRetry(aiid,
                                                                                                   wrapper,
                                                                                                   flag);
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
        catch (EngineWrongMessageTypeException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            // As elsewhere, no throw follows setUncheckedException for this type.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wraps an unexpected throwable with its cause kept, so the declared RemoteException
            // reaches the caller.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            try
            {
                // 170 matches the preInvoke call above.
                container.postInvoke(this, 170, s);
            }
            finally
            {
                // Runs even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    } // forceRetry

    /**
     * The only overload in this file with an int parameter, and the only one that declares and
     * catches InvalidParameterValueException.
     */
    public void forceRetry(AIID aiid,
                           ClientObjectWrapper wrapper,
                           boolean flag,
                           int number)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidParameterValueException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // Support object fetched before the try so that catch and finally both use it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ___jaccArgs = null;
        try
        {
            // Four slots: aiid, wrapper, boxed flag, and the boxed number.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[4];
                ___jaccArgs[0] = aiid;
                ___jaccArgs[1] = wrapper;
                ___jaccArgs[2] = new Boolean(flag);
                // The int is boxed like the flag, so 3 becomes an Integer holding 3. The wrapper
                // applies no range check, so zero or a negative value reaches the bean unchanged.
                ___jaccArgs[3] = new Integer(number);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 171, s, ___jaccArgs)).forceRetry(aiid,
                                                                                                   wrapper,
                                                                                                   flag,
                                                                                                   number);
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
        catch (EngineWrongMessageTypeException ex)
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
        catch (InvalidParameterValueException ex)
        {
            // The bean signals a rejected argument value with this exception. It is recorded and
            // rethrown like the other checked types.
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
        catch (java.rmi.RemoteException ex)
        {
            // No rethrow in this block; the result depends on setUncheckedException.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any remaining throwable reaches the caller as a RemoteException with the original as
            // its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            try
            {
                // 171 here matches the preInvoke call for this overload.
                container.postInvoke(this, 171, s);
            }
            finally
            {
                // The inner finally still returns the support object if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    } // forceRetry

    /**
     * String-id counterpart of forceRetry(AIID, boolean). Its throws clause adds
     * IdWrongTypeException.
     */
    public void forceRetry(String id,
                           boolean flag)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // Fetched outside the try, so both the handlers and the finally block can reach it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ___jaccArgs = null;
        try
        {
            // Two slots: id at 0, and the flag boxed at 1.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[2];
                ___jaccArgs[0] = id;
                ___jaccArgs[1] = new Boolean(flag);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 172, s, ___jaccArgs)).forceRetry(id,
                                                                                                   flag);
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
        catch (EngineWrongMessageTypeException ex)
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
            // This catch exists because the String-id overloads declare IdWrongTypeException.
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
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked with no throw here; control continues into the finally block.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wraps any undeclared throwable, keeping it as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            try
            {
                // 172 matches the value given to preInvoke for this overload.
                container.postInvoke(this, 172, s);
            }
            finally
            {
                // Releases the support object even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    } // forceRetry

    /**
     * Last overload in this file: String-id forceRetry with a wrapper. Its exception list matches
     * the two-argument String-id forceRetry.
     */
    public void forceRetry(String id,
                           ClientObjectWrapper wrapper,
                           boolean flag)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException

    {
        // As in every method, the support object is fetched before the try.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ___jaccArgs = null;
        try
        {
            // Three slots: id at 0, wrapper at 1, and the boxed flag at 2.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jaccArgs = new Object[3];
                ___jaccArgs[0] = id;
                ___jaccArgs[1] = wrapper;
                ___jaccArgs[2] = new Boolean(flag);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 173, s, ___jaccArgs)).forceRetry(id,
                                                                                                   wrapper,
                                                                                                   flag);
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
        catch (EngineWrongMessageTypeException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            // No rethrow for RemoteException in this block; the finally block still runs
            // postInvoke.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Undeclared throwables leave this method only as a RemoteException carrying the
            // original cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {

            try
            {
                // 173 matches the preInvoke call and is the highest value used in this file.
                container.postInvoke(this, 173, s);
            }
            finally
            {
                // Returns the support object even when postInvoke fails, so the container gets it
                // back on every path.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached on a normal bean return, or after an unchecked handler if setUncheckedException
        // did not throw.
        return;
    } // forceRetry

}
