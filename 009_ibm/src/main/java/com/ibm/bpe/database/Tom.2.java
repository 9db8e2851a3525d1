package com.ibm.bpe.database;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKTID;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public abstract class Tom implements DatabaseContext
{
    /**
     * Passed into every template query built here. It is never changed in this class.
     */
    private static boolean _queryUse602Joins = false;
    static DbSystem _dbSystem;

    /**
     * <p>Enabeling cache visibility</p>
     */
    boolean _isCacheVisible = false;
    /**
     * The instance caches providing a thin cache layer for frequently used
     * DbAcc get... methods
     */
    final TomCaches _instanceCaches = new TomCaches();

    /**
     * false = Runtime, true = archiving.
     * In an archiving environment templates of unavailable applications are not excluded from queries.
     */
    protected static boolean _isArchivingEnvironment = false;

    /**
     * Selects unused StaffQueryInstances of the DB and flags them as not shareable.
     * The method stops either because there is no more StaffQueryInstance in the DB
     * that is eligible or the slice size has been reached.
     * @param sliceSize 
     * 
     * @return number of StaffQueryInstances that have been flagged
     */
    int markUnusedStaffQueryInstances(int sliceSize) throws SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(sliceSize));

        int updatedStaffQueries = 0;
        // The loop stops at sliceSize even if the statement returns more rows.
        List<QIID> unusedQIIDs = new ArrayList<QIID>(sliceSize);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            // The three flags differ from the delete path, which selects the entries already
            // flagged as not shareable.
            pstmt = StmtHelper.prepareStmtSelectUnusedStaffQueryInstances(this, sliceSize, true, true, getWisheringMode());
            resultSet = pstmt.executeQuery();
            while (resultSet.next() && unusedQIIDs.size() < sliceSize)
            {
                unusedQIIDs.add((QIID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem()));
            }

            // Closed before the update so the cursor is not held open during it. The finally block
            // also closes them when an exception occurs.
            JdbcResource.close(pstmt, resultSet);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + unusedQIIDs.size() + " staff queries");
            }

            if (!unusedQIIDs.isEmpty())
            {
                // The return value is the number of rows the update touched, which can differ from
                // the number of ids found.
                updatedStaffQueries = StmtHelper.prepareUpdateStaffQueryInstanceSetShareable(this, unusedQIIDs, false).executeUpdate(false);
            }

        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Marked entries in StaffQueryInstance : " + updatedStaffQueries);
        return updatedStaffQueries;
    }

    /**
     * Selects unused StaffQueryInstances of the DB that are not shareable
     * and deletes them. In addition the 
     * associated RetrievedUsers and RetrievedGroups are deleted.<br>
     * 
     * The iteration stops either because there is no more StaffQueryInstance in the DB
     * that is eligible or the slice size has been reached. 
     * 
     * @param sliceSize 
     * 
     * @return the number of StaffQueryInstances that have actually been deleted
     * @throws SQLException 
     */
    public int cleanupUnusedStaffQueryInstances(int sliceSize) throws SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(sliceSize));

        int deletedStaffQueries = 0;
        List<QIID> unusedQIIDs = new ArrayList<QIID>(sliceSize);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            // Selects entries that a previous call to markUnusedStaffQueryInstances flagged as not
            // shareable.
            pstmt = StmtHelper.prepareStmtSelectUnusedStaffQueryInstances(this, sliceSize, false, false, getWisheringMode());
            resultSet = pstmt.executeQuery();
            while (resultSet.next() && unusedQIIDs.size() < sliceSize)
            {
                unusedQIIDs.add((QIID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem()));
            }

            JdbcResource.close(pstmt, resultSet);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + unusedQIIDs.size() + " staff queries");
            }

            if (!unusedQIIDs.isEmpty())
            {
                QIID[] qiidArray = unusedQIIDs.toArray(new QIID[unusedQIIDs.size()]);
                // The instances and their retrieved users and groups are deleted by the same id
                // array. Only the instance count is returned.
                deletedStaffQueries = DbAccStaffQueryInstance.deleteDbByQIIDS(this, qiidArray);

                int deletedRuser = DbAccRetrievedUser.deleteDbByQIIDs(this, qiidArray);

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted entries in RetrievedUser : " + deletedRuser);

                int deletedRgroups = DbAccRetrievedGroup.deleteDbByQIIDs(this, qiidArray);

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted entries in RetrievedGroup : " + deletedRgroups);
            }
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Deleted entries in StaffQueryInstance : " + deletedStaffQueries);
        return deletedStaffQueries;
    }

    /**
     * Selects unused retrieved ad-hoc users of the DB and deletes them.
     * 
     * The iteration stops either because there is no more RetrievedUser in the DB
     * that is eligible or the slice size has been reached. 
     * 
     * @param sliceSize 
     * 
     * @return number of eligible ad-hoc retrieved users found
     * @throws SQLException 
     */
    final int cleanupUnusedAdHocRetrievedUser(int sliceSize) throws SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(sliceSize));

        int deletedRuser = 0;
        List<QIID> unusedQIIDs = new ArrayList<QIID>(sliceSize);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            pstmt = StmtHelper.prepareStmtSelectUnusedAdHocRetrievedUser(this, sliceSize, getWisheringMode());
            resultSet = pstmt.executeQuery();
            while (resultSet.next() && unusedQIIDs.size() < sliceSize)
            {
                unusedQIIDs.add((QIID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem()));
            }

            JdbcResource.close(pstmt, resultSet);

            if (!unusedQIIDs.isEmpty())
            {
                QIID[] qiidArray = unusedQIIDs.toArray(new QIID[unusedQIIDs.size()]);
                deletedRuser = DbAccRetrievedUser.deleteDbByQIIDs(this, qiidArray);
            }
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Deleted entries in RetrievedUser : " + deletedRuser);
        // This is the count of ids found, while deletedRuser is only traced.
        return unusedQIIDs.size();
    }

    public final List<ProcessTemplateB> queryProcessTemplate(String strWhereClause, String strOrderByClause, Integer threshold, TimeZone timezone) throws QueryUnknownTableException, QueryUnknownColumnException, QueryInvalidTimestampException, QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException, IdWrongFormatException, SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "where=" + strWhereClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "order=" + strOrderByClause);
        }

        List<ProcessTemplateB> result = null;
        List<String> excludeApps = new ArrayList<String>();
        // Only a subquery after the first character counts. A clause that starts with this text
        // leaves the flag false and gets the outer parentheses instead.
        boolean selectMaxQuery = strWhereClause != null && strWhereClause.indexOf("SELECT MAX(VALID_FROM)") > 0;
        boolean loopRequired = true;
        // Each pass rebuilds the filter from the caller's clause plus every application excluded
        // so far. Passes repeat until one finds no template of an unavailable application, so the
        // list of excluded names only grows and the loop ends once all of them are filtered out.
        while (loopRequired)
        {
            String whereClause = strWhereClause == null ? "" : strWhereClause;

            // extend where clause by list of unavailable applications
            if (excludeApps.size() > 0)
            {
                // For a SELECT MAX(VALID_FROM) subquery the exclusion must go inside that
                // subquery. Otherwise the maximum could be picked from an excluded application's
                // template and match nothing. The last ')' is cut off and put back after the NOT
                // IN list.
                if (selectMaxQuery)
                {
                    // remove ")" from sub query where clause
                    int lastBracket = whereClause.lastIndexOf(')');
                    // Example: "... (SELECT MAX(VALID_FROM) ... WHERE X=1)" becomes "... WHERE X=1
                    // AND APPLICATION_NAME NOT IN ('a'))".
                    whereClause = whereClause.substring(0, lastBracket);
                    whereClause = whereClause + " AND";
                }
                else
                {
                    // section filter constraint in a pair of parantheses to handle ors correctly
                    if (!whereClause.equals(""))
                        whereClause = "( " + whereClause + " ) AND";
                }
                // With an empty caller clause the filter is only this NOT IN list, with no leading
                // AND.
                whereClause = whereClause + " APPLICATION_NAME NOT IN (";

                for (int i = 0; i < excludeApps.size(); i++)
                {
                    if (i > 0)
                        whereClause = whereClause + ",";
                    String excludeApp = excludeApps.get(i);
                    // quotes inside the name are doubled to keep the SQL literal intact
                    whereClause = whereClause + "'" + (excludeApp == null ? null : excludeApp.replace("'", "''")) + "'";
                }
                whereClause = whereClause + ")";

                // append ")" again if required
                if (selectMaxQuery)
                    whereClause = whereClause + ")";
            }

            QueryParameters qp = new QueryParameters();
            qp.setTom(this);
            qp.setPrimaryTable(QueryInfoManager.PROCESS_TEMPLATE);
            qp.setSelectClause("PROCESS_TEMPLATE.PTID, PROCESS_TEMPLATE.APPLICATION_NAME");
            qp.setWhereClause(whereClause);
            qp.setOrderClause(strOrderByClause);
            qp.setThreshold(threshold);
            qp.setTimezone(timezone);
            qp.setPrimaryTableJoin(true);
            qp.setQueryUse602Joins(_queryUse602Joins);

            Query query = null;

            // catch-and-die: if this query fails fatally there is no option but to give up.
            // if _isArchivingEnvironment is set, unknown applications are not removed
            try
            {
                query = new Query(qp);
            }
            catch (QueryHintException queryHintException)
            {
                FFDCFilter.processException(queryHintException, "com.ibm.bpe.database.Tom.queryProcessTemplate", "1698", this, new Object[]
                    { query });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, queryHintException);

                Assert.assertion(true, "queryHintException != null");
            }

            // The result list is rebuilt from scratch on every pass, so templates collected in an
            // earlier pass that later turned out to need a restart are dropped.
            QueryResultSet resultSet = query.execute(null);
            // reset lists for this iteration
            result = new ArrayList<ProcessTemplateB>();

            loopRequired = false;

            // get available applications
            Map<String, ?> processApps = getProcessApplications();

            // no applications available => treat as empty
            if (processApps == null)
                processApps = Collections.emptyMap();

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "result set size: " + (resultSet != null ? String.valueOf(resultSet.size()) : "null"));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "validApplications: " + processApps.keySet());
            }

            // iterate result set to find invalid template names and build up list of valid templates
            while (resultSet.next())
            {
                PTID ptid = (PTID) resultSet.getOID(1); // Process Template ID
                String appName = resultSet.getString(2); // Application Name

                // Check the applications, unless we are in archive mode.
                if (!_isArchivingEnvironment && !processApps.keySet().contains(appName))
                {

                    // we have an invalid template name => add name to list and restart
                    // search

                    excludeApps.add(appName);
                    // From here on this pass only collects further unavailable names and adds no
                    // templates. A restart is needed anyway, and collecting all names now saves
                    // passes.
                    loopRequired = true;
                    continue;
                }

                // only add it if no application has to be excluded
                if (!loopRequired)
                {
                    // add new template with matching name and version to result
                    ProcessTemplateB processTemplateB = getProcessTemplateB(ptid);
                    // Rows from joins can repeat a template, and the list keeps each one once.
                    if (processTemplateB != null && !result.contains(processTemplateB))
                    {
                        result.add(processTemplateB);
                    }
                    else
                    {
                        if (TraceLog.isTracing)
                        {
                            String msg = processTemplateB == null ? "no template found for PTID: " : "duplicate key: ";
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, msg + ptid);
                        }
                    }
                }

                // do not end the loop: all invalid application names are collected
            }
        }

        // for white-box tracing
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "excluded applications:" + excludeApps);
            TraceLog.exit(String.valueOf(result.size()));
        }

        return result;
    }

    public final List<TaskTemplate> queryTaskTemplate(String strWhereClause, String strOrderByClause, Integer threshold, TimeZone timezone) throws QueryUnknownTableException, QueryUnknownColumnException, QueryInvalidTimestampException, QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException, IdWrongFormatException, SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "where=" + strWhereClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "order=" + strOrderByClause);
        }

        List<TaskTemplate> result = null;
        List<String> excludeApps = new ArrayList<String>();
        // Same restart scheme as queryProcessTemplate, but on the APPLIC_NAME column of
        // TASK_TEMPL.
        boolean selectMaxQuery = strWhereClause != null && strWhereClause.indexOf("SELECT MAX(VALID_FROM)") > 0;
        boolean loopRequired = true;
        while (loopRequired)
        {
            String whereClause = strWhereClause == null ? "" : strWhereClause;

            // extend where clause by list of unavailable applications
            if (excludeApps.size() > 0)
            {
                if (selectMaxQuery)
                {
                    // remove ")" from sub query where clause
                    int lastBracket = whereClause.lastIndexOf(')');
                    // Moves the exclusion inside the SELECT MAX(VALID_FROM) subquery; the removed
                    // ')' is appended again below.
                    whereClause = whereClause.substring(0, lastBracket);
                    whereClause = whereClause + " AND";
                }
                else
                {
                    // section filter constraint in a pair of parantheses to handle ors correctly
                    if (!whereClause.equals(""))
                        whereClause = "( " + whereClause + " ) AND";
                }
                whereClause = whereClause + " APPLIC_NAME NOT IN (";

                for (int i = 0; i < excludeApps.size(); i++)
                {
                    if (i > 0)
                        whereClause = whereClause + ",";
                    String excludeApp = excludeApps.get(i);
                    // quotes inside the name are doubled to keep the SQL literal intact
                    whereClause = whereClause + "'" + (excludeApp == null ? null : excludeApp.replace("'", "''")) + "'";
                }
                whereClause = whereClause + ")";

                // append ")" again if required
                if (selectMaxQuery)
                    whereClause = whereClause + ")";
            }

            QueryParameters qp = new QueryParameters();
            qp.setTom(this);
            qp.setPrimaryTable(QueryInfoManager.TASK_TEMPLATE);
            qp.setSelectClause("TASK_TEMPL.TKTID, TASK_TEMPL.APPLIC_NAME, TASK_TEMPL.IS_AD_HOC, TASK_TEMPL.IS_INLINE");
            qp.setWhereClause(whereClause);
            qp.setOrderClause(strOrderByClause);
            qp.setThreshold(threshold);
            qp.setTimezone(timezone);
            qp.setPrimaryTableJoin(true);
            qp.setQueryUse602Joins(_queryUse602Joins);

            Query query = null;

            // catch-and-die: if this query fails fatally there is no option but to give up.
            try
            {
                query = new Query(qp);
            }
            catch (QueryHintException queryHintException)
            {
                FFDCFilter.processException(queryHintException, "com.ibm.bpe.database.Tom.queryTaskTemplate", "1829", this, new Object[]
                    { query });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, queryHintException);

                Assert.assertion(true, "queryHintException != null");
            }

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
            }
            QueryResultSet resultSet = query.execute(null);

            // reset lists for this iteration
            loopRequired = false;
            result = new ArrayList<TaskTemplate>();

            // define list of valid task applications
            Map<String, ?> validTaskApplications = getHumanTaskApplications();

            // no applications available => treat as empty
            if (validTaskApplications == null)
                validTaskApplications = Collections.emptyMap();

            // define list of valid process applications
            Map<String, ?> validProcessApplications = getProcessApplications();

            // no applications available => treat as empty
            if (validProcessApplications == null)
                validProcessApplications = Collections.emptyMap();

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "result set size: " + (resultSet != null ? String.valueOf(resultSet.size()) : "null"));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "validTaskApplications: " + validTaskApplications.keySet());
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "validProcessApplications: " + validProcessApplications.keySet());
            }

            // iterate result set to find invalid template names and build up list of valid templates
            TKTID tktid = null;
            String appName = null;
            boolean adHoc = false;
            boolean inline = false;
            TaskTemplate tt = null;
            while (resultSet.next())
            {
                tktid = (TKTID) resultSet.getOID(1); // Task Template ID
                appName = resultSet.getString(2); // Application Name
                adHoc = resultSet.getBoolean(3); // isAdHoc
                inline = resultSet.getBoolean(4); // isInline

                // Ad-hoc templates are always accepted. Inline templates must belong to an
                // available process application, and all others to an available human task
                // application. In an archiving environment every row is accepted.
                if (_isArchivingEnvironment || (!adHoc && !inline && validTaskApplications.containsKey(appName))
                    || (!adHoc && inline && validProcessApplications.containsKey(appName)) || adHoc)
                {
                    // only add it if no application has to be excluded
                    if (!loopRequired)
                    {
                        // add new template with matching name and version to result
                        tt = getTaskTemplate(tktid);
                        // Rows from joins can repeat a template, and the list keeps each one once.
                        if (tt != null && !result.contains(tt))
                        {
                            result.add(tt);
                        }
                        else
                        {
                            if (TraceLog.isTracing)
                            {
                                String msg = tt == null ? "no template found for TKTID: " : "duplicate key: ";
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, msg + tktid);
                            }
                        }
                    }
                    // An accepted row never adds its application to the exclusion list.
                    continue;
                }

                // we have an invalid template name => add name to list and restart search
                excludeApps.add(appName);
                loopRequired = true;

            }
        }

        // for white-box tracing
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "excluded applications:" + excludeApps);
            TraceLog.exit(String.valueOf(result.size()));
        }

        return result;
    }

    public List<ProcessTemplateB> getProcessTemplatesForApplication(String applicationName, boolean startedOnly)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(applicationName);

        List<ProcessTemplateB> processTemplates = ProcessTemplateB.selectDbByApplicationName(this, applicationName, null);

        // Without the filter the list comes back as selected, and it may be null.
        if (!startedOnly)
        {
            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(processTemplates == null ? 0 : processTemplates.size()));
            return processTemplates;
        }

        // else
        List<ProcessTemplateB> result = new ArrayList<ProcessTemplateB>();
        if (processTemplates != null)
        {
            for (int i = 0; i < processTemplates.size(); i++)
            {
                ProcessTemplateB processTemplate = processTemplates.get(i);
                // State 1 is treated as started, and only started templates are kept.
                if (processTemplate.getState() == 1) // started
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template started : " + processTemplate.getName());
                    result.add(processTemplate);
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(result.size()));
        return result;
    }

    public List<TaskTemplate> getTaskTemplatesForApplication(String applicationName, boolean startedOnly)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(applicationName);

        List<TaskTemplate> taskTemplates = TaskTemplate.selectDbByApplicationName(this, applicationName, null);

        if (!startedOnly)
        {
            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(taskTemplates == null ? 0 : taskTemplates.size()));
            return taskTemplates;
        }

        // else
        List<TaskTemplate> result = new ArrayList<TaskTemplate>();
        if (taskTemplates != null)
        {
            for (int i = 0; i < taskTemplates.size(); i++)
            {
                TaskTemplate taskTemplate = taskTemplates.get(i);
                // Every state except 2, which is treated as stopped, is kept.
                if (taskTemplate.getState() != 2) // not stopped
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template not stopped: " + taskTemplate.getName());
                    result.add(taskTemplate);
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(result.size()));
        return result;
    }

    /**
     * Returns all the Templates associated with a Application that have
     * instances.
     * 
     * @return List Templates with associated instances.
     */
    public List<ProcessTemplateB> getTemplatesWithProcessInstancesB(String applicationName)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(applicationName);

        List<ProcessTemplateB> templatesWithInstances = new ArrayList<ProcessTemplateB>();

        List<ProcessTemplateB> processTemplates = ProcessTemplateB.selectDbByApplicationName(this, applicationName, null);
        if (processTemplates.size() > 0)
        {
            for (int i = 0; i < processTemplates.size(); i++)
            {
                ProcessTemplateB processTemplate = processTemplates.get(i);

                // This runs a cache lookup and possibly a database query for each template of the
                // application.
                if (hasProcessInstanceB(processTemplate.getPTID()))
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template has an instance: " + processTemplate.getName());
                    templatesWithInstances.add(processTemplate);
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(templatesWithInstances.size()));
        return templatesWithInstances;
    }

    /**
     * Returns true, if there is a Process Instance for the
     * given Process Template, looking in the cache first and then in the database.
     * 
     */
    final boolean hasProcessInstanceB(PTID ptid)
    {
        // Instances not yet written are only in the cache, so it is checked first. The database is
        // only asked for persistent ids, because a non-persistent template can have no stored
        // instances.
        boolean exists = ProcessInstanceB.existCacheByProcessTemplate(_instanceCaches._processInstanceBCache, ptid);
        if (!exists && ptid.isPersistent())
        {
            try
            {
                exists = DbAccProcessInstanceB.existByProcessTemplate(this, ptid);
            }
            catch (SQLException exc)
            {
                // The SQLException is wrapped in the unchecked TomSQLException, so the method
                // declares no checked exception.
                throw new TomSQLException(exc);
            }
        }

        return exists;
    }

    /**
     * Returns true if there is a Task with this template name, namespace and validFrom date.
     * 
     */
    public final boolean hasTaskInstance(String name, String namespace, UTCDate validFrom)
    {
        Assert.assertion(name != null && validFrom != null && namespace != null, "name != null && validFrom != null && namespace != null");
        if (TraceLog.isTracing)
            TraceLog.entry(name + ", " + namespace + ", " + validFrom.toXsdString());

        // The template must exist for the given name, validFrom and namespace. The assertion below
        // enforces this.
        TaskTemplate taskTemplate = getTaskTemplate(name, validFrom, namespace);
        Assert.assertion(taskTemplate != null, "taskTemplate != null");

        boolean hasTaskInstance = hasTaskInstance(taskTemplate.getTKTID());
        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasTaskInstance));
        return hasTaskInstance;
    }

    /**
     * Returns true if there is an instance of the specified TaskTemplate.
     * 
     */
    public boolean hasTaskInstance(TKTID tktid)
    {
        Assert.assertion(tktid != null, " tktid != null");
        if (TraceLog.isTracing)
            TraceLog.entry(tktid);

        // look in the cache first, then in the database
        boolean hasTaskInstance = TaskInstance.existCacheByTKTID(_instanceCaches._taskInstanceCache, tktid);
        if (!hasTaskInstance && tktid.isPersistent())
        {
            try
            {
                hasTaskInstance = DbAccTaskInstance.existByTKTID(this, tktid);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasTaskInstance));
        return hasTaskInstance;
    }

    /**
     * Returns true if there is a child TaskInstance for the specified TaskTemplate,
     * looking in the cache first and then in the database.
     * 
     */
    public boolean existChildTaskInstanceForTemplate(TKTID tktid)
    {
        Assert.assertion(tktid != null, " tktid != null");
        if (TraceLog.isTracing)
            TraceLog.entry(tktid);

        // Same cache-then-database order as hasTaskInstance, but only counts instances that have a
        // top-level task instance.
        boolean hasChildTaskInstance = TaskInstance.existCacheByTKTIDTopTKIID(_instanceCaches._taskInstanceCache, tktid);
        if (!hasChildTaskInstance && tktid.isPersistent())
        {
            try
            {
                hasChildTaskInstance = DbAccTaskInstance.existByTKTIDTopTKIID(this, tktid);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasChildTaskInstance));
        return hasChildTaskInstance;
    }

    public boolean hasTaskTemplateInState(ACOID acoid, int state)
    {
        Assert.precondition(acoid != null, "acoid != null");
        if (TraceLog.isTracing)
            TraceLog.entry(acoid + ", " + state);
        // Uses the static template cache shared by all instances, filtered by the _isCacheVisible
        // setting of this one.
        boolean hasTaskTemplateInState = TaskTemplate.existCacheByContainmentContextIdState(TomCaches._taskTemplateCache, acoid, state, _isCacheVisible);
        // A non-persistent containment context cannot have stored templates, so the database is
        // skipped.
        if (!hasTaskTemplateInState && acoid.isPersistent())
        {
            try
            {
                hasTaskTemplateInState = DbAccTaskTemplate.existByContainmentContextIdState(this, acoid, state);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasTaskTemplateInState));
        return hasTaskTemplateInState;
    }

}
