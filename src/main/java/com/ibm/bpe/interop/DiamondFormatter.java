/*
 * Converts workflow messages between an XML form rooted at WfMessage and SDO DataObjects, in both
 * directions. Reading starts at the two-argument readFromMQWFXML, which finds the message object
 * and its MessageContext and hands them to the three-argument overload. That overload parses with
 * the shared _parser, picks the first known message element under the root, copies header and body
 * values into the context, and turns container XML into DataObjects through the BOXMLSerializer
 * service. Writing starts at the one-argument writeToMQWFXML, which collects context and
 * containers and records the container type names in msgContainerName and msgDefaultContainerName.
 * The three-argument overload then checks or infers MessageType, builds a DOM tree and serializes
 * it through _serializer into _writer. The parser, writer and name fields belong to the instance,
 * so calls on one formatter share them.
 */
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
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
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

/**
 * <p>A class that provides a Server-Server-Implementation of the so-called Diamond Format.
 * It is used for message exchange between Process Engine and Application.</p>
 */
public class DiamondFormatter
{
  public final static String COPYRIGHT =
    "\n\n" 
  + "(C) Copyright IBM Corporation 2003, 2007." 
  + "\n\n";

  /** The name of the message xml file */
  private static final String NON_PII_MESSAGE_FILE =
    "com.ibm.bpe.interop.resources.workflowupesPIINonMessages";


  /* *****************************************************************
   * Tag values
   * ****************************************************************/
  /**
   * MessageType tag for ActivityImplInvoke
   */
  public static final String ACTIVITY_IMPL_INVOKE = "ActivityImplInvoke";

  /**
   * MessageType tag for ActivityImplInvokeResponse
   */
  public static final String ACTIVITY_IMPL_INVOKE_RESPONSE = "ActivityImplInvokeResponse";

  /**
   * MessageType tag for ProcessTemplateExecute
   */
  public static final String PROCESS_TEMPLATE_EXECUTE = "ProcessTemplateExecute";

  /**
   * MessageType tag for PROCESS_TEMPLATE_EXECUTE_RESPONSE
   */
  public static final String PROCESS_TEMPLATE_EXECUTE_RESPONSE = "ProcessTemplateExecuteResponse";

  /**
   * MessageType tag for ProcessTemplateCreateAndStartInstance 
   */
  public static final String PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE = "ProcessTemplateCreateAndStartInstance";

  /**
   * MessageType tag for ProcessTemplateCreateAndStartInstanceResponse
   */
  public static final String PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE = "ProcessTemplateCreateAndStartInstanceResponse";

  /**
   * MessageType tag for GENERALERROR
   */
  public static final String GENERALERROR = "GeneralError";

  /**
   * MessageType tag for TERMINATEPROGRAM
   */
  public static final String TERMINATEPROGRAM = "TerminateProgram";

  /**
   * MessageType tag for ACTIVITYEXPIRED
   */   
  public static final String ACTIVITYEXPIRED = "ActivityExpired";


  /**
   * Prepend that has to be used to create correctly formed XML GeneralError messages.
   * NOTE: The Message text is NOT included in this part. For the complete
   * GeneralError message add GENERALERROR_XML_MESSAGE_BEGIN + messageText
   * + GENERALERROR_XML_MESSAGE_END
   */
  @SuppressWarnings({"WeakerAccess", "JavaDoc"})
  public static final String GENERALERROR_XML_MESSAGE_BEGIN =
  "<?xml version=\"1.0\"?>"
  + "<WfMessage>"
  +   "<GeneralError>"
  +     "<Exception>"
  +       "<MessageText>"
  +         "<![CDATA[InterOpException: ";

  /**
   * Suffix that has to be used to create correctly formed XML GeneralError messages.
   * NOTE: The Message text is NOT included in this part. For the complete
   * GeneralError message add GENERALERROR_XML_MESSAGE_BEGIN + messageText
   * + GENERALERROR_XML_MESSAGE_END
   */
  public static final String GENERALERROR_XML_MESSAGE_END = 
  "]]></MessageText>"
  +     "</Exception>"
  +   "</GeneralError>"
  + "</WfMessage>";


   /* *****************************************************************
    * ExceptionHandlingMode
    * ****************************************************************/
   /**
    * Return general error message - MessageType = "GeneralError"
    */
   @SuppressWarnings({"WeakerAccess", "JavaDoc"})
   public static final String RETURN_GENERALERROR_MESSAGE = "Return general error message";

   /**
    * Throw exception - custom handling specifies the way exceptions
    * are provided to the caller
    * Note: default behavior.
    */
   public static final String THROW_EXCEPTION = "Throw exception";

   
  /* *****************************************************************
   * attributes
   * ****************************************************************/
  /**
   * End of line
   */
  private final static String EOL = System.getProperty("line.separator");

  /**
   * Parses the XML messages.
   */
   private DOMParser _parser;
   /**
   * Serializer used to create the XML-Message.
   */
   private XMLSerializer _serializer;
   /**
   * Stream that contains the XML message.
   */
   private StringWriter _writer;

  /**
   * Stores the current ExceptionHandlingMode
   */
  private String _exceptionHandlingMode;

  /**
   * Service used to serialize/deserialize the Data Object to XML
   */
  private com.ibm.websphere.bo.BOXMLSerializer _xmlSerializerService = null;

  /** The type names of the containers, used when the container DataObjects are not set */
  private String msgContainerName = null;
  /**
   * Set only by the one-argument writeToMQWFXML, which clears it to null on every call before
   * looking at MessageDefaultContainer; msgContainerName above is assigned only when the container
   * is unset, so it can still hold the name from an earlier call on this instance.
   */
  private String msgDefaultContainerName = null;


  /* *****************************************************************
   * Constructor
   * ****************************************************************/
  public DiamondFormatter() throws IOException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // One parser serves readFromMQWFXML and makeContainerDataOf alike; each sets the namespaces
    // feature it needs right before parsing, because the other may have changed it.
    _parser = new DOMParser();

    // _writer is the only output target of _serializer; writeToMQWFXML empties its buffer before
    // each serialization, so the string read back holds just the newest message.
    _writer = new StringWriter(); 
    _serializer = new XMLSerializer();
    _serializer.setOutputCharStream( _writer );
    // The DOM view returned here is not kept; writeToMQWFXML calls serialize(Document) on
    // _serializer itself, which writes into _writer.
    _serializer.asDOMSerializer();

    // With THROW_EXCEPTION, handleXMLWritingException throws instead of returning a GeneralError
    // string; the constructor is the only place in this class that assigns the field.
    _exceptionHandlingMode = new String(THROW_EXCEPTION);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /* *****************************************************************
   * Method: readFromMQWFXML
   * ****************************************************************/
  /**
   * Parses the XML-formatted message and copies its contents into the
   * inputBean.
   *
   * @param xmlMessage The XML-formatted string.
   * @param inputBean Filled up with the content of the XML-formatted string.
   * @return <code>true</code> if WMQWF GeneralError or an exception received <br>
   *         <code>false</code> if WMQWF message received
   */
  public final boolean readFromMQWFXML (String xmlMessage, DataObject inputBean)
  throws
    InterOpException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Reading XML-Message: " + xmlMessage);

    // Stays false unless the three-argument overload reports a GeneralError or an Exception
    // element in a response.
    boolean foundException = false;
    Assert.precondition(xmlMessage != null, "xmlMessage != null");
    Assert.precondition(inputBean != null, "inputBean != null");
    // An empty message is rejected here with InvalidXMLException naming the root element, before
    // any DataObject is created or changed.
    if("".equals(xmlMessage))
      {
       throw new InvalidXMLException(new Object[]{"<root>"});
      }
    DataObject objMessage = null;
    DataObject context = null;
    // With createMsg true, a wrapper whose first property is unset gets that message object
    // created in place, so the parsed values end up inside the caller's inputBean.
    objMessage = getInterOpType(inputBean, true);
    Property msgContextProp = objMessage.getType().getProperty("MessageContext");

