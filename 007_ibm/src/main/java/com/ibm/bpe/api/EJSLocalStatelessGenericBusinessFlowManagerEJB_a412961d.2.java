package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/*
 * Local wrapper of the business flow manager bean. Each method forwards the call to the bean
 * through the container, records checked and unchecked exceptions, and releases the deployed
 * support object afterwards.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
		extends
			EJSLocalWrapper
		implements
			LocalBusinessFlowManager {

	/**
	 * Forwards getActivityInstance(String) to the bean under container method index 12. Every
	 * method in this wrapper follows the same shape: get a deployed support object, preInvoke,
	 * call the bean, record any exception, postInvoke, then release the support object.
	 */
	public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(
			String aiid)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineWrongKindException,
			com.ibm.bpe.api.EngineWrongStateException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.IdWrongTypeException,
			com.ibm.bpe.api.InvalidLengthException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getActivityInstance
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.ActivityInstanceData result = null;

		try {
			// The argument array is built only when the container asks for it. Otherwise parms
			// stays null and preInvoke receives null.
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// Elements must appear in the bean method's parameter order, one slot per
				// argument.
				parms = new Object[1];
				parms[0] = aiid;
			}

			// The index passed to preInvoke must be the same one passed to postInvoke below (12 in
			// both). A mismatch pairs the call with the wrong method's container setup.
			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 12, ejsDS, parms)).getActivityInstance(aiid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			// Each declared checked exception is recorded on ejsDS before it is rethrown
			// unchanged. That way postInvoke sees it as an application exception and the caller
			// still receives the original type.
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            // Unchecked failures are recorded but not rethrown from these blocks. If postInvoke
            // then completes normally, the method returns result, which is still null because the
            // bean call never assigned it.
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // This catch compiles only because the container calls inside the try declare
            // RemoteException. A local caller still never receives it directly; it is only
            // recorded.
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			// This catch-all must stay after the more specific catches. Any catch of a subtype
			// placed after Throwable would be unreachable and fail to compile.
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// postInvoke runs on every path, whether the call succeeded, failed with a checked
				// exception or failed unchecked. It uses whatever exception was recorded on ejsDS.
				container.postInvoke(this, 12, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				// A RemoteException from postInvoke is recorded, not propagated. It does not
				// replace a checked exception that is already being thrown from the try.
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				// Releasing the support object sits in an inner finally, so it happens even if
				// postInvoke throws something other than RemoteException. ejsDS must not be used
				// after this point.
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		// This line is reached only when no checked exception was thrown and postInvoke did not
		// throw. On an unchecked failure the returned value is null.
		return result;
		// END METHOD: getActivityInstance
	}

	/**
	 * Overload taking a process instance id and an activity name, forwarded under index 13. Each
	 * overload has its own index, so the two getActivityInstance variants are never confused by
	 * the container.
	 */
	public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(
			String piId, String activityInstanceName)
			throws com.ibm.bpe.api.ActivityNameNotUniqueException,
			com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineParameterNullException,
			com.ibm.bpe.api.EngineWrongKindException,
			com.ibm.bpe.api.EngineWrongStateException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.IdWrongTypeException,
			com.ibm.bpe.api.InvalidLengthException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getActivityInstance
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.ActivityInstanceData result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// The two-slot array holds piId at 0 and activityInstanceName at 1, matching the
				// bean call below.
				parms = new Object[2];
				parms[0] = piId;
				parms[1] = activityInstanceName;
			}

			// Index 13 must match the postInvoke call in the finally block.
			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 13, ejsDS, parms)).getActivityInstance(piId,activityInstanceName);
		} 
		catch (com.ibm.bpe.api.ActivityNameNotUniqueException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 13, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getActivityInstance
	}

	/**
	 * Typed-id variant, forwarded under index 14. The String-id overload below uses 15, and the
	 * two must not share an index.
	 */
	public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(
			com.ibm.bpe.api.VTID vtId, com.ibm.bpe.api.ATID vtAtid)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getActivityServiceTemplate
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.ActivityServiceTemplateData result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[2];
				parms[0] = vtId;
				parms[1] = vtAtid;
			}

			// vtId and vtAtid are passed to the bean unchanged. Any lookup or validation happens
			// in the bean, whose declared checked exceptions are the only ones rethrown.
			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 14, ejsDS, parms)).getActivityServiceTemplate(vtId,vtAtid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 14, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getActivityServiceTemplate
	}

	/**
	 * String-id variant of getActivityServiceTemplate, index 15. It declares IdWrongTypeException
	 * in addition to the typed variant's exceptions, and that exception is rethrown like the
	 * others.
	 */
	public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(
			String vtId, String vtAtid)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.IdWrongTypeException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getActivityServiceTemplate
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.ActivityServiceTemplateData result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[2];
				parms[0] = vtId;
				parms[1] = vtAtid;
			}

			// Index 15 appears again in postInvoke below. Keep both in step if the method
			// numbering changes.
			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 15, ejsDS, parms)).getActivityServiceTemplate(vtId,vtAtid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 15, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getActivityServiceTemplate
	}

	/**
	 * Forwards getStartActivities for a typed PTID under index 16. The array the bean returns is
	 * handed back as is, or null after an unchecked failure.
	 */
	public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(
			com.ibm.bpe.api.PTID ptID)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getStartActivities
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				parms[0] = ptID;
			}

			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 16, ejsDS, parms)).getStartActivities(ptID);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 16, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getStartActivities
	}

	/**
	 * String-id overload of getStartActivities, index 17. It adds IdWrongFormatException and
	 * IdWrongTypeException to the rethrown set.
	 */
	public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(
			String ptid)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.IdWrongTypeException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getStartActivities
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				parms[0] = ptid;
			}

			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 17, ejsDS, parms)).getStartActivities(ptid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 17, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getStartActivities
	}

	/**
	 * Forwards getWaitingActivities for a typed PIID under index 18.
	 */
	public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(
			com.ibm.bpe.api.PIID piId)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getWaitingActivities
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				parms[0] = piId;
			}

			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 18, ejsDS, parms)).getWaitingActivities(piId);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 18, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getWaitingActivities
	}

	/**
	 * String-id overload of getWaitingActivities, index 19. It has the same exception handling as
	 * index 18 plus IdWrongTypeException.
	 */
	public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(
			String piid)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.IdWrongTypeException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getWaitingActivities
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				parms[0] = piid;
			}

			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 19, ejsDS, parms)).getWaitingActivities(piid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 19, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getWaitingActivities
	}

	/**
	 * Reads a binary custom property by activity instance id and key, under index 20.
	 * EngineWrongKindException is declared here but not in the PIID overload.
	 */
	public com.ibm.bpe.api.BinaryCustomProperty getBinaryCustomProperty(
			com.ibm.bpe.api.AIID aIID, String key)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineParameterNullException,
			com.ibm.bpe.api.EngineWrongKindException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getBinaryCustomProperty
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.BinaryCustomProperty result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// Slot 0 holds the id and slot 1 the key, in bean parameter order.
				parms = new Object[2];
				parms[0] = aIID;
				parms[1] = key;
			}

			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 20, ejsDS, parms)).getBinaryCustomProperty(aIID,key);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 20, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getBinaryCustomProperty
	}

	/**
	 * Reads a binary custom property by process instance id and name, under index 21. postInvoke
	 * must receive the same index.
	 */
	public com.ibm.bpe.api.BinaryCustomProperty getBinaryCustomProperty(
			com.ibm.bpe.api.PIID pIID, String name)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineParameterNullException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		// BEGIN METHOD: getBinaryCustomProperty
		EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);


		Object[] parms = null;
		com.ibm.bpe.api.BinaryCustomProperty result = null;

		try {
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[2];
				parms[0] = pIID;
				parms[1] = name;
			}

			result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 21, ejsDS, parms)).getBinaryCustomProperty(pIID,name);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			ejsDS.setCheckedException(ex);
			throw ex;
		}
        catch (javax.ejb.EJBException ex)
        {            
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDS.setUncheckedLocalException(ex);
        }
		catch (Throwable ex)
		{
			ejsDS.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 21, ejsDS);
			}
			catch(RemoteException remoteEx)
			{
				ejsDS.setUncheckedLocalException(remoteEx);
			}
			finally
			{ 
				container.putEJSDeployedSupport(ejsDS);
			}
		}

		return result;
		// END METHOD: getBinaryCustomProperty
	}

}
