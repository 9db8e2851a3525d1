package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.beans.QueryConstants;

import java.util.Hashtable;

/**
 * This bean maps a result column name to its column display name and type display name.
 * It also provides the type field ID of the column.
 */
public class ResultAttributeBean implements QueryConstants {

    /** column names of the result table */
    private String columnName;

    /** sort order of the result table */
    private String sortName;

    /** indicate whether this column represents a state or event */
    private int kind = 0;

    /** type mapper for each column */
    private static Hashtable typeMapper = null;

    /** sort mapper for each column */
    private static Hashtable sortMapper = null;
    
    private boolean editable = false;
    
    /**
     * ResultAttributeBean constructor.
     */
    public ResultAttributeBean() {

        super();
        // The default bean takes the first selectable activity column, with kind 0, so a TIMESLICE
        // display name would use the event key.
        this.columnName = selectableActivityColumns[0][0];
        this.sortName = "NOSORT";
        // Both mappers must be filled before getTypeName or isSortable runs, since those read the
        // static tables without a null check.
        initTypeMapper();
        initSortMapper();
    }

    /**
     * ResultAttributeBean constructor.
     * @param columnName the column name
     * @param kind whether the column represents a state or event
     */
    public ResultAttributeBean(String columnName, int kind) {

        super();
        this.columnName = columnName;
        this.kind = kind;
        // default as no sort
        this.sortName = "NOSORT";
        initTypeMapper();
        initSortMapper();
    }

    /**
     * This method initializes typeMapper.
     */
    public void initTypeMapper() {

        // only read from static resources once
        if (typeMapper != null) {
            return;
        }
        
        // The mapper is static and shared by every bean, and later tables overwrite earlier ones
        // on a duplicate column name, so table order decides the winning type.
        typeMapper = new Hashtable();
        for (int i = 0; i < selectableActivityColumns.length; i++) {
            typeMapper.put(selectableActivityColumns[i][0], selectableActivityColumns[i][1]);
        }

        for (int i = 0; i < selectableProcessColumns.length; i++) {
            typeMapper.put(selectableProcessColumns[i][0], selectableProcessColumns[i][1]);
        }

        for (int i = 0; i < selectableAggregateColumns.length; i++) {
            typeMapper.put(selectableAggregateColumns[i][0], selectableAggregateColumns[i][1]);
        }
        
        // extra entry for TIMESLICE
        typeMapper.put("TIMESLICE", "integer");
    }

    /**
     * This method initializes sortMapper.
     */
    public void initSortMapper() {

        // only read from static resources once
        if (sortMapper != null) {
            return;
        }


        // Field index 3 of each selectable column row holds the sort flag that isSortable compares
        // with "0".
        sortMapper = new Hashtable();
        for (int i = 0; i < selectableActivityColumns.length; i++) {
            sortMapper.put(selectableActivityColumns[i][0], selectableActivityColumns[i][3]);
        }

        for (int i = 0; i < selectableProcessColumns.length; i++) {
            sortMapper.put(selectableProcessColumns[i][0], selectableProcessColumns[i][3]);
        }

        for (int i = 0; i < selectableAggregateColumns.length; i++) {
            sortMapper.put(selectableAggregateColumns[i][0], selectableAggregateColumns[i][3]);
        }

        // extra entry for TIMESLICE, which is sortable
        sortMapper.put("TIMESLICE", "1");
    }

    /**
     * Check if the column is aggregated.
     * @return true if the column is one of the selectable aggregate columns
     */
    public boolean isAggregate() {
        
    	for (int i=0; i<selectableAggregateColumns.length; i++) {
    		if (selectableAggregateColumns[i][0].equals(columnName)) {
    			return true;
    		}
    	}
    	
        return false;
    }

    /**
     * Gets the columnName.
     */
    public String getColumnName() {

        return this.columnName;
    }

