/*
 * Forwards remote calls for client UI settings, active event handlers and process starts to a
 * BusinessFlowManagerBean instance that the container supplies. Every method follows the same
 * order: borrow an EJSDeployedSupport, pack the arguments into an array only when the container
 * asks for them, call preInvoke with a fixed method number to get the bean, and call the bean
 * method of the same name with the same arguments. Nested finally blocks then call postInvoke with
 * that number and hand the support object back. Declared checked exceptions are recorded on the
 * support object and rethrown unchanged, and any other Throwable is recorded as unchecked and
 * wrapped in a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

//------------------------------------------------------------------------------
// Class: EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
//------------------------------------------------------------------------------
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

// Methods

// from BusinessFlowManager


public CustomClientSettings getClientUISettings(String identifier, String clientType) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    // The support object holds the per-call state that preInvoke, the catch blocks and postInvoke
    // all receive. It is handed back by putDeployedSupport in the innermost finally, so each
    // borrow here is matched by one return on every exit path.
    EJSDeployedSupport s = getDeployedSupport();
    // parms stays null unless the container asks for the arguments, so in that case preInvoke
    // receives null rather than an empty array.
    Object [] parms = (Object [])null;
    CustomClientSettings result = null;
    try
    {
		// Arguments go into parms in signature order, with identifier at index 0 and clientType at
		// index 1, so anything that reads them by index sees the same positions as the method
		// declaration.
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            parms = new Object[2];
            parms[0] = identifier;
            parms[1] = clientType;
        }
        // preInvoke returns the object the call is forwarded to, and 45 names this method to the
        // container. The same number must be passed to postInvoke below. If the returned object
        // were not a BusinessFlowManagerBean, the ClassCastException would fall to the Throwable
        // catch and reach the caller as a RemoteException.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 45, s, parms)).getClientUISettings(identifier, clientType);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        // The checked exception is stored on s before being rethrown, so the state later passed to
        // postInvoke carries it. The caller still receives the same exception object, not a
        // wrapper.
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        // Anything not caught above lands here, including runtime exceptions and errors from the
        // bean or from preInvoke itself. It is recorded as unchecked and rethrown as a
        // RemoteException that keeps the original as its cause.
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        // The nested try makes putDeployedSupport run even when postInvoke throws. An exception
        // thrown from postInvoke replaces, by Java finally rules, any exception already leaving
        // the catch blocks.
        try
        {
            container.postInvoke(this, 45, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    // result is assigned only when the bean call returns normally, so it holds exactly what the
    // bean produced.
    return result;
}


/**
 * Fetches input UI settings for a process instance identified by a PIID object, using method
 * number 46. Its throws clause has no IdWrongTypeException, so neither does its catch list. If the
 * bean method ever declares a further checked exception, it must also get a catch here; otherwise
 * it falls into the Throwable catch and reaches the client wrapped in a RemoteException.
 */
