package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.awt.Color;

/**
 * A pen is an object that specifies the extent , style, and color of a line.
 *
 */
public class Pen extends Element {

   public static final String COPYRIGHT =
      "Licensed Material - Property of Acme 5724-D40,5724-M24 (c) Copyright Acme Corp. 1998, 2007.  All rights reserved." +
      "  US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Valid styles are 0 to 8, a contiguous range from PS_START to PS_END. Adding a style past
    * PS_ALTERNATE requires moving PS_END, otherwise setStyle rejects it.
    */
   public final static int
      PS_SOLID = 0,
      PS_DASH = 1,
      PS_DOT = 2,
      PS_DASHDOT = 3,
      PS_DASHDOTDOT = 4,
      PS_NULL = 5,
      PS_INSIDEFRAME = 6,
      PS_USERSTYLE = 7,
      PS_ALTERNATE = 8,
      PS_STYLE_MASK = 0x0000000F,

      PS_START = PS_SOLID,
      PS_END = PS_ALTERNATE,

      PS_DEFAULT = PS_SOLID;

   public final static String
      PS_SOLID_STR = "Solid Pen",
      PS_DASH_STR = "Dashed Pen",
      PS_DOT_STR = "Dotted Pen",
      PS_DASHDOT_STR = "Dash-Dot Pen",
      PS_DASHDOTDOT_STR = "Dash-Dot-Dot Pen",
      PS_NULL_STR = "Null Pen",
      PS_INSIDEFRAME_STR = "Inside Frame Pen",
      PS_USERSTYLE_STR = "User Defined Pen",
      PS_ALTERNATE_STR = "Alternate Pen",
      PS_UNKOWN_STR = "Unkown Pen";

   public final static int DEFAULT_PEN_WIDTH = 1;

   private int fColor;
   private int fStyle = PS_DEFAULT;
   private int fWidth = DEFAULT_PEN_WIDTH;

   /**
    * Both style and width go through their setters, so an out of range style or a non-positive
    * width falls back to the defaults.
    */
   public Pen(Color color, int style, int width ) {
      setColor( color);
      setStyle(style);
      setWidth( width);
   }

   /**
    * @return Color
    */
   public final Color getColor() {
      // The colour is rebuilt from the stored 24 bits, so alpha always comes back as fully opaque.
      // A new Color object is created on each call.
      return new Color(fColor);
   }

   /**
    * sets the color of this pen. The pen will take this color, no matter what its style is.
    */
   public void setColor(Color color) {
      // using only the 24 least significant bits, RRGGBB
      fColor = (color.getRGB()) & 0x00FFFFFF;
   }

   /**
    * sets the pen style to the given PS_xxx.
    */
   public void setStyle(int style) {
      // an out of range style falls back to the default style.
      if ( fStyle != style)
      {
         // Any value outside PS_START to PS_END, such as PS_STYLE_MASK (15) or -1, is replaced by
         // PS_DEFAULT (solid).
         fStyle = style;
         if ( (fStyle < PS_START) || (fStyle > PS_END) ) {
            fStyle = PS_DEFAULT;
         }
      } // end of setting a new pen style.
   } // end of setStyle method.

   /**
    * a method to retrieve the current Pen style.
    * @return final int
    */
   public final int getStyle() {
      return fStyle;
   } // end of getStyle method.

   /**
    * a method to retrieve the name of the current pen.
    * @return final String
    */
   public final String getStyleName()
   {
      // delegates the implementation of this method to the getStyleName(int) method.
      return getStyleName(fStyle);
   } // end of getStyleName() method.


   /**
    * to get the name of the pen style from the given integer constant PS_xxx value.
    */
   public final String getStyleName(int style)
   {
      // declare the name of the a pen style.
      String penName = null;
      // check the given pen style value
      switch ( style )
      {
         case PS_SOLID:
            penName = PS_SOLID_STR;
            break;
         case PS_DASH:
            penName = PS_DASH_STR;
            break;
         case PS_DOT:
            penName = PS_DOT_STR;
            break;
         case PS_DASHDOT:
            penName = PS_DASHDOT_STR;
            break;
         case PS_DASHDOTDOT:
            penName = PS_DASHDOTDOT_STR;
            break;
         case PS_NULL:
            penName = PS_NULL_STR;
            break;
         case PS_INSIDEFRAME:
            penName = PS_INSIDEFRAME_STR;
            break;
         case PS_USERSTYLE:
            penName = PS_USERSTYLE_STR;
            break;
         case PS_ALTERNATE:
            penName = PS_ALTERNATE_STR;
            break;
         // This branch is reached only when the argument is out of range. The stored style is
         // always valid, so getStyleName() never returns the unknown name.
         default:
            penName = PS_UNKOWN_STR;
      }
      return penName;
   } // end of getStyleName method.


   /**
    * to set the width of this pen.
    * if the given width value is less than 1 , the method will store
    * the default pen width which is 1.
    */
   public void setWidth(int width) {
      // check the width
      if ( fWidth != width)
      {
         fWidth = width;
         // A width of 0 or any negative value becomes DEFAULT_PEN_WIDTH. For example, setWidth(-3)
         // stores 1.
         if ( fWidth <= 0) {
             fWidth =DEFAULT_PEN_WIDTH;
         }
      }
   }

   /**
    * to return the width of this pen.
    */
   public final int getWidth() {
      return fWidth;
   }
}
