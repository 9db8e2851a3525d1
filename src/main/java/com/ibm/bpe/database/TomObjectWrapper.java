package com.ibm.bpe.database;

/** This class represents a wrapper around a TomObjectBase. */
final class TomObjectWrapper {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";


  /** The wrapped object */
  private TomObjectBase wrappedObject;

  /**
   * The first assignment is overwritten at once; the field ends up as the argument, which may be
   * null.
   */
  TomObjectWrapper (TomObjectBase tomObject) {
    wrappedObject = null;
    wrappedObject = tomObject;
  }

  TomObjectBase getWrappedObject() {
    return wrappedObject;
  }
}