    /**
     * Gets the columnDisplayName.
     */
    public String getColumnDisplayName() {

        // change localized string for time_slice on different state
        if (columnName.equals("TIMESLICE")) {
            // Only kind 1 selects the state-transition label; every other kind value yields the
            // event label.
            if (kind == 1) {
                // time slice based on state transition
                return LocaleUtils.getLocalizedString("FILTER.COLUMN." + columnName + "_STATE");
            } else {
                // time slice based on events
                return LocaleUtils.getLocalizedString("FILTER.COLUMN." + columnName + "_EVENT");
            }
        } else if (isAggregate()) {
            // Aggregate columns use a separate SELECT resource prefix, e.g.
            // FILTER.COLUMN.SELECT.<name>.
            return LocaleUtils.getLocalizedString("FILTER.COLUMN.SELECT." + columnName);
        }

        return LocaleUtils.getLocalizedString("FILTER.COLUMN." + columnName);
    }

    /**
     * Gets the columnTypeDisplayName.
     */
    public String getTypeDisplayName() {

        return LocaleUtils.getLocalizedString("TYPE." + this.getTypeName().toUpperCase());
    }

    /**
     * Gets the columnSortDisplayName.
     * @return String
     */
    public String getSortDisplayName() {

        // sortName must not be null, or toUpperCase throws.
        return LocaleUtils.getLocalizedString("SELECT.SORT." + this.sortName.toUpperCase());
    }

    /**
     * Sets the columnName.
     *
     * @param columnName The columnName to set
     */
    public void setColumnName(String columnName) {

        this.columnName = columnName;
    }

    /**
     * Gets the type name of the column, or the column name if no type is mapped.
     */
    public String getTypeName() {

    	// Columns absent from every selectable table fall back to their own name as the type, so
    	// TYPE.<COLUMNNAME> is then looked up.
    	if (typeMapper.get(columnName) != null) {
    		return (String) typeMapper.get(columnName);
    	}

        return columnName;
    }

    /**
     * Gets the columnSortName.
     */
    public String getSortName() {

    	// only order when the sort on attribute is specified
        if (this.isSortable()) {
            // An unsortable column reports NOSORT even if a sort name was set, so getSortInfo
            // returns null for it.
            return this.sortName;
        }
        return "NOSORT";
    }

    /**
     * Constructs a sort information on the attribute: asc, desc or null if unsorted.
     */
    public String getSortInfo() {

    	// only order when the sort on attribute is specified
    	if (getSortName().equals("ASCENDING")) {
            // Sort names are matched case-sensitively here, although getSortDisplayName
            // upper-cases them.
            return "asc";
        } else if (getSortName().equals("DESCENDING")) {
            return "desc";
        }
        return null;
    }
    
    /**
     * Sets the columnSortName.
     */
    public void setSortName(String columnSortName) {

        this.sortName = columnSortName;
    }

    /**
     * Sets whether this attribute can be edited.
     */
    public void setEditable(boolean editable) {

    	this.editable = editable;
    }

    /**
     * Gets whether this attribute can be edited.
     */
    public boolean isEditable() {

        return this.editable;
    }

    /**
     * Checks whether the query attribute column is orderable.
     */
    public boolean isSortable() {
    	
		// A column with no sort entry counts as sortable; only an explicit "0" in the fourth table
		// field disables sorting.
		if (sortMapper.get(columnName) == null) {
			return true;
		}

		if (((String) sortMapper.get(columnName)).equals("0")) {
			return false;
		}
		return true;
    }
    
    /**
     * Gets the columnTypeFieldID of the type field of the selected column name.
     */
    public String getTypeFieldID() {

    	if (this.editable)
    		return "editable";
    	else
    		return "static";
    }
    
    /**
     * @return whether the column is mandatory
     */
    public boolean isMandatory() {
        
        // TIMESLICE is the only mandatory column.
        if (columnName.equals("TIMESLICE")) {
        	return true;
        }

        return false;
    }

    /**
     * @param kind the kind to set
     */
    public void setKind(int kind) {

        this.kind = kind;
    }
    
}
