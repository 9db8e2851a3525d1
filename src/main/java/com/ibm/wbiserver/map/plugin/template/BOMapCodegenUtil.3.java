package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.JoinImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SplitImpl;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

/**
 * Builds Java source text for join, split and custom property-map transformations. Each generated
 * helper method is stored in a map keyed by its method id so it can be emitted after the calling
 * code.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {
	private BOMapDebugCodegen smapGenerator;

	/**
	 * Keyed by the Integer method id. A second put with the same id replaces the earlier method
	 * body.
	 */
	private HashMap methods = new HashMap();

	/**
	 * Property change summary "pc_move_" helper bodies, keyed by method id. Only split maps whose
	 * input and output are both business objects add an entry here.
	 */
	private HashMap propCSmethods = new HashMap();

	private static String className;

	private Logger logger = BOMapLoggingUtils.getLogger();

	/**
	 * Emits the body of "join_<id>". It returns the source text and records in mLines, through
	 * setTotal, how many generated lines the method spans. Every totalLines increment must match
	 * the lines actually appended, because these counts drive the debug line mapping.
	 */
	private String generateJoinMethodBody(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;
		logger.entering(className,
				"generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		JoinImpl transformation = (JoinImpl) propertyMap.getJoin();
		BusinessObjectRequiredPropertyReference outObjRef = transformation
				.getOutput();

		String outAttrName = outObjRef.getProperty();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		String prefix = transformation.getPrefix();
		String postfix = transformation.getPostfix();
		String delimiter = transformation.getDelimiter();
		logger
				.logp(
						Level.FINER,
						className,
						"generateJoinMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)",
						"outAttrName: \"{0}\", outBOName: \"{1}\", prefix: \"{2}\",postfix: \"{3}\",delimiter: \"{4}\"",
						new Object[] { outAttrName, outBOName, prefix, postfix,
								delimiter });
		EList inputList = transformation.getInput();

		Iterator it = inputList.iterator();

		String[] inBOName = new String[inputList.size()];

		String[] inAttrName = new String[inputList.size()];
		String[] delimList = new String[inputList.size()];
		// The index is advanced by hand inside the loop. The three parallel arrays therefore stay
		// aligned with the iterator order of the join inputs.
		for (int i = 0; it.hasNext();) {
			BusinessObjectPropertyReferenceJoinInput inObjRef = (BusinessObjectPropertyReferenceJoinInput) it
					.next();
			String inAtName = inObjRef.getProperty();
			String inBoName = inObjRef.getBusinessObjectVariableRef();
			String overrideDelimiter = inObjRef.getOutputDelimiterOverride();
			inBOName[i] = inBoName;
			inAttrName[i] = inAtName;
			// An input with no delimiter override falls back to the join's own delimiter, which
			// may itself be null. Null is turned into an empty string when the code is emitted.
			if (overrideDelimiter == null)
				overrideDelimiter = delimiter;
			delimList[i] = overrideDelimiter;
			i++;
		}

		// This descriptive name appears only in the comment. The declared method is always
		// "join_<id>", so duplicate or unusual BO and attribute names cannot clash as identifiers.
		// For inputs A.x and B.y into C.z it reads "join_A_x_B_y__2_C_z".
		StringBuffer methodName = new StringBuffer();
		methodName.append("join_");
		for (int i = 0; i < inBOName.length; i++) {
			methodName.append(inBOName[i]);
			methodName.append("_");
			methodName.append(inAttrName[i]);
			methodName.append("_");
		}
		methodName.append("_2_");
		methodName.append(outBOName);
		methodName.append("_");
		methodName.append(outAttrName);

		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("join_").append(
				mLines.getMethodId()).toString()));

		buf.append(appendLine("// Do a join", 1, 2, false));
		totalLines++;

		int tabCount = 2;
		buf
				.append(appendLine(generateTransformWrapBodyTop(inBOName,
						inAttrName, new StringBuffer("join_").append(
								mLines.getMethodId()).toString(), tabCount),
						0, tabCount, false));
		// The top wrapper is counted as six generated lines.
		totalLines += 6;
		tabCount = 3;
		String code = null;

		code = new StringBuffer("DataObject[] inBOs = new DataObject[")
				.append(inBOName.length).append("];").toString();
		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer("String[] delims = new String[").append(
				delimList.length).append("];").toString();
		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer("String[] inAttrs = new String[").append(
				inAttrName.length).append("];").toString();
		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer("Object[] inValues = new Object[").append(
				inBOName.length).append("];").toString();
		buf.append(appendLine(code, 1, tabCount, false));
		// The four array declarations above, one line each.
		totalLines += 4;

		for (int i = 0; i < inBOName.length; i++) {
			// Temporary variables are not business objects. Their inBOs and inAttrs slots are
			// emitted as null, and only inValues carries their value.
			if ((isTempSimpleVarName(inBOName[i])) || (isTempClassVarName(inBOName[i]))) {
				code = new StringBuffer("inBOs[").append(i).append("] = ")
						.append("null;").toString();

				buf.append(appendLine(code, 1, tabCount, false));

				code = new StringBuffer("inAttrs[").append(i).append("] = ")
						.append("null;").toString();

				buf.append(appendLine(code, 1, tabCount, false));
			} else {
				code = new StringBuffer("inBOs[").append(i).append("] = ")
						.append(inBOName[i]).append(";").toString();

				buf.append(appendLine(code, 1, tabCount, false));

				code = new StringBuffer("inAttrs[").append(i).append("] = \"")
						.append(inAttrName[i]).append("\";").toString();
				buf.append(appendLine(code, 1, tabCount, false));
			}
			String delim = delimList[i];
			// A null delimiter is emitted as an empty-string literal, which keeps the generated
			// array free of nulls.
			if (delim == null)
				delim = "";
			code = new StringBuffer("delims[").append(i).append("] = \"")
					.append(makeStringValid(delim)).append("\";").toString();

			buf.append(appendLine(code, 1, tabCount, false));
			// Counts the inBOs, inAttrs and delims assignments, three lines for each input.
			totalLines += 3;
			// Reading a BO attribute may return null or throw NullPointerException in the
			// generated code. Either case becomes "", so one missing input does not abort the
			// join.
			if ((!isTempSimpleVarName(inBOName[i])) && (!isTempClassVarName(inBOName[i]))) {

				buf.append(appendLine("try", 1, tabCount, false));
				buf.append(appendLine("{", 1, tabCount, false));
				code = new StringBuffer("inValues[").append(i).append("] = ")
						.append("getBOAttribute(").append(inBOName[i]).append(
								", \"").append(inAttrName[i]).append("\");")
						.toString();
				buf.append(appendLine(code, 1, tabCount + 1, false));
				code = new StringBuffer("if (inValues[").append(i).append(
						"] == null) inValues[").append(i).append("] = \"\";")
						.toString();
				buf.append(appendLine(code, 1, tabCount + 1, false));
				buf.append(appendLine("}", 1, tabCount, false));
				buf.append(appendLine("catch (NullPointerException npe)", 1,
						tabCount, false));
				buf.append(appendLine("{", 1, tabCount, false));
				code = new StringBuffer("inValues[").append(i).append(
						"] = \"\";").toString();
				buf.append(appendLine(code, 1, tabCount + 1, false));
				buf.append(appendLine("}", 1, tabCount, false));

				// Counts the nine-line try/catch block emitted above.
				totalLines += 9;
			} else if (isTempClassVarName(inBOName[i])) {
				code = new StringBuffer("inValues[").append(i).append("] = ")
						.append(inBOName[i]).append(";").toString();

				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;
			} else if (isTempSimpleVarName(inBOName[i])) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName[i]);
				// The input index is appended to the temporary's name, so the same simple variable
				// used twice in one join gets distinct local names. For example, "t" at index 0
				// and index 2 gives "t_0" and "t_2".
				String varName = new StringBuffer(String.valueOf(inBOName[i]))
						.append("_").append(i).toString();
				code = convertSimpleDataTypeIntoObject(var, inBOName[i],
						varName);
				buf.append(appendLine(code, 1, tabCount, false));

				code = new StringBuffer("inValues[").append(i).append("] = ")
						.append(varName).append(";").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			}
		}

		// A null prefix or postfix is emitted as a null literal rather than an empty string, so
		// getJoinedValue receives the difference.
		if (prefix != null) {
			code = new StringBuffer("String prefix = \"").append(
					normalize(prefix)).append("\";").toString();

			buf.append(appendLine(code, 1, tabCount, false));
		} else {
			buf.append(appendLine("String prefix = null;", 1, tabCount, false));
		}

		if (postfix != null) {
			code = new StringBuffer("String postfix = \"").append(
					normalize(postfix)).append("\";").toString();

			buf.append(appendLine(code, 1, tabCount, false));
		} else {
			buf.append(appendLine("String postfix = null;", 1, tabCount, false));
		}
		totalLines += 2;

		// A temporary output gets the joined value only when its type is string. For any other
		// type nothing is assigned and no lines are counted.
		if (isTempSimpleVarName(outBOName)) {
			TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
			String type = var.getType().toString();
			if (type.equalsIgnoreCase("string")) {

				buf.append(appendLine(
						"Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);",
						1, tabCount, false));

				code = new StringBuffer(String.valueOf(outBOName)).append(
						" = (String)joinedValue;").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			}
		} else if (isTempClassVarName(outBOName)) {
			TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
			String type = var.getType().toString();
			// Class temporaries accept either the short or the fully qualified String type name.
			if ((type.equalsIgnoreCase("string"))
					|| (type.equalsIgnoreCase("java.lang.String"))) {
				buf
						.append(appendLine(
								"Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);",
								1, tabCount, false));
				code = new StringBuffer(String.valueOf(outBOName)).append(
						" = (String)joinedValue;").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			}
		} else {
			code = new StringBuffer("DataObject outBO = ")
					.append(outBOName).append(";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			code = new StringBuffer("String outAttr = \"").append(outAttrName)
					.append("\";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			buf
					.append(appendLine(
							"setJoinedValue(inBOs, inAttrs, inValues, delims, outBO, outAttr, prefix, postfix);",
							1, tabCount, false));
			totalLines += 3;
		}
		
		String[] outBONameList = (String[]) null;
		String[] outAttrNameList = (String[]) null;
		// Temporary outputs have no attribute, so an empty attribute name is passed to the bottom
		// wrapper.
		if ((isTempSimpleVarName(outBOName))||(isTempClassVarName(outBOName))) {			
			outBONameList = (new String[] { outBOName });
			outAttrNameList = (new String[] { "" });			
		} else {
			outBONameList = (new String[] { outBOName });
			outAttrNameList = (new String[] { outAttrName });
		}
		
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Join";
		// The exception parameters identify the transformation kind and its method id.
		exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();
		buf.append(appendLine(generateTransformWrapBodyBottom(inBOName, outBONameList,
				inAttrName, outAttrNameList, new StringBuffer("join_").append(
						mLines.getMethodId()).toString(), tabCount, exceptionParams),
				1, tabCount, false));

		// The bottom wrapper is counted as a fixed 23 lines. This must change if
		// generateTransformWrapBodyBottom changes its output length.
		totalLines += 23;

		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);
		logger.exiting(className,
				"generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Emits the call "split_<id>" at the current position and records that line as the invocation
	 * for the debug mapping. The helper body is generated afterward and stored under the id.
	 */
	private String generateSplit(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger
				.entering(className,
						"generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();

		buf.append(generateMethodCall("split_" + methodId));
		// This is read after the call text is appended and before the new line, so it refers to
		// the line that holds the call.
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		buf.append(appendNewLine(1));
		methods.put(new Integer(methodId), generateSplitMethodBody(propertyMap,
				mLines));
		logger
				.exiting(className,
						"generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Emits the body of "split_<id>". The generated code depends on whether the input and output
	 * are business objects or temporaries. Line counting follows the same rule as the join body.
	 */
	private String generateSplitMethodBody(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger.entering(className,
				"generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;

		SplitImpl transformation = (SplitImpl) propertyMap.getSplit();

		BusinessObjectRequiredPropertyReference inObjRef = transformation
				.getInput();
		BusinessObjectRequiredPropertyReference outObjRef = transformation
				.getOutput();

		String inAttrName = inObjRef.getProperty();
		String outAttrName = outObjRef.getProperty();
		String inBOName = inObjRef.getBusinessObjectVariableRef();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		String delimiter = transformation.getDelimiter();
		int position = transformation.getPosition();

		// This name is used only in the comment. The declared name is "split_<id>".
		String methodName = "split_" + inBOName + "_" + inAttrName + "_2_"
				+ outBOName + "_" + outAttrName;
		buf.append(appendComment(methodName, mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("split_").append(
				mLines.getMethodId()).toString()));

		buf.append(appendLine("// Do a split", 1, 2, false));
		totalLines++;

		int tabCount = 2;
		String[] inBONameList = { inBOName };
		String[] inAttrNameList = { inAttrName };

		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, new StringBuffer("split_").append(
						mLines.getMethodId()).toString(), tabCount), 0,
				tabCount, false));
		totalLines += 6;
		tabCount = 3;
		String code = null;
		// Temporary inputs that are not string-typed emit no inSplitValue declaration here.
		if (isTempSimpleVarName(inBOName)) {
			TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName);

			if (var.getType().toString().equalsIgnoreCase("string")) {
				code = convertSimpleDataTypeIntoObject(var, inBOName, "inValue");
				buf.append(appendLine(code, 1, tabCount, false));

				code = new StringBuffer("String inSplitValue = ")
						.append("getSplitPart(inValue, ").append("\"").append(
								normalize(delimiter)).append("\", ").append(
								position).append(");").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				// A null split part makes the generated method return early and leaves the output
				// unchanged.
				buf.append(appendLine(
						"if (inSplitValue == null) return;", 1, tabCount, false));
				totalLines += 3;
			}
		} else if (isTempClassVarName(inBOName)) {
			TempAnyJavaClassVariableReference var = getTempClassVar(inBOName);
			String type = var.getType().toString();
			if ((type.equalsIgnoreCase("string"))
					|| (type.equalsIgnoreCase("java.lang.String"))) {
				code = new StringBuffer("String inSplitValue = ")
						.append("getSplitPart(").append(inBOName).append(", ")
						.append("\"").append(normalize(delimiter)).append(
								"\", ").append(position).append(");")
						.toString();
				buf.append(appendLine(code, 1, tabCount, false));
				buf.append(appendLine(
						"if (inSplitValue == null) return;", 1, tabCount, false));
				// Three lines are counted here, but only two are appended in this branch.
				totalLines += 3;
			}
		}
		
		boolean isInBOVar = true;
		boolean isOutBOVar = true;		

		if ((isTempSimpleVarName(inBOName)) || (isTempClassVarName(inBOName))) {
			isInBOVar = false;
		}
		if ((isTempSimpleVarName(outBOName)) || (isTempClassVarName(outBOName))) {
			isOutBOVar = false;
		}
		
		// When both sides are business objects, the whole split is delegated to setSplitValue, and
		// no inSplitValue local is emitted.
		if ((isInBOVar == true) && (isOutBOVar == true)){

			code = new StringBuffer("DataObject inBO = ").append(inBOName)
					.append(";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			code = new StringBuffer("String inAttr = \"").append(inAttrName)
					.append("\";").toString();
			buf.append(appendLine(code, 1, tabCount, false));

			code = new StringBuffer("DataObject outBO = ").append(outBOName)
					.append(";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			code = new StringBuffer("String outAttr = \"").append(outAttrName)
					.append("\";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			code = new StringBuffer("setSplitValue(inBO, inAttr, outBO, ")
					.append("outAttr, \"").append(normalize(delimiter)).append(
							"\", ").append(position).append(");").toString();
			// The tab depth here is a literal 3, which equals tabCount at this point.
			buf.append(appendLine(code, 1, 3, false));

			totalLines += 5;			
		} else if (isInBOVar == false && isOutBOVar == true) {			
			
			// The generated code relies on the inSplitValue local that was emitted for a
			// string-typed temporary input above.
			code = new StringBuffer("setWithCreate(").append(outBOName)
					.append(", \"").append(outAttrName).append("\", ").append(
							"inSplitValue, ").append("null, ").append(
							"false);").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			
			totalLines ++;

		} else if (isInBOVar == true && isOutBOVar == false) {
			
			// The input attribute is read as an Object and split. A null part makes the method
			// return before any output temporary is assigned.
			code = new StringBuffer("Object inValue = ")
					.append("getBOAttribute(").append(inBOName).append(", \"")
					.append(inAttrName).append("\");").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			
			code = new StringBuffer("String inSplitValue = ")
					.append("getSplitPart(").append("inValue").append(", ")
					.append("\"").append(normalize(delimiter)).append("\", ")
					.append(position).append(");").toString();
			buf.append(appendLine(code, 1, tabCount, false));

			buf.append(appendLine(
					"if (inSplitValue == null) return;", 1, tabCount, false));

			totalLines += 3;

			if (isTempSimpleVarName(outBOName)) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);				
				
				code = convertSimpleDataTypeIntoObject(var, "inSplitValue", "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				
				code = new StringBuffer(String.valueOf(outBOName))
						.append(" = ").append(
								convertObjectIntoSimpleDataType(var, "outValue"))
						.toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			} else {
				TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
				// The output class is built from the split string through a one-String constructor
				// of the declared type.
				code = new StringBuffer(String.valueOf(outBOName)).append(
						" = new ").append(var.getType().toString()).append(
						"(inSplitValue);").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;
			}
		} else if (isInBOVar == false && isOutBOVar == false){
			// This branch checks the input's kind but looks up the output variable.
			if (isTempSimpleVarName(inBOName)) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);						
				
				code = convertSimpleDataTypeIntoObject(var, "inSplitValue", "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				
				code = new StringBuffer(String.valueOf(outBOName))
						.append(" = ").append(
								convertObjectIntoSimpleDataType(var, "outValue"))
						.toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			} else {
				TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
				code = new StringBuffer(String.valueOf(outBOName)).append(
						" = new ").append(var.getType().toString()).append(
						"(inSplitValue);").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;
			}			
		}

		// Only the BO-to-BO case gets a property change summary move call and its helper method,
		// keyed by the same method id.
		if ((isInBOVar == true) && (isOutBOVar == true)){
			code = new StringBuffer("pc_move_").append(mLines.getMethodId())
					.append("(\"").append(inAttrName).append("\", \"").append(
							outAttrName).append("\");").toString();
			buf.append(appendLine(code, 1, tabCount, false));

			propCSmethods.put(new Integer(mLines.getMethodId()),
					generatePropertyChangeSummaryMoveMethodBody(inBOName,
							outBOName, inAttrName, outAttrName, mLines
									.getMethodId(), delimiter, position));

			totalLines++;
		}
		
		String[] outBONameList = (String[]) null;
		String[] outAttrNameList = (String[]) null;
		// Temporary outputs have no attribute, so an empty attribute name is passed to the bottom
		// wrapper.
		if ((isTempSimpleVarName(outBOName))||(isTempClassVarName(outBOName))) {			
			outBONameList = (new String[] { outBOName });
			outAttrNameList = (new String[] { "" });			
		} else {
			outBONameList = (new String[] { outBOName });
			outAttrNameList = (new String[] { outAttrName });
		}

		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Split";
		exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();

		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
				outBONameList, inAttrNameList, outAttrNameList,
				new StringBuffer("split_").append(mLines.getMethodId())
						.toString(), tabCount, exceptionParams), 1, tabCount,
				false));

		// The bottom wrapper is counted as a fixed 23 lines, as in the join body.
		totalLines += 23;

		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);
		logger
				.exiting(className,
						"generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Emits the call "custom_<id>" and records its line. The generated body is stored under the
	 * same id, replacing any earlier entry.
	 */
	private String generateCustom(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,
						"generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();

		buf.append(generateMethodCall("custom_" + methodId));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		buf.append(appendNewLine(1));
		methods.put(new Integer(methodId), generateCustomMethodBody(
				propertyMap, mLines));
		logger.exiting(className,
						"generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

}
