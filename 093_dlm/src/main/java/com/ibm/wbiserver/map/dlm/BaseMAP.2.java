/*
 * Writes one value into a possibly nested attribute of an SDO data object, creating the
 * intermediate child objects on the way. setWithCreate splits the path with getBOPath and gets or
 * creates the child object, caching it under the root and path. It then reads the subscript and
 * bare name through getSubscript and getStrippedToken, checks that the source fits the target, and
 * hands off to setPropertyValue, setArrayPropertyValue, SetAnyTypeTarget or a sequence add. The
 * sourceProperty field is shared state that must be assigned before a value can go to an xsd:any
 * target. getChildBOUpperCount answers how many elements a path's last step may hold.
 */
package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.bo.bomodel.impl.DynamicBusinessObjectImpl;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EDataTypeImpl;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * The helpers here use logger, boType, bosBOFactory and compiledXPATHSEP, which are not declared
 * in this class, so they come from BaseMapUtils or BaseMapConstants.
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {
private static final String CLASSNAME = BaseMAP.class.getName();

/**
 * Used as the sequence key when a value goes to an xsd:any target; while it is null, any such set
 * fails with WBIMapFailureException.
 */
Property sourceProperty = null;

/**
 * attrName may be a path: the part that getBOPath returns names child objects, which are created
 * when absent, and the rest names the attribute to set. isSpecialValue is only passed through to
 * setPropertyValue.
 */
protected final void setWithCreate(DataObject thisDO, String attrName,
    Object value, EDataType inputType, boolean isSpecialValue)
    throws WBIInvalidAttrNameSpecException,
    WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException,
    WBIMapFailureException, WBIIncompatibleMappingException {

    final String methodSignature =
                                   "setWithCreate(DataObject thisDO, String attrName, Object value, "
                                       + "EDataType inputType, boolean isSpecialValue)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature, thisDO, attrName, value, inputType,
                    isSpecialValue);
    }

    // An input type marked unset turns the whole call into a no-op: no child is created and the
    // target stays untouched.
    if ((inputType instanceof InternalEDataType)
        && ((InternalEDataType) inputType).isUnset()) {
        return;
    }

    // The original root is kept because the cache key must be the root, not the child that thisDO
    // is moved to below.
    DataObject parentDO = thisDO;

    int indx = -1;
    String tempAttrName = attrName;

    String boDetails = getBOPath(attrName);
    if (boDetails != null) {
        // This is a grand child BO path
        tempAttrName =
                       attrName.substring(boDetails.length() + 1, attrName
                               .length());

        // With isSetVirtual false, an unsubscripted many-valued child that already has elements is
        // reused (its first element) rather than added to; a null result falls back to
        // getLowestLevelChild.
        DataObject grandChildBO = createChildBOs(thisDO, boDetails, false);
        if (grandChildBO == null) {
            grandChildBO = getLowestLevelChild(parentDO, boDetails, true);
        }
        thisDO = grandChildBO;
        // Caching lets a later createChildBOs call with the same root and path return at once from
        // getCachedBOs without walking the tokens again.
        setCachedBOs(parentDO, boDetails, thisDO);
    }
    // Both calls read the same last token: "items[3]" gives index 2 and name "items"; a token with
    // no subscript gives -1 and the token itself.
    indx = getSubscript(tempAttrName, thisDO);
    String actAttrName = getStrippedToken(tempAttrName, thisDO);

    Type parentDOType = thisDO.getType();
    Object elem = null;
    Property propt;
    // "value()" means the type's first property, whatever its name.
    if (actAttrName.equalsIgnoreCase("value()")) {
        propt = (Property) parentDOType.getProperties().get(0);
    } else if (actAttrName.contains("xsd:any")) {
        checkAndSetTargetAny(thisDO, value);
        return;
    } else {
        propt = parentDOType.getProperty(actAttrName);
    }
    if (propt == null) {
        String[] objArr = {actAttrName, getXSDTypeName(thisDO)};
        String message = MapUtil.getString("invalid.attribute.name", objArr);
        logger.logp(Level.SEVERE, CLASSNAME, methodSignature, message);
        throw new WBIInvalidAttrNameSpecException(message);
    }

    int value_upper = 0;
    boolean isMulti;
    // For "value()" the SDO isMany flag decides; otherwise the Ecore feature behind the property
    // is read, which requires the property to be an EProperty.
    if (actAttrName.equalsIgnoreCase("value()")) {
        isMulti = propt.isMany();
    } else {
        EProperty ep =
                       (EProperty) thisDO.getType().getProperty(actAttrName);
        EStructuralFeature eStrFeat = ep.getEStructuralFeature();
        isMulti = isMultiCardinality(eStrFeat);
    }

    // Operations required for ValueTagSimpleContent being moved to another
    // Construct
    if (value instanceof DataObject) {
        DataObject dataObj = (DataObject) value;
        // A data-type wrapper is unwrapped to its "value" entry, but only after checking that the
        // target is not a concrete complex containment.
        if (boType.isDataTypeWrapper(dataObj)) {
            checkIfDestinationIsConcreteComplextype(propt, attrName);
            value = dataObj.get("value");
        }
    }

    // With no input type, a dynamic business object as source must land on a target that can hold
    // complex content, or this throws.
    if (inputType == null) {
        if (value instanceof DynamicBusinessObjectImpl) {
            checkIfDestinationIsSimple(thisDO, propt, actAttrName);
        }
    }

    // Containment properties whose type comes from the commonj.sdo namespace take their value
    // through SetAnyTypeTarget, which stores data objects directly and wraps simple values.
    if ((propt.getType().getURI().equalsIgnoreCase("commonj.sdo"))
        && (propt.isContainment())) {

        SetAnyTypeTarget(thisDO, actAttrName, inputType, value);
        return;
    }

    // Many-valued target without a subscript: a List is written as the whole array, and any single
    // value is written at index 0.
    if (isMulti && indx == -1) {
        if (value instanceof List) {
            setArrayPropertyValue(thisDO, actAttrName, (List) value, inputType);
        } else {
            setPropertyValue(thisDO, actAttrName, value, inputType, 0,
                             isSpecialValue, propt);
        }
    } else {
        setPropertyValue(thisDO, actAttrName, value, inputType, indx,
                         isSpecialValue, propt);
    }

    if (logger.isLoggable(Level.FINER)) {
        logExiting(methodSignature);
    }
}

