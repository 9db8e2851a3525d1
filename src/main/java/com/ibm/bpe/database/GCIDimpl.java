/*
 * Public GCID implementation whose methods all pass straight to BaseId, so it behaves exactly as
 * its base id does.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.GCID;

import java.io.Serializable;

public class GCIDimpl
  extends BaseId
  implements java.io.Serializable,
             GCID
{
  public static final String
    COPYRIGHT =
      "\n" +
      "\n(C) Copyright IBM Corporation 2001, 2005." +
      "\n\n";

  // Variable members

  private static final long
    serialVersionUID = -1559823260950391668L;

  // Access/Creation Methods

  GCIDimpl( boolean bIsPersistent,
            byte bIdMetaType )
  {
    // Builds a new id with type code 10 and the given persistence flag and meta type.
    super( (byte) 10,
           bIsPersistent,
           bIdMetaType );
  }

  /**
   * Rebuilds an existing id from its two 64-bit halves.
   */
  GCIDimpl( long lHighPart,
            long ulLowPart )
  {
    super( lHighPart,
           ulLowPart );
  }


  // Get Methods

  public byte[] toByteArray()
  {
    return super.toByteArray();
  }

  public boolean isPersistent()
  {
    return super.isPersistent();
  }

  public byte getObjectMetaType()
  {
    return super.getObjectMetaType();
  }

  public int compareTo( Object aid )
  {
    return super.compareTo( aid );
  }
}
