package com.ibm.bpe.compensation;

import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Output;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.wsdl.Definition;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.wst.wsdl.WSDLFactory;
import org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl;

/**
 * The implementation of the builder, which can be used to
 * construct a repair process description (specifies the ordering in
 * which individual compensation handlers for a completed scope are called
 * and the transactional attributes for the individual invocations)
 * in the form of a WSDLDefinitions document.
 *
 */
public class RepairProcessWSDLBuilderImpl implements RepairProcessWSDLBuilder {
	
	/**
	 *	The copyright statement.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

	/**
	 *	The class name (used for FFDC and tracing).
	 */
	private static final String className = RepairProcessWSDLBuilderImpl.class.getName();
	
	/**
	 * The overall builder used to create this builder.
	 */
	private RepairProcessBuilder _repairProcessBuilder = null;
	
	/**
	 * The factory for creating model objects for WSDL artifacts.
	 */
	private WSDLFactory _wsdlFactory = null;
	
	/**
	 * The resource for the WSDL definitions.
	 */
	private Resource _wsdlResource = null;
	
	/**
	 * Internal flag to track whether or not the getWSDLResource() method is 
	 * currently in execution to avoid recursion when initializing the
	 * WSDL resource.
	 */
	private boolean _wsdlResource_IsLocked = false;
	
	/**
	 * The definitions element for the WSDL document. 
	 */
	private Definition _wsdlDefinitions = null;
	
	/**
	 * Internal flag to track whether or not the getWSDLDefinitions() method is 
	 * currently in execution to avoid recursion when initializing the
	 * WSDL definitions.
	 */
	private boolean _wsdlDefinitions_IsLocked = false;
	
	/**
	 * The wsdl:message element for the process input message.
	 */
	private Message _wsdlProcessInputMsg = null;
	
	/**
	 * Internal flag to track whether or not the getWSDLProcessIOMessage() method is 
	 * currently in execution to avoid recursion when initializing the
	 * input message for the process.
	 */
	private boolean  _wsdlProcessInputMsg_IsLocked = false;

	/**
	 * The wsdl:portType element for the process.
	 */
	private PortType _wsdlProcessPortType = null;
	
	/**
	 * Internal flag to track whether or not the getWSDLProcessPortType() method is 
	 * currently in execution to avoid recursion when initializing the
	 * port type for the process.
	 */
	private boolean  _wsdlProcessPortType_IsLocked = false;

	/**
	 * The wsdl:operation element for the process.
	 */
	private Operation _wsdlProcessOperation = null;
	
	/**
	 * Internal flag to track whether or not the getWSDLProcessOperation() method is 
	 * currently in execution to avoid recursion when initializing the
	 * operation for the process.
	 */
	private boolean  _wsdlProcessOperation_IsLocked = false;

	/**
	 * Constructor for this class.  
	 */
	public RepairProcessWSDLBuilderImpl(RepairProcessBuilderImpl repairProcessBuilder) {
		
		// precondition
		Assert.precondition(
			repairProcessBuilder != null, 
			"repairProcessBuilder != null");
		
		// The builder is held before the factory lookup, so the getters below can reach it even
		// when the factory lookup fails.
		_repairProcessBuilder = repairProcessBuilder;
		
		try {
			_wsdlFactory = WSDLFactory.eINSTANCE;
		
		} 
		// catch unexpected Exceptions
		catch (Throwable t) {
	
			// log error in trace, log and ffdc
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
			
			// A failure here is only reported, not rethrown, so construction continues and the
			// postcondition below is the check on a missing factory.
			FFDCFilter.processException(
				t,
				className,
				"89",
				this);	
		}
	
		// postcondition
		Assert.postcondition(_wsdlFactory != null, "_wsdlFactory != null");
	}

	
	
