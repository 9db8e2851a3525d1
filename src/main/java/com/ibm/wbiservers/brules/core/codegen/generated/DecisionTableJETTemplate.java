/*
 * Builds the Java source text of a generated decision-table class body by joining the fixed text
 * fragments held in the fields below with code segments returned by a DecisionTableCodeGenerator.
 * The static create method sets the line separator that every fragment is built from. The generate
 * method writes the execute method, then a runInitRule method when the table has an init rule,
 * then readData when the init rule is a template, and then the generated helper method groups. The
 * output buffer is pushed onto the generator's SMAP generator for the whole run and popped at the
 * end.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;
import com.ibm.wbit.br.core.model.RuleTemplate;

import java.util.List;

// static text and code generation logic for generating the DecisionTable.java
// code
public class DecisionTableJETTemplate
{
   /**
    * Non-null only while create runs, so the NL field initializer of the instance being built can
    * read the requested separator; instances made with plain new fall back to the system
    * separator.
    */
   protected static String nl;

   /**
    * Example: create("\n") makes every fragment of the returned instance use "\n". The static
    * field is then reset to null, and the method is synchronized so two callers cannot swap
    * separators.
    */
   public static synchronized DecisionTableJETTemplate create(
         String lineSeparator)
   {
      nl = lineSeparator;
      DecisionTableJETTemplate result = new DecisionTableJETTemplate();
      nl = null;
      return result;
   }

   /**
    * Field initializers run in textual order, so NL must stay declared before every fragment that
    * concatenates it; if it were moved later, those fragments would contain the text "null".
    */
   protected final String NL = nl == null ? (System.getProperties()
         .getProperty("line.separator")) : nl;

   /**
    * Ends mid-signature after the EObject type, so generate appends the parameter name and then
    * methodSignatureEnd to close the parameter list and open the body.
    */
   protected final String methodStart = NL
         + "	public Object execute(com.ibm.websphere.sca.scdl.OperationType opType, Object inputObject, "
         + NL + "		org.eclipse.emf.ecore.EObject ";

   protected final String methodSignatureEnd = ") " + NL
         + "		throws com.ibm.websphere.sca.ServiceBusinessException {"
         + NL + "		" + NL
         + "		// initialize the input variables" + NL + "		";

   protected final String afterInitializeInputs = NL + "		" + NL + "	";

   /**
    * Together with runInitRuleCallEnd, wraps the appended parameter name into
    * runInitRule((com.ibm.wbit.br.core.model.RuleLogic) ruleLogic);
    */
   protected final String runInitRuleCallStart = NL
         + "		runInitRule((com.ibm.wbit.br.core.model.RuleLogic) ";

   protected final String runInitRuleCallEnd = "); ";

   protected final String evaluateConditionsComment = NL
      + "		// evaluate each condition" + NL + "		";

   protected final String invokeActionsComment = NL + "		" + NL
         + "		// invoke each action" + NL + "		";

   /**
    * Ends inside a comment, so the result variable name appended after it finishes the emitted
    * comment line; the same name is appended again after returnStart.
    */
   protected final String returnComment = NL + "		" + NL
         + "		// return ";

   protected final String beforeCollectOutput = NL + "		";

   protected final String returnStart = NL + "		return ";

   protected final String returnEnd = ";";

   protected final String methodEnd = NL + "	}" + NL;

   protected final String runInitRuleMethodStart = NL
         + "	private void runInitRule(com.ibm.wbit.br.core.model.RuleLogic ruleLogic) {";

   protected final String runInitRuleBodyStart = " " + NL + "	";

   /**
    * Ends with "String ", so generate completes it as String ruleID = "<init rule id>"; using
    * ruleIdAssignmentStart and ruleIdAssignmentEnd.
    */
   protected final String readDataStart = NL
         + "		/* Read a chunk of data from the runtime (xml, text, whatever)" 
         + NL + "		   and convert the data into String[][] */" + NL
         + "		String[] data = readData(ruleLogic);" + NL
         + "		String[] params = data; " + NL + "		String ";

   protected final String ruleIdAssignmentStart = " = \"";

   protected final String ruleIdAssignmentEnd = "\";" + NL + "	";

   /**
    * Combined with the following fragments, this emits trace(ruleID, template(ruleID, <params>));
    * and the separator and params are dropped when there are none.
    */
   protected final String traceStart = NL + "		trace(";

   protected final String traceTemplateCall = ", template(";

   protected final String traceArgSeparator = ", ";

   protected final String traceEnd = "));";

   protected final String runInitRuleMethodEnd = NL + "	}";

   protected final String beforeTemplateMethods = NL;

   /**
    * The emitted readData returns an array one longer than the parameter list: slot 0 holds "-1"
    * and slot j+1 holds the value of parameter parameterOrdering[j]. For example, two parameters
    * give a length-3 array.
    */
   protected final String readDataMethod = NL
         + "	public String[] readData(com.ibm.wbit.br.core.model.RuleLogic ruleLogic) {"
         + NL
         + "			"
         + NL
         + "		com.ibm.wbit.br.core.model.Table decisionTable = "
         + NL
         + "			(com.ibm.wbit.br.core.model.Table) ruleLogic;"
         + NL
         + NL
         + "		com.ibm.wbit.br.core.model.Rule rule = "
         + NL
         + "			(com.ibm.wbit.br.core.model.Rule) decisionTable.getInitRule();"
         + NL
         + "		com.ibm.wbit.br.core.model.TemplateInstanceRule templateInstanceRule "
         + NL
         + "			= (com.ibm.wbit.br.core.model.TemplateInstanceRule) rule;"
         + NL
         + "		java.util.List parameters = templateInstanceRule.getParameterValue();"
         + NL
         + "		String[] values = new String[parameters.size() + 1];"
         + NL
         + "		// Template index run from -1 to -n where the first template is index -1"+NL
         + "		// and the last is -n"+NL
         + "		int caseIndex = -1;"
         + NL
         + "		values[0] = String.valueOf(caseIndex);"
         + NL
         + "		int[] parameterOrdering = getParameterOrdering(templateInstanceRule);"
         + NL
         + "		for (int j = 0; j < parameters.size(); j++) {"
         + NL
         + "			values[j + 1] = ((com.ibm.wbit.br.core.model.ParameterValue) parameters"
         + NL
         + "					.get(parameterOrdering[j])).getValue().getValue();"
         + NL
         + "		}"
         + NL
         + "		"
         + NL
         + "		return values;"
         + NL
         + "	}"
         ;

   protected final String beforeInitTemplate = NL + NL + "	";

   protected final String afterInitTemplate = NL;

   protected final String beforeEvaluateConditionMethods = NL;

   protected final String beforeInvokeActionMethods = NL;

   protected final String beforeRunTemplateMethods = NL;

   protected final String beforeRunActionTemplateMethods = NL;
   
   protected final String endOfClass = NL + NL + "	"; 

   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";

   /**
    * Generates the DecisionTable.java class.
    * <p>
    * This method implements defines the main execute method on the
    * DecisionTable
    * </p>
    * 
    * @param objArgument:
    *           Objects needed to generate the main DecisionTable.java class: 1.
    *           DecisionTableCodeGenerator: the colleection of all code
    *           segments for this table and the SMAPGenerator 2.
    *           (Optional)String(initRuleID) The InitRule for the table (if
    *           there is one)
    * @return The string version of the DecisionTable.java class
    */
   public String generate(Object objArgument)
   {
      // The same buffer is registered with the SMAP generator, so mapped lines are counted against
      // this output.
      final StringBuffer stringBuffer = new StringBuffer();
      // Element 0 must be the code generator; element 1 is read only when the table has an init
      // rule, so a one-element list is enough without one.
      List argList = (List) objArgument;
      DecisionTableCodeGenerator codeGen = (DecisionTableCodeGenerator) argList
            .get(0);
      String initRuleID = null;
      // determine if there is a init rule
      boolean hasInitRule = codeGen.tableHasInitRule();
      if (hasInitRule) initRuleID = (String) argList.get(1);
      // Pushed before any text is appended so that SMAP line tracking starts at the top of this
      // output; it is matched by the pop at the end.
      codeGen.smapGenerator.push(stringBuffer);
      stringBuffer.append(methodStart);
      stringBuffer.append("ruleLogic");
      stringBuffer.append(methodSignatureEnd);
      stringBuffer.append(codeGen.generateInitializeInputVariables(2));
      stringBuffer.append(afterInitializeInputs);
      if (hasInitRule)
      {
         stringBuffer.append(runInitRuleCallStart);
         stringBuffer.append("ruleLogic");
         stringBuffer.append(runInitRuleCallEnd);
         // add line to SMAP for the init rule call
         codeGen.smapGenerator.addSMAPLine(initRuleID, true);
      }
      stringBuffer.append(evaluateConditionsComment);
      stringBuffer.append(codeGen.generateEvaluateConditionCalls(2));
      stringBuffer.append(invokeActionsComment);
      stringBuffer.append(codeGen.generateInvokeActionCalls(2));
      stringBuffer.append(returnComment);
      stringBuffer.append("iBMGenResult");
      stringBuffer.append(beforeCollectOutput);
      stringBuffer.append(codeGen.generateCollectOutput(2));
      stringBuffer.append(returnStart);
      stringBuffer.append("iBMGenResult");
      stringBuffer.append(returnEnd);
      // close the main method in the SMAP file
      codeGen.closeMainMethodInSMAPFile();
      stringBuffer.append(methodEnd);
      // The runInitRule method is emitted only when execute calls it; its body is either generated
      // directly or, for a template init rule, a readData and trace sequence.
      if (hasInitRule)
      {
         stringBuffer.append(runInitRuleMethodStart);
         if (!codeGen.initRuleIsTemplate())
         {
            stringBuffer.append(runInitRuleBodyStart);
            stringBuffer.append(codeGen.generateInitRuleBody());
         } else
         {
            stringBuffer.append(readDataStart);
            stringBuffer.append("ruleID");
            stringBuffer.append(ruleIdAssignmentStart);
            stringBuffer.append(codeGen.getInitRuleID());
            stringBuffer.append(ruleIdAssignmentEnd);
            // determine if there are parameters
            StringBuffer paramsBuf = new StringBuffer(50);
            RuleTemplate template = codeGen.getInitTemplate();
            // The parameter text is written into paramsBuf; an empty result means the template
            // takes no parameters, giving trace(ruleID, template(ruleID)); instead of a call with
            // extra arguments.
            codeGen.generateTemplateMethodCallParameters(paramsBuf, template,
                  "params", 1);
            boolean thereAreParameters = !(paramsBuf.toString()
                  .equals(""));
            stringBuffer.append(traceStart);
            stringBuffer.append("ruleID");
            stringBuffer.append(traceTemplateCall);
            stringBuffer.append("ruleID");
            if (thereAreParameters)
            {
               stringBuffer.append(traceArgSeparator);
               stringBuffer.append(paramsBuf.toString());
            }
            stringBuffer.append(traceEnd);
            // mark that line maps to template block, not main
            codeGen.smapGenerator.addSMAPLine(template, true);
         }
         stringBuffer.append(runInitRuleMethodEnd);

      }
      stringBuffer.append(beforeTemplateMethods);
      // Checked on its own, without hasInitRule; the readData method is emitted whenever the init
      // rule is a template, because the runInitRule body above calls it.
      if (codeGen.initRuleIsTemplate())
      {
         stringBuffer.append(readDataMethod);
      }
      // The helper method groups follow in a fixed order: init template, condition methods, action
      // methods, run-template methods, then run-action-template methods.
      stringBuffer.append(beforeInitTemplate);
      stringBuffer.append(codeGen.generateInitTemplate());
      stringBuffer.append(afterInitTemplate);
      stringBuffer.append(beforeEvaluateConditionMethods);
      stringBuffer.append(codeGen.generateEvaluateConditionMethods());
      stringBuffer.append(beforeInvokeActionMethods);
      stringBuffer.append(codeGen.generateInvokeActionMethods());
      stringBuffer.append(beforeRunTemplateMethods);
      stringBuffer.append(codeGen.generateRunTemplateMethods());
      stringBuffer.append(beforeRunActionTemplateMethods);
      stringBuffer.append(codeGen.generateRunActionTemplateMethods());
      stringBuffer.append(endOfClass);
      // must pop the previous smap, so that subsequent code generation will
      // work correctly.
      codeGen.smapGenerator.pop();
      return stringBuffer.toString();
   }
}
