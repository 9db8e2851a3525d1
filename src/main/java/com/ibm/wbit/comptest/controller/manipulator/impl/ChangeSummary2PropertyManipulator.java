package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.GeneralUtils;
import com.ibm.wbit.comptest.common.utils.ModelUtils;
import com.ibm.ws.bo.BusinessGraph;
import com.ibm.wsspi.core.extension.model.ChangeSummary$Setting;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EChangeSummary;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

/**
 *         This code is used to handle the population of the properties on a
 *         ValueElement based on the ChangeSummary in a BusinessGraph
 */
public class ChangeSummary2PropertyManipulator
{
  public static final String copyright = "Licensed Material - Property of IBM " //$NON-NLS-1$
  + " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." //$NON-NLS-1$
  + " Note to U.S. Government Users Restricted Rights -" //$NON-NLS-1$
  + " Use, duplication or disclosure " //$NON-NLS-1$
  + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

  private ValueElement rootElementBG;

  private BusinessGraph rootBG;

  private EChangeSummary changedescription;

  private HashMap value2sdo; // maps the SDO objects to their ValueElement
                             // counterparts so you can find child elements easier

  public ChangeSummary2PropertyManipulator(ValueElement rootElementBG, BusinessGraph rootBG, HashMap value2sdo)
  {
    this.rootElementBG = rootElementBG;
    this.rootBG = rootBG;
    this.value2sdo = value2sdo;
  }

  public void createPropertiesForValueElements()
  {
    // Passing false means no change summary is created here; a graph without one gets no
    // properties at all, not even BeginLogging.
    changedescription = rootBG.getChangeSummary(false);

    if (changedescription == null)
      return;

    // Summarize is called only while logging, so the changed-object list reflects the latest edits
    // before it is read.
    if (changedescription.isLogging())
    {
      // summarize so the list of data objects that've changed is
      // up to date
      changedescription.summarize();
    }

    // goes through the changed objects adding properties to the
    // ValueElements kept in the value2sdo HashMap
    this.handleChanges(changedescription.getChangedDataObjects());

    // BeginLogging records whether logging was still on, so the reverse manipulator can decide
    // whether to end logging after replaying the changes.
    String value = "enable"; //$NON-NLS-1$
    if (!changedescription.isLogging())
      value = "disable"; //$NON-NLS-1$
    ModelUtils.setProperty(rootElementBG, "BeginLogging", value); //$NON-NLS-1$

  }

