package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Remote wrapper around BusinessFlowManagerBean. Every method follows the same sequence: take a
 * deployed-support object from the container, call preInvoke, call the bean, record any exception,
 * then call postInvoke and return the support object. The integer passed to preInvoke and
 * postInvoke differs for each method and must be the same at both calls.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
    /**
     * Delegates to the bean's getVariableNames(AIID) under container control, using method id 196.
     */
    public List getVariableNames(AIID aiid)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.EngineWrongStateException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Obtained before the try block so that the finally block always has a support object to
        // pass to postInvoke and to hand back.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        java.util.List ___result = null;

        try
        {
            // The argument array is built only when the container asks for it. Otherwise null goes
            // to preInvoke, and no array is allocated on that path.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[1];
                ___args[0] = aiid;
            }

            // preInvoke receives the same support object that postInvoke later receives. The cast
            // assumes the container returns the bean instance for this wrapper.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean)container.preInvoke(this, 196, ejsDeployedSupport, ___args);

            ___result = ___ejb.getVariableNames(aiid);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Each declared checked exception is recorded on the support object as checked, so
            // postInvoke can tell it apart from a system failure. It is then rethrown unchanged to
            // the caller.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // RemoteException and EJBException are recorded as unchecked. Unlike the Throwable
            // branch, nothing is wrapped or rethrown here.
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // Any other Throwable is recorded as unchecked and then wrapped in a RemoteException
            // that keeps the original as its cause. This keeps the remote signature's throws
            // clause intact.
            ejsDeployedSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // Nested try/finally: the support object is handed back even if postInvoke itself
            // throws.
            try
            {
                // The id must equal the one given to preInvoke at the top of this method.
                container.postInvoke(this, 196, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Still null if the bean call never assigned a result.
        return ___result;
    }

    /**
     * Delegates to the bean's getVariableNames(EHTID) under container control, using method id
     * 197. Its checked exceptions are a smaller set than the AIID overload.
     */
    public List getVariableNames(EHTID ehtid)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Acquired outside the try block so that the finally block can always return it.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        java.util.List ___result = null;

        try
        {
            // Argument array for the container, built only when requested. Its single slot holds
            // the id.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[1];
                ___args[0] = ehtid;
            }

            // Id 197 here must match the postInvoke call below.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean)container.preInvoke(this, 197, ejsDeployedSupport, ___args);

            ___result = ___ejb.getVariableNames(ehtid);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Checked exceptions are recorded as checked before being rethrown unchanged.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // Unexpected throwables are recorded as unchecked, then rethrown wrapped in a
            // RemoteException with the original as cause.
            ejsDeployedSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // The support object goes back to the container even if postInvoke fails.
            try
            {
                container.postInvoke(this, 197, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return ___result;
    }

    /**
     * Delegates to the bean's getVariableNames(PIID, String) under container control, using method
     * id 198.
     */
    public List getVariableNames(PIID piid, java.lang.String activityName)
                    throws com.ibm.bpe.api.EngineAmbiguousActivityException,
                    com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineParameterNullException,
                    com.ibm.bpe.api.EngineUnknownActivityException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        java.util.List ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, filled in the same order as the method parameters: the id first, then
                // the activity name.
                ___args = new java.lang.Object[2];
                ___args[0] = piid;
                ___args[1] = activityName;
            }

            // Id 198 is paired with the postInvoke call in the finally block.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean)container.preInvoke(this, 198, ejsDeployedSupport, ___args);

            ___result = ___ejb.getVariableNames(piid, activityName);

        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
        {
            // Each declared checked exception is recorded as checked and rethrown as is.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // Anything not declared is recorded as unchecked and wrapped in a RemoteException.
            ejsDeployedSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // Inner finally guarantees the support object is returned even if postInvoke throws.
            try
            {
                container.postInvoke(this, 198, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return ___result;
    }

    /**
     * Delegates to the bean's getVariableNames(String) under container control, using method id
     * 199. Because the identifier arrives as text, this overload also declares
     * IdWrongTypeException.
     */
    public List getVariableNames(java.lang.String identifier)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.EngineWrongStateException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        java.util.List ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding the identifier string, as passed in.
                ___args = new java.lang.Object[1];
                ___args[0] = identifier;
            }

            // Id 199 must match the postInvoke call below.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean)container.preInvoke(this, 199, ejsDeployedSupport, ___args);

            ___result = ___ejb.getVariableNames(identifier);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            // Checked exceptions are recorded as checked and then rethrown unchanged.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // Undeclared throwables are recorded as unchecked and then wrapped in a
            // RemoteException.
            ejsDeployedSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // The support object is returned even if postInvoke fails.
            try
            {
                container.postInvoke(this, 199, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return ___result;
    }

    /**
     * Delegates to the bean's getVariableNames(String, String) under container control, using
     * method id 200.
     */
    public List getVariableNames(java.lang.String piidString, java.lang.String activityName)
                    throws com.ibm.bpe.api.EngineAmbiguousActivityException,
                    com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineParameterNullException,
                    com.ibm.bpe.api.EngineUnknownActivityException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        java.util.List ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow the parameter order: the id text first, then the activity name.
                ___args = new java.lang.Object[2];
                ___args[0] = piidString;
                ___args[1] = activityName;
            }

            // Id 200 is paired with the postInvoke call in the finally block.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean)container.preInvoke(this, 200, ejsDeployedSupport, ___args);

            ___result = ___ejb.getVariableNames(piidString, activityName);

        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
        {
            // Declared checked exceptions are recorded as checked and rethrown as is.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // Undeclared throwables are recorded as unchecked and wrapped in a RemoteException.
            ejsDeployedSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // The support object goes back to the container even if postInvoke throws.
            try
            {
                container.postInvoke(this, 200, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return ___result;
    }

    /**
     * Delegates callServiceWithReplyContext with typed ids to the bean under container control,
     * using method id 201. There is no return value, so no result variable is kept.
     */
    public void callServiceWithReplyContext(VTID vtid,
                                            ATID atid,
                                            java.lang.String text,
                                            com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper,
                                            com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper,
                                            int intValue,
                                            java.lang.String extraText)
                    throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
                    com.ibm.bpe.api.CreateFailedException,
                    com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
                    com.ibm.bpe.api.EngineCannotCreateWorkItemException,
                    com.ibm.bpe.api.EngineCannotInitializeVariableException,
                    com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
                    com.ibm.bpe.api.EngineCannotUnwrapReplyContextException,
                    com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,
                    com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
                    com.ibm.bpe.api.EngineProcessModelStoppedException,
                    com.ibm.bpe.api.EngineWrongMessageTypeException,
                    com.ibm.bpe.api.FaultReplyException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.InvalidLengthException,
                    com.ibm.bpe.api.MissingPartsException,
                    com.ibm.bpe.api.ProcessException,
                    com.ibm.bpe.api.ProcessInstanceNotUniqueException,
                    com.ibm.bpe.api.SendReplyErrorException,
                    com.ibm.bpe.api.ServiceNotUniqueException,
                    com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Taken before the try block so that the finally block can always hand it back.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Seven slots in parameter order. The int parameter is boxed into slot 5 because
                // the array holds objects. For example, intValue 3 is stored as Integer 3.
                ___args = new java.lang.Object[7];
                ___args[0] = vtid;
                ___args[1] = atid;
                ___args[2] = text;
                ___args[3] = clientObjectWrapper;
                ___args[4] = replyContextWrapper;
                ___args[5] = new Integer(intValue);
                ___args[6] = extraText;
            }

            // Id 201 must match the postInvoke call below.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean)container.preInvoke(this, 201, ejsDeployedSupport, ___args);

            ___ejb.callServiceWithReplyContext(vtid, atid, text, clientObjectWrapper, replyContextWrapper, intValue, extraText);

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
        {
            // Every declared checked exception is recorded as checked and rethrown unchanged.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.CreateFailedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.FaultReplyException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.MissingPartsException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.SendReplyErrorException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e)
        {
            // ProcessException is caught after the more specific exceptions. If any of the
            // exceptions above extend it, moving this block earlier would make their blocks
            // unreachable and the class would not compile.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // Undeclared throwables are recorded as unchecked and wrapped in a RemoteException
            // that keeps the cause.
            ejsDeployedSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // Nested finally: the support object is returned even if postInvoke throws.
            try
            {
                container.postInvoke(this, 201, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * String-id variant of callServiceWithReplyContext, using method id 202. It declares the same
     * exceptions as the typed overload.
     */
    public void callServiceWithReplyContext(java.lang.String vtidText,
                                            java.lang.String atidText,
                                            java.lang.String text,
                                            com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper,
                                            com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper,
                                            int intValue,
                                            java.lang.String extraText)
                    throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
                    com.ibm.bpe.api.CreateFailedException,
                    com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
                    com.ibm.bpe.api.EngineCannotCreateWorkItemException,
                    com.ibm.bpe.api.EngineCannotInitializeVariableException,
                    com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
                    com.ibm.bpe.api.EngineCannotUnwrapReplyContextException,
                    com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,
                    com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
                    com.ibm.bpe.api.EngineProcessModelStoppedException,
                    com.ibm.bpe.api.EngineWrongMessageTypeException,
                    com.ibm.bpe.api.FaultReplyException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.InvalidLengthException,
                    com.ibm.bpe.api.MissingPartsException,
                    com.ibm.bpe.api.ProcessException,
                    com.ibm.bpe.api.ProcessInstanceNotUniqueException,
                    com.ibm.bpe.api.SendReplyErrorException,
                    com.ibm.bpe.api.ServiceNotUniqueException,
                    com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Acquired outside the try block so that the finally block can always return it.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Same seven-slot layout as the typed overload, with intValue boxed into slot 5.
                ___args = new java.lang.Object[7];
                ___args[0] = vtidText;
                ___args[1] = atidText;
                ___args[2] = text;
                ___args[3] = clientObjectWrapper;
                ___args[4] = replyContextWrapper;
                ___args[5] = new Integer(intValue);
                ___args[6] = extraText;
            }

            // Id 202 is paired with the postInvoke call in the finally block.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean)container.preInvoke(this, 202, ejsDeployedSupport, ___args);

            ___ejb.callServiceWithReplyContext(vtidText, atidText, text, clientObjectWrapper, replyContextWrapper, intValue, extraText);

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
        {
            // Declared checked exceptions are recorded as checked and rethrown as is.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.CreateFailedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.FaultReplyException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.MissingPartsException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.SendReplyErrorException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e)
        {
            // This block must stay below any of the exceptions above that extend ProcessException.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e)
        {
            ejsDeployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // Undeclared throwables are recorded as unchecked and rethrown wrapped in a
            // RemoteException.
            ejsDeployedSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // The support object is handed back even if postInvoke fails.
            try
            {
                container.postInvoke(this, 202, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }
}
