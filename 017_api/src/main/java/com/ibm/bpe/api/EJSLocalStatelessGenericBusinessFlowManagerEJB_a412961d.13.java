/*
 * Eleven public methods expose the bean's custom property lookups to local callers, and each one
 * runs the same sequence. It borrows an EJSDeployedSupport from the inherited container field and
 * fills a callbackArgs array only when the container asks for arguments. It then calls preInvoke
 * with its own number, 117 through 127 in declaration order, to get the BusinessFlowManagerBean,
 * and delegates to the bean's matching overload. In the finally blocks it calls postInvoke with
 * the same number and returns the support object. Declared checked exceptions are recorded and
 * rethrown, while every other throwable is only recorded on the support object.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/*
 * Local wrapper whose entry points forward custom property queries to BusinessFlowManagerBean,
 * wrapping each call in the container's pre-invoke and post-invoke handling.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    /**
     * Returns the custom property list for an AIID. The result is the value of the bean's overload
     * with the same signature, or null when a non-declared failure is recorded instead of thrown.
     */
    public java.util.List getCustomProperties(AIID arg_0_Id)
              throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                                com.ibm.bpe.api.EngineWrongKindException,
                                                com.ibm.bpe.api.EngineWrongStateException,
                                                com.ibm.bpe.api.IdWrongFormatException,
                                                com.ibm.bpe.api.ObjectDoesNotExistException,
                                                com.ibm.bpe.api.UnexpectedFailureException,
                                                javax.ejb.EJBException
    {
        // Obtained before the try so that both finally blocks can reach it. It is the per-call
        // record that carries exception state from the catch clauses to postInvoke and is handed
        // back to the container at the end.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that JACC needs the EJB arguments, so in that
        // case preInvoke receives null rather than an array.
        Object[] callbackArgs = null;
        // Starts as null so that the return below is still valid when a catch clause records a
        // failure without rethrowing it.
        java.util.List _EJS_result = null;
        try
        {
            // The array must mirror the parameter list in length and order. Here that is a single
            // slot holding the AIID.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1]; 
                callbackArgs[0] = arg_0_Id;
            }
            // preInvoke supplies the bean instance this call runs on, and the cast requires it to
            // be a BusinessFlowManagerBean. The value 117 must match the one passed to postInvoke
            // in the finally block, and no other method here uses it.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 117, s, callbackArgs);

            // Plain delegation. The list is not copied or checked, so the caller sees exactly what
            // the bean returned.
            _EJS_result = _EJS_beanRef.getCustomProperties(arg_0_Id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            // Each declared checked exception is marked on s with setCheckedException and then
            // rethrown as the same object. The finally block still runs postInvoke with that mark
            // in place, and the caller receives the original type.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // An EJBException is recorded through setUncheckedLocalException and not rethrown in
            // this method. Control passes to the finally block, and if postInvoke returns
            // normally, the method returns _EJS_result, which stays null when the failure happened
            // before the bean returned.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            // Java accepts this catch only because a call in the try block declares
            // RemoteException, since it is a checked type. It is recorded the same way as the
            // other unchecked cases.
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            // Must stay last in the chain. A Throwable catch placed earlier would make the
            // narrower clauses after it unreachable, and the class would not compile.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            // The nested try makes sure a failure in postInvoke cannot skip the release of s in
            // the inner finally block.
            try
            {
                // Reached on every path, whether the return was normal, a checked exception was
                // rethrown, or an unchecked failure was recorded. The number must equal the one
                // given to preInvoke.
                container.postInvoke(this, 117, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                // A RemoteException from postInvoke is recorded on s and handled here. Because of
                // that, it does not replace a checked exception that is already propagating out of
                // the method.
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Runs even when postInvoke throws something other than RemoteException, so the
                // support object always returns to the container. After this call the method no
                // longer touches s.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null here means an unchecked failure was recorded and postInvoke returned without
        // throwing, unless the bean itself returned null.
        return _EJS_result;
    }

    /**
     * Same flow as the AIID overload but for a PIID. It declares the same six checked exceptions
     * and therefore has the same six rethrowing catch clauses.
     */
    public java.util.List getCustomProperties(PIID arg_0_Id)
              throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                                com.ibm.bpe.api.EngineWrongKindException,
                                                com.ibm.bpe.api.EngineWrongStateException,
                                                com.ibm.bpe.api.IdWrongFormatException,
                                                com.ibm.bpe.api.ObjectDoesNotExistException,
                                                com.ibm.bpe.api.UnexpectedFailureException,
                                                javax.ejb.EJBException
    {
        // Borrowed before the try, so the finally block at the end of this method can return it
        // whatever happens inside.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        try
        {
            // When true, the one-slot array carries the PIID to preInvoke. Otherwise preInvoke
            // gets null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1]; 
                callbackArgs[0] = arg_0_Id;
            }
            // Uses 118, which the finally block repeats for postInvoke. Using a number from
            // another method in only one of the two calls would pair this call with the wrong
            // method's handling.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 118, s, callbackArgs);

            // Java overload resolution picks the bean's PIID variant from the static type of
            // arg_0_Id.
            _EJS_result = _EJS_beanRef.getCustomProperties(arg_0_Id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            // Recorded on s before rethrowing, so postInvoke sees a checked outcome rather than an
            // unchecked one.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // EJBException and the two clauses after it are recorded without a rethrow, leaving
            // _EJS_result as null when the bean never returned.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Number 118 again, matching preInvoke above.
                container.postInvoke(this, 118, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Releases s even when postInvoke fails with an unexpected throwable.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Looks up custom properties for a named activity inside a process instance. It declares three
     * extra checked exceptions, for an ambiguous activity, a null parameter and an unknown
     * activity, and each one has its own rethrowing catch.
     */
    public java.util.List getCustomProperties(PIID arg_0_Id, java.lang.String A_activityName)
              throws com.ibm.bpe.api.EngineAmbiguousActivityException,
                                                com.ibm.bpe.api.EngineNotAuthorizedException,
                                                com.ibm.bpe.api.EngineParameterNullException,
                                                com.ibm.bpe.api.EngineWrongKindException,
                                                com.ibm.bpe.api.EngineWrongStateException,
                                                com.ibm.bpe.api.EngineUnknownActivityException,
                                                com.ibm.bpe.api.IdWrongFormatException,
                                                com.ibm.bpe.api.ObjectDoesNotExistException,
                                                com.ibm.bpe.api.UnexpectedFailureException,
                                                javax.ejb.EJBException
    {
        // Per-call support object, kept outside the try for the finally blocks.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        try
        {
            // This overload builds a two-slot array. For example, a PIID p and the name "approve"
            // give callbackArgs[0] = p and callbackArgs[1] = "approve", in parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[2]; 
                callbackArgs[0] = arg_0_Id;
                callbackArgs[1] = A_activityName;
            }
            // Number 119 identifies this two-argument overload to both preInvoke and postInvoke.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 119, s, callbackArgs);

            // Both arguments are passed through unchanged. A null activity name is not checked
            // here and reaches the bean as is.
            _EJS_result = _EJS_beanRef.getCustomProperties(arg_0_Id,A_activityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException _ex)
        {
            // The catch list follows the throws clause. A checked exception the bean declares but
            // that is missing here would fall to the Throwable clause and be recorded as unchecked
            // instead of reaching the caller.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Non-declared failures are recorded only, as in the other methods.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Must keep 119 to match the preInvoke call.
                container.postInvoke(this, 119, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Returns s to the container on every exit path.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * PTID overload. It declares only four checked exceptions, so it has fewer rethrowing catches
     * than the AIID and PIID variants.
     */
    public java.util.List getCustomProperties(PTID arg_0_Id)
              throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                                com.ibm.bpe.api.IdWrongFormatException,
                                                com.ibm.bpe.api.ObjectDoesNotExistException,
                                                com.ibm.bpe.api.UnexpectedFailureException,
                                                javax.ejb.EJBException
    {
        // Borrowed first so the final release always has something to return.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        try
        {
            // One-slot argument array holding the PTID, built only on the container's request.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1]; 
                callbackArgs[0] = arg_0_Id;
            }
            // Number 120, shared with the postInvoke call below.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 120, s, callbackArgs);

            // Resolves to the bean's PTID overload through the static argument type.
            _EJS_result = _EJS_beanRef.getCustomProperties(arg_0_Id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            // Only these four types are rethrown from this method. Any other checked exception the
            // bean raised would be caught by the Throwable clause and recorded, not thrown.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Recorded without rethrow, and _EJS_result stays null.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Same number, 120, as preInvoke.
                container.postInvoke(this, 120, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Unconditional release of s.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Takes the id as a String instead of a typed id. Compared with the AIID and PIID forms, it
     * adds IdWrongTypeException to the declared and caught exceptions.
     */
    public java.util.List getCustomProperties(java.lang.String arg_0_Id)
              throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                                com.ibm.bpe.api.EngineWrongKindException,
                                                com.ibm.bpe.api.EngineWrongStateException,
                                                com.ibm.bpe.api.IdWrongFormatException,
                                                com.ibm.bpe.api.IdWrongTypeException,
                                                com.ibm.bpe.api.ObjectDoesNotExistException,
                                                com.ibm.bpe.api.UnexpectedFailureException,
                                                javax.ejb.EJBException
    {
        // Support object for this call, released in the inner finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        try
        {
            // When needed, the array holds the raw String id as its only element.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1]; 
                callbackArgs[0] = arg_0_Id;
            }
            // Number 121 pairs this preInvoke with the postInvoke below.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 121, s, callbackArgs);

            // The String is handed to the bean's String overload without parsing or validation
            // here.
            _EJS_result = _EJS_beanRef.getCustomProperties(arg_0_Id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException _ex)
        {
            // IdWrongTypeException is handled like the other declared exceptions: it is recorded,
            // then rethrown unchanged.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Unchecked failures are recorded, and the method falls through to return null unless
            // postInvoke throws.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Uses 121, matching preInvoke.
                container.postInvoke(this, 121, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Returns s whatever the outcome of postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String-id form of the activity lookup. Its checked exceptions combine the activity-related
     * ones with IdWrongTypeException, for ten rethrowing catch clauses in total.
     */
    public java.util.List getCustomProperties(java.lang.String arg_0_Id, java.lang.String A_activityName)
              throws com.ibm.bpe.api.EngineAmbiguousActivityException,
                                                com.ibm.bpe.api.EngineNotAuthorizedException,
                                                com.ibm.bpe.api.EngineParameterNullException,
                                                com.ibm.bpe.api.EngineWrongKindException,
                                                com.ibm.bpe.api.EngineWrongStateException,
                                                com.ibm.bpe.api.EngineUnknownActivityException,
                                                com.ibm.bpe.api.IdWrongFormatException,
                                                com.ibm.bpe.api.IdWrongTypeException,
                                                com.ibm.bpe.api.ObjectDoesNotExistException,
                                                com.ibm.bpe.api.UnexpectedFailureException,
                                                javax.ejb.EJBException
    {
        // Borrowed outside the try so both finally blocks can use it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        try
        {
            // Two slots, with the id string first and the activity name second, matching the
            // parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[2]; 
                callbackArgs[0] = arg_0_Id;
                callbackArgs[1] = A_activityName;
            }
            // Number 122, repeated in postInvoke.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 122, s, callbackArgs);

            // Both strings are passed through as received.
            _EJS_result = _EJS_beanRef.getCustomProperties(arg_0_Id,A_activityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException _ex)
        {
            // Each of the ten declared types is recorded and rethrown the same way. The order of
            // these clauses does not affect behaviour unless one type extends another.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Recorded as unchecked with no rethrow, as in every other method here.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Keeps 122, matching preInvoke.
                container.postInvoke(this, 122, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Final release of the support object.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Takes a primitive int, a name and a nullable Integer, and returns the bean's property
     * information list. Its checked exceptions differ from the other methods:
     * InvalidParameterValueException, WorkItemManagerException and UnexpectedFailureException.
     */
    public java.util.List getCustomPropertyInfo(int arg_0_Type, java.lang.String arg_1_Name, java.lang.Integer arg_2_Type)
    throws com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Per-call support object, handed back in the inner finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        try
        {
            // Three slots in parameter order. The int must be boxed because an Object[] holds only
            // references, so 5 becomes Integer 5 in slot 0.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[3]; 
                // A boxed copy is made only when the array is built. The call to the bean below
                // still receives the primitive.
                callbackArgs[0] = new Integer(arg_0_Type);
                callbackArgs[1] = arg_1_Name;
                // The Integer goes in as is and may be null. Only the primitive first argument
                // needed boxing.
                callbackArgs[2] = arg_2_Type;
            }
            // Number 123, shared with postInvoke.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 123, s, callbackArgs);

            // Delegates with all three original arguments.
            _EJS_result = _EJS_beanRef.getCustomPropertyInfo(arg_0_Type,arg_1_Name,arg_2_Type);
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException _ex)
        {
            // The three declared types are recorded and rethrown in the same pattern as the
            // property lookups.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Other failures are recorded only, leaving the returned list null.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Uses 123, as in preInvoke.
                container.postInvoke(this, 123, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Releases s on every path.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

	
	/**
	 * Returns custom property names for an AIID. Unlike getCustomProperties for the same id type,
	 * it declares only four checked exceptions, so wrong-kind and wrong-state errors are not
	 * rethrown from here.
	 */
	public java.util.List getCustomPropertyNames(com.ibm.bpe.api.AIID arg_0_Id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		
		// Borrowed before the try, so the inner finally block can always return it.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        
        try
        {
            // One-slot array with the AIID, built only on request.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1]; 
                callbackArgs[0] = arg_0_Id;
            }
            // Number 124 pairs this call with the postInvoke below.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 124, s, callbackArgs);

            // The bean's AIID overload of getCustomPropertyNames supplies the list directly.
            _EJS_result = _EJS_beanRef.getCustomPropertyNames(arg_0_Id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            // Recorded on s, then rethrown unchanged for the caller.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Recorded without rethrow, and _EJS_result stays null.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Must stay 124, matching preInvoke.
                container.postInvoke(this, 124, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Returns the support object even if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
        
		
	}


	
	/**
	 * PIID form of the name lookup, with the same four declared checked exceptions as the AIID
	 * form.
	 */
	public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PIID arg_0_Id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		
		// Support object borrowed first and released last.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        
        try
        {
            // Packs the PIID into a single slot when the container needs arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1]; 
                callbackArgs[0] = arg_0_Id;
            }
            // Number 125, repeated in postInvoke.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 125, s, callbackArgs);

            // Overload resolution selects the bean's PIID variant.
            _EJS_result = _EJS_beanRef.getCustomPropertyNames(arg_0_Id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            // Declared exceptions are marked as checked before the rethrow.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Unchecked outcomes are recorded only.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Same number, 125, as preInvoke.
                container.postInvoke(this, 125, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Unconditional release of s.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
        
		
	}


	
	/**
	 * Name lookup for an activity within a process instance. Its nine declared checked exceptions
	 * match the PIID and activity-name overload of getCustomProperties.
	 */
	public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PIID arg_0_Id, java.lang.String A_activityName) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		// Kept outside the try so both finally blocks can use it.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        
        try
        {
            // Two slots, with the PIID first and the activity name second.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[2]; 
                callbackArgs[0] = arg_0_Id;
                callbackArgs[1] = A_activityName;
            }
            // Number 126, matched by postInvoke below.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 126, s, callbackArgs);

            // Forwards both arguments without checking the name for null.
            _EJS_result = _EJS_beanRef.getCustomPropertyNames(arg_0_Id,A_activityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException _ex)
        {
            // Each declared type is recorded, then rethrown unchanged.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Non-declared failures are recorded without a rethrow.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Keeps 126, matching preInvoke.
                container.postInvoke(this, 126, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Returns s to the container on all paths.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
		
	}

	
	/**
	 * PTID form of the name lookup. It uses the last number in the 117 to 127 sequence.
	 */
	public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PTID arg_0_Id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		// Support object for this call, released in the inner finally block.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.List _EJS_result = null;
        
        try
        {
            // One-slot array with the PTID, built only when required.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1]; 
                callbackArgs[0] = arg_0_Id;
            }
            // Number 127, shared with the postInvoke below.
            BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 127, s, callbackArgs);

            // Delegates to the bean's PTID overload.
            _EJS_result = _EJS_beanRef.getCustomPropertyNames(arg_0_Id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            // Recorded as checked, then rethrown.
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Recorded as unchecked, and the method returns null if postInvoke completes normally.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                // Same number, 127, as preInvoke.
                container.postInvoke(this, 127, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {

                // Final release of the support object.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's list, or null after a recorded unchecked failure.
        return _EJS_result;
        
		
	} 
}
