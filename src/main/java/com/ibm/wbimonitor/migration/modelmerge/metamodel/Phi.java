package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * A model element carrying a reference number and a copy number.
 */
public class Phi extends ModelElement {

   public static final String COPYRIGHT =
      "Licensed Material - Property of Acme 5724-D40,5724-M24 (c) Copyright Acme Corp. 1998, 2007.  All rights reserved." +
      "  US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * The reference number is a byte, so values are limited to -128 to 127. It stays 0 when the
    * two-argument constructor is used.
    */
   private byte fReferenceNo;
   /**
    * The copy number stays 0 until setCopyNumber is called; no constructor sets it.
    */
   private int fCopyNumber;
   /**
    * Creates a new phi with the given name , and label.
    */
   public Phi(String name, String labelText) {
      super(name, labelText);
   }

   /**
    * Creates a new phi with the given name , label and reference number.
    */
   public Phi(String name, String labelText, byte referenceNo ) {
      super(name, labelText);
      setReferenceNo(referenceNo);
   }

   /**
    * @return byte
    */
   public byte getReferenceNo() {
      return fReferenceNo;
   }

   /**
    * @param referenceNo The referenceNo to set.
    */
   public void setReferenceNo(byte referenceNo) {
      this.fReferenceNo = referenceNo;
   }

   /**
    * Returns the copy number for this phi.
    */
   public int getCopyNumber() {
      return fCopyNumber;
   }

   /**
    * Sets the copy number for this phi.
    */
   public void setCopyNumber(int copyNumber) {
      fCopyNumber = copyNumber;
   }

}
