package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {
	
	private static final String CLASSNAME = BaseMAP.class.getName();

	protected DataObject[] submapInBOs;
	protected String[] submapInAttrNames;
	protected String[] submapInVarNames;

	protected DataObject[] submapOutBOs;
	protected String[] submapOutAttrNames;
	protected String[] submapOutVarNames;
    protected String[] submapInBOVarNames;
    protected String[] submapOutBOVarNames;

    HashMap cached_Parents = null;
	HashMap cached_BOs = null;
	
	/**
	 * Get value of Property
	 * 
	 * @param value - The value to get a numerical value for 
	 * @param type  - The outputType of the value
	 * @return the Numerical value
	 */
	Object getNumericalValue(Object value, EDataType type) {
		String methodName = "getNumericalValue(Object value,EDataType outputType)";
    	if (logger.isLoggable(Level.FINER)) logEntering(methodName, value, type);
		Object objValue = null;
		
		if (type.getInstanceClass() == byte.class){
			objValue = new Byte(((Number)value).byteValue());
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
			return objValue ;
		}
		else if (type.getInstanceClass() == int.class){
			objValue = new Integer(((Number)value).intValue());
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
	    	return objValue;
		}
		else if (type.getInstanceClass() == double.class){
			// Double and Float are built from the decimal string instead of a primitive cast, so a
			// BigDecimal source is parsed from its text.
			objValue = new Double(((Number)value).toString());
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
	    	return objValue;
		}
		else if (type.getInstanceClass() == float.class){
			objValue = new Float(((Number)value).toString());
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
	    	return objValue;
		}
		else if (type.getInstanceClass() == long.class){
			objValue = new Long(((Number)value).longValue());
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
	    	return objValue;
		}
		else if (type.getInstanceClass() == short.class){
			objValue = new Short(((Number)value).shortValue());
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
	    	return objValue;
		}
		else if (type.getInstanceClass() == BigDecimal.class){
			objValue = new BigDecimal(((Number)value).toString());
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
			return objValue;
		}
		else if (type.getInstanceClass() == BigInteger.class){
			// The value is read from its decimal string before it becomes a BigInteger, so digits
			// outside the int range are kept; any fraction is dropped, e.g. 3.7 becomes 3.
			BigInteger value1= new BigDecimal(((Number)value).toString()).toBigInteger();
			objValue = value1;
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
			return objValue;
		}
		else if (value instanceof BigInteger && type.getInstanceClass() == byte[].class ){
			objValue = ((BigInteger)value).toByteArray();
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
			return objValue ;
		}
		
    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
		return objValue;
	}

	/**
	 * Get value from Bytes
	 * 
	 * @param value - The value to get a bytes value from
	 * @param type  - The outputType of the value
	 * @return the object
	 */
	private Object getValueFromBytes(Object value, EDataType type) {
		String methodName = "getValueFromBytes(Object value,EDataType outputType)";
    	if (logger.isLoggable(Level.FINER)) logEntering(methodName, value, type);
		if (type.getInstanceClass() == byte[].class) {
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, value);
			return value;
		}
		else if (type.getInstanceClass() == BigInteger.class) {
			// The bytes are read as a two's-complement big-endian value, the inverse of
			// BigInteger.toByteArray used above.
			BigInteger bigIntegerValue = new BigInteger((byte[])value);
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, bigIntegerValue);
			return bigIntegerValue;
		}
    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, null);
		return null;
	}
	/**
	 * Convert the current property value to the specified type
	 * 
	 * @param inputType  - input element type
	 * @param outputType  - The outputType of the value
	 * @param value - actual value
	 * @return the object
	 */
	private Object genericConvert(EDataType inputType, EDataType outputType, Object value) {
		String methodName = "genericConvert(EDataType inputType, EDataType outputType, Object value)";
    	if (logger.isLoggable(Level.FINER)) logEntering(methodName, inputType,outputType,value);
		Object objValue = null;
		String tmp = null;

		if (inputType != null){
			// Source values are turned into a string first, then parsed into the target type. A
			// List passes through unchanged when the target is also a List.
			if (String.class == inputType.getInstanceClass()){
    			tmp = (String)value;
			}
			else if (List.class == inputType.getInstanceClass()){
    			tmp = value.toString();
			}
    		else {
   			tmp = EcoreUtil.convertToString(inputType, value);
    		}
		}
		else {
    		tmp = value.toString();
		}
		
		if (String.class == outputType.getInstanceClass()){
			objValue = tmp;
		}
		else if (List.class == outputType.getInstanceClass()) {
			objValue = value;
		}
    	else {
    		objValue = EcoreUtil.createFromString(outputType,tmp);
		}
		
    	if (logger.isLoggable(Level.FINER)) logExiting(methodName,  String.valueOf(objValue));
		return objValue;
	}
	
	/**
	 * Get value from Date 
	 * 
	 * @param value - The value to get Date from
	 * @param inEType  - The inputType of the value
	 * @param outEType  - The outputType of the value
	 * @return the object
	 * @throws WBIInvalidDatatypeException 
	 */
	@SuppressWarnings("unchecked")
	Object getValueFromDate(Object value, EDataType inEType, EDataType outEType) throws WBIInvalidDatatypeException {
		String methodName = "getValueFromDate(Object value, EDataType inEType, EDataType outEType)";
    	if (logger.isLoggable(Level.FINER)) logEntering(methodName, value, inEType, outEType);
		Object objValue = null;
		String tmp = null;
		
		// A Date going to a Date-typed target is sent through the target type's own string form,
		// so the result takes that type's representation.
		if ( value instanceof Date && Date.class.isAssignableFrom(outEType.getInstanceClass()) ) {
			Object wdate = EcoreUtil.createFromString(outEType,EcoreUtil.convertToString(outEType,value));
			objValue = wdate;
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName,  String.valueOf(objValue));
			return wdate;
		}

		if ( Date.class.isAssignableFrom(outEType.getInstanceClass()) ) {
			// A Long source is read as milliseconds since the epoch.
			if (value instanceof Long){
				Date outDate = new Date(Long.parseLong(value.toString()));
				objValue = outDate;
		    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return outDate;
			}
			else {
				Date outDate = (Date)EcoreUtil.createFromString(outEType,value.toString());
				objValue = outDate;
		    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return outDate;				
			}
		}
		else if (outEType.getInstanceClass() == String.class){
            tmp = EcoreUtil.convertToString(inEType,value);
			objValue = tmp;
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName,  String.valueOf(objValue));
			return tmp;
		}
		else if (outEType.getInstanceClass() == long.class){                      
            // This cast assumes the value is a Date. Any other source type throws
            // ClassCastException here.
            long msecDate = ((Date)value).getTime();
			Long longValue = new Long(msecDate);
			objValue = longValue;
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName,  String.valueOf(objValue));
			return longValue;
		}
		else if (outEType.getInstanceClass() == Object.class){
			objValue = value;
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName,  String.valueOf(objValue));
			return value;
		}
		
    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, objValue);
		return objValue;
	}
	/**
	 * Set array property value for the BO
	 * @param thisDO  - The DataObject to set
	 * @param strName - The string name of the DataObject
	 * @param value   - The value to set
	 * @param inputType  - The value of the EDataType
	 * @throws WBIInvalidDatatypeException
	 */
	@SuppressWarnings("unchecked")
	void setArrayPropertyValue(DataObject thisDO, String strName, List value, EDataType inputType) throws WBIInvalidDatatypeException {
		String methodName = "setArrayPropertyValue(DataObject thisDO, String attrName, Object value, EDataType inputType)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName, thisDO, strName, value, inputType);
		EStructuralFeature eFeature = ((EObject)thisDO).eClass().getEStructuralFeature(strName);
		EDataType outputType = (EDataType)eFeature.getEType();
		
		int boundValue = getAttrUpperBound(eFeature);
		int size, maxSize = boundValue;
		size = value.size();
		List boVector = (List)thisDO.getList(strName);
		
		if (boVector == null) {
			boVector = new ArrayList();
			thisDO.setList(strName, boVector);
		}

		// When the attribute is unbounded (-1) or its bound exceeds the input, every input element
		// is copied. Otherwise the list is cut at the bound, e.g. bound 3 with 5 values copies 3.
		if (boundValue == -1 || boundValue > size){
			maxSize = size;
		}
		
		for (int i = 0; i < maxSize; i++){
			// add(i, ...) inserts at index i rather than replacing, so existing entries in the
			// target list are shifted right, not overwritten.
			boVector.add(i, convertPropertyValue(inputType, outputType, value.get(i)));
		}
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}
	
	/**
	 * @param thisDO  - The DataObject to set in cache
	 * @param strName - The string name of the BO path
	 * @param value   - The child DataObject to set in cache
	 */
	public void setCachedBOs(DataObject thisDO, String strName, DataObject value){
    	String methodName = "setCachedBOs(DataObject parentDO, String boPath, DataObject childBO)";
    	if (logger.isLoggable(Level.FINER)) logEntering(methodName, thisDO, strName, value);
    	// cached_Parents must be set before this is called. BOs are cached per parent DataObject
    	// and then per BO path, and a repeated path replaces the earlier child.
    	cached_BOs = (HashMap)cached_Parents.get(thisDO);
    	if (cached_BOs == null) {
    		cached_BOs = new HashMap();
    		cached_Parents.put(thisDO, cached_BOs);
    	}
    	cached_BOs.put(strName, value);
    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}	

    /**
	 * Sets the split value for the Attribute in the business object
	 * @param inDO     - The source DataObject
	 * @param inAttr   - The source attribute to split
	 * @param outDO    - The target DataObject
	 * @param outAttr  - The target attribute to set
	 * @param delim    - The delimiter to split with
	 * @param position - The position of the split value to use
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIInvalidDatatypeException
	 * @throws WBIMapFailureException 
	 * @throws WBIIncompatibleMappingException
	 */
    protected void setSplitValue(DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position) 
	throws WBIInvalidAttrNameSpecException, 
    WBIInvalidAttrSubscriptSpecException, 
    WBIInvalidDatatypeException, 
	WBIMapFailureException, 
	WBIIncompatibleMappingException
	{
   	    String methodName = "setSplitValue(DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position)";
   	    if (logger.isLoggable(Level.FINER)) logEntering(methodName, inDO, inAttr, outDO, outAttr, delim, position);
		/** Get Primitive value of an Attribute key */
		String val = getAttrValueForSourceBOinSplit(inDO, inAttr);
		// An unset source means the split sets nothing and the target is left as it is.
		if (val == null) {
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
			return;
		}
	    try {
        	validateJoinSplit(inDO, inAttr);
        } catch (WBIRuntimeValidationException e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.setSplitValue", "969", new Object[]{inDO, inAttr});
            String message = MapUtil.getString("invalid.data.type.for.transform", new String[]{inAttr, e.getParam(), getXSDTypeName(inDO), "source", "Split"});
            logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
            throw new WBIInvalidDatatypeException(message,e);
        } 
		String vals[] = split(val, makeDelimiterValid(delim));
		// A position past the last token leaves the target untouched, e.g. "a,b" with position 2.
		if (vals.length > position) {
			setWithCreate(outDO, outAttr, vals[position],null,false);
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
			return;
		}
    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}
    
    /* Returns the string value of the source attribute for a split. When the
     * attribute has no BO path and is not set, the value is read from the
     * deleted child BO instead.
     */
    private String getAttrValueForSourceBOinSplit(DataObject sourceDO, String attrName) {
    	String val = null;
		String BOPath = getBOPath(attrName); //Get BO path
		String propName = getProperty(attrName); //Get Property from BO
		/** Get Primitive value of an Attribute key */
		String attr = getStrippedToken(attrName, sourceDO);
		if (BOPath == null) {
			if (attrName.equalsIgnoreCase("value()")) {
				val = getDataObjectValueForSimpleContent(sourceDO,attr);
			} else {
	        	// When the attribute is unset, the value is read from the deleted child BO for
	        	// this token. If none is found, the result is null.
	        	if (!sourceDO.isSet(attrName)) {
        			val = getDataObjectValue(sourceDO,attr,attrName);
        		} else {
        			val = sourceDO.getString(attrName);
        		}
        }
		} else {
			DataObject valueDO = retrieveBO(sourceDO, BOPath);
			if (valueDO != null) {
				if (valueDO.isSet(propName)) {
	        		if (propName.equalsIgnoreCase("value()")) {
		        		// For value() the simple content is taken as the type's first property, at
		        		// index 0.
		        		if (valueDO.isSet((Property)valueDO.getType().getProperties().get(0))) {
		        			val = valueDO.getString(0);
		        		} else { 
		        			return null; 
		        		}
	        		} else {
						if(valueDO.isSet(propName)) {
							val = valueDO.getString(propName);
						} else {
							return null;
						}
	        		}
				} else {
					return null;
				}
			}
	    }		
		return val;
	}
  
    /**Gets the value of a property from the deleted child BO
	 * @param thisDO    - the DataObject to get value from
	 * @param strToken  - the token to get value from
     * @param propertyName - the property name of the value
	 * @return the primitive value of the BO
     */
	private String getDataObjectValue(DataObject thisDO, String strToken, String propertyName) {
	    String objDataVal = null;
		DataObject thisDOTmp = (DataObject) retrieveDeletedChildBOFromCS(thisDO, strToken);
	    if (thisDOTmp != null) {
	    	if (thisDOTmp.isSet(propertyName)){
	    		objDataVal =  thisDOTmp.getString(propertyName);
	    	}
	    } 
	    return objDataVal;
	}

	/**Gets the simple content value, from the deleted child BO when it is not set
	 * @param objData   - the DataObject to get value from
	 * @param attr      - the token to get value from
	 * @return the primitive value of the BO
	 */
	private String getDataObjectValueForSimpleContent(DataObject objData, String attr){
		Property property = (Property)(objData.getType().getProperties().get(0));
		Object objDataVal = null;
		if (objData.isSet(property)){
			objDataVal = objData.getString(0);
		} else {
			objData = retrieveDeletedChildBOFromCS(objData,attr);
			if (objData != null){
				objData = (DataObject)objData;
				if (objData.isSet(property)){
					objDataVal = objData.getString(0);
				}
			}
		}
		
		return (String)objDataVal;
	}

    /**
	 * Retrieves the split value from a string using the delimiter
	 * @param objData  - The Data object to get split value from
	 * @param delim   - The delimiter to split value from
	 * @param position - The position of split value
	 */
	protected String getSplitPart(Object objData, String delim, int position) {
    	String methodName = "getSplitPart(Object objValue, String delim, int position)";
    	if (logger.isLoggable(Level.FINER)) logEntering(methodName, objData, delim, position);
		if (objData == null) {
        	if (logger.isLoggable(Level.FINER)) logExiting(methodName, null);
			return null;
		}
        String vals[] = split(objData.toString(), makeDelimiterValid(delim));

		if (vals.length > position) {
			if (logger.isLoggable(Level.FINER)) logExiting(methodName, vals[position]);
			return vals[position];
        }

    	if (logger.isLoggable(Level.FINER)) logExiting(methodName, null);
		return null;
    }
    
    /**
     * Delimiters may arrive XML-escaped. &amp; is replaced last so that "&amp;lt;" becomes "&lt;"
     * rather than "<". Regex metacharacters are then escaped so split treats the delimiter
     * literally, e.g. "|" becomes "\|".
     */
    private String makeDelimiterValid(String delimiter) {
    	String methodName = "makeDelimiterValid(String delim)";
    	if (logger.isLoggable(Level.FINER)) logEntering(methodName, delimiter);
     	
        /** Perform XML Entity Reference replacement */
        delimiter = replaceAll(delimiter, "&lt;", "<");
        delimiter = replaceAll(delimiter, "&gt;", ">");
        delimiter = replaceAll(delimiter, "&quot;", "\"");
        delimiter = replaceAll(delimiter, "&apos;", "'");
        delimiter = replaceAll(delimiter, "&amp;", "&");
        
    	/** Escape regex characters */
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < delimiter.length(); i++) {
        	char c = delimiter.charAt(i);
        	if (c == '$' || c == '*' || c == '^' || c == '(' || c == ')' || c == '+' || c == '[' ||
        			c == ']' || c == '\\' || c == '|' || c == '.' || c == '?' || c == '}' || c == '{') {
        		sb.append("\\");
        	}
        	sb.append(c);
        }
       	if (logger.isLoggable(Level.FINER)) logExiting(methodName, sb.toString());
        return sb.toString();
    }
    
    void subMapCallSingleInputSingleOutput(String mapURL, String bindingURL, ExecutionContext ctx) 
	throws WBIMapFailureException, WBIMapNotFoundException, 
	WBIMapServiceException, WBIRuntimeValidationException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		
		Object obj, obj1;
		Object orig_inBODO      = null;
		Object orig_outBODO     = null;
		
		
		/** Attr Names for the Submap In and Out Parameters; Ignore Attr name if its referring to the root BO */
		String submapInAttrName  = submapInAttrNames[0].equals("Parent_BO_Input") ? "" : submapInAttrNames[0];
		String submapOutAttrName = submapOutAttrNames[0].equals("Parent_BO_Output") ? "" : submapOutAttrNames[0];
		
		/** Input BO and Input BO Attribute */
		obj = getBOAttribute(submapInBOs[0], submapInAttrName);
		
		/**
		 * Check if it is a List Attribute, these can be arrays or one of many BO. Create the corresponding
		 * output BO and call the submap for each of the corresponding BOs 
		 */
		int upperBoundIn  = 1;
		int upperBoundOut = 1;
		
		upperBoundIn  = getChildBOUpperCount(submapInBOs[0], submapInAttrName);
        upperBoundOut = getChildBOUpperCount(submapOutBOs[0], submapOutAttrName);

        int arraySize	   = -1;
		boolean singleMap  = true;
		
		// Both sides must be multi-valued for the per-element loop; a single-valued side falls
		// through to one submap call. A bound of -1 means unbounded. The non-short-circuit &
		// evaluates both bound tests, which only compare ints.
		if (((upperBoundOut == -1 || upperBoundOut > 1) & (upperBoundIn == -1 || upperBoundIn > 1))) {
	        int inArraySize  = ((List) obj).size();
	        int outArraySize = 0;
	        
	        /**
	         * If the upper bound of the output and the input are not equal, then grab the smaller of the bounds
	         * and use this to construct the mapped arrays
	         */
	        if (upperBoundOut != upperBoundIn && upperBoundOut != -1 && upperBoundIn != -1) {
        		if (upperBoundOut > upperBoundIn) {
        			outArraySize = upperBoundIn;
        		} else {
        			outArraySize = upperBoundOut;
        		}
	        } else if (upperBoundOut == -1) {  
	        	outArraySize = upperBoundIn;
	        } else if (upperBoundIn == -1) {
	        	outArraySize = upperBoundOut;
	        } else {
	        	outArraySize = upperBoundIn;
	        }
	        
	        /** If we are mapping one list to another, then pick the smaller size */
	        arraySize = outArraySize == -1 ? inArraySize : inArraySize > outArraySize ? outArraySize : inArraySize;
	        
	        singleMap = false;
	        
	        /** Let the destination array be created, then populate the destination ArrayList in order */
		    createChildBOs(submapOutBOs[0], submapOutAttrName, false, arraySize);

		    obj1 = new ArrayList();
		    ((List)obj1).addAll((List)getBOAttribute(submapOutBOs[0], submapOutAttrName));
		} else {

			/** Create the output BO or nested BO */
			obj1 = submapOutAttrName.length() > 0 ? createChildBOs(submapOutBOs[0], submapOutAttrName, false) : submapOutBOs[0];
			
			/** If the input Param is a list, then use its first BO */
			if (upperBoundIn == -1 || upperBoundIn > 1) {

				List temp = (List)obj;
				
				// An empty input list ends the call without mapping, even though the single output
				// BO was already created above.
				if (temp.isEmpty()) {
					return;
				}

				obj = (DataObject) temp.get(0);
			}
		}

        boolean isResponse = false;

        
		/** Determine the original BOs when an execution context is given */
        if (ctx != null) {

			/** Determine if we are in the response, if we are the orig BODO needs to be retrieved */
			isResponse = isResponse(ctx.getCallingContext());

			// On a response the original BOs are swapped: the output's original comes from the
			// context's in-originals and the input's from the out-originals. doSubMap swaps them
			// back when it builds the child context.
			if (isResponse) {
				orig_outBODO = getOrig(ctx.getInOrigBOs(), submapOutBOVarNames[0], (DataObject) submapOutBOs[0], submapOutAttrName, upperBoundOut == -1 || upperBoundOut > 1, singleMap);
				orig_inBODO  = getOrig(ctx.getOutOrigBOs(), submapInBOVarNames[0], (DataObject) submapInBOs[0], submapInAttrName, upperBoundIn == -1 || upperBoundIn > 1, singleMap);			
			} else {
			    // On a request the "original" values are simply the current input and output
			    // objects, crossed over: the output object goes in orig_inBODO and the input
			    // object in orig_outBODO.
			    orig_inBODO = obj1;
			    orig_outBODO = obj;
            }
		    
		} 
 
		if (singleMap) {
	        doSubMap(mapURL, bindingURL, ctx, obj, obj1, orig_inBODO, orig_outBODO, isResponse);
		} else {
			
			List inList  = (List)obj;
			List outList = (List)obj1;
			
			List origInList  = (List)orig_inBODO;
			List origOutList = (List)orig_outBODO;

			// The original lists may be shorter than arraySize or absent, so the missing positions
			// get null originals instead of throwing an index error.
			int origInListSize  = origInList == null ? 0 : origInList.size();
			int origOutListSize = origOutList == null ? 0 : origOutList.size();
			
			for (int k = 0; k < arraySize; k++) {
				
		        if (origInList != null && k < origInListSize) {
		            orig_inBODO = origInList.get(k);
		        } else {
		        	orig_inBODO = null;
		        }
		        
		        if (origOutList !=null && k < origOutListSize) {
		            orig_outBODO = origOutList.get(k);
		        } else {
		        	orig_outBODO = null;
		        }

	            doSubMap(mapURL, bindingURL, ctx, inList.get(k), outList.get(k), orig_inBODO, orig_outBODO, isResponse);
			}
		}
	}
    private Object getOrig(HashMap origs, String varName, DataObject outBODO, String outAttrName, boolean isArray, boolean singleMap) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
    	Object obj = null;
    	DataObject origBODO = getOrigBOForResponse(varName, origs, outBODO);
    	if (origBODO != null) {
    		obj = getBOAttribute(origBODO, outAttrName);
    		// With a single map over a list attribute, only the first original element is used,
    		// matching the first-element rule applied to the input.
    		if (isArray && singleMap) {
    			List temp = (List)obj;
    			if (temp != null && !temp.isEmpty()) {
    				obj = temp.get(0);
    			}
    		}
    	}
		return obj;
	}

	private void doSubMap(String mapURL, String bindingURL, ExecutionContext ctx, Object in, Object out, Object inOrig, Object outOrig, boolean isResponse) throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException {
        
        HashMap<String, Object> params;
        HashMap<String, Object> param1;
        ExecutionContext ctx1;

        params = new HashMap<String, Object>(1);
        param1 = new HashMap<String, Object>(1);
        ctx1 = null;
        
		params.put(submapInVarNames[0], in);
		param1.put(submapOutVarNames[0], out);
		if (ctx != null) {
			
			ctx1 = new ExecutionContext();
			
			String callingContext = ctx.getCallingContext();
			if (callingContext != null) {
	            ctx1.setCallingContext(callingContext);
			}
			
			if (isResponse) {
				/** Setup the response info in the execution context */
				HashMap<String, Object> inHashMap  = new HashMap<String, Object>();
				HashMap<String, Object> outHashMap = new HashMap<String, Object>();

				if (inOrig != null) {
					inHashMap.put(submapInVarNames[0], inOrig);
				}
				
				if (outOrig != null) {
					outHashMap.put(submapOutVarNames[0], outOrig);
				}

				// The maps are set crosswise, with outHashMap as the in-originals and inHashMap as
				// the out-originals. This mirrors the swap in getOrig, so the submap sees the same
				// layout as the caller.
				ctx1.setInOrigBO(outHashMap);
				ctx1.setOutOrigBO(inHashMap);
			}
		}
		callSubmap(mapURL, bindingURL, params, param1, ctx1);
	}
}
