package com.ibm.bpe.api;

/** <p>
 * Common interface of all technical identifiers.
 * </p>
 * @ibm-api 
 */
public interface XTID extends OID
{

   /**
    * Adds no methods. It only marks technical identifiers as a kind of OID.
    */
   public static final String COPYRIGHT =
      "\n\n" +
         "(C) Copyright IBM Corporation 2001, 2004." +
         "\n\n";
}