	/**
	 * Creates a new WSDL Message with the supplied name for the message, used in the 
	 * constructed repair process WSDL document.
	 */
	public Message createWSDLMessage(String messageName)  {
	
		// precondition
		Assert.precondition(
			messageName != null, 
			"messageName != null");
		
		// The message name gains a "_MSG" suffix, so "Repair" becomes "Repair_MSG", and the
		// caller's name must already be a valid NCName.
		if (TraceLog.isTracing)
			TraceLog.entry("messageName = " + messageName);

		Message message = null;

		try {
			message = _wsdlFactory.createMessage();
			Assert.assertion(message != null, "message != null");
			// Note: The name of the message must follow the XML schema 1.0 simple type NCName
			message.setQName(new QName(messageName + "_MSG"));
		} 
		// re-throw SQLExceptions
		catch (TomSQLException sqlE) {
			
			// log error in trace, log, but do *not* ffdc
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlE);
			
			// TomSQLException is rethrown without an FFDC record, so database errors reach the
			// caller unchanged while other failures are only reported.
			throw sqlE;	
		} 
		// catch unexpected Exceptions
		catch (Throwable t) {
	
			// log error in trace, log and ffdc
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
			
			// The FFDC source id names addWSDLMessage even though the method is createWSDLMessage,
			// so search for both names when matching reports.
			FFDCFilter.processException(
				t,
				className + ".addWSDLMessage",
				"132",
				this);	
		}

		// postcondition
		Assert.postcondition(message != null, "message != null");
		
		if (TraceLog.isTracing)
			TraceLog.exit("messageName = " + messageName);

