package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager

{

	/** @generated */
    public ClientObjectWrapper call(String templateName, String operationName, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[3];
                __currentArgs[0] = templateName;
                __currentArgs[1] = operationName;
                __currentArgs[2] = input;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 22, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).call(templateName, operationName, input);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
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
        catch (com.ibm.bpe.api.FaultReplyException ex)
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
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 22, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

	/** @generated */
    public ClientObjectWrapper call(String templateName, String portTypeNamespace, String portTypeName, String operationName, ClientObjectWrapper input) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[5];
                __currentArgs[0] = templateName;
                __currentArgs[1] = portTypeNamespace;
                __currentArgs[2] = portTypeName;
                __currentArgs[3] = operationName;
                __currentArgs[4] = input;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 23, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).call(templateName, portTypeNamespace, portTypeName, operationName, input);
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
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 23, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

	/** @generated */
    public ClientObjectWrapper claim(AIID aiid) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[1];
                __currentArgs[0] = aiid;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 24, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).claim(aiid);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 24, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

	/** @generated */
    public ClientObjectWrapper claim(String activityId) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[1];
                __currentArgs[0] = activityId;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 25, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).claim(activityId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 25, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

	/** @generated */
    public ClientObjectWrapper createMessage(AIID aiid, String messageTypeName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[2];
                __currentArgs[0] = aiid;
                __currentArgs[1] = messageTypeName;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 26, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).createMessage(aiid, messageTypeName);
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 26, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

	/** @generated */
    public ClientObjectWrapper createMessage(EHTID ehtid, String messageTypeName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[2];
                __currentArgs[0] = ehtid;
                __currentArgs[1] = messageTypeName;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 27, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).createMessage(ehtid, messageTypeName);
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 27, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

	/** @generated */
    public ClientObjectWrapper createMessage(PIID piid, String messageTypeName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[2];
                __currentArgs[0] = piid;
                __currentArgs[1] = messageTypeName;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 28, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).createMessage(piid, messageTypeName);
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 28, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

	/** @generated */
    public ClientObjectWrapper createMessage(PTID ptid, String messageTypeName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[2];
                __currentArgs[0] = ptid;
                __currentArgs[1] = messageTypeName;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 29, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).createMessage(ptid, messageTypeName);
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 29, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

	/** @generated */
    public ClientObjectWrapper createMessage(VTID vtid, ATID atid, String messageTypeName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper ___result = null;
        try
        {
            Object[] __currentArgs = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __currentArgs = new Object[3];
                __currentArgs[0] = vtid;
                __currentArgs[1] = atid;
                __currentArgs[2] = messageTypeName;
            }
            BusinessFlowManagerBean ___EJB = (BusinessFlowManagerBean)container.preInvoke(this, 30, s, __currentArgs);

            ___result = ((BusinessFlowManagerBean)___EJB).createMessage(vtid, atid, messageTypeName);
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
				container.postInvoke(this, 30, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

}
