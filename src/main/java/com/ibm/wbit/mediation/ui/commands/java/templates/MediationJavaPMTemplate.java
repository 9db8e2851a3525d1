package com.ibm.wbit.mediation.ui.commands.java.templates;

/**
 * @generated
 */
public class MediationJavaPMTemplate {

  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "package ";
  protected final String TEXT_2 = ";" + NL + "\t";
  protected final String TEXT_3 = NL;
  protected final String TEXT_4 = NL + "import ";
  protected final String TEXT_5 = ";";
  protected final String TEXT_6 = NL
    + NL
    + "/**"
    + NL
    + " * This class is generated."
    + NL
    + " * "
    + NL
    + " * @generated"
    + NL
    + " */"
    + NL
    + "public class ";
  protected final String TEXT_7 = "  extends JavaMediation {"
    + NL
    + NL
    + "\t\tpublic Object mediate(";
  protected final String TEXT_8 = ") throws MediateException {"
    + NL
    + "\t\t\t";
  protected final String TEXT_9 = NL + "\t\t}"
    + NL
    + "\t\t"
    + NL
    + "}";

  /**
   * @generated
   */
  public String generate(Object argument) {
    StringBuffer stringBuffer = new StringBuffer();
    MediationJavaPMTemplateModel model = (MediationJavaPMTemplateModel) argument;

    String targetPackageName = model.getTargetPackageName();
    if (targetPackageName != null && targetPackageName.trim().length() > 0) {
      stringBuffer.append(TEXT_1);
      stringBuffer.append(targetPackageName);
      stringBuffer.append(TEXT_2);
    }
    stringBuffer.append(TEXT_3);

    String[] implClassImportNames = model.getImplClassImportNames();
    for (int i = 0; i < implClassImportNames.length; i++) {
      stringBuffer.append(TEXT_4);
      stringBuffer.append(implClassImportNames[i]);
      stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    stringBuffer.append(model.getTargetSimpleTypeName());
    stringBuffer.append(TEXT_7);
    stringBuffer.append(model.getParams());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(model.getBody());
    stringBuffer.append(TEXT_9);
    return stringBuffer.toString();
  }
}
