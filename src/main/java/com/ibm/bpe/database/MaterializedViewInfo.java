package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds all the information needed to perform the refresh of the
 * materialized views.
 */
abstract class MaterializedViewInfo 
{
    /**
     * Refresh state for one materialized view that alternates between two tables, MV_0_ and MV_1_
     * followed by the id.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2010.\n\n";
    /** prefix for materialized views */
    public static final String PREFIX_MV_0 = "MV_0_";
    /** prefix for materialized views */
    public static final String PREFIX_MV_1 = "MV_1_";

    private static final String[] PREFIXES_ARRAY = { PREFIX_MV_0, PREFIX_MV_1 };
    /**
     * Start of the epoch as the initial refresh time, so a view that was never refreshed looks
     * older than any real timestamp.
     */
    private static final UTCDate EPOCH = new UTCDate(0L);

    private UTCDate _updated = EPOCH;
    private boolean _isUpdating = false;
    private long _updateInterval = 8000L;
    private long _avgUpdateTime  = 2000L;  // average time it takes to update the MV, initialized to the default
    private short _activeTable = 0;
    private final Integer _mvId;
    private final String _selectClause;
    private String _whereClause;
    private String _tablespace;
    private Map<String,?> _columnMapping;
    
    MaterializedViewInfo(Integer matViewId, String selectClause) {
        this._columnMapping = new HashMap<String,Object>();
        this._mvId = matViewId;
        // Trimmed here, so a null select clause fails at construction.
        this._selectClause = selectClause.trim();
    }

    final Integer getId() {
        return this._mvId;
    }

    final String getSelectClause() {
        return this._selectClause;
    }

    final void setWhereClause(String whereClause) {
        this._whereClause = (whereClause == null) ? null : whereClause.trim();
    }

    final String getWhereClause() {
        return this._whereClause;
    }

    final long getAvgUpdateTime() {
        return this._avgUpdateTime;
    }

    final boolean isUpdating() {
        return this._isUpdating;
    }

    final void setUpdating(boolean isUpdating) {
        this._isUpdating = isUpdating;
    }

    final String getTablespace() {
        return _tablespace;
    }

    final void setTablespace(String tablespace) {
        this._tablespace = tablespace;
    }

    /**
     * Sets the update interval
     * @param updateInterval the update interval
     */
    void setUpdateInterval(long updateInterval) {
        this._updateInterval = updateInterval;
    }

    @Override
    public String toString() {
        return _mvId + ", " + _updated + ", " + _isUpdating + ", " +
            _updateInterval + ", " + _activeTable + ", " + _avgUpdateTime;
    }

    /**
     * gets the update interval
     * @return the update interval
     */
    final long getUpdateInterval() {
        return this._updateInterval;
    }

    final UTCDate getUpdated() {
        return this._updated;
    }

    final short getActiveTable() {
        return this._activeTable;
    }

    /**
     * Synchronized so the refresh fields change together; a null control leaves everything as is,
     * and a missing average time keeps the previous value.
     */
    final synchronized void updateFromDb(MvCtr control) {
        if (control != null) {
            _updated = control.getUpdated();
            _isUpdating = control.getIsUpdating();
            _avgUpdateTime = (control.getAvgUpdTime() == null) ? _avgUpdateTime : control.getAvgUpdTime().longValue();
            _activeTable = control.getActiveMv();
        }
    }


    /**
     * Calculates the materialized view name to map a DB request to.
     *
     * @param trueIfOlderFalseIfNewer true for the currently active materialized view,
     * false for the other one
     *
     * @return the name of the materialized view
     */
    final String getMaterializedViewName(boolean trueIfOlderFalseIfNewer) {
        // The active table index is expected to be 0 or 1. With the active table 1 and false
        // passed, index becomes (1+1)%2 = 0, giving "MV_0_" plus the id.
        int index = _activeTable;
        if (!trueIfOlderFalseIfNewer)
            index = (index + 1) % 2;
        return PREFIXES_ARRAY[index] + _mvId;
    }

    final Object getMapping(String column) {
        return _columnMapping.get(column);
    }

    final Map<String,?> getMappings() {
        return _columnMapping;
    }

    /**
     * Stores the given map itself; later changes to it by the caller are visible here.
     */
    final void setMapping(Map<String,?> map) {
        this._columnMapping = map;
    }
}
