package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * Root of all customer.defined MAP classes
 */

public abstract class BaseMAP
    extends BaseMapUtils
    implements BaseMapConstants
{

    private static final String CLASSNAME = BaseMAP.class.getName();

    /*******************************************************************************************************************
     * Join the given values into one string, separated by the given delimiters and surrounded by the optional
     * prefix and postfix. Null values are skipped; no delimiter follows the last value.
     * 
     * @param inDOs
     *            - the input data objects
     * @param inAttrs
     *            - the input attribute names
     * @param inValues
     *            - the values to join
     * @param delims
     *            - the delimiter to append after each value
     * @param prefix
     *            - text put in front of the joined value
     * @param postfix
     *            - text put after the joined value
     * @return - the joined value
     * @throws WBIInvalidDatatypeException
     */
    protected final Object getJoinedValue(DataObject[] inDOs,
                                          String[] inAttrs,
                                          Object[] inValues,
                                          String[] delims,
                                          String prefix,
                                          String postfix)
        throws WBIInvalidDatatypeException
    {
        String methodName =
            "getJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, String prefix, String postfix)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName);
        }

        StringBuffer joinedValue = new StringBuffer();

        if (!isEmptyProperty(prefix))
            joinedValue.append(prefix);

        // The inDOs and inAttrs arguments are not read here; only inValues and delims shape the
        // result. With an empty inValues the result is just the prefix followed by the postfix.
        for (int i = 0; i < inValues.length; i++)
        {
            Object value = inValues[i];

            if (value != null)
            {
                joinedValue.append(value);
            }

            // The delimiter at index i belongs after value i, so delims must be at least as long
            // as inValues minus one; no delimiter follows the last value even if one is given for
            // it. Example: values {"a", null, "c"} with delims {"-", "-", "-"} give "a--c",
            // because a null value is skipped but its delimiter is still appended.
            if (!isEmptyProperty(delims[i]) && i < inValues.length - 1)
            {
                joinedValue.append(delims[i]);
            }
        }

        if (!isEmptyProperty(postfix))
            joinedValue.append(postfix);

        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName, joinedValue.toString());
        }

        return joinedValue.toString();
    }
    
    /*******************************************************************************************************************
     * Get the EDataType of an attribute of a data object.
     * 
     * @param thisDO
     *            - parent data object
     * @param attrName
     *            - the XPath formatted attribute name
     * @return - the attribute's EDataType, the unset type if the attribute is not set, or null for a complex type.
     */
    public EDataType getAttrDataType(DataObject thisDO, String attrName) 
    throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException
    {
        String methodName = "getAttrDataType(DataObject thisDO, String attrName)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, thisDO, attrName);
        }

        // An unset attribute is reported with a marker type instead of null, so callers can tell
        // "not set" apart from "complex type", which returns null.
        if ( !isSet(thisDO, attrName))
        {
            return InternalEDataType.createUnset();
        }

        String fieldName = attrName;
        DataObject parentDO = thisDO;

        String boPath = getBOPath(attrName);
        if (boPath != null)
        {
            // Example: for "a/b/c", if getBOPath returns "a/b", the field name becomes "c" and the
            // parent becomes the child object at "a/b".
            fieldName = attrName.substring(boPath.length() + 1, attrName.length());
            parentDO = getLowestLevelChild(parentDO, boPath, true);
        }        
        fieldName = getStrippedToken(fieldName, parentDO);
  
        EDataType eType = null;
        Object featureType = null;

        // Wildcard (xsd:any) content has no named feature, so the type is taken from the object's
        // any property. If there is none, featureType stays null and the method returns null, the
        // same as for a complex type.
        if (fieldName.contains("xsd:any"))
        {
            Property prop = getAnyProperty(parentDO);
            if (prop != null)
            {
                featureType = ((EProperty)prop).getEStructuralFeature().getEType();

            }
                   
        }
        else if ( fieldName.equalsIgnoreCase("value()"))
        {
            // "value()" addresses the simple content of the object, which is stored as its first
            // structural feature.
            featureType =
                ((EObject)parentDO).eClass().getEStructuralFeature(0).getEType();
        }
        else if (fieldName.contains("@"))
        {
            String strippedfieldName = getAttTagStrippedField(fieldName);
            List attrList = ExtendedMetaData.INSTANCE.getAllAttributes(((EObject)parentDO).eClass());
            
            // If no attribute matches, feature is null and the next line throws a
            // NullPointerException.
            EStructuralFeature feature = getEFeatureFromAttrList(parentDO, attrList, strippedfieldName);
            featureType = feature.getEType();
        }
        else
        {
            featureType =
                ((EObject)parentDO).eClass().getEStructuralFeature(fieldName).getEType();
                                   
        }
                      
        if ((featureType instanceof EClass))
        {
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, null);
            }
            return null;
        }
        else
        {
            eType = (EDataType)featureType;
        }

        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
        return eType;
    }

    private EStructuralFeature getEFeatureFromAttrList(DataObject parentDO, List attrList, String fieldName) {
        EStructuralFeature feature = null;
        for (int i = 0; i < attrList.size(); i++ ) 
        {
            feature = (EStructuralFeature)attrList.get(i);
            String name = ExtendedMetaData.INSTANCE.getName(feature);
            // The match is made on the extended-metadata (XML) name, but the feature is then
            // looked up again by that same name on the class.
            if ( name.equals(fieldName)) 
            {                        
                feature =
                    ((EObject)parentDO).eClass().getEStructuralFeature(fieldName);
                return feature;
            }
        }
        return null;
    }

    private String getAttTagStrippedField(String fieldName) {
        int subStart = fieldName.indexOf("@");
        String strippedToken = null;
        if (subStart != -1)
        {
            strippedToken = fieldName.substring(subStart + 1, fieldName.length());
        }
        return strippedToken;
    }
    /*******************************************************************************************************************
     * Low-level method for setting the value of a single XSD: property in a BO.
     * 
     * @param thisDO
     *            - a parent BO
     * @param attrName
     *            - the XPath formatted qualifying name of the XSD element.
     * @param value
     *            - The new Object value to set
     * @param inputType
     *            - The EDataType of the input Object Xpath getXXX methods.
     * @param subscript
     *            - Indicate which to process an indexed element (xsd:sequence), -1 if not indexed.
     * @param isSpecialValue
     *            - true if the value is a special (ignore, blank or null) value
     * @param thisProperty
     *            - the property to set
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidDatatypeException
     */
    private void setPropertyValue(DataObject thisDO,
                                  String attrName,
                                  Object value,
                                  EDataType inputType,
                                  int subscript,
                                  boolean isSpecialValue,
                                  Property thisProperty)
        throws WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException
    {
        String methodName = 
            "setPropertyValue(DataObject thisDO, String attrName, Object value, EDataType inputType, int subscript, boolean isSpecialValue, Property thisProperty)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, thisDO, attrName, value, inputType, subscript, isSpecialValue, thisProperty);
        }

        EStructuralFeature outEFeature = ((EProperty)thisProperty).getEStructuralFeature();
        
        Object featureType = outEFeature.getEType();
        
        EDataType outEType = null;
        
        // A complex-typed target takes the data-object copy path, so no type conversion or
        // upper-bound check is done here.
        if (featureType instanceof EClass)
        {
            copyDataObjecttoTarget(thisProperty, value, subscript, thisDO, attrName);
            return;
        }
        else
        {
            outEType = (EDataType)featureType;
        }

        // A data type whose instance class is List reports -1 (unbounded), so subscripts for
        // list-valued simple types are never rejected by the bound check below.
        int upperBound = getAttrUpperBound(outEFeature);

        try
        {
            if ( value == null )
            {
                // A null value is written directly, even for an indexed target; the subscript and
                // the special-value flag are ignored in that case.
                thisDO.set(thisProperty, value);
                if ( logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }
            
            // Only the first element of a list value is used; an empty list throws
            // IndexOutOfBoundsException, which is turned into a subscript error below.
            if ( value instanceof List )
            {
                value = ((List)value).get(0);
            }

            // Subscripts are zero-based, so subscript 2 needs an upper bound of at least 3.
            if (subscript > -1 && upperBound != -1 && upperBound < subscript + 1)
            {
                String[] params = new String[3];
                params[0] = Integer.toString(subscript);
                params[1] = attrName;
                params[2] = getXSDTypeName(thisDO);
                String formattedMsg = MapUtil.getString("invalid.attribute.subscript",params);                
                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
            }

            if (isSpecialValue)
            {
                setSpecialValue(outEType, thisDO, attrName, value, subscript);
                if ( logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            Object convertedValue = null;
            // A conversion is skipped only when the source and target have the same classifier ID.
            // A null inputType always goes through conversion.
            if (inputType != null && inputType.getClassifierID() == outEType.getClassifierID())
            {
                convertedValue = value;
            }
            else
            {
                convertedValue = convertPropertyValue(inputType, outEType, value);
            }

            // A null result from the conversion means there is no supported conversion between the
            // two types, and it is reported as a data-type error.
            if (convertedValue == null)
            {
                String[] params = new String[5];
                params[0] = attrName;
                params[1] = value.getClass().getName();
                if (thisDO != null)
                {
                    params[2] = getXSDTypeName(thisDO);
                }
                else
                {
                    params[2] = "";
                }
                params[3] = "Target";
                params[4] = "move";
                String formattedMsg = MapUtil.getString("invalid.data.type.for.transform",params);                
                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                throw new WBIInvalidDatatypeException(formattedMsg);
            }

            if (subscript != -1)
            {
                if (thisDO.getList(attrName) == null) 
                {
                    List list = new ArrayList();
                    thisDO.setList(attrName, list);
                }
                int size = thisDO.getList(attrName).size();
                // The new element is inserted at the subscript, and existing elements shift up
                // instead of being replaced. A subscript equal to the current size appends; a
                // larger one is rejected.
                if (size < subscript)
                {
                    String[] params = new String[3];
                    params[0] = Integer.toString(subscript);
                    params[1] = attrName;
                    params[2] = getXSDTypeName(thisDO);
                    String formattedMsg = MapUtil.getString("invalid.attribute.subscript",params); 
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
                }
                thisDO.getList(attrName).add(subscript, convertedValue);
            }
            else
            {
                if ( attrName.equalsIgnoreCase("value()") )
                {
                    thisDO.set(0, convertedValue);
                }
                else
                {                               
                    thisDO.set(thisProperty, convertedValue);                
                }
            }
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        }
        catch (IndexOutOfBoundsException ibe)
        {
            Object[] ffdcParams = { thisDO, attrName, Integer.toString(subscript) };
            FFDCFilter.processException(ibe,
                                        "com.ibm.wbiserver.map.dlm.BaseMAP.setPropertyValue",
                                        "934",
                                        ffdcParams);

            String[] params = new String[3];
            params[0] = Integer.toString(subscript);
            params[1] = attrName;
            params[2] = getXSDTypeName(thisDO);
            String formattedMsg = MapUtil.getString("invalid.attribute.subscript",params); 
            throw new WBIInvalidAttrSubscriptSpecException(formattedMsg, ibe);
        }
    }

    /*******************************************************************************************************************
     * Copy a data object (or a list of data objects) into a complex-typed property of the target data object.
     * 
     * @param thisProperty
     *            - the target property
     * @param value
     *            - the data object or list of data objects to copy
     * @param subscript
     *            - the index to set in a many-valued property, -1 if not indexed
     * @param thisDO
     *            - the target data object
     * @param attrName
     *            - the target attribute name
     * @throws WBIInvalidAttrSubscriptSpecException
     */
    private void copyDataObjecttoTarget(Property thisProperty, Object value, int subscript, DataObject thisDO, String attrName)
        throws WBIInvalidAttrSubscriptSpecException
    {
        String methodName = "copyDataObjecttoTarget(Property thisProperty, Object value, int subscript, DataObject thisDO)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, thisDO, attrName, value);
        }

        DataObject inBO = null;
        
        EStructuralFeature outEFeature = ((EProperty)thisProperty).getEStructuralFeature();
        
        if ( value instanceof List )
        {
            // A whole list copied into a many-valued property with no subscript is appended
            // element by element, and elements past the upper bound are silently dropped. Example:
            // with a bound of 3, one existing element and an input of four, only two copies are
            // added.
            if ( thisProperty.isMany() && subscript == -1 )
            {
                Iterator inIt = ((List)value).iterator();
                List outList = (List)thisDO.getList(thisProperty);
                
                int max = outEFeature.getUpperBound();
                int outSize =  outList.size();
                while ( inIt.hasNext() && (max == -1 || outSize < max))
                {
                    DataObject in = (DataObject)inIt.next();
                    outList.add(bosBOCopy.copy(in));
                    outSize++;
                }
                
                if ( logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }
            else
            {
                inBO = (DataObject)((List)value).get(0);
            }
        }
        else
        {
            inBO = (DataObject)value;
        }

        if (thisProperty.isMany())
        {
            List curList = (List)thisDO.getList(thisProperty);
            int numOfExisting = curList.size();            
            int max = outEFeature.getUpperBound();
            if (subscript >= 0)
            {
                // With a subscript, an existing element is replaced; an index equal to the current
                // size appends, provided there is room under the bound. Anything further out is an
                // error.
                if (numOfExisting > subscript)
                {
                    curList.set(subscript, bosBOCopy.copy(inBO));
                }                
                else if (numOfExisting == subscript && (max == -1 || numOfExisting < max)) 
                {
                    curList.add(bosBOCopy.copy(inBO));
                }
                else
                {
                    String[] params = { Integer.toString(subscript), attrName, getXSDTypeName(thisDO) };
                    String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
                }
            }
            else if (max == -1 || numOfExisting < max)
            {
                DataObject copyDO = bosBOCopy.copy(inBO);
                // With no subscript, a many-valued property is set through the single-value set.
                // When the bound is already reached, nothing is written and no error is raised.
                thisDO.set(attrName, copyDO);
            }
        }
        else
        {
            DataObject copyDO = bosBOCopy.copy(inBO);
            thisDO.set(attrName, copyDO);
        }

        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
    }
    
    /**
     * Returns -1 for a list-typed simple value, so it is treated as unbounded whatever bound the
     * feature declares.
     */
    private int getAttrUpperBound(EStructuralFeature eFeature)
    {
        int upperBound = -1;
        Object baseEType = eFeature.getEType();
        
        if ((baseEType instanceof EClass))
        {
            upperBound = eFeature.getUpperBound();
        }
        else
        {
            EDataType eType = (EDataType)eFeature.getEType();
            if (!(eType.getInstanceClass() == List.class))
            {
                upperBound = eFeature.getUpperBound();
            }
        }
        return upperBound;
    }
    
    /**
     * A feature counts as multi-valued when it is list-typed or its upper bound is above 1 or
     * unbounded (-1).
     */
    private boolean isMultiCardinality(EStructuralFeature eFeature)
    {
        Object baseEType = eFeature.getEType();
        if ((baseEType instanceof EClass))
        {
            if (eFeature.getUpperBound() > 1 || eFeature.getUpperBound() == -1)
                return true;
        }
        else
        {
            EDataType eType = (EDataType)eFeature.getEType();
            if (eType.getInstanceClass() == List.class )
                return true;
            else if (eFeature.getUpperBound() > 1 || eFeature.getUpperBound() == -1)
                return true;
        }
        return false;
    }
    
    /*******************************************************************************************************************
     * Apply a special value (ignore, blank or null) to an attribute: an ignore value unsets the attribute, a blank or
     * null value sets it to null; for an indexed attribute the element at the subscript is removed instead.
     * 
     * @param outEType
     *            - EDataType of the target attribute
     * @param thisDO
     *            - the target data object
     * @param attrName
     *            - the target attribute name
     * @param value
     *            - the special value
     * @param subscript
     *            - the index of the element, -1 if not indexed
     */
    private void setSpecialValue(	EDataType outEType,
    								DataObject thisDO,
                                 	String attrName,
                                 	Object value,
                                 	int subscript)
    {
        String methodName = "setSpecialValue(EDataType outEType, DataObject thisDO, String attrName, Object value, int subscript)";
        
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, outEType, thisDO, attrName, value, subscript);
        }
        
        // The caller must pass a String special value; any other type throws ClassCastException. A
        // value that is none of ignore, blank or null leaves the target unchanged.
        String convertedValue = (String)value;
        
        if (isIgnore(convertedValue))
        {
            if (subscript == -1)
            {
                thisDO.unset(attrName);
            }
            else
            {
                // For an indexed attribute, both ignore and blank or null remove the element, so
                // later elements shift down by one.
                thisDO.getList(attrName).remove(subscript);
            }
            
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        }
        
        if ( isBlank(convertedValue) || isNull(convertedValue) )
        {
            if (subscript == -1)
            {
                thisDO.set(attrName,null);
            } 
            else
            {
                thisDO.getList(attrName).remove(subscript);
            }
                        
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        }
    }

    /*******************************************************************************************************************
     * Translate the Object value from the specified inputType to the specified EDataType of the mapping target.
     * 
     * @param inputType
     *            - EDataType of the source clause.
     * @param outputType
     *            - EDataType of the target clause.
     * @param value
     *            - the source value.
     * @throws WBIInvalidDatatypeException
     * 
     * @see EDataType
     */
    private Object convertPropertyValue(EDataType inputType, EDataType outputType, Object value)
        throws WBIInvalidDatatypeException
    {
        String methodName = "convertPropertyValue(EDataType inputType, EDataType outEType, Object value)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, inputType, outputType, value);
        }

        Object convertedValue = null;
        // Dates are checked first, in either direction, so a Date source never reaches the numeric
        // or byte paths.
        if (Date.class.isAssignableFrom(outputType.getInstanceClass()) || value instanceof Date)
        {
            convertedValue = getValueFromDate(value, inputType, outputType);
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, String.valueOf(convertedValue));
            }

            return convertedValue;
        }

        // When getNumericalValue finds no matching target type it returns null, and the value
        // falls through to the generic conversion.
        if (inputType != null && value instanceof Number)
        {
            Object numericalValue = getNumericalValue(value, outputType);
            if (numericalValue != null)
            {
                convertedValue = numericalValue;
                if ( logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName, String.valueOf(convertedValue));
                }
                return convertedValue;
            }
        }

        if (inputType != null && value instanceof byte[])
        {
            Object bytesValue = getValueFromBytes(value, outputType);
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, String.valueOf(bytesValue));
            }
            return bytesValue;
        }

        convertedValue = genericConvert(inputType, outputType, value);
        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName, String.valueOf(convertedValue));
        }
        return convertedValue;
    }

    Object getNumericalValue(Object value, EDataType outputType)
    {
        String methodName = "getNumericalValue(Object value,EDataType outputType)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, value, outputType);
        }

        Object numericalValue = null;

        if (outputType.getInstanceClass() == byte.class)
        {
            // The primitive conversions narrow the way Java does, without a range check. Example:
            // 300 becomes byte 44, and 3.9 becomes int 3.
            numericalValue = new Byte(((Number)value).byteValue());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == int.class)
        {
            numericalValue = new Integer(((Number)value).intValue());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == double.class)
        {
            // Double, float and BigDecimal targets are parsed from the number's string form.
            // Example: BigDecimal gets exactly "0.1" from a Double 0.1 instead of its binary
            // expansion.
            numericalValue = new Double(((Number)value).toString());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == float.class)
        {
            numericalValue = new Float(((Number)value).toString());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == long.class)
        {
            numericalValue = new Long(((Number)value).longValue());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == short.class)
        {
            numericalValue = new Short(((Number)value).shortValue());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == BigDecimal.class)
        {
            numericalValue = new BigDecimal(((Number)value).toString());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == BigInteger.class)
        {
            // The value passes through int first, so anything outside the int range wraps around
            // and fractions are truncated. Example: 2^31 becomes -2147483648.
            int intvalue = ((Number)value).intValue();
            numericalValue = new BigInteger(String.valueOf(intvalue));
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }

        if (value instanceof BigInteger && outputType.getInstanceClass() == byte[].class)
        {
            // The result is the two's-complement big-endian form; this branch is only reached
            // because no earlier numeric target matched.
            byte[] btyesvalue = ((BigInteger)value).toByteArray();
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, btyesvalue);
            }
            return btyesvalue;
        }
        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName, numericalValue);
        }
        return numericalValue;
    }

    private Object getValueFromBytes(Object value, EDataType outputType)
    {
        String methodName = "getValueFromBytes(Object value,EDataType outputType)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, value, outputType);
        }

        if (outputType.getInstanceClass() == byte[].class)
        {
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, value);
            }
            return value;
        }
        if (outputType.getInstanceClass() == BigInteger.class)
        {
            // The bytes are read as a two's-complement big-endian number. Example: {0x01, 0x00}
            // gives 256, and {(byte)0xFF} gives -1.
            BigInteger bigInt = new BigInteger((byte[])value);
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, bigInt);
            }
            return bigInt;
        }
        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName, null);
        }
        // Targets other than byte[] and BigInteger give null, which setPropertyValue reports as a
        // data-type error.
        return null;
    }
}
