package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Link template interface.
 */
public interface LinkTemplateData extends Serializable
{
  static final String COPYRIGHT =
  "\n\n" +
    "(C) Copyright Example Vendor 2001, 2005.\n\n";

  /**
   * The link name, used together with the enclosing flow's name.
   */
  String getName();

  /**
   *  Check if the link is business relevant
   */  
  boolean isBusinessRelevant();
}
