package com.ibm.bpe.compensation;

import com.ibm.bpe.database.UndoActionB;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.wst.wsdl.PortType;

/**
 * Writes a repair process definition for an initiating process.
 */
public interface RepairProcessBuilder {	

    /**
     * Implicitly public static final, like every field declared in an interface.
     */
    static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";
	
    /**
     * Prefix bound to the XML Schema namespace itself, kept distinct from the target-namespace
     * prefix below so both can be declared in one document.
     */
    static final String XSD_SCHEMA_FOR_SCHEMA_QNAME_PREFIX = "xsd";
    
    /**
     * Prefix for the generated schema's target namespace; it must differ from the
     * schema-for-schema prefix or the two declarations would collide.
     */
    static final String XSD_TARGET_NAMESPACE_PREFIX = "xsd1";

    static final String XSD_TARGET_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/compensation/schema/";

    /**
     * The standard WSDL 1.1 namespace; this value must stay as is for WSDL readers to recognise
     * the definitions.
     */
    static final String WSDL_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/";
    
    /**
     * Prefix for the generated WSDL target namespace.
     */
    static final String WSDL_TARGET_NAMESPACE_PREFIX = "wsdl1";

    static final String WSDL_TARGET_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/compensation/wsdl/";

    /**
     * File extension without a leading dot.
     */
    static final String WSDL_FILE_EXTENSION = "wsdl";
    
    /**
     * Suffixes are appended to a base name to build distinct WSDL names, e.g. a base name "Order"
     * gives "Order_MSG", "Order_PART", "Order_PT" and "Order_OP".
     */
    static final String WSDL_MESSAGE_SUFFIX = "_MSG";
    
    /**
     * Appended to a base name to name a message part.
     */
    static final String WSDL_MESSAGE_PART_SUFFIX = "_PART";
    
    /**
     * Appended to a base name to name a port type.
     */
    static final String WSDL_PORTTYPE_SUFFIX = "_PT";
    
    /**
     * Appended to a base name to name an operation.
     */
    static final String WSDL_OPERATION_SUFFIX = "_OP";
    
    static final String BPEL_TARGET_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/compensation/bpel/";

    /**
     * File extension without a leading dot, matching the ".bpel" file returned by the BPEL
     * builder.
     */
    static final String BPEL_FILE_EXTENSION = "bpel";
    
    /**
     * Appended to a base name to name a BPEL partner link.
     */
    static final String BPEL_PARTNERLINK_SUFFIX = "_PL";    

    /**
     * Accepted values for the uriType argument of createURI; these are plain int codes, so any
     * other value is not one of the defined types.
     */
    static final int URI_TYPE_BPEL = 1;
    /**
     * URI type code for the WSDL file.
     */
    static final int URI_TYPE_WSDL = 2;
    /**
     * URI type code for the internal resource.
     */
    static final int URI_TYPE_INTERNAL = 3;
    /**
     * An undoable activity is added to the repair process definition.
     * 
     * @param undoAction an instance of interface <i>UndoActionB</i>
     */
    public void addUndoActivity(UndoActionB undoAction);



    /**
     * Create a WSDL message 
     * 
     * @param shortActivityName the name of the activity to be undone
     * @return an instance of type <i>Message</i>
     */
    public Message addWSDLMessage(String shortActivityName);
    
    /**
     * Add a part element to a WSDL message.
     * A WSDL part element contains e.g. the version identifier needed for the 
     * appropriate compensation handler.
     * 
     * @param partName name of the <i>Part</i>
     * @param typeName a <i>QName</i>
     * @return an instance of interface <i>Part</i>
     */
    public Part createWSDLMessagePart(String partName, QName typeName);

    
    /**
     * Get the PortType entry point for the repair process
     * 
     * @return an instance of interface <i>PortType</i>
     */    
    public PortType getWSDLProcessPortType();

    /**
     * Get the Operation entry point for the repair operation
     * 
     * @return an instance of type <i>Operation</i>
     */    
    public Operation getWSDLProcessOperation();

