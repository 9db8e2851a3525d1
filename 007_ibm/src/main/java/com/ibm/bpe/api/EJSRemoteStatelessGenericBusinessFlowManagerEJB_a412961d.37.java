package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

/**
 * Generated remote wrapper for the business flow manager bean. Each method forwards
 * the call to the bean inside the container's pre-invoke and post-invoke bracket
 * and maps exceptions back to the caller.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    public void suspend(String ownerId, String targetId, String kind, String reason) throws ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        // The support object is taken before the try so that the finally block can always hand it
        // back. Every path out of this method, normal or exceptional, must reach
        // putEJSDeployedSupport exactly once.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // The argument array stays null unless the container asks for it, so no array is built on
        // calls where it is not needed.
        Object[] args = (Object[]) null;
        try {
            // The container decides per call whether authorization needs the actual arguments.
            // When it does, they are packed in declaration order so index 0 is ownerId and index 3
            // is reason. The method id 317 passed to preInvoke must match the one passed to
            // postInvoke below.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = ownerId;
                args[1] = targetId;
                args[2] = kind;
                args[3] = reason;
            }
            ((BusinessFlowManagerBean) ((Object) container.preInvoke(this, 317, ejsDeployedSupport, args))).suspend(ownerId, targetId, kind, reason);
        } catch (ArchiveUnsupportedOperationException e1) {
            // Each declared application exception is recorded as checked before being rethrown
            // unchanged, so the caller receives the same type it declared. Any new checked
            // exception added to the bean method needs its own catch here. A subtype must stay
            // above its supertype, or the later catch will not compile.
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (EngineCalendarNotFoundException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (EngineNotAuthorizedException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (EngineParameterNullException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (EngineSchedulerException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (EngineSchedulerNotFoundException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (EngineWrongKindException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (EngineWrongStateException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (IdWrongFormatException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (IdWrongTypeException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (ObjectDoesNotExistException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (UnexpectedFailureException e1) {
            ejsDeployedSupport.setCheckedException(e1);
            throw e1;
        } catch (RemoteException ex) {
            // RemoteException and EJBException are recorded as unchecked. Unlike the checked
            // cases, no throw follows in this block.
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other Throwable, including runtime exceptions and errors from the bean, is
            // recorded as unchecked. It is then wrapped so the remote caller sees a
            // RemoteException with the original throwable as its cause.
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested try makes sure the support object is returned even if postInvoke itself
            // throws.
            try {
                // This id must be the same as the one given to preInvoke in this method (317).
                // Otherwise pre-invoke and post-invoke would bracket different method entries.
                container.postInvoke(this, 317, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * This overload takes a Calendar rather than a target id, kind and reason. It uses method id
     * 318 and declares no EngineCalendarNotFoundException.
     */
    public void suspend(String ownerId, Calendar calendar) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            // Two arguments are packed here: index 0 is ownerId and index 1 is the Calendar
            // instance as passed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = ownerId;
                args[1] = calendar;
            }
            ((BusinessFlowManagerBean) ((Object) container.preInvoke(this, 318, ejsDeployedSupport, args))).suspend(ownerId, calendar);
        } catch (ArchiveUnsupportedOperationException e2) {
            // Checked exceptions are recorded and rethrown as is. The set matches this overload's
            // throws clause, which differs from the four-argument suspend.
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (EngineNotAuthorizedException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (EngineParameterNullException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (EngineSchedulerException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (EngineSchedulerNotFoundException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (EngineWrongKindException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (EngineWrongStateException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (IdWrongFormatException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (IdWrongTypeException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (ObjectDoesNotExistException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (UnexpectedFailureException e2) {
            ejsDeployedSupport.setCheckedException(e2);
            throw e2;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other throwable is reported to the caller as a RemoteException carrying the
            // original as its cause.
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This must use 318, the same id given to preInvoke for this overload.
                container.postInvoke(this, 318, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Three transferWorkItem overloads differ only in how the target is identified (AIID, PIID or
     * String). Each has its own method id, 319, 320 and 321, and the pre-invoke and post-invoke
     * calls inside one method must share it.
     */
    public void transferWorkItem(AIID aiid, int capacity, String query, String user) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = aiid;
                // The int capacity is boxed because the argument array holds objects. Index 1
                // always carries it, between the identifier and the query.
                args[1] = new Integer(capacity);
                args[2] = query;
                args[3] = user;
            }
            ((BusinessFlowManagerBean) ((Object) container.preInvoke(this, 319, ejsDeployedSupport, args))).transferWorkItem(aiid, capacity, query, user);
        } catch (ApplicationVetoException e3) {
            // Application exceptions are recorded as checked before rethrow. This list mirrors the
            // throws clause, so adding a declared exception to the bean method means adding a
            // matching catch.
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (ArchiveUnsupportedOperationException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (EngineEverybodyWorkItemException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (EngineNotAuthorizedException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (EngineParameterNullException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (EngineProcessReaderWorkItemException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (EngineWrongKindException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (EngineWrongStateException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (HumanTaskManagerException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (IdWrongFormatException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (InvalidLengthException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (UserDoesNotExistException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (WorkItemDoesNotExistException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (ObjectDoesNotExistException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (UnexpectedFailureException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (WorkItemManagerException e3) {
            ejsDeployedSupport.setCheckedException(e3);
            throw e3;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Unexpected throwables become a RemoteException whose cause is the original
            // throwable.
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This must use 319 to match the preInvoke call in this overload.
                container.postInvoke(this, 319, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    public void transferWorkItem(PIID piid, int capacity, String query, String user) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            // The layout is the same as the AIID overload, except that index 0 holds the PIID.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = piid;
                args[1] = new Integer(capacity);
                args[2] = query;
                args[3] = user;
            }
            ((BusinessFlowManagerBean) ((Object) container.preInvoke(this, 320, ejsDeployedSupport, args))).transferWorkItem(piid, capacity, query, user);
        } catch (ApplicationVetoException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (ArchiveUnsupportedOperationException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (EngineEverybodyWorkItemException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (EngineNotAuthorizedException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (EngineParameterNullException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (EngineProcessReaderWorkItemException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (EngineWrongKindException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (EngineWrongStateException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (HumanTaskManagerException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (IdWrongFormatException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (InvalidLengthException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (UserDoesNotExistException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (WorkItemDoesNotExistException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (ObjectDoesNotExistException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (UnexpectedFailureException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (WorkItemManagerException e4) {
            ejsDeployedSupport.setCheckedException(e4);
            throw e4;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This must use 320, matching the preInvoke id of the PIID overload.
                container.postInvoke(this, 320, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Only the String-identified overload declares IdWrongTypeException, which is caught and
     * rethrown below like the other checked exceptions.
     */
    public void transferWorkItem(String workItemId, int capacity, String query, String user) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                // Index 0 holds the raw string id. Index 1 holds the boxed capacity.
                args[0] = workItemId;
                args[1] = new Integer(capacity);
                args[2] = query;
                args[3] = user;
            }
            ((BusinessFlowManagerBean) ((Object) container.preInvoke(this, 321, ejsDeployedSupport, args))).transferWorkItem(workItemId, capacity, query, user);
        } catch (ApplicationVetoException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (ArchiveUnsupportedOperationException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (EngineEverybodyWorkItemException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (EngineNotAuthorizedException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (EngineParameterNullException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (EngineProcessReaderWorkItemException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (EngineWrongKindException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (EngineWrongStateException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (HumanTaskManagerException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (IdWrongFormatException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (IdWrongTypeException e5) {
            // Because this overload takes a string identifier, a wrongly typed id is reported here
            // as a checked exception.
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (InvalidLengthException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (UserDoesNotExistException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (WorkItemDoesNotExistException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (ObjectDoesNotExistException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (UnexpectedFailureException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (WorkItemManagerException e5) {
            ejsDeployedSupport.setCheckedException(e5);
            throw e5;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This must use 321, matching the preInvoke id of the String overload.
                container.postInvoke(this, 321, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The correlation set is identified by process instance and name. This overload uses method id
     * 322 for both bracket calls.
     */
    public void uninitializeCorrelationSet(PIID piid, String name) throws ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            // Two arguments are packed here: the PIID at index 0 and the set name at index 1.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = piid;
                args[1] = name;
            }
            ((BusinessFlowManagerBean) ((Object) container.preInvoke(this, 322, ejsDeployedSupport, args))).uninitializeCorrelationSet(piid, name);
        } catch (ArchiveUnsupportedOperationException e6) {
            ejsDeployedSupport.setCheckedException(e6);
            throw e6;
        } catch (EngineCorrelationSetDoesNotExistException e6) {
            ejsDeployedSupport.setCheckedException(e6);
            throw e6;
        } catch (EngineNotAuthorizedException e6) {
            ejsDeployedSupport.setCheckedException(e6);
            throw e6;
        } catch (EngineParameterNullException e6) {
            ejsDeployedSupport.setCheckedException(e6);
            throw e6;
        } catch (EngineWrongStateException e6) {
            ejsDeployedSupport.setCheckedException(e6);
            throw e6;
        } catch (IdWrongFormatException e6) {
            ejsDeployedSupport.setCheckedException(e6);
            throw e6;
        } catch (ObjectDoesNotExistException e6) {
            ejsDeployedSupport.setCheckedException(e6);
            throw e6;
        } catch (UnexpectedFailureException e6) {
            ejsDeployedSupport.setCheckedException(e6);
            throw e6;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This must use 322, matching the preInvoke id above.
                container.postInvoke(this, 322, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The string form of the process instance id adds IdWrongTypeException to the declared
     * exceptions. It uses method id 323.
     */
    public void uninitializeCorrelationSet(String piid, String name) throws ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = piid;
                args[1] = name;
            }
            ((BusinessFlowManagerBean) ((Object) container.preInvoke(this, 323, ejsDeployedSupport, args))).uninitializeCorrelationSet(piid, name);
        } catch (ArchiveUnsupportedOperationException e7) {
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (EngineCorrelationSetDoesNotExistException e7) {
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (EngineNotAuthorizedException e7) {
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (EngineParameterNullException e7) {
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (EngineWrongStateException e7) {
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (IdWrongFormatException e7) {
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (IdWrongTypeException e7) {
            // This case exists only in the string-id overload and is rethrown unchanged after
            // being recorded.
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (ObjectDoesNotExistException e7) {
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (UnexpectedFailureException e7) {
            ejsDeployedSupport.setCheckedException(e7);
            throw e7;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This must use 323, matching the preInvoke id of this overload.
                container.postInvoke(this, 323, ejsDeployedSupport);
            } finally {
                // The support object is returned last, after postInvoke, whether or not postInvoke
                // succeeded.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }
}