    // Only a message type that declares MessageContext can carry the context; its current value
    // may still be null and is handled below.
    if (msgContextProp != null)
    {
      context = objMessage.getDataObject(msgContextProp);
    }
    else
    {
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Error while reading WMQWF XML-Message: "
                                              + "The DataObject does not contain the property "
                                              + "\"MessageContext\".");
      // In the default THROW_EXCEPTION mode this call throws, so a type without MessageContext
      // never reaches the context creation that follows.
      handleXMLWritingException(new InvalidSDOTypeException(new Object[]
                                       {"MessageContext", objMessage.getType().getName()}));
    }

    // A declared but unset MessageContext is created in place, so the context filled by parsing is
    // the one stored in the caller's message.
    if (context == null)
    {
        context = objMessage.createDataObject(msgContextProp);
    }

    // InterOpException subclasses pass through unchanged; IOException, SAXException and runtime
    // failures such as NumberFormatException from integer fields are wrapped in InterOpException,
    // so callers deal with one checked type.
    try
    {
      foundException = readFromMQWFXML(xmlMessage, objMessage, context);
    }
    catch (InterOpException exc)
    {
      throw exc;
    }
    catch (Exception exc)
    {
      throw new InterOpException(exc);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    // true means a GeneralError message or a response that carries an Exception element; false
    // means a regular message.
    return foundException;
  }  


  /* *****************************************************************
   * Method: readFromMQWFXML
   * ****************************************************************/
  public final boolean readFromMQWFXML(String xmlMessage, DataObject objMessage, DataObject objContext)
  throws
    IOException,
    SAXException,
    InterOpException
  {
    // Fills objContext with the header and message fields of xmlMessage and stores converted
    // containers on objMessage; returns true for GeneralError and for response messages with an
    // Exception element. Message kinds are tried in a fixed order (ActivityImplInvoke, its
    // response, ProcessTemplateExecute, its response, ProcessTemplateCreateAndStartInstance, its
    // response, TerminateProgram, ActivityExpired, GeneralError) and the first one found under the
    // root is handled and returns, so any later kind in the same message is ignored.
    String value = null;

    if (TraceLog.isTracing)
      TraceLog.entry();

    // Both objects are required; if either is null no parsing takes place and
    // InvalidSDOTypeException is thrown at the end of the method.
    if (objMessage != null && objContext != null)
    {
      Assert.precondition(xmlMessage != null, "xmlMessage != null");
      Assert.precondition(xmlMessage.equals("") != true, "!xmlMessage.equals(\"\")");
      Assert.precondition(objMessage != null, "objMessage != null");
      Assert.precondition(objContext != null, "objContext != null");
      Assert.precondition(_parser != null, "_parser != null");

      // Used only to name the message type in InvalidSDOTypeException when a container property
      // cannot be created.
      String objMessageName = objMessage.getType().getName();

      // The message is already a Java string, so the parser reads characters from a reader rather
      // than decoding bytes.
      StringReader xmlMessageReader = new StringReader(xmlMessage);
      InputSource xmlMessageSource = new InputSource(xmlMessageReader);

      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: parsing XML document...");

      // do not resolve external entities or load external DTDs of incoming messages
      _parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      _parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      _parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // Namespace processing must be on here: childElementOf matches by local name, and
      // makeContainerDataOf switches this feature off on the same parser, which would leave local
      // names null and make every lookup fail.
      _parser.setFeature("http://xml.org/sax/features/namespaces", true);
      // Each parse replaces the parser's document, so getDocument below returns the tree of this
      // message only.
      _parser.parse(xmlMessageSource);
      Document doc = _parser.getDocument();
      Element root = doc.getDocumentElement();

      // getTagName is the qualified name, so the root must be exactly WfMessage without a prefix;
      // anything else throws InvalidXMLException.
      if (!"WfMessage".equals(root.getTagName()))
      {
        throw new InvalidXMLException(new Object[]{"<WfMessage>"});
      }
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: found root element <WfMessage>...");

      //Retrieve WfMessageHeader
      Node nodeWfMessageHeader = childElementOf(root, "WfMessageHeader");
      // The header is optional; when present, ResponseRequired and UserContext are copied as plain
      // strings.
      if (nodeWfMessageHeader != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: found element <WfMessageHeader>...");
  
        //Retrieve ResponseRequired
        Node nodeResponseRequired = childElementOf(nodeWfMessageHeader, "ResponseRequired");
        // valueOf returns null for a missing element and "" for an empty one, so an empty
        // ResponseRequired element still sets the property to "".
        value = valueOf(nodeResponseRequired);
        if(nodeResponseRequired != null)
        {
          objContext.set("ResponseRequired", value);
        }
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "DiamondFormatter: ResponseRequired: " + value);
        //Retrieve UserContext
        Node nodeUserContext = childElementOf(nodeWfMessageHeader, "UserContext");

        if(nodeUserContext != null)
        {
          objContext.set("UserContext", valueOf(nodeUserContext));
        }
      }


      //<ActivityImplInvoke>
      Node nodeActivityImplInvoke = childElementOf(root, "ActivityImplInvoke");
      // MessageType is set first, so the context already names the message kind even if a
      // mandatory field check below throws.
      if (nodeActivityImplInvoke != null)
      {
        objContext.set("MessageType", "ActivityImplInvoke");

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <ActivityImplInvoke>...");

        DataObject objProgramInputData = null;
        DataObject objProgramOutputDataDefaults = null;

        //Retrieve ActImplCorrelID
        Node nodeActImplCorrelID = childElementOf(nodeActivityImplInvoke, "ActImplCorrelID");
        value = valueOf(nodeActImplCorrelID);
        if(nodeActImplCorrelID != null)
        {
          objContext.set("ActImplCorrelID", value);
        }
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: ActImplCorrelID: " + value);


        // The correlation ID is mandatory for this kind: a missing element or one with no text
        // throws InvalidXMLException, after an empty value has already been stored in the context.
        if(value == null || value.equals(""))
        {
          throw new InvalidXMLException(new Object[]{"<ActImplCorrelID>"});
        }

        //Retrieve Starter
        Node nodeStarter = childElementOf(nodeActivityImplInvoke, "Starter");
        value = valueOf(nodeStarter);
        if (nodeStarter != null)
        {
          objContext.set("Starter", value);
        }
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: Starter: " + value);

        //Retrieve ProgramID
        Node nodeProgramID = childElementOf(nodeActivityImplInvoke, "ProgramID");

        // ProgramID must be present and must contain a non-empty ProgramName; ProcTemplID inside
        // it is optional.
        if (nodeProgramID != null)
        {
          //Retrieve ProcTemplID
          Node ProcTemplID = childElementOf(nodeProgramID, "ProcTemplID");
          value = valueOf(ProcTemplID);
          if (ProcTemplID != null)
          {
            objContext.set("ProcTemplID", value);
          }
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: ProcTemplID: " + value);

          //Retrieve ProgramName
          Node ProgramName = childElementOf(nodeProgramID, "ProgramName");
          value = valueOf(ProgramName);
          if (ProgramName != null)
          {
            objContext.set("ProgramName", value);
          }
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: ProgramName: " + value);

          if(value == null || value.equals(""))
          {
            throw new InvalidXMLException(new Object[]{"<ProgramName>"});
          }
        } // if (nodeProgramID != null)
        else
        {
          throw new InvalidXMLException(new Object[]{"<ProgramID>"});
        }

        //Retrieve ExternalProcessContext
        Node nodeExternalProcessContext = childElementOf(nodeActivityImplInvoke, "ExternalProcessContext");

        // ExternalProcessContext is optional and copied as text when present.
        if (nodeExternalProcessContext != null)
        {
          objContext.set("ExternalProcessContext", valueOf(nodeExternalProcessContext));
        }

        //Retrieve ProgramInputData
        Node nodeProgramInputData = childElementOf(nodeActivityImplInvoke, "ProgramInputData");

        if (nodeProgramInputData != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <ProgramInputData>...");

          // The predefined members (_ACTIVITY, _ACTIVITY_INFO, _PROCESS, _PROCESS_MODEL,
          // _PROCESS_INFO, _RC) go into the context before the user container is converted.
          findPredefinedContainerDataMembersOf(nodeProgramInputData, objContext);

          //Search for the MessageContainer
          DataObject msgContainer = objMessage.createDataObject("MessageContainer");

          if (msgContainer == null)
          {
            throw new InvalidSDOTypeException(new Object[]{"MessageContainer", objMessageName});
          }

          Type objType = msgContainer.getType();
          // containerDataOf looks for a child named after the type's last dotted segment; for a
          // type named a.b.OrderData it looks for an OrderData element.
          Node containerData = containerDataOf(nodeProgramInputData, objType.getName());

          if (containerData != null)
          {
            try
            {
              // Any failure of the conversion becomes an XMLConversionException naming the message
              // kind and the source element, with the original failure kept as cause.
              objProgramInputData = convertContainerDataToJavaObject(containerData, objType);
            }
            catch (Exception cause)
            {
              XMLConversionException ex = new XMLConversionException(new Object[] { "ActivityImplInvoke", "<ProgramInputData>" });
              ex.initCause(cause);
              throw ex;
            }

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: SDO MessageContainer built successfully...");

            // Replaces the empty container created above with the converted one.
            objMessage.set("MessageContainer",objProgramInputData);
          }
        } //if nodeProgramInputData...

        //Retrieve ProgramOutputDataDefaults
        Node nodeProgramOutputDataDefaults = childElementOf(nodeActivityImplInvoke, "ProgramOutputDataDefaults");
 
        // Default output values are optional; they follow the same pattern through the
        // MessageDefaultContainer property, but no predefined members are read from this element.
        if (nodeProgramOutputDataDefaults != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: found element <ProgramOutputDataDefaults>");

          // As with MessageContainer, the created default container stays set on the message when
          // no element of its type is found.
          DataObject defaultContainer = objMessage.createDataObject("MessageDefaultContainer");
          if (defaultContainer == null)
          {
            throw new InvalidSDOTypeException(new Object[]{"MessageDefaultContainer", objMessageName});
          }

          Type defaultObjType = defaultContainer.getType();

          Node defaultContainerData = containerDataOf(nodeProgramOutputDataDefaults,defaultObjType.getName());
          if (defaultContainerData != null)
          {
            try
            {
              objProgramOutputDataDefaults = convertContainerDataToJavaObject(defaultContainerData,
                                                                              defaultObjType);
            }
            catch (Exception cause)
            {
              XMLConversionException ex = new XMLConversionException(new Object[] { "ActivityImplInvoke", "<MessageDefaultContainer>" });
              ex.initCause(cause);
              throw ex;
            }

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: MessageDefaultContainer built");

            objMessage.set("MessageDefaultContainer", objProgramOutputDataDefaults); 
          }
        } // if (nodeProgramOutputDataDefaults != null)

        if (TraceLog.isTracing)
          TraceLog.exit();

        // An invoke request is a regular message, not an error.
        return false;
      } // if (nodeActivityImplInvoke != null)

      //<ActivityImplInvokeResponse>
      Node nodeActivityImplInvokeResponse = childElementOf(root, "ActivityImplInvokeResponse");
      // Unlike the invoke request, this response does not require ActImplCorrelID; it is copied
      // only when present.
      if (nodeActivityImplInvokeResponse != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <ActivityImplInvokeResponse>...");

        // Set before any other field, so the context names the kind even when the response carries
        // an Exception.
        objContext.set("MessageType", "ActivityImplInvokeResponse");

        DataObject objProgramOutputData = null;

        //Retrieve ActImplCorrelID
        Node nodeActImplCorrelID = childElementOf(nodeActivityImplInvokeResponse, "ActImplCorrelID");
        value = valueOf(nodeActImplCorrelID);

        if (nodeActImplCorrelID != null)
        {
          objContext.set("ActImplCorrelID", value);
        }

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "DiamondFormatter: ActImplCorrelID: " + value);

        //<Exception>
        Node nodeException = childElementOf(nodeActivityImplInvokeResponse, "Exception");
        // An Exception element marks a failed call: Rc, Parameters and Origin are copied and the
        // method returns true without reading ProgramRC or ProgramOutputData.
        if (nodeException != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <Exception>...");

          //Retrieve Rc
          Node nodeRc = childElementOf(nodeException, "Rc");
          if (nodeRc != null)
          {
            // Rc is parsed as an integer into both Rc and _RC; for example text 12 stores 12 in
            // each, while non-numeric or empty text throws NumberFormatException.
            objContext.setInt("Rc", new Integer(valueOf(nodeRc)).intValue());
            objContext.setInt("_RC", new Integer(valueOf(nodeRc)).intValue());
          }

          //Retrieve Parameter
          Node nodeParameters = childElementOf(nodeException, "Parameters");
          if (nodeParameters != null)
          {
            // childElementsOf returns null only if Parameters has no child nodes at all; otherwise
            // the list holds every Parameter element in document order, possibly none.
            List nodeParameter = childElementsOf(nodeParameters, "Parameter");
            if (nodeParameter != null)
            {
              String parameters = "";
              String eol = System.getProperty("line.separator");
              Node current = null;
              Iterator iter = nodeParameter.iterator();

              while(iter.hasNext())
              {
                current = (Node) iter.next();
                // Each parameter is followed by the platform line separator; Parameter texts A and
                // B give "A" + EOL + "B" + EOL.
                parameters = parameters.concat(valueOf(current) + eol);
              }

              // The text under UPES_ERROR_MSG is read from the NON_PII_MESSAGE_FILE catalog for
              // the default locale, and MessageText becomes that text followed directly by the
              // joined parameters; a MessageText element inside Exception is not read in this
              // branch.
              Catalog catalog = new Catalog
                                    (NON_PII_MESSAGE_FILE, Locale.getDefault());

              String msg = catalog.get("UPES_ERROR_MSG");

              objContext.set("MessageText", msg.concat(parameters));
            }
          }


          //Retrieve Origin
          Node nodeOrigin = childElementOf(nodeException, "Origin");
          // Origin is optional and only copied when present.
          if (nodeOrigin != null)
          {
            objContext.set("Origin", valueOf(nodeOrigin));
          }
          if (TraceLog.isTracing)
            TraceLog.exit();

          // Reports the failure to the caller through the return value rather than an exception.
          return true;
        }

        //Retrieve ProgramRC
        Node nodeProgramRC = childElementOf(nodeActivityImplInvokeResponse, "ProgramRC");
        // ProgramRC fills both ProgramRC and _RC as integers; a non-numeric value throws
        // NumberFormatException.
        value = valueOf(nodeProgramRC);

        if (nodeProgramRC != null)
        {
          objContext.setInt("ProgramRC", new Integer(value).intValue());
          objContext.setInt("_RC", new Integer(value).intValue());
        }
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: ProgramRC: " + value);


        //Retrieve ProgramOutputData
        Node nodeProgramOutputData = childElementOf(nodeActivityImplInvokeResponse, "ProgramOutputData");

        if (nodeProgramOutputData != null)
        {

          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <ProgramOutputData>...");


          // Runs after ProgramRC was stored, so an _RC element inside ProgramOutputData overwrites
          // it; with ProgramRC 4 and _RC 0 the context ends with ProgramRC 4 and _RC 0.
          findPredefinedContainerDataMembersOf(nodeProgramOutputData, objContext);
          DataObject msgContainer = objMessage.createDataObject("MessageContainer");

          if (msgContainer == null)
          {
            throw new InvalidSDOTypeException(new Object[]{"MessageContainer", objMessageName});
          }

          Type objType = msgContainer.getType();
          Node containerData =  containerDataOf(nodeProgramOutputData, 
                                                objType.getName());

          if (containerData != null)
          {
            try
            {
            objProgramOutputData = convertContainerDataToJavaObject(containerData,objType);
            }
            catch (Exception cause)
            {
              XMLConversionException ex = new XMLConversionException(new Object[] { "ActivityImplInvokeResponse", "<ProgramOutputData>" });
              ex.initCause(cause);
              throw ex;
            }

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: MessageContainer built");

            // The converted output container replaces the empty one created above; if no element
            // matches, that empty container stays.
            objMessage.set("MessageContainer", objProgramOutputData); 
          }
        }

        if (TraceLog.isTracing)
          TraceLog.exit();

        return false;
      } // if (nodeActivityImplInvokeResponse != null)

      //<ProcessTemplateExecute>
      Node nodeProcessTemplateExecute = childElementOf(root, "ProcessTemplateExecute");
      // A process start request; ProcTemplName is mandatory while ProcInstName, KeepName,
      // ExternalProcessContext and ProcInstInputData are optional.
      if (nodeProcessTemplateExecute != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <ProcessTemplateExecute>...");

        objContext.set("MessageType", "ProcessTemplateExecute");

        DataObject objProcessInputData = null;

        //Retrieve ProcTemplName
        Node nodeProcTemplName = childElementOf(nodeProcessTemplateExecute, "ProcTemplName");
        value = valueOf(nodeProcTemplName);

        if (nodeProcTemplName != null)
        {
          objContext.set("ProcTemplName", value);
        }

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcTemplName: " + value);
        // A missing ProcTemplName element or one with empty text throws InvalidXMLException.
        if(value == null || value.equals("")) {
          throw new InvalidXMLException(new Object[]{"ProcTemplName"});
        }

        //Retrieve ProcInstName
        Node nodeProcInstName = childElementOf(nodeProcessTemplateExecute, "ProcInstName");
        if (nodeProcInstName != null)
        {
          objContext.set("ProcInstName", valueOf(nodeProcInstName));
        }

        //Retrieve KeepName
        Node nodeKeepName = childElementOf(nodeProcessTemplateExecute, "KeepName");
        if (nodeKeepName != null)
        {
          objContext.set("KeepName", valueOf(nodeKeepName));
        }

        //Retrieve ExternalProcessContext
        Node nodeExternalProcessContext = childElementOf(nodeProcessTemplateExecute, "ExternalProcessContext");
        if (nodeExternalProcessContext != null)
        {
          objContext.set("ExternalProcessContext", valueOf(nodeExternalProcessContext));
        }

        //Retrieve ProcInstInputData
        Node nodeProcInstInputData = childElementOf(nodeProcessTemplateExecute, "ProcInstInputData");

        //Optional
        if (nodeProcInstInputData != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <ProcInstInputData>");

          // Predefined members of the input data are read into the context before the container is
          // converted.
          findPredefinedContainerDataMembersOf(nodeProcInstInputData, objContext);

          DataObject msgContainer = objMessage.createDataObject("MessageContainer");
          if (msgContainer == null)
          {
            throw new InvalidSDOTypeException(new Object[]{"MessageContainer", objMessageName});
          }

          Type objType = msgContainer.getType();
          Node containerData = containerDataOf(nodeProcInstInputData, 
                                               objType.getName());
          if (containerData != null)
          {
            try
            {
              objProcessInputData = convertContainerDataToJavaObject(containerData, objType);
            }
            catch (Exception cause)
            {
              XMLConversionException ex = new XMLConversionException(new Object[] { "ProcessTemplateExecute", "<ProcInstInputData>" });
              ex.initCause(cause);
              throw ex;
            }

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: objContainer built");

            // The converted input container replaces the empty one that createDataObject set
            // above.
            objMessage.setDataObject("MessageContainer", objProcessInputData); 
          }
        }
        if (TraceLog.isTracing)
          TraceLog.exit();

        // A start request is a regular message, so the result is false.
        return false;
      } // if (nodeProcessTemplateExecute != null)

      //<ProcessTemplateExecuteResponse>
      Node nodeProcessTemplateExecuteResponse = childElementOf(root, "ProcessTemplateExecuteResponse");
      // Unlike ActivityImplInvokeResponse, this response reads MessageText directly from the
      // Exception element and stores Rc only under Rc, not _RC.
      if (nodeProcessTemplateExecuteResponse != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <ProcessTemplateExecuteResponse>...");

        objContext.set("MessageType", "ProcessTemplateExecuteResponse");

        DataObject objProcInstOutputData = null;

        //<Exception>
        Node nodeException = childElementOf(nodeProcessTemplateExecuteResponse,"Exception");
        if (nodeException != null)
        {
          //Retrieve Rc
          Node nodeRc = childElementOf(nodeException, "Rc");
          if (nodeRc != null)
          {
            objContext.setInt("Rc", new Integer(valueOf(nodeRc)).intValue());
          }

          //Retrieve MessageText
          Node nodeMessageText = childElementOf(nodeException, "MessageText");
          if (nodeMessageText != null)
          {
            objContext.set("MessageText", valueOf(nodeMessageText));
          }

          //Retrieve Origin
          Node nodeOrigin = childElementOf(nodeException, "Origin");
          if (nodeOrigin != null)
          {
            objContext.set("Origin", valueOf(nodeOrigin));
          }

          if (TraceLog.isTracing)
            TraceLog.exit();

          // Returns true so the caller treats the response as a failure; ProcessInstance and
          // output data are not read.
          return true;
        }

        //Retrieve ProcessInstance
        Node nodeProcessInstance = childElementOf(nodeProcessTemplateExecuteResponse,"ProcessInstance");

        // ProcessInstance is optional; each of its child fields, including the time values, is
        // copied as text when present.
        if (nodeProcessInstance != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <ProcessInstance>...");

          //Retrieve ProcInstID
          Node nodeProcInstID = childElementOf(nodeProcessInstance, "ProcInstID");
          value = valueOf(nodeProcInstID);

          if (nodeProcInstID != null)
          {
            objContext.set("ProcInstID", value);
          }
          // The trace label for ProcInstName reads ProcInstID; only the log text is affected.
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: ProcInstID: " + value);

          //Retrieve ProcInstName
          Node nodeProcInstName = childElementOf(nodeProcessInstance, "ProcInstName");
          value = valueOf(nodeProcInstName);

          if (nodeProcInstName != null)
          {
            objContext.set("ProcInstName", value);
          }
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: ProcInstID: " + value);

          //Retrieve ProcInstParentName
          Node nodeProcInstParentName = childElementOf(nodeProcessInstance, "ProcInstParentName");
          if (nodeProcInstParentName != null)
          {
            objContext.set("ProcInstParentName", valueOf(nodeProcInstParentName));
          }

          //Retrieve ProcInstTopLevelName
          Node nodeProcInstTopLevelName = childElementOf(nodeProcessInstance, "ProcInstTopLevelName");
          if (nodeProcInstTopLevelName != null)
          {
            objContext.set("ProcInstTopLevelName", valueOf(nodeProcInstTopLevelName));
          }

          //Retrieve ProcInstDescription
          Node nodeProcInstDescription = childElementOf(nodeProcessInstance, "ProcInstDescription");
          if (nodeProcInstDescription != null)
          {
            objContext.set("ProcInstDescription", valueOf(nodeProcInstDescription));
          }

          //Retrieve ProcInstState
          Node nodeProcInstState = childElementOf(nodeProcessInstance,"ProcInstState");
          if (nodeProcInstState != null)
          {
            objContext.set("ProcInstState", valueOf(nodeProcInstState));
          }

          //Retrieve LastStateChangeTime
          Node nodeLastStateChangeTime = childElementOf(nodeProcessInstance,"LastStateChangeTime");
          if (nodeLastStateChangeTime != null)
          {
            objContext.set("LastStateChangeTime", valueOf(nodeLastStateChangeTime));
          }

          //Retrieve LastModificationTime
          Node nodeLastModificationTime = childElementOf(nodeProcessInstance,"LastModificationTime");
          if (nodeLastModificationTime != null)
          {
            objContext.set("LastModificationTime", valueOf(nodeLastModificationTime));
          }

          //Retrieve ProcTemplID
          Node nodeProcTemplID = childElementOf(nodeProcessInstance,"ProcTemplID");
          if (nodeProcTemplID != null)
          {
            objContext.set("ProcTemplID", valueOf(nodeProcTemplID));
          }

          //Retrieve ProcTemplName
          Node nodeProcTemplName = childElementOf(nodeProcessInstance,"ProcTemplName");
          if (nodeProcTemplName != null)
          {
            objContext.set("ProcTemplName", valueOf(nodeProcTemplName));
          }

          //Retrieve ProcTemplValidFromDate
          Node nodeProcTemplValidFromDate = childElementOf(nodeProcessInstance,"ProcTemplValidFromDate");
          if (nodeProcTemplValidFromDate != null)
          {
            objContext.set("ProcTemplValidFromDate", valueOf(nodeProcTemplValidFromDate));
          }

          //Retrieve Icon
          Node nodeIcon = childElementOf(nodeProcessInstance,"Icon");
          if (nodeIcon != null)
          {
            objContext.set("Icon", valueOf(nodeIcon));
          }

          //Retrieve Category
          Node nodeCategory = childElementOf(nodeProcessInstance,"Category");
          if (nodeCategory != null)
          {
            objContext.set("Category", valueOf(nodeCategory));
          }

          //Retrieve ProcInstSuspensionTime
          Node nodeProcInstSuspensionTime = childElementOf(nodeProcessInstance,"ProcInstSuspensionTime");
          if (nodeProcInstSuspensionTime != null)
          {
            objContext.set("ProcInstSuspensionTime", valueOf(nodeProcInstSuspensionTime));
          }

          //Retrieve ProcInstSuspensionExpirationTime
          Node nodeProcInstSuspensionExpirationTime = childElementOf(nodeProcessInstance,"ProcInstSuspensionExpirationTime");
          if (nodeProcInstSuspensionExpirationTime != null)
          {
            objContext.set("ProcInstSuspensionExpirationTime", valueOf(nodeProcInstSuspensionExpirationTime));
          }

          //Retrieve ExternalProcessContext
          Node nodeExternalProcessContext = childElementOf(nodeProcessInstance, "ExternalProcessContext");
          if (nodeExternalProcessContext != null)
          {
            objContext.set("ExternalProcessContext", valueOf(nodeExternalProcessContext));
          }
        }

        //Retrieve ProcInstOutputData
        Node nodeProcInstOutputData = childElementOf(nodeProcessTemplateExecuteResponse, "ProcInstOutputData");
        // Output data handling matches the other branches: predefined members first, then the
        // container of the MessageContainer type, if its element is present.
        if (nodeProcInstOutputData != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <ProcInstOutputData>...");

          findPredefinedContainerDataMembersOf(nodeProcInstOutputData, objContext);

          DataObject msgContainer = objMessage.createDataObject("MessageContainer");
          if (msgContainer == null)
          {
            throw new InvalidSDOTypeException(new Object[]{"MessageContainer", objMessageName});
          }

          Type objType = msgContainer.getType();
          Node containerData = containerDataOf(nodeProcInstOutputData,objType.getName());

          if (containerData != null)
          {
            try
            {
              objProcInstOutputData = convertContainerDataToJavaObject(containerData, objType);
            }
            catch (Exception cause)
            {
              XMLConversionException ex = new XMLConversionException(new Object[] { "ProcessTemplateExecuteResponse", "<ProcInstOutputData>" });
              ex.initCause(cause);
              throw ex;
            }

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: MessageContainer built");

            // Replaces the empty output container created above with the converted one.
            objMessage.setDataObject("MessageContainer", objProcInstOutputData); 
          }
        }
        if (TraceLog.isTracing)
          TraceLog.exit();

        // A response without an Exception element is a regular message.
        return false;
      } // if (nodeProcessTemplateExecuteResponse != null)

      //<ProcessTemplateCreateAndStartInstance>
      Node nodeProcessTemplateCreateAndStartInstance = childElementOf(root, "ProcessTemplateCreateAndStartInstance");
      // Read the same way as ProcessTemplateExecute: ProcTemplName is mandatory and the remaining
      // fields and input data are optional.
      if (nodeProcessTemplateCreateAndStartInstance != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <ProcessTemplateCreateAndStartInstance>");

        objContext.set("MessageType", "ProcessTemplateCreateAndStartInstance");

        DataObject objProcessInputData = null;

        //Retrieve ProcTemplName
        Node nodeProcTemplName = childElementOf(nodeProcessTemplateCreateAndStartInstance, "ProcTemplName");
        value = valueOf(nodeProcTemplName);
        if (nodeProcTemplName != null)
        {
          objContext.set("ProcTemplName", value);
        }
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcTemplName: " + value);
        // A missing or empty ProcTemplName throws InvalidXMLException.
        if(value == null || value.equals("")) {
          throw new InvalidXMLException(new Object[]{"ProcTemplName"});
        }

        //Retrieve ProcInstName
        Node nodeProcInstName = childElementOf(nodeProcessTemplateCreateAndStartInstance, "ProcInstName");
        value = valueOf(nodeProcInstName);
        if (nodeProcInstName != null)
        {
          objContext.set("ProcInstName", value);
        }
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: ProcInstName: " + value);


        //Retrieve KeepName
        Node nodeKeepName = childElementOf(nodeProcessTemplateCreateAndStartInstance, "KeepName");
        if (nodeKeepName != null)
        {
          objContext.set("KeepName", valueOf(nodeKeepName));
        }

        //Retrieve ExternalProcessContext
        Node nodeExternalProcessContext = childElementOf(nodeProcessTemplateCreateAndStartInstance, "ExternalProcessContext");
        if (nodeExternalProcessContext != null)
        {
          objContext.set("ExternalProcessContext", valueOf(nodeExternalProcessContext));
        }

        //Retrieve ProcInstInputData
        Node nodeProcInstInputData = childElementOf(nodeProcessTemplateCreateAndStartInstance, "ProcInstInputData");

        if (nodeProcInstInputData != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <ProcInstInputData>");

          // Predefined members are read before the container, as in the other input-data branches.
          findPredefinedContainerDataMembersOf(nodeProcInstInputData, objContext);

          DataObject msgContainer = objMessage.createDataObject("MessageContainer");
          if (msgContainer == null)
          {
            throw new InvalidSDOTypeException(new Object[]{"MessageContainer", objMessageName});
          }

          Type objType = msgContainer.getType();
          Node containerData = containerDataOf(nodeProcInstInputData,objType.getName());

          if (containerData != null)
          {
            try
            {
              objProcessInputData = convertContainerDataToJavaObject(containerData, objType);
            }
            catch (Exception cause)
            {
              XMLConversionException ex = new XMLConversionException(new Object[] { "ProcessTemplateCreateAndStartInstance", "<ProcInstInputData>" });
              ex.initCause(cause);
              throw ex;
            }

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: objContainer built");

            objMessage.setDataObject("MessageContainer", objProcessInputData); 
          }
        }
        if (TraceLog.isTracing)
          TraceLog.exit();

        // A regular start request, so false.
        return false;
      } // if (nodeProcessTemplateCreateAndStartInstance != null)

      //<ProcessTemplateCreateAndStartInstanceResponse>
      Node nodeProcessTemplateCreateAndStartInstanceResponse = childElementOf(root,"ProcessTemplateCreateAndStartInstanceResponse");
      // Same layout as ProcessTemplateExecuteResponse, except that no output data element is read
      // for this kind.
      if (nodeProcessTemplateCreateAndStartInstanceResponse != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <ProcessTemplateCreateAndStartInstanceResponse>");

        objContext.set("MessageType", "ProcessTemplateCreateAndStartInstanceResponse");

        //Retrieve Exception
        Node nodeException = childElementOf(nodeProcessTemplateCreateAndStartInstanceResponse,"Exception");
        // Rc, MessageText and Origin are copied and true is returned; ProcessInstance is skipped.
        if (nodeException != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <Exception>");

          //Retrieve Rc
          Node nodeRc = childElementOf(nodeException, "Rc");
          if (nodeRc != null)
          {
            objContext.setInt("Rc", new Integer(valueOf(nodeRc)).intValue());
          }

          //Retrieve MessageText
          Node nodeMessageText = childElementOf(nodeException, "MessageText");

          if (nodeMessageText != null)
          {
            objContext.set("MessageText", valueOf(nodeMessageText));
          }

          //Retrieve Origin
          Node nodeOrigin = childElementOf(nodeException, "Origin");

          if (nodeOrigin != null)
          {
            objContext.set("Origin", valueOf(nodeOrigin));
          }

          if (TraceLog.isTracing)
            TraceLog.exit();

          return true;
        }

        //Retrieve ProcessInstance
        Node nodeProcessInstance = childElementOf(nodeProcessTemplateCreateAndStartInstanceResponse,"ProcessInstance");

        // Optional ProcessInstance fields are copied as text, one context property per child
        // element.
        if (nodeProcessInstance != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: found element <ProcessInstance>");

          //Retrieve ProcInstID
          Node nodeProcInstID = childElementOf(nodeProcessInstance, "ProcInstID");
          value = valueOf(nodeProcInstID);
          if (nodeProcInstID != null)
          {
            objContext.set("ProcInstID", value);
          }
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: ProcInstID: " + value);


          //Retrieve ProcInstName
          Node nodeProcInstName = childElementOf(nodeProcessInstance, "ProcInstName");
          value = valueOf(nodeProcInstName);

          if (nodeProcInstName != null)
          {
            objContext.set("ProcInstName", value);
          }
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "DiamondFormatter: ProcInstName: " + value);

          //Retrieve ProcInstParentName
          Node nodeProcInstParentName = childElementOf(nodeProcessInstance, "ProcInstParentName");
          if (nodeProcInstParentName != null)
          {
            objContext.set("ProcInstParentName", valueOf(nodeProcInstParentName));
          }

          //Retrieve ProcInstTopLevelName
          Node nodeProcInstTopLevelName = childElementOf(nodeProcessInstance, "ProcInstTopLevelName");
          if (nodeProcInstTopLevelName != null)
          {
            objContext.set("ProcInstTopLevelName", valueOf(nodeProcInstTopLevelName));
          }

          //Retrieve ProcInstDescription
          Node nodeProcInstDescription = childElementOf(nodeProcessInstance, "ProcInstDescription");
          if (nodeProcInstDescription != null)
            objContext.set("ProcInstDescription", valueOf(nodeProcInstDescription));


          //Retrieve ProcInstState
          Node nodeProcInstState = childElementOf(nodeProcessInstance,"ProcInstState");
          if (nodeProcInstState != null)
          {
            objContext.set("ProcInstState", valueOf(nodeProcInstState));
          }

          //Retrieve LastStateChangeTime
          Node nodeLastStateChangeTime = childElementOf(nodeProcessInstance,"LastStateChangeTime");
          if (nodeLastStateChangeTime != null)
          {
            objContext.set("LastStateChangeTime", valueOf(nodeLastStateChangeTime));
          }

          //Retrieve LastModificationTime
          Node nodeLastModificationTime = childElementOf(nodeProcessInstance,"LastModificationTime");
          if (nodeLastModificationTime != null)
          {
            objContext.set("LastModificationTime", valueOf(nodeLastModificationTime));
          }

          //Retrieve ProcTemplID
          Node nodeProcTemplID = childElementOf(nodeProcessInstance,"ProcTemplID");
          if (nodeProcTemplID != null)
          {
            objContext.set("ProcTemplID", valueOf(nodeProcTemplID));
          }

          //Retrieve ProcTemplName
          Node nodeProcTemplName = childElementOf(nodeProcessInstance,"ProcTemplName");
          if (nodeProcTemplName != null)
          {
            objContext.set("ProcTemplName", valueOf(nodeProcTemplName));
          }

          //Retrieve ProcTemplValidFromDate
          Node nodeProcTemplValidFromDate = childElementOf(nodeProcessInstance,"ProcTemplValidFromDate");
          if (nodeProcTemplValidFromDate != null)
          {
            objContext.set("ProcTemplValidFromDate", valueOf(nodeProcTemplValidFromDate));
          }

          //Retrieve Icon
          Node nodeIcon = childElementOf(nodeProcessInstance,"Icon");
          if (nodeIcon != null)
          {
            objContext.set("Icon", valueOf(nodeIcon));
          }

          //Retrieve Category
          Node nodeCategory = childElementOf(nodeProcessInstance,"Category");
          if (nodeCategory != null)
          {
            objContext.set("Category", valueOf(nodeCategory));
          }

          //Retrieve ProcInstSuspensionTime
          Node nodeProcInstSuspensionTime = childElementOf(nodeProcessInstance,"ProcInstSuspensionTime");
          if (nodeProcInstSuspensionTime != null)
          {
            objContext.set("ProcInstSuspensionTime", valueOf(nodeProcInstSuspensionTime));
          }

          //Retrieve ProcInstSuspensionExpirationTime
          Node nodeProcInstSuspensionExpirationTime = childElementOf(nodeProcessInstance,"ProcInstSuspensionExpirationTime");
          if (nodeProcInstSuspensionExpirationTime != null)
          {
            objContext.set("ProcInstSuspensionExpirationTime", valueOf(nodeProcInstSuspensionExpirationTime));
          }

          //Retrieve ExternalProcessContext
          Node nodeExternalProcessContext = childElementOf(nodeProcessInstance, "ExternalProcessContext");
          if (nodeExternalProcessContext != null)
          {
            objContext.set("ExternalProcessContext", valueOf(nodeExternalProcessContext));
          }
        }

        if (TraceLog.isTracing)
          TraceLog.exit();

        // A response without an Exception element is a regular message.
        return false;
      } // if (nodeProcessTemplateCreateAndStartInstanceResponse != null)

      //<TerminateProgram>
      Node terminateProgram = childElementOf(root,"TerminateProgram");

      // TerminateProgram carries only the correlation ID, which is mandatory.
      if (terminateProgram != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <TerminateProgram>");

        objContext.set("MessageType","TerminateProgram");

        //Retrieve ActImplCorrelID
        Node nodeActImplCorrelID = childElementOf(terminateProgram, "ActImplCorrelID");
        value = valueOf(nodeActImplCorrelID);
        if (nodeActImplCorrelID != null)
        {
          objContext.set("ActImplCorrelID", value);
        }
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: ActImplCorrelID: " + value);

        // A missing or empty correlation ID throws InvalidXMLException after any empty value was
        // stored.
        if(value == null || value.equals(""))
        {
          throw new InvalidXMLException(new Object[]{"<ActImplCorrelID>"});
        }

        if (TraceLog.isTracing)
          TraceLog.exit();

        return false;
      } //  if (terminateProgram != null)

      //<ActivityExpired>
      Node activityExpired = childElementOf(root,"ActivityExpired");

      // ActivityExpired is read like TerminateProgram: only the mandatory correlation ID.
      if (activityExpired != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <ActivityExpired>");

        objContext.set("MessageType","ActivityExpired");

        //Retrieve ActImplCorrelID
        Node nodeActImplCorrelID = childElementOf(activityExpired, "ActImplCorrelID");
        value = valueOf(nodeActImplCorrelID);
        if (nodeActImplCorrelID != null)
          objContext.set("ActImplCorrelID", value);

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: ActImplCorrelID: " + value);

        // The value is null when the element is missing and "" when it has no text; both throw.
        if(value == null || (value != null && value.equals("")))
          throw new InvalidXMLException(new Object[]{"<ActImplCorrelID>"});

        if (TraceLog.isTracing)
          TraceLog.exit();

        return false;
      } //  if (activityExpired != null)

      //<GeneralError>
      Node nodeGeneralError = childElementOf(root,"GeneralError");
      // A GeneralError returns true whether or not it contains an Exception element.
      if (nodeGeneralError != null)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: found element <GeneralError>");

        objContext.set("MessageType","GeneralError");

        //<Exception>
        Node nodeException = childElementOf(nodeGeneralError, "Exception");

        if (nodeException != null)
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: found element <Exception>");
          //Retrieve Rc
          Node nodeRc = childElementOf(nodeException, "Rc");
          // Rc is parsed as an integer and stored only under Rc; non-numeric text throws
          // NumberFormatException.
          if (nodeRc != null)
          {
            objContext.setInt("Rc", new Integer(valueOf(nodeRc)).intValue());
          }

          //Retrieve MessageText
          Node nodeMessageText = childElementOf(nodeException, "MessageText");
          if (nodeMessageText != null)
          {
            objContext.set("MessageText", valueOf(nodeMessageText));
          }

          //Retrieve Origin
          Node nodeOrigin = childElementOf(nodeException, "Origin");
          if (nodeOrigin != null)
          {
            objContext.set("Origin", valueOf(nodeOrigin));
          }
        } //if (nodeException != null)
        if (TraceLog.isTracing)
          TraceLog.exit();

        return true;
      }
      else
      {
        // Reached when the root holds none of the nine known message elements.
        throw new InvalidWMQWFMessageTypeException(new Object[]{});
      }
    }
    else
    {
      // Reached when the message or the context object is null.
      throw new InvalidSDOTypeException(new Object[]{""});
    }
  }  // readFromMQWFXML


  /* *****************************************************************
   * Method: writeToMQWFXML
   * ****************************************************************/
  /**
   * Writes the content of the given message DataObject as WMQWF XML message.
   *
   * @param inputBean The message DataObject or its wrapper.
   * @return The XML-formatted message.
   * @throws InterOpException, if something goes wrong.
   */
  public final String writeToMQWFXML (DataObject inputBean) throws InterOpException 
  {
    if(TraceLog.isTracing)
      TraceLog.entry();

    // inputBean may be the message itself or a wrapper whose first property holds the message.
    Assert.precondition(inputBean != null, "inputBean != null");

    String xmlMessage = null;
    DataObject objMessage = null;

    DataObject msgContainer = null;
    DataObject msgDefaultContainer = null;
    DataObject msgContext = null;

    // With createMsg false nothing is created; a wrapper with an unset first property gives null
    // and ends in the error branch below.
    objMessage = getInterOpType(inputBean, false);
    if(objMessage != null)
    {
      Property msgContextProp = objMessage.getType().getProperty("MessageContext");
      //set msgContext DataObject (from MessageContext)
      if (msgContextProp != null)
      {
        // The context is required to write anything; a null value is treated as an error below.
        msgContext = objMessage.getDataObject(msgContextProp);
      }
      else 
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: Error while writing WMQWF XML-Message: "
                                                + "The DataObject does not contain the property "
                                                + "\"MessageContext\".");

        // In the default THROW_EXCEPTION mode this throws; in RETURN_GENERALERROR_MESSAGE mode it
        // returns the error XML and processing continues.
        xmlMessage = handleXMLWritingException(new InvalidSDOTypeException(new Object[]
                                       {"MessageContext", objMessage.getType().getName()}));
      }

      // msgContext is mandatory (for message type)!
      if (msgContext == null)
      {
        // Without a context the message type and all field values are unknown.
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "DiamondFormatter: Error while writing WMQWF XML-Message: "
                       + "The \"MessageContext\" is empty. Do not know what to do.");
        xmlMessage = handleXMLWritingException(new InvalidSDOTypeException(new Object[]
                               {"MessageContext", objMessage.getType().getName()}));
      }

      //set msgContainer DataObject (from MessageContainer)
      Property msgContainerProp = objMessage.getType().getProperty("MessageContainer");
      
      // When the container property exists but is unset, only its type name is kept, so the writer
      // can emit an empty element of that name in place of data.
      if (msgContainerProp != null)
      {
        msgContainer = objMessage.getDataObject(msgContainerProp);

        // remember the container type name to write an empty container element
        if (msgContainer == null) 
        {
          // For a container type named OrderData, the ActivityImplInvoke writer later adds an
          // empty OrderData element.
          msgContainerName = msgContainerProp.getType().getName();
        }
      }
      else
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: Error while writing WMQWF XML-Message: "
                                              + "The DataObject does not contain the property "
                                              + "\"MessageContainer\".");

        // A message type without MessageContainer is an error, handled like a missing context.
        xmlMessage = handleXMLWritingException(new InvalidSDOTypeException(new Object[]
                                       {"MessageContainer", objMessage.getType().getName()}));
      }

      //set msgDefaultContainer DataObject (from MessageDefaultContainer)
      Property msgDefaultContainerProp = objMessage.getType().getProperty("MessageDefaultContainer");
      // Cleared on each call so a default container name from an earlier message is not reused.
      msgDefaultContainerName = null;

      // MessageDefaultContainer is optional: a missing property is only traced and writing goes
      // on.
      if (msgDefaultContainerProp != null)
      {
        msgDefaultContainer = objMessage.getDataObject(msgDefaultContainerProp);
        // remember the default container type name to write an empty container element
        if(msgDefaultContainer == null)
          msgDefaultContainerName = msgDefaultContainerProp.getType().getName();
      }
      else 
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: INFO: while writing WMQWF XML-Message: MessageDefaultContainer not found");
      }

      try
      {
        // The three-argument overload reads msgContainerName and msgDefaultContainerName set
        // above, so this order of steps is needed for empty container elements.
        xmlMessage = writeToMQWFXML(msgContainer, msgDefaultContainer, msgContext);
      }
      catch (InterOpException exc)
      {
        // InterOpException subclasses pass through; IOException and runtime failures from
        // serialization are wrapped in InterOpException.
        throw exc;
      }
      catch (Exception exc)
      {
        throw new InterOpException(exc);
      }

      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: Writing XML-Message: " + xmlMessage);
    }
    else
    {
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: Error while writing WMQWF XML-Message: "
                                              + "The DataObject can not be null.");

      // The wrapper's type name is reported because no message object was found inside it.
      xmlMessage = handleXMLWritingException(new InvalidSDOTypeException(new Object[]{"Container",inputBean.getType().getName()}));

    }
    if(TraceLog.isTracing)
      TraceLog.exit();

    // Either the serialized message or, in RETURN_GENERALERROR_MESSAGE mode, a GeneralError
    // document.
    return xmlMessage;
  }

  /* *****************************************************************
   * Method: writeToMQWFXML
   * ****************************************************************/
  public final String writeToMQWFXML(DataObject objContainer, DataObject objDefaultContainer, DataObject objContext)
  throws
    InterOpException,
    IOException
  {
    if(TraceLog.isTracing)
      TraceLog.entry();

    // Only the context is required; either container may be null and is then written as an empty
    // element or left out, depending on the message kind.
    Assert.precondition(objContext != null, "objContext != null");
    Assert.precondition(_parser != null, "_parser != null");
    Assert.precondition(_serializer != null, "_serializer != null");
    Assert.precondition(_writer != null, "_writer != null");

    String xmlMessage       = null;
    // MessageType selects which XML structure is built; when it is null it is inferred from
    // ProcTemplName and ActImplCorrelID below.
    String msgType          = objContext.getString("MessageType");

    if (msgType == null)
    {
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Context.MessageType = null, try to find out what to do...");

      // Inference rules: ProcTemplName alone gives ProcessTemplateExecute, ActImplCorrelID alone
      // gives ActivityImplInvokeResponse, both set or neither set throw InvalidContextException.
      if (objContext.getString("ProcTemplName") != null 
          && !(objContext.getString("ProcTemplName").equals("")))
      { //Process Catalogue

        // With both identifiers set the intended message cannot be told apart, so writing stops.
        if(objContext.getString("ActImplCorrelID") != null 
           && !objContext.getString("ActImplCorrelID").equals(""))
        {
          if(TraceLog.isTracing)
          TraceLog.trace (TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                 + "Cannot generate a valid WMQWF message."
                                 + EOL
                                 + "                  MessageType == null and both "
                                 + "ProcTemplName and ActImplCorrelID are set.");
          throw new InvalidContextException(new Object[]{});
        }
        {
          // This plain block follows the throwing check, so it runs only when ActImplCorrelID is
          // unset or empty.
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                         + "ProcTemplName was found, assume to should "
                         + "generate an ProcessTemplExecute message.");
          // The inferred type is written back into the context, so the caller sees which message
          // kind was produced.
          objContext.setString("MessageType",PROCESS_TEMPLATE_EXECUTE);
          msgType = PROCESS_TEMPLATE_EXECUTE;
        }
      }
      else if (objContext.getString("ActImplCorrelID") != null 
               && !objContext.getString("ActImplCorrelID").equals(""))
      { 
        //Business Task
        objContext.setString("MessageType",ACTIVITY_IMPL_INVOKE_RESPONSE);
        // The inferred type is also written back to the context on the line above.
        msgType = ACTIVITY_IMPL_INVOKE_RESPONSE;
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                                + "ActImplCorrelID was found only, "
                                                + "assume to should generate an "
                                                + "ActivityImplInvokeRespone message.");
      }
      else
      { //Exception
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                                + "Cannot generate a valid "
                                                + "WMQWF message."
                                                + EOL
                                                + "                  MessageType, "
                                                + "ProcTemplName and ActImplCorrelID "
                                                + "are null."
                                                + EOL);
        // With no MessageType and neither identifier there is no message kind to build.
        throw new InvalidContextException(new Object[]{});
      }
    } // (msgType == null)
    else if (ACTIVITY_IMPL_INVOKE.equals(msgType))
    {
      // Each known kind has one required identifier checked up front: ProgramName for
      // ActivityImplInvoke, ActImplCorrelID for its response, ProcTemplName for both start
      // requests and ProcInstName for both start responses; GeneralError is checked later through
      // its mandatory MessageText.
      if (objContext.getString("ProgramName") == null 
          || objContext.getString("ProgramName").equals(""))
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                              + "Cannot generate a valid "
                                              + ACTIVITY_IMPL_INVOKE + " "
                                              + "WMQWF XML message."
                                              + EOL
                                              + "                  "
                                              + "ProgramName is null "
                                              + "or empty.");
        // An empty string counts as missing, as in the other checks that follow.
        throw new EmptyParameterException(new Object []{ACTIVITY_IMPL_INVOKE,		     
                                                        "ProgramName"});
       }
    }
    else if(ACTIVITY_IMPL_INVOKE_RESPONSE.equals(msgType))
    {
      if (objContext.getString("ActImplCorrelID") == null 
          || objContext.getString("ActImplCorrelID").equals(""))
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                              + "Cannot generate a valid "
                                              + ACTIVITY_IMPL_INVOKE_RESPONSE + " "
                                              + "WMQWF message."
                                              + EOL
                                              + "                  "
                                              + "ActImplCorrelID is null.");
        throw new EmptyParameterException(new Object []{ACTIVITY_IMPL_INVOKE_RESPONSE,
                                                        "ActImplCorrelID"});
      }
    }
    else if (PROCESS_TEMPLATE_EXECUTE.equals(msgType))
    {
      if (objContext.getString("ProcTemplName") == null 
          || objContext.getString("ProcTemplName").equals(""))
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                              + "Cannot generate a valid "
                                              + PROCESS_TEMPLATE_EXECUTE + " "
                                              + "WMQWF message."
                                              + EOL
                                              + "                  "
                                              + "ProcTemplName is null.");
        throw new EmptyParameterException(new Object []{PROCESS_TEMPLATE_EXECUTE,
                                                        "ProcTemplName"});
      }
    }
    else if (PROCESS_TEMPLATE_EXECUTE_RESPONSE.equals(msgType))
    {
      if (objContext.getString("ProcInstName") == null 
          || objContext.getString("ProcInstName").equals(""))
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                              + "Cannot generate a valid "
                                              + PROCESS_TEMPLATE_EXECUTE_RESPONSE + " "
                                              + "WMQWF message."
                                              + EOL
                                              + "                  "
                                              + "ProcInstName is null.");
        throw new EmptyParameterException(new Object []{PROCESS_TEMPLATE_EXECUTE_RESPONSE,
                                                        "ProcInstName"});
      }
    }
    else if (PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE.equals(msgType))
    {
      if (objContext.getString("ProcTemplName") == null 
          || objContext.getString("ProcTemplName").equals(""))
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                              + "Cannot generate a valid "
                                              + PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE + " "
                                              + "WMQWF message."
                                              + EOL
                                              + "                  "
                                              + "ProcTemplName is null.");
        throw new EmptyParameterException(new Object []{PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE,
                                                        "ProcTemplName"});
      }
    }
    else if (PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE.equals(msgType))
    {
      if (objContext.getString("ProcInstName") == null 
          || objContext.getString("ProcInstName").equals(""))
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: "
                                              + "Cannot generate a valid "
                                              + PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE + " "
                                              + "WMQWF message."
                                              + EOL
                                              + "                  "
                                              + "ProcInstName is null.");
        throw new EmptyParameterException(new Object []{PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE,
                                                        "ProcInstName"});
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Write a message of type of " + msgType);

    // Seven kinds can be written; TerminateProgram, ActivityExpired and any other value fall to
    // the else branch and throw InvalidWMQWFMessageTypeException, even though TerminateProgram and
    // ActivityExpired can be read.
    if (msgType != null && 
         (msgType.equals(ACTIVITY_IMPL_INVOKE) 
       || msgType.equals(ACTIVITY_IMPL_INVOKE_RESPONSE) 
       || msgType.equals(PROCESS_TEMPLATE_EXECUTE) 
       || msgType.equals(PROCESS_TEMPLATE_EXECUTE_RESPONSE) 
       || msgType.equals(PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE) 
       || msgType.equals(PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE) 
       || msgType.equals(GENERALERROR)))
    {
      // A fresh document without namespace is built for every message, with WfMessage as its root
      // element.
      DOMImplementation domImpl = new DOMImplementationImpl();
      Document doc = domImpl.createDocument(null,"WfMessage",null);
      Element elementWfMessage = doc.getDocumentElement();

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: document WfMessage created");

      //<WfMessageHeader> 
      Element elementWfMessageHeader = doc.createElement("WfMessageHeader");

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: document WfMessageHeader created");

      // The header is added only when ResponseRequired or UserContext is set; otherwise the
      // detached element is dropped.
      boolean existsResponseRequired = makeChildOf(elementWfMessageHeader, "ResponseRequired", objContext, doc, false);
      boolean existsUserContext = makeChildOf(elementWfMessageHeader, "UserContext", objContext, doc, false);
      if(!existsResponseRequired && !existsUserContext)
        elementWfMessageHeader = null;
      else
        elementWfMessage.appendChild(elementWfMessageHeader);

      // Request layout: ActImplCorrelID, Starter, ProgramID with ProcTemplID and ProgramName,
      // optional ExternalProcessContext, then ProgramInputData and ProgramOutputDataDefaults.
      if (ACTIVITY_IMPL_INVOKE.equals(msgType))
      {
        Element elementActivityImplInvoke = doc.createElement("ActivityImplInvoke");

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ACTIVITY_IMPL_INVOKE created");

        // With mandatory true, makeChildOf throws EmptyParameterException when the property is
        // unset, so a request without ActImplCorrelID or Starter is never written.
        makeChildOf(elementActivityImplInvoke, "ActImplCorrelID", objContext, doc, true);
        makeChildOf(elementActivityImplInvoke, "Starter", objContext, doc, true);

        Element programID = doc.createElement("ProgramID");
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProgramID created");

        // Both ProgramID children are mandatory; ProgramName was also checked for emptiness
        // earlier.
        makeChildOf(programID, "ProcTemplID", objContext, doc, true);
        makeChildOf(programID, "ProgramName", objContext, doc, true);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: child ProgramName created. value: " + objContext.getString("ProgramName"));

        elementActivityImplInvoke.appendChild(programID);

        makeChildOf(elementActivityImplInvoke, "ExternalProcessContext", objContext, doc, false);

        Element elementProgramInputData = doc.createElement("ProgramInputData");

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProgramInputData created");

        // Input mode writes the predefined members without _RC.
        makePredefinedContainerDataMembersOf(elementProgramInputData, objContext, doc, true);

        // ProgramInputData always gets a container element: the serialized container, or an empty
        // element named by msgContainerName, which the one-argument writeToMQWFXML sets; a direct
        // call to this overload relies on that field being set already.
        if (objContainer != null)
        {
          makeContainerDataOf(elementProgramInputData, objContainer, doc);
        }
        else
        {
          // empty element named after the container type
          Element elementContainer = doc.createElement(msgContainerName);

          elementProgramInputData.appendChild(elementContainer);
        }
        elementActivityImplInvoke.appendChild(elementProgramInputData);

        Element elementProgramOutputDataDefaults = doc.createElement("ProgramOutputDataDefaults");

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProgramOutputDataDefaults created");

        // ProgramOutputDataDefaults is always written with the predefined input members; a
        // container element is added only when the default container or its type name is known.
        makePredefinedContainerDataMembersOf(elementProgramOutputDataDefaults, objContext, doc, true);
      
        if(objDefaultContainer != null)
          makeContainerDataOf(elementProgramOutputDataDefaults, objDefaultContainer, doc);
        else if (msgDefaultContainerName != null)
        {
          // empty element named after the default container type
          Element elementDefaultContainer = 
              doc.createElement(msgDefaultContainerName);
          elementProgramOutputDataDefaults.appendChild(elementDefaultContainer);
        }
        elementActivityImplInvoke.appendChild(elementProgramOutputDataDefaults);
        elementWfMessage.appendChild(elementActivityImplInvoke);
      }
      else if (ACTIVITY_IMPL_INVOKE_RESPONSE.equals(msgType))
      {
        // Exception members are tried first; if any of Rc, MessageText or Origin is set, only the
        // Exception element is written and ProgramRC and output data are left out.
        Element elementActivityImplInvokeResponse = doc.createElement("ActivityImplInvokeResponse");

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ACTIVITY_IMPL_INVOKE_RESPONSE created");

        makeChildOf(elementActivityImplInvokeResponse, "ActImplCorrelID", objContext, doc, true);

        //create Exception Child
        Element elementException = doc.createElement("Exception");

        // the Exception element is written only if one of its members is set
        boolean existsRc = makeChildOf(elementException, "Rc", objContext, doc, false);
        boolean existsMessageText = makeChildOf(elementException, "MessageText", objContext, doc, false);
        boolean existsOrigin = makeChildOf(elementException, "Origin", objContext, doc, false);

        if(!existsRc && !existsMessageText && !existsOrigin)
        {
          // On the success path ProgramRC is mandatory and throws EmptyParameterException if
          // unset.
          makeChildOf(elementActivityImplInvokeResponse, "ProgramRC", objContext, doc, true);

          Element elementProgramOutputData = doc.createElement("ProgramOutputData");

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProgramOutputData created");

          // Output mode adds _RC after the other predefined members.
          makePredefinedContainerDataMembersOf(elementProgramOutputData, objContext, doc, false);
        
          //add MessageContainer if not null
          if(objContainer != null)
            makeContainerDataOf(elementProgramOutputData, objContainer, doc);
          else
          {
            // empty element named after the container type
            Element elementContainer = doc.createElement(msgContainerName);
            elementProgramOutputData.appendChild(elementContainer);
          }
          elementActivityImplInvokeResponse.appendChild(elementProgramOutputData); 
        } //if(!existsRc && !existsMessageText && !existsOrigin)
        else
        {
          // Contains only the members that were set; for example MessageText alone gives an
          // Exception with just a MessageText child.
          elementActivityImplInvokeResponse.appendChild(elementException);

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element Exception created");
        }

        elementWfMessage.appendChild(elementActivityImplInvokeResponse);
      }
      else if (PROCESS_TEMPLATE_EXECUTE.equals(msgType))
      {
        Element elementProcessTemplateExecute = doc.createElement("ProcessTemplateExecute");
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element PROCESS_TEMPLATE_EXECUTE created");

        // ProcTemplName is mandatory; the other request fields are written only when set.
        makeChildOf(elementProcessTemplateExecute, "ProcTemplName", objContext, doc, true);
        makeChildOf(elementProcessTemplateExecute, "ProcInstName", objContext, doc, false);
        makeChildOf(elementProcessTemplateExecute, "KeepName", objContext, doc, false);
        makeChildOf(elementProcessTemplateExecute, "ExternalProcessContext", objContext, doc, false);

        // Unlike ActivityImplInvoke, no input data element is written at all when the container is
        // null.
        if (objContainer != null)
        {
          Element elementProcInstInputData = doc.createElement("ProcInstInputData");

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProcInstInputData created");

          // The start request's input data uses input mode, so _RC is not written.
          makePredefinedContainerDataMembersOf(elementProcInstInputData, objContext, doc, true);
          makeContainerDataOf(elementProcInstInputData,objContainer,doc);

          elementProcessTemplateExecute.appendChild(elementProcInstInputData);
        }

        elementWfMessage.appendChild(elementProcessTemplateExecute);
      }
      else if (PROCESS_TEMPLATE_EXECUTE_RESPONSE.equals(msgType))
      {
        Element elementProcessTemplateExecuteResponse = doc.createElement("ProcessTemplateExecuteResponse");

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element PROCESS_TEMPLATE_EXECUTE_RESPONSE created");

        //create Exception Child
        Element elementException = doc.createElement("Exception");

        // As in the invoke response, any set Exception member replaces the normal ProcessInstance
        // content.
        boolean existsRc = makeChildOf(elementException, "Rc", objContext, doc, false);
        boolean existsMessageText = makeChildOf(elementException, "MessageText", objContext, doc, false);
        boolean existsOrigin = makeChildOf(elementException, "Origin", objContext, doc, false);

        // the Exception element is written only if one of its members is set
        if(!existsRc && !existsMessageText && !existsOrigin)
        {
          Element elementProcessInstance = doc.createElement("ProcessInstance");

          //create ProcessInstance Child
          boolean existsProcInstID = makeChildOf(elementProcessInstance, "ProcInstID", objContext, doc, true);
          boolean existsProcInstName = makeChildOf(elementProcessInstance, "ProcInstName", objContext, doc, true);
          boolean existsProcInstParentName = makeChildOf(elementProcessInstance, "ProcInstParentName", objContext, doc, false);
          boolean existsProcInstTopLevelName = makeChildOf(elementProcessInstance, "ProcInstTopLevelName", objContext, doc, true);
          boolean existsProcInstDescription = makeChildOf(elementProcessInstance, "ProcInstDescription", objContext, doc, false);
          boolean existsProcInstState = makeChildOf(elementProcessInstance, "ProcInstState", objContext, doc, true);
          boolean existsLastStateChangeTime = makeChildOf(elementProcessInstance, "LastStateChangeTime", objContext,  doc, true);
          boolean existsLastModificationTime = makeChildOf(elementProcessInstance, "LastModificationTime", objContext,  doc, true);
          boolean existsProcTemplID = makeChildOf(elementProcessInstance, "ProcTemplID", objContext, doc, true);
          boolean existsProcTemplName = makeChildOf(elementProcessInstance, "ProcTemplName", objContext, doc, true);
          boolean existsProcTemplValidFromDate = makeChildOf(elementProcessInstance, "ProcTemplValidFromDate", objContext, doc, false);
          boolean existsIcon = makeChildOf(elementProcessInstance, "Icon", objContext, doc, true);
          boolean existsCategory = makeChildOf(elementProcessInstance, "Category", objContext, doc, false);
          boolean existsProcInstSuspensionTime = makeChildOf(elementProcessInstance, "ProcInstSuspensionTime", objContext, doc, false);
          boolean existsProcInstSuspensionExpirationTime = makeChildOf(elementProcessInstance,"ProcInstSuspensionExpirationTime", objContext, doc, false);
          boolean existsExternalProcessContext = makeChildOf(elementProcessInstance, "ExternalProcessContext", objContext, doc, false);

          if(existsProcInstID || existsProcInstName || existsProcInstParentName || existsProcInstTopLevelName
             || existsProcInstDescription || existsProcInstState || existsLastStateChangeTime
             || existsLastModificationTime || existsProcTemplID || existsProcTemplName
             || existsProcTemplValidFromDate || existsIcon || existsCategory
             || existsProcInstSuspensionTime || existsProcInstSuspensionExpirationTime
             || existsExternalProcessContext)
          {
            elementProcessTemplateExecuteResponse.appendChild(elementProcessInstance);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProcessInstance created");
          }
          // Output data is written only with a container, in output mode so that _RC is included.
          if (objContainer != null)
          {
            Element elementProcInstOutputData = doc.createElement("ProcInstOutputData");

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProcInstOutputData created");

            makePredefinedContainerDataMembersOf(elementProcInstOutputData, objContext, doc, false);
            makeContainerDataOf(elementProcInstOutputData,objContainer,doc);

            elementProcessTemplateExecuteResponse.appendChild(elementProcInstOutputData);

          }
        }
        else
        {
          // The Exception element holds only the members that were set.
          elementProcessTemplateExecuteResponse.appendChild(elementException);

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element Exception created");
        }
        elementWfMessage.appendChild(elementProcessTemplateExecuteResponse);
      }
      else if (PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE.equals(msgType))
      {
        Element elementProcessTemplateCreateAndStartInstance = doc.createElement("ProcessTemplateCreateAndStartInstance");

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE created");

        // Same structure as ProcessTemplateExecute: mandatory ProcTemplName, optional fields,
        // input data only when a container exists.
        makeChildOf(elementProcessTemplateCreateAndStartInstance, "ProcTemplName", objContext, doc, true);
        makeChildOf(elementProcessTemplateCreateAndStartInstance, "ProcInstName", objContext, doc, false);
        makeChildOf(elementProcessTemplateCreateAndStartInstance, "KeepName", objContext, doc, false);
        makeChildOf(elementProcessTemplateCreateAndStartInstance, "ExternalProcessContext", objContext, doc, false);

        if (objContainer != null)
        {
          Element elementProcInstInputData = doc.createElement("ProcInstInputData");

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProcInstInputData created");

          makePredefinedContainerDataMembersOf(elementProcInstInputData, objContext, doc, true);
          makeContainerDataOf(elementProcInstInputData,objContainer,doc);

          elementProcessTemplateCreateAndStartInstance.appendChild(elementProcInstInputData);
        }

        elementWfMessage.appendChild(elementProcessTemplateCreateAndStartInstance);
      }
      else if (PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE.equals(msgType))
      {
        // Like ProcessTemplateExecuteResponse, except that no output data element is ever written
        // for this kind.
        Element elementProcessTemplateCreateAndStartInstanceResponse = 
            doc.createElement("ProcessTemplateCreateAndStartInstanceResponse");
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element PROCESS_TEMPLATE_CREATE_AND_START_INSTANCE_RESPONSE created");

        //Create Exception Element
        Element elementException = doc.createElement("Exception");

        boolean existsRc = makeChildOf(elementException, "Rc", objContext, doc, false);
        boolean existsMessageText = makeChildOf(elementException, "MessageText", objContext, doc, false);
        boolean existsOrigin = makeChildOf(elementException, "Origin", objContext, doc, false);

        //<Exception>
        if(!existsRc && !existsMessageText && !existsOrigin)
        {
          Element elementProcessInstance = doc.createElement("ProcessInstance");

          //create ProcessInstance Child
          boolean existsProcInstID = makeChildOf(elementProcessInstance, "ProcInstID", objContext, doc, true);
          boolean existsProcInstName = makeChildOf(elementProcessInstance, "ProcInstName", objContext, doc, true);
          boolean existsProcInstParentName = makeChildOf(elementProcessInstance, "ProcInstParentName", objContext, doc, false);
          boolean existsProcInstTopLevelName = makeChildOf(elementProcessInstance, "ProcInstTopLevelName", objContext, doc, true);
          boolean existsProcInstDescription = makeChildOf(elementProcessInstance, "ProcInstDescription", objContext, doc, false);
          boolean existsProcInstState = makeChildOf(elementProcessInstance, "ProcInstState", objContext, doc, true);
          boolean existsLastStateChangeTime = makeChildOf(elementProcessInstance, "LastStateChangeTime", objContext,  doc, true);
          boolean existsLastModificationTime = makeChildOf(elementProcessInstance, "LastModificationTime", objContext,  doc, true);
          boolean existsProcTemplID = makeChildOf(elementProcessInstance, "ProcTemplID", objContext, doc, true);
          boolean existsProcTemplName = makeChildOf(elementProcessInstance, "ProcTemplName", objContext, doc, true);
          boolean existsProcTemplValidFromDate = makeChildOf(elementProcessInstance, "ProcTemplValidFromDate", objContext, doc, false);
          boolean existsIcon = makeChildOf(elementProcessInstance, "Icon", objContext, doc, true);
          boolean existsCategory = makeChildOf(elementProcessInstance, "Category", objContext, doc, false);
          boolean existsProcInstSuspensionTime = makeChildOf(elementProcessInstance, "ProcInstSuspensionTime", objContext, doc, false);
          boolean existsProcInstSuspensionExpirationTime = makeChildOf(elementProcessInstance, "ProcInstSuspensionExpirationTime", objContext, doc, false);
          boolean existsExternalProcessContext = makeChildOf(elementProcessInstance, "ExternalProcessContext", objContext, doc, false);

          if(existsProcInstID || existsProcInstName || existsProcInstParentName || existsProcInstTopLevelName
             || existsProcInstDescription || existsProcInstState || existsLastStateChangeTime
             || existsLastModificationTime || existsProcTemplID || existsProcTemplName
             || existsProcTemplValidFromDate || existsIcon || existsCategory
             || existsProcInstSuspensionTime || existsProcInstSuspensionExpirationTime
             || existsExternalProcessContext)
          {
            elementProcessTemplateCreateAndStartInstanceResponse.appendChild(elementProcessInstance);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element ProcessInstance created");
          }
        }
        else
        {
          elementProcessTemplateCreateAndStartInstanceResponse.appendChild(elementException);

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element Exception created");
        }

        elementWfMessage.appendChild(elementProcessTemplateCreateAndStartInstanceResponse);
      }
      else if (GENERALERROR.equals(msgType))
      {
        // A GeneralError holds one Exception element in which MessageText is mandatory and Rc and
        // Origin are optional.
        Element elementGeneralError = doc.createElement("GeneralError");

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element GENERALERROR created");

        Element elementException = doc.createElement("Exception");

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element Exception created");

        makeChildOf(elementException, "Rc", objContext, doc, false);
        makeChildOf(elementException, "MessageText", objContext, doc, true);
        makeChildOf(elementException, "Origin", objContext, doc, false);

        elementGeneralError.appendChild(elementException);
        elementWfMessage.appendChild(elementGeneralError);
      } // if (GENERALERROR.equals(msgType))

      // The shared _writer is cleared, so toString() returns this message only.
      _writer.getBuffer().setLength(0);
      // The serializer set up in the constructor writes into _writer, which was emptied just
      // before.
      _serializer.serialize(doc);
      xmlMessage = _writer.toString();

      if(TraceLog.isTracing)
        TraceLog.exit();

      return xmlMessage;
    } //  if (msgType != null)
    else
    {
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: Invalid message type. Type of " + msgType + " is not supported yet.");

      // msgType names the unsupported kind; it cannot be null here because a null type was either
      // inferred or rejected earlier.
      throw new InvalidWMQWFMessageTypeException(new Object[]{msgType});
    }
  }

  /* *****************************************************************
   * Method: handleXMLWritingException
   * ****************************************************************/
  /**
   * Handles Exceptions in Methods, which create messages
   * by either providing a general error message as an XML string
   * or throwing the exception.
   *  
   * @param cause The Throwable describing the exception.
   * @return The general error XML message
   */ 
  private String handleXMLWritingException(Throwable cause) throws InterOpException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    // In RETURN_GENERALERROR_MESSAGE mode the localized message is placed inside the CDATA
    // section; cause text "bad type" yields a GeneralError whose MessageText reads
    // "InterOpException: bad type".
    if (RETURN_GENERALERROR_MESSAGE.equals(_exceptionHandlingMode))
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        cause.getLocalizedMessage());

      // Return general error string        
      String xmlMessage = GENERALERROR_XML_MESSAGE_BEGIN
                           + cause.getLocalizedMessage()
                           + GENERALERROR_XML_MESSAGE_END;
      return xmlMessage;
    }
    // InterOpException and its subclasses are rethrown unchanged; any other Throwable is wrapped
    // so callers see InterOpException only.
    if (cause instanceof InterOpException)
    {
      // rethrow InterOpException
      throw (InterOpException)cause;
    }

    // Wasn't InterOpException.
    // Wrap the exception in a InterOpException
    InterOpException exception = new InterOpException(cause);
    throw exception;        
  }


  // -- private helper functions (for both reading and writing)

  /* *****************************************************************
   * Method: childElementOf
   * ****************************************************************/
  private final static Node childElementOf(Node parent, String childName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(parent != null, "parent != null");
    Assert.precondition(childName != null, "childName != null");
    Assert.precondition(childName.equals("") != true, "!childName.equals(\"\")");

    // Only direct children are searched, and the first whose local name matches is returned; text
    // nodes have a null local name and never match.
    NodeList children = parent.getChildNodes();
    Node child = null;

    // A parent with no children returns null at once, the same result as no match.
    if (children.getLength() == 0)
      return null;

    for (int i = 0; i < children.getLength(); i++)
    {
      // getLocalName is null for nodes parsed with namespaces off, so lookups depend on the
      // parser's namespaces feature being on.
      String currentChildName = children.item(i).getLocalName();
      if (childName.equals(currentChildName))
      {
          child = children.item(i);
          break;
      }
    }

    if (child != null)
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: Parsing XML message: element <" + childName + "> found");

    if (TraceLog.isTracing)
      TraceLog.exit();

    return child;
  }


  /* *****************************************************************
   * Method: childElementsOf
   * ****************************************************************/
  private final static List childElementsOf(Node parent, String childName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(parent != null, "parent != null");
    Assert.precondition(childName != null, "childName != null");
    Assert.precondition(childName.equals("") != true, "!childName.equals(\"\")");

    // Collects every direct child whose local name matches, in document order.
    NodeList children = parent.getChildNodes();
    List childs = new ArrayList();

    // Returns null when the parent has no child nodes at all, but an empty list when it has
    // children and none match; callers must handle both.
    if (children.getLength() == 0)
      return null;

    for (int i = 0; i < children.getLength(); i++)
    {
      String currentChildName = children.item(i).getLocalName();
      if (childName.equals(currentChildName))
      {
          childs.add(children.item(i));
      }
    }

    if (childs.size() != 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: Parsing XML message: element <" + childName + "> " + childs.size() + " times found");
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return childs;
  }


  /* *****************************************************************
   * Method: valueOf
   * ****************************************************************/
  private final static String valueOf(Node node)
  {
    // Joins the direct text and CDATA children of node and ignores nested elements and comments;
    // returns null for a null node and "" for an element without text.
    String str = null;

    if (TraceLog.isTracing)
      TraceLog.entry();

    if (node != null)
    {
      StringBuffer buffer = new StringBuffer();
      Node currentChild = null;

      // For the content x, then a CDATA section holding y, then an element B holding z, the result
      // is "xy", because B's text is not a direct child.
      for (currentChild = node.getFirstChild(); currentChild != null;currentChild = currentChild.getNextSibling())
      {
        switch (currentChild.getNodeType())
        {
          case Node.TEXT_NODE:
          case Node.CDATA_SECTION_NODE:
            // No break is needed: this is the last case of the switch.
            buffer.append(((CharacterData) currentChild).getData());
        }
      }
      str = buffer.toString();

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: Parsing XML message: Value of element <" + node.getLocalName() + "> is \"" + str + "\"");
     
      if(TraceLog.isTracing)
        TraceLog.exit();
    }
    return str;
  }



  /* *****************************************************************
   * Method: findPredefinedContainerDataMembersOf
   * ****************************************************************/
  private final void findPredefinedContainerDataMembersOf(Node parent, DataObject objContext)
  {
    // Copies the predefined members of a container element into objContext; string members are set
    // as text and numeric members are parsed with Integer, which throws NumberFormatException for
    // empty or non-numeric text.
    if (TraceLog.isTracing)
      TraceLog.entry();

    Node node_ACTIVITY = null;

    //Retrieve _ACTIVITY
    node_ACTIVITY = childElementOf(parent, "_ACTIVITY");
    if (node_ACTIVITY != null)
    {
      objContext.set("_ACTIVITY", valueOf(node_ACTIVITY));
    }

    //Retrieve _ACTIVITY_INFO
    Node node_ACTIVITY_INFO = childElementOf(parent, "_ACTIVITY_INFO");

    if (node_ACTIVITY_INFO != null)
    {
      // createDataObject replaces any _ACTIVITY_INFO already in the context with a new object,
      // which gets only the fields present in this element.
      DataObject activityInfo = objContext.createDataObject("_ACTIVITY_INFO");

      Node node_ACTIVITY_INFO_Priority = null;
      Node node_ACTIVITY_INFO_MembersOfRole   = null;
      Node node_ACTIVITY_INFO_CoordinatorOfRole = null;
      Node node_ACTIVITY_INFO_Organization = null;
      Node node_ACTIVITY_INFO_OrganizationType = null;
      Node node_ACTIVITY_INFO_LowerLevel  = null;
      Node node_ACTIVITY_INFO_UpperLevel  = null;
      Node node_ACTIVITY_INFO_People  = null;
      Node node_ACTIVITY_INFO_PersonToNotify   = null;
      Node node_ACTIVITY_INFO_Duration = null;
      Node node_ACTIVITY_INFO_Duration2   = null;

      //Retrieve Priority
      node_ACTIVITY_INFO_Priority = childElementOf(node_ACTIVITY_INFO, "Priority");
      if (node_ACTIVITY_INFO_Priority != null)
      {
        // Priority, OrganizationType, LowerLevel, UpperLevel, Duration and Duration2 are integers;
        // for example Priority text 3 sets 3.
        activityInfo.setInt("Priority",new Integer(valueOf(node_ACTIVITY_INFO_Priority)).intValue());
      }

      //Retrieve MembersOfRole
      node_ACTIVITY_INFO_MembersOfRole = childElementOf(node_ACTIVITY_INFO, "MembersOfRoles");
      if (node_ACTIVITY_INFO_MembersOfRole != null)
      {
        // The element and property are both named MembersOfRoles, the same name
        // makePredefinedContainerDataMembersOf writes.
        activityInfo.set("MembersOfRoles", valueOf(node_ACTIVITY_INFO_MembersOfRole));
      }

      //Retrieve CoordinatorOfRole
      node_ACTIVITY_INFO_CoordinatorOfRole = childElementOf(node_ACTIVITY_INFO, "CoordinatorOfRole");
      if (node_ACTIVITY_INFO_CoordinatorOfRole != null)
      {
        activityInfo.set("CoordinatorOfRole", valueOf(node_ACTIVITY_INFO_CoordinatorOfRole));
      }

      //Retrieve Organization
      node_ACTIVITY_INFO_Organization = childElementOf(node_ACTIVITY_INFO, "Organization");
      if (node_ACTIVITY_INFO_Organization != null)
      {
        activityInfo.set("Organization", valueOf(node_ACTIVITY_INFO_Organization));
      }

      //Retrieve OrganizationType
      node_ACTIVITY_INFO_OrganizationType = childElementOf(node_ACTIVITY_INFO, "OrganizationType");
      if (node_ACTIVITY_INFO_OrganizationType != null)
      {
        activityInfo.setInt("OrganizationType",new Integer(valueOf(node_ACTIVITY_INFO_OrganizationType)).intValue());
      }

      //Retrieve LowerLevel
      node_ACTIVITY_INFO_LowerLevel = childElementOf(node_ACTIVITY_INFO, "LowerLevel");
      if (node_ACTIVITY_INFO_LowerLevel != null)
      {
        activityInfo.setInt("LowerLevel",new Integer(valueOf(node_ACTIVITY_INFO_LowerLevel)).intValue());
      }

      //Retrieve UpperLevel
      node_ACTIVITY_INFO_UpperLevel = childElementOf(node_ACTIVITY_INFO, "UpperLevel");
      if (node_ACTIVITY_INFO_UpperLevel != null)
      {
        activityInfo.setInt("UpperLevel",new Integer(valueOf(node_ACTIVITY_INFO_UpperLevel)).intValue());
      }

      //Retrieve People
      node_ACTIVITY_INFO_People = childElementOf(node_ACTIVITY_INFO, "People");
      if (node_ACTIVITY_INFO_People != null)
      {
        activityInfo.set("People", valueOf(node_ACTIVITY_INFO_People));
      }

      //Retrieve PersonToNotify
      node_ACTIVITY_INFO_PersonToNotify = childElementOf(node_ACTIVITY_INFO, "PersonToNotify");
      if (node_ACTIVITY_INFO_PersonToNotify != null)
      {
        activityInfo.set("PersonToNotify", valueOf(node_ACTIVITY_INFO_PersonToNotify));
      }

      //Retrieve Duration
      node_ACTIVITY_INFO_Duration = childElementOf(node_ACTIVITY_INFO, "Duration");
      if (node_ACTIVITY_INFO_Duration != null)
      {
        activityInfo.setInt("Duration",new Integer(valueOf(node_ACTIVITY_INFO_Duration)).intValue());
      }

      //Retrieve Duration2
      node_ACTIVITY_INFO_Duration2 = childElementOf(node_ACTIVITY_INFO, "Duration2");
      if (node_ACTIVITY_INFO_Duration2 != null)
      {
        activityInfo.setInt("Duration2",new Integer(valueOf(node_ACTIVITY_INFO_Duration2)).intValue());
      }
    }

    //Retrieve _PROCESS
    Node node_PROCESS = childElementOf(parent, "_PROCESS");
    if (node_PROCESS != null)
      objContext.set("_PROCESS",valueOf(node_PROCESS));

    //Retrieve _PROCESS_MODEL
    Node node_PROCESS_MODEL = childElementOf(parent, "_PROCESS_MODEL");
    if (node_PROCESS_MODEL != null)
    {
      objContext.set("_PROCESS_MODEL", valueOf(node_PROCESS_MODEL));
    }
    //Retrieve _PROCESS_INFO
    Node node_PROCESS_INFO = childElementOf(parent, "_PROCESS_INFO");
    if (node_PROCESS_INFO != null)
    {
      // Like _ACTIVITY_INFO, a new _PROCESS_INFO object replaces any existing one; Role,
      // Organization and ProcessAdministrator are text and Duration is an integer.
      DataObject processInfo = objContext.createDataObject("_PROCESS_INFO");

      Node node_PROCESS_INFO_Role = null;
      Node node_PROCESS_INFO_Organization = null;
      Node node_PROCESS_INFO_ProcessAdministrator = null;
      Node node_PROCESS_INFO_Duration  = null;

      //Retrieve Role               
      node_PROCESS_INFO_Role = childElementOf(node_PROCESS_INFO, "Role");
      if (node_PROCESS_INFO_Role != null)
      {
        processInfo.set("Role", valueOf(node_PROCESS_INFO_Role));
      }

      //Retrieve Organization               
      node_PROCESS_INFO_Organization = childElementOf(node_PROCESS_INFO, "Organization");
      if (node_PROCESS_INFO_Organization != null)
      {
        processInfo.set("Organization", valueOf(node_PROCESS_INFO_Organization));
      }

      //Retrieve ProcessAdministrator               
      node_PROCESS_INFO_ProcessAdministrator = childElementOf(node_PROCESS_INFO, "ProcessAdministrator");
      if (node_PROCESS_INFO_ProcessAdministrator != null)
      {
        processInfo.set("ProcessAdministrator", valueOf(node_PROCESS_INFO_ProcessAdministrator));
      }

      //Retrieve Duration
      node_PROCESS_INFO_Duration = childElementOf(node_PROCESS_INFO, "Duration");
      if (node_PROCESS_INFO_Duration != null)
      {
        processInfo.setInt("Duration", new Integer(valueOf(node_PROCESS_INFO_Duration)).intValue());
      }

    }
    // _RC is written last, so in a response it overwrites the _RC value taken from ProgramRC or
    // Rc.
    Node node_RC = childElementOf(parent, "_RC");
    if (node_RC != null)
    {
      objContext.setInt("_RC",new Integer(valueOf(node_RC)).intValue());
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

  }


  /* *****************************************************************
   * Method: convertContainerDataToJavaObject
   * ****************************************************************/
  private final DataObject convertContainerDataToJavaObject(Node containerData, Type objType)
  throws
    InterOpException,
    IOException
  {
    // Rebuilds the container element as a schema-typed XML fragment and deserializes it with the
    // BOXMLSerializer service into a DataObject of objType; throws DeSerializerException when no
    // DataObject comes back.
    DataObject updatedObject = null;

    if (TraceLog.isTracing)
      TraceLog.entry(objType.getName());

    XMLSerializer serializer1 = new XMLSerializer();
    StringWriter writer1 = new StringWriter();
    serializer1.setOutputCharStream( writer1 );
    serializer1.asDOMSerializer();

    serializer1.serialize((Element)containerData);

    Assert.precondition(objType != null, "objType != null");
    Assert.precondition(containerData != null, "containerData != null");

    //Create Java object using XMSerializerService
    _xmlSerializerService = (com.ibm.websphere.bo.BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");
    XMLSerializer serializer2 = new XMLSerializer();
    StringWriter writer = new StringWriter();
    serializer2.setOutputCharStream( writer );
    serializer2.asDOMSerializer();

    // The new element is created in the parsed document, in the type's namespace with the
    // container element's local name, so it can take copies of the container's children.
    Document doc = containerData.getOwnerDocument();
    //the createElementNS() method accepts as the 1st param the namespace. That's
    //why we use getURI()
    Element newEl = doc.createElementNS(objType.getURI(), containerData.getLocalName());

    // For a type named OrderData the element becomes schema:OrderData with
    // xsi:type="schema:OrderData" and xmlns:schema bound to the type's URI; the xsi declaration
    // also covers the xsi:nil attributes addNils adds.
    newEl.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
    newEl.setAttribute("xsi:type", "schema:" + objType.getName());
    newEl.setAttribute("xmlns:schema",objType.getURI());
    newEl.setPrefix("schema");

    // copy the container data, marking empty elements as nil
    addNils(containerData.getChildNodes(), newEl);

    // Serializes the detached element into writer; this text is what the service reads below.
    serializer2.serialize(newEl);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: convertContainerDataToJavaObject(): DataObject XML stream:");
      TraceLog.trace(TraceLogger.TYPE_DEBUG,writer.toString());
    }

    // Deserialize xml to datatype
    BOXMLDocument xmlDocument =
      _xmlSerializerService.readXMLDocument(new ByteArrayInputStream(writer.toString().getBytes("UTF-8")));

    // extract the data object
    updatedObject = xmlDocument.getDataObject();

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "DiamondFormatter: convertContainerDataToJavaObject(): generated data object:");
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     BpelSDOMessageHandler.messageToTraceString(updatedObject));
    }

    // A null result means the service produced no object for this fragment, which is reported with
    // the type name.
    if (updatedObject == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "DiamondFormatter: convertContainerDataToJavaObject(): DataObject is null after deserialization!");
        TraceLog.trace(TraceLogger.TYPE_DEBUG,writer.toString());
      }
      throw new DeSerializerException(new Object[]{objType.getName()});
    }

    if(TraceLog.isTracing)
      TraceLog.exit();

    return updatedObject;
  }


  /* *****************************************************************
   * Method: containerDataOf
   * ****************************************************************/
  private final static Node containerDataOf(Node parent, String objClassName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(objClassName);

    Assert.precondition(parent != null, "parent != null");
    Assert.precondition(objClassName != null, "objClassName != null");

    // Takes the part after the last dot; a name without a dot gives lastIndexOf -1 and so the
    // whole name, for example OrderData stays OrderData.
    String objClassShortName = objClassName.substring(1 + objClassName.lastIndexOf('.'));
    // Only a direct child of parent with that local name is found; a deeper element of the same
    // name is not.
    Node containerData = childElementOf(parent, objClassShortName);

    if (containerData == null && TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: WARNING! Could not found a containerData Element named: " + objClassShortName);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return containerData;
  }


  /* *****************************************************************
   * Method: makeChildOf
   * ****************************************************************/
  private final boolean makeChildOf(Node parent, String propertyName, DataObject dataObject, Document doc, boolean mandatory)
  throws
    InterOpException
  {
    if(TraceLog.isTracing)
      TraceLog.entry(propertyName);

    //the propertyName cannot be null
    Assert.precondition(parent != null, "parent != null");
    Assert.precondition(dataObject != null, "obj != null");
    Assert.precondition(propertyName != null, "methodName != null");
    Assert.precondition(propertyName.equals("") != true, "!methodName.equals(\"\")");
    Assert.precondition(doc != null, "doc != null");

    String text= null;
    Object value = null;
    Text textNode = null;
    Type type = null;

    boolean propertyExists = true;

    // The property is looked up on the object's own type, so propertyName must be defined on it.
    type = dataObject.getType();

    Property prop = type.getProperty(propertyName);

    // Any value type is written through toString; an Integer 5 becomes "5", a Boolean becomes
    // "true".
    value = dataObject.get(prop);

   //get value from property     
   if (value != null)
   {  
     text = value.toString();
   }
   else // not set
   {
     // A mandatory property that is unset stops writing with EmptyParameterException naming the
     // parent and the property, instead of producing an element without it.
     if (mandatory)
     {
       if(TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: Found a mandatory property \"" + propertyName + "\" that is not set.");
       throw new EmptyParameterException(new Object[]{parent.getLocalName(),propertyName});
     }

     // An unset optional property adds no element, and the false result tells callers that nothing
     // was written.
     propertyExists = false;
   }
   if (propertyExists)
   {
     // Values go in as a text node, so the serializer escapes markup characters such as < and & in
     // the output.
     textNode = doc.createTextNode(text);
     Element child = doc.createElement(propertyName);
     child.appendChild(textNode);
     parent.appendChild(child);

     if(TraceLog.isTracing)
     {
       TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "DiamondFormatter: adding XML element <" + propertyName
                      + ">" + text + "</" + propertyName + "> assigned to "
                      + "parent <" + parent.getNodeName() + ">");
     }
   }
   if (TraceLog.isTracing)
      TraceLog.exit();

   // true exactly when a child element was appended.
   return propertyExists;
  }


  /* *****************************************************************
   * Method: makePredefinedContainerDataMembersOf
   * ****************************************************************/
  private void makePredefinedContainerDataMembersOf(Element elementContainerData, DataObject objContext, Document doc, boolean InputContainerMode)
  throws 
    InterOpException
  {
    // Writes the predefined container members from objContext under elementContainerData in a
    // fixed order: _ACTIVITY, _ACTIVITY_INFO, _PROCESS, _PROCESS_MODEL, _PROCESS_INFO and, in
    // output mode only, _RC; every member is optional.
    if(TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(elementContainerData != null, "elementContainerData != null");
    Assert.precondition(objContext != null, "objContext != null");
    Assert.precondition(doc != null, "doc != null");

    //child Element for _ACTIVITY
    makeChildOf(elementContainerData, "_ACTIVITY", objContext, doc, false);

    // The _ACTIVITY_INFO element is built first and appended only if at least one of its eleven
    // fields was written, so an object with no set fields leaves no empty element.
    Element element_ACTIVITY_INFO = doc.createElement("_ACTIVITY_INFO");
    // A null _ACTIVITY_INFO in the context skips the element entirely.
    DataObject activityInfo = objContext.getDataObject("_ACTIVITY_INFO");

    if(activityInfo != null)
    {
      boolean found_ACTIVITY_INFO = false;

      if(makeChildOf(element_ACTIVITY_INFO, "Priority", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "MembersOfRoles", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "CoordinatorOfRole", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "Organization", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "OrganizationType", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "LowerLevel", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "UpperLevel", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "People", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "PersonToNotify", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "Duration", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if(makeChildOf(element_ACTIVITY_INFO, "Duration2", activityInfo, doc, false))
        found_ACTIVITY_INFO = true;

      if (found_ACTIVITY_INFO)
      {
        elementContainerData.appendChild(element_ACTIVITY_INFO);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: element _ACTIVITY_INFO created");
      }
    }

    //child Element for _PROCESS
    makeChildOf(elementContainerData, "_PROCESS", objContext, doc, false);

    //child Element for _PROCESS_MODEL
    makeChildOf(elementContainerData, "_PROCESS_MODEL", objContext, doc, false);

    // _PROCESS_INFO follows the same rule: appended only when one of its four fields was written.
    Element element_PROCESS_INFO = doc.createElement("_PROCESS_INFO");
    DataObject processInfo = objContext.getDataObject("_PROCESS_INFO");
    if(processInfo != null)
    {
      boolean found_PROCESS_INFO = false;

      if(makeChildOf(element_PROCESS_INFO, "Role", processInfo, doc, false))
        found_PROCESS_INFO = true;

      if(makeChildOf(element_PROCESS_INFO, "Organization", processInfo, doc, false))
        found_PROCESS_INFO = true;

      if(makeChildOf(element_PROCESS_INFO, "ProcessAdministrator", processInfo, doc, false))
        found_PROCESS_INFO = true;

      if(makeChildOf(element_PROCESS_INFO, "Duration", processInfo, doc, false))
        found_PROCESS_INFO = true;

      if (found_PROCESS_INFO)
      {
        elementContainerData.appendChild(element_PROCESS_INFO);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: element _PROCESS_INFO created");
      }
    }

    // _RC is only written for output containers
    if (!InputContainerMode)
    {
      makeChildOf(elementContainerData, "_RC", objContext, doc, false);
    }

    if(TraceLog.isTracing)
      TraceLog.exit();

  }

  /* *****************************************************************
   * Method: makeContainerDataOf
   * ****************************************************************/
  private final boolean makeContainerDataOf(Node parent, DataObject objContainer, Document doc)
  throws 
    InterOpException
  {
    // Serializes objContainer with the BOXMLSerializer service, reparses that XML without
    // namespaces, strips the schema and nil markup and appends a deep copy to parent; returns true
    // when a container was written, false when objContainer is null.
    if(TraceLog.isTracing)
      TraceLog.entry();

    ByteArrayOutputStream xmlMsg = null;
    boolean result = false;

    if(objContainer != null)
    {
      Assert.precondition(parent != null, "parent != null");
      Assert.precondition(doc != null, "doc != null");
      Assert.precondition(_parser != null, "_parser != null");

      //Write XML-Message
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DataObject we got:");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                       BpelSDOMessageHandler.messageToTraceString(objContainer));
      }
    
      // The service is looked up again here and kept in _xmlSerializerService.
      _xmlSerializerService = (com.ibm.websphere.bo.BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");

      xmlMsg = new ByteArrayOutputStream();
      try
      {
        // The root element is named after the container's type name with no namespace; any failure
        // becomes a DeSerializerException with the type name, keeping the cause.
        _xmlSerializerService.writeDataObject(objContainer,null,objContainer.getType().getName(),xmlMsg);
      }
      catch (Exception cause)
      {
        DeSerializerException fe = new DeSerializerException(new Object[]{objContainer.getType().getName()});
        fe.initCause(cause);
        throw fe;
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: DataObject deserialized:" + EOL + xmlMsg.toString());

      //Parse XML-Message
      InputSource containerDataSource = new InputSource(new ByteArrayInputStream(xmlMsg.toByteArray()));

      try
      {
        // The parser is shared with readFromMQWFXML. reset() clears the document of the last
        // parse; readFromMQWFXML turns the namespaces feature set to false here on again before
        // it parses.
        _parser.reset();
        // With namespaces off, xmlns:schema, xmlns:xsi, xsi:type and xsi:nil are plain attributes,
        // which lets the removeAttribute calls below find them by their qualified names.
        _parser.setFeature("http://xml.org/sax/features/namespaces", false);
        _parser.parse(containerDataSource);
      }
      catch (Exception cause)
      {
        throw new InterOpException(cause);
      }

      // The document of this parse, unrelated to the message document that is being built.
      Document tempDoc = _parser.getDocument();

      //Build ContainerData
      Element nodeContainerData = tempDoc.getDocumentElement();

      //Removing unneccesary attributes
      nodeContainerData.removeAttribute("xmlns:schema");
      nodeContainerData.removeAttribute("xmlns:xsi");
      nodeContainerData.removeAttribute("xsi:type");

      // remove the xsi:nil attributes
      removeNils(nodeContainerData.getChildNodes());

      // importNode makes a deep copy owned by the message document, because a node from another
      // document cannot be appended there.
      Node elementContainerData = doc.importNode(nodeContainerData, true);

      parent.appendChild(elementContainerData);
      result = true;
    }
    else
    {
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"DiamondFormatter: no Container Data found...");
    }
    if(TraceLog.isTracing)
      TraceLog.exit();

    return result;
  }

  /**
   * Copies the given element nodes to newElement and recursively walks
   * through them, setting xsi:nil="true" on every element without children.
   * @param nodes The NodeList to check
   * @param newElement The element the copied nodes are appended to
   */
   public void addNils(NodeList nodes, Element newElement)
   {
     // Each element child is cloned deeply and appended to newElement, and the copy is marked
     // through the private overload; non-element nodes such as text are not copied.
     Element current = null;
     for (int i = 0; i < nodes.getLength(); i++)
     {
       if (nodes.item(i).getNodeType() ==  Node.ELEMENT_NODE)
       {
         // The child is cloned deeply and the copy appended to newElement is marked.
         current = (Element)nodes.item(i).cloneNode(true);
         newElement.appendChild(current);
         // An element whose only child is text, even whitespace, has child nodes and is not
         // marked; only fully empty elements get xsi:nil.
         if( current.hasChildNodes())
           addNils(current.getChildNodes());
         else
         {
           // An Element's getNodeValue() is null by DOM definition, so every childless element
           // gets xsi:nil here.
           if(current.getNodeValue() == null)
             current.setAttribute("xsi:nil","true");
         }
       }
     }
   }

   /**
    * Internaly used by addNils, which allows recursion without proving the extra
    * Element parameter
    */
   private void addNils(NodeList nodes)
   {
     // Unlike the public overload, this one marks the given nodes in place; here they already
     // belong to the copied tree.
     Element current = null;
     for (int i = 0; i < nodes.getLength(); i++)
     {
       if (nodes.item(i).getNodeType() ==  Node.ELEMENT_NODE)
       {
         current = (Element)nodes.item(i);
         if( current.hasChildNodes())
           addNils(current.getChildNodes());
         else
         {
           // An Element's node value is null by DOM definition, so every childless element
           // reaching this point is marked.
           if(current.getNodeValue() == null)
             current.setAttribute("xsi:nil","true");
         }
       }
     }

  }

  /**
   * Walks recursively through the input Nodes and removes the attribute
   * xsi:nil from all elements without children, if it exists.
   * @param nodes The NodeList to check
   */
  public void removeNils(NodeList nodes)
   {
     // Undoes the addNils marking on a parsed tree: leaf elements lose xsi:nil, while elements
     // with children are only descended into, so xsi:nil on them stays.
     Element current = null;
     for (int i = 0; i < nodes.getLength(); i++)
     {
       if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
       {
         current = (Element)nodes.item(i);
         if( current.hasChildNodes())
           removeNils(current.getChildNodes());
         else
         {
           // With namespaces off the attribute is found by its qualified name xsi:nil.
           if(current.hasAttribute("xsi:nil"))
             current.removeAttribute("xsi:nil");
         }
       }
     }
   }

  /**
   * Returns the message DataObject that contains the MessageContext:
   * either the given object itself or the DataObject of its first property.
   * @param objMessage The message or its wrapper
   * @param createMsg Flag indicating that the first property is created if it is not set
   * @return The message DataObject
   */
   public static DataObject getInterOpType(DataObject objMessage, boolean createMsg)
   {
     // The message object is the one whose type declares MessageContext; any other type is treated
     // as a wrapper holding the message in its first property.
     if(TraceLog.isTracing) TraceLog.entry();
     DataObject objContainer = null;
     Property partName = null;
     Property msgcontext = objMessage.getType().getProperty("MessageContext");
     if(msgcontext != null)
     {
       if(TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: input message"
                                    + " type: " + objMessage.getType().getName()
                                    + " found.");
       // The given object is the message itself and is returned unchanged.
       objContainer = objMessage;
     }
     else
     {
       if(TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: input message"
                                    + " wrapper type: "
                                    + objMessage.getType().getName()
                                    + " found.");
       // The first property in the type's property list is taken as the message part, so a wrapper
       // type must declare at least one property.
       partName = (Property)objMessage.getType().getProperties().get(0);
       if(TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: found part "
                                    + "Name: " + partName.getName()
                                    + " of type " + partName.getType().getName());
       // May be null when the wrapper's part is unset.
       objContainer = objMessage.getDataObject(partName);
       if(TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "DiamondFormatter: input message"
                                             + " type: "
                                             + partName.getName() + " found.");
       // The part is created only when reading asks for it; writing passes false and gets null
       // back for an unset part.
       if(objContainer == null && createMsg)
         objContainer = objMessage.createDataObject(partName);
     }
     if(TraceLog.isTracing) TraceLog.exit();
     return objContainer;
   }

}
