package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper for the business flow manager bean. Each method follows one pattern: take a
 * context from the container, call preInvoke, delegate to the bean, record any exception, then
 * call postInvoke and return the context in nested finally blocks. The integer passed to preInvoke
 * and postInvoke identifies the method to the container. Each overload has its own value, 276 to
 * 283.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    /**
     * String-id overload of rescheduleTimer, registered as method 277. It declares
     * IdWrongTypeException and the AIID overload does not, so a string id can evidently be of the
     * wrong kind as well as malformed.
     */
    @Override
    public void rescheduleTimer(String aiid, TimerSpecification tpDef)
            throws ArchiveUnsupportedOperationException, EngineAmbiguousOnAlarmBranchException, EngineCalendarNotFoundException,
            EngineInvalidDurationException, EngineNoExpirationDefinedException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
            EJBException
    {
        BusinessFlowManagerBean beanRef;
        // Starts as null and is set before the try block. If getEJSDeployedSupport throws, the
        // finally block never runs and nothing is released.
        EJSDeployedSupport     ejsS       = null;

        // Allocate a context object from the container.
        ejsS = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments. preInvoke must accept a null array
        // in that case.
        Object[] args = null;

        try
        {

            // The argument array is built only when the container reports that its authorization
            // check needs the call arguments. This avoids allocating it on every call.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array has one slot per bean parameter, in declaration order (aiid first,
                // then tpDef). The container reads the arguments by position.
                args = new Object[2];
                args[0] = aiid;
                args[1] = tpDef;

            }

            // Invoke preInvoke on the container.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                                                   277,
                                                   ejsS,
                                                   args);
            // Call the Enterprise Bean
            beanRef.rescheduleTimer(aiid, tpDef);
        }
        catch (ArchiveUnsupportedOperationException e)
        {
            // The checked exception is recorded on the context before it is rethrown. postInvoke
            // in the finally block therefore sees it as an application exception, not a system
            // failure.
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineAmbiguousOnAlarmBranchException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineCalendarNotFoundException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineInvalidDurationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNoExpirationDefinedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNotAuthorizedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineParameterNullException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineSchedulerException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineSchedulerNotFoundException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongKindException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongStateException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongTypeException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (RemoteException e)
        {
            // A RemoteException is recorded as unchecked. The finally block still runs postInvoke
            // and releases the context.
            ejsS.setUncheckedException(e);
        }
        catch (EJBException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Save unchecked exception
            ejsS.setUncheckedException(e);
            // Any other Throwable, including runtime exceptions and errors, is recorded as
            // unchecked first. It then reaches the remote client wrapped in a RemoteException with
            // the original as its cause.
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // postInvoke uses the same method id as preInvoke (277). If the two values differ, the
            // container pairs the wrong method's state.
            try {
                // postInvoke runs on every path: normal return, rethrown checked exception, or
                // wrapped failure. It sees whichever exception was recorded on the context.
                container.postInvoke(this,
                                     277,
                                     ejsS);
            } finally {
                    // Release the method context object.
                container.putEJSDeployedSupport(ejsS);
            }
        }

    }

    /**
     * AIID overload of rescheduleTimer, registered as method 276. It is paired with 276 again in
     * postInvoke below.
     */
    @Override
    public void rescheduleTimer(AIID aiid, TimerSpecification tpDef) throws ArchiveUnsupportedOperationException,
            EngineAmbiguousOnAlarmBranchException, EngineCalendarNotFoundException, EngineInvalidDurationException,
            EngineNoExpirationDefinedException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException,
            EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef;
        EJSDeployedSupport     ejsS       = null;

        // Allocate a context object from the container.
        ejsS = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try
        {


            // This is the same conditional argument capture as in the String overload. Here it
            // holds the typed AIID instead of a string.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = aiid;
                args[1] = tpDef;

            }


            // Invoke preInvoke on the container.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                                                   276,
                                                   ejsS, args);
            // Call the Enterprise Bean
            beanRef.rescheduleTimer(aiid, tpDef);
        }
        catch (ArchiveUnsupportedOperationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineAmbiguousOnAlarmBranchException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineCalendarNotFoundException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineInvalidDurationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNoExpirationDefinedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNotAuthorizedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineParameterNullException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineSchedulerException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineSchedulerNotFoundException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongKindException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongStateException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (RemoteException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (EJBException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Save unchecked exception
            ejsS.setUncheckedException(e);
            // Unknown failures are wrapped so the client always receives a RemoteException with
            // the cause attached.
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // The nested finally returns the context to the container even if postInvoke itself
            // throws.
            try {
                container.postInvoke(this,
                                     276,
                                     ejsS);
            } finally {
                    // Release the method context object.
                container.putEJSDeployedSupport(ejsS);
            }
        }

    }

    /**
     * String-id overload of restart, method 279. ProcessException is caught after the more
     * specific engine and id exceptions, so each listed type is recorded under its own clause.
     */
    @Override
    public void restart(String id) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, RemoteException,
            EJBException
    {
        BusinessFlowManagerBean beanRef;
        EJSDeployedSupport     ejsS       = null;

        // Allocate a context object from the container.
        ejsS = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single-slot array holds the id, matching the bean method's one parameter.
                args = new Object[1];
                args[0] = id;

            }

            // Invoke preInvoke on the container.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                                                   279,
                                                   ejsS, args);
            // Call the Enterprise Bean
            beanRef.restart(id);
        }
        catch (ArchiveUnsupportedOperationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNotAuthorizedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineProcessModelStoppedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongKindException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongStateException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongTypeException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ProcessException e)
        {
            // ProcessException is recorded and rethrown like the other checked exceptions.
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (RemoteException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (EJBException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Save unchecked exception
            ejsS.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // Method id 279 must match the value given to preInvoke above.
            try {
                container.postInvoke(this,
                                     279,
                                     ejsS);
            } finally {
                    // Release the method context object.
                container.putEJSDeployedSupport(ejsS);
            }
        }

    }

    /**
     * PIID overload of restart, method 278. It lacks IdWrongTypeException because the id already
     * arrives typed.
     */
    @Override
    public void restart(PIID pid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef;
        EJSDeployedSupport     ejsS       = null;

        // Allocate a context object from the container.
        ejsS = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single-slot array holds the PIID when the container needs arguments for its
                // check.
                args = new Object[1];
                args[0] = pid;

            }

            // Invoke preInvoke on the container.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                                                   278,
                                                   ejsS, args);
            // Call the Enterprise Bean
            beanRef.restart(pid);
        }
        catch (ArchiveUnsupportedOperationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNotAuthorizedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineProcessModelStoppedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongKindException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongStateException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ProcessException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (RemoteException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (EJBException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Save unchecked exception
            ejsS.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // The finally pairing uses 278, the same id given to preInvoke.
            try {
                container.postInvoke(this,
                                     278,
                                     ejsS);
            } finally {
                    // Release the method context object.
                container.putEJSDeployedSupport(ejsS);
            }
        }

    }

    /**
     * String-id overload of resume, method 281.
     */
    @Override
    public void resume(String id) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef;
        EJSDeployedSupport     ejsS       = null;

        // Allocate a context object from the container.
        ejsS = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single-slot array holds the string id.
                args = new Object[1];
                args[0] = id;

            }

            // Invoke preInvoke on the container.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                                                   281,
                                                   ejsS, args);
            // Call the Enterprise Bean
            beanRef.resume(id);
        }
        catch (ArchiveUnsupportedOperationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNotAuthorizedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongKindException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongStateException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongTypeException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (RemoteException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (EJBException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Save unchecked exception
            ejsS.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // postInvoke with 281 closes the preInvoke for 281. The context is released even if
            // postInvoke fails.
            try {
                container.postInvoke(this,
                                     281,
                                     ejsS);
            } finally {
                    // Release the method context object.
                container.putEJSDeployedSupport(ejsS);
            }
        }

    }

    /**
     * PIID overload of resume, method 280.
     */
    @Override
    public void resume(PIID pid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
            EJBException
    {
        BusinessFlowManagerBean beanRef;
        EJSDeployedSupport     ejsS       = null;

        // Allocate a context object from the container.
        ejsS = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single-slot array holds the PIID.
                args = new Object[1];
                args[0] = pid;

            }

            // Invoke preInvoke on the container.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                                                   280,
                                                   ejsS, args);
            // Call the Enterprise Bean
            beanRef.resume(pid);
        }
        catch (ArchiveUnsupportedOperationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNotAuthorizedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongKindException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineWrongStateException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (RemoteException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (EJBException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Save unchecked exception
            ejsS.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // Method id 280 must match preInvoke.
            try {
                container.postInvoke(this,
                                     280,
                                     ejsS);
            } finally {
                    // Release the method context object.
                container.putEJSDeployedSupport(ejsS);
            }
        }

    }

    /**
     * String-id overload of sendMessage, method 283. Each of the three ids and the message wrapper
     * are passed through to the bean unchanged.
     */
    @Override
    public void sendMessage(String piid, String vtid, String atid, ClientObjectWrapper msg)
            throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdAndCorrelationSetMismatchException,
            IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException,
            ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {

        BusinessFlowManagerBean beanRef;
        EJSDeployedSupport ejsS = null;

        // Allocate a context object from the container.
        ejsS = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in parameter order (piid, vtid, atid, msg), so the container sees the
                // same positions as the bean signature.
                args = new Object[4];
                args[0] = piid;
                args[1] = vtid;
                args[2] = atid;
                args[3] = msg;
            }

            // Invoke preInvoke on the container.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 283,
                    ejsS, args);
            // Call the Enterprise Bean
            beanRef.sendMessage(piid, vtid, atid, msg);
        }
        catch (ArchiveUnsupportedOperationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNotAuthorizedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdAndCorrelationSetMismatchException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongTypeException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (MissingPartsException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ProcessInstanceNotUniqueException e)
        {
            // ProcessInstanceNotUniqueException has its own clause before ProcessException. It is
            // recorded and rethrown as itself.
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ProcessException e)
        {
            // ProcessException comes last among the checked clauses. Exceptions matched by an
            // earlier clause never reach it.
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (RemoteException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (EJBException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Save unchecked exception
            ejsS.setUncheckedException(e);
            // A failure outside the declared checked types becomes a RemoteException carrying the
            // original cause.
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                // Method id 283 must match preInvoke. The inner try guarantees the context is
                // returned afterwards.
                container.postInvoke(this, 283, ejsS);
            }
            finally
            {
                // Release the method context object.
                container.putEJSDeployedSupport(ejsS);
            }
        }
    }

    /**
     * Typed-id overload of sendMessage (PIID, VTID, ATID), method 282. It omits
     * IdWrongTypeException, unlike the String form.
     */
    @Override
    public void sendMessage(PIID piid, VTID vtid, ATID atid, ClientObjectWrapper msg) throws ArchiveUnsupportedOperationException,
            EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException,
            ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException,
            EJBException
    {
        BusinessFlowManagerBean beanRef;
        EJSDeployedSupport     ejsS       = null;

        // Allocate a context object from the container.
        ejsS = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in the same positional order as the bean parameters.
                args = new Object[4];
                args[0] = piid;
                args[1] = vtid;
                args[2] = atid;
                args[3] = msg;
            }

            // Invoke preInvoke on the container.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
                                                   282,
                                                   ejsS, args);
            // Call the Enterprise Bean
            beanRef.sendMessage(piid, vtid, atid, msg);
        }
        catch (ArchiveUnsupportedOperationException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (EngineNotAuthorizedException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdAndCorrelationSetMismatchException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (MissingPartsException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ProcessInstanceNotUniqueException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (ProcessException e)
        {
            ejsS.setCheckedException(e);
            // throw the exception to the client
            throw e;
        }
        catch (RemoteException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (EJBException e)
        {
            ejsS.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Save unchecked exception
            ejsS.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // postInvoke with 282 pairs with preInvoke for this overload. The context is always
            // put back, even when postInvoke throws.
            try {
                container.postInvoke(this,
                                     282,
                                     ejsS);
            } finally {
                    // Release the method context object.
                container.putEJSDeployedSupport(ejsS);
            }
        }

    }
}
