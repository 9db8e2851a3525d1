package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.List;
import java.util.TimeZone;

/**
 * Generated remote stateless wrapper for the business flow manager.
 * Each method runs the call through the container's invocation hooks and
 * maps failures to the caller.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    /**
     * Completes the given activity instance and continues at the named target activity, with the
     * arguments passed to the bean exactly as received.
     */
    public void completeAndJump(String activityInstanceIdString, String targetActivityName)
                    throws ApplicationVetoException,
                    ArchiveUnsupportedOperationException,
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
                    javax.ejb.EJBException
    {
        // The support object is taken before the try block so that the finally clauses can always
        // hand it back; every call acquires one and releases one, whatever path it leaves by.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            // The argument array is built only when the container asks for it, so parms stays null
            // on calls that do not need it; preInvoke must accept a null array.
            if (container.doesJaccNeedsEJBArguments(this)) {
               parms = new Object[2];
               parms[0] = activityInstanceIdString;
               parms[1] = targetActivityName;
            }
            // preInvoke receives the support object and this method's number and returns the bean
            // instance to run; if it throws, the outer catch clauses and the finally block still
            // run.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 226, s, parms);
            beanRef.completeAndJump(activityInstanceIdString, targetActivityName);
        } catch (ApplicationVetoException ex0) {
            // Each declared checked exception is recorded on the support object before being
            // rethrown unchanged, so postInvoke can tell an application failure from a system
            // failure.
            s.setCheckedException(ex0);
            throw ex0;
        } catch (ArchiveUnsupportedOperationException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (EngineAmbiguousActivityException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (EngineNotAuthorizedException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        } catch (EngineParameterNullException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        } catch (EngineProcessWrongBuildVersionException ex5) {
            s.setCheckedException(ex5);
            throw ex5;
        } catch (EngineUnknownActivityException ex6) {
            s.setCheckedException(ex6);
            throw ex6;
        } catch (EngineUnsupportedJumpException ex7) {
            s.setCheckedException(ex7);
            throw ex7;
        } catch (EngineWrongKindException ex8) {
            s.setCheckedException(ex8);
            throw ex8;
        } catch (EngineWrongStateException ex9) {
            s.setCheckedException(ex9);
            throw ex9;
        } catch (IdWrongFormatException ex10) {
            s.setCheckedException(ex10);
            throw ex10;
        } catch (IdWrongTypeException ex11) {
            s.setCheckedException(ex11);
            throw ex11;
        } catch (ObjectDoesNotExistException ex12) {
            s.setCheckedException(ex12);
            throw ex12;
        } catch (UnexpectedFailureException ex13) {
            s.setCheckedException(ex13);
            throw ex13;
        } catch (java.rmi.RemoteException ex14) {
            s.setUncheckedException(ex14);
        } catch (javax.ejb.EJBException ex15) {
            s.setUncheckedException(ex15);
        } catch (Throwable ex22) {
            s.setUncheckedException(ex22);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex22);
        } finally {
            try {
                // postInvoke must receive the same number given to preInvoke in this method, 226
                // here, so the container closes the call it opened; copying a method without
                // changing both numbers together would pair one call's start with another call's
                // end.
                container.postInvoke(this, 226, s);
            } finally {
                // The nested finally returns the support object to the container even when
                // postInvoke itself throws, so one object taken per call is always given back
                // exactly once.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Creates a stored query from the given name, description, team name, default parameter names,
     * row set size and time zone, forwarded unchanged to the bean.
     */
    public void createStoredQuery(String name, String description, String teamName, String defaultParameterNames, Integer rowSetSize, TimeZone timeZone)
                    throws EngineNotAuthorizedException,
                    EngineParameterNullException,
                    InvalidLengthException,
                    StoredQueryNameNotUniqueException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
               // The array length and slot order follow the parameter list, six entries from name
               // to timeZone, so a new parameter must be added at its matching position.
               parms = new Object[6];
               parms[0] = name;
               parms[1] = description;
               parms[2] = teamName;
               parms[3] = defaultParameterNames;
               parms[4] = rowSetSize;
               parms[5] = timeZone;
            }
            // The bean method is called with the original arguments, not with the array, so the
            // array serves the container only and its contents do not reach the bean.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 227, s, parms);
            beanRef.createStoredQuery(name, description, teamName, defaultParameterNames, rowSetSize, timeZone);
        } catch (EngineNotAuthorizedException ex0) {
            s.setCheckedException(ex0);
            throw ex0;
        } catch (EngineParameterNullException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (InvalidLengthException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (StoredQueryNameNotUniqueException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        } catch (UnexpectedFailureException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        } catch (java.rmi.RemoteException ex5) {
            s.setUncheckedException(ex5);
        } catch (javax.ejb.EJBException ex6) {
            s.setUncheckedException(ex6);
        } catch (Throwable ex11) {
            s.setUncheckedException(ex11);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex11);
        } finally {
            try {
                container.postInvoke(this, 227, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This overload also takes a group list and an application name; unlike the six-argument form
     * it does not declare EngineNotAuthorizedException but declares InvalidParameterException.
     */
    public void createStoredQuery(String name, String description, String teamName, String defaultParameterNames, Integer rowSetSize, TimeZone timeZone, List groups, String appName)
                    throws EngineParameterNullException,
                    InvalidLengthException,
                    InvalidParameterException,
                    StoredQueryNameNotUniqueException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
               // Eight slots, one per argument in declaration order, with groups at index 6 and
               // appName at index 7.
               parms = new Object[8];
               parms[0] = name;
               parms[1] = description;
               parms[2] = teamName;
               parms[3] = defaultParameterNames;
               parms[4] = rowSetSize;
               parms[5] = timeZone;
               parms[6] = groups;
               parms[7] = appName;
            }
            // This overload uses its own number, 228, distinct from the other createStoredQuery
            // forms; the number in postInvoke below must stay the same.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 228, s, parms);
            beanRef.createStoredQuery(name, description, teamName, defaultParameterNames, rowSetSize, timeZone, groups, appName);
        } catch (EngineParameterNullException ex0) {
            s.setCheckedException(ex0);
            throw ex0;
        } catch (InvalidLengthException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (InvalidParameterException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (StoredQueryNameNotUniqueException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        } catch (UnexpectedFailureException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        } catch (java.rmi.RemoteException ex5) {
            s.setUncheckedException(ex5);
        } catch (javax.ejb.EJBException ex6) {
            s.setUncheckedException(ex6);
        } catch (Throwable ex11) {
            s.setUncheckedException(ex11);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex11);
        } finally {
            try {
                container.postInvoke(this, 228, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The widest createStoredQuery form, which adds parameterCustomProperties between
     * defaultParameterNames and rowSetSize.
     */
    public void createStoredQuery(String name, String description, String teamName, String defaultParameterNames, String parameterCustomProperties, Integer rowSetSize, TimeZone timeZone, List groups, String appName)
                    throws EngineNotAuthorizedException,
                    EngineParameterNullException,
                    InvalidLengthException,
                    InvalidParameterException,
                    StoredQueryNameNotUniqueException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
               // Nine slots; inserting parameterCustomProperties at index 4 shifts rowSetSize,
               // timeZone, groups and appName one place to the right of the eight-argument form.
               parms = new Object[9];
               parms[0] = name;
               parms[1] = description;
               parms[2] = teamName;
               parms[3] = defaultParameterNames;
               parms[4] = parameterCustomProperties;
               parms[5] = rowSetSize;
               parms[6] = timeZone;
               parms[7] = groups;
               parms[8] = appName;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 229, s, parms);
            beanRef.createStoredQuery(name, description, teamName, defaultParameterNames, parameterCustomProperties, rowSetSize, timeZone, groups, appName);
        } catch (EngineNotAuthorizedException ex0) {
            s.setCheckedException(ex0);
            throw ex0;
        } catch (EngineParameterNullException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (InvalidLengthException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (InvalidParameterException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        } catch (StoredQueryNameNotUniqueException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        } catch (UnexpectedFailureException ex5) {
            s.setCheckedException(ex5);
            throw ex5;
        } catch (java.rmi.RemoteException ex6) {
            s.setUncheckedException(ex6);
        } catch (javax.ejb.EJBException ex7) {
            s.setUncheckedException(ex7);
        } catch (Throwable ex12) {
            s.setUncheckedException(ex12);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex12);
        } finally {
            try {
                container.postInvoke(this, 229, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Creates a work item on an activity instance with the given priority and note.
     */
    public void createWorkItem(AIID activityInstanceId, int priority, String note)
                    throws ApplicationVetoException,
                    ArchiveUnsupportedOperationException,
                    EngineEverybodyWorkItemException,
                    EngineNotAuthorizedException,
                    EngineParameterNullException,
                    EngineProcessReaderWorkItemException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    GroupWorkItemException,
                    HumanTaskManagerException,
                    IdWrongFormatException,
                    InvalidLengthException,
                    UserDoesNotExistException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    WorkItemManagerException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
               parms = new Object[3];
               parms[0] = activityInstanceId;
               // The primitive priority is boxed because the argument array only holds objects;
               // for a priority of 5 the slot holds an Integer with value 5.
               parms[1] = new Integer(priority);
               parms[2] = note;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 230, s, parms);
            beanRef.createWorkItem(activityInstanceId, priority, note);
        } catch (ApplicationVetoException ex0) {
            s.setCheckedException(ex0);
            throw ex0;
        } catch (ArchiveUnsupportedOperationException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (EngineEverybodyWorkItemException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (EngineNotAuthorizedException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        } catch (EngineParameterNullException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        } catch (EngineProcessReaderWorkItemException ex5) {
            s.setCheckedException(ex5);
            throw ex5;
        } catch (EngineWrongKindException ex6) {
            s.setCheckedException(ex6);
            throw ex6;
        } catch (EngineWrongStateException ex7) {
            s.setCheckedException(ex7);
            throw ex7;
        } catch (GroupWorkItemException ex8) {
            s.setCheckedException(ex8);
            throw ex8;
        } catch (HumanTaskManagerException ex9) {
            s.setCheckedException(ex9);
            throw ex9;
        } catch (IdWrongFormatException ex10) {
            s.setCheckedException(ex10);
            throw ex10;
        } catch (InvalidLengthException ex11) {
            s.setCheckedException(ex11);
            throw ex11;
        } catch (UserDoesNotExistException ex12) {
            s.setCheckedException(ex12);
            throw ex12;
        } catch (ObjectDoesNotExistException ex13) {
            s.setCheckedException(ex13);
            throw ex13;
        } catch (UnexpectedFailureException ex14) {
            s.setCheckedException(ex14);
            throw ex14;
        } catch (WorkItemManagerException ex15) {
            s.setCheckedException(ex15);
            throw ex15;
        } catch (java.rmi.RemoteException ex16) {
            s.setUncheckedException(ex16);
        } catch (javax.ejb.EJBException ex17) {
            s.setUncheckedException(ex17);
        } catch (Throwable ex27) {
            s.setUncheckedException(ex27);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex27);
        } finally {
            try {
                container.postInvoke(this, 230, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same as the activity form but addressed by process instance, with its own number 231 for
     * preInvoke and postInvoke.
     */
    public void createWorkItem(PIID processInstanceId, int priority, String note)
                    throws ApplicationVetoException,
                    ArchiveUnsupportedOperationException,
                    EngineEverybodyWorkItemException,
                    EngineNotAuthorizedException,
                    EngineParameterNullException,
                    EngineProcessReaderWorkItemException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    GroupWorkItemException,
                    HumanTaskManagerException,
                    IdWrongFormatException,
                    InvalidLengthException,
                    UserDoesNotExistException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    WorkItemManagerException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
               parms = new Object[3];
               parms[0] = processInstanceId;
               parms[1] = new Integer(priority);
               parms[2] = note;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 231, s, parms);
            beanRef.createWorkItem(processInstanceId, priority, note);
        } catch (ApplicationVetoException ex0) {
            s.setCheckedException(ex0);
            throw ex0;
        } catch (ArchiveUnsupportedOperationException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (EngineEverybodyWorkItemException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (EngineNotAuthorizedException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        } catch (EngineParameterNullException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        } catch (EngineProcessReaderWorkItemException ex5) {
            s.setCheckedException(ex5);
            throw ex5;
        } catch (EngineWrongKindException ex6) {
            s.setCheckedException(ex6);
            throw ex6;
        } catch (EngineWrongStateException ex7) {
            s.setCheckedException(ex7);
            throw ex7;
        } catch (GroupWorkItemException ex8) {
            s.setCheckedException(ex8);
            throw ex8;
        } catch (HumanTaskManagerException ex9) {
            s.setCheckedException(ex9);
            throw ex9;
        } catch (IdWrongFormatException ex10) {
            s.setCheckedException(ex10);
            throw ex10;
        } catch (InvalidLengthException ex11) {
            s.setCheckedException(ex11);
            throw ex11;
        } catch (UserDoesNotExistException ex12) {
            s.setCheckedException(ex12);
            throw ex12;
        } catch (ObjectDoesNotExistException ex13) {
            s.setCheckedException(ex13);
            throw ex13;
        } catch (UnexpectedFailureException ex14) {
            s.setCheckedException(ex14);
            throw ex14;
        } catch (WorkItemManagerException ex15) {
            s.setCheckedException(ex15);
            throw ex15;
        } catch (java.rmi.RemoteException ex16) {
            s.setUncheckedException(ex16);
        } catch (javax.ejb.EJBException ex17) {
            s.setUncheckedException(ex17);
        } catch (Throwable ex27) {
            s.setUncheckedException(ex27);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex27);
        } finally {
            try {
                container.postInvoke(this, 231, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This form addresses the target by a token string, so it also declares IdWrongTypeException,
     * which the two typed-ID forms do not.
     */
    public void createWorkItem(String token, int priority, String note)
                    throws ApplicationVetoException,
                    ArchiveUnsupportedOperationException,
                    EngineEverybodyWorkItemException,
                    EngineNotAuthorizedException,
                    EngineParameterNullException,
                    EngineProcessReaderWorkItemException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    GroupWorkItemException,
                    HumanTaskManagerException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    InvalidLengthException,
                    UserDoesNotExistException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    WorkItemManagerException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
               parms = new Object[3];
               parms[0] = token;
               // Boxed like the other createWorkItem forms, so all three hand the container an
               // array of the same shape.
               parms[1] = new Integer(priority);
               parms[2] = note;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 232, s, parms);
            beanRef.createWorkItem(token, priority, note);
        } catch (ApplicationVetoException ex0) {
            s.setCheckedException(ex0);
            throw ex0;
        } catch (ArchiveUnsupportedOperationException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (EngineEverybodyWorkItemException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (EngineNotAuthorizedException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        } catch (EngineParameterNullException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        } catch (EngineProcessReaderWorkItemException ex5) {
            s.setCheckedException(ex5);
            throw ex5;
        } catch (EngineWrongKindException ex6) {
            s.setCheckedException(ex6);
            throw ex6;
        } catch (EngineWrongStateException ex7) {
            s.setCheckedException(ex7);
            throw ex7;
        } catch (GroupWorkItemException ex8) {
            s.setCheckedException(ex8);
            throw ex8;
        } catch (HumanTaskManagerException ex9) {
            s.setCheckedException(ex9);
            throw ex9;
        } catch (IdWrongFormatException ex10) {
            s.setCheckedException(ex10);
            throw ex10;
        } catch (IdWrongTypeException ex11) {
            s.setCheckedException(ex11);
            throw ex11;
        } catch (InvalidLengthException ex12) {
            s.setCheckedException(ex12);
            throw ex12;
        } catch (UserDoesNotExistException ex13) {
            s.setCheckedException(ex13);
            throw ex13;
        } catch (ObjectDoesNotExistException ex14) {
            s.setCheckedException(ex14);
            throw ex14;
        } catch (UnexpectedFailureException ex15) {
            s.setCheckedException(ex15);
            throw ex15;
        } catch (WorkItemManagerException ex16) {
            s.setCheckedException(ex16);
            throw ex16;
        } catch (java.rmi.RemoteException ex17) {
            s.setUncheckedException(ex17);
        } catch (javax.ejb.EJBException ex18) {
            s.setUncheckedException(ex18);
        } catch (Throwable ex29) {
            s.setUncheckedException(ex29);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex29);
        } finally {
            try {
                container.postInvoke(this, 232, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes the process instance with the given ID; the single argument is the only entry placed
     * in the array.
     */
    public void delete(PIID processInstanceId)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
               // A one-slot array keeps the same rule as the other methods: one entry per
               // parameter, in declaration order.
               parms = new Object[1];
               parms[0] = processInstanceId;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 233, s, parms);
            beanRef.delete(processInstanceId);
        } catch (EngineNotAuthorizedException ex0) {
            s.setCheckedException(ex0);
            throw ex0;
        } catch (EngineWrongKindException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (EngineWrongStateException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (IdWrongFormatException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        } catch (ObjectDoesNotExistException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        } catch (UnexpectedFailureException ex5) {
            s.setCheckedException(ex5);
            throw ex5;
        } catch (java.rmi.RemoteException ex6) {
            s.setUncheckedException(ex6);
        } catch (javax.ejb.EJBException ex7) {
            s.setUncheckedException(ex7);
        } catch (Throwable ex12) {
            s.setUncheckedException(ex12);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex12);
        } finally {
            try {
                container.postInvoke(this, 233, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