public CustomClientSettings getInputClientUISettings(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    EJSDeployedSupport s = getDeployedSupport();
    Object [] parms = (Object [])null;
    CustomClientSettings result = null;
    try
    {
		// Only one argument exists here, so parms has length 1 when the container needs it.
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            parms = new Object[1];
            parms[0] = piid;
        }
        // The PIID overload of the bean method is chosen at compile time from the static type of
        // piid.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 46, s, parms)).getInputClientUISettings(piid);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try
        {
            // The 46 here must match the number given to preInvoke above, so the container closes
            // the same method it opened.
            container.postInvoke(this, 46, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    // A bean call that ends in one of the rethrown exceptions never reaches this return.
    return result;
}


/**
 * Same lookup as the PIID overload, but keyed by instance name and using method number 47. Because
 * a string is passed, this overload also declares and forwards IdWrongTypeException.
 */
public CustomClientSettings getInputClientUISettings(String instanceName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    EJSDeployedSupport s = getDeployedSupport();
    Object [] parms = (Object [])null;
    CustomClientSettings result = null;
    try
    {
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            parms = new Object[1];
            parms[0] = instanceName;
        }
        // The String overload of the bean method is selected here, so a null instanceName is
        // passed on as is, with no check in this wrapper.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 47, s, parms)).getInputClientUISettings(instanceName);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
        // Only the overloads that take a string identifier declare IdWrongTypeException. The PIID
        // overloads have no such catch.
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try
        {
            container.postInvoke(this, 47, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    return result;
}


/**
 * Output-side counterpart of the input settings lookup, using method number 48. It has the same
 * exception list as the PIID input overload.
 */
public CustomClientSettings getOutputClientUISettings(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    EJSDeployedSupport s = getDeployedSupport();
    Object [] parms = (Object [])null;
    CustomClientSettings result = null;
    try
    {
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            parms = new Object[1];
            parms[0] = piid;
        }
        // The bean's getOutputClientUISettings result is kept as returned, with nothing added or
        // changed on the way back.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 48, s, parms)).getOutputClientUISettings(piid);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try
        {
            container.postInvoke(this, 48, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    return result;
}


/**
 * String form of the output settings lookup with method number 49. The list of declared and caught
 * exceptions matches the String input overload.
 */
public CustomClientSettings getOutputClientUISettings(String instanceName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    EJSDeployedSupport s = getDeployedSupport();
    Object [] parms = (Object [])null;
    CustomClientSettings result = null;
    try
    {
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            parms = new Object[1];
            parms[0] = instanceName;
        }
        // Method number 49 pairs this preInvoke with the postInvoke in the finally block below.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 49, s, parms)).getOutputClientUISettings(instanceName);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try
        {
            container.postInvoke(this, 49, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    return result;
}


/**
 * Returns the event handler data array for a PIID, using method number 50. Unlike the client
 * settings methods, it declares no EngineWrongKindException and so has no catch for it.
 */
public EventHandlerTemplateData[] getActiveEventHandlers(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    EJSDeployedSupport s = getDeployedSupport();
    Object [] parms = (Object [])null;
    EventHandlerTemplateData[] result = null;
    try
    {
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            parms = new Object[1];
            parms[0] = piid;
        }
        // The array reference from the bean is stored and returned without copying in this
        // wrapper, and a null from the bean stays null.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 50, s, parms)).getActiveEventHandlers(piid);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try
        {
            container.postInvoke(this, 50, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    // The caller receives the same array reference the bean returned.
    return result;
}


/**
 * String form of the active event handler lookup with method number 51. It adds
 * IdWrongTypeException to the PIID form's exception list.
 */
public EventHandlerTemplateData[] getActiveEventHandlers(String instanceName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    EJSDeployedSupport s = getDeployedSupport();
    Object [] parms = (Object [])null;
    EventHandlerTemplateData[] result = null;
    try
    {
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            parms = new Object[1];
            parms[0] = instanceName;
        }
        // instanceName is forwarded unchanged to the bean's String overload.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 51, s, parms)).getActiveEventHandlers(instanceName);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try
        {
            container.postInvoke(this, 51, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    return result;
}


/**
 * Starts a process from template and activity identifiers, an instance name and the input wrapper,
 * using method number 52. Each of its thirteen specific checked exceptions is recorded and
 * rethrown. Only after them is ProcessException caught.
 */
public PIID initiate(VTID vtid, ATID atid, String processInstanceName, ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    EJSDeployedSupport s = getDeployedSupport();
    Object [] parms = (Object [])null;
    PIID result = null;
    try
    {
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            // All four arguments are packed in signature order: vtid at 0, atid at 1, the instance
            // name at 2 and the input at 3.
            parms = new Object[4];
            parms[0] = vtid;
            parms[1] = atid;
            parms[2] = processInstanceName;
            parms[3] = input;
        }
        // This call passes all four arguments to the bean's four-parameter initiate.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 52, s, parms)).initiate(vtid, atid, processInstanceName, input);
    }
    catch (com.ibm.bpe.api.CreateFailedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.MissingPartsException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.NoMacroFlowException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ProcessException ex)
    {
        // ProcessException is caught after every more specific type. Java rejects a catch for a
        // subtype that follows its supertype, so any new catch for one of its subclasses must be
        // placed above this one.
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try
        {
            // Method number 52 keeps the postInvoke paired with the preInvoke of this initiate
            // overload.
            container.postInvoke(this, 52, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    return result;
}


/**
 * Starts a process from a template name and input, using method number 53. It has the longest
 * exception list in this class, and each listed type gets its own record-and-rethrow catch before
 * ProcessException.
 */
public PIID initiate(String processTemplate, ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessCompensatedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
{

    EJSDeployedSupport s = getDeployedSupport();
    Object [] parms = (Object [])null;
    PIID result = null;
    try
    {
		if ( container.doesJaccNeedsEJBArguments(this) )
        {
            // Two arguments: processTemplate at index 0 and input at index 1.
            parms = new Object[2];
            parms[0] = processTemplate;
            parms[1] = input;
        }
        // The two-argument bean initiate is chosen by its parameter types.
        result = ((BusinessFlowManagerBean) container.preInvoke(this, 53, s, parms)).initiate(processTemplate, input);
    }
    catch (com.ibm.bpe.api.CreateFailedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessCompensatedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.FaultReplyException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.MissingPartsException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (com.ibm.bpe.api.ProcessException ex)
    {
        // As in the other initiate overload, ProcessException comes last among the checked
        // catches, so its subtypes listed earlier keep their own handling.
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
        s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try
        {
            // Number 53 matches the preInvoke above. The inner finally still returns s if this
            // call throws.
            container.postInvoke(this, 53, s);
        }
        finally
        {
            putDeployedSupport(s);
        }
    }
    // The PIID here comes only from a bean call that returned normally.
    return result;
}

}
