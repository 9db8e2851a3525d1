/*
 * Every public query builds SQL text with table names qualified by t(), binds its arguments in
 * order and goes through rows(), which takes a connection from the data source, runs a prepared
 * statement, copies the whole result into a RecordSet and closes the statement and the connection
 * before returning. Small helpers turn that RecordSet into typed results: arrays of id/name pairs,
 * a bean from the first row, a single string, a string list, or a MonitorResultSet wrapper for
 * callers that want ResultSet-style access. Each call borrows its own connection, so the object
 * holds no state besides the data source and schema, and no call order is needed. Recursive
 * lookups such as children() issue one query per context they visit.
 */
package com.ibm.wbimonitor.repository;

import com.ibm.wbimonitor.common.api.Column;
import com.ibm.wbimonitor.common.api.MonitorResultSet;
import com.ibm.wbimonitor.common.api.RecordSet;
import com.ibm.wbimonitor.repository.beans.ActivityInfo;
import com.ibm.wbimonitor.repository.beans.ActivityMetricBean;
import com.ibm.wbimonitor.repository.beans.MetricBean;
import com.ibm.wbimonitor.repository.beans.MetricID;
import com.ibm.wbimonitor.repository.beans.MonitorContextBean;
import com.ibm.wbimonitor.repository.beans.MonitorContextID;
import com.ibm.wbimonitor.repository.beans.ObservationModelBean;
import com.ibm.wbimonitor.repository.beans.ObservationModelID;
import com.ibm.wbimonitor.repository.beans.SubjectAreaId;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.sql.DataSource;

/**
 * Reads the monitor repository: the deployed observation models, their monitoring contexts, metrics,
 * KPIs, subject areas, process structure and diagrams, and the names of the runtime and historical
 * tables and schemas. The tables are those of monitor/repository.ddl, in the repository schema.
 * A "versionId" (start key) of -1 means the newest version. Result sets are read whole and
 * detached from the connection, which is closed again.
 */
public class RepositoryAccess {

    /**
     * Column order of the monitoring-context row; mcBean reads these by position (0 MC_ID through
     * 5 ACTIVITY_TABLE), so reordering this list shifts every index there, and
     * getMonitoringContexts(boolean) hands the same columns to its callers.
     */
    private static final String MC_COLUMNS = "MC_ID, OM_ID, PARENT_MC_ID, NAME, RUNTIME_TABLE, ACTIVITY_TABLE";

    private final DataSource fDataSource;
    /**
     * Prefix applied by t(); when null, table names stay unqualified and the connection's current
     * schema resolves them.
     */
    private final String fSchema;

    public RepositoryAccess(DataSource dataSource, String schema) throws SQLException {
        // Failing here keeps every later query from reaching fDataSource.getConnection() on null;
        // a null schema is accepted.
        if (dataSource == null) {
            throw new SQLException("No repository data source");
        }
        fDataSource = dataSource;
        fSchema = schema;
    }

    /** The schema of the runtime (1) or historical (2) tables. */
    public String getSchemaName(int kind) throws SQLException {
        // Yields null when no row has the kind; if several match, only the first row is used, in
        // whatever order the database returns them, since there is no ORDER BY.
        return string("SELECT SCHEMA_NAME FROM " + t("REPOSITORY_SCHEMAS") + " WHERE KIND = ?", Integer.valueOf(kind));
    }

    public String getCubeDataSource() throws SQLException {
        // Looks up the setting row named CUBE_DATASOURCE; null when that setting is absent.
        return string("SELECT SETTING_VALUE FROM " + t("REPOSITORY_SETTINGS") + " WHERE NAME = ?", "CUBE_DATASOURCE");
    }

    public ResultSet getCubeName(long dashboardId) throws SQLException {
        return select("SELECT CUBE_NAME FROM " + t("DASHBOARD_CUBE") + " WHERE DASHBOARD_ID = ? ORDER BY CUBE_NAME", Long.valueOf(dashboardId));
    }

