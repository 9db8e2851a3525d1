package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.models.Property;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.ModelUtils;
import com.ibm.ws.bo.BusinessGraph;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.sdo.EChangeSummary;

/**
 *         This class is used to take the properties on the ValueElements and
 *         use them to populate the ChangeSummary of a BG
 */
public class Property2ChangeSummaryManipulator
{
  public static final String copyright = "Licensed Material - Property of IBM " //$NON-NLS-1$
  + " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." //$NON-NLS-1$
  + " Note to U.S. Government Users Restricted Rights -" //$NON-NLS-1$
  + " Use, duplication or disclosure " //$NON-NLS-1$
  + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

  private ValueElement rootBGElement;

  private BusinessGraph rootBG;

  private EChangeSummary changeDescription;

  public Property2ChangeSummaryManipulator(ValueElement rootBGElement, BusinessGraph rootBG)
  {
    this.rootBGElement = rootBGElement;
    this.rootBG = rootBG;
  }

  public void populateChangeSummary2BG()
  {
    // Passing true creates the change summary if it is missing, so later calls do not meet a null.
    changeDescription = rootBG.getChangeSummary(true);

    // With no ChangeSummary property, or one set to disable, the graph is left untouched and
    // logging never begins.
    Property property = ModelUtils.getProperty(rootBGElement, "ChangeSummary"); //$NON-NLS-1$

    if (property == null)
    {
      return;
    }
    else if ("disable".equals(property.getStringValue())) //$NON-NLS-1$
    {
      return;
    }

    ValueElement child = rootBGElement;
    DataObject dataObject = null;

    if (rootBGElement instanceof ValueStructure)
    {
      // Index 1 is taken as the business object inside the graph; the element list must hold at
      // least two entries or this throws.
      child = (ValueElement) ((ValueStructure) rootBGElement).getElements().get(1);

      dataObject = rootBG;

      // begin logging on DataObject
      changeDescription.beginLogging();

      // walk down elements recursively till get to first Value Element

      createChanges(child, dataObject);

    }

    // BeginLogging set to disable means logging was off when captured, so it is ended after replay
    // to restore that state.
    Property logging = ModelUtils.getProperty(rootBGElement, "BeginLogging"); //$NON-NLS-1$
    if (logging != null)
    {
      if ("disable".equals(logging.getStringValue())) //$NON-NLS-1$
      {
        // end logging on DataObject
        changeDescription.endLogging();
      }
    }

  }

