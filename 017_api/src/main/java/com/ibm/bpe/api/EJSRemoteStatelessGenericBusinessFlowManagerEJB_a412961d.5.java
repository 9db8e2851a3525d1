/*
 * Exposes BusinessFlowManager operations by forwarding each call to a BusinessFlowManagerBean that
 * the container hands out. These operations read output messages, read variables, complete an
 * activity and claim its successor, and fetch client UI settings. Every method follows one
 * sequence: borrow an EJSDeployedSupport context from the inherited container, package the
 * arguments if asked, call preInvoke with a method index to get the bean, then call the bean's
 * method of the same name. In nested finally blocks it then calls postInvoke with the same index
 * and returns the context through putEJSDeployedSupport. Overloads taking AIID, PIID or a String
 * identifier differ only in argument type, method index and the exceptions they declare.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own; all per-call state lives in the local context object that each
 * method borrows from the container and hands back before leaving.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
    /**
     * Forwards getOutputMessage for an activity instance id to the bean under method index 42. On
     * success it returns whatever the bean returned, and each declared checked exception reaches
     * the caller as the very object the bean threw.
     */
    @Override
    public ClientObjectWrapper getOutputMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Taken before the try so the finally block can always hand it back; the same object later
        // goes to postInvoke carrying whatever exception the catch blocks recorded on it.
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so preInvoke receives either
        // null or an array holding this call's arguments in parameter order.
        Object[] serverArgs = null;
        // Starts as null and is overwritten only by a bean call that returns normally, so any path
        // that reaches the return without that call yields null.
        ClientObjectWrapper result = null;
        try 
        { 
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments; here it has one slot, holding aiid at index 0.
            if (container.doesJaccNeedsEJBArguments(this)) {
                serverArgs = new Object[1];
                serverArgs[0] = aiid;
            }
            // preInvoke runs before any bean code and returns the bean instance to call. If it
            // throws, the bean method is never reached, the exception falls into the catch chain
            // below, and the finally block still runs postInvoke.
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 42, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.getOutputMessage(aiid);
        } 
        catch (DataHandlingException ex)
        {
            // Each listed checked exception is recorded on the context as checked and rethrown as
            // is. These catches must stay before the Throwable catch, because Java rejects a catch
            // for a subclass placed after one for its superclass.
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // RemoteException and EJBException are recorded as unchecked but, unlike the Throwable
            // case, not rethrown here; control passes to the finally block and then to the return.
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            // Anything not caught above, such as another RuntimeException or an Error, is recorded
            // as unchecked and reaches the caller wrapped in a RemoteException whose cause is the
            // original throwable.
            eBusinessObjectContext.setUncheckedException( ex);
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try-finally makes putEJSDeployedSupport run even when postInvoke itself
            // throws, so the borrowed context is handed back on every exit path; postInvoke gets
            // the same index 42 as preInvoke.
            try
            {
                container.postInvoke(this, 42, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        // Reached after a normal bean call, or after the RemoteException and EJBException catches.
        return result;
    }

    /**
     * Same sequence as the AIID overload, but for a process instance id and under index 43. Its
     * exception list has no DataHandlingException, so the catch chain lacks that entry.
     */
    @Override
    public ClientObjectWrapper getOutputMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        ClientObjectWrapper result = null;
        try 
        { 
            // One-slot argument array holding piid, built only when the container requests the
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                serverArgs = new Object[1];
                serverArgs[0] = piid;
            }
            // Index 43 differs from every other method's index in this class and is passed again
            // to postInvoke below; within each method the two calls use the same value.
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 43, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.getOutputMessage(piid);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // Recorded without a rethrow; unless postInvoke throws, the method then returns the
            // still-null result.
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           // The original throwable is kept as the cause of the new RemoteException, so callers
           // can still inspect it through getCause.
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 43, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        return result;
    }

    /**
     * String-identifier variant, forwarded under index 44. Besides the AIID overload's exceptions,
     * it declares IdWrongTypeException, which gets its own checked catch.
     */
    @Override
    public ClientObjectWrapper getOutputMessage(String identifier) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        ClientObjectWrapper result = null;
        try 
        { 
            // The identifier string goes into slot 0 unchanged. This wrapper does no parsing, so
            // format and type problems surface only as exceptions from preInvoke or the bean.
            if (container.doesJaccNeedsEJBArguments(this)) {
                serverArgs = new Object[1];
                serverArgs[0] = identifier;
            }
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 44, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.getOutputMessage(identifier);
        } 
        catch (DataHandlingException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // In this class only the String overloads declare IdWrongTypeException; it is recorded
            // and rethrown like every other declared checked exception.
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 44 matches the preInvoke call above.
                container.postInvoke(this, 44, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        return result;
    }

    /**
     * Reads a named variable of an activity instance through the bean under index 45. Both
     * arguments are passed on unchanged, so EngineParameterNullException and
     * EngineVariableDoesNotExistException can only come from preInvoke or the bean, not from a
     * check here.
     */
    @Override
    public ClientObjectWrapper getVariable(AIID aiid, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        ClientObjectWrapper result = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order, aiid at 0 and variableName at 1; a null
                // variableName is still placed in the array as is.
                serverArgs = new Object[2];
                serverArgs[0] = aiid;
                serverArgs[1] = variableName;
            }
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 45, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.getVariable(aiid, variableName);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            // A null-parameter failure is recorded as checked and rethrown untouched, so the
            // remote caller sees its exact type.
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The finally chain runs on the success path too, so postInvoke and the return of
                // the context happen once per call whether or not an exception occurred.
                container.postInvoke(this, 45, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        return result;
    }

    /**
     * Process-instance form of getVariable, under index 46. Its exception list omits
     * EngineWrongKindException and EngineWrongStateException, so the catch chain has six checked
     * entries instead of eight.
     */
    @Override
    public ClientObjectWrapper getVariable(PIID piid, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        ClientObjectWrapper result = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                serverArgs = new Object[2];
                serverArgs[0] = piid;
                serverArgs[1] = variableName;
            }
            // preInvoke receives either the full two-element array or null, never a partly filled
            // one, since the array is filled right after it is created.
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 46, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.getVariable(piid, variableName);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 46, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        return result;
    }

    /**
     * String-identifier form of getVariable under index 47. It declares the widest list of the
     * getVariable overloads: nine checked types, each with its own recording catch.
     */
    @Override
    public ClientObjectWrapper getVariable(String identifier, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        ClientObjectWrapper result = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: when the container asks for the arguments, a call with identifier "x"
                // and variableName "v" passes the array {"x", "v"} to preInvoke; otherwise it
                // passes null.
                serverArgs = new Object[2];
                serverArgs[0] = identifier;
                serverArgs[1] = variableName;
            }
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 47, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.getVariable(identifier, variableName);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The nesting order makes postInvoke see the context, with index 47, before
                // putEJSDeployedSupport hands it back.
                container.postInvoke(this, 47, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        return result;
    }

    /**
     * Forwards completeAndClaimSuccessor for an activity instance and a message wrapper under
     * index 48, returning the bean's CompleteAndClaimSuccessorResult. Each of its ten declared
     * checked exceptions, including ApplicationVetoException and EngineWrongMessageTypeException,
     * is recorded and rethrown.
     */
    @Override
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(AIID aiid, ClientObjectWrapper message) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        // Typed as CompleteAndClaimSuccessorResult rather than ClientObjectWrapper, and null until
        // the bean call returns.
        CompleteAndClaimSuccessorResult result = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The message wrapper goes into slot 1 as the same reference the caller passed,
                // alongside aiid in slot 0.
                serverArgs = new Object[2];
                serverArgs[0] = aiid;
                serverArgs[1] = message;
            }
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 48, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.completeAndClaimSuccessor(aiid, message);
        } 
        catch (ApplicationVetoException ex)
        {
            // A veto is recorded and rethrown like the other checked types; the finally block
            // still runs postInvoke with it on the context before the exception leaves this
            // method.
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (DataHandlingException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 48, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        return result;
    }

    /**
     * String form of completeAndClaimSuccessor under index 49. It adds IdWrongTypeException to the
     * AIID form's list, giving eleven checked catches.
     */
    @Override
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(String identifier, ClientObjectWrapper message) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        CompleteAndClaimSuccessorResult result = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                serverArgs = new Object[2];
                serverArgs[0] = identifier;
                // The message sits in slot 1 and the string identifier in slot 0, matching the
                // bean method's parameter order.
                serverArgs[1] = message;
            }
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 49, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.completeAndClaimSuccessor(identifier, message);
        } 
        catch (ApplicationVetoException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (DataHandlingException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           // Wrapping gives callers a RemoteException for any throwable the interface method does
           // not declare and that is not a RemoteException or EJBException.
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 49, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        return result;
    }

    /**
     * Returns the bean's CustomClientSettings for an activity instance under index 50. Only this
     * overload declares ServiceNotUniqueException, which is recorded and rethrown like the other
     * checked types.
     */
    @Override
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        com.ibm.bpe.api.CustomClientSettings result = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                serverArgs = new Object[1];
                serverArgs[0] = aiid;
            }
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 50, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.getClientUISettings(aiid);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 50 matches the preInvoke call for this overload.
                container.postInvoke(this, 50, eBusinessObjectContext);
            }
            finally
            {
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        return result;
    }

    /**
     * Process-instance form of getClientUISettings under index 51, the highest index in this
     * class. It has no ServiceNotUniqueException catch and five checked entries in all.
     */
    @Override
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport eBusinessObjectContext = container.getEJSDeployedSupport(this);
        Object[] serverArgs = null;
        com.ibm.bpe.api.CustomClientSettings result = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                serverArgs = new Object[1];
                serverArgs[0] = piid;
            }
            BusinessFlowManagerBean eBusinessObject = (BusinessFlowManagerBean) (BusinessFlowManagerBean) container.preInvoke(this, 51, eBusinessObjectContext, serverArgs);
            result = eBusinessObject.getClientUISettings(piid);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            eBusinessObjectContext.setCheckedException( ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (EJBException ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
        }
        catch (Throwable ex)
        {
            eBusinessObjectContext.setUncheckedException( ex);
           throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 51, eBusinessObjectContext);
            }
            finally
            {
                // Handed back to the container last, after postInvoke, whatever the outcome of the
                // bean call.
                container.putEJSDeployedSupport(eBusinessObjectContext);
            }
        }
        // Returns the bean's settings object, or null when the bean call ended in a
        // RemoteException or EJBException, which are recorded but not rethrown.
        return result;
    }
}