    public MetricID getKPILowerLimit(long kpiId) throws SQLException {
        return kpiMetric(kpiId, "LOWER_LIMIT_ID");
    }

    public MetricID getKPIUpperLimit(long kpiId) throws SQLException {
        return kpiMetric(kpiId, "UPPER_LIMIT_ID");
    }

    public MetricID getKPITarget(long kpiId) throws SQLException {
        return kpiMetric(kpiId, "TARGET_ID");
    }

    public MetricID getKPITargetLowerMargin(long kpiId) throws SQLException {
        return kpiMetric(kpiId, "TARGET_LOWER_MARGIN_ID");
    }

    public MetricID getKPITargetUpperMargin(long kpiId) throws SQLException {
        return kpiMetric(kpiId, "TARGET_UPPER_MARGIN_ID");
    }

    /**
     * Follows the named id column of the KPI row to the metric it points at. The column name is
     * concatenated into the SQL, so it must be a real column of KPI. An unknown KPI, or a null id
     * in that column, joins no metric and yields null.
     */
    private MetricID kpiMetric(long kpiId, String column) throws SQLException {
        MetricID[] ids = metricIDs("SELECT M.METRIC_ID, M.NAME FROM " + t("KPI") + " K, " + t("METRIC") + " M WHERE K.KPI_ID = ? AND M.METRIC_ID = K."
            + column, Long.valueOf(kpiId));
        return ids.length == 0 ? null : ids[0];
    }

    public MetricID[] getKPIMetrics(long kpiId) throws SQLException {
        return metricIDs("SELECT M.METRIC_ID, M.NAME FROM " + t("KPI_METRIC") + " K, " + t("METRIC") + " M WHERE K.KPI_ID = ? AND M.METRIC_ID = K.METRIC_ID ORDER BY M.METRIC_ID",
            Long.valueOf(kpiId));
    }

    /** The KPI's metrics of a numeric type (integer, long, decimal, duration). */
    public MetricID[] getNumericKPIs(long kpiId) throws SQLException {
        // The IN list filters on the metric's type code. For example, a metric of type 1 (string)
        // is dropped, while one of type 6 (long) is kept.
        return metricIDs("SELECT M.METRIC_ID, M.NAME FROM " + t("KPI_METRIC") + " K, " + t("METRIC") + " M WHERE K.KPI_ID = ? AND M.METRIC_ID = K.METRIC_ID"
            + " AND M.TYPE_CODE IN (5, 6, 7, 8) ORDER BY M.METRIC_ID", Long.valueOf(kpiId));
    }

    public MetricID[] getVisibleMetrics(long omId) throws SQLException {
        return modelMetrics(omId, 1);
    }

    public MetricID[] getHiddenMetrics(long omId) throws SQLException {
        return modelMetrics(omId, 0);
    }

    /**
     * visible is 1 for shown and 0 for hidden metrics, matching METRIC.VISIBLE. The join takes
     * every context of the model, nested ones included, because it filters only on OM_ID.
     */
    private MetricID[] modelMetrics(long omId, int visible) throws SQLException {
        return metricIDs("SELECT M.METRIC_ID, M.NAME FROM " + t("METRIC") + " M, " + t("MONITOR_CONTEXT") + " C WHERE C.OM_ID = ? AND M.MC_ID = C.MC_ID"
            + " AND M.VISIBLE = ? ORDER BY M.METRIC_ID", Long.valueOf(omId), Integer.valueOf(visible));
    }

    /** The children of a monitoring context; deep: their children as well, depth first. */
    public MonitorContextID[] getMonitoringContextChildren(long mcId, boolean deep) throws SQLException {
        // With deep false, only the direct children are collected.
        List result = new ArrayList();
        children(mcId, deep, result);
        return (MonitorContextID[]) result.toArray(new MonitorContextID[result.size()]);
    }

