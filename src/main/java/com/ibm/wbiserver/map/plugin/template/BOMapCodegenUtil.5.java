package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveChangeSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveEventSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

public class BOMapCodegenUtil extends BOMapCodegenConsts {

	private String mapClassName;
	private BOMapDebugCodegen smapGenerator;
	private HashMap customInnerClasses = new HashMap();
	private HashMap methods = new HashMap();

	/** This ID is used when logging information */
	private static String className;

	private Logger logger = BOMapLoggingUtils.getLogger();

	/**
	 * Inner class to hold the Custom innerclassBody plus how many lines to Skip
	 * when creating Diagnostic Information
	 * 
	 */
	private class CustomInnerClassInfo {
		String innerClassBody = null;
		int linesToSkip = 0;

		public CustomInnerClassInfo(String body, int lines) {
			innerClassBody = body;
			linesToSkip = lines;
		}

		public int getLinesToSkip() {
			return linesToSkip;
		}

		public String getBody() {
			return innerClassBody;
		}
	}

	private String generateCustomCalloutMethodBody(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger.entering(className,
				"generateCustomCalloutMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

		// local member variables
		StringBuffer buf = new StringBuffer();
		int totalLines = 0; // the total number of lines in this method
		EList inputList = null;
		String javaCode = null;
		CustomCallout transformation = propertyMap.getCustomCallOut();

		inputList = transformation.getInput();
		javaCode = transformation.getJavaCode();
		if (javaCode == null) {
			javaCode = "";
		}

		// A null Java snippet is treated as empty, so the generated custom method still compiles,
		// with an empty body.
		String methodName = new StringBuffer("custom_").append(
				mLines.getMethodId()).toString();

		// append the comment
		buf.append(appendComment(methodName, mLines.getMethodId()));

		buf.append(appendMethodDeclaration(methodName));

		// we should already be at the start of the method
		// set our tab count level to 2 for the opening of the try.
		int tabCount = 2;
		String[] inBONameList = new String[inputList.size()];
		String[] inAttrNameList = new String[inputList.size()];
		for (int i = 0; i < inputList.size(); i++) {

			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
					.get(i);
			// Every input keeps its slot in both arrays, so the indexes stay aligned with
			// inputList. A missing property becomes "" rather than null.
			if (in.getProperty() != null) {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = in.getProperty();
			} else {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = "";

			}
		}
		// a custom callout has no outputs
		String[] outBONameList = new String[0];
		String[] outAttrNameList = new String[0];
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, new StringBuffer("custom_").append(
						mLines.getMethodId()).toString(), tabCount), 0,
				tabCount, false));
		// This assumes the wrap top spans 6 lines. The count feeds mLines.setTotal, so it must
		// change whenever generateTransformWrapBodyTop changes its output.
		totalLines += 6;
		tabCount = 3;

		// The generated statements create the inner class instance, load its fields, run the user
		// code and then call storeValues, in that order. The user code therefore sees the loaded
		// values.
		String code = new StringBuffer("Custom_").append(mLines.getMethodId())
				.append("_Class").append(" ").append("custom_").append(
						mLines.getMethodId()).append(" = ").append("new ")
				.append("Custom_").append(mLines.getMethodId())
				.append("_Class").append("();").toString();

		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer().append("custom_").append(mLines.getMethodId())
				.append(".").append("initializeValues();").toString();

		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer().append("custom_").append(mLines.getMethodId())
				.append(".").append("custom_").append(mLines.getMethodId())
				.append("();").toString();

		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer().append("custom_").append(mLines.getMethodId())
				.append(".").append("storeValues();").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		// These are the four statements just appended: create, initializeValues, the custom call
		// and storeValues.
		totalLines += 4;

		// Setup the Custom Class
		StringBuffer customClassBuffer = new StringBuffer();
		String innerClassBody = new StringBuffer("protected ")
				.append("class ").append("Custom_").append(mLines.getMethodId())
				.append("_Class").append("{").toString();

		customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));
		// customLinesToSkip counts the lines of the inner class that come before the user's
		// javaCode, so diagnostics can map back to the user's own lines. It starts at 1 for the
		// class header. With two inputs that both have a property it ends at 1 + 2 fields + 1
		// header + 2 assignments + 1 brace + 1 method header = 8.
		int customLinesToSkip = 1;

		for (int i = 0; i < inputList.size(); i++) {

			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
					.get(i);
			// A field is declared only for inputs with a non-empty property. The assignment loop
			// below uses the same test, so each field it assigns has been declared.
			if (in.getProperty() != null && !in.getProperty().equals("")) {

				innerClassBody = new StringBuffer("private Object ").append(
						generateCustomVarName(in.getBusinessObjectVariableRef(),
								in.getProperty())).append(" = null;").toString();

				customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
				customLinesToSkip += 1;

			}
		}

		innerClassBody = "public void " + "initializeValues() throws Exception"
				+ " {";
		customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
		customLinesToSkip += 1;

		for (int i = 0; i < inputList.size(); i++) {

			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
					.get(i);
			if (in.getProperty() != null && !in.getProperty().equals("")) {

				innerClassBody = new StringBuffer().append(
						generateCustomVarName(in.getBusinessObjectVariableRef(),
								in.getProperty())).append(" = ").append(
						"getBOAttribute").append("(").append(
						in.getBusinessObjectVariableRef()).append(", \"")
						.append(in.getProperty()).append("\");").toString();

				customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
				customLinesToSkip += 1;
			}
		}

		// This brace closes initializeValues. It comes before the user code, so it is counted.
		customClassBuffer.append(appendLine("}", 1, 2, false));
		customLinesToSkip += 1;

		innerClassBody = new StringBuffer().append("public void ").append(
				"custom_").append(mLines.getMethodId()).append(
				"() throws Exception {").toString();
		customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
		// The lines from here on come after the user code starts, so customLinesToSkip is not
		// increased any further.
		customLinesToSkip += 1;

		// The user's javaCode is inserted as one appended block at three tabs of indentation.
		customClassBuffer.append(appendLine(javaCode, 1, 3, false));
		customClassBuffer.append(appendLine("}", 1, 2, false));

		// storeValues is always generated with an empty body, since a custom callout has no
		// outputs to write back.
		innerClassBody = "public void storeValues() " + "throws Exception" + " {";
		customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
		customClassBuffer.append(appendLine("}", 1, 2, false));

		customClassBuffer.append(appendLine("}", 1, 1, false));

		// Add the Custom Inner Class to the Map
		CustomInnerClassInfo customClass = new CustomInnerClassInfo(
				customClassBuffer.toString(), customLinesToSkip);
		// The inner class is keyed by method id. A second callout with the same id replaces the
		// earlier entry.
		customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

		String[] exceptionParams = new String[2];
		exceptionParams[0] = "CustomCallout";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();

		buf
				.append(appendLine(
						generateTransformWrapBodyBottom(inBONameList,
								outBONameList, inAttrNameList, outAttrNameList,
								new StringBuffer("custom_").append(
										mLines.getMethodId()).toString(),
								tabCount, exceptionParams), 1, tabCount, false));
		// This assumes the wrap bottom spans 23 lines. Like the 6 above, it must match the actual
		// output of generateTransformWrapBodyBottom, or the debug line totals will drift.
		totalLines += 23;

		// write the closing statement
		buf.append(appendMethodEnd());
		// This counts the closing line from appendMethodEnd.
		totalLines++;
		mLines.setTotal(totalLines);
		// The class and method names passed here must match the ones generated above,
		// Custom_<id>_Class and custom_<id>.
		mLines.setAsCustom(javaCode,
				new StringBuffer().append("Custom").append("_").append(
						mLines.getMethodId()).append("_").append("Class").toString(),
				new StringBuffer().append("custom_").append(
						mLines.getMethodId()).toString());

		logger
				.exiting(className,
						"generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");

		return buf.toString();
	}

	/**
	 * <p>
	 * Generates the call to the change summary move method and stores the body
	 * of that method under its method id
	 * </p>
	 * 
	 * @param propertyMap
	 * @param mLines
	 * @return String with the generated method call
	 */

	private String generateBOMoveChangeSummary(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger
				.entering(className,
						"generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

		StringBuffer buf = new StringBuffer();

		// Puts the smap info for method Call
		int methodId = mLines.getMethodId();
		buf.append(generateMethodCall(new StringBuffer().append("cs_move_")
				.append(methodId).toString()));
		// The invocation line is read right after the call is appended, so it refers to the line
		// holding the call. Reading it after appendNewLine would move the recorded line.
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		buf.append(appendNewLine(1));

		// we do this so we can maintain the order of the methods
		// we use a hashmap to connect the method body with its method id
		methods.put(new Integer(methodId),
				generateBOMoveChangeSummaryMethodBody(propertyMap, mLines));
		logger
				.exiting(className,
						"generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	private String generateBOMoveChangeSummaryMethodBody(
			PropertyMapImpl propertyMap, MethodLines mLines) {
		logger
				.entering(className,
						"generateBOMoveChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		// local member variables
		StringBuffer buf = new StringBuffer();
		int totalLines = 0; // the total number of lines in this method
		BusinessObjectMoveChangeSummaryImpl transformation = (BusinessObjectMoveChangeSummaryImpl) propertyMap
				.getBusinessObjectMoveChangeSummary();

		BusinessObjectOptionalPropertyReference inRef = transformation.getInput();
		BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();
		String inBOName = inRef.getBusinessObjectVariableRef();
		String inAttr = inRef.getProperty();
		if (inAttr == null) {
			inAttr = "";
		}

		String outBOName = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}

		// This name, built from the BO names, goes only into the comment. The declared method is
		// named by id (cs_move_<id>) so that it matches the generated call.
		String methodName = new StringBuffer("cs_move_").append(inBOName)
				.append("_2_").append(outBOName).toString();

		// append the comment
		buf.append(appendComment(methodName, mLines.getMethodId()));

		buf.append(appendMethodDeclaration(new StringBuffer("cs_move_").append(
				mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do a BO Change Summary copy", 1, 2, false));
		// This counts the "Do a BO Change Summary copy" comment line.
		totalLines++;

		int tabCount = 2;

		String[] inBONameList = new String[] { inBOName };
		String[] inAttrNameList = new String[1];
		if (inAttr != null) {
			inAttrNameList = new String[] { inAttr };
		} else {
			inAttrNameList = new String[] { "" };

		}

		String[] outBONameList = new String[] { outBOName };
		String[] outAttrNameList = new String[1];
		if (outAttr != null) {
			outAttrNameList = new String[] { outAttr };
		} else {
			outAttrNameList = new String[] { "" };

		}
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, new StringBuffer("cs_move_").append(
						mLines.getMethodId()).toString(), tabCount), 0, tabCount,
				false));
		totalLines += 6;
		tabCount = 3;
		// do we have a BusinessGraph catch nulls
		String code = new StringBuffer("if (").append(inBOName).append("_bg")
				.append(" == null || ").append(outBOName).append("_bg").append(
						" == null) return;").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;

		// The attribute names are emitted as Java string literals, which is why null attributes
		// were replaced by "" above. A null would otherwise become the text "null".
		code = new StringBuffer("moveCS(").append(inBOName).append(", ").append(
				inBOName).append("_cs").append(", \"").append(inAttr).append(
				"\", ").append(outBOName).append(", \"").append(outAttr)
				.append("\");").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;

		// before catch block
		String[] exceptionParams = new String[2];
		// This label and the method id identify the failing transform in the error message built
		// by the catch block.
		exceptionParams[0] = "MoveChangeSummary";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		// catch block
		buf
				.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
						outBONameList, inAttrNameList, outAttrNameList,
						new StringBuffer("cs_move_").append(
								mLines.getMethodId()).toString(), tabCount,
						exceptionParams), 1, tabCount, false));
		totalLines += 23;

		// write the closing statement
		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);

		logger
				.exiting(className,
						"generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

		return buf.toString();
	}

	/**
	 * This overload generates a non-delimited move: it passes false, "" and 0 to movePropertyCS.
	 * The attribute names are taken from the generated method's own parameters rather than fixed
	 * here. Its catch covers only RuntimeException.
	 */
	private String generatePropertyChangeSummaryMoveMethodBody(String inBOName,
			String outBOName, String inAttrName, String outAttrName, int methodId) {
		logger
				.entering(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");
		StringBuffer buf = new StringBuffer();
		logger
				.logp(
						Level.FINE,
						className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName,  String outAttrName, int methodId",
						"params", new Object[] { inBOName, outBOName,
								inAttrName, outAttrName });
		String methodName, declaration, params;
		// The method name is pc_move_<id>, so callers must use the same id to invoke it.
		methodName = new StringBuffer("pc_move_").append(methodId).toString();
		buf.append(appendComment(methodName, methodId));

		declaration = new StringBuffer("protected ").append("void ").append(
				methodName).toString();
		params = "(String inAttrName, String outAttrName) throws Exception {";
		buf.append(appendLine(new StringBuffer(declaration).append(params)
				.toString(), 1, 1, false));
		buf.append(appendLine("// Do a Property Change Summary copy", 1, 2,
				false));
		buf.append(appendLine("try", 1, 2, false));
		buf.append(appendLine("{", 1, 2, false));
		String code = new StringBuffer("movePropertyCS(").append(inBOName)
				.append("_cs").append(", ").append(inBOName).append(", ")
				.append(outBOName).append(", ").append("inAttrName").append(", ")
				.append("outAttrName").append(", ").append("false").append(", ")
				.append("\"\"").append(", ").append("0 ").append(");").toString();
		buf.append(appendLine(code, 1, 3, false));
		buf.append(appendLine("}", 1, 2, false));
		buf.append(appendLine("catch (RuntimeException e)", 1, 2, false));
		buf.append(appendLine("{", 1, 2, false));
		// The four message parameters are the transform label, the method id, the map class name
		// and the cause's message, in that order.
		buf.append(appendLine("String[] params = new String[4];", 1, 3, false));
		buf.append(appendLine(
				"params[0] = \"Property_ChangeSummary_Move\";", 1, 3, false));
		buf.append(appendLine(new StringBuffer("params[1] = \"").append(
				methodId).append("\";").toString(), 1, 3, false));
		buf.append(appendLine(new StringBuffer("params[2] = \"")
				.append(mapClassName).append("\";").toString(), 1, 3, false));
		buf.append(appendLine("params[3] = e.getLocalizedMessage();", 1, 3,
				false));
		buf
				.append(appendLine(
						"String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);",
						1, 3, false));
		code = "throw new WBIMapFailureException(formattedMsg, e);";
		buf.append(appendLine(code, 1, 3, false));
		buf.append(appendLine("}", 1, 2, false));
		buf.append(appendMethodEnd());
		logger
				.exiting(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");
		return buf.toString();
	}

	/**
	 * This is the delimited variant. It passes true together with the delimiter and position, and
	 * its catch covers every Exception rather than only RuntimeException.
	 */
	private String generatePropertyChangeSummaryMoveMethodBody(String inBOName,
			String outBOName, String inAttrName, String outAttrName,
			int methodId, String delim, int position) {
		logger
				.entering(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId, String delim,int position)");
		StringBuffer buf = new StringBuffer();
		String methodName, declaration, params;
		methodName = new StringBuffer("pc_move_").append(methodId).toString();
		buf.append(appendComment(methodName, methodId));

		declaration = new StringBuffer("protected ").append("void ").append(
				methodName).toString();
		params = "(String inAttrName, String outAttrName) throws Exception {";
		buf.append(appendLine(new StringBuffer(declaration).append(params)
				.toString(), 1, 1, false));
		buf.append(appendLine("// Do a Property Change Summary copy", 1, 2,
				false));
		buf.append(appendLine("try", 1, 2, false));
		buf.append(appendLine("{", 1, 2, false));
		// The delimiter is passed through makeStringValid before it is placed inside a Java string
		// literal in the generated source.
		String code = new StringBuffer("movePropertyCS(").append(inBOName)
				.append("_cs").append(", ").append(inBOName).append(", ")
				.append(outBOName).append(", ").append("inAttrName").append(", ")
				.append("outAttrName").append(", ").append("true").append(", ")
				.append("\"").append(makeStringValid(delim)).append("\"")
				.append(", ").append(position).append(");").toString();
		buf.append(appendLine(code, 1, 3, false));
		buf.append(appendLine("}", 1, 2, false));
		buf.append(appendLine("catch (Exception e)", 1, 2, false));
		buf.append(appendLine("{", 1, 2, false));
		buf.append(appendLine("String[] params = new String[4];", 1, 3, false));
		buf.append(appendLine(
				"params[0] = \"Property_ChangeSummary_Move\";", 1, 3, false));
		buf.append(appendLine(new StringBuffer("params[1] = \"").append(
				methodId).append("\";").toString(), 1, 3, false));
		buf.append(appendLine(new StringBuffer("params[2] = \"")
				.append(mapClassName).append("\";").toString(), 1, 3, false));
		buf.append(appendLine("params[3] = e.getLocalizedMessage();", 1, 3,
				false));
		buf
				.append(appendLine(
						"String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);",
						1, 3, false));
		code = "throw new WBIMapFailureException(formattedMsg, e);";
		buf.append(appendLine(code, 1, 3, false));
		buf.append(appendLine("}", 1, 2, false));
		buf.append(appendMethodEnd());
		logger
				.exiting(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId, String delim,int position)");
		return buf.toString();
	}

	/**
	 * Generates the call to the event summary move method and stores the body
	 * of that method under its method id
	 * 
	 * @param propertyMap
	 * @param mLines
	 * @return String with the generated method call
	 */

	private String generateBOMoveEventSummary(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger
				.entering(className,
						"generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

		StringBuffer buf = new StringBuffer();

		// Puts the smap info for method Call
		int methodId = mLines.getMethodId();
		// As with the change summary, the call line is recorded right after the call is appended.
		// The body is generated and stored under its id.
		buf.append(generateMethodCall(new StringBuffer().append("es_move_")
				.append(methodId).toString()));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		buf.append(appendNewLine(1));

		// we do this so we can maintain the order of the methods
		methods.put(new Integer(methodId),
				generateBOMoveEventSummaryMethodBody(propertyMap, mLines));
		logger
				.exiting(className,
						"generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	private String generateBOMoveEventSummaryMethodBody(
			PropertyMapImpl propertyMap, MethodLines mLines) {
		logger
				.entering(className,
						"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		// local member variables
		StringBuffer buf = new StringBuffer();
		int totalLines = 0; // the total number of lines in this method
		BusinessObjectMoveEventSummaryImpl transformation = (BusinessObjectMoveEventSummaryImpl) propertyMap
				.getBusinessObjectMoveEventSummary();

		BusinessObjectOptionalPropertyReference inRef = transformation.getInput();
		BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();
		String inBOName = inRef.getBusinessObjectVariableRef();
		String inAttr = inRef.getProperty();
		if (inAttr == null) {
			inAttr = "";
		}

		String outBOName = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}

		logger
				.logp(Level.FINE,
						className,
						"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)",
						"params", new Object[] { inBOName, outBOName });
		// The move type is emitted by its name as a string literal, the last argument of the
		// generated moveES call.
		BusinessObjectEventSummaryMoveType type = transformation.getEventSummaryMoveType();

		// This descriptive name appears only in the comment. The declared method uses es_move_<id>
		// to match the call made by generateBOMoveEventSummary.
		String methodName = new StringBuffer("es_move_").append(inBOName).append(
				"_2_").append(outBOName).toString();

		// append the comment
		buf.append(appendComment(methodName, mLines.getMethodId()));

		buf.append(appendMethodDeclaration(new StringBuffer("es_move_").append(
				mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do a BO Event Summary copy", 1, 2, false));
		totalLines++;

		int tabCount = 2;

		String[] inBONameList = new String[] { inBOName };
		String[] inAttrNameList = new String[1];
		if (inAttr != null) {
			inAttrNameList = new String[] { inAttr };
		} else {
			inAttrNameList = new String[] { "" };

		}

		String[] outBONameList = new String[] { outBOName };
		String[] outAttrNameList = new String[1];
		if (outAttr != null) {
			outAttrNameList = new String[] { outAttr };
		} else {
			outAttrNameList = new String[] { "" };

		}
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, new StringBuffer("es_move_").append(
						mLines.getMethodId()).toString(), tabCount), 0, tabCount,
				false));
		// The same 6-line assumption applies as for the wrap top in the other generators.
		totalLines += 6;
		tabCount = 3;
		// do we have a BusinessGraph catch nulls
		String code = new StringBuffer("if (").append(inBOName).append("_bg")
				.append(" == null || ").append(outBOName).append("_bg").append(
						" == null) return;").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;

		// Unlike moveCS, the call passes both the input and the output event summary variables
		// (the _es suffix) along with the move type.
		code = new StringBuffer("moveES(").append(inBOName).append(", ").append(
				inBOName).append("_es").append(", \"").append(inAttr).append(
				"\", ").append(outBOName).append(", ").append(outBOName).append(
				"_es").append(", \"").append(outAttr).append("\", \"").append(type.getName()).append("\");").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;

		// before catch block
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "MoveEventSummary";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		// catch block
		buf
				.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
						outBONameList, inAttrNameList, outAttrNameList,
						new StringBuffer("es_move_").append(
								mLines.getMethodId()).toString(), tabCount,
						exceptionParams), 1, tabCount, false));
		// The same 23-line assumption applies as for the wrap bottom in the other generators. The
		// total is only correct if both counts match the real output.
		totalLines += 23;

		// write the closing statement
		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);
		logger
				.exiting(className,
						"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

}
