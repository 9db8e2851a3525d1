package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Local wrapper that forwards each LocalBusinessFlowManager call to a BusinessFlowManagerBean
 * obtained from the container. Every method follows the same pattern: get s, build the arguments
 * array if needed, call preInvoke, call the bean, record any exception on s, then run postInvoke
 * and hand s back.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Forwards initializeCorrelationSet to the bean. The method_id value is passed to both
     * preInvoke and postInvoke, so the two calls must always use the same value.
     */
    public void initializeCorrelationSet(String string,
            CorrelationSetInstanceData correlationSetInstanceData)
            throws ArchiveUnsupportedOperationException,
            EngineCorrelationSetAlreadyInitializedException,
            EngineCorrelationSetDoesNotExistException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineWrongStateException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            InvalidPropertyAliasTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException {
        // local variables
        final int method_id = 272;
        // s is fetched before the try so the finally block can always release it. If this call
        // itself fails, nothing has been acquired and there is nothing to release.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // This stays null when JACC does not need the arguments, and preInvoke then receives null.
        Object ivParameters[] = null;
        try {
            // If the JACC is enabled & needs the arguments, create an array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The call to initialize correlation
                // set has two parameters. Create the array with a capacity of 2
                // before we set the values for the array.
                ivParameters = new Object[2];
                // The slot order must match the parameter order of the method, so index 0 is the
                // first parameter.
                ivParameters[0] = string;
                ivParameters[1] = correlationSetInstanceData;
            }
            // This must come before the bean call because preInvoke is what returns the bean
            // instance. If the cast fails, the ClassCastException falls to the Throwable catch
            // below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                    .preInvoke(this, method_id, s, ivParameters);
            beanRef.initializeCorrelationSet(string, correlationSetInstanceData);

        } catch (ArchiveUnsupportedOperationException e) {
            // A declared checked exception is recorded on s and then rethrown unchanged, so the
            // caller receives the type named in the throws clause.
            s.setCheckedException(e);
            throw e;
        } catch (EngineCorrelationSetAlreadyInitializedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineCorrelationSetDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        } catch (InvalidPropertyAliasTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // EJBException has to be caught before Throwable, because Java rejects a subclass
            // catch that follows its superclass. It is recorded on s and not rethrown in this
            // block.
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            // This catch compiles only because a call in the try declares RemoteException, since
            // the bean method itself does not.
            s.setUncheckedLocalException(e);
        } catch (Throwable e) {
            // Catches anything else, including other runtime exceptions and errors, and records it
            // on s as an unchecked local exception.
            s.setUncheckedLocalException(e);
        } finally {
            // postInvoke runs on every path, including when preInvoke or the bean call threw.
            try {
                container.postInvoke(this, method_id, s);
            } catch (RemoteException e) {
                // A RemoteException from postInvoke is recorded on the same s as failures from the
                // call itself.
                s.setUncheckedLocalException(e);
            } finally {
                // The inner finally returns s even when postInvoke throws something other than
                // RemoteException. s must not be used after this line.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards jump for an activity given as an AIID. Its method_id (273) differs from the String
     * overload (274), and in the calls shown that id is the only thing distinguishing the two
     * overloads.
     */
    public void jump(AIID aiid,
            String string)
            throws ArchiveUnsupportedOperationException,
            EngineActivityMultipleJumpRequestsException,
            EngineAmbiguousActivityException, EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException,
            EngineUnsupportedJumpException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            EJBException {
        // local variables
        final int method_id = 273;
        // s is taken before the try so the finally block can release it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object ivParameters[] = null;
        try {
            // If the JACC is enabled & needs the arguments, create an array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The call jump has two parameters. Create the array with a
                // capacity of 2 before we set the values for the array.
                ivParameters = new Object[2];
                // The AIID goes first and the string second, matching the parameter order.
                ivParameters[0] = aiid;
                ivParameters[1] = string;
            }

            // preInvoke uses this method's own id and returns the bean instance to call.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                    .preInvoke(this, method_id, s, ivParameters);
            beanRef.jump(aiid, string);

        } catch (ArchiveUnsupportedOperationException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineActivityMultipleJumpRequestsException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineAmbiguousActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineUnsupportedJumpException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                // postInvoke uses the same method_id (273) that was passed to preInvoke.
                container.postInvoke(this, method_id, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards jump for an activity given as a String. Unlike the AIID overload, it also declares
     * and passes through IdWrongTypeException.
     */
    public void jump(String string,
            String string1)
            throws ArchiveUnsupportedOperationException,
            EngineActivityMultipleJumpRequestsException,
            EngineAmbiguousActivityException, EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException, EngineUnsupportedJumpException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            EJBException {
        // local variables
        final int method_id = 274;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object ivParameters[] = null;
        try {
            // If the JACC is enabled & needs the arguments, create an array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The call jump has two parameters. Create the array with a
                // capacity of 2 before we set the values for the array.
                ivParameters = new Object[2];
                // The slot order follows the parameters: string first, then string1.
                ivParameters[0] = string;
                ivParameters[1] = string1;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                    .preInvoke(this, method_id, s, ivParameters);
            beanRef.jump(string, string1);

        } catch (ArchiveUnsupportedOperationException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineActivityMultipleJumpRequestsException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineAmbiguousActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineUnsupportedJumpException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // This catch exists only in the String overload, matching its throws clause.
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, method_id, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards newWorkList with six arguments. Only three checked exceptions are declared, so only
     * those three are rethrown, and every other failure goes to setUncheckedLocalException.
     */
    public void newWorkList(String string,
            String string1,
            String string2,
            String string3,
            Integer integer,
            TimeZone timeZone) throws EngineNotAuthorizedException,
            InvalidLengthException, UnexpectedFailureException, EJBException {
        // local variables
        final int method_id = 275;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object ivParameters[] = null;
        try {
            // If the JACC is enabled & needs the arguments, create an array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Six slots, one per parameter in declaration order. For example, integer goes in
                // index 4 and timeZone in index 5.
                ivParameters = new Object[6];
                ivParameters[0] = string;
                ivParameters[1] = string1;
                ivParameters[2] = string2;
                ivParameters[3] = string3;
                ivParameters[4] = integer;
                ivParameters[5] = timeZone;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                    .preInvoke(this, method_id, s, ivParameters);
            // All six arguments are passed in the same order used for ivParameters.
            beanRef.newWorkList(string, string1, string2, string3, integer, timeZone);
        } catch (EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, method_id, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards rescheduleTimer for an activity given as an AIID. Its method_id (276) is distinct
     * from the String overload (277).
     */
    public void rescheduleTimer(
            AIID aiid,
            TimerSpecification timerSpecification)
            throws ArchiveUnsupportedOperationException,
            EngineAmbiguousOnAlarmBranchException,
            EngineCalendarNotFoundException,
            EngineInvalidDurationException,
            EngineNoExpirationDefinedException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineSchedulerException,
            EngineSchedulerNotFoundException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            EJBException {
        // local variables
        final int method_id = 276;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object ivParameters[] = null;
        try {
            // If the JACC is enabled & needs the arguments, create an array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The call rescedule timer has two parameters. Create the array
                // with a capacity of 2 before we set the values for the array.
                ivParameters = new Object[2];
                // The AIID comes first and the timer specification second, matching the
                // parameters.
                ivParameters[0] = aiid;
                ivParameters[1] = timerSpecification;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                    .preInvoke(this, method_id, s, ivParameters);
            // preInvoke must already have run, since it supplied beanRef.
            beanRef.rescheduleTimer(aiid, timerSpecification);

        } catch (ArchiveUnsupportedOperationException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineAmbiguousOnAlarmBranchException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineCalendarNotFoundException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineInvalidDurationException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineNoExpirationDefinedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineSchedulerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineSchedulerNotFoundException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, method_id, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards rescheduleTimer for an activity given as a String. Besides the exceptions of the
     * AIID overload, it also declares IdWrongTypeException.
     */
    public void rescheduleTimer(
            String string,
            TimerSpecification timerSpecification)
            throws ArchiveUnsupportedOperationException,
            EngineAmbiguousOnAlarmBranchException,
            EngineCalendarNotFoundException, EngineInvalidDurationException,
            EngineNoExpirationDefinedException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineSchedulerException,
            EngineSchedulerNotFoundException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException {
        // local variables
        final int method_id = 277;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object ivParameters[] = null;
        try {
            // If the JACC is enabled & needs the arguments, create an array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The call rescedule timer has two parameters. Create the array
                // with a capacity of 2 before we set the values for the array.
                ivParameters = new Object[2];
                // The string comes first and the timer specification second, matching the
                // parameters.
                ivParameters[0] = string;
                ivParameters[1] = timerSpecification;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                    .preInvoke(this, method_id, s, ivParameters);
            beanRef.rescheduleTimer(string, timerSpecification);

        } catch (ArchiveUnsupportedOperationException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineAmbiguousOnAlarmBranchException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineCalendarNotFoundException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineInvalidDurationException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineNoExpirationDefinedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineSchedulerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineSchedulerNotFoundException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // This catch exists only in the String overload, matching its throws clause.
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, method_id, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards restart for a single PIID. Among the methods here, only this one also declares
     * ProcessException.
     */
    public void restart(PIID piid)
            throws ArchiveUnsupportedOperationException,
            EngineNotAuthorizedException,
            EngineProcessModelStoppedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            ProcessException,
            EJBException {
        // local variables
        final int method_id = 278;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object ivParameters[] = null;
        try {
            // If the JACC is enabled & needs the arguments, create an array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The call restart has one parameter. Create the array with a
                // capacity of 1 before we set the single parameter
                ivParameters = new Object[1];
                // There is one parameter, so the array has exactly one slot.
                ivParameters[0] = piid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                    .preInvoke(this, method_id, s, ivParameters);
            beanRef.restart(piid);

        } catch (ArchiveUnsupportedOperationException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelStoppedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            // ProcessException is recorded and rethrown like the other declared checked
            // exceptions.
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                // postInvoke uses the same method_id (278) that was passed to preInvoke.
                container.postInvoke(this, method_id, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                // s is handed back here whatever happened above.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
