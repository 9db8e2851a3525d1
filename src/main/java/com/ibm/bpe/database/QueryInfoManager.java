package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class which contains information about query capable 
 * database tables being used within the queries of the task container.
 *
 */
final class QueryInfoManager {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

    // QueryInfoManager instance should be created only once a JVM.
    private static final QueryInfoManager INSTANCE = new QueryInfoManager();

    // QueryInfoManager instance is statically initialized exactly once by the
    // ClassLoader.
    static final QueryInfoManager getInstance() {
        // The static table fields below are set only when this single instance is built during
        // class initialization.
        return INSTANCE;
    }

    // map with all materialized views 
    final Map<MaterializedViewMapKey, MaterializedViewInfo> _materializedViewMap;

    static QueryTableInfo PROCESS_TEMPLATE;
    static QueryTableInfo TASK_TEMPLATE;
    static QueryTableInfo WORK_ITEM;
    static QueryTableInfo SHARED_WORK_ITEM;

    // store tables and the views based on them in a HashMap to make
    // them accessible via the tablename
    private final HashMap<String, QueryTableInfo> _tableInformation = new HashMap<String, QueryTableInfo>();

    /**
     * The view map is assigned at the very end of the constructor. Nothing inside the constructor
     * may call these methods.
     */
    final void addMaterializedViewInfo(MaterializedViewMapKey key, MaterializedViewInfo matViewInfo) {
        _materializedViewMap.put(key, matViewInfo);
    }

    final void addMaterializedViewInfo(Map<MaterializedViewMapKey, MaterializedViewInfo> map) {
        _materializedViewMap.putAll(map);
    }

    final MaterializedViewInfo getMaterializedViewInfo(MaterializedViewMapKey key) {
        return _materializedViewMap.get(key);
    }

    // adds a table or view, keyed by its table name
    final void addTableInfo(QueryTableInfo tableInfo) {
        // A later entry with the same table name replaces an earlier one. This lets a custom table
        // override a built-in table.
        _tableInformation.put(tableInfo.getTableName(), tableInfo);
    }

    public final QueryTableInfo getTableInfo(String tableName) {
        if (tableName == null)
            return null;

        int tableNameLength = tableName.length();
        // Names shorter than two characters are rejected. This ensures that stripping a trailing
        // digit always leaves at least one character.
        if (tableNameLength < 2)
            return null;

        //
        // Check whether the table name ends with a number.
        //
        int number = 0;
        char lastCharacter = tableName.charAt(tableNameLength - 1);
        if (Character.isDigit(lastCharacter)) {
            // Only one trailing digit is taken, giving numbers 1 to 9. For example, "WORK_ITEM2"
            // looks up "WORK_ITEM" and returns a copy whose alias ends in 2.
            number = lastCharacter - '0';

            tableName = tableName.substring(0, tableNameLength - 1);
        }

        // The exact name is tried first, then the upper-case form, so lower-case query text still
        // finds a table registered in upper case.
        QueryTableInfo qti = _tableInformation.get(tableName);
        if (qti == null)
            qti = _tableInformation.get(tableName.toUpperCase());

        // A trailing 0 is stripped but ignored, so "TASK0" returns the shared TASK info without a
        // numbered alias.
        if (qti != null && number != 0) {
            //
            // A non-zero number gets a copy whose alias name carries the number.
            //
            qti = new QueryTableInfoWithNumber(qti, number);
        }

        return qti;
    }