/**
 * Appends to the end of the parent's sequence, so each call adds one more entry rather than
 * replacing an earlier one.
 */
private void checkAndSetTargetAny(DataObject parentDO, Object value)
    throws WBIMapFailureException {
    final String methodSignature =
                                   "checkAndSetTargetAny(DataObject parentDO, Object value)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature);
    }

    if (sourceProperty != null) {

        parentDO.getSequence().add(sourceProperty, value);

        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }

        return;
    }
    throw new WBIMapFailureException("");
}

/**
 * Data objects are stored as they are; every other value is wrapped in a typed wrapper from
 * getWrapperfromInputType. Nothing is written when the input type is a non-null type other than an
 * EDataTypeImpl and the value is null.
 */
private void SetAnyTypeTarget(DataObject parentDO, String actAttrName,
                              EDataType inputType, Object value) {

    final String methodSignature =
                                   "SetAnyTypeTarget(DataObject parentDO, String attrName, EDataType inputType, Object value)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature, parentDO, actAttrName, inputType, value);
    }

    if (value instanceof DataObject) {
        parentDO.set(actAttrName, value);
        return;
    }

    DataObject dataObjWrapper = null;
    // An EDataTypeImpl input type is wrapped and set even when value is null, unlike other
    // non-null input types.
    if (inputType instanceof EDataTypeImpl) {
        dataObjWrapper = getWrapperfromInputType(inputType, value);
        parentDO.set(actAttrName, dataObjWrapper);
    } else if (inputType != null) {
        if (value != null) {
            dataObjWrapper = getWrapperfromInputType(inputType, value);
            parentDO.set(actAttrName, dataObjWrapper);

        } else {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature);
            }
            return;
        }
    } else if (value instanceof DataObject) {
        dataObjWrapper = getWrapperfromInputType(inputType, value);
        parentDO.set(actAttrName, dataObjWrapper);
    } else {
        dataObjWrapper = getWrapperfromInputType(inputType, value);
        parentDO.set(actAttrName, dataObjWrapper);
    }
}