    /**
     * Appends each child in MC_ID order and, when deep is set, that child's whole subtree right
     * after it, giving a pre-order list. Example: context 1 has children 2 and 5, and 2 has child
     * 3; deep gives [2, 3, 5] and shallow gives [2, 5].
     */
    private void children(long mcId, boolean deep, List result) throws SQLException {
        MonitorContextID[] children = mcIDs("SELECT MC_ID, NAME FROM " + t("MONITOR_CONTEXT") + " WHERE PARENT_MC_ID = ? ORDER BY MC_ID", Long.valueOf(mcId));
        for (int i = 0; i < children.length; i++) {
            result.add(children[i]);
            if (deep) {
                children(children[i].getId(), true, result);
            }
        }
    }

    /** The process's own context and all contexts below it. */
    public MonitorContextID[] getProcessMonitoringContexts(long processId) throws SQLException {
        List result = new ArrayList();
        // The process id is used directly as a monitoring-context id. The context itself comes
        // first, then its subtree depth first. An unknown id gives an empty array, not null.
        MonitorContextID self = getMonitorContext(processId);
        if (self != null) {
            result.add(self);
            children(processId, true, result);
        }
        return (MonitorContextID[]) result.toArray(new MonitorContextID[result.size()]);
    }

    public ResultSet getMonitoringContexts(boolean rootContext) throws SQLException {
        // Not limited to one model. rootContext true keeps the parentless contexts of all models,
        // and false returns every context.
        return select("SELECT " + MC_COLUMNS + " FROM " + t("MONITOR_CONTEXT") + (rootContext ? " WHERE PARENT_MC_ID IS NULL" : "") + " ORDER BY MC_ID");
    }

    public MonitorContextID[] getMonitoringContexts(long omId, boolean rootContext) throws SQLException {
        // Same filter as above but restricted to one model; the result holds only id and name,
        // without the table columns.
        return mcIDs("SELECT MC_ID, NAME FROM " + t("MONITOR_CONTEXT") + " WHERE OM_ID = ?" + (rootContext ? " AND PARENT_MC_ID IS NULL" : "") + " ORDER BY MC_ID",
            Long.valueOf(omId));
    }

    public MonitorContextID[] getRootMonitorContextIDs(long omId) throws SQLException {
        return getMonitoringContexts(omId, true);
    }

    public ResultSet getSubjectAreas() throws SQLException {
        return select("SELECT SA_ID, OM_ID, NAME FROM " + t("SUBJECT_AREA") + " ORDER BY SA_ID");
    }

    public ResultSet getSubjectArea(long omId) throws SQLException {
        return select("SELECT SA_ID, OM_ID, NAME FROM " + t("SUBJECT_AREA") + " WHERE OM_ID = ? ORDER BY SA_ID", Long.valueOf(omId));
    }

    public SubjectAreaId[] getSubjectAreaIds() throws SQLException {
        // num turns a null SA_ID into 0; the names are taken as stored.
        RecordSet rows = rows("SELECT SA_ID, NAME FROM " + t("SUBJECT_AREA") + " ORDER BY SA_ID");
        SubjectAreaId[] ids = new SubjectAreaId[rows.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new SubjectAreaId(num(rows, i, 0), rows.getString(i, 1));
        }
        return ids;
    }

    public boolean subjectAreaExist(long saId) throws SQLException {
        return rows("SELECT SA_ID FROM " + t("SUBJECT_AREA") + " WHERE SA_ID = ?", Long.valueOf(saId)).size() > 0;
    }

    public ObservationModelBean getObservationModelById(long id) throws SQLException {
        RecordSet rows = rows("SELECT OM_ID, NAME, PARENT_OM_ID, PROJECT_NAME FROM " + t("OBSERVATION_MODEL") + " WHERE OM_ID = ?", Long.valueOf(id));
        // A null PARENT_OM_ID becomes 0 through num, and getObservationModelParent reads 0 as
        // meaning no parent. An unknown id gives null.
        return rows.size() == 0 ? null : new ObservationModelBean(num(rows, 0, 0), rows.getString(0, 1), num(rows, 0, 2), rows.getString(0, 3));
    }

