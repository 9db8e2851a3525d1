package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.models.Target;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class InputProcessingJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String CLASS_HEADER;
  protected final String LOCATE_DOC_START;
  protected final String SEPARATOR;
  protected final String LOCATE_DOC_END;
  protected final String BG_SUFFIX_1;
  protected final String LOCATE_BODY;
  protected final String BG_SUFFIX_2;
  protected final String LOCATE_METHOD_END;
  protected final String OPERATION_DOC_START;
  protected final String OPERATION_DOC_BODY;
  protected final String BG_SUFFIX_3;
  protected final String OPERATION_METHOD_BODY;
  protected final String CONNECTOR_SYNC_SUFFIX;
  protected final String RESPONSE_TYPE_END;
  protected final String BG_SUFFIX_4;
  protected final String INVOKE_OPEN;
  protected final String BG_SUFFIX_5;
  protected final String OPERATION_METHOD_TAIL;
  protected final String CALLBACK_DOC_MIDDLE;
  protected final String CALLBACK_DOC_END;
  protected final String BG_SUFFIX_6;
  protected final String CALLBACK_METHOD;
  protected final String BG_SUFFIX_7;
  protected final String CLASS_FOOTER;
  
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    
    ArrayList list = (ArrayList)argument;
    
    String projectName = (String)list.get(0);
    Mappings m = (Mappings)list.get(1);
    
    m.getSourceBOs();
    
    stringBuffer.append(this.CLASS_HEADER);

    String targetBO = null;
    Map targetMap = null;
    Target target = null;

    for (Iterator targetBOs = m.getTargetBOToTargets().keySet().iterator(); targetBOs.hasNext();) {
      targetBO = (String)targetBOs.next();
      HashSet targetSet = (HashSet)m.getTargetBOToTargets().get(targetBO);
      


      Iterator targets = targetSet.iterator();
      while (targets.hasNext()) {
        target = (Target)targets.next();

        stringBuffer.append(this.LOCATE_DOC_START);
        stringBuffer.append(targetBO);
        stringBuffer.append("_");
        stringBuffer.append(target.getCollabName());
        stringBuffer.append(this.LOCATE_DOC_END);
        stringBuffer.append(targetBO);
        stringBuffer.append("BG_");
        stringBuffer.append(target.getCollabName());
        stringBuffer.append(this.LOCATE_BODY);
        stringBuffer.append(targetBO);
        stringBuffer.append("BG_");
        stringBuffer.append(target.getCollabName());
        stringBuffer.append(this.LOCATE_METHOD_END);
      }
    }
    Mapping mapping = null;

    for (Iterator mappings = m.getMappings().iterator(); mappings.hasNext();) {
      mapping = (Mapping)mappings.next();

      stringBuffer.append(this.OPERATION_DOC_START);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(this.OPERATION_DOC_BODY);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append("BG_");
      stringBuffer.append(mapping.getTarget().getCollabName());
      stringBuffer.append(this.OPERATION_METHOD_BODY);
      stringBuffer.append(projectName);
      stringBuffer.append(this.CONNECTOR_SYNC_SUFFIX);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(this.RESPONSE_TYPE_END);
      stringBuffer.append(mapping.getTargetBO());
      stringBuffer.append("BG_");
      stringBuffer.append(mapping.getTarget().getCollabName());
      stringBuffer.append(this.INVOKE_OPEN);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append("BG_");
      stringBuffer.append(mapping.getTarget().getCollabName());
      stringBuffer.append(this.OPERATION_METHOD_TAIL);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append("BG_");
      stringBuffer.append(mapping.getTarget().getCollabName());
      stringBuffer.append(this.CALLBACK_DOC_MIDDLE);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(this.CALLBACK_DOC_END);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append("BG_");
      stringBuffer.append(mapping.getTarget().getCollabName());
      stringBuffer.append(this.CALLBACK_METHOD);
    }
    


    stringBuffer.append(this.CLASS_FOOTER);
    
    return stringBuffer.toString();
  }
  
  public static final String COPYRIGHT = "(C) Copyright Sample Works 2004, 2006.";
  
  public InputProcessingJET() {
    this.CLASS_HEADER = new StringBuffer().append("import com.ibm.websphere.bo.BOFactory;").append(this.NL).append("import com.ibm.websphere.sca.Service;").append(this.NL).append("import com.ibm.websphere.sca.ServiceBusinessException;")
      .append(this.NL)
      .append("import com.ibm.websphere.sca.Ticket;").append(this.NL).append("import commonj.sdo.DataObject;").append(this.NL).append("import com.ibm.websphere.sca.ServiceManager;").append(this.NL).append("").append(this.NL).append("public class Input_Processing").append(this.NL).append("{")
      .append(this.NL)
      .append("\t/**").append(this.NL).append("\t * @generated \"Java Implementation (com.ibm.wbit.java)\"").append(this.NL).append("\t */").append(this.NL).append("\tprivate static BOFactory boFactory = null;").append(this.NL).append("").append(this.NL).append("\tstatic").append(this.NL).append("\t{").append(this.NL).append("\t\tInput_Processing.boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\"); //$NON-NLS-1$").append(this.NL).append("\t}").append(this.NL).append("\t").append(this.NL).append("\t/**").append(this.NL).append("\t * Temporary store of the input DataObject in case a fault needs to be returned").append(this.NL).append("\t */").append(this.NL).append("\tprivate DataObject input = null;").append(this.NL).append("\t").append(this.NL).append("\t/**").append(this.NL).append("\t * Default constructor.").append(this.NL).append("\t */").append(this.NL).append("\tpublic Input_Processing()").append(this.NL).append("\t{").append(this.NL).append("\t\tsuper();").append(this.NL).append("\t\tthis.input = null;").append(this.NL).append("\t}").append(this.NL).append("").append(this.NL).append("\t/**").append(this.NL).append("\t * Return a reference to the component service instance for this").append(this.NL).append("\t * implementation class. This method should be used when passing this").append(this.NL).append("\t * service to a partner reference or if you want to invoke this component").append(this.NL).append("\t * service asynchronously.").append(this.NL).append("\t * ").append(this.NL).append("\t * @generated (com.ibm.wbit.java)").append(this.NL).append("\t */").append(this.NL).append("\tprivate Object getMyService()").append(this.NL).append("\t{").append(this.NL).append("\t\treturn (Object)ServiceManager.INSTANCE.locateService(\"self\");").append(this.NL).append("\t}").toString();
    
    this.LOCATE_DOC_START = new StringBuffer().append(this.NL).append(this.NL).append("\t/**").append(this.NL).append("\t * This method is used to locate the service for the reference named").append(this.NL).append("\t * \"").toString();
    this.SEPARATOR = "_";
    this.LOCATE_DOC_END = new StringBuffer().append("\". This will return an instance of").append(this.NL).append("\t * {@link com.ibm.websphere.sca.Service}. This is the dynamic interface").append(this.NL).append("\t * which is used to invoke operations on the reference service either").append(this.NL).append("\t * synchronously or asynchronously. You will need to pass the operation name").append(this.NL).append("\t * in order to invoke an operation on the service.").append(this.NL).append("\t * ").append(this.NL).append("\t * @generated (com.ibm.wbit.java)").append(this.NL).append("\t * ").append(this.NL).append("\t * @return Service").append(this.NL).append("\t */").append(this.NL).append("\tpublic Service locateService_Native_To_").toString();
    this.BG_SUFFIX_1 = "BG_";
    this.LOCATE_BODY = new StringBuffer().append("()").append(this.NL).append("\t{").append(this.NL).append("\t\treturn (Service)ServiceManager.INSTANCE.locateService(\"Native_To_").toString();
    this.BG_SUFFIX_2 = "BG_";
    this.LOCATE_METHOD_END = new StringBuffer().append("\");").append(this.NL).append("\t}").toString();
    this.OPERATION_DOC_START = new StringBuffer().append(this.NL).append(this.NL).append("\t/**").append(this.NL).append("\t * Method generated to support implemention of operation").append(this.NL).append("\t * \"").toString();
    this.OPERATION_DOC_BODY = new StringBuffer().append("BG_CustomerSyncInst\" defined for WSDL port type named").append(this.NL).append("\t * \"interface.Sync_PortType\".").append(this.NL).append("\t * ").append(this.NL).append("\t * This WSDL operation has fault(s) defined. The presence of").append(this.NL).append("\t * commonj.sdo.DataObject as the return type and/or as a parameter type").append(this.NL).append("\t * conveys that its a complex type. Please refer to the WSDL Definition for").append(this.NL).append("\t * more information on the type of input, output and fault(s).").append(this.NL).append("\t */").append(this.NL).append("\tpublic DataObject ").toString();
    this.BG_SUFFIX_3 = "BG_";
    this.OPERATION_METHOD_BODY = new StringBuffer().append("(DataObject input) throws ServiceBusinessException").append(this.NL).append("\t{").append(this.NL).append("\t\tthis.input = input;").append(this.NL).append("\t\tDataObject response = Input_Processing.boFactory.createByElement(\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/").toString();
    this.CONNECTOR_SYNC_SUFFIX = new StringBuffer().append("/interface/connector/sync\", \"").toString();
    this.RESPONSE_TYPE_END = new StringBuffer().append("BGResponse\");").append(this.NL).append("\t\t").append(this.NL).append("\t\ttry").append(this.NL).append("\t\t{").append(this.NL).append("\t\t\tDataObject output = (DataObject)this.locateService_Native_To_").toString();
    this.BG_SUFFIX_4 = "BG_";
    this.INVOKE_OPEN = new StringBuffer().append("().invoke(\"").toString();
    this.BG_SUFFIX_5 = "BG_";
    this.OPERATION_METHOD_TAIL = new StringBuffer().append("\", input);").append(this.NL).append("\t\t\tresponse.setInt(\"Status\", 0);").append(this.NL).append("\t\t\tresponse.setDataObject(\"Response\", output);").append(this.NL).append("\t\t}").append(this.NL).append("\t\tcatch (ServiceBusinessException e)").append(this.NL).append("\t\t{").append(this.NL).append("\t\t\tresponse.setInt(\"Status\", 1);").append(this.NL).append("\t\t\tresponse.setString(\"Description\", e.getLocalizedMessage());").append(this.NL).append("\t\t\tresponse.setDataObject(\"Response\", this.input);").append(this.NL).append("\t\t}").append(this.NL).append("\t\t").append(this.NL).append("\t\treturn response;").append(this.NL).append("\t}").append(this.NL).append("").append(this.NL).append("\t/**").append(this.NL).append("\t * Method generated to support the async implementation using callback for").append(this.NL).append("\t * the operation").append(this.NL).append("\t * \"interface.Sync_PortType#").toString();
    this.BG_SUFFIX_6 = "BG_";
    this.CALLBACK_DOC_MIDDLE = new StringBuffer().append("(DataObject").append(this.NL).append("\t * a").toString();
    this.CALLBACK_DOC_END = new StringBuffer().append("BG)\" of wsdl interface \"interface.Sync_PortType\"").append(this.NL).append("\t */").append(this.NL).append("\tpublic void on").toString();
    this.BG_SUFFIX_7 = "BG_";
    this.CALLBACK_METHOD = new StringBuffer().append("Response(Ticket __ticket, DataObject returnValue, Exception exception)").append(this.NL).append("\t{").append(this.NL).append("\t\tthrow new IllegalStateException(\"Async Callback not supported\");").append(this.NL).append("\t}").toString();
    this.CLASS_FOOTER = new StringBuffer().append(this.NL).append("}// end class").toString();
  }
}
