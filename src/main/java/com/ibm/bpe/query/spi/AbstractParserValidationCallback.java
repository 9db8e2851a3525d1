/*
 * Supplies the system enumeration names that a query column may use, with the two-argument lookup
 * resolving the column type through getColumnType and delegating to the three-argument form.
 */
package com.ibm.bpe.query.spi;

import com.ibm.bpe.query.api.ColumnType;

import java.util.HashSet;
import java.util.Set;

/**
 * Base implementation of a parser validation callback that provides the
 * system enumeration names.
 */
public abstract class AbstractParserValidationCallback implements ParserValidationCallback {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";
  
  
  public Set<String> getSystemEnumerationNames(String queryTableName, String column) {
    ColumnType columnType = getColumnType(queryTableName, column);
    return getSystemEnumerationNames(queryTableName, column, columnType);
  }
  

  public Set<String> getSystemEnumerationNames(String queryTableName, String column, ColumnType columnType)  {
    Set<String> systemEnumerations = new HashSet<String>();
    // Non-string columns get an empty set, and each call builds a new set.
    if (ColumnType.TYPE_STRING == columnType)  {
      // hard code the well known system enumerations
      systemEnumerations.add("$USER");
      systemEnumerations.add("$LOCALE");
      // A string column named LOCALE yields three names, while any other string column yields two.
      if ("LOCALE".equals(column)) {
        systemEnumerations.add("$LOCALE_BEST_MATCH");
      }
    }
    return systemEnumerations;
  }
  

}
