package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Generates Output_Processing.java, the implementation of the native output interface: for each
 * business object the output sends (the target BOs of the regular and of the polymorphic output
 * maps), &lt;BO&gt;BG_Async sends the business graph on to the connector through the Output import
 * and &lt;BO&gt;BG_Sync sends it and returns the connector's response.
 */
public class OutputProcessingJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String CLASS_HEADER = "import com.ibm.websphere.sca.Service;" + NL + "import com.ibm.websphere.sca.ServiceBusinessException;" + NL + "import com.ibm.websphere.sca.ServiceManager;" + NL + "import commonj.sdo.DataObject;" + NL + NL + "public class Output_Processing" + NL + "{" + NL + "\t/**" + NL + "\t * Default constructor." + NL + "\t */" + NL + "\tpublic Output_Processing()" + NL + "\t{" + NL + "\t\tsuper();" + NL + "\t}" + NL + NL + "\t/**" + NL + "\t * This method is used to locate the service for the reference named" + NL + "\t * \"Output_PortType\", the Output import to the connector." + NL + "\t * " + NL + "\t * @generated (com.ibm.wbit.java)" + NL + "\t * " + NL + "\t * @return Service" + NL + "\t */" + NL + "\tpublic Service locateService_Output_PortType()" + NL + "\t{" + NL + "\t\treturn (Service)ServiceManager.INSTANCE.locateService(\"Output_PortType\");" + NL + "\t}";
  protected final String ASYNC_START = NL + NL + "\t/**" + NL + "\t * Sends the business graph to the connector." + NL + "\t */" + NL + "\tpublic void ";
  protected final String ASYNC_BODY = "BG_Async(DataObject input)" + NL + "\t{" + NL + "\t\tthis.locateService_Output_PortType().invoke(\"";
  protected final String ASYNC_END = "BG_Async\", input);" + NL + "\t}";
  protected final String SYNC_START = NL + NL + "\t/**" + NL + "\t * Sends the business graph to the connector and returns its response." + NL + "\t */" + NL + "\tpublic DataObject ";
  protected final String SYNC_BODY = "BG_Sync(DataObject input) throws ServiceBusinessException" + NL + "\t{" + NL + "\t\treturn (DataObject)this.locateService_Output_PortType().invoke(\"";
  protected final String SYNC_END = "BG_Sync\", input);" + NL + "\t}";
  protected final String CLASS_FOOTER = NL + "}" + NL;

  /**
   * @param argument an ArrayList holding the regular and the polymorphic output Mappings
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    stringBuffer.append(CLASS_HEADER);
    for (Iterator it = outputBOs((Mappings)list.get(0), (Mappings)list.get(1)).iterator(); it.hasNext();) {
      String bo = (String)it.next();
      stringBuffer.append(ASYNC_START);
      stringBuffer.append(bo);
      stringBuffer.append(ASYNC_BODY);
      stringBuffer.append(bo);
      stringBuffer.append(ASYNC_END);
      stringBuffer.append(SYNC_START);
      stringBuffer.append(bo);
      stringBuffer.append(SYNC_BODY);
      stringBuffer.append(bo);
      stringBuffer.append(SYNC_END);
    }
    stringBuffer.append(CLASS_FOOTER);
    return stringBuffer.toString();
  }

  /**
   * The business objects of the native output interface, as NativeWsdlOutputJET gathers them.
   */
  static TreeSet outputBOs(Mappings regular, Mappings polymorphic)
  {
    TreeSet bos = new TreeSet();
    for (Iterator it = regular.getTargetBOs().iterator(); it.hasNext();) {
      Object bo = it.next();
      if (bo != null) {
        bos.add(bo.toString());
      }
    }
    for (Iterator it = polymorphic.getMappings().iterator(); it.hasNext();) {
      Object[] targets = ((Mapping)it.next()).getTargetBOs();
      for (int i = 0; targets != null && i < targets.length; i++) {
        bos.add(targets[i].toString());
      }
    }
    return bos;
  }
}
