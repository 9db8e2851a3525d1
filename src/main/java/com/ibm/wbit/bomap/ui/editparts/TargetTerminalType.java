/*
 * Marks the target end of a single connection. The constructor records the connection and the
 * object owning the terminal in fields inherited from MappingTerminalType.
 */
package com.ibm.wbit.bomap.ui.editparts;

public class TargetTerminalType extends MappingTerminalType
{
   public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$


   public TargetTerminalType(SingleConnectionType connectionType, Object terminalOwner)
   {
      super();
      // Both fields are set after the no-argument superclass constructor has run, so these values
      // are the ones that remain.
      fTerminalOwner = terminalOwner;
      fConnectionType = connectionType;
   }
}
