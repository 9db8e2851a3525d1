package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Emits the source for individual map transformations, one generated helper method per
 * transformation. Method bodies are collected in methods, and the call site is returned to the
 * caller.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts  {

	private BOMapDebugCodegen smapGenerator;
	// generated method bodies keyed by method id
	private HashMap methods = new HashMap();
	private static String className;
	
	private Logger logger = BOMapLoggingUtils.getLogger();
	
	
	/**
	 * Change summary transformation
	 */
	private String generateBOSetChangeSummary(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		
		int methodId = mLines.getMethodId();
		buf.append( generateMethodCall( new StringBuffer("cs_set_").append(methodId).toString() ));
		// This must run right after the call text is appended. It records the line number of the
		// call site, and the body generated next sets its own line total on the same MethodLines.
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		
		
		
		buf.append(appendNewLine(1));
		// The body is generated only after the invocation line is recorded, so it cannot shift the
		// call site's recorded position.
		methods.put( new Integer(methodId), generateBOSetChangeSummaryMethodBody( propertyMap, mLines ));
		
		
		logger.exiting(className, "generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Set change summary transformation
	 */
	private String generateBOSetChangeSummaryMethodBody(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		// This counter must equal the number of lines actually emitted. It is stored with setTotal
		// for the line mapping, so every fixed increment below has to match what the matching
		// helper writes.
		int totalLines = 0;
		
		//retrieve the required info from the propertyMap
		BusinessObjectSetChangeSummary transformation = propertyMap.getBusinessObjectSetChangeSummary();
		
		// base object change summary to set
		String value = transformation.getValue();
		
		// output bo and attribute pair to set change summary
		BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();
		String outBOName = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			// The attribute is normalised to an empty string so the generated string literal never
			// contains the text null.
			outAttr = "";
		}
		logger.logp(Level.FINE, className, "generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "params", new Object[]{ outBOName, outAttr });
		String methodName = new StringBuffer("cs_set_").append(outBOName).toString();
		if (outAttr != null) {
			methodName = new StringBuffer(methodName).append("_").append(outAttr).toString();
		}
				
		//append the method signature, start method body with variable assignment
		buf.append(appendComment( methodName, mLines.getMethodId()));
		// The declared name uses the numeric id, which keeps generated methods distinct even when
		// two maps target the same object and attribute. The readable name goes only into the
		// comment above it.
		buf.append(appendMethodDeclaration(new StringBuffer("cs_set_").append(mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do a Change Summary set", 1, 2, false));
		totalLines++;
		
		//append defensive transform wrapper top code
		int tabCount = 2;
		// A set has no inputs, so the wrapper receives empty input arrays and only the target
		// object and attribute.
		String []   inBONameList = new String[]{ };
		String[] inAttrNameList = new String[]{ };	
		String[] 	outBONameList = new String[]{ outBOName };
		String[] outAttrNameList = new String[1];
		if( outAttr != null){
			outAttrNameList = new String[]{ outAttr };
		} else {
			outAttrNameList = new String[]{ "" };
		}
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, 
				new StringBuffer("cs_set_").append(mLines.getMethodId()).toString(), tabCount), 0, tabCount, false));
		// Six is the number of lines the wrapper top is counted as emitting. Change it together
		// with generateTransformWrapBodyTop.
		totalLines = totalLines + 6;
										   
		//body code inside the transform wrapper
		tabCount = 3;
		
		String code1;
		//append the actual set method
		if (value == null) {
			buf.append(appendMethodEnd());
			totalLines = totalLines + 1;
			mLines.setTotal(totalLines);
			return buf.toString();
		}
		else {
			// The generated method returns early when the output object's _bg variable is null, so
			// setCS is never called on a missing target.
			code1 = new StringBuffer("if (").append(outBOName).append( "_bg" ).append(" == null) return;").toString();
			buf.append(appendLine(code1, 1, tabCount, false));
			// value is inserted between quotes without escaping, so a quote in it would end the
			// generated literal.
			code1 = new StringBuffer("setCS(").append(outBOName).append( ", \"" ).append( outAttr ).append("\", \"").append( value ).append("\");").toString();
		}
		buf.append(appendLine(code1, 1, tabCount, false));
		totalLines = totalLines + 1;
		
		//append the transform wrapper bottom code
		String[] 	exceptionParams = new String[2];
		
		//exception parameters
			exceptionParams[0] = "SetChangeSummary";
			// The exception parameters name the transformation kind and its id, for example
			// "SetChangeSummary" and "7" for method id 7.
			exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();
		
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, 
				new StringBuffer("cs_set_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
		// Twenty-three is the number of lines the wrapper bottom is counted as emitting. Change it
		// together with generateTransformWrapBodyBottom.
		totalLines = totalLines + 23;
		
		//append the end of method code
		buf.append(appendMethodEnd());
		totalLines = totalLines + 1;
		// For a change-summary body built with a value, the total is 1 + 6 + 1 + 23 + 1 = 32.
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Event summary transformation
	 */
	private String generateBOSetEventSummary(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		
		int methodId = mLines.getMethodId();
		buf.append( generateMethodCall( new StringBuffer("es_set_").append(methodId).toString() ));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		
		buf.append(appendNewLine(1));
		methods.put( new Integer(methodId), generateBOSetEventSummaryMethodBody( propertyMap, mLines ));
		
		
		logger.exiting(className, "generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Set event summary transformation
	 */
	private String generateBOSetEventSummaryMethodBody(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;
		
		//retrieve the required info from the propertyMap
		BusinessObjectSetEventSummary transformation = propertyMap.getBusinessObjectSetEventSummary();
		
		// base object event summary to set
		String value = transformation.getValue();
		
		// output bo and attribute pair to set event summary
		BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();
		String outBOName = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}
		// The attribute is normalised to an empty string so the generated setES call always gets a
		// quoted name.
		logger.logp(Level.FINE, className, "generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "outBOName: \"{0}\", outAttrName: \"{1}\"", new Object[]{ outBOName, outAttr });
		
		String methodName = new StringBuffer("es_set_").append(outBOName).toString();
		if (outAttr != null) {
			methodName = new StringBuffer(methodName).append("_").append(outAttr).toString();
		}
		
		//append the method signature, start method body with variable assignment
		buf.append(appendComment( methodName, mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("es_set_").append(mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do an Event Summary set", 1, 2, false));
		totalLines++;
		
		//append defensive transform wrapper top code 
		int tabCount = 2;
		String []   inBONameList = new String[]{ };
		String[] inAttrNameList = new String[]{ };	
		String[] 	outBONameList = new String[]{ outBOName };
		String[] outAttrNameList = new String[1];
		if( outAttr != null){
			outAttrNameList = new String[]{ outAttr };
		} else {
			outAttrNameList = new String[]{ "" };
		}
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, 
				new StringBuffer("es_set_").append(mLines.getMethodId()).toString(), tabCount), 0, tabCount, false));
		totalLines = totalLines + 6;
		
		//body code inside the transform wrapper
		tabCount = 3; 
		
		String code1;
		//append the actual event summary set method
		if (value == null) {
			// A missing value is emitted as the quoted text "null", not as a Java null, so setES
			// always receives a string.
			value = "null";
		}
		code1 = new StringBuffer("if (").append(outBOName).append( "_bg" ).append(" == null) return;").toString();
		buf.append(appendLine(code1, 1, tabCount, false));
		totalLines ++;
		// Besides the object itself, this passes the companion variable named after the object
		// with an _es suffix.
		code1 = new StringBuffer("setES(").append(outBOName).append( ", " ).append(outBOName).append( "_es" ).append(", \"").append( outAttr ).append("\", \"").append( value ).append("\");").toString();
		buf.append(appendLine(code1, 1, tabCount, false));
		totalLines ++;
		
		//append the transform wrapper bottom code
		String[] 	exceptionParams = new String[2];
		
		exceptionParams[0] = "SetEventSummary";
		exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();
		
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, 
				new StringBuffer("es_set_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
		// Fixed counts: 1 comment line, 6 wrapper top, 2 body lines, 23 wrapper bottom and 1
		// method end give a total of 33.
		totalLines = totalLines + 23;
		
		//append the end of method code
		buf.append(appendMethodEnd());
		totalLines = totalLines + 1;
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Relationship call transformation
	 */
	private String generateRelationship(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		
		int methodId = mLines.getMethodId();
		buf.append( generateMethodCall( new StringBuffer("rel_call_").append(methodId).toString() ));
		// Same ordering rule as the other generators: the invocation line is recorded before the
		// body is built.
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		
		buf.append(appendNewLine(1));
		methods.put( new Integer(methodId), generateRelCallMethodBody( propertyMap, mLines ));
		
		
		logger.exiting(className, "generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * 
	 * Relationship call method body (called by generateRelationship())
	 * 
	 * @param 	propertyMap
	 * @return	String buf.toString()
	 */
	private String generateRelCallMethodBody(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;

		// relationship transformation
		RelationshipImpl transformation = (RelationshipImpl)propertyMap.getRelationship();
		
		// relationship definition
		Object rel = transformation.getRelationshipDef();
		
		// relationship role name
		Object role = transformation.getRoleName();
        
		// In Objects for relationship call
		List inBOList = transformation.getInput();
		
		// Out Objects for relationship call
		List outBOList = transformation.getOutput();
		
		//append the method signature, start method body with variable assignment
		StringBuffer methodName = new StringBuffer(); 
		methodName.append("rel_call_");
		methodName.append(mLines.getMethodId());
		buf.append(appendComment( methodName.toString(), mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("rel_call_").append(mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do a relationship call", 1, 2, false));
		totalLines++;
		
		//append defensive transform wrapper top code
		int tabCount = 2;
		// Both arrays match the input list one-to-one. An empty input list produces zero-length
		// arrays and "new DataObject[0]" in the generated code.
		String [] inBONameList = new String[inBOList.size()];
		String [] inAttrNameList = new String[inBOList.size()];	
		// Each reference without a property becomes "", so index i in both arrays always refers to
		// the same input.
		for ( int i = 0; i < inBOList.size(); i++) {
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			if( in.getProperty() != null ) {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] =  in.getProperty();
			} else {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] =  "";
			}
		}
		
		String []   outBONameList = new String[outBOList.size()];
		String[] outAttrNameList = new String[outBOList.size()];
		for ( int i = 0; i < outBOList.size(); i++) {
			BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outBOList.get(i);
			if( out.getProperty() != null ){
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] =  out.getProperty();
			} else {
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] =  "";
			}
		}
		
		logger.logp(Level.FINE, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inBONames", inBONameList);
		logger.logp(Level.FINE, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inAttrNameList", inAttrNameList);
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				new StringBuffer("rel_call_").append(mLines.getMethodId()).toString(), tabCount), 0, tabCount, false));
		totalLines = totalLines + 6;
		
		//body code inside the transform wrapper
		tabCount = 3;
		
		for (int i = 0; i < inBOList.size(); i++) {

			BusinessObjectOptionalPropertyReference inObjRef = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			String inBOName = inObjRef.getBusinessObjectVariableRef();
			String inAttrName = inObjRef.getProperty();
			
			// Inputs that refer to a whole object need no guard, so only property references emit
			// the six-line try block.
			if( inAttrName == null || inAttrName.equals("")) {
			} else {
				// The suffix i keeps the guard variables distinct, for example childObj0 and
				// childObj2 when only inputs 0 and 2 name a property.
				String varName = new StringBuffer("childObj").append(i).toString();
				buf.append(appendLine("try", 1, tabCount, false));
				buf.append(appendLine("{", 1, tabCount, false));
				String code = new StringBuffer("Object ").append( varName ).append(" = ").append("getBOAttribute(").append(inBOName).append(", \"" ).append( inAttrName ).append("\");").toString();
				buf.append(appendLine(code, 1, tabCount + 1, false));
				
				//skip the relationship call when the input attribute is null or an empty list
				code = new StringBuffer("if (").append( varName ).append(" == null || (").append(varName).append(" instanceof List && ").append("((List)").append(varName).append(").isEmpty())) return;").toString() ; 
				buf.append(appendLine(code, 1, tabCount + 1, false));
				buf.append(appendLine("}", 1, tabCount, false));
				// A NullPointerException while reading the attribute also ends the generated
				// method quietly, before the relationship is invoked.
				buf.append(appendLine("catch (NullPointerException npe) { return; }", 1, tabCount, false));				
				totalLines = totalLines + 6;
			}
		}
		
		// The array sizes are written as literals taken from the list sizes at generation time.
		// The four allocation lines are counted as 4.
		String code = new StringBuffer("relInBOs = new DataObject[").append( inBOList.size() ).append( "];" ).toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("relInAttrNames = new String[").append( inBOList.size() ).append( "];" ).toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("relOutBOs = new DataObject[").append( outBOList.size() ).append( "];" ).toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("relOutAttrNames = new String[").append( outBOList.size() ).append( "];" ).toString();
        buf.append(appendLine(code, 1, tabCount, false));
		totalLines = totalLines + 4;

		//append the actual rel call method 
		for (int i = 0; i < inBOList.size(); i++) {
			BusinessObjectOptionalPropertyReference inObjRef = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			String inBOName = inObjRef.getBusinessObjectVariableRef();
			String inAttrName = inObjRef.getProperty();
	        // relInBOVarName is emitted only for whole-object inputs, and it costs one extra
	        // counted line for each such input.
	        if (inAttrName == null) {
	        	inAttrName = "";
	        	code = new StringBuffer("relInBOVarName = \"").append(inBOName).append("\";").toString();
	        	buf.append(appendLine(code, 1, tabCount, false));
	        	totalLines++;
	        }
	
	        code = new StringBuffer("relInBOs[").append( i ).append("] = ").append(inBOName).append( ";" ).toString();
	        buf.append(appendLine(code, 1, tabCount, false));
	        code = new StringBuffer("relInAttrNames[").append( i ).append("] = \"").append(inAttrName).append( "\";" ).toString();
	        buf.append(appendLine(code, 1, tabCount, false));
	        totalLines = totalLines + 2;
		}
		
		for (int i = 0; i < outBOList.size(); i++) {
			BusinessObjectOptionalPropertyReference outObjRef = (BusinessObjectOptionalPropertyReference) outBOList.get(i);
			String outBOName = outObjRef.getBusinessObjectVariableRef(); 
			String outAttrName = outObjRef.getProperty();
	        // Same rule for outputs: relOutBOVarName is written only when the reference has no
	        // property.
	        if (outAttrName == null) {
	        	outAttrName = "";
	        	code = new StringBuffer("relOutBOVarName = \"").append(outBOName).append( "\";" ).toString();
	        	buf.append(appendLine(code, 1, tabCount, false));
	        	totalLines++;
	        }
	
	        code = new StringBuffer("relOutBOs[").append( i ).append("] = ").append(outBOName).append( ";" ).toString();
	        buf.append(appendLine(code, 1, tabCount, false));
	        code = new StringBuffer("relOutAttrNames[").append( i ).append("] = \"").append(outAttrName).append( "\";" ).toString();
	        buf.append(appendLine(code, 1, tabCount, false));
			totalLines = totalLines + 2;
		}
		
        // If there is no definition, relName stays null and the generated call carries the quoted
        // text "null".
        String relName = null;
        if (rel != null) {
            relName = XMLTypeUtil.getQNameNamespaceURI(rel);
            // The name is the namespace joined to the local part with exactly one slash. For
            // example, "urn:a" with "R" gives "urn:a/R", and "urn:a/" with "R" also gives
            // "urn:a/R".
            if (relName.endsWith("/")) {
                relName = new StringBuffer(relName).append(XMLTypeUtil.getQNameLocalPart(rel)).toString();
            }
            else {
                relName = new StringBuffer(relName).append("/")
                        .append(XMLTypeUtil.getQNameLocalPart(rel)).toString();
            }
            logger.logp(Level.FINER, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "RelationShip Name", relName);
        }

        String roleName = null;
        if (role != null) {
            // The role name is built the same way as the relationship name, and it also becomes
            // "null" in the generated call when no role is given.
            roleName = XMLTypeUtil.getQNameNamespaceURI(role);
            if (roleName.endsWith("/")) {
                roleName = new StringBuffer(roleName).append(XMLTypeUtil.getQNameLocalPart(role)).toString();
            }
            else {
                roleName = new StringBuffer(roleName).append("/")
                        .append(XMLTypeUtil.getQNameLocalPart(role)).toString();
            }
            logger.logp(Level.FINER, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "Role Name", roleName);
        }
		
        // The generated call passes execContext, so that variable must be in scope in the
        // generated method.
        code = new StringBuffer("invokeRelationship(\"").append(relName).append("\", \"").append(roleName)
                .append("\", ").append(" execContext);").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        totalLines++;

		//append the transform wrapper bottom code
		String[] 	exceptionParams = new String[2];
		//exception parameters
		exceptionParams[0] = "Relationship";
		// The id becomes the second exception parameter, next to the kind "Relationship".
		exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();
		
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, 
				new StringBuffer("rel_call_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
		totalLines = totalLines + 23;
		
		//append the end of method code
		buf.append(appendMethodEnd());
		totalLines = totalLines + 1;
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

		return buf.toString();
	}
	
	/**
	 * Submap transformation
	 */
	private String generateSubmap(
			PropertyMapImpl 	propertyMap,
			MethodLines mLines){
		logger.entering(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		
		int methodId = mLines.getMethodId();
		buf.append( generateMethodCall( new StringBuffer("submap_call_").append(methodId).toString() ) );
		// Same ordering rule: the submap call line is recorded before its body is generated and
		// stored under methodId.
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		
		buf.append(appendNewLine(1));
		methods.put( new Integer(methodId), generateSubmapCallMethodBody( propertyMap, mLines ));
		
		
		logger.exiting(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
}
