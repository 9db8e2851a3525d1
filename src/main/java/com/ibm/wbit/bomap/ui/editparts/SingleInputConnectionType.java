/*
 * Models the input end of a single mapping connection by keeping its source, either an attribute
 * or a data object, in one untyped field. Only the constructors and setters write that field. Each
 * getter tests the field's runtime type to choose the matching lookup, and returns null when the
 * field holds neither kind or is null. The owning MappingType goes to the superclass.
 */
package com.ibm.wbit.bomap.ui.editparts;

public class SingleInputConnectionType extends SingleConnectionType
{
   private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

   /**
    * Typed as Object so one field can hold both kinds of source. Callers that read it through
    * getSourceModelType must test its type themselves.
    */
   protected Object fSourceModel = null;


   public SingleInputConnectionType(MappingType parent, AttributeType sourceAttribute)
   {
      super(parent);
      fSourceModel = sourceAttribute;
   }

   public SingleInputConnectionType(MappingType parent, DataObjectType sourceBO)
   {
      super(parent);
      fSourceModel = sourceBO;
   }

   public String getSourceBO()
   {
      // AttributeType is tested before the data-object case here and in the other getters, so an
      // object that is both is treated as an attribute.
      if (fSourceModel instanceof AttributeType)
      {
         return ((AttributeType) fSourceModel).getBOName();
      }
      else if (fSourceModel instanceof DataObjectType)
      {
         return ((DataObjectType) fSourceModel).getReferenceObjectName();
      }

      return null;
   }


   public Object getSourceXSDModel()
   {
      if (fSourceModel instanceof AttributeType)
      {
         return ((AttributeType) fSourceModel).getAttributeModel();
      }
      else if (fSourceModel instanceof DataObjectType)
      {
         return ((DataObjectType) fSourceModel).getComplexTypeDefinition();
      }

      return null;
   }

   public Object getSourceModelType()
   {
      return fSourceModel;
   }

   public void setSourceModel(AttributeType source)
   {
      fSourceModel = source;
   }

   public void setSourceModel(DataObjectType source)
   {
      fSourceModel = source;
   }

   /**
    * This getter tests for WrappedBOType instead of DataObjectType. A data object that is not a
    * WrappedBOType therefore gives null here, even though getSourceBO and getSourceXSDModel handle
    * it.
    */
   public String getSourcePath()
   {
      if (fSourceModel instanceof AttributeType)
      {
         return ((AttributeType) fSourceModel).getAttrPath();
      }
      else if (fSourceModel instanceof WrappedBOType)
      {
         return ((WrappedBOType) fSourceModel).getWrappedBOName();
      }

      return null;
   }
}
