package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.HashMap;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

/**
 * Emits Java source for custom property-map transformations. Each custom step becomes a wrapper
 * method named custom_<id> plus an inner class Custom_<id>_Class, and the two are filed under the
 * same method id.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {

    private BOMapDebugCodegen smapGenerator;

    /**
     * Maps a method id, boxed as an Integer, to the CustomInnerClassInfo holding that id's inner
     * class source. Both custom generators store into it, so a second generation for the same id
     * replaces the earlier entry.
     */
    private HashMap customInnerClasses = new HashMap();

    /**
     * Maps a method id, boxed as an Integer, to the generated wrapper method source. The call site
     * is emitted first and the body is stored here.
     */
    private HashMap methods = new HashMap();

    private static String className;

    private Logger logger = BOMapLoggingUtils.getLogger();

    /**
     * Holds the source of one generated inner class together with the count of its leading
     * generated lines. Those lines sit before the user's Java code inside the class.
     */
    private class CustomInnerClassInfo {
        String innerClassBody = null;

        /**
         * The number of generated lines that come before the user's code in the inner class. It
         * covers the class header, the field declarations, initializeValues and the custom
         * method's header.
         */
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
     * Builds the wrapper method custom_<id> for a Custom map that has both inputs and outputs, and
     * records the inner class that runs the user's code. Its outputs are the wrapper source, a
     * customInnerClasses entry, and the line total and custom info set on mLines.
     */
    private String generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int totalLines = 0;
        EList inputList = null;
        EList outputList = null;
        String javaCode = null;

        Custom transformation = propertyMap.getCustom();

        inputList = transformation.getInput();
        outputList = transformation.getOutput();
        javaCode = transformation.getJavaCode();
        // A null code body becomes empty so the generated custom method still compiles with an
        // empty body.
        if (javaCode == null)
            javaCode = "";

        String methodName = new StringBuffer("custom_").append(mLines.getMethodId()).toString();
        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration(methodName));

        int tabCount = 2;
        // An input without a property maps to an empty attribute name instead of null, so the
        // wrapper receives the whole business object reference.
        String[] inBONameList = new String[inputList.size()];
        String[] inAttrNameList = new String[inputList.size()];
        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null) {
                inBONameList[i] = in.getBusinessObjectVariableRef();
                inAttrNameList[i] = in.getProperty();
            } else {
                inBONameList[i] = in.getBusinessObjectVariableRef();
                inAttrNameList[i] = "";
            }
        }
        String[] outBONameList = new String[outputList.size()];
        String[] outAttrNameList = new String[outputList.size()];
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null) {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = out.getProperty();
            } else {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = "";
            }
        }
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, new StringBuffer("custom_").append(mLines.getMethodId()).toString(),
                tabCount), 0, tabCount, false));
        // The count of 6 is a fixed estimate of the lines produced by the wrapper top. It must
        // stay in step with generateTransformWrapBodyTop if that output changes, or the line
        // totals recorded on mLines go wrong.
        totalLines += 6;

        // The statements inside the wrapper are indented one level deeper than the wrapper top.
        tabCount = 3;
        // These four statements must stay in this order. The user code reads the fields that
        // initializeValues fills, and storeValues writes back what that code left in the output
        // fields.
        String code = new StringBuffer("Custom_").append(mLines.getMethodId()).append("_Class").append(" ").append("custom_").append(mLines.getMethodId()).append(
                " = new ").append("Custom_").append(mLines.getMethodId()).append("_Class").append("();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".initializeValues();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".").append("custom_").append(mLines.getMethodId()).append("();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".storeValues();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        // Four lines were added for the instantiation, initializeValues, custom call and
        // storeValues statements.
        totalLines += 4;

        StringBuffer customClassBuffer = new StringBuffer();
        String innerClassBody = new StringBuffer("protected class Custom_").append(mLines.getMethodId()).append("_Class").append(" {").toString();
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));
        // The count starts at 1 for the class header line. Each generated line that comes before
        // the user code adds one.
        int customLinesToSkip = 1;

        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            // Inputs whose property is null or empty get no field. The whole-object case is
            // handled by the wrapper, not by the inner class.
            if (in.getProperty() != null && !"".equals(in.getProperty())) {
                innerClassBody = new StringBuffer("private Object ").append(generateCustomVarName(in.getBusinessObjectVariableRef(), in.getProperty())).append(
                        " = null;").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customLinesToSkip++;
            }
        }

        // An entry that is both an input and an output with the same reference and property would
        // produce the same field name twice.
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && !"".equals(out.getProperty())) {
                innerClassBody = new StringBuffer("private Object ").append(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty())).append(
                        " = null;").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customLinesToSkip++;
            }
        }

        innerClassBody = "public void initializeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;

        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null && !"".equals(in.getProperty())) {
                innerClassBody = new StringBuffer(String.valueOf(generateCustomVarName(in.getBusinessObjectVariableRef(), in.getProperty()))).append(" = ").append("getBOAttribute(")
                        .append(in.getBusinessObjectVariableRef()).append(", \"").append(in.getProperty()).append("\");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;
            }
        }

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            String property = out.getProperty();
            // A property containing "/" is a path. createMissingBOs is emitted before the read, so
            // that intermediate objects exist along the path.
            if (property != null && !"".equals(property)) {
                if (property.indexOf("/") > -1) {
                    innerClassBody = new StringBuffer("createMissingBOs(").append(out.getBusinessObjectVariableRef()).append(",").append("\"").append(property).append("\"").append(");").toString();
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    customLinesToSkip++;
                }

                // Outputs are read with getOutputBOAttribute, which is not the getBOAttribute used
                // for inputs, so any existing output value is loaded before the user code runs.
                innerClassBody = new StringBuffer(String.valueOf(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty()))).append(" = ").append(
                        "getOutputBOAttribute(").append(out.getBusinessObjectVariableRef()).append(", \"").append(out.getProperty()).append("\");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;
            }
        }

        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;

        innerClassBody = new StringBuffer("public void ").append("custom_").append(mLines.getMethodId()).append("() throws Exception {").toString();
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        // This increment counts the custom method header. The count stops here, because the user
        // code starts on the next line.
        customLinesToSkip++;
        // The user code goes in as one appendLine call even when it spans several lines. The
        // per-line offset of the user code therefore depends on customLinesToSkip alone.
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));
        customClassBuffer.append(appendLine("}", 1, 2, false));

        innerClassBody = "public void storeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));

        // storeValues writes back only outputs with a non-empty property. Whole-object outputs are
        // left to the wrapper bottom.
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && !"".equals(out.getProperty())) {
                innerClassBody = new StringBuffer("storeCustomResult(").append(out.getBusinessObjectVariableRef()).append(", \"").append(out.getProperty())
                        .append("\", ").append(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty())).append(");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
            }
        }

        customClassBuffer.append(appendLine("}", 1, 2, false));
        customClassBuffer.append(appendLine("}", 1, 1, false));

        CustomInnerClassInfo customClass = new CustomInnerClassInfo(customClassBuffer.toString(), customLinesToSkip);
        // The key is the method id, so the matching custom_<id> wrapper and this inner class can
        // later be emitted together.
        customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

        // The two exception parameters give the transform kind, "Custom", and the method id as a
        // string, for the error handling in the wrapper bottom.
        String[] exceptionParams = new String[2];
        exceptionParams[0] = "Custom";
        exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, new StringBuffer("custom_").append(
                mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
        // The count of 23 is a fixed estimate for the wrapper bottom and must follow
        // generateTransformWrapBodyBottom. For example, 6 + 4 + 23 + 1 gives a total of 34 lines.
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines++;

        mLines.setTotal(totalLines);
        // This records the user code, the inner class name Custom_<id>_Class and the method name
        // custom_<id>, so source-map data can relate the user's lines to the generated inner
        // class.
        mLines.setAsCustom(javaCode, new StringBuffer("Custom_").append(mLines.getMethodId()).append("_Class").toString(), new StringBuffer("custom_").append(
                mLines.getMethodId()).toString());

        logger.exiting(className, "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    /**
     * Emits a call to custom_<id> at the current position and records the line number of that
     * call. The method body is built separately and stored in methods.
     */
    private String generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        buf.append(generateMethodCall(new StringBuffer("custom_").append(methodId).toString()));
        // The line number is read after the call text is generated but before the newline is
        // appended. The recorded invocation line is therefore the line of the call itself.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateCustomAssignmentMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    /**
     * This version handles a CustomAssignment, which has outputs only. The inputs are passed as
     * empty arrays, and the rest keeps the same layout and line counts as
     * generateCustomMethodBody.
     */
    private String generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();
        int totalLines = 0;
        EList outputList = null;
        String javaCode = null;

        CustomAssignment transformation = propertyMap.getCustomAssignment();

        outputList = transformation.getOutput();
        javaCode = transformation.getJavaCode();
        if (javaCode == null)
            javaCode = "";

        String methodName = new StringBuffer("custom_").append(mLines.getMethodId()).toString();
        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration(methodName));

        int tabCount = 2;
        // The zero-length input arrays give the wrapper top and bottom nothing to read.
        String[] inBONameList = new String[0];
        String[] inAttrNameList = new String[0];
        String[] outBONameList = new String[outputList.size()];
        String[] outAttrNameList = new String[outputList.size()];

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null) {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = out.getProperty();
            } else {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = "";
            }
        }

        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, new StringBuffer("custom_").append(mLines.getMethodId()).toString(),
                tabCount), 0, tabCount, false));
        totalLines += 6;

        tabCount = 3;

        String code = new StringBuffer("Custom_").append(mLines.getMethodId()).append("_Class").append(" ").append("custom_").append(mLines.getMethodId()).append(
                " = new ").append("Custom_").append(mLines.getMethodId()).append("_Class").append("();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".initializeValues();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".").append("custom_").append(mLines.getMethodId()).append("();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".storeValues();").toString();
        buf.append(appendLine(code, 1, tabCount, false));

        totalLines += 4;

        StringBuffer customClassBuffer = new StringBuffer();
        // The class header has no space before "{". This does not change the line count.
        String innerClassBody = new StringBuffer("protected class Custom_").append(mLines.getMethodId()).append("_Class").append("{").toString();
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));
        int customLinesToSkip = 1;

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && !"".equals(out.getProperty())) {
                innerClassBody = new StringBuffer("private Object ").append(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty())).append(
                        " = null;").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customLinesToSkip++;
            }
        }

        innerClassBody = "public void initializeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;

        // Here initializeValues reads outputs with getBOAttribute, unlike the getOutputBOAttribute
        // used for outputs in generateCustomMethodBody. Path properties still get createMissingBOs
        // first.
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            String property = out.getProperty();
            if (property != null && !"".equals(property)) {
                if (property.indexOf("/") > -1) {
                    innerClassBody = new StringBuffer("createMissingBOs(").append(out.getBusinessObjectVariableRef()).append(",").append("\"").append(property).append("\"").append(");").toString();
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    customLinesToSkip++;
                }

                innerClassBody = new StringBuffer(String.valueOf(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty()))).append(" = ").append(
                        "getBOAttribute(").append(out.getBusinessObjectVariableRef()).append(", \"").append(out.getProperty()).append("\");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;
            }
        }

        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;

        innerClassBody = new StringBuffer("public void ").append("custom_").append(mLines.getMethodId()).append("() throws Exception {").toString();
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        // Add JavaCode to custom method body
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));
        customClassBuffer.append(appendLine("}", 1, 2, false));

        innerClassBody = "public void storeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && !"".equals(out.getProperty())) {
                innerClassBody = new StringBuffer("storeCustomResult(").append(out.getBusinessObjectVariableRef()).append(", \"").append(out.getProperty())
                        .append("\", ").append(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty())).append(");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
            }
        }

        customClassBuffer.append(appendLine("}", 1, 2, false));
        customClassBuffer.append(appendLine("}", 1, 1, false));

        CustomInnerClassInfo customClass = new CustomInnerClassInfo(customClassBuffer.toString(), customLinesToSkip);
        customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

        String[] exceptionParams = new String[2];
        // The "CustomAssignment" tag sets this transform apart from "Custom" in the exception
        // parameters.
        exceptionParams[0] = "CustomAssignment";
        exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, new StringBuffer("custom_").append(
                mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines++;

        mLines.setTotal(totalLines);
        mLines.setAsCustom(javaCode, new StringBuffer("Custom_").append(mLines.getMethodId()).append("_Class").toString(), new StringBuffer("custom_").append(
                mLines.getMethodId()).toString());

        logger.exiting(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    /**
     * Emits a call to custom_<id> in the same way as generateCustomAssignment, and stores the body
     * from generateCustomCalloutMethodBody under the method id.
     */
    private String generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        buf.append(generateMethodCall(new StringBuffer("custom_").append(methodId).toString()));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateCustomCalloutMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }
}
