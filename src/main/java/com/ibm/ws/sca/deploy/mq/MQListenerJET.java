package com.ibm.ws.sca.deploy.mq;

import com.ibm.ws.sca.deploy.component.j2ee.EJBSessionBeanGenAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MQListenerJET
{
  public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright Example Vendor 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = "\t" + NL + "package ";
  protected final String TEXT_3 = ";";
  protected final String TEXT_4 = "\t" + NL + NL + "import commonj.connector.runtime.InboundNativeDataRecord;" + NL + "import com.ibm.websphere.sca.j2c.data.J2CRecord;";
  protected final String TEXT_5 = NL + "import com.ibm.wsspi.sca.j2c.inbound.InboundListenerImpl;";
  protected final String TEXT_6 = NL + "import com.ibm.wsspi.sca.j2c.inbound.J2CInboundImpl;";
  protected final String TEXT_7 = NL + "/**" + NL + " * Generated code. DO NOT EDIT." + NL + " * @generated" + NL + " */";
  protected final String TEXT_8 = NL + "public class ";
  protected final String TEXT_9 = " extends InboundListenerImpl implements ";
  protected final String TEXT_10 = " { ";
  protected final String TEXT_11 = NL + "public class ";
  protected final String TEXT_12 = " extends J2CInboundImpl implements ";
  protected final String TEXT_13 = " {";
  protected final String TEXT_14 = NL + NL;
  protected final String TEXT_15 = NL + "\t/**" + NL + "\t * @generated" + NL + "\t */" + NL + "\tpublic ";
  protected final String TEXT_16 = " ";
  protected final String TEXT_17 = "(";
  protected final String TEXT_18 = ")";
  protected final String TEXT_19 = " {" + NL + "\t\tjava.lang.Object[] __args = new java.lang.Object[] { ";
  protected final String TEXT_20 = " };" + NL + "\t\tInboundNativeDataRecord __record = new J2CRecord();" + NL + "\t\t__record.setNativeData(__args);" + NL + "\t\t";
  protected final String TEXT_21 = NL + "\t\tsuper.invoke(__record);" + NL + "\t\treturn;" + NL + "\t\t";
  protected final String TEXT_22 = NL + "\t\tInboundNativeDataRecord __result = (InboundNativeDataRecord) super.invoke(__record);" + NL + "\t\tObject [] __obj = __result.getNativeData();" + NL + "\t\t";
  protected final String TEXT_23 = "\t\t" + NL + "\t\t";
  protected final String TEXT_24 = "\t\t" + NL + "\t}";
  protected final String TEXT_25 = NL + "" + NL + "}" + NL + NL;
  protected final String TEXT_26 = NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
     
/******************************************************************************
 * Package statement
 *****************************************************************************/
     MQClassGenAdapter gen = (MQClassGenAdapter)argument;
    stringBuffer.append(TEXT_1);
    if (gen.packageName.length() != 0) {
    stringBuffer.append(TEXT_2);
    stringBuffer.append( gen.packageName );
    stringBuffer.append(TEXT_3);
    }
    stringBuffer.append(TEXT_4);
    if (gen.superInboundListener) {
    stringBuffer.append(TEXT_5);
    }
    else {
    stringBuffer.append(TEXT_6);
    }
    stringBuffer.append(TEXT_7);
    if (gen.superInboundListener) {
    stringBuffer.append(TEXT_8);
    stringBuffer.append( gen.className );
    stringBuffer.append(TEXT_9);
    stringBuffer.append( gen.superInterfaceName );
    stringBuffer.append(TEXT_10);
    } else {
    stringBuffer.append(TEXT_11);
    stringBuffer.append( gen.className );
    stringBuffer.append(TEXT_12);
    stringBuffer.append( gen.superInterfaceName );
    stringBuffer.append(TEXT_13);
    }
    stringBuffer.append(TEXT_14);
     for (Iterator j = gen.methods.iterator(); j.hasNext(); ) 
	{
	   EJBSessionBeanGenAdapter.MethodInfo method = (EJBSessionBeanGenAdapter.MethodInfo)j.next(); 
	   List parameters = new ArrayList();
	   List parameterTypes = new ArrayList();
	   int n = method.parameterNames.size();
	   for (int i = 0; i < n; i++) {
	      parameters.add(method.parameterTypes.get(i) + " " + method.parameterNames.get(i));
	      parameterTypes.add(method.parameterTypes.get(i) + ".class");
	   }
	   String exceptions = "";
	   if (!method.exceptionTypes.isEmpty()) {
	      exceptions = " throws " + gen.printList(method.exceptionTypes);
	   }
		
/******************************************************************************
 * Method 
 *****************************************************************************/
    stringBuffer.append(TEXT_15);
    stringBuffer.append( method.returnType );
    stringBuffer.append(TEXT_16);
    stringBuffer.append( method.name );
    stringBuffer.append(TEXT_17);
    stringBuffer.append( gen.printList(parameters) );
    stringBuffer.append(TEXT_18);
    stringBuffer.append( exceptions );
    stringBuffer.append(TEXT_19);
    stringBuffer.append( method.printNameList() );
    stringBuffer.append(TEXT_20);
     if (method.returnType.equals("void")) { 
    stringBuffer.append(TEXT_21);
    } else { 
    stringBuffer.append(TEXT_22);
    stringBuffer.append( method.printReturnValue("__obj[0]")  );
    stringBuffer.append(TEXT_23);
    } 
    stringBuffer.append(TEXT_24);
     } 
    stringBuffer.append(TEXT_25);
    stringBuffer.append(TEXT_26);
    return stringBuffer.toString();
  }
}
