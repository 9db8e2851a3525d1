/*
 * Forwards each BusinessFlowManager call shown here to a BusinessFlowManagerBean instance, which
 * the inherited container returns from preInvoke, and wraps the bean call in container
 * bookkeeping. Every method follows the same sequence: take an EJSDeployedSupport s from
 * getDeployedSupport, optionally package the arguments for the container, call preInvoke with a
 * fixed method number, invoke the bean, and then in finally call postInvoke with the same number
 * followed by putDeployedSupport(s). The single s object is the state shared across these steps
 * within one call. Exceptions are recorded on s with setCheckedException or setUncheckedException
 * before postInvoke receives it. The method numbers run from 12 to 21, one per overload, and the
 * two numbers must stay paired inside each method.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends com.ibm.ejs.container.EJSWrapper
        implements com.ibm.bpe.api.BusinessFlowManager
{

    //----------------------------------------------------------------------
    // Implementation of method getStartActivities
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ActivityServiceTemplateData[]
    getStartActivities(com.ibm.bpe.api.PTID ptid)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException
    {

        // Obtained before the try so that s is in scope for every catch clause and for the finally
        // block that hands it back. This overload, which takes a PTID, uses method number 12.
        EJSDeployedSupport s = getDeployedSupport();

        // Stays null unless the container asks for the arguments; in that case a null array is
        // passed straight to preInvoke.
        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        // Set only if the bean call returns normally; any path that leaves the try early keeps it
        // null.
        com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;

        try
        {

            // The argument array is built only when the container reports that it needs the EJB
            // arguments, so other calls skip the allocation entirely.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot because this method has one parameter. Slot order follows the parameter
                // list, so ptid goes at index 0.
                callbackArgs = new Object[1];
                callbackArgs[0] = ptid;

            }

            // preInvoke receives the wrapper, the method number 12, s and the optional arguments,
            // and its return value is cast to the bean class. The same 12 is passed to postInvoke
            // below; changing one without the other would pair this call's before and after steps
            // with different method numbers.
            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 12, s, callbackArgs);
            // The bean does the actual work; this wrapper adds no logic of its own beyond the
            // container calls and the exception recording around them.
            result = ejb.getStartActivities(ptid);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Each declared checked exception is recorded on s and then rethrown unchanged, so the
            // caller receives the same declared type that the bean threw.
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
        catch (RemoteException ex)
        {
            // RemoteException and EJBException are recorded on s as unchecked. Unlike the checked
            // cases, this clause does not rethrow; control moves to the finally block with the
            // exception recorded.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Catches whatever the earlier clauses did not match, for example a ClassCastException
            // from the cast above or an Error thrown by the bean.
            s.setUncheckedException(ex);
            // Wrapped so that the caller sees a RemoteException, with the original exception kept
            // as its cause; the message text is fixed.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every exit path, including after a rethrow, so s always reaches
            // it carrying whatever exception was recorded.
            try
            {
                container.postInvoke(this, 12, s);
            }
            finally
            {
                // Nested finally: s is handed back through putDeployedSupport even if postInvoke
                // itself throws, matching the getDeployedSupport at the top of the method.
                putDeployedSupport(s);
            }
        }
        // Reached only when nothing propagated out of the try or the finally blocks.
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method getStartActivities
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ActivityServiceTemplateData[]
    getStartActivities(java.lang.String pId)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException
    {

        // Same sequence as the PTID overload, but the identifier arrives as a String and the
        // method number is 13. The IdWrongFormatException and IdWrongTypeException clauses appear
        // only in this String form.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1];
                // pId goes into the single slot exactly as passed; this wrapper does not check the
                // string.
                callbackArgs[0] = pId;

            }

            // Number 13 keeps this String overload apart from the PTID overload's 12, even though
            // both forward to a bean method named getStartActivities.
            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 13, s, callbackArgs);
            result = ejb.getStartActivities(pId);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            // Recorded and rethrown like the other checked types. The catch list mirrors this
            // overload's throws clause. A checked type missing from the list would fall into the
            // Throwable clause and reach the caller wrapped in a RemoteException.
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any exception reaching this point is turned into a RemoteException, so callers of
            // this overload never see raw runtime exceptions from the bean.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Must stay 13 to match the preInvoke call above.
                container.postInvoke(this, 13, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method getWaitingActivities
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ActivityServiceTemplateData[]
    getWaitingActivities(com.ibm.bpe.api.PIID piid)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException
    {

        // Forwards getWaitingActivities for a PIID under method number 14. Unlike
        // getStartActivities(PTID), this typed overload also declares IdWrongFormatException.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1];
                // piid fills the only slot, at index 0.
                callbackArgs[0] = piid;

            }

            // If preInvoke or the cast fails, the bean method is never called and result stays
            // null. That failure goes through the catch clauses below just like an exception from
            // the bean.
            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 14, s, callbackArgs);
            result = ejb.getWaitingActivities(piid);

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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 14 again, keeping this method's before and after calls consistent.
                container.postInvoke(this, 14, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method getWaitingActivities
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ActivityServiceTemplateData[]
    getWaitingActivities(java.lang.String pId)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException
    {

        // String form of getWaitingActivities under method number 15. It adds IdWrongTypeException
        // to the checked exceptions of the PIID form.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1];
                // The same one-slot layout as the PIID overload, holding the String instead.
                callbackArgs[0] = pId;

            }

            // 15 here and in postInvoke below; the neighbouring overloads use 14 and 16.
            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 15, s, callbackArgs);
            result = ejb.getWaitingActivities(pId);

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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrapping keeps the declared contract of this method, which lists RemoteException but
            // no general runtime exceptions.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs whether the bean returned, a checked exception was rethrown, or a
                // RemoteException was created above.
                container.postInvoke(this, 15, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method call
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ClientObjectWrapper
    call(com.ibm.bpe.api.VTID vTID,
            com.ibm.bpe.api.ATID aTID,
            com.ibm.bpe.api.ClientObjectWrapper client_data)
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
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException
    {

        // Forwards call with typed VTID and ATID identifiers plus a ClientObjectWrapper payload
        // under method number 16. It returns the bean's ClientObjectWrapper without change.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ClientObjectWrapper result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: vTID at 0, aTID at 1 and client_data at 2. The
                // container receives the payload reference itself; no copy is made here.
                callbackArgs = new Object[3];
                callbackArgs[0] = vTID;
                callbackArgs[1] = aTID;
                callbackArgs[2] = client_data;

            }

            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 16, s, callbackArgs);
            // The bean's reply object is stored in result and returned only after postInvoke and
            // putDeployedSupport have completed.
            result = ejb.call(vTID, aTID, client_data);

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
            // ProcessException is tried last among the checked types. If any type caught above
            // extends it, Java rejects an earlier placement because those later clauses would
            // become unreachable.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Pairs with the 16 passed to preInvoke.
                container.postInvoke(this, 16, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method call
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ClientObjectWrapper
    call(java.lang.String vTId,
            com.ibm.bpe.api.ClientObjectWrapper client_data)
            throws com.ibm.bpe.api.CreateFailedException,
            com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
            com.ibm.bpe.api.EngineCannotCreateWorkItemException,
            com.ibm.bpe.api.EngineCannotInitializeVariableException,
            com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
            com.ibm.bpe.api.EngineCannotRunSynchronousException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineProcessCompensatedException,
            com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
            com.ibm.bpe.api.EngineProcessModelStoppedException,
            com.ibm.bpe.api.EngineWrongMessageTypeException,
            com.ibm.bpe.api.FaultReplyException,
            com.ibm.bpe.api.InvalidLengthException,
            com.ibm.bpe.api.ProcessException,
            com.ibm.bpe.api.ServiceNotUniqueException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException
    {

        // Two-argument call that names its target by a String vTId alone, under method number 17.
        // It has the longest catch list in this class: sixteen checked types, each recorded and
        // rethrown.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ClientObjectWrapper result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: vTId at 0 and client_data at 1.
                callbackArgs = new Object[2];
                callbackArgs[0] = vTId;
                callbackArgs[1] = client_data;

            }

            // Number 17 separates this overload from the three-argument forms, numbered 16 and 18.
            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 17, s, callbackArgs);
            // Only the String and the payload are forwarded; any lookup the identifier needs
            // happens inside the bean.
            result = ejb.call(vTId, client_data);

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
        catch (com.ibm.bpe.api.EngineProcessCompensatedException ex)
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
            // Again the last checked clause, for the same ordering reason as in the typed call
            // above.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 17 so the container sees matching numbers for this call.
                container.postInvoke(this, 17, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method call
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ClientObjectWrapper
    call(java.lang.String pId,
            java.lang.String vTId,
            com.ibm.bpe.api.ClientObjectWrapper client_data)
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
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException
    {

        // Three-argument call taking two String identifiers and a payload, under method number 18.
        // Its checked exceptions match the typed call with VTID and ATID, not the two-argument
        // String form.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ClientObjectWrapper result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // pId at 0, vTId at 1 and client_data at 2. Swapping the two Strings here would
                // still compile but would give the container the arguments in the wrong order.
                callbackArgs = new Object[3];
                callbackArgs[0] = pId;
                callbackArgs[1] = vTId;
                callbackArgs[2] = client_data;

            }

            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 18, s, callbackArgs);
            // The bean receives the arguments in the same order as the callback array.
            result = ejb.call(pId, vTId, client_data);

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
            s.setCheckedException(ex);
            throw ex;

        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // 18 must match the preInvoke call in this method.
                container.postInvoke(this, 18, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method claim
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ClientObjectWrapper
    claim(com.ibm.bpe.api.AIID aiid)
            throws com.ibm.bpe.api.EngineCannotCreateWorkItemException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.InvalidLengthException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            com.ibm.bpe.api.WorkItemManagerException,
            java.rmi.RemoteException,
            EJBException
    {

        // Forwards claim for a typed AIID under method number 19 and returns the bean's
        // ClientObjectWrapper.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ClientObjectWrapper result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1];
                // aiid is the only entry.
                callbackArgs[0] = aiid;

            }

            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 19, s, callbackArgs);
            // result keeps the claim outcome only if the bean returns; every exception path leaves
            // it null.
            result = ejb.claim(aiid);

        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            // WorkItemManagerException is the last checked clause here and is handled the same way
            // as the others.
            throw ex;

        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 19, pairing with preInvoke.
                container.postInvoke(this, 19, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method claim
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ClientObjectWrapper
    claim(java.lang.String aiid)
            throws com.ibm.bpe.api.EngineCannotCreateWorkItemException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.InvalidLengthException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            com.ibm.bpe.api.WorkItemManagerException,
            java.rmi.RemoteException,
            EJBException
    {

        // String form of claim, under method number 20. Apart from the parameter type, it differs
        // from the AIID form only by the added IdWrongTypeException clause and the number passed
        // to the container.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ClientObjectWrapper result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                callbackArgs = new Object[1];
                // The String aiid is stored as given.
                callbackArgs[0] = aiid;

            }

            // 20 is one above the AIID overload's 19; each overload keeps its own number.
            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 20, s, callbackArgs);
            result = ejb.claim(aiid);

        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // 20 again, so the before and after calls agree.
                container.postInvoke(this, 20, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Implementation of method createMessage
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ClientObjectWrapper
    createMessage(com.ibm.bpe.api.AIID parentId,
            java.lang.String messageType)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException
    {

        // Forwards createMessage with a typed AIID parent and a String message type under method
        // number 21, the highest number used here.
        EJSDeployedSupport s = getDeployedSupport();

        Object[] callbackArgs = null;
        BusinessFlowManagerBean ejb = null;
        com.ibm.bpe.api.ClientObjectWrapper result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // parentId at 0 and messageType at 1, mirroring the parameter order.
                callbackArgs = new Object[2];
                callbackArgs[0] = parentId;
                callbackArgs[1] = messageType;

            }

            ejb = (BusinessFlowManagerBean) container.preInvoke(this, 21, s, callbackArgs);
            // The new message wrapper comes from the bean; this wrapper only passes it through.
            result = ejb.createMessage(parentId, messageType);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The same fixed-message wrapping as in every other method of this class.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // 21 matches the preInvoke call in this method.
                container.postInvoke(this, 21, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        // A normal return hands the bean's ClientObjectWrapper to the caller after s has been
        // released.
        return result;
    }

}
