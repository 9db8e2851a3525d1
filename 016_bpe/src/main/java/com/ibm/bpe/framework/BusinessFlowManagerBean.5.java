package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// ************************************************************************************************************* //

//
// Implementation of the Enterprise Java Bean for the Business Flow Manager service.
// Business methods are wrapped to set an EngineContext Java bean object and to call
// the related BusinessProcessServiceImpl class.
//
// Return values and exceptions are passed back to the client.

// ************************************************************************************************************* //

public class BusinessFlowManagerBean implements SessionBean, LocalBusinessFlowManagerService {

    // ********************************************************************************************************* //
    //
    // Attributes
    //
    // ********************************************************************************************************* //

    // Session context, EE platform specific.
    private SessionContext mySessionCtx = null;

    // API and engine client context
    private EngineContext _context = new EngineContextImpl();

    // Service implementation
    BusinessProcessServiceImpl _processService = null;

    // ********************************************************************************************************* //
    //
    // PUBLIC Methods
    //
    // ********************************************************************************************************* //    	

    public List getCustomPropertyNames(String id, String objType)
        throws EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               EngineUnknownActivityException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        // Holds the failure, if any, that reaches the finally block. It stays null after a normal
        // return. It also stays null for any exception no catch below names, such as a
        // NullPointerException, RemoteException or EJBException, so enforceRollbackIfError is
        // called with null in those cases too.
        Throwable e = null;
        try {
            // The engine context is set from the session context before _context is handed to the
            // service. Every business method in this bean repeats this as its first step inside
            // the try.
            this.setContext(mySessionCtx);

            // _processService is null until it is assigned, and a call made before then fails with
            // NullPointerException, which none of the catches records. Returning from inside the
            // try still runs the finally block, with e null.
            return _processService.getCustomPropertyNames(id, objType, _context);
        } catch (EngineAmbiguousActivityException ex) {
            // Each declared exception gets its own catch, so the rethrow keeps its exact static
            // type and the throws clause needs no broader type such as Exception or Throwable.
            // When adding an exception to the signature, add a matching catch or it will reach the
            // finally with e null.
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            // This runs on every exit path: with null after a normal return or an unlisted
            // exception, otherwise with the exception already propagating. If this call throws,
            // its exception replaces the one in flight.
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Same as the string-id overload, but the id is a typed PIID, so IdWrongTypeException is not
     * declared or caught.
     */
    public List getCustomPropertyNames(PIID pid, String objType)
        throws EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               EngineUnknownActivityException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            return _processService.getCustomPropertyNames(pid, objType, _context);
        } catch (EngineAmbiguousActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Sets a custom property on the object named by a string id. Only the context setup and the
     * rollback hook are added here; the service's result and exceptions pass through to the
     * caller.
     */
    public void setCustomProperty(String id, String propertyType, String value)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            // Must stay first in the try, so that a failure here is also seen by the catches and
            // the finally.
            this.setContext(mySessionCtx);

            _processService.setCustomProperty(id, propertyType, value, _context);
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * PIID overload of the string-id setter. Because the id is typed, IdWrongTypeException is
     * absent from both the throws clause and the catches.
     */
    public void setCustomProperty(PIID pid, String propertyType, String value)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.setCustomProperty(pid, propertyType, value, _context);
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * AIID overload with the same exception contract as the PIID variant.
     */
    public void setCustomProperty(AIID aid, String propertyType, String value)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.setCustomProperty(aid, propertyType, value, _context);
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Takes an object type along with the id. Like getCustomPropertyNames, it declares the
     * ambiguous and unknown activity exceptions, which the single-id setters do not.
     */
    public void setCustomProperty(String objType, String objId, String propertyType, String value)
        throws EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineUnknownActivityException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            // The argument order objType, objId, propertyType, value must match the service
            // method. All four are Strings, so a swap would still compile.
            _processService.setCustomProperty(objType, objId, propertyType, value, _context);
        } catch (EngineAmbiguousActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * PIID plus objType variant. As with the other typed-id overloads, IdWrongTypeException is not
     * part of the contract.
     */
    public void setCustomProperty(PIID pid, String objType, String propertyType, String value)
        throws EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineUnknownActivityException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.setCustomProperty(pid, objType, propertyType, value, _context);
        } catch (EngineAmbiguousActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Claims by string id and returns the service's ClientObjectWrapper as is. Besides the id
     * errors, it declares the work item exceptions, and each is recorded before the finally runs.
     */
    public ClientObjectWrapper claim(String activityInstanceId)
        throws ApplicationVetoException,
               EngineCannotCreateWorkItemException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            return _processService.claim(activityInstanceId, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * AIID variant of claim. It has the same contract as the string-id form, without
     * IdWrongTypeException.
     */
    public ClientObjectWrapper claim(AIID workItemAIID)
        throws ApplicationVetoException,
               EngineCannotCreateWorkItemException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            return _processService.claim(workItemAIID, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * This claim overload returns ActivityInstanceData instead of a ClientObjectWrapper. It
     * declares no id-format, wrong-kind, wrong-state or object-existence exceptions, so only the
     * five listed plus Error are recorded for the finally.
     */
    public ActivityInstanceData claim(String activityIdentifier, String processName, TimeZone clientTimeZone)
        throws ApplicationVetoException,
               EngineCannotCreateWorkItemException,
               EngineNotAuthorizedException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            // clientTimeZone is passed to the service as given, together with the activity
            // identifier and process name.
            return _processService.claim(activityIdentifier, processName, clientTimeZone, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }

    }

    /**
     * Cancels a claim by string id. Its exception list matches claim's, minus the work item
     * creation and length exceptions.
     */
    public void cancelClaim(String workItemId)
        throws ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.cancelClaim(workItemId, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * AIID variant of cancelClaim, without IdWrongTypeException.
     */
    public void cancelClaim(AIID workItemAIID)
        throws ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.cancelClaim(workItemAIID, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * transferAll is forwarded to the service as is; this bean attaches no meaning to it.
     */
    public void cancelClaim(String workItemId, boolean transferAll)
        throws ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.cancelClaim(workItemId, transferAll, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * AIID form of the transferAll variant, with the same contract as cancelClaim(AIID).
     */
    public void cancelClaim(AIID workItemAIID,
                            boolean transferAll)
        throws ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.cancelClaim(workItemAIID, transferAll, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Completes a work item by string id. Unlike claim and cancelClaim, it declares no
     * WorkItemManagerException, so that type would reach the finally with e null if the service
     * ever threw it unchecked.
     */
    public void complete(String workItemId)
        throws ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.complete(workItemId, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

}