/**
 * Picks the XSD type of the wrapper from the input type. With no input type, xsd:string is used.
 * The test compares the instance class of inputType, so any type not listed falls back to string.
 */
private DataObject getWrapperfromInputType(EDataType inputType,
                                           Object value) {

    final String methodSignature =
                                   "getWrapperfromInputType(EDataType inputType, Object value)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature);
    }

    Type tempType = null;
    if (inputType == null) {
        // With no input type, the value is wrapped as xsd:string without looking at its own class.
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
        return bosBOFactory.createDataTypeWrapper(tempType, value);
    }

    DataObject dataObjWrapper = null;

    // Primitive instance classes are boxed first, so int.class and Integer.class reach the same
    // branch.
    Class c = toWrapperClass(inputType.getInstanceClass());
    if (c == String.class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == Boolean.class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "boolean");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == Integer.class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "int");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == Float.class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "float");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == Double.class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "double");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == Character.class) {
        // A Character has no XSD counterpart of its own here and is wrapped as xsd:string.
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == Byte.class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "byte");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == Long.class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "long");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == Short.class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "short");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if (c == byte[].class) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "hexBinary");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if ((c == Date.class) || (Date.class.isAssignableFrom(c))) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "datetime");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if ((c == BigInteger.class)
               || (BigInteger.class.isAssignableFrom(c))) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "integer");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else if ((c == BigDecimal.class)
               || (BigDecimal.class.isAssignableFrom(c))) {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "decimal");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    } else {
        tempType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
        dataObjWrapper = bosBOFactory.createDataTypeWrapper(tempType, value);
    }
    if (logger.isLoggable(Level.FINER)) {
        logExiting(methodSignature);
    }
    return dataObjWrapper;
}

/**
 * Boxes a primitive class by building a one-element array of that type and reading its default
 * element: int.class gives new int[1], whose element 0 is returned as the Integer 0, so
 * Integer.class is returned. A null class maps to String.class and reference classes pass through.
 * void.class makes Array.newInstance throw IllegalArgumentException.
 */
private static Class toWrapperClass(Class c) {
    if (c == null) {
        return String.class;
    }
    if (!c.isPrimitive()) {
        return c;
    }
    return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(c, 1), 0).getClass();
}

/**
 * Whatever the name says, this throws for every non-containment property. For a containment it
 * throws only when the Ecore feature behind the attribute is typed by an EDataTypeImpl and the SDO
 * type is not named "Object"; otherwise it returns quietly.
 */
