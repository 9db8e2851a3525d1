/*
 * Holds one foreign key: the entity it points to plus parallel arrays of column names and column
 * types. The constructor stores the caller's array references and the getters return those same
 * arrays, so any change a caller makes shows through here. toString prints the class name, then
 * the names and then the types, each on its own line.
 */
package com.ibm.bpe.database;

class ForeignKeyImpl implements ForeignKey
{
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
  private final String    _entityName;
  private final String[]  _columnNames;
  private final short[]   _columnTypes;

  ForeignKeyImpl(String entityName, String[] columnNames, short[] columnTypes)
  {
    _entityName  = entityName;
    _columnNames = columnNames;
    _columnTypes = columnTypes; 
  }
  
  public String getEntityName()
  {
    return _entityName;
  }

  public String[] getColumnNames()
  {
    return _columnNames;
  }

  public short[] getColumnTypes()
  {
    return _columnTypes;
  }
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(this.getClass().getName());
    sb.append('\n');
    for (int i = 0; i < _columnNames.length; i++)
    {
      if (i > 0)
        sb.append(',');
      sb.append(_columnNames[i]);
    }
    sb.append('\n');
    // The types loop is independent of the names loop, and the two array lengths are never
    // compared; names {"A","B"} with types {2,1} print as "A,B" then "2,1".
    for (int i = 0; i < _columnTypes.length; i++)
    {
      if (i > 0)
        sb.append(',');
      sb.append(String.valueOf(_columnTypes[i]));
    }
    return sb.toString();
  }
}
