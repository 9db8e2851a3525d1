package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

// Generated remote wrapper for the human task manager bean. These remote methods look
// up escalations, escalation templates and the HTM configuration, and run queries. Each
// method brackets a call to the bean with the container's pre-invoke and post-invoke
// hooks, records any exception with the deployed support and rethrows the checked ones.
// The container it relies on is inherited from the wrapper base.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
				extends EJSWrapper
				implements HumanTaskManager
{


	/**
	 * Looks up one escalation by its string ID. The catch list mirrors the throws clause. A
	 * checked exception added to the bean method without its own catch here would fall to the
	 * Throwable branch and reach the client wrapped in a RemoteException.
	 */
	public com.ibm.task.api.Escalation getEscalation(java.lang.String escalationID)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.IdWrongTypeException,
					com.ibm.task.api.NotAuthorizedException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		// The support object is taken for this call only and must be handed back in the innermost
		// finally, whatever path the call takes.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.Escalation __result = null;
		try
		{
			// Arguments are collected only when the container reports that authorization needs
			// them; otherwise null goes to preInvoke. The array order must match the bean method's
			// parameter order.
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[1]; ___args[0] = escalationID; }

			// preInvoke returns the bean instance to call. If preInvoke itself throws, the bean
			// method is never reached, but the finally block still runs postInvoke. The number
			// passed here must equal the one passed to postInvoke below, and each of these methods
			// uses a different value.
			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 43, s, ___args)).getEscalation
							(escalationID);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			// The exception is recorded before the rethrow because the finally block runs after
			// this catch. That way postInvoke already finds it on s.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.NotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.UnexpectedFailureException ex)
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
			// Any other throwable, such as a runtime exception or an error from the bean, is
			// recorded and then wrapped with its cause, so the remote caller gets a
			// RemoteException. This catch must stay after every narrower type.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The nested try returns the support object to the container even when postInvoke
			// throws. postInvoke still reads s, so these two calls cannot swap order.
			try
			{
				container.postInvoke(this, 43, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This overload looks up a template by an ESTID object. Unlike the string overload it declares
	 * no IdWrongTypeException, so its catch list has no such branch.
	 */
	public com.ibm.task.api.EscalationTemplate getEscalationTemplate(com.ibm.task.api.ESTID estid)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.NotAuthorizedException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.EscalationTemplate __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[1]; ___args[0] = estid; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 44, s, ___args)).getEscalationTemplate
							(estid);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.NotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.UnexpectedFailureException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 44, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This overload takes the template ID as a string and adds the IdWrongTypeException branch
	 * that the ESTID overload lacks.
	 */
	public com.ibm.task.api.EscalationTemplate getEscalationTemplate(java.lang.String escalationTemplateID)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.IdWrongTypeException,
					com.ibm.task.api.NotAuthorizedException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.EscalationTemplate __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[1]; ___args[0] = escalationTemplateID; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 45, s, ___args)).getEscalationTemplate
							(escalationTemplateID);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.NotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.UnexpectedFailureException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 45, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * The method takes no parameters and declares no checked exceptions of its own, so only the
	 * unchecked branches are present.
	 */
	public com.ibm.task.api.HtmConfiguration getHtmConfiguration()
					throws java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.HtmConfiguration __result = null;
		try
		{
			// When arguments are required, an empty array is passed rather than null, so the
			// container still receives an array for a call without parameters.
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[0]; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 46, s, ___args)).getHtmConfiguration();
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 46, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This is the widest query form. It alone takes a query category and declares
	 * InvalidParameterException.
	 */
	public com.ibm.task.api.QueryResultSet query(int queryCategory, java.lang.String selectWhere, java.lang.Integer maxCount, java.lang.Integer startIndex, java.util.List orderBy)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.InvalidParameterException,
					com.ibm.task.api.InvalidStoredQueryParametersException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			// The primitive category is boxed because the array holds objects. For example,
			// query(2, "w", 10, 0, list) yields {Integer 2, "w", 10, 0, list}. The Integer
			// parameters and the list go in as given, null included.
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[5]; ___args[0] = new Integer(queryCategory); ___args[1] = selectWhere; ___args[2] = maxCount; ___args[3] = startIndex; ___args[4] = orderBy; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 47, s, ___args)).query(queryCategory, selectWhere, maxCount, startIndex, orderBy);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.InvalidParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.InvalidStoredQueryParametersException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.UnexpectedFailureException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 47, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This short query form takes only a where clause and a maximum count. Unlike the forms that
	 * take orderBy, its catch list has no InvalidStoredQueryParametersException.
	 */
	public com.ibm.task.api.QueryResultSet query(java.lang.String selectWhere, java.lang.Integer maxCount)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[2]; ___args[0] = selectWhere; ___args[1] = maxCount; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 48, s, ___args)).query
							(selectWhere, maxCount);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.UnexpectedFailureException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 48, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This form adds a start index to the short one, and its exception set matches the
	 * two-argument query.
	 */
	public com.ibm.task.api.QueryResultSet query(java.lang.String selectWhere, java.lang.Integer maxCount, java.lang.Integer startIndex)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[3]; ___args[0] = selectWhere; ___args[1] = maxCount; ___args[2] = startIndex; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 49, s, ___args)).query
							(selectWhere, maxCount, startIndex);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.UnexpectedFailureException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 49, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * The four-argument form brings in InvalidStoredQueryParametersException along with the
	 * orderBy list.
	 */
	public com.ibm.task.api.QueryResultSet query(java.lang.String selectWhere, java.lang.Integer maxCount, java.lang.Integer startIndex, java.util.List orderBy)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.InvalidStoredQueryParametersException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[4]; ___args[0] = selectWhere; ___args[1] = maxCount; ___args[2] = startIndex; ___args[3] = orderBy; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 50, s, ___args)).query
							(selectWhere, maxCount, startIndex, orderBy);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.InvalidStoredQueryParametersException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.UnexpectedFailureException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 50, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This form takes orderBy without a start index. Its argument array therefore has three
	 * entries, with orderBy in the slot that startIndex fills in the three-argument form.
	 */
	public com.ibm.task.api.QueryResultSet query(java.lang.String selectWhere, java.lang.Integer maxCount, java.util.List orderBy)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.InvalidStoredQueryParametersException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[3]; ___args[0] = selectWhere; ___args[1] = maxCount; ___args[2] = orderBy; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 51, s, ___args)).query
							(selectWhere, maxCount, orderBy);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.InvalidStoredQueryParametersException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.ParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.UnexpectedFailureException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 51, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

}
