package com.ibm.bpe.interop;

import com.ibm.bpe.engine.BpelSDOMessageHandler;
import com.ibm.bpe.interop.exception.DeSerializerException;
import com.ibm.bpe.interop.exception.EmptyParameterException;
import com.ibm.bpe.interop.exception.InvalidContextException;
import com.ibm.bpe.interop.exception.InvalidSDOTypeException;
import com.ibm.bpe.interop.exception.InvalidWMQWFMessageTypeException;
import com.ibm.bpe.interop.exception.InvalidXMLException;
import com.ibm.bpe.interop.exception.XMLConversionException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.xerces.dom.DOMImplementationImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.CharacterData;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DiamondFormatter {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
//  Resource bundle text for the non-PII messages and text
    private static final String NON_PII_MESSAGE_FILE =
        "com.ibm.bpe.interop.resources.workflowupesPIINonMessages"; //$NON-NLS-1$


	// message types
	public final static String ACTIVITY_IMPL_INVOKE  					   = "ActivityImplInvoke";
	public final static String ACTIVITY_IMPL_INVOKE_RESPONSE  			   = "ActivityImplInvokeResponse";
	public final static String PROCESS_TEMPLATE_EXECUTE  	 			   = "ProcessTemplateExecute";
	public final static String PROCESS_TEMPLATE_EXECUTE_RESPONSE           = "ProcessTemplateExecuteResponse";
	public final static String PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE  = "ProcessTemplateCreateAndStartInstance";
	public final static String PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE
																		   = "ProcessTemplateCreateAndStartInstanceResponse";
    public final static String GENERALERROR         			     = "GeneralError";
    public final static String TERMINATEPROGRAM			                 = "TerminateProgram";
    public final static String ACTIVITYEXPIRED			                 = "ActivityExpired";


    // general error message template

    public static final String GENERALERROR_XML_MESSAGE_BEGIN = "<?xml version=\"1.0\"?><WfMessage><GeneralError><Exception><MessageText><![CDATA[InterOpException: ";
    public static final String GENERALERROR_XML_MESSAGE_END = "]]></MessageText></Exception></GeneralError></WfMessage>";


    // possible values for _exceptionHandlingMode:
    public static final String RETURN_GENERALERROR_MESSAGE = "Return general error message";
    public static final String THROW_EXCEPTION = "Throw exception";
    // end exception handling modes
    

    /**
     * Create a new instance of the DiamondFormatter class.
     * <br>
     * 
     * @throws IOException
     * 
     */
	public DiamondFormatter() throws IOException
	{
        if (TraceLog.isTracing)
            TraceLog.entry();
        // A single parser is kept per instance and reused for incoming messages and, after a
        // reset, for reparsing serialized container data in makeContainerDataOf.
        _parser = new DOMParser();
        // external entities are not resolved in incoming messages
        try
        {
            // External general and parameter entities are switched off so that parsing an incoming
            // message never pulls in outside content. If the parser rejects a feature, the failure
            // is only traced and parsing goes on with the parser's defaults.
            _parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            _parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (SAXException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: could not disable external entities: " + e.getLocalizedMessage());
        }
        // The shared serializer writes into this one StringWriter, and writeToMQWFXML returns the
        // writer's contents after serializing.
        _writer = new StringWriter();
        _serializer = new XMLSerializer();
        _serializer.setOutputCharStream(_writer);
        _serializer.asDOMSerializer();
        // set default mode
        _exceptionHandlingMode = new String(THROW_EXCEPTION);


        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Read from the given WMQ Workflow XML message into the generic BPI message object.
     * <br>
     * 
     * @param xmlMessage the String-object the XML message is built of.
     * @param inputBean the input message that is filled with data from the WMQWF.
     * @return true if flowMessage contains a generated GeneralError.
     * @throws InvalidXMLException
     * @throws XMLConversionException
     * @throws InvalidSDOTypeException
     * @throws InterOpException wraps any other Exception that could occur
     */
	public final boolean readFromMQWFXML(String xmlMessage, DataObject inputBean)
																 throws InterOpException
    {
        if (TraceLog.isTracing)
        { TraceLog.entry("Reading XML-Message: " + xmlMessage);}

        Assert.precondition(xmlMessage != null, "xmlMessage != null");
        Assert.precondition(inputBean != null, "inputBean != null");

        // An empty message is rejected before parsing and reported as missing its root element.
        if("".equals(xmlMessage))
            throw new InvalidXMLException(new Object[] {"<root>"});

        // Determine the interop business object and its message context from the inputbean
        DataObject inputBO = null;
        DataObject context = null;

    	// Passing true means a wrapper whose first property is unset gets a fresh data object, so
    	// inputBO is not null here.
    	inputBO = getInterOpType(inputBean, true);

        Property ctxProperty = inputBO.getType().getProperty("MessageContext");
        // Without a MessageContext property, handleXMLWritingException either throws or returns
        // general error text. That text is discarded here, and the method goes on to create a
        // context from the null property.
        if (ctxProperty != null) {
			context = inputBO.getDataObject(ctxProperty);
        } else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error while reading WMQWF XML-Message: The DataObject does not contain the property \"MessageContext\".");
			
        	// handle the exception
        	handleXMLWritingException(new InvalidSDOTypeException(new Object[]{"MessageContext", inputBO.getType().getName() }));
        }

        // An interop object whose context was never set gets a new, empty context, so the parse
        // below always has a target.
        if (context == null) {
			context = inputBO.createDataObject(ctxProperty);
        }
        boolean result;
        try
        {
            result = readFromMQWFXML(xmlMessage, inputBO, context);
		}
        catch (InterOpException interOpException)
        {
            throw interOpException;        	
        }
        catch (Exception e)
        {
            throw new InterOpException(e);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

		return result;
	}

    /**
     * Read from the given WMQ Workflow XML message into the generic BPI message object.
     * <br>
     * 
     * @param xmlMessage the String-object the XML message is built of.
     * @param objMessage the BO whose container member is to be initialized with 
     * 		data from the WMQWF. May have been obtained from the inputBean with the method getInterOpType.
     * @param objContext the message context BO that is to be initialized from the WMQWF. 
     * @return boolean value: True if error occurred, false otherwise.
     * @throws IOException
     * @throws SAXException
     * @throws InvalidSDOTypeException
     * @throws InvalidXMLException
     * @throws XMLConversionException
     * @throws InterOpException
     */
	public final boolean readFromMQWFXML(String xmlMessage, DataObject objMessage, DataObject objContext)
                                      throws IOException, SAXException, InterOpException
    {
		Document doc = null;

        if (TraceLog.isTracing)
        { TraceLog.entry(); }

        // Missing target objects are reported as an SDO type error before the assertions run.
        if ((null == objMessage) || (null == objContext))
        {
            throw new InvalidSDOTypeException(new Object[] {new String()});
        }

        Assert.precondition(xmlMessage != null, "xmlMessage != null");
        Assert.precondition(!xmlMessage.equals(""), "!xmlMessage.equals(\"\")");
        Assert.precondition(objMessage != null, "objMessage != null");
        Assert.precondition(objContext != null, "objContext != null");
        Assert.precondition(_parser != null, "_parser != null");
        String objMessageName = objMessage.getType().getName();

        // get the XML document as DOM
        StringReader xmlToRead  = new StringReader(xmlMessage);
        InputSource xmlInSrc    = new InputSource(xmlToRead);
        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: parsing XML document...");
        _parser.setFeature("http://xml.org/sax/features/namespaces", true);
        // Parsing replaces the parser's previous document, so doc must be read right after this
        // call.
        _parser.parse(xmlInSrc);
        doc = _parser.getDocument();
        Element rootElement = doc.getDocumentElement();

        // get the message type starting with the root <WfMessage> element
        if ( !"WfMessage".equals(rootElement.getTagName()))
            throw new InvalidXMLException(new Object[] {"<WfMessage>"});

        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found root element <WfMessage>...");

        // get header data:
        Node whNode = childElementOf(rootElement, "WfMessageHeader" );
        // The header is optional. Its values are copied only when the element exists, so a missing
        // element leaves the context property untouched, while an empty element sets an empty
        // string.
        if (whNode != null)
        {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <WfMessageHeader>...");
			
            // ResponseRequired
            Node rrNode2 = childElementOf(whNode, "ResponseRequired");
            String respReq = valueOf(rrNode2);
            if (rrNode2 != null) {
        	    objContext.set("ResponseRequired", respReq);
            }
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ResponseRequired: " + respReq );
			
            // User Context
            Node ucNode2 = childElementOf(whNode, "UserContext");
            if (ucNode2 != null) {
    			objContext.set("UserContext", valueOf(ucNode2));
            }
        }
        // else- header data is optional

        // ActivityImplInvoke -----------------------------------------------
        // get possible child-rootelement: <ActivityImplInvoke>
        Node aiiNode = childElementOf(rootElement, "ActivityImplInvoke" );
        // Each message branch sets MessageType first, so the context records the type even if a
        // later mandatory-field check throws.
        if (aiiNode != null)
        {
            objContext.set("MessageType", "ActivityImplInvoke");
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ActivityImplInvoke>...");

			DataObject objContainer = null, objDefaultContainer = null;
            // ActImplCorrelID
            Node aiciNode = childElementOf(aiiNode, "ActImplCorrelID");
            String actImplCorrelId = valueOf(aiciNode);
            // The correlation ID is stored before it is validated. An empty ActImplCorrelID
            // element therefore sets "" in the context and then fails the check below.
            if (aiciNode != null) {
        	    objContext.set("ActImplCorrelID", actImplCorrelId);
            }
            if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ActImplCorrelID: " + actImplCorrelId );
			if (actImplCorrelId == null || actImplCorrelId.equals(""))
            {
				throw new InvalidXMLException(new Object[] {"<ActImplCorrelID>"});
            }
            // Starter
            Node sNode = childElementOf(aiiNode, "Starter");
            String starter = valueOf(sNode);
            if (sNode != null) {
				objContext.set("Starter", starter);
            }
            if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Starter: " + starter );
			
            // ProgramID: <ProgramID><ProcTemplID></ProcTemplID><ProgramName></ProgramName></ProgramID>
            Node pidNode = childElementOf(aiiNode, "ProgramID");
			// ProgramID is mandatory for ActivityImplInvoke, and within it ProgramName must be
			// non-empty. ProcTemplID is optional.
			if (pidNode != null)
            {

				// ProcTemplID
                Node ptiNode = childElementOf(pidNode, "ProcTemplID");
                String procTemplId = valueOf(ptiNode);
                if (ptiNode != null) {
                    objContext.set("ProcTemplID", procTemplId);
                }
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcTemplID: " + procTemplId );
				
				// ProgramName
                Node pnNode = childElementOf(pidNode, "ProgramName");
                String programName = valueOf(pnNode);
                if (pnNode != null) {
                    objContext.set("ProgramName", programName);
                }
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProgramName: " + programName );
										
				// ProgramName is mandatory
				if (programName == null || programName.equals(""))
					throw new InvalidXMLException(new Object[] {"<ProgramName>"});
            }
            else
            {
                throw new InvalidXMLException(new Object[] {"<ProgramID>"});
            }

            // External Process Context
            Node epcNode = childElementOf(aiiNode,"ExternalProcessContext");
            if (epcNode != null) {
        		objContext.set("ExternalProcessContext", valueOf(epcNode));
            }
           

            // Program Input Data container: <ProgramInputData></ProgramInputData>
            Node pidcNode = childElementOf(aiiNode, "ProgramInputData");
            if (pidcNode != null)
            {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProgramInputData>...");
				
				// The predefined members (_ACTIVITY, _RC and so on) are read into the context
				// before the container is converted. A conversion failure below still leaves them
				// set.
				findPredefinedContainerDataMembersOf(pidcNode, objContext);

                // create a new queried DataObject
                objContainer = objMessage.createDataObject("MessageContainer");
                if (null == objContainer)
                {
                    throw new InvalidSDOTypeException(new Object[] {"MessageContainer", objMessageName});
                }

                Type objType = objContainer.getType();
                // The container element is looked up by the type name's last dotted segment, so
                // its tag must equal the SDO type name.
                Node containerDataNode = containerDataOf(pidcNode, objType.getName());

                // convert XML container data into a Java object
                if (null != containerDataNode)
                {
					DataObject tmpContainer;
                    try
                    {
                        tmpContainer = convertContainerDataToJavaObject(containerDataNode, objType);
                    }
                    catch (Exception e)
                    {
					    // Conversion failures are reported with the message type and the XML
					    // element they came from, and keep the original failure as the cause.
					    XMLConversionException exception = new XMLConversionException(new Object[] {"ActivityImplInvoke", "<ProgramInputData>"});
					    exception.initCause(e);
						throw exception;
                    }
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: SDO MessageContainer built successfully...");
									
        	        objMessage.set("MessageContainer", tmpContainer);
                }
            }
			// else- MessageContainer optional

            // Program Output Data defaults: <ProgramOutputDataDefaults></ProgramOutputDataDefaults>
            Node podcNode = childElementOf(aiiNode, "ProgramOutputDataDefaults" );
            if (podcNode != null)
            {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProgramOutputDataDefaults>");
				

                // create a new queried DataObject
                objDefaultContainer = objMessage.createDataObject("MessageDefaultContainer");
                if (null == objDefaultContainer)
                {
                    throw new InvalidSDOTypeException(new Object[] {"MessageDefaultContainer", objMessageName});
                }

                Type objType = objDefaultContainer.getType();
                Node containerDefaultDataNode = containerDataOf(podcNode, objType.getName());

                // convert XML container data into the default container DataObject
                if (null != containerDefaultDataNode)
                {
					DataObject sdoContainerObject1;
                    try
                    {
						sdoContainerObject1 = convertContainerDataToJavaObject(containerDefaultDataNode, objType);
                    }
                    catch (Exception e)
                    {
					    XMLConversionException exception = new XMLConversionException(new Object[] {"ActivityImplInvoke", "<MessageDefaultContainer>"});
					    exception.initCause(e);
						throw exception;
                    }

                    if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: MessageDefaultContainer built");
						
					// ProgramOutputDataDefaults stored into DataObject
                    objMessage.set("MessageDefaultContainer", sdoContainerObject1);
                }
				// else- MessageContainer optional: it is OK for the XML message to omit the element for the container data
            }
		    // else- all information in the XML document other than the message tags is optional

            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
			// Returns false because an invoke message never carries an error.
			return false;
        }

        // ActivityImplInvokeResponse ---------------------------------------------
        Node aiirNode = childElementOf(rootElement, "ActivityImplInvokeResponse" );
        if ( aiirNode != null ) // there is an ActivityImplInvokeResponse child node
        {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ActivityImplInvokeResponse>...");
			
            objContext.set("MessageType", "ActivityImplInvokeResponse");

			DataObject sdoMessageContainer = null;

            // ActImplCorrelID
            Node aiciNode2 = childElementOf(aiirNode, "ActImplCorrelID");
            String actImplCorrelId2 = valueOf(aiciNode2);
            if (aiciNode2 != null) {
            	objContext.set("ActImplCorrelID", actImplCorrelId2);
            }
            if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ActImplCorrelID: " + actImplCorrelId2 );
			
			// try to find out, whether an UPES_Error occurred
            Node excpNode = childElementOf(aiirNode, "Exception");
            // An Exception element marks a failed response. Only Rc, Parameters and Origin are
            // read, ProgramRC and ProgramOutputData are ignored, and true is returned.
            if (excpNode != null )
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <Exception>...");

                // full navigation through XML message structure <Parameters> <Parameter/> </Parameters>
                Node rcNode = childElementOf(excpNode, "Rc");
                if (rcNode != null)
                {
                    // Rc is parsed as a decimal integer. Empty or non-numeric text throws
                    // NumberFormatException, which the single-argument overload wraps in an
                    // InterOpException. The value is copied into both Rc and _RC.
                    objContext.setInt("Rc", new Integer(valueOf(rcNode)).intValue());
                    objContext.setInt("_RC", new Integer(valueOf(rcNode)).intValue());
                }
                
                // <Parameters>
                Node parametersChildNodes = childElementOf(excpNode, "Parameters");
                if (parametersChildNodes != null)
                {
					// A null list means the Parameters element has no child nodes at all. In that
					// case MessageText is left unset.
					List parameterList = childElementsOf(parametersChildNodes, "Parameter");
					if (parameterList != null)
					{
						String tmpMessageText = "";
						// each parameter is put on a line of its own
						String eol = System.getProperty("line.separator");
						String currentParameter = null;
						for (Iterator i = parameterList.iterator(); i.hasNext(); )
						{
							Node parameterNode = (Node) i.next();
							currentParameter = valueOf(parameterNode);
							// Every parameter is followed by the platform line separator. For
							// example, parameters "A" and "B" on Unix give "A\nB\n".
							tmpMessageText = tmpMessageText.concat(currentParameter+ eol);
						}
						Catalog bpiCat = new Catalog (NON_PII_MESSAGE_FILE,Locale.getDefault());
						String UPES_ERROR_MSG_TEXT = bpiCat.get("UPES_ERROR_MSG");

						// The localized UPES_ERROR_MSG text from the non-PII bundle comes before
						// the parameter lines, in the default locale.
						objContext.set("MessageText", UPES_ERROR_MSG_TEXT.concat(tmpMessageText));		
					}
                }
                // <Origin>
                Node oNode = childElementOf(excpNode, "Origin");
                if (oNode != null) {
                	objContext.set("Origin", valueOf(oNode));
                }
                if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }
                // according to this message, there is no <ProgramRC> tag
                return true; // message contains Error
            }
            // ProgramRC
            Node prcNode = childElementOf(aiirNode, "ProgramRC");
            String programRC = valueOf(prcNode);
            if (prcNode != null) {
            	// ProgramRC, like Rc, is mirrored into _RC. A non-numeric value throws
            	// NumberFormatException.
            	objContext.setInt("ProgramRC", new Integer(programRC).intValue());
            	objContext.setInt("_RC", new Integer(programRC).intValue());
            }
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProgramRC: " + programRC );

            // ProgramOutputData
            Node podNode = childElementOf(aiirNode, "ProgramOutputData");
            if (podNode != null)
            {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProgramOutputData>...");
									
				findPredefinedContainerDataMembersOf(podNode, objContext);

                // create a new queried DataObject
                sdoMessageContainer = objMessage.createDataObject("MessageContainer");
                if (null == sdoMessageContainer)
                {
                    throw new InvalidSDOTypeException(new Object[] {"MessageContainer", objMessageName});
                }
                Type objType = sdoMessageContainer.getType();

                Node containerDataNode = containerDataOf(podNode, objType.getName());

                // convert XML container data into the Message Container DataObject
                if (null != containerDataNode)
                {
					DataObject tmpContainer;
                    try
                    {
						tmpContainer = convertContainerDataToJavaObject(containerDataNode, objType);
                    }
                    catch (Exception e)
                    {

					    XMLConversionException exception = new XMLConversionException(new Object[] {"ActivityImplInvokeResponse", "<ProgramOutputData>"});
					    exception.initCause(e);
						throw exception;
                    }

					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: MessageContainer built");
									
					// the container is stored in objMessage DataObject
                    objMessage.set("MessageContainer", tmpContainer);

                }
            }
			//else- MessageContainer optional: it is OK for the XML message to omit the element for the container data

            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }

            return false;
       }

       // ProcessTemplateExecute -----------------------------------------------
       Node pteNode = childElementOf(rootElement, "ProcessTemplateExecute" );
       if (pteNode != null) // there is an ProcessTemplateExecute child node
       {
		   if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcessTemplateExecute>...");
						

            objContext.set("MessageType", "ProcessTemplateExecute");
		    DataObject dob;

            // <ProcTemplName>
            Node ptnNode = childElementOf(pteNode, "ProcTemplName");
            String procTempName = valueOf(ptnNode);
            if (ptnNode != null) {
                objContext.set("ProcTemplName", procTempName);
            }
            if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcTemplName: " + procTempName );
			
            // ProcTemplName is mandatory for ProcessTemplateExecute, and an empty element counts
            // as missing.
            if (procTempName == null || procTempName.equals(""))
            {
				throw new InvalidXMLException(new Object[] {"ProcTemplName"});
            }

            // <ProcInstName>
            Node pinNode = childElementOf(pteNode, "ProcInstName");
            if (pinNode != null) {

				objContext.set("ProcInstName", valueOf(pinNode));
            }

            // <KeepName>
            Node kNNode = childElementOf(pteNode, "KeepName");
            if (kNNode != null) {
        	    objContext.set("KeepName", valueOf(kNNode));
        	}
           
            // <External Process Context>
            Node epcNode2 = childElementOf(pteNode,"ExternalProcessContext");
            if (epcNode2 != null) {
                objContext.set("ExternalProcessContext", valueOf(epcNode2));
            }
            // <ProcInstInputData>
            Node pidcNode3 = childElementOf(pteNode, "ProcInstInputData");
            if (pidcNode3 != null )
			{

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcInstInputData>");

				findPredefinedContainerDataMembersOf(pidcNode3, objContext);

                // create a new DataObject
                dob = objMessage.createDataObject("MessageContainer");
                if (null  == dob)
                {
                    throw new InvalidSDOTypeException(new Object[] {"MessageContainer", objMessageName});
                }
                Type objType = dob.getType();

                Node containerDataNode3 = containerDataOf(pidcNode3, objType.getName());
		        // convert XML container data into a Java object
                if (null != containerDataNode3)
                {
                    DataObject sdoMessageContainerObject;
                    try
                    {
                        sdoMessageContainerObject = convertContainerDataToJavaObject(containerDataNode3, objType);
                    }
                    catch (Exception e)
                    {

					    XMLConversionException exception = new XMLConversionException(new Object[] {"ProcessTemplateExecute", "<ProcInstInputData>"});
					    exception.initCause(e);
						throw exception;
                    }

                    if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,"Parsing XML message: objContainer built");
									

                    objMessage.setDataObject("MessageContainer", sdoMessageContainerObject);
                }
            }
			// else- optional: it is OK for the XML message to omit the element for the container data

            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }

            return false;
        }

         // ProcessTemplateExecuteResponse ---------------------------------------
         Node ptelNode = childElementOf(rootElement, "ProcessTemplateExecuteResponse" );
         if (ptelNode != null) // there is an ProcessTemplateExecuteResponse child node
         {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcessTemplateExecuteResponse>...");

            objContext.set("MessageType", "ProcessTemplateExecuteResponse");

            // <Exception>
            Node excpNode2 = childElementOf(ptelNode, "Exception");
            // For this response, Rc, MessageText and Origin are taken from the Exception as they
            // are, without the parameter handling used for ActivityImplInvokeResponse. _RC is not
            // set.
            if (excpNode2 != null)
            {
                // full navigation through XML message structure <ProcessTemplateExecuteResponse> <Exception> <Rc></Rc> <MessageText></MessageText> <Origin></Origin> <Parameters></Parameters></Exception> ...</ProcessTemplateExecuteResponse>
                Node rcNode2 = childElementOf(excpNode2, "Rc");
                if (rcNode2 != null) {
                    objContext.setInt("Rc", new Integer(valueOf(rcNode2)).intValue());
                }
                Node mtNode = childElementOf(excpNode2, "MessageText");
                if (mtNode != null) {
                	objContext.set("MessageText", valueOf(mtNode));
                }
                Node oNode2 = childElementOf(excpNode2, "Origin");
                if (oNode2 != null) {
                    objContext.set("Origin", valueOf(oNode2));
                }
                if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }

                return true; // There must not be any other child element than the <Exception> one
            } // else- Exception is optional
                // continue with ProcessInstance

            // <ProcessInstance>
            Node procInstNode = childElementOf(ptelNode, "ProcessInstance");
            // All ProcessInstance fields are optional on reading, unlike on writing, where several
            // of them are mandatory.
            if (procInstNode != null)
            {
            	if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcessInstance>...");
									

                // <ProcInstID>
                Node pinNode2 = childElementOf(procInstNode, "ProcInstID");
                String procInstId = valueOf(pinNode2);
                if (pinNode2 != null) {
                	objContext.set("ProcInstID", procInstId);
                }             
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcInstID: " + procInstId );
								
                
                // <ProcInstName>
				Node pinNode3 = childElementOf(procInstNode, "ProcInstName");
                String procInstName = valueOf(pinNode3);
                if (pinNode3 != null) {
                	objContext.set("ProcInstName", procInstName);
				}             
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcInstID: " + procInstName );
								
                // <ProcInstParentName>
                Node ppinNode = childElementOf(procInstNode, "ProcInstParentName");
                if (ppinNode != null) {
                	objContext.set("ProcInstParentName", valueOf(ppinNode));
                }             
				
				// <ProcInstTopLevelName>
                Node ptlnNode = childElementOf(procInstNode, "ProcInstTopLevelName");
				if (ptlnNode != null) {
                	objContext.set("ProcInstTopLevelName", valueOf(ptlnNode));
                }             
				
				// <ProcInstDescription>
                Node pidNode = childElementOf(procInstNode, "ProcInstDescription");
				if (pidNode != null) {
                	objContext.set("ProcInstDescription", valueOf(pidNode));
                }             
				
				// <ProcInstState>
                Node pistNode = childElementOf(procInstNode, "ProcInstState");
				if (pistNode != null) {
                	objContext.set("ProcInstState", valueOf(pistNode));
                }             
				
				// <LastStateChangeTime>
                Node lstNode = childElementOf(procInstNode, "LastStateChangeTime");
				if (lstNode != null) {
                	objContext.set("LastStateChangeTime", valueOf(lstNode));
                }             
				
				// <LastModificationTime>
                Node lmtNode = childElementOf(procInstNode, "LastModificationTime");
				if (lmtNode != null) {
                	objContext.set("LastModificationTime", valueOf(lmtNode));
                }             
				
				// <ProcTemplID>
                Node ptidNode = childElementOf(procInstNode, "ProcTemplID");
				if (ptidNode != null) {
                	objContext.set("ProcTemplID", valueOf(ptidNode));
                }             
				
				// <ProcTemplName>
                Node ptnNode2 = childElementOf(procInstNode, "ProcTemplName");
				if (ptnNode2 != null) {
                	objContext.set("ProcTemplName", valueOf(ptnNode2));
                }             
				
				// <ProcTemplValidFromDate>
                Node ptvfdNode = childElementOf(procInstNode, "ProcTemplValidFromDate");
				if (ptvfdNode != null) {
                	objContext.set("ProcTemplValidFromDate", valueOf(ptvfdNode));
                }             
				
				// <Icon>
                Node iNode = childElementOf(procInstNode, "Icon");
				if (iNode != null) {
                	objContext.set("Icon", valueOf(iNode));
                }             
				
				// <Category>
                Node cNode = childElementOf(procInstNode, "Category");
				if (cNode != null) {
                	objContext.set("Category", valueOf(cNode));
                }             
				
				// <ProcInstSuspensionTime>
                Node pistNode2 = childElementOf(procInstNode, "ProcInstSuspensionTime");
				if (pistNode2 != null) {
                	objContext.set("ProcInstSuspensionTime", valueOf(pistNode2));
                }             
	
				// <ProcInstSuspensionExpirationTime>
                Node pisetNode = childElementOf(procInstNode, "ProcInstSuspensionExpirationTime");
				if (pisetNode != null) {
                	objContext.set("ProcInstSuspensionExpirationTime", valueOf(pisetNode));
                }             
				
				// <External Process Context>
                Node epcNode3 = childElementOf(procInstNode, "ExternalProcessContext");
				if (epcNode3 != null) {
                	objContext.set("ExternalProcessContext", valueOf(epcNode3));
                }             
			}
			//else- ProcessInstance is optional
 
			
            // <ProcInstOutputData>
            Node pisodNode = childElementOf(ptelNode, "ProcInstOutputData");
            if ( pisodNode != null)
            {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcInstOutputData>...");
									

				// Output data reuses the same predefined-member reading as input data, so _RC may
				// also be set from here.
				findPredefinedContainerDataMembersOf(pisodNode, objContext);

                // deserialize  ProcInstOutputData XML serialized container data
                // create a new queried DataObject
                DataObject sdoMessageContainerObject = objMessage.createDataObject("MessageContainer");
                if (null  == sdoMessageContainerObject)
                {
                    throw new InvalidSDOTypeException(new Object[] {"MessageContainer", objMessageName});
                }
                Type objType = sdoMessageContainerObject.getType();

                Node containerDataNode4 = containerDataOf(pisodNode, objType.getName());
                // convert XML container data into DataObject

                if (null != containerDataNode4)
                {
					DataObject tmpContainer;
                    try
                    {
						tmpContainer = convertContainerDataToJavaObject(containerDataNode4, objType);
                    }
                    catch (Exception e)
                    {

					    XMLConversionException exception = new XMLConversionException(new Object[] {"ProcessTemplateExecuteResponse", "<ProcInstOutputData>"});
					    exception.initCause(e);
						throw exception;
                    }

                    if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: MessageContainer built");
									
					objMessage.setDataObject("MessageContainer", tmpContainer);

                }
           }
		   // else- Container Data is optional: it is OK for the XML message to omit the element for the container data


           if (TraceLog.isTracing)
           {
                TraceLog.exit();
            }

            return false;
       }

       // ProcessTemplateCreateAndStartInstance
       Node pctNode = childElementOf(rootElement, "ProcessTemplateCreateAndStartInstance" );
       if (pctNode  != null)   // there is an ProcessTemplateCreateAndStartInstance child node
       {
           if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcessTemplateCreateAndStartInstance>");
									
           objContext.set("MessageType", "ProcessTemplateCreateAndStartInstance");

           // <ProcTemplName>
           Node ptnNode3 = childElementOf(pctNode, "ProcTemplName");
           String procTemplName = valueOf(ptnNode3);
           if (ptnNode3 != null) {
               	objContext.set("ProcTemplName", procTemplName);
           }
           if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcTemplName: " + procTemplName );
								
           // ProcTemplName is mandatory for ProcessTemplateCreateAndStartInstance, just as for
           // ProcessTemplateExecute.
           if (procTemplName == null || procTemplName.equals(""))
           {
        	   throw new InvalidXMLException(new Object[] {"ProcTemplName"});
           }

           // <ProcInstName>
           Node pinNode4 = childElementOf(pctNode, "ProcInstName");
           String procInstName = valueOf(pinNode4);
           if (pinNode4 != null) {
               	objContext.set("ProcInstName", procInstName);
           }
           if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcInstName: " + procInstName );
								
           // <KeepName>
           Node kNNode2 = childElementOf(pctNode, "KeepName");
           if (kNNode2 != null) {
               objContext.set("KeepName", valueOf(kNNode2));
           }
           
           // <External Process Context>
           Node epcNode4 = childElementOf(pctNode, "ExternalProcessContext");
           if (epcNode4 != null) {
        	   objContext.set("ExternalProcessContext", valueOf(epcNode4));
           }
           
		   

           // <ProcInstInputData>
           Node pidcNode4 = childElementOf(pctNode, "ProcInstInputData");
           if (pidcNode4 != null )
		   {

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcInstInputData>");
		   
				findPredefinedContainerDataMembersOf(pidcNode4, objContext);

               // create a new DataObject
               DataObject dob = objMessage.createDataObject("MessageContainer");
               if (null  == dob)
               {
                   throw new InvalidSDOTypeException(new Object[] {"MessageContainer", objMessageName});
               }
               Type objType = dob.getType();

               Node containerDataNode5 = containerDataOf(pidcNode4, objType.getName());
			   // convert XML container data into a Java object
               if (null != containerDataNode5)
               {
                    DataObject sdoMessageContainerObject;
                    try
                    {
                        sdoMessageContainerObject = convertContainerDataToJavaObject(containerDataNode5, objType);
                    }
                    catch (Exception e)
                    {

					    XMLConversionException exception = new XMLConversionException(new Object[] {"ProcessTemplateCreateAndStartInstance", "<ProcInstInputData>"});
					    exception.initCause(e);
						throw exception;
                    }

                    if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,"Parsing XML message: objContainer built");
									

                    objMessage.setDataObject("MessageContainer", sdoMessageContainerObject);
                }
            }
	        // else- optional: it is OK for the XML message to omit the element for the container data

            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
            return false;
        }

        // ProcessTemplateCreateAndStartInstanceResponse ---------------------------------------
        Node pctrNode = childElementOf(rootElement, "ProcessTemplateCreateAndStartInstanceResponse" );
        if (pctrNode != null) // there is an ProcessTemplateCreateAndStartInstanceResponse child node
        {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcessTemplateCreateAndStartInstanceResponse>");
									

            objContext.set("MessageType", "ProcessTemplateCreateAndStartInstanceResponse");

            // <Exception>
            Node excpNode3 = childElementOf(pctrNode, "Exception");
            if (excpNode3 != null)
            {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <Exception>");
									
                // full navigation through XML message structure <Exception> <Rc></Rc> <MessageText></MessageText> <Origin></Origin></Exception>
                Node rcNode3 = childElementOf(excpNode3, "Rc");
                if (rcNode3 != null) {
                	objContext.setInt("Rc", new Integer(valueOf(rcNode3)).intValue() );
                }
                Node mtNode2 = childElementOf(excpNode3, "MessageText");
                if (mtNode2 != null) {
                	objContext.set("MessageText", valueOf(mtNode2));
                }
                Node oNode3 = childElementOf(excpNode3, "Origin");
                if (oNode3 != null) {
                	objContext.set("Origin", valueOf(oNode3));
                }

                if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }
                return true; // There must not be any other child element than the <Exception> one
            } // else- <Exception> is optional
			  // continue with ProcessInstance
				
            // <ProcessInstance>
            Node procInstNode2 = childElementOf(pctrNode, "ProcessInstance");
            if (procInstNode2 != null)
            {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ProcessInstance>");
									
                // populate ProcessInstance object
                // <ProcInstID>
                Node pinNode5 = childElementOf(procInstNode2, "ProcInstID");
                            String procInstId = valueOf(pinNode5);
                if (pinNode5 != null) {
                	objContext.set("ProcInstID", procInstId);
                }             
            	if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcInstID: " + procInstId );
                
					// <ProcInstName>
                Node ppinNode2 = childElementOf(procInstNode2, "ProcInstName");
				String procInstName2 = valueOf(ppinNode2);
				if (ppinNode2 != null) {
                	objContext.set("ProcInstName", procInstName2);
                }
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcInstName: " + procInstName2 );
					   			
					
                // <ProcInstParentName>
				Node ppinNode3 = childElementOf(procInstNode2, "ProcInstParentName");
                if (ppinNode3 != null) {
                	objContext.set("ProcInstParentName", valueOf(ppinNode3));
                }             
				
				// <ProcInstTopLevelName>
                Node ptlnNode2 = childElementOf(procInstNode2, "ProcInstTopLevelName");
				if (ptlnNode2 != null) {
                	objContext.set("ProcInstTopLevelName", valueOf(ptlnNode2));
                }             
				
				// <ProcInstDescription>
                Node pidNode2 = childElementOf(procInstNode2, "ProcInstDescription");
				if (pidNode2 != null) {
                	objContext.set("ProcInstDescription", valueOf(pidNode2));
                }             
				
				// <ProcInstState>
                Node pistNode3 = childElementOf(procInstNode2, "ProcInstState");
				if (pistNode3 != null) {
                	objContext.set("ProcInstState", valueOf(pistNode3));
                }             
				
				// <LastStateChangeTime>
                Node lstNode2 = childElementOf(procInstNode2, "LastStateChangeTime");
				if (lstNode2 != null) {
                	objContext.set("LastStateChangeTime", valueOf(lstNode2));
                }             
				
				// <LastModificationTime>
                Node lmtNode2 = childElementOf(procInstNode2, "LastModificationTime");
				if (lmtNode2 != null) {
                	objContext.set("LastModificationTime", valueOf(lmtNode2));
                }             
				
				// <ProcTemplID>
                Node ptidNode2 = childElementOf(procInstNode2, "ProcTemplID");
				if (ptidNode2 != null) {
                    objContext.set("ProcTemplID", valueOf(ptidNode2));
                }             
				
				// <ProcTemplName>
                Node ptnNode4 = childElementOf(procInstNode2, "ProcTemplName");
				if (ptnNode4 != null) {
                	objContext.set("ProcTemplName", valueOf(ptnNode4));
                }             
				
				// <ProcTemplValidFromDate>
                Node ptvfdNode2 = childElementOf(procInstNode2, "ProcTemplValidFromDate");
				if (ptvfdNode2 != null) {
                	objContext.set("ProcTemplValidFromDate", valueOf(ptvfdNode2));
				}  
				
				// <Icon>
                Node iNode2 = childElementOf(procInstNode2, "Icon");
				if (iNode2 != null) {
                	objContext.set("Icon", valueOf(iNode2));
                }             
				
				// <Category>
                Node cNode2 = childElementOf(procInstNode2, "Category");
				if (cNode2 != null) {
                	objContext.set("Category", valueOf(cNode2));
				}  
				
				// <ProcInstSuspensionTime>
                Node pistNode4 = childElementOf(procInstNode2, "ProcInstSuspensionTime");
				if (pistNode4 != null) {
                	objContext.set("ProcInstSuspensionTime", valueOf(pistNode4));
				}  
				
				// <ProcInstSuspensionExpirationTime>
                Node pisetNode2 = childElementOf(procInstNode2, "ProcInstSuspensionExpirationTime");
				if (pisetNode2 != null) {
                	objContext.set("ProcInstSuspensionExpirationTime", valueOf(pisetNode2));
				}
				
			    // <External Process Context>
	            Node epcNode5 = childElementOf(procInstNode2, "ExternalProcessContext");
	            if (epcNode5 != null) {
	        	   objContext.set("ExternalProcessContext", valueOf(epcNode5));
	            }
			}
			//else-ProcessInstance is optional
			
			if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }

            return false;
       }

       // TerminateProgram
       Node tpNode = childElementOf(rootElement, "TerminateProgram" );
       // TerminateProgram and ActivityExpired carry only ActImplCorrelID, which must be non-empty.
       // These two types can be read but not written.
       if (tpNode  != null)   // there is an TerminateProgram child node
       {
           if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <TerminateProgram>");
									
           objContext.set( "MessageType", "TerminateProgram" );

           // <ActImplCorrelID>
           Node aiciNode3 = childElementOf(tpNode, "ActImplCorrelID");
           String actImplCorrelId3 = valueOf(aiciNode3);
           if ( aiciNode3 != null ) {
               	objContext.set("ActImplCorrelID", actImplCorrelId3);
           }
			
           if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ActImplCorrelID: " + actImplCorrelId3 );
			if (actImplCorrelId3 == null || actImplCorrelId3.equals(""))
            {
                throw new InvalidXMLException(new Object[] {"<ActImplCorrelID>"});
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }

            return false;
        }
		// else wait to see if had been TerminateProgram Message

        // ActivityExpired
        Node aeNode = childElementOf(rootElement, "ActivityExpired" );
        if (aeNode  != null)   // there is an ActivityExpired child node
        {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <ActivityExpired>");
													
                objContext.set("MessageType", "ActivityExpired");

                // <ActImplCorrelID>
                Node aiciNode4 = childElementOf(aeNode, "ActImplCorrelID");
                String actImplCorrelId4 = valueOf(aiciNode4);
                if ( aiciNode4 != null ) {
                	objContext.set("ActImplCorrelID", actImplCorrelId4);
                }
                if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ActImplCorrelID: " + actImplCorrelId4 );
				if (actImplCorrelId4 == null || actImplCorrelId4.equals(""))
                {
	            	throw new InvalidXMLException(new Object[] {"<ActImplCorrelID>"});
                }
            	if (TraceLog.isTracing)
                {
                     TraceLog.exit();
                }

                return false;
           }
		   // else wait to see if had been ActivityExpired Message

           // processes a GeneralError message.
           Node genErrNode = childElementOf( rootElement, "GeneralError");
           if ( genErrNode != null ) // there is indeed a Node "GeneralError"
           {
               if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <GeneralError>");

               objContext.set("MessageType", "GeneralError");


               
               // get all information about the exception
               Node excpNode4 = childElementOf(genErrNode, "Exception");
               // GeneralError always returns true, even when it has no Exception child.
               if ( excpNode4 != null )
               {
            	   if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found element <Exception>");
						
                  // <Rc>
                  Node rcNode4 = childElementOf(excpNode4, "Rc");
                  if (rcNode4 != null)
                  {
                	  objContext.setInt("Rc", new Integer(valueOf(rcNode4)).intValue());
                  }

                  // <MessageText>
                  Node mtNode3 = childElementOf(excpNode4, "MessageText");
                  if (mtNode3 != null) {
                	  objContext.set("MessageText", valueOf(mtNode3));
                  }

                  // <Origin>
                  Node oNode4 = childElementOf(excpNode4, "Origin");
                  if (oNode4 != null) {
                	  objContext.set("Origin", valueOf(oNode4));
                  }
               } 
               //else- <Exception> is optional               

               // return true to indicate that a GeneralError message has been received
			   if (TraceLog.isTracing)
               {
					TraceLog.exit();
               }

				return true;
           }
           // else- wait to see if had been a Generalerror Message.

           throw new InvalidWMQWFMessageTypeException(new Object[] {});
    }

     /**
      * Generate a WMQ Workflow XML message from the inputBean
      * <br>
      * Be aware that in order to generate a valid WMQ Workflow XML message there are some needed properties that have to be set.
      * 
      * Following are the lists of the needed properties for all possible types of messages:
      * 		<br>ACTIVITY_IMPL_INVOKE &nbsp; --- Starter, ActImplCorrelID, ProgramName<br>
      * 		ACTIVITY_IMPL_INVOKE_RESPONSE --- ActImplCorrelID, ProgramRC<br>
      * 		PROCESS_TEMPLATE_EXECUTE &nbsp; --- ProcTemplName<br>
      * 		PROCESS_TEMPLATE_EXECUTE_RESPONSE --- ProcInstName<br>
      * 		PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE --- ProcTemplName<br>
      * 		PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE --- ProcInstName<br>
      * <br>
      * @param inputBean the message whose data is written to the WMQWF XML message.
      * @return the created WMQ Workflow XML message from the inputBean
      * @throws InvalidWMQWFMessageTypeException is thrown in case the MessageType in the given bean is invalid.
      * @throws InvalidSDOTypeException is thrown in case the Interop Action BO or one of the needed (sub-)objects of the given bean is not found or null
      * @throws EmptyParameterException is thrown in case a required property is empty or null
      * @throws InvalidContextException is thrown in case the message type cannot be determined by other properties
      * @throws InterOpException is thrown in case any other exceptions happened
      */
    public final String writeToMQWFXML(DataObject inputBean) throws InterOpException
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Assert.precondition(inputBean != null, "inputBean != null");

        DataObject objContext = null, objContainer = null, objDefaultContainer = null;
    	DataObject inputBO = null;
        String xmlMessage = null;

    	// Passing false means an unset wrapped object yields null here. That case is handled by
    	// the else branch below.
    	inputBO = getInterOpType(inputBean, false);
	    	
    	if (inputBO != null)
    	{
			Property ctxProperty = inputBO.getType().getProperty("MessageContext");
			if (ctxProperty != null)
			{
				objContext = inputBO.getDataObject(ctxProperty);
			}
			else {
				if (TraceLog.isTracing)
				    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Error while writing WMQWF XML-Message: The DataObject does not contain the property \"MessageContext\".");
				
				handleXMLWritingException(new InvalidSDOTypeException(new Object[]{"MessageContext", inputBO.getType().getName() }));
			}
			
			if (objContext == null) {
				if (TraceLog.isTracing)
				    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Error while writing WMQWF XML-Message: The \"MessageContext\" is empty. Do not know what to do.");

				handleXMLWritingException(new InvalidSDOTypeException(new Object[]{"MessageContext", inputBO.getType().getName() }));
			}
			
			Property containerProperty = inputBO.getType().getProperty("MessageContainer");
			if (containerProperty != null) {
				objContainer = inputBO.getDataObject(containerProperty);
				// When the container is unset, its type name is remembered, so the writer can emit
				// an empty element with that name in its place.
				if (objContainer == null)
				{
					msgContainerName= containerProperty.getType().getName();
				}
			}
			else {
				if (TraceLog.isTracing)
				    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Error while writing WMQWF XML-Message: The DataObject does not contain the property \"MessageContainer\".");
				
				handleXMLWritingException(new InvalidSDOTypeException(new Object[]{"MessageContainer", inputBO.getType().getName() }));
			}
			
			// MessageDefaultContainer is optional. Its absence is only traced, while a missing
			// MessageContainer property is an error.
			Property MessageDefaultContainerProperty = inputBO.getType().getProperty("MessageDefaultContainer");
			msgDefaultContainerName = null;
			if (MessageDefaultContainerProperty != null) {
				objDefaultContainer = inputBO.getDataObject(MessageDefaultContainerProperty);
				if (objDefaultContainer == null)
				{
					msgDefaultContainerName = MessageDefaultContainerProperty.getType().getName();
				}
			}
		    else {
			    if (TraceLog.isTracing)
           			TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: INFO: while writing WMQWF XML-Message: MessageDefaultContainer not found");
		    }
			try
			{
				xmlMessage = writeToMQWFXML(objContainer, objDefaultContainer, objContext);
			}
			catch (InterOpException interOpException)
			{
				throw interOpException;
			}
			catch (Exception e)
			{
				throw new InterOpException(e);
			}
			
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Writing XML-Message: " + xmlMessage);
		}
		else
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Error while writing WMQWF XML-Message: The DataObject can not be null.");
				
			// In RETURN_GENERALERROR_MESSAGE mode this returns a GeneralError XML string instead
			// of throwing.
			xmlMessage = handleXMLWritingException(new InvalidSDOTypeException(new Object[]{"Container", inputBean.getType().getName() }));
		}

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return xmlMessage;
	}

    /**
     * Generate a WMQ Workflow XML message from a BO Message.
     * <br>
     * Be aware that in order to generate a valid WMQ Workflow XML message there are some needed properties that have to be set.
     * 
     * Following are the lists of the needed properties for all possible types of messages:
     * 		<br>ACTIVITY_IMPL_INVOKE &nbsp; --- Starter, ActImplCorrelID, ProgramName<br>
     * 		ACTIVITY_IMPL_INVOKE_RESPONSE --- ActImplCorrelID, ProgramRC<br>
     * 		PROCESS_TEMPLATE_EXECUTE &nbsp; --- ProcTemplName<br>
     * 		PROCESS_TEMPLATE_EXECUTE_RESPONSE --- ProcInstName<br>
     * 		PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE --- ProcTemplName<br>
     * 		PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE --- ProcInstName<br>
     * <br>
     * @param objContainer the message container DataObject, may be null.
     * @param objDefaultContainer the message default container DataObject, may be null.
     * @param objContext the message context DataObject that holds the properties needed for the WFMessage generation.
     * @return the created WMQ Workflow XML message
     * @throws InterOpException is thrown in case the message cannot be generated.
     */
	public final String writeToMQWFXML(DataObject objContainer, DataObject objDefaultContainer, DataObject objContext)
                                    throws InterOpException, IOException
	{
	    if (TraceLog.isTracing)
            TraceLog.entry();


	    Assert.precondition(objContext != null, "objContext != null");
	    Assert.precondition(_parser != null, "_parser != null");
	    Assert.precondition(_serializer != null, "_serializer != null");
	    Assert.precondition(_writer != null, "_writer != null");

	    Document doc = null;
	    String messageType = objContext.getString("MessageType");

	    // How to handle null MessageTypes? Try to guess...
	    if (messageType == null)
		{
			if (TraceLog.isTracing)
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Context.MessageType = null, try to find out what to do...");

			// Inference rules: ProcTemplName alone gives ProcessTemplateExecute, ActImplCorrelID
			// alone gives ActivityImplInvokeResponse, and both set or neither set throws
			// InvalidContextException. Empty strings count as not set.
			if (objContext.getString("ProcTemplName") != null && !objContext.getString("ProcTemplName").equals(""))
			{
				if (objContext.getString("ActImplCorrelID") != null && !objContext.getString("ActImplCorrelID").equals(""))
				{
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Cannot generate a valid WMQWF message." + EOL +
																 "                  MessageType == null and both ProcTemplName and ActImplCorrelID are set.");
					throw new InvalidContextException(new Object[] {});
				}
				else // assume ProcessTemplateExecute
				{
					if (TraceLog.isTracing)
					   TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcTemplName was found, assume to should generate an ProcessTemplExecute message.");

					messageType = "ProcessTemplateExecute";
					objContext.setString("MessageType" , messageType);
				}
			}
			else
			{
				if (objContext.getString("ActImplCorrelID") != null && !objContext.getString("ActImplCorrelID").equals(""))
					{
						messageType = "ActivityImplInvokeResponse";
						objContext.setString("MessageType", messageType);

						if (TraceLog.isTracing)
						   TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ActImplCorrelID was found only, assume to should generate an ActivityImplInvokeRespone message.");
				}
				else // cannot generate anything, because there is not enough information.
					{
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Cannot generate a valid WMQWF message." + EOL +
																	"                  MessageType, ProcTemplName and ActImplCorrelID are null."+EOL);
						throw new InvalidContextException(new Object[] {});
					}
			}
		}
		else // messageType != null: the message type given by the user is kept.
		{
			//check if all needed parameters for each type are set
			if    ("ActivityImplInvoke".equals( messageType ))
			{
				if (objContext.getString("ProgramName") == null || objContext.getString("ProgramName").equals(""))
				{
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Cannot generate a valid ActivityImplInvoke WMQWF XML message." + EOL + "                  " +
																"ProgramName is null or empty.");
					throw new EmptyParameterException(new Object[] {"ActivityImplInvoke", "ProgramName"});
				}
			}
			else if ("ActivityImplInvokeResponse".equals( messageType ))
			{
				if (objContext.getString("ActImplCorrelID") == null || objContext.getString("ActImplCorrelID").equals(""))
				{
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Cannot generate a valid ActivityImplInvokeResponse WMQWF message." + EOL + "                  " +
																"ActImplCorrelID is null.");
					throw new EmptyParameterException(new Object[] {"ActivityImplInvokeResponse", "ActImplCorrelID"});
				}
			}
			else if ("ProcessTemplateExecute".equals( messageType ))
			{
				if (objContext.getString("ProcTemplName") == null || objContext.getString("ProcTemplName").equals(""))
				{
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Cannot generate a valid ProcessTemplateExecute WMQWF message." + EOL + "                  " +
																"ProcTemplName is null.");
					throw new EmptyParameterException(new Object[] {"ProcessTemplateExecute", "ProcTemplName"});
				}
			}
			else if ("ProcessTemplateExecuteResponse".equals( messageType ))
			{
				if (objContext.getString("ProcInstName") == null || objContext.getString("ProcInstName").equals(""))
				{
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Cannot generate a valid ProcessTemplateExecuteResponse WMQWF message." + EOL + "                  " + "ProcInstName is null.");
					throw new EmptyParameterException(new Object[] {"ProcessTemplateExecuteResponse", "ProcInstName"});
				}
			}
			else if ("ProcessTemplateCreateAndStartInstance".equals( messageType ))
			{
				if (objContext.getString("ProcTemplName") == null || objContext.getString("ProcTemplName").equals(""))
				{
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Cannot generate a valid ProcessTemplateCreateAndStartInstance WMQWF message." + EOL + "                  " + "ProcTemplName is null.");
					throw new EmptyParameterException(new Object[] {"ProcessTemplateCreateAndStartInstance", "ProcTemplName"});
				}
			}
			else if ("ProcessTemplateCreateAndStartInstanceResponse".equals( messageType ))
			{
					if (objContext.getString("ProcInstName") == null || objContext.getString("ProcInstName").equals(""))
					{
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Cannot generate a valid ProcessTemplateCreateAndStartInstanceResponse WMQWF message." + EOL + "                  " +
																	"ProcInstName is null.");
						throw new EmptyParameterException(new Object[] {"ProcessTemplateCreateAndStartInstanceResponse", "ProcInstName"});
					}
			}
			// else- writing GENERALERROR does not need special tests outside the following code
		}
        // messageType is now guaranteed to be not null

	    if (TraceLog.isTracing)
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Write a message of type of " + messageType);


	    // TerminateProgram, ActivityExpired and unknown types fall through to
	    // InvalidWMQWFMessageTypeException at the end.
	    if (messageType != null &&
			(messageType.equals("ActivityImplInvoke") ||
		     messageType.equals("ActivityImplInvokeResponse") ||
			 messageType.equals("ProcessTemplateExecute") ||
		     messageType.equals("ProcessTemplateExecuteResponse") ||
			 messageType.equals("ProcessTemplateCreateAndStartInstance") ||
			 messageType.equals("ProcessTemplateCreateAndStartInstanceResponse") ||
			 messageType.equals("GeneralError"))
		   )
		{
			// A fresh document is built for each call. The DOMParser is not used for output.
			DOMImplementation impl = new DOMImplementationImpl();

			Element rootElement;

			// The XML message is built by creating and setting DOM elements directly.
			doc = impl.createDocument(null, "WfMessage", null);
            rootElement = doc.getDocumentElement();

            if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: document WfMessage created");

			// building the header
			Element messageHeader = doc.createElement("WfMessageHeader");

			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: document WfMessageHeader created");

		    boolean rrIncluded = makeChildOf(messageHeader, "ResponseRequired", objContext, doc, false);
			boolean ucIncluded = makeChildOf(messageHeader, "UserContext", objContext, doc, false);
			// The header is appended only if at least one of its children was written. An empty
			// WfMessageHeader is never emitted.
			if (rrIncluded || ucIncluded)
				rootElement.appendChild(messageHeader);
			else
				messageHeader = null;	// discard the header element

			// building the body with header
			if ("ActivityImplInvoke".equals( messageType ))
			{
				Element actImplInv = doc.createElement("ActivityImplInvoke");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ACTIVITY_IMPL_INVOKE created");


				// insert present tag value as tag value for child
				// the order of insertion corresponds to the order of the child in the DTD!
				makeChildOf(actImplInv, "ActImplCorrelID", objContext, doc, true);
				makeChildOf(actImplInv, "Starter", objContext, doc, true);
				Element pid = doc.createElement("ProgramID");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProgramID created");


				makeChildOf(pid, "ProcTemplID", objContext, doc, true);
				makeChildOf(pid, "ProgramName", objContext, doc, true);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: child ProgramName created. value: " + objContext.getString("ProgramName"));

				actImplInv.appendChild(pid);
				makeChildOf(actImplInv, "ExternalProcessContext", objContext, doc, false);
				Element podc = doc.createElement("ProgramInputData");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProgramInputData created");


				// true leaves _RC out of invoke-style input data. Response output data passes
				// false and includes _RC.
				makePredefinedContainerDataMembersOf(podc, objContext, doc, true);
				//Container: if no container object is present, an empty element named after its type is written.
				if (objContainer != null) {
				    makeContainerDataOf(podc, objContainer, doc);
				} else {
				    // With no container object, an empty element named after the container's type
				    // is written. The name comes from the writeToMQWFXML(DataObject) overload. A
				    // direct caller of this method gets whatever name was last stored.
				    Element sdo = doc.createElement(msgContainerName);
			        podc.appendChild(sdo);
				}
				actImplInv.appendChild(podc);

				//built the ProgramOutputDataDefaults
				Element poddc = doc.createElement("ProgramOutputDataDefaults");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProgramOutputDataDefaults created");

				makePredefinedContainerDataMembersOf(poddc, objContext, doc, true);
				//Container: if no default container object is present, an empty element named after its type is written.
				if (objDefaultContainer != null) {
				    makeContainerDataOf(poddc, objDefaultContainer, doc);
				} else if (msgDefaultContainerName != null) //to handle the absent container object
				{
					Element sdo = doc.createElement(msgDefaultContainerName);
					poddc.appendChild(sdo);
				}
				actImplInv.appendChild(poddc);

				rootElement.appendChild(actImplInv);
			}
			else if ("ActivityImplInvokeResponse".equals( messageType ))
			{
				Element actImplInvResp = doc.createElement("ActivityImplInvokeResponse");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ACTIVITY_IMPL_INVOKE_RESPONSE created");


				// write ActImplCorrelID
				makeChildOf(actImplInvResp, "ActImplCorrelID", objContext, doc, true);
				Element ex = doc.createElement("Exception");
                boolean rcIncluded = makeChildOf(ex, "Rc", objContext, doc, false);
				boolean mtIncluded = makeChildOf(ex, "MessageText", objContext, doc, false);
				boolean origIncluded = makeChildOf(ex, "Origin", objContext, doc, false);
				// Any of Rc, MessageText or Origin in the context turns this into an error
				// response. ProgramRC and ProgramOutputData are then left out entirely.
				if (rcIncluded || mtIncluded || origIncluded)
				{
					// write Exception Part
					actImplInvResp.appendChild(ex);
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element Exception created");

				}
				else
				{
					// write ResponeType part: ProgramRC, ProgramOutputData
					makeChildOf(actImplInvResp, "ProgramRC", objContext, doc, true);
					Element pod = doc.createElement("ProgramOutputData");
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProgramOutputData created");


					makePredefinedContainerDataMembersOf(pod, objContext, doc, false);
					//Container: if no container object is present, an empty element named after its type is written.
					if (objContainer != null) {
					    makeContainerDataOf(pod, objContainer, doc);
				    } else //to handle the absent container object
				    {
					    Element sdo = doc.createElement(msgContainerName);
					    pod.appendChild(sdo);
				    }
					actImplInvResp.appendChild(pod);
				}
				rootElement.appendChild(actImplInvResp);
			}
			else if ("ProcessTemplateExecute".equals( messageType ))
			{
				// built the objMessage with header
				Element procTempExe = doc.createElement("ProcessTemplateExecute");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element PROCESS_TEMPLATE_EXECUTE created");


				// insert present tag value as tag value for child
				// the order of insertion corresponds to the order of the child in the DTD!
				makeChildOf(procTempExe, "ProcTemplName", objContext, doc, true);
				makeChildOf(procTempExe, "ProcInstName", objContext, doc, false);
				makeChildOf(procTempExe, "KeepName", objContext, doc, false);
				makeChildOf(procTempExe, "ExternalProcessContext", objContext, doc, false);
				// The input data element is written only when a container object exists, unlike
				// ActivityImplInvoke, which always writes one.
				if (objContainer != null)
				{
					//built the ProcInputData
					Element pinputdc =  doc.createElement("ProcInstInputData");
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProcInstInputData created");
					makePredefinedContainerDataMembersOf(pinputdc, objContext, doc, true);
					makeContainerDataOf(pinputdc, objContainer, doc);
					procTempExe.appendChild(pinputdc);
				}
				rootElement.appendChild(procTempExe);
			}
			else if ("ProcessTemplateExecuteResponse".equals( messageType ))
			{
				// built the objMessage with header
				Element procTemplExecResp = doc.createElement("ProcessTemplateExecuteResponse");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element PROCESS_TEMPLATE_EXECUTE_RESPONSE created");

				// write Exception Part
				Element exception = doc.createElement("Exception");
				boolean bSuccess = false;
				boolean rcIncluded = makeChildOf(exception, "Rc", objContext, doc, false);
				boolean mtIncluded = makeChildOf(exception, "MessageText", objContext, doc, false);
				boolean origIncluded = makeChildOf(exception, "Origin", objContext, doc, false);
				if (rcIncluded || mtIncluded || origIncluded)
				{
					procTemplExecResp.appendChild(exception);
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element Exception created");
				}
				else
				{
					// built Process Instance
					Element processInstance = doc.createElement("ProcessInstance");
                    // The Exception flags are reused for the first three ProcessInstance fields.
                    // Because the ProcInstID and ProcInstName calls are mandatory, they throw
                    // before bSuccess could be false. ProcessInstance is therefore always appended
                    // when these succeed.
                    rcIncluded        = makeChildOf(processInstance, "ProcInstID"               , objContext, doc, true );
					mtIncluded        = makeChildOf(processInstance, "ProcInstName"              , objContext, doc, true );
					origIncluded      = makeChildOf(processInstance, "ProcInstParentName"       , objContext, doc, false);
					boolean ben3a   = makeChildOf(processInstance, "ProcInstTopLevelName"    , objContext, doc, true );
					boolean ben4a   = makeChildOf(processInstance, "ProcInstDescription"       , objContext, doc, false);
					boolean ben5a   = makeChildOf(processInstance, "ProcInstState"             , objContext, doc, true );
					boolean ben6a   = makeChildOf(processInstance, "LastStateChangeTime"      , objContext, doc, true);
					boolean ben7a   = makeChildOf(processInstance, "LastModificationTime"      , objContext, doc, true );
					boolean ben8a   = makeChildOf(processInstance, "ProcTemplID"               , objContext, doc, true );
					boolean ben9a   = makeChildOf(processInstance, "ProcTemplName"             , objContext, doc, true );
					boolean ben10a  = makeChildOf(processInstance, "ProcTemplValidFromDate" , objContext, doc, false);
					boolean ben11a  = makeChildOf(processInstance, "Icon"                       , objContext, doc, true);
					boolean ben12a  = makeChildOf(processInstance, "Category"                   , objContext, doc, false);
					boolean ben13a  = makeChildOf(processInstance, "ProcInstSuspensionTime"                  , objContext, doc, false);
					boolean ben14a  = makeChildOf(processInstance, "ProcInstSuspensionExpirationTime"       , objContext, doc, false);
					boolean ben15a  = makeChildOf(processInstance, "ExternalProcessContext"   , objContext, doc, false);

					bSuccess |= rcIncluded || mtIncluded || origIncluded || ben3a || ben4a || ben5a || ben6a || ben7a || ben8a || ben9a
						|| ben10a || ben11a || ben12a || ben13a || ben14a || ben15a;
					if (bSuccess)
					{
			            procTemplExecResp.appendChild(processInstance);
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProcessInstance created");
					}
					//Built ProcInstOutputData
					if (objContainer != null)
					{
						Element outputDataC = doc.createElement("ProcInstOutputData");
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProcInstOutputData created");
						makePredefinedContainerDataMembersOf(outputDataC, objContext, doc, false);
						makeContainerDataOf(outputDataC, objContainer, doc);
						procTemplExecResp.appendChild(outputDataC);
					}
				}
				rootElement.appendChild(procTemplExecResp);
			}
			else if ("ProcessTemplateCreateAndStartInstance".equals( messageType ))
			{
				// built the objMessage with header
				Element procTemplCreateStart = doc.createElement("ProcessTemplateCreateAndStartInstance");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE created");


				// insert present tag value as tag value for child
				// the order of insertion corresponds to the order of the child in the DTD!
				makeChildOf(procTemplCreateStart, "ProcTemplName", objContext, doc, true);
				makeChildOf(procTemplCreateStart, "ProcInstName", objContext, doc, false);
				makeChildOf(procTemplCreateStart, "KeepName", objContext, doc, false);
				makeChildOf(procTemplCreateStart, "ExternalProcessContext", objContext, doc, false);

				if (objContainer != null) {
					//built the ProcInstDataInput
					Element pinputdc =  doc.createElement("ProcInstInputData");
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProcInstInputData created");
					makePredefinedContainerDataMembersOf(pinputdc, objContext, doc, true);
					makeContainerDataOf(pinputdc, objContainer, doc);
					procTemplCreateStart.appendChild(pinputdc);
				}
				rootElement.appendChild(procTemplCreateStart);
			}
			else if ("ProcessTemplateCreateAndStartInstanceResponse".equals( messageType ))
			{
				// built the objMessage with header
				Element procTemplCreateStartResponse = doc.createElement("ProcessTemplateCreateAndStartInstanceResponse" );
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE created");

				// write Exception Part
				Element exception = doc.createElement("Exception");

				boolean bSuccess = false;
				boolean rcIncluded = makeChildOf(exception, "Rc", objContext, doc, false);
				boolean mtIncluded = makeChildOf(exception, "MessageText", objContext, doc, false);
				boolean origIncluded = makeChildOf(exception, "Origin", objContext, doc, false);

				if (rcIncluded || mtIncluded || origIncluded)
				{
					procTemplCreateStartResponse.appendChild(exception);
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element Exception created");
				}
				else
				{
					// built Process Instance
					Element processInstance = doc.createElement("ProcessInstance");

                    rcIncluded        = makeChildOf(processInstance, "ProcInstID"               , objContext, doc, true );
					mtIncluded        = makeChildOf(processInstance, "ProcInstName"              , objContext, doc, true );
					origIncluded      = makeChildOf(processInstance, "ProcInstParentName"       , objContext, doc, false);
					boolean ben3a   = makeChildOf(processInstance, "ProcInstTopLevelName"    , objContext, doc, true );
					boolean ben4a   = makeChildOf(processInstance, "ProcInstDescription"       , objContext, doc, false);
					boolean ben5a   = makeChildOf(processInstance, "ProcInstState"             , objContext, doc, true );
					boolean ben6a   = makeChildOf(processInstance, "LastStateChangeTime"      , objContext, doc, true);
					boolean ben7a   = makeChildOf(processInstance, "LastModificationTime"      , objContext, doc, true );
					boolean ben8a   = makeChildOf(processInstance, "ProcTemplID"               , objContext, doc, true );
					boolean ben9a   = makeChildOf(processInstance, "ProcTemplName"             , objContext, doc, true );
					boolean ben10a  = makeChildOf(processInstance, "ProcTemplValidFromDate" , objContext, doc, false);
					boolean ben11a  = makeChildOf(processInstance, "Icon"                       , objContext, doc, true);
					boolean ben12a  = makeChildOf(processInstance, "Category"                   , objContext, doc, false);
					boolean ben13a  = makeChildOf(processInstance, "ProcInstSuspensionTime"                  , objContext, doc, false);
					boolean ben14a  = makeChildOf(processInstance, "ProcInstSuspensionExpirationTime"       , objContext, doc, false);
					boolean ben15a  = makeChildOf(processInstance, "ExternalProcessContext"   , objContext, doc, false);

					// Unlike ProcessTemplateExecuteResponse, this response never writes output
					// data.
					bSuccess = rcIncluded || mtIncluded || origIncluded || ben3a || ben4a || ben5a || ben6a || ben7a || ben8a || ben9a  || ben10a || ben11a || ben12a || ben13a || ben14a || ben15a;
					if (bSuccess)
					{
			            procTemplCreateStartResponse.appendChild(processInstance);
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element ProcessInstance created");

					}
				}
				rootElement.appendChild(procTemplCreateStartResponse);
			}
			else if ("GeneralError".equals(messageType))
			{
				Element generalError = doc.createElement("GeneralError");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element GENERALERROR created");

				// write Exception Part
				Element exception = doc.createElement("Exception");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element Exception created");

				makeChildOf(exception, "Rc"         , objContext, doc, false);
				// MessageText is the only mandatory element of a GeneralError.
				makeChildOf(exception, "MessageText", objContext, doc, true);
				makeChildOf(exception, "Origin"   , objContext, doc, false);

				generalError.appendChild(exception);
				rootElement.appendChild(generalError);
			}

			// The shared writer created in the constructor is cleared, the serializer writes into
			// it, and the whole contents of that writer are returned.
			_writer.getBuffer().setLength(0);
			_serializer.serialize(doc);

			String xmlMessage = _writer.toString();

			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
			return xmlMessage;
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Invalid message type. Type of " + messageType + " is not supported yet.");

		throw new InvalidWMQWFMessageTypeException(new Object[] {messageType});
	}

    /**
     * Method that handles exceptions and errors while an XML message is written.
     * 
     * @param e the caught throwable.
     * @return a general Workflow XML message containing the exception/error.
     * @throws {@link InterOpException}
     */
    private String handleXMLWritingException(Throwable e) throws InterOpException
 	{
		String msg = null;
		
		if (TraceLog.isTracing)
		    TraceLog.entry();
			
		if (RETURN_GENERALERROR_MESSAGE.equals(_exceptionHandlingMode)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getLocalizedMessage());
            }
                
			// The exception text is placed inside a CDATA section, so it is not escaped. For
			// example, "x" gives ...<MessageText><![CDATA[InterOpException: x]]></MessageText>...
			msg = GENERALERROR_XML_MESSAGE_BEGIN + e.getLocalizedMessage() + GENERALERROR_XML_MESSAGE_END;
		}
		else {
			if (e instanceof InterOpException) {
				throw (InterOpException) e;
			}

			throw new InterOpException(e);
		}
		
		return msg;
 	}

	/**
	 * Retrieve the first child node of one parent node which has the given local name.
	 * Keep in mind, that there are possibly more elements with the same tag name.
	 *
	 * @param  p        node to start searching at
	 * @param  chldName name the searched child has
	 * @return          first node representing the searched child element of that parent element
	 */
	private static final Node childElementOf (Node p, String chldName)
	{
		if (TraceLog.isTracing)
	   		TraceLog.entry();

		Assert.precondition(p != null, "parent != null");
		Assert.precondition(chldName != null, "childName != null");
		Assert.precondition(!chldName.equals(""), "!childName.equals(\"\")");

		NodeList childNodes = p.getChildNodes();
		Node ret = null;

		if (childNodes.getLength() == 0)
		{
			return ret;
		}

		// cycle all children
		for (int i = 0; i < childNodes.getLength(); i++)
		{
		    // Matching uses the local name, so prefixes are ignored. Text and comment nodes have a
		    // null local name and never match.
		    if (chldName.equals(childNodes.item(i).getLocalName()))
			{
				// return first element found
				ret = childNodes.item(i);
				break;
			}
		}

		if (ret != null)
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Parsing XML message: element <" + chldName + "> found");


		if (TraceLog.isTracing)
	    	TraceLog.exit();

		return ret;
	}

	/**
	 * Retrieve all child nodes of one parent node which have the given local name.<br>
	 *
	 * @param  p        node to start searching at
	 * @param  chldName name the searched child has
	 * @return          a possibly empty list of searched child elements, or null if the parent has no children
	 */
	private static final List childElementsOf (Node p, String chldName)
	{
		if (TraceLog.isTracing)
	   		TraceLog.entry();

		Assert.precondition(p != null, "parent != null");
		Assert.precondition(chldName != null, "childName != null");
		Assert.precondition(!chldName.equals(""), "!childName.equals(\"\")");

		NodeList childNodes = p.getChildNodes();
		List ret = new ArrayList();

		// No child nodes gives null rather than an empty list. A parent with children but no
		// matches gives an empty list.
		if (childNodes.getLength() == 0)
		{
			return null;
		}

		// cycle all children
		for (int i = 0; i < childNodes.getLength(); i++)
		{
		    if (chldName.equals(childNodes.item(i).getLocalName()))
				// assign list with all children
				ret.add(childNodes.item(i));
		}

		if (ret.size() != 0)
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Parsing XML message: element <" + chldName + "> " + ret.size() + " times found");

		if (TraceLog.isTracing)
	    	TraceLog.exit();

		return ret;
	}

	/**
	 * Retrieve the value of one element node. If more than one text node is present, concatenate all to one string.
	 * @param  node   element node represents element:. "<tag>value</tag>"
	 * @return        the possibly empty string representing the value of the element, or null if node is null
	 */
    private static final String valueOf (Node node)
	{
		String value = null;

        if (TraceLog.isTracing)
        { TraceLog.entry(); }
        if (node != null)
        {
            StringBuffer sb = new StringBuffer();
            Node childNode = node.getFirstChild();

            while (childNode != null)
            {
                // Only text and CDATA children are concatenated, and nested elements and comments
                // are skipped. For example, <a>x<!--c--><![CDATA[y]]></a> gives "xy".
                switch (childNode.getNodeType())
                {
                    case Node.TEXT_NODE:
                    case Node.CDATA_SECTION_NODE:
                      sb.append(((CharacterData)childNode).getData());
                      break;
                    default:
                      break;
                }

                // continue with the next child; null after the last one
                childNode = childNode.getNextSibling();
            }


            // An element with no text gives "", not null. Null is returned only for a null node.
            value = sb.toString();
            if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Parsing XML message: Value of element <" + node.getLocalName() + "> is \"" + value + "\"");

            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }

        return value;
	}

	/**
	 * Retrieve the predefined container data members of a container data node and fill the attributes
	 * into the context object.
	 *
	 *@param  partBody body part of the tree, containing the container data
	 *@param  context message context object
	 */
	private final void findPredefinedContainerDataMembersOf(Node partBody, DataObject context)
	{
		if (TraceLog.isTracing)
        { TraceLog.entry(); }

		// find out the system container data members <_ACTIVITY>, <_ACTIVITY_INFO>, <_PROCESS>, <_PROCESS_MODEL>, <_PROCESS_INFO>, <_RC>
		// _ACTIVITY
		Node aNode = childElementOf(partBody, "_ACTIVITY");
		if ( aNode != null)
		{
			context.set("_ACTIVITY", valueOf(aNode));
		}
		//else-: _ACTIVITY is optional

		// _ACTIVITY_INFO
		Node aiNode = childElementOf(partBody, "_ACTIVITY_INFO");
		if (aiNode != null )
		{
		    // create system container data object for _ACTIVITY_INFO
			DataObject contextActivityInfobj = context.createDataObject("_ACTIVITY_INFO");

			// get values from XML and set the attributes
			// <Priority>
			Node pNode = childElementOf(aiNode, "Priority");
			if (pNode != null )
			{
                    // Priority, OrganizationType, LowerLevel, UpperLevel, Duration and Duration2
                    // must be decimal integers. Other text throws NumberFormatException.
                    contextActivityInfobj.setInt("Priority", new Integer(valueOf(pNode)).intValue());
			}

			// <MembersOfRoles>
			Node moNode = childElementOf(aiNode, "MembersOfRoles");
			if (moNode != null )
			{
                    contextActivityInfobj.set("MembersOfRoles", valueOf(moNode));
			}

            // <CoordinatorOfRole>
			Node corNode = childElementOf(aiNode, "CoordinatorOfRole");
			if (corNode != null )
			{
                    contextActivityInfobj.set("CoordinatorOfRole", valueOf(corNode));
			}

			// <Organization>
			Node organizationNode = childElementOf(aiNode, "Organization");
			if (organizationNode != null )
			{
                    contextActivityInfobj.set("Organization", valueOf(organizationNode));
			}

			// <OrganizationType>
			Node otNode = childElementOf(aiNode, "OrganizationType");
			if (otNode != null )
			{
                    contextActivityInfobj.setInt("OrganizationType", new Integer(valueOf(otNode)).intValue());
			}

			// <LowerLevel>
			Node lNode = childElementOf(aiNode, "LowerLevel");
			if (lNode != null )
			{
                    contextActivityInfobj.setInt("LowerLevel", new Integer(valueOf(lNode)).intValue());
			}

			// <UpperLevel>
			Node uNode = childElementOf(aiNode, "UpperLevel");
			if (uNode != null )
			{
                    contextActivityInfobj.setInt("UpperLevel", new Integer(valueOf(uNode)).intValue());
			}

			// <People>
			Node peopleNode = childElementOf(aiNode, "People");
			if (peopleNode != null )
			{
                    contextActivityInfobj.set("People", valueOf(peopleNode));
			}

			// <PersonToNotify>
			Node pnNode = childElementOf(aiNode, "PersonToNotify");
			if (pnNode != null )
			{
                    contextActivityInfobj.set("PersonToNotify", valueOf(pnNode));
			}

			// <Duration>
			Node durationNode = childElementOf(aiNode, "Duration");
			if (durationNode != null )
			{
                    contextActivityInfobj.setInt("Duration", new Integer(valueOf(durationNode)).intValue());
			}

			// <Duration2>
			Node durationNode2 = childElementOf(aiNode, "Duration2");
			if (durationNode2 != null )
			{
                    contextActivityInfobj.setInt("Duration2", new Integer(valueOf(durationNode2)).intValue());
			}
		}

		// _PROCESS
		Node pNode = childElementOf(partBody, "_PROCESS");
		if ( pNode != null)
		{
			context.set("_PROCESS", valueOf(pNode));
		} // else-: _PROCESS is optional


        // _PROCESS_MODEL
        Node pmNode = childElementOf(partBody, "_PROCESS_MODEL");
        if ( pmNode != null)
        {
            context.set("_PROCESS_MODEL", valueOf(pmNode));
        } // else-: _PROCESS_MODEL is optional


		// _PROCESS_INFO
		Node piNode = childElementOf(partBody, "_PROCESS_INFO");
		if ( piNode != null)
		{
			// create system container data object for _PROCESS_INFO
			DataObject contextProcessInfobj = context.createDataObject("_PROCESS_INFO");

			// get values from XML and set the attributes
			// <Role>
			Node rNode = childElementOf(piNode, "Role");
			if (rNode != null )
			{
                    contextProcessInfobj.set("Role", valueOf(rNode));
			}

			// <Organization>
			Node organizationNode = childElementOf(piNode, "Organization");
			if (organizationNode != null )
			{
                    contextProcessInfobj.set("Organization", valueOf(organizationNode));
			}

			// <ProcessAdministrator>
			Node processAdministratorNode = childElementOf(piNode, "ProcessAdministrator");
			if (processAdministratorNode != null )
			{
                    contextProcessInfobj.set("ProcessAdministrator", valueOf(processAdministratorNode));
			}

			// <Duration>
			Node durationNode = childElementOf(piNode, "Duration");
			if (durationNode != null )
			{
                    contextProcessInfobj.setInt("Duration", new Integer(valueOf(durationNode)).intValue());
			}
		}

		// _RC
		Node rcNode = childElementOf(partBody, "_RC");
		if ( rcNode != null)
		{
			context.setInt("_RC", new Integer(valueOf(rcNode)).intValue());
		}
		if (TraceLog.isTracing)
        { TraceLog.exit(); }
	}

	/**
	 * Convert the given XML container into a DataObject of given type.
	 *
	 * @param  containerData XML representation of the containerData.
	 * @param  objType Type object for creating the DataObject.
	 * @throws InterOpException
	 */
	private final DataObject convertContainerDataToJavaObject(Node containerData, Type objType) throws InterOpException, IOException
	{
		DataObject retSDOContainer = null;

		if (TraceLog.isTracing)
			TraceLog.entry(objType.getName());

                XMLSerializer containerDataASD = new XMLSerializer();
                StringWriter containerDataString = new StringWriter();
                containerDataASD.setOutputCharStream(containerDataString);
                containerDataASD.asDOMSerializer();
                // The cast requires containerData to be an Element. childElementOf returns the
                // first node with a matching local name, which for a parsed document is an
                // element.
                Element containerDataElement = (Element) containerData;
                containerDataASD.serialize(containerDataElement);

		Assert.precondition(objType != null, "objType != null");
		Assert.precondition(containerData != null, "containerData != null");

		// The container data is wrapped into an element of the target type, carrying the
		// schema namespace and xsi:type, so that the BO XML serializer can read it.

        _xmlSerializerService = (BOXMLSerializer)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");

        XMLSerializer tmpXMLSerializer = new XMLSerializer();
        StringWriter tmpXMLWriter = new StringWriter();
        tmpXMLSerializer.setOutputCharStream(tmpXMLWriter);
        tmpXMLSerializer.asDOMSerializer();
        Element tmpXMLElement;

        // Wrap our incoming element into the message element tag
		tmpXMLElement = containerData.getOwnerDocument().createElementNS(objType.getURI(), containerData.getLocalName());

        // add the attribute
        tmpXMLElement.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        // For a type named Order, xsi:type becomes "schema:Order", with the schema prefix bound to
        // the type's URI on the next line.
        tmpXMLElement.setAttribute("xsi:type", "schema:" + objType.getName());
        tmpXMLElement.setAttribute("xmlns:schema", objType.getURI());
        tmpXMLElement.setPrefix("schema");

        // Copies the container's child elements under the wrapper and marks childless elements as
        // xsi:nil, so empty fields can be read as nil values.
        addNils(containerData.getChildNodes(), tmpXMLElement);

        // serialize
        tmpXMLSerializer.serialize(tmpXMLElement);

		if (TraceLog.isTracing)
        {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: convertContainerDataToJavaObject(): DataObject XML stream:");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, tmpXMLWriter.toString());
		}

        // The wrapper XML is handed to the BO serializer as a stream built from its String form.
        retSDOContainer =  this._xmlSerializerService.readXMLDocument(new ByteArrayInputStream(tmpXMLWriter.toString().getBytes("UTF-8"))).getDataObject();

        if (TraceLog.isTracing)
        {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: convertContainerDataToJavaObject(): generated data object:");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, BpelSDOMessageHandler.messageToTraceString(retSDOContainer));
		}

        if (retSDOContainer == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: convertContainerDataToJavaObject(): DataObject is null after deserialization!");
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, tmpXMLWriter.toString());

			throw new DeSerializerException(new Object[] {objType.getName()});
		}

		if (TraceLog.isTracing)
			TraceLog.exit();

		return retSDOContainer;
	}

	/**
	 * Retrieve the container data child from a parent node.
	 *
	 *@param  partBody body part of the tree, containing the container data
	 *@param  objClassName type name; its part after the last '.' names the container data element.
	 *@return the container data element, or null if not found
	 */
	private static final Node containerDataOf(Node partBody, String objClassName)
	{

		if (TraceLog.isTracing)
        {
           TraceLog.entry(objClassName);
        }

		Assert.precondition(partBody != null, "parent != null");
		Assert.precondition(objClassName != null, "objClassName != null");


		String containerDataName = objClassName.substring(1+objClassName.lastIndexOf('.') );

		Node containerDataNode = childElementOf(partBody, containerDataName);

		if (containerDataNode == null)
		{
			if (TraceLog.isTracing)
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: WARNING! Could not found a containerData Element named: "+containerDataName);
		}
		if (TraceLog.isTracing)
        { TraceLog.exit(); }

		return containerDataNode;
	}

	/**
	 * Generates a valid XML tag: <tag>value</tag>
	 *
	 * @param  p             parent node to add the new node to
	 * @param  tag           the tag to be generated.
	 * @param  sysCtr        obtain the value from here
	 * @param  doc           Document/Dom tree representing the prepared XML message
	 * @param  mandatory     whether a missing value is an error
	 * @return               true if the element was added
	 * @throws InterOpException
	 */
	private final boolean makeChildOf(Node p, String tag, DataObject sysCtr, Document doc, boolean mandatory) throws InterOpException
	{
		if (TraceLog.isTracing)
        {
              TraceLog.entry(tag);
        }

	    Assert.precondition(p != null, "parent != null");
	    Assert.precondition(sysCtr != null, "obj != null");
	    Assert.precondition(tag != null, "methodName != null");
	    Assert.precondition(!tag.equals(""), "!methodName.equals(\"\")");
	    Assert.precondition(doc != null, "doc != null");

		String value = null;
		Text 	textValue = null;
        Element element = null;
		boolean includeFlag = true;

		Object propObj = sysCtr.get(sysCtr.getType().getProperty(tag));
		if (propObj != null)
		{
			// The value's toString is written as it is, and the text node escapes it on
			// serialization.
			value = propObj.toString();
		}
		else
		{
			if (mandatory)
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Found a mandatory property \"" + tag + "\" that is not set.");
				// The error names the parent element's local name and the missing tag.
				throw new EmptyParameterException(new Object[] {p.getLocalName(), tag});
			}
			else
			{
				includeFlag = false;
			}
		}

		if (includeFlag)
		{
			// insert present tag value as tag value for child
            textValue = doc.createTextNode(value);
            element = doc.createElement(tag);
            // append the text node to the element
            element.appendChild(textValue);
            // append the tagged text node to the parent
            p.appendChild(element);

            if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: adding XML element <" + tag + ">" + value + "</" + tag + "> assigned to parent <" + p.getNodeName() + ">");

		}

		if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

		return includeFlag;
	}

	/**
	 * Add the system container data to one container xml DOM.
	 */
	private void makePredefinedContainerDataMembersOf(Element containerDOM, DataObject sysContext, Document doc, boolean trueIffInvoke)
																								throws InterOpException
	{
		if (TraceLog.isTracing)
        { TraceLog.entry(); }

		Assert.precondition(containerDOM != null, "elementContainerData != null");
		Assert.precondition(sysContext != null, "objContext != null");
		Assert.precondition(doc != null, "doc != null");

		// _ACTIVITY
		makeChildOf(containerDOM, "_ACTIVITY", sysContext, doc, false);

        // _ACTIVITY_INFO
        boolean activityInfoExist = false;
        Element activityInfoNode = doc.createElement("_ACTIVITY_INFO");
		DataObject contextActivityInfobj = sysContext.getDataObject("_ACTIVITY_INFO");
		if (contextActivityInfobj != null)
		{
			if (makeChildOf(activityInfoNode, "Priority", contextActivityInfobj, doc, false)) 				activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "MembersOfRoles", contextActivityInfobj, doc, false)) activityInfoExist = true;
            if (makeChildOf(activityInfoNode, "CoordinatorOfRole", contextActivityInfobj, doc, false)) activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "Organization", contextActivityInfobj, doc, false)) 			activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "OrganizationType", contextActivityInfobj, doc, false)) 		activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "LowerLevel", contextActivityInfobj, doc, false)) 			activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "UpperLevel", contextActivityInfobj, doc, false)) 			activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "People", contextActivityInfobj, doc, false))				activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "PersonToNotify", contextActivityInfobj, doc, false))	activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "Duration", contextActivityInfobj, doc, false))			activityInfoExist = true;
			if (makeChildOf(activityInfoNode, "Duration2", contextActivityInfobj, doc, false))			activityInfoExist = true;


			// _ACTIVITY_INFO is written only if at least one of its fields was set, so an empty
			// sub-object leaves no element.
			if (activityInfoExist)
			{
				containerDOM.appendChild(activityInfoNode);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element _ACTIVITY_INFO created");

			}
		}

		// _PROCESS
		makeChildOf(containerDOM, "_PROCESS", sysContext, doc, false);

        // _PROCESS_MODEL
        makeChildOf(containerDOM, "_PROCESS_MODEL", sysContext, doc, false);

        // _PROCESS_INFO
		boolean processInfoExist = false;
        Element processInfoNode = doc.createElement("_PROCESS_INFO");
		DataObject contextProcessInfobj = sysContext.getDataObject("_PROCESS_INFO");
		if (contextProcessInfobj != null)		{
			if (makeChildOf(processInfoNode, "Role", contextProcessInfobj, doc, false)) 					processInfoExist = true;
			if (makeChildOf(processInfoNode, "Organization", contextProcessInfobj, doc, false)) 				processInfoExist = true;
			if (makeChildOf(processInfoNode, "ProcessAdministrator", contextProcessInfobj, doc, false)) 	processInfoExist = true;
			if (makeChildOf(processInfoNode, "Duration", contextProcessInfobj, doc, false)) 				processInfoExist = true;
			if (processInfoExist)
			{
				containerDOM.appendChild(processInfoNode);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element _PROCESS_INFO created");

			}
		}
		// _RC
        if (!trueIffInvoke)
        {
			makeChildOf(containerDOM, "_RC", sysContext, doc, false);
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Serialize the given container DataObject to XML and append it to the parent node.
	 *
	 * @param  p             parent node to add the new node to
	 * @param  containerData object container Object of client.
	 * @param  doc               Document/Dom tree representing the prepared XML message
	 * @return               true if container data was added
	 * @throws InterOpException
	 */
	private final boolean makeContainerDataOf(Node p, DataObject containerData, Document doc) throws InterOpException
	{

		if (TraceLog.isTracing)
	   		TraceLog.entry();

		boolean includeFlag = false;

		if (containerData != null)
		{
			Assert.precondition(p != null, "parent != null");
			Assert.precondition(doc != null, "doc != null");
			Assert.precondition(_parser != null, "_parser != null");

            if (TraceLog.isTracing)
			{
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "DataObject we got:");
               TraceLog.trace(TraceLogger.TYPE_DEBUG, BpelSDOMessageHandler.messageToTraceString(containerData));
            }
            _xmlSerializerService = (BOXMLSerializer)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");

            ByteArrayOutputStream oS = new ByteArrayOutputStream();
            try
            {
                 // The root element is named after the container's type name, which is what
                 // containerDataOf looks for when the message is read back.
                 this._xmlSerializerService.writeDataObject(containerData, null, containerData.getType().getName(), oS);
            }
            catch (Exception e)
            {
				DeSerializerException exception = new DeSerializerException(new Object[] {containerData.getType().getName()});
				exception.initCause(e);
				throw exception;
            }

            if (TraceLog.isTracing)
			{
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: DataObject deserialized:"+EOL+oS.toString());
            }

            ByteArrayInputStream tmpContainerDataobj = new ByteArrayInputStream(oS.toByteArray());
            InputSource xmlInSrc = new InputSource(tmpContainerDataobj);

            try
            {
				// Resetting clears the document of the previous parse. With namespaces off,
				// xmlns:schema, xmlns:xsi and xsi:type are plain attributes that can be removed by
				// their qualified names below.
				_parser.reset();
				_parser.setFeature("http://xml.org/sax/features/namespaces", false);
                _parser.parse(xmlInSrc);
            }
            catch (Exception e)
            {
				throw new InterOpException(e);
            }

            Document tmpDoc = _parser.getDocument();
            // strip the schema information from the root and import it into the message
            Element tmpDocRoot = tmpDoc.getDocumentElement();
			tmpDocRoot.removeAttribute("xmlns:schema");
			tmpDocRoot.removeAttribute("xmlns:xsi");
			tmpDocRoot.removeAttribute("xsi:type");
			removeNils(tmpDocRoot.getChildNodes());
	        // The parsed root belongs to a different document, so it must be imported before it
	        // can be appended.
	        Node imported = doc.importNode(tmpDocRoot, true);
		    p.appendChild(imported);
    	    includeFlag = true;
		}
		else
		{
			// no data, nothing to include
	        if (TraceLog.isTracing)
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: no Container Data found...");
		}

		if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

		return includeFlag;
	}

	// copies the element children into the wrapper element and marks empty elements as nil
	public void addNils(NodeList list, Element a) {
	    Element e = null;
	    for (int i=0; i<list.getLength(); i++) {
	    	if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
		        e = (Element)list.item(i).cloneNode(true);
	    		a.appendChild(e);
	    		if (e.hasChildNodes()) addNils(e.getChildNodes());
	    		else if (e.getNodeValue() == null) e.setAttribute("xsi:nil", "true");
	    	}
	    }
	}

	private void addNils(NodeList list) {
	    Element e = null;
	    for (int i=0; i<list.getLength(); i++) {
	    	if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
		        e = (Element)list.item(i);
	    		if (e.hasChildNodes()) addNils(e.getChildNodes());
	    		else if (e.getNodeValue() == null) e.setAttribute("xsi:nil", "true");
	    	}
	    }
	}

	// removes the xsi:nil markers from empty elements
	public void removeNils(NodeList list) {
	    Element e = null;
	    for (int i=0; i<list.getLength(); i++) {
	    	if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
		        e = (Element)list.item(i);
	    		if (e.hasChildNodes()) removeNils(e.getChildNodes());
	    		else if (e.hasAttribute("xsi:nil")) e.removeAttribute("xsi:nil");
	    	}
	    }
	}

   /**
    * A type with a MessageContext property is itself the interop object. Otherwise the message is
    * treated as a wrapper, and its first property holds the interop object. With createIfMissing
    * false, the result can be null.
    */
   public static DataObject getInterOpType(DataObject message, boolean createIfMissing)
   {
       if (TraceLog.isTracing)
           TraceLog.entry();

       DataObject inputBO = null;
	   
       if (message.getType().getProperty("MessageContext") != null) {
		   if (TraceLog.isTracing)
		       TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: input message type: " + message.getType().getName() + " found.");

		   inputBO = message;
       }
   	   else {
   		   if (TraceLog.isTracing)
   		       TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: input message wrapper type: " + message.getType().getName() + " found.");

   		   // This message wraps the DataObject, so we need to dive inside to find the real type.
           Property property = (Property) message.getType().getProperties().get(0);
   		   if (TraceLog.isTracing)
   		       TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found part Name: " + property.getName() + " of type " + property.getType().getName());

		   inputBO = message.getDataObject(property);

   		   if (TraceLog.isTracing)
   		       TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: input message type: " + property.getName() + " found.");

           // if SDO attached to the message is NULL, create a new one
           if ((inputBO == null) && createIfMissing)
           {
               inputBO = message.createDataObject(property);
           }
        }

       if (TraceLog.isTracing)
           TraceLog.exit();

   	   return inputBO;
   }

	private static final String EOL = System.getProperty("line.separator");
	private DOMParser _parser;
	private XMLSerializer _serializer;
	private StringWriter _writer;
	/**
	 * Holds RETURN_GENERALERROR_MESSAGE or THROW_EXCEPTION, and any other value behaves like
	 * THROW_EXCEPTION.
	 */
	private String _exceptionHandlingMode;
    private BOXMLSerializer _xmlSerializerService = null;

    /**
     * Set only when a container property exists but has no value. The default container name is
     * cleared on each call of writeToMQWFXML(DataObject); the container name is kept between
     * calls, so it holds the last such type name.
     */
    private String msgContainerName = null;
    private String msgDefaultContainerName = null;
}