    /** The model the given one is part of, or null for a root model. */
    public ObservationModelBean getObservationModelParent(long omId) throws SQLException {
        ObservationModelBean model = getObservationModelById(omId);
        // Needs two lookups, one for the model and one for its parent. A missing model, a root
        // model, or a parent id with no row all give null.
        return model == null || model.getParentId() == 0 ? null : getObservationModelById(model.getParentId());
    }

    public String getProjectOMName(long omId) throws SQLException {
        return string("SELECT PROJECT_NAME FROM " + t("OBSERVATION_MODEL") + " WHERE OM_ID = ?", Long.valueOf(omId));
    }

    public boolean observationModelExist(long omId) throws SQLException {
        return getObservationModelById(omId) != null;
    }

    public ObservationModelID[] getRootObservationModelIDs() throws SQLException {
        return omIDs("SELECT OM_ID, NAME FROM " + t("OBSERVATION_MODEL") + " WHERE PARENT_OM_ID IS NULL ORDER BY OM_ID");
    }

    /**
     * Direct children only; walking further down needs a call per child.
     */
    public ObservationModelID[] getModelChildernIDs(long omId) throws SQLException {
        return omIDs("SELECT OM_ID, NAME FROM " + t("OBSERVATION_MODEL") + " WHERE PARENT_OM_ID = ? ORDER BY OM_ID", Long.valueOf(omId));
    }

    /** The names of the model's monitoring contexts that keep historical data (have a fact table). */
    public List getProcessWithHistorical(long omId) throws SQLException {
        // A context whose FACT_TABLE is null is left out, so the list can be shorter than the
        // model's contexts.
        return strings("SELECT NAME FROM " + t("MONITOR_CONTEXT") + " WHERE OM_ID = ? AND FACT_TABLE IS NOT NULL ORDER BY MC_ID", Long.valueOf(omId));
    }

    public List getDecisionChoices(long omId) throws SQLException {
        return strings("SELECT CHOICE FROM " + t("DECISION_CHOICE") + " WHERE OM_ID = ? ORDER BY CHOICE", Long.valueOf(omId));
    }

    public MonitorContextBean getMonitorContextById(long mcId) throws SQLException {
        return mcBean("MC_ID = ?", Long.valueOf(mcId));
    }

    public MonitorContextBean getMonitorContextByTBName(String tableName) throws SQLException {
        return mcBean("RUNTIME_TABLE = ?", tableName);
    }

    public MonitorContextBean getMonitoringContextByActivityTbName(String tableName) throws SQLException {
        return mcBean("ACTIVITY_TABLE = ?", tableName);
    }

    /**
     * The condition is concatenated into the SQL and must hold exactly one placeholder for value.
     * Only the first row is used, so when several contexts share a table name, which one is
     * returned depends on the database's row order. A null PARENT_MC_ID becomes 0.
     */
    private MonitorContextBean mcBean(String condition, Object value) throws SQLException {
        RecordSet r = rows("SELECT " + MC_COLUMNS + " FROM " + t("MONITOR_CONTEXT") + " WHERE " + condition, value);
        return r.size() == 0 ? null : new MonitorContextBean(num(r, 0, 0), num(r, 0, 1), num(r, 0, 2), r.getString(0, 3), r.getString(0, 4), r.getString(0, 5));
    }

    public MonitorContextID getMonitorContext(long id) throws SQLException {
        // Null when no context has the id; callers such as monitorContextExist depend on that.
        MonitorContextID[] ids = mcIDs("SELECT MC_ID, NAME FROM " + t("MONITOR_CONTEXT") + " WHERE MC_ID = ?", Long.valueOf(id));
        return ids.length == 0 ? null : ids[0];
    }

