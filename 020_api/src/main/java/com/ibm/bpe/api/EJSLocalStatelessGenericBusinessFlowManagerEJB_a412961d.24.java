/*
 * Exposes a local business-flow-manager interface by forwarding each call to a
 * BusinessFlowManagerBean obtained from the inherited container, wrapping every call in the same
 * bracket. A per-call EJSDeployedSupport is borrowed, the arguments are copied into an Object
 * array only when the container asks for them, and preInvoke hands back the bean that does the
 * work. Declared checked exceptions are recorded on the support object and rethrown, and any other
 * throwable is handed to the support object as an unchecked local exception. Whatever happens,
 * postInvoke runs with the same constant that preInvoke got, and the support object is always
 * returned to the container last.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Holds no state of its own; every method depends only on the inherited container field and on
 * per-call locals, so calls share nothing except what the container keeps between preInvoke and
 * postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    /**
     * Completes an activity and jumps to a target snapshot by delegating both ids unchanged to the
     * bean; the wrapper adds no validation, so null or badly formed ids reach the bean, and its
     * exceptions come back through the catch list below.
     */
    public void completeAndJump(String activityInstanceId, String targetSnapshotId) throws ApplicationVetoException, EngineAmbiguousActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, UnexpectedFailureException, EJBException
    {
        // Borrowed per call and handed back in the innermost finally, so every path (normal
        // return, rethrown checked exception, or recorded throwable) releases it exactly once; it
        // must not be touched after that release.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so preInvoke must accept a null
        // array.
        Object[] __args = null;
        try
        {
            // The array is built only on demand; for this method it holds the two ids in
            // declaration order, index 0 the activity id and index 1 the snapshot id.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = activityInstanceId;
                __args[1] = targetSnapshotId;
            }
            // The value 210 passed here is passed again to postInvoke; the two must match, and
            // each method in this class uses its own value (210 to 217). A bean of another type
            // would fail the cast, and that failure lands in the Throwable catch, not in a
            // checked-exception clause.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 210, s, __args);
            // Nothing is returned, so completion of this call plus a clean postInvoke is the only
            // success signal the caller gets.
            beanRef.completeAndJump(activityInstanceId, targetSnapshotId);
        }
        catch (ApplicationVetoException ex)
        {
            // Recording the exception before rethrowing tells the container it is a declared
            // application exception. The same object is rethrown, so the caller sees the exact
            // type the bean threw, not a wrapper.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessWrongBuildVersionException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineUnsupportedJumpException ex)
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
        catch (java.lang.Throwable ex)
        {
            // Reached for runtime exceptions, errors, and anything not matched by the clauses
            // above. Java requires this Throwable clause to come last, because any clause after it
            // would be unreachable. There is no throw here, so what the caller finally sees
            // depends on setUncheckedLocalException.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs after success and after every caught exception, which keeps each preInvoke
                // paired with one postInvoke even when the bean fails.
                container.postInvoke(this, 210, s);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as an unchecked
                // failure from the bean, because this local method does not declare it.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Sits in its own inner finally so the support object is returned even if
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Creates a stored query from name, description, query text, label and timeout settings,
     * passing all six values through untouched. Its catch list matches its throws clause, so each
     * declared exception is recorded as checked before it is rethrown.
     */
    public void createStoredQuery(String name, String description, String query, String animationLabel, Integer timeoutValue, TimeZone timeoutTimeZone) throws InvalidLengthException, StoredQueryNameNotUniqueException, EngineParameterNullException, UnexpectedFailureException, EngineNotAuthorizedException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots follow the parameter order exactly: for example, timeoutTimeZone lands
                // at index 5. A null argument is stored as null, not skipped, so positions never
                // shift.
                __args = new Object[6];
                __args[0] = name;
                __args[1] = description;
                __args[2] = query;
                __args[3] = animationLabel;
                // timeoutValue is already an Integer, so it is stored as is with no boxing. A null
                // timeout reaches both the container and the bean as null.
                __args[4] = timeoutValue;
                __args[5] = timeoutTimeZone;
            }
            // Uses 211, distinct from the other createStoredQuery overloads, so the container can
            // tell the three overloads apart.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 211, s, __args);
            beanRef.createStoredQuery(name, description, query, animationLabel, timeoutValue, timeoutTimeZone);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StoredQueryNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 211, s);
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
    }

    /**
     * Adds a parameter list and a type-helper string to the six-argument form and can fail with
     * InvalidParameterException. The throws clause here does not list
     * EngineNotAuthorizedException, and the catch list follows that throws clause.
     */
    public void createStoredQuery(String name, String description, String query, String animationLabel, Integer timeoutValue, TimeZone timeoutTimeZone, List parameters, String typeHelper) throws InvalidLengthException, StoredQueryNameNotUniqueException, InvalidParameterException, EngineParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Eight slots: the six shared values keep indexes 0 to 5, and the list and helper
                // take indexes 6 and 7.
                __args = new Object[8];
                __args[0] = name;
                __args[1] = description;
                __args[2] = query;
                __args[3] = animationLabel;
                __args[4] = timeoutValue;
                __args[5] = timeoutTimeZone;
                // The list reference itself is stored, so the container and the bean see the same
                // List object the caller passed.
                __args[6] = parameters;
                __args[7] = typeHelper;
            }
            // Value 212 pairs with the postInvoke call in this method's finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 212, s, __args);
            beanRef.createStoredQuery(name, description, query, animationLabel, timeoutValue, timeoutTimeZone, parameters, typeHelper);
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StoredQueryNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 212, s);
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
    }

    /**
     * Adds a scope string between animationLabel and timeoutValue and declares
     * EngineNotAuthorizedException again, so its catch list has six checked clauses.
     */
    public void createStoredQuery(String name, String description, String query, String animationLabel, String scope, Integer timeoutValue, TimeZone timeoutTimeZone, List parameters, String typeHelper) throws InvalidLengthException, StoredQueryNameNotUniqueException, InvalidParameterException, EngineParameterNullException, UnexpectedFailureException, EngineNotAuthorizedException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Because scope is inserted at index 4, every later value moves up one slot
                // compared with the eight-argument form. For example, timeoutValue is at index 5
                // here but at index 4 there, and typeHelper is at index 8 instead of 7.
                __args = new Object[9];
                __args[0] = name;
                __args[1] = description;
                __args[2] = query;
                __args[3] = animationLabel;
                __args[4] = scope;
                __args[5] = timeoutValue;
                __args[6] = timeoutTimeZone;
                __args[7] = parameters;
                __args[8] = typeHelper;
            }
            // Value 213 is used for both preInvoke and postInvoke in this overload.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 213, s, __args);
            beanRef.createStoredQuery(name, description, query, animationLabel, scope, timeoutValue, timeoutTimeZone, parameters, typeHelper);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StoredQueryNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 213, s);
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
    }

    /**
     * Creates a work item addressed by an activity instance id. Fifteen checked exception types
     * are declared, and each has its own record-and-rethrow clause.
     */
    public void createWorkItem(AIID aIID, int priority, String comment) throws ApplicationVetoException, InvalidLengthException, EngineEverybodyWorkItemException, EngineProcessReaderWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, ObjectDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: the id, the boxed priority and the comment, in that order.
                __args = new Object[3];
                __args[0] = aIID;
                // The array holds Objects, so the primitive priority is boxed here; for example, a
                // priority of 3 is stored as an Integer of 3. This happens only when the array is
                // built at all.
                __args[1] = new Integer(priority);
                __args[2] = comment;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 214, s, __args);
            // The bean gets the original primitive priority, not the boxed copy, so the boxing
            // exists only to feed the argument array.
            beanRef.createWorkItem(aIID, priority, comment);
        }
        catch (ApplicationVetoException ex)
        {
            // The clauses below are listed alphabetically except UserDoesNotExistException and
            // ObjectDoesNotExistException. Their order matters only where one type extends
            // another, because Java rejects a subclass clause placed after its superclass clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessReaderWorkItemException ex)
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
        catch (GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex)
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
        catch (UserDoesNotExistException ex)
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
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 214, s);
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
    }

    /**
     * Same as the activity-id variant but keyed by a process instance id, with its own value 215.
     * The throws and catch lists of the two variants are identical.
     */
    public void createWorkItem(PIID piId, int priority, String comment) throws ApplicationVetoException, InvalidLengthException, EngineEverybodyWorkItemException, EngineProcessReaderWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, ObjectDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = piId;
                // The priority is boxed the same way as in the other createWorkItem variants, and
                // null comments are kept as null.
                __args[1] = new Integer(priority);
                __args[2] = comment;
            }
            // Value 215 is paired with the postInvoke call in this method's finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 215, s, __args);
            beanRef.createWorkItem(piId, priority, comment);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessReaderWorkItemException ex)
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
        catch (GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex)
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
        catch (UserDoesNotExistException ex)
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
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 215, s);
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
    }

    /**
     * Keyed by a plain string identifier. Unlike the two typed-id variants, it also declares
     * IdWrongTypeException, so a string naming the wrong kind of object comes back as a recorded
     * checked exception.
     */
    public void createWorkItem(String applicationIdentifier, int priority, String comment) throws ApplicationVetoException, InvalidLengthException, IdWrongTypeException, EngineEverybodyWorkItemException, EngineProcessReaderWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, ObjectDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Stores the identifier string unchanged at index 0. No parsing happens in the
                // wrapper, so format errors come only from the bean.
                __args = new Object[3];
                __args[0] = applicationIdentifier;
                __args[1] = new Integer(priority);
                __args[2] = comment;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 216, s, __args);
            beanRef.createWorkItem(applicationIdentifier, priority, comment);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessReaderWorkItemException ex)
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
        catch (GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex)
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
            // This clause exists only in this createWorkItem variant, matching its wider throws
            // clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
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
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Value 216 is used for both preInvoke and postInvoke here.
                container.postInvoke(this, 216, s);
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
    }

    /**
     * Deletes a process instance by id. Six checked exception types are declared and caught. Like
     * every method here it returns nothing, and it passes the id through unchanged.
     */
    public void delete(PIID processInstanceId) throws EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, IdWrongFormatException, EngineNotAuthorizedException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single-slot array suffices because the id is the only argument, and it is a
                // reference type, so no boxing is needed.
                __args = new Object[1];
                __args[0] = processInstanceId;
            }
            // Value 217 is used here and again in the finally block below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 217, s, __args);
            beanRef.delete(processInstanceId);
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
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Also runs when the delete fails, so the container sees the end of every call it
                // saw begin.
                container.postInvoke(this, 217, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Releasing the support object last means postInvoke can still read the exception
                // recorded on it before it goes back to the container.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
