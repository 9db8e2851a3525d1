package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote wrapper. The initiateAndClaimFirst overloads each delegate to the bean
 * through the container's invocation hooks (preInvoke/postInvoke), recording checked and
 * unchecked exceptions on the deployed support object.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    /**
     * Overload taking VTID and ATID. It runs as container method 78, and that index must be the
     * same in preInvoke and postInvoke.
     */
    public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(VTID vtid, ATID atid, String idLanguage, ClientObjectWrapper cw) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Taken from the container before the try block, so the finally block below always has a
        // support object to hand back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container says JACC needs the call arguments, so the array is not
        // built on calls that do not need it.
        Object args[] = null;
        InitiateAndClaimFirstResult resultValue = null;
        try
        {
            // Only when this returns true are the arguments copied into an array, in the same
            // order as the parameters. preInvoke receives either null or that array.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = vtid;
                args[1] = atid;
                args[2] = idLanguage;
                args[3] = cw;
            }
            // preInvoke runs before the bean method and returns the bean instance to call. It is
            // cast through Object to the bean class, and the parameters are passed on unchanged.
            resultValue = ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 78, s, args)).initiateAndClaimFirst(vtid, atid, idLanguage, cw);
        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Each declared application exception is recorded as checked on the support object,
            // then rethrown unchanged, so the caller sees the same type the bean threw.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked rather than checked, unlike the application exceptions above.
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Any other Throwable, including runtime exceptions and errors, is recorded as
            // unchecked. It is then rethrown wrapped in a RemoteException with the original as
            // cause, because the remote interface only declares the exceptions listed.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            // The nested try makes sure the support object is returned to the container even if
            // postInvoke itself throws.
            try
            {
                // Must use the same method index as preInvoke (78) so the container closes the
                // call it opened.
                container.postInvoke(this, 78, s);
            } finally
            {
                // Runs last on every path. After this line s must not be used again.
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds the bean's return value when the call completed normally.
        return resultValue;
    }

    /**
     * Overload that also takes processName. It runs as container method 79. Unlike the
     * VTID/ATID-only overload, it declares EngineParameterNullException.
     */
    public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(String processName, VTID vtid, ATID atid, String idLanguage, ClientObjectWrapper cw) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Obtained outside the try so cleanup in finally can always release it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        InitiateAndClaimFirstResult resultValue = null;
        try
        {
            // The argument array is built only when the container's JACC check requires it.
            // Otherwise null is passed to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots in parameter order, with processName first.
                args = new Object[5];
                args[0] = processName;
                args[1] = vtid;
                args[2] = atid;
                args[3] = idLanguage;
                args[4] = cw;
            }
            // Index 79 here must match the postInvoke call below.
            resultValue = ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 79, s, args)).initiateAndClaimFirst(processName, vtid, atid, idLanguage, cw);
        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Checked application exceptions are recorded on the support object and rethrown as
            // they are.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Unexpected throwables are recorded and surfaced to the remote caller as a
            // RemoteException that wraps the cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            // postInvoke runs for every outcome. The inner finally still releases the support
            // object if postInvoke fails.
            try
            {
                // Same index 79 as the preInvoke call above.
                container.postInvoke(this, 79, s);
            } finally
            {
                // Hands the support object back to the container. It must stay the final step.
                container.putEJSDeployedSupport(s);
            }
        }
        return resultValue;
    }

    /**
     * Overload taking a single parameter string. It runs as container method 80 and is the only
     * overload here that declares ServiceNotUniqueException.
     */
    public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(String parameter, String idLanguage, ClientObjectWrapper cw) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Acquired before the try so the finally block can release it on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        InitiateAndClaimFirstResult resultValue = null;
        try
        {
            // JACC argument capture: three slots in parameter order, filled only when the
            // container asks for them.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = parameter;
                args[1] = idLanguage;
                args[2] = cw;
            }

            // Method index 80 ties this preInvoke to the postInvoke in the finally block.
            resultValue = ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 80, s, args)).initiateAndClaimFirst(parameter, idLanguage, cw);
        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Recorded as a checked exception and rethrown unchanged to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            // Declared only by this overload, so it has its own catch here.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Anything not caught above is recorded as unchecked and rethrown as a RemoteException
            // that carries the cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            // Cleanup order: postInvoke first, then release of the support object, even when
            // postInvoke throws.
            try
            {
                // Must use the same index 80 as preInvoke.
                container.postInvoke(this, 80, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return resultValue;
    }

    /**
     * Overload taking three strings. It runs as container method 81 and is the only overload here
     * that declares IdWrongTypeException.
     */
    public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(String value1, String value2, String value3, ClientObjectWrapper cw) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Fetched before the try so it is always released in finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        InitiateAndClaimFirstResult resultValue = null;
        try
        {
            // The arguments are copied in parameter order only when the container's JACC check
            // returns true.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = value1;
                args[1] = value2;
                args[2] = value3;
                args[3] = cw;
            }

            // Index 81 must match the postInvoke call below. The strings are passed to the bean in
            // the same order they were received.
            resultValue = ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 81, s, args)).initiateAndClaimFirst(value1, value2, value3, cw);
        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Checked application exceptions are recorded, then rethrown as the same object.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // Declared only by this overload, so it has its own catch here.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Other throwables become a RemoteException with the original as cause, after being
            // recorded as unchecked.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            // postInvoke runs on every outcome. The inner finally still returns the support object
            // if it throws.
            try
            {
                // Same index 81 as preInvoke, so the container ends the call it started.
                container.postInvoke(this, 81, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return resultValue;
    }

}
