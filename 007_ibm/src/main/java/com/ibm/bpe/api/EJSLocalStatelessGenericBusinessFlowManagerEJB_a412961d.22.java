package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Every method here follows one pattern. It takes an EJSDeployedSupport and calls preInvoke with a
 * fixed method index. It forwards the call to the BusinessFlowManagerBean that preInvoke returns
 * and records any exception on s. It then calls postInvoke with the same index and returns s to
 * the container.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
                implements LocalBusinessFlowManager
{

    /**
     * This forwards to the bean under index 193. The list is whatever the bean returns, or null
     * when an unchecked failure is only recorded.
     */
    public java.util.List getOutputVariableNames (java.lang.String modelID,java.lang.String activityModelID)
      throws com.ibm.bpe.api.EngineAmbiguousActivityException,com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.EngineUnknownActivityException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.IdWrongTypeException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        // This is taken before the try. If it throws, neither postInvoke nor putEJSDeployedSupport
        // runs for this call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List result = null;

        try
        {
            Object[] _EJS_s = null;
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments; otherwise preInvoke gets null. Elements follow parameter order, so here
            // the array is {modelID, activityModelID}.
            if (container.doesJaccNeedsEJBArguments(this))
            {
            _EJS_s = new Object[2];
            _EJS_s[0] = modelID;
            _EJS_s[1] = activityModelID;
            }
            // 193 is this method's index. Each method in this class uses its own value from 193 to
            // 201 in both preInvoke and postInvoke. Arguments are passed to the bean unchanged.
            result = ((BusinessFlowManagerBean)container.preInvoke(this, 193, s, _EJS_s)).getOutputVariableNames(modelID,activityModelID);

        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
        {
            // Each declared checked exception is recorded on s and then rethrown as the same
            // object. postInvoke in the finally block therefore runs with the exception already
            // recorded.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            // This catch does not rethrow. Whether anything reaches the caller depends on
            // setUncheckedLocalException and postInvoke. If neither throws, result is still null
            // and the method returns null.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            // The throws clause of this local method omits RemoteException, so it cannot be
            // rethrown here. It is recorded on s like any other unchecked failure.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // EJBException is a RuntimeException, so its catch must stay above this one or the
            // code does not compile. Everything else the bean or preInvoke throws, errors
            // included, ends up here.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs on every path, including after a checked exception is rethrown.
                // It must get the same index, 193, and the same s that preInvoke got. A different
                // number would pair this call with another method's index.
                container.postInvoke(this, 193, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // This sits in the inner finally so s goes back to the container even when
                // postInvoke throws something other than RemoteException. s must not be touched
                // after this call.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns null when an unchecked failure was recorded without being thrown.
        return result;
    }

    /**
     * This overload takes a PTID and uses index 194, distinct from the String overload's 195.
     * Swapping the two numbers would send each call through the other's index.
     */
    public java.util.List getQueryProperties (com.ibm.bpe.api.PTID processTemplateID)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.ProcessException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List result = null;

        try
        {
            Object[] _EJS_s = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
                _EJS_s[0] = processTemplateID;
            }
            // This uses index 194, which must match the postInvoke call below.
            result = ((BusinessFlowManagerBean)container.preInvoke(this, 194, s, _EJS_s)).getQueryProperties(processTemplateID);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e)
        {
            // ProcessException is caught after the narrower types. If any of them extends it,
            // moving this catch earlier would make theirs unreachable and the class would not
            // compile.
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // This must match the 194 passed to preInvoke.
                container.postInvoke(this, 194, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returning s here, in the inner finally, holds even if postInvoke fails with
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This overload takes a template name and uses index 195. Unlike the PTID overload, it also
     * declares EngineParameterNullException.
     */
    public java.util.List getQueryProperties (java.lang.String processTemplateName)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.ProcessException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List result = null;

        try
        {
            Object[] _EJS_s = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
                _EJS_s[0] = processTemplateName;
            }
            // This uses index 195, which must match the postInvoke call below.
            result = ((BusinessFlowManagerBean)container.preInvoke(this, 195, s, _EJS_s)).getQueryProperties(processTemplateName);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // This must match the 195 passed to preInvoke.
                container.postInvoke(this, 195, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This getVariableNames overload takes an AIID and uses index 196. Each of the five overloads
     * has its own index, and preInvoke and postInvoke must agree on it.
     */
    public java.util.List getVariableNames (com.ibm.bpe.api.AIID activityInstanceID)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.EngineWrongStateException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List result = null;

        try
        {
            Object[] _EJS_s = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
                _EJS_s[0] = activityInstanceID;
            }
            // This uses index 196, which must match postInvoke.
            result = ((BusinessFlowManagerBean)container.preInvoke(this, 196, s, _EJS_s)).getVariableNames(activityInstanceID);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // This must match the 196 passed to preInvoke.
                container.postInvoke(this, 196, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This overload takes an EHTID and uses index 197.
     */
    public java.util.List getVariableNames (com.ibm.bpe.api.EHTID eventHandlerTemplateID)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List result = null;

        try
        {
            Object[] _EJS_s = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
                _EJS_s[0] = eventHandlerTemplateID;
            }
            // This uses index 197, which must match postInvoke.
            result = ((BusinessFlowManagerBean)container.preInvoke(this, 197, s, _EJS_s)).getVariableNames(eventHandlerTemplateID);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // This must match the 197 passed to preInvoke.
                container.postInvoke(this, 197, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This overload takes a PIID plus an activity model id and uses index 198.
     */
    public java.util.List getVariableNames (com.ibm.bpe.api.PIID processInstanceID,java.lang.String activityModelID)
      throws com.ibm.bpe.api.EngineAmbiguousActivityException,com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.EngineUnknownActivityException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List result = null;

        try
        {
            Object[] _EJS_s = null;
            // The array order is {processInstanceID, activityModelID}, matching the parameters.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[2];
                _EJS_s[0] = processInstanceID;
                _EJS_s[1] = activityModelID;
            }
            // This uses index 198, which must match postInvoke.
            result = ((BusinessFlowManagerBean)container.preInvoke(this, 198, s, _EJS_s)).getVariableNames(processInstanceID,activityModelID);

        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // This must match the 198 passed to preInvoke.
                container.postInvoke(this, 198, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This overload takes a single String and uses index 199. It shares its parameter type with
     * the two-String overload only by count of arguments, so the two are told apart by arity.
     */
    public java.util.List getVariableNames (java.lang.String processTemplateName)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.EngineWrongStateException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.IdWrongTypeException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List result = null;

        try
        {
            Object[] _EJS_s = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
                _EJS_s[0] = processTemplateName;
            }
            // This uses index 199, which must match postInvoke.
            result = ((BusinessFlowManagerBean)container.preInvoke(this, 199, s, _EJS_s)).getVariableNames(processTemplateName);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // This must match the 199 passed to preInvoke.
                container.postInvoke(this, 199, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This overload takes two Strings and uses index 200.
     */
    public java.util.List getVariableNames (java.lang.String modelID,java.lang.String templateID)
      throws com.ibm.bpe.api.EngineAmbiguousActivityException,com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.EngineUnknownActivityException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.IdWrongTypeException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List result = null;

        try
        {
            Object[] _EJS_s = null;
            // The array order is {modelID, templateID}, matching the parameters.
            if (container.doesJaccNeedsEJBArguments(this))
            {
            _EJS_s = new Object[2];
            _EJS_s[0] = modelID;
            _EJS_s[1] = templateID;
            }
            // This uses index 200, which must match postInvoke.
            result = ((BusinessFlowManagerBean)container.preInvoke(this, 200, s, _EJS_s)).getVariableNames(modelID,templateID);

        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // This must match the 200 passed to preInvoke.
                container.postInvoke(this, 200, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This method returns nothing, so an unchecked failure that setUncheckedLocalException and
     * postInvoke do not rethrow leaves the caller with a normal return. It uses method index 201.
     */
    public void callServiceWithReplyContext (com.ibm.bpe.api.VTID destinationID,com.ibm.bpe.api.ATID nodeId,java.lang.String serviceNodeName,com.ibm.bpe.api.ClientObjectWrapper clientObj,com.ibm.bpe.api.ReplyContextWrapper replyContext,int numberOfParameters,java.lang.String protokollCorrelationId)
      throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,com.ibm.bpe.api.CreateFailedException,com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,com.ibm.bpe.api.EngineCannotCreateWorkItemException,com.ibm.bpe.api.EngineCannotInitializeVariableException,com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,com.ibm.bpe.api.EngineCannotUnwrapReplyContextException,com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,com.ibm.bpe.api.EngineProcessModelDoesNotExistException,com.ibm.bpe.api.EngineProcessModelStoppedException,com.ibm.bpe.api.EngineWrongMessageTypeException,com.ibm.bpe.api.FaultReplyException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.InvalidLengthException,com.ibm.bpe.api.MissingPartsException,com.ibm.bpe.api.ProcessException,com.ibm.bpe.api.ProcessInstanceNotUniqueException,com.ibm.bpe.api.SendReplyErrorException,com.ibm.bpe.api.ServiceNotUniqueException,com.ibm.bpe.api.UnexpectedFailureException,EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            Object[] _EJS_s = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There is one slot per parameter in declaration order. For example,
                // numberOfParameters goes to index 5 and protokollCorrelationId to index 6.
                _EJS_s = new Object[7];
                _EJS_s[0] = destinationID;
                _EJS_s[1] = nodeId;
                _EJS_s[2] = serviceNodeName;
                _EJS_s[3] = clientObj;
                _EJS_s[4] = replyContext;
                // The array holds objects, so the int is boxed here. new Integer creates a fresh
                // instance on every call that needs the array.
                _EJS_s[5] = new Integer(numberOfParameters);
                _EJS_s[6] = protokollCorrelationId;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 201, s, _EJS_s)).callServiceWithReplyContext(destinationID,nodeId,serviceNodeName,clientObj,replyContext,numberOfParameters,protokollCorrelationId);

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.CreateFailedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.FaultReplyException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.MissingPartsException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.SendReplyErrorException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e)
        {
            // This catch stays last among the checked catches for the same reason as in
            // getQueryProperties. Any subclass caught above must keep its own catch ahead of
            // ProcessException.
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // This must use 201, the same index as the preInvoke call for this method.
                container.postInvoke(this, 201, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