    /**
     * Get the resource set for this repair process builder.
     * 
     * @return a <i>ResourceSet</i>
     */
    public ResourceSet getResourceSet();



    /**
     * Get the BPEL process builder for this builder.
     * 
     * @return an instance of type <i>RepairProcessBPELBuilder</i>
     */
    public RepairProcessBPELBuilder getRepairProcessBPELBuilder();


    /**
     * Get the WSDL builder for this builder.
     * 
     * @return an instance of type <i>RepairProcessWSDLBuilder</i>
     */
    public RepairProcessWSDLBuilder getRepairProcessWSDLBuilder();

    
    /**
     * Get the data source for this builder.
     * 
     * @return an instance of type <i>RepairProcessData</i>
     */
    public RepairProcessData getDataSource();


    
    /**
     * Get the handle of activity  
     * 
     * @return an instance of type <i>UndoActionB</i>
     */
    public UndoActionB getActivityHandle();
    
    /**
     * Returns the name of the process which was used when the process was created.
     *
     * @return the name of the process, as specified at process creation.
     */
    String getProcessInfo_Name();

    /**
     * Returns the display name of the process.
     *
     * @return the display name of the process.
     */
    String getProcessInfo_DisplayName();

    /**
     * Returns the name of the application that owns the compensation handler.
     *
     * @return the name of the application that owns the compensation handler.
     */
    String getProcessInfo_ApplicationName();

    /**
     * Returns the description of the process.
     *
     * @return the description of the process.
     */
    String getProcessInfo_Description();

    /**
     * Returns the short name of the repair process to be derived from the process
     * template and the process template instance identifier, 
     * i.e. <i>process-template-name_process-template-instance-id<i>.
     *
     * @return the name of the repair process.
     */
    String getProcessInfo_RepairProcessName();    
    
    /**
     * Returns the valid from time stamp
     *
     * @return the valid from time stamp
     */
    String getProcessInfo_ValidFrom();



    
    
    
    /**
     * Returns the name of the compensatable activity to be reversed. 
     *
     * @return the name of the compensatable activity as specified in an ACTIVITY_DEF <i>UNDONAME</i> column
     */
    String getActivityInfo_Name();
    

    /**
     * Returns the display name of the compensatable activity as specified as its DISPLAYNAME. 
     *
     * @return the display name of the compensatable activity
     */
    String getActivityInfo_DisplayName();
    

    /**
     * Returns the description of the compensatable activity. 
     *
     * @return the description of the compensatable activity.
     */
    String getActivityInfo_Description();    
    
    /**
     * Returns the information whether or not a compensatable activity is business relevant.
     *  
     * @return <i>false</i> --- > the activity will be compensated automatically (that's the case when compensating
     *                            a movement activity, e.g. for the automatic compensation of an import activity)
     *         <i>true</i> --- > human intervention must occur to compensate the activity
     */
    String getActivityInfo_BusinessRelevant();
    

   /**
     * Returns the version ID of the service which started the initiating process.  
     *
     * @return the version ID if available, <b><i>null</i></b> else
     */
    String getServiceInfo_VTID();

    /**
     * Returns the ID of the implementation module that hosted the target of the repair process.  
     *
     * @return the ID of the implementation module that hosted the target of the repair process
     */
    String getServiceInfo_PTID();
    
    
    
    /**
     * Returns the name of the partnerLink of the compensatable activity to be reversed. 
     *
     * @return the name of the partnerLink, according to WAS the partner link name is the unique key of an <i>OUTBOUND</i> service
     *         (see also PARTNERS table)
     */
    String getServiceInfo_PartnerLinkName();
    
    
    /**
     * Returns the operation of the service wiring partner.   
     *
     * @return the operation name 
     */
    String getServiceInfo_OperationName();

    
    /**
     * Return an URI of a given type
     * 
     * @param uriType an uri type
     * @return an URI instance
     */
   public URI createURI(int uriType);
}
