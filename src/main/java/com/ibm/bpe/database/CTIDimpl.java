package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;

import java.io.Serializable;

/**
 * Implementation of the API {@linkplain com.ibm.bpe.api.CTID CTID}.
 * <p>INTERNAL USE ONLY</p>
 */
public class CTIDimpl extends BaseId implements Serializable, CTID {
  public final static String COPYRIGHT = "\n\n" + 
  	"(C) Copyright Example Vendor 2001, 2005.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * The type code 18 is fixed for this id kind and passed to the base id together with the
   * persistence flag and meta type.
   */
  CTIDimpl(boolean persistent, byte objectMetaType) {
    // object type 18 identifies this id kind
    super((byte)18, persistent, objectMetaType);
  }

  /**
   * Rebuilds an existing id from its two stored long parts.
   */
  CTIDimpl(long idpref, long id) {
    super(idpref, id);
  }
}
