/*
 * Represents a business object wrapped inside a BGType, pairing its XSD complex type definition
 * with the enclosing BGType and tracking the mapping connections that start or end at it.
 * Direction and reference names are taken from the enclosing BGType, so wrapperBg must be non-null
 * for those calls. The two connection lists are created on first access, can be replaced whole
 * through their setters, and the add methods keep them free of duplicates.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * This class contains the logical model of a wrapped business object.
 */
public class WrappedBOType implements DataObjectType
{
   public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
                                          + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "  //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
   
   protected XSDComplexTypeDefinition fBODefinition;
   protected BGType fParentBGType;
   protected List fSourceConnections = null;
   protected List fTargetConnections = null;


   public WrappedBOType(XSDComplexTypeDefinition def, BGType wrapperBg)
   {
      fBODefinition = def;
      fParentBGType = wrapperBg;
   }


   public boolean isTarget()
   {
      return fParentBGType.isTarget();
   }


   public XSDComplexTypeDefinition getComplexTypeDefinition()
   {
      return fBODefinition;
   }


   public void setComplexTypeDefinition(XSDComplexTypeDefinition def)
   {
      fBODefinition = def;
   }


   public BGType getWrapperBGType()
   {
      return fParentBGType;
   }


   public String getReferenceObjectName()
   {
      return fParentBGType.getReferenceObjectName();
   }

   public Object getReferenceObjectQName()
   {
     return fParentBGType.getReferenceObjectQName();
   }
   public String getWrappedBOName()
   {
      XSDComplexTypeDefinition def = getComplexTypeDefinition();

      // Without a definition, the name is an empty string, not null.
      if (def != null)
      {
         return XSDUtils.getDisplayName(def);
      } else
      {
         return ""; //$NON-NLS-1$
      }
   }


   /**
    * Keeps the caller's list itself, so later changes on either side are seen by both. Passing
    * null makes the next getter create a new empty list.
    */
   public void setSourceConnections(List connections)
   {
      fSourceConnections = connections;
   }


   public void setTargetConnections(List connections)
   {
      fTargetConnections = connections;
   }


   public List getSourceConnections()
   {
      if (fSourceConnections == null)
        fSourceConnections = new ArrayList();

      return fSourceConnections;
   }


   public List getTargetConnections()
   {
      if (fTargetConnections == null)
        fTargetConnections = new ArrayList();

      return fTargetConnections;
   }


   public boolean hasSourceConnections()
   {
      // Goes through the getter, so even this query creates the list when none exists yet.
      if (getSourceConnections().size() > 0)
         return true;

      return false;
   }


   public boolean hasTargetConnections()
   {
      if (getTargetConnections().size() > 0)
         return true;

      return false;
   }


   public void addSourceConnection(MappingType conn)
   {
      // Skips a connection already present by equals, so adding the same one twice leaves one
      // entry.
      if (!getSourceConnections().contains(conn))
         getSourceConnections().add(conn);
   }


   public void addTargetConnection(MappingType conn)
   {
      if (!getTargetConnections().contains(conn))
         getTargetConnections().add(conn);
   }


   public void removeSourceConnection(MappingType conn)
   {
      // Removing a connection that is not in the list changes nothing.
      getSourceConnections().remove(conn);
   }


   public void removeTargetConnection(MappingType conn)
   {
      getTargetConnections().remove(conn);
   }

}
