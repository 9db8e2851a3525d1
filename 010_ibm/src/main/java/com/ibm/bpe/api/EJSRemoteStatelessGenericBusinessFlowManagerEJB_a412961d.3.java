/*
 * Forwards twelve remote BusinessFlowManager calls to a BusinessFlowManagerBean that the container
 * supplies: six createMessage overloads, three getFaultMessage overloads and three getInputMessage
 * overloads. Every method follows the same sequence. It borrows an EJSDeployedSupport with
 * getDeployedSupport and, when needed, packs its arguments into an array. It calls
 * container.preInvoke with a method number to obtain the bean, invokes the matching bean method,
 * then calls container.postInvoke with the same number and returns the support object with
 * putDeployedSupport. The support object carries any exception recorded during the call into
 * postInvoke, and the engine exceptions each method declares are recorded as checked and rethrown
 * unchanged.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote wrapper. The message-related and fault/input-message
 * methods route each call through the container's invocation hooks to the
 * bean implementation.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Delegates to the bean's createMessage(EHTID, String) under method number 22. That number
     * must match in the preInvoke and postInvoke calls below, so a change to one requires the same
     * change to the other.
     */
    public ClientObjectWrapper createMessage(EHTID type, String correlationPropertyName)
        throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException
    {
        // Stays null until preInvoke returns a bean. If preInvoke itself throws, the bean method
        // is never reached.
        BusinessFlowManagerBean beanRef = null;

        // Borrowed per call from the wrapper and handed back through putDeployedSupport in the
        // innermost finally. Every exit path, normal or exceptional, passes through that finally.
        EJSDeployedSupport s = getDeployedSupport();

        // Remains null unless the container asks for the arguments, so preInvoke receives either
        // null or an array that mirrors the parameter list.
        Object [] args = null;

        // Holds the bean's return value. It is returned only after postInvoke and
        // putDeployedSupport have both run.
        ClientObjectWrapper result = null;

        try
        {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments. Otherwise no array is allocated for the call.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                // Elements follow the parameter order of the method: type at index 0,
                // correlationPropertyName at index 1.
                args[0] = type;
                args[1] = correlationPropertyName;
            }

            // preInvoke takes this wrapper, the method number, the support object and the optional
            // arguments, and returns the bean instance. The cast is needed because the bean's own
            // createMessage is called directly on the next line.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 22, s, args);

            // Runs only after preInvoke has returned normally. Any exception it raises is routed
            // through the catch clauses below before postInvoke runs.
            result = beanRef.createMessage(type, correlationPropertyName); 
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Marks the exception on the support object as a checked one before rethrowing the
            // same object. postInvoke in the finally block therefore sees it, and the caller
            // receives the exact type the method declares.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Catches whatever the earlier clauses did not match. It must stay last, because Java
            // rejects a narrower catch that follows a Throwable catch as unreachable.
            s.setUncheckedException(ex);
            // The original Throwable becomes the cause of the new RemoteException, so the bean's
            // stack trace stays available to the remote caller.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try/finally makes putDeployedSupport run even if postInvoke throws.
            // Without it, a failing postInvoke would leave the borrowed support object unreturned.
            try
            {
                // Uses 22, the same method number given to preInvoke, and receives the same
                // support object with any exception recorded on it.
                container.postInvoke(this, 22, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Same wrapping as the EHTID overload, for the bean's createMessage(PIID, String) under method
     * number 23, with the same four engine exceptions declared.
     */
    public ClientObjectWrapper createMessage(PIID piid, String choreographyTypeName)
        throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Index 0 is the process instance id and index 1 the choreography type name, in
                // parameter order.
                args = new Object[2];
                args[0] = piid;
                args[1] = choreographyTypeName;
            }

            // Method number 23 identifies this overload to the container. postInvoke below repeats
            // it.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 23, s, args);

            result = beanRef.createMessage(piid, choreographyTypeName); 
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Recorded as checked and rethrown unchanged, in the same way as each of the engine
            // exceptions in this overload.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // An unexpected Throwable from the bean reaches the caller only as a RemoteException
            // with the original as its cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Receives the same number 23 and support object as preInvoke. The nested finally
                // still returns the support object if this call throws.
                container.postInvoke(this, 23, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Wraps the bean's createMessage(PTID, String) under method number 24. The parameters are a
     * process template id and an operation name.
     */
    public ClientObjectWrapper createMessage(PTID ptid, String operationName)
        throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A two-element array: ptid at index 0 and operationName at index 1.
                args = new Object[2];
                args[0] = ptid;
                args[1] = operationName;
            }

            // The number 24 is passed again to postInvoke in the finally block.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 24, s, args);

            result = beanRef.createMessage(ptid, operationName); 
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrapped with the same message as the other overloads. Callers can tell failure kinds
            // apart only through the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke runs on every path, after a normal return as well as after any
                // rethrow.
                container.postInvoke(this, 24, s);
            }
            finally
            {
                // Returns the support object borrowed at the start of this call.
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * The only createMessage overload with a VTID and an ATID. It forwards three values to the
     * bean under method number 25.
     */
    public ClientObjectWrapper createMessage(VTID vtid, ATID wsBindingId, String wsBindingUsageName)
        throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array size follows the parameter count, so this overload needs three slots:
                // vtid, wsBindingId and wsBindingUsageName, in that order.
                args = new Object[3];
                args[0] = vtid;
                args[1] = wsBindingId;
                args[2] = wsBindingUsageName;
            }

            // Method number 25 links this preInvoke to the postInvoke below.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 25, s, args);

            // The three arguments are passed to the bean in the same order as they were received.
            result = beanRef.createMessage(vtid, wsBindingId, wsBindingUsageName); 
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same method number 25 and support object as in preInvoke.
                container.postInvoke(this, 25, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * The string-typed variant of createMessage(EHTID, String), under method number 26. Besides
     * the four engine exceptions of the other createMessage overloads, it declares
     * EngineWrongKindException and IdWrongTypeException.
     */
    public ClientObjectWrapper createMessage(String type, String correlationPropertyName)
        throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = type;
                args[1] = correlationPropertyName;
            }

            // Method number 26 is distinct from the EHTID overload's 22, although both forward
            // type and correlationPropertyName.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 26, s, args);

            // Overload resolution picks the bean's String, String method here because both
            // arguments are declared as String.
            result = beanRef.createMessage(type, correlationPropertyName); 
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            // One of the two extra checked exceptions this overload declares. Like the others, it
            // is recorded before it is rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Recorded and rethrown in the same way as the other declared exceptions.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Closes the container call opened by preInvoke with number 26.
                container.postInvoke(this, 26, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Takes three strings, the last named ptid but typed as String, and forwards them positionally
     * to the bean under method number 27.
     */
    public ClientObjectWrapper createMessage(String choreographyName, String startActivityName, String ptid)
        throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots 0, 1 and 2 hold choreographyName, startActivityName and ptid, matching the
                // parameter order.
                args = new Object[3];
                args[0] = choreographyName;
                args[1] = startActivityName;
                args[2] = ptid;
            }

            // Method number 27 is used both here and in postInvoke.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 27, s, args);

            // The argument order must match the bean method's parameter order, because all three
            // values share one type and a swap would still compile.
            result = beanRef.createMessage(choreographyName, startActivityName, ptid); 
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Among the checked exceptions this overload declares, IdWrongTypeException takes the
            // same record-and-rethrow path as the others.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Still paired with preInvoke number 27, and guarded so that putDeployedSupport
                // follows even if it throws.
                container.postInvoke(this, 27, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Wraps the bean's getFaultMessage(AIID) under method number 28. Unlike the PIID variant
     * below, it also declares DataHandlingException.
     */
    public ClientObjectWrapper getFaultMessage(AIID aiid)
        throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single-slot array holding only the activity instance id.
                args = new Object[1];
                args[0] = aiid;
            }

            // Method number 28 identifies this method in both container calls.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 28, s, args);

            result = beanRef.getFaultMessage(aiid); 
        }
        catch (DataHandlingException ex)
        {
            // DataHandlingException is listed first among the catches. Because each of these
            // clauses only records and rethrows, their order does not change the outcome for any
            // single exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Anything outside the declared exceptions, including runtime errors from the bean, is
            // rethrown as a RemoteException.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The number here, 28, must stay equal to the one given to preInvoke above.
                container.postInvoke(this, 28, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * getFaultMessage for a process instance, under method number 29. It declares six engine
     * exceptions and has no DataHandlingException clause.
     */
    public ClientObjectWrapper getFaultMessage(PIID piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Only piid is packed, and only when JACC needs the arguments.
                args = new Object[1];
                args[0] = piid;
            }

            // Method number 29 is passed to the container for this overload.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 29, s, args);

            // The bean's PIID overload is selected statically from the declared parameter type.
            result = beanRef.getFaultMessage(piid); 
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded as unchecked and then wrapped in a RemoteException, keeping the original as
            // its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Ends the container call for number 29 whether the bean returned or threw.
                container.postInvoke(this, 29, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * String-keyed getFaultMessage under method number 30. With eight declared engine exceptions,
     * it has the longest catch list in this class.
     */
    public ClientObjectWrapper getFaultMessage(String onEventElementName)
        throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array holds the single onEventElementName argument.
                args = new Object[1];
                args[0] = onEventElementName;
            }

            // Method number 30 is shared with the postInvoke call below.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 30, s, args);

            result = beanRef.getFaultMessage(onEventElementName); 
        }
        catch (DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // IdWrongTypeException appears only in the String-parameter overloads of this class.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Container cleanup for number 30, followed by the support object's return in the
                // inner finally.
                container.postInvoke(this, 30, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Wraps the bean's getInputMessage(AIID) under method number 31. Its declared exceptions match
     * those of getFaultMessage(AIID).
     */
    public ClientObjectWrapper getInputMessage(AIID aiid)
        throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array for the activity instance id.
                args = new Object[1];
                args[0] = aiid;
            }

            // Method number 31 is used here and again in postInvoke.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 31, s, args);

            // Called on the bean that preInvoke returned.
            result = beanRef.getInputMessage(aiid); 
        }
        catch (DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Receives the same number 31 and support object. The nested finally still
                // releases the support object if this throws.
                container.postInvoke(this, 31, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * getInputMessage for a process instance under method number 32. Like getFaultMessage(PIID),
     * it does not declare DataHandlingException.
     */
    public ClientObjectWrapper getInputMessage(PIID piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = piid;
            }

            // Method number 32 must be repeated unchanged in postInvoke.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 32, s, args);

            result = beanRef.getInputMessage(piid); 
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The bean's unexpected Throwable becomes the cause of the RemoteException the caller
            // receives.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Closes the container call numbered 32 on every path.
                container.postInvoke(this, 32, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * String-keyed getInputMessage under method number 33, the highest number in this class. It
     * declares the same eight engine exceptions as getFaultMessage(String).
     */
    public ClientObjectWrapper getInputMessage(String onMessageName)
        throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        BusinessFlowManagerBean beanRef = null;

        EJSDeployedSupport s = getDeployedSupport();

        Object [] args = null;

        ClientObjectWrapper result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Only onMessageName is packed into the argument array.
                args = new Object[1];
                args[0] = onMessageName;
            }

            // Method number 33 pairs this preInvoke with the postInvoke below.
            beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 33, s, args);

            result = beanRef.getInputMessage(onMessageName); 
        }
        catch (DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same number 33 and support object. This call runs before putDeployedSupport,
                // which is guarded by the inner finally.
                container.postInvoke(this, 33, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        // Reached only after postInvoke and putDeployedSupport have completed.
        return result;
    }

}
