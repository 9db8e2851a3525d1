package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

/**
 *
 * This class implements the generation of Java code for BOMap.
 */

public class BOMapCodegenUtil extends BOMapCodegenConsts {
	//The name of the map being generated
	private String mapClassName;
	//The reference to smap generator
	private BOMapDebugCodegen smapGenerator;
	//Hash map to keep track of temporary simple data type variables
	private HashMap tempSimpleVars = null;
	//Hash map to keep track of temporary complex objects and lists
	private HashMap tempClassVars = null;

	private Logger logger = BOMapLoggingUtils.getLogger();

	//Class name of the class. Required for logging
	private static String className;


	/**
	 * Generates the code required to wrap complete map logic in a try block with entry, exit and abort events
	 * @return String the Java source code corresponding to the wrap method
	 */
	public String generateMapWrapMethod()
	{
		logger.entering(className, "generateMapWrapMethod()");
		StringBuffer outputBuffer = new StringBuffer();

		outputBuffer.append(appendLine(new StringBuffer("// $").append(mapClassName) .append  ("_map --a Wrapper for monitoring enablement").toString(), 1, 1 ));
		outputBuffer.append(appendLine(new StringBuffer("public void $") .append (mapClassName) .append ("_map(").toString(), 1, 1 ));
		outputBuffer.append(appendLine("HashMap inputObjects, ",1,3));
		outputBuffer.append(appendLine("HashMap outputObjects, ",1,3));
		outputBuffer.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1,3));

		Iterator inMapKeyset = getInBOVarNamesIterator();
		Iterator outMapKeyset = getOutBOVarNamesIterator();

		Vector argVector1 = new Vector();
		Vector argVector2 = new Vector();
		String key;
		while(inMapKeyset.hasNext()) {
			key = (String)inMapKeyset.next();
			argVector1.add(key);
		}
		while(outMapKeyset.hasNext()) {
			key = (String)outMapKeyset.next();
			argVector2.add(key);
		}

		outputBuffer.append(appendLine("if (mapEntry.isEnabled()) { ",1, 2));
		// The name array and value array are both built from argVector1 in the same order, so each
		// input name lines up with inputObjects.get of that same name; with no inputs both arrays
		// are empty.
		outputBuffer.append(appendLine(new StringBuffer("mapEntry.fire(new String[] {") .append(getArgLineFromList(argVector1, "\"", "\"")) .append("}, new Object[]{") .append(getArgLineFromList(argVector1, "inputObjects.get(\"", "\")")) .append("}); ").toString(), 1,3));
		outputBuffer.append(appendLine("}", 1,2));
		outputBuffer.append(appendLine("try { ",1,2));
		outputBuffer.append(appendLine(new StringBuffer(String.valueOf(mapClassName)) .append ("_map(inputObjects, outputObjects, execContext);").toString(), 1,3));

		outputBuffer.append(appendLine("if (mapExit.isEnabled()) ",1,3));
		outputBuffer.append(appendLine(new StringBuffer("mapExit.fire(new String[] {") .append(getArgLineFromList(argVector2, "\"", "\"")) .append("}, new Object[]{") .append(getArgLineFromList(argVector2, "outputObjects.get(\"", "\")")) .append("}); ").toString(), 1,4));
		outputBuffer.append(appendLine("}", 1,2));
		outputBuffer.append(appendLine("catch (WBIMapFailureException e){ ",1,2));
		outputBuffer.append(appendLine("if (mapAbort.isEnabled())",1,3));
		// Names are inputs, then outputs, then "FailureReason"; values follow the same order and
		// end with the caught exception, keeping both arrays the same length. Note that an empty
		// input or output list still emits its " , " separator.
		outputBuffer.append(appendLine(new StringBuffer("mapAbort.fire(new String[]{") .append(getArgLineFromList(argVector1, "\"", "\"")) .append(" , ") .append(getArgLineFromList(argVector2, "\"", "\"")) .append(", \"FailureReason\"},new Object[]{")  .append(getArgLineFromList(argVector1, "inputObjects.get(\"", "\")")) .append(" , ") .append(getArgLineFromList(argVector2, "outputObjects.get(\"", "\")")) .append(", e}); ").toString(), 1,4));
		// The exception is rethrown after the abort event so monitoring never swallows the
		// failure.
		outputBuffer.append(appendLine("throw e; ",1, 3));
		outputBuffer.append(appendLine("} catch (RuntimeException re){  ",1, 2));
		outputBuffer.append(appendLine("if (mapAbort.isEnabled())",1,3));
		outputBuffer.append(appendLine(new StringBuffer("mapAbort.fire(new String[]{") .append(getArgLineFromList(argVector1, "\"", "\"")) .append(" , ") .append(getArgLineFromList(argVector2, "\"", "\"")) .append(", \"FailureReason\"},new Object[]{") .append(getArgLineFromList(argVector1, "inputObjects.get(\"", "\")")) .append(" , ") .append(getArgLineFromList(argVector2, "outputObjects.get(\"", "\")")) .append(", re}); ").toString(), 1,4));
		outputBuffer.append(appendLine("throw re; ",1, 3));
		outputBuffer.append(appendLine("}",1,2));
		outputBuffer.append(appendLine("}",1,1));
		// Only one line is added to the smap line count here, although many lines of source are
		// appended above.
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateMapWrapMethod()");
		return outputBuffer.toString();
	}

	/**
	 * Generates the code that opens a try block around a transform and fires its entry event
	 * @param inBoName String[] containing the names of input business objects accessed in the map body
	 * @param inAttrName String[] containing the attributes accessed in the map body
	 * @param methodName String containing the name of the map method being generated
	 * @param tabCount int containing the tab depth of the wrap logic
	 * @return String the Java source code corresponding to the wrap method, this code is to be added at the top of the map body
	 */
	private String generateTransformWrapBodyTop(String[] inBoName, String[] inAttrName,String methodName, int tabCount)
	{
		logger.entering(className, "generateTransformWrapBodyTop(String[] inBoName,String[] inAttrName,String methodName, int tabCount)");
		StringBuffer outputBuffer = new StringBuffer();

		outputBuffer.append(appendLine("try", 1, tabCount,false));
		outputBuffer.append(appendLine("{", 1, tabCount,false));
		outputBuffer.append(appendLine("// fire the value of source attribute(s) in InBO / Input Object(s) at the start of transformation", 1, tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("if (").append(methodName) .append ("Entry.isEnabled())").toString(), 1, tabCount+1,false));

		// With no input business objects an entry event with empty arrays is still fired, so the
		// event always occurs.
		if (inBoName.length != 0) {
			Vector boVarList = generateNameList(inBoName, inAttrName);
			Vector boValueList = generateValueList(inBoName, inAttrName);
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Entry.fire(new String[] {") .append(getArgLineFromList(boVarList, "\"", "\"")).append("}, new Object[]{") .append(getArgLineFromList( boValueList, "", "")).append("});").toString(),1,tabCount+2,false));
		} else {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Entry.fire(new String[] {}, new Object[]{}); ").toString(),1,tabCount+2,false));
		}
		//doing so to get blank lines
		outputBuffer.append(appendLine("",1,tabCount,false));

		logger.exiting(className, "generateTransformWrapBodyTop(String[] inBoName,String[] inAttrName,String methodName, int tabCount)");
		return outputBuffer.toString();
	}

	/**
	 * Generates the code required to wrap map body code in a catch block with exit and abort events
	 * @param inBoName String[] containing the names of input business objects accessed in the map body
	 * @param outBoName String[] containing the names of output business objects accessed in the map body
	 * @param inAttrName String[] containing the attributes of input bos
	 * @param outAttrName String[] containing the attributes of output bos
	 * @param methodName String containing the name of the map method being generated
	 * @param tabCount int containing the tab depth of the wrap logic
	 * @param exceptionParams String[] containing the arguments to the exceptions to be fired in exception event
	 * @return String the Java source code corresponding to the wrap method, this code is to be added at the bottom of the map body
	 */
	private String generateTransformWrapBodyBottom(String[] inBoName, String[] outBoName,
												String[] inAttrName, String[] outAttrName,
												String methodName, int tabCount, String[] exceptionParams)
	{

		logger.entering(className, "generateTransformWrapBodyBottom(String[] inBoName,String[] outBOName, String[] inAttrName,String[] outAttrName,String methodName, int tabCount, String[] exceptionParams)");
		Vector boVarList =  new Vector();
		Vector boValueList = new Vector();

		Vector boVarList2 =  new Vector();
		Vector boValueList2 = new Vector();

		if (inBoName.length != 0) {
			boVarList = generateNameList(inBoName, inAttrName);
			boValueList = generateValueList(inBoName, inAttrName);
		}

		if (outBoName.length != 0) {
			boVarList2 = generateNameList(outBoName, outAttrName);
			boValueList2 = generateValueList(outBoName, outAttrName);
		}

		StringBuffer outputBuffer = new StringBuffer();

		outputBuffer.append(appendLine("// fire the value of target attribute(s) in OutBO / Output Object(s) at the end of transformation", 1, tabCount,false));
		outputBuffer.append(appendLine(new StringBuffer("if (").append(methodName).append("Exit.isEnabled()) ") .toString(), 1, tabCount,false));


		if (outBoName.length != 0) {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Exit.fire(new String[] {") .append(getArgLineFromList(boVarList2, "\"", "\"")) .append("}, new Object[]{") .append(getArgLineFromList(boValueList2, "", "")) .append("}); ").toString(), 1, tabCount+1,false));
		} else {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Exit.fire(new String[] {}, new Object[]{}); ").toString(),1, tabCount+1,false));
		}

		// The closing brace and catch block sit one level shallower than the exit event, which was
		// written inside the try block opened by generateTransformWrapBodyTop at tabCount+1.
		tabCount --;

		outputBuffer.append(appendLine("}", 1,tabCount,false));
		outputBuffer.append(appendLine("catch (Exception e)",1,tabCount,false));
		outputBuffer.append(appendLine("{", 1,tabCount,false));
		outputBuffer.append(appendLine("// fire input/output when exception is thrown",1, tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("if (").append(methodName).append("Abort.isEnabled())").toString(), 1, tabCount+1,false));
		outputBuffer.append(appendLine("{", 1, tabCount+1,false));

		// The abort event's name and value arrays are built from the same lists in the same order,
		// ending with "FailureReason" paired with e, so names and values stay aligned by index;
		// each branch covers one mix of empty and non-empty in and out lists so no stray ", "
		// separator is emitted.
		if (inBoName.length != 0 && outBoName.length != 0) {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)) .append("Abort.fire(new String[] {") .append(getArgLineFromList(boVarList, "\"", "\"")) .append(", ") .append(getArgLineFromList(boVarList2, "\"", "\"")) .append(", \"FailureReason\"}, new Object[]{") .append(getArgLineFromList(boValueList, "", "")) .append(", ") .append(getArgLineFromList(boValueList2, "", "")) .append(", e}); ").toString(), 1, tabCount+2,false));
		} else if (inBoName.length == 0 && outBoName.length != 0) {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Abort.fire(new String[] {") .append(getArgLineFromList(boVarList2, "\"", "\"")) .append(", \"FailureReason\"}, new Object[]{") .append(getArgLineFromList(boValueList2, "", "")) .append(", e}); ").toString(), 1, tabCount+2,false));
		} else if (inBoName.length != 0 && outBoName.length == 0) {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Abort.fire(new String[] {") .append(getArgLineFromList(boVarList, "\"", "\"")) .append(", \"FailureReason\"}, new Object[]{") .append(getArgLineFromList(boValueList, "", "")) .append(", e}); ").toString(), 1, tabCount+2,false));
		} else {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)) .append("Abort.fire(new String[] { \"FailureReason\"}, new Object[]{e}); ") .toString(), 1, tabCount+2,false));
		}

		// Now throw the WBIMapFailureException
		outputBuffer.append(appendLine("} ",1, tabCount+1,false));

		// The generated code fills params in a fixed order: the two caller-supplied exception
		// parameters, the map class name, then the caught exception's message, which
		// MAP_TRANSFORM_FAILED is formatted with.
		outputBuffer.append(appendLine("String[] params = new String[4];",1, tabCount+1,false));
		// exceptionParams must hold at least two entries; they are pasted inside a Java string
		// literal without escaping.
		outputBuffer.append(appendLine(new StringBuffer("params[0] = \"") .append(exceptionParams[0]).append("\";").toString(),1,tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("params[1] = \"") .append(exceptionParams[1]) .append("\";").toString(), 1, tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("params[2] = \"") .append(mapClassName) .append("\";").toString(), 1, tabCount+1,false));
		outputBuffer.append(appendLine("params[3] = e.getLocalizedMessage();", 1, tabCount+1,false));

		outputBuffer.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED,params);",1,tabCount+1,false));
		outputBuffer.append(appendLine("WBIMapFailureException wbie = new WBIMapFailureException(formattedMsg);",1,tabCount+1,false));

		String logString = new StringBuffer("logger.logp(Level.SEVERE,\"") .append(mapClassName) .append("\", \"") .append(methodName).append("()\", formattedMsg);").toString();
		outputBuffer.append(appendLine(logString,1,tabCount+1,false));

		// The original exception is attached as the cause before the throw so its stack trace is
		// not lost when it is rewrapped as WBIMapFailureException.
		outputBuffer.append(appendLine("wbie.initCause(e);", 1,tabCount+1,false));
		outputBuffer.append(appendLine("throw wbie;", 1,tabCount+1,false));
		outputBuffer.append(appendLine("}", 1,tabCount,false));
		logger.exiting(className, "generateTransformWrapBodyBottom(String[] inBoName,String[] outBOName, String[] inAttrName,String[] outAttrName,String methodName, int tabCount, String[] exceptionParams)");
		return outputBuffer.toString();
	}


	/* ---------------------------------------------------------------- */
	/**
	 * @param v Vector of String arguments
	 * @param s1 the String to prepend to each element of the vector
	 * @param s2 the String to append to each element of the vector
	 *     @return String comma separated list of args to a method
	 *  Produces an ordered, comma separated list using elements of v
	 *
	 */
	private String getArgLineFromList(Vector v, String s1, String s2) {
		StringBuffer sb = new StringBuffer();

		// Elements are joined with " , ", each wrapped by s1 and s2; for ["a","b"] with quotes
		// this gives "\"a\" , \"b\"", and an empty vector gives "".
		for(int i=0; i<v.size(); i++) {
			if(i != 0) sb = sb.append(" , ");
			String s = (String)v.get(i);

			sb = sb.append(new StringBuffer(String.valueOf(s1)).append(s).append(s2).toString());
		}
		return sb.toString();
	}



	/**
	 * @param inBoName String[] array of business object names
	 * @param inAttrName String[] array of attributes for the object names
	 * @return Vector of  business object names or attribute values provided
	 */
	private Vector generateNameList(String[] inBoName, String[] inAttrName)
	{
		Vector boVarList = new Vector();

		for(int i=0; i < inBoName.length; i++) {
			// A null attribute name is replaced with "" in the caller's array itself, so the array
			// is modified in place; inAttrName must be at least as long as inBoName.
			if (inAttrName[i] == null)
				inAttrName[i] = "";

			// The event name is the attribute name when one is given, otherwise the business
			// object name; for example ("Cust","zip") gives "zip" and ("Cust","") gives "Cust".
			if (!inAttrName[i].equals("")) {
				boVarList.add(inAttrName[i]);
			} else {
				boVarList.add(inBoName[i]);
			}
		}

		return boVarList;
	}