    public MonitorContextID getMonitoringContext(long id) throws SQLException {
        return getMonitorContext(id);
    }

    /** Those of the given monitoring contexts that the repository holds. */
    public Long[] monitorContextExist(long[] mcIds) throws SQLException {
        // Runs one query, and so one connection, per id. The input order is kept, and an id given
        // twice appears twice in the result.
        List found = new ArrayList();
        for (int i = 0; i < mcIds.length; i++) {
            if (getMonitorContext(mcIds[i]) != null) {
                found.add(Long.valueOf(mcIds[i]));
            }
        }
        return (Long[]) found.toArray(new Long[found.size()]);
    }

    /** Those of the given metrics that belong to a monitoring context of the model. */
    public Long[] metricExist(long omId, long[] metricIds) throws SQLException {
        // Each metric is checked through the join against the model, so a metric that exists but
        // belongs to another model's context is dropped. Input order and duplicates are kept.
        List found = new ArrayList();
        for (int i = 0; i < metricIds.length; i++) {
            if (rows("SELECT M.METRIC_ID FROM " + t("METRIC") + " M, " + t("MONITOR_CONTEXT") + " C WHERE M.METRIC_ID = ? AND C.MC_ID = M.MC_ID AND C.OM_ID = ?",
                Long.valueOf(metricIds[i]), Long.valueOf(omId)).size() > 0) {
                found.add(Long.valueOf(metricIds[i]));
            }
        }
        return (Long[]) found.toArray(new Long[found.size()]);
    }

    public MetricBean getMetricO(long id) throws SQLException {
        return metricBean("METRIC_ID = ?", Long.valueOf(id));
    }

    public ResultSet getMetric(long id) throws SQLException {
        // Unlike MetricBean, this also returns PREDEFINED_UID.
        return select("SELECT METRIC_ID, MC_ID, NAME, TYPE_CODE, VISIBLE, PREDEFINED_UID FROM " + t("METRIC") + " WHERE METRIC_ID = ?", Long.valueOf(id));
    }

    /** The metric of the context that the model predefines under the UID (e.g. SAS: state). */
    public MetricBean getPredefinedMetric(long mcId, String uid) throws SQLException {
        return metricBean("MC_ID = ? AND PREDEFINED_UID = ?", Long.valueOf(mcId), uid);
    }

    public String getPredefinedMetricName(long mcId, String uid) throws SQLException {
        MetricBean metric = getPredefinedMetric(mcId, uid);
        return metric == null ? null : metric.getName();
    }

    /**
     * The values bind the condition's placeholders in order. The first row only is read; VISIBLE
     * becomes true when it is non-zero, and TYPE_CODE is narrowed to a byte.
     */
    private MetricBean metricBean(String condition, Object... values) throws SQLException {
        RecordSet r = rows("SELECT METRIC_ID, MC_ID, NAME, TYPE_CODE, VISIBLE FROM " + t("METRIC") + " WHERE " + condition, values);
        return r.size() == 0 ? null : new MetricBean(num(r, 0, 0), num(r, 0, 1), r.getString(0, 2), (byte) num(r, 0, 3), num(r, 0, 4) != 0);
    }

    public ActivityMetricBean[] getVisibleActivityMetricIDs(long omId) throws SQLException {
        return activityMetrics("C.OM_ID = ? AND M.VISIBLE = 1", Long.valueOf(omId));
    }

    public ActivityMetricBean[] getHiddenActivityMetricIDs(long omId) throws SQLException {
        return activityMetrics("C.OM_ID = ? AND M.VISIBLE = 0", Long.valueOf(omId));
    }

