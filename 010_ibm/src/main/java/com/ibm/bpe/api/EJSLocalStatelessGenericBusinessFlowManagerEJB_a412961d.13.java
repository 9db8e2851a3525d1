/*
 * Local-interface wrapper that sends LocalBusinessFlowManager calls to a BusinessFlowManagerBean
 * obtained from the inherited container. The wrapped calls complete events, create stored queries,
 * create work items and delete instances. Every method follows one fixed sequence: borrow an
 * EJSDeployedSupport, pack the arguments into an Object array if needed, call preInvoke with a
 * method-specific number to get the bean, and delegate the call. It then runs postInvoke with the
 * same number and hands the support object back. Declared checked exceptions are recorded on the
 * support object and rethrown unchanged, while EJBException, RemoteException and any other
 * Throwable are recorded as unchecked local exceptions and are not rethrown by their catch blocks.
 * The support object is per-call state shared by preInvoke, the catch blocks and postInvoke, and
 * it is returned to the container at the end of every call.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own; every method reads the inherited container field and passes this
 * wrapper to it when borrowing support objects, checking whether arguments are needed and running
 * the invocation hooks.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    /**
     * Completes the event instance named by eventInstId through the bean's one-argument complete;
     * the later methods repeat this template with different arguments, method numbers and
     * checked-exception lists.
     */
    public void complete(String eventInstId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Obtained before the try so the finally block can always pass this same object to
        // postInvoke and putEJSDeployedSupport, even when preInvoke itself fails.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so in that case preInvoke receives
        // null and no array is allocated.
        Object[] objArgs = null;
        try
        {
            // Arguments are packed only when the container reports that its JACC authorization
            // check needs the EJB arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // Array order must follow the parameter order of the bean method; here it is a
                 // single element holding eventInstId.
                 objArgs = new Object[] {  eventInstId };
            }
            // preInvoke receives the method number 108, which must equal the number later passed
            // to postInvoke, and returns the bean instance to call. If preInvoke throws, the bean
            // call is skipped and control goes straight to the catch blocks and the finally.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 108, s, objArgs);
            beanRef.complete(eventInstId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Recording the checked exception on s before rethrowing lets postInvoke see that the
            // call ended with an application exception; the caller receives the very same
            // exception object.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            // Unchecked failures are recorded rather than rethrown here; the catch block ends
            // without a throw, so any further reporting depends on setUncheckedLocalException and
            // postInvoke.
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            // Java permits this catch only because a call in the try block declares
            // RemoteException, since a checked exception that cannot be thrown may not be caught.
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Catches anything not matched above, including runtime exceptions and errors, so each
            // failure from preInvoke or the bean is recorded on s.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            // postInvoke runs on every path, whether the call succeeded or ended in a checked or
            // unchecked failure, with the same number 108 that was given to preInvoke.
            try
            {
                container.postInvoke(this, 108, s);
            }
            catch (RemoteException e)
            {
                // A RemoteException from postInvoke is recorded on s like the unchecked failures
                // above, and the inner finally still runs afterwards.
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Hands s back to the container even if postInvoke throws something other than
                // RemoteException, so the borrowed support object is released on every path.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-argument variant that also passes a ClientObjectWrapper payload; it uses number 109 and
     * adds EngineParameterNullException and EngineWrongMessageTypeException to the forwarded
     * checked exceptions.
     */
    public void complete(String eventInstId, com.ibm.bpe.api.ClientObjectWrapper clientPayload) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // The array holds eventInstId then clientPayload; a null payload becomes a null
                 // element, because this wrapper performs no null check of its own.
                 objArgs = new Object[] {  eventInstId, clientPayload };
            }
            // Number 109 is used both here and in postInvoke, which keeps the pre and post hooks
            // paired for this overload.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 109, s, objArgs);
            beanRef.complete(eventInstId, clientPayload);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            // Null-parameter failures come from the bean or the hooks and are only recorded and
            // passed on unchanged.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            // As in every method here, an EJBException is recorded on s without being rethrown by
            // this block.
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Same number 109 as the matching preInvoke call above.
                container.postInvoke(this, 109, s);
            }
            catch (RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Releases the support object whatever happened in postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Three-argument variant that adds macroProcessId and uses number 110 to tie its preInvoke and
     * postInvoke together; its checked-exception list equals the two-argument version.
     */
    public void complete(String eventInstId, com.ibm.bpe.api.ClientObjectWrapper clientPayload, String macroProcessId) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // Three elements in parameter order: eventInstId, clientPayload, macroProcessId.
                 objArgs = new Object[] {  eventInstId, clientPayload, macroProcessId };
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 110, s, objArgs);
            // The call resolves to the bean's three-argument complete because the argument types
            // match this wrapper's own signature.
            beanRef.complete(eventInstId, clientPayload, macroProcessId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // The final catch-all records any remaining Throwable so no failure from this variant
            // goes unrecorded.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // postInvoke with number 110 closes the invocation opened by preInvoke above.
                container.postInvoke(this, 110, s);
            }
            catch (RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates creation of a stored query with six parameters under number 111; its checked list
     * differs from the complete family, adding InvalidLengthException and
     * StoredQueryNameNotUniqueException.
     */
    public void createStoredQuery(String uniqueQueryName, String description, String queryText, String accessPolicy, Integer searchBy, TimeZone timeZone) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, StoredQueryNameNotUniqueException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // searchBy is already an Integer and timeZone a TimeZone, so both go into the
                 // six-element array as they are with no boxing.
                 objArgs = new Object[] {  uniqueQueryName, description, queryText, accessPolicy, searchBy, timeZone };
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 111, s, objArgs);
            // All six parameters, including possibly null ones, are passed straight through;
            // checking their values and lengths is left to the bean.
            beanRef.createStoredQuery(uniqueQueryName, description, queryText, accessPolicy, searchBy, timeZone);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException e)
        {
            // A duplicate query name reaches the caller as StoredQueryNameNotUniqueException,
            // recorded and rethrown like any other declared exception.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Number 111 matches the preInvoke call for this method.
                container.postInvoke(this, 111, s);
            }
            catch (RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Creates a work item for an activity instance, with a primitive int priority and a category;
     * number 112 pairs the two hooks.
     */
    public void createWorkItem(AIID activityInstanceId, int priority, String category) throws EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // The int priority must be boxed to fit the Object array; for priority 5 the
                 // array becomes activityInstanceId, an Integer of 5, then category. Zero or
                 // negative priorities are boxed the same way, since the wrapper checks no range.
                 objArgs = new Object[] {  activityInstanceId, new Integer(priority), category };
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 112, s, objArgs);
            // The bean receives the primitive priority directly, not the boxed copy, so boxing
            // only affects the arguments handed to preInvoke.
            beanRef.createWorkItem(activityInstanceId, priority, category);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            // WorkItemManagerException is the last of the twelve checked exceptions this overload
            // forwards.
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Same number 112 as the preInvoke call for this overload.
                container.postInvoke(this, 112, s);
            }
            catch (RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Process-instance overload of createWorkItem under number 113, forwarding the same twelve
     * checked exceptions as the activity-instance version.
     */
    public void createWorkItem(PIID processInstanceId, int priority, String category) throws EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // Priority is boxed exactly as in the activity-instance overload, and the array
                 // starts with processInstanceId.
                 objArgs = new Object[] {  processInstanceId, new Integer(priority), category };
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 113, s, objArgs);
            // Resolves to the bean's PIID overload because processInstanceId is statically typed
            // as PIID.
            beanRef.createWorkItem(processInstanceId, priority, category);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Any other Throwable is recorded on s so postInvoke can act on it.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // postInvoke with number 113 ends this invocation.
                container.postInvoke(this, 113, s);
            }
            catch (RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-identifier overload of createWorkItem under number 114; it forwards
     * IdWrongTypeException in addition to the twelve checked exceptions of the other two
     * overloads.
     */
    public void createWorkItem(String crsId, int priority, String category) throws EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // Boxes the priority as in the other overloads; crsId takes the first slot.
                 objArgs = new Object[] {  crsId, new Integer(priority), category };
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 114, s, objArgs);
            beanRef.createWorkItem(crsId, priority, category);
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            // Among the three createWorkItem overloads, only this one declares and forwards
            // IdWrongTypeException.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Number 114 matches the preInvoke call for this overload.
                container.postInvoke(this, 114, s);
            }
            catch (RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes the instance named by a PIID under number 115; it forwards five checked exceptions,
     * fewer than the complete and createWorkItem methods.
     */
    public void delete(PIID instId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // Single-element array holding instId, built only when the container needs
                 // arguments for authorization.
                 objArgs = new Object[] {  instId };
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 115, s, objArgs);
            beanRef.delete(instId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Records any other failure from preInvoke or the bean delete as an unchecked local
            // exception.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // postInvoke with number 115 closes the invocation for the PIID delete.
                container.postInvoke(this, 115, s);
            }
            catch (RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-identifier delete under number 116; compared with the PIID overload it also forwards
     * IdWrongTypeException.
     */
    public void delete(String instId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                 // Single element holding the string instId.
                 objArgs = new Object[] {  instId };
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                    container.preInvoke(this, 116, s, objArgs);
            // Resolves to the bean's String overload of delete because instId is typed as String
            // here.
            beanRef.delete(instId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Number 116 matches the preInvoke call for this overload.
                container.postInvoke(this, 116, s);
            }
            catch (RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // As in every method here, the support object is returned to the container as the
                // very last step.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