  /**
   *          This is for elements that are top level or in structure
   */
  protected void createChanges(ValueElement vElement, DataObject dataObject)
  {
    ValueSequence vSequence = null;

    Property dataProp = ModelUtils.getProperty(vElement, "ChangeSummary"); //$NON-NLS-1$

    if (vElement instanceof ValueField)
    {
      // must have been changed to set it
      if (dataProp != null && !"".equals(dataProp.getStringValue())) //$NON-NLS-1$
      {
        if (vElement.isUnset())
        {
          // remove dataobject

          SDOValueElementRuntimeManipulator.unset(dataObject, vElement.getName());
        }
        else
        {
          // this should be only way value can be set
          SDOValueElementRuntimeManipulator.set(dataObject, ((ValueField) vElement).getName(), dataProp.getObjectValue(), false);
        }
      }

    }
    else if (vElement instanceof ValueStructure)
    {

      ValueStructure parent = (ValueStructure) vElement;

      // changes nested in structure
      if (dataProp == null)
      {

        Iterator iter = parent.getElements().iterator();

        // walk down elements recursively till get to first Value Element
        // don't need to worry about property since it has already been
        // handled

        dataObject = dataObject.getDataObject(parent.getName());

        while (iter.hasNext())
        {
          ValueElement child = (ValueElement) iter.next();
          // Unmarked structures descend only into structures and sequences; their plain fields
          // cannot carry changes without a marker.
          if (child instanceof ValueSequence || child instanceof ValueStructure)
          {
            createChanges(child, dataObject);
          }
        }

      }
      else
      {
        // changes that aren't nested in structure
        // set this as well - in replace you just
        // need to set the object
        if ("delete".equals(dataProp.getStringValue())) //$NON-NLS-1$
        {
          // remove dataobject
          dataObject.unset(parent.getName());

        }
        else if ("create".equals(dataProp.getStringValue())) //$NON-NLS-1$
        {
          // set the created dataobject
          SDOValueElementRuntimeManipulator.set(dataObject, parent.getName(), dataProp.getObjectValue(), parent.isSoapEncArray());
        }
        else if ("update".equals(dataProp.getStringValue())) //$NON-NLS-1$
        {
          Iterator iter = parent.getElements().iterator();

          // walk down elements recursively till get to first Value
          // Element

          dataObject = dataObject.getDataObject(parent.getName());

          while (iter.hasNext())
          {
            ValueElement child = (ValueElement) iter.next();

            createChanges(child, dataObject);

          }
        }
      }
    }
    else if (vElement instanceof ValueSequence)
    {
      vSequence = (ValueSequence) vElement;

      // Position tracking: a create grows the live list, so the next index moves on; a delete
      // shrinks it, so the index stays; no change in size steps past an unchanged entry.
      int oldSize = getSize(vSequence, dataObject);

      int deletedPosition = 0;
      int createdPosition = 0;

      for (int i = 0; i < vSequence.getSize(); i++)
      {
        ValueElement child = vSequence.getElementAt(i);

        // The live position is the sum of the counters, not i, because deleted entries sit in the
        // value model but not yet in the data.
        createChanges(child, vSequence, dataObject, deletedPosition + createdPosition);

        int newSize = getSize(vSequence, dataObject);

        if (newSize > oldSize)
          createdPosition++;
        else if (newSize == oldSize)
          deletedPosition++;

        oldSize = newSize;

      }
    }
  }

  /**
   *          This is for elements that are in a sequence
   */
  protected void createChanges(ValueElement vElement, ValueSequence seqParent, DataObject dataObject, int position)
  {

    Property dataProp = ModelUtils.getProperty(vElement, "ChangeSummary"); //$NON-NLS-1$

    if (vElement instanceof ValueField)
    {
      // must have been changed to set it

      if (dataProp == null)
      {

      }
      else if (vElement.isUnset())
      {
        removeDataObjectInSequence(seqParent, dataObject, position);
      }
      else
      {
        // A marked field is inserted into the sequence at the tracked position using its stored
        // object value.
        this.addDataObjectToSequence(dataProp.getObjectValue(), seqParent, dataObject, position);
      }

    }
    else if (vElement instanceof ValueStructure)
    {

      ValueStructure parent = (ValueStructure) vElement;

      // changes nested in structure
      if (dataProp == null)
      {
        List list = parent.getElements();

        // walk down nested sequences and structures only

        DataObject child = this.getDataObjectInSequence(parent, seqParent, dataObject, position);

        for (int i = 0; i < list.size(); i++)
        {
          ValueElement ve = (ValueElement) list.get(i);

          if (ve instanceof ValueSequence || ve instanceof ValueStructure)
          {
            createChanges(ve, child);
          }
        }
      }
      else
      {
        // changes that aren't nested in structure
        // set this as well - in replace you just
        // need to set the object
        if ("create".equals(dataProp.getStringValue())) //$NON-NLS-1$
        {
          addDataObjectToSequence(dataProp.getObjectValue(), seqParent, dataObject, position);
        }
        else if ("delete".equals(dataProp.getStringValue())) //$NON-NLS-1$
        {
          removeDataObjectInSequence(seqParent, dataObject, position);
        }
        else if ("update".equals(dataProp.getStringValue())) //$NON-NLS-1$
        {
          List list = parent.getElements();

          // walk down elements recursively till get to first Value
          // Element

          DataObject child = this.getDataObjectInSequence(parent, seqParent, dataObject, position);

          for (int i = 0; i < list.size(); i++)
          {
            ValueElement ve = (ValueElement) list.get(i);

            createChanges(ve, child);

          }
        }
      }
    }
  }

