package com.ibm.bpe.database;

import com.ibm.bpe.api.QueryColumnInfo;
import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the information about a query table referenced under an alias name.
 *
 */
class QueryTableInfo implements Comparable<QueryTableInfo>  {
    /** Copyright statement. **/
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Software 2001, 2010.\n\n";

    /**
     * Constructor.
     *
     * @param tableName the table name
     * @param aliasName the alias name
     * @param joinLevel the join level
     */
      QueryTableInfo(final String tableName, final String aliasName, final short joinLevel)  {
        
        // Assertion(s)
        Assert.precondition(((tableName != null && aliasName != null)),
                            "(tableName != null) && (aliasName != null)");
        
        // Assignment
        _tableName     = tableName.toUpperCase();
        // Names are stored in upper case so lookups by table or alias ignore the case the caller
        // used.
        _aliasName     = aliasName.toUpperCase();
        _joinLevel     = joinLevel;
        _columnInfo    = new HashMap<String, QueryColumnInfo>();
        _joinColumns   = new HashMap<String, String[] >();
        _outerJoinPartners = new ArrayList<String>();
        // The hash is computed once, since both names are final; equals compares it first as a
        // quick rejection.
        _hashCode = _tableName.hashCode() + 17 * _aliasName.hashCode();
    }  
    
    /**
     * Copy Constructor for additional references to the same query table with a different alias name.
     *
     * @param qti a QueryTableInfo object
     * @param aliasName the alias name
     */
    QueryTableInfo(QueryTableInfo qti, String aliasName) {
        Assert.precondition((aliasName != null), "aliasName != null");
        _tableName = qti._tableName;
        _aliasName = aliasName.toUpperCase();
        _joinLevel = qti._joinLevel;
        // The column, join and outer join partner collections are shared with qti, not copied, so
        // later additions through either alias show up in both; the transit views map stays
        // separate.
        _columnInfo = qti._columnInfo;
        _joinColumns = qti._joinColumns;
        _outerJoinPartners = qti._outerJoinPartners;
        _hashCode = _tableName.hashCode() + 17 * _aliasName.hashCode();
    }
    
    /**
     * Set the ColumnInfo for this table.
     * @param columnInfo the columnInfo to set
     **/
    final void addColumnInfo(final QueryColumnInfo columnInfo)  {
        _columnInfo.put( columnInfo.getColumnName(), columnInfo);
        // The column is keyed by its name exactly as given, while the table name it receives is
        // the upper-cased one; getColumnInfo therefore tries both forms.
        columnInfo.setTableName(_tableName);
    }
    
    /**
     * Add the join column information.
     * @param strColumnName         the name of the left column
     * @param strTargetName         the name of the right table
     **/
    final void addJoinColumn(String strColumnName, final String strTargetName) {
        Assert.precondition((strColumnName != null), "strColumnName != null");
        strColumnName = strColumnName.toUpperCase();
        
        if(strTargetName != null) {
            final String us = strTargetName.toUpperCase();
            
            // The array grows by one slot per call, so a repeated column name is stored twice; for
            // example, two calls for target "T" leave an array of length 2.
            if(_joinColumns.containsKey(us)) {
                final String[] oldList = _joinColumns.get(us);
                final String[] newList = new String[oldList.length+1];
                int i=0;
                
                for(;i<oldList.length; i++) {
                    newList[i] = oldList[i];
                }
                newList[i] = strColumnName;
                _joinColumns.put(us,newList);
            }
            else {
                _joinColumns.put(us,new String[]{strColumnName});
           }        

        }
        else {
            // A null target is allowed only for custom tables, where the column becomes the
            // default join column and replaces any earlier one.
            if (!isCustomTable()) {
            	throw new RuntimeException("Cannot specify null for strTargetName "+ strColumnName);
            }
           	setDefaultJoinColumn(strColumnName);
        }
    }  
    
    /**
     * Add an outer join partner. A <code>null</code> partner is ignored.
     * 
     * @param outerJoinPartner the outer join partner table name.
     **/
      final void addOuterJoinPartner(final String outerJoinPartner) {
    	  if (outerJoinPartner != null) {
      		_outerJoinPartners.add(outerJoinPartner);
    	  }
    }


  
    /**
     * Returns the ColumnInfo for a column name if available, otherwise null.
     * 
     * @param columnName The column name 
     * @return The QueryColumnInfo of the selected column specified with <code>columnName</code>.
     */
    final QueryColumnInfo getColumnInfo(String columnName) {
      QueryColumnInfo qci = _columnInfo.get(columnName);
      if(qci == null) {
        // The second lookup catches callers that pass a lower or mixed case name for a column
        // stored in upper case.
        qci = _columnInfo.get(columnName.toUpperCase());
      }
      return qci;
    } 
    /**
     * Returns the table name.
     * @return The name of this table
     */
    final String getTableName()  {
        return _tableName;
    }
    
