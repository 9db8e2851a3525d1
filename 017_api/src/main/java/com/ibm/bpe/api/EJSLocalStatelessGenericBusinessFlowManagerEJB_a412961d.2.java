/*
 * Forwards local calls for activity lookups, service templates, start and waiting activities and
 * synchronous process calls to the business flow manager bean. Each call follows the same
 * container steps. It obtains a per-call EJSDeployedSupport, packs the arguments into an array
 * only if the container asks for them, and calls preInvoke to get the bean instance. It then
 * invokes the matching bean method and returns its result. Declared checked exceptions are
 * recorded on the support object and rethrown, while anything else is only recorded. Once the
 * support object is obtained, nested finally blocks run postInvoke with the same number given to
 * preInvoke and then hand the support object back.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

//Generated EJB local wrapper. Its local interface methods forward calls to the business flow
//manager bean, wrapping each call in container pre-invoke, post-invoke and exception bookkeeping.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    /**
     * Looks up activity instance data from a single string argument. It reaches the bean only
     * through preInvoke, so the container's per-call work comes before the bean method and
     * postInvoke comes after it, whatever the bean throws.
     */
    public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(String arg0)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.EngineWrongStateException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.InvalidLengthException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        // This call is outside the try, so if it fails there is no support object to release and
        // postInvoke is not run. Everything after it is bracketed by the finally blocks below.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Starts as null and is set only when the bean call returns normally. If an unchecked
        // failure is caught and postInvoke returns normally, the method returns null.
        com.ibm.bpe.api.ActivityInstanceData _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            // The argument array is built only when the container reports that it needs the call's
            // arguments. Otherwise null is passed to preInvoke and no array is allocated.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _ejsParms = new Object[1];

                _ejsParms[0] = arg0;
            }

            // preInvoke runs inside the try, so a failure there still reaches the catch blocks and
            // the finally cleanup. The number 12 pairs this call with the postInvoke(…, 12, s)
            // below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            12, s, _ejsParms);

            // The single point where the wrapped bean is called. Its return value is handed back
            // unchanged.
            _EJS_result = beanRef.getActivityInstance(arg0);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Each declared checked exception is recorded on the support object before being
            // rethrown. The finally block, and so postInvoke, runs before the exception reaches
            // the caller.
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
            // Unchecked and remote failures are only recorded here, not rethrown. What the caller
            // sees afterwards depends on how the container treats the recorded exception during
            // postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches every remaining throwable, including errors. It is placed last because Java
            // rejects a catch of a subtype after a catch of its supertype.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke sits in its own try so that a RemoteException it throws is recorded on
            // the same support object rather than escaping the finally block unhandled.
            try
            {
                container.postInvoke(this, 12, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returning the support object in the innermost finally means it is handed back
                // even if postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Two-string overload of the activity lookup. Compared with the single-argument form it adds
     * ActivityNameNotUniqueException and EngineParameterNullException to the declared exceptions,
     * and each of them gets its own record-and-rethrow clause.
     */
    public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(String arg0, String arg1)
                    throws com.ibm.bpe.api.ActivityNameNotUniqueException,
                    com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineParameterNullException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.EngineWrongStateException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.InvalidLengthException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.bpe.api.ActivityInstanceData _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            // When the container wants the arguments, they are stored in parameter order, so index
            // 0 is arg0 and index 1 is arg1. Reordering them would change what the container is
            // given.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _ejsParms = new Object[2];

                _ejsParms[0] = arg0;
                _ejsParms[1] = arg1;
            }

            // Number 13 is used here and again in postInvoke below. Each method in this wrapper
            // uses a different number, from 12 to 21 in declaration order.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            13, s, _ejsParms);

            _EJS_result = beanRef.getActivityInstance(arg0, arg1);
        }
        catch (com.ibm.bpe.api.ActivityNameNotUniqueException ex)
        {
            // The checked catch clauses mirror the throws clause one to one. Adding an exception
            // to the bean method's signature needs a matching clause here, or it falls through to
            // the unchecked handler and is only recorded, not rethrown.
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
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
            // EJBException is caught ahead of the general Throwable handler, but all three
            // unchecked handlers do the same thing, so their order only matters to the compiler.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke(…, 13, …) above. Changing one of the two numbers without
                // the other would give the container mismatched values for the same call.
                container.postInvoke(this, 13, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Service-template lookup taking typed identifiers. Both are passed to the bean and, when
     * requested, to the container as they are, with no conversion.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(VTID arg0,
                    ATID arg1)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.bpe.api.ActivityServiceTemplateData _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _ejsParms = new Object[2];

                _ejsParms[0] = arg0;
                _ejsParms[1] = arg1;
            }

            // Number 14 is matched by postInvoke(…, 14, s) in the finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            14, s, _ejsParms);

            // The bean overload is chosen at compile time by the VTID and ATID argument types.
            _EJS_result = beanRef.getActivityServiceTemplate(arg0, arg1);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Only four checked exceptions are declared for this overload, so only these four are
            // rethrown. Any other throwable from the bean is handled by the unchecked clauses
            // below.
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs whether the bean call returned, threw a checked exception or failed
                // unexpectedly, because it sits in the outer finally.
                container.postInvoke(this, 14, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String-argument form of the service-template lookup. Unlike the typed overload, it also
     * declares IdWrongTypeException, which gets its own record-and-rethrow clause.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(String arg0,
                    String arg1)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.bpe.api.ActivityServiceTemplateData _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _ejsParms = new Object[2];

                _ejsParms[0] = arg0;
                _ejsParms[1] = arg1;
            }

            // Number 15 is matched by postInvoke(…, 15, s) below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            15, s, _ejsParms);

            _EJS_result = beanRef.getActivityServiceTemplate(arg0, arg1);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
            // IdWrongTypeException is declared only by the String overloads of this pair, so only
            // this one needs the extra clause.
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
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must keep the same number, 15, as the preInvoke above.
                container.postInvoke(this, 15, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the start activities for a typed identifier as an array. The array comes straight
     * from the bean call and is not copied or inspected here.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(PTID arg0)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null if the bean call does not complete normally. Callers can therefore get null
        // after an unchecked failure rather than an empty array.
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _ejsParms = new Object[1];

                _ejsParms[0] = arg0;
            }

            // Number 16 pairs with postInvoke(…, 16, s).
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            16, s, _ejsParms);

            _EJS_result = beanRef.getStartActivities(arg0);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Errors as well as runtime exceptions land here and are only recorded.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String overload of the start-activity lookup. It adds IdWrongFormatException and
     * IdWrongTypeException to the declared exceptions of the typed form.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(String arg0)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _ejsParms = new Object[1];

                _ejsParms[0] = arg0;
            }

            // Number 17 pairs with postInvoke(…, 17, s).
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            17, s, _ejsParms);

            _EJS_result = beanRef.getStartActivities(arg0);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Matches preInvoke(…, 17, …). The support object is released in the inner finally
                // even if this call throws.
                container.postInvoke(this, 17, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns waiting activities for a typed identifier. The catch list mirrors its four declared
     * checked exceptions.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(PIID arg0)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _ejsParms = new Object[1];

                _ejsParms[0] = arg0;
            }

            // Number 18 pairs with postInvoke(…, 18, s).
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            18, s, _ejsParms);

            _EJS_result = beanRef.getWaitingActivities(arg0);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Matches preInvoke(…, 18, …).
                container.postInvoke(this, 18, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String overload of the waiting-activity lookup. It adds IdWrongTypeException to the typed
     * form's exceptions.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(String arg0)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _ejsParms = new Object[1];

                _ejsParms[0] = arg0;
            }

            // Number 19 pairs with postInvoke(…, 19, s).
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            19, s, _ejsParms);

            _EJS_result = beanRef.getWaitingActivities(arg0);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Matches preInvoke(…, 19, …).
                container.postInvoke(this, 19, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Synchronous call taking two typed identifiers and a ClientObjectWrapper input. It returns
     * the bean's ClientObjectWrapper result, or null if an unchecked failure is caught and
     * postInvoke returns normally.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(VTID arg0, ATID arg1,
                    ClientObjectWrapper arg2)
                    throws com.ibm.bpe.api.CreateFailedException,
                    com.ibm.bpe.api.EngineCannotRunSynchronousException,
                    com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
                    com.ibm.bpe.api.EngineProcessModelStoppedException,
                    com.ibm.bpe.api.FaultReplyException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.ProcessException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots, filled in parameter order, when the container asks for the
                // arguments. The wrapper object itself is stored, not its contents.
                _ejsParms = new Object[3];

                _ejsParms[0] = arg0;
                _ejsParms[1] = arg1;
                _ejsParms[2] = arg2;
            }

            // Number 20 pairs with postInvoke(…, 20, s).
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            20, s, _ejsParms);

            _EJS_result = beanRef.call(arg0, arg1, arg2);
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
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException is caught after the more specific exception types. If any of the
            // types above extends it, Java requires this order, so new clauses for such types
            // belong above this one.
            s.setCheckedException(ex);

            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Matches preInvoke(…, 20, …).
                container.postInvoke(this, 20, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String-and-wrapper form of the synchronous call, with the longest declared exception list
     * here. Each of its fifteen checked exceptions has a record-and-rethrow clause below.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(String arg0, ClientObjectWrapper arg1)
                    throws com.ibm.bpe.api.CreateFailedException,
                    com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
                    com.ibm.bpe.api.EngineCannotCreateWorkItemException,
                    com.ibm.bpe.api.EngineCannotInitializeVariableException,
                    com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
                    com.ibm.bpe.api.EngineCannotRunSynchronousException,
                    com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
                    com.ibm.bpe.api.EngineProcessModelStoppedException,
                    com.ibm.bpe.api.EngineWrongMessageTypeException,
                    com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException,
                    com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException,
                    com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;
        Object[] _ejsParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, with arg0 first and the input wrapper second, filled only when the
                // container requests the arguments.
                _ejsParms = new Object[2];

                _ejsParms[0] = arg0;
                _ejsParms[1] = arg1;
            }

            // Number 21 pairs with postInvoke(…, 21, s).
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                            21, s, _ejsParms);

            _EJS_result = beanRef.call(arg0, arg1);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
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
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);

            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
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
            // ProcessException again comes after every other checked clause. Keep it below any
            // exception type that might extend it, or the class will not compile.
            s.setCheckedException(ex);

            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Matches preInvoke(…, 21, …). A RemoteException from here is recorded and the
                // support object is still handed back.
                container.postInvoke(this, 21, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds the bean's result on success. It is still null when an unchecked failure was
        // recorded and postInvoke did not throw.
        return _EJS_result;
    }
}
