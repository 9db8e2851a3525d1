/*
 * Builds trees of test values (ValueStructure, ValueSequence, ValueField, ValueEnum) from WSDL
 * operations and the XML Schema types behind their parts. The public request, response and
 * exception methods get name/type wrappers for an operation from WSDLUtils, resolve each one to an
 * element declaration, particle or part, and pass it to the overloaded createValueElementFrom
 * methods. Those methods recurse through complex types, model groups and particles until they
 * reach simple-typed fields. Complex types are expanded with a shared list of the type URIs on the
 * current recursion path, plus a depth counter compared against the static _maxExpansionDepth,
 * which the request and response calls set before they start. Static tables supply default
 * literals for built-in simple types and XSD-to-SDO type name mappings.
 */
package com.ibm.wbit.comptest.core.manipulator;

import com.ibm.etools.wsdl.Fault;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.comptest.common.framework.IValueElementWorkbenchManipulator;
import com.ibm.wbit.comptest.common.models.Property;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueEnum;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.ModelUtils;
import com.ibm.wbit.comptest.common.utils.ValueUtils;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeGroupContent;
import org.eclipse.xsd.XSDAttributeGroupDefinition;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeContent;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDEnumerationFacet;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDModelGroupDefinition;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWildcard;

/**
 * Holds no instance state. Each interface method delegates to static helpers, so any number of
 * instances behave the same apart from the shared static depth limit.
 */
