/*
 * Exposes a local business interface where each method forwards one call to a bean instance
 * obtained from the container, wrapping it in the container's pre- and post-invocation steps. Each
 * method runs the same sequence: borrow an EJSDeployedSupport from the container, pack the
 * arguments into an Object array only when doesJaccNeedsEJBArguments says so, call preInvoke to
 * get the BusinessFlowManagerBean and call the same-named method on it, then in finally call
 * postInvoke and return the support object with putEJSDeployedSupport. Declared checked exceptions
 * are recorded with setCheckedException and rethrown unchanged. EJBException, RemoteException and
 * any other Throwable are recorded with setUncheckedLocalException and are not rethrown by the
 * method's own code. The support object s is the only state shared between the steps of one call,
 * and container is inherited from EJSLocalWrapper.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Implements LocalBusinessFlowManager by delegating the deleteWorkItem, deleteWorkList and
 * forceComplete operations. It declares no fields of its own, so all per-call state lives in each
 * method's local variables.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    // Method = deleteWorkItem, java.lang.String, int,
    // java.lang.String, ApplicationVetoException, EngineEverybodyWorkItemException,
    // EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException,
    // EngineProcessReaderWorkItemException,
    // EngineWrongKindException, EngineWrongStateException, GroupWorkItemException,
    // HumanTaskManagerException,
    // IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
    // ObjectDoesNotExistException,
    // UnexpectedFailureException, WorkItemManagerException
    public void deleteWorkItem(String workItemId, int level, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        // The support object is fetched before the try so that the finally block can always pass
        // it to postInvoke and putEJSDeployedSupport. If getEJSDeployedSupport itself throws,
        // neither of those runs and nothing needs returning.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so on that path preInvoke
        // receives null and no array or boxed value is allocated.
        Object[] parms = null;

        // Both the argument packing and the preInvoke call with its delegation sit in this try.
        // preInvoke's result is cast to BusinessFlowManagerBean and the three arguments are passed
        // through unchanged. The value 177 given to preInvoke must match the one given to
        // postInvoke in the finally block.
        try
        {
            // Asked inside the try, so a failure here is caught by the Throwable handler and
            // postInvoke still runs.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array length equals the method's arity, three here, and the element order
                // follows the parameter order: workItemId, level, userId.
                parms = new Object[3];
                parms[0] = workItemId;
                // level is an int, so it is boxed to fit the Object array. new Integer makes a
                // fresh instance on each call; for example, level 2 becomes a new Integer holding
                // 2.
                parms[1] = new Integer(level);
                parms[2] = userId;
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 177, s, parms)).deleteWorkItem(workItemId, level, userId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            // Records the exception on s, then rethrows the same instance, so the caller sees
            // exactly the exception that was raised. The finally block still runs postInvoke
            // before the exception leaves the method.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex)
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
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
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
        catch (com.ibm.bpe.api.GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex)
        {
            s.setCheckedException(ex);
            // HumanTaskManagerException is handled like the engine exceptions. Java rejects a
            // catch that follows a catch for one of its superclasses, so this list must be
            // reordered if any listed type becomes a subtype of one caught earlier.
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
            // Each of the sixteen declared checked exception types has its own handler that
            // records and rethrows, so none of them reaches the unchecked handlers below.
            throw ex;
        }

        catch (javax.ejb.EJBException ex)
        {
            // Unlike the checked cases, nothing is rethrown here. The exception is handed to s and
            // control falls through to finally, so whether the caller sees a failure depends on
            // setUncheckedLocalException and postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is a checked exception, so this handler compiles only because a call
            // in the try declares it. For this local view it is recorded the same way as the
            // unchecked cases.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything not matched above, including RuntimeException and Error thrown by
            // the bean or by the container calls in the try.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // The nested try keeps a failing postInvoke from skipping putEJSDeployedSupport.
            try
            {
                // Runs on every exit from the try, whether normal or through an exception, with
                // the same 177 that was passed to preInvoke.
                container.postInvoke(this, 177, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded, not thrown. If a checked
                // exception was already on its way out, it still reaches the caller. Any other
                // exception thrown by postInvoke would replace it.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands s back to the container. s is not used after this point, and this step
                // runs even when postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Method = deleteWorkList, java.lang.String,
    // EngineNotAuthorizedException, UnexpectedFailureException
    public void deleteWorkList(String workListId) throws EngineNotAuthorizedException, UnexpectedFailureException, EJBException
    {
        // Follows the same call pattern as deleteWorkItem, with 178 as the value shared by
        // preInvoke and postInvoke and only two checked exceptions passed through.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            // With a single String argument, nothing needs boxing when the container asks for the
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, holding workListId as given. The array is built even when that id is
                // null.
                parms = new Object[1];
                parms[0] = workListId;
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 178, s, parms)).deleteWorkList(workListId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Rethrown as is, so an authorization failure reaches the caller as this checked type
            // rather than wrapped in another exception.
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
            // An EJBException from the bean ends up here and is not rethrown by this method, even
            // though EJBException appears in its throws clause.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Must be the same 178 passed to preInvoke for this method.
                container.postInvoke(this, 178, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs last on every path, after postInvoke has finished or failed.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Method = forceComplete, com.ibm.bpe.api.AIID, boolean,
    // EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
    // IdWrongFormatException,
    // InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException
    public void forceComplete(AIID aIID, boolean ignoreAction) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // First of six forceComplete overloads. They differ in whether the id is an AIID or a
        // String, whether a ClientObjectWrapper message and a messageType are passed, and in the
        // value shared by preInvoke and postInvoke, which runs from 179 to 184.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: aIID as passed, then the boxed ignoreAction.
                parms = new Object[2];
                parms[0] = aIID;
                // new Boolean allocates on each call, so true becomes a Boolean object distinct
                // from Boolean.TRUE. Anything comparing this slot must use equals, not ==.
                parms[1] = new Boolean(ignoreAction);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 179, s, parms)).forceComplete(aIID, ignoreAction);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // This AIID overload has no IdWrongTypeException handler because its signature does
            // not declare that type. The String overloads do declare it.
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

        catch (javax.ejb.EJBException ex)
        {
            // The bean's EJBException is recorded here, and the void method then finishes through
            // the finally block.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Must equal the 179 passed to preInvoke above.
                container.postInvoke(this, 179, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s on every exit from this overload.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Method = forceComplete, com.ibm.bpe.api.AIID,
    // com.ibm.bpe.api.ClientObjectWrapper, boolean, EngineNotAuthorizedException,
    // EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
    // IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException,
    // UnexpectedFailureException
    public void forceComplete(AIID aIID,
                              ClientObjectWrapper message,
                              boolean ignoreAction) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Same as forceComplete(AIID, boolean), plus a ClientObjectWrapper message, and paired on
        // 180.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: aIID, message, then the boxed ignoreAction.
                // message is stored as the same reference the caller passed.
                parms = new Object[3];
                parms[0] = aIID;
                parms[1] = message;
                parms[2] = new Boolean(ignoreAction);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 180, s, parms)).forceComplete(aIID, message, ignoreAction);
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
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            // EngineWrongMessageTypeException is declared only by the forceComplete overloads that
            // take a message, and each of them records and rethrows it here.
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

        catch (javax.ejb.EJBException ex)
        {
            // An unchecked failure while the message is handled ends here like any other
            // EJBException.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Paired with the 180 passed to preInvoke.
                container.postInvoke(this, 180, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s after postInvoke, whatever happened in the try.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Method = forceComplete, com.ibm.bpe.api.AIID,
    // com.ibm.bpe.api.ClientObjectWrapper, String, boolean, EngineNotAuthorizedException,
    // EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException,
    // EngineWrongStateException, IdWrongFormatException, InvalidLengthException,
    // ObjectDoesNotExistException,
    // UnexpectedFailureException
    public void forceComplete(AIID aIID,
                              ClientObjectWrapper message,
                              String messageType,
                              boolean ignoreAction) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Adds a messageType String to the message overload and uses 181.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: aIID, message, messageType, then the boxed ignoreAction, so index 3
                // holds the Boolean and index 2 the String.
                parms = new Object[4];
                parms[0] = aIID;
                parms[1] = message;
                parms[2] = messageType;
                parms[3] = new Boolean(ignoreAction);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 181, s, parms)).forceComplete(aIID, message, messageType, ignoreAction);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // Among the shown methods, EngineParameterNullException is declared only by
            // deleteWorkItem and the overloads that take messageType.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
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

        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches any other Throwable from the four-argument call and records it without
            // rethrowing.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses 181, the same value given to preInvoke in this overload.
                container.postInvoke(this, 181, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Gives s back whether or not postInvoke threw a RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Method = forceComplete, java.lang.String, boolean,
    // EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
    // IdWrongFormatException,
    // IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException,
    // UnexpectedFailureException
    public void forceComplete(String aIID, boolean ignoreAction) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // String counterpart of forceComplete(AIID, boolean). It also declares and passes through
        // IdWrongTypeException, and uses 182.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            // The argument check runs before any bean call, so the array exists before preInvoke
            // reads it.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                // The id string is stored as given; this method does not check its format or type.
                parms[0] = aIID;
                parms[1] = new Boolean(ignoreAction);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 182, s, parms)).forceComplete(aIID, ignoreAction);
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
            // Reports an id string of the wrong kind, passed through unchanged to the caller.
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
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any other failure, from the container or the bean, is recorded here.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with the 182 used for preInvoke.
                container.postInvoke(this, 182, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s last on every path.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Method = forceComplete, java.lang.String,
    // com.ibm.bpe.api.ClientObjectWrapper, boolean, EngineNotAuthorizedException,
    // EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
    // IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
    // ObjectDoesNotExistException, UnexpectedFailureException
    public void forceComplete(String aIID,
                              ClientObjectWrapper message,
                              boolean ignoreAction) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // String counterpart of forceComplete(AIID, ClientObjectWrapper, boolean), paired on 183.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: the String id, the message reference, and the boxed ignoreAction.
                parms = new Object[3];
                parms[0] = aIID;
                parms[1] = message;
                parms[2] = new Boolean(ignoreAction);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 183, s, parms)).forceComplete(aIID, message, ignoreAction);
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
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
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
            // Declared by the String overloads only, so the AIID versions have no matching
            // handler.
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
            // Not rethrown, so control continues to postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Must stay equal to the 183 passed to preInvoke.
                container.postInvoke(this, 183, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s after the 183 postInvoke call.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Method = forceComplete, java.lang.String,
    // com.ibm.bpe.api.ClientObjectWrapper, String, boolean, EngineNotAuthorizedException,
    // EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException,
    // EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
    // InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException
    public void forceComplete(String aIID,
                              ClientObjectWrapper message,
                              String messageType,
                              boolean ignoreAction) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // String form of the four-argument overload. It declares ten checked exceptions, each
        // recorded and rethrown, and is paired on 184.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in parameter order, matching forceComplete(AIID, ClientObjectWrapper,
                // String, boolean) except that index 0 holds a String.
                parms = new Object[4];
                parms[0] = aIID;
                parms[1] = message;
                parms[2] = messageType;
                // ignoreAction is boxed into a fresh Boolean for the last slot.
                parms[3] = new Boolean(ignoreAction);
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 184, s, parms)).forceComplete(aIID, message, messageType, ignoreAction);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // A null-parameter error is rethrown as this checked type, not wrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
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
            // Recorded on s and not rethrown, like the other unchecked handlers.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Same 184 value that was given to preInvoke in this overload.
                container.postInvoke(this, 184, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s; this ends the last delegating method.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