private void checkIfDestinationIsSimple(DataObject thisDO, Property propt,
                                        String StrippedAttrName)
    throws WBIIncompatibleMappingException {
    final String methodSignature = "checkIfDestinationIsSimple";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature);
    }

    // Destination typed as the SDO "Object" type
    boolean isSdoObject =
                          ((propt.getType().getURI().equalsIgnoreCase("commonj.sdo"))
                           && (propt.getType().getName()
                                   .equals("Object")));
    boolean bopropICCnotContainmnt =
                                     (isSdoObject && !propt
                                             .isContainment());
    boolean bopropICCContainment =
                                   (isSdoObject && (propt
                                           .isContainment()));
    boolean sdopropICCcontainment =
                                    ((!isSdoObject) && (propt
                                           .isContainment()));
    boolean sdopropICCnotContainmnt =
                                      ((!isSdoObject) && (!(propt
                                             .isContainment())));
    // The two flags tested here cover every non-containment property, so the first branch runs
    // exactly when propt is a containment.
    if (!sdopropICCnotContainmnt && !bopropICCnotContainmnt) {
        EClassifier thisET = null;
        // A token with "@" names an XML attribute, which is looked up among the ExtendedMetaData
        // attributes of the object's EClass rather than with getEStructuralFeature.
        if (StrippedAttrName.contains("@")) {
            String strippedFieldName =
                                       getAttTagStrippedField(StrippedAttrName);
            // Get attributes from Ecore
            List attrList = ExtendedMetaData.INSTANCE
                    .getAllAttributes(((EObject) thisDO).eClass());
            EStructuralFeature et =
                                    getEFeatureFromAttrList(thisDO, attrList,
                                                            strippedFieldName);
            thisET = et.getEType();
        } else {
            thisET =
                     ((EObject) thisDO).eClass()
                             .getEStructuralFeature(StrippedAttrName).getEType();
        }

        // A containment backed by a simple data type cannot take a business object unless its SDO
        // type is named "Object".
        if ((thisET instanceof EDataTypeImpl)
            && !(propt.getType().getName().equals("Object"))) {
            String message = "";
            String[] objArr = {propt.getName()};
            message = MapUtil.getString("incompatible.source.mapping", objArr);
            logger.logp(Level.SEVERE, CLASSNAME, methodSignature, message);
            throw new WBIIncompatibleMappingException(message);
        }
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
        return;
    } else {
        String message = "";
        String[] objArr = {propt.getName()};
        message = MapUtil.getString("incompatible.source.mapping", objArr);
        logger.logp(Level.SEVERE, CLASSNAME, methodSignature, message);
        throw new WBIIncompatibleMappingException(message);
    }
}

/**
 * Throws only when all three hold: the property is a containment, its type is not named DataObject
 * (ignoring case), and its namespace is not commonj.sdo. Non-containment targets and generic SDO
 * types always pass.
 */
private void checkIfDestinationIsConcreteComplextype(Property propt,
                                                     String attrName)
    throws WBIIncompatibleMappingException {
    final String methodSignature = "checkIfDestinationISContainment";
    if (propt.isContainment()) {
        if (!((propt.getType().getName()).equalsIgnoreCase("DataObject"))) {
            if (!((propt.getType().getURI()).equalsIgnoreCase("commonj.sdo"))) {
                System.out
                        .println("Simple Content being moved to concrete Complex Type");
                String message = "";
                String[] objArr = {attrName};
                message =
                          MapUtil.getString("incompatible.target.mapping",
                                            objArr);
                logger.logp(Level.SEVERE, CLASSNAME, methodSignature, message);
                throw new WBIIncompatibleMappingException(message);
            }
        }
    }
}

/**
 * Runs the full walk with upper 0, so no padding happens, and turns name or subscript errors into
 * WBIMapFailureException after recording them with FFDCFilter.
 */
private final DataObject createChildBOs(DataObject thisDO, String attrName,
                                        boolean isSetVirtual)
    throws WBIMapFailureException {
    final String methodSignature =
                                   "createChildBOs(DataObject thisDO, String attrName, boolean addChildToList)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature, thisDO, attrName, isSetVirtual);
    }
    DataObject rtnDO = null;
    try {
        rtnDO = createChildBOs(thisDO, attrName, isSetVirtual, 0);
    } catch (WBIInvalidAttrNameSpecException ex) {
        FFDCFilter
                .processException(
                                  ex,
                                  "com.ibm.wbiserver.map.dlm.BaseMAP.createChildBOs",
                                  "1298", new Object[] {thisDO, attrName});
        String message = ex.getMessage();
        logger.logp(Level.SEVERE, CLASSNAME, methodSignature, message);
        throw new WBIMapFailureException(message, ex);
    } catch (WBIInvalidAttrSubscriptSpecException ex) {
        FFDCFilter
                .processException(
                                  ex,
                                  "com.ibm.wbiserver.map.dlm.BaseMAP.createChildBOs",
                                  "1304", new Object[] {thisDO, attrName});
        String message = ex.getMessage();
        logger.logp(Level.SEVERE, CLASSNAME, methodSignature, message);
        throw new WBIMapFailureException(message, ex);
    }
    if (logger.isLoggable(Level.FINER)) {
        logExiting(methodSignature);
    }
    return rtnDO;
}

