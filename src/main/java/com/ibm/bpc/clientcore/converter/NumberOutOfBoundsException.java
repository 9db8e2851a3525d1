/*
 * Out-of-range number error built from message replacement objects. It also exposes the submitted
 * value from element 0 and the suggested value from element 2 of that array.
 */
package com.ibm.bpc.clientcore.converter;

public class NumberOutOfBoundsException
    extends com.ibm.bpc.clientcore.exception.NumberOutOfBoundsException
{
  private static final long serialVersionUID = 1L;
  private String submittedValue = null;
  private String suggestedValue = null;
  
  public NumberOutOfBoundsException(Object[] nlsKeyReplacementObjectsArray) {
    super (nlsKeyReplacementObjectsArray);
    // Only arrays of three or more elements fill the fields: {"150", x, "100"} gives submitted
    // "150" and suggested "100". Null or shorter arrays leave both null, and a non-String at index
    // 0 or 2 throws ClassCastException.
    if ((nlsKeyReplacementObjectsArray != null) &&
        (nlsKeyReplacementObjectsArray.length > 2)){
      submittedValue = (String)nlsKeyReplacementObjectsArray[0];
      suggestedValue = (String)nlsKeyReplacementObjectsArray[2];
    }
  }
  
  /**
   * The same extraction as the other constructor, while also wrapping a cause.
   */
  public NumberOutOfBoundsException(Object[] nlsKeyReplacementObjectsArray, Throwable wrappedException) {
    super (nlsKeyReplacementObjectsArray, wrappedException);
    if ((nlsKeyReplacementObjectsArray != null) &&
        (nlsKeyReplacementObjectsArray.length > 2)){
      submittedValue = (String)nlsKeyReplacementObjectsArray[0];
      suggestedValue = (String)nlsKeyReplacementObjectsArray[2];
    }
  }

  public String getSubmittedValue() {
    return submittedValue;
  }
  
  public String getSuggestedValue() {
    return suggestedValue;
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

}
