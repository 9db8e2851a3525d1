/*
 * Presents a business object map's output variables as the children of a container node. The
 * constructor hands the map to ContainerType, and the list is fetched from it through fRoot on
 * each call.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

import java.util.List;

/**
 * This class wraps the output business object variables of a business object
 * map.
 */
public class TargetBOCollectionWrapperType extends ContainerType
{
   public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

   public TargetBOCollectionWrapperType(BusinessObjectMap root)
   {
      super(root);
   }


   public List getTargetBOVariables()
   {
      return fRoot.getOutputBusinessObjectVariable();
   }


   /**
    * The children are exactly the map's output variables, fetched again on each call and never
    * cached here.
    */
   public List getChildren()
   {
      return getTargetBOVariables();
   }
}
