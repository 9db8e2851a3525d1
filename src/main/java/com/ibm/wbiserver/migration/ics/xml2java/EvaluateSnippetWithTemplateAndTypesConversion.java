package com.ibm.wbiserver.migration.ics.xml2java;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.BOAttr;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.Snippet;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetAutoConstant;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetHandler;
import com.ibm.wbiserver.migration.ics.xml2java.template.CodeFor;
import com.ibm.wbiserver.migration.ics.xml2java.template.CodeIf;
import com.ibm.wbiserver.migration.ics.xml2java.template.Template;

import java.util.ArrayList;
import java.util.logging.Level;

/**
 * This class will take a template/snippet pair and parse through 
 * producing a string in the end which contains snippet or template
 * info.
 */
public class EvaluateSnippetWithTemplateAndTypesConversion {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";


	// used to extract variables from method string
	private static final String BEGINPARAM = "${";			// starting symbol for parameter variable replacement
	private static final int SIZE_BEGINPARAM = BEGINPARAM.length();
	private static final String ENDPARAM = "}";				// closing symbol for parameter variable replacement

	private static final int SIZE_ENDPARAM = ENDPARAM.length();
	
	private static final String BEGINTYPE = "type(";		// starting symbol for type replacement
	private static final int SIZE_BEGINTYPE = BEGINTYPE.length();
	private static final String TYPE = "type";
	
	private static final String BEGINCWTYPE = "cwtype(";	// starting symbol for cwtype replacement
	private static final int SIZE_BEGINCWTYPE = BEGINCWTYPE.length();
	private static final String CWTYPE = "cwtype";
	private static final String ENDTYPE = ")";				// closing symbol for type and cwtype replacement
	private static final int SIZE_ENDTYPE = ENDTYPE.length();
	
	private static final String REALVALUE = "realvalue(";	// starting symbol for realvalue replacement
	private static final int SIZE_BEGINREALVALUE = REALVALUE.length();
	private static final String REALVAL = "realvalue";
	
	private static final String COMMA = ",";				// used for marking the value within a particular type ( misnomer since the locations can vary )
	
	private static final String PERIOD = ".";
	
	private static final String BEGINBRACKET = "[";			// used for calculating weird arrays
	private static final String ENDBRACKET = "]";
	private static final String BEGININDEX = "#{";			// begin to identify the index being rolled in
	private static final String ENDINDEX = "}";	// close to identify the index being rolled in
	private static final String NOTYPE = "no type";
	
	final String GLOBAL_TYPE_EXP = "global_type";
	final String GLOBAL_TYPE_MAP = "map";
	final String GLOBAL_TYPE_COLLABTMPL = "collab";
	
	// index that the programmer creates to run certain batches of available info on snippets
	// with multiple nested items
	int currIndex = 0;
	String indexName = ""; // the snippet variable name of the index

	private Snippet localSnippet;		// used for variable replacement routine calls
	private SnippetHandler snippHandler;
	private Template foundTemplate;

	/**
	 * Constructor for EvaluateSnippetWithTemplateAndTypesConversion, keeps the Snippet and
	 * Template that we are attempting to convert to string and translate local types
	 * to global and back.
	 * 
	 * @param snippHandler    The snippet handler providing the auto constants
	 * @param localSnippet    The XML Snippet information we are going to be working with
	 * @param foundTemplate   The found template that will be used to replace the key
	 * 					      words and write out a simple form of the code
	 * @throws MigrationException if the snippet or the template is null
	 */
	public EvaluateSnippetWithTemplateAndTypesConversion(SnippetHandler snippHandler, Snippet localSnippet, Template foundTemplate) throws MigrationException {
		
		// Both the snippet and the template are required. Each missing one is logged at SEVERE
		// before the exception is thrown. The snippet handler is stored without a check.
		if (localSnippet == null) {
			String msg = NLSUtil.getString("xmlsnippet.snippet.null");
			Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
					"EvaluateSnippetWithTemplateAndTypesConversion", msg);
			throw new MigrationException(msg);
		}
		this.localSnippet = localSnippet;