  protected void addDataObjectToSequence(Object object, ValueSequence vSequence, DataObject dataObject, int i)
  {

    // A missing abstract type is treated like java.util.List; any other type is taken as an SDO
    // Sequence.
    if (vSequence.getAbstractType() == null || vSequence.getAbstractType().equals("java.util.List")) //$NON-NLS-1$
    {
      List list = (List) dataObject.get(vSequence.getName());

      list.add(i, object);

    }
    else
    {
      Sequence seq = (Sequence) dataObject.get(vSequence.getName());

      seq.add(i, object);
    }
  }

  protected DataObject getDataObjectInSequence(ValueElement ve, ValueSequence vSequence, DataObject dataObject, int i)
  {
    // The child list is looked up by the element's own name, not the sequence name, and entry i
    // must hold a DataObject.
    Object generic = dataObject.get(ve.getName());

    if (generic instanceof List)
    {
      List list = (List) generic;

      return (DataObject) list.get(i);
    }
    else
    {
      Sequence seq = (Sequence) generic;

      return (DataObject) seq.getValue(i);
    }
  }

  protected void removeDataObjectInSequence(ValueSequence vSequence, DataObject dataObject, int i)
  {

    if (vSequence.getAbstractType() == null || vSequence.getAbstractType().equals("java.util.List")) //$NON-NLS-1$
    {
      List list = (List) dataObject.get(vSequence.getName());

      list.remove(i);
    }
    else
    {
      Sequence seq = (Sequence) dataObject.get(vSequence.getName());

      seq.remove(i);
    }
  }

  protected int getSize(ValueSequence vSequence, DataObject dataObject)
  {
    if (vSequence.getAbstractType() == null || vSequence.getAbstractType().equals("java.util.List")) //$NON-NLS-1$
    {
      List list = (List) dataObject.get(vSequence.getName());

      return list.size();
    }
    else
    {
      Sequence seq = (Sequence) dataObject.get(vSequence.getName());

      return seq.size();
    }
  }

  /**
   * @param element
   *          Checks the property on the ValueElement to see if the
   *          ChangeSummary is enabled
   */
  public static boolean isChangeSummaryEnabled(ValueElement element)
  {

    Property property = ModelUtils.getProperty(element, "ChangeSummary"); //$NON-NLS-1$

    if (property == null)
    {
      return false;
    }
    else if ("enable".equals(property.getStringValue())) //$NON-NLS-1$
    {
      return true;
    }

    return false;

  }

  /**
   * Maps the value a setter is about to store: "create" defers it onto the property and returns
   * null; "update", "delete" and no marker pass the object through.
   */
  public static Object getChangeSummarySetValue(Object object, ValueElement ve)
  {

    Property property = ModelUtils.getProperty(ve, "ChangeSummary"); //$NON-NLS-1$

    // if isChangeSummaryEnabled on an element
    // returns the object the current setter wants to set
    if (property == null || property.getStringValue() == null)
    {
      return object;

    }
    else if ("update".equals(property.getStringValue())) //$NON-NLS-1$
    {
      // no change is done
      return object;

    }
    else if ("create".equals(property.getStringValue())) //$NON-NLS-1$
    {
      // store the new object on the property so it can be
      // set later
      property.setObjectValue(object);
      // Returning null keeps the created object out for now; it is added later from the property's
      // object value.
      return null;
    }
    else if ("delete".equals(property.getStringValue())) //$NON-NLS-1$
    {
      // doesn't do anything
      return object;

    }
    else if (ve instanceof ValueField && !"".equals(property.getStringValue())) //$NON-NLS-1$
    {
      // Any other non-empty marker on a field holds the old value as text; the real object is
      // stored on the property and a primitive built from that text is returned to be set.
      property.setObjectValue(object);
      // need to return correct object which is primitive type
      // of correct class
      Object primitive = SDOValueElementRuntimeManipulator.createPrimitiveObject(((ValueField) ve).getType(), property.getStringValue());

      // return the real object created
      return primitive;
    }

    return object;
  }
}
