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

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * The local EJB interface to the Session Bean
 */

public interface AuditDBLocal extends EJBLocalObject {

	/**
	 * Copyright information for the class.
	 */
	public static final String COPYRIGHT = 
	"\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

	/**
	 * Returns the audit log statistics
	 */
	public WelcomeStatisticsBean getAuditLogStatistics() throws AuditLogEJBException;

	/**
	 * Returns the number of process instances in certain states
	 */
	public ArrayList getInstancesPerStateStatistics(ProcessInstanceQueryDefinition pqd) throws AuditLogEJBException;
	/**
	 * Return the numbe of process instances for special process templates
	 */
	public ArrayList getInstancesPerProcessAndState(ProcessInstanceQueryDefinition pqd) throws AuditLogEJBException;
	/**
	 * Returns a list of process templates installed
	 */
	public ArrayList getProcessesInstalled(ProcessTemplateQueryDefinition ptqd) throws AuditLogEJBException;
	/**
	 * Returns the process instance details
	 */
	public ProcessInstanceBean getProcInstDetails(ProcessInstanceDetailsQueryDefinition piddQueryDefinition) throws AuditLogEJBException;
	/**
	 * Returns the activity instances of a process instance
	 */
	public ArrayList getActivitiesPerProcInst(ProcessInstanceDetailsQueryDefinition piddQueryDefinition) throws AuditLogEJBException;
	/**
	 * Returns the activities of a process template
	 */
	public ArrayList getActivities(ActivityQueryDefinition aqd) throws AuditLogEJBException;
	/**
	 * Returns the number of activity instances per state
	 */
	public ArrayList getActivitiesPerStateStatistics(ActivityInstanceQueryDefinition aiqd) throws AuditLogEJBException;
	/**
	 * Returns the activity instances per activity and state
	 */
	public ArrayList getInstancesPerActivityAndState(ActivityInstanceQueryDefinition aiqd) throws AuditLogEJBException;
	
	/**
	 * Returns an array list of process instances per period
	 */

	public ArrayList getProcessInstancesByPeriodStatistics(
			ProcessInstanceByPeriodStatisticsQueryDefinition piqbp)
			throws AuditLogEJBException;
	/**
	 * Returns an array list of activity instances per period
	 */

	public ArrayList getActivityInstancesByPeriodStatistics(
			ActivityInstanceByPeriodStatisticsQueryDefinition aiqbp)
			throws AuditLogEJBException;

	/**
	 * Returns the details of an activity instance
	 */
	public ActivityInstanceBean getActInstDetails(ActivityInstanceDetailsQueryDefinition aiddQueryDefinition) throws AuditLogEJBException;
	/**
	 * Returns the events of an activity instance
	 */
	public ArrayList getEventsPerActInst(ActivityInstanceDetailsQueryDefinition aiddQueryDefinition) throws AuditLogEJBException;
	/**
	 * Returns Human Template information
	 */
	public ArrayList getHumans(HumanQueryDefinition hqd) throws AuditLogEJBException;
	/**
	 * Returns Human Instance information
	 */
	public ArrayList getInstancesPerUserAndState(ActivityInstanceQueryDefinition aiqd) throws AuditLogEJBException;
	/**
	 * Returns Human Instance information
	 */
	public ArrayList getInstancesPerHumanAndState(HumanInstanceQueryDefinition hiqd) throws AuditLogEJBException;

	/**
	 * List all queries 
	 */

	public List listQueries(int qFormat) throws AuditLogEJBException;

	/**
	 * List all Parameters of a query
	 */

	public String getParametersOfQuery(int qId) throws AuditLogEJBException;

	/**
	 * Get a query as xml document
	 */

	public String getQuery(int qId) throws AuditLogEJBException;

	/**
	 * update a query	
	 */

	public void updateQuery(int qId, String sqlQueryAsXmlDocument)
			throws AuditLogEJBException;

	/**
	 * add a user defined query
	 */

	public QueryMarkBean createQuery(String sqlQueryAsXmlDocument)
			throws AuditLogEJBException;

	/**
	 * delete a query
	 */

	public void deleteQuery(int qId) throws AuditLogEJBException;

	/**
	 * execute a SQL query
	 */

	public ResultSetBean executeQueryId(int qId, String parmValues)
			throws AuditLogEJBException;
	
	/**
	 * The parameter here is named sqlQueryAsXmlDocument, while AuditDBBean names the same argument
	 * queryText. Only the position of each argument matters to callers: the query text comes first
	 * and then the parameter values.
	 */
	public ResultSetBean executeQueryText(String sqlQueryAsXmlDocument, String parmValues)
	throws AuditLogEJBException;	

}
