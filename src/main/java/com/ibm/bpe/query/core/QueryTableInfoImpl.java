/*
 * Holds the metadata of one query table: its columns, its joins to other tables, its
 * authorization, entity key, definition and visibility flags. Columns and joins are added first.
 * complete() then resolves each join through the callback and drops joins whose target table is
 * hidden. Identity is the table name alone, which equals, hashCode and toString all use.
 * Subclasses supply getAuthorizationInfo and isTemplate, and getStaticMetaData assembles a
 * read-only snapshot from these parts.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.LocalizedInfo;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.spi.QueryTableDefinition;
import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the metadata of a query table: its columns, its joins
 * to other query tables and its authorization.
 */
abstract class QueryTableInfoImpl implements QueryTableInfo {

    //===============================================

    private final String _name;
    /**
     * Keys are QueryColumnKey wrappers, so a lookup with a plain String would miss;
     * getQueryColumnInfo wraps the name before looking it up.
     */
    private final Map _columns;  // maps QueryColumnKey to QueryColumnInfo
    /**
     * Filled together with _columns in addQueryColumnInfo, so the map answers lookups by name
     * while this list keeps the insertion order.
     */
    private final List<QueryColumnInfo> _orderedColumns; // list of QueryColumnInfo in order they were passed to addQueryColumnInfo
    private final Map<JoinKey,Join> _joins; // maps JoinKey to Join
 
    //===============================================

    private Authorization _authorization = null;
    private EntityKey _entityKey = null;
    private QueryTableDefinition _qtDefinition = null;
    /**
     * Null means not yet computed; once set it is never reset, not even by a later
     * setAuthorization.
     */
    private Boolean _useConditionParameters = null;
    private boolean _isPrefdefined = false;
    private boolean _isVisible = true;
    
    //===========================================================

    QueryTableInfoImpl( final String name ) {
        _name = name;
        _columns = new HashMap();
        _orderedColumns = new ArrayList<QueryColumnInfo>();
        _joins = new HashMap<JoinKey,Join>();
    }

    //===========================================================
    // QueryTableInfo methods
    
    public boolean complete( final MgrCallback callback ) throws QueryTableException {

        // Stays true when there are no joins.
        boolean resolved = true;
        // Keys are gathered and removed after the loop, because removing from _joins while
        // iterating its entry set would throw ConcurrentModificationException.
        List<JoinKey> notVisibleJoins = new ArrayList<JoinKey>();
        
        for( Map.Entry<JoinKey,Join> entry : _joins.entrySet() ) {
            final Join join = entry.getValue();

            resolved = join.complete( callback );
            // Stops at the first join that fails to resolve, so later joins are neither completed
            // nor checked for visibility.
            if( ! resolved ) break;
            
            // Only joins that completed are tested, and a join to a hidden target table is
            // dropped.
            if( ! join.getTargetColumn().getQueryTable().isVisible() ) {
            	notVisibleJoins.add( entry.getKey() );
            }
        }
        
        for( JoinKey key : notVisibleJoins ) {
        	_joins.remove( key );
        }
        
        return resolved;
    }

    public String getName() {
        return _name;
    }

    public void addQueryColumnInfo(final QueryColumnInfo column) {
        // The key wraps the column name, so a second column with the same name fails the
        // assertion.
        final QueryColumnInfo oldColumn = (QueryColumnInfo) _columns.put(new QueryColumnKey(column), column);
        Assert.assertion(oldColumn == null, "oldKey == null");
        ((QueryColumnInfoImpl) column).setQueryTable(this);
        _orderedColumns.add( column );
    }

    public QueryColumnInfo getQueryColumnInfo( final String name ) {
        return (QueryColumnInfo) _columns.get( new QueryColumnKey( name ) );
    }
    
    /**
     * Returns the live internal list, so callers see later additions.
     */
    public List<QueryColumnInfo> getQueryColumns() { return _orderedColumns; }
    
    public Authorization getAuthorization() { return _authorization; }

    public EntityKey getEntityKey() {
        return _entityKey; 
    }

    final void setEntityKey( EntityKey entityKey ) {
        // The entity key may be set only once.
        Assert.precondition( _entityKey == null, "_entityKey == null" );
	    _entityKey = entityKey;
    }

    public void setAuthorization( Authorization auth ) {
	    _authorization = auth;
    }

    //=======================================================================
    // Object methods
    
    public boolean equals( Object o ) {
        if( o == this ) return true;
        // Any QueryTableInfo implementation with the same name counts as equal, which matches
        // hashCode.
        if( ! ( o instanceof QueryTableInfo ) ) return false;
        QueryTableInfo other = (QueryTableInfo) o;
        return _name.equals( other.getName() );
    }
    
