/*
 * Exposes business flow operations through a local interface by forwarding each call to a
 * BusinessFlowManagerBean instance that the EJB container supplies. Each method follows the same
 * order: it borrows an EJSDeployedSupport from the container, builds an argument array only when
 * JACC authorization asks for one, and calls preInvoke with a per-method number to get the bean.
 * It then delegates to the bean and finally calls postInvoke with that same number before handing
 * the support object back. Declared checked exceptions are recorded on the support object and
 * rethrown unchanged. EJBException, RemoteException and any other Throwable are only recorded,
 * which leaves their outcome to the container. The inherited container field is the only state the
 * methods share.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements LocalBusinessFlowManager purely by delegation and declares no fields of its own, so
 * all per-call state lives in the local EJSDeployedSupport variable and in the container.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    /**
     * Forwards id unchanged to the bean's delete. The wrapper adds no validation of its own, so
     * every format, type, state or existence failure comes from the bean or the container and
     * reaches the caller as one of the declared checked exceptions.
     */
    public void delete(java.lang.String id)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Obtained before the try block so that every catch block and the finally can record on it
        // and return it. postInvoke and putEJSDeployedSupport both need this exact object, so a
        // new one must not be fetched partway through the call.
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, and in that case preInvoke receives
        // null.
        Object[] __jacc_arguments = null;
        try
        {
            // Arguments are copied into an array only when the container reports that JACC needs
            // them; a call delete("x") then yields a one-element array holding "x".
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{id};}
            // preInvoke returns the bean as Object, which is why the cast is needed. The number
            // 218 identifies this method to the container and is passed again to postInvoke, so
            // the two values must change together. If preInvoke throws, the bean is never called
            // but the finally block still runs.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 218, __ejsDS, __jacc_arguments);
                    // Nothing follows this call inside the try block, so a normal return goes
                    // straight to the finally and the method returns void.
                    beanRef.delete( id);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // The same exception object is rethrown after it is recorded as checked, so the caller
            // sees exactly what the bean threw.
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            // Every clause in this run has the same two steps. A checked exception that the bean
            // method gains later needs its own clause here and in the throws list; otherwise the
            // Throwable branch below catches it and records it as unchecked without rethrowing it.
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is recorded as an unchecked local exception and is not rethrown from
            // this block. Whether the caller then sees an exception depends on what postInvoke
            // does with the recorded value.
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Java accepts this clause only because something in the try block, preInvoke or the
            // bean call, declares RemoteException. This method's throws list does not name it, so
            // it is handled like any unchecked failure.
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything left, including other RuntimeExceptions and Errors. It must stay
            // last because Java rejects a catch clause for a subtype placed after its supertype.
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            // Reached on every path, whether the call succeeded, a checked exception is being
            // rethrown, or an unchecked one was recorded, so preInvoke is always paired with a
            // postInvoke.
            try
            {
                // Uses 218 again, which matches the preInvoke call above.
                container.postInvoke(this, 218, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke itself is recorded on the same support object
                // instead of propagating from here.
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // The nested finally returns the support object even when postInvoke throws
                // something other than RemoteException. __ejsDS must not be touched after this
                // point.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }

    /**
     * Passes queryName to the bean's one-argument deleteStoredQuery. Any null check that raises
     * EngineParameterNullException happens beyond this wrapper, which passes the value through
     * unchecked.
     */
    public void deleteStoredQuery(java.lang.String queryName)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        Object[] __jacc_arguments = null;
        try
        {
            // A null queryName still yields a one-element array whose slot is null, so the
            // authorization check sees the argument position even when the value is absent.
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{queryName};}
            // The number 219 keeps this overload apart from the two-argument form, which uses 220.
            // Both container calls in this method must carry 219.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 219, __ejsDS, __jacc_arguments);
                    beanRef.deleteStoredQuery( queryName);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // A null-parameter failure is rethrown as is; the wrapper never substitutes a default
            // name.
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // As in the other methods, this clause must remain the last catch.
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Closes the call that preInvoke opened with 219.
                container.postInvoke(this, 219, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the borrowed support object on every exit path.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }

    /**
     * Two-argument overload that also forwards ownerId. The extra parameter brings no new
     * exception types, so its catch list matches the one-argument form.
     */
    public void deleteStoredQuery(java.lang.String queryName, java.lang.String ownerId)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        Object[] __jacc_arguments = null;
        try
        {
            // The array follows parameter order: a call with ("q", "u") produces {"q", "u"}.
            // Swapping the entries would present the owner as the query name to authorization.
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{queryName, ownerId};}
            // Uses 220, which is distinct from the one-argument overload's 219.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 220, __ejsDS, __jacc_arguments);
                    beanRef.deleteStoredQuery( queryName, ownerId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException from this overload is recorded, not rethrown.
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same number as the preInvoke call in this method, 220.
                container.postInvoke(this, 220, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object even if postInvoke fails.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }

    /**
     * First of three deleteWorkItem overloads, which differ in the type of the first identifier
     * and in their method numbers (221, 222, 223). This one takes an activity instance id and
     * forwards index and workItemUserId unchanged.
     */
    public void deleteWorkItem(com.ibm.bpe.api.AIID activityInstanceId, int index, java.lang.String workItemUserId)
        throws com.ibm.bpe.api.ApplicationVetoException,
               com.ibm.bpe.api.EngineEverybodyWorkItemException,
               com.ibm.bpe.api.EngineLastAdminWorkItemException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineProcessReaderWorkItemException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.GroupWorkItemException,
               com.ibm.bpe.api.HumanTaskManagerException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               com.ibm.bpe.api.WorkItemManagerException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        Object[] __jacc_arguments = null;
        try
        {
            // An Object array cannot hold a primitive, so index is boxed with new Integer. For
            // index 2 the array becomes {activityInstanceId, Integer 2, workItemUserId}. The
            // boxing only happens when the container asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{activityInstanceId, new Integer(index), workItemUserId};}
            // Number 221 belongs to the activity-id overload only.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 221, __ejsDS, __jacc_arguments);
                    beanRef.deleteWorkItem( activityInstanceId, index, workItemUserId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            // This overload catches fifteen checked types, each recorded and rethrown the same
            // way. Changing the bean method's exceptions means editing both this list and the
            // throws clause.
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.GroupWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // As in every method here, a container-level EJBException is only recorded at this
            // point.
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any exception missing from the explicit list ends up here and is not rethrown by
            // this block.
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Pairs with the preInvoke call that used 221.
                container.postInvoke(this, 221, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands the support object back regardless of how postInvoke ended.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }

    /**
     * Overload that identifies the work item's owner object by a process instance id. Its throws
     * list and catch list match the activity-id form exactly.
     */
    public void deleteWorkItem(com.ibm.bpe.api.PIID processInstanceId, int index, java.lang.String workItemUserId)
        throws com.ibm.bpe.api.ApplicationVetoException,
               com.ibm.bpe.api.EngineEverybodyWorkItemException,
               com.ibm.bpe.api.EngineLastAdminWorkItemException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineProcessReaderWorkItemException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.GroupWorkItemException,
               com.ibm.bpe.api.HumanTaskManagerException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               com.ibm.bpe.api.WorkItemManagerException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        Object[] __jacc_arguments = null;
        try
        {
            // index is boxed without any range check, so negative or out-of-range values reach
            // authorization and the bean unchanged.
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{processInstanceId, new Integer(index), workItemUserId};}
            // Uses 222 for the process-id overload.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 222, __ejsDS, __jacc_arguments);
                    beanRef.deleteWorkItem( processInstanceId, index, workItemUserId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.GroupWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // The EJBException is recorded rather than rethrown.
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses the same 222 as preInvoke.
                container.postInvoke(this, 222, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Releases the support object on every exit.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }

    /**
     * Overload that takes the target as a plain String. It adds IdWrongTypeException to the list,
     * giving sixteen checked types caught below.
     */
    public void deleteWorkItem(java.lang.String objectId, int index, java.lang.String workItemUserId)
        throws com.ibm.bpe.api.ApplicationVetoException,
               com.ibm.bpe.api.EngineEverybodyWorkItemException,
               com.ibm.bpe.api.EngineLastAdminWorkItemException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineProcessReaderWorkItemException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.GroupWorkItemException,
               com.ibm.bpe.api.HumanTaskManagerException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               com.ibm.bpe.api.WorkItemManagerException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        Object[] __jacc_arguments = null;
        try
        {
            // The String id sits in the first slot just as the typed ids do in the other
            // overloads, so authorization sees the same array layout.
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{objectId, new Integer(index), workItemUserId};}
            // Uses 223 for the String-id overload.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 223, __ejsDS, __jacc_arguments);
                    beanRef.deleteWorkItem( objectId, index, workItemUserId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.GroupWorkItemException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // This clause appears only in the String-id overload, matching the extra type in its
            // throws list.
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Other failures are recorded as unchecked and not rethrown here.
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Ends the 223 call.
                container.postInvoke(this, 223, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object after postInvoke, even if postInvoke failed.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }

    /**
     * Forwards workListName to the bean and declares only two checked exceptions, so it has the
     * shortest catch list in the class.
     */
    public void deleteWorkList(java.lang.String workListName)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        Object[] __jacc_arguments = null;
        try
        {
            // The argument array holds the single name, including when that name is null.
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{workListName};}
            // Uses 224.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 224, __ejsDS, __jacc_arguments);
                    beanRef.deleteWorkList( workListName);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catch-all for anything other than the two declared checked types and the two
            // unchecked types handled above.
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Closes the 224 call.
                container.postInvoke(this, 224, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the borrowed support object.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }

    /**
     * Forwards an activity id and a suspend flag to the bean's forceComplete. This overload passes
     * no message.
     */
    public void forceComplete(com.ibm.bpe.api.AIID activityInstanceId, boolean suspend)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        Object[] __jacc_arguments = null;
        try
        {
            // suspend is boxed with new Boolean; for suspend true the array is
            // {activityInstanceId, a Boolean holding true}.
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{activityInstanceId, new Boolean(suspend)};}
            // Uses 225, which is distinct from the message-carrying overload's 226.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 225, __ejsDS, __jacc_arguments);
                    beanRef.forceComplete( activityInstanceId, suspend);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Records any remaining failure as unchecked.
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same 225 as preInvoke.
                container.postInvoke(this, 225, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object on every path.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }

    /**
     * Overload of forceComplete that also forwards a ClientObjectWrapper message. It is the only
     * method here that declares EngineWrongMessageTypeException.
     */
    public void forceComplete(com.ibm.bpe.api.AIID activityInstanceId, com.ibm.bpe.api.ClientObjectWrapper message, boolean suspend)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);
        Object[] __jacc_arguments = null;
        try
        {
            // message keeps its middle position in the array, mirroring the parameter order, and
            // is passed as the same reference; a null message simply fills that slot with null.
            if (container.doesJaccNeedsEJBArguments(this)) {__jacc_arguments = new Object[]{activityInstanceId, message, new Boolean(suspend)};}
            // Uses 226.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 226, __ejsDS, __jacc_arguments);
                    beanRef.forceComplete( activityInstanceId, message, suspend);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            // Exists only in this overload because the message parameter brings the extra declared
            // exception.
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            __ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Final catch for this method; it swallows nothing the throws clause names, since
            // those types are all caught above.
            __ejsDS.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Pairs with the preInvoke call that used 226.
                container.postInvoke(this, 226, __ejsDS);
            }
            catch (java.rmi.RemoteException ex)
            {
                __ejsDS.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object, ending the call's use of it.
                container.putEJSDeployedSupport(__ejsDS);
                
            }
        }
    }
}