    private QueryInfoManager() {
        // add tables for activity instance queries
        PROCESS_TEMPLATE = ViewInfo.getProcessTemplateQueryTableInfo();
        // The four static fields are filled here and then checked by the assertions below, so
        // other code may use them once the class is loaded.
        addTableInfo(PROCESS_TEMPLATE);

        addTableInfo(ViewInfo.getProcessTemplAttrQueryTableInfo());

        addTableInfo(ViewInfo.getProcessAttributeQueryTableInfo());
        addTableInfo(ViewInfo.getProcessInstanceQueryTableInfo());
        addTableInfo(ViewInfo.getActivityQueryTableInfo());
        addTableInfo(ViewInfo.getActivityAttributeQueryTableInfo());
        addTableInfo(ViewInfo.getEventQueryTableInfo());

        WORK_ITEM = ViewInfo.getWorkItemQueryTableInfo();
        addTableInfo(WORK_ITEM);
        SHARED_WORK_ITEM = ViewInfo.getSharedWorkItemQueryTableInfo();
        addTableInfo(SHARED_WORK_ITEM);
        addTableInfo(ViewInfo.getActivityServiceQueryTableInfo());
        addTableInfo(ViewInfo.getQueryPropertyQueryTableInfo());
        addTableInfo(ViewInfo.getQueryPropTemplQueryTableInfo());
        addTableInfo(ViewInfo.getApplicationCompQueryTableInfo());

        // add tables for task and escalation instance queries
        addTableInfo(ViewInfo.getTaskQueryTableInfo());
        TASK_TEMPLATE = ViewInfo.getTaskTemplQueryTableInfo();
        addTableInfo(TASK_TEMPLATE);
        addTableInfo(ViewInfo.getEscalationQueryTableInfo());
        addTableInfo(ViewInfo.getTaskTemplCPropQueryTableInfo());
        addTableInfo(ViewInfo.getEscTemplQueryTableInfo());
        addTableInfo(ViewInfo.getEscTemplCPropQueryTableInfo());
        addTableInfo(ViewInfo.getTaskTemplDescQueryTableInfo());
        addTableInfo(ViewInfo.getEscTemplDescQueryTableInfo());
        addTableInfo(ViewInfo.getTaskCPropQueryTableInfo());
        addTableInfo(ViewInfo.getEscalationCPropQueryTableInfo());
        addTableInfo(ViewInfo.getTaskDescQueryTableInfo());
        addTableInfo(ViewInfo.getEscalationDescQueryTableInfo());
        addTableInfo(ViewInfo.getTaskHistoryQueryTableInfo());
        addTableInfo(ViewInfo.getMigrationFrontQueryTableInfo());
        // add tables for work basket queries
        addTableInfo(ViewInfo.getWorkBasketQueryTableInfo());
        addTableInfo(ViewInfo.getWorkBasketLDescQueryTableInfo());
        addTableInfo(ViewInfo.getWorkBasketDistTargetQueryTableInfo());

        addTableInfo(ViewInfo.getBusinessCategoryQueryTableInfo());
        addTableInfo(ViewInfo.getBusinessCategoryLDescQueryTableInfo());
        
        // Assert all QueryTableInfo objects created above exist.
        Assert.assertion(PROCESS_TEMPLATE != null, "PROCESS_TEMPLATE != null");
        Assert.assertion(TASK_TEMPLATE != null, "TASK_TEMPLATE != null");
        Assert.assertion(WORK_ITEM != null, "WORK_ITEM != null");
        Assert.assertion(SHARED_WORK_ITEM != null,
            "SHARED_WORK_ITEM != null");

        // initialize the transit views
        ViewInfo.initTransitViews();

        // Parse the custom table definition in order to support custom tables
        // if any.
        String customTableProperty =
            Environment.getProperty("customTableDefinition");
        // Custom tables are added after the built-in ones, so their names win on a clash. If
        // parsing fails, only the built-in tables are registered.
        if (customTableProperty != null) {
            CustomTableHandler customTableHandler =
                CustomTableHandler.getInstance();
            if (customTableHandler.parseCustomTableDefinition(customTableProperty)) {
                List<?> queryTableInfos =
                    customTableHandler.getCustomTableInfos();

                for (int i = 0; i < queryTableInfos.size(); ++i) {
                    QueryTableInfo queryTableInfo =
                        (QueryTableInfo) queryTableInfos.get(i);
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "Custom table: " + queryTableInfo.getTableName());

                    // This traces each custom table name before adding it, for debugging.
                    addTableInfo(queryTableInfo);
                }
            }
        }

        // initialize material view map
        _materializedViewMap =
            new HashMap<MaterializedViewMapKey, MaterializedViewInfo>();
    }

    private class QueryTableInfoWithNumber extends QueryTableInfo {
        public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

        private QueryTableInfoWithNumber(QueryTableInfo qti, int number) {
            // The copy keeps everything from the base info except the alias, which gets the digit
            // appended. For example, alias "WI" with 3 becomes "WI3".
            super(qti, qti.getAliasName() + number);
        }
    }
}