  protected void handleChanges(List list)
  {
    List oldValues = null;

    for (int i = 0; i < list.size(); i++)
    {
      // get the dataobject for Changed Object
      DataObject dataObj = (DataObject) list.get(i);

      // get the original Container
      DataObject oldContainer = changedescription.getOldContainer(dataObj);

      // get the new container
      EObject newContainer = ((EObject) dataObj).eContainer();

      // Same container means the object was modified in place; a null old container means it was
      // added; a new container equal to the change summary means it was removed.
      if (newContainer == oldContainer)
      {
        // handle if an object's value changed
        ValueStructure vs = (ValueStructure) value2sdo.get(dataObj);

        // Objects without a ValueStructure in value2sdo are skipped, so changes to unmapped
        // objects are silently ignored.
        if (vs == null)
          continue;

        // need to add property for complexType
        createProperties(vs, "update"); //$NON-NLS-1$

        // Each setting pairs a property with its value before logging began, one setting per
        // changed property.
        oldValues = changedescription.getOldValues(dataObj);

        for (int k = 0; k < oldValues.size(); k++)
        {
          ChangeSummary$Setting setting = (ChangeSummary$Setting) oldValues.get(k);

          Property property = setting.getProperty();
          Object oldValue = setting.getValue();

          ValueElement ve = findElement(vs, property.getName());

          // handle simpleType change
          if (ve instanceof ValueField)
          {
            // A simple field gets its old value as the ChangeSummary property text, not a
            // create/update/delete marker.
            createProperties((ValueField) ve, this.getString(oldValue));
          }
          else if (changedescription.isLogging())
          {
            // need to handle the rehooking of nodes
            // need to put new Type objects under
            // ChangeSummary for old
            // ones

            if (oldValue instanceof DataObject)
            {
              // if a subobject has changed, must have been previously
              // unset

              DataObject newChild = (DataObject) dataObj.get(property);

              // A null current child with an old DataObject value means the child was unset; the
              // old object is rebuilt and marked delete in its place.
              if (newChild == null)
              {
                ValueElement child = SDOValueElementUtils.createValueStructureFor((DataObject) oldValue, null);

                createProperties(child, "delete"); //$NON-NLS-1$

                child.setName(property.getName());
                // first remove false version of child that was
                // put in VE structure
                ValueElement remove = findElement(vs, child.getName());
                // The placeholder for this property is replaced at the same index so element order
                // is kept; if no placeholder was found, indexOf gives -1 and remove throws.
                int index = vs.getElements().indexOf(remove);

                vs.getElements().remove(index);

                // add on true child object to structure
                if (index >= vs.getElements().size())
                  vs.getElements().add(child);
                else
                  vs.getElements().add(index, child);

              }
            }
            else if (oldValue instanceof List)
            {
              handleListChanges(dataObj, (ValueSequence) ve, (List) oldValue, dataObj.getList(property.getName()));
            }
          }

        }

      }
      else if (oldContainer == null)
      {
        // Add a new object to a changed object

        ValueElement parent = (ValueElement) value2sdo.get(newContainer);

        // A new object whose container has no ValueElement is skipped.
        if (parent == null)
          continue;

        // Add a property to mark this as added.
        ValueElement newObject = (ValueElement) value2sdo.get(dataObj);

        // This assumes the added object itself is in value2sdo; if it is not, null is passed on as
        // the element.
        createProperties(newObject, "create"); //$NON-NLS-1$

      }
      else if (newContainer == changedescription)
      {

        // Changed object has been removed from an existing object
        ValueStructure vs = (ValueStructure) value2sdo.get(oldContainer);

        if (vs == null)
          continue;

        // A removed object is no longer in the graph, so its ValueElement is rebuilt from the
        // detached DataObject instead of being looked up.
        ValueElement oldObject = SDOValueElementUtils.createValueStructureFor(dataObj, null);

        createProperties(oldObject, "delete"); //$NON-NLS-1$

        // delete object from vs

        // check if object might have been
        // unsettable
        Property property = this.getPropertyForDeletedChild(oldContainer, dataObj);

        if (property != null)
        {
          oldObject.setName(property.getName());
          // first remove false version of child that was put
          // in VE structure
          ValueElement remove = findElement(vs, oldObject.getName());
          int index = vs.getElements().indexOf(remove);

          vs.getElements().remove(index);

          // add on true child object to structure
          if (index >= vs.getElements().size())
            vs.getElements().add(oldObject);
          else
            vs.getElements().add(index, oldObject);

        }
        else
        {

          // has to be an element in a sequence or an array
          // not sure if array would be marked as a
          // sequence...
          // (List, Sequence in Notification data)

          PropertyContainer pc = findPosition(oldContainer, dataObj);

          // A child not found in any old list or sequence has no position to restore, so it is
          // skipped.
          if (pc == null)
            continue;

          oldObject.setName(pc.name);

          ValueSequence vseq = findContainingSequence(vs, pc.name);

          // A recorded position past the current end appends the old object; otherwise it is
          // reinserted at its old index.
          if (pc == null || vseq.getElements().size() <= pc.position)
            vseq.getElements().add(oldObject);
          else
            vseq.addElementAt(pc.position, oldObject);

        }

      }

    }

  }

  protected void createProperties(ValueElement el, String prop)
  {
    // Every marker is stored under the same ChangeSummary key, so a later call on the same element
    // replaces an earlier marker.
    ModelUtils.setProperty(el, "ChangeSummary", prop); //$NON-NLS-1$
  }

  /**
   * Only ValueSequence children are matched, so a structure or field with the same name is passed
   * over; returns null if none match.
   */
  protected ValueSequence findContainingSequence(ValueStructure vs, String name)
  {
    List list = vs.getElements();

    for (int i = 0; i < list.size(); i++)
    {
      Object o = list.get(i);

      if (o instanceof ValueSequence)
      {
        ValueSequence vseq = (ValueSequence) o;

        if (name.equals(vseq.getName()))
          return vseq;
      }
    }

    return null;
  }

