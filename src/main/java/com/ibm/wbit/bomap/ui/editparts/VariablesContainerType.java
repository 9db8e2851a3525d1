/*
 * Groups a business object map's temporary variables under one BOType node. Its children are the
 * map's temp variables, fetched on each getChildren call.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

import java.util.List;

public class VariablesContainerType extends BOType
{
   public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
   
   /**
    * This root reference is separate from any superclass state. getChildren dereferences it, so
    * the map given to the constructor must not be null.
    */
   protected BusinessObjectMap fRoot = null;


   public VariablesContainerType(BusinessObjectMap root)
   {
      super(null, null, true);
      this.fRoot = root;
   }


   public BusinessObjectMap getBusinessObjectMap()
   {
      return fRoot;
   }


   public List getChildren()
   {
      return this.fRoot.getTempVariable();
   }

}
