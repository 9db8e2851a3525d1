package com.ibm.wbit.internal.java.core.templates.wsdlrefs;

import com.ibm.wsspi.sca.scdl.Operation;

import java.util.List;

public class SyncWRefTemplate
{
  protected static String nl;
  public static synchronized SyncWRefTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    SyncWRefTemplate result = new SyncWRefTemplate();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "package ";
  protected final String TEXT_2 = ";" + NL;
  protected final String TEXT_3 = NL + "  import ";
  protected final String TEXT_4 = ";";
  protected final String TEXT_5 = NL + NL +"import com.ibm.websphere.sca.ServiceBusinessException;" + NL + NL +"/**" + NL +" * @generated (com.ibm.wbit.java.core)" + NL +" * An interface used for enabling a static programming model for the service. " + NL +" * The methods provide synchronous invocations of the service operations." + NL +" */" + NL +"public interface ";
  protected final String TEXT_6 = " {" + NL +"	public static final String PORTTYPE_NAME = \"";
  protected final String TEXT_7 = "\";" + NL +"	";
  protected final String TEXT_8 = NL + "		/**" + NL +"		 * @generated (com.ibm.wbit.java.core)" + NL +"		 * The \"";
  protected final String TEXT_9 = "\" operation on WSDL port \"";
  protected final String TEXT_10 = "\"" + NL +"		 */" + NL +"		 public ";
  protected final String TEXT_11 = " ";
  protected final String TEXT_12 = "(";
  protected final String TEXT_13 = ") throws ServiceBusinessException;" + NL +"	";
  protected final String TEXT_14 = NL + "}";
  protected final String TEXT_15 = NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
     WSDLRefPatternTemplateModel model = (WSDLRefPatternTemplateModel)argument;
    String interfaceName = model.getInterfaceName();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(model.getTargetPackageName());
    stringBuffer.append(TEXT_2);
    String [] takeFilteredImports = model.getRequiredImportNames();
    for (int i = 0; i < takeFilteredImports.length; i++) {
    stringBuffer.append(TEXT_3);
    stringBuffer.append(takeFilteredImports[i]);
    stringBuffer.append(TEXT_4);
    }
    stringBuffer.append(TEXT_5);
    stringBuffer.append(model.getTargetSimpleTypeName());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(model.getPortTypeQName());
    stringBuffer.append(TEXT_7);
    List operations = model.getOperations(); for( int i = 0; i < operations.size(); i++){
	    Operation op = (Operation)operations.get(i);
	    String name = op.getName();
		String returnTypeSimpleName = model.getReturnTypeSimpleName(op);
		String inputArgs = model.getInputArgs(op);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(interfaceName);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(returnTypeSimpleName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(inputArgs);
    stringBuffer.append(TEXT_13);
     }
    stringBuffer.append(TEXT_14);
    stringBuffer.append(TEXT_15);
    return stringBuffer.toString();
  }
}