    /** The activity metric of the context predefined under the UID (e.g. ABN: activity name, AS: state). */
    public ActivityMetricBean getActivityPredefinedMetric(long mcId, String uid) throws SQLException {
        // When several metrics of the context share the UID, the lowest METRIC_ID wins because
        // activityMetrics sorts by it.
        ActivityMetricBean[] beans = activityMetrics("M.MC_ID = ? AND M.PREDEFINED_UID = ?", Long.valueOf(mcId), uid);
        return beans.length == 0 ? null : beans[0];
    }

    public String getActivityPredefinedMetricName(long mcId, String uid) throws SQLException {
        ActivityMetricBean metric = getActivityPredefinedMetric(mcId, uid);
        // Returns the logical column name, since activity metrics carry no separate name.
        return metric == null ? null : metric.getLogicalColName();
    }

    /**
     * The condition may refer to M (ACTIVITY_METRIC) and C (MONITOR_CONTEXT). The join drops
     * metrics whose context row does not exist.
     */
    private ActivityMetricBean[] activityMetrics(String condition, Object... values) throws SQLException {
        RecordSet r = rows("SELECT M.METRIC_ID, M.MC_ID, M.LOGICAL_COL_NAME, M.TYPE_CODE, M.VISIBLE FROM " + t("ACTIVITY_METRIC") + " M, " + t("MONITOR_CONTEXT")
            + " C WHERE C.MC_ID = M.MC_ID AND " + condition + " ORDER BY M.METRIC_ID", values);
        ActivityMetricBean[] beans = new ActivityMetricBean[r.size()];
        for (int i = 0; i < beans.length; i++) {
            beans[i] = new ActivityMetricBean(num(r, i, 0), num(r, i, 1), r.getString(i, 2), (byte) num(r, i, 3), num(r, i, 4) != 0);
        }
        return beans;
    }

    /** The longest a process instance of the context may run, as a duration (e.g. P2D), or null. */
    public String getMaximumDuration(long mcId) throws SQLException {
        return mcString("MAX_DURATION", mcId);
    }

    public String getMCTbName(long mcId) throws SQLException {
        return mcString("RUNTIME_TABLE", mcId);
    }

    public String getActivityTbName(long mcId) throws SQLException {
        return mcString("ACTIVITY_TABLE", mcId);
    }

    public String getFactTbName(long mcId) throws SQLException {
        return mcString("FACT_TABLE", mcId);
    }

    public String getHistoricalActivityTbName(long mcId) throws SQLException {
        return mcString("HIST_ACTIVITY_TABLE", mcId);
    }

    /**
     * The column is concatenated into the SQL, so it must be a real MONITOR_CONTEXT column; a
     * context id with no row gives null.
     */
    private String mcString(String column, long mcId) throws SQLException {
        return string("SELECT " + column + " FROM " + t("MONITOR_CONTEXT") + " WHERE MC_ID = ?", Long.valueOf(mcId));
    }

    /** The name of the monitoring context whose instances are kept in the given runtime table. */
    public String getMCNameTBName(String tableName) throws SQLException {
        // The same name is bound twice, so an activity table name also resolves to its context.
        // The first row wins if several match.
        return string("SELECT NAME FROM " + t("MONITOR_CONTEXT") + " WHERE RUNTIME_TABLE = ? OR ACTIVITY_TABLE = ?", tableName, tableName);
    }

    public ProcessInfo getProcessInfo(long mcId) throws SQLException {
        // Null when no context has the id.
        RecordSet r = rows("SELECT PROCESS_QNAME, PROCESS_ID, PROCESS_TYPE FROM " + t("MONITOR_CONTEXT") + " WHERE MC_ID = ?", Long.valueOf(mcId));
        return r.size() == 0 ? null : new ProcessInfo(r.getString(0, 0), r.getString(0, 1), r.getString(0, 2));
    }

    /** The monitoring context of the process with the given id, or -1. */
    public long getProcessId(String processId) throws SQLException {
        // The result is an MC_ID; the -1 returned on a miss cannot collide with a real id only if
        // ids are never negative.
        RecordSet r = rows("SELECT MC_ID FROM " + t("MONITOR_CONTEXT") + " WHERE PROCESS_ID = ?", processId);
        return r.size() == 0 ? -1 : num(r, 0, 0);
    }

