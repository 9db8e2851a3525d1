/*
 * Exposes the AuditFacade remote interface by forwarding each call to an AuditFacadeBean instance
 * that the EJB container hands out, with container bookkeeping wrapped around every call. Every
 * method follows the same steps: borrow an EJSDeployedSupport from the container, optionally pack
 * the arguments for the authorization check, call preInvoke with the method's fixed index to get
 * the bean, run the bean method, record any exception on the support object, then call postInvoke
 * and give the support object back. The only state shared across calls is the inherited container
 * reference; each support object lives for one call only.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.ArrayList;

/**
 * Each public method maps to one slot number, 0 to 22, that it passes to both preInvoke and
 * postInvoke, so a slot number must stay unique per method and identical at both points inside
 * that method.
 */
public class EJSRemoteStatelessAuditFacade_f6836870 extends EJSWrapper implements AuditFacade {
	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getActInstDetails */
	public ActivityInstanceBean getActInstDetails(ActivityInstanceDetailsQueryDefinition queryDef)
			throws AuditLogEJBException, java.rmi.RemoteException
	{
		// Borrow a per-call support object from the container; the innermost finally block hands
		// it back, so every exit path returns it.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null unless the bean call completes, and it is only returned when no exception
		// propagates.
		ActivityInstanceBean result = null;
		// Left null when the container does not ask for arguments, so no array is allocated on
		// that path.
		Object[] lastKnownArgs = null;
		try {
			// The arguments are packed only when the container reports that its authorization
			// check needs the EJB arguments; otherwise preInvoke receives null.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// preInvoke with slot 0 runs the container's pre-call work and returns the bean
			// instance, which is cast to AuditFacadeBean before the query definition is passed
			// through unchanged.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 0, s, lastKnownArgs)).getActInstDetails(queryDef);
		}
		catch (AuditLogEJBException ex) {
			// The declared application exception is recorded as checked on the support object
			// before the same exception object is rethrown to the caller.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			// A RemoteException from the bean is recorded as unchecked so that postInvoke can see
			// it.
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			// This branch handles anything not caught above, such as runtime exceptions and errors
			// thrown by the bean, and records it as unchecked.
			s.setUncheckedException(ex);
			// Wrapping keeps the remote method signature intact, and the original throwable stays
			// reachable as the cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// postInvoke must receive the same slot number and support object that preInvoke
			// received.
			try {
				container.postInvoke(this, 0, s);
			}
			finally {
				// The nested finally hands the support object back even when postInvoke itself
				// throws.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getProcInstDetails */
	public ProcessInstanceBean getProcInstDetails(ProcessInstanceDetailsQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ProcessInstanceBean result = null;
		Object[] lastKnownArgs = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 1; the catch clauses here list RemoteException before AuditLogEJBException, but
			// each type still has its own branch, with Throwable last as the fallback.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 1, s, lastKnownArgs)).getProcInstDetails(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			// Rethrown unchanged, so the caller sees the bean's own AuditLogEJBException instance.
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			// Same wrapping as in getActInstDetails, so a bean runtime failure reaches the client
			// as a RemoteException with the failure as its cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 1 matches the preInvoke call above.
				container.postInvoke(this, 1, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#createQuery */
	public QueryMarkBean createQuery(java.lang.String queryText)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		QueryMarkBean result = null;
		Object[] lastKnownArgs = null;
		try {
			// The query text is the single packed argument, placed in the array in parameter
			// order.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryText			}; 
			}

			// Slot 2; the query text string is passed to the bean without any checks, so empty or
			// null text is left to the bean to handle.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 2, s, lastKnownArgs)).createQuery(queryText);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 2 again, pairing this postInvoke with the preInvoke of createQuery.
				container.postInvoke(this, 2, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#executeQueryId */
	public ResultSetBean executeQueryId(int queryId,
			java.lang.String queryParameters) throws java.rmi.RemoteException,
			AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ResultSetBean result = null;
		Object[] lastKnownArgs = null;
		try {
			// queryId is boxed in an Integer because the argument array holds objects;
			// queryParameters follows it, so the array order matches the parameter order.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					new Integer(queryId), queryParameters			}; 
			}

			// Slot 3; the bean receives the primitive queryId, not the boxed copy, so the boxing
			// only affects the authorization arguments.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 3, s, lastKnownArgs)).executeQueryId(queryId, queryParameters);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 3 matches the preInvoke call for executeQueryId.
				container.postInvoke(this, 3, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#executeQueryText */
	public ResultSetBean executeQueryText(java.lang.String queryText,
			java.lang.String queryParameters) throws java.rmi.RemoteException,
			AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ResultSetBean result = null;
		Object[] lastKnownArgs = null;
		try {
			// Both strings are packed in parameter order: query text first, then parameters.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryText,  queryParameters			}; 
			}

			// Slot 4; unlike executeQueryId, this passes the query text itself rather than a
			// stored query's id.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 4, s, lastKnownArgs)).executeQueryText(queryText, queryParameters);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 4, paired with the preInvoke call for executeQueryText.
				container.postInvoke(this, 4, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getAuditLogStatistics */
	public WelcomeStatisticsBean getAuditLogStatistics()
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		WelcomeStatisticsBean result = null;
		Object[] lastKnownArgs = null;
		try {
			// With no parameters, the packed array is empty rather than null when the container
			// asks for arguments, so only a container that does not need arguments sees null.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
				}; 
			}

			// Slot 5; the bean is called with no arguments, and its WelcomeStatisticsBean is
			// returned as is.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 5, s, lastKnownArgs)).getAuditLogStatistics();
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 5 matches the preInvoke call for getAuditLogStatistics.
				container.postInvoke(this, 5, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getParametersOfQuery */
	public String getParametersOfQuery(int queryId)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		String result = null;
		Object[] lastKnownArgs = null;
		try {
			// queryId is boxed for the argument array, as in executeQueryId.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					new Integer(queryId)			}; 
			}

			// Slot 6; it returns the parameter string that the bean produces for the given query
			// id.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 6, s, lastKnownArgs)).getParametersOfQuery(queryId);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 6, paired with the preInvoke call for getParametersOfQuery.
				container.postInvoke(this, 6, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getQuery */
	public String getQuery(int queryId) throws java.rmi.RemoteException,
			AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		String result = null;
		Object[] lastKnownArgs = null;
		try {
			// A single boxed queryId forms the packed arguments.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					new Integer(queryId)			}; 
			}

			// Slot 7; it takes the same kind of argument as getParametersOfQuery but uses a
			// different slot, so the container can tell the two calls apart.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 7, s, lastKnownArgs)).getQuery(queryId);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 7 matches the preInvoke call for getQuery.
				container.postInvoke(this, 7, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getActivities */
	public ArrayList getActivities(ActivityQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// The activity query definition object is passed by reference into the argument array.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 8; the ArrayList from the bean is returned directly to the caller.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 8, s, lastKnownArgs)).getActivities(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 8 matches the preInvoke call for getActivities.
				container.postInvoke(this, 8, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getActivitiesPerProcInst */
	public ArrayList getActivitiesPerProcInst(
			ProcessInstanceDetailsQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the process instance details query definition, the same type that
			// getProcInstDetails takes.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 9; it shares its argument type with getProcInstDetails at slot 1 but is a
			// separate bean method with its own slot.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 9, s, lastKnownArgs)).getActivitiesPerProcInst(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 9 matches the preInvoke call for getActivitiesPerProcInst.
				container.postInvoke(this, 9, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getActivitiesPerStateStatistics */
	public ArrayList getActivitiesPerStateStatistics(
			ActivityInstanceQueryDefinition queryDef)
			throws AuditLogEJBException, java.rmi.RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the activity instance query definition, the same type that
			// getInstancesPerActivityAndState takes.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 10; here the catch clauses list AuditLogEJBException first, as in
			// getActInstDetails.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 10, s, lastKnownArgs)).getActivitiesPerStateStatistics(queryDef);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 10 matches the preInvoke call for getActivitiesPerStateStatistics.
				container.postInvoke(this, 10, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getActivityInstancesByPeriodStatistics */
	public ArrayList getActivityInstancesByPeriodStatistics(
			ActivityInstanceByPeriodStatisticsQueryDefinition queryDef)
			throws AuditLogEJBException, java.rmi.RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the period statistics query definition for activity instances.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 11; the list the bean returns is passed back unchanged.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 11, s, lastKnownArgs)).getActivityInstancesByPeriodStatistics(queryDef);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 11 matches the preInvoke call for getActivityInstancesByPeriodStatistics.
				container.postInvoke(this, 11, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getEventsPerActInst */
	public ArrayList getEventsPerActInst(
			ActivityInstanceDetailsQueryDefinition queryDef)
			throws AuditLogEJBException, java.rmi.RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the activity instance details query definition, shared with getActInstDetails
			// at slot 0.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 12; it returns a list, whereas getActInstDetails returns a single bean for the
			// same argument type.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 12, s, lastKnownArgs)).getEventsPerActInst(queryDef);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 12 matches the preInvoke call for getEventsPerActInst.
				container.postInvoke(this, 12, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getHumans */
	public ArrayList getHumans(HumanQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the human query definition as the single argument.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 13; it forwards the human query definition to the bean unchanged.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 13, s, lastKnownArgs)).getHumans(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 13 matches the preInvoke call for getHumans.
				container.postInvoke(this, 13, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getInstancesPerActivityAndState */
	public ArrayList getInstancesPerActivityAndState(
			ActivityInstanceQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the activity instance query definition, shared with
			// getActivitiesPerStateStatistics.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 14; it has the same argument type as slot 10 but calls a different bean method.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 14, s, lastKnownArgs)).getInstancesPerActivityAndState(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 14 matches the preInvoke call for getInstancesPerActivityAndState.
				container.postInvoke(this, 14, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getInstancesPerHumanAndState */
	public ArrayList getInstancesPerHumanAndState(
			HumanInstanceQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the human instance query definition, a different type from the one getHumans
			// takes.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 15; it forwards the human instance query definition unchanged.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 15, s, lastKnownArgs)).getInstancesPerHumanAndState(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 15 matches the preInvoke call for getInstancesPerHumanAndState.
				container.postInvoke(this, 15, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getInstancesPerProcessAndState */
	public ArrayList getInstancesPerProcessAndState(
			ProcessInstanceQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the process instance query definition, shared with
			// getInstancesPerStateStatistics.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 16; it has the same argument type as slot 17, so only the slot number and the
			// bean method tell the two apart.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 16, s, lastKnownArgs)).getInstancesPerProcessAndState(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 16 matches the preInvoke call for getInstancesPerProcessAndState.
				container.postInvoke(this, 16, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getInstancesPerStateStatistics */
	public ArrayList getInstancesPerStateStatistics(
			ProcessInstanceQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the process instance query definition, as in slot 16.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 17; it calls the state statistics method on the bean.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 17, s, lastKnownArgs)).getInstancesPerStateStatistics(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 17 matches the preInvoke call for getInstancesPerStateStatistics.
				container.postInvoke(this, 17, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getProcessInstancesByPeriodStatistics */
	public ArrayList getProcessInstancesByPeriodStatistics(
			ProcessInstanceByPeriodStatisticsQueryDefinition queryDef)
			throws AuditLogEJBException, java.rmi.RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the period statistics query definition for process instances.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 18; the catch clauses list AuditLogEJBException before RemoteException here as
			// well.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 18, s, lastKnownArgs)).getProcessInstancesByPeriodStatistics(queryDef);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 18 matches the preInvoke call for getProcessInstancesByPeriodStatistics.
				container.postInvoke(this, 18, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#getProcessesInstalled */
	public ArrayList getProcessesInstalled(ProcessTemplateQueryDefinition queryDef)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList result = null;
		Object[] lastKnownArgs = null;
		try {
			// Packs the process template query definition as the single argument.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					queryDef			}; 
			}

			// Slot 19; it returns the bean's ArrayList of installed processes directly.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 19, s, lastKnownArgs)).getProcessesInstalled(queryDef);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 19 matches the preInvoke call for getProcessesInstalled.
				container.postInvoke(this, 19, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#listQueries */
	public java.util.List listQueries(int queryType)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.util.List result = null;
		Object[] lastKnownArgs = null;
		try {
			// queryType is boxed in an Integer for the argument array, as queryId is elsewhere.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					new Integer(queryType)			}; 
			}

			// Slot 20; the declared result type is java.util.List rather than ArrayList, and the
			// value is returned as the bean produced it.
			result = ((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 20, s, lastKnownArgs)).listQueries(queryType);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 20 matches the preInvoke call for listQueries.
				container.postInvoke(this, 20, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#deleteQuery */
	public void deleteQuery(int queryId) throws java.rmi.RemoteException,
			AuditLogEJBException
	{
		// With no return value, this method has no result variable; it succeeds by returning
		// normally or fails by throwing.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] lastKnownArgs = null;
		try {
			// queryId is boxed for the argument array; the bean call that follows uses the slot 21
			// instance from preInvoke.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					new Integer(queryId)			}; 
			}

			((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 21, s, lastKnownArgs)).deleteQuery(queryId);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 21 matches the preInvoke call for deleteQuery.
				container.postInvoke(this, 21, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/** @see com.ibm.bpe.observer.ejb.AuditFacade#updateQuery */
	public void updateQuery(int queryId, java.lang.String queryText)
			throws java.rmi.RemoteException, AuditLogEJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] lastKnownArgs = null;
		try {
			// Packs the boxed queryId and then queryText, in the same order as the bean method's
			// parameters.
			if (container.doesJaccNeedsEJBArguments(this)) {
				lastKnownArgs = new Object[] { 
					new Integer(queryId), queryText			}; 
			}

			((com.ibm.bpe.observer.ejb.AuditFacadeBean) container.preInvoke(this, 22, s, lastKnownArgs)).updateQuery(queryId, queryText);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (AuditLogEJBException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// Slot 22, paired with the preInvoke call for updateQuery; it is the highest slot
				// used.
				container.postInvoke(this, 22, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * The constructor takes no arguments and only delegates to EJSWrapper; it declares
	 * RemoteException to match the remote object contract.
	 */
	public EJSRemoteStatelessAuditFacade_f6836870() throws java.rmi.RemoteException {
		// Any setup, including the container reference that every method uses, comes from the
		// EJSWrapper constructor.
		super();
	}
}
