/*
 * Forwards nine business-flow calls from local clients to a BusinessFlowManagerBean instance,
 * wrapping each in one fixed container protocol. Each method takes an EJSDeployedSupport record
 * from the container, packs its arguments into an array when JACC needs them, calls preInvoke to
 * obtain the bean, delegates with the same arguments, and returns the bean's result. Declared
 * checked exceptions are noted on the record and rethrown; anything else goes to
 * setUncheckedLocalException. On every path postInvoke runs with the number given to preInvoke,
 * and the record is then handed back with putEJSDeployedSupport.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;

/**
 * Keeps no fields of its own; each call works only on locals and the container field, so calls
 * share no per-call state here. Each method pairs one fixed number, 67 to 75, with both preInvoke
 * and postInvoke, and a new method needs its own number used in both places.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends com.ibm.ejs.container.EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    /**
     * Delegates the three-argument sendMessage and uses 67 on both container calls; the result is
     * the PIID the bean returns.
     */
    public com.ibm.bpe.api.PIID sendMessage(java.lang.String arg0, java.lang.String arg1, com.ibm.bpe.api.ClientObjectWrapper arg2) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        // Starts as null, so a path that records an unchecked failure and does not end in a throw
        // returns null.
        com.ibm.bpe.api.PIID _result = null;

        // Taken before the try so that the finally can always pass it to postInvoke and then to
        // putEJSDeployedSupport; it must not be used after it has been handed back.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // Arguments are copied only when the container reports that JACC needs them; otherwise
            // ejbArguments stays null and preInvoke receives null.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // Slots follow parameter order: a call with ("a", "b", w) gives the array ["a",
                // "b", w].
                ejbArguments = new Object[3];
                ejbArguments[0] = arg0;
                ejbArguments[1] = arg1;
                ejbArguments[2] = arg2;
            }

            // preInvoke runs the container's checks before the bean is reached and returns the
            // bean. If it throws, the bean is never called, yet the finally still runs postInvoke.
            // A returned object that is not a BusinessFlowManagerBean fails the cast with
            // ClassCastException, which reaches the Throwable catch.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 67, s, ejbArguments);

            // The bean receives exactly the wrapper's arguments, and its return value is the only
            // source of _result.
            _result = beanRef.sendMessage(arg0, arg1, arg2);

        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            // Each declared checked exception is recorded on s and then rethrown unchanged, so the
            // record carries it into postInvoke and the caller still gets the original object.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Caught after the specific types. Java rejects a catch for a subtype placed after its
            // supertype, so if any listed type extends ProcessException, this block has to stay
            // after it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is not in this method's throws clause, so it is recorded as an
            // unchecked local failure rather than passed on as is.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Runtime exceptions and errors from preInvoke, the cast or the bean land here. None
            // of the three unchecked catches rethrows, so if control moves on, the method returns
            // whatever _result holds.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Receives the same number, 67, as preInvoke and the record s, which by now
                // carries any exception noted above; the two numbers must stay equal.
                container.postInvoke(this, 67, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on s rather than thrown, because
                // this method's throws clause does not list it.
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // This inner finally hands s back even when postInvoke throws something other than
                // RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

        // After a normal bean return this is the bean's PIID. It is null when the bean returned
        // null, or when an unchecked failure was recorded and did not end the call by a throw.
        return _result;
    }

    /**
     * Delegates the five-argument sendMessage under number 68. Its checked set adds
     * EngineParameterNullException and IdAndCorrelationSetMismatchException and drops
     * IdWrongTypeException, compared with the three-argument form.
     */
    public com.ibm.bpe.api.PIID sendMessage(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, com.ibm.bpe.api.ClientObjectWrapper arg4) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdAndCorrelationSetMismatchException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        // Stays null unless the bean call completes.
        com.ibm.bpe.api.PIID _result = null;

        // The record is scoped to this one call and is handed back in the finally below.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // When this is false, no array is built and preInvoke gets null for the arguments.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // Five slots in parameter order: ("p", "q", "r", "t", w) becomes ["p", "q", "r",
                // "t", w], with the wrapper last.
                ejbArguments = new Object[5];
                ejbArguments[0] = arg0;
                ejbArguments[1] = arg1;
                ejbArguments[2] = arg2;
                ejbArguments[3] = arg3;
                ejbArguments[4] = arg4;
            }

            // Number 68 here and in postInvoke below must agree.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 68, s, ejbArguments);

            // Java picks the bean's five-parameter sendMessage from the argument count and types.
            _result = beanRef.sendMessage(arg0, arg1, arg2, arg3, arg4);

        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // Present here but not in the three-argument sendMessage, matching this method's
            // throws clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException ex)
        {
            // Caught and rethrown like the others; the record keeps it for postInvoke.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Kept after the more specific checked types for the same subtype-ordering reason as
            // in the first sendMessage.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Falls through to the finally without a rethrow, so a recorded failure that does not
            // throw from the container leaves _result null.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Receives 68 and the same record that preInvoke filled.
                container.postInvoke(this, 68, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // Handing back s last keeps it valid for postInvoke, which reads it first.
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's PIID, or null under the same conditions as in the three-argument
        // sendMessage.
        return _result;
    }

    /**
     * Delegates getProcessInstance for a PIID argument under number 69. It declares five checked
     * exceptions and no ProcessException, so it has five rethrowing catches.
     */
    public com.ibm.bpe.api.ProcessInstanceData getProcessInstance(com.ibm.bpe.api.PIID arg0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        // Stays null until the bean returns.
        com.ibm.bpe.api.ProcessInstanceData _result = null;

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // Decides whether the single argument is passed on for a JACC check.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // One slot: a call with a PIID p gives the array [p].
                ejbArguments = new Object[1];
                ejbArguments[0] = arg0;
            }

            // Number 69 is paired with the postInvoke call below.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 69, s, ejbArguments);

            // arg0 has the static type PIID, so Java binds this to the bean's PIID overload, not
            // the String one.
            _result = beanRef.getProcessInstance(arg0);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Recorded on s, then rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            // InvalidLengthException is declared by both getProcessInstance forms and is rethrown
            // the same way.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Unchecked failures, including a null or failed cast result, are recorded without a
            // rethrow.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses 69, matching preInvoke.
                container.postInvoke(this, 69, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // Returns the record even if postInvoke failed.
                container.putEJSDeployedSupport(s);
            }
        }

        // The bean's ProcessInstanceData, or null if no bean result was produced.
        return _result;
    }

    /**
     * Delegates getProcessInstance for a String argument under number 70. Unlike the PIID form, it
     * declares EngineParameterNullException and IdWrongTypeException and not
     * IdWrongFormatException.
     */
    public com.ibm.bpe.api.ProcessInstanceData getProcessInstance(java.lang.String arg0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        com.ibm.bpe.api.ProcessInstanceData _result = null;

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // Same JACC check; the single String is the only captured value.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // One slot: getProcessInstance("x") captures ["x"].
                ejbArguments = new Object[1];
                ejbArguments[0] = arg0;
            }

            // Number 70 must match the postInvoke call below.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 70, s, ejbArguments);

            // Because arg0 is typed String, this binds to the bean's String overload.
            _result = beanRef.getProcessInstance(arg0);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // Declared only by this String form, not by the PIID one.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // Rethrown unchanged after being recorded.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // No rethrow here, so if the container lets control continue, the method returns null.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses 70, the same as preInvoke.
                container.postInvoke(this, 70, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // Hands the record back last, after postInvoke has read it.
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's ProcessInstanceData, or null on an unthrown unchecked failure.
        return _result;
    }

    /**
     * Delegates callWithUISettings with a VTID, an ATID and a wrapper under number 71, returning
     * the bean's ProcessResponseWrapper.
     */
    public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(com.ibm.bpe.api.VTID arg0, com.ibm.bpe.api.ATID arg1, com.ibm.bpe.api.ClientObjectWrapper arg2) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        // Remains null if the bean call does not complete.
        com.ibm.bpe.api.ProcessResponseWrapper _result = null;

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // Three values are captured only when JACC asks for them.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // Order is VTID, ATID, wrapper: a call with (v, a, w) gives [v, a, w].
                ejbArguments = new Object[3];
                ejbArguments[0] = arg0;
                ejbArguments[1] = arg1;
                ejbArguments[2] = arg2;
            }

            // Number 71 is used again in postInvoke.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 71, s, ejbArguments);

            // The VTID and ATID types select the bean's matching three-parameter overload, not the
            // String one.
            _result = beanRef.callWithUISettings(arg0, arg1, arg2);

        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            // EngineCannotRunSynchronousException is declared by all three callWithUISettings
            // forms and is handled like the other checked types.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            // Recorded and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Kept last among the checked catches, as in sendMessage.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Unchecked failures are recorded without a rethrow.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 71 again, matching preInvoke.
                container.postInvoke(this, 71, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // The record goes back to the container after postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }

        // The bean's response, or null if an unchecked failure was recorded and not thrown.
        return _result;
    }

    /**
     * Delegates the two-argument callWithUISettings under number 72. ServiceNotUniqueException is
     * among its checked types, and it has no Id exceptions or ObjectDoesNotExistException.
     */
    public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(java.lang.String arg0, com.ibm.bpe.api.ClientObjectWrapper arg1) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        com.ibm.bpe.api.ProcessResponseWrapper _result = null;

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // Only two values are captured for JACC.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // Two slots: ("s", w) becomes ["s", w].
                ejbArguments = new Object[2];
                ejbArguments[0] = arg0;
                ejbArguments[1] = arg1;
            }

            // Number 72 is paired with postInvoke below.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 72, s, ejbArguments);

            // The two arguments select the bean's two-parameter callWithUISettings.
            _result = beanRef.callWithUISettings(arg0, arg1);

        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            // Recorded and rethrown like the other declared types.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Stays after the specific checked catches for the same ordering reason.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Unchecked failures are recorded and not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 72, as given to preInvoke.
                container.postInvoke(this, 72, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // Hands s back whether or not postInvoke threw.
                container.putEJSDeployedSupport(s);
            }
        }

        // Null unless the bean returned a response.
        return _result;
    }

    /**
     * Delegates callWithUISettings with two Strings and a wrapper under number 73. Its checked set
     * is the widest of the three forms: both Id exceptions, ObjectDoesNotExistException and
     * ServiceNotUniqueException.
     */
    public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(java.lang.String arg0, java.lang.String arg1, com.ibm.bpe.api.ClientObjectWrapper arg2) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        com.ibm.bpe.api.ProcessResponseWrapper _result = null;

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // Three values are captured when JACC requires them.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // Parameter order is kept: ("s", "o", w) gives ["s", "o", w].
                ejbArguments = new Object[3];
                ejbArguments[0] = arg0;
                ejbArguments[1] = arg1;
                ejbArguments[2] = arg2;
            }

            // 73 must match the postInvoke call.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 73, s, ejbArguments);

            // Two Strings plus a wrapper bind to the bean's String-based three-parameter overload,
            // not the VTID/ATID one.
            _result = beanRef.callWithUISettings(arg0, arg1, arg2);

        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            // Recorded, then rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Last checked catch, for the same subtype-ordering reason.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // No rethrow, so if control continues, _result is returned as it stands.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 73, matching preInvoke.
                container.postInvoke(this, 73, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // Returns the record last.
                container.putEJSDeployedSupport(s);
            }
        }

        // The bean's response, or null when no result was produced.
        return _result;
    }

    /**
     * Delegates getProcessTemplate for a PTID under number 74, with the same five checked types as
     * the PIID form of getProcessInstance.
     */
    public com.ibm.bpe.api.ProcessTemplateData getProcessTemplate(com.ibm.bpe.api.PTID arg0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        com.ibm.bpe.api.ProcessTemplateData _result = null;

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // A single argument is captured only if JACC needs it.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // One slot holding the PTID.
                ejbArguments = new Object[1];
                ejbArguments[0] = arg0;
            }

            // Number 74 is reused in postInvoke.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 74, s, ejbArguments);

            // The PTID static type selects the bean's PTID overload.
            _result = beanRef.getProcessTemplate(arg0);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Recorded on s, then rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Unchecked failures are recorded and not rethrown.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 74, as in preInvoke.
                container.postInvoke(this, 74, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // The record is handed back after postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }

        // The bean's ProcessTemplateData, or null.
        return _result;
    }

    /**
     * Delegates getProcessTemplate for a String under number 75, declaring
     * EngineParameterNullException and IdWrongTypeException in place of IdWrongFormatException.
     */
    public com.ibm.bpe.api.ProcessTemplateData getProcessTemplate(java.lang.String arg0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Begin EJB invocation.
        BusinessFlowManagerBean beanRef = null;
        com.ibm.bpe.api.ProcessTemplateData _result = null;

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Capture arguments for JACC
        Object[] ejbArguments = null;

        try
        {
            // The single String is captured only when JACC requests arguments.
            boolean isJaccPreInvoke = container.doesJaccNeedsEJBArguments(this);
            if (isJaccPreInvoke) {
                // getProcessTemplate("n") captures ["n"].
                ejbArguments = new Object[1];
                ejbArguments[0] = arg0;
            }

            // 75 must equal the number passed to postInvoke.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 75, s, ejbArguments);

            // A String arg0 binds to the bean's String overload.
            _result = beanRef.getProcessTemplate(arg0);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // Declared only by this String form.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Runtime exceptions are considered unchecked exceptions.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded without a rethrow, as in every method here.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 75, matching preInvoke.
                container.postInvoke(this, 75, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }

            finally
            {
                // Final hand-back of the record; nothing uses s afterwards.
                container.putEJSDeployedSupport(s);
            }
        }

        // The bean's template data, or null when no result was produced.
        return _result;
    }

}
