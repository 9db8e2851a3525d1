/*
 * Presents the property maps of a business object map as the children of a container node. The
 * constructor hands the map to ContainerType, and the list is fetched through fRoot.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

import java.util.List;

/**
 * This class wraps the transform block (propertyMap) map.
 */
public class TransformCollectionWrapperType extends ContainerType
{
   public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

   public TransformCollectionWrapperType(BusinessObjectMap root)
   {
      super(root);
   }


   public List getPropertyMaps()
   {
      return fRoot.getPropertyMap();
   }


   /**
    * The children are exactly the map's property maps, fetched again on each call and never
    * cached.
    */
   public List getChildren()
   {
      return getPropertyMaps();
   }
}
