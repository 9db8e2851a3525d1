/*
 * Represents a wildcard among a business object's attributes. It holds the XSDWildcard next to the
 * name, display name and path that AttributeType keeps.
 */
package com.ibm.wbit.bomap.ui.editparts;

import org.eclipse.xsd.XSDWildcard;

/**
 * This class contains the logical model of a wildcard.
 */
public class WildcardType extends AttributeType implements IWildcardType
{
   public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

   protected XSDWildcard fWildcard;


   public WildcardType(XSDWildcard wildcard, String attrName, String displayName, String attrPath)
   {
      super(null, attrName, displayName, attrPath);
      fWildcard = wildcard;
   }


   /**
    * Same as the four-argument constructor, but also passes the flag on to the superclass's
    * five-argument constructor.
    */
   public WildcardType(XSDWildcard wildcard, String attrName, String displayName, String attrPath, boolean bgAttr)
   {
      super(null, attrName, displayName, attrPath, bgAttr);
      fWildcard = wildcard;
   }


   public XSDWildcard getWildcard()
   {
      return fWildcard;
   }


   public void setWildcard(XSDWildcard wildcard)
   {
      fWildcard = wildcard;
   }


   /**
    * Returns false for every instance, whichever constructor was used and whatever flag it passed.
    */
   protected boolean getIsBGAttribute()
   {
      return false;
   }

}