  /**
   * Finds the property name and index the child had in a multi-valued property before the change,
   * or null if it is found in none.
   */
  protected PropertyContainer findPosition(DataObject parent, DataObject child)
  {

    List oldValues = changedescription.getOldValues(parent);

    if (oldValues == null)
      return null;

    for (int i = 0; i < oldValues.size(); i++)
    {
      ChangeSummary$Setting setting = (ChangeSummary$Setting) oldValues.get(i);

      Object obj = setting.getValue();

      if (obj instanceof List)
      {
        List list = (List) obj;

        if (list.contains(child))
        {
          PropertyContainer pc = new PropertyContainer();
          pc.position = list.indexOf(child);
          pc.name = setting.getProperty().getName();

          return pc;
        }

      }
      else if (obj instanceof Sequence)
      {
        Sequence seq = (Sequence) obj;

        for (int j = 0; j < seq.size(); j++)
        {
          // Sequence entries are compared by identity, while list membership above uses contains
          // and so equals.
          if (seq.getValue(j) == child)
          {
            PropertyContainer pc = new PropertyContainer();
            pc.position = j;
            pc.name = setting.getProperty().getName();

            return pc;
          }
        }
      }
    }

    return null;
  }

  private ValueElement findElement(ValueStructure vs, String name)
  {

    for (int i = 0; i < vs.getElements().size(); i++)
    {
      ValueElement child = (ValueElement) vs.getElements().get(i);

      if (name.equals(child.getName()))
        return child;
    }

    return null;
  }

  private class PropertyContainer
  {
    int position;

    String name;
  }

  /**
   * Removed entries are reinserted at their old index i, walking forward; each earlier insertion
   * shifts later positions, matching the old order. Added entries are only marked, since they are
   * already present.
   */
  private void handleListChanges(DataObject parent, ValueSequence vseq, List oldList, List newList)
  {
    for (int i = 0; i < oldList.size(); i++)
    {
      Object obj = oldList.get(i);

      if (!newList.contains(obj))
      {
        if (obj instanceof DataObject)
        {
          DataObject dataObject = (DataObject) obj;

          ValueElement object = SDOValueElementUtils.createValueStructureFor(dataObject, null);

          createProperties(object, "delete"); //$NON-NLS-1$

          // add old object where child
          // stops being component

          vseq.addElementAt(i, object);

        }
      }
    }

    // check for added objects
    for (int i = 0; i < newList.size(); i++)
    {
      Object obj = newList.get(i);

      if (!oldList.contains(obj))
      {
        if (obj instanceof DataObject)
        {
          DataObject dataObject = (DataObject) obj;
          // add new object to changed object
          // structure

          ValueElement object = (ValueStructure) value2sdo.get(dataObject);

          createProperties(object, "create"); //$NON-NLS-1$

        }

      }
    }
  }

  private int getPosition(EObject parent, String name)
  {

    // Returns the feature ID, or -1 when the class has no feature of that name.
    EStructuralFeature feature = parent.eClass().getEStructuralFeature(name);

    if (feature != null)
      return feature.getFeatureID();
    else
      return -1;
  }

  /**
   * Matches by identity against single-valued old settings; a list value never equals the child,
   * so contained-in-list children give null.
   */
  private Property getPropertyForDeletedChild(DataObject parent, DataObject child)
  {

    List oldValues = changedescription.getOldValues(parent);

    for (int i = 0; i < oldValues.size(); i++)
    {
      ChangeSummary$Setting setting = (ChangeSummary$Setting) oldValues.get(i);

      if (setting.getValue() == child)
        return setting.getProperty();
    }

    return null;
  }

  private String getString(Object object)
  {
    if (object != null)
    {

      if (object instanceof EEnumLiteral)
      {
        return ((EEnumLiteral) object).getName();
      }
      else if (object instanceof SimpleAnyType)
      {
        Object obj = ((SimpleAnyType) object).getValue();
        // A SimpleAnyType holding a null value fails here.
        return obj.toString();
      }
      else if (object instanceof Date)
      {

        // Dates are written in this fixed pattern in GMT, so the text does not depend on the local
        // zone; e.g. midnight UTC on 2 Jan 2000 gives "2000-01-02T00:00:00".
        SimpleDateFormat SDFixedLocaleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"); //$NON-NLS-1$
        SDFixedLocaleDate.setLenient(true);
        SDFixedLocaleDate.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$

        String format = SDFixedLocaleDate.format((Date) object);
        return format;
      }
    }
    else
    {
      return null;
    }

    // Everything other than enums, SimpleAnyType and Date falls through to toString and is then
    // cleaned for XML.
    String toString = object.toString();

    return GeneralUtils.cleanStringForXML(toString);

  }

}
