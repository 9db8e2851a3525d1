package com.ibm.bpe.api;

import java.util.Calendar;

/**
 * Adds to a queryable property the process template it belongs to. getDisplayName and
 * getValidFromTime describe that template, not the property.
 */
public interface QueryPropertyExtension extends QueryProperty {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2008.\n\n";

  /**
   * Gets the process template Id associated with this object.
   * @return PTID process template Id
   * */
  PTID getProcessTemplateID();

  /**
   * Gets the process template name associated with this object.
   * @return String 
   * */
  String getProcessTemplateName();

  /**
   * Gets the process template display name associated with this object.
   * @return String 
   * */

  String getDisplayName();

  /**
   * Gets the process template valid from date used by this object.
   * @return Calendar -
   * */

  Calendar getValidFromTime();

}