/**
 * Returns 1 for an empty path, or when the last token has a subscript or dot suffix, because then
 * its bare name differs from the token. A bare last token returns the feature's upper bound from
 * getAttrUpperBound, and a path that resolves neither way returns -1. The Ecore metamodel is
 * walked first and the live objects only when that fails.
 */
int getChildBOUpperCount(DataObject thisDO, String attrName)
    throws WBIInvalidAttrNameSpecException,
    WBIInvalidAttrSubscriptSpecException {
    final String methodSignature =
                                   "getChildBOUpperCount(EClass parentDO, String xpath)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature, thisDO, attrName);
    }

    if (attrName.length() == 0) {
        return 1;
    }

    String tempAttrNameStr = null;
    String actAttrName = null;
    EStructuralFeature eStrFeat = null;

    EClass thisEC = ((EObject) thisDO).eClass();
    String[] tokens = compiledXPATHSEP.split(attrName);
    int tokenCount = tokens.length;

    for (int i = 0; i < tokenCount; i++) {
        tempAttrNameStr = tokens[i];
        // Stripping uses the EClass variant because this first pass walks the metamodel and has no
        // data object for the current step.
        actAttrName = getStrippedToken(tempAttrNameStr, thisEC);
        if (actAttrName.contains("@")) {
            String strippedFieldName =
                                       getAttTagStrippedField(actAttrName);
            // Get attributes from Ecore
            List attrList = ExtendedMetaData.INSTANCE
                    .getAllAttributes(((EObject) thisDO).eClass());
            eStrFeat =
                       getEFeatureFromAttrList(thisDO, attrList, strippedFieldName);
        } else {
            eStrFeat = thisEC.getEStructuralFeature(actAttrName);
        }
        // An unknown name stops the walk early and leaves eStrFeat null, which sends the lookup to
        // the data-based pass below.
        if (eStrFeat == null) {
            break;
        }
        // Each step but the last assumes the feature type is an EClass. A simple-typed feature
        // before the last token makes this cast throw ClassCastException.
        if (i < tokenCount - 1) {
            thisEC = (EClass) eStrFeat.getEType();
        }
    }
    // The second pass follows the actual values: each token but the last must yield a DataObject
    // that has a property of that name, and any exception counts as unresolved, giving -1.
    if (eStrFeat == null) {
        tempAttrNameStr = null;
        actAttrName = null;
        try {
            DataObject testDO = thisDO;
            for (int i = 0; i < tokens.length - 1; i++) {
                Object value = getAttribute(testDO, tokens[i], false);
                if (!(value instanceof DataObject)) {
                    testDO = null;
                    break;
                }
                String attrToken = getStrippedToken(tokens[i], testDO);
                Property p = testDO.getType().getProperty(attrToken);
                if (p == null) {
                    testDO = null;
                    break;
                }
                testDO = (DataObject) value;
            }
            if (testDO != null) {
                tempAttrNameStr = tokens[tokens.length - 1];
                actAttrName = getStrippedToken(tempAttrNameStr, testDO);
                Property p = testDO.getType().getProperty(actAttrName);
                if (p != null) {
                    EProperty ep = (EProperty)p;
                    eStrFeat = ep.getEStructuralFeature();
                }
            }
        } catch (Exception ex) {
            //ignore
            eStrFeat = null;
        }

    }

    // Example: "items" on a resolvable feature returns its upper bound; "items[2]" strips to
    // "items", which differs from the token, so 1 is returned.
    int value_upper = 1;
    if (eStrFeat != null && tempAttrNameStr != null) {
        if (tempAttrNameStr.equals(actAttrName)) {
            value_upper = getAttrUpperBound(eStrFeat);
        }
    } else {
        value_upper = -1;
    }
    if (logger.isLoggable(Level.FINER)) {
        logExiting(methodSignature,
                   String.valueOf(value_upper));
    }
    return value_upper;
}