    /** The blocks (sub-contexts) directly in a process context: process UID, block context id. */
    public ResultSet getProcessBlokEntities(long mcId, long versionId) throws SQLException {
        // Binds four values: mcId for the WHERE, then versionId, mcId, versionId for the three
        // placeholders that version() appends. Example: versionId -1 selects the rows whose
        // VERSION_ID is the highest stored for this parent context, while versionId 3 selects
        // version 3 only.
        return select("SELECT PROCESS_UID, BLOCK_MC_ID FROM " + t("PROCESS_BLOCK") + " WHERE PARENT_MC_ID = ? AND VERSION_ID = " + version("PROCESS_BLOCK", "PARENT_MC_ID")
            + " ORDER BY BLOCK_MC_ID", Long.valueOf(mcId), Long.valueOf(versionId), Long.valueOf(mcId), Long.valueOf(versionId));
    }

    /** The activities of a process context: process UID, subprocess UID, activity name. */
    public ResultSet getProcessActivityEntities(long mcId, long versionId) throws SQLException {
        // Same four bindings as getProcessBlokEntities, with MC_ID as the context column of
        // PROCESS_ACTIVITY.
        return select("SELECT PROCESS_UID, SUBPROCESS_UID, ACTIVITY_NAME FROM " + t("PROCESS_ACTIVITY") + " WHERE MC_ID = ? AND VERSION_ID = "
            + version("PROCESS_ACTIVITY", "MC_ID") + " ORDER BY ACTIVITY_NAME", Long.valueOf(mcId), Long.valueOf(versionId), Long.valueOf(mcId), Long.valueOf(versionId));
    }

    public ResultSet queryProcessDiagram(long mcId, long versionId) throws SQLException {
        // With -1, only the newest version of the diagram is returned; a context with no diagram
        // gives an empty result.
        return select("SELECT PROCESS_DIAGRAM FROM " + t("PROCESS_DIAGRAM") + " WHERE MC_ID = ? AND VERSION_ID = " + version("PROCESS_DIAGRAM", "MC_ID"),
            Long.valueOf(mcId), Long.valueOf(versionId), Long.valueOf(mcId), Long.valueOf(versionId));
    }

    /** The given version, or the newest one of the context where it is -1 (takes: version, context, version). */
    private String version(String table, String contextColumn) {
        // The placeholders are, in order: the requested version compared with -1, the context id
        // for the MAX subquery, and the requested version again for the ELSE branch. The CASTs
        // give the bare parameter markers a BIGINT type. If the context has no rows, MAX yields
        // NULL, and VERSION_ID = NULL matches nothing.
        return "CASE WHEN CAST(? AS BIGINT) = -1 THEN (SELECT MAX(VERSION_ID) FROM " + t(table) + " WHERE " + contextColumn
            + " = CAST(? AS BIGINT)) ELSE CAST(? AS BIGINT) END";
    }

    /** Activity name to the longest it may run, in milliseconds, for the activities that have one. */
    public HashMap getActvitiesMaxDurations(long mcId) throws SQLException {
        // Grouping by name keeps the largest MAX_DURATION across all versions and rows that share
        // a name. Example: rows (A, 500) and (A, 900) give A -> 900. An activity whose duration is
        // null in every row is absent from the map.
        RecordSet r = rows("SELECT ACTIVITY_NAME, MAX(MAX_DURATION) FROM " + t("PROCESS_ACTIVITY") + " WHERE MC_ID = ? AND MAX_DURATION IS NOT NULL GROUP BY ACTIVITY_NAME",
            Long.valueOf(mcId));
        HashMap map = new HashMap();
        for (int i = 0; i < r.size(); i++) {
            map.put(r.getString(i, 0), Long.valueOf(num(r, i, 1)));
        }
        return map;
    }

