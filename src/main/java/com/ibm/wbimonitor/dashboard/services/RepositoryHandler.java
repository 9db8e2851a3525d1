/*
 * Gives dashboard services one entry point to the monitor repository. The constructor builds a
 * RepositoryAccess from the repository data source and schema that ConfigurationManager holds, and
 * nearly every method forwards its arguments to the same-named or closely named RepositoryAccess
 * call and returns the result unchanged. Methods that reach the repository catch SQLException, log
 * it with FFDCFilter.processException under a method identifier and a probe id string, and rethrow
 * it wrapped in ServicesDatabaseException. A few methods do work of their own:
 * getMonitoredEntityNames runs a one-column query through RuntimeHandler, getProcessDiagram reads
 * a Clob from the first row, and two table-name lookups add a prefix before the call. Several
 * methods hand back a java.sql.ResultSet, so reading it is left to the caller.
 */
package com.ibm.wbimonitor.dashboard.services;

import com.ibm.wbimonitor.common.api.Column;
import com.ibm.wbimonitor.common.api.Query;
import com.ibm.wbimonitor.repository.ProcessInfo;
import com.ibm.wbimonitor.repository.RepositoryAccess;
import com.ibm.wbimonitor.repository.beans.ActivityInfo;
import com.ibm.wbimonitor.repository.beans.ActivityMetricBean;
import com.ibm.wbimonitor.repository.beans.MetricBean;
import com.ibm.wbimonitor.repository.beans.MonitorContextBean;
import com.ibm.wbimonitor.repository.beans.MonitorContextID;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepositoryHandler{

    /**
     * Public license notice text; nothing in this class reads it.
     */
    public static final String COPYRIGHT = "Licensed Material - Property of Example Corp 5724-M24 (c) Copyright Example Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Assigned only in the constructor and never reassigned, so any instance that finishes
     * construction holds the RepositoryAccess that every other method delegates to.
     */
    private RepositoryAccess fRepositoryAccess;	
	/**
	 * @throws ServicesDatabaseException
	 */
	public RepositoryHandler() throws RepositoryNotInitializedException, ServicesDatabaseException {
		// Only SQLException is caught here; RepositoryNotInitializedException, declared on the
		// constructor, reaches the caller unwrapped.
		try {
            // Both values are fetched from the ConfigurationManager singleton at construction time
            // and passed straight into RepositoryAccess; the handler keeps no reference to the
            // manager itself.
            ConfigurationManager cm = ConfigurationManager.getInstance();
            fRepositoryAccess = new RepositoryAccess(cm.getRepositoryDataSource(), cm.getRepositorySchema());
		}
		catch(SQLException e) {
			// The exception is first recorded through FFDC, with this object passed as context,
			// and only then wrapped, so the failure is logged even if a caller discards the
			// ServicesDatabaseException. The same log-then-wrap pair is repeated in every catch
			// below.
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.RepositoryHandler", "54", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public String getCubeDataSource() throws ServicesDatabaseException{
		try {
			// Returns the cube data source string exactly as RepositoryAccess gives it, with no
			// check or default applied here.
			return fRepositoryAccess.getCubeDataSource();
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getCubeDataSource", "67", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public java.sql.ResultSet getCubeName(long dashboardId) throws ServicesDatabaseException{
		try {
			// The ResultSet is returned without being read here; SQLExceptions thrown later while
			// the caller iterates it happen outside this try and are not wrapped by this class.
			return fRepositoryAccess.getCubeName(dashboardId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getCubeName", "82", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID getKPILowerLimit(long kpidId) throws ServicesDatabaseException{
		try {
			// The KPI getters from here down differ only in which RepositoryAccess method they
			// call; each takes the KPI id and returns a MetricID, or an array of them, unchanged.
			return fRepositoryAccess.getKPILowerLimit(kpidId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getKPILowerLimit", "97", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID[] getKPIMetrics(long kpidId) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getKPIMetrics(kpidId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getKPIMetrics", "111", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID[] getNumericKPI(long kpidId) throws ServicesDatabaseException{
		try {
			// The public name is singular while the delegate is getNumericKPIs, and the result is
			// an array of MetricID.
			return fRepositoryAccess.getNumericKPIs(kpidId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getNumericKPI", "125", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID getKPITarget(long kpidId) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getKPITarget(kpidId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getKPITarget", "141", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID getKPITargetLowerMargin(long kpidId) throws ServicesDatabaseException {
		try {
			return fRepositoryAccess.getKPITargetLowerMargin(kpidId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getKPITargetLowerMargin", "155", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID getKPITargetUpperMargin(long kpidId) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getKPITargetUpperMargin(kpidId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getKPITargetUpperMargin", "168", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID getKPIUpperLimit(long kpidId) throws ServicesDatabaseException {
		try {
			return fRepositoryAccess.getKPIUpperLimit(kpidId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getKPIUpperLimit", "182", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID[] getVisibleMetrics(long omID)throws ServicesDatabaseException {
		try {
			// Visible and hidden metric lists come from separate repository calls keyed by the
			// same observation model id.
			return fRepositoryAccess.getVisibleMetrics(omID);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getVisibleMetrics", "197", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricID[] getHiddenMetrics(long omID) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getHiddenMetrics(omID);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getHiddenMetrics", "212", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @see com.ibm.wbimonitor.repository.RepositoryAccess#getMonitoringContextChildren(long, boolean)
	 */
	public MonitorContextID[] getMonitoringContextChildren(long omId, boolean deep) throws ServicesDatabaseException {
		try {
			// The deep flag is passed through untouched; how far the children are followed is
			// decided inside RepositoryAccess.
			return fRepositoryAccess.getMonitoringContextChildren(omId, deep);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitoringContextChildren", "227", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MonitorContextID[] getProcessMonitoringContexts(long processId) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getProcessMonitoringContexts(processId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getProcessMonitoringContexts", "249", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public java.sql.ResultSet getMonitoringContexts(boolean rootContext)throws ServicesDatabaseException {
		try {
			// This overload returns a raw ResultSet, while the overload below also takes an
			// observation model id and returns MonitorContextID objects.
			return fRepositoryAccess.getMonitoringContexts(rootContext);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitoringContexts", "263", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MonitorContextID[] getMonitoringContexts(long omId, boolean rootContext) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getMonitoringContexts(omId, rootContext);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitoringContexts", "278", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public java.sql.ResultSet getSubjectAreas() throws ServicesDatabaseException{
		try {
			// Same ResultSet handling as getCubeName: the caller reads the rows.
			return fRepositoryAccess.getSubjectAreas();
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getSubjectAreas", "305", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public java.sql.ResultSet getSubjectArea(long omID)throws ServicesDatabaseException {
		try {
			return fRepositoryAccess.getSubjectArea(omID);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getSubjectArea", "319", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public String[] getMonitoredEntityNames(long mcId) throws ServicesException, ServicesDatabaseException {
		// This outer try covers the table-name lookup, the query call and the row loop, so an
		// SQLException from any of them becomes ServicesDatabaseException. The inner try turns
		// IllegalArgumentException into ServicesException instead, so callers see two exception
		// types from one call.
		try {
            // read the MONITOREDENTITYNAME column of the monitoring context table
            String mcTableName = fRepositoryAccess.getMCTbName(mcId);
			// The one-element column array makes MONITOREDENTITYNAME column 1 of the result, which
			// the loop below reads by index; the byte argument is passed to Column as given.
			Column column= new Column((byte) 1,"MONITOREDENTITYNAME");
			Column []columns = new Column[1];
			columns[0]= column;
			try {
				Query query= new Query(mcTableName,columns);
				ResultSet result=null;
				// A new RuntimeHandler is built for every call rather than held in a field.
				RuntimeHandler runtimeHandler= new RuntimeHandler();
				int start=0;
				// The start offset 0 and the two -1 arguments are passed unchanged to
				// RuntimeHandler.query, which decides what they mean.
				result=runtimeHandler.query(query,start,-1,-1);
				ArrayList list= new ArrayList();
				// Every row is read. Duplicate names are kept, and a NULL column value is stored
				// as null, since ResultSet.getString returns null for SQL NULL. An empty table
				// gives an empty array rather than null.
				while (result.next()){
					list.add(result.getString(1));
				}
				// The raw list is copied into a String array of exactly its size, in row order;
				// for example, rows "A", "B", "A" produce {"A", "B", "A"}. The cast cannot fail
				// because only getString results are added.
				String [] entityList= new String[list.size()];
				for(int i=0; i< entityList.length; i++) {
                    entityList[i] = (String) list.get(i);
                }
                return entityList;
			}
			catch (IllegalArgumentException iae){
				// The IllegalArgumentException may come from building the Query or from running
				// it; it is logged and wrapped in ServicesException, not
				// ServicesDatabaseException.
				FFDCFilter.processException(iae, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitoredEntityNames", "365", this);
				throw new ServicesException(iae);
			}
		}
		catch (SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitoredEntityNames", "369", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.ObservationModelBean getObservationModelById(long id) throws ServicesDatabaseException {
		try {
			// Looks up one observation model bean by id; what a missing id yields is up to
			// RepositoryAccess.
			return fRepositoryAccess.getObservationModelById(id);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getObservationModelById", "395", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.ObservationModelBean getObservationModelParent(long omID) throws ServicesDatabaseException {
		try {
			// Returns the parent model bean of the given observation model, as RepositoryAccess
			// resolves it.
			return fRepositoryAccess.getObservationModelParent(omID);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getObservationModelParent", "414", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MonitorContextBean getMonitorContextById(long mcId) throws ServicesDatabaseException{
		try {
			// Fetches a full monitor context bean; getMonitorContext below returns only a
			// MonitorContextID.
			return fRepositoryAccess.getMonitorContextById(mcId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitorContextById", "436", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MetricBean getMetricO(long id)throws ServicesDatabaseException {
		try {
			// Returns a MetricBean, whereas getMetric just below returns a raw ResultSet for an
			// id.
			return fRepositoryAccess.getMetricO(id);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMetricO", "461", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public java.sql.ResultSet getMetric(long id) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getMetric(id);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMetric", "475", this);
			throw new ServicesDatabaseException(e);
		}
	}

	public ActivityMetricBean[] getVisibleActivityMetrics(long omID) throws ServicesDatabaseException {
		try {
			// The public name drops "IDs", but the delegate getVisibleActivityMetricIDs already
			// returns ActivityMetricBean objects, which pass through as they are.
			return fRepositoryAccess.getVisibleActivityMetricIDs(omID);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getVisibleActivityMetrics", "491", this);
			throw new ServicesDatabaseException(e);
		}
	}

    public ActivityMetricBean[] getHiddenActivityMetrics(long omID) throws ServicesDatabaseException {
        try {
            // Hidden counterpart of getVisibleActivityMetrics, keyed by the same observation model
            // id.
            return fRepositoryAccess.getHiddenActivityMetricIDs(omID);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getHiddenActivityMetrics", "501", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public MonitorContextBean getOMMonitorContext(String omQualifiedName, String mcName)throws ServicesDatabaseException{
        throw new IllegalStateException("Illegal State calling method getOMMonitorContext(String omQualifiedName, String mcName)");
    }
    public MetricBean getPredefinedMetric(long processId, String metricName)throws ServicesDatabaseException{
        try {
            // Looks up a predefined metric by process id and metric name; the name is passed
            // unchecked, so matching rules such as case belong to RepositoryAccess.
            return fRepositoryAccess.getPredefinedMetric(processId,metricName);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getPredefinedMetric", "551", this);
            throw new ServicesDatabaseException(e);
        }
    }
    public ActivityMetricBean getActivityPredefinedMetric(long processId, String metricName)throws ServicesDatabaseException{
        try {
            // Activity-level counterpart of getPredefinedMetric, taking the same process id and
            // name arguments.
            return fRepositoryAccess.getActivityPredefinedMetric(processId,metricName);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getActivityPredefinedMetric", "566", this);
            throw new ServicesDatabaseException(e);
        }

    }
	/**
	 * @throws ServicesDatabaseException
	 */
	public String getProjectOMName(long omID)throws ServicesDatabaseException {
		try {
			return fRepositoryAccess.getProjectOMName( omID);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getProjectOMName", "583", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public List getProcessWithHistorical(long omId) throws ServicesDatabaseException {
		try {
			// Returns the repository's raw List unchanged; its element type is not fixed by this
			// signature.
			return fRepositoryAccess.getProcessWithHistorical(omId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getProcessWithHistorical", "598", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.ObservationModelID[] getRootObservationModelIDs()throws ServicesDatabaseException {
		try {
			// Takes no argument; the root model ids come straight from the repository.
			return fRepositoryAccess.getRootObservationModelIDs();
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getRootObservationModelIDs", "625", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.ObservationModelID[] getModelChildernIDs(long omId) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getModelChildernIDs(omId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getModelChildernIDs", "634", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MonitorContextID[] getRootMonitorContextIDs(long omId)throws ServicesDatabaseException {
		try {
			return fRepositoryAccess.getRootMonitorContextIDs(omId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getRootMonitorContextIDs", "643", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public List getDecisionChoices(long omId) throws ServicesDatabaseException{
		try {
			// Decision choices come back as a raw List keyed by observation model id.
			return fRepositoryAccess.getDecisionChoices(omId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getDecisionChoices", "669", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.SubjectAreaId[] getSubjectAreaIds() throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.getSubjectAreaIds();
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getSubjectAreaIds", "678", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public com.ibm.wbimonitor.repository.beans.MonitorContextID getMonitorContext(long id)throws ServicesDatabaseException {
		try {
			return fRepositoryAccess.getMonitorContext(id);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitorContext", "687", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public boolean subjectAreaExist(long saId)throws ServicesDatabaseException {
		try {
			// The existence checks return the repository's answer directly; a lookup failure
			// surfaces as ServicesDatabaseException, not as false.
			return fRepositoryAccess.subjectAreaExist(saId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.subjectAreaExist", "705", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public boolean observationModelExist(long omId)throws ServicesDatabaseException {
		try {
			return fRepositoryAccess.observationModelExist(omId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.observationModelExist", "714", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public Long[] monitorContextExist(long[] mcIDs)throws ServicesDatabaseException {
		try {
			// The id array is passed as given and the repository decides which Long values come
			// back; an empty or null array is not checked here.
			return fRepositoryAccess.monitorContextExist(mcIDs);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.monitorContextExist", "723", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public Long[] metricExist(long omId, long[] mIDs) throws ServicesDatabaseException{
		try {
			return fRepositoryAccess.metricExist(omId,mIDs);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.metricExist", "732", this);
			throw new ServicesDatabaseException(e);
		}
	}
	/**
	 * @throws ServicesDatabaseException
	 */
	public String getMaximumDuration(long mcId)throws ServicesDatabaseException {
		try {
			// The maximum duration is returned as a String, in whatever form RepositoryAccess
			// produces it.
			return fRepositoryAccess.getMaximumDuration(mcId);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMaximumDuration", "741", this);
			throw new ServicesDatabaseException(e);
		}

	}


    public com.ibm.wbimonitor.repository.beans.MonitorContextBean getMonitorContextByTBName(String tbName)throws ServicesDatabaseException{
		try {
            // Adds the CTR_ prefix only when it is missing: "ORDERS" becomes "CTR_ORDERS" and
            // "CTR_ORDERS" stays as is. The check is case-sensitive, so "ctr_ORDERS" becomes
            // "CTR_ctr_ORDERS". A null name throws NullPointerException, which this catch does not
            // handle.
            tbName = tbName.startsWith("CTR_")? tbName : "CTR_" + tbName;
			return fRepositoryAccess.getMonitorContextByTBName(tbName);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitorContextByTBName", "696", this);
			throw new ServicesDatabaseException(e);
		}
	}

    public com.ibm.wbimonitor.repository.beans.MonitorContextBean getMonitoringContextByActivityTbName(String tbName)throws ServicesDatabaseException{
        try {
            // Same rule with the AIR_ prefix: "STEP" becomes "AIR_STEP" and "AIR_STEP" is
            // unchanged. A null name is not handled here either.
            tbName = tbName.startsWith("AIR_")? tbName: "AIR_"+tbName;
            return fRepositoryAccess.getMonitoringContextByActivityTbName(tbName);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitorContextByActivityTBName", "710", this);
            throw new ServicesDatabaseException(e);
        }
    }
    public  String getPredefinedMetricName(long modelId, String uid)throws ServicesDatabaseException{
        try {
            // Maps a model id and uid to the predefined metric name held in the repository.
            return fRepositoryAccess.getPredefinedMetricName(modelId, uid);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getPredefinedMetricName", "729", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public  String getFactTbName(long monitorContextId)throws ServicesDatabaseException{
        try {
            // Returns the fact table name for a monitor context id, as RepositoryAccess reports
            // it.
            return fRepositoryAccess.getFactTbName(monitorContextId);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getFactTbName", "738", this);
            throw new ServicesDatabaseException(e);
        }
    }
    /**
     * @param mcId
     * @throws ServicesDatabaseException
     */
    public ProcessInfo getProcessInfo(long mcId) throws ServicesDatabaseException{
        try {
            // ProcessInfo is the repository's own type and is passed back unchanged.
            return fRepositoryAccess.getProcessInfo(mcId);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getProcessInfo", "747", this);
            throw new ServicesDatabaseException(e);
        }
    }

    /**
     * @param mcId, uId
     * @throws ServicesDatabaseException
     */
    public String getActivityPredefinedMetricName(long mcId,  String uId) throws ServicesDatabaseException {
        try {
            return fRepositoryAccess.getActivityPredefinedMetricName(mcId, uId);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getActivityPredefinedMetricName", "756", this);
            throw new ServicesDatabaseException(e);
        }
    }

    /**
     * @param amcID
     * @throws ServicesDatabaseException
     */
    public String getHistoricalActivityTbName(long amcID) throws ServicesDatabaseException {
        try {
            // Returns the historical activity table name for the given activity monitor context
            // id.
            return fRepositoryAccess.getHistoricalActivityTbName(amcID);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getHistoricalActivityTbName", "765", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public String getMCNameTBName(String monitorContextPersistentName) throws ServicesDatabaseException {
        try {
            // Takes the monitor context persistent name rather than a numeric id.
            return fRepositoryAccess.getMCNameTBName(monitorContextPersistentName);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMCNameTBName", "774", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public ResultSet getProcessBlokEntities(long processId, long startKey)throws ServicesDatabaseException{
        try {
            // The process id and start key are both passed through, and the returned ResultSet is
            // left for the caller to read, as with getProcessActivityEntities below.
            return fRepositoryAccess.getProcessBlokEntities(processId, startKey);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getProcessBlokEntities", "783", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public ResultSet getProcessActivityEntities(long processId, long startKey)throws ServicesDatabaseException{
        try {
            return fRepositoryAccess.getProcessActivityEntities(processId, startKey);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getProcessActivityEntities", "792", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public String getProcessDiagram(long processID, long startKey)throws ServicesDatabaseException, ContextNotValidException{
        try {
            // Only the first row is used; any further rows are ignored. An empty result throws
            // ContextNotValidException, which is not logged through FFDC and is not wrapped.
            ResultSet rs=fRepositoryAccess.queryProcessDiagram(processID, startKey);
            if (rs.next()){
                Clob diagram=rs.getClob("PROCESS_DIAGRAM");
                // A row whose PROCESS_DIAGRAM column is SQL NULL yields null, so callers must tell
                // "no diagram" (null) apart from "no row" (exception).
                if (diagram==null)
                    return null;
                // Clob positions start at 1, so getSubString(1, length) takes the whole text; a
                // 120-character diagram is read as characters 1 through 120.
                return diagram.getSubString(1, (int) diagram.length());
            }else
                throw new ContextNotValidException();
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getProcessDiagram", "801", this);
            throw new ServicesDatabaseException(e);
        }
    }

    /**
     * @throws ServicesDatabaseException
     */
    public HashMap getActvitiesMaxDurations(long monitorContextId) throws ServicesDatabaseException{
        try {
            // The result is a raw HashMap from the repository; its keys and values are not typed
            // here.
            return fRepositoryAccess.getActvitiesMaxDurations(monitorContextId);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getActvitiesMaxDurations", "811", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public long getProcessId(String processId) throws ServicesDatabaseException {
        try {
            // Turns a process id given as a String into the repository's numeric id.
            return fRepositoryAccess.getProcessId(processId);
        }
        catch (SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getProcessId", "820", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public String getMCTbName(long processId)throws ServicesDatabaseException{
        try {
            // Delegates to the same repository call that getMonitoredEntityNames uses to find the
            // table it queries.
            return fRepositoryAccess.getMCTbName(processId);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMCTbName", "845", this);
            throw new ServicesDatabaseException(e);
        }
    }


    public String getActivityTbName(long amcID)throws ServicesDatabaseException{
        try {
            // Returns the activity table name for an activity monitor context id.
            return fRepositoryAccess.getActivityTbName(amcID);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getActivityTbName", "855", this);
            throw new ServicesDatabaseException(e);
        }
    }

    public ActivityInfo getActivityInfo(long mcId, String activityUID)throws ServicesDatabaseException{
		try {
			// Looks up ActivityInfo by monitor context id and activity uid; both are passed
			// through unchanged.
			return fRepositoryAccess.getActivityInfo(mcId, activityUID);
		}
		catch(SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getActivityUID", "843", this);
			throw new ServicesDatabaseException(e);
		}
	}

    public MonitorContextID getMonitoringContext(long monitoredContextId) throws ServicesDatabaseException{
        try {
            // Returns a MonitorContextID, like getMonitorContext above, but through a separate
            // repository method.
            return fRepositoryAccess.getMonitoringContext(monitoredContextId);
        }
        catch(SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RepositoryHandler.getMonitoringContext", "866", this);
            throw new ServicesDatabaseException(e);
        }

    }
}