/**
 * The walk over the tokens can end early: an xsd:any token or a non-containment property returns
 * the current object and ignores the remaining tokens. An unsubscripted many-valued containment
 * also returns at once with a child from that list, never going deeper. An unknown name throws
 * WBIInvalidAttrNameSpecException.
 */
DataObject createChildBOs(DataObject thisDO, String attrName,
                          boolean isSetVirtual, int upper)
    throws WBIInvalidAttrNameSpecException,
    WBIInvalidAttrSubscriptSpecException {
    final String methodSignature =
                                   "createChildBOs(DataObject thisDO, String attrName, boolean addChildToList, int howMany)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature, thisDO, attrName, isSetVirtual, upper);
    }
    DataObject rtnDO = thisDO;

    // do a cache look up to avoid unnecessary looping
    if (attrName != null) {
        // A cached child for this root and path is returned as it is, even when upper asks for
        // more elements than it holds.
        DataObject cachedBODO = getCachedBOs(rtnDO, attrName);
        if (cachedBODO != null) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature);
            }
            return cachedBODO;
        }
    }

    DataObject thatDO = thisDO;
    String[] tokens = compiledXPATHSEP.split(attrName);
    for (int i = 0; i < tokens.length; i++) {
        int indx = getSubscript(tokens[i], thatDO);
        String actAttrName = getStrippedToken(tokens[i], thatDO);

        if (actAttrName.contains("xsd:any")) {
            return thatDO;
        }

        Property propt = thatDO.getType().getProperty(actAttrName);
        if (propt == null) {
            throw new WBIInvalidAttrNameSpecException(new String[] {
                getXSDTypeName(thatDO), actAttrName});
        }
        if (!propt.isContainment()) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature);
            }
            return thatDO;
        }

        boolean multiValued = propt.isMany();
        if ((indx == -1) && (multiValued)) {
            List<DataObject> values =
                                      (List<DataObject>) thatDO.get(actAttrName);
            if ((values != null) && (!values.isEmpty())) {
                DataObject createdBO = null;
                // isSetVirtual adds a fresh element; otherwise the first existing one is returned
                // unless padding follows.
                if (isSetVirtual) {
                    createdBO = thatDO.createDataObject(actAttrName);
                } else {
                    createdBO = values.get(0);
                }
                int nBOs = values.size();
                // Pads the list up to upper elements and returns the last one created. Example: 2
                // existing, upper 4, isSetVirtual false: two are created and the fourth element is
                // returned.
                for (int cnt = nBOs; cnt < upper; cnt++) {
                    createdBO = thatDO.createDataObject(actAttrName);
                }
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodSignature);
                }
                return createdBO;
            } else if (upper == 0) {
                // An empty list with upper 0 gets exactly one new element; with upper n it gets n,
                // and the last one is returned.
                return thatDO.createDataObject(actAttrName);
            } else {
                DataObject createdBO = null;
                for (int cnt = 0; cnt < upper; cnt++) {
                    createdBO = thatDO.createDataObject(actAttrName);
                }
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodSignature);
                }
                return createdBO;
            }
        } else if ((!multiValued) && (indx == -1)) {

            // If, for a single-valued element, dO is already set, don't
            // override dO
            DataObject dO = thatDO.getDataObject(actAttrName);
            if (dO == null) {
                dO = retrieveDeletedChildBOFromCS(thatDO, actAttrName);
            }
            if (dO == null) {
                dO = thatDO.createDataObject(actAttrName);
            }
            thatDO = dO;
        } else {
            List<DataObject> children =
            		thatDO.getList(actAttrName);
            int nChildBOs = children.size();

            // A subscript equal to the current size appends one child, so "x[3]" on a list of two
            // creates the third; a larger subscript throws, and a smaller one reuses the existing
            // element.
            if (indx == nChildBOs) {
                thatDO.createDataObject(actAttrName);
            } else if (indx > nChildBOs) {
                String message = MapUtil
                        .getString("invalid.attribute.subscript",
                                   new String[] {
                                       Integer.toString(indx), attrName,
                                       getXSDTypeName(thisDO)});
                logger.logp(Level.SEVERE, CLASSNAME, methodSignature, message);
                throw new WBIInvalidAttrSubscriptSpecException(message);
            }
            thatDO = children.get(indx);
        }
    }
    return thatDO;
}