    /**
     * Returns the alias name.
     * @return The alias name of this table
     */
     final String getAliasName()  {
        return _aliasName;
    }
    
    /**
     * No upper-casing is done here, so callers must pass the target name in upper case to match
     * keys stored by addJoinColumn.
     */
    final String[] getJoinColumn( String strTargetTableName) {
        return _joinColumns.get(strTargetTableName);
    }
    
    /**
     * Returns the columns that joins this QueryTable with a other QueryTable.
     * If <code>view.isCustomTable()</code> is <code>true</code> and a default join
     * column is defined in current view, the default join columns is returned.
     * otherwise this method returns the string array from <code>_joinColumns</code>.
     * @param view 
     * @return The Strings array containing the columns that joins this instance and <code>view</code>
     */
    final String[]  getJoinColumn( QueryTableInfo  view) {
        String[] result      = null;
        
        // If this is the default view and a default join column is specified, this needs to be taken into account.
        if (view.isCustomTable() && _defaultJoinColumn != null) {
        	// For a custom table view with a default column set, that single column is used
        	// instead of the per-target map.
        	result = getDefaultJoinColumnAsArray();
        } 
        // basis is the join between: this table and the parameter table (aka view)
        else {
        	result = _joinColumns.get(view.getTableName());
        }
        return result;
    }
    
    /**
     * Checks if this <code>QueryTableInfo</code> object is joinable with the provided 
     * <code>QueryTableInfo</code> object.
     * @param qti The QueryTableInfo object
     * @return true if the <code>QueryTableInfo</code> object is joinable with this instance, otherwise false. 
     **/ 
    final boolean isJoinable(QueryTableInfo qti) {
    	boolean retVal = false;
    	// Both directions must define join columns of equal count; a single default column on one
    	// side therefore only matches a single column on the other.
    	final String[] joinColumn1 = getJoinColumn(qti);
    	if(joinColumn1 != null) {
	    	final String[] joinColumn2 = qti.getJoinColumn(this);
	    	if(joinColumn2 != null) {
	    		if(joinColumn1.length == joinColumn2.length) {
	    			retVal = true;
	    		}
	    	}
    	}
    	return retVal;
    }
    
    /**
     * Adds a transit view name to a target view QTI  to this QTI.
     * @param targetViewName   The name of the target view.
     * @param transitViewQTI   The QueryTable Info of the transit view.
     **/
    final void addTransitView(String targetViewName, QueryTableInfo transitViewQTI) {
    	transitViews.put(targetViewName, transitViewQTI);
    }
    
    /**
     * Returns the transit view to a given target view, otherwise <code>null</code>.
     * @param targetView The target view 
     * @return The QueryTable Info of the transit view.
     **/
    final QueryTableInfo getTransitView(QueryTableInfo targetView) {
        // The lookup uses the target's upper-cased table name, so addTransitView must be given the
        // name in the same form.
        return transitViews.get(targetView.getTableName());
    }
    
    /**
     * Returns the join level.
     * @return The join level of the view referenced by this QueryTableInfo
     */
    final short getJoinLevel() {
        return _joinLevel;
    }    
    
    /**
     * Returns the found outer join partner QTI.
     * 
     * @param qtiList A list of QueryTableInfo. The search for the outer join partner
     * of this QTI is limited to the indexes from <code>lastQtiIndex</code> down to 0.
     * 
     * @param lastQtiIndex The last index in the list of QueryTableInfo from which search for
     * the outer join partner table of this QueryTableInfo should start. The search starts with
     * the last index specified and takes decreasing index values to access QueryTableInfo objects
     * in the list.
     * @return The found outer join partner QTI at maximum distance of <code>lastQtiIndex</code>,
     * otherwise <code>null</code>.
     */
    final QueryTableInfo getOuterJoinPartner(ReferencedTables qtiList, int lastQtiIndex) {
        QueryTableInfo qti = null;
        
        // An empty partner list returns at once without walking the list.
        if (_outerJoinPartners.size() == 0) {
        	return null;
        }

        // The search runs from lastQtiIndex down to 0 and returns the closest matching entry at or
        // below that index.
        for(int i = lastQtiIndex; i >=0; i-- ) {
            qti = qtiList.get(i);
            
            final int size = _outerJoinPartners.size();
            for (int j=0; j<size; j++)
            {
            	// Partner names are compared exactly as added, without upper-casing, against
            	// upper-cased table names.
            	if(_outerJoinPartners.get(j).equals(qti.getTableName()))
            	{
            		return qti;
            	}
            }
        }
        return null;
    } 
    
