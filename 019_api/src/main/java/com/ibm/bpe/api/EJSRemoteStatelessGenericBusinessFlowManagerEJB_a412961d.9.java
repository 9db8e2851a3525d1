/*
 * Forwards remote calls for stored-query lookups and several query overloads to a
 * BusinessFlowManagerBean instance supplied by the inherited container. Every method follows the
 * same sequence: borrow an EJSDeployedSupport, pack the arguments into an array only if the
 * container asks for them, and call preInvoke to obtain the bean. It then calls the matching bean
 * method, records any exception on the support object, and always calls postInvoke and then
 * putEJSDeployedSupport. Each method passes its own int to both preInvoke and postInvoke, and the
 * two calls in one method must use the same value. The class declares no fields of its own, so all
 * per-call state lives in locals and in the support object.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Generated remote wrapper. The query and stored-query methods delegate to the bean,
 * bracketing each call with the container's pre-invoke, post-invoke and exception handling.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

	/**
	 * Looks up stored-query data by a single string under method number 86, rethrowing three
	 * checked exception types from the bean unchanged.
	 */
	public StoredQueryData getStoredQuery(java.lang.String p0) throws com.ibm.bpe.api.EngineParameterNullException , com.ibm.bpe.api.ObjectDoesNotExistException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		// The support object is obtained before the try so the finally block can always hand it
		// back. It is passed to preInvoke, to the exception setters and to postInvoke, which ties
		// the stages of this one call together.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null when the container does not need the arguments, in which case preInvoke
		// receives null instead of an array.
		Object[] objectArray0 = null;
		com.ibm.bpe.api.StoredQueryData result0 = null;
		try
		{
			// The array is allocated only when the container reports it needs the call arguments,
			// so other calls skip the allocation. Slots must follow the parameter order; here the
			// single slot holds p0.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				objectArray0 = new Object[1];
				objectArray0[0] = p0;
			}
			// preInvoke both runs the container's entry processing and returns the bean instance;
			// the cast assumes the container hands back a BusinessFlowManagerBean. The number 86
			// must match the postInvoke call in the finally block.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 86, s, objectArray0);
			// If preInvoke throws, this call is never reached, and the exception goes to the catch
			// blocks below like one from the bean.
			result0 = beanRef.getStoredQuery(p0);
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
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			// postInvoke runs on every path, including after a rethrow. The nested finally returns
			// s to the container even when postInvoke itself throws.
			try
			{
				container.postInvoke(this, 86, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		// Holds the bean's result on success, or the initial null when the call ended in one of
		// the two catch branches that do not rethrow.
		return result0;
	}

	/**
	 * Stored-query lookup by an int and a string under method number 85. Compared with the
	 * one-argument lookup, it also rethrows InvalidParameterValueException.
	 */
	public StoredQueryData getStoredQuery(int p0, java.lang.String p1) throws com.ibm.bpe.api.EngineParameterNullException , com.ibm.bpe.api.InvalidParameterValueException , com.ibm.bpe.api.ObjectDoesNotExistException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.StoredQueryData result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots, in parameter order, for the int and the string.
				objectArray0 = new Object[2];
				// The int is boxed into an Integer because the argument array holds only objects;
				// for example, 5 is stored as Integer 5.
				objectArray0[0] = new Integer(p0);
				objectArray0[1] = p1;
			}
			// Number 85 is used again in postInvoke below, and the two must agree for this method.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 85, s, objectArray0);
			result0 = beanRef.getStoredQuery(p0, p1);
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.InvalidParameterValueException e)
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
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 85, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

	/**
	 * Runs queryAll with three strings, two Integers and a TimeZone under method number 84. Unlike
	 * the query overloads with the same leading three strings, it also rethrows
	 * EngineNotAuthorizedException and EngineParameterNullException.
	 */
	public com.ibm.bpe.api.QueryResultSet queryAll(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Integer p3, java.lang.Integer p4, java.util.TimeZone p5) throws com.ibm.bpe.api.EngineNotAuthorizedException , com.ibm.bpe.api.EngineParameterNullException , com.ibm.bpe.api.WorkItemManagerException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.QueryResultSet result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// All six arguments go into the array in parameter order, so slot 5 holds the
				// TimeZone. Null Integers or a null TimeZone are stored as null.
				objectArray0 = new Object[6];
				objectArray0[0] = p0;
				objectArray0[1] = p1;
				objectArray0[2] = p2;
				objectArray0[3] = p3;
				objectArray0[4] = p4;
				objectArray0[5] = p5;
			}
			// The bean's queryAll receives the same six references that were offered to the
			// container.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 84, s, objectArray0);
			result0 = beanRef.queryAll(p0, p1, p2, p3, p4, p5);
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
		catch (com.ibm.bpe.api.WorkItemManagerException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 84, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

	/**
	 * A five-argument query with one Integer and a TimeZone under method number 83. Only
	 * WorkItemManagerException and UnexpectedFailureException pass through as checked; everything
	 * else goes to the unchecked branches.
	 */
	public com.ibm.bpe.api.QueryResultSet query(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Integer p3, java.util.TimeZone p4) throws com.ibm.bpe.api.WorkItemManagerException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.QueryResultSet result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				objectArray0 = new Object[5];
				objectArray0[0] = p0;
				objectArray0[1] = p1;
				objectArray0[2] = p2;
				objectArray0[3] = p3;
				objectArray0[4] = p4;
			}
			// The number 83 identifies this overload to the container and is repeated in its
			// postInvoke.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 83, s, objectArray0);
			result0 = beanRef.query(p0, p1, p2, p3, p4);
		}
		catch (com.ibm.bpe.api.WorkItemManagerException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 83, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

	/**
	 * Same as the five-argument overload but with a second Integer, under method number 82. The
	 * bean overload is chosen at compile time because p3 and p4 are both declared as Integer.
	 */
	public com.ibm.bpe.api.QueryResultSet query(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Integer p3, java.lang.Integer p4, java.util.TimeZone p5) throws com.ibm.bpe.api.WorkItemManagerException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.QueryResultSet result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				objectArray0 = new Object[6];
				objectArray0[0] = p0;
				objectArray0[1] = p1;
				objectArray0[2] = p2;
				objectArray0[3] = p3;
				objectArray0[4] = p4;
				objectArray0[5] = p5;
			}
			// The array built above has six slots here, against five in the overload under number
			// 83.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 82, s, objectArray0);
			result0 = beanRef.query(p0, p1, p2, p3, p4, p5);
		}
		catch (com.ibm.bpe.api.WorkItemManagerException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 82, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

	/**
	 * Queries by two strings, two Integers and a List under method number 81. It has the largest
	 * set of rethrown checked exceptions among these methods, twelve types, each recorded and
	 * rethrown the same way.
	 */
	public com.ibm.bpe.api.QueryResultSet query(java.lang.String p0, java.lang.String p1, java.lang.Integer p2, java.lang.Integer p3, java.util.List p4) throws com.ibm.bpe.api.EngineNotAuthorizedException , com.ibm.bpe.api.EngineParameterNullException , com.ibm.bpe.api.IdWrongFormatException , com.ibm.bpe.api.InvalidStoredQueryParametersException , com.ibm.bpe.api.ObjectDoesNotExistException , com.ibm.bpe.api.QueryInvalidOperandException , com.ibm.bpe.api.QueryInvalidTimestampException , com.ibm.bpe.api.QueryUndefinedParameterException , com.ibm.bpe.api.QueryUnknownColumnException , com.ibm.bpe.api.QueryUnknownOperatorException , com.ibm.bpe.api.QueryUnknownTableException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.QueryResultSet result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// The List is placed in the array by reference, so the container and the bean see
				// the same list object.
				objectArray0 = new Object[5];
				objectArray0[0] = p0;
				objectArray0[1] = p1;
				objectArray0[2] = p2;
				objectArray0[3] = p3;
				objectArray0[4] = p4;
			}
			// The bean overload chosen here takes two strings, two Integers and a List, matching
			// the declared types of p0 to p4.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 81, s, objectArray0);
			result0 = beanRef.query(p0, p1, p2, p3, p4);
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
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.InvalidStoredQueryParametersException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidOperandException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidTimestampException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUndefinedParameterException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownColumnException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownOperatorException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownTableException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 81, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

	/**
	 * Queries by a string, an Integer and a List under method number 80. It rethrows the same
	 * checked types as the overload under number 81 except EngineNotAuthorizedException.
	 */
	public com.ibm.bpe.api.QueryResultSet query(java.lang.String p0, java.lang.Integer p1, java.util.List p2) throws com.ibm.bpe.api.IdWrongFormatException , com.ibm.bpe.api.InvalidStoredQueryParametersException , com.ibm.bpe.api.ObjectDoesNotExistException , com.ibm.bpe.api.EngineParameterNullException , com.ibm.bpe.api.QueryInvalidOperandException , com.ibm.bpe.api.QueryInvalidTimestampException , com.ibm.bpe.api.QueryUndefinedParameterException , com.ibm.bpe.api.QueryUnknownColumnException , com.ibm.bpe.api.QueryUnknownOperatorException , com.ibm.bpe.api.QueryUnknownTableException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.QueryResultSet result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots, in parameter order: string, Integer, List.
				objectArray0 = new Object[3];
				objectArray0[0] = p0;
				objectArray0[1] = p1;
				objectArray0[2] = p2;
			}
			// Every catch block below handles its type identically, so their order does not change
			// what the caller receives.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 80, s, objectArray0);
			result0 = beanRef.query(p0, p1, p2);
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.InvalidStoredQueryParametersException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidOperandException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidTimestampException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUndefinedParameterException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownColumnException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownOperatorException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownTableException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 80, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

	/**
	 * Queries by a string, two Integers and a List under method number 79, sharing its
	 * checked-exception set with the overload under number 80.
	 */
	public com.ibm.bpe.api.QueryResultSet query(java.lang.String p0, java.lang.Integer p1, java.lang.Integer p2, java.util.List p3) throws com.ibm.bpe.api.EngineParameterNullException , com.ibm.bpe.api.IdWrongFormatException , com.ibm.bpe.api.InvalidStoredQueryParametersException , com.ibm.bpe.api.ObjectDoesNotExistException , com.ibm.bpe.api.QueryInvalidOperandException , com.ibm.bpe.api.QueryInvalidTimestampException , com.ibm.bpe.api.QueryUndefinedParameterException , com.ibm.bpe.api.QueryUnknownColumnException , com.ibm.bpe.api.QueryUnknownOperatorException , com.ibm.bpe.api.QueryUnknownTableException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.QueryResultSet result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				objectArray0 = new Object[4];
				objectArray0[0] = p0;
				objectArray0[1] = p1;
				objectArray0[2] = p2;
				objectArray0[3] = p3;
			}
			// The number 79 here and in postInvoke below must match.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 79, s, objectArray0);
			// Resolves to the bean overload taking a string, two Integers and a List.
			result0 = beanRef.query(p0, p1, p2, p3);
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.InvalidStoredQueryParametersException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidOperandException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidTimestampException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUndefinedParameterException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownColumnException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownOperatorException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownTableException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 79, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

	/**
	 * Queries by a string and two Integers, without a List, under method number 78. Unlike the
	 * List-taking overloads, it does not declare InvalidStoredQueryParametersException.
	 */
	public com.ibm.bpe.api.QueryResultSet query(java.lang.String p0, java.lang.Integer p1, java.lang.Integer p2) throws com.ibm.bpe.api.EngineParameterNullException , com.ibm.bpe.api.IdWrongFormatException , com.ibm.bpe.api.ObjectDoesNotExistException , com.ibm.bpe.api.QueryInvalidOperandException , com.ibm.bpe.api.QueryInvalidTimestampException , com.ibm.bpe.api.QueryUndefinedParameterException , com.ibm.bpe.api.QueryUnknownColumnException , com.ibm.bpe.api.QueryUnknownOperatorException , com.ibm.bpe.api.QueryUnknownTableException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.QueryResultSet result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots, in parameter order, with both Integers stored as given, including
				// null.
				objectArray0 = new Object[3];
				objectArray0[0] = p0;
				objectArray0[1] = p1;
				objectArray0[2] = p2;
			}
			// The number 78 must be repeated in this method's postInvoke.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 78, s, objectArray0);
			result0 = beanRef.query(p0, p1, p2);
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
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
		catch (com.ibm.bpe.api.QueryInvalidOperandException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidTimestampException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUndefinedParameterException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownColumnException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownOperatorException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownTableException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 78, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

	/**
	 * Queries by a string and one Integer under method number 77. It rethrows the same ten checked
	 * types as the overload under number 78, in a different catch order.
	 */
	public com.ibm.bpe.api.QueryResultSet query(java.lang.String p0, java.lang.Integer p1) throws com.ibm.bpe.api.IdWrongFormatException , com.ibm.bpe.api.ObjectDoesNotExistException , com.ibm.bpe.api.EngineParameterNullException , com.ibm.bpe.api.QueryInvalidOperandException , com.ibm.bpe.api.QueryInvalidTimestampException , com.ibm.bpe.api.QueryUndefinedParameterException , com.ibm.bpe.api.QueryUnknownColumnException , com.ibm.bpe.api.QueryUnknownOperatorException , com.ibm.bpe.api.QueryUnknownTableException , com.ibm.bpe.api.UnexpectedFailureException , java.rmi.RemoteException , javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objectArray0 = null;
		com.ibm.bpe.api.QueryResultSet result0 = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots, in parameter order, for the string and the Integer.
				objectArray0 = new Object[2];
				objectArray0[0] = p0;
				objectArray0[1] = p1;
			}
			// As elsewhere, a failure inside preInvoke reaches the same catch blocks as a failure
			// from the bean call.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 77, s, objectArray0);
			result0 = beanRef.query(p0, p1);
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
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidOperandException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryInvalidTimestampException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUndefinedParameterException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownColumnException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownOperatorException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.QueryUnknownTableException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedException(e);
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedException(e);
		}
		catch (Throwable e)
		{
			// Wrapping keeps the original Throwable as the cause, so the caller can still inspect
			// it through the RemoteException.
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		}
		finally
		{
			try
			{
				// Runs on every path of this method, including after a checked exception has been
				// rethrown.
				container.postInvoke(this, 77, s);
			}
			finally
			{
				// Returns s even when postInvoke throws, so every getEJSDeployedSupport in this
				// class is matched by a put.
				container.putEJSDeployedSupport(s);
			}
		}
		return result0;
	}

}