/**
 * "[n]" is 1-based and returns n - 1, so "[0]" gives -1, which callers treat as no subscript. A
 * ".n" suffix is taken as is: "a.2" returns 2, the same element as "a[3]". A token that is itself
 * a property name, dots included, returns -1. A "[" with no "]" after it, or a non-numeric index,
 * makes this throw.
 */
int getSubscript(String attrName, DataObject thisDO) {
    final String methodSignature =
                                   "getSubscript(String attrName, DataObject dataObject)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature, thisDO, attrName);
    }
    int retIndx = -1;
    int startIndx = attrName.indexOf("[");
    if (startIndx != -1) {
        int endIndx = attrName.indexOf("]", startIndx + 1);
        retIndx =
                  Integer.parseInt(attrName.substring(startIndx + 1, endIndx)) - 1;
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
        return retIndx;
    }
    int tmpIndex = attrName.lastIndexOf(".");
    if (tmpIndex == -1) {
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
        return retIndx;
    } else {
        Property p = thisDO.getType().getProperty(attrName);
        if (p != null) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature);
            }
            return retIndx;
        }
        retIndx =
                  Integer.parseInt(attrName.substring(tmpIndex + 1, attrName
                          .length()));
    }
    if (logger.isLoggable(Level.FINER)) {
        logExiting(methodSignature);
    }
    return retIndx;
}

/**
 * Strips the subscript by the same rules as getSubscript: "items[3]" and "items.0" both give
 * "items", unless "items.0" is itself a property, in which case the token is kept whole.
 */
String getStrippedToken(String attrName, DataObject thisDO) {
    final String methodSignature =
                                   "getStrippedToken(String attrName, DataObject dataObject)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature, thisDO, attrName);
    }
    String retAttrNameStr = null;
    int startIndx = attrName.indexOf("[");
    if (startIndx != -1) {
        retAttrNameStr = attrName.substring(0, startIndx);
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
        return retAttrNameStr;
    }
    int tmpIndex = attrName.lastIndexOf(".");
    if (tmpIndex == -1) {
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
        return attrName;
    } else {
        Property p = thisDO.getType().getProperty(attrName);
        if (p != null) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature);
            }
            return attrName;
        }
        retAttrNameStr = attrName.substring(0, tmpIndex);
    }
    if (logger.isLoggable(Level.FINER)) {
        logExiting(methodSignature);
    }
    return retAttrNameStr;
}

/**
 * Same rules as the DataObject variant, but whether a dotted token is a real name is checked
 * against the EClass's structural features.
 */
String getStrippedToken(String attrName, EClass ec) {
    final String methodSignature =
                                   "getStrippedToken(String attrName, DataObject dataObject)";
    if (logger.isLoggable(Level.FINER)) {
        logEntering(methodSignature, attrName);
    }
    String retAttrNameStr = null;
    int startIndx = attrName.indexOf("[");
    if (startIndx != -1) {
        retAttrNameStr = attrName.substring(0, startIndx);
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
        return retAttrNameStr;
    }

    int tmpIndex = attrName.lastIndexOf(".");
    if (tmpIndex == -1) {
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
        return attrName;
    } else {
        EStructuralFeature ef = ec.getEStructuralFeature(attrName);
        if (ef != null) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature);
            }
            return attrName;
        }
        retAttrNameStr = attrName.substring(0, tmpIndex);
    }
    if (logger.isLoggable(Level.FINER)) {
        logExiting(methodSignature);
    }
    return retAttrNameStr;
}

}
