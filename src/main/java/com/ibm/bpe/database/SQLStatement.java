/*
 * Holds an SQL text with the database system code and schema prefix it was built for; check
 * reports whether both still match a given system and prefix.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

final class SQLStatement  {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

    private final String _sqlStatement;
    private final short _dbSystem;
    private final String _dbSchemaPrefix;

    SQLStatement(String statement, short system, String schemaPrefix) {
        Assert.precondition(schemaPrefix != null, "schemaPrefix != null");

        _sqlStatement = statement;
        _dbSystem = system;
        _dbSchemaPrefix = schemaPrefix;
    }


    final String getStatement() {
        return _sqlStatement;
    }


    /**
     * True only when both match; for example, a statement built for prefix "S1." fails against
     * "S2." even on the same system.
     */
    final boolean check(short dbSystem, String schemaPrefix) {
        return (dbSystem == _dbSystem && _dbSchemaPrefix.equals(schemaPrefix));
    }


    @Override
    public String toString() {
        return _sqlStatement + ", " + _dbSystem + ", " + _dbSchemaPrefix;
    }

}