    public ActivityInfo getActivityInfo(long mcId, String activityName) throws SQLException {
        // Sorting VERSION_ID descending makes the first row, the only one used, come from the
        // newest version.
        RecordSet r = rows("SELECT PROCESS_UID, ACTIVITY_NAME, ACTIVITY_TYPE FROM " + t("PROCESS_ACTIVITY") + " WHERE MC_ID = ? AND ACTIVITY_NAME = ? ORDER BY VERSION_ID DESC",
            Long.valueOf(mcId), activityName);
        return r.size() == 0 ? null : new ActivityInfo(r.getString(0, 0), r.getString(0, 1), r.getString(0, 2));
    }

    private String t(String table) {
        // Example: schema MON and table METRIC give MON.METRIC.
        return fSchema == null ? table : fSchema + "." + table;
    }

    /**
     * This helper and the next two expect the id in the first column and the name in the second,
     * one result per row in query order.
     */
    private MetricID[] metricIDs(String sql, Object... values) throws SQLException {
        RecordSet r = rows(sql, values);
        MetricID[] ids = new MetricID[r.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MetricID(num(r, i, 0), r.getString(i, 1));
        }
        return ids;
    }

    private MonitorContextID[] mcIDs(String sql, Object... values) throws SQLException {
        RecordSet r = rows(sql, values);
        MonitorContextID[] ids = new MonitorContextID[r.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MonitorContextID(num(r, i, 0), r.getString(i, 1));
        }
        return ids;
    }

    private ObservationModelID[] omIDs(String sql, Object... values) throws SQLException {
        RecordSet r = rows(sql, values);
        ObservationModelID[] ids = new ObservationModelID[r.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new ObservationModelID(num(r, i, 0), r.getString(i, 1));
        }
        return ids;
    }

    /**
     * Reads the first column of every row, in row order; no rows give an empty list.
     */
    private List strings(String sql, Object... values) throws SQLException {
        RecordSet r = rows(sql, values);
        List list = new ArrayList();
        for (int i = 0; i < r.size(); i++) {
            list.add(r.getString(i, 0));
        }
        return list;
    }

    /**
     * Reads the first column of the first row; no rows give null.
     */
    private String string(String sql, Object... values) throws SQLException {
        RecordSet r = rows(sql, values);
        return r.size() == 0 ? null : r.getString(0, 0);
    }

    /**
     * Accepts whatever Number the driver returns and truncates it to long. SQL NULL becomes 0, so
     * callers cannot tell a null from a real zero.
     */
    private static long num(RecordSet r, int row, int column) {
        Object value = r.getObject(row, column);
        return value == null ? 0 : ((Number) value).longValue();
    }

    private MonitorResultSet select(String sql, Object... values) throws SQLException {
        return new MonitorResultSet(rows(sql, values));
    }

    /**
     * Values bind to parameters 1, 2 and so on in argument order. Each result column is declared
     * under its label with type code 1 (string, as listed in MetaDataNames), whatever its SQL
     * type.
     */
    private RecordSet rows(String sql, Object... values) throws SQLException {
        Connection c = fDataSource.getConnection();
        try {
            PreparedStatement ps = c.prepareStatement(sql);
            try {
                for (int i = 0; i < values.length; i++) {
                    ps.setObject(i + 1, values[i]);
                }
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                Column[] columns = new Column[md.getColumnCount()];
                for (int i = 0; i < columns.length; i++) {
                    columns[i] = new Column((byte) 1, md.getColumnLabel(i + 1));
                }
                // The copy is taken here while the ResultSet is still open. The nested finally
                // blocks then close the statement and the connection, even when the query or the
                // read throws.
                return RecordSet.read(columns, rs, 0, -1);
            } finally {
                ps.close();
            }
        } finally {
            c.close();
        }
    }
}
