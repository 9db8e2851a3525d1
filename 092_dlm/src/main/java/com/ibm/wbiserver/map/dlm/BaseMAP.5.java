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
import commonj.sdo.Type;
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

    private static final String		CLASSNAME = BaseMAP.class.getName();
				
	protected DataObject[] submapInBOs;
	protected String[] submapInAttrNames;
	protected String[] submapInVarNames;
	protected DataObject[] submapOutBOs;
	protected String[] submapOutAttrNames;
	protected String[] submapOutVarNames;	
	protected String[] submapInBOVarNames;	
	protected String[] submapOutBOVarNames;
	
	HashMap         cached_Parents = null; 
	HashMap         cached_BOs     = null; 

	/**
	 * Converts a value from the input type to the output type through its string form.
	 * List values are passed through unchanged when the output type is a list.
	 */

	private Object genericConvert(EDataType inputType, EDataType outputType, Object value) {

		String		methodName = "genericConvert(EDataType inputType, EDataType outputType, Object value)";
		String		stringValue = null;
		Object		convertedValue = null;
		
		if (logger.isLoggable(Level.FINER)) {
			logEntering		(methodName, inputType, outputType, value);
		}
		
		if (inputType != null ) {
			// String input is used as is and list input through toString. Other types go through
			// the EMF factory string conversion.
			if (String.class == inputType.getInstanceClass()){
				stringValue = (String)value;
			} else if (List.class == inputType.getInstanceClass()){
				stringValue = value.toString();
			} else {
				stringValue = EcoreUtil.convertToString(inputType, value);
			}
		}else{
			stringValue = value.toString();
		}

		if (String.class == outputType.getInstanceClass()) {
			convertedValue = stringValue;
		} else if (List.class == outputType.getInstanceClass()) {
			// List output keeps the original value, ignoring the string form built above.
			convertedValue = value;
		} else {
			convertedValue = EcoreUtil.createFromString(outputType, stringValue);
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logExiting		(methodName, String.valueOf(convertedValue));
		}
		return convertedValue;
	}
	
	/**
	 * Converts a date related value to the instance class of the output type
	 * (Date, String, long or Object). Returns null for any other output type.
	 */
	Object getValueFromDate(Object value, EDataType inEType, EDataType outEType) throws WBIInvalidDatatypeException {
		
		String			methodName = "getValueFromDate(Object value, EDataType inEType, EDataType outEType)";
		Date			date = null;
		Object			output = null;
		Object			dateObject = null;
		String			stringValue = null;
				
		if (logger.isLoggable(Level.FINER)) {
			logEntering			(methodName, value, inEType, outEType);
		}
			
		// A Date going to a Date typed output is round-tripped through the output type's string
		// form, so it comes back as that type's own instance class.
		if(value instanceof Date && Date.class.isAssignableFrom(outEType.getInstanceClass())) {
			stringValue = EcoreUtil.convertToString(outEType, value);
			output = EcoreUtil.createFromString(outEType, stringValue);

			if (logger.isLoggable(Level.FINER)) {
				logExiting	(methodName, String.valueOf(output));
			}
			return output;
		} else if (Date.class.isAssignableFrom(outEType.getInstanceClass())){
			// A Long is read as milliseconds since the epoch.
			if (value instanceof Long) {
				date = new Date(Long.parseLong(value.toString()));
				if (logger.isLoggable(Level.FINER)) {
					logExiting			(methodName);
				}
				return date;
			}
			stringValue = value.toString();
			dateObject = EcoreUtil.createFromString(outEType, stringValue);
			date = (Date) dateObject;
			if (logger.isLoggable(Level.FINER)) {
				logExiting			(methodName);
			}
			return date;
		} else if (outEType.getInstanceClass()== String.class){
			output = EcoreUtil.convertToString(inEType, value);
			if (logger.isLoggable(Level.FINER)) {
				logExiting	(methodName, String.valueOf(output));
			}
			return output;
		} else if (outEType.getInstanceClass() == long.class) {
			// This cast assumes the value is a Date. Any other input throws ClassCastException.
			long timeValue = ((Date)value).getTime();
			output = new Long(timeValue);
			if (logger.isLoggable(Level.FINER)) {
				logExiting	(methodName, String.valueOf(output));
			}
			return output;
		} else if (outEType.getInstanceClass()==Object.class) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting	(methodName, String.valueOf(value));
			}
			return value;
		}else{

			if (logger.isLoggable(Level.FINER)) {
				logExiting		(methodName, null);
			}
			// Output types other than Date, String, long and Object produce null.
			return null;
		}
	}

	/**
	 * This method sets the values in the Array properties.
	 * @param value : The object value to be set
	 * @param thisDO : DataObject to be modified with the output value
	 * @param attrName : Attribute name which will be modified with the output value
	 * @param inputType : md attribute type for the input value.
	 */

	void setArrayPropertyValue(DataObject thisDO, String attrName, List value, EDataType inputType) throws WBIInvalidDatatypeException {
		
		String		methodName = "setArrayPropertyValue(DataObject thisDO, String attrName, Object value, EDataType inputType)";
		Object		convertedValue;
		EDataType	outEType;
		int			outCardinality;
		int			outputSize;
		List 		outputList;
		int 		inputSize;
		
		
		if (logger.isLoggable(Level.FINER)) {
			logEntering		(methodName, thisDO, attrName, value, inputType);
		}

		EStructuralFeature eFeature = ((EObject)thisDO).eClass().getEStructuralFeature (attrName);
		outEType = (EDataType) eFeature.getEType();
		outCardinality = getAttrUpperBound(eFeature);
		outputSize = outCardinality; 

		
		inputSize = value.size();
		outputList = (List)thisDO.getList(attrName);
		if(outputList == null) {
			outputList = new ArrayList();
			thisDO.setList(attrName, outputList);
		}

		// An upper bound of -1 means unbounded. The copy count is the smaller of the bound and the
		// input size, so extra input elements are dropped.
		if (outCardinality==-1 || outCardinality > inputSize) {
			outputSize = inputSize;
		}

		for (int i = 0; i < outputSize; i++){
			convertedValue = convertPropertyValue(inputType, outEType, value.get(i));
			
			// Elements are inserted at index i, so any existing entries shift to the right after
			// the new ones.
			outputList.add(i, convertedValue);	
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logExiting	(methodName);
		}
	}
		public void setCachedBOs(DataObject parentDO, String boPath, DataObject childBO) {
		String	methodName = "setCachedBOs(DataObject parentDO, String boPath, DataObject childBO)";
		
		if (logger.isLoggable(Level.FINER)) {
			logEntering		(methodName, parentDO, boPath, childBO);
		}
		
		// cached_Parents must be initialised before this is called. Child objects are cached per
		// parent and keyed by their path.
		cached_BOs = (HashMap) (HashMap) cached_Parents.get(parentDO);
		
		if (cached_BOs == null){
			cached_BOs = new HashMap();
			cached_Parents.put(parentDO, cached_BOs);
		}
		
		cached_BOs.put(boPath, childBO);
		
		if (logger.isLoggable(Level.FINER)) {
			logExiting		(methodName);	
		}
	}

	protected void setSplitValue(DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position)
		throws WBIInvalidAttrNameSpecException,WBIInvalidAttrSubscriptSpecException,
			   WBIInvalidDatatypeException,WBIMapFailureException, WBIIncompatibleMappingException
	{	
		
		
		String	methodName = "setSplitValue(DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position)";
		String[]		tokens;		
		String			value;		
		String[]		params;
		String			formattedMsg;
		EDataType		inputType;
		
	
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inDO, inAttr, outDO, outAttr, delim, position);
		}
                
		value = getAttrValueForSourceBOinSplit (inDO, inAttr);
		// A null source value leaves the output untouched. Validation is skipped in that case.
		if(value==null){
			//if the value is null then just return as split does not do anything if the value is null
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}
			try
			{
				  validateJoinSplit(inDO, inAttr);	
			} catch (WBIRuntimeValidationException e)
			{
				Object[] ffdcParams = new Object[] {inDO, inAttr};					
				FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.setSplitValue", "969", ffdcParams);
				
				params = new String[] { inAttr, e.getParam(), getXSDTypeName(inDO), "source", "Split" };
				formattedMsg = MapUtil.getString("invalid.data.type.for.transform",params);									
				logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);				
				throw new WBIInvalidDatatypeException(formattedMsg, e);
			}



		// The delimiter is turned into a literal regular expression before splitting.
		String outputdelimiter = makeDelimiterValid(delim);
		
		{
 				
			
			tokens = split (value,outputdelimiter);
						
			// A position beyond the last token sets nothing. Position is zero based.
			if(tokens.length>position){
																										
				inputType=null;
								
				// A null input type makes the token be treated as a plain string when it is set.
				setWithCreate (outDO,outAttr,(String) tokens[position],inputType,false);
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		
	}



	private String getAttrValueForSourceBOinSplit(DataObject inDO, String inAttr) {
		String boPath = getBOPath (inAttr);
		String attrname = getProperty (inAttr);
		String value = null;
		String fieldName = getStrippedToken (inAttr, inDO);
		if (boPath==null) {
			// value() refers to the simple content held in the object's first property.
			if(inAttr.equalsIgnoreCase("value()")){
				value = getDataObjectValueForSimpleContent(inDO,fieldName);
				} else {
				// An unset attribute is looked up in the deleted child object instead, so values
				// removed by a change summary can still be split.
				if(!inDO.isSet(inAttr)) {					
					value = getDataObjectValue(inDO,fieldName, inAttr);
				}
				else{
				value = inDO.getString(inAttr);
				}
		    }
		}
		else{
							
			DataObject childBO = retrieveBO(inDO, boPath);
			if(childBO!=null){ 
			    if(!childBO.isSet(attrname)){
				    return null ;
				    }
				if(attrname.equalsIgnoreCase("value()")){
					Type thisType = childBO.getType();
					// For simple content, the first property holds the value.
					Property currentProperty = (Property)thisType.getProperties().get(0);
					if(!childBO.isSet(currentProperty)){
						return null ;
					}
					value = childBO.getString(0);
				} else{
						if(!childBO.isSet(attrname)){
							return null ;
						}
				    value = childBO.getString(attrname);
				    }
			 }

		}
		return value;
	}

	private String getDataObjectValue(DataObject inDO,String fieldName, String inAttr) {
		Object boAttr = retrieveDeletedChildBOFromCS(inDO,fieldName);
		String value = null;
		if(boAttr == null){
			return null;			
		}
		DataObject DO = (DataObject) boAttr;
		if(DO.isSet(inAttr)){
		 value = DO.getString(inAttr);
		}
		return value;
	}

	private String getDataObjectValueForSimpleContent(DataObject inDO,String fieldName) {
		Type thisType = inDO.getType();
		Property currentProperty = (Property)thisType.getProperties().get(0);
		Object boAttr;
		boAttr = null;
		String value = null;
		if(!inDO.isSet(currentProperty)){
			boAttr = retrieveDeletedChildBOFromCS(inDO,fieldName);
			if(boAttr != null){
				DataObject DO= (DataObject) boAttr;
				if(DO.isSet(currentProperty)){
				value = DO.getString(0);
			     }
		       }
		}else{
			value = inDO.getString(0);
		}
		
		
		
		return value;
	}

	/**
	 * Splits the string form of the value at the delimiter and returns one token.
	 *
	 *@param  objValue						The object value (data object name or null)
	 *@param  delim							The value of the delimiter
	 *@param  position					The number of the token to return		
	 *@return result					 	The token at the position, or null if there is none
	 * 
	 */

	protected String getSplitPart (Object objValue, String delim, int position) { 
		String methodName = "getSplitPart(Object objValue, String delim, int position)";
		
		if ( logger.isLoggable(Level.FINER) ) {
			logEntering(methodName, objValue, delim, position);
		}		
		
		String value=null;
		String[] tokens; 		
		if(objValue==null){
			//if the value is null then just return as split does not do anything if the value is null
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName, null);
			}
			return null;
		}		
		value=objValue.toString();
		String outputdelimiter = makeDelimiterValid(delim);		 
		tokens = split (value,outputdelimiter);
		// Returns null when the position is beyond the last token. For example, "a,b" split at ","
		// gives null for position 2.
		if(tokens.length>position){
			if ( logger.isLoggable(Level.FINER) ) {
				logExiting	(methodName, tokens[position]);
			}
			return tokens[position];
		}
		
		if ( logger.isLoggable(Level.FINER) ) {
			logExiting	(methodName, null);
		}
		return null;
	}

	
	

	/**
	 * Unescapes XML entities in the delimiter and escapes regular expression
	 * metacharacters so the delimiter can be used as a split pattern.
	 */
	private String makeDelimiterValid(String delim) {		
		String methodName = "makeDelimiterValid(String delim)";		 
		if ( logger.isLoggable(Level.FINER) ) {
			logEntering		(methodName, delim);
		}
		
		delim = replaceAll(delim,"&lt;","<");
		delim = replaceAll(delim,"&gt;",">");
		delim = replaceAll(delim, "&quot;","\"");
		delim = replaceAll(delim,"&apos;","'");
		// &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
		delim = replaceAll(delim,"&amp;","&");
		StringBuffer outputdelimiter = new StringBuffer();

		for (int j = 0; j < delim.length(); j++) {
			char ch = delim.charAt(j);
			// Each regular expression metacharacter is escaped with a backslash. For example, "|"
			// becomes "\|" so it splits on a literal bar.
			if (ch == '$' || ch == '*' || ch == '^' || ch == '(' || ch == ')' || ch == '+' ||
				ch == '[' || ch == ']' || ch == '\\'|| ch == '|' || ch == '.' || ch == '?' || ch == '}' || ch == '{'){
			outputdelimiter.append("\\");
		}
			outputdelimiter.append(ch);
	}
		
		if ( logger.isLoggable(Level.FINER) ) {
			logExiting	(methodName, outputdelimiter.toString());
		}
	
		return outputdelimiter.toString();
	}

	/**
	 * Step which calls submap to be invoked.
	 * @param parentExecContext
	 */

	
	void subMapCallSingleInputSingleOutput( String submapTNS, String submapName, ExecutionContext parentExecContext) throws WBIMapFailureException,
			WBIMapNotFoundException, WBIMapServiceException, WBIRuntimeValidationException, 
			WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {


		// The marker names Parent_BO_Input and Parent_BO_Output map to an empty path, which refers
		// to the top level business object itself.
		String inPath = submapInAttrNames[0].equals("Parent_BO_Input") ? "" : submapInAttrNames[0]; 
		String outPath = submapOutAttrNames[0].equals("Parent_BO_Output") ? "" : submapOutAttrNames[0];
		
		Object submapIn, submapOut, inOrig = null, outOrig = null;
		
		boolean isInMany = false, isOutMany = false, isOneToOne = true,
				isResponse = false;
		int iterations = -1, inSize, outOrigSize, inOrigSize, 
			inMax, outMax;
		
		submapIn = getBOAttribute(submapInBOs[0], inPath);	
        
		inMax = getChildBOUpperCount(submapInBOs[0], inPath);
 		outMax = getChildBOUpperCount(submapOutBOs[0], outPath);

				
		// An upper count of -1 means unbounded. Any count above 1 is treated as a list attribute
		// too.
		isInMany = (( inMax == -1 ) || ( inMax > 1));
		isOutMany = (( outMax == -1 ) || ( outMax > 1));
		
				
		// The one-to-many loop is used only when both sides are lists. Otherwise a single submap
		// call is made, taking the first input element when only the input is a list.
		if (isOutMany & isInMany) {
			
			inSize = ( (List)submapIn).size();	
            // Caps the iteration count at the smaller bound, where -1 means unbounded on that
            // side. For example, inMax -1 with outMax 3 gives 3, and inMax 5 with outMax 2 gives
            // 2.
            iterations = inMax == -1? outMax : outMax == -1? inMax : inMax > outMax? outMax : inMax;
			// The input size is the final cap. If both sides are unbounded this uses inSize,
			// otherwise the smaller of inSize and the bound. For example, a bound of 3 with 2
			// inputs gives 2 iterations.
			iterations = iterations == -1? inSize : (inSize > iterations? iterations : inSize);
			isOneToOne = false;
			
			// The output children are created before the loop so that submapOutList.get(i) exists
			// for every i below iterations.
			createChildBOs(submapOutBOs[0], outPath, false, iterations);
			submapOut = new ArrayList();
			((List)submapOut).addAll((List)getBOAttribute(submapOutBOs[0], outPath));
		}else {
			submapOut = outPath.length() > 0 ? 
					createChildBOs(submapOutBOs[0], outPath, false) : submapOutBOs[0];
			
			// Locate the boToMap if it's a list.
			//
			if (isInMany){
				List in = (List)submapIn;
				// An empty input list means there is nothing to map, so the submap is never
				// called.
				if (in.isEmpty()){
					return;
				}else{
					submapIn = (DataObject)( (List)submapIn).get(0);
				}
			}
		}

		if (parentExecContext != null) {
			isResponse = isResponse(parentExecContext.getCallingContext());
			
			// For a response, the originals are swapped. The in originals come from the submap's
			// output variable and path, and the out originals from its input side, because the
			// roles reverse on the way back.
			if (isResponse){
				//Need to get the origBOs if invoked BO context is response.
				//
				inOrig = getOrig(parentExecContext.getInOrigBOs(), 
									submapOutBOVarNames[0], 
									submapOutBOs[0], outPath,
									isOutMany,
									isOneToOne);
									
				outOrig = getOrig(parentExecContext.getOutOrigBOs(), 
									submapInBOVarNames[0], 
									submapInBOs[0], inPath,
									isInMany,
									isOneToOne);

			} else{
				// Outside a response, the current objects stand in as their own originals.
				inOrig = submapIn;
				outOrig = submapOut;
			}
		}


		if (!isOneToOne){
			List submapInList = (List)submapIn;
			List submapOutList = (List)submapOut;
			List outOrigList = (List)outOrig;
			List inOrigList = (List)inOrig;
			Object outO;
			Object inO; 
			
			outOrigSize = outOrigList == null? 0 : outOrigList.size(); 
			inOrigSize = inOrigList == null? 0 : inOrigList.size();
			
			// The originals may be shorter than the iteration count or absent. Missing positions
			// pass null instead of failing.
			for ( int i=0; i < iterations; i++){
				outO = outOrigList != null &&  i < outOrigSize?
						outOrigList.get(i) : null;
						
				inO = inOrigList != null && i < inOrigSize?
						inOrigList.get(i) : null;
						
				doSubMap(submapTNS, submapName, parentExecContext, 
							submapInList.get(i), submapOutList.get(i),
								outO, inO, isResponse);
			}
		}else{

			doSubMap(submapTNS, submapName, parentExecContext, 
						submapIn, submapOut, outOrig, inOrig, isResponse);
		}
		
	}

	private Object getOrig(HashMap origBOs, String key, DataObject parent, 
							String path, boolean isList, boolean singleReturn) 
			throws WBIInvalidAttrSubscriptSpecException,
			   WBIInvalidAttrNameSpecException
	{
	
		Object orig = null;
		
		DataObject origParent = getOrigBOForResponse(key, origBOs, parent);
					
		if (origParent != null){
			orig = getBOAttribute(origParent, path);
			
			// When one element is wanted from a list attribute, only the first entry is returned.
			// An empty or null list falls through and returns the list value itself.
			if (isList && singleReturn){
				List origList = (List)orig;
				
					if (origList != null && !origList.isEmpty()){
						return origList.get(0);
					}
			}
		}
		return orig;
	}

	private void doSubMap(String submapTNS, String submapName,
			ExecutionContext parentExecContext, Object submapIn,
			Object submapOut, Object outOrig, Object inOrig, boolean isResponse)
			throws WBIMapFailureException, WBIMapNotFoundException,
			WBIMapServiceException {
		HashMap submapInMap = new HashMap(1);
		HashMap submapOutMap = new HashMap(1);
		ExecutionContext childExecCtx = null;
	
		// Each map holds a single entry keyed by the first variable name, since this path handles
		// one input and one output.
		submapInMap.put(submapInVarNames[0], submapIn);
		submapOutMap.put(submapOutVarNames[0], submapOut);
		
		if (parentExecContext != null){
			childExecCtx = new ExecutionContext();
			String callingCtx = parentExecContext.getCallingContext();

			if (callingCtx != null){
				childExecCtx.setCallingContext(callingCtx);
			}
			if(isResponse){
				HashMap origOutputMap = new HashMap();
				HashMap origInputMap = new HashMap();
				
				// Only non-null originals are put in the maps, so the child context gets empty
				// maps rather than null entries.
				if (outOrig != null){
					origOutputMap.put(submapInVarNames[0], outOrig);
				}
				if (inOrig != null){
					origInputMap.put(submapOutVarNames[0], inOrig);
				}
				
				childExecCtx.setInOrigBO(origInputMap);
				childExecCtx.setOutOrigBO(origOutputMap);
			}
		}
		
		callSubmap( submapTNS, submapName, submapInMap, submapOutMap, childExecCtx);
	}

}
