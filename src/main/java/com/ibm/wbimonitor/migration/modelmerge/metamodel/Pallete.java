package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.awt.image.IndexColorModel;

/**
 * This class represents a pallete item, it includes a list of color entries
 * that is used to draw a picture.
 */
public class Pallete extends Element{

   public static final String COPYRIGHT =
      "Licensed Material - Property of Acme 5724-D40,5724-M24 (c) Copyright Acme Corp. 1998, 2007.  All rights reserved." +
      "  US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   private int[] fPalleteEntries;
   /**
    * boolean that defines if the pallete is in a bbggrr format or in the format rrggbb.
    */
   private boolean fBBGGRR_Format;

   /**
    * Creates a new pallete with the given entries/colors,
    * and set the format to be bbggrr ( Blue Green Red ).
    */
   public Pallete(int[] entries) {
      this(entries, true);
   }

   /**
    * Creates a new pallete having the given entries/colors,
    * the given format defines if the entries/colors are
    * in a bbggrr( Blue Green Red ) format or in a
    * rrggbb ( Red Green Blue ) format.
    */
   public Pallete(int[] entries , boolean format ) {
      fBBGGRR_Format = format;
      setPalleteEntries( entries);
   }

   public IndexColorModel getPallete(){
      byte[] reds = new byte[fPalleteEntries.length];
      byte[] greens = new byte[fPalleteEntries.length];
      byte[] blues = new byte[fPalleteEntries.length];
      getRGBs( reds, greens, blues);
      // The model is built with 4 bits per pixel, which gives room for at most 16 colours. The
      // entry count passed here is the length of the entries array.
      return new java.awt.image.IndexColorModel( 4, fPalleteEntries.length, reds, greens, blues);
   }

   /*
     * @return boolean format of the entries values,
     *         true if BBGGRR and false if RRGGBB.
     */
   public boolean getfBBGGRR_Format() {
    	return fBBGGRR_Format;
   }

   /**
    * Fills the given arrays with the red, green and blue components of the
    * pallete entries, swapping red and blue when the entries are in bbggrr format.
    */
   protected void getRGBs( byte[] reds, byte[] greens, byte[] blues) {
      java.awt.Color col = null;
      // iterate over the pallete entries.
      for ( int i = 0; i < fPalleteEntries.length; i++ ) {
         // retrieve the color index as java.awt.Color.
         col = new java.awt.Color(fPalleteEntries[i]);

         if ( fBBGGRR_Format ) {
            // With the bbggrr format the low byte holds red, while java.awt.Color reads it as
            // blue, so red and blue are swapped. For example, 0x0000FF gives red 255 and blue 0.
            reds[i] = (byte)col.getBlue();
            blues[i] = (byte)col.getRed();
         } else {
            reds[i] = (byte)col.getRed();
            blues[i] = (byte)col.getBlue();
         }
         // Green is in the middle byte in both formats, so it is never swapped.
         greens[i] = (byte)col.getGreen();
      }
   }

   /**
    * set the pallete entries.
    */
   public void setPalleteEntries(int[] entries) {
      // The array is stored as given and is not copied. The same array is returned by
      // getPalleteEntries, so changes made by the caller show up in the pallete.
      fPalleteEntries  = entries;
   }

   /**
    * @return final int [ ]
    */
   public final int[] getPalleteEntries() {
      return fPalleteEntries;
   }
}
