/*
 * Generates Java source for a mediation class whose name is SetVerb plus the argument. Its mediate
 * method wraps an incoming DataObject, sets the argument as its verb and returns the resulting
 * business graph. The argument is used twice, as the class name suffix and as the verb string
 * literal. It must therefore form a valid Java identifier with that prefix and also be the exact
 * verb wanted.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

public class SetVerbJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "import Collaboration.BusObj;" + NL + "import Collaboration.CollaborationException;" + NL + "" + NL + "import com.ibm.wbiserverspi.mediation.JavaMediation;" + NL + "import com.ibm.wbiserverspi.mediation.MediateException;" + NL + "import commonj.sdo.DataObject;" + NL + "" + NL + "public class SetVerb";
  /**
   * The generated mediate method throws a MediateException for any input that is not a DataObject.
   * When setting the verb raises CollaborationException, it throws a MediateException whose cause
   * is that exception.
   */
  protected final String TEXT_2 = " extends JavaMediation" + NL + "{" + NL + "\tpublic Object mediate(Object obj) throws MediateException" + NL + "\t{" + NL + "\t\tif (obj instanceof DataObject)" + NL + "\t\t{" + NL + "\t\t\tDataObject dataObj = (DataObject)obj;" + NL + "\t\t\t" + NL + "\t\t\ttry" + NL + "\t\t\t{" + NL + "\t\t\t\tBusObj busObj = new BusObj(dataObj);" + NL + "\t\t\t\tbusObj.setVerb(\"";
  protected final String TEXT_3 = "\");" + NL + "\t\t\t\tdataObj = busObj.getBusinessGraph();" + NL + "\t\t\t}" + NL + "\t\t\tcatch (CollaborationException e)" + NL + "\t\t\t{" + NL + "\t\t\t\tMediateException me = new MediateException(\"Failed to set verb on DataObject\");" + NL + "\t\t\t\tme.initCause(e);" + NL + "\t\t\t\tthrow me;" + NL + "\t\t\t}" + NL + "\t\t\t" + NL + "\t\t\treturn dataObj;" + NL + "\t\t\t" + NL + "\t\t}// end if" + NL + "\t\telse" + NL + "\t\t{" + NL + "\t\t\tMediateException me = new MediateException(\"Input object is not a DataObject\");" + NL + "\t\t\tthrow me;" + NL + "\t\t}" + NL + "\t\t" + NL + "\t}// end mediate" + NL + "\t" + NL + "}// end class";
  protected final String TEXT_4 = NL;
  public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

  /**
   * The template's public API.
   * @param argument the verb, also used as the class name suffix, as a <code>String</code>
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // For the argument Create, the result declares class SetVerbCreate and calls setVerb with the
    // literal Create, followed by one trailing line separator.
    String aConnector = (String)argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(aConnector);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(aConnector);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(TEXT_4);
    return stringBuffer.toString();
  }
}