/**
 *
 * @param inBoName String[] array of business object names
 * @param inAttrName String[] array of attributes for the object names
 * @return Vector of attribute access calls for the business object names provided
 */
	private Vector generateValueList(String[] inBoName, String[] inAttrName)
	{
		Vector boNameList = new  Vector();
		Vector boVarList =  new Vector();
		Vector boValueList = new Vector();

		for(int i=0; i < inBoName.length; i++) {
			String boValStr= "";

			if (inAttrName[i] == null)
				inAttrName[i] = "";

			// Each value is an expression handed to getAttributeValue; ("Cust","zip") gives
			// getAttributeValue(Cust,"zip"), while a bare variable is passed with an empty
			// attribute name.
			if (!inAttrName[i].equals("")) {
				boNameList.add(inBoName[i]);
				boVarList.add(inAttrName[i]);

				boValStr= new StringBuffer(" getAttributeValue(").append(inBoName[i]).append(",\"") .append(inAttrName[i]) .append("\")").toString();
			} else {
				boNameList.add(inBoName[i]);
				boVarList.add(inBoName[i]);
				// Simple temporary variables are primitives, so they are boxed first to be passed
				// as an Object.
				if (isTempSimpleVarName(inBoName[i])) {
					boValStr= convertSimpleDataTypeIntoObjectForCEI(inBoName[i]);
					boValStr= new StringBuffer(" getAttributeValue(").append(boValStr) .append(",\"\")").toString();
				} else if (isTempClassVarName(inBoName[i])) {
					boValStr= new StringBuffer(" getAttributeValue(").append(inBoName[i]) .append(",\"\")").toString();
				} else {
					boValStr= new StringBuffer(" getAttributeValue(").append(inBoName[i]) .append(",\"\")").toString();
				}
			}
			boValueList.add(boValStr);
		}

		return boValueList;
	}

	/**
	 * Method to return the name of the inner class used for a custom transform
	 * @param customTransform PropertyMap corresponding to the custom
	 * @return String containing the name of the inner class used for custom
	 */
	public static String getCustomInnerClassName(PropertyMap customTransform) {

		// The inner class name derives from the execution order, so execution order 3 gives
		// "Custom_3_Class"; two transforms with the same order get the same name.
		return new StringBuffer("Custom_") .append(customTransform.getExecutionOrder().intValue()) .append("_Class").toString();
	 }

	 /**
	  * Generates the variable name of a custom business object as it occurs in the map body
	  * @param outputBoName Output business object that is being custom transformed
	  * @param outputAttrName Output attributeof business object that is being custom transformed
	  * @return String containing the variable name of the business object
	  */
	 public static String generateCustomVarName(String outputBoName, String outputAttrName)
	 {
		// A null or empty attribute name yields the bare business object name, so "Cust" with ""
		// gives "Cust"; otherwise the result is boName + "_" + the cleaned attribute name, so
		// "Cust" with "addr[0].zip" gives "Cust_addr0_zip".
		if (outputAttrName == null || outputAttrName.equals(""))  return outputBoName;

		//if the first character of outputAttrName is a number,
		// then append "_" to the outputAttrName
		char firstChar = outputAttrName.charAt(0);
		// A leading digit gets an underscore in front, so "Cust" with "1st" gives "Cust__1st",
		// since the joined name carries both the separator and this prefix.
		if (firstChar >= '0' && firstChar <= '9') {
			outputAttrName = new StringBuffer("_").append(outputAttrName).toString();
		}

		StringBuffer attrNameBuf = new StringBuffer();

		for (int i = 0; i < outputAttrName.length(); i++) {
			char c = outputAttrName.charAt(i);

			switch(c) {
				// A '.' that is the last character makes charAt(i+1) throw
				// StringIndexOutOfBoundsException; a '.' followed by a digit adds nothing, so
				// "a.1" becomes "a1", while any other '.' becomes '_', so "a.b" becomes "a_b".
				case '.': char nc = outputAttrName.charAt(i+1); //a '.' followed by a digit (decimal number eg. -1.2) is dropped
							if (nc >= '0' && nc <= '9') {
								break;
							}
							attrNameBuf.append("_");
							break;
				// Brackets are dropped rather than replaced, so "list[2]" becomes "list2".
				case '[':
				case ']': break;
				case '!':
				case '"':
				case '#':
				case '%':
				case '&':
				case '\'':
				case '(':
				case ')':
				case '*':
				case '+':
				case ',':
				case '-':
				case '/':
				case ':':
				case ';':
				case '<':
				case '=':
				case '>':
				case '?':
				case '@':
				case '\\':
				case '^':
				case '{':
				case '|':
				case '}':
				// Every listed punctuation character maps to a single '_', so "a-b+c" becomes
				// "a_b_c"; characters not listed, including letters, digits, '$' and '_', pass
				// through unchanged.
				case '~': attrNameBuf.append("_");
						  break;
				default:  attrNameBuf.append(c);
						  break;
			}
		}

		return new StringBuffer(String.valueOf(outputBoName)) .append("_") .append(attrNameBuf.toString()).toString();
	}


	/**
	* Converts the simple data type java variable (input to the string.buffer)
	*  into Object so that this object can
	* be passed to functions of the type buildInputMap, buildOutputMap, addAttributeToOutputMap,
	* buildSimpleMap etc.
	*
	* @param tempSimpleVar A temporary java simple var instance
	* @param input String containing Java source code for accessing source
	* @param output String containing Java code for saving output
	* @return - String containing Java source code
	*
	*/
	private String convertSimpleDataTypeIntoObject(TempSimpleDataTypeVariableReference tempSimpleVar,
												String input, String output) {
		String valType = tempSimpleVar.getType().toString();

		// Each primitive type is boxed by its wrapper constructor; any other type, such as string,
		// is assigned directly as an Object.
		if (valType.equals("int")) {
			return new StringBuffer("Object ") .append(output).append(" = new Integer(") .append(input).append(");").toString();
		} else if (valType.equals("double")) {
			return new StringBuffer("Object ") .append(output).append(" = new Double(") .append(input).append(");").toString();
		} else if (valType.equals("float")) {
			return new StringBuffer("Object ") .append(output).append(" = new Float(") .append(input).append(");").toString();
		} else if (valType.equals("boolean")) {
			return new StringBuffer("Object ") .append(output).append(" = new Boolean(") .append(input).append(");").toString();
		} else if (valType.equals("short")) {
			return new StringBuffer("Object ") .append(output).append(" = new Short(") .append(input).append(");").toString();
		} else if (valType.equals("long")) {
			return new StringBuffer("Object ") .append(output).append(" = new Long(") .append(input).append(");").toString();
		} else if (valType.equals("byte")) {
			return new StringBuffer("Object ") .append(output).append(" = new Byte(") .append(input).append(");").toString();
		} else if (valType.equals("char")) {
			return new StringBuffer("Object ") .append(output).append(" = new Character(") .append(input).append(");").toString();
		} else { //string or anytypeValue
			return new StringBuffer("Object ") .append(output).append(" = ") .append(input).append(";").toString();
		}
	}

	/**
	* Converts the simple data type from Object to java simple data type so that this object can
	* be used as a simple data type variable
	*
	* @param tempSimpleVar A temporary java simple var instance
	* @param varName String containing the name of the temparary variable
	*
	* @return - String containing Java source code
	*
	*/
	private String convertObjectIntoSimpleDataType(TempSimpleDataTypeVariableReference tempSimpleVar,
												String varName) {
		String valType = tempSimpleVar.getType().toString();

		if (valType.equals("int")) {
			return new StringBuffer("((Integer)").append(varName).append(").intValue();").toString();
		} else if (valType.equals("double")) {
			return new StringBuffer("((Double)").append(varName).append(").doubleValue();").toString();
		} else if (valType.equals("float")) {
			return new StringBuffer("((Float)").append(varName).append(").floatValue();").toString();
		} else if (valType.equals("boolean")) {
			return new StringBuffer("((Boolean)").append(varName).append(").booleanValue();").toString();
		} else if (valType.equals("short")) {
			return new StringBuffer("((Short)").append(varName).append(").shortValue();").toString();
		} else if (valType.equals("long")) {
			return new StringBuffer("((Long)").append(varName).append(").longValue();").toString();
		} else if (valType.equals("byte")) {
			return new StringBuffer("((Byte)").append(varName).append(").byteValue();").toString();
		} else if (valType.equals("char")) {
			return new StringBuffer("((Character)").append(varName).append(").charValue();").toString();
		} else { //string or anytypeValue
			// Types not listed are cast to String, so the stored Object must be a String at run
			// time or the generated code throws ClassCastException.
			return new StringBuffer("(String)") .append(varName).append(";").toString();
		}
	}


	/**
	* Converts the simple data type java variable into the corresponding java.lang.Object.
	* This output is designed to be input to the CEI firing param arrays, where the param
	* is expected to be a java.lang.Object
	*
	* @param VarName String containing the name of the temporary variable
	*
	* @return - String containing Java source code
	*
	*/
	private String convertSimpleDataTypeIntoObjectForCEI(String VarName) {
		//find the Temp Simple Variable in tempSimpleVars
		TempSimpleDataTypeVariableReference tempSimpleVar = getTempSimpleVar(VarName);
		// If varName is not a registered simple temporary variable, getTempSimpleVar returns null
		// and this line throws NullPointerException.
		String valType = tempSimpleVar.getType().toString();

		if (valType.equals("int")) {
			return new StringBuffer("new Integer(") .append(VarName).append(")").toString();
		} else if (valType.equals("double")) {
			return new StringBuffer("new Double(") .append(VarName).append(")").toString();
		} else if (valType.equals("float")) {
			return new StringBuffer("new Float(") .append(VarName).append(")").toString();
		} else if (valType.equals("boolean")) {
			return new StringBuffer("new Boolean(") .append(VarName).append(")").toString();
		} else if (valType.equals("short")) {
			return new StringBuffer("new Short(") .append(VarName).append(")").toString();
		} else if (valType.equals("long")) {
			return new StringBuffer("new Long(") .append(VarName).append(")").toString();
		} else if (valType.equals("byte")) {
			return new StringBuffer("new Byte(") .append(VarName).append(")").toString();
		} else if (valType.equals("char")) {
			return new StringBuffer("new Character(") .append(VarName).append(")").toString();
		} else { //string or anytypeValue
			return new StringBuffer("(String)")
				.append(VarName).toString();
		}
	}

	/**
	 * Returns the simple data type variable associated with the varName.
	 * The return object can be null, in that case the caller should anticipate the same.
	 * @param varName String containing the name of the temporary variable
	 * @return TempSimpleDataTypeVariableReference
	 */
	private TempSimpleDataTypeVariableReference getTempSimpleVar(String varName) {
		Object temp = tempSimpleVars.get(varName);
		if (temp == null) return null;
		return (TempSimpleDataTypeVariableReference)temp;
	}

	private TempAnyJavaClassVariableReference getTempClassVar(String varName) {
		Object temp = tempClassVars.get(varName);
		if (temp == null) return null;

		return (TempAnyJavaClassVariableReference)temp;
	}


	/**
	 * Returns the source literal for a simple temporary variable value; an empty value
	 * becomes the default of its type, and the result is quoted as a string or char if asked.
	 * @return String containing Java source code
	 */


	private String printSimpleTempVariableValue(String valType, String value, boolean isString, boolean isChar) {
		String printString = "";

		// An absent value becomes the type's default, "0" for numbers and "false" for boolean; any
		// unlisted type keeps a null value, which the append then prints as "null".
		if (value == null || value.equals("")) {
			if (valType.equals("int") || valType.equals("short") ||
			valType.equals("float") || valType.equals("double") ||
			valType.equals("long") || valType.equals("byte"))
				value = "0";
			else if (valType.equals("boolean"))
				value = "false";
			else if (valType.equals("string") || valType.equals("char"))
				value = "";
		}

		printString = new StringBuffer(printString) .append(value).toString();

		// If both isString and isChar are set, the string quotes end up inside the char quotes.
		if (isString)
			printString = new StringBuffer("\"").append(printString).append("\"").toString();

		if (isChar)
			printString = new StringBuffer("'").append(printString).append("'").toString();

		return printString;
	}

	/**
	 * This method takes a string input and appends a "\" before every occurrence of a \ or a "
	 * in the String
	 * @param inputStr String which needs to be checked for char \ or "
	 * @return String which has " or \ appended with \ character
	 */
	private String makeStringValid(String inputStr) {

		// Null becomes the empty string rather than "null".
		if (inputStr == null)
			return "";

		StringBuffer sb = new StringBuffer();   //to hold the new String

		for (int i = 0; i < inputStr.length(); i++) {
			char newChar = inputStr.charAt(i);
			// Only double quotes and backslashes are escaped, so the result can sit inside a Java
			// string literal when it has no line breaks; for example a"b becomes a\"b.
			if (newChar == '"' || newChar == '\\') {
				sb.append("\\");
			}
			sb.append(newChar);
		}

		return sb.toString();
	}

	/**
	 * This inner class maintains data about a custom transform that has been done
	 */
		private class CustomInnerClassInfo {
			String innerClassBody = null;
			int linesToSkip = 0;


			/**
			 * Constructor to initialize the CustomInnerClassInfo object
			 * @param body String containing the Java source code of custom class
			 * @param lineCount int containing the aggregate count of lines from the beginning of custom class to the end of custom class (inclusive)
			 */
			public CustomInnerClassInfo(String body, int lineCount) {
				this.innerClassBody = body;
				// linesToSkip holds the inclusive line count of the custom class from its start to
				// its end.
				this.linesToSkip = lineCount;
			}

			/** Accessor method to get lineCount in the body of the custom class
			 * @return int lineCount attribute of this class
			 */
			public int getLinesToSkip() { return linesToSkip; }

			/**
			 * @return String containing the Java source code of the body of the custom class
			 */
			public String getBody() { return innerClassBody; }

		}
}
