/*
 * Models the output end of a single mapping connection by keeping its target, either an attribute
 * or a data object, in one untyped field. Only the constructors and setters write that field. Each
 * getter tests the field's runtime type to choose the matching lookup, and returns null when the
 * field holds neither kind or is null. The owning MappingType goes to the superclass.
 */
package com.ibm.wbit.bomap.ui.editparts;

public class SingleOutputConnectionType extends SingleConnectionType
{
   public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

   /**
    * Typed as Object so one field can hold both kinds of target. Callers that read it through
    * getTargetModelType must test its type themselves.
    */
   protected Object fTargetModel = null;


   public SingleOutputConnectionType(MappingType parent, AttributeType targetAttribute)
   {
      super(parent);
      fTargetModel = targetAttribute;
   }

   public SingleOutputConnectionType(MappingType parent, DataObjectType targetBO)
   {
      super(parent);
      fTargetModel = targetBO;
   }

   public String getTargetBO()
   {
      // AttributeType is tested before the data-object case here and in the other getters, so an
      // object that is both is treated as an attribute.
      if (fTargetModel instanceof AttributeType)
      {
         return ((AttributeType) fTargetModel).getBOName();
      }
      else if (fTargetModel instanceof DataObjectType)
      {
         return ((DataObjectType) fTargetModel).getReferenceObjectName();
      }

      return null;
   }


   public Object getTargetXSDModel()
   {
      if (fTargetModel instanceof AttributeType)
      {
         return ((AttributeType) fTargetModel).getAttributeModel();
      }
      else if (fTargetModel instanceof DataObjectType)
      {
         return ((DataObjectType) fTargetModel).getComplexTypeDefinition();
      }

      return null;
   }

   public Object getTargetModelType()
   {
      return fTargetModel;
   }

   public void setTargetModel(AttributeType source)
   {
      fTargetModel = source;
   }

   public void setTargetModel(DataObjectType source)
   {
      fTargetModel = source;
   }

   /**
    * This getter tests for WrappedBOType instead of DataObjectType. A data object that is not a
    * WrappedBOType therefore gives null here, even though getTargetBO and getTargetXSDModel handle
    * it.
    */
   public String getTargetPath()
   {
      if (fTargetModel instanceof AttributeType)
      {
         return ((AttributeType) fTargetModel).getAttrPath();
      }
      else if (fTargetModel instanceof WrappedBOType)
      {
         return ((WrappedBOType) fTargetModel).getWrappedBOName();
      }

      return null;
   }
}
