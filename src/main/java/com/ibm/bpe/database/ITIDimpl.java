/*
 * ITID implementation that adds no state of its own. One constructor passes a fixed byte 5 with
 * persistence and meta-type flags to BaseId, and the other rebuilds an id from a counter and a
 * timestamp.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ITID;

import java.io.Serializable;

public class ITIDimpl
   extends BaseId
   implements Serializable, ITID
{

   ITIDimpl(boolean isPersistent, byte objectMetaType)
   {
      super((byte) 5, isPersistent, objectMetaType);
   }

   // creates an ID out of the two longs
   ITIDimpl(long counter, long timeStamp)
   {
      super(counter, timeStamp);
   }

   private static final long serialVersionUID = 5164847234341530407L;
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

}
