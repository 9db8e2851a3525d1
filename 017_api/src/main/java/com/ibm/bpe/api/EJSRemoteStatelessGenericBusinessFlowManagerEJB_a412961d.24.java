/*
 * Exposes the business flow manager's skip, skipAndJump and suspend operations to remote callers
 * by routing each call through the EJB container held in the inherited container field. Every
 * method follows the same sequence: borrow an EJSDeployedSupport, pack the arguments for JACC when
 * the container asks for them, call preInvoke to obtain the BusinessFlowManagerBean, delegate to
 * it, then run postInvoke and return the support object in nested finally blocks. The support
 * object is the state shared by the container calls of one invocation, and it records whether the
 * bean raised a declared (checked) exception or anything else. Each method passes one number to
 * both preInvoke and postInvoke, and that number differs between methods, overloads included (220
 * through 228).
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager with no logic of its own: each method reaches the bean only
 * through the container, so any new or changed method must keep the same get, preInvoke, delegate,
 * postInvoke and put order around its bean call.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
    /**
     * Skips the object identified by the string pId, passing number 220 to both container calls.
     * The eight declared engine exceptions reach the caller unchanged, while any other failure is
     * recorded as unchecked.
     */
    public void skip(String pId)
                        throws EngineNotAuthorizedException,
                               EngineProcessWrongBuildVersionException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               IdWrongTypeException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        // Obtained before the try, so if this call itself fails, no postInvoke or put runs. Once
        // it succeeds, the finally block below guarantees the object is handed back to the
        // container.
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that JACC needs the arguments, and in that case
        // null is what preInvoke receives.
        Object[] EJS_ArbtArgs = null;

        try
        {

            // Evaluated inside the try, so an exception thrown here is still caught by the
            // Throwable handler and still followed by postInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for the single parameter, so the array length always equals the
                // method's parameter count.
                EJS_ArbtArgs = new Object[1];
                EJS_ArbtArgs[0] = (Object) pId;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 220, EJS_s, EJS_ArbtArgs)).skip(pId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Recorded as a checked exception, meaning one the interface declares, then the same
            // instance is rethrown so the client sees its original type and message.
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // RemoteException has its own handler ahead of Throwable, so it is recorded as
            // unchecked and is never wrapped inside another RemoteException.
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            // EJBException also has a dedicated handler before Throwable and goes to
            // setUncheckedException, not setCheckedException, even though the method's throws
            // clause lists it.
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Reached by anything not matched above. Examples are a runtime exception from the
            // bean, or a ClassCastException if preInvoke returns something that is not a
            // BusinessFlowManagerBean. The throwable is recorded, then wrapped with itself kept as
            // the cause.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke must receive the same number and support object that preInvoke got, so
            // that the container closes the same invocation it opened. Changing one number without
            // the other would mismatch the pair.
            try 
            {
                container.postInvoke(this, 220, EJS_s);
            }
            finally
            {
                // Inner finally returns the support object even when postInvoke throws. Without
                // it, a failing postInvoke would keep the object from going back to the container.
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

    /**
     * Skips the activity named pActivityName within the object identified by pId, using number
     * 221. Compared with skip(String), it also declares ambiguous-activity, unknown-activity and
     * null-parameter exceptions.
     */
    public void skip(String pId, String pActivityName)
                        throws EngineAmbiguousActivityException,
                               EngineNotAuthorizedException,
                               EngineParameterNullException,
                               EngineProcessWrongBuildVersionException,
                               EngineUnknownActivityException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               IdWrongTypeException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        Object[] EJS_ArbtArgs = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Index 0 holds pId and index 1 holds pActivityName, the same order in which the
                // bean method receives them.
                EJS_ArbtArgs = new Object[2];
                EJS_ArbtArgs[0] = (Object) pId;
                EJS_ArbtArgs[1] = (Object) pActivityName;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 221, EJS_s, EJS_ArbtArgs)).skip(pId, pActivityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            // Each declared engine exception has a handler placed above the RemoteException,
            // EJBException and Throwable handlers, so none of them reaches the wrapping path.
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // A RemoteException from the bean or from preInvoke lands here and is marked
            // unchecked. It is kept apart from the engine exceptions, which are marked checked.
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Turns any undeclared throwable into a RemoteException, which this method declares.
            // The cause chain keeps the original for diagnosis.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try 
            {
                // Runs on every path out of the try, normal return and every catch alike, always
                // with 221.
                container.postInvoke(this, 221, EJS_s);
            }
            finally
            {
                // Returning the support object here, after postInvoke, keeps the order get,
                // preInvoke, postInvoke, put.
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

    /**
     * Skips the activity instance given by pAIID and jumps to pTargetActivityName, using number
     * 222. Unlike the string-id overload, it does not declare IdWrongTypeException, but it does
     * declare EngineUnsupportedJumpException.
     */
    public void skipAndJump(AIID pAIID, String pTargetActivityName)
                        throws EngineAmbiguousActivityException,
                               EngineNotAuthorizedException,
                               EngineParameterNullException,
                               EngineProcessWrongBuildVersionException,
                               EngineUnknownActivityException,
                               EngineUnsupportedJumpException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        Object[] EJS_ArbtArgs = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The AIID object and the target name go into slots 0 and 1 as references, in
                // parameter order.
                EJS_ArbtArgs = new Object[2];
                EJS_ArbtArgs[0] = (Object) pAIID;
                EJS_ArbtArgs[1] = (Object) pTargetActivityName;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 222, EJS_s, EJS_ArbtArgs)).skipAndJump(pAIID, pTargetActivityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex)
        {
            // The unsupported-jump case is specific to the two skipAndJump methods. Like the other
            // declared exceptions, it is recorded as checked and rethrown unchanged.
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any throwable from preInvoke, the cast or skipAndJump that is not listed above is
            // recorded as unchecked before being wrapped.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try 
            {
                // The same number, 222, must close the invocation that preInvoke opened.
                container.postInvoke(this, 222, EJS_s);
            }
            finally
            {
                // Executed even if postInvoke fails, so the support object borrowed at the start
                // of the method always goes back.
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

    /**
     * String-id form of skipAndJump, using number 223. It declares the AIID overload's exceptions
     * plus IdWrongTypeException, which the string form can raise when the id is of the wrong kind.
     */
    public void skipAndJump(String pId, String pTargetActivityName)
                        throws EngineAmbiguousActivityException,
                               EngineNotAuthorizedException,
                               EngineParameterNullException,
                               EngineProcessWrongBuildVersionException,
                               EngineUnknownActivityException,
                               EngineUnsupportedJumpException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               IdWrongTypeException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        Object[] EJS_ArbtArgs = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // pId and pTargetActivityName fill slots 0 and 1. No boxing is needed because both
                // are already objects.
                EJS_ArbtArgs = new Object[2];
                EJS_ArbtArgs[0] = (Object) pId;
                EJS_ArbtArgs[1] = (Object) pTargetActivityName;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 223, EJS_s, EJS_ArbtArgs)).skipAndJump(pId, pTargetActivityName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // The string-id overloads are the only ones here that declare IdWrongTypeException,
            // and each gives it its own checked-exception handler.
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Wrapping means the client sees a RemoteException whose cause is the original
            // throwable, not the bean's own exception type.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try 
            {
                // Paired with the preInvoke call above through number 223.
                container.postInvoke(this, 223, EJS_s);
            }
            finally
            {
                // The inner finally ensures the put happens after postInvoke whether or not
                // postInvoke completes normally.
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

    /**
     * Suspends the process instance given by pPIID with no wake-up argument, using number 224. It
     * declares six engine exceptions, none of them scheduler related.
     */
    public void suspend(PIID pPIID)
                        throws EngineNotAuthorizedException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        Object[] EJS_ArbtArgs = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Single slot holding the PIID reference.
                EJS_ArbtArgs = new Object[1];
                EJS_ArbtArgs[0] = (Object) pPIID;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 224, EJS_s, EJS_ArbtArgs)).suspend(pPIID);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // Marked unchecked. Whatever the container does with that flag happens in postInvoke,
            // which the finally block still runs.
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Undeclared throwables share one wrapping path across all nine methods, so callers
            // only ever see a declared engine exception, a RemoteException or an EJBException from
            // the handlers shown.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try 
            {
                // Number 224 matches the preInvoke call.
                container.postInvoke(this, 224, EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

    /**
     * Suspends pPIID with an int numberOfDays, using number 225. It additionally declares the
     * scheduler exceptions and InvalidParameterValueException, reflecting that the bean can reject
     * the day count.
     */
    public void suspend(PIID pPIID, int numberOfDays)
                        throws EngineNotAuthorizedException,
                               EngineSchedulerException,
                               EngineSchedulerNotFoundException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               InvalidParameterValueException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        Object[] EJS_ArbtArgs = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJS_ArbtArgs = new Object[2];
                EJS_ArbtArgs[0] = (Object) pPIID;
                // The primitive int is boxed because the argument array holds only objects. new
                // Integer creates a fresh instance each call, so for example 3 becomes an Integer
                // with value 3 in slot 1.
                EJS_ArbtArgs[1] = (Object) new Integer(numberOfDays);
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 225, EJS_s, EJS_ArbtArgs)).suspend(pPIID, numberOfDays);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException ex)
        {
            // InvalidParameterValueException appears only in this overload. It is recorded as
            // checked and rethrown like the others.
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded as unchecked before wrapping, so the container's record reflects the
            // original throwable rather than the RemoteException that replaces it.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try 
            {
                // Closes invocation 225 regardless of which handler ran.
                container.postInvoke(this, 225, EJS_s);
            }
            finally
            {
                // Last step of every path. The support object must not be used after this call.
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

    /**
     * Suspends pPIID with three string arguments param1, param2 and param3, using number 226. This
     * is the only method here that declares EngineCalendarNotFoundException.
     */
    public void suspend(PIID pPIID, String param1, String param2, String param3)
                        throws EngineCalendarNotFoundException,
                               EngineNotAuthorizedException,
                               EngineParameterNullException,
                               EngineSchedulerException,
                               EngineSchedulerNotFoundException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        Object[] EJS_ArbtArgs = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: the PIID first, then param1, param2 and param3 in declaration order,
                // so slot index equals parameter position.
                EJS_ArbtArgs = new Object[4];
                EJS_ArbtArgs[0] = (Object) pPIID;
                EJS_ArbtArgs[1] = (Object) param1;
                EJS_ArbtArgs[2] = (Object) param2;
                EJS_ArbtArgs[3] = (Object) param3;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 226, EJS_s, EJS_ArbtArgs)).suspend(pPIID, param1, param2, param3);
        }
        catch (com.ibm.bpe.api.EngineCalendarNotFoundException ex)
        {
            // Recorded as checked and rethrown as the same instance, so the client can catch the
            // calendar-not-found case by type.
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Same wrapping rule as the other methods: the throwable is recorded first, then it
            // becomes the cause of the thrown RemoteException.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try 
            {
                // Number 226 matches the preInvoke call for this overload.
                container.postInvoke(this, 226, EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

    /**
     * Suspends pPIID until the Calendar nextWakeupime, using number 227. It declares
     * EngineParameterNullException alongside the scheduler exceptions, but not
     * InvalidParameterValueException.
     */
    public void suspend(PIID pPIID, Calendar nextWakeupime)
                        throws EngineNotAuthorizedException,
                               EngineParameterNullException,
                               EngineSchedulerException,
                               EngineSchedulerNotFoundException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        Object[] EJS_ArbtArgs = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJS_ArbtArgs = new Object[2];
                EJS_ArbtArgs[0] = (Object) pPIID;
                // Slot 1 holds a reference to the same Calendar object that is then passed to the
                // bean, because array assignment does not copy it.
                EJS_ArbtArgs[1] = (Object) nextWakeupime;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 227, EJS_s, EJS_ArbtArgs)).suspend(pPIID, nextWakeupime);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // The null-parameter exception from the bean is recorded as checked and rethrown, like
            // every other declared engine exception.
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Undeclared throwables, including runtime failures inside the bean's suspend, are
            // recorded and then wrapped with the original as cause.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try 
            {
                // Closes invocation 227 on every exit path.
                container.postInvoke(this, 227, EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

    /**
     * Suspends the object identified by the string pId, using number 228. It declares the same
     * exceptions as suspend(PIID) plus IdWrongTypeException.
     */
    public void suspend(String pId)
                        throws EngineNotAuthorizedException,
                               EngineWrongKindException,
                               EngineWrongStateException,
                               IdWrongFormatException,
                               IdWrongTypeException,
                               ObjectDoesNotExistException,
                               UnexpectedFailureException,
                               RemoteException,
                               EJBException
    {
        EJSDeployedSupport EJS_s = container.getEJSDeployedSupport(this);
        Object[] EJS_ArbtArgs = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJS_ArbtArgs = new Object[1];
                // Single slot holding pId, present only when the container asks for JACC
                // arguments.
                EJS_ArbtArgs[0] = (Object) pId;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 228, EJS_s, EJS_ArbtArgs)).suspend(pId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // Checked handler for the string-id type error. It rethrows the original instance
            // after recording it.
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Catches what remains after the declared and container exception handlers, records
            // it, and replaces it with a RemoteException carrying it as the cause.
            EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try 
            {
                // Number 228 pairs this postInvoke with the preInvoke call above.
                container.postInvoke(this, 228, EJS_s);
            }
            finally
            {
                // Returns the support object after postInvoke, even if postInvoke throws, ending
                // the borrow that began at the top of the method.
                container.putEJSDeployedSupport(EJS_s);
            }
        }
    }

}
