/*
 * Represents a wildcard inside a temporary variable. It keeps the XSDWildcard in its own field and
 * gives the superclass a null XSD type, so getXSDTypeDef returns null until it is set.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.xsd.XSDWildcard;

/**
 * This class contains the logical model of an variable wildcard.
 */
public class VariableWildcardType extends VariableType implements IWildcardType
{
   protected XSDWildcard fWildcard;


   public VariableWildcardType(TempVariableReference varModel, String displayName, XSDWildcard wildcard)
   {
      super(varModel, displayName, null);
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

}
