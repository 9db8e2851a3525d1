package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * This class represents a property that can be used in queries.
 * 
 */
public interface QueryProperty extends Serializable {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2006, 2007.\n\n";

  /**
   * getMappedType returns one of these. The numbering differs from QueryColumnInfo types, where
   * for example string is 0 and number is 1.
   */
  int TYPE_GENERIC = 0;
  int TYPE_STRING = 1;
  int TYPE_NUMBER = 2;
  int TYPE_DECIMAL = 3;
  int TYPE_TIMESTAMP = 4;

  /**
   * Gets the variable name associated with this instance
   * @return String of the variable name
   * */  
  String getVariableName();

  /**
   * Gets the name of the queryable property
   * @return String 
   * */
  String getName();

  /**
   * Gets the namespace associated with the property
   * @return String 
   * */

  String getNamespace();

  /**
   * Gets the mapped type of the queryable property
   * @return int (one of the TYPE_XXX constants in this class)
   * */
  int getMappedType();

  /**
   * Gets the name of the data type of the queryable property
   * @return String 
   * */
  String getType();

}
