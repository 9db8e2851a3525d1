/*
 * Turns an event definition into a test value tree: one structure named after the event, holding a
 * properties structure and an extended-data structure. Properties and extended data are gathered
 * up the parent chain through CbeReadModel, with the event's own entries first and parent entries
 * added only when no entry of that name is present. Each extended-data element becomes a nested
 * structure when it has no value type, a sequence when its type name ends in Array, and a field
 * otherwise. Default values seed field values and enumerations. Only request elements are
 * produced.
 */
package com.ibm.wbit.comptest.core.manipulator;

import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.ExtendedDataElementType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.PropertyType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.TypeType;
import com.ibm.wbit.comptest.common.framework.IValueElementWorkbenchManipulator;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueEnum;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.ModelUtils;
import com.ibm.wbit.comptest.common.utils.ValueUtils;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.cbe.CbeReadModel;

import java.util.List;

import org.eclipse.emf.common.util.BasicEList;

public class CbeValueElementManipulator implements IValueElementWorkbenchManipulator {

  public static final String copyright =
    "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() +
    "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
  
  /**
   * Returns a list holding one structure for an event definition, or an empty list for any other
   * object.
   */
  public List createValueElement(Object workbenchObject, int flags) {
    List valueElementList = new BasicEList();
    if (!(workbenchObject instanceof EventDefinitionType)) return valueElementList;
    EventDefinitionType eventDefinitionType = (EventDefinitionType) workbenchObject;
    
    
    ValueStructure  valueStructure = ValueUtils.createValueStructure();
    valueStructure.setName(eventDefinitionType.getName());
    valueStructure.setType("event.definition");
    valueStructure.setFactoryId(getFactoryId());
    valueStructure.setTypeDisplayText(CorePlugin.getResource("%event.definition"));
    
    // Properties are added before extended data, so the event structure's children are in that
    // order.
    valueStructure.addNamedElement(createProperties(getAllHierarchicalProperties(eventDefinitionType)));
    valueStructure.addNamedElement(createExtendedData(getAllHierachicalExtendedData(eventDefinitionType)));
    valueElementList.add(valueStructure);
    return valueElementList;
  }
  
  /**
   * Wraps the merged extended-data elements in one structure. Elements of the no-value type become
   * nested structures, and all others become sequences or fields.
   */
  private ValueStructure createExtendedData(List elementList) {
    ValueStructure valueStructure = ValueUtils.createValueStructure();
    valueStructure.setName(CorePlugin.getResource("%extended.data"));
    valueStructure.setType("extended.data");
    valueStructure.setTypeDisplayText(CorePlugin.getResource("%extended.data"));
    valueStructure.setFactoryId(getFactoryId());
    
    for (int i = 0; i < elementList.size(); i++) {
      ExtendedDataElementType extendedDataElement = (ExtendedDataElementType) elementList.get(i);
    
      if (extendedDataElement.getType() == TypeType.NO_VALUE_LITERAL) {
        ValueStructure childValueStructure = createValueStructure(extendedDataElement);
        if (childValueStructure != null) {
          valueStructure.addNamedElement(childValueStructure);
        }
      }
      else {
        ValueElement valueElement = createValueSequenceOrField(extendedDataElement);
        if (valueElement != null) {
          valueStructure.addNamedElement(valueElement);
        }
      }

    }
    
    return valueStructure;
  }
  
  /**
   * Builds a structure for a container element and handles its children the same way, recursing,
   * so the nesting depth follows the definition's depth.
   */
  private ValueStructure createValueStructure(ExtendedDataElementType extendedDataElement) {
    ValueStructure valueStructure = ValueUtils.createValueStructure();
    valueStructure.setName(extendedDataElement.getName());
    valueStructure.setType(TypeType.NO_VALUE_LITERAL.getName());
    valueStructure.setFactoryId(getFactoryId());
    
    // Now process child elements
    List childElements = extendedDataElement.getExtendedDataElement();
    for (int i = 0; i < childElements.size(); i++) {

      ValueElement valueElement = null;
      ExtendedDataElementType childExtendedDataElementType = (ExtendedDataElementType) childElements.get(i);
      if (childExtendedDataElementType.getType() == TypeType.NO_VALUE_LITERAL) {
        valueElement = createValueStructure(childExtendedDataElementType);
      }
      else {
        valueElement = createValueSequenceOrField(childExtendedDataElementType);
      }
      
      if (valueElement != null) {
        valueStructure.addNamedElement(valueElement);
      }
    }
    
    return valueStructure;
  }
    
  /**
   * Tries a sequence first. For a non-array type createValueSequence returns null, and the element
   * falls back to a plain field.
   */
  private ValueElement createValueSequenceOrField(ExtendedDataElementType extendedDataElement) {

    ValueElement valueElement = createValueSequence(extendedDataElement);
    if (valueElement == null) {      
      valueElement = createValueField(extendedDataElement);
    }

    return valueElement;
  }
  
