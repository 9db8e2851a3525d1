package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SubmapImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class BOMapCodegenUtil extends BOMapCodegenConsts {

    private String mapClassName;
    private String packageName="";
    
    private BOMapDebugCodegen smapGenerator;
    private HashMap tempSimpleVars = null;
    private HashMap tempClassVars = null;

    private List imports = new ArrayList();
    private HashMap customInnerClasses = new HashMap();
    private HashMap methods = new HashMap();
    private HashMap propCSmethods = new HashMap();
    
    // used for logging
    private static String className;

    // Logger
    private Logger logger = BOMapLoggingUtils.getLogger();
    
    /**
     * Class that represents a custom inner class method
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
   
	/**
	 * Generates the .java contents of a method call for executing
	 * a submap.
	 * 
	 * @param propertyMap The property map that encapsulates the submap
	 * 		  document.
	 * @param mLines The current line total and method count of the map.
	 * @return The .java contents of a method call for executing a submap
	 * 		   document.
	 */
	private String generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int totalLines = 0;
        
		// Get objects from the map
		SubmapImpl transformation = (SubmapImpl) propertyMap.getSubmap();
		Object map = transformation.getSubmapName();
		EList inBOs = transformation.getInput();
		EList outBOs = transformation.getOutput();
		
		// Generate Java method.
		// Start with method name.
		StringBuffer methodName = new StringBuffer();
		methodName.append("submap_call_");
		methodName.append(mLines.getMethodId());
		
		// Comment delineating the start of the method body in the output.
		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		
		// Declare the method.
		buf.append(appendMethodDeclaration(methodName.toString()));
		
		String code = "";
		buf.append(appendLine("// Do a submap call", 1, 2, false));
        // The header comment and declaration are not counted here; only the body lines from this
        // point on go into totalLines.
        totalLines+=1;

        int tabCount = 2;
 
		// Generate the code that wraps transformation method bodies
		// for logging and handling deleting children CS/BGs that are
		// not in any containing containers.
 		
		String[] inBONameList = new String[inBOs.size()];
		String[] inAttrNameList = new String[inBOs.size()];
		// Both name arrays keep the order of inBOs, so index i refers to the same input in the
		// wrapper top and bottom. An empty string stands for "no property".
		for (int i = 0; i < inBOs.size(); i++) {
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inBOs
					.get(i);
			if(in.getProperty()!= null)	{
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = in.getProperty();
			}
			else {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = "";
			}
		}

		String[] outBONameList = new String[outBOs.size()];
		String[] outAttrNameList = new String[outBOs.size()];
		for (int i = 0; i < outBOs.size(); i++) {
			BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outBOs
					.get(i);
			if(out.getProperty()!= null)	{
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = out.getProperty();
			}
			else {
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = "";
			}
		}
		
        logger.logp(Level.FINE, className, "generateSubMapCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inBONames", inBONameList);
        logger.logp(Level.FINE, className, "generateSubMapCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inAttrNameList", inAttrNameList);
		
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,inAttrNameList,
				new StringBuffer("submap_call_").append(mLines.getMethodId()).toString(),tabCount), 0, tabCount, false));
		
	    // Six is the number of lines the wrapper top is counted as producing; if
	    // generateTransformWrapBodyTop changes its output, this count must change with it, or the
	    // line total passed to mLines will drift.
	    totalLines+=6;

		tabCount = 3;
		
		buf.append(appendLine("try",1,tabCount,false));
		buf.append(appendLine("{",1,tabCount,false));
		totalLines+=2;
		
		// This second pass casts the same elements to BusinessObjectPropertyReferenceSubmap,
		// whereas the first pass used BusinessObjectOptionalPropertyReference.
		for (int i = 0; i < inBOs.size(); i++) {
			BusinessObjectPropertyReferenceSubmap inObjRef = (BusinessObjectPropertyReferenceSubmap) inBOs.get(i);
			String childBOName = inObjRef.getProperty();
			String parentBORef = inObjRef.getBusinessObjectVariableRef();
			
			// A null or empty property means the whole parent BO is the input, so there is no
			// child to fetch and no early-return guard is emitted.
			if(childBOName!= null && !childBOName.equals("")) {
				// The index suffix keeps the local names distinct when the same parent BO supplies
				// several inputs, for example parent_0 and parent_2.
				String varName = new StringBuffer(String.valueOf(parentBORef))
						.append("_").append(i).toString();
				code = new StringBuffer("Object ").append(varName).append(" = ")
						.append(parentBORef).append(".get(\"").append(childBOName)
						.append("\");").toString();
				buf.append(appendLine(code,1,tabCount + 1,false));
				code = new StringBuffer("if (").append(varName).append(" == null || (")
						.append(varName).append(" instanceof List && ((List)").append(varName)
						.append(").isEmpty())) {").toString();
				buf.append(appendLine(code,1,tabCount + 1,false));
				code = new StringBuffer(String.valueOf(varName)).append(" = retrieveDeletedChildBOFromCS(")
						.append(parentBORef).append(", \"").append(childBOName)
						.append("\");").toString();
				buf.append(appendLine(code,1,tabCount + 2,false));
				// If the child is still null or an empty list after the change-summary lookup, the
				// generated method returns without invoking the submap.
				code = new StringBuffer("if (").append(varName).append(" == null || (")
						.append(varName).append(" instanceof List && ((List)").append(varName)
						.append(").isEmpty())) return;").toString();
				buf.append(appendLine(code,1,tabCount + 2,false));
				code = "}";
				buf.append(appendLine(code,1,tabCount + 1,false));
				// Each named child property adds five lines to the generated code: a fetch, an
				// outer if, a fallback lookup, an inner check with an early return, and a closing
				// brace.
				totalLines+=5;
			}
		}
		
		// End of try block
		buf.append(appendLine("}",1,tabCount,false));
		// Any NullPointerException raised while reading the children ends the generated method
		// quietly instead of propagating.
		buf.append(appendLine("catch (NullPointerException npe) { return; }",1,tabCount,false));
		totalLines+=2;

		// Generate BO array based on the number of input and output BOs
		// defined in the submap.
		code = new StringBuffer("submapInBOs = new DataObject[").append(inBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapInBOVarNames = new String[").append(inBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapInAttrNames = new String[").append(inBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapInVarNames = new String[").append(inBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapOutBOs = new DataObject[").append(outBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapOutBOVarNames = new String[").append(outBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapOutAttrNames = new String[").append(outBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapOutVarNames = new String[").append(outBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		totalLines+=8;
	
		// Populate the array lists with the objects from the map.
		for (int i = 0; i < inBOs.size(); i++) {
			BusinessObjectPropertyReferenceSubmap inObjRef = (BusinessObjectPropertyReferenceSubmap) inBOs
					.get(i);
			code = new StringBuffer("submapInBOs[").append(i).append("] = ")
					.append(inObjRef.getBusinessObjectVariableRef()).append(";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			code = new StringBuffer("submapInBOVarNames[").append(i).append("] = \"")
					.append(inObjRef.getBusinessObjectVariableRef()).append("\";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			// A null property maps to the PARENT_BO_INPUT constant rather than to an empty string,
			// unlike the name lists passed to the wrappers.
			if(inObjRef.getProperty() == null) {
				code = new StringBuffer("submapInAttrNames[").append(i).append("] = PARENT_BO_INPUT;").toString();
			}
			else {
				code = new StringBuffer("submapInAttrNames[").append(i).append("] = \"")
					.append(inObjRef.getProperty()).append("\";").toString();
			}
			buf.append(appendLine(code,1,tabCount,false));
			code = new StringBuffer("submapInVarNames[").append(i).append("] = \"")
					.append(inObjRef.getVariableName()).append("\";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			totalLines+=4;
		}
		for (int i = 0; i < outBOs.size(); i++) {
			BusinessObjectPropertyReferenceSubmap outObjRef = (BusinessObjectPropertyReferenceSubmap) outBOs
					.get(i);
			code = new StringBuffer("submapOutBOs[").append(i).append("] = ")
					.append(outObjRef.getBusinessObjectVariableRef()).append(";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			code = new StringBuffer("submapOutBOVarNames[").append(i).append("] = \"")
					.append(outObjRef.getBusinessObjectVariableRef()).append("\";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			if(outObjRef.getProperty() == null) {
				code = new StringBuffer("submapOutAttrNames[").append(i).append("] = PARENT_BO_OUTPUT;").toString();
			}
			else {
				code = new StringBuffer("submapOutAttrNames[").append(i).append("] = \"")
					.append(outObjRef.getProperty()).append("\";").toString();
			}
			buf.append(appendLine(code,1,tabCount,false));
			code = new StringBuffer("submapOutVarNames[").append(i).append("] = \"")
					.append(outObjRef.getVariableName()).append("\";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			totalLines+=4;
		}

		// Invoke submap
		code = new StringBuffer("invokeSubmap(\"").append(XMLTypeUtil.getQNameNamespaceURI(map)).append("\", \"")
				.append(XMLTypeUtil.getQNameLocalPart(map)).append("\", execContext);").toString();
		buf.append(appendLine(code,1,tabCount,false));
		totalLines+=1;

		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Submap";
		// These parameters name the transformation kind and method id used by the wrapper bottom;
		// for example, method id 7 gives {"Submap", "7"}.
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList,outBONameList,
				inAttrNameList, outAttrNameList,
				new StringBuffer("submap_call_").append(mLines.getMethodId()).toString(),tabCount,exceptionParams),1,tabCount,false));
		// Twenty-three is the number of lines the wrapper bottom is counted as producing; keep it
		// in step with generateTransformWrapBodyBottom so that the recorded method line total
		// matches the emitted text.
		totalLines+=23;
		
        buf.append(appendMethodEnd());   
        totalLines+=1;
        // The total recorded here is what the line-mapping step later relies on to locate this
        // method, so every emitted line must be counted above.
        mLines.setTotal(totalLines);
        logger.exiting(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
		return buf.toString();
	}
	
	/**
	 * Generates a method call based on the method name supplied.
	 * 
	 * @param methodName The name of the method to invoke.
	 * @return The code necessary to call a given method.
	 */
	private String generateMethodCall(String methodName) {
        logger.entering(className, "generateMethodCall(String methodName)");

		StringBuffer str = new StringBuffer();
		// The name is indented three tabs and followed by the standard call parameters and a
		// semicolon.
		str.append(appendLine(methodName,1,3));
		str.append(generateMethodCallSignatureParams());
		str.append(";");
        logger.exiting(className, "generateMethodCall(String methodName)");
		return str.toString();
	}
	
	/**
     * Generates all of the user defined methods.
     * 
	 * @return The .java contents for the user defined methods.
	 */	
	public String generateMethods() {
        logger.entering(className, "generateMethods()");

        StringBuffer buf = new StringBuffer();
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1));
		buf.append(appendLine("// Transformation methods",1,1));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1));
		
		// Iterate over the methods in numeric order.
		// Index of method body and line ranges.
		Vector v = new Vector(methods.keySet());
		Collections.sort(v);
		Iterator i = v.iterator();
		
		while(i.hasNext()) {
			// Extra lines around the commented method body header.
			smapGenerator.incLineCount(4);
			Integer methodID = (Integer) i.next();
			
            // Add 1 for the empty line following the method to ensure
			// we have accounted for the line.
			int methodLines = smapGenerator.setMethodStartEndLines(methodID);
			String methodBody = (String) methods.get(methodID);
			buf.append(methodBody);
			// The extra line accounts for the blank line that follows each method body.
			smapGenerator.incLineCount(methodLines + 1);
		}
        
        logger.exiting(className, "generateMethods()");
		return buf.toString();
	}
	
	/**
	 * Add the markers for all custom inner classes
	 * @return The .java contents for the custom inner classes.
	 */
	public String generateCustomInnerClasses() {
		logger.entering(className, "generateCustomInnerClasses()");
		StringBuffer buf = new StringBuffer();
		int lineNum = 0;

		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1,false));
		buf.append(appendLine("// Custom inner classes",1,1,false));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1,false));
		
		// Five lines are counted for the header block emitted above.
		smapGenerator.incLineCount(5);
		// These entries are iterated in HashMap order, not sorted; line numbers stay correct
		// because each class is measured as it is appended.
		Iterator i = customInnerClasses.keySet().iterator();
		
		while(i.hasNext()) {
			// The class start is the current line plus the body's recorded offset, so the line
			// given to updateCustomInnerClassMethod points inside the body rather than at its
			// first line.
			lineNum = smapGenerator.getCurrentLineNumber();
			Integer methodID = (Integer) i.next();
			
			CustomInnerClassInfo classBody = (CustomInnerClassInfo) customInnerClasses.get(methodID);
			lineNum += classBody.getLinesToSkip();
    
			smapGenerator.updateCustomInnerClassMethod(methodID,lineNum);
			String body = classBody.getBody();
			buf.append(body);

			int newLineCount = 0;
			// Newlines are counted in the encoded bytes of the body; each '\n' advances the line
			// counter by one.
			byte[] bytes = body.getBytes();
			for (int k = 0; k < bytes.length; k++)
				if (bytes[k] == '\n'){
					newLineCount += 1;
				} 
			smapGenerator.incLineCount(newLineCount);
		}
		logger.exiting(className, "generateCustomInnerClasses()");
		return buf.toString();
	}
	
	/**
	 * Generates all of the custom property CS transformation
	 * methods.
	 * 
	 * @return The .java contents for the custom property-level CS
	 *         transformation methods.
	 */
	public String generatePropCSMethods() {
        logger.entering(className, "generatePropCSMethods()");

        StringBuffer buf = new StringBuffer();
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1));
		buf.append(appendLine("// Property CS transformation methods",1,1));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1));
					
		// Property CS methods are appended in HashMap order and are not counted in the line
		// tracker here.
		Iterator i = propCSmethods.keySet().iterator();
		while(i.hasNext()) {
			Integer methodID = (Integer) i.next();
			
			String methodBody = (String) propCSmethods.get(methodID);
			buf.append(methodBody);
		}
		   
        logger.exiting(className, "generatePropCSMethods()");
		return buf.toString();
	}
	
	
	/**
	 * Generates the package name contained within the map.
	 * 
	 * @return The package name from the map.
	 */
	public String generatePackageName() {
        logger.entering(className, "generatePackageName()");

		StringBuffer str = new StringBuffer();
		
		// The field starts as an empty string, so a non-null but empty name still emits a package
		// line; only null takes the else branch.
		if (packageName != null) {
			str.append(appendLine(new StringBuffer("package ").append(packageName).append(";").toString(),1,0));
		} else {
			// Correct for the empty package name.
			str.append(appendLine("",1,0));
		}
		
		// The line tracker is advanced by one here, whatever this method emits.
		smapGenerator.incLineCount(1);
        logger.exiting(className, "generatePackageName()");
		return str.toString();
	}

	/**
	 * Returns the package name associated with the .java.
	 * 
	 * @return The package name associated with the .java.
	 */	
	public String getPackageName() { return packageName; }
	
	/**
	 * Generate the standard map header comments.
	 * @return Standard map header comments.
	 */
	public String generateClassComment() {
		StringBuffer str = new StringBuffer();
		str.append(appendLine("/**",1,0));
		str.append(appendLine("IBM generated file",1,1));
		str.append(appendLine("Native map:",1,1));

		// Add single comment, with date and time of generation
		Calendar cal = Calendar.getInstance(TimeZone
				.getDefault());
		// The timestamp uses the JVM default time zone, both for the calendar and for the
		// formatter.
		final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat sdf = new SimpleDateFormat(
				DATE_FORMAT);
		sdf.setTimeZone(TimeZone.getDefault());

		str.append(appendLine(new StringBuffer("Generated: ")
				.append(sdf.format(cal.getTime())).toString(),1,1));
        str.append(appendLine("**/",1,0));
		
		// The tracker is advanced by one, not by the number of comment lines emitted; the
		// generators below follow the same rule of one per section.
		smapGenerator.incLineCount(1);
        
		return str.toString();
	}
	
	/**
	 * Generate the standard map imports to be used with any map.
	 * @return Standard map imports.
	 */
	public String generateStandardImports() {
        logger.entering(className, "generateStandardImports()");
		StringBuffer str = new StringBuffer();
		str.append(appendLine("import java.util.HashMap;",1,0));
		str.append(appendLine("import java.util.List;",1,0));
		str.append(appendLine("import java.util.Vector;",1,0));
		str.append(appendLine("import java.util.logging.Level;",1,0));
		str.append(appendLine("import commonj.sdo.*;",1,0));
		str.append(appendLine("import com.ibm.websphere.bo.*;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.map.dlm.BaseMAP;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.map.exceptions.*;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.map.util.*;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;",1,0));
		str.append(appendLine("import com.ibm.wsspi.monitoring.*;",1,0));
		
		smapGenerator.incLineCount(1);
        logger.exiting(className, "generateStandardImports()");
		return str.toString();
		
	}
	
	/**
	 * Generates the user-defined imports within the map.
	 * @return User-defined imports within the map.
	 */
	public String generateUserImports() {
        logger.entering(className, "generateUserImports()");

		StringBuffer str = new StringBuffer();
		str.append(appendLine("// BEGIN: User-defined import statements",1,0));
		Iterator iterator = imports.iterator();
		while (iterator.hasNext()) {
			String importString = (String) iterator.next();
			str.append(appendLine(new StringBuffer("import ").append(importString).append(";").toString(),1,0));
		}
		str.append(appendLine("// END: User-defined import statements",1,0));
		
		// The advance is one regardless of how many user imports are written.
		smapGenerator.incLineCount(1);
        logger.exiting(className, "generateUserImports()");
		return str.toString();
	}
	
	
	/**
	 * Generates the class declaration for the .java map.
	 * @return The class declaration for the .java map.
	 */
	public String generateClassDeclaration () {
        logger.entering(className, "generateClassDeclaration()");

		StringBuffer str = new StringBuffer();
		
		// Generate class declaration.
		str.append(appendLine(new StringBuffer("public class ").append(mapClassName).append(" extends BaseMAP {").toString(),1,0));

		// Generate input, output, and temp BO variable declarations.
		str.append(appendLine("private ExecutionContext execContext = null;",1,1));
		
		// Process input and output BO names.
		String name;
		String code;
		Iterator it;
		// Every input BO gets five generated fields: the object, its _bg and _cs companions, a
		// _csSettings list, and an _es event summary. Output BOs get the same fields except
		// _csSettings.
		it = getInBOVarNamesIterator();
		while (it.hasNext()) {
			name = (String) it.next();
			code = new StringBuffer("private DataObject ").append(name).append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private DataObject ").append(name).append("_bg").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private ChangeSummary ").append(name).append("_cs").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			// Create a temporary List to keep track of propagation settings 
			// for the CS copy of the input BO tree.
			code = new StringBuffer("private List ").append(name).append("_csSettings").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private BOEventSummary ").append(name).append("_es").append(" = null;").toString();
			str.append(appendLine(code,1,1));
		}
		
		it = getOutBOVarNamesIterator();
		while (it.hasNext()) {
			name = (String) it.next();
			code = new StringBuffer("private DataObject ").append(name).append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private DataObject ").append(name).append("_bg").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private ChangeSummary ").append(name).append("_cs").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private BOEventSummary ").append(name).append("_es").append(" = null;").toString();
			str.append(appendLine(code,1,1));
		}

		// Each of the temp-variable iterators may be null, in which case the section and its
		// comment line are left out entirely.
		it = getTempBOVarNamesIterator();
		if (it != null) {
			str.append(appendLine("// Temporary BO Variables",1,1));
			while (it.hasNext()) {
				name = (String) it.next();
				code = new StringBuffer("private DataObject ").append(name).append(" = null;").toString();
				str.append(appendLine(code,1,1));
			}
		}
		
		// Generate temp simple data type variable declarations.
		it = getTempSimpleVarNamesIterator();
		if (it != null) {
			str.append(appendLine("// Temporary Simple Datatype Variables",1,1));
			while (it.hasNext()) {
				name = (String) it.next();
				TempSimpleDataTypeVariableReference ref = (TempSimpleDataTypeVariableReference) tempSimpleVars.get(name);
				String type = ref.getType().toString();
				// The model type "string" becomes the Java type String; the string and char flags
				// tell the value printer how to quote the initial value.
				boolean isString = type.equals("string");
				boolean isChar = type.equals("char");
				if (isString)
					type = "String";
				
				code = new StringBuffer("private ").append(type).append(" ").append(name).append(" = ").toString();
				code = new StringBuffer(String.valueOf(code)).append(printSimpleTempVariableValue(type,ref.getValue(),isString,isChar)).append(";").toString();
				str.append(appendLine(code,1,1));
			}
		}
		
		// Generate temp class data type variable declarations.
		it = getTempClassVarNamesIterator();
		if (it != null) {
			str.append(appendLine("// Temporary Class Datatype Variables",1,1));
			while (it.hasNext()) {
				name = (String) it.next();
				TempAnyJavaClassVariableReference ref = (TempAnyJavaClassVariableReference) tempClassVars.get(name);
				
				// Class-typed temporaries are always declared with a null initial value.
				code = new StringBuffer("private ").append(ref.getType().toString()).append(" ").append(name).append(" = null;").toString();
				str.append(appendLine(code,1,1));
			}
		}

		generateMonitoringDeclaration(str);
		
		// The tracker is advanced by one for the whole declaration block, whatever number of lines
		// it contains.
		smapGenerator.incLineCount(1);
		
        logger.exiting(className, "generateClassDeclaration()");

        return str.toString();
	}
	
}
