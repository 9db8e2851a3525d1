/*
 * Exposes the BusinessFlowManager operations to remote callers by routing each call through the
 * container rather than calling the bean directly. Each method follows the same sequence: it takes
 * an EJSDeployedSupport record s from the container and, only when the container asks, packs the
 * arguments into an Object array. It then calls preInvoke to get the BusinessFlowManagerBean
 * instance and forwards the call unchanged. Exceptions are noted on s, as checked or unchecked.
 * The finally blocks always call postInvoke and then putEJSDeployedSupport, so the record s is
 * handed back on every path. The methods share no state of their own, only the container field and
 * a per-call s.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Inherits the container field from EJSWrapper, and implements BusinessFlowManager by pure
 * delegation, so each method's result and exceptions are the bean's own, apart from the wrapping
 * of unexpected throwables.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager 
{ 
/**
 * Forwards the two-argument complete to the bean, using the value 147 in both preInvoke and
 * postInvoke so the container pairs the two calls for this method.
 */
public void complete(java.lang.String belongingToId, ClientObjectWrapper client) throws ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{
    // The record s is taken before the try block, so if getEJSDeployedSupport itself throws,
    // neither finally block runs and nothing is put back.
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // The array stays null unless the container requests arguments, and preInvoke then receives
    // null rather than an empty array.
    Object o[] = null;
    try {

        // Building the array only when the container asks avoids allocating it on every call; the
        // slots must follow parameter order.
        if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[2];
            o[0]= belongingToId;
            o[1]= client;
        }

       ((BusinessFlowManagerBean)container.preInvoke(this, 147, s, o)).complete(belongingToId, client);
    } catch (ApplicationVetoException _ex) {
        // Each declared exception is marked as checked on s and rethrown as is, so the caller sees
        // the bean's exact exception type; every declared type below repeats these two steps.
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineParameterNullException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongKindException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongMessageTypeException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongStateException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (IdWrongFormatException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (IdWrongTypeException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UnexpectedFailureException _ex) {
        s.setCheckedException(_ex);
       throw _ex;
    } catch (java.rmi.RemoteException _ex) {
        // RemoteException and EJBException are caught ahead of Throwable, so they are recorded as
        // unchecked but are not wrapped in the new RemoteException built further down; this code
        // adds no throw of its own for them.
        s.setUncheckedException(_ex);
    } catch (javax.ejb.EJBException _ex) {
        s.setUncheckedException(_ex);
    } catch (java.lang.Throwable _ex) {
        // Any other throwable, for example a NullPointerException or an undeclared runtime error
        // from the bean, is recorded as unchecked and then wrapped with the original as cause.
        // This keeps the method within its throws clause.
        s.setUncheckedException(_ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
    } finally {
        try {
             // postInvoke runs after success and after every exception branch, including the
             // wrapping throw above, so the container always sees the end of the call it began in
             // preInvoke.
             container.postInvoke(this, 147, s);
        }  finally {
         // The nested finally hands s back even when postInvoke throws, so a failing postInvoke
         // cannot keep the record from being returned.
         container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * Same path as the two-argument complete, but it adds resolveId and uses 148 in both container
 * calls; its declared exceptions, and therefore its catch list, are identical.
 */
public void complete(java.lang.String belongingToId, ClientObjectWrapper client, java.lang.String resolveId) throws ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object o[] = null;
    try {

        if (container.doesJaccNeedsEJBArguments(this)) {
            // Three slots: resolveId goes last, at index 2, matching its place in the parameter
            // list.
            o = new Object[3];
            o[0]= belongingToId;
            o[1]= client;
            o[2]= resolveId;
        }

       ((BusinessFlowManagerBean)container.preInvoke(this, 148, s, o)).complete(belongingToId, client, resolveId);
    } catch (ApplicationVetoException _ex) {
        // Declared exceptions are rethrown unchanged after being noted on s, so they reach the
        // caller with their original type and message.
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineParameterNullException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongKindException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongMessageTypeException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongStateException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (IdWrongFormatException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (IdWrongTypeException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UnexpectedFailureException _ex) {
        s.setCheckedException(_ex);
       throw _ex;
    } catch (java.rmi.RemoteException _ex) {
        // As in the other methods, this branch only records the exception; unlike the Throwable
        // branch it does not build a new RemoteException.
        s.setUncheckedException(_ex);
    } catch (javax.ejb.EJBException _ex) {
        s.setUncheckedException(_ex);
    } catch (java.lang.Throwable _ex) {
        s.setUncheckedException(_ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
    } finally {
        try {
             // Uses the same 148 that preInvoke received; giving one call a different number from
             // the other would break the pairing for this method.
             container.postInvoke(this, 148, s);
        }  finally {
         container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * Six-argument createStoredQuery with 149. Its throws clause is narrower than complete's, so only
 * EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException,
 * StoredQueryNameNotUniqueException and UnexpectedFailureException pass through as checked.
 */
public void createStoredQuery(java.lang.String containerId, java.lang.String queryName, java.lang.String description, java.lang.String query, java.lang.Integer threshold, java.util.TimeZone timeZone) throws com.ibm.bpe.api.EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object o[] = null;
    try {

        if (container.doesJaccNeedsEJBArguments(this)) {
            // Six slots in parameter order. The Integer threshold is stored as the same reference,
            // so a null threshold arrives as null in slot 4.
            o = new Object[6];
            o[0]= containerId;
            o[1]= queryName;
            o[2]= description;
            o[3]= query;
            o[4]= threshold;
            o[5]= timeZone;
        }

       ((BusinessFlowManagerBean)container.preInvoke(this, 149, s, o)).createStoredQuery(containerId, queryName, description, query, threshold, timeZone);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineParameterNullException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (InvalidLengthException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (StoredQueryNameNotUniqueException _ex) {
        // A duplicate stored query name reaches the caller as StoredQueryNameNotUniqueException,
        // unchanged apart from being noted on s.
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UnexpectedFailureException _ex) {
        s.setCheckedException(_ex);
       throw _ex;
    } catch (java.rmi.RemoteException _ex) {
        s.setUncheckedException(_ex);
    } catch (javax.ejb.EJBException _ex) {
        s.setUncheckedException(_ex);
    } catch (java.lang.Throwable _ex) {
        s.setUncheckedException(_ex);
       // Checked exceptions not declared here also end up in this branch and reach the caller
       // wrapped as RemoteException.
       throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
    } finally {
        try {
             container.postInvoke(this, 149, s);
        }  finally {
         container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * Eight-argument createStoredQuery with 150, adding subsFields and performanceHint. Its catch list
 * follows its own throws clause: it has InvalidParameterException and omits
 * EngineNotAuthorizedException.
 */
public void createStoredQuery(java.lang.String containerId, java.lang.String queryName, java.lang.String description, java.lang.String query, java.lang.Integer threshold, java.util.TimeZone timeZone, java.util.List subsFields, java.lang.String performanceHint) throws EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object o[] = null;
    try {

        if (container.doesJaccNeedsEJBArguments(this)) {
            // Eight slots; subsFields is placed as the same List reference, so any later change to
            // that list is visible through the array.
            o = new Object[8];
            o[0]= containerId;
            o[1]= queryName;
            o[2]= description;
            o[3]= query;
            o[4]= threshold;
            o[5]= timeZone;
            o[6]= subsFields;
            o[7]= performanceHint;
        }

       ((BusinessFlowManagerBean)container.preInvoke(this, 150, s, o)).createStoredQuery(containerId, queryName, description, query, threshold, timeZone, subsFields, performanceHint);
    } catch (EngineParameterNullException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (InvalidLengthException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (InvalidParameterException _ex) {
        // InvalidParameterException is declared by this overload and the nine-argument one, but
        // not by the six-argument one.
        s.setCheckedException(_ex);
        throw _ex;
    } catch (StoredQueryNameNotUniqueException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UnexpectedFailureException _ex) {
        s.setCheckedException(_ex);
       throw _ex;
    } catch (java.rmi.RemoteException _ex) {
        s.setUncheckedException(_ex);
    } catch (javax.ejb.EJBException _ex) {
        s.setUncheckedException(_ex);
    } catch (java.lang.Throwable _ex) {
        s.setUncheckedException(_ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
    } finally {
        try {
             // Same index as preInvoke: 150.
             container.postInvoke(this, 150, s);
        }  finally {
         container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * Nine-argument createStoredQuery with 151. queryToken sits between query and threshold, which
 * shifts the later slots by one compared with the eight-argument overload.
 */
public void createStoredQuery(java.lang.String containerId, java.lang.String queryName, java.lang.String description, java.lang.String query, java.lang.String queryToken, java.lang.Integer threshold, java.util.TimeZone timeZone, java.util.List subsFields, java.lang.String performanceHint) throws com.ibm.bpe.api.EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object o[] = null;
    try {

        if (container.doesJaccNeedsEJBArguments(this)) {
            // Slot layout example: threshold lands in o[5] here but in o[4] in the six- and
            // eight-argument versions, so code that reads these arrays must tell the overloads
            // apart.
            o = new Object[9];
            o[0]= containerId;
            o[1]= queryName;
            o[2]= description;
            o[3]= query;
            o[4]= queryToken;
            o[5]= threshold;
            o[6]= timeZone;
            o[7]= subsFields;
            o[8]= performanceHint;
        }

       ((BusinessFlowManagerBean)container.preInvoke(this, 151, s, o)).createStoredQuery(containerId, queryName, description, query, queryToken, threshold, timeZone, subsFields, performanceHint);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
        // This overload declares EngineNotAuthorizedException again, so it is passed through as
        // checked here, though not in the eight-argument version.
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineParameterNullException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (InvalidLengthException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (InvalidParameterException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (StoredQueryNameNotUniqueException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UnexpectedFailureException _ex) {
        s.setCheckedException(_ex);
       throw _ex;
    } catch (java.rmi.RemoteException _ex) {
        s.setUncheckedException(_ex);
    } catch (javax.ejb.EJBException _ex) {
        s.setUncheckedException(_ex);
    } catch (java.lang.Throwable _ex) {
        s.setUncheckedException(_ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
    } finally {
        try {
             // The 151 here matches the preInvoke call for this overload.
             container.postInvoke(this, 151, s);
        }  finally {
         container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * createWorkItem for an AIID with 152. It declares fifteen application exceptions, including
 * WorkItemManagerException, and each is caught and passed through as checked.
 */
public void createWorkItem(com.ibm.bpe.api.AIID activityInstanceID, int priority, java.lang.String initializationError) throws ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
{
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object o[] = null;
    try {

        if (container.doesJaccNeedsEJBArguments(this)) {
            // Three slots, in the order activity instance id, priority, initializationError.
            o = new Object[3];
            o[0]= activityInstanceID;
            // The primitive priority is boxed because Object[] cannot hold an int; a priority of 5
            // becomes an Integer 5 in o[1], while the bean still receives the plain int.
            o[1]= new Integer(priority);
            o[2]= initializationError;
        }

       ((BusinessFlowManagerBean)container.preInvoke(this, 152, s, o)).createWorkItem(activityInstanceID, priority, initializationError);
    } catch (ApplicationVetoException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineParameterNullException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongKindException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongStateException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (GroupWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (HumanTaskManagerException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (IdWrongFormatException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (InvalidLengthException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UserDoesNotExistException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UnexpectedFailureException _ex) {
        s.setCheckedException(_ex);
       throw _ex;
    } catch (WorkItemManagerException _ex) {
        // WorkItemManagerException is the last declared type in the list; it is still caught
        // before the RemoteException, EJBException and Throwable branches.
        s.setCheckedException(_ex);
        throw _ex;
    } catch (java.rmi.RemoteException _ex) {
        s.setUncheckedException(_ex);
    } catch (javax.ejb.EJBException _ex) {
        s.setUncheckedException(_ex);
    } catch (java.lang.Throwable _ex) {
        s.setUncheckedException(_ex);
       // The generic message is used for every wrapped throwable; the bean's original exception is
       // kept only as the cause.
       throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
    } finally {
        try {
             container.postInvoke(this, 152, s);
        }  finally {
         container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * createWorkItem for a PIID with 153. It uses the same exception set as the AIID overload, and
 * passes a third String named initializationID rather than initializationError.
 */
public void createWorkItem(com.ibm.bpe.api.PIID processInstanceID, int priority, java.lang.String initializationID) throws ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
{
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object o[] = null;
    try {

        if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[3];
            o[0]= processInstanceID;
            // Boxed the same way as in the AIID overload, at the same index, so the array layout
            // is identical across the first two createWorkItem forms.
            o[1]= new Integer(priority);
            o[2]= initializationID;
        }

       ((BusinessFlowManagerBean)container.preInvoke(this, 153, s, o)).createWorkItem(processInstanceID, priority, initializationID);
    } catch (ApplicationVetoException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineParameterNullException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongKindException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongStateException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (GroupWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (HumanTaskManagerException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (IdWrongFormatException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (InvalidLengthException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UserDoesNotExistException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UnexpectedFailureException _ex) {
        s.setCheckedException(_ex);
       throw _ex;
    } catch (WorkItemManagerException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (java.rmi.RemoteException _ex) {
        s.setUncheckedException(_ex);
    } catch (javax.ejb.EJBException _ex) {
        s.setUncheckedException(_ex);
    } catch (java.lang.Throwable _ex) {
        s.setUncheckedException(_ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
    } finally {
        try {
             // Uses 153, the same value passed to preInvoke above.
             container.postInvoke(this, 153, s);
        }  finally {
         container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * createWorkItem keyed by a process template name String, with 154. Because the key is a String
 * rather than a PIID or AIID, Java picks this overload at compile time from the first argument's
 * static type.
 */
public void createWorkItem(java.lang.String processTemplateName, int priority, java.lang.String initializationID) throws ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, UserDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
{
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object o[] = null;
    try {

        if (container.doesJaccNeedsEJBArguments(this)) {
            // The template name takes slot 0, where the other two createWorkItem overloads put
            // their id objects.
            o = new Object[3];
            o[0]= processTemplateName;
            o[1]= new Integer(priority);
            o[2]= initializationID;
        }

       ((BusinessFlowManagerBean)container.preInvoke(this, 154, s, o)).createWorkItem(processTemplateName, priority, initializationID);
    } catch (ApplicationVetoException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineParameterNullException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongKindException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (EngineWrongStateException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (GroupWorkItemException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (HumanTaskManagerException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (IdWrongFormatException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (IdWrongTypeException _ex) {
        // IdWrongTypeException is declared only by this createWorkItem overload, so only it
        // catches and rethrows that type.
        s.setCheckedException(_ex);
        throw _ex;
    } catch (InvalidLengthException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UserDoesNotExistException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (UnexpectedFailureException _ex) {
        s.setCheckedException(_ex);
       throw _ex;
    } catch (WorkItemManagerException _ex) {
        s.setCheckedException(_ex);
        throw _ex;
    } catch (java.rmi.RemoteException _ex) {
        s.setUncheckedException(_ex);
    } catch (javax.ejb.EJBException _ex) {
        s.setUncheckedException(_ex);
    } catch (java.lang.Throwable _ex) {
        s.setUncheckedException(_ex);
       // Anything outside the sixteen declared application exceptions and the two container types
       // is wrapped here.
       throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
    } finally {
        try {
             // Uses 154, matching preInvoke, and runs before s is given back in the nested
             // finally.
             container.postInvoke(this, 154, s);
        }  finally {
         // Returning s in the inner finally completes the get-and-put pair begun at the top of
         // this method.
         container.putEJSDeployedSupport(s);
        }
    }
}
}
