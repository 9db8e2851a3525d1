package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.MoveImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SetImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generate function codes for Java controlled transformations
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {
	
	private String mapClassName;
	private BOMapDebugCodegen smapGenerator;
	private HashMap transformations = new HashMap();
	private HashMap methods = new HashMap();
	private HashMap propCSmethods = new HashMap();
	private static String className;
	private Logger logger = BOMapLoggingUtils.getLogger();
	
	/**
	 * Generate method signatures for method calls
	 * @return the generated local method calls
	 */
	public String generateMethodSignatures() {
		logger.entering(className, "generateMethodSignatures()");
		StringBuffer buf = new StringBuffer();
		buf.append(appendLine("try", 1, 2));
		buf.append(appendLine("{", 1, 2));

		// Sorting the keys makes the generated calls come out in a fixed order on every run. The
		// keys must be mutually Comparable, or the sort throws ClassCastException.
		Vector v = new Vector(this.transformations.keySet());
		Collections.sort(v);
		// Iterate over all properties
		Iterator keyIter = v.iterator();
		while (keyIter.hasNext()) {
			// Get the Transformation object
			PropertyMapImpl transformation = (PropertyMapImpl) this.transformations.get(keyIter.next());

			// The execution order is used as the method ID
			int id = transformation.getExecutionOrder().intValue();
			
			// The execution order doubles as the method ID. Two transformations with the same
			// order would get the same ID, and the later body would replace the earlier one in the
			// methods map.
			MethodLines mLines = new MethodLines(id);

			switch (transformation.getMapType()) {
			case 1: // Move
				buf.append(generateMove(transformation, mLines));
				break;
			case 2: // Join
				buf.append(generateJoin(transformation, mLines));
				break;
			case 3: // Split
				buf.append(generateSplit(transformation, mLines));
				break;
			case 4: // Set
				buf.append(generateSet(transformation, mLines));
				break;
			case 5: // Custom
			    buf.append(generateCustom(transformation, mLines));
			    // Custom, Custom Assignment and Custom Callout calls are followed by code that
			    // copies every output business object into outputObjects and into map.
			    StringBuffer populateBuf = generatePopulateOutputHashMap(mLines);
                buf.append(populateBuf);
                break;
			case 6: // Submap
				buf.append(generateSubmap(transformation, mLines));
				break;
			case 7: // Relationship
				buf.append(generateRelationship(transformation, mLines));
				break;
			case 8: // BOSetChangeSummary
				buf.append(generateBOSetChangeSummary(transformation, mLines));
				break;
			case 9: // BOSetEventSummary				
				buf.append(generateBOSetEventSummary(transformation, mLines));
				break;
            case 10: // BOMoveChangeSummary                
                buf.append(generateBOMoveChangeSummary(transformation, mLines));
                break;
            case 11: // BOMoveEventSummary               
                buf.append(generateBOMoveEventSummary(transformation, mLines));
                break;
            case 12: //Custom Assignment
                buf.append(generateCustomAssignment(transformation, mLines));
                StringBuffer populateBuffer = generatePopulateOutputHashMap(mLines);
                buf.append(populateBuffer);
                break;
            case 13: //Custom Callout
                buf.append(generateCustomCallout(transformation, mLines));
                StringBuffer populateAny = generatePopulateOutputHashMap(mLines);
                buf.append(populateAny);
                break;
			}
			
			// Set the lines for the generated method in the SourceMap Gen
			this.smapGenerator.setMethodLines(mLines);
		}
		
		buf.append(appendLine("}", 1, 2));
		buf.append(appendLine("catch (Exception e)", 1, 2));
		buf.append(appendLine("{", 1, 2));
		buf.append(appendLine("//e.printStackTrace();", 1, 3));
        // Map failures are rethrown unchanged so they are not wrapped a second time. Every other
        // exception is wrapped with the map class name and its message.
        buf.append(appendLine("if (e instanceof WBIMapFailureException)", 1, 3));
        buf.append(appendLine("throw (WBIMapFailureException)e;", 1, 4));

        buf.append(appendLine("String[] params = new String[2];", 1, 3));
        // The map class name is placed inside a Java string literal in the generated code, so it
        // must not contain a double quote.
        String exc = new StringBuffer()
            .append("params[0] = \"")
            .append(this.mapClassName)
            .append("\";")
            .toString();
        buf.append(appendLine(exc, 1, 3));

        buf.append(appendLine("params[1] = e.getLocalizedMessage();", 1, 3));

        buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_FAILED,params);", 1, 3));

        buf.append(appendLine("throw new WBIMapFailureException(formattedMsg, e);", 1, 3));
        		
		buf.append(appendLine("}", 1, 2));
		buf.append(appendLine("}", 1, 1));
		
		// This advances the source-map line count by one for the generated try/catch block.
		this.smapGenerator.incLineCount(1);
		logger.exiting(className, "generateMethodSignatures()");
		return buf.toString();
	}
	
	/**
	 * For each output business object, this emits a put into outputObjects and a put into map,
	 * guarded by a null check. If there are no output objects, it returns an empty buffer.
	 */
	private StringBuffer generatePopulateOutputHashMap(MethodLines mLines)
    {
        StringBuffer buf = new StringBuffer();
        String code;        
        
        HashMap outBOs = getOutBOs();   
        
        Iterator keys = outBOs.keySet().iterator();
        while (keys.hasNext())
        {
            String key = (String) keys.next();
    
            code = new StringBuffer()
            .append("outputObjects.put(\"")
            .append(key)
            .append("\", ")
            .append(key)
            .append(");")
            .toString();
            
            buf.append(appendLine(code, 1, 3));
            
            code = "if (map != null){";
            buf.append(appendLine(code, 1, 3));
            
            code = new StringBuffer()
                .append("map.put(\"")
                .append(key)
                .append("\", ")
                .append(key)
                .append(");")
                .toString();
            
            buf.append(appendLine(code, 1, 4));
            buf.append(appendLine("}", 1, 3));
        }
        
        return buf;                
    }
	
	/**
	 * The parameter list is always "()".
	 */
	private String generateMethodCallSignatureParams() {
		logger.entering(className, "generateMethodCallSignatureParams()");
		StringBuffer buf = new StringBuffer();
		buf.append("(");
		buf.append(")");
		logger.exiting(className, "generateMethodCallSignatureParams()");
		return buf.toString();
	}
	
	private String generateMove(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();
		// Call point
		buf.append(generateMethodCall(new StringBuffer().append("move_").append(methodId).toString()));
		// The invocation line is read right after the call is emitted, so the source map points at
		// this call site.
		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		// Append a new line after the call point
		buf.append(appendNewLine(1));
		// Generate the method body and keep it by method ID
		this.methods.put(new Integer(methodId), generateMoveMethodBody(propertyMap, mLines));
		logger.exiting(className, "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * This builds the body of move_<id>. totalLines counts the emitted lines that are recorded in
	 * mLines, so every change to the emitted code must keep that count in step.
	 */
	private String generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {	
		logger.entering(className, "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();	
		String code;
		int tabCount, totalLines = 0;
		
		MoveImpl transformation = (MoveImpl) propertyMap.getMove();
	
		BusinessObjectOptionalPropertyReference inObjRef = transformation
				.getInput();
		BusinessObjectOptionalPropertyReference outObjRef = transformation
				.getOutput();
		String inAttrName = inObjRef.getProperty(); // inAttrName will be null
													// for a parent business
													// object
		String outAttrName = outObjRef.getProperty();
		String inBOName = inObjRef.getBusinessObjectVariableRef();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		this.logger.logp(Level.FINE, className, "generateMoveMethodBody((PropertyMapImpl propertyMap, MethodLines mLines)", "inBOName: \"{0}\", outBOName: \"{1}\", inAttrName: \"{2}\",outAttrName: \"{3}\"", new Object[] {
				inBOName, outBOName, inAttrName, outAttrName });

		// Method name
		String methodName = new StringBuffer().append("move_")
				.append(inBOName).append("_").append(inAttrName).append("_2_")
				.append(outBOName).append("_").append(outAttrName).toString();
		// Comment
		code = appendComment(methodName, mLines.getMethodId());
		buf.append(code);

		// Method declaration
		code = appendMethodDeclaration(new StringBuffer().append("move_")
				.append(mLines.getMethodId()).toString());
		buf.append(code);
		
		// Comment
		code = appendLine("//Do a simple one to one copy", 1, 2, false);
		buf.append(code);
		totalLines++;

		// Method body top
		tabCount = 2;
		String[] inBONameList = null;
		String[] inAttrNameList = null;
		String[] outBONameList = null;
		String[] outAttrNameList = null;

		// Temporary variables are plain Java locals with no attribute. Every other name refers to
		// a business object variable.
		boolean isInputTempSimpleVar = isTempSimpleVarName(inBOName);
		boolean isInputTempClassVar = isTempClassVarName(inBOName);
		boolean isOutputTempSimpleVar = isTempSimpleVarName(outBOName);
		boolean isOutputTempClassVar = isTempClassVarName(outBOName);
		boolean isTempInput = isTempVarName(inBOName);
		boolean isTempOutput = isTempVarName(outBOName);
		boolean isInParentBOVar = false;
		boolean isOutParentBOVar = false;

		// A null attribute on a non-temporary variable means the whole business object is moved.
		// In that case the parent-object path at the else branch is taken instead of an attribute
		// copy.
		if (inAttrName == null && !isTempInput) {
			isInParentBOVar = true;
		}

		if (outAttrName == null && !isTempOutput) {
			isOutParentBOVar = true;
		}

		boolean isInBOVar = true;
		boolean isOutBOVar = true;

		// A temporary variable has no attribute, so an empty string is used as its attribute name
		// in the wrap lists.
		if (isInputTempSimpleVar || isInputTempClassVar) {
			inBONameList = new String[] { inBOName };
			inAttrNameList = new String[] { "" };
			isInBOVar = false;
		} else {
			inBONameList = new String[] { inBOName };
			inAttrNameList = new String[] { inAttrName };
		}
		if (isOutputTempSimpleVar || isOutputTempClassVar) {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { "" };
			isOutBOVar = false;
		} else {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { outAttrName };
		}

		code = generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				new StringBuffer().append("move_").append(mLines.getMethodId()).toString(), tabCount);
		code = appendLine(code, 0, tabCount, false);
		buf.append(code);
		// This count must equal the number of lines produced by generateTransformWrapBodyTop.
		totalLines += 6;
		
		tabCount = 3;		
		
		if (!isInParentBOVar && !isOutParentBOVar) {
			// code to be generated
			// Object inValue = getBOAttribute(inBOName, "varchardata");
			if (isInputTempSimpleVar) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName);
				code = convertSimpleDataTypeIntoObject(var, inBOName, "inValue");
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				totalLines += 1;
			} else if (isInputTempClassVar) {
				code = new StringBuffer().append("Object inValue = ").append(inBOName).append(";").toString();
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				totalLines += 1;
			} else {
				// In the generated code, a null value, an empty List, or a NullPointerException
				// while reading the attribute all make the method return without writing anything
				// to the target.
				code = "Object inValue = null;";
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				code = appendLine("try", 1, tabCount, false);
				buf.append(code);
				code = appendLine("{", 1, tabCount, false);
				buf.append(code);
				code = new StringBuffer().append("inValue = getBOAttribute(").append(inBOName).append(", \"").append(inAttrName).append("\");").toString();
				code = appendLine(code, 1, tabCount + 1, false);
				buf.append(code);
				code = appendLine("if (inValue == null || (inValue instanceof List && ((List)inValue).isEmpty())) return;", 1, tabCount + 1, false);
				buf.append(code);
				code = appendLine("}", 1, tabCount, false);
				buf.append(code);
				code = appendLine("catch (NullPointerException npe) { return; }", 1, tabCount, false);
				buf.append(code);				
				// Seven lines are emitted here: the declaration, try, the opening brace, the get,
				// the if, the closing brace and the catch.
				totalLines += 7;
			}			
			
			// When both sides are business objects, the source attribute's data type is passed so
			// the value can be converted. When the source is a temporary variable, null is passed.
			if (isInBOVar && isOutBOVar) {

				// code to be generated
				// setWithCreate(outBOName, "intValue", inValue, DataType,
				// false);
				code = new StringBuffer()
					.append("setWithCreate(")					
					.append(outBOName)
					.append(", \"")
					.append(outAttrName)
					.append("\", inValue, getAttrDataType(")
					.append(inBOName)
					.append(", \"")
					.append(inAttrName)
					.append("\"), false")					
					.append(");")
					.toString();
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				totalLines++;				
			} else if (!isInBOVar && isOutBOVar) {

				// code to be generated
				// setWithCreate(outBOName, "intValue", inValue, null,
				// false);
				code = new StringBuffer().append("setWithCreate(").append(
						outBOName).append(", \"").append(outAttrName).append(
						"\", inValue, null, false);").toString();
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				totalLines++;
			} else if (isInBOVar && !isOutBOVar) {

				// code to be generated
				// targetVariable = (converted) inValue;
				if (isTempSimpleVarName(outBOName)) {
					TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
					code = new StringBuffer().append(outBOName).append(" = ").append(convertObjectIntoSimpleDataType(var, "inValue")).toString();
					code = appendLine(code, 1, tabCount, false);
					buf.append(code);

					totalLines += 1;
				} else {
					TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
					code = new StringBuffer().append(outBOName).append(" = (").append(var.getType().toString()).append(")inValue;").toString();
					code = appendLine(code, 1, tabCount, false);
					buf.append(code);
					totalLines += 1;
				}
			} else if (!isInBOVar && !isOutBOVar) {

				// code to be generated
				// targetVariable = (converted) inValue;
				if (isTempSimpleVarName(outBOName)) {
					TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
					code = new StringBuffer().append(outBOName).append(" = ").append(convertObjectIntoSimpleDataType(var, "inValue")).toString();
					code = appendLine(code, 1, tabCount, false);
					buf.append(code);
					totalLines += 2;
				} else {
					TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
					code = new StringBuffer().append(outBOName).append(" = (").append(var.getType().toString()).append(")inValue;").toString();
					code = appendLine(code, 1, tabCount, false);
					buf.append(code);
					totalLines += 1;
				}
			}

			// A property change-summary call is made only for attribute-to-attribute moves between
			// business objects. Its body is stored under the same method ID in propCSmethods.
			if (!isTempInput && !isTempOutput) {
				code = new StringBuffer().append("pc_move_").append(
						mLines.getMethodId()).append("(\"").append(
						inAttrName).append("\", \"").append(outAttrName)
						.append("\");").toString();

				code = appendLine(code, 1, tabCount, false);
				buf.append(code);

				// Generate Change Summary method
				propCSmethods.put(new Integer(mLines.getMethodId()),
						generatePropertyChangeSummaryMoveMethodBody(inBOName,
								outBOName, inAttrName, outAttrName, mLines
										.getMethodId()));
				totalLines++;
			}
		} else {
			// When either side is a whole parent business object, the body is a single move(...)
			// call.
			StringBuffer parentBodyBuf = generateMoveMethodBodyForParentBOs(
					inBOName, inAttrName, outBOName, outAttrName, methodName,
					tabCount);
			buf.append(parentBodyBuf);
		}

		// Method Body Bottom
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Move";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		code = generateTransformWrapBodyBottom(inBONameList, outBONameList,
				inAttrNameList, outAttrNameList, new StringBuffer().append("move_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams);
		code = appendLine(code, 1, tabCount, false);
		buf.append(code);
		// This count must equal the number of lines produced by generateTransformWrapBodyBottom.
		totalLines += 23;

		// Method end
		code = appendMethodEnd();
		buf.append(code);
		totalLines++;

		mLines.setTotal(totalLines);
		logger.exiting(className, "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * This emits one move(...) line. Non-null attribute names become string literals, and a null
	 * name is appended as the literal text null. For example, a and b with no attributes give
	 * move(a, null, b, null);
	 */
	private StringBuffer generateMoveMethodBodyForParentBOs(String inBOName,
			String inAttrName, String outBOName, String outAttrName,
			String methodName, int tabCount) {
		StringBuffer buf = new StringBuffer();
		String code;

		// The quotes are added here so the names become Java string literals in the generated
		// call.
		if (inAttrName != null)
			inAttrName = new StringBuffer().append("\"").append(inAttrName).append("\"").toString();
		if (outAttrName != null)
			outAttrName = new StringBuffer().append("\"").append(outAttrName).append("\"").toString();

		code = new StringBuffer().append("move(").append(inBOName).append(", ")
				.append(inAttrName).append(", ").append(outBOName)
				.append(", ").append(outAttrName).append(");").toString();
		code = appendLine(code, 1, tabCount--, false);
		buf.append(code);

		return buf;
	}

	private String generateSet(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateSet(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();
	
		// Call point
		buf.append(generateMethodCall(new StringBuffer().append("set_").append(methodId).toString()));
		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		// Append a new line after the call point
		buf.append(appendNewLine(1));
		// Generate the method body and keep it by method ID
		this.methods.put(new Integer(methodId), generateSetPropertyValueMethodBody(propertyMap, mLines));
		logger.exiting(className, "generateSet(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * This builds the body of set_<id>, which assigns a constant or a special value to the output
	 * property or temporary variable.
	 */
	private String generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		String code;
		int tabCount, totalLines = 0;
		
		SetImpl transformation = (SetImpl) propertyMap.getSet();

		Object value = null;
		// isSpecialValue is inserted into the generated code as the literal true or false.
		String isSpecialValue = "false";
		String specialValue = transformation.getSpecialValue().getName();
		// Any special value other than NoSpecialValue replaces the configured value, and its name
		// is used as the value.
		if (!specialValue.equals("NoSpecialValue")) {
			value = specialValue;
			isSpecialValue = "true";
		} else {
			value = transformation.getValue();
		}

		BusinessObjectRequiredPropertyReference outObjRef = transformation
				.getOutput();
		String outAttrName = outObjRef.getProperty();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		this.logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "relationship: \"{0}\", outBOName: \"{1}\", outAttrName: \"{2}\"", new Object[] {
				outBOName, outAttrName});

		// Method name
		String methodName = new StringBuffer().append("set_")
				.append(outBOName).append("_").append(outAttrName).toString();

		// Comment
		code = appendComment(methodName, mLines.getMethodId());
		buf.append(code);

		// Method Declaration
		this.logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "MethodName", methodName);
		code = appendMethodDeclaration(new StringBuffer().append("set_").append(mLines.getMethodId()).toString());
		buf.append(code);
		// Comment
		code = appendLine("// Do a set property value", 1, 2, false);
		buf.append(code);
		totalLines++;

		// Method Body Top
		tabCount = 2;

		// A Set reads no inputs, so the input lists passed to the wrap methods are empty.
		String[] inBONameList = new String[0];
		String[] inAttrNameList = new String[0];

		code = generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				new StringBuffer().append("set_").append(mLines.getMethodId()).toString(), tabCount);
		code = appendLine(code, 0, tabCount, false);
		buf.append(code);
		totalLines += 6;

		tabCount = 3;
		
		// The value is cast to String and written into a string literal after makeStringValid, so
		// any value that is not a String fails here with ClassCastException. A null value produces
		// a null literal instead.
		if (value != null) {
			code = new StringBuffer().append("Object value = \"")
					.append(makeStringValid((String) value))
					.append("\";").toString();
		} else {
			code = "Object value = null;";
		}
		code = appendLine(code, 1, tabCount, false);
		buf.append(code);
		totalLines += 1;

		// A temporary target is assigned directly. A business object target goes through
		// setWithCreate with a null data type.
		if (isTempSimpleVarName(outBOName)) {
			TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
			code = new StringBuffer().append(outBOName).append(" = ").append(convertObjectIntoSimpleDataType(var, "value")).toString();
			code = appendLine(code, 1, tabCount, false);
			buf.append(code);

			totalLines += 1;
		} else if (isTempClassVarName(outBOName)) {
			TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
			code = new StringBuffer().append(outBOName).append(" = (").append(var.getType().toString()).append(")value;").toString();
			code = appendLine(code, 1, tabCount, false);
			buf.append(code);
			totalLines += 1;
		} else {
			// code to be generated
			// setWithCreate(outBOName, "OutMiddleString", value, null,
			// isSpecialValue);
			code = new StringBuffer().append("setWithCreate(").append(
					outBOName).append(", \"").append(outAttrName)
					.append("\", value, null, ").append(isSpecialValue)
					.append(");").toString();
			code = appendLine(code, 1, tabCount, false);
			buf.append(code);
			totalLines += 1;
		}
		String[] outBONameList = null;
		String[] outAttrNameList = null;

		// The output lists follow the same rule as in a move: an empty attribute name for
		// temporary variables.
		if (isTempSimpleVarName(outBOName)
				|| isTempClassVarName(outBOName)) {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { "" };
		} else {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { outAttrName };
		}

		// Method Body Bottom
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Set";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		code = generateTransformWrapBodyBottom(inBONameList, outBONameList,
				inAttrNameList, outAttrNameList, new StringBuffer().append("set_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams);
		code = appendLine(code, 1, tabCount, false);
		buf.append(code);
		totalLines += 23;

		// Method end
		code = appendMethodEnd();
		buf.append(code);
		totalLines++;

		mLines.setTotal(totalLines);
		logger.exiting(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");
		return buf.toString();
	}	
	
	/**
	 * Like a move or a set, the join call is emitted inline and its body is kept under the method
	 * ID.
	 */
	private String generateJoin(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();
		
		// Call point
		buf.append(generateMethodCall(new StringBuffer().append("join_").append(methodId).toString()));
		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		// Append a new line after the call point
		buf.append(appendNewLine(1));
		// Generate the method body and keep it by method ID
		this.methods.put(new Integer(methodId), generateJoinMethodBody(propertyMap, mLines));
		logger.exiting(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");
		return buf.toString();
	}
}
