/*
 * Holds shared string constants for TEL validation: marker type ids, the object-id marker
 * attribute key and an empty string. The private constructor keeps the class from being
 * instantiated.
 */
package com.ibm.task.validation;

public class TELValidationUtils 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";

  // Marker ids
  public static final String TELEMFVALIDATIONMARKER = "com.ibm.task.validation.telEMFValidationMarker";
  public static final String TELXSDVALIDATIONMARKER = "com.ibm.task.validation.telXSDValidationMarker";

  public static final String TELEMFOBJECTIDATTR = "com.ibm.wbit.model.utils.modelMarker.objectId";

  public static final String EMPTY = "";

  /**
   * Private Constructor to disable the instanciation.
   */
  private TELValidationUtils()
  {
    super();
  }
}
