/*
 * Builds a named operand with a type: the name goes to the Operand constructor and the type is set
 * right after through setType.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class Variable extends Operand {

  public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public Variable(String name, Type type) {
    super(name);
    setType(type);
  }
}