		// If the factory call failed, the failure was only reported and the postcondition above is
		// the last check before a possibly null return.
		return message;
	}

	
	

	/**
	 * Creates a new WSDL Part with the supplied name and type name of the part, used in the 
	 * constructed repair process WSDL document.
	 */
	public Part createWSDLMessagePart(
		String partName, 
		QName typeName) {

		// precondition
		Assert.precondition(
			partName != null, 
			"partName != null");
		Assert.precondition(
			typeName != null, 
			"typeName != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry("partName = " + partName);

		Part part = null;

		try {
			// The part name gains "_PART", so "Repair" becomes "Repair_PART", and the type QName
			// is stored as given.
			part = _wsdlFactory.createPart();
			Assert.assertion(part != null, "part != null");
			// Note: The name of the part must follow the XML schema 1.0 simple type NCName
			part.setName(partName + "_PART");
			part.setTypeName(typeName);
		} 
		// re-throw SQLExceptions
		catch (TomSQLException sqlE) {
			
			// log error in trace, log, but do *not* ffdc
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlE);
			
			throw sqlE;	
		} 
		// catch unexpected Exceptions
		catch (Throwable t) {
	
			// log error in trace, log and ffdc
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
			
			FFDCFilter.processException(
				t,
				className + ".createWSDLMessagePart",
				"180",
				this);	
		}

		// postcondition
		Assert.postcondition(part != null, "part != null");
		
		if (TraceLog.isTracing)
			TraceLog.exit("part.getName() = " + part.getName());

		return part;
	}
	
	
	
	/**
	 * Returns the WSDLMessage used as the input message for the process,
	 * and for the activities to be invoked by the generated process.
	 */
	public Message getWSDLProcessIOMessage() {
				
		// precondition
		Assert.precondition(
			_wsdlProcessInputMsg_IsLocked == false, 
			"_wsdlProcessInputMsg_IsLocked == false");
		
		if (TraceLog.isTracing)
			TraceLog.entry();

		// The message is created once and cached, and every later call returns the same instance
		// that the operation's input and output share.
		if (_wsdlProcessInputMsg == null)	{

			// set flag that getWSDLProcessIOMessage() method is 
			// currently in execution to avoid infinite recursion
			// when initializing the message for the process
			_wsdlProcessInputMsg_IsLocked = true;
			
			// The lock is set before anything is created, so a re-entrant call during
			// initialisation fails the precondition instead of building a second message.
			try {
				Part stringTypePart;
				
				_wsdlProcessInputMsg = _wsdlFactory.createMessage();
				Assert.assertion(_wsdlProcessInputMsg != null, "_wsdlProcessInputMsg != null");

				// Note: The name of the message must follow the XML schema 1.0 simple type NCName
				_wsdlProcessInputMsg.setQName(new QName(getRepairProcessBuilder().getProcessInfo_RepairProcessName() + "_MSG"));
				
				// Create the wsdl:part element (of simple type String) for the wsdl:message 
				QName typeQName = new QName("http://www.w3.org/2001/XMLSchema", "string", "xsd");
				// The part is built through the overall builder rather than this class, using the
				// same repair process name as the message, so "Repair" gives "Repair_MSG" with
				// part "Repair_PART" of type xsd:string.
				stringTypePart = getRepairProcessBuilder().createWSDLMessagePart(
					getRepairProcessBuilder().getProcessInfo_RepairProcessName(), 
					typeQName);
				Assert.assertion(stringTypePart != null, "stringTypePart != null");

				// add the wsdl:part element (of simple type String) for the wsdl:message to the wsdl:message
				_wsdlProcessInputMsg.addPart(stringTypePart);
			} 
			// re-throw SQLExceptions
			catch (TomSQLException sqlE) {

				// log error in trace, log, but do *not* ffdc
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlE);

				throw sqlE;	
			} 
			// catch unexpected Exceptions
			catch (Throwable t) {

				// log error in trace, log and ffdc
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, t);

				// The FFDC source id says getWSDLProcessInputMessage, while the public method is
				// getWSDLProcessIOMessage.
				FFDCFilter.processException(
					t,
					className + ".getWSDLProcessInputMessage",
					"246",
					this);	
			}
			finally {
				// set flag that getWSDLProcessIOMessage() method is 
				// no longer in execution
				_wsdlProcessInputMsg_IsLocked = false;
			}
		}

		// postcondition
		Assert.postcondition(
			_wsdlProcessInputMsg != null, 
			"_wsdlProcessInputMsg != null");
		Assert.postcondition(
			_wsdlProcessInputMsg_IsLocked == false, 
			"_wsdlProcessInputMsg_IsLocked == false");
			
		if (TraceLog.isTracing)
			TraceLog.exit();

		return _wsdlProcessInputMsg;
	}

	
	/**
	 * Returns the <i>Definitions</i> element of the constructed WSDL document. 
	 */
	private Definition getWSDLDefinitions() {
		
		// precondition
		Assert.precondition(
			_wsdlDefinitions_IsLocked == false, 
			"_wsdlDefinitions_IsLocked == false");
		
		if (TraceLog.isTracing)
			TraceLog.entry();

		// The first call builds the whole document: message, then port type (which builds the
		// operation, which reuses the cached message), then it is added to the resource.
		if (_wsdlDefinitions == null)	{

			// set flag that getWSDLDefinitions() method is 
			// currently in execution to avoid infinite recursion
			// when initializing the definitions element
			_wsdlDefinitions_IsLocked = true;
			
			// The order matters: the message must exist before the operation refers to it, and the
			// definitions go into the resource last, only after they are complete.
			try {		
				_wsdlDefinitions = getWSDLFactory().createDefinition();
				Assert.assertion(_wsdlDefinitions != null, "_wsdlDefinitions != null");
				
				// set the target namespace for this process
				_wsdlDefinitions.setTargetNamespace("wsdl1");
	
				// add the namespaces to be used by the process
				_wsdlDefinitions.addNamespace("wsdl1", "http://www.vendor.example/xmlns/prod/websphere/compensation/wsdl/");
				_wsdlDefinitions.addNamespace("xsd1", "http://www.vendor.example/xmlns/prod/websphere/compensation/schema/");
				_wsdlDefinitions.addNamespace("xsd", "http://www.w3.org/2001/XMLSchema");

				// Create the wsdl:message element for the input and output message of the wsdl:operation
				Message wsdlProcessIOMessage = getWSDLProcessIOMessage();
				// add the wsdl:message element to the wsdl document
				_wsdlDefinitions.addMessage(wsdlProcessIOMessage);
				
				// Create the wsdl:portType element for the process
				PortType wsdlProcessPortType = getWSDLProcessPortType();
				// add the wsdl:portType to the wsdl document
				_wsdlDefinitions.addPortType(wsdlProcessPortType);

				// add the process definitions to the resource
				getWSDLResource().getContents().add(_wsdlDefinitions);
			} 
			// re-throw SQLExceptions
			catch (TomSQLException sqlE) {

				// log error in trace, log, but do *not* ffdc
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlE);
				}

				throw sqlE;	
			} 
			// catch unexpected Exceptions
			catch (Throwable t) {

				// log error in trace, log and ffdc
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
				}

				FFDCFilter.processException(
					t,
					className + ".getWSDLDefinitions",
					"326",
					this);	
			}
			finally {
				// set flag that getWSDLDefinitions() method is 
				// no longer in execution to avoid infinite recursion
				// when initializing the definitions element
				_wsdlDefinitions_IsLocked = false;
			}
		}

		// postcondition
		Assert.postcondition(_wsdlDefinitions != null, "_wsdlDefinitions != null");
		Assert.postcondition(_wsdlDefinitions_IsLocked == false, "_wsdlDefinitions_IsLocked == false");
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		
		return _wsdlDefinitions;
	}

	
	/**
	 * Initialize the WSDL definitions before the build of the process model is finished.
	 */
	public void initializeWSDLDefinitions() {
		// This is called only for the side effect of building and caching the document. The result
		// is discarded.
		getWSDLDefinitions();
	}

	
	/**
	 * Returns the <i>PortType</i> element of the constructed WSDL document. 
	 */
	public PortType getWSDLProcessPortType() {
		
		// precondition
		Assert.precondition(
			_wsdlProcessPortType_IsLocked == false, 
			"_wsdlProcessPortType_IsLocked == false");
			
		if (TraceLog.isTracing)
			TraceLog.entry();

		// The port type is cached. Its name is the repair process name plus "_PT", for example
		// "Repair_PT".
		if (_wsdlProcessPortType == null)	{

			// set flag that getWSDLProcessPortType() method is 
			// currently in execution to avoid infinite recursion
			// when initializing the port type for the process
			_wsdlProcessPortType_IsLocked = true;
			
			try {
				_wsdlProcessPortType = _wsdlFactory.createPortType();
				Assert.assertion(_wsdlProcessPortType != null, "_wsdlProcessPortType != null");

				// Note: The name of the portType must follow the XML schema 1.0 simple type NCName
				_wsdlProcessPortType.setQName(new QName(getRepairProcessBuilder().getProcessInfo_RepairProcessName() + "_PT"));
				
				// Creating the operation here, while this lock is held, is allowed because the
				// operation uses only the message and never the port type.
				Operation wsdlProcessOperation = getWSDLProcessOperation();
				// add the wsdl:operation element to the wsdl:portType for the process
				_wsdlProcessPortType.addOperation(wsdlProcessOperation);
			} 
			// re-throw SQLExceptions
			catch (TomSQLException sqlE) {

				// log error in trace, log, but do *not* ffdc
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlE);
				}

				throw sqlE;	
			} 
			// catch unexpected Exceptions
			catch (Throwable t) {

				// log error in trace, log and ffdc
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
				}

				FFDCFilter.processException(
					t,
					className + ".getWSDLProcessPortType",
					"391",
					this);	
			}
			finally {
				// set flag that getWSDLProcessPortType() method is 
				// no longer in execution to avoid infinite recursion
				// when initializing the port type element
				_wsdlProcessPortType_IsLocked = false;
			}
		}

		// postcondition
		Assert.postcondition(_wsdlProcessPortType != null, "_wsdlProcessPortType != null");
		Assert.postcondition(_wsdlProcessPortType_IsLocked == false, "_wsdlProcessPortType_IsLocked == false");
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		
		return _wsdlProcessPortType;
	}


	/**
	 * Returns the <i>Operation</i> element of the constructed WSDL document. 
	 */
	public Operation getWSDLProcessOperation() {
		
		// precondition
		Assert.precondition(
			_wsdlProcessOperation_IsLocked == false, 
			"_wsdlProcessOperation_IsLocked == false");
			
		if (TraceLog.isTracing)
			TraceLog.entry();

		// The operation is named by the repair process name plus "_OP" and uses the same message
		// for both input and output.
		if (_wsdlProcessOperation == null)	{

			// set flag that getWSDLProcessOperation() method is 
			// currently in execution to avoid infinite recursion
			// when initializing the operation element
			_wsdlProcessOperation_IsLocked = true;
			
			try {
				_wsdlProcessOperation = _wsdlFactory.createOperation();
				Assert.assertion(_wsdlProcessOperation != null, "_wsdlProcessOperation != null");

				// Note: The name of the operation must follow the XML schema 1.0 simple type NCName
				_wsdlProcessOperation.setName(getRepairProcessBuilder().getProcessInfo_RepairProcessName() + "_OP");
				
				// create the wsdl:input element for the wsdl:operation element
				Input wsdlInput = _wsdlFactory.createInput();
				Assert.assertion(wsdlInput != null, "input != null");
				// add the wsdl:message element to the wsdl:input element
				wsdlInput.setMessage(getWSDLProcessIOMessage());
				// add the wsdl:input element to the wsdl:operation
				_wsdlProcessOperation.setInput(wsdlInput);
				
				// create the wsdl:output element for the wsdl:operation element
				Output output = _wsdlFactory.createOutput();
				Assert.assertion(output != null, "output != null");
				// add the wsdl:message element to the wsdl:output element
				output.setMessage(getWSDLProcessIOMessage());
				// add the wsdl:output element to the wsdl:operation
				_wsdlProcessOperation.setOutput(output);
			} 
			// re-throw SQLExceptions
			catch (TomSQLException sqlE) {

				// log error in trace, log, but do *not* ffdc
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlE);
				}

				throw sqlE;	
			} 
			// catch unexpected Exceptions
			catch (Throwable t) {

				// log error in trace, log and ffdc
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
				}

				FFDCFilter.processException(
					t,
					className + ".getWSDLProcessOperation",
					"391",
					this);	
			}
			finally {
				// set flag that getWSDLProcessOperation() method is 
				// no longer in execution to avoid infinite recursion
				// when initializing the operation element
				_wsdlProcessOperation_IsLocked = false;
			}
		}

		// postcondition
		Assert.postcondition(_wsdlProcessOperation != null, "_wsdlProcessOperation != null");
		Assert.postcondition(_wsdlProcessOperation_IsLocked == false, "_wsdlProcessOperation_IsLocked == false");
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		
		return _wsdlProcessOperation;
	}


	
	/**
	 * Returns the EMF representation of the constructed WSDL document. 
	 */
	private Resource getWSDLResource() {
		
		// precondition
		Assert.precondition(
			_wsdlResource_IsLocked == false, 
			"_wsdlResource_IsLocked == false");
			
		if (TraceLog.isTracing)
			TraceLog.entry();

		if (_wsdlResource == null)	{

			// set flag that getWSDLResource() method is 
			// currently in execution to avoid infinite recursion
			// when initializing the WSDL resource
			_wsdlResource_IsLocked = true;
			
			try {
				// A new resource factory is made on each initialisation, and after the first call
				// the cached resource is returned.
				WSDLResourceFactoryImpl resourceFactory = new WSDLResourceFactoryImpl();
				Assert.assertion(resourceFactory != null, "bpelResourceFactory != null");
				
				// 2 selects the URI of the WSDL file
				URI wsdlFileURI = getRepairProcessBuilder().createURI(2);
				Assert.assertion(wsdlFileURI != null, "wsdlFileURI != null");
				
				_wsdlResource = resourceFactory.createResource(wsdlFileURI);
				Assert.assertion(_wsdlResource != null, "_wsdlResource != null");
				
				(getRepairProcessBuilder().getResourceSet()).getResources().add(_wsdlResource);
			} 
			// re-throw SQLExceptions
			catch (TomSQLException sqlE) {

				// log error in trace, log, but do *not* ffdc
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlE);
				}

				throw sqlE;	
			} 
			// catch unexpected Exceptions
			catch (Throwable t) {

				// log error in trace, log and ffdc
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
				}

				FFDCFilter.processException(
					t,
					className + ".getWSDLResource",
					"462",
					this);	
			}
			finally {
				// set flag that getWSDLResource() method is 
				// no longer in execution to avoid infinite recursion
				// when initializing the WSDL resource
				_wsdlResource_IsLocked = false;
			}
		}

		// postcondition
		Assert.postcondition(_wsdlResource != null, "_wsdlResource != null");
		Assert.postcondition(_wsdlResource_IsLocked == false, "_wsdlResource_IsLocked == false");
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		
		return _wsdlResource;
	}


	/**
	 * Returns the overall builder used to create this builder.
	 */
	private RepairProcessBuilder getRepairProcessBuilder() {
		
		return _repairProcessBuilder;
	}


	/**
	 * Returns the WSDL model factory.
	 */
	private WSDLFactory getWSDLFactory() {
		
		return _wsdlFactory;
	}
}
