/*
 * Builds the Java source text for a rule set class body from a RuleSetCodeGenerator. The text
 * holds a rule ID array, a label map field and a return flag, and an execute method that
 * initializes inputs, runs the rules and returns iBMGenResult. After that come the rule and
 * template methods, initRuleLabelMap, readData, and runRules, whose switch dispatches each data
 * row to a case. Fixed text chunks are interleaved with generator output in one StringBuffer. The
 * smapGenerator is pushed on that buffer first and popped last, so its markLine, writeMethodLine
 * and closeMainMethodInSMAPFile calls see lines in emitted order.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleSetCodeGenerator;

public class RuleSetJETTemplate
{
  /**
   * Read once per instance, so every chunk below and the emitted source use the platform line
   * separator.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "\tprivate String[] iBMGenRuleIDs = new String[] {";
  /**
   * Closes the rule ID array and declares the label map and the iBMGenReturnFromRuleset flag. It
   * then opens execute and ends on an indented line so the input-variable initialization
   * statements land inside it.
   */
  protected final String TEXT_2 = ("};" + NL + "\t" + NL + 
    "\tprivate java.util.HashMap iBMGenRuleLabelMap = null;" + 
    NL + "\t" + NL + 
    "\tprivate boolean iBMGenReturnFromRuleset = false;" + 
    NL + NL + 
    "\tpublic Object execute(com.ibm.websphere.sca.scdl.OperationType opType, Object inputObject," + 
    NL + 
    "\t\t\torg.eclipse.emf.ecore.EObject ruleLogic) throws com.ibm.websphere.sca.ServiceBusinessException {" + 
    NL + 
    "\t\t" + NL + 
    "\t\t// Init rule set." + NL + 
    "\t\t");
  /**
   * Any exception from runRules is rethrown wrapped in ServiceBusinessException, so execute only
   * declares that type. The chunk ends mid-comment with "// Return ", which the result variable
   * name then completes.
   */
  protected final String TEXT_3 = (NL + 
    "\t\t" + NL + 
    "\t\tinitRuleLabelMap();" + NL + 
    "\t\t" + NL + 
    "\t\ttry {" + NL + 
    "\t\t\t// Run rules." + NL + 
    "\t\t\trunRules((com.ibm.wbit.br.core.model.RuleLogic) ruleLogic);" + 
    NL + 
    "\t\t} catch (Exception e) {" + NL + 
    "\t\t\tthrow new com.ibm.websphere.sca.ServiceBusinessException(e);" + 
    NL + 
    "\t\t}" + NL + 
    "\t\t" + NL + 
    "\t\t// Return ");
  protected final String TEXT_4 = (NL + 
    "\t");
  protected final String TEXT_5 = (NL + 
    "\t\treturn ");
  protected final String TEXT_6 = ";";
  protected final String TEXT_7 = (NL + 
    "\t}" + NL);
  protected final String TEXT_8 = NL;
  protected final String TEXT_9 = (NL + 
    NL + 
    "\tprivate void initRuleLabelMap() {" + 
    NL + 
    "\t\tiBMGenRuleLabelMap = new java.util.HashMap(25);" + 
    NL + 
    "\t\t");
  /**
   * In the emitted readData, only the first rule block is read, and an empty block list gives an
   * empty array. A template instance rule becomes a row whose first cell is a negative template
   * index; the template at list index 2 gives (2 + 1) * -1 = -3. Its parameter values follow in
   * getParameterOrdering order. Any other rule becomes a one-cell row holding the case index
   * looked up by label, so initRuleLabelMap must run before readData.
   */
  protected final String TEXT_10 = (NL + 
    "\t}" + NL + 
    NL + 
    "\tpublic String[][] readData(com.ibm.wbit.br.core.model.RuleLogic ruleLogic) {" + 
    NL + 
    "\t\tjava.util.List ruleBlockList = " + NL + 
    "\t\t\t((com.ibm.wbit.br.core.model.RuleSet) ruleLogic).getRuleBlock();" + 
    NL + 
    "\t\tif (ruleBlockList.isEmpty())" + NL + 
    "\t\t\treturn new String[0][0];" + NL + NL + 
    "\t\tcom.ibm.wbit.br.core.model.RuleBlock ruleBlock = " + NL + 
    "\t\t\t(com.ibm.wbit.br.core.model.RuleBlock) ruleBlockList.get(0);" + 
    NL + 
    "\t\tjava.util.List rules = ruleBlock.getRule();" + NL + 
    "\t\tString[][] result = new String[rules.size()][];" + NL + 
    "\t\tfor (int i = 0; i < rules.size(); i++) {" + NL + 
    "\t\t\tcom.ibm.wbit.br.core.model.Rule rule = " + NL + 
    "\t\t\t\t(com.ibm.wbit.br.core.model.Rule) rules.get(i);" + NL + 
    "\t\t\tif (rule instanceof com.ibm.wbit.br.core.model.TemplateInstanceRule) {" + 
    NL + 
    "\t\t\t\tcom.ibm.wbit.br.core.model.TemplateInstanceRule templateInstanceRule " + 
    NL + 
    "\t\t\t\t\t= (com.ibm.wbit.br.core.model.TemplateInstanceRule) rule;" + 
    NL + 
    "\t\t\t\tjava.util.List parameters = templateInstanceRule.getParameterValue();" + 
    NL + 
    "\t\t\t\tString[] values = new String[parameters.size() + 1];" + NL + 
    "\t\t\t\tint caseIndex = " + NL + 
    "\t\t\t\t\t((com.ibm.wbit.br.core.model.RuleSet) ruleLogic).getTemplate().indexOf(templateInstanceRule.getTemplateRef());" + 
    NL + 
    "\t\t\t\t//Template index run from -1 to -n where the first template is index -1 and the last is -n" + 
    NL + 
    "\t\t\t\tcaseIndex = (caseIndex + 1) * -1;" + NL + 
    "\t\t\t\tvalues[0] = String.valueOf(caseIndex);" + NL + 
    "\t\t\t\tint[] parameterOrdering = getParameterOrdering(templateInstanceRule);" + 
    NL + 
    "\t\t\t\tfor (int j = 0; j < parameters.size(); j++) {" + NL + 
    "\t\t\t\t\tvalues[j + 1] = ((com.ibm.wbit.br.core.model.ParameterValue) parameters" + 
    NL + 
    "\t\t\t\t\t\t\t.get(parameterOrdering[j])).getValue().getValue();" + 
    NL + 
    "\t\t\t\t}" + NL + 
    "\t\t\t\tresult[i] = values;" + NL + 
    "\t\t\t} else {" + NL + 
    "\t\t\t    // Use the rule label map to get the case index corresponding to this rule." + 
    NL + 
    "\t\t\t\tString[] values = new String[1];" + NL + 
    "\t\t\t\tString ruleLabel = rule.getLabel();" + NL + 
    "\t\t\t\tInteger index = (Integer) iBMGenRuleLabelMap.get(ruleLabel);" + 
    NL + 
    "\t\t\t\tvalues[0] = index.toString();" + NL + 
    "\t\t\t\tresult[i] = values;" + NL + 
    "\t\t\t}" + NL + 
    "\t\t}" + NL + 
    "\t\t" + NL + 
    "\t\treturn result;" + NL + 
    "\t}" + NL);
  protected final String TEXT_11 = (NL + 
    "\tprivate void runRules(com.ibm.wbit.br.core.model.RuleLogic ruleLogic) throws Exception { ");
  protected final String TEXT_12 = (NL + 
    "\t\t/* Read a chunk of data from the runtime (xml, text, whatever)" + 
    NL + 
    "\t\t   and convert the data into String[][] */" + NL + 
    "\t\tString[][] data = readData(ruleLogic);" + NL + 
    "\t\tString ");
  /**
   * The emitted loop parses params[0] as the switch key. After each case it checks
   * iBMGenReturnFromRuleset, so a rule that sets it stops the remaining rows.
   */
  protected final String TEXT_13 = (";" + NL + 
    "\t\tfor (int i = 0; i < data.length; i++) {" + NL + 
    "\t\t\tString[] params = data[i]; " + NL + 
    "\t\t\tswitch (new Integer(params[0]).intValue()) {");
  protected final String TEXT_14 = (NL + 
    "\t\t\t\t");
  /**
   * Closes the switch, the loop and runRules, then emits a generateConfigConditionData override
   * that returns null.
   */
  protected final String TEXT_15 = (NL + 
    "\t\t\t}" + NL + 
    "\t\t\tif (iBMGenReturnFromRuleset) {" + NL + 
    "\t\t\t    break;" + NL + 
    "\t\t\t}" + NL + 
    "\t\t}" + NL + 
    "\t}" + NL + 
    "\t" + NL + 
    "\tprotected String[][] generateConfigConditionData(com.ibm.wbit.br.core.model.Table table, " + 
    NL + 
    "\t\tint conditionIndex) {" + NL + 
    "\t\t" + NL + "\t\t" + 
    "// This routine is not used for rule sets" + NL + 
    "\t\treturn null;" + NL + "\t}" + NL + 
    "\t");
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006";
  
  /**
   * The argument must be a RuleSetCodeGenerator; any other type fails the cast with
   * ClassCastException.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    RuleSetCodeGenerator generator = (RuleSetCodeGenerator)argument;
    // Pushed before the first append so that line tracking starts at the first emitted line; the
    // pop at the end balances it.
    generator.smapGenerator.push(stringBuffer);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(generator.generateRuleIDArray());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(generator.generateInitializeInputVariables(2));
    stringBuffer.append(TEXT_3);
    // The result variable name is written as a literal and must match the name the output wrapper
    // code assigns, which is iBMGenResult in SingleOutputPossibleWrapperJETTemplate.
    stringBuffer.append("iBMGenResult");
    stringBuffer.append(TEXT_4);
    stringBuffer.append(generator.generateCollectOutput(2));
    stringBuffer.append(TEXT_5);
    stringBuffer.append("iBMGenResult");
    stringBuffer.append(";");
    
    // Called after the return statement is appended but before execute's closing brace, which ends
    // the mapped range of the main method.
    generator.closeMainMethodInSMAPFile();
    
    stringBuffer.append(TEXT_7);
    
    // Unlike the string-returning calls around it, generateRules appends straight into the pushed
    // buffer.
    generator.generateRules(stringBuffer);
    
    stringBuffer.append(TEXT_8);
    
    stringBuffer.append(generator.generateTemplates());
    
    stringBuffer.append(TEXT_9);
    
    stringBuffer.append(generator.generateInitRuleLabelMapStatements(2));
    
    stringBuffer.append(TEXT_10);
    // The same marker string links markLine, called just after the runRules signature, to
    // writeMethodLine, called after the loop and switch header are emitted.
    String marker = "runRules";
    stringBuffer.append(TEXT_11);
    generator.smapGenerator.markLine(marker);
    stringBuffer.append(TEXT_12);
    // Emitted as an uninitialized local "String ruleID;" in runRules, for use by the case code
    // that generateCases writes.
    stringBuffer.append("ruleID");
    stringBuffer.append(TEXT_13);
    generator.smapGenerator.writeMethodLine(marker, 1);
    stringBuffer.append(TEXT_14);
    // Case labels are written inside the open switch; TEXT_15 closes it, so this call must come
    // between the two.
    generator.generateCases(stringBuffer);
    stringBuffer.append(TEXT_15);
    generator.smapGenerator.pop();
    return stringBuffer.toString();
  }
}
