package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class ErrorStubJETTemplate
{
   protected final String NL = System.getProperties().getProperty("line.separator");

   protected final String emptyText = "";

   protected final String header = NL;

   protected final String classDeclarationStart = NL
         + "import com.ibm.wbiserver.brules.InitException;" + NL + NL
         + "public class ";

   /**
    * The execute signature names ServiceBusinessException with full qualification because the
    * generated imports bring in only InitException, so the emitted text resolves that
    * name.
    */
   protected final String classBodyAndEnd = " implements com.ibm.wbiserver.brules.BusinessRule {"
         + NL
         + "	public Object execute(com.ibm.websphere.sca.scdl.OperationType opType, Object inputObject, org.eclipse.emf.ecore.EObject ruleLogic) throws com.ibm.websphere.sca.ServiceBusinessException {"
         + NL
         + "		throw new com.ibm.websphere.sca.ServiceBusinessException(\"Problems exist in the rule set or decision table.  Fix the problems and redeploy.\");"
         + NL + "	}" + NL + "}";

   protected final String trailer = NL;

   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";

   /**
    * generates the error stub class for this logic
    * <p>
    * returns the java source for the package and class declaration for this
    * ruleLogic
    * </p>
    * 
    * @param objArgument
    *           RuleLogicCodeGenerator
    * @see com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator
    * @return Java statement of the package and class declaration
    */
   public String generate(Object objArgument)
   {
      final StringBuffer stringBuffer = new StringBuffer();
      // cast the parameters to the right types
      RuleLogicCodeGenerator rLCodeGen = (RuleLogicCodeGenerator) objArgument;
      // push to create new SMAP file for this class
      rLCodeGen.smapGenerator.push(stringBuffer);
      stringBuffer.append(emptyText);
      stringBuffer.append(header);
      stringBuffer.append(rLCodeGen.generatePackageDefinition());
      stringBuffer.append(classDeclarationStart);
      stringBuffer.append(rLCodeGen.getTargetClassName());
      stringBuffer.append(classBodyAndEnd);
      // return to the previous SMAP
      rLCodeGen.smapGenerator.pop();
      stringBuffer.append(trailer);
      return stringBuffer.toString();
   }
}
