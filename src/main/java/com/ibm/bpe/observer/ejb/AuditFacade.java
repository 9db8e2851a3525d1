/*
 * Remote business interface through which clients read audit-log data about process instances,
 * activity instances, humans and installed processes, and manage and run stored queries. Nearly
 * every read method takes a query-definition object and returns a single bean or an ArrayList.
 * AuditFacadeBean implements each method by looking up a new AuditDBLocal under
 * java:comp/env/ejb/AuditDB and passing the argument on unchanged, so all filtering and checking
 * of arguments happens behind that bean. Every method declares RemoteException because it is an
 * EJB remote call. AuditLogEJBException is raised when the JNDI lookup, the creation of the DB
 * bean or the data access itself fails.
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

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBObject;

public interface AuditFacade extends EJBObject {

	/**
	 * Fields in an interface are implicitly public, static and final, so every implementing class
	 * inherits this constant.
	 */
	String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

	ActivityInstanceBean getActInstDetails(ActivityInstanceDetailsQueryDefinition qd) throws AuditLogEJBException, java.rmi.RemoteException;

	/**
	 * The list-returning methods use raw ArrayList, so callers must cast each element to the bean
	 * type that the DB bean puts into the list.
	 */
	ArrayList getActivities(ActivityQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;

	/**
	 * This method takes the same definition type as getProcInstDetails, so one object can drive
	 * both the process-instance detail view and its list of activities.
	 */
	ArrayList getActivitiesPerProcInst(ProcessInstanceDetailsQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;

	ArrayList getActivitiesPerStateStatistics(ActivityInstanceQueryDefinition qd) throws AuditLogEJBException, java.rmi.RemoteException;

	ArrayList getActivityInstancesByPeriodStatistics(ActivityInstanceByPeriodStatisticsQueryDefinition qd) throws AuditLogEJBException, java.rmi.RemoteException;

	/**
	 * This is the only read method with no filter argument; it returns one summary bean for the
	 * whole audit log.
	 */
	WelcomeStatisticsBean getAuditLogStatistics() throws java.rmi.RemoteException, AuditLogEJBException;

	/**
	 * This method takes the same definition type as getActInstDetails, so one definition can fetch
	 * an activity instance and its events.
	 */
	ArrayList getEventsPerActInst(ActivityInstanceDetailsQueryDefinition qd) throws AuditLogEJBException, java.rmi.RemoteException;

	ArrayList getHumans(HumanQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;

	ArrayList getInstancesPerActivityAndState(ActivityInstanceQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;

	ArrayList getInstancesPerHumanAndState(HumanInstanceQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;

	ArrayList getInstancesPerProcessAndState(ProcessInstanceQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;

	/**
	 * This method shares its definition type with getInstancesPerProcessAndState; the
	 * activity-side pair is getActivitiesPerStateStatistics and getInstancesPerActivityAndState.
	 */
	ArrayList getInstancesPerStateStatistics(ProcessInstanceQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;

	ArrayList getProcessesInstalled(ProcessTemplateQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;

	ArrayList getProcessInstancesByPeriodStatistics(ProcessInstanceByPeriodStatisticsQueryDefinition qd) throws AuditLogEJBException, java.rmi.RemoteException;

	ProcessInstanceBean getProcInstDetails(ProcessInstanceDetailsQueryDefinition qd) throws java.rmi.RemoteException, AuditLogEJBException;
	
	/**
	 * Pass in a type code and the list of query descriptions of that type will be fetched.
	 * @param queryType No Validity check is made on this value before it is passed on.
	 * @return A list of queries
	 * @throws java.rmi.RemoteException
	 * @throws AuditLogEJBException
	 */
	List listQueries(int queryType) throws java.rmi.RemoteException, AuditLogEJBException;
	/**
	 * The parameters come back as one String, in the same textual form that executeQueryId and
	 * executeQueryText accept as parameterText.
	 */
	String getParametersOfQuery(int queryId) throws java.rmi.RemoteException, AuditLogEJBException;
	String getQuery(int queryId) throws java.rmi.RemoteException, AuditLogEJBException;
	void updateQuery(int id, String queryText) throws java.rmi.RemoteException, AuditLogEJBException;
	QueryMarkBean createQuery(String queryText) throws java.rmi.RemoteException, AuditLogEJBException;
	void deleteQuery(int id) throws java.rmi.RemoteException, AuditLogEJBException;
	/**
	 * Runs a stored query selected by id, while executeQueryText runs caller-supplied text without
	 * storing it; in both cases parameterText is forwarded unchanged.
	 */
	ResultSetBean executeQueryId(int queryId, String parameterText) throws java.rmi.RemoteException, AuditLogEJBException;
	ResultSetBean executeQueryText(String queryText, String parameterText) throws java.rmi.RemoteException, AuditLogEJBException;
}