  /**
   * Strips the Array suffix to get the element type, so a type named stringArray gives string. A
   * name without the suffix gives null, and a name that is just Array gives an empty string, which
   * the caller rejects.
   */
  private String getArrayType(TypeType type) {
    if (type.getName().endsWith("Array")) {
      int ndx = type.getName().indexOf("Array");
      return type.getName().substring(0, ndx);
    }
    
    return null;
  }
  
  /**
   * Builds one child field per default value, each typed with the element type. For example,
   * stringArray with defaults x and y gives display text string[] and two string fields. An
   * element with no defaults yields an empty sequence.
   */
  private ValueSequence createValueSequence(ExtendedDataElementType extendedDataElement) {
    
    String arrayType = getArrayType(extendedDataElement.getType());
    if (arrayType == null || arrayType.equals("")) return null;
    
    // create a value sequence
    ValueSequence valueSequence = ValueUtils.createValueSequence();
    valueSequence.setType(extendedDataElement.getType().getName());
    valueSequence.setName(extendedDataElement.getName());
    valueSequence.setTypeDisplayText(arrayType + "[]");
    valueSequence.setFactoryId(getFactoryId());
    
    for (int i = 0; i < extendedDataElement.getDefaultValue().size(); i++) {
      // create ValueFields for each element in the array
      ValueField childValueField = createValueField(extendedDataElement, arrayType, (String) extendedDataElement.getDefaultValue().get(i));
      valueSequence.getElements().add(childValueField);
    }
    
    return valueSequence;
    
  }

  /**
   * Field for one array entry: it takes the array element's name, but uses the stripped element
   * type and the value passed in.
   */
  private ValueField createValueField(ExtendedDataElementType extendedDataElement, String type, String elementValue) {

    ValueField valueField = ValueUtils.createValueField();
    valueField.setType(type);
    valueField.setName(extendedDataElement.getName());
    valueField.setFactoryId(getFactoryId());
    valueField.setValue(elementValue);
        
    return valueField;
  }

  /**
   * The first default becomes the value, and all defaults become enumeration choices, so defaults
   * a and b give value a with choices a and b. With no defaults, only a boolean type gets
   * enumerations, which ValueUtils supplies.
   */
  private ValueField createValueField(ExtendedDataElementType extendedDataElement) {

    ValueField valueField = ValueUtils.createValueField();
    valueField.setType(extendedDataElement.getType().getName());
    valueField.setName(extendedDataElement.getName());
    valueField.setFactoryId(getFactoryId());
    
    if (extendedDataElement.getDefaultValue().size() > 0) {
      valueField.setValue((String) extendedDataElement.getDefaultValue().get(0));
      
      valueField.getEnumerations().addAll(createValueEnums(extendedDataElement.getDefaultValue()));
      
    } else {
      // Add enumerations if the type is a boolean
      if (extendedDataElement.getType().getName().equals("boolean")) {
        ValueUtils.addBooleanEnumerations(valueField);
      }      
    }
        
    return valueField;
  }

  /**
   * Adds one field per property, in the merged order from getAllHierarchicalProperties.
   */
  private ValueStructure createProperties(List properties) {
    ValueStructure propertiesVS = ValueUtils.createValueStructure();
    propertiesVS.setName(CorePlugin.getResource("%cbe.property"));
    propertiesVS.setType("cbe.property");
    propertiesVS.setFactoryId(getFactoryId());
    propertiesVS.setTypeDisplayText(CorePlugin.getResource("%cbe.property"));
    
    for (int i = 0; i < properties.size(); i++) {
      ValueField propertyValueField = createValueField((PropertyType) properties.get(i));
      propertiesVS.addNamedElement(propertyValueField);
    }

    return propertiesVS;
  }

  /**
   * Every property is typed as a string. Permitted values become enumerations. The property's path
   * is stored on the field under the propertyXpath key, so it travels with the value.
   */
  private ValueField createValueField(PropertyType property) {

    ValueField valueField = ValueUtils.createValueField();

    valueField.setName(property.getName());
    valueField.setType("java.lang.String");
    valueField.setTypeDisplayText(CorePlugin.getResource("%cbe.string"));
    valueField.setFactoryId(getFactoryId());
    valueField.setValue(property.getDefaultValue());

    // If there are any permitted values for this property, add them as enumerations
    List values = createValueEnums(property.getPermittedValue());
    
    if (!values.isEmpty()) {
      valueField.getEnumerations().addAll(values);
    }
    
    // Store the xpath of the property on the value field
    ModelUtils.setProperty(valueField, "propertyXpath", property.getPath());
    return valueField;
    
  }
  
