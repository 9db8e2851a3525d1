/*
 * Forwards each call on the local business flow manager interface to a BusinessFlowManagerBean,
 * wrapping it in a fixed bracket of calls on the inherited container. Each method takes a per-call
 * EJSDeployedSupport record s and builds an argument array only when the container reports that
 * JACC needs the EJB arguments. It then calls preInvoke with a fixed method index to get the bean
 * and hands the caller's arguments on unchanged. Declared checked exceptions are recorded on s and
 * rethrown. Every other throwable is recorded on s as an unchecked local exception and is not
 * rethrown in the method itself. Once s is obtained, nested finally blocks run postInvoke and then
 * putEJSDeployedSupport on every path, so s always goes back to the container.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * The container used in every method is inherited from EJSLocalWrapper. The complete overloads use
 * method indexes 143 to 148 in source order, and the createStoredQuery overloads use 149 to 151;
 * each index appears twice per method, once for preInvoke and once for postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSLocalWrapper
        implements LocalBusinessFlowManager
{
    /**
     * Complete an activity instance without sending an output message.
     *
     * @param activityInstanceId
     *            the ID of the activity instance.
     */
    public void complete(AIID activityInstanceId)
            throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException
    {
        // s is fetched before the try block. If getEJSDeployedSupport itself throws, neither
        // postInvoke nor putEJSDeployedSupport runs for this call.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // args stays null unless the container asks for the arguments, so preInvoke receives null
        // and no array is allocated on that path.
        Object[] args = null;
        try
        {
            // When doesJaccNeedsEJBArguments returns true, the array mirrors the parameter list in
            // declaration order. Here it has length 1 and holds the AIID in slot 0.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = activityInstanceId;
            }
            // preInvoke receives this wrapper, index 143, the record s and the possibly null
            // array, and returns the instance to call. The (Object) step only widens the type. A
            // result that is not a BusinessFlowManagerBean fails the outer cast with
            // ClassCastException, which lands in the Throwable handler below.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             143, s,
                                                                                             args);

            // The bean receives the same AIID reference the caller passed. This wrapper performs
            // no null or format check on it first.
            ejb.complete(activityInstanceId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            // Each declared checked exception is recorded on s, which postInvoke receives in the
            // finally block, and is then rethrown unchanged to the caller. The catch blocks that
            // follow differ only in the exception type.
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
        catch (javax.ejb.EJBException e)
        {
            // EJBException is a RuntimeException, so it would also match the Throwable handler.
            // Java requires this narrower catch to come before the Throwable one, and both do the
            // same thing: record the exception on s without rethrowing it here.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            // A RemoteException reaching this point is recorded the same way as an unchecked
            // failure, not rethrown as a checked exception to the local caller.
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Catches everything not handled above, including errors, runtime exceptions from the
            // bean, and a failed cast of the preInvoke result. Each is only recorded on s before
            // the finally block runs.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            // Per Java finally semantics, any exception escaping this block replaces a checked
            // exception that a catch block above is already rethrowing.
            try
            {
                // postInvoke gets the same index 143 as the preInvoke call above. If either number
                // is edited, keep the two equal.
                container.postInvoke(this, 143, s);
            }
            catch (java.rmi.RemoteException e)
            {
                // A RemoteException from postInvoke is recorded on s before the inner finally
                // releases s. Any other exception from postInvoke propagates to the caller, but
                // only after putEJSDeployedSupport has run.
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Releasing s sits in its own finally, so it happens even when postInvoke throws.
                // Nothing in the method touches s after this call.
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete


    /**
     * Complete an activity instance with an output message.
     *
     * @param activityInstanceId
     *            the ID of the activity instance.
     * @param message
     *            the output message wrapper.
     */
    public void complete(AIID activityInstanceId, ClientObjectWrapper message)
            throws ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            // For this overload the array has length 2. A call complete(id, msg) yields args =
            // {id, msg}, with the message wrapper in slot 1.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = activityInstanceId;
                args[1] = message;
            }
            // Index 144 marks the AIID-plus-message overload. postInvoke below must receive the
            // same value.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             144, s,
                                                                                             args);

            // The ClientObjectWrapper is passed through as the same object, with no unwrapping or
            // null check in this wrapper.
            ejb.complete(activityInstanceId,
                         message);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
            // The overloads that take a message add EngineParameterNullException and
            // EngineWrongMessageTypeException to the checked set, so these two take the
            // record-and-rethrow path here rather than the unchecked one.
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
        catch (javax.ejb.EJBException e)
        {
            // As in the other overloads, unchecked failures are only recorded on s, leaving it to
            // postInvoke to act on them.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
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
                // Matches the index 144 used by preInvoke in this method.
                container.postInvoke(this, 144, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Hands s back even when postInvoke has thrown.
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete


    /**
     * Complete an activity instance with an output message.
     *
     * @param activityInstanceId
     *            the ID of the activity instance.
     * @param message
     *            the output message wrapper.
     * @param messageName
     *            the name passed on to the bean together with the message.
     */
    public void complete(AIID activityInstanceId, ClientObjectWrapper message, String messageName)
            throws ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            // Only this method's three parameters go into the array. A call complete(id, msg, "n")
            // yields args = {id, msg, "n"}. A null messageName is stored as a null slot, not
            // dropped, so the array length stays 3.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = activityInstanceId;
                args[1] = message;
                args[2] = messageName;
            }
            // Index 145 marks the AIID, message and message-name overload.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             145, s,
                                                                                             args);

            // messageName is passed on exactly as received. Whether null is acceptable is not
            // checked in this wrapper.
            ejb.complete(activityInstanceId,
                         message,
                         messageName);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
            // EngineParameterNullException is recorded on s before rethrow. It is therefore
            // visible to postInvoke as a checked outcome, not an unchecked failure.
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
        catch (javax.ejb.EJBException e)
        {
            // Recording here without rethrowing means the method leaves this catch block normally
            // and continues into the finally block.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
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
                // Same index 145 as the preInvoke call above.
                container.postInvoke(this, 145, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // s is released last, after any RemoteException from postInvoke has been recorded
                // on it.
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete


    /**
     * Complete an activity instance without sending an output message.
     *
     * @param activityInstanceIdString
     *            the ID (in String format) of the activity instance.
     */
    public void complete(String activityInstanceIdString)
            throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            // The String overloads pack the raw ID text, not an AIID. Here the array holds the
            // single String in slot 0.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = activityInstanceIdString;
            }
            // Index 146 distinguishes this String-ID overload from the AIID form, which uses 143,
            // although both delegate to a method named complete.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             146, s,
                                                                                             args);

            // The ID string is passed on unparsed. Converting and validating it happens beyond
            // this wrapper, as the extra IdWrongTypeException in the throws clause reflects.
            ejb.complete(activityInstanceIdString);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
            // IdWrongTypeException appears only in the String-ID overloads of complete. It goes
            // through the same record-and-rethrow path as the other checked exceptions.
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
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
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
                // Index 146, matching preInvoke in this method.
                container.postInvoke(this, 146, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Runs whether or not postInvoke threw.
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete


    /**
     * Complete an activity instance with an output message.
     *
     * @param activityInstanceIdString
     *            the ID (in String format) of the activity instance.
     * @param message
     *            the output message wrapper.
     */
    public void complete(String activityInstanceIdString, ClientObjectWrapper message)
            throws ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array holds the ID string in slot 0 and the message wrapper in slot 1,
                // length 2.
                args = new Object[2];
                args[0] = activityInstanceIdString;
                args[1] = message;
            }
            // Index 147 marks the String-ID overload with a message.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             147, s,
                                                                                             args);

            // Both arguments go to the bean as the same references the caller passed.
            ejb.complete(activityInstanceIdString,
                         message);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
            // This overload carries the widest checked set so far: the message-related exceptions
            // plus IdWrongTypeException, ten catch blocks in all before the unchecked handlers.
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
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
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
                // Index 147, equal to the preInvoke call above.
                container.postInvoke(this, 147, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete


    /**
     * Complete an activity instance with an output message.
     *
     * @param activityInstanceIdString
     *            the ID (in String format) of the activity instance.
     * @param message
     *            the output message wrapper.
     * @param messageName
     *            the name passed on to the bean together with the message.
     */
    public void complete(String activityInstanceIdString, ClientObjectWrapper message,
                         String messageName)
            throws ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Length 3: slot 0 is the ID string, slot 1 the message and slot 2 the message
                // name. Both slot 0 and slot 2 are Strings, so a swap between them would still
                // compile.
                args = new Object[3];
                args[0] = activityInstanceIdString;
                args[1] = message;
                args[2] = messageName;
            }
            // Index 148 is the last complete overload. The createStoredQuery methods continue from
            // 149.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             148, s,
                                                                                             args);

            // The parameter order must match the bean method. The two String arguments cannot be
            // told apart by type, so only their position keeps them correct.
            ejb.complete(activityInstanceIdString,
                         message,
                         messageName);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
            // Recorded and rethrown like the other declared checked exceptions.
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
        catch (javax.ejb.EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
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
                // Index 148, matching preInvoke.
                container.postInvoke(this, 148, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Releases s on every path out of the method.
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete


    /**
     * Creates a stored query.
     *
     * @param qName
     *            the name of the stored query.
     * @param qDescription
     *            the description.
     * @param queryString
     *            the query.
     * @param targetMemberID
     *            the ID of the member against which the query is to be executed.
     * @param pageSize
     *            the page size.
     * @param timeZone
     *            the time zone in which this query is run.
     */
    public void createStoredQuery(String qName, String qDescription, String queryString,
                                  String targetMemberID, Integer pageSize, TimeZone timeZone)
            throws EngineNotAuthorizedException, EngineParameterNullException,
            InvalidLengthException, StoredQueryNameNotUniqueException, UnexpectedFailureException,
            EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots in declaration order. pageSize is a boxed Integer and is stored as is,
                // so a null page size reaches preInvoke as a null slot, not a default number.
                args = new Object[6];
                args[0] = qName;
                args[1] = qDescription;
                args[2] = queryString;
                args[3] = targetMemberID;
                args[4] = pageSize;
                args[5] = timeZone;
            }
            // Index 149 marks the six-argument createStoredQuery overload.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             149, s,
                                                                                             args);

            // Four consecutive String parameters precede pageSize. Reordering any of them would
            // still compile, so the order here must be kept in step with the bean method by
            // reading.
            ejb.createStoredQuery(qName,
                                  qDescription,
                                  queryString,
                                  targetMemberID,
                                  pageSize,
                                  timeZone);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // This overload records and rethrows five checked types, starting with
            // EngineNotAuthorizedException, as its throws clause lists.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException e)
        {
            // Anything outside the five declared types, including runtime exceptions from the
            // bean, is handled here and below as unchecked.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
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
                // Index 149, matching preInvoke.
                container.postInvoke(this, 149, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Returns s after postInvoke, even if postInvoke failed.
                container.putEJSDeployedSupport(s);
            }
        }
    } // createStoredQuery


    /**
     * Creates a stored query from query parameters.
     *
     * @param qName
     *            the name of the stored query.
     * @param qDescription
     *            the description.
     * @param queryString
     *            the query.
     * @param pageSize
     *            the page size.
     * @param timeZone
     *            the time zone in which this query is run.
     * @param parameters
     *            the query parameters.
     */
    public void createStoredQuery(String qName, String qDescription, String queryString,
                                  String owner, Integer pageSize, TimeZone timeZone,
                                  List parameters, String resultFields)
            throws EngineParameterNullException, InvalidLengthException, InvalidParameterException,
            StoredQueryNameNotUniqueException, UnexpectedFailureException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Eight slots: owner is in slot 3 and pageSize in slot 4, with parameters at slot
                // 6 and resultFields last at slot 7.
                args = new Object[8];
                args[0] = qName;
                args[1] = qDescription;
                args[2] = queryString;
                args[3] = owner;
                args[4] = pageSize;
                args[5] = timeZone;
                args[6] = parameters;
                args[7] = resultFields;
            }
            // Index 150 marks the eight-argument overload.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             150, s,
                                                                                             args);

            // The parameters List is passed as the same raw List reference. The wrapper does not
            // copy it, so the bean sees any later change the caller makes to that list.
            ejb.createStoredQuery(qName,
                                  qDescription,
                                  queryString,
                                  owner,
                                  pageSize,
                                  timeZone,
                                  parameters,
                                  resultFields);
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // This catch list has no EngineNotAuthorizedException, matching this overload's throws
            // clause. Only the five listed types take the record-and-rethrow path.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidParameterException ex)
        {
            // InvalidParameterException is recorded and rethrown unchanged, like the other checked
            // types in this overload.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException e)
        {
            // As elsewhere, failures outside the declared set are recorded on s and not rethrown
            // from this block.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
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
                // Index 150, equal to the preInvoke index above.
                container.postInvoke(this, 150, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Releases s last.
                container.putEJSDeployedSupport(s);
            }
        }
    } // createStoredQuery


    /**
     * Creates a stored query from query parameters.
     *
     * @param qName
     *            the name of the stored query.
     * @param qDescription
     *            the description.
     * @param queryString
     *            the query.
     * @param pageSize
     *            the page size.
     * @param timeZone
     *            the time zone in which this query is run.
     * @param parameters
     *            the query parameters.
     */
    public void createStoredQuery(String qName, String qDescription, String queryString,
                                  String owner, String resultFields, Integer pageSize,
                                  TimeZone timeZone, List parameters, String label)
            throws EngineNotAuthorizedException, EngineParameterNullException,
            InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException,
            UnexpectedFailureException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Nine slots, in an order that differs from the eight-argument overload. Here
                // resultFields sits in slot 4 and pageSize in slot 5, whereas the other overload
                // puts pageSize in slot 4 and resultFields in slot 7. The label comes last in slot
                // 8.
                args = new Object[9];
                args[0] = qName;
                args[1] = qDescription;
                args[2] = queryString;
                args[3] = owner;
                args[4] = resultFields;
                args[5] = pageSize;
                args[6] = timeZone;
                args[7] = parameters;
                args[8] = label;
            }
            // Index 151 marks the nine-argument overload and is the highest index used by the
            // methods here.
            com.ibm.bpe.framework.BusinessFlowManagerBean ejb =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) (Object) container.preInvoke(this,
                                                                                             151, s,
                                                                                             args);

            // qName, qDescription, queryString, owner and resultFields are all Strings, so
            // swapping any two would still compile. The order must be checked against the bean
            // method by reading.
            ejb.createStoredQuery(qName,
                                  qDescription,
                                  queryString,
                                  owner,
                                  resultFields,
                                  pageSize,
                                  timeZone,
                                  parameters,
                                  label);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // The checked set here is the union of the two other createStoredQuery overloads'
            // lists: six types, each recorded on s before rethrow.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidParameterException ex)
        {
            // InvalidParameterException is caught after InvalidLengthException. Each type has its
            // own identical handler, so the catch order does not change the outcome for these
            // checked types.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException e)
        {
            // Unchecked failures are recorded, leaving the decision about them to postInvoke with
            // s.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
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
                // Index 151, matching preInvoke in this method.
                container.postInvoke(this, 151, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // s goes back to the container on every path out of the method.
                container.putEJSDeployedSupport(s);
            }
        }
    } // createStoredQuery
} // EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
