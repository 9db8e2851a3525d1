/*
 * Forwards each LocalBusinessFlowManager call to a BusinessFlowManagerBean instance that the
 * container supplies, wrapping the call in a fixed sequence of container steps. Every method
 * follows the same path. It obtains an EJSDeployedSupport record and, only when the container
 * asks, packs the arguments into an Object array. It then calls preInvoke with a per-method
 * integer index to get the bean and invokes the bean method of the same name and arguments. In
 * finally it calls postInvoke with that index and hands the record back with
 * putEJSDeployedSupport. Declared checked exceptions are recorded on the record and rethrown
 * unchanged, while EJBException, RemoteException and any other Throwable go to
 * setUncheckedLocalException. The only state shared between calls is the inherited container
 * field, and each call keeps its own record in a local variable.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated local EJB wrapper that forwards calls to the business flow manager bean,
 * wrapping each call with container pre-invoke, post-invoke and exception bookkeeping.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
                extends EJSLocalWrapper
                implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    // Cancel the claim identified by the given id
    public void cancelClaim(String clientToken) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, EJBException
    {
        // The support record s carries this call through preInvoke, the exception handlers and
        // postInvoke. It is fetched before the try so that every finally path can reach it, and
        // nothing in the method touches it after putEJSDeployedSupport hands it back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, in which case preInvoke receives
        // a null array. It is declared as Object, so each store below has to cast it to Object[].
        Object _EJS_s = null;
       
        // preInvoke sits inside the try and returns the bean instance for this call, which is cast
        // to BusinessFlowManagerBean. Because it is inside the try, a failure in preInvoke itself
        // reaches the same handlers, and postInvoke still runs afterwards.
        try
        {
            // The argument array is allocated only when doesJaccNeedsEJBArguments reports true, so
            // calls where the container does not need the arguments skip the allocation and pass
            // null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot per parameter, in declaration order. For this overload slot 0 holds
                // clientToken, so cancelClaim("abc") yields the array ["abc"].
                _EJS_s = new Object[1];
                ((Object[]) _EJS_s)[0] = clientToken;
            }
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 193, s, (Object[])_EJS_s)).cancelClaim(
                            clientToken);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            // A declared checked exception is recorded on s, which postInvoke receives next, and
            // the same exception object is then rethrown to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // Unchecked and system failures are handed to setUncheckedLocalException and are not
            // rethrown from this block. Whether the caller then sees an exception depends on that
            // call and on postInvoke.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            // This catch compiles only because a call inside the try declares RemoteException. The
            // method's throws clause does not list RemoteException, so the exception is given to s
            // rather than rethrown.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            // Throwable comes last so that the EJBException and RemoteException handlers above
            // match first. Anything else, Errors included, ends up in the same record.
            s.setUncheckedLocalException(ex);
        } finally
        {
            // Runs on every exit path, whether the call returned normally, was rethrown as a
            // checked exception, or was recorded as unchecked.
            try
            {
                // The index 193 must be the same value that was passed to preInvoke above, so that
                // the pre and post steps name the same method.
                container.postInvoke(this, 193, s);
            } catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded just like one from the call. If
                // setUncheckedLocalException returns normally, any checked exception thrown
                // earlier keeps propagating once the finally completes.
                s.setUncheckedLocalException(ex);
            } finally
            {
                // The nested finally returns the record even when postInvoke or its handler
                // throws. It comes after postInvoke because that call still uses s.
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }

    // Cancel the claim identified by the given id, passing the flag on to the bean
    public void cancelClaim(String clientToken, boolean checkProcessOwnership) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, EJBException
    {
        // Same wrapping as the one-argument overload, but under its own index, 194, so container
        // bookkeeping can tell the two cancelClaim forms apart.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_s = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: slot 0 holds clientToken and slot 1 holds the flag, in the bean
                // call's parameter order.
                _EJS_s = new Object[2];
                ((Object[]) _EJS_s)[0] = clientToken;
                ((Object[]) _EJS_s)[1] = new Boolean(checkProcessOwnership);
            }
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 194, s, (Object[])_EJS_s)).cancelClaim(
                            clientToken,
                            checkProcessOwnership);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            // The handlers list the same nine checked exceptions as the throws clause. Each one is
            // recorded on s and rethrown, so the caller sees exactly what the bean threw.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // Recorded, not rethrown here, exactly as in the one-argument overload.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Index 194 matches the preInvoke call above. Each method in this class uses a
                // different index, so any copied method needs both occurrences changed together.
                container.postInvoke(this, 194, s);
            } catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // Hands the record back after postInvoke is done with it.
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }
    
    // Revert a skip request for a given activity instance.
    public void cancelSkipRequest(com.ibm.bpe.api.AIID activityID) throws EngineNotAuthorizedException,
                         EngineProcessWrongBuildVersionException,
                         EngineWrongKindException,
                         EngineWrongStateException,
                         IdWrongFormatException,
                         ObjectDoesNotExistException,
                         UnexpectedFailureException, EJBException
    {
        // The activity-id overload uses index 195. Its throws clause has no IdWrongTypeException,
        // unlike the String overload, so no handler for it appears here, because the handlers
        // mirror the throws clause.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_s = null;
        
        try
        {
            // The single slot holds the activity id object itself, not a string form of it.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_s = new Object[1];
                ((Object[]) _EJS_s)[0] = activityID;
            }
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 195, s, (Object[])_EJS_s)).cancelSkipRequest(
                            activityID);
        } catch (EngineNotAuthorizedException ex)
        {
            // Each of the seven declared checked exceptions is recorded on s and then rethrown
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessWrongBuildVersionException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // An EJBException raised by the bean or by preInvoke is recorded as an unchecked local
            // exception.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Uses the same index, 195, as the preInvoke call for this overload.
                container.postInvoke(this, 195, s);
            } catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // Returned on every path, including when postInvoke throws.
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }

    // Revert a skip request for an activity of the given process instance.
    public void cancelSkipRequest(com.ibm.bpe.api.PIID processID,
                         java.lang.String humanTaskTemplateID) throws EngineActivityDoesNotExistException,
                         EngineAmbiguousActivityException,
                         EngineNotAuthorizedException,
                         EngineParameterNullException,
                         EngineProcessWrongBuildVersionException,
                         EngineUnknownActivityException,
                         EngineWrongKindException,
                         EngineWrongStateException,
                         IdWrongFormatException,
                         ObjectDoesNotExistException,
                         UnexpectedFailureException, EJBException
    {
        // The process-plus-template overload uses index 196 and declares eleven checked
        // exceptions, which is more than the single-id forms because the activity has to be looked
        // up within the process.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_s = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slot 0 holds processID and slot 1 holds humanTaskTemplateID, matching the order
                // of the bean call below.
                _EJS_s = new Object[2];
                ((Object[]) _EJS_s)[0] = processID;
                ((Object[]) _EJS_s)[1] = humanTaskTemplateID;
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 196, s, (Object[])_EJS_s)).cancelSkipRequest(
                            processID,
                            humanTaskTemplateID);
        } catch (EngineActivityDoesNotExistException ex)
        {
            // Every one of the eleven checked exceptions gets its own handler that records it on s
            // and then rethrows it.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex)
        {
            // A null-parameter failure raised by the bean is passed through like any other
            // declared exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessWrongBuildVersionException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // System-level failures from this overload reach the record and are not rethrown from
            // this block.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Index 196 is paired with the preInvoke call above.
                container.postInvoke(this, 196, s);
            } catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // The record goes back to the container once postInvoke has finished.
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }
    
    // Revert a skip request for a given activity id.
    public void cancelSkipRequest(java.lang.String clientID) throws EngineNotAuthorizedException,
                         EngineProcessWrongBuildVersionException,
                         EngineWrongKindException,
                         EngineWrongStateException,
                         IdWrongFormatException,
                         IdWrongTypeException,
                         ObjectDoesNotExistException,
                         UnexpectedFailureException, EJBException
    {
        // The String-id form uses index 197. It adds IdWrongTypeException to the list of the
        // activity-id form and has a matching handler below.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_s = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The id string is placed into the array as given.
                _EJS_s = new Object[1];
                ((Object[]) _EJS_s)[0] = clientID;
            }
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 197, s, (Object[])_EJS_s)).cancelSkipRequest(
                            clientID);
        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessWrongBuildVersionException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            // A well-formed id of the wrong kind is rejected by the bean with this exception,
            // which is recorded and rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // Recorded as unchecked, not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Index 197 matches the preInvoke call above.
                container.postInvoke(this, 197, s);
            } catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }

    // Revert a skip request for an activity of the process instance with the given id.
    public void cancelSkipRequest(java.lang.String processID,
                         java.lang.String humanTaskQName) throws EngineActivityDoesNotExistException,
                         EngineAmbiguousActivityException,
                         EngineNotAuthorizedException,
                         EngineParameterNullException,
                         EngineProcessWrongBuildVersionException,
                         EngineUnknownActivityException,
                         EngineWrongKindException,
                         EngineWrongStateException,
                         IdWrongFormatException,
                         IdWrongTypeException,
                         ObjectDoesNotExistException,
                         UnexpectedFailureException, EJBException
    {
        // The all-String overload uses index 198 and declares the largest set in this class,
        // twelve checked exceptions: the eleven of the typed-id form plus IdWrongTypeException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_s = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slot 0 holds processID and slot 1 holds humanTaskQName, matching the bean call's
                // parameter order.
                _EJS_s = new Object[2];
                ((Object[]) _EJS_s)[0] = processID;
                ((Object[]) _EJS_s)[1] = humanTaskQName;
            }
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 198, s, (Object[])_EJS_s)).cancelSkipRequest(
                            processID,
                            humanTaskQName);
        } catch (EngineActivityDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessWrongBuildVersionException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            // Handles the wrong-kind id case, which is present because both ids arrive as strings.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // An EJBException is handed to the record rather than rethrown.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Index 198 is paired with the preInvoke call above.
                container.postInvoke(this, 198, s);
            } catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }

    /**
     * Forwards claimProcessOwnership for a typed process id under index 199. Besides the engine
     * exceptions, it passes HumanTaskManagerException and WorkItemManagerException through the
     * same record-and-rethrow handlers.
     */
    public void claimProcessOwnership(PIID processID) throws EngineNotAuthorizedException,
                         EngineWrongStateException,
                         HumanTaskManagerException,
                         IdWrongFormatException,
                         ObjectDoesNotExistException,
                         WorkItemManagerException,
                         UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_s = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The single slot holds the process id object.
                _EJS_s = new Object[1];
                ((Object[]) _EJS_s)[0] = processID;
            }
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 199, s, (Object[])_EJS_s)).claimProcessOwnership(
                            processID);
        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex)
        {
            // A HumanTaskManagerException from the bean is recorded on s and then rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex)
        {
            // A WorkItemManagerException is handled in the same way as the other declared
            // exceptions.
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // An EJBException is recorded as unchecked and not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Index 199 matches the preInvoke call for this overload.
                container.postInvoke(this, 199, s);
            } catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // Hands the record back on every path.
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }

    /**
     * The String form of claimProcessOwnership uses index 200 and adds IdWrongTypeException to the
     * typed form's list.
     */
    public void claimProcessOwnership(String processID) throws EngineNotAuthorizedException,
                         EngineWrongStateException,
                         HumanTaskManagerException,
                         IdWrongFormatException,
                         IdWrongTypeException,
                         ObjectDoesNotExistException,
                         WorkItemManagerException,
                         UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_s = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The id string goes into slot 0 unchanged.
                _EJS_s = new Object[1];
                ((Object[]) _EJS_s)[0] = processID;
            }

            ((BusinessFlowManagerBean) container.preInvoke(this, 200, s, (Object[])_EJS_s)).claimProcessOwnership(processID);
        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            // A string id of the wrong kind is recorded on s and then rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // Unchecked failures go to the record and are not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Index 200 is paired with the preInvoke call above.
                container.postInvoke(this, 200, s);
            } catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // The record goes back to the container after postInvoke.
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }

    /**
     * Forwards complete for an activity id under index 201, the highest index in this class.
     * ApplicationVetoException is the first of its seven declared checked exceptions.
     */
    public void complete(com.ibm.bpe.api.AIID activityID) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_s = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The single slot holds activityID.
                _EJS_s = new Object[1];
                ((Object[]) _EJS_s)[0] = activityID;
            }
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 201, s, (Object[])_EJS_s)).complete(activityID);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            // An ApplicationVetoException raised by the bean is recorded on s and then rethrown
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex)
        {
            // System-level failures from complete are recorded as unchecked and not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Index 201 must match the preInvoke call above.
                container.postInvoke(this, 201, s);
            } catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // Returns the record even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            } // try
        } // try
    }

}
