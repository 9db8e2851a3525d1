/*
 * Routes each BusinessFlowManager call through the EJB container's invocation protocol to a
 * BusinessFlowManagerBean. Every method takes an EJSDeployedSupport from the wrapper. It packs its
 * arguments into an array only when the container asks for them for a JACC check. It then gets the
 * bean from container.preInvoke under a fixed method number, calls the bean's method of the same
 * name, and records any exception on the support object. Once the try block is entered, postInvoke
 * runs with the same number and support object, and a nested finally hands the support object
 * back. Declared checked exceptions reach the caller unchanged, while other throwables become a
 * RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

/**
 * Remote wrapper that forwards BusinessFlowManager calls to the bean through
 * the container's preInvoke/postInvoke protocol.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
    /**
     * Overload for an AIID, with method number 112. The bean's createWorkItem with the same
     * parameter types does the work, and this wrapper adds only the container calls and the
     * exception bookkeeping around it.
     */
    public void createWorkItem(com.ibm.bpe.api.AIID parm1, int parm2, java.lang.String parm3) throws com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, EJBException
    {
        // Taken before the try, so that the finally block always has a support object to pass to
        // postInvoke and to put back. If this call itself throws, neither postInvoke nor
        // putDeployedSupport runs.
        EJSDeployedSupport d = getDeployedSupport();
        // Stays null unless the container asks for arguments, so the common path allocates no
        // array. Null is then what preInvoke receives as the argument list.
        Object[] _jacc_parms = null;
        try
        {
            // The arguments are copied out only when the container reports that its JACC
            // authorization needs them. Otherwise the values never leave the parameters.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow parameter order: 0 is the AIID, 1 the int and 2 the String. For
                // example, createWorkItem(aiid, 5, "x") yields {aiid, Integer 5, "x"}.
                _jacc_parms = new Object[3];
                _jacc_parms[0] = parm1;
                // The int is boxed because an Object array cannot hold a primitive. The
                // constructor creates a new Integer on each call rather than taking one from the
                // Integer cache.
                _jacc_parms[1] = new Integer(parm2);
                _jacc_parms[2] = parm3;
            }
            // preInvoke does the container's pre-call work for method 112 with this wrapper, d and
            // the optional arguments, and returns the bean instance to call. The cast requires
            // that instance to be a BusinessFlowManagerBean. If preInvoke throws, the bean is
            // never called, but the finally block still calls postInvoke with d.
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 112, d, _jacc_parms);
            // The bean call sits inside the try, so any exception it raises is recorded on d
            // before postInvoke receives d.
            b.createWorkItem(parm1, parm2, parm3);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            // Each declared checked exception is recorded with setCheckedException and rethrown as
            // the same object. The caller therefore gets the exact type the bean threw, and d
            // already carries it when postInvoke runs in the finally block.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // RemoteException and EJBException are recorded on d as unchecked, with no new wrapper
            // built around them, unlike the Throwable case below.
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            // Any other throwable, such as a runtime exception or an error from the bean or from
            // preInvoke, is recorded as unchecked. It is then replaced by a RemoteException that
            // keeps the original as its cause, so a caller only ever sees types this method
            // declares. As the last clause, it only receives what no catch above matched.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // The nested try makes putDeployedSupport run even when postInvoke throws. In that
            // case the exception from postInvoke replaces whatever the try or catch blocks were
            // about to throw.
            try
            {
                // Uses the same method number as preInvoke, 112. Each method in this class passes
                // one number to both calls.
                container.postInvoke(this, 112, d);
            }
            finally
            {
                // Gives d back to the wrapper once the container is finished with it. This is the
                // last use of d in the call.
                putDeployedSupport(d);
            }
        }

    }

    /**
     * PIID overload, with method number 113. It declares the same exceptions as the AIID form, so
     * the catch list matches it clause for clause.
     */
    public void createWorkItem(com.ibm.bpe.api.PIID parm1, int parm2, java.lang.String parm3) throws com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport d = getDeployedSupport();
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Same three-slot layout as the AIID form, with the PIID in slot 0.
                _jacc_parms = new Object[3];
                _jacc_parms[0] = parm1;
                _jacc_parms[1] = new Integer(parm2);
                _jacc_parms[2] = parm3;
            }
            // Number 113 tells this overload apart from the AIID one at 112, since both share a
            // name and a parameter count.
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 113, d, _jacc_parms);
            b.createWorkItem(parm1, parm2, parm3);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            // Recorded and rethrown unchanged, like every declared checked exception in this
            // method.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // Recorded as unchecked on d, without the RemoteException wrapping used for other
            // throwables.
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            // Wraps undeclared throwables so the remote signature's exception list still holds,
            // and keeps the original as the cause.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Must match the 113 given to preInvoke above.
                container.postInvoke(this, 113, d);
            }
            finally
            {
                // Runs even if postInvoke throws, so d always goes back once the try block was
                // entered.
                putDeployedSupport(d);
            }
        }

    }

    /**
     * String-id overload, with method number 114. Besides the exceptions of the AIID and PIID
     * forms, it declares and rethrows IdWrongTypeException, which the String-id forms of
     * createWorkItem, delete and deleteWorkItem list and no other method here does.
     */
    public void createWorkItem(java.lang.String parm1, int parm2, java.lang.String parm3) throws com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport d = getDeployedSupport();
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[3];
                // Slot 0 holds the String id exactly as given. This wrapper does no parsing or
                // checking of it, and the same String object goes to preInvoke and to the bean.
                _jacc_parms[0] = parm1;
                _jacc_parms[1] = new Integer(parm2);
                _jacc_parms[2] = parm3;
            }
            // Method number 114 ties this String form to its own pre- and post-call handling.
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 114, d, _jacc_parms);
            b.createWorkItem(parm1, parm2, parm3);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            // The one clause this overload adds over the AIID and PIID forms. It is handled like
            // the others: recorded on d and rethrown as the same object.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            // Same wrapping as in the other methods: the original stays the cause of the
            // RemoteException.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Same number, 114, as the preInvoke call for this method.
                container.postInvoke(this, 114, d);
            }
            finally
            {
                putDeployedSupport(d);
            }
        }

    }

    /**
     * Single-argument forwarder for a PIID, with method number 115. Its argument array has one
     * slot, and its catch list is shorter because delete declares five checked exceptions.
     */
    public void delete(com.ibm.bpe.api.PIID parm1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport d = getDeployedSupport();
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for the one parameter. No boxing is needed because the PIID is already
                // an object.
                _jacc_parms = new Object[1];
                _jacc_parms[0] = parm1;
            }
            // If preInvoke throws here, b.delete is skipped, and the failure is handled by the
            // catch clauses and the finally block like any bean exception.
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 115, d, _jacc_parms);
            b.delete(parm1);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Each of the five declared checked exceptions is recorded on d and rethrown
            // unchanged.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            // An undeclared throwable from the delete path becomes a RemoteException that carries
            // the original as its cause.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Pairs with the 115 passed to preInvoke.
                container.postInvoke(this, 115, d);
            }
            finally
            {
                putDeployedSupport(d);
            }
        }

    }

    /**
     * String-id delete, with method number 116. It declares IdWrongTypeException in addition to
     * the PIID form's list, and has its own catch clause for it.
     */
    public void delete(java.lang.String parm1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport d = getDeployedSupport();
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[1];
                // The String id is stored unchanged; an empty or null String is passed on as is.
                _jacc_parms[0] = parm1;
            }
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 116, d, _jacc_parms);
            b.delete(parm1);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            // The extra clause for the String form: the exception is recorded on d and rethrown as
            // the same object.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Same number, 116, as this method's preInvoke call.
                container.postInvoke(this, 116, d);
            }
            finally
            {
                // Runs whether or not postInvoke throws.
                putDeployedSupport(d);
            }
        }

    }

    /**
     * Forwards deleteStoredQuery with method number 117. It declares neither
     * IdWrongFormatException nor IdWrongTypeException, so only three checked exceptions are
     * rethrown unchanged.
     */
    public void deleteStoredQuery(java.lang.String parm1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport d = getDeployedSupport();
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[1];
                // The single String argument goes into slot 0 only when the container requests
                // arguments.
                _jacc_parms[0] = parm1;
            }
            // Method number 117 is used here and again in postInvoke below.
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 117, d, _jacc_parms);
            b.deleteStoredQuery(parm1);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // The three declared checked exceptions are each recorded on d before being rethrown.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            // Anything not caught above, including exceptions from preInvoke, ends up here and is
            // wrapped.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Pairs with the 117 passed to preInvoke.
                container.postInvoke(this, 117, d);
            }
            finally
            {
                putDeployedSupport(d);
            }
        }

    }

    /**
     * AIID overload of deleteWorkItem, with method number 118. It declares the same exceptions as
     * the AIID createWorkItem plus EngineLastAdminWorkItemException, and catches each one in a
     * separate clause.
     */
    public void deleteWorkItem(com.ibm.bpe.api.AIID parm1, int parm2, java.lang.String parm3) throws com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineLastAdminWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport d = getDeployedSupport();
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order, with the int boxed in slot 1. For example,
                // (aiid, 2, "y") yields {aiid, Integer 2, "y"}.
                _jacc_parms = new Object[3];
                _jacc_parms[0] = parm1;
                _jacc_parms[1] = new Integer(parm2);
                _jacc_parms[2] = parm3;
            }
            // Method number 118 separates this from the PIID and String forms of deleteWorkItem.
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 118, d, _jacc_parms);
            b.deleteWorkItem(parm1, parm2, parm3);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineLastAdminWorkItemException e)
        {
            // The exception that deleteWorkItem adds over createWorkItem is recorded on d and
            // rethrown unchanged.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            // Same wrapping rule as the other methods: undeclared throwables become a
            // RemoteException with the original as cause.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Same number, 118, as this method's preInvoke call.
                container.postInvoke(this, 118, d);
            }
            finally
            {
                // Gives d back even when postInvoke throws.
                putDeployedSupport(d);
            }
        }

    }

    /**
     * PIID overload of deleteWorkItem, with method number 119. Its catch list is identical to the
     * AIID form at 118.
     */
    public void deleteWorkItem(com.ibm.bpe.api.PIID parm1, int parm2, java.lang.String parm3) throws com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineLastAdminWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport d = getDeployedSupport();
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[3];
                _jacc_parms[0] = parm1;
                _jacc_parms[1] = new Integer(parm2);
                // Slot 2 holds the String parameter; the array is built only on the JACC path.
                _jacc_parms[2] = parm3;
            }
            // Method number 119 is passed to both preInvoke and postInvoke for this overload.
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 119, d, _jacc_parms);
            b.deleteWorkItem(parm1, parm2, parm3);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineLastAdminWorkItemException e)
        {
            // Recorded on d and rethrown, as in the AIID form.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            // Undeclared throwables are wrapped so the caller sees a RemoteException whose cause
            // is the original.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Must stay equal to the 119 in preInvoke above.
                container.postInvoke(this, 119, d);
            }
            finally
            {
                putDeployedSupport(d);
            }
        }

    }

    /**
     * String-id deleteWorkItem, with method number 120, the highest number in this class. It
     * combines the deleteWorkItem list with IdWrongTypeException, so it has the longest catch list
     * here.
     */
    public void deleteWorkItem(java.lang.String parm1, int parm2, java.lang.String parm3) throws com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineLastAdminWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport d = getDeployedSupport();
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[3];
                _jacc_parms[0] = parm1;
                _jacc_parms[1] = new Integer(parm2);
                // Same three-slot layout as the other deleteWorkItem forms, with the String id in
                // slot 0 and the int boxed in slot 1.
                _jacc_parms[2] = parm3;
            }
            // Method number 120 is used here and again in postInvoke below.
            BusinessFlowManagerBean b = (BusinessFlowManagerBean) container.preInvoke(this, 120, d, _jacc_parms);
            b.deleteWorkItem(parm1, parm2, parm3);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineLastAdminWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            // The String-form addition, recorded on d and rethrown as the same object like its
            // neighbours.
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            d.setUncheckedException(e);

        }
        catch (EJBException e)
        {
            d.setUncheckedException(e);

        }
        catch (Throwable e)
        {
            // Records the throwable on d before wrapping it, so d already holds it when postInvoke
            // runs in the finally block.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Pairs with the 120 passed to preInvoke.
                container.postInvoke(this, 120, d);
            }
            finally
            {
                // Returns d to the wrapper in every outcome once the try block was entered, so no
                // support object is held past this call.
                putDeployedSupport(d);
            }
        }

    }

}
