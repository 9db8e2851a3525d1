/*
 * Routes each call from a local EJB client to a BusinessFlowManagerBean instance, wrapping every
 * call in the same container protocol. Each method borrows an EJSDeployedSupport from the
 * container and, when asked, packs its arguments into an array for authorization. It then calls
 * preInvoke to get the bean and delegates with the same arguments, and finally, in nested finally
 * blocks, calls postInvoke and hands the support object back. Declared checked exceptions are
 * recorded on the support object and rethrown unchanged, while any other failure goes to
 * setUncheckedLocalException. Each method passes its own number to preInvoke and postInvoke, and
 * uses the same number for both.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * The container field used by every method is not declared here, so it comes from EJSLocalWrapper.
 * Local clients see the LocalBusinessFlowManager interface, while the bean itself is reached only
 * through preInvoke. The class has no fields of its own, so all per-call state lives in the
 * EJSDeployedSupport each method borrows at its start.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends com.ibm.ejs.container.EJSLocalWrapper
    implements LocalBusinessFlowManager
{
    /** local bean wrapper */
    public CustomClientSettings getOutputClientUISettings (java.lang.String piid)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineWrongKindException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.IdWrongTypeException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             javax.ejb.EJBException
    {
        // BEGIN - BPE specific code for Security
        Object[] objs = null;
        // END - BPE specific code for Security
 
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Starts as null so that the final return compiles under Java's definite-assignment rule
        // even when an unchecked failure is caught. In that case, if setUncheckedLocalException
        // returns normally, this null is what the caller receives.
        com.ibm.bpe.api.CustomClientSettings result = null;
        try {
            // BEGIN - BPE specific code for Security
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The argument array is built only when the container reports that JACC needs the
                // EJB arguments; otherwise objs stays null and preInvoke receives null. For this
                // one-argument method the array has length 1 and slot 0 holds piid as given.
                objs    = new Object[1];
                objs[0] = piid;
            }
            // END - BPE specific code for Security

            BusinessFlowManagerBean bm =
                (BusinessFlowManagerBean)(Object)container.preInvoke(this, 49 , ejssupport, objs);
            // If preInvoke throws, this delegate call never runs and result stays null. The cast
            // through Object lets the value from preInvoke be cast to the bean class whatever
            // static type preInvoke declares. The piid string is passed on with no null or format
            // check in this method.
            result = bm.getOutputClientUISettings(piid);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            // Each declared checked exception is recorded on ejssupport, the same object
            // postInvoke receives in the finally block. It is then rethrown as the very same
            // object, so the client gets the bean's exception unchanged.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (javax.ejb.EJBException  ex)
        {
            // EJBException is not rethrown from this catch but handed to
            // setUncheckedLocalException. This catch must come before the Throwable catch, because
            // Java rejects a catch whose type an earlier catch already covers.
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException  ex)
        {
            // A catch of the checked RemoteException compiles only because some call in the try
            // block can throw it. This method does not declare it, so it is handed to
            // setUncheckedLocalException rather than rethrown.
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything left, including Errors and any runtime exception other than
            // EJBException. Nothing is rethrown here, so if setUncheckedLocalException returns
            // normally, control falls through the finally block and the method returns the null
            // result.
            ejssupport.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // Runs on every path: success, checked failure or unchecked failure. It gets the
                // same number as preInvoke and the same ejssupport, which by now carries any
                // exception recorded above.
                container.postInvoke(this, 49 , ejssupport);
            }
            catch (java.rmi.RemoteException  ex) 
            {
                // A RemoteException from postInvoke is recorded the same way rather than thrown.
                // If a checked exception is already propagating, that exception still leaves the
                // method unless setUncheckedLocalException itself throws.
                ejssupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // This inner finally returns the support object to the container even when
                // postInvoke throws something other than RemoteException. That way each
                // getEJSDeployedSupport at the top is matched by exactly one put, and nothing in
                // the method uses ejssupport afterwards.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
	// Reached after a normal delegate call, or after an unchecked failure was handed off without
	// being rethrown. Checked exceptions never reach this line.
	return result;
    }
 
    /** local bean wrapper */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers (com.ibm.bpe.api.PIID instanceId)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             javax.ejb.EJBException
    {
        // BEGIN - BPE specific code for Security
        Object[] objs = null;
        // END - BPE specific code for Security
 
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Keyed by a typed PIID rather than a string. Callers can get null from this method at
        // least when an unchecked failure is handed off, because result keeps this initial value.
        com.ibm.bpe.api.EventHandlerTemplateData[] result = null;
        try {
            // BEGIN - BPE specific code for Security
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The PIID object itself, not a string form of it, goes into the one-element
                // array, so authorization sees the typed identifier exactly as the client passed
                // it.
                objs    = new Object[1];
                objs[0] = instanceId;
            }
            // END - BPE specific code for Security

            BusinessFlowManagerBean bm =
                (BusinessFlowManagerBean)(Object)container.preInvoke(this, 50 , ejssupport, objs);
            // This overload uses the number 50 for both preInvoke and postInvoke, while the String
            // overload below uses 51. When editing, keep each method's pair of numbers matched.
            result = bm.getActiveEventHandlers(instanceId);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            // Unlike the String overload, this version declares no IdWrongTypeException. Each of
            // the four checked types in its throws clause gets its own record-and-rethrow catch.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (javax.ejb.EJBException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException  ex)
        {
            // As elsewhere, RemoteException is caught even though the method does not declare it.
            // This is legal only because a call in the try block can throw it.
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // Uses the same 50 and the same ejssupport as the preInvoke above, keeping the
                // pair matched.
                container.postInvoke(this, 50 , ejssupport);
            }
            catch (java.rmi.RemoteException  ex) 
            {
                ejssupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returning the support object only after postInvoke keeps it available to
                // postInvoke for the whole call.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
	// Returns either the bean's array, untouched here, or the initial null.
	return result;
    }
 
    /** local bean wrapper */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers (java.lang.String piid)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.IdWrongTypeException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             javax.ejb.EJBException
    {
        // BEGIN - BPE specific code for Security
        Object[] objs = null;
        // END - BPE specific code for Security
 
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Same bean method name as the PIID overload, but keyed by a string. The container tells
        // the two overloads apart only by the number each passes, 51 here.
        com.ibm.bpe.api.EventHandlerTemplateData[] result = null;
        try {
            // BEGIN - BPE specific code for Security
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slot 0 holds the raw piid string. Any parsing of the identifier happens after
                // preInvoke, not in this array.
                objs    = new Object[1];
                objs[0] = piid;
            }
            // END - BPE specific code for Security

            BusinessFlowManagerBean bm =
                (BusinessFlowManagerBean)(Object)container.preInvoke(this, 51 , ejssupport, objs);
            // Java resolves this call to the bean's String overload because piid is declared as
            // String. Passing a null String still picks this overload here, since the static type
            // decides.
            result = bm.getActiveEventHandlers(piid);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e) {
            // IdWrongTypeException appears only in the String-keyed methods of this class, so this
            // catch has no twin in the PIID overload above.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (javax.ejb.EJBException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // Matches the 51 given to preInvoke. Changing one without the other would break
                // the pairing this method keeps.
                container.postInvoke(this, 51 , ejssupport);
            }
            catch (java.rmi.RemoteException  ex) 
            {
                ejssupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even if postInvoke throws an Error or runtime exception, so the borrowed
                // object is never left checked out by this method.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
	// A checked failure leaves by rethrow before this line; any other failure reaches it with
	// result still null.
	return result;
    }
 
    /** local bean wrapper */
    public com.ibm.bpe.api.PIID initiate (com.ibm.bpe.api.VTID processTemplateId, com.ibm.bpe.api.ATID startActivityId, java.lang.String associatedObjectId, com.ibm.bpe.api.ClientObjectWrapper parameter)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.NoMacroFlowException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             javax.ejb.EJBException
    {
        // BEGIN - BPE specific code for Security
        Object[] objs = null;
        // END - BPE specific code for Security
 
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Holds the new instance's PIID on success. It stays null whenever preInvoke or the bean
        // throws something that is handed off rather than rethrown.
        com.ibm.bpe.api.PIID result = null;
        try {
            // BEGIN - BPE specific code for Security
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four arguments give a four-slot array in declaration order: slot 0 is
                // processTemplateId, 1 is startActivityId, 2 is associatedObjectId and 3 is
                // parameter. Reordering the parameters without reordering these slots would feed
                // authorization mismatched values.
                objs    = new Object[4];
                objs[0] = processTemplateId;
                objs[1] = startActivityId;
                objs[2] = associatedObjectId;
                objs[3] = parameter;
            }
            // END - BPE specific code for Security

            BusinessFlowManagerBean bm =
                (BusinessFlowManagerBean)(Object)container.preInvoke(this, 52 , ejssupport, objs);
            // Delegates with all four arguments in the same order. Since this method's first two
            // parameters are VTID and ATID, the call picks the bean's typed overload.
            result = bm.initiate(processTemplateId, startActivityId, associatedObjectId, parameter);
        } 
        catch (com.ibm.bpe.api.CreateFailedException e) {
            // Fourteen checked types are declared, and each is recorded and rethrown individually,
            // in the same way for every type.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidObjectNameException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.MissingPartsException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.NoMacroFlowException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e) {
            // ProcessException is caught after every more specific checked type. If any of those
            // types extend it, Java requires this order, and moving this catch up would stop the
            // later ones from compiling.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (javax.ejb.EJBException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // Number 52 here matches the preInvoke above. A checked exception recorded on
                // ejssupport is visible to this call before it propagates.
                container.postInvoke(this, 52 , ejssupport);
            }
            catch (java.rmi.RemoteException  ex) 
            {
                ejssupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
	// On success this is the bean's PIID for the new instance; otherwise it is the initial null.
	return result;
    }
 
    /** local bean wrapper */
    public com.ibm.bpe.api.PIID initiate (java.lang.String processTemplateDefinitionName, com.ibm.bpe.api.ClientObjectWrapper parameter)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
             com.ibm.bpe.api.EngineCannotCreateWorkItemException,
             com.ibm.bpe.api.EngineCannotInitializeVariableException,
             com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
             com.ibm.bpe.api.EngineCannotRunSynchronousException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessCompensatedException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.EngineWrongMessageTypeException,
             com.ibm.bpe.api.FaultReplyException,
             com.ibm.bpe.api.InvalidLengthException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.ServiceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             javax.ejb.EJBException
    {
        // BEGIN - BPE specific code for Security
        Object[] objs = null;
        // END - BPE specific code for Security
 
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // The shortest initiate form, with only a template name and a parameter. It has the
        // longest throws clause in this class, with twenty checked types plus EJBException.
        com.ibm.bpe.api.PIID result = null;
        try {
            // BEGIN - BPE specific code for Security
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two arguments give a two-slot array: slot 0 is processTemplateDefinitionName and
                // slot 1 is parameter. When the container does not ask for it, no array is
                // allocated at all.
                objs    = new Object[2];
                objs[0] = processTemplateDefinitionName;
                objs[1] = parameter;
            }
            // END - BPE specific code for Security

            BusinessFlowManagerBean bm =
                (BusinessFlowManagerBean)(Object)container.preInvoke(this, 53 , ejssupport, objs);
            // No instance name is supplied here, so name uniqueness is not among the checked types
            // this method declares. The bean method is reached through the same preInvoke protocol
            // as the others.
            result = bm.initiate(processTemplateDefinitionName, parameter);
        } 
        catch (com.ibm.bpe.api.CreateFailedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e) {
            // Each checked type specific to this overload is handled just like the common ones: it
            // is recorded for postInvoke and rethrown unchanged.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessCompensatedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.FaultReplyException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidObjectNameException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.MissingPartsException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e) {
            // ProcessException again comes last among the checked catches and just before
            // EJBException, keeping the subtype-first order Java requires if the earlier types
            // derive from it.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (javax.ejb.EJBException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // Uses 53, the same number passed to preInvoke in this overload.
                container.postInvoke(this, 53 , ejssupport);
            }
            catch (java.rmi.RemoteException  ex) 
            {
                ejssupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
	// Returns the new instance's PIID, or null after a handed-off unchecked failure.
	return result;
    }
 
    /** local bean wrapper */
    public com.ibm.bpe.api.PIID initiate (java.lang.String processTemplateDefinitionName, java.lang.String processInstanceName, com.ibm.bpe.api.ClientObjectWrapper parameter)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
             com.ibm.bpe.api.EngineCannotCreateWorkItemException,
             com.ibm.bpe.api.EngineCannotInitializeVariableException,
             com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
             com.ibm.bpe.api.EngineCannotRunSynchronousException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessCompensatedException,
             com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.EngineWrongMessageTypeException,
             com.ibm.bpe.api.FaultReplyException,
             com.ibm.bpe.api.InvalidLengthException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.ServiceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             javax.ejb.EJBException
    {
        // BEGIN - BPE specific code for Security
        Object[] objs = null;
        // END - BPE specific code for Security
 
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Adds an explicit processInstanceName to the name-based form above. That is why
        // EngineProcessInstanceNameNotUniqueException joins its throws clause.
        com.ibm.bpe.api.PIID result = null;
        try {
            // BEGIN - BPE specific code for Security
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three arguments give a three-slot array: slot 0 is
                // processTemplateDefinitionName, 1 is processInstanceName and 2 is parameter.
                objs    = new Object[3];
                objs[0] = processTemplateDefinitionName;
                objs[1] = processInstanceName;
                objs[2] = parameter;
            }
            // END - BPE specific code for Security

            BusinessFlowManagerBean bm =
                (BusinessFlowManagerBean)(Object)container.preInvoke(this, 54 , ejssupport, objs);
            // The instance name is passed through unvalidated here. Any empty or duplicate name is
            // left to the bean, whose checked exceptions are relayed by the catches below.
            result = bm.initiate(processTemplateDefinitionName, processInstanceName, parameter);
        } 
        catch (com.ibm.bpe.api.CreateFailedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessCompensatedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
            // This catch has no counterpart in the two-argument initiate above, because only this
            // name-taking form declares the exception.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.FaultReplyException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidObjectNameException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.MissingPartsException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e) {
            // Kept last among the checked catches, as in the other initiate overloads, so any more
            // specific types above it are still matched first.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (javax.ejb.EJBException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // Paired with the 54 given to preInvoke.
                container.postInvoke(this, 54 , ejssupport);
            }
            catch (java.rmi.RemoteException  ex) 
            {
                ejssupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
	// Either the bean's PIID or, after a handed-off unchecked failure, the initial null.
	return result;
    }
 
    /** local bean wrapper */
    public com.ibm.bpe.api.PIID initiate (java.lang.String processTemplateDefinitionName, java.lang.String processInstanceName, java.lang.String associatedObjectId, com.ibm.bpe.api.ClientObjectWrapper parameter)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.IdWrongTypeException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.NoMacroFlowException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             javax.ejb.EJBException
    {
        // BEGIN - BPE specific code for Security
        Object[] objs = null;
        // END - BPE specific code for Security
 
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // The name-based form that also carries associatedObjectId. Its throws clause matches the
        // VTID form in most types but adds IdWrongTypeException.
        com.ibm.bpe.api.PIID result = null;
        try {
            // BEGIN - BPE specific code for Security
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in declaration order: slot 0 is processTemplateDefinitionName, 1 is
                // processInstanceName, 2 is associatedObjectId and 3 is parameter. This has the
                // same length as the VTID form, but slots 0 and 1 hold strings.
                objs    = new Object[4];
                objs[0] = processTemplateDefinitionName;
                objs[1] = processInstanceName;
                objs[2] = associatedObjectId;
                objs[3] = parameter;
            }
            // END - BPE specific code for Security

            BusinessFlowManagerBean bm =
                (BusinessFlowManagerBean)(Object)container.preInvoke(this, 55 , ejssupport, objs);
            // All four arguments are forwarded in order. Because the first parameter is a String,
            // Java selects the bean's name-based four-argument overload, not the VTID one.
            result = bm.initiate(processTemplateDefinitionName, processInstanceName, associatedObjectId, parameter);
        } 
        catch (com.ibm.bpe.api.CreateFailedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e) {
            // IdWrongTypeException is declared here but not in the VTID four-argument form, so
            // each form has its own list of catches to keep in step with its throws clause.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidObjectNameException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.MissingPartsException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.NoMacroFlowException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e) {
            // Last checked catch, after which only the unchecked handlers remain. Any new checked
            // type added to the throws clause needs its own catch placed above this one.
            ejssupport.setCheckedException(e);
            throw e;
        }
        catch (javax.ejb.EJBException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException  ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejssupport.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // Number 55, matching this method's preInvoke.
                container.postInvoke(this, 55 , ejssupport);
            }
            catch (java.rmi.RemoteException  ex) 
            {
                ejssupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // The final put balances the get at the top of the method, whatever happened in
                // the try or in postInvoke.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
	// Returns the PIID produced by the bean, or null if an unchecked failure was handed off
	// instead of thrown.
	return result;
    }

}