    public int hashCode() {
        return _name.hashCode();
    }
    
    public String toString() {
        return _name;
    }
    
    //======================================================================

    public void addJoin(final Join join) {
        // Keyed by target table name, so a table holds at most one join per target.
        final Join oldValue = _joins.put(new JoinKey(join), join);
        Assert.assertion(oldValue == null, "oldValue == null");
    }

    /**
     * Returns the join to the target query table, or null
     * if there is no join to the target query table.
     */ 
    public Join getJoin( QueryTableInfo targetTable ) {
        // Returns null for a target whose join complete() removed because that target was hidden.
        return _joins.get(new JoinKey(targetTable));
    }

    //======================================================================

    public StaticMetaData getStaticMetaData() {
        final StaticMetaData metaData = new StaticMetaData();
        metaData.setName(_name);
        // Calls the subclass's authorization info.
        metaData.setAuthorization(getAuthorizationInfo());

        LocalizedInfo localizedInfo = null;
        // Localized info is set only when a definition has been assigned.
        if( _qtDefinition != null) {
            localizedInfo = _qtDefinition.getLocalizedInfo();
            metaData.setLocalizedInfo(localizedInfo);
        }

        metaData.setKeyAttributeInfos( Collections.unmodifiableList( QueryTableUtil.getKeyAttributeInfos( this, null ) ) );
        metaData.setAttributeMetaData( Collections.unmodifiableList( QueryTableUtil.getAttributeMetaData(this) ) );
        
        return metaData;
    }

    public abstract AuthorizationInfo getAuthorizationInfo();

    //===========================================================

    public QueryTableDefinition getQueryTableDefinition() {
        return _qtDefinition;
    }

    public void setQueryTableDefinition(QueryTableDefinition queryTableDefinition) {
        _qtDefinition = queryTableDefinition;
    }

    /**
     * Returns true if the security definition uses the 'PARAM()' syntax.
     * The result is computed once and then cached.
     */
    public boolean useConditionParameters() {
        if( _useConditionParameters == null) {
            // Example: "OWNER = param(user)" upper-cases to "OWNER = PARAM(USER)". The space
            // before PARAM satisfies \W, so it matches. "XPARAM(A)" fails because X is a word
            // character, and so does a condition that starts with PARAM, since nothing precedes
            // it.
            boolean result = _authorization != null &&
                        _authorization.getCondition() != null &&
                        _authorization.getCondition().toUpperCase().matches( ".*\\WPARAM\\s*[(].*[)].*");

            // The result is cached even when false.
            _useConditionParameters = new Boolean( result );
        }
        return _useConditionParameters.booleanValue();
    }

    public abstract boolean isTemplate();
    

    /**
     * Indicates whether this table a predefined table.
     */
    public final boolean isPredefined() {
        return _isPrefdefined;
    }

    /**
     * Declares this table as a predefined table.
     */
    public final void setPredefined() {
        _isPrefdefined = true;
    }

    /**
     * Marks this table as not visible.
     */
    public void setNotVisible() {
        // There is no way to make the table visible again, and complete() on other tables drops
        // their joins to it.
        _isVisible = false;
    }

    /**
     * Returns whether this table is visible.
     */
    public final boolean isVisible() {
        return _isVisible;
    }
    
  //===============================================================================

  private final static class QueryColumnKey {
      /**
       * Compared case-sensitively by exact name.
       */
      private final String _name;

      QueryColumnKey( final String name ) {
          _name = name;
      }

      QueryColumnKey( final QueryColumnInfo columnInfo ) {
          this( columnInfo.getName() );
      }

      public boolean equals( final Object o ) {
          if( this == o ) return true;
          if( ! ( o instanceof QueryColumnKey ) ) return false;
          final QueryColumnKey other = (QueryColumnKey) o;
          return _name.equals( other._name );
      }

      public int hashCode() {
          return _name.hashCode();
      }

      public String toString() {
          return _name;
      }
  }

  //===============================================================================

  private final static class JoinKey {
      /**
       * Both public constructors reduce to the target table name, so addJoin and getJoin meet at
       * the same key.
       */
      private final String _targetName;

      JoinKey( final Join join ) {
          this( join.getTargetQueryTableName() );
      }

      JoinKey( final QueryTableInfo targetTable ) {
          this( targetTable.getName() );
      }

      private JoinKey( final String name ) {
          _targetName = name;
      }

      public boolean equals( final Object o ) {
          if( this == o ) return true;
          if( ! ( o instanceof JoinKey ) ) return false;
          final JoinKey other = (JoinKey) o;
          return _targetName.equals( other._targetName );
      }

      public int hashCode() {
          return _targetName.hashCode();
      }

      public String toString() {
          return _targetName;
      }
  }
}
