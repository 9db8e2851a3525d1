package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;

public class Picture extends Element {

   public static final String COPYRIGHT =
      "Licensed Material - Property of Acme 5724-D40,5724-M24 (c) Copyright Acme Corp. 1998, 2007.  All rights reserved." +
      "  US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * The width , in pixels, of the picture.
    */
   private int fWidth = -1;
   /**
    * the height in pixels of the picture.
    */
   private int fHeight = -1;
   /**
    * The pallete of the picture.
    */
   private Pallete fPallete;
   /**
    * the array of pixels that define this picture.
    */
   private byte[] fImageBits;

   /**
    *  Creates a picture with the given size, pallete and pixels.
    */
   public Picture(int width, int height, Pallete pallete, byte[] bits) {
       setWidth(width);
       setHeight(height);
       setPallete( pallete);
       setBits(bits);
   }

   /**
    * @param pallete the pallete of this picture.
    */
   public void setPallete(Pallete pallete) {
      fPallete = pallete;
   }

   /**
    * @return the pallete of this picture.
    */
   public final Pallete getPallete() {
      return fPallete;
   }

   /**
    * @param bits byte [ ]
    */
   public void setBits(byte[] bits) {
      fImageBits = bits;
   }

   /**
    * @return a copy of the pixels of this picture.
    */
   public final byte[] getBits() {
      // A copy is returned, so callers cannot change the stored pixels. A null bits array throws
      // NullPointerException here.
      byte[] bitsArr = new byte[fImageBits.length];
      System.arraycopy(fImageBits,0,bitsArr,0,fImageBits.length);
      return bitsArr;
   }

   /**
    * @return java.awt.Image
    */
   public Image getImage() {
    	byte[] pixels = new byte[fImageBits.length]; // should be equal to width * height;

      // The stored rows run bottom-up; copy them top-down, one byte per pixel.
    	int k = 0;
    	// The stored row i becomes output row fHeight - 1 - i. For example, with a height of 2 and
    	// a width of 3, stored bytes 3 to 5 become output bytes 0 to 2.
    	for (int i = fHeight - 1; i >= 0; i--) {
    		// This requires at least width * height bytes in fImageBits, otherwise
    		// ArrayIndexOutOfBoundsException is thrown. It also requires that width and height
    		// have been set, since the defaults are -1.
    		for (int j = i * fWidth; j < (i + 1) * fWidth; j++) {
    	        pixels[k] = fImageBits[j];
    	        k++;
			}
	    }

      // The pallete must be set; a null pallete throws NullPointerException here. Each pixel byte
      // is an index into the pallete's colour model.
      return Toolkit.getDefaultToolkit().createImage(
          new MemoryImageSource(
              fWidth,
              fHeight,
              fPallete.getPallete(),
              pixels,
              0,
              fWidth));
   }

    /**
     * @param width int
     */
    public void setWidth(int width) {
      fWidth = width;
    }


    /**
     * @return final int
     */
    public final int getWidth() {
      return fWidth;
    }

   /**
    * @param height int
    */
   public void setHeight(int height) {
      fHeight = height;
   }

   /**
    * @return final int
    */
   public final int getHeight() {
   return fHeight;
   }
}