		if (foundTemplate == null) {
			String msg = NLSUtil.getString("xmlsnippet.template.null");
			Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
					"EvaluateSnippetWithTemplateAndTypesConversion", msg);
			throw new MigrationException(msg);
		}
		this.foundTemplate = foundTemplate;
		
		this.snippHandler = snippHandler;
	}

	/**
	 * Expands one template string recursively. The realvalue( form is checked first, then cwtype(
	 * and type( when no comma is present, then "${...}" parameters. Text with none of these
	 * markers is returned unchanged, and an empty string returns "".
	 */
	private String evaluateString ( String evalString ) {
				
		// by swaping from string to stringbooffer we can reduce as we move along
		StringBuffer returnString = new StringBuffer();
		String subString = evalString;
		int beginIndex = subString.indexOf(BEGINPARAM);
		int beginArrayIndex = subString.indexOf(BEGININDEX);
		int endIndex = subString.indexOf(ENDPARAM);
		int typeIndex = subString.indexOf(BEGINTYPE);
		int cwtypeIndex = subString.indexOf(BEGINCWTYPE);
		int realvalueIndex = subString.indexOf(REALVALUE);
		int endTypeIndex = subString.indexOf(ENDTYPE);
		int commaIndex = subString.indexOf(COMMA);
				
		// get the index of the correct end character regarding type replacement
		// getting around the index variable.
		if (beginArrayIndex != -1) {	
			// ENDPARAM and ENDINDEX are both "}", so when the string holds "#{", the first "}"
			// closes the index, not the parameter. The search resumes one character past it to
			// find the parameter's own "}". For example, in "${attrs#{i}}" the first "}" is at 10
			// and the closing one at 11.
			endIndex = subString.indexOf(ENDPARAM, endIndex + 1);
		}
		
		if (realvalueIndex != -1) {	
			StringBuffer conRealValue = new StringBuffer();
			// if there is a real value portion of the string
			
			// if there is a portion of the string in front of the real value grab it
			if (realvalueIndex != 0) {
				String front = subString.substring(0, realvalueIndex);
				front = evaluateString(front);
				conRealValue.append(front);
			}
			// pull out from the real value to the close of the realvalue clause
			// then return the string modified by the realvalue method.  Check the realvalue
			// method for more details.
			String middleString = subString.substring(realvalueIndex, endTypeIndex + SIZE_ENDTYPE);

			// Strips the "realvalue(" prefix and the trailing ")". For example, "realvalue(abc)"
			// becomes "abc", which is then looked up as a snippet parameter name.
			middleString = middleString.substring(SIZE_BEGINREALVALUE, middleString.length() - SIZE_ENDTYPE);
			conRealValue.append(getConstantRealValue(middleString));
			String back = subString.substring(endTypeIndex + SIZE_ENDTYPE);
			back = evaluateString(back);
			conRealValue.append(back);
			
			// realvalues within functions were being incorrectly translated due to the variable delimiters.  Here we
			// strip the variable delimiters out of a statement such as Add ( ${String}, realvalue(${String2}))
			// becomes Add (String, String2), this will be taken care of directly later by the conversion BeanLibrary
			
			// remove variable delimiters if any inside the real value
			int start = conRealValue.toString().indexOf(BEGINPARAM);
			// Only the first "${" and the first "}" after evaluation are removed, so a second
			// delimited variable keeps its delimiters. The check uses endIndex from the
			// unevaluated input, not from conRealValue.
			if (start != -1 && endIndex != -1) {
				conRealValue.delete(start, start + SIZE_BEGINPARAM);
				int end = conRealValue.toString().indexOf(ENDPARAM);
				conRealValue.delete(end, end + SIZE_ENDPARAM);
			}
			
			// add the realvalue note to the return string
			returnString.append(conRealValue.toString());
			
		} else if ( cwtypeIndex != -1 && commaIndex == -1 ) {
			// if there is a cwtype portion of the string
						
			//  for cwtype( ${variable} )
			String middleString = subString.substring(cwtypeIndex, endTypeIndex + SIZE_ENDTYPE);
			
			// if there is a portion of the string in front of the type grab it
			if ( cwtypeIndex != 0 ) {
				// As in the type branch, the text in front of cwtype( is evaluated before it
				// is appended.
				returnString.append(evaluateString(subString.substring(0, cwtypeIndex)));
			}
			
			// pull out from the type to the close of the type clause
			// and return the string modified by the type method.  check
			// the type method for more details.
			returnString.append(evaluateCWType(middleString));
			returnString.append(evaluateString(subString.substring(endTypeIndex + SIZE_ENDTYPE)));

		} else if ( typeIndex != -1 && commaIndex == -1 ) {
			// if there is a type portion of the string
			
			// if there is a portion of the string in front of the type grab it
			if ( typeIndex != 0 ) {
				String front = subString.substring(0, typeIndex);
				front = evaluateString(front);
				returnString.append(front);
			}
			
			// pull out from the type to the close of the type clause
			// and return the string modified by the type method.  check
			// the type method for more details.
			returnString.append(evaluateType(subString.substring(typeIndex, endTypeIndex + SIZE_ENDTYPE)));
			String back = subString.substring(endTypeIndex + SIZE_ENDTYPE);
			back = evaluateString(back);
			returnString.append(back);
			
		} else if ( beginIndex != -1 && endIndex != -1 ) {
			// Parse through the front portion of any possible more complex method
			// these cases will either be a variable instance, method, nothing, or 
			// delimiters which should be ignored
						
			// if there is a portion of the string in front of the variable, filter it
			if ( beginIndex != 0 ) {
				String evalSubString = subString.substring(0, beginIndex);
				returnString.append(evaluateString(evalSubString));
				
				// now reset the substring
				subString = subString.substring(beginIndex);
				endIndex= subString.indexOf(ENDPARAM);
				// get the index of the correct end character regarding type replacement
				if (beginArrayIndex != -1) {	
					endIndex = subString.indexOf(ENDPARAM, endIndex + 1);
				}
			}
									
			// filtering the variable we might have
			String variable = subString.substring(SIZE_BEGINPARAM, endIndex);
			String evalVariableString = stringAfterTypesConversion(variable);
			returnString.append(evalVariableString);
						
			// recursively do the rest of the string if there is any
			int stringSize = subString.length();
			// endIndex + 1 equal to the length means the "}" was the last character and nothing
			// remains to evaluate.
			if ( endIndex + 1 != stringSize) {
				String evalSubString = subString.substring(endIndex + 1);
				returnString.append(evaluateString(evalSubString));
			}
			
		} else {
			// if there was no type or paramaters, return the string without changing
			// the regular code will catch any thing else that was wrong
			returnString.append(subString);
		}
                
		return returnString.toString();
	}
	
	/**
	 * Used during the evaluateString method. Method will try to find the source of
	 * the type and attempt to convert into a reported string usable for further replacement and
	 * transformation
	 */
	private String stringAfterTypesConversion(String theString) {
		// A parameter with no comma carries no type conversion, so its value is returned directly.
		int commaLocation = theString.indexOf(COMMA);
		int typeLocation = theString.indexOf(BEGINTYPE);
		int cwTypeLocation = theString.indexOf(BEGINCWTYPE);
		String paramCurrentType = "";
		String paramType = ""; // default
		String subStringParam = "";
		String returnValue = "";
		
		// if there isn't a type within, just return the value of the string
		if (commaLocation == -1) {
		   return getParamValue(theString);
		}
	
		String typeString = theString.substring(0, commaLocation); 
		paramCurrentType = getParamType(typeString);
				
		// dealing with an item looking to be typed.  We need to translate the string into a custom syntax, in
		// this case commas word poorly as you'll soon see
		if (cwTypeLocation != -1) { // found a cwtype
			paramType = evaluateCWType(theString);
			subStringParam = getParamValue(typeString);
		} else if (typeLocation != -1) { // found a type
			paramType = evaluateType(theString);
			subStringParam = getParamValue(typeString);
		} else {
			// Here neither type( nor cwtype( appears. The text before the comma names an auto
			// constant whose declared type is the source type. The text after the comma is
			// expected to be wrapped in two leading characters and one trailing one, for example
			// "${X}" yields "X".
			typeString = theString.substring(0, commaLocation);
			String valueString = theString.substring(commaLocation + 1);
					
			// first we get the type of the constant that we are replacing
			String constantName = getParamValue(typeString);
			// No break, so if several constants share the name, the last match wins.
			for (int i = 0; i < XMLConverter.thisConstantList.size(); i++) {
				SnippetAutoConstant constant = (SnippetAutoConstant) XMLConverter.thisConstantList.get(i);
				// if the constant is the same as the one declared
				if (constant.getName().equals(constantName)) {
					paramType = constant.getType();
				}
			}			
			// If no constant of that name exists, the parameter's own type from the snippet is
			// used as the source type instead.
			if (paramType.equals("")) {
				// cant find the constant name, we are going to have to give up at this point
				// we could output a message, but the further down the line, the more tendincies that can
				// be confused by the message.  So, since at this point we are just grouping the variable
				// type and its value together, we could do this anywhere more easily and not confuse us later
				// in the process
				paramType = paramCurrentType;				
			}
				
			// the target type is given after the comma, the value comes from the parameter itself
			paramCurrentType = valueString.substring(2, valueString.length() - 1);
			subStringParam = getParamValue(typeString);
		}
		// The conversion is delegated with the source type, the target type and the resolved
		// parameter value in that order.
		returnValue = XMLConverter.initializetypes.getValueAfterConversion(paramType, paramCurrentType, subStringParam);
		
		return returnValue;
	}
			
	/**
	 * evaluate the cwtype string and extract the parameter value checking against the parameter types
	 * on the snippet.
	 * 
	 * @return The return information as a string for replacement 
	 */
	private String evaluateCWType(String theString) {

		String return_string = "";
		
		int pos = theString.indexOf(BEGINCWTYPE);
		// The != test compares references, not contents. In practice only pos guards this branch.
		if (pos != -1 && theString != "") {
			// The inner name runs from after "cwtype(" to the first ")" in the string, not to the
			// matching one.
			String secondSubstring = theString.substring(pos + SIZE_BEGINCWTYPE, theString.indexOf(")"));
			return_string = getConstantParamType(secondSubstring);
		} else { // should never be here
			Logger.INSTANCE.logp(Level.WARNING, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
					"evaluateCWType", "xmlsnippet.snippet.invalidcwtype", theString);
		}
				
		return return_string;
	}

	/**
	 * evaluate and extract the parameter information and types and return out the replaced type string. I.e 
	 * 
	 * 	<eq type( s_XX ) type( s_YY )/> --> <eq type( $[0] ) type( $[1] )/>
	 * 
	 * @return The return information as a string for replacement 
	 */
	private String evaluateType(String theString) {
		
		String substring = theString;
		// The null check comes before indexOf, but a null input still reaches theString.indexOf
		// and throws NullPointerException.
		if (theString == null) {
			substring = "";
		}
		int pos = theString.indexOf(BEGINTYPE);
		if (pos != -1) {
			// Assumes the string ends with the closing ")". The last character is dropped without
			// checking it.
			String evaluatedString = theString.substring(pos + SIZE_BEGINTYPE, theString.length() - 1);
			// if there was a parameter within the type method, lets evaluate it.
			
			String paramValue = getParamType(evaluateString(evaluatedString));
			if (paramValue != null) {
				substring = paramValue;
			}
		}

		return substring;
	}

	/**
	 * Get value returns the string type of the data that we are looking at without the actual
	 * object data, nice and lightweight.
	 * @param paramName the parameter name, possibly with modifiers
	 * @return the type of the parameter or of the matching auto constant
	 */
	private String getParamType(String paramName) {
		
		// don't need anything but the name at this point most definitely
		String[] theNames = this.findParamName(paramName);
		paramName = theNames[0];

		// The snippet's own parameter types take precedence. The auto constant list is consulted
		// only when the snippet has no type for the name, and the method may still return null.
		String type = localSnippet.getSpecificSnippetParamType(paramName);
		// if our result returned type type
		if (type == null) {
			
			// try to get the base constant list and obtain the constant type
			ArrayList baseSnippetConstantList = this.snippHandler.getAutoConstants();
			// run through each of the available constant types 
			for (int i = 0; i < baseSnippetConstantList.size(); i++) {
				SnippetAutoConstant checkConstant = (SnippetAutoConstant) baseSnippetConstantList.get(i);
				if (checkConstant.getName().equals(paramName)) {
					return checkConstant.getType(); 
				}
			}
		}
		return type;
	}
	
	/**
	 * getConstantParamType gets the parameter information from the list, tells us how to go 
	 * and grab from that point.  The end information will be the type of the constant in 
	 * question.
	 */
	private String getConstantParamType(String name) {
		// getSnippetParam is dereferenced without a check, so an unknown name throws
		// NullPointerException here.
		String varName = localSnippet.getSnippetParam(name).getRefVar();
		ArrayList baseSnippetConstantList = this.snippHandler.getAutoConstants();
			
		for (int i = 0; i < baseSnippetConstantList.size(); i++) {
			SnippetAutoConstant checkConstant = (SnippetAutoConstant) baseSnippetConstantList.get(i);
			if (checkConstant.getName().equals(varName)) {
				return checkConstant.getType(); 
			}
		}
		Logger.INSTANCE.logp(Level.WARNING, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
				"getConstantParamType", 
				"xmlsnippet.snippet.cantfindconstanttype", name);
		// Falls back to the snippet parameter type after logging, so an unresolved constant still
		// yields the parameter's own type or null.
		return getParamType(name);
	}
	
	/**
	 * Takes the passed in string finds the variable modifiers within
	 * (.BusObj and .AttrName) and returns them in a string array (Name, Modifier).
	 * @param s_paramName  The parameter string to split
	 * @return the name and modifier as an array of strings. 
	 */
	private String[] findParamName( String s_paramName ) {
		
		String [] theNames = {s_paramName, ""};
		// With one period, for example "a.b", the modifier stays "" and only the name "a" is kept.
		// With "a.b.c" the modifier is "c", the text after the last period. Anything between the
		// first and last periods is discarded.
		int firstBreak = s_paramName.indexOf(PERIOD);
		
		int lastBreak = s_paramName.lastIndexOf(PERIOD);
		
		// If there is a modifier, then lets pull out everything 
		if ( firstBreak != -1 ){
			if ( lastBreak != firstBreak ) {
				theNames[1] = s_paramName.substring(lastBreak + 1);
			}
			// if there was a modification, lets cut off the end
			// of the variable attribution
			theNames[0] = s_paramName.substring(0, firstBreak);
		}
		return theNames;
	}

	private String getParamValue( String s_paramName ) {
		
		// don't need anything but the name at this point most definitely
		String[] theNames = this.findParamName(s_paramName);
		String paramName = theNames[0];
		// something that we might need to use based on the specific type,
		// i.e. PropertyName, BOName, BOAttr
		String modifier = theNames[1];
		
		// get the currently used index
		int theIndex = currIndex;
		
		// if we have to deal with an array
		theIndex = evaluateBrackets(paramName);

		int pos = paramName.indexOf(BEGINBRACKET);	
		if ( pos != -1 ) {
			// we don't need anything after the index
			paramName = paramName.substring(0, pos);
		}
		String value = "";

		Object obj = localSnippet.getSpecificSnippetParamValue(paramName, theIndex);
		
		// ok lots of work has to done here
		if (obj instanceof BOAttr) {
			// assumption, if the BOAttr is being used in a template,
			// then the programmer really just want the attribute name as the target
			BOAttr boattr = (BOAttr) obj;
			if(modifier.equals("BusObjName")) {
				value = boattr.getBusObjName();
			} else if(modifier.equals("AttrPath")) {
				value = boattr.getAttrPath();
			} else if(modifier.equals("AttrType")) {
				value = boattr.getAttrType();
			} else if(modifier.equals("IsBO")) {
				value = String.valueOf(boattr.getIsBO());
			} else if(modifier.equals("IsVerb")) {
				value = String.valueOf(boattr.getIsVerb());
			} else if(modifier.equals("IsMultiCard")) {
				value = String.valueOf(boattr.getIsMultiCard());
			} else if(modifier.equals("IsTempVar")) {
				value = String.valueOf(boattr.getIsTempVar());
			} else { // shouldn't ever be here
				Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
						"getParamValue",
						"xmlsnippet.snippet.invalidobject",modifier);
			}
			
		} else if (obj instanceof String) {
			value = obj.toString();
		} else {
			// A null obj reaches obj.getClass() and throws NullPointerException.
			Logger.INSTANCE.logp(Level.SEVERE, SnippetHandler.class.getName(),
					"getParamValue",
					"xmlsnippet.snippet.invalidparamtype",obj.getClass());
		}
		// Returned values are always trimmed, so surrounding whitespace in snippet values never
		// reaches the template output.
		return value.trim();
	}

	/**
	 * getConstantRealValue obtains the value of the string when the parameter has been
	 * entered with the word realvalue in front of it.  The string would be used at the 
	 * 0 position to know what information needs to be grabbed.
	 */
	private String getConstantRealValue(String name) {
		ArrayList baseSnippetConstantList = this.snippHandler.getAutoConstants();
		// Always reads element 0, so realvalue ignores the current loop index. The cast fails with
		// ClassCastException if the stored value is not a String.
		String value = (String) localSnippet.getSpecificSnippetParamValue(name, 0);
		
		for (int i = 0; i < baseSnippetConstantList.size(); i++) {
			SnippetAutoConstant checkConstant = (SnippetAutoConstant) baseSnippetConstantList.get(i);
			if (checkConstant.getName().equals(value)) {
				return checkConstant.getRealValue(); 
			}
		}
		Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
				"getConstantRealValue", 
				"xmlsnippet.snippet.cantfindconstant", name);
		// shouldn't get here, if we did, we are getting something completely wrong
		return name;
	}
		
	/**
	 * evaluateBrackets looks to see if there is a bracket in the parameter, if not, 
	 * performance goes up.  If there is a bracket, then we must determine the index
	 * value and return it out based on what is currently being used by the current 
	 * index.
	 */
	private int evaluateBrackets ( String paramName ) {
		// if we have to deal with an array
		int theIndex = currIndex;
		int bracketStartIndex = paramName.indexOf(BEGINBRACKET);
		int bracketEndIndex = paramName.indexOf(ENDBRACKET);
		// Only the first "[" and first "]" are considered.
		if ( bracketStartIndex > -1 && bracketEndIndex > -1 ){
			// must check verses #{ index names within the index, if they
			// aren't found, then we know that there is a value there
			String arrayRef = paramName.substring(bracketStartIndex + 1, bracketEndIndex);
			int hasVarStart = arrayRef.indexOf(BEGININDEX);
			int hasVarEnd = arrayRef.indexOf(ENDINDEX);
			
			if ( hasVarStart != -1 && hasVarEnd != -1 ) {

				String currArrayName = arrayRef.substring(hasVarStart + BEGININDEX.length(), hasVarEnd);

				// current array name is the index in the snippet that is being 
				// assigned as the currently iterated over the list of available
				// snippet type.  if it matches the internal data, then we start
				// building our snippet out and we should be able to perform our
				// necessary array indexing without a problem here.				
				if ( !indexName.trim().equals("") && currArrayName.equals(indexName) ) {
					// ahhh there is a reference to the current array position.
					
					// must check type of clause that we are dealing with
					if ( hasVarEnd != arrayRef.length() - 1 ) {
						int start = hasVarEnd + 1;
						int end = arrayRef.length();
						String checkString = arrayRef.substring(start, end);
						theIndex = findTrailInt(checkString);
					}
				}
			} else {
				// we are going to try to grab this index out
				theIndex = Integer.parseInt(arrayRef);
			}
		}
		return theIndex;
	}
	
	/**
	 * This method finds the trailing integer if any is there and returns that as 
	 * an integer that we'll use to iterate over a loop. 
	 * @param checkString The string we need to check out.
	 */
	private int findTrailInt(String checkString) {
		// get number
		int returnIndex = currIndex;
		int number = 0;
		// cant ever have a number and a - and that number be alone, so this is the easier implementation
		int startIndex = checkString.indexOf("+");
		int endIndex = checkString.indexOf("-");
		String numberString = "";
		if ( startIndex > -1) {				
			number = Integer.parseInt(checkString.substring(startIndex + 1));
		} else if ( endIndex > -1) {
			number = -1 * Integer.parseInt(checkString.substring(endIndex + 1));
		} 
		// A negative offset can produce an index below zero. The range is not checked here.
		returnIndex = currIndex + number;
		return returnIndex;
	}
	
	/**
	 * evaluateCodeIf deals with a string which contains some amou nt of if 
	 * type information.  The expression will be compared to the compare statement
	 * and the result will be based on if the true or false statements will 
	 * evaluate.
	 */
	private String evaluateCodeIf( CodeIf codeIf ) {
		String theExpression = evaluateString( codeIf.getExpression() );
		String theCompare = evaluateString( codeIf.getCompare() );
		String globalTypeCompare = PERIOD;
		
		// global type comparison
		if ( theExpression.equalsIgnoreCase(GLOBAL_TYPE_EXP) ) {
			int theGlobalType = XMLConverter.getGlobalFragmentType();
			// global fragment type 1 is a map
			if (theGlobalType == 1) {
				globalTypeCompare = GLOBAL_TYPE_MAP;
			} else {
				globalTypeCompare = GLOBAL_TYPE_COLLABTMPL;
			}
		}
		
		// globalTypeCompare defaults to "." so that a non-global expression cannot match through
		// this second test unless the compare value is itself ".".
		if ( theExpression.equals(theCompare) || globalTypeCompare.equals(theCompare)) {
			return evaluate( codeIf.getIfTrue() );
		}
		return evaluate( codeIf.getIfFalse() );
	}
	
	/**
	 * If lets evalulate one of the for statements like
	 * <for item="incomingMessage#{?}" />
	 *
	 * @param codefor The for statement and its body
	 * @return The stringbuffer result of all the replacements within
	 */
	private String evaluateCodeFor ( CodeFor codefor ) {
		
		/*
		 * This is what the code for might look like:
		 *
		 * <snippet class="BONameVar" name="attrs#{?}" is_multiple="true"/>
		 *
		 * <snippet class="String" name="attrName#{currIndName}" is_multiple="true"/>
		 *
		 * <snippet class="BONameVar" name="attrs0"/>
		 * <snippet class="String" name="attrName0" value="BOMsgTypeName"/>
		 * <snippet class="BONameVar" name="attrs1"/>
		 * <snippet class="String" name="attrName1" value="ID"/>
		 * <snippet class="BONameVar" name="attrs2"/>
		 * <snippet class="String" name="attrName2" value="type"/>
		 *
		 * How does this work?   The code for item is the item which is being looked at.  The item name could be any
		 * item in the snippet xml file, that is variable, snippet is an instance, BONameVar is an instance, etc.. Basically the
		 * instance space is the n-space of the code for.
		 *
		 * Any way lets take a look at a case example and build up some info on this coding information.  Lets say that we have
		 * the follow code in the template:
		 *
		 * <for item="attrs#{?}">
		 *   <codeif expression="attrName#{?}" compare="BOMsgTypeName">	
		 *     m_postHeaderAttr[${indexvalue}][0] = "${attrs#{?}}";
		 *   </codeif>
		 *   <elseif expression="attrName#{?}" compare="MsgBOName">	
		 *     m_postHeaderAttr[${indexvalue}][0] = "${attrs#{?}}";
		 *   </elseif>
		 *   <elseif expression="attrName#{?}" compare="AppId">	
		 *     m_postHeaderAttr[${indexvalue}][1] = "${attrs#{?}}"; 
		 *   </elseif>
		 *   <elseif expression="attrName#{?}" compare="Verb">	
		 *     m_postHeaderAttr[${indexvalue}][2] = "${attrs#{?}}";
		 *   </elseif>
		 * </for>
		 *
		 * For the string above lets take a look at what is happening:
		 * The main point that I wanted to handle above was including class specific for loop condition handling.  This is one subset of the available instance classes.
		 * The code above is specifically available through the BONameVar idea.  This area is treated as an array as you can see above, but some of the 
		 * implementation details are missing from the above info.
		 *
		 * Above the snippet entry is the one which effects the code of the for, and the snippet param item is the only thing that counts, the rest of
		 * the snippet stuff can sit aside and be counted as "we hope" valid use cases later on.
		 *
		 * You could have elements in the snippet xml that look like this   
		 *   <snippet class="BONameVar" name="attrs0" /> or  <snippet class="BONameVar" name="attrs#{?}" is_multiple="true" />  
		 *
		 * Basically since it is fairly easy to spot say the else if a value in the numerical listing, there is only one.  This is less true for other types.
		 * So we need to have the class list so that we have an array. This array has to be treated the same, but the stuff that we are dealing with
		 * internally to the array we can handle depending upon what type we are doing. In the case example listed above the attrs#{?} is completely filled out,
		 * but the attrName#{?} is kept off until later
		 *
		 * That is really all that we need.  At this point we just add the whole snippet to the <snippet, insert the tag, then put the whole thing back out
		 * and keep jumping around.  The above example won't make any since unless a person is working with initialize, but a strong brute forcer
		 * can get what they need done with just a little bit of work here.  Just remember the methods and limitations for what is being used
		 * here:
		 *
		 * 1) code for has to be used within the body of a method.
		 * 2) the item within the code if has to have either the loop iterator indicated
		 *    or not, but indicated on each code for statement that needs it.  I.e. if one snippet has
		 *    to check to see if there is more than one snippet.  Need to put the item in? attrName#{<ITEM NAME>}
		 * 3) If there are multiple items within the multi snippet that effect
		 *    what we are looking at then we need to do the instance marker on each of the 
		 *    items making up the multi instance.
		 *    I.e. nested fors are possible but need to either assume that all internal snippets which
		 *    are based on the multi/nested iteration from high to low will be maintained from low to
		 *    high
		 * 4) Indexes must be increased by the correct signing from the snippet.  I.e. a snippet looking
		 * at the listing has to be looked into with a plus(+) sign, and the other -. This has yet to be enforced!
		 * TODO. 
		 * 5) for loops can only be two deep.
		 * 6) for loop can only traverse up to current - 2 this might be good for a cross reference
		 * going like this. Look at the attr list index. and use m_postheaderattr[index -2] instead.
		 * If index is zero won't break but can route out to the last info in the list, which would equate
		 * (-2 + listsize).
		 * 7) For for loops on the same list must use the same indexes. so if one says attrs#{index}, for all other
		 * fors, all fors have to be attrs#{?}, or attrs#{index}, etc...!!!!!!!!!!
		 *
		 */
			
		//code to run through code for
		StringBuffer retStringBuffer = new StringBuffer();
		
		// get snippet param name
		String paramName = codefor.getParam();
		// get the index name
		indexName = codefor.getIndex();
		String newParamName = "";
		
		ArrayList forArrList = localSnippet.getSnippetParamValueObject(paramName);
		
		
		// only one for loop happens, need to iterate over the whole list based on the 
		// fact that we are working with array object types
		for ( int i = 0; i < forArrList.size() ; i++ ) {
			// store away ArrayList for code 
			ArrayList forArrLi = codefor.getForBody();
			
			// each of the items in the list has to be converted
			for ( int j = 0; j < forArrLi.size(); j++ ) {
				retStringBuffer.append(evaluate(forArrLi.get(j)));
			}
			// once we are back out here, lets advance the index positioning                     
			currIndex++; // each iteration needs to move up the current index position
		}
		// once we are go out here, we need to clear out the current index and make it ready
		// for the next set of items that need to be looked at
		currIndex  = 0;
		// now that we are done with that loop, lets go back to search mode and get out
		// of this whole iteration
		return retStringBuffer.toString();
	}
	
	/**
	 * Dispatches a template node by its runtime class. Lists are concatenated in order, and
	 * strings are expanded for parameters and types. A null argument reaches getClass() in the
	 * last branch and throws NullPointerException.
	 */
	public String evaluate ( Object midStringLi ) {
		// iterate throught the passed in arraylist, then call the individual items
		// in check if they are arraylists or not and store them until then end of 
		// the iteration loop.
		// ignore all other types of operations at this point.
		
		// ok lots of work has to done here
		if (midStringLi instanceof ArrayList) {
			StringBuffer returnString = new StringBuffer();
			ArrayList midStringLi2 = (ArrayList) midStringLi;
			for (int i = 0; i < midStringLi2.size(); i++) {
				Object tempOblock = midStringLi2.get(i);
				returnString.append(evaluate ( tempOblock ));
			} 
			return returnString.toString();
		} else if (midStringLi instanceof String) {
			return evaluateString ( (String) midStringLi );
		} else if (midStringLi instanceof CodeIf) {
			return evaluateCodeIf ( (CodeIf) midStringLi );
		} else if (midStringLi instanceof CodeFor) {
			return evaluateCodeFor( (CodeFor) midStringLi );
		} else {
			Object[] args = {midStringLi.getClass()};
			Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
					"evaluate",
					"xmlsnippet.snippet.invalidobject", args);
			// An unrecognised node type yields null, and a parent list appends it as the text
			// "null".
			return null; // all of these are errors.
		}
	}
}