  /**
   * Wraps each string in a ValueEnum, keeping the input order; an empty input gives an empty list.
   */
  private List createValueEnums(List permittedValues) {
    List enumList = new BasicEList();
    
    for (int i = 0; i < permittedValues.size(); i++) {
      String value = (String) permittedValues.get(i);
      ValueEnum valueEnum = ValueUtils.createValueEnum();
      valueEnum.setValue(value);
      enumList.add(valueEnum);
    }
        
    return enumList;
  }
  
  /**
   * Starts from the definition's own properties, then merges the parent's whole chain, collected
   * by recursion. The climb stops at a null or empty parent name, at the name event, or at a
   * parent for which getcbeModel finds no model.
   */
  private List getAllHierarchicalProperties(EventDefinitionType eventDefinitionType) {
    
    // Copied into a new list so that merging parent entries leaves the definition's own list
    // untouched.
    BasicEList propertyList = new BasicEList(eventDefinitionType.getProperty());
    
    // If this event inherits from a parent, append the parent's properties not already present
    if (eventDefinitionType.getParent() != null && 
          !eventDefinitionType.getParent().equals("") &&
          !eventDefinitionType.getParent().equals("event")) {
      
      CbeReadModel cbeModel = CbeReadModel.getcbeModel(eventDefinitionType.getParent());
      if (cbeModel != null) {
        List parentProperties = getAllHierarchicalProperties(cbeModel.getEventDefinition(eventDefinitionType.getParent()));
        if (!parentProperties.isEmpty()) {
          addUniqueProperties(propertyList, parentProperties);
        }
      }
    }
    
    return propertyList;
  }
  
  /**
   * Appends source properties whose names are not yet in the target, in source order. The target
   * grows as it goes, so a repeated name later in the source is skipped as well. Target a, b with
   * source b, c gives a, b, c.
   */
  private void addUniqueProperties(List targetList, List sourceList) {
    
    for (int i = 0; i < sourceList.size(); i ++) {
      boolean matchExists = false;
      PropertyType sourceProperty = (PropertyType) sourceList.get(i);
      
      for (int j = 0; j < targetList.size() && !matchExists; j++) {
        if (((PropertyType) targetList.get(j)).getName().equals(sourceProperty.getName())) {
          matchExists = true;
        }
      }
      
      if (!matchExists) {
        targetList.add(sourceProperty);
      }
    }

  }
  
  /**
   * Climbs the parent chain as the property version does, but for extended-data elements.
   */
  private List getAllHierachicalExtendedData(EventDefinitionType eventDefinitionType) {
    BasicEList extendedDataList = new BasicEList(eventDefinitionType.getExtendedDataElement());
    
    // If this event inherits from a parent, append the parent's extended data not already present
    if (eventDefinitionType.getParent() != null && 
          !eventDefinitionType.getParent().equals("") &&
          !eventDefinitionType.getParent().equals("event")) {
      
      CbeReadModel cbeModel = CbeReadModel.getcbeModel(eventDefinitionType.getParent());
      if (cbeModel != null) {
        List parentExtendedData = getAllHierachicalExtendedData(cbeModel.getEventDefinition(eventDefinitionType.getParent()));
        if (!parentExtendedData.isEmpty()) {
          addUniqueExtendedData(extendedDataList, parentExtendedData);
        }
      }
    }
    return extendedDataList;
  }
  
  /**
   * Merges by name only, as for properties: an inherited element is dropped whenever the child
   * already has one with the same name, even if the types differ.
   */
  private void addUniqueExtendedData(List targetList, List sourceList) {
    
    for (int i = 0; i < sourceList.size(); i ++) {
      boolean matchExists = false;
      ExtendedDataElementType sourceExtendedData = (ExtendedDataElementType) sourceList.get(i);
      
      for (int j = 0; j < targetList.size() && !matchExists; j++) {
        if (((ExtendedDataElementType) targetList.get(j)).getName().equals(sourceExtendedData.getName())) {
          matchExists = true;
        }
      }
      
      if (!matchExists) {
        targetList.add(sourceExtendedData);
      }
    }

  }

  /**
   * This tag is set on every element built here, marking them as belonging to this manipulator.
   */
  public String getFactoryId() {
    return "cbe";
  }

  /**
   * Request values are the same tree that createValueElement builds.
   */
  public List createRequestValueElement(Object workbenchObject, int flags) {
    return createValueElement(workbenchObject, flags);
  }

  /**
   * Event definitions get no response or exception value; both methods return null.
   */
  public List createResponseValueElement(Object workbenchObject, int flags) {
    return null;
  }

  public List createExceptionValueElement(Object workbenchObject) {
    return null;
  }

}
