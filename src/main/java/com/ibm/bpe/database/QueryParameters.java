/*
 * Carries the settings a query is built from: the select, where and order clause strings, the
 * number of rows to skip, the row threshold, a time zone, the calling user, a primary table with a
 * flag that forces its join, a flag for 6.0.2 compatible joins, and flags plus details for
 * creating a materialized view instead of running a normal query. Every member except the constant
 * and toString is package-private, so only code in this package fills or reads it. Objects start
 * empty and are filled by setters in any order. The one exception is the named materialized view
 * flag, which may only be set after setCreateMatView(true).
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.wim.UserInformation;

import java.util.TimeZone;

public class QueryParameters {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

    /* the context */
    private Tom _tom = null;

    /* the select clause */
    private String _selectClause = null;

    /* the where clause */
    private String _whereClause = null;

    /* the orderby clause */
    private String _orderClause = null;

    /* skip a number of rows */
    private Integer _skipRows = null;

    /* number of rows */
    private Integer _threshold = null;

    /* the timezone */
    private TimeZone _timezone = null;

    /* first (primary) table that should be used */
    private QueryTableInfo _primaryTable;

    /* join the first (primary) table in any case */
    private boolean _primaryTableJoin = false;
    
    /* calling user, system administrator by default */
    private UserInformation _user = UserInformation.SYSADMIN;

    /* create user defined query materialized view instead of normal query */
    private boolean _createMatView = false;
    
    /* create named materialized view instead of temporary */
    private boolean _createNamedMatView = false;
    
    /* information about the materialized view */
    private MaterializedViewInfo _matInfo = null;
    
    /* use database compatible 6.0.2 joins */
    private boolean _queryUse602Joins = false;
    
    //----------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------

    QueryParameters() {
    }
    
    //----------------------------------------------------------------------
    // Materialized View interface
    //----------------------------------------------------------------------

    boolean createMatView() {
        // False until setCreateMatView(true) is called.
        return _createMatView;
    }

    void setCreateMatView(boolean createMatView) {
        _createMatView = createMatView;
    }

    void setCreateNamedMatView() {
        // Asserts that a materialized view was already requested, so setCreateMatView(true) must
        // come first. No setter clears the named flag once it is set.
        Assert.precondition(this._createMatView, "_createMatView == true");
        _createNamedMatView = true;
    }
    
    boolean isNamedMatViewDef() {
        return _createNamedMatView;
    }

    MaterializedViewInfo getMatInfo() {
        // Null until setMatInfo is called, and toString prints it as is.
        return _matInfo;
    }

    void setMatInfo(MaterializedViewInfo matInfo) {
        _matInfo = matInfo;
    }
    
    //----------------------------------------------------------------------
    // getter/setter
    //----------------------------------------------------------------------

    String getOrderClause() {
        return _orderClause;
    }

    void setOrderClause(String orderClause) {
        _orderClause = orderClause;
    }

    boolean queryUse602Joins() {
        return _queryUse602Joins;
    }
    void setQueryUse602Joins(boolean use602Joins) {
        _queryUse602Joins = use602Joins;
    }
        
    Integer getSkipRows() {
        // Boxed so that null can mean no value was set. A fresh object returns null here and from
        // getThreshold.
        return _skipRows;
    }

    void setSkipRows(Integer skipRows) {
        this._skipRows = skipRows;
    }

    Integer getThreshold() {
        return _threshold;
    }

    void setThreshold(Integer threshold) {
        this._threshold = threshold;
    }

    TimeZone getTimezone() {
        return _timezone;
    }

    void setTimezone(TimeZone timezone) {
        this._timezone = timezone;
    }

    void setUserInformation(UserInformation user) {
        // Rejects null, so getUserInformation never returns null. Without a call, the user stays
        // the system administrator default.
        Assert.precondition(user != null, "user != null");
        _user = user;
    }

    UserInformation getUserInformation() {
        return _user;
    }

    Tom getTom() {
        return this._tom;
    }

    void setTom(Tom tom) {
        this._tom = tom;
    }

    String getWhereClause() {
        return _whereClause;
    }

    void setWhereClause(String whereClause) {
        _whereClause = whereClause;
    }

    String getSelectClause() {
        return _selectClause;
    }

    void setSelectClause(String selectClause) {
        _selectClause = selectClause;
    }

    final QueryTableInfo getPrimaryTable() {
        return _primaryTable;
    }

    final void setPrimaryTable(QueryTableInfo joinTable) {
        // The argument is named joinTable but is stored as the primary table. The join flag is
        // kept apart, so setting a table does not by itself force the join.
        this._primaryTable = joinTable;
    }

    final boolean getPrimaryTableJoin() {
        return _primaryTableJoin;
    }

    final void setPrimaryTableJoin(boolean join) {
        this._primaryTableJoin = join;
    }

    //----------------------------------------------------------------------
    // toString
    //----------------------------------------------------------------------
    public String toString() {
        
        // Starts with the fully qualified class name and puts each field on its own line.
        // StringBuffer appends null fields as the text null.
        StringBuffer sb = new StringBuffer("com.ibm.bpe.database.QueryParameters");
        
        sb.append("\nselect: ");
        sb.append(_selectClause);
        sb.append("\nwhere : ");
        sb.append(_whereClause);
        sb.append("\norder : ");
        sb.append(_orderClause);
        
        sb.append("\nthreshold: ");
        sb.append(_threshold);
        sb.append("\nskip rows: ");
        sb.append(_skipRows);
        sb.append("\ntimezone : ");
        sb.append(_timezone);
        sb.append("\nuser     : ");
        sb.append(_user);
        // Adds the sysadmin flag only when a user is present, so the call on _user cannot throw
        // here.
        sb.append(
                _user != null
                    ? ", sysadmin: " + _user.isSysAdmin()
                    : "");
        sb.append("\ntom      : ");
        sb.append(this._tom);
        sb.append("\nprim table     : ");
        // Shows only the alias name of the primary table, and writes null when none was set.
        sb.append(_primaryTable != null 
            ? _primaryTable.getAliasName() 
            : "null");
        sb.append("\nprim table join: ");
        sb.append(_primaryTableJoin);
        sb.append("\nuse 602 joins  : ");
        sb.append(_queryUse602Joins);
        sb.append("\ncreate mat view      : ");
        sb.append(_createMatView);
        sb.append("\ncreate named mat view: ");
        sb.append(_createNamedMatView);
        sb.append("\nmat view info        : ");
        // Uses the materialized view info's own string form, or null when unset.
        sb.append(_matInfo);
        
        return sb.toString();
    }
    
} // end of query parameter class
