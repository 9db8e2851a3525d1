/*
 * Represents a temporary variable of a business object map, or an attribute path inside one, as an
 * AttributeType node holding the TempVariableReference and its XSD type and feature. Type
 * questions are answered by checking which kind of temp variable the reference holds: business
 * object, Java class or simple type. The static helpers build keys and display names, and treat a
 * null attribute path as the variable itself.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * This class contains the logical model of an variable attribute.
 */
public class VariableType extends AttributeType
{
   public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
   
   protected TempVariableReference fVarModel = null;
   protected XSDTypeDefinition fXSDType = null;
   protected XSDFeature fXSDFeature = null;


   public VariableType(TempVariableReference var, String displayName, XSDTypeDefinition xsdType)
   {
      // The variable name from MappingUtils is the attribute name, displayName fills both
      // remaining arguments, and the first argument is null.
      super(null, MappingUtils.getTempVariableName(var), displayName, displayName);
      fVarModel = var;
      fXSDType = xsdType;
   }


   public TempVariableReference getVariableModel()
   {
      return fVarModel;
   }


   /**
    * Joins the variable name and the attribute path with a slash. A variable tmp with path a/b
    * gives tmp/a/b, and with no path gives just tmp.
    */
   public static String getVariableTypeKey(VariableType type)
   {
      String key;
      String rootName = MappingUtils.getTempVariableName(type.getVariableModel());
      if (type.getAttrPath() == null)
      {
         key = rootName; // Use variable name for partial key
      }
      else
      {
         key = rootName + "/" + type.getAttrPath(); //$NON-NLS-1$
      }

      return key;
   }


   /**
    * Returns the name unchanged, so it matches the path-less key that the other overload builds
    * for the same variable name.
    */
   public static String getVariableTypeKey(String name)
   {
      String key;

      key = name;

      return key;
   }


   public XSDFeature getXSDFeature()
   {
      return fXSDFeature;
   }


   public void setXSDFeature(XSDFeature feature)
   {
      fXSDFeature = feature;
   }


   public XSDTypeDefinition getXSDTypeDef()
   {
      return fXSDType;
   }


   public void setXSDTypeDef(XSDTypeDefinition type)
   {
      fXSDType = type;
   }


   protected boolean getIsBGAttribute()
   {
      return false;
   }
   
   
   public static String getDisplayName(VariableType xsdFeatureType)
   {
      if (xsdFeatureType.getAttrPath() == null)
      {
         return MappingUtils.getTempVariableName(xsdFeatureType.getVariableModel());
      } 
      
      return MappingUtils.getAttributeDisplayName(xsdFeatureType);
   }
   

   /**
    * Chooses the text by which temp variable kind is set, tested in the order business object,
    * Java class, simple type. When none is set, the result is an empty string.
    */
   public static String getDisplayTypeName(VariableType attrType)
   {
      String result = ""; //$NON-NLS-1$
      TempVariableReference varRef = attrType.getVariableModel();
      
      if (varRef.getBoTypeTempVar() != null)
      {
         if (attrType.getAttrPath() != null)
         {
            result = XSDUtils.getDisplayNameFromXSDType(attrType.getXSDTypeDef());
            
            if (result == null) 
               result = ""; //$NON-NLS-1$
            
            XSDFeature feature = attrType.getXSDFeature();
            if (feature != null)
            {
               // With maxOccurs 3 or -1, a type shown as Item becomes "Item [ ]". A maxOccurs of
               // 1, or a missing feature, adds nothing.
               int maxOccurs = XSDUtils.getMaxOccurs(feature);
               if (maxOccurs == -1 || maxOccurs > 1)
                  result = result + " [ ]"; //$NON-NLS-1$
            } 
            
         } else
         {
            Object ref = varRef.getBoTypeTempVar().getBusinessObjectRef();
            
            // Returns early so the QName lookup below only ever receives a non-null reference.
            if (null == ref)
               return ""; //$NON-NLS-1$

            result = XMLTypeUtil.getQNameLocalPart(ref);
         }
      } else if (varRef.getJavaClassTempVar() != null)
      {
         result = varRef.getJavaClassTempVar().getType();
      } else if (varRef.getSimpleTypeTempVar() != null)
      {
         result = varRef.getSimpleTypeTempVar().getType().getName();
      }
      
      return result;
   }
   

   public boolean isJavaType()
   {
      boolean result = false;
      
      if (this.getVariableModel().getJavaClassTempVar() != null)
      {
         result = true;
      }
      
      return result;
   }
   

   public boolean isBOType()
   {
      boolean result = false;
      
      if (this.getVariableModel().getBoTypeTempVar() != null)
      {
         result = true;
      }
      
      return result;
   }
   

   public boolean isSimpleType()
   {
      boolean result = false;
      
      // Also true for an attribute of a business-object variable whose XSD type is a simple type
      // definition, even when there is no simple-type temp variable.
      if (this.getVariableModel().getSimpleTypeTempVar() != null 
            || this.getXSDTypeDef() instanceof XSDSimpleTypeDefinition)
      {
         result = true;
      }
      
      return result;
   }
   
   
   public JavaPrimitiveType getSimpleType()
   {
      JavaPrimitiveType result = null;
      
      // Only a simple-type temp variable yields a JavaPrimitiveType. A node that is simple only
      // through its XSD type returns null.
      if (this.isSimpleType())
      {
         if (this.getVariableModel().getSimpleTypeTempVar() != null) 
         {
            result = this.getVariableModel().getSimpleTypeTempVar().getType();
         }
      }
      
      return result;
   }   


   /**
    * Returns true whatever editor is passed.
    */
   public boolean isTarget(BOMapEditor editor)
   {
      return true;
   }


   public String getFullAttrPath()
   {
      // With no attribute path, the node stands for the variable itself and its BO name is
      // returned; otherwise the superclass builds the path.
      if (getAttrPath() == null)
      {
         return getBOName();
      }

      return super.getFullAttrPath();
   }
}
