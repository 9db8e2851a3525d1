/*
 * Writes the source of a private int evaluateConditionN(table) method. The method reads the
 * condition data, evaluates the condition term into termValue and loops over the remaining data
 * rows, switching on the first entry of each row. generate emits the fixed parts and takes the
 * switch cases from generator.generateEvaluateConditionSwitchCases. It then ends the method either
 * with a return or with a ServiceBusinessException, depending on whether the condition tree has a
 * default case. The smapGenerator holds the buffer throughout; a method start is marked before the
 * signature is written and recorded just before the switch.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.model.ConditionNode;

import java.util.List;

public class TreeEvaluateConditionJETTemplate
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "\tprivate int ";
  protected final String TEXT_2 = "(";
  protected final String TEXT_3 = ") " + NL + "\t\tthrows com.ibm.websphere.sca.ServiceBusinessException {" + NL + "\t\t" + NL + "\t\tString[] ruleIds = ";
  protected final String TEXT_4 = ";" + NL + "\t\tString[][] data = readConditionData(";
  protected final String TEXT_5 = ", ";
  protected final String TEXT_6 = ");" + NL + "\t\t" + NL + "\t\t//evaluate the condition term partial expression" + NL + "\t\tString[] termParams = data[0];" + NL + "\t\t";
  protected final String TEXT_7 = " termValue = ";
  protected final String TEXT_8 = ";" + NL + "\t\t" + NL + "\t\t//evaluate each condition case until one succeeds" + NL + "\t\t//start at 1 because first array is for condition term" + NL + "\t\tint i;" + NL + "\t\tfor (i = 1; i < data.length; i++) {" + NL + "\t\t\tString[] valueParams = data[i];" + NL + "\t\t\tString ";
  protected final String TEXT_9 = " = getRuleID(i - 1, ruleIds);" + NL + "\t\t\tswitch (Integer.parseInt(valueParams[0])) {";
  protected final String TEXT_10 = NL ;
  protected final String TEXT_11 = NL + "\t\t\t}" + NL + "\t\t}\t" + NL + "\t";
  protected final String TEXT_12 = NL + "\t\treturn i - 1; ";
  protected final String TEXT_13 = "\t" + NL + "\t\t// no condition cases evaluated to true" + NL + "\t\tthrow new com.ibm.websphere.sca.ServiceBusinessException(" + NL + "\t\t\tnew IllegalStateException(\"";
  protected final String TEXT_14 = "\")); ";
  protected final String TEXT_15 = NL + "\t}";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    List<Object> params = (List<Object>) argument;
    DecisionTableCodeGenerator generator = (DecisionTableCodeGenerator) params.get(0);
    String index = (String) params.get(1);
    String termType = (String) params.get(2);
    Type terTypeObj = (Type) params.get(3);
    String partialExpression = (String) params.get(4);
    ConditionNode rootConditionNode = (ConditionNode) params.get(5);
    String ruleIdsAsString = (String) params.get(6);
    Expression termExpression = (Expression)params.get(7);
    String exprString = (String) params.get(8);

    generator.smapGenerator.push(stringBuffer);

    // For example, index "3" gives the method evaluateCondition3 and the marker key
    // "evaluateCondition3 start". The same key is passed to markLine and writeMethodLine below.
    String method = "evaluateCondition" + index;
    String g_method = method + " start";
    // Called before the signature is appended, so the mark is taken at the point where this
    // method's text begins.
    generator.smapGenerator.markLine(g_method);

    stringBuffer.append(TEXT_1);
    stringBuffer.append(method);
    stringBuffer.append(TEXT_2);
    stringBuffer.append("com.ibm.wbit.br.core.model.Table table");
    stringBuffer.append(TEXT_3);
    stringBuffer.append(ruleIdsAsString);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(index);
    stringBuffer.append(TEXT_5);
    stringBuffer.append("table");
    stringBuffer.append(TEXT_6);
    stringBuffer.append(termType);
    stringBuffer.append(TEXT_7);
    // Runs right after termParams = data[0] is emitted, so the partial expression can use
    // termParams. The loop then starts at 1 to skip that row.
    stringBuffer.append(partialExpression);
    stringBuffer.append(TEXT_8);
    stringBuffer.append("ruleID");
    stringBuffer.append(TEXT_9);
    generator.smapGenerator.writeMethodLine(g_method);
    stringBuffer.append(TEXT_10);
    // The names passed here, termValue and valueParams, must match the locals declared in the
    // emitted text above, or the generated cases would refer to undefined variables.
    stringBuffer.append(generator.generateEvaluateConditionSwitchCases(rootConditionNode, "termValue",  "valueParams", terTypeObj, termExpression));
    stringBuffer.append(TEXT_11);

    // With a default case, control reaches this return once the loop ends, when i equals
    // data.length. For example, four data rows return 3.
    if (generator.containsDefaultCondition(rootConditionNode)) {
      stringBuffer.append(TEXT_12);
    } else {
      String errMsg = "No condition cases evaluated to true";
      if (exprString != null) {
        // Escapes double quotes so that the text can sit inside the emitted string literal. For
        // example, a == "x" becomes a == \"x\".
        String termExpForErrMessage = exprString.replaceAll("\"", "\\\\\"");
        errMsg += " (for the '" + termExpForErrMessage + "' condition)";
      }
      // For a null exprString, the message is "No condition cases evaluated to true."
      errMsg += ".";

      stringBuffer.append(TEXT_13);
      stringBuffer.append(errMsg);
      stringBuffer.append(TEXT_14);
    }

    stringBuffer.append(TEXT_15);

    generator.smapGenerator.pop();

    return stringBuffer.toString();
  }
}