public class WSDLValueElementManipulator
  implements IValueElementWorkbenchManipulator
{
  private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
  /**
   * Maps a built-in XSD simple type name to the literal a new field starts with. It is also one of
   * the two tables getXSDPrimitiveRootType treats as a known stopping point.
   */
  public static final HashMap _primitiveDefaultValues;
  /**
   * Names of further built-in types that have no default literal. Only the keys are read, by
   * getXSDPrimitiveRootType, to stop walking up base types.
   */
  public static final HashMap _otherTypes;
  /**
   * Namespace that isSoapEncArray matches, together with QNAME_LOCAL_NAME_ARRAY, while walking
   * base types.
   */
  public static final String URI_SOAP = "http://schemas.xmlsoap.org/soap/encoding/";
  public static final String QNAME_LOCAL_NAME_ARRAY = "Array";
  /**
   * Namespace of the arrayType attribute that getSoapEncArrayType reads from each attribute's DOM
   * element.
   */
  public static final String URI_WSDL = "http://schemas.xmlsoap.org/wsdl/";
  public static final String URI_XSD = "http://www.w3.org/2001/XMLSchema";
  public static final String QNAME_LOCAL_NAME_ARRAY_TYPE = "arrayType";
  /**
   * Separators used to split an arrayType value into prefix, local name and bracket suffix.
   */
  public static final String COLON = ":";
  public static final String LEFT_SQUARE_BRACKET = "[";
  public static final String RIGHT_SQUARE_BRACKET = "]";
  public static final HashMap _primitiveSDO2XSDMappings;
  /**
   * XSD type name to SDO-style name, read by createXSDSimpleTypeValueStructure. Several XSD names
   * share one target; for example token, ID and NCName all map to String.
   */
  public static final HashMap _primitiveXSD2SDOMappings;
  /**
   * Depth limit for expanding nested complex types; a negative value means no limit, and the class
   * starts at -1. The field is static and so shared by all instances. Each
   * createRequestValueElement or createResponseValueElement call overwrites it, so the other entry
   * points use whatever value was set last.
   */
  private static int _maxExpansionDepth;

  /**
   * Accepts only an XSDTypeDefinition; any other object gives null. Expansion starts at depth 1
   * with an empty type-path list, so the top-level value is never marked unsettable.
   */
  public List createValueElement(Object value, int maxExpansionDepth)
  {
    if (value instanceof XSDTypeDefinition) {
      XSDTypeDefinition xsdType = (XSDTypeDefinition)value;
      List values;
      // A type contained directly in an element declaration is defined inline there. That element
      // is passed on so the value takes its name; otherwise the result gets the placeholder name
      // ":0".
      if ((xsdType.eContainer() instanceof XSDElementDeclaration)) {
        values = createValueElementFrom(xsdType, (XSDElementDeclaration)((EObject) xsdType).eContainer(), new Vector(), 1);
      }
      else
        values = createValueElementFrom(xsdType, null, new Vector(), 1);

      return values;
    }
    return null;
  }

  /**
   * Builds values for the parts of a message that are declared by element, in the order
   * getOrderedParts returns. Parts typed only by a type definition contribute nothing. Used by
   * createExceptionValueElement to expand a fault's message.
   */
  private static List createValueElementFor(Message msg)
  {
    Vector valueElements = new Vector();
    Iterator iter = msg.getOrderedParts(null).iterator();
    while (iter.hasNext()) {
      Part part = (Part)iter.next();

      if (part.getElementDeclaration() != null) {
        XSDElementDeclaration xsdElementDeclaration = part.getElementDeclaration();
        // Each part starts a fresh type-path list at depth 1, so parts are expanded independently
        // of one another.
        List values = createValueElementFrom(xsdElementDeclaration.getType(), xsdElementDeclaration, new Vector(), 1);
        if (values != null)
        {
          if ((values != null) && (values.size() > 0))
          {
            if ((values.get(0) instanceof ValueStructure))
            {
              valueElements.addAll(values);
            }
            else
            {
              valueElements.addAll(values);
            }
          }
        }
      }
    }

    return valueElements;
  }

  /**
   * Follows an element reference to the declaration it resolves to, so an element that refers to
   * another takes that target's type and name. It then delegates to the type-based overload.
   */
  private static List createValueElementFrom(XSDElementDeclaration xsdElementDeclaration, List typeUris, int maxExpansionDepth) {
    Vector resultVector = new Vector();

    XSDElementDeclaration resolvedDecl = xsdElementDeclaration.getResolvedElementDeclaration();
    resultVector.addAll(createValueElementFrom(resolvedDecl.getType(), resolvedDecl, typeUris, maxExpansionDepth));

    return resultVector;
  }

  /**
   * Simple types, non-complex objects and null return false. A complex type counts as complex
   * unless it is anySimpleType in the XML Schema namespace, which is handled like a simple value.
   */
  public static boolean isComplexType(XSDTypeDefinition xsdType) {
    if ((xsdType instanceof XSDSimpleTypeDefinition))
      return false;
    if ((xsdType instanceof XSDComplexTypeDefinition)) {
      if ((xsdType.getSchema().getTargetNamespace() != null) && (xsdType.getSchema().getTargetNamespace().equals("http://www.w3.org/2001/XMLSchema")) && (xsdType.getName() != null) && (xsdType.getName().equals("anySimpleType")))
      {
        return false;
      }

      return true;
    }

    return false;
  }

  /**
   * Returns a list with at most one entry. The list is empty for types named ChangeSummaryType or
   * EventSummary and for filtered declarations or types; otherwise it holds one structure,
   * sequence or field. A non-empty typeUris means the value is nested inside another complex type
   * being expanded, and such values are marked unsettable. Top-level calls pass an empty list,
   * which createValueStructureFrom leaves empty again on return.
   */
  private static List createValueElementFrom(XSDTypeDefinition xsdType, XSDElementDeclaration xsdElementDeclaration, List typeUris, int maxExpansionDepth)
  {
    Vector resultVector = new Vector();

    if ((xsdType != null) && (xsdType.getName() != null) && ((xsdType.getName().equals("ChangeSummaryType")) || (xsdType.getName().equals("EventSummary"))))
    {
      return resultVector;
    }if ((isFiltered(xsdElementDeclaration)) || (isFiltered(xsdType)))
    {
      return resultVector;
    }

    // Complex types become structures. SOAP-encoded arrays also get their type rewritten to
    // namespace#name form and are flagged, and the particle overload later replaces their content
    // using that flag.
    if (isComplexType(xsdType)) {
      ValueStructure retval = null;
      QName soapEncArray = null;

      // getSoapEncArrayType returns null when no arrayType attribute is present. The structure
      // then stays an ordinary one even though its type derives from the SOAP Array.
      if (isSoapEncArray(xsdType)) {
        soapEncArray = getSoapEncArrayType((XSDComplexTypeDefinition)xsdType);
      }
      retval = createValueStructureFrom(xsdType, xsdElementDeclaration, typeUris, maxExpansionDepth);

      if (soapEncArray != null)
      {
        retval.setType(xsdType.getTargetNamespace() + "#" + xsdType.getName());
        retval.setTypeDisplayText(xsdType.getName());
        retval.setSoapEncArray(true);
      }
      if ((typeUris != null) && (typeUris.size() > 0)) {
        retval.setUnsettable(true);
      }
      resultVector.add(retval);
    }
    else if ((xsdType != null) && (xsdType.getName() != null) && ((xsdType.getName().equals("IDREFS")) || (xsdType.getName().equals("NMTOKENS")) || (xsdType.getName().equals("ENTITIES"))))
    {
      ValueSequence valueSequence = createValueSequenceFor(xsdType, xsdElementDeclaration);
      if ((typeUris != null) && (typeUris.size() > 0)) {
        valueSequence.setUnsettable(true);
      }
      resultVector.add(valueSequence);
    }
    else {
      // All remaining types, including anonymous simple types with no name, become one ValueField.
      ValueField primitiveField = createValueFieldFrom(xsdType, xsdElementDeclaration);
      if ((typeUris != null) && (typeUris.size() > 0)) {
        primitiveField.setUnsettable(true);
      }
      resultVector.add(primitiveField);
    }

    return resultVector;
  }

  /**
   * Produces an abstract, list-valued sequence with no items. Its type is the list type's own
   * name, for example NMTOKENS, and it is named after the resolved declaration or ":0".
   */
  private static ValueSequence createValueSequenceFor(XSDTypeDefinition xsdType, XSDElementDeclaration xsdElementDeclaration)
  {
    ValueSequence valueSequence = ValueUtils.createValueSequence();

    valueSequence.setAbstractType("java.util.List");
    valueSequence.setAbstract(true);
    valueSequence.setType(xsdType.getName());

    if (xsdElementDeclaration != null)
      valueSequence.setName(xsdElementDeclaration.getResolvedElementDeclaration().getName());
    else {
      valueSequence.setName(":0");
    }
    valueSequence.setFactoryId("WSDL");

    return valueSequence;
  }

  /**
   * Picks the initial value in this order: the value carried by the element declaration, then the
   * default literal for the type or its nearest known built-in ancestor, then the empty string.
   * For example, an anonymous restriction of int with no declared value finds no entry under a
   * null name, climbs to int through getXSDPrimitiveRootType, and gets "0". Enumerated types then
   * keep that value only if it matches one of the facet literals.
   */
  private static ValueField createValueFieldFrom(XSDTypeDefinition xsdType, XSDElementDeclaration xsdElementDeclaration)
  {
    ValueField retval = ValueUtils.createValueField();
    retval.setFactoryId("WSDL");
    String value = null;

    if (xsdElementDeclaration != null) {
      retval.setName(xsdElementDeclaration.getName());

      if (xsdElementDeclaration.getValue() != null)
        retval.setValue(xsdElementDeclaration.getValue().toString());
    }
    else {
      // Without a declaration there is nothing to name the field after, so it gets the placeholder
      // ":0" and is marked null. It still receives a default value below, because getValue is
      // still null at this point.
      retval.setName(":0");
      retval.setNull(true);
    }

    if (retval.getValue() == null) {
      value = (String)_primitiveDefaultValues.get(xsdType.getName());
      if ((value == null) && (xsdType.getBaseType() != null))
        value = (String)_primitiveDefaultValues.get(getXSDPrimitiveRootType(xsdType).getName());
      if (value != null)
        retval.setValue(value);
      else {
        retval.setValue("");
      }

    }

    // An anonymous type takes its direct base type's name. A named type takes its nearest known
    // built-in ancestor as type and keeps its own name as display text. For example, a named
    // restriction ZipCode of string gets type "string" and display "ZipCode". When no known
    // ancestor is found, the type's own name is used.
    if (xsdType.getName() == null)
    {
      retval.setType(xsdType.getBaseType().getName());
    } else {
      XSDTypeDefinition root = getXSDPrimitiveRootType(xsdType);

      if (root != null) {
        retval.setType(root.getName());
        retval.setTypeDisplayText(xsdType.getName());
      }
      else {
        retval.setType(xsdType.getName());
      }
    }

    // If the type has an associated simple type, that simple type's effective enumeration facet
    // supplies the allowed literals. A non-empty set also retypes the field to that simple type's
    // base name, or to its own name when it has no base.
    if (xsdType.getSimpleType() != null) {
      List valueEnums = createValueEnumsFrom(xsdType.getSimpleType().getEffectiveEnumerationFacet());
      if ((valueEnums != null) && (valueEnums.size() > 0)) {
        retval.getEnumerations().addAll(valueEnums);
        if (xsdType.getSimpleType().getBaseType() != null)
          retval.setType(xsdType.getSimpleType().getBaseType().getName());
        else {
          retval.setType(xsdType.getSimpleType().getName());
        }

        // The default chosen above survives only if it equals one of the enumerated literals. For
        // example, an enumeration of RED and BLUE with default "" finds no match, so the field
        // becomes null with no value.
        boolean foundValue = false;
        Iterator iter = valueEnums.iterator();
        while ((iter.hasNext()) && (!foundValue)) {
          ValueEnum valueEnum = (ValueEnum)iter.next();
          if (valueEnum.getValue().equals(retval.getValue()))
            foundValue = true;
        }
        if (!foundValue) {
          retval.setNull(true);
          retval.setValue(null);
        }
      }
    }

    // Types recognized by isAnyType become abstract null fields whose abstract type and display
    // text mirror the type set above. Only non-wildcard fields go on to the boolean check.
    if (isAnyType(xsdType)) {
      retval.setAbstract(true);
      retval.setAbstractType(retval.getType());
      retval.setAbstractTypeDisplayText(retval.getTypeDisplayText());
      retval.setNull(true);
    }
    else {
      createEnumsForBoolean(retval);
    }

    return retval;
  }

  /**
   * Adds "true" and "false" as choices when the field's type is boolean in any letter case. A null
   * or empty type leaves the field unchanged.
   */
  private static void createEnumsForBoolean(ValueField valueField)
  {
    String type = valueField.getType();

    if (type == null)
      return;
    if (type.equals(""))
      return;
    if (!type.equalsIgnoreCase("boolean")) {
      return;
    }
    ValueEnum v1 = ValueUtils.createValueEnum();
    v1.setValue("true");
    valueField.getEnumerations().add(v1);
    ValueEnum v2 = ValueUtils.createValueEnum();
    v2.setValue("false");
    valueField.getEnumerations().add(v2);
  }

  /**
   * Walks up base types until it reaches a name found in _primitiveDefaultValues or _otherTypes,
   * and returns that ancestor, or the type itself if its own name is listed. It returns null when
   * the chain runs out first. Matching is by local name only, regardless of namespace. For
   * example, a type restricting token stops at token.
   */
  private static XSDTypeDefinition getXSDPrimitiveRootType(XSDTypeDefinition xsdType)
  {
    XSDTypeDefinition retval = xsdType;

    if (xsdType == null)
      return null;
    if ((!_primitiveDefaultValues.containsKey(xsdType.getName())) && (!_otherTypes.containsKey(xsdType.getName()))) {
      retval = getXSDPrimitiveRootType(xsdType.getBaseType());
    }
    return retval;
  }

  /**
   * Casts without checking, so callers must pass a complex type; createValueElementFrom checks
   * isComplexType first. The structure's children come in this order: inherited elements, this
   * type's own particle elements, then attributes. A later entry is dropped when an entry with the
   * same name and type is already present.
   */
  private static ValueStructure createValueStructureFrom(XSDTypeDefinition xsdType, XSDElementDeclaration xsdElementDeclaration, List typeUris, int maxExpansionDepth)
  {
    XSDComplexTypeDefinition complexType = (XSDComplexTypeDefinition)xsdType;
    ValueStructure retval = ValueUtils.createValueStructure();

    retval.setFactoryId("WSDL");
    // The type is the complex type's URI. Anonymous types take their display text from the
    // enclosing element's name instead.
    retval.setType(complexType.getURI());

    if (xsdElementDeclaration != null)
      retval.setName(xsdElementDeclaration.getName());
    else {
      retval.setName(":0");
    }
    if (complexType.getName() != null)
      retval.setTypeDisplayText(complexType.getName());
    else if (xsdElementDeclaration != null) {
      retval.setTypeDisplayText(xsdElementDeclaration.getName());
    }

    // Both flags are computed once and decide below whether content is expanded, whether the base
    // type is merged, and whether children are filtered.
    boolean isAnyType = isAnyType(complexType);

    boolean isBusinessGraph = BGUtils.isBusinessGraph(complexType);

    // Abstract types and wildcard-like types start as null abstract structures. Abstract ones are
    // still expanded below; wildcard-like ones are not.
    if ((isAnyType) || (complexType.isAbstract())) {
      retval.setAbstract(true);
      retval.setAbstractType(retval.getType());
      retval.setAbstractTypeDisplayText(retval.getTypeDisplayText());
      retval.setNull(true);
    }

    if (!isAnyType)
    {
      List thisClassElements = new Vector();
      List superClassElements = new Vector();
      List attributeValueElements = new Vector();

      // expand only types not already being expanded and within the depth limit
      if ((typeUris.contains(xsdType.getURI()) == false) && ((maxExpansionDepth <= _maxExpansionDepth) || (_maxExpansionDepth < 0)))
      {
        // typeUris works as a recursion stack. The URI is pushed before the content and base type
        // are expanded and removed afterwards, so a type that refers to itself, directly or
        // through nested elements, is expanded once and its recursive occurrence is left unset.
        // Depth example with _maxExpansionDepth 2: the top structure at depth 1 expands its
        // particle at depth 2. Structures found there are still expanded, while those one level
        // further, at depth 3, are created without content.
        typeUris.add(complexType.getURI());

        if ((complexType.getContent() instanceof XSDParticle)) {
          XSDParticle xsdParticle = (XSDParticle)complexType.getContent();
          // Child particles are expanded one level deeper than this structure.
          thisClassElements = createValueElementFrom(xsdParticle, typeUris, maxExpansionDepth + 1);

          // When the content reduces to one sequence that has no name, the sequence takes the
          // enclosing element's name.
          if ((thisClassElements.size() == 1) && ((thisClassElements.get(0) instanceof ValueSequence)))
          {
            ValueSequence valueSequence = (ValueSequence)thisClassElements.get(0);
            if ((valueSequence.getName() == null) && (xsdElementDeclaration != null)) {
              valueSequence.setName(xsdElementDeclaration.getName());
            }
          }
        }

        // The base type is expanded at the same depth, not one deeper, while this type is still on
        // the path. Only the base structure's child elements, or a lone field for a simple base,
        // are merged; the base structure itself is not kept. Business graphs and wildcard-like
        // bases are not merged.
        XSDTypeDefinition baseType = complexType.getBaseType();
        if ((baseType != null) && (!isAnyType(baseType)) && (!isBusinessGraph))
        {
          List baseTypeWrappers = createValueElementFrom(baseType, null, typeUris, maxExpansionDepth);

          if (baseTypeWrappers != null) {
            Iterator iter = baseTypeWrappers.iterator();
            while (iter.hasNext()) {
              ValueElement element = (ValueElement)iter.next();
              if ((element instanceof ValueStructure))
                superClassElements.addAll(((ValueStructure)element).getElements());
              else if ((element instanceof ValueField)) {
                superClassElements.add(element);
              }
            }
          }
        }
        typeUris.remove(xsdType.getURI());
      }
      else
      {
        retval.setNull(false);
        retval.setUnset(true);
      }

      // Attributes are built even when the content was not expanded.
      attributeValueElements = createAttributeValueStructureFrom(complexType);

      // For business graphs, children whose names match isFilteredBGProperty are dropped before
      // merging. Inherited elements and attributes are not filtered.
      if (isBusinessGraph) {
        Iterator iter = thisClassElements.iterator();
        List keepers = new Vector();
        while (iter.hasNext()) {
          ValueElement valueElement = (ValueElement)iter.next();
          if (!isFilteredBGProperty(valueElement.getName())) {
            keepers.add(valueElement);
          }
        }

        thisClassElements = keepers;
      }

      retval.getElements().addAll(getUniqueSuperElements(superClassElements));
      // Each merge compares against the elements already added, so an own child that repeats an
      // inherited name and type is dropped in favour of the inherited one.
      retval.getElements().addAll(getUniqueElements(retval.getElements(), thisClassElements));
      retval.getElements().addAll(getUniqueElements(retval.getElements(), attributeValueElements));
    }

    return retval;
  }

  /**
   * Keeps the first occurrence of each name-and-type pair and preserves order. For example,
   * [a:int, b:string, a:int] becomes [a:int, b:string], while a:int and a:long both stay. Kept
   * elements must have a non-null type and name, since those are compared with equals.
   */
  private static List getUniqueSuperElements(List superElements)
  {
    List retval = new ArrayList();
    for (int i = 0; i < superElements.size(); i++) {
      ValueElement superElement = (ValueElement)superElements.get(i);
      boolean isUnique = true;
      for (int j = 0; (j < retval.size()) && (isUnique); j++) {
        ValueElement retvalElement = (ValueElement)retval.get(j);
        if ((retvalElement.getType().equals(superElement.getType())) && (retvalElement.getName().equals(superElement.getName()))) {
          isUnique = false;
        }
      }
      if (isUnique) {
        retval.add(superElement);
      }
    }
    return retval;
  }

  /**
   * Returns the entries of elementsToAdd whose name-and-type pair is not already in
   * elementsToCompare. Duplicates within elementsToAdd itself are not compared with each other, so
   * two identical children from one particle both survive.
   */
  private static List getUniqueElements(List elementsToCompare, List elementsToAdd) {
    List retval = new ArrayList();

    for (int i = 0; i < elementsToAdd.size(); i++) {
      ValueElement addElement = (ValueElement)elementsToAdd.get(i);
      boolean isUnique = true;
      for (int j = 0; (j < elementsToCompare.size()) && (isUnique); j++) {
        ValueElement currentElement = (ValueElement)elementsToCompare.get(j);
        if ((addElement.getType().equals(currentElement.getType())) && (addElement.getName().equals(currentElement.getName()))) {
          isUnique = false;
        }
      }
      if (isUnique) {
        retval.add(addElement);
      }
    }
    return retval;
  }

  /**
   * Matches exact, case-sensitive names; null never matches.
   */
  public static boolean isFilteredBGProperty(String name) {
    if ((name != null) && 
      ((name.equals("changeSummary")) || (name.equals("eventSummary")) || (name.equals("schema")) || (name.equals("package")) || (name.equals("properties")) || (name.equals("any"))))
    {
      return true;
    }

    return false;
  }

  /**
   * Reads only the type's own attribute contents: direct uses, plus referenced attribute groups
   * resolved to their uses. Inherited attributes arrive through the base-type merge in
   * createValueStructureFrom instead.
   */
  private static List createAttributeValueStructureFrom(XSDComplexTypeDefinition xsdComplexType)
  {
    List retval = new Vector();
    EList attributeContents = xsdComplexType.getAttributeContents();
    for (int i = 0; i < attributeContents.size(); i++) {
      Object next = attributeContents.get(i);

      if ((next instanceof XSDAttributeUse)) {
        retval.add(createValueElementFrom((XSDAttributeUse)next));
      }
      else if ((next instanceof XSDAttributeGroupDefinition)) {
        XSDAttributeGroupDefinition xsdAttributeGroupDefinition = (XSDAttributeGroupDefinition)next;
        // A group reference is resolved first, so the uses of the group it points to are listed.
        EList attributeUses = xsdAttributeGroupDefinition.getResolvedAttributeGroupDefinition().getAttributeUses();

        Iterator it = attributeUses.iterator();
        while (it.hasNext()) {
          XSDAttributeUse attributeUse = (XSDAttributeUse)it.next();
          retval.add(createValueElementFrom(attributeUse));
        }
      }
    }

    // An anyAttribute wildcard adds one abstract, null placeholder structure named anyAttribute
    // after the declared attributes.
    if (xsdComplexType.getAttributeWildcardContent() != null) {
      ValueStructure valueStructure = ValueUtils.createValueStructure();
      valueStructure.setAbstract(true);
      valueStructure.setType("anyAttribute");
      valueStructure.setAbstractType("commonj.sdo.Sequence");
      valueStructure.setAbstractTypeDisplayText("anyAttribute");
      valueStructure.setFactoryId("WSDL");
      valueStructure.setName("anyAttribute");
      valueStructure.setNull(true);
      retval.add(valueStructure);
    }

    return retval;
  }

  /**
   * Builds the value for one attribute use. List-typed attributes become abstract sequences. Other
   * attributes become fields marked not type-nullable, with no enumerations or boolean choices
   * added.
   */
  private static ValueElement createValueElementFrom(XSDAttributeUse xsdAttributeUse) {
    // Resolves an attribute reference to its declaration, so name and type come from the target.
    XSDAttributeDeclaration xsdAttribute = xsdAttributeUse.getAttributeDeclaration().getResolvedAttributeDeclaration();

    if ((xsdAttribute.getType() != null) && (xsdAttribute.getType().getName() != null) && ((xsdAttribute.getType().getName().equals("NMTOKENS")) || (xsdAttribute.getType().getName().equals("IDREFS")) || (xsdAttribute.getType().getName().equals("ENTITIES"))))
    {
      ValueSequence valueSequence = ValueUtils.createValueSequence();
      valueSequence.setAbstractType("java.util.List");
      valueSequence.setAbstract(true);
      valueSequence.setType(xsdAttribute.getType().getName());
      valueSequence.setName(xsdAttribute.getName());
      valueSequence.setFactoryId("WSDL");
      return valueSequence;
    }

    ValueField retval = ValueUtils.createValueField();

    retval.setTypeNullable(false);
    if (xsdAttribute.getValue() != null) {
      retval.setValue(xsdAttribute.getValue().toString());
    }
    else {
      String value = null;
      // Unlike createValueFieldFrom, only the type and its direct base are looked up, not the full
      // ancestor chain. A restriction of a restriction of int therefore ends with "".
      value = (String)_primitiveDefaultValues.get(xsdAttribute.getType().getName());
      if ((value == null) && (xsdAttribute.getType().getBaseType() != null))
        value = (String)_primitiveDefaultValues.get(xsdAttribute.getType().getBaseType().getName());
      if (value != null)
        retval.setValue(value);
      else {
        retval.setValue("");
      }

    }

    retval.setName(xsdAttribute.getName());

    // Anonymous attribute types are named after their base type.
    if (xsdAttribute.getType().getName() != null)
      retval.setType(xsdAttribute.getType().getName());
    else {
      retval.setType(xsdAttribute.getType().getBaseType().getName());
    }

    return retval;
  }

  /**
   * Creates one ValueEnum per facet value, in facet order, and marks null values as null. A null
   * facet gives an empty list, never null.
   */
  public static List createValueEnumsFrom(XSDEnumerationFacet enumerationFacet) {
    List retval = new Vector();
    EList enumContents;
    if (enumerationFacet != null) {
      enumContents = enumerationFacet.getValue();
      for (int i = 0; i < enumContents.size(); i++) {
        Object next = enumContents.get(i);

        ValueEnum valueEnum = ValueUtils.createValueEnum();
        valueEnum.setFactoryId("WSDL");
        if (next != null)
          valueEnum.setValue(next.toString());
        else
          valueEnum.setNull(true);
        retval.add(valueEnum);
      }
    }
    return retval;
  }

  private static List createValueElementFrom(XSDModelGroup modelGroup, List seenTypeUris, int maxExpansionDepth)
  {
    List valueElements = new Vector();

    // only sequence, choice and all compositors are expanded
    if ((modelGroup.getCompositor().getValue() == 2) || (modelGroup.getCompositor().getValue() == 1) || (modelGroup.getCompositor().getValue() == 0))
    {
      // The children of all particles are flattened into one list in declaration order. Empty or
      // null results from a particle add nothing.
      EList xsdParticles = modelGroup.getParticles();
      Iterator iter = xsdParticles.iterator();
      while (iter.hasNext()) {
        XSDParticle xsdParticle = (XSDParticle)iter.next();
        List moreValues = createValueElementFrom(xsdParticle, seenTypeUris, maxExpansionDepth);
        if ((moreValues != null) && (!moreValues.isEmpty()))
          valueElements.addAll(moreValues);
      }

      // If the group's own particle repeats, the flat list is replaced by one wrapping sequence;
      // otherwise createModelGroupArraySequence returns null and the list stays as built.
      ValueSequence array = createModelGroupArraySequence(modelGroup, valueElements);
      if (array != null) {
        valueElements.clear();
        valueElements.add(array);
      }
    }

    return valueElements;
  }

  /**
   * Dispatches on the particle's content. Nested groups and group references recurse at the same
   * depth, element declarations go through the element overload, and wildcards become "any"
   * placeholders. Any other content yields null.
   */
  private static List createValueElementFrom(XSDParticle xsdParticle, List seenTypeUris, int maxExpansionDepth)
  {
    if ((xsdParticle.getContent() instanceof XSDModelGroup)) {
      List moreValues = createValueElementFrom((XSDModelGroup)xsdParticle.getContent(), seenTypeUris, maxExpansionDepth);
      return moreValues;
    }
    if ((xsdParticle.getContent() instanceof XSDModelGroupDefinition)) {
      XSDModelGroupDefinition modelGroupDef = (XSDModelGroupDefinition)xsdParticle.getContent();
      // A group reference is resolved to its definition, and that definition's model group is
      // expanded.
      List values2 = createValueElementFrom(modelGroupDef.getResolvedModelGroupDefinition().getModelGroup(), seenTypeUris, maxExpansionDepth);
      return values2;
    }
    if ((xsdParticle.getContent() instanceof XSDElementDeclaration)) {
      List elements = createValueElementFrom((XSDElementDeclaration)xsdParticle.getContent(), seenTypeUris, maxExpansionDepth);
      // A SOAP-encoded array element keeps its structure, but its children are cleared and
      // replaced by one sequence that describes the array's item type, taken from the arrayType
      // attribute.
      if ((elements.size() > 0) && ((elements.get(0) instanceof ValueStructure)) && (((ValueStructure)elements.get(0)).isSoapEncArray()))
      {
        ValueStructure valueStructure = (ValueStructure)elements.get(0);

        XSDComplexTypeDefinition ctd = (XSDComplexTypeDefinition)((XSDElementDeclaration)xsdParticle.getContent()).getType();
        QName type = getSoapEncArrayType(ctd);

        // replace the array content with a single sequence of the array item type
        for (; valueStructure.getElements().size() > 0; valueStructure.getElements().remove(0));
        List values = new ArrayList();
        ValueStructure newValue = ValueUtils.createValueStructure();
        values.add(newValue);

        newValue.setName(valueStructure.getName());
        newValue.setType(type.getNamespaceURI() + "#" + type.getLocalPart());
        newValue.setTypeDisplayText(type.getLocalPart());
        newValue.setSoapEncArray(true);

        // createParticleSequence copies the name and type of the first list entry. The resulting
        // sequence is therefore named after the array element and typed as the item QName in
        // namespace#local form.
        ValueSequence moreElements = createParticleSequence(values);
        valueStructure.getElements().add(moreElements);
        return elements;
      }if ((elements.size() > 0) && (isParticleSequence(xsdParticle))) {
        ValueSequence moreElements = createParticleSequence(elements);
        Vector singleSequence = new Vector();
        singleSequence.add(moreElements);
        return singleSequence;
      }
      return elements;
    }if ((xsdParticle.getContent() instanceof XSDWildcard))
    {
      Vector retval = new Vector();

      // Repeating wildcards give an abstract sequence; single wildcards, including those with
      // maxOccurs unset, give an abstract null structure. Both are named any.
      if ((xsdParticle.isSetMaxOccurs()) && ((xsdParticle.getMaxOccurs() > 1) || (xsdParticle.getMaxOccurs() == XSDParticle.UNBOUNDED)))
      {
        ValueSequence valueSequence = ValueUtils.createValueSequence();
        valueSequence.setAbstract(true);
        valueSequence.setType("anyType");
        valueSequence.setAbstractType("commonj.sdo.Sequence");
        valueSequence.setAbstractTypeDisplayText(" ");
        valueSequence.setFactoryId("WSDL");
        valueSequence.setName("any");
        retval.add(valueSequence);
      }
      else {
        ValueStructure valueStructure = ValueUtils.createValueStructure();
        valueStructure.setAbstract(true);
        valueStructure.setType("anyType");
        valueStructure.setAbstractType("commonj.sdo.Sequence");
        valueStructure.setAbstractTypeDisplayText("anyType");
        valueStructure.setFactoryId("WSDL");
        valueStructure.setName("any");
        valueStructure.setNull(true);
        retval.add(valueStructure);
      }
      return retval;
    }
    return null;
  }

  /**
   * Requires a non-empty list and reads only its first element. The result is a non-abstract
   * sequence with java.util.List as its abstract type and no items.
   */
  private static ValueSequence createParticleSequence(List elements)
  {
    ValueSequence valueSequence = ValueUtils.createValueSequence();
    valueSequence.setFactoryId("WSDL");
    ValueElement first = (ValueElement)elements.get(0);
    valueSequence.setName(first.getName());
    valueSequence.setType(first.getType());
    valueSequence.setAbstract(false);
    valueSequence.setAbstractType("java.util.List");
    valueSequence.setAbstractTypeDisplayText(" ");
    valueSequence.setTypeDisplayText(first.getTypeDisplayText());
    return valueSequence;
  }

  /**
   * Searches by exact name and returns the first match in the port type's operation order. It
   * returns null when nothing matches, including when operationName is null.
   */
  public static Operation getOperationNamed(String operationName, PortType portType) {
    Iterator iter = portType.getOperations().iterator();
    while (iter.hasNext()) {
      Operation operation = (Operation)iter.next();
      if ((operation.getName() != null) && (operation.getName().equals(operationName)))
        return operation;
    }
    return null;
  }

  /**
   * The same id that the helpers here stamp on the value elements they create.
   */
  public String getFactoryId()
  {
    return "WSDL";
  }

  /**
   * Sets the shared depth limit, then converts each wrapper in array order and appends the
   * results. Wrapper kinds it does not handle add nothing.
   */
  public List createResponseValueElement(Object interfaceOperation, int maxExpansionDepth)
  {
    _maxExpansionDepth = maxExpansionDepth;
    List valueElements = new Vector();
    if ((interfaceOperation instanceof Operation)) {
      WSDLUtils.NameTypeWrapper[] wrappers = WSDLUtils.getNameTypeWrappers((Operation)interfaceOperation, 2);

      for (int i = 0; i < wrappers.length; i++) {
        Object next = wrappers[i];
        List valueElement = null;
        if ((next instanceof WSDLUtils.NameTypeWrapper))
          next = ((WSDLUtils.NameTypeWrapper)next).getTypeContainingEObject();
        if ((next instanceof XSDElementDeclaration)) {
          XSDElementDeclaration xsdElement = (XSDElementDeclaration)next;
          // An element declaration held in a particle goes through the particle overload, so the
          // particle's maxOccurs can turn it into a sequence. A declaration outside a particle
          // goes through the element overload directly.
          if ((xsdElement.getContainer() instanceof XSDParticle))
          {
            XSDParticle xsdParticle = (XSDParticle)xsdElement.getContainer();
            valueElement = createValueElementFrom(xsdParticle, new Vector(), 1);
          }
          else {
            valueElement = createValueElementFrom((XSDElementDeclaration)next, new Vector(), 1);
          }
        }
        else if ((next instanceof Part)) {
          Part part = (Part)next;
          if (part.getElementDeclaration() != null)
            valueElement = createValueElementFrom(((Part)next).getElementDeclaration(), new Vector(), 1);
          else {
            // A part typed without an element declaration yields a ":0"-named value, which is then
            // renamed to the part's name. Only the first entry is renamed, since the type overload
            // returns at most one.
            valueElement = createValueElementFrom(part.getTypeDefinition(), null, new Vector(), 1);
            if ((valueElement.size() > 0) && (part.getName() != null)) {
              ((ValueElement)valueElement.get(0)).setName(part.getName());
            }
          }
        }
        if (valueElement != null) {
          valueElements.addAll(valueElement);
        }
      }
    }
    return valueElements;
  }

  /**
   * Uses the same dispatch as the response path and also handles Fault objects, which expand the
   * element-declared parts of the fault's message. It does not set the depth limit, so the
   * previous request or response limit applies, or no limit if none was set yet. Parts typed
   * without an element declaration keep the ":0" name here.
   */
  public List createExceptionValueElement(Object interfaceOperation)
  {
    Vector valueElements = new Vector();
    if ((interfaceOperation instanceof Operation)) {
      WSDLUtils.NameTypeWrapper[] wrappers = WSDLUtils.getNameTypeWrappers((Operation)interfaceOperation, 3);

      for (int i = 0; i < wrappers.length; i++) {
        Object next = wrappers[i];
        List valueElement = null;
        if ((next instanceof WSDLUtils.NameTypeWrapper))
          next = ((WSDLUtils.NameTypeWrapper)next).getTypeContainingEObject();
        if ((next instanceof XSDElementDeclaration)) {
          XSDElementDeclaration xsdElement = (XSDElementDeclaration)next;
          if ((xsdElement.getContainer() instanceof XSDParticle))
          {
            XSDParticle xsdParticle = (XSDParticle)xsdElement.getContainer();
            valueElement = createValueElementFrom(xsdParticle, new Vector(), 1);
          }
          else {
            valueElement = createValueElementFrom((XSDElementDeclaration)next, new Vector(), 1);
          }
        }
        else if ((next instanceof Part)) {
          Part part = (Part)next;
          if (part.getElementDeclaration() != null)
            valueElement = createValueElementFrom(((Part)next).getElementDeclaration(), new Vector(), 1);
          else {
            valueElement = createValueElementFrom(part.getTypeDefinition(), null, new Vector(), 1);
          }
        }
        else if ((next instanceof Fault)) {
          valueElement = createValueElementFor(((Fault)next).getEMessage());
        }

        if (valueElement != null) {
          valueElements.addAll(valueElement);
        }
      }
    }
    return valueElements;
  }

  /**
   * Follows the same steps as createResponseValueElement, with a different wrapper selector passed
   * to WSDLUtils.
   */
  public List createRequestValueElement(Object interfaceOperation, int maxExpansionDepth)
  {
    _maxExpansionDepth = maxExpansionDepth;
    Vector valueElements = new Vector();
    if ((interfaceOperation instanceof Operation)) {
      WSDLUtils.NameTypeWrapper[] wrappers = WSDLUtils.getNameTypeWrappers((Operation)interfaceOperation, 1);

      for (int i = 0; i < wrappers.length; i++) {
        Object next = wrappers[i];

        List valueElement = null;
        if ((next instanceof WSDLUtils.NameTypeWrapper))
          next = ((WSDLUtils.NameTypeWrapper)next).getTypeContainingEObject();
        if ((next instanceof XSDElementDeclaration)) {
          XSDElementDeclaration xsdElement = (XSDElementDeclaration)next;
          if ((xsdElement.getContainer() instanceof XSDParticle))
          {
            XSDParticle xsdParticle = (XSDParticle)xsdElement.getContainer();
            valueElement = createValueElementFrom(xsdParticle, new Vector(), 1);
          }
          else {
            valueElement = createValueElementFrom((XSDElementDeclaration)next, new Vector(), 1);
          }
        }
        else if ((next instanceof Part)) {
          Part part = (Part)next;
          if (part.getElementDeclaration() != null)
            valueElement = createValueElementFrom(((Part)next).getElementDeclaration(), new Vector(), 1);
          else {
            valueElement = createValueElementFrom(part.getTypeDefinition(), null, new Vector(), 1);
            if ((valueElement.size() > 0) && (part.getName() != null)) {
              ((ValueElement)valueElement.get(0)).setName(part.getName());
            }
          }
        }
        valueElements.addAll(valueElement);
      }
    }
    return valueElements;
  }

  /**
   * Returns true for anyType, anySimpleType or anyAttribute in the XML Schema namespace. It also
   * returns true for a complex type with no content and no attributes whose base chain, followed
   * through further empty types, ends in one of those or in no base. An empty complex type that
   * derives from a type with content is therefore not any-type.
   */
  public static boolean isAnyType(XSDTypeDefinition xsdType)
  {
    if ((xsdType instanceof XSDComplexTypeDefinition)) {
      XSDComplexTypeContent content = ((XSDComplexTypeDefinition)xsdType).getContent();
      List attributes = ((XSDComplexTypeDefinition)xsdType).getAttributeContents();

      if ((content == null) && ((attributes == null) || (attributes.size() == 0))) {
        if (xsdType.getBaseType() != null)
        {
          return isAnyType(xsdType.getBaseType());
        }

        return true;
      }
    }

    if ((xsdType.getSchema() != null) && (xsdType.getSchema().getTargetNamespace() != null) && (xsdType.getSchema().getTargetNamespace().equals("http://www.w3.org/2001/XMLSchema")) && (xsdType.getName() != null))
    {
      if (xsdType.getName().equals("anyType"))
        return true;
      if (xsdType.getName().equals("anySimpleType"))
        return true;
      if (xsdType.getName().equals("anyAttribute")) {
        return true;
      }
    }

    return false;
  }

  /**
   * Matches the schema element of the XML Schema namespace and four named elements of one fixed
   * business-object namespace. Name and namespace must be non-null, so a null declaration is never
   * filtered.
   */
  public static boolean isFiltered(XSDElementDeclaration xsdElementDeclaration)
  {
    if ((xsdElementDeclaration != null) && (xsdElementDeclaration.getName() != null) && (xsdElementDeclaration.getTargetNamespace() != null))
    {
      if ((xsdElementDeclaration.getTargetNamespace().equals("http://www.w3.org/2001/XMLSchema")) && (xsdElementDeclaration.getName().equals("schema")))
      {
        return true;
      }if ((xsdElementDeclaration.getTargetNamespace().equals("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0")) && ((xsdElementDeclaration.getName().equals("package")) || (xsdElementDeclaration.getName().equals("changeSummary")) || (xsdElementDeclaration.getName().equals("properties")) || (xsdElementDeclaration.getName().equals("eventSummary"))))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Applies the same name and namespace rules as the declaration overload to a type definition.
   */
  public static boolean isFiltered(XSDTypeDefinition xsdTypeDefinition)
  {
    if ((xsdTypeDefinition != null) && (xsdTypeDefinition.getName() != null) && (xsdTypeDefinition.getTargetNamespace() != null))
    {
      if ((xsdTypeDefinition.getTargetNamespace().equals("http://www.w3.org/2001/XMLSchema")) && (xsdTypeDefinition.getName().equals("schema")))
      {
        return true;
      }
      if ((xsdTypeDefinition.getTargetNamespace().equals("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0")) && ((xsdTypeDefinition.getName().equals("package")) || (xsdTypeDefinition.getName().equals("changeSummary")) || (xsdTypeDefinition.getName().equals("properties")) || (xsdTypeDefinition.getName().equals("eventSummary"))))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * True only when maxOccurs is explicitly set and is above one or unbounded. An unset maxOccurs
   * counts as one and is not a sequence.
   */
  public static boolean isParticleSequence(XSDParticle xsdParticle)
  {
    if ((xsdParticle.isSetMaxOccurs()) && ((xsdParticle.getMaxOccurs() > 1) || (xsdParticle.getMaxOccurs() == XSDParticle.UNBOUNDED)))
    {
      return true;
    }
    return false;
  }

  /**
   * Walks the base chain looking for Array in the SOAP encoding namespace. It stops at a root as
   * defined by isRootTypeDefinition, and null returns false.
   */
  public static boolean isSoapEncArray(XSDTypeDefinition type) {
		XSDTypeDefinition currentType = type;
		if (currentType != null) {
			while (currentType != null) {
				String uri = currentType.getTargetNamespace();
				String name = currentType.getName();
				if (URI_SOAP.equals(uri) && QNAME_LOCAL_NAME_ARRAY.equals(name))
					return true;

				if (isRootTypeDefinition(currentType))
					return false;

				currentType = currentType.getBaseType();
			}
			return false;
		}
		return false;
	}
  
  /**
   * Null and base-less types count as roots. Otherwise a type is a root when its base has the same
   * namespace and name, with two nulls counting as equal, as for a type that is its own base. This
   * stops base-type walks from looping forever.
   */
  public static boolean isRootTypeDefinition(XSDTypeDefinition type) {
		if (null == type)
			return true;
		XSDTypeDefinition baseType = type.getBaseType();
		if (null == baseType)
			return true;
		String uri = type.getTargetNamespace();
		String baseUri = baseType.getTargetNamespace();
		String name = type.getName();
		String baseName = baseType.getName();
		boolean sameURI = false;
		boolean sameName = false;
		sameURI = null == uri && null == baseUri
				|| (null != uri && null != baseUri && uri.equals(baseUri));
		sameName = null == name && null == baseName
				|| ((null != name) && null != baseName && name.equals(baseName));
		if (sameURI && sameName)
			return true;
		else
			return false;
	}
  
  // reads the item type from a wsdl:arrayType attribute such as "prefix:name[]"
  private static QName getSoapEncArrayType(XSDComplexTypeDefinition xsdComplexType) {
		// Scans every attribute content for the arrayType attribute, and the last one found wins.
		// The prefix is resolved through the schema's prefix map, and the name is the text between
		// the colon and the first bracket. For example, "tns:Item[]" with tns bound to a namespace
		// gives QName(that namespace, "Item"). Without a colon the prefix is null and the name
		// starts at index 0.
		String uri = null;
		String name = null;
		int arrayDimension = 0;
		EList attributeContents = xsdComplexType.getAttributeContents();
		for (int i = 0; i < attributeContents.size(); ++i) {
			XSDAttributeGroupContent next = (XSDAttributeGroupContent) attributeContents.get(i);
			String arrayType = next.getElement().getAttributeNS(URI_WSDL, QNAME_LOCAL_NAME_ARRAY_TYPE);
			if (arrayType != null && arrayType.length() > 0) {
				int colonIdx = arrayType.indexOf(COLON);
				String prefix = (colonIdx > 0) ? arrayType.substring(0, colonIdx) : null;
				Map namespacePrefix = next.getSchema().getQNamePrefixToNamespaceMap();
				uri = (String) namespacePrefix.get(prefix);
				int bracketIdx = arrayType.indexOf(LEFT_SQUARE_BRACKET);
				name = arrayType.substring(colonIdx + 1, bracketIdx);
				String brackets = arrayType.substring(bracketIdx, arrayType.length());
				for (int j = 0; j < brackets.length() - 1; ++j, ++j) {
					if ((brackets.charAt(j) != LEFT_SQUARE_BRACKET.charAt(0))
							|| (brackets.charAt(j + 1) != RIGHT_SQUARE_BRACKET.charAt(0))) {
						arrayDimension = 0;
						break;
					}
					arrayDimension++;
				}
			}
		}
		// No arrayType attribute means null, and the caller then treats the type as a plain
		// structure.
		if (null == name)
			return null;
		return new QName(uri, name);
	}
  
  /**
   * Returns null unless the group has children and sits directly in a particle whose maxOccurs is
   * explicitly set to a value other than 0 or 1, such as unbounded or 5. The result is an abstract
   * list typed by a fixed marker and named after the compositor. It carries a template structure
   * that holds the children.
   */
  private static ValueSequence createModelGroupArraySequence(XSDModelGroup modelGroup, List children)
  {
    if ((children != null) && (children.isEmpty() == false))
    {
      if ((modelGroup.getContainer() instanceof XSDParticle))
      {
        XSDParticle particle = (XSDParticle)modelGroup.getContainer();

        if (!particle.isSetMaxOccurs()) {
          return null;
        }
        if ((particle.getMaxOccurs() == 0) || (particle.getMaxOccurs() == 1))
          return null;

        ValueSequence valueSequence = ValueUtils.createValueSequence();
        valueSequence.setAbstract(true);
        valueSequence.setAbstractType("java.util.List");
        valueSequence.setAbstractTypeDisplayText(" ");
        valueSequence.setType("com.ibm.wbit.comptest.ModelGroupArray");
        String compositorName = "";
        // The switch maps compositor values 2, 1 and 0 to Sequence, Choice and All. Any other
        // value leaves the name empty, although this method is only reached for those three.
        switch (modelGroup.getCompositor().getValue()) {
        case 2:
          compositorName = "Sequence";
          break;
        case 1:
          compositorName = "Choice";
          break;
        case 0:
          compositorName = "All";
        }

        valueSequence.setTypeDisplayText(compositorName);
        valueSequence.setName(compositorName);
        valueSequence.setFactoryId("WSDL");

        // The template structure is named and typed after the compositor and receives every child
        // element through addNamedElement.
        ValueStructure subStructure = ValueUtils.createValueStructure();
        subStructure.setName(compositorName);
        subStructure.setType(compositorName);

        Iterator iter = children.iterator();
        while (iter.hasNext()) {
          ValueElement element = (ValueElement)iter.next();
          subStructure.addNamedElement(element);
        }

        // All three properties, including the MaxOccurs and MinOccurs ones, store the result of
        // EMFUtils.copy on the same template structure rather than an occurs count.
        Property property = ModelUtils.createProperty();
        property.setName("com.ibm.wbit.comptest.ModelGroupArray");
        property.setObjectValue(EMFUtils.copy(subStructure));
        valueSequence.getProperties().add(property);

        Property maxOccursProperty = ModelUtils.createProperty();
        maxOccursProperty.setName("com.ibm.wbit.comptest.ModelGroupArray.MaxOccurs");
        maxOccursProperty.setObjectValue(EMFUtils.copy(subStructure));
        valueSequence.getProperties().add(maxOccursProperty);
        
        Property minOccursProperty = ModelUtils.createProperty();
        minOccursProperty.setName("com.ibm.wbit.comptest.ModelGroupArray.MinOccurs");
        minOccursProperty.setObjectValue(EMFUtils.copy(subStructure));
        valueSequence.getProperties().add(minOccursProperty);

        // Pre-populates one item per minOccurs, and each iteration adds the same subStructure
        // instance. For example, minOccurs 0 leaves the sequence with no items.
        for (int i = 0; i < particle.getMinOccurs(); i++) {
          valueSequence.getElements().add(subStructure);
        }

        return valueSequence;
      }
      return null;
    }
    return null;
  }

  /**
   * Wraps a field in a structure typed by the SDO-style name of xsdType, renames the field to
   * "value" and overwrites its type with that SDO name. When xsdType has no mapping, the field's
   * current type is mapped instead and xsdType becomes the display text. For example, "int" gives
   * type ns#Int displayed as Int, while "MyCode" over a string field gives ns#String displayed as
   * MyCode.
   */
  public static ValueStructure createXSDSimpleTypeValueStructure(String xsdType, ValueField field)
  {
    field.setName("value");
    ValueStructure valueStructure = ValueUtils.createValueStructure();
    String ns = "http://com.ibm.wbit.comptest";
    String sdoType = (String)_primitiveXSD2SDOMappings.get(xsdType);
    String displayText = sdoType;
    if (sdoType == null) {
      sdoType = (String)_primitiveXSD2SDOMappings.get(field.getType());
      displayText = xsdType;
    }
    valueStructure.setType(ns + "#" + sdoType);
    valueStructure.setTypeDisplayText(displayText);
    field.setType(sdoType);
    valueStructure.getElements().add(field);
    return valueStructure;
  }

  static
  {
    // Runs once at class load, before any method can read the tables.
    _primitiveDefaultValues = new HashMap();
    // These strings become a field's initial value. Types not listed here fall back to an
    // ancestor's entry or to the empty string.
    _primitiveDefaultValues.put("base64Binary", "0");
    _primitiveDefaultValues.put("boolean", "false");
    _primitiveDefaultValues.put("byte", "0");
    _primitiveDefaultValues.put("date", "2002-01-01");
    _primitiveDefaultValues.put("dateTime", "2002-01-01T11:00:00");
    _primitiveDefaultValues.put("decimal", "0");
    _primitiveDefaultValues.put("double", "0");
    _primitiveDefaultValues.put("duration", "0");
    _primitiveDefaultValues.put("float", "0");
    _primitiveDefaultValues.put("gDay", "---01");
    _primitiveDefaultValues.put("gMonth", "--01");
    _primitiveDefaultValues.put("gMonthDay", "--01-01");
    _primitiveDefaultValues.put("gYear", "2002");
    _primitiveDefaultValues.put("gYearMonth", "2002-01");
    _primitiveDefaultValues.put("hexBinary", "0");
    _primitiveDefaultValues.put("int", "0");
    _primitiveDefaultValues.put("integer", "0");
    _primitiveDefaultValues.put("language", "EN");
    _primitiveDefaultValues.put("long", "0");
    _primitiveDefaultValues.put("negativeInteger", "-1");
    _primitiveDefaultValues.put("nonNegativeInteger", "0");
    _primitiveDefaultValues.put("nonPositiveInteger", "0");
    _primitiveDefaultValues.put("normalizedString", "");
    _primitiveDefaultValues.put("positiveInteger", "0");
    _primitiveDefaultValues.put("short", "0");
    _primitiveDefaultValues.put("time", "0");
    _primitiveDefaultValues.put("unsignedByte", "0");
    _primitiveDefaultValues.put("unsignedInt", "0");
    _primitiveDefaultValues.put("unsignedLong", "0");
    _primitiveDefaultValues.put("unsignedShort", "0");

    _otherTypes = new HashMap();
    // Only the keys matter; the empty values are never read.
    _otherTypes.put("string", "");
    _otherTypes.put("normalizedString", "");
    _otherTypes.put("token", "");
    _otherTypes.put("NCName", "");
    _otherTypes.put("language", "");
    _otherTypes.put("Name", "");
    _otherTypes.put("NMTOKEN", "");
    _otherTypes.put("NCName", "");
    _otherTypes.put("ID", "");
    _otherTypes.put("IDREF", "");
    _otherTypes.put("ENTITY", "");
    _otherTypes.put("anySimpleType", "");
    _otherTypes.put("anyType", "");
    _otherTypes.put("anyURI", "");
    _otherTypes.put("QName", "");
    _otherTypes.put("NOTATION", "");

    _primitiveSDO2XSDMappings = new HashMap();
    _primitiveSDO2XSDMappings.put("Base64Binary", "base64Binary");
    _primitiveSDO2XSDMappings.put("Boolean", "boolean");
    _primitiveSDO2XSDMappings.put("Byte", "byte");
    _primitiveSDO2XSDMappings.put("YearMonthDay", "date");
    _primitiveSDO2XSDMappings.put("DateTime", "dateTime");
    _primitiveSDO2XSDMappings.put("Decimal", "decimal");
    _primitiveSDO2XSDMappings.put("Double", "double");
    _primitiveSDO2XSDMappings.put("Duration", "duration");
    _primitiveSDO2XSDMappings.put("Float", "float");
    _primitiveSDO2XSDMappings.put("GDay", "gDay");
    _primitiveSDO2XSDMappings.put("GMonth", "gMonth");
    _primitiveSDO2XSDMappings.put("GMonthDay", "gMonthDay");
    _primitiveSDO2XSDMappings.put("GYear", "gYear");
    _primitiveSDO2XSDMappings.put("GYearMonth", "gYearMonth");
    _primitiveSDO2XSDMappings.put("HexBinary", "hexBinary");
    _primitiveSDO2XSDMappings.put("Int", "int");
    _primitiveSDO2XSDMappings.put("Integer", "integer");
    _primitiveSDO2XSDMappings.put("String", "string");
    _primitiveSDO2XSDMappings.put("Long", "long");
    _primitiveSDO2XSDMappings.put("short", "Short");
    _primitiveSDO2XSDMappings.put("Time", "time");
    _primitiveSDO2XSDMappings.put("Object", "anySimpleType");
    _primitiveSDO2XSDMappings.put("DataObject", "anyType");
    _primitiveSDO2XSDMappings.put("URI", "anyURI");

    _primitiveXSD2SDOMappings = new HashMap();
    // Several XSD integer and string subtypes collapse onto one SDO name; for example, every
    // string-like name maps to String.
    _primitiveXSD2SDOMappings.put("base64Binary", "Base64Binary");
    _primitiveXSD2SDOMappings.put("boolean", "Boolean");
    _primitiveXSD2SDOMappings.put("byte", "Byte");
    _primitiveXSD2SDOMappings.put("date", "YearMonthDay");
    _primitiveXSD2SDOMappings.put("dateTime", "DateTime");
    _primitiveXSD2SDOMappings.put("decimal", "Decimal");
    _primitiveXSD2SDOMappings.put("double", "Double");
    _primitiveXSD2SDOMappings.put("duration", "Duration");
    _primitiveXSD2SDOMappings.put("float", "Float");
    _primitiveXSD2SDOMappings.put("gDay", "GDay");
    _primitiveXSD2SDOMappings.put("gMonth", "GMonth");
    _primitiveXSD2SDOMappings.put("gMonthDay", "GMonthDay");
    _primitiveXSD2SDOMappings.put("gYear", "GYear");
    _primitiveXSD2SDOMappings.put("gYearMonth", "GYearMonth");
    _primitiveXSD2SDOMappings.put("hexBinary", "HexBinary");
    _primitiveXSD2SDOMappings.put("int", "Int");
    _primitiveXSD2SDOMappings.put("integer", "Integer");
    _primitiveXSD2SDOMappings.put("language", "String");
    _primitiveXSD2SDOMappings.put("long", "Long");
    _primitiveXSD2SDOMappings.put("negativeInteger", "Integer");
    _primitiveXSD2SDOMappings.put("nonNegativeInteger", "Integer");
    _primitiveXSD2SDOMappings.put("nonPositiveInteger", "Integer");
    _primitiveXSD2SDOMappings.put("normalizedString", "String");
    _primitiveXSD2SDOMappings.put("positiveInteger", "Integer");
    _primitiveXSD2SDOMappings.put("short", "Short");
    _primitiveXSD2SDOMappings.put("time", "Time");
    _primitiveXSD2SDOMappings.put("unsignedByte", "Short");
    _primitiveXSD2SDOMappings.put("unsignedInt", "Long");
    _primitiveXSD2SDOMappings.put("unsignedLong", "Integer");
    _primitiveXSD2SDOMappings.put("unsignedShort", "Int");
    _primitiveXSD2SDOMappings.put("string", "String");
    _primitiveXSD2SDOMappings.put("normalizedString", "String");
    _primitiveXSD2SDOMappings.put("token", "String");
    _primitiveXSD2SDOMappings.put("NCName", "String");
    _primitiveXSD2SDOMappings.put("language", "String");
    _primitiveXSD2SDOMappings.put("Name", "String");
    _primitiveXSD2SDOMappings.put("NMTOKEN", "String");
    _primitiveXSD2SDOMappings.put("NCName", "String");
    _primitiveXSD2SDOMappings.put("ID", "String");
    _primitiveXSD2SDOMappings.put("IDREF", "String");
    _primitiveXSD2SDOMappings.put("ENTITY", "String");
    _primitiveXSD2SDOMappings.put("anySimpleType", "Object");
    _primitiveXSD2SDOMappings.put("anyType", "DataObject");
    _primitiveXSD2SDOMappings.put("anyURI", "URI");
    _primitiveXSD2SDOMappings.put("QName", "URI");
    _primitiveXSD2SDOMappings.put("NOTATION", "String");

    // Starts negative, meaning unlimited, until a request or response call sets it.
    _maxExpansionDepth = -1;
  }
}
