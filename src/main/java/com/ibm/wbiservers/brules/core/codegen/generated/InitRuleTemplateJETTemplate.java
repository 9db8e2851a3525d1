package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;

import java.util.List;

/**
 * 
 * This class is used by JET to Generate code that consumes the InitRuleTemplat.
 * Genertes in a method called template.
 *  
 */
public class InitRuleTemplateJETTemplate
{
   protected static String nl;

   public static synchronized InitRuleTemplateJETTemplate create(
         String lineSeparator)
   {
      nl = lineSeparator;
      InitRuleTemplateJETTemplate result = new InitRuleTemplateJETTemplate();
      nl = null;
      return result;
   }

   protected final String NL = nl == null ? (System.getProperties()
         .getProperty("line.separator")) : nl;

   /**
    * The generated template method always takes ruleInstanceID first; any value arguments follow
    * after a comma.
    */
   protected final String templateSignatureStart = "	private boolean template(String ruleInstanceID";

   protected final String argumentSeparator = ", ";

   protected final String templateSignatureEnd = ") { ";

   protected final String templateBodyStart = NL + "	    ";

   protected final String space = " ";

   protected final String bodyLineStart = NL + "		";

   /**
    * The generated template always returns true once the body finishes; any other outcome has to
    * come from the body itself.
    */
   protected final String templateEnd = NL + "		return true;" + NL + "	}"
         + NL + "	";

   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";

   /**
    * Generate the template method.
    * 
    * @param objArgument
    *          List (1.DecisionTableCodeGenerator codeGen, 2. String Value
    *          Arguments, 3. String Comparison Wrappers)
    * @return String the code for the template method
    */
   public String generate(Object objArgument)
   {
      final StringBuffer stringBuffer = new StringBuffer();
      // cast the parameters to the right types
      List argList = (List) objArgument;
      DecisionTableCodeGenerator codeGen = 
    	  (DecisionTableCodeGenerator) argList.get(0);
      String valueArguments = (String) argList.get(1);
      String comparisonWrappers = (String) argList.get(2);
      // create a string buffer to build the argument list for the template signature
      StringBuffer stringBufferArguments = new StringBuffer();
      // Trimmed so that whitespace-only arguments count as none and do not produce a trailing ", "
      // in the signature.
      valueArguments = valueArguments.trim();
      boolean hasArguments = !(valueArguments.equals(""));
      if (hasArguments)
      {
         stringBufferArguments.append(valueArguments);
      }
      // determine the correct method and method name
      String methodCalled = "template";
      // This label ties markLine and writeMethodLine together; both calls must pass the same
      // string for the SMAP entry to pair up.
      String action = methodCalled + " start";
      // push a new SMAP generator onto the stack and make it active
      codeGen.smapGenerator.push(stringBuffer);
      // build signature
      boolean argumentExists = !(stringBufferArguments.toString()
            .equals(""));
      stringBuffer.append(templateSignatureStart);
      if (argumentExists)
      {
         stringBuffer.append(argumentSeparator);
         stringBuffer.append(stringBufferArguments.toString());
      }
      stringBuffer.append(templateSignatureEnd);
      // mark line in code SMAP
      codeGen.smapGenerator.markLine(action);
      stringBuffer.append(templateBodyStart);
      stringBuffer.append(comparisonWrappers);
      stringBuffer.append(space);
      // mark line in generated SMAP
      codeGen.smapGenerator.writeMethodLine(action, -1);
      stringBuffer.append(bodyLineStart);
      // generate the template body
      stringBuffer.append(codeGen.generateInitRuleBody(true));
      stringBuffer.append(templateEnd);
      // pop the generated SMAP file from the stack and make the previous
      // active
      codeGen.smapGenerator.pop();
      return stringBuffer.toString();
   }
}
