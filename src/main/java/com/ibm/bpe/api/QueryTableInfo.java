package com.ibm.bpe.api;

/** Holds information about a table. This information is needed for the
 * default implementation of ProcessDBHelper.
 * @ibm-api
 */
public class QueryTableInfo
{
    /** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";
    
    private String _tableName;
    /** alias name of table */
    protected String _aliasName;

    private String[] _primaryJoinColumn = null;
    private java.util.HashMap _joinColumns = null;
    private short _joinLevel = 0;
    private java.util.HashMap _columnInfo;

    /**Constructor for table information. In the input subset of all selected columns
     * must be added.
     * @param tableName
     *    Name of table
     * @param aliasName
     *    Alias name of table
     * @param joinLevel
     *    The join level
     */
    public QueryTableInfo(final String tableName, final String aliasName, final short joinLevel)
    {
        this._tableName = tableName;
        this._aliasName = aliasName;
        this._joinLevel = joinLevel;
        this._columnInfo = new java.util.HashMap();
        this._joinColumns = new java.util.HashMap();
    }
    // QueryTableInfo()

    /** Copy Constructor
     * @param tableInfo
     *    The QueryTableInfo object to copy
     */
    protected QueryTableInfo(final QueryTableInfo tableInfo)
    {
        this._tableName = tableInfo._tableName;
        this._aliasName = tableInfo._aliasName;
        this._joinLevel = tableInfo._joinLevel;
        this._primaryJoinColumn = tableInfo._primaryJoinColumn;
        // The maps are shared, not copied, so columns and joins added to either table show up in
        // both.
        this._columnInfo = tableInfo._columnInfo;
        this._joinColumns = tableInfo._joinColumns;
    }
    // QueryTableInfo()

    /** Adds column info for a table.
     * @param columnInfo
     * Column info object of this table
     */
    public final void addColumnInfo(final QueryColumnInfo columnInfo)
    {
        // Columns are keyed by their name exactly as given; getColumnInfo also tries the
        // upper-case form.
        _columnInfo.put(columnInfo.getColumnName(), columnInfo);
        // Changes the column object itself, so sharing one column across tables leaves it naming
        // the last table.
        columnInfo.setTableName(_tableName);
    }
    // addColumnInfo()

    /** Adds a join column info for a table.
    * @param column
    *    Column name
    * @param joinedTable
    *    Name of joined table
    */
    public final void addJoinColumn(final String column, final String joinedTable)
    {
        // A null joined table means the primary join column, which is replaced and not appended
        // to.
        if (joinedTable != null)
        {
            if (_joinColumns.containsKey(joinedTable))
            {
                String[] columns = (String[])_joinColumns.get(joinedTable);
                // The array grows by one on each call, for example two columns become three,
                // keeping their order; repeated columns are not merged.
                String[] newColumns = new String[columns.length +1];
                int i=0;
                for(i=0; i < columns.length; i++)
                {
                    newColumns[i] = columns[i];
                }
                newColumns[i] = column;
                _joinColumns.put(joinedTable,newColumns);
            }
            else {
                String[] columns = new String[1];
                columns[0] = column;
                _joinColumns.put(joinedTable,columns);
            }
        }
        else {
            String[] columns = new String[1];
            columns[0] = column;
            _primaryJoinColumn = columns;
        }
    }
    // addJoinColumn()

    /** Returns the column info for the given column name.
     * If the column is not in the internal list null is returned.
     * @param columnName
     *    Name of column
     * @return
     *    Information about column or null
     */
    public final QueryColumnInfo getColumnInfo(final String columnName)
    {
        // save a UPPPER CASE conversion by trying the raw first!
        QueryColumnInfo info = (QueryColumnInfo)_columnInfo.get(columnName);
        if (info == null)
        {
            // Falls back to upper case, so keys stored in upper case still match mixed-case
            // requests.
            info = (QueryColumnInfo)_columnInfo.get(columnName.toUpperCase());
        }
        return info;
    }
    // getColumnInfo()

    /** Returns the table name .
    * @return
    *    Name of table
    */
    public final String getTableName() { return _tableName; }


    /** Return the table alias name of this table
    * @return
    *    Alias name of table
    */
    public final String getAliasName() { return _aliasName; }

    /** Returns the primary join column.
    * @return
    *    Primary join column name
    */
    public final String[] getPrimaryJoinColumn()
    {
        return _primaryJoinColumn;
    }
    // getPrimaryJoinColumn()

    /** Returns all join columns for a table
    * for a given joined table. If the given column does not join the
    * table null is returned.
    * @param table
    *   Join target table
    * @return
    *    Name of join column
    */
    public final String[] getJoinColumn(final String table)
    {
        // Returns null if the table has no join columns.
        return (String[])_joinColumns.get(table);
    }
    // getJoinColumn()

    /** Get the join level of this table.
    * @return
    *   The join level
    */
    public final short getJoinLevel() { return _joinLevel; }

    /** We need a toString for debugging purpose.
    */
    public String toString()
    {
        // The array is appended by reference and not by its contents, and a blank field sits
        // between the alias and the join column.
        return new StringBuffer()
        .append(_tableName)
        .append(", ")
        .append(_aliasName)
        .append(", ")
        .append(", ")
        .append(_primaryJoinColumn)
        .append(", ")
        .append(_joinColumns)
        .toString();
    }
    // toString()
}
// QueryTableInfo
