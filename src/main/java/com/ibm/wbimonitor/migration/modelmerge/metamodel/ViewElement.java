/*
 * Ties a view element to exactly one model element. The constructor refuses null and names the
 * concrete subclass in the message. The reference then stays fixed, since nothing here reassigns
 * the private field and the getter is final.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public abstract class ViewElement extends Element {

  public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private ModelElement fModelElement;

  public ViewElement(ModelElement modelElement) {
    if (modelElement == null) {
      throw new IllegalArgumentException("Model element can't be null. " + getClass().getName());
    }
    fModelElement = modelElement;
  }

  public final ModelElement getModelElement() {
    return fModelElement;
  }
}
