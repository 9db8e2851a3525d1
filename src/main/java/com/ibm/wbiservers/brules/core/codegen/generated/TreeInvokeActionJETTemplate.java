/*
 * Writes the source of a private void invokeActionN method. The method builds caseEdgeIndices,
 * reads the action's value parameters through readActionData, looks up ruleID and switches on the
 * first value parameter. generate reads the code generator, the index, the condition parameter
 * list, the index lookup text, the TreeAction node and the rule ids. It takes the declarations and
 * switch cases from generator.generateInvokeDeclarations and generateInvokeActionSwitchCases. The
 * smapGenerator holds the buffer throughout, and one method start is marked and later recorded
 * under a shared key.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;
import com.ibm.wbit.br.core.model.TreeAction;

import java.util.List;

public class TreeInvokeActionJETTemplate
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = NL + "\tprivate void ";
  protected final String TEXT_2 = "(";
  protected final String TEXT_3 = ", com.ibm.wbit.br.core.model.Table table) ";
  protected final String TEXT_4 = " " + NL  + "\t\tthrows com.ibm.websphere.sca.ServiceBusinessException {" + NL + "\t\t" + NL + "\t\tint[] caseEdgeIndices = {";
  protected final String TEXT_5 = "};" + NL + "\t\tString[] valueParams = " + NL + "\t\t\treadActionData(";
  protected final String TEXT_6 = ", caseEdgeIndices, table);" + NL + "\t\t" + NL + "\t\tString[] ruleIds = ";
  protected final String TEXT_7 = ";" + NL + "\t\tString ";
  protected final String TEXT_8 = " = getRuleID(getActionNodeIndex(caseEdgeIndices, table), ruleIds);";
  protected final String TEXT_9 = NL;
  protected final String TEXT_10 = NL + "\t\t//evaluate the action" + NL + "\t\tswitch (Integer.parseInt(valueParams[0])) {";
  protected final String TEXT_11 = NL;
  protected final String TEXT_12 = NL + "\t\t}" + NL + "\t}" + NL + "\t";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    List<Object> params = (List<Object>) argument;
    DecisionTableCodeGenerator generator = (DecisionTableCodeGenerator) params.get(0);
    String index = (String) params.get(1);
    String indexedConditionParams = (String) params.get(2);
    String indexLookup = (String) params.get(3);
    TreeAction actionNode = (TreeAction) params.get(4);
    String ruleIdsAsString = (String) params.get(5);

    generator.smapGenerator.push(stringBuffer);

    // For example, index "2" gives invokeAction2 and the marker key "invokeAction2 start".
    String method = "invokeAction" + index;
    String g_method = method + " start";
    stringBuffer.append(TEXT_1);
    stringBuffer.append(method);
    stringBuffer.append(TEXT_2);
    // Placed before ", Table table", so it must supply at least one parameter declaration.
    stringBuffer.append(indexedConditionParams);
    stringBuffer.append(TEXT_3);
    // Marked after the parameter list is appended, while the evaluateCondition template marks
    // before its signature.
    generator.smapGenerator.markLine(g_method);
    stringBuffer.append(TEXT_4);
    // Placed verbatim inside the int array initializer. For example, "0, 2" gives {0, 2}.
    stringBuffer.append(indexLookup);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(index);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(ruleIdsAsString);
    stringBuffer.append(TEXT_7);
    stringBuffer.append("ruleID");
    stringBuffer.append(TEXT_8);
    stringBuffer.append(TEXT_9);
    // Inserted after the ruleID line and before the switch, so the declarations are in scope for
    // every case.
    stringBuffer.append(generator.generateInvokeDeclarations(actionNode));
    stringBuffer.append(TEXT_10);
    // Recorded after the switch header is appended and before any case is written.
    generator.smapGenerator.writeMethodLine(g_method);
    stringBuffer.append(TEXT_11);
    // The name "valueParams" must match the local declared by TEXT_5, because the emitted cases
    // read from it.
    stringBuffer.append(generator.generateInvokeActionSwitchCases(actionNode, "valueParams"));
    stringBuffer.append(TEXT_12);

    generator.smapGenerator.pop();

    return stringBuffer.toString();
  }
}
