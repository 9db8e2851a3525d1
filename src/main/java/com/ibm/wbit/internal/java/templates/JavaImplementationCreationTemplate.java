package com.ibm.wbit.internal.java.templates;

import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;

import java.util.Collection;
import java.util.List;

public class JavaImplementationCreationTemplate {
  protected static String nl;
  public static synchronized JavaImplementationCreationTemplate create(String lineSeparator) {
    nl = lineSeparator;
    JavaImplementationCreationTemplate result = new JavaImplementationCreationTemplate();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "\tpackage ";
  protected final String TEXT_2 = ";" + NL + "\t";
  protected final String TEXT_3 = NL;
  protected final String TEXT_4 = NL + "  import ";
  protected final String TEXT_5 = ";";
  protected final String TEXT_6 = NL + "import com.ibm.websphere.sca.ServiceManager;" + NL + NL + "public class ";
  protected final String TEXT_7 = " ";
  protected final String TEXT_8 = "  implements ";
  protected final String TEXT_9 = ", ";
  protected final String TEXT_10 = " {" + NL + "/**" + NL + " * Default constructor." + NL + " */" + NL
      + "public ";
  protected final String TEXT_11 = "() {" + NL + "\tsuper();" + NL + "}" + NL + "  /**" + NL
      + "   * Return a reference to the component service instance for this implementation"
      + NL + "   * class.  This method should be used when passing this service to a partner reference"
      + NL + "   * or if you want to invoke this component service asynchronously.    " + NL
      + "   *" + NL + "   * @generated (com.ibm.wbit.java)" + NL + "   */" + NL + "\t";
  protected final String TEXT_12 = "private ";
  protected final String TEXT_13 = " getMyService() {" + NL
      + "\t\treturn (";
  protected final String TEXT_14 = ") ServiceManager.INSTANCE.locateService(\"self\");"
      + NL + "\t}";
  protected final String TEXT_15 = NL + "	";
  protected final String TEXT_16 = "	";
  protected final String TEXT_17 = NL + "	/**" + NL
      + "	 * This method is used to locate the service for the reference" + NL
      + "	 * named \"";
  protected final String TEXT_18 = "\".  This will return a List containing "+ NL
      + "	 * instances of {@link ";
  protected final String TEXT_19 = "}.  If you would like to use these service "+ NL
      + "	 * types asynchronously then you will need to cast the elements" + NL
      + "	 * to {@link ";
  protected final String TEXT_20 = "Async}." + NL
      + "	 *" + NL + "	 * @generated (com.ibm.wbit.java)" + NL
      + "	 *" + NL + "	 * @return ";
  protected final String TEXT_21 = NL + "	 */" + NL + "	";
  protected final String TEXT_22 = NL + "	/**" + NL
      + "	 * This method is used to locate the service for the reference" + NL
      + "	 * named \"";
  protected final String TEXT_23 = "\".  This will return an instance of"+ NL
      + "	 * {@link ";
  protected final String TEXT_24 = "}.  If you would like to use this service "+ NL
      + "	 * asynchronously then you will need to cast the result" + NL
      + "	 * to {@link ";
  protected final String TEXT_25 = "Async}." + NL
      + "	 *" + NL + "	 * @generated (com.ibm.wbit.java)" + NL
      + "	 *" + NL + "	 * @return ";
  protected final String TEXT_26 = NL + "	 */";
  protected final String TEXT_27 = NL + "	public ";
  protected final String TEXT_28 = " locateService_";
  protected final String TEXT_29 = "(){" + NL
      + "		return (";
  protected final String TEXT_30 = ") ServiceManager.INSTANCE.locateService(\"";
  protected final String TEXT_31 = "\");" + NL + "	}		" + NL
      + "	";
  protected final String TEXT_32 = NL + NL + NL + NL
      + "	";
  protected final String TEXT_33 = NL + NL + "	";
  protected final String TEXT_34 = NL + "	";
  protected final String TEXT_35 = "	";
  protected final String TEXT_36 = NL + "	/**" + NL
      + "	 * This method is used to locate the service for the reference" + NL
      + "	 * named \"";
  protected final String TEXT_37 = "\".  This will return a List containing "+ NL
      + "	 * instances of {@link com.ibm.websphere.sca.Service}.  This is the dynamic" + NL
      + "	 * interface which is used to invoke operations on the reference service" + NL
      + "	 * either synchronously or asynchronously.  You will need to pass the operation" + NL
      + "	 * name in order to invoke an operation on the service." + NL
      + "	 *" + NL + "	 * @generated (com.ibm.wbit.java)" + NL
      + "	 *" + NL + "	 * @return ";
  protected final String TEXT_38 = NL + "	 */" + NL + "	";
  protected final String TEXT_39 = NL + "	/**" + NL
      + "	 * This method is used to locate the service for the reference" + NL
      + "	 * named \"";
  protected final String TEXT_40 = "\".  This will return an instance of "+ NL
      + "	 * {@link com.ibm.websphere.sca.Service}.  This is the dynamic" + NL
      + "	 * interface which is used to invoke operations on the reference service" + NL
      + "	 * either synchronously or asynchronously.  You will need to pass the operation" + NL
      + "	 * name in order to invoke an operation on the service." + NL
      + "	 *" + NL + "	 * @generated (com.ibm.wbit.java)" + NL
      + "	 *" + NL + "	 * @return ";
  protected final String TEXT_41 = NL + "	 */";
  protected final String TEXT_42 = NL + "	public ";
  protected final String TEXT_43 = " locateService_";
  protected final String TEXT_44 = "(){" + NL
      + "		return (";
  protected final String TEXT_45 = ") ServiceManager.INSTANCE.locateService(\"";
  protected final String TEXT_46 = "\");" + NL + "	}		" + NL
      + "	";
  protected final String TEXT_47 = NL + "	";
  protected final String TEXT_48 = " ";
  protected final String TEXT_49 = NL;
  protected final String TEXT_50 = NL + "/* (non-Javadoc)" + NL
      + " * @see ";
  protected final String TEXT_51 = "#";
  protected final String TEXT_52 = " " + NL + " */";
  protected final String TEXT_53 = NL + "/**" + NL
      + " * Method generated to support implemention of operation \"";
  protected final String TEXT_54 = "\" defined for WSDL port type "+NL
      + " * named \"";
  protected final String TEXT_55 = "\"."+NL
      +" * "+NL
      +" * ";
  protected final String TEXT_56 = "This WSDL operation has fault(s) defined. ";
  protected final String TEXT_57 = "The presence of commonj.sdo.DataObject as the return type and/or as a parameter "+NL 
      +" * type conveys that its a complex type. ";
  protected final String TEXT_58 = "Please refer to the WSDL Definition for more information " +NL
      +" * on the type of input, output and fault(s)."+NL
      +" */";
  protected final String TEXT_59 = NL + "public ";
  protected final String TEXT_60 = " ";
  protected final String TEXT_61 = " ";
  protected final String TEXT_62 = "throws ";
  protected final String TEXT_63 = ", ";
  protected final String TEXT_64 = " {";
  protected final String TEXT_65 = NL;
  protected final String TEXT_66 = NL + "}";
  protected final String TEXT_67 = NL;
  protected final String TEXT_68 = " ";
  protected final String TEXT_69 = NL;
  protected final String TEXT_70 = NL
      + "	/**"
      + NL
      + "	* Method generated to support the async implementation using callback"+NL
      +"	* for the operation (@link ";
  protected final String TEXT_71 = "#";
  protected final String TEXT_72 = ")"+NL
      +"	* of java interface (@link ";
  protected final String TEXT_73 = ")	"+NL
      +"	* @see ";
  protected final String TEXT_74 = "#";
  protected final String TEXT_75 = "	"+NL
      +"	*/";
  protected final String TEXT_76 = "	"+NL
      +"	/**"+NL
      +"	* Method generated to support the async implementation using callback"+NL
      +"	* for the operation \"";
  protected final String TEXT_77 = "#";
  protected final String TEXT_78 = "\""+NL
      +"	* of wsdl interface \"";
  protected final String TEXT_79 = "\"	"+NL
      +"	*/";
  protected final String TEXT_80 = NL
      +"	public void ";
  protected final String TEXT_81 = "(Ticket __ticket, ";
  protected final String TEXT_82 = " returnValue, Exception exception){"+NL
      +"		//TODO Needs to be implemented."+
      NL
      +"	}"+NL+NL;
  protected final String TEXT_83 = NL + NL + "}";

  public String generate(Object argument) {
    StringBuffer stringBuffer = new StringBuffer();
    JavaImplementationCreationTemplateModel targetModel = (JavaImplementationCreationTemplateModel) argument;

    String targetPackageName = targetModel.getTargetPackageName();
    if (targetPackageName != null && targetPackageName.trim().length() > 0) {
      stringBuffer.append(TEXT_1);
      stringBuffer.append(targetPackageName);
      stringBuffer.append(TEXT_2);
    }
    stringBuffer.append(TEXT_3);
    
    String[] implClassImportNames = targetModel.getImplClassImportNames();
    for (int i=0; i<implClassImportNames.length; i++) {
      stringBuffer.append(TEXT_4);
      stringBuffer.append(implClassImportNames[i]);
      stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    stringBuffer.append(targetModel.getTargetSimpleTypeName());
    stringBuffer.append(TEXT_7);
    if (targetModel.hasImplementingInterface()) {
      stringBuffer.append(TEXT_8);
      String[] implInterfaceNames = targetModel.getImplementsInterfaceNames();
      for (int i=0; i<implInterfaceNames.length; i++) {
        if (i > 0) stringBuffer.append(TEXT_9);
        stringBuffer.append(implInterfaceNames[i]);
      }
    }
    stringBuffer.append(TEXT_10);
    stringBuffer.append(targetModel.getTargetSimpleTypeName());
    stringBuffer.append(TEXT_11);
    String myServiceSimpleTypeName = targetModel.getMyServiceSimpleTypeName();
    stringBuffer.append(TEXT_12);
    stringBuffer.append(myServiceSimpleTypeName);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(myServiceSimpleTypeName);
    stringBuffer.append(TEXT_14);
    if (targetModel.hasAnyJavaReference()) {
      stringBuffer.append(TEXT_15);
      stringBuffer.append(TEXT_16);
      List allJavaReferences = targetModel.getAllJavaReferences();
      for (int i=0; i<allJavaReferences.size(); i++) {
    	Reference ref = (Reference)allJavaReferences.get(i);
    	List interfaces = ref.getInterfaces();
    		if(!interfaces.isEmpty()) {
    			JavaInterface ji = (JavaInterface)interfaces.get(0);
		    	boolean isZeroToMany = JavaComponentUtilities.INSTANCE.isZeroToMany(ref);
		    	String referenceIntfTypeName = JavaComponentUtilities.INSTANCE.getInterfaceName(ji.getInterface());
		    	String typeName = isZeroToMany ? "List" : referenceIntfTypeName;
		    	if (isZeroToMany) {
		          stringBuffer.append(TEXT_17);
		          stringBuffer.append(ref.getName());
		          stringBuffer.append(TEXT_18);
		          stringBuffer.append(referenceIntfTypeName);
		          stringBuffer.append(TEXT_19);
		          stringBuffer.append(referenceIntfTypeName);
		          stringBuffer.append(TEXT_20);
		          stringBuffer.append(typeName);
		          stringBuffer.append(TEXT_21);
		    	}
		    	else {
		          stringBuffer.append(TEXT_22);
		          stringBuffer.append(ref.getName());
		          stringBuffer.append(TEXT_23);
		          stringBuffer.append(typeName);
		          stringBuffer.append(TEXT_24);
		          stringBuffer.append(typeName);
		          stringBuffer.append(TEXT_25);
		          stringBuffer.append(typeName);
		          stringBuffer.append(TEXT_26);
		    	}
		          stringBuffer.append(TEXT_27);
		          stringBuffer.append(typeName);
		          stringBuffer.append(TEXT_28);
		          stringBuffer.append(targetModel.getLocateServiceMethodSuffix(ref.getName()));
		          stringBuffer.append(TEXT_29);
		          stringBuffer.append(typeName);
		          stringBuffer.append(TEXT_30);
		          stringBuffer.append(ref.getName());
		          stringBuffer.append(TEXT_31);
    		}
      }
      stringBuffer.append(TEXT_32);
    }
    stringBuffer.append(TEXT_33);
    if (targetModel.hasAnyWSDLReference()) {
      stringBuffer.append(TEXT_34);
      stringBuffer.append(TEXT_35);
      List allWSDLReferences = targetModel.getAllWSDLReferences();
      for (int i=0; i<allWSDLReferences.size(); i++) {
    	Reference ref = (Reference)allWSDLReferences.get(i);
    	boolean isZeroToMany = JavaComponentUtilities.INSTANCE.isZeroToMany(ref);
    	String typeName = isZeroToMany ? "List" : "Service";
    	if (isZeroToMany) {
          stringBuffer.append(TEXT_36);
          stringBuffer.append(ref.getName());
          stringBuffer.append(TEXT_37);
          stringBuffer.append(typeName);
          stringBuffer.append(TEXT_38);
    	}
    	else {
          stringBuffer.append(TEXT_39);
          stringBuffer.append(ref.getName());
          stringBuffer.append(TEXT_40);
          stringBuffer.append(typeName);
          stringBuffer.append(TEXT_41);
    	}
          stringBuffer.append(TEXT_42);
          stringBuffer.append(typeName);
          stringBuffer.append(TEXT_43);
          stringBuffer.append(targetModel.getLocateServiceMethodSuffix(ref.getName()));
          stringBuffer.append(TEXT_44);
          stringBuffer.append(typeName);
          stringBuffer.append(TEXT_45);
          stringBuffer.append(ref.getName());
          stringBuffer.append(TEXT_46);
      }
      stringBuffer.append(TEXT_47);
    }
    
    for (JavaImplementationMethodTemplateModel methodModel: (List<JavaImplementationMethodTemplateModel>) targetModel.getMethodModels()) {
      stringBuffer.append(" ");
      stringBuffer.append(TEXT_49);
      String anInterfaceQualifiedName = methodModel.getInterfaceQualifiedName();
      if(anInterfaceQualifiedName != null){
	      stringBuffer.append(TEXT_50);
	      stringBuffer.append(anInterfaceQualifiedName);
	      stringBuffer.append(TEXT_51);
	      stringBuffer.append(methodModel.getMethodSignatureWithParamNames());
	      stringBuffer.append(TEXT_52);
      } 
      else {
          stringBuffer.append(TEXT_53);
          stringBuffer.append(methodModel.getName());
          stringBuffer.append(TEXT_54);
          stringBuffer.append(methodModel.getTypeName());
          stringBuffer.append(TEXT_55);
          
          if (methodModel.hasExceptions()) stringBuffer.append(TEXT_56);
          if (methodModel.hasDataObjectAsParamOrReturn()) stringBuffer.append(TEXT_57);
          stringBuffer.append(TEXT_58);
      }
      stringBuffer.append(TEXT_59);
      stringBuffer.append(methodModel.getReturnTypeName());
      stringBuffer.append(TEXT_60);
      stringBuffer.append(methodModel.getMethodSignatureWithParamNames());
      stringBuffer.append(TEXT_61);
      if (methodModel.hasExceptions()) {
        stringBuffer.append(TEXT_62);
        String[] exceptionTypeNames = methodModel.getExceptionTypeNames();
        for (int i=0; i<exceptionTypeNames.length; i++) {
          if (i > 0) stringBuffer.append(TEXT_63);
          stringBuffer.append(exceptionTypeNames[i]);
        }
      }
      stringBuffer.append(TEXT_64);
      stringBuffer.append(TEXT_65);
      stringBuffer.append(methodModel.getMethodBody());
      stringBuffer.append(TEXT_66);
    }
    stringBuffer.append(TEXT_67);
   
    Collection<JavaImplementationRefMethodTemplateModel> refMethModels = targetModel.getJavaImplRefMethodModels();
    for (JavaImplementationRefMethodTemplateModel refMethodModel: refMethModels) {
	      stringBuffer.append(" ");
	      stringBuffer.append(TEXT_69);
	      if(refMethodModel.isJavaInterface()){
		      stringBuffer.append(TEXT_70);
		      stringBuffer.append(refMethodModel.getQualifiedIntfName());
		      stringBuffer.append(TEXT_71);
		      stringBuffer.append(refMethodModel.getMethodSignatureWithParamNames());
		      stringBuffer.append(TEXT_72);
		      stringBuffer.append(refMethodModel.getQualifiedIntfName());
		      stringBuffer.append(TEXT_73);
		      stringBuffer.append(refMethodModel.getQualifiedIntfName());
		      stringBuffer.append(TEXT_74);
		      stringBuffer.append(refMethodModel.getMethodSignatureWithParamNames());
		      stringBuffer.append(TEXT_75);
	      } 
	      else {
		      stringBuffer.append(TEXT_76);
		      stringBuffer.append(refMethodModel.getQualifiedIntfName());
		      stringBuffer.append(TEXT_77);
		      stringBuffer.append(refMethodModel.getMethodSignatureWithParamNames());
		      stringBuffer.append(TEXT_78);
		      stringBuffer.append(refMethodModel.getQualifiedIntfName());
		      stringBuffer.append(TEXT_79);
	      }
	      stringBuffer.append(TEXT_80);
	      stringBuffer.append(refMethodModel.getResponseMethodName());
	      stringBuffer.append(TEXT_81);
	      stringBuffer.append(refMethodModel.getReturnTypeName());
	      stringBuffer.append(TEXT_82);
   }
   stringBuffer.append(TEXT_83);
    return stringBuffer.toString();
  }
}
