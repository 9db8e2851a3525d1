package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Remote wrapper of the business flow manager bean. Each method passes the call through the
// container's pre-invoke and post-invoke hooks to the bean.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSWrapper
    implements BusinessFlowManager
{

    // ------------------------------------------------------------------------
    // implementation of interface methods
    // ------------------------------------------------------------------------


    /**
     * Sets the value of a custom property of an activity instance selected by AIID.
     * 
     * @param  activityDefinitionId  the identifier of the activity instance
     *                               for which a custom property is to be set
     * @param  name                  the name of the custom property that is to be set
     * @param  value                 specifies the new value of the custom property
     *                                
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineWrongStateException
     * @throws IdWrongFormatException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     * @throws InvalidLengthException
     * @throws EngineWrongKindException
     */
    
    public void setCustomProperty(com.ibm.bpe.api.AIID activityDefinitionId, String name, String value)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        // Every call borrows a deployed-support object here and hands it back in the innermost
        // finally block, so the borrow and the return must stay paired on every path out of this
        // method.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // The argument array is built only when the container asks for the call arguments.
            // Otherwise args stays null and preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
              // Slot order follows the parameter order: the AIID, then the property name, then the
              // value.
              args = new Object[3];
              args[0] = activityDefinitionId;
              args[1] = name;
              args[2] = value;
            }
            
            // The number passed to preInvoke must match the one passed to postInvoke below. This
            // method uses 183 in both places, and each overload has its own number.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 183, s, args);
            beanRef.setCustomProperty(activityDefinitionId,name, value);
        }

        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Each declared application exception is recorded on s as checked before it is
            // rethrown unchanged. That way postInvoke can treat it as a business outcome and not
            // as a system failure.
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.InvalidLengthException ex)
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

        catch (RemoteException ex)
        {
            // A RemoteException is recorded as unchecked, so postInvoke handles it as a system
            // failure.
            s.setUncheckedException(ex);
        }

        catch (EJBException ex)
        {
            // An EJBException is recorded as unchecked in the same way as a RemoteException.
            s.setUncheckedException(ex);
        }

        catch (Throwable ex)
        {
            // Any other throwable is recorded as unchecked before it is wrapped, so postInvoke
            // sees the original cause. The caller then gets a RemoteException that carries it.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // postInvoke runs even when the bean call or preInvoke threw, so that it sees the
                // exception recorded on s by the catch blocks above.
                container.postInvoke(this, 183, s);
            }
            finally
            {
                // This sits in a nested finally so that s is handed back even if postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets the value of a custom property of a process instance selected by PIID.
     * 
     * @param  superiorProcessId     the identifier of the process instance
     *                               for which a custom property is to be set
     * @param  name                  the name of the custom property that is to be set
     * @param  value                 specifies the new value of the custom property
     *                                
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineWrongStateException
     * @throws IdWrongFormatException
     * @throws InvalidLengthException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     * @throws EngineWrongKindException
     */
    
    public void setCustomProperty(com.ibm.bpe.api.PIID superiorProcessId, String name, String value)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        // This follows the same borrow, pre-invoke, call, post-invoke and return sequence as the
        // AIID overload, but with its own method number.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Arguments are collected only when the container requests them, in the order of
            // process id, property name and value.
            if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[3];
              args[0] = superiorProcessId;
              args[1] = name;
              args[2] = value;
            }
            // The number 184 must be the same in preInvoke and in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 184, s, args);
            beanRef.setCustomProperty(superiorProcessId, name, value);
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

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.InvalidLengthException ex)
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
            // A throwable that was not declared is recorded first and then wrapped, with the
            // original kept as the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // This runs on every path so that the container can finish the call with whatever
                // exception was recorded on s.
                container.postInvoke(this, 184, s);
            }
            finally
            {
                // The support object is returned even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets the value of a custom property of an activity instance selected by PIID and activity name.
     *
     * @param  processId             the identifier of the process instance
     *                               that contains the requested activity
     * @param  activityName          the name of the activity instance for which a custom property
     *                               is to be set
     * @param  name                  the name of the custom property that is to be set
     * @param  value                 specifies the new value of the custom property
     *                                
     * @throws EngineAmbiguousActivityException
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineUnknownActivityException
     * @throws IdWrongFormatException
     * @throws InvalidLengthException
     * @throws EngineWrongKindException
     * @throws EngineWrongStateException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    
    public void setCustomProperty(com.ibm.bpe.api.PIID processId, String activityName, String name, String value)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        // The activity is selected by process id plus activity name, so this overload can also
        // fail with the ambiguous and unknown activity exceptions.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Four slots are used here, in parameter order: process id, activity name, property
            // name and value.
            if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[4];
              args[0] = processId;
              args[1] = activityName;
              args[2] = name;
              args[3] = value;
            }
            // The number 185 is paired with the postInvoke call below and must not differ from it.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 185, s, args);
            beanRef.setCustomProperty(processId, activityName, name, value);
        }

        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            // Each of the ten declared exceptions is recorded as checked and then rethrown as is.
            // A catch added for a new declared exception must do the same.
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

        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.InvalidLengthException ex)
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
            // An undeclared throwable is recorded and then rethrown wrapped in a RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // postInvoke is reached on normal return as well as on every exception path.
                container.postInvoke(this, 185, s);
            }
            finally
            {
                // The nested finally guarantees the support object is returned even when
                // postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets the value of a custom property of an activity instance selected by its textual identifier.<br>
     * Refer to {@link #setCustomProperty(AIID aiid, String name, String value) setCustomProperty(AIID, String, String)}.
     * 
     * @param  id                    the textual identifier of the activity instance
     *                               for which a custom property is to be set
     * @param  name                  the name of the custom property that is to be set
     * @param  value                 specifies the new value of the custom property
     *                                
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineWrongStateException
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     * @throws InvalidLengthException
     * @throws EngineWrongKindException
     */
    
    public void setCustomProperty(String id, String name, String value)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        // The activity instance is given as a textual id, so this overload also declares
        // IdWrongTypeException.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // The arguments are passed to preInvoke only when the container asks for them;
            // otherwise args stays null.
            if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[3];
              args[0] = id;
              args[1] = name;
              args[2] = value;
            }
            // The number 186 is used for both preInvoke and postInvoke of this overload.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 186, s, args);
            beanRef.setCustomProperty(id, name, value);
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

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
            // A wrong-type id is handled like the other declared exceptions: it is recorded as
            // checked and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.InvalidLengthException ex)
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
            // The original throwable is recorded before it is wrapped.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // This always runs, whatever exception was recorded on s.
                container.postInvoke(this, 186, s);
            }
            finally
            {
                // The support object is returned even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets a custom property of an activity instance selected by the textual process instance identifier and activity name.<br>
     * Refer to {@link #setCustomProperty(com.ibm.bpe.api.PIID, String activityName, String name, String value) setCustomProperty(PIID, String, String, String)}.
     * 
     * @param  id                    the textual identifier of the process instance
     *                               that contains the requested activity
     * @param  activityName          the name of the activity for which a custom property
     *                               is to be set
     * @param  name                  the name of the custom property that is to be set
     * @param  value                 specifies the new value of the custom property
     *                                
     * @throws EngineAmbiguousActivityException
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineUnknownActivityException
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws InvalidLengthException
     * @throws EngineWrongKindException
     * @throws EngineWrongStateException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    
    public void setCustomProperty(String id, String activityName, String name, String value)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        // This overload takes the textual process id plus activity name, so it declares both the
        // activity lookup exceptions and the id type exception.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Arguments are collected in parameter order: id, activity name, property name and
            // value.
            if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[4];
              args[0] = id;
              args[1] = activityName;
              args[2] = name;
              args[3] = value;
            }
            // The number 187 must match the postInvoke call below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 187, s, args);
            beanRef.setCustomProperty(id, activityName, name, value);
        }

        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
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

        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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

        catch (com.ibm.bpe.api.InvalidLengthException ex)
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
            // An undeclared throwable is recorded as unchecked and then wrapped.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // postInvoke runs on every exit path.
                container.postInvoke(this, 187, s);
            }
            finally
            {
                // The nested finally returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets the output message for an activity instance selected by AIID.
     *
     * @param  activityDefinitionId      the identifier of the activity instance 
     *                                   to which the message should be set
     * @param  message                   the output message set
     *
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineWrongKindException
     * @throws EngineWrongMessageTypeException
     * @throws EngineWrongStateException
     * @throws IdWrongFormatException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    
    public void setOutputMessage(AIID activityDefinitionId, ClientObjectWrapper message)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException
    {
        // This method sets the output message by AIID. It follows the same container sequence as
        // the custom property setters.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Two argument slots are used here: the id and then the message wrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[2];
              args[0] = activityDefinitionId;
              args[1] = message;
            }
            
            // The number 190 is shared with the postInvoke call below. Note that the fault message
            // methods use 188 and 189, which are lower than these numbers.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 190, s, args);
            beanRef.setOutputMessage(activityDefinitionId,message);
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

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            // A message of the wrong type is a declared exception, so it is recorded as checked
            // and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
            // An undeclared throwable is recorded as unchecked and rethrown as a RemoteException
            // that keeps the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // This always runs, even after the bean call failed.
                container.postInvoke(this, 190, s);
            }
            finally
            {
                // The support object is returned even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets the output message for an activity instance selected by its textual identifier.
     * <p> Refer to {@link #setOutputMessage(AIID activityInstanceId, ClientObjectWrapper message)}.
     * 
     * @param  activityInstanceId        the textual identifier of the activity instance
     *                                   to which the message should be set
     * @param  message                   the output message set
     *
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineWrongKindException
     * @throws EngineWrongMessageTypeException
     * @throws EngineWrongStateException
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    
    public void setOutputMessage(String activityInstanceId, ClientObjectWrapper message)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException
    {
        // This is the textual id variant of setOutputMessage, so it can also throw
        // IdWrongTypeException.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Arguments are collected only on request from the container: the id, then the message
            // wrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[2];
              args[0] = activityInstanceId;
              args[1] = message;
            }
            // The number 191 is paired with postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 191, s, args);
            beanRef.setOutputMessage(activityInstanceId,message);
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

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
            // The original throwable is recorded before it is wrapped.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // postInvoke runs on every path out of the method.
                container.postInvoke(this, 191, s);
            }
            finally
            {
                // The nested finally returns the support object even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets the fault message of an activity instance selected by AIID.
     * 
     * @param  activityDefinitionId      the identifier of the activity instance
     *                                   to which the message should be set
     * @param  messageElementName        a name identifying the data element from the fault message
     * @param  messageData               the fault message set
     *
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineWrongKindException
     * @throws EngineWrongMessageTypeException
     * @throws EngineWrongStateException
     * @throws IdWrongFormatException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    
    public void setFaultMessage(AIID activityDefinitionId, String messageElementName, ClientObjectWrapper messageData)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException
    {
        // This method sets the fault message by AIID. The element name and the data are passed to
        // the bean as separate arguments.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Three slots are used, in the order of id, element name and data.
            if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[3];
              args[0] = activityDefinitionId;
              args[1] = messageElementName;
              args[2] = messageData;
            }
            // The number 188 must match the postInvoke call below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 188, s, args);
            beanRef.setFaultMessage(activityDefinitionId,messageElementName,messageData);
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

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
            // An undeclared throwable is recorded as unchecked and then wrapped.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // This always runs, whatever happened in the bean call.
                container.postInvoke(this, 188, s);
            }
            finally
            {
                // The support object is returned even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets the fault message for an activity instance selected by its textual identifier.
     * <p> Refer to {@link #setFaultMessage(AIID activityDefinitionId, String messageElementName, ClientObjectWrapper messageData)}.
     *
     * 
     * @param  activityInstanceId        the textual identifier of the activity instance
     *                                   to which the message should be set
     * @param  messageElementName        a name identifying the data element from the fault message
     * @param  messageData               the fault message set
     *
     * @throws EngineNotAuthorizedException
     * @throws EngineParameterNullException
     * @throws EngineWrongKindException
     * @throws EngineWrongMessageTypeException
     * @throws EngineWrongStateException
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    
    public void setFaultMessage(String activityInstanceId, String messageElementName, ClientObjectWrapper messageData)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException
    {
        // This is the textual id variant of setFaultMessage, and it adds IdWrongTypeException to
        // the declared exceptions.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Arguments are passed to preInvoke only on request, in parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[3];
              args[0] = activityInstanceId;
              args[1] = messageElementName;
              args[2] = messageData;
            }
            // The number 189 is used for both preInvoke and postInvoke here.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 189, s, args);
            beanRef.setFaultMessage(activityInstanceId,messageElementName,messageData);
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

        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
            // A wrong-type id is recorded as checked and rethrown like the other declared
            // exceptions.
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
            // The original throwable is recorded before it is wrapped in a RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                // postInvoke runs on every path out of the method.
                container.postInvoke(this, 189, s);
            }
            finally
            {
                // The nested finally returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