    /**
     * Set the default join column.
     * @param joinColumn The join column.
     */
    final void setDefaultJoinColumn(String joinColumn) {
    	_defaultJoinColumn = joinColumn;
    }
    
    /**
     * Returns the default join column. 
     * @return the default join column or <code>null</code>.
     */
    final String getDefaultJoinColumnAsString() {
    	return _defaultJoinColumn;
    }

    /**
     * Returns the default join column as array of strings.
     * The resulting array is of length 1, with the String value defined as 
     * default join column := getDefaultJoinColumnAsString().
     * @return the default join column as array containing only the default join column.
     */    
    final String[] getDefaultJoinColumnAsArray() {
    	String[] result = {_defaultJoinColumn};
    	return result;
    }

    /**
     * Set the custom table flag
     * @param isCustom true if this QTI context has a custom table data base view, otherwise false.
     */
    final void setIsCustomTable(boolean isCustom) {
    	_isCustomTable = isCustom;
    }
    
    /**
     * Returns the custom table flag.
     * @return <code>true</code> if this QTI context has a custom table data base view.
     */
    final boolean isCustomTable() {
    	return _isCustomTable;
    }
    
    final void setObjectTypeForWorkItemJoin(String objectTypeName) {
    	// Null or empty names are ignored, so an earlier value is kept.
    	if (objectTypeName != null && objectTypeName.length() > 0) {
        	_objectTypeNameForWorkItemJoin = objectTypeName;
    	}
    }
    
    final String getObjectTypeForWorkItemJoin() {
    	return _objectTypeNameForWorkItemJoin;
    }
    
    /**
     * Returns a verbose description of this instance.
     * 
     * @return String The description of this object.
     */
    @Override
    public String toString() {
        return (new StringBuilder().append(_tableName).append(", ").append(_aliasName)
                   .append(", ").append(", ").append(_joinColumns).toString());
    }    
    
    /**
     * Overwrites compareTo of Comparable Interface
     *
     * @param obj a QueryTableInfo object
     *
     * @return 0 if equal, 1 if sortElements has a higher level,
     *         -1 if sortElements has a lower level
     */
    public int compareTo(QueryTableInfo obj) {
        int comp = 0;

        // Ordering looks only at the join level, so instances that are not equal can compare as 0;
        // sorting then groups them by level.
        if (_joinLevel < obj._joinLevel) {
            comp = -1;
        } else if (_joinLevel > obj._joinLevel) {
            comp = 1;
        }

        return comp;
    }
  
    /**
     * Compares this object with the specified object for equality.
     *  
     * @param o The object to be compared with this instance.
     * @return true if the object is the same as this instance , otherwise false. 
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        
        if((o == null) || !(o instanceof QueryTableInfo)) {
            return false;
        }

        final QueryTableInfo other = (QueryTableInfo) o;
        // Different cached hashes prove inequality; equal hashes still need the full name
        // comparison.
        if(_hashCode != other._hashCode) {
            return false;
        }
        return _tableName.equals(other._tableName) && _aliasName.equals(other._aliasName);
    } 
    
    /**
     * Returns the hash code value of this object.
     * This composite value is composed from two values:
     * <ol>
     * <li> the hashcode of the table name
     * <li> the hashcode of the alias name
     * </ol>
     * @return The hash code value for this object.
     */
    @Override
    public int hashCode() {
        return _hashCode;
    }
   

    
    /** 
     * Stores the name of the referenced table.
     */ 
    private final String _tableName;
    
    /** 
     * Stores the alias name of this table.
     */ 
    private final String _aliasName;
    
            
   /**
    * Stores the join columns of this table. <br>
    * Key: name of the target table, <br>
    * Value: the join columns of this table.
    */
    private Map<String, String[]> _joinColumns = null;
    
   /**
    * Stores the transit views of this view.<br>
    * Key: name of the target view, value: the QTI of the transit view.
    */
    private final Map<String, QueryTableInfo> transitViews = new HashMap<String, QueryTableInfo>();

    /**
     * Stores the join level of the view associated to this table.
     */
    private final short _joinLevel; 
    
    /**
     * Map containing the ColumnInfo objects for the columns of this table.
     */
    private HashMap<String, QueryColumnInfo> _columnInfo;
    
    /**
     * A list of outer join partner table names.
     */
    private final List<String> _outerJoinPartners;
    
    /**
     * The default join column, if specified.
     */
    private String _defaultJoinColumn;
    
    /**
     * true if this QTI context has an underlying view, otherwise false.
     */
    private boolean _isCustomTable = false;
    
    /**
     * The name of the object type used for a join on a work item DB table for the current table.
     */
    private String _objectTypeNameForWorkItemJoin = null;
    
    /**
     * The hash code of this object will be here stored, in order to speed up a comparison
     */
    private final int _hashCode;
    
}
