/*
 * Represents a temporary variable whose type is an XSD complex type with simple content. The
 * complex type is kept in its own field, the superclass is given a null XSD type, and isSimpleType
 * answers true.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * This class contains the logical model of an variable with a complex type (has
 * attributes).
 */
public class VariableSimpleContentType extends VariableType implements ISimpleContentType
{
   protected XSDComplexTypeDefinition fType;


   public VariableSimpleContentType(TempVariableReference varModel, String displayName,
         XSDComplexTypeDefinition xsdType)
   {
      // Because null is passed, getXSDTypeDef returns null until setXSDTypeDef is called. The type
      // is read through getType instead.
      super(varModel, displayName, null);
      fType = xsdType;
   }


   public XSDComplexTypeDefinition getType()
   {
      return fType;
   }


   public void setType(XSDComplexTypeDefinition type)
   {
      fType = type;
   }


   public boolean isSimpleType()
   {
      return true;
   }

}
