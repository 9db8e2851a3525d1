package com.ibm.bpe.database;

import com.ibm.bpe.api.ProcessException;

/**
 * Class TomTemplateNotFoundException indicates that a Tom Template could not be found.
 */
public class TomTemplateNotFoundException extends ProcessException {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

  /**
   * Fixed serial version so serialized instances stay compatible while the fields are unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Exception which indicates the given Tom Template could not be found.
   */
  public TomTemplateNotFoundException(String message) {
    super(message);
  }
}
