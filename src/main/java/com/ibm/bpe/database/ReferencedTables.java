/*
 * Keeps the tables a query refers to in two places: a hash map for membership tests and a
 * SortedList whose order get(i) exposes. add and remove update both together. At most one named
 * materialized view may be among them, and a second one raises QueryCannotJoinException. A primary
 * table given at construction is added only when promotePrimaryJoinTable is called.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.QueryCannotJoinException;

import java.util.HashMap;
import java.util.Map;

/**
 * A data structure to administrate the referenced database tables.
 * <ul>
 *   <li> Synchronization  : none </li>
 *   <li> Serialization    : none </li>
 * </ul>
 */
final class ReferencedTables {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

    /**
     * Each table maps to itself, so the key's equals and hashCode decide what counts as a
     * duplicate.
     */
    private final Map<QueryTableInfo, QueryTableInfo> _table;

    private final SortedList<QueryTableInfo> _listByJoinLevel;

    private final QueryTableInfo             _primaryTable;

    private NamedMaterializedViewQueryInfo _namedMatViewInfoTable = null;

    ReferencedTables() {
        this( null );
    }


    ReferencedTables(QueryTableInfo primaryInfoTable)
    {
        _table            = new HashMap<QueryTableInfo, QueryTableInfo>();
        _listByJoinLevel  = new SortedList<QueryTableInfo>(false);
        _primaryTable     = primaryInfoTable;
    }

    int size() {
        return _table.size();
    }


    void add(QueryTableInfo tableInfo) throws QueryCannotJoinException
    {
        // put returns null only for a new key, so a duplicate is not added to the list again and
        // skips the view check. A rejected second view is already in both the map and the list
        // when the exception is thrown.
        if ( _table.put(tableInfo, tableInfo) == null ) {
            _listByJoinLevel.add( tableInfo );

            if (tableInfo instanceof NamedMaterializedViewQueryInfo) {
                if (_namedMatViewInfoTable != null) {
                    // only one named materialized view can be referenced
                    Object[] o = {_namedMatViewInfoTable.getTableName(), tableInfo.getTableName()};
                    throw new QueryCannotJoinException(o);
                }
                _namedMatViewInfoTable = (NamedMaterializedViewQueryInfo) tableInfo;
            }
        }
    }


    void promotePrimaryJoinTable() throws QueryCannotJoinException
    {
        // With no primary table this does nothing. A primary table already present is not added
        // twice.
        if ( _primaryTable != null ) {
            add( _primaryTable );
        }
    }


    QueryTableInfo get(int i)
    {
        return _listByJoinLevel.get(i);
    }


    NamedMaterializedViewQueryInfo getNamedMatViewInfo() {
        return _namedMatViewInfoTable;
    }


    boolean contains(QueryTableInfo tableInfo)
    {
        return _table.containsKey(tableInfo);
    }


    boolean remove(QueryTableInfo tableInfo) {
        boolean removed = false;

        // The list is changed only when the map held the table, so the two stay in step.
        if ( _table.remove(tableInfo) != null ) {
            _listByJoinLevel.remove(tableInfo);
            removed = true;
        }

        return removed;
    }


    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("ReferencedTables:");

        sb.append( "\nprimary table: "+ (_primaryTable != null ? _primaryTable.getAliasName() : "none") );

        sb.append( "\nlist by join level: " );

        // Example: three tables give "a(1), b(2), c(3)", with the join level in parentheses and no
        // comma after the last entry.
        if ( _listByJoinLevel != null && _listByJoinLevel.size() > 0 )
        {
            int commasize = _listByJoinLevel.size() - 1;

            for (int i = 0; i < _listByJoinLevel.size(); ++i)
            {
                sb.append( _listByJoinLevel.get(i).getAliasName() );
                sb.append( "(" + _listByJoinLevel.get(i).getJoinLevel() + ")" );

                if ( i < commasize ) {
                    sb.append(", ");
                }
            }
        }
        else { //nothing in list
            sb.append( "none" );
        }

        return sb.toString();
    }

}
