package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {
    
	private static final String CLASSNAME = BaseMAP.class.getName();

	/**
     * Internal utility for checking runtime validity of target path specifications for
     * the join MAP. No work is done for the target data object, it only walks down
     * the target attribute name and throws an exception if it encounters an invalid
     * specification. All path elements but the last must be containment properties,
     * and the last one must be a non-containment property of type string.
     *
     * @param thisDO dataobject for which attribute has to be looked up
     * @param attrName attribute in the dataobject that has to be looked up
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIRuntimeValidationException
     * @throws WBIInvalidAttrNameSpecException 
     */
    protected final void validateJoinSplit(DataObject thisDO, String attrName) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
    	final String methodName = "validateJoinSplit(DataObject thisDO, String attrName)"; //$NON-NLS-1$
    	if (logger.isLoggable(Level.FINER)) {
    		logEntering(methodName, thisDO, attrName);
    	}
    	DataObject currentDO = thisDO;
        Type currentType = thisDO.getType();
        // Every element but the last has to be a containment property so the walk can descend. The
        // last element has to be a non-containment String property, indexed if it is many-valued.
        // Any other shape throws before any value is written.
        String[] attributePath = compiledXPATHSEP.split(attrName);

        int pathLen = attributePath.length;
        for (int i = 0; i < pathLen; i++) {
            String pathElement = attributePath[i];
            // Get the subscript if the pathElement has one
            int currentSubscript = getSubscript(pathElement, currentDO);

            pathElement = getStrippedToken(pathElement, currentDO);

            // Get the property we are after within the DataObject
            Property currentProp = null;
            // value() stands for the type's first property, the simple content of the object.
            if (pathElement.equalsIgnoreCase("value()")) {
                currentProp = (Property) currentType.getProperties().get(0);
            } else {
                currentProp = currentType.getProperty(pathElement);
            }
            currentType = currentProp.getType();

            // A non-containment property has to be the last element in the path
            if (!currentProp.isContainment()) {
                if (i != pathLen - 1) {
                    String message = MapUtil.getString("invalid.attribute.name", new Object[] { pathElement, getXSDTypeName(currentDO)});
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new WBIInvalidAttrNameSpecException(message);
                } else if (currentProp.isMany() && currentSubscript == -1) {
                    // The subscript is not specified in the join/split, but the
                    // property is a list.
                    String message = MapUtil.getString("runtime.validation.error", new String[] { currentType.getInstanceClass().getName() });
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new WBIRuntimeValidationException(new String[] { currentType.getInstanceClass().getName() });
                }
                // Check to see that non-containment path (the target) is string
                else if (!currentType.getInstanceClass().getName().equals("java.lang.String")) {
                    String message = MapUtil.getString("runtime.validation.error", new String[] { currentType.getInstanceClass().getName() });
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new WBIRuntimeValidationException(new String[] { currentType.getInstanceClass().getName() });
                }
            } else {
                if (i == pathLen - 1) {
                    //Reached the last token of path and it is a containment property, it will throw exception.
                    String message = MapUtil.getString("runtime.validation.error", new String[] { currentType.getInstanceClass().getName() });
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new WBIRuntimeValidationException(new String[] { currentType.getInstanceClass().getName() });
                }
                // Continue walking down the path
                if (currentSubscript == -1) {
                    // Walking down without subscript value is only
                    // allowed for a single cardinality property
                    if (currentProp.isMany()) {
                        String message = MapUtil.getString("invalid.attribute.subscript", new String[] {"null", pathElement, getXSDTypeName(currentDO)});
                        logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                        throw new WBIInvalidAttrSubscriptSpecException(message);
                    }
                } else if (!currentProp.isMany()) {
                    String message = MapUtil.getString("invalid.attribute.subscript", new String[] {Integer.toString(currentSubscript), attrName, getXSDTypeName(currentDO)});
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new WBIInvalidAttrSubscriptSpecException(message);
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
        	logExiting(methodName);
        }
    }

    /*
     * Perform the actual transform to join the values using the specified
     * delimiters (between values) and the specified prefix/postfix (around
     * the whole join result).
     *
     * @param inDOs
     *              array of elements that have to be joined
     * @param inAttrs
     *              the attributes of the elements that have to be joined
     * @param inValues
     *              the values of the attributes of the elements that have to be joined
     * @param delims
     *              the delimiters to be used
     * @param outDO
     *              the output element
     * @param outAttr
     *              the output attribute
     * @param prefix
     *              the prefix to be used
     * @param postfix
     *              the postfix to be used
     *
     * @throws WBIInvalidAttrNameSpecException
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidDatatypeException
     * @throws WBIMapFailureException
     * @throws WBIIncompatibleMappingException
     */
    protected final void setJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, DataObject outDO,
            String outAttr, String prefix, String postfix)
            throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException, WBIMapFailureException, WBIIncompatibleMappingException {
    	final String methodName = "setJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, DataObject outDO, String outAttr, String prefix, String postfix)"; //$NON-NLS-1$
    	if (logger.isLoggable(Level.FINER)) {
    		logEntering(methodName);
    	}
        // If all of the source attributes aren't set, then don't try to do this.
        if (checkSourceUnset(inDOs, inAttrs))  {
            return;
        }

        // The target path is validated before the join. A type mismatch is rethrown as an
        // invalid-datatype error naming the target attribute and the Join transform.
        try {
            this.validateJoinSplit(outDO, outAttr);
        } catch(WBIRuntimeValidationException rex) {
            FFDCFilter.processException(rex, "com.ibm.wbiserver.map.dlm.BaseMAP.setJoinedValue",
                    "653", new Object[] { outDO, outAttr });
            String message = MapUtil.getString("invalid.data.type.for.transform", new String[] { outAttr, rex.getParam(), getXSDTypeName(outDO), "target", "Join"});
            logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
            throw new WBIInvalidDatatypeException(message, rex);
        }

        Object joinedValue = getJoinedValue(inDOs, inAttrs, inValues, delims, prefix, postfix);
        
        //set the value in the object
        this.setWithCreate(outDO, outAttr, (String) joinedValue, null, false);
        if (logger.isLoggable(Level.FINER)) {
        	logExiting(methodName);
        }
    }
    
    /**
     * Checks whether none of the source attributes is set.
     *
     * @param inDOs source data objects
     * @param inAttrs source attributes
     * @return true if no source attribute is set and no source data object is null
     */
    private boolean checkSourceUnset(DataObject[] inDOs, String[] inAttrs) {
    	// Returns false as soon as any source data object is null or any source attribute is set.
    	// In both cases the join has to run. It returns true only when every source is present and
    	// unset.
    	for (int i=0; i<inDOs.length; i++) {
            if (inDOs[i] == null) {
            	return false;
            }
            String boPath = getBOPath(inAttrs[i]);
            String tmpAttr = null;
            tmpAttr = getStrippedToken(inAttrs[i], inDOs[i]);
            if (boPath == null) {
            	if (inAttrs[i].equalsIgnoreCase("value()")) {
                    // Actual attribute is not needed, just set the property
                    Property currentProp = (Property) inDOs[i].getType().getProperties().get(0);
                    if (inDOs[i].isSet(currentProp)) {
                    	return false;
                    } else {
            			// An unset attribute may still hold a value in a child object deleted
            			// through the change summary, so that object is also checked before the
            			// source counts as unset.
            			DataObject parentDO = retrieveDeletedChildBOFromCS(inDOs[i], tmpAttr);
            			if (parentDO != null && ((DataObject) parentDO).isSet(currentProp)) {
            				return false;
            			}
                    }
                } else {
                	if (inDOs[i].isSet(inAttrs[i])) {
                		return false;
                	}
                	else {
            			DataObject parentDO = retrieveDeletedChildBOFromCS(inDOs[i], tmpAttr);
            			if (parentDO != null && ((DataObject) parentDO).isSet((String) inAttrs[i])) {
            				return false;
            			}
                	}
                }
            }
            else {
            	
            	String simpleAttr = getProperty(inAttrs[i]);
            	//To Get DataObject for which to check the getstring
            	DataObject subBODO = retrieveBO(inDOs[i], boPath);
            	// When the child object on the path does not exist, that source is treated as
            	// unset.
            	if (subBODO != null) {
                    if (simpleAttr.equalsIgnoreCase("value()")) {
                        Property currentProp = (Property) subBODO.getType().getProperties().get(0);
                        if (subBODO.isSet(currentProp)) {
                        	return false;
                        }
                    }
                    else {
                    	if (subBODO.isSet(simpleAttr)) {
                    		return false;
                    	}
                    }
            	}
            }
        }
    	return true;
    }

    /**
	 * Joins the input values with the delimiters, surrounded by prefix and postfix.
	 *
	 * @param inDOs
	 * @param inAttrs
	 * @param inValues values to be joined
	 * @param delims delimiters placed between the values
	 * @param prefix string put in front of the result
	 * @param postfix string appended to the result
	 * @return the joined string
	 * @throws WBIInvalidDatatypeException 
	 */
	protected final Object getJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, String prefix, String postfix) throws WBIInvalidDatatypeException {
		
		final String methodName = "getJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, String prefix, String postfix)"; //$NON-NLS-1$
    	if (logger.isLoggable(Level.FINER)) {
    		logEntering(methodName);
    	}
    	Object joinedValue = null;
        // Use the separator delimiters to join the values.
    	StringBuffer tempStr = new StringBuffer(); //String that is gonna be joined.
    	if(!isEmptyProperty(prefix)){
    		tempStr.append(prefix);
    	}

        // A null value adds nothing, but the delimiter after it is still written. For example,
        // values "a", null, "c" with delimiter "," give "a,,c". The delimiter that follows the
        // last value is never written, so delims must have at least as many entries as inValues.
        for (int i = 0; i < inValues.length; i++) {
            Object value = null;
            value = inValues[i];
            // Null values are skipped
            if (value != null) {
                tempStr.append(value);
            }
            
            // If we are not at the last element then stick on a delimter too.
            if (!isEmptyProperty(delims[i])) {
                if (i < inValues.length - 1) {
                    tempStr.append(delims[i]);
                }
            }

        } // for
        
    	if(!isEmptyProperty(postfix)){
    		tempStr.append(postfix);
    	}
    	joinedValue = tempStr.toString();
    	if (logger.isLoggable(Level.FINER)) {
    		logExiting(methodName, tempStr.toString());
    	}
		return joinedValue;
	}

	/**
     * Returns the data type of the given attribute. If the attribute points to a
     * Business object the data type is null; if the attribute is not set an unset
     * marker type is returned.
     * @param thisDO
     * @param attrName
     * @return EDataType
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidAttrNameSpecException
     */
    public EDataType getAttrDataType(DataObject thisDO, String attrName) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
    	final String methodName = "getAttrDataType(DataObject thisDO, String attrName)"; //$NON-NLS-1$
    	if (logger.isLoggable(Level.FINER)) {
    		logEntering(methodName, thisDO, attrName);
    	}
    	if (!isSet(thisDO, attrName)) { 
    		return InternalEDataType.createUnset();
    	}	
        String tmpAttr = attrName; 
        DataObject currentDO = thisDO;
        String boPath = getBOPath(attrName);
        if (boPath != null) {
            // The part after the object path and its separator is the attribute in the lowest
            // child. For example, "a/b/c" with path "a/b" leaves "c".
            tmpAttr = attrName.substring(boPath.length()+1, attrName.length());
            // Get the ChildDO within the BO
            currentDO = getLowestLevelChild(currentDO, boPath, true);
        }

        tmpAttr = getStrippedToken(tmpAttr, currentDO);

        EStructuralFeature eStruFea = null;
        EClassifier eType = null;
        // An xsd:any attribute whose wildcard property is missing leaves eType null, and null is
        // not an EClass, so the cast below yields null.
        if (tmpAttr.contains("xsd:any")) {
        	Property inputAnyProp = getAnyProperty(currentDO);
        	if (inputAnyProp != null) {
	            eStruFea =((EProperty) inputAnyProp).getEStructuralFeature();
	            eType = eStruFea.getEType();
        	}
        } 
        else if (tmpAttr.equalsIgnoreCase("value()")) {
            eStruFea = ((EObject) currentDO).eClass().getEStructuralFeature(0);
            eType = eStruFea.getEType();
        }
        else if (tmpAttr.contains("@")) {
        	String strippedField = getAttTagStrippedField(tmpAttr);
        	List attrList = ExtendedMetaData.INSTANCE.getAllAttributes(((EObject) currentDO).eClass());
        	eStruFea = getEFeatureFromAttrList(currentDO,attrList,strippedField);
        	eType = eStruFea.getEType();
        } else {
            eStruFea = ((EObject) currentDO).eClass().getEStructuralFeature(tmpAttr);
            eType = eStruFea.getEType();
        }
        
        if (eType instanceof EClass) {
          if (logger.isLoggable(Level.FINER)) {
        	logExiting(methodName, null);
          }
          return null;
        } else {
          EDataType eDType = (EDataType) eType; 
          if (logger.isLoggable(Level.FINER)) {
        	logExiting(methodName);
          }
          return eDType;
        }
    }
    
    /**
     * Matches on the XML name from the extended metadata and returns the matching attribute
     * feature. The result is null when no XML attribute has that name.
     */
    private EStructuralFeature getEFeatureFromAttrList(DataObject currentDO, List attrList, String strippedField) {
		EStructuralFeature value = null;
		String currentFeatureName;
		for(int i=0;i<attrList.size();i++) {
			EStructuralFeature attFeature = (EStructuralFeature)attrList.get(i);
			currentFeatureName = ExtendedMetaData.INSTANCE.getName(attFeature);
			if (currentFeatureName.equals(strippedField)) {
				value = attFeature;
				return value;
			}
		}
		return null;
	}

	/** 
     * Stripped field is returned for a field given @ name
     * @param tmpAttr
     * @return the part after the @, or null if there is none
     */
    private String getAttTagStrippedField(String tmpAttr) {
    	int atIndex = tmpAttr.indexOf("@");
    	String strippedField = null;
		if(atIndex != -1) {
			//Gets the string after @
			strippedField = tmpAttr.substring(atIndex+1, tmpAttr.length());
		}
		return strippedField;
	}

    /**
   	 * Sets the value in the dataObject's property with the value
   	 *
   	 * @param thisDO DataObject thets to set
   	 * @param attrName Attribute to set
   	 * @param value Value to be set
   	 * @param inputType Type of the value
   	 * @param subscript Subscript position in which the value has to be set
   	 * @param isSpecialValue Value to identify if the value is special
   	 * @param thisProp Property to be set
   	 * @throws WBIInvalidDatatypeException
     * @throws WBIInvalidAttrSubscriptSpecException
   	 */
    private void setPropertyValue(DataObject thisDO, String attrName, Object value, EDataType inputType, int subscript, boolean isSpecialValue, Property thisProp) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException {
    	final String methodName = "setPropertyValue(DataObject thisDO, String attrName, Object value, EDataType inputType, int subscript, boolean isSpecialValue, Property thisProperty)"; //$NON-NLS-1$
    	if (logger.isLoggable(Level.FINER)) {
    		logEntering(methodName, thisDO, attrName, value, inputType, subscript, isSpecialValue, thisProp);
    	}
        // Get the eType of the variable.
		EStructuralFeature eStruFea = ((EProperty) thisProp).getEStructuralFeature();
		EClassifier eType = eStruFea.getEType();
		EDataType eDType = null;
		/**
		 * If the type of the element is a containment type we have to copy the
		 * business object to the target, and return
		 */
		if (eType instanceof EClass) {
			copyDataObjecttoTarget(thisProp, value, subscript, thisDO, attrName);
			return;	
		} else {
			eDType = (EDataType) eType;
		}
        //Variable to set the upper bound of the attribute instance;
        int uBound = getAttrUpperBound(eStruFea);

        try {
        	// A null value is set as is
        	if (value == null) {
        		thisDO.set(thisProp, value);
        		if (logger.isLoggable(Level.FINER)) {
        			logExiting(methodName);
        		}
        		return;
        	}

        	// Convert a List value to its first element so that the set operation can be done.
	        if ((value instanceof List)) {
		    	value = ((List)value).get(0);
		    }
	        
	        // A subscript is rejected when the feature has a fixed upper bound it would exceed.
	        // With uBound 3, subscripts 0 to 2 pass and subscript 3 fails, because 3 < 3 + 1. A
	        // bound of -1 means unbounded, and so does a List-typed data type, since
	        // getAttrUpperBound leaves it at -1. Neither is checked here.
	        if ((subscript > -1 && uBound != -1) && (uBound < (subscript + 1))) {
	            String message = MapUtil.getString("invalid.attribute.subscript", new String[] {Integer.toString(subscript), attrName, getXSDTypeName(thisDO)});
	            logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
	            throw new WBIInvalidAttrSubscriptSpecException(message);
	        }
	
	        if (isSpecialValue) {
	            setSpecialValue(eDType, thisDO, attrName, value, subscript);
	            if (logger.isLoggable(Level.FINER)) {
	           		logExiting(methodName);
	            }
	            return;
	        }

        Object tempValue = null;
        // Matching classifier IDs mean no conversion is needed. A null inputType always goes
        // through conversion, and a null conversion result fails as an invalid datatype.
        if ((inputType != null) && (inputType.getClassifierID() == eDType.getClassifierID())) {
			// Same data type: the value is moved without conversion
			tempValue = value;
    	} else {
		    // Convert the value to the target data type
    		tempValue = convertPropertyValue(inputType, eDType, value);
		}
        
        if (tempValue == null) {
            String message = MapUtil.getString("invalid.data.type.for.transform", new String[] { attrName, value.getClass().getName(), (thisDO != null) ? getXSDTypeName(thisDO) : "", "Target", "move"});
            logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
            throw new WBIInvalidDatatypeException(message);
        }
        
        if (subscript != -1) {

			// An indexed write needs a list to insert into, so an empty one is created when the
			// attribute has none.
			if (thisDO.getList(attrName) == null) {
				thisDO.setList(attrName, new ArrayList());
			}
            // An index may be at most the current size, which appends at the end. A gap is
            // rejected; with size 2, subscript 2 appends and subscript 3 throws. The insert below
            // shifts later elements rather than replacing them.
            if (((List) thisDO.getList(attrName)).size() < subscript) {
                String message = MapUtil.getString("invalid.attribute.subscript", new String[] {Integer.toString(subscript), attrName, getXSDTypeName(thisDO)});
                logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                throw new WBIInvalidAttrSubscriptSpecException(message);
            } //end if
            ((List) thisDO.getList(attrName)).add(subscript, tempValue);
        } // end if subscript
        else{
            // We are writting some kind of scalar value (Not a DO)
            // here we check to see if it is a getValue, then set
            // the 0th position of the DataObject to the value
            if (attrName.equalsIgnoreCase("value()")) {
                thisDO.set(0, tempValue);
            } else {
                thisDO.set(thisProp, tempValue);
            }
		}
        
        if (logger.isLoggable(Level.FINER)) {
    		logExiting(methodName);
        }
        
        } catch(IndexOutOfBoundsException iOEx) {
            FFDCFilter.processException(iOEx, "com.ibm.wbiserver.map.dlm.BaseMAP.setPropertyValue",
                    "934", new Object[] { thisDO, attrName, Integer.toString(subscript) });
            String message = MapUtil.getString("invalid.attribute.subscript", new String[] {Integer.toString(subscript), attrName, getXSDTypeName(thisDO)});
            throw new WBIInvalidAttrSubscriptSpecException(message, iOEx);
        }

    }

    /**
     * Performs copying of Business Object from source to target property in the
     * target DataObject
     *
     * @param thisProp Target DataObject Property to which the BO has to be
     *                         copied
     * @param value        BO to be copied from
     * @param subscript  Index of the BO, if it is a list
     * @param thisDO TargetDataObject which contains the property
     * @param attrName
     * @throws WBIInvalidAttrSubscriptSpecException
     */
    private void copyDataObjecttoTarget(Property thisProp, Object value, int subscript, DataObject thisDO, String attrName) throws WBIInvalidAttrSubscriptSpecException{
    	final String methodName = "copyDataObjecttoTarget(Property thisProperty, Object value, int subscript, DataObject thisDO)"; //$NON-NLS-1$
    	if (logger.isLoggable(Level.FINER)) {
    		logEntering(methodName, thisDO, attrName, value);
	    }
        DataObject currentBODO = null;
        EStructuralFeature eStruFea = ((EProperty) thisProp).getEStructuralFeature();
        if ((value instanceof List)) {
			if ((thisProp.isMany()) && (subscript == -1)){
			      Iterator di = ((List)value).iterator();
				   List tarlist = (List)thisDO.getList(thisProp);
			       int srclistsize = tarlist.size();
				   int uBound = eStruFea.getUpperBound();
				   //Loop until the upper bound of target isn't reached even if the source list
					//is not exhausted.
				   while (di.hasNext() && ((uBound == -1) ? true : (srclistsize < uBound))) {
					   currentBODO = (DataObject)di.next();
					   tarlist.add(bosBOCopy.copy(currentBODO));
					   srclistsize++;
			       }
			   if (logger.isLoggable(Level.FINER)) {
				   logExiting(methodName);
			   }
			   return;
			} else {
				// A list value with a subscript, or for a single-valued target, contributes only
				// its first object.
				currentBODO = (DataObject)(((List) value).get(0));
			}//end if
        } else {
			currentBODO = (DataObject)value;
		}//end if
        
        //Check whether the value being set is list or non-list & perform the copy
         if (thisProp.isMany()){
            List targetListOfBO = thisDO.getList(thisProp);
            int acutalSize = targetListOfBO.size();
            int uBound = eStruFea.getUpperBound();
            // For an explicit subscript, an index below the list size replaces that element, an
            // index equal to the size appends when the bound allows it, and any larger index
            // throws.
            if (subscript >= 0) {
                if(acutalSize > subscript){
                    targetListOfBO.set(subscript, bosBOCopy.copy(currentBODO));
                } else if (acutalSize == subscript) {
					//Check if the addition doesn't reach the maximum upper bound to allow addition.
					if ((uBound == -1) ? true : (acutalSize < uBound)) {
						targetListOfBO.add(bosBOCopy.copy(currentBODO));
					} else {
						String message = MapUtil.getString("invalid.attribute.subscript", new String[] {Integer.toString(subscript), attrName, getXSDTypeName(thisDO)} );
						logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
						throw new WBIInvalidAttrSubscriptSpecException(message);
					}//end if uBound
				} else {
                    //throw exception for invalid subscript
                    String message = MapUtil.getString("invalid.attribute.subscript", new String[] {Integer.toString(subscript), attrName, getXSDTypeName(thisDO)} );
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new WBIInvalidAttrSubscriptSpecException(message);
                }//end if acutalSize
            } else {
            	// With no subscript on a many-valued property, the copy happens only while the
            	// list is below its upper bound. A full list leaves the target unchanged without
            	// an error.
            	if((uBound == -1) ? true : (acutalSize < uBound))
            		bosBOCopy.copyInto(currentBODO,thisDO,attrName);
            }//end if subscript
         } else {
            bosBOCopy.copyInto(currentBODO,thisDO,attrName);
        }
         if (logger.isLoggable(Level.FINER)) {
        	logExiting(methodName);
         }
    }
    
    /**
     * Returns -1 for a data type whose instance class is List, so no subscript bound is enforced
     * for it. Otherwise it returns the feature's upper bound, where -1 means unbounded.
     */
    private int getAttrUpperBound(EStructuralFeature eStruFea) {
        int aBound = -1;
    	//Processing for the Types within DataObjects
        if (eStruFea.getEType() instanceof EClass) {
            aBound = eStruFea.getUpperBound();            
        } else {//Types in which the element itself is List ie. type within xsd types
            if (((EDataType) eStruFea.getEType()).getInstanceClass() != java.util.List.class) {
                aBound = eStruFea.getUpperBound();
            }//end ifXSTypes
		}//fEndEType
        return aBound;
    }

    /**
     * Counts a feature as many-valued when its upper bound is above 1 or unbounded (-1), or when
     * its data type is itself a List.
     */
    private boolean isMultiCardinality(EStructuralFeature eStruFea) {
    	//Processing for the Types within DataObjects
        if (eStruFea.getEType() instanceof EClass) {
            if ((eStruFea.getUpperBound() > 1) || (eStruFea.getUpperBound() == -1)) {
                return true;
            }
        //Types in which the element itself is List ie. type within xsd types
        } else { 
            if (((EDataType) eStruFea.getEType()).getInstanceClass() == java.util.List.class) {
                 return true;
            } else if ((eStruFea.getUpperBound() > 1) || (eStruFea.getUpperBound() == -1)) {
                 return true;
            }
		}//end EType
        return false;
    }
    /**
     * This method performs all specific proceesing required for handling the transform requests for
     * all the special values.
     *
     * @param outEType  Type of the output attribute
     * @param thisDO     DataObject for which the attribute has to be set
     * @param attrName    Attribute name for which the value has to be set
     * @param value      Value of the attribute to be set
     * @param subscript     Subscript of the attribute
     */
    private void setSpecialValue(EDataType outEType, DataObject thisDO, String attrName, Object value, int subscript) {
    	final String methodName = "setSpecialValue(EDataType outEType, DataObject thisDO, String attrName, Object value, int subscript)"; //$NON-NLS-1$
    	if (logger.isLoggable(Level.FINER)) {
    		logEntering(methodName, outEType, thisDO, attrName, value, subscript);
	    }
        String stringV = (String) value;
        //Value of the scalar field being ignored so unset the field.
	    if ((isIgnore(stringV)) && (subscript == -1)) {
        		thisDO.unset(attrName);
                if (logger.isLoggable(Level.FINER)) {
                	logExiting(methodName);
                }
        		return;
        }
    	  if (((isBlank(stringV)) || (isNull(stringV))) && (subscript == -1)) {
        		// The value has to be set as null
        		thisDO.set(attrName, null);
                if (logger.isLoggable(Level.FINER)) {
                	logExiting(methodName);
                }
        		return;
        }
		
    	if (((isBlank(stringV)) || (isNull(stringV))) && (subscript != -1)) {
        		// The value has to be removed from the index
        		thisDO.getList(attrName).remove(subscript);
                if (logger.isLoggable(Level.FINER)) {
                	logExiting(methodName);
                }
        		return;
        }
      if (((isIgnore(stringV)) || (isBlank(stringV)) || (isNull(stringV))) && (subscript !=-1)) {
      		// The value has to be removed from the index
      		thisDO.getList(attrName).remove(subscript);
            if (logger.isLoggable(Level.FINER)) {
            	logExiting(methodName);
            }
      		return;
      }
    }
    
    /**
     * This method is to handle the conversion of value before setting the
     * property value
     *
     * @param inputType DataType of the input value
     * @param outEType  DataType to which the value has to be converted to
     * @param value     Value to be converted
     * @return Converted object
     * @throws WBIInvalidDatatypeException
     */
    
    private Object convertPropertyValue(EDataType inputType, EDataType outEType, Object value) throws WBIInvalidDatatypeException {
    	final String methodName = "convertPropertyValue(EDataType inputType, EDataType outEType, Object value)"; //$NON-NLS-1$
    	if (logger.isLoggable(Level.FINER)) {
    		logEntering(methodName, inputType, outEType, value);
	    }
        Object result = null;
        // java.sql.Timestamp is subclass of java.util.Date
        if ( ( Date.class.isAssignableFrom( outEType.getInstanceClass() ) ) || (value instanceof Date)){
        	Object dateValue = getValueFromDate(value, inputType, outEType);
			
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName, String.valueOf(dateValue));
			}
			
        	return dateValue;
        }
        // The numeric and byte-array conversions are tried only when the input type is known. A
        // numeric result of null falls through to the generic conversion instead of being
        // returned.
        if (inputType != null) {
	        if (value instanceof Number) {
	            result = getNumericalValue(value, outEType);
	            if (result != null) {
	                if (logger.isLoggable(Level.FINER)) {
	                	logExiting(methodName, String.valueOf(result));
		    	    }
	            	return result;
	            }
	        }//end if Number
	        
	        if (value instanceof byte[]) {
	        	Object bytesValue = getValueFromBytes(value, outEType);
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName, String.valueOf(bytesValue));
				}
				return bytesValue;
	        }
		}//end if inputType
       result = genericConvert(inputType, outEType, value);
       if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName, String.valueOf(result));
	   }
       return result;
    }

}
