package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSWrapper;

// Generated remote EJB wrapper for the business flow manager. Each method packs its
// arguments when JACC needs them, runs the container's pre-invoke and post-invoke hooks
// around the call to the bean, and records any checked or unchecked exception for the
// container.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSWrapper
        implements BusinessFlowManager {

    public void skipAndJump(AIID aiid, java.lang.String targetActivityName)
            throws ArchiveUnsupportedOperationException,
                   EngineAmbiguousActivityException,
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
                   java.rmi.RemoteException,
                   javax.ejb.EJBException {

        // The support object is taken from the container before the try block so that the finally
        // block always has an instance to pass to postInvoke and hand back. Each call takes one
        // and returns the same one.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the arguments. preInvoke then receives null instead of
        // an array, so callers must not assume args is filled.
        java.lang.Object[] args = null;

        try {
            // The arguments are packed only when the container reports that JACC needs them. The
            // array order must match the parameter order of skipAndJump(AIID, String): index 0 is
            // aiid and index 1 is targetActivityName.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[2];
                args[0] = aiid;
                args[1] = targetActivityName;
            }

            ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                    container.preInvoke(this, 309, deployedSupport, args)).skipAndJump(aiid, targetActivityName);

        } catch (ArchiveUnsupportedOperationException ex) {
            // A checked exception declared by the interface is recorded as checked and rethrown as
            // the same object, so the remote caller sees the bean's own exception type. Every
            // declared business exception below follows this pattern.
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineAmbiguousActivityException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineParameterNullException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineProcessWrongBuildVersionException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineUnknownActivityException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineUnsupportedJumpException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (javax.ejb.EJBException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (java.lang.Throwable ex) {
            // Anything not caught above is recorded as unchecked, then wrapped in a
            // RemoteException that keeps the original as its cause. This clause must stay last,
            // because a Throwable catch placed earlier would make the specific catch clauses
            // unreachable.
            deployedSupport.setUncheckedException(ex);

            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);

        } finally {
            // postInvoke runs on every path: normal return, rethrown checked exception, or wrapped
            // Throwable. It receives the same method id that preInvoke got, 309, and the two must
            // stay paired.
            try {
                container.postInvoke(this, 309, deployedSupport);
            } finally {
                // The nested finally returns the support object to the container even if
                // postInvoke itself throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * This overload takes the activity instance id as a String, so it also declares
     * IdWrongTypeException. It uses its own method id, 310, which differs from the AIID overload
     * and must be used for both preInvoke and postInvoke.
     */
    public void skipAndJump(java.lang.String activityInstanceId, java.lang.String targetActivityName)
            throws ArchiveUnsupportedOperationException,
                   EngineAmbiguousActivityException,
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
                   java.rmi.RemoteException,
                   javax.ejb.EJBException {

        // A fresh support object is obtained for each call and is given back in the inner finally
        // block below.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try {
            // Arguments are packed in declared order only when JACC needs them: index 0 is
            // activityInstanceId and index 1 is targetActivityName.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[2];
                args[0] = activityInstanceId;
                args[1] = targetActivityName;
            }

            ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                    container.preInvoke(this, 310, deployedSupport, args)).skipAndJump(activityInstanceId, targetActivityName);

        } catch (ArchiveUnsupportedOperationException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineAmbiguousActivityException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineParameterNullException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineProcessWrongBuildVersionException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineUnknownActivityException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineUnsupportedJumpException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongTypeException ex) {
            // IdWrongTypeException appears only in the String-id overloads. It is recorded as
            // checked and rethrown unchanged, like the other declared exceptions.
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (javax.ejb.EJBException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (java.lang.Throwable ex) {
            // Unexpected throwables are recorded, then rethrown as a RemoteException whose cause
            // is the original.
            deployedSupport.setUncheckedException(ex);

            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);

        } finally {
            // Method id 310 here must match the id passed to preInvoke for this overload.
            try {
                container.postInvoke(this, 310, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Single-argument suspend by PIID uses method id 311. Each overload has its own id, so adding
     * or reordering overloads means keeping these ids consistent with what the container expects.
     */
    public void suspend(PIID piid)
            throws ArchiveUnsupportedOperationException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try {
            // One argument means a one-element array: index 0 is piid.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                args[0] = piid;
            }

            ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                    container.preInvoke(this, 311, deployedSupport, args)).suspend(piid);

        } catch (ArchiveUnsupportedOperationException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (javax.ejb.EJBException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (java.lang.Throwable ex) {
            // Unexpected throwables are recorded, then wrapped so that the remote caller only ever
            // sees a declared exception type.
            deployedSupport.setUncheckedException(ex);

            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // postInvoke with id 311 runs whether suspend returned or threw.
                container.postInvoke(this, 311, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Timed suspend by PIID uses method id 312. It adds the scheduler and parameter-value
     * exceptions that the untimed overload does not declare.
     */
    public void suspend(PIID piid, int duration)
            throws ArchiveUnsupportedOperationException,
                   EngineNotAuthorizedException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try {
            // JACC receives Objects, so the primitive duration is boxed into an Integer at index
            // 1. For example, a duration of 60 becomes Integer 60, while the bean itself is still
            // called with the primitive int.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[2];
                args[0] = piid;
                args[1] = new Integer(duration);
            }

            ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                    container.preInvoke(this, 312, deployedSupport, args)).suspend(piid, duration);

        } catch (ArchiveUnsupportedOperationException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineSchedulerException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineSchedulerNotFoundException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (InvalidParameterValueException ex) {
            // InvalidParameterValueException is declared only by the int-duration overloads. It is
            // recorded as checked and rethrown as the same object.
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (javax.ejb.EJBException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (java.lang.Throwable ex) {
            // Unexpected throwables are recorded as unchecked and then wrapped in a
            // RemoteException with the original as the cause.
            deployedSupport.setUncheckedException(ex);

            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // The method id 312 is the same one passed to preInvoke above.
                container.postInvoke(this, 312, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Calendar-based suspend uses method id 313. Duration is a String here, and the calendar is
     * named both by calendarName and calendarJndiName, in that parameter order.
     */
    public void suspend(PIID piid, java.lang.String duration,
                        java.lang.String calendarName, java.lang.String calendarJndiName)
            throws ArchiveUnsupportedOperationException,
                   EngineCalendarNotFoundException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try {
            // Four arguments are packed in parameter order: piid, duration, calendarName,
            // calendarJndiName. Null strings are stored as null, because nothing here checks them.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[4];
                args[0] = piid;
                args[1] = duration;
                args[2] = calendarName;
                args[3] = calendarJndiName;
            }

            ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                    container.preInvoke(this, 313, deployedSupport, args)).suspend(piid, duration, calendarName, calendarJndiName);

        } catch (ArchiveUnsupportedOperationException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineCalendarNotFoundException ex) {
            // EngineCalendarNotFoundException is declared only by this overload. It is recorded as
            // checked and rethrown unchanged.
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineParameterNullException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineSchedulerException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineSchedulerNotFoundException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (javax.ejb.EJBException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (java.lang.Throwable ex) {
            // Unexpected throwables are recorded, then wrapped so the original remains available
            // as the cause.
            deployedSupport.setUncheckedException(ex);

            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // postInvoke uses id 313 to pair with the preInvoke call above.
                container.postInvoke(this, 313, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Suspend until a java.util.Calendar point uses method id 314.
     */
    public void suspend(PIID piid, java.util.Calendar calendar)
            throws ArchiveUnsupportedOperationException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try {
            // The Calendar object itself goes into the array at index 1. The array holds the same
            // reference that is later passed to the bean.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[2];
                args[0] = piid;
                args[1] = calendar;
            }

            ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                    container.preInvoke(this, 314, deployedSupport, args)).suspend(piid, calendar);

        } catch (ArchiveUnsupportedOperationException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineParameterNullException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineSchedulerException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineSchedulerNotFoundException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (javax.ejb.EJBException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (java.lang.Throwable ex) {
            // Unexpected throwables are recorded, then rethrown inside a RemoteException.
            deployedSupport.setUncheckedException(ex);

            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Method id 314 pairs this postInvoke with the preInvoke above.
                container.postInvoke(this, 314, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Suspend by a String process instance id uses method id 315. It adds IdWrongTypeException
     * compared with the PIID overload.
     */
    public void suspend(java.lang.String processInstanceId)
            throws ArchiveUnsupportedOperationException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try {
            // A one-element array holds processInstanceId when JACC needs the arguments.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                args[0] = processInstanceId;
            }

            ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                    container.preInvoke(this, 315, deployedSupport, args)).suspend(processInstanceId);

        } catch (ArchiveUnsupportedOperationException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongTypeException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (javax.ejb.EJBException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (java.lang.Throwable ex) {
            // Unexpected throwables are recorded and wrapped, with the original kept as the cause.
            deployedSupport.setUncheckedException(ex);

            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // postInvoke with id 315 runs on every exit path.
                container.postInvoke(this, 315, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Timed suspend by a String id uses method id 316. It declares both IdWrongTypeException and
     * InvalidParameterValueException.
     */
    public void suspend(java.lang.String processInstanceId, int duration)
            throws ArchiveUnsupportedOperationException,
                   EngineNotAuthorizedException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try {
            // The int duration is boxed into an Integer at index 1 for JACC. For example, 30
            // becomes Integer 30, while the bean call still receives the primitive.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[2];
                args[0] = processInstanceId;
                args[1] = new Integer(duration);
            }

            ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                    container.preInvoke(this, 316, deployedSupport, args)).suspend(processInstanceId, duration);

        } catch (ArchiveUnsupportedOperationException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineSchedulerException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineSchedulerNotFoundException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (IdWrongTypeException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (InvalidParameterValueException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException((java.lang.Exception) ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (javax.ejb.EJBException ex) {
            deployedSupport.setUncheckedException((java.lang.Exception) ex);

        } catch (java.lang.Throwable ex) {
            // Unexpected throwables are recorded as unchecked, then wrapped in a RemoteException.
            deployedSupport.setUncheckedException(ex);

            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Method id 316 must match the preInvoke call for this overload.
                container.postInvoke(this, 316, deployedSupport);
            } finally {
                // Returning the support object in the inner finally keeps the container's pool
                // balanced even if postInvoke fails.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
