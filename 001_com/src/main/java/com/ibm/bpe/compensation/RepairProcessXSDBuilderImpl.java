package com.ibm.bpe.compensation;

import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDForm;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

/**
 * The implementation of the builder, which can be used to
 * construct a repair process description (specifies the ordering in
 * which individual compensation handlers for a completed scope are called
 * and the transactional attributes for the individual invocations)
 * in the form of an XSD Schema document.
 * 
 */
public class RepairProcessXSDBuilderImpl implements RepairProcessXSDBuilder {

	/**
	 *	The copyright statement.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

	/**
	 *	The class name (used for FFDC and tracing).
	 */
	private static final String className = RepairProcessXSDBuilderImpl.class.getName();
	
	/**
	 * The overall builder used to create this builder.
	 */
	private RepairProcessBuilder _repairProcessBuilder = null;
	
	/**
	 * The <code>XSDTypeBuilder</code> instance.
	 */
	private XSDTypeBuilder _xsdComplexTypeBuilder = null;
	
	/**
	 * The factory for creating model objects for XSD artifacts.
	 */
	private XSDFactory _xsdFactory = null;
	
	/**
	 * The schema element for the XSD document. 
	 */
	private XSDSchema _xsdSchema = null;
	
	/**
	 * Internal flag to track whether or not the getXSDSchema() method is 
	 * currently in execution to avoid recursion when initializing the
	 * XSD schema.
	 */
	private boolean _xsdSchema_IsLocked = false;

	/**
	 * The prefix used for the namespace name for schema for schemas.
	 */
	public static final String XSD_SCHEMA_FOR_SCHEMA_QNAME_PREFIX = "xsd";

	/**
	 * Constructor for this class.  
	 */
	public RepairProcessXSDBuilderImpl(RepairProcessBuilderImpl repairProcessBuilder) {
		
		// precondition
		Assert.precondition(
			repairProcessBuilder != null, 
			"repairProcessBuilder != null");
		
		_repairProcessBuilder = repairProcessBuilder;
		
		try {
			// As in the WSDL builder, a failed factory lookup is only reported and the
			// postcondition is the check.
			_xsdFactory = XSDFactory.eINSTANCE;
		
		} 
		// catch unexpected Exceptions
		catch (Throwable t) {
	
			// log error in trace, log and ffdc
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
			
			FFDCFilter.processException(
				t,
				className,
				"95",
				this);	
		}

		// The inner type builder is created after the factory, but it reads _xsdFactory only when
		// its own methods run.
		_xsdComplexTypeBuilder = new XSDTypeBuilder();
		
		// postcondition
		Assert.postcondition(_xsdFactory != null, "_xsdFactory != null");
	}
	

	/**
	 * Returns the <code>XSDTypeBuilder</code> instance used to create
	 * the XSD document for this builder. 
	 */
	public XSDTypeBuilder getXSDComplexTypeBuilder() {
		
		return _xsdComplexTypeBuilder;
	}

	
	/**
	 * Returns the <i>Schema</i> element of the constructed XSD document. 
	 */
	public XSDSchema getXSDSchema() {
		
		// precondition
		Assert.precondition(
			_xsdSchema_IsLocked == false, 
			"_xsdSchema_IsLocked == false");
		
		if (TraceLog.isTracing)
			TraceLog.entry();

		// The schema is created lazily and cached. The first call fixes its namespace, form
		// defaults and the "xsd" prefix.
		if (_xsdSchema == null)	{

			// set flag that getXSDSchema() method is 
			// currently in execution to avoid infinite recursion
			// when initializing the XSD schema
			_xsdSchema_IsLocked = true;
			
			try {		
				_xsdSchema = _xsdFactory.createXSDSchema();

				// set the target namespace for this document
				_xsdSchema.setTargetNamespace("http://www.vendor.example/xmlns/prod/websphere/compensation/schema/");
				
				// set attributeFormDefault to "qualified"
				_xsdSchema.setAttributeFormDefault(XSDForm.QUALIFIED_LITERAL);

				// set elementFormDefault to "unqualified"
				_xsdSchema.setElementFormDefault(XSDForm.UNQUALIFIED_LITERAL);
				
				// set prefix for namespace name for xml schema
				_xsdSchema.setSchemaForSchemaQNamePrefix(XSD_SCHEMA_FOR_SCHEMA_QNAME_PREFIX);
				
				// get map in order to register prefix and namespace name
				Map qnamePrefixToNamespaceMap = _xsdSchema.getQNamePrefixToNamespaceMap();
				// The prefix is read back from the schema instead of the constant, so the map
				// entry always matches what the schema uses.
				qnamePrefixToNamespaceMap.put(
					_xsdSchema.getSchemaForSchemaQNamePrefix(), 
					"http://www.w3.org/2001/XMLSchema");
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
					className + ".getXSDSchema",
					"162",
					this);	
			}
			finally {
				// set flag that getXSDSchema() method is 
				// no longer in execution to avoid infinite recursion
				// when initializing the XSD schema
				_xsdSchema_IsLocked = false;
			}
		}

		// postcondition
		Assert.postcondition(_xsdSchema != null, "_xsdSchema != null");
		Assert.postcondition(_xsdSchema_IsLocked == false, "_xsdSchema_IsLocked == false");
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		
		return _xsdSchema;
	}


	/**
	 * Returns the overall builder used to create this builder.
	 */
	private RepairProcessBuilder getRepairProcessBuilder() {
		
		return _repairProcessBuilder;
	}


	/**
	 * Returns the XSD model factory.
	 */
	private XSDFactory getXSDFactory() {
		
		return _xsdFactory;
	}


	/**
	 * Creates an XSDSimpleTypeElement with the supplied name and type name of the element.
	 */
	private void createXSDSimpleTypeElement(
		String elementName, 
		String simpleTypeName,
		XSDModelGroup xsdModelGroup) {

		// precondition
		Assert.precondition(
			elementName != null, 
			"elementName != null");
		Assert.precondition(
			simpleTypeName != null, 
			"simpleTypeName != null");
		Assert.precondition(
			xsdModelGroup != null, 
			"xsdModelGroup != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry("elementName = " + elementName);

		XSDElementDeclaration elementDeclaration = null;

		try {
			elementDeclaration = getXSDFactory().createXSDElementDeclaration();
			Assert.assertion(elementDeclaration != null, "elementDeclaration != null");
			elementDeclaration.setName(elementName);
			
			// get type definition of supplied name (simpleTypeName) from namespace referenced by schemaforschema
			XSDSimpleTypeDefinition typeDefinition = getXSDSchema().getSchemaForSchema().resolveSimpleTypeDefinition(simpleTypeName);
			Assert.assertion(typeDefinition != null, "typeDefinition != null");
			elementDeclaration.setTypeDefinition(typeDefinition);
			
			XSDParticle xsdParticle = getXSDFactory().createXSDParticle();
			Assert.assertion(xsdParticle != null, "xsdParticle != null");
			xsdParticle.setContent(elementDeclaration);
			
			// add particle to model group
			xsdModelGroup.getContents().add(xsdParticle);
			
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
				className + ".createXSDSimpleTypeElement",
				"263",
				this);	
		}

		// postcondition
		Assert.postcondition(elementDeclaration != null, "elementDeclaration != null");
			
		if (TraceLog.isTracing)
			TraceLog.exit("elementName = " + elementName);
	}


	/**
	 * Builds the XSD type definitions of this repair process.
	 */
	public class XSDTypeBuilder {
		
		/**
		 *	The copyright statement.
		 */
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004.\n\n";

		/**
		 * Initializes a created complexTypeDefinition with the definitions of the
		 * message of the activity, which is finally used as input and output message
		 * of the compensation procedure.
		 */
		public void createXSDTypeDefinitions() {
	
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			
			XSDComplexTypeDefinition typeDefinition = null;
	
			try {		
				// retrieve the <code>XSDComplexTypeDefinition</code> of the Schema, which should be initialized
				// with the type definition of the activity message of this compensation process
				QName typeQName = getActivityInputMessageTypeName();
				Assert.assertion(typeQName != null, "typeName != null");

				// resolve the type definition from the XSD Schema
				typeDefinition = getXSDSchema().resolveComplexTypeDefinition(typeQName.getLocalPart());
				Assert.assertion(typeDefinition != null, "typeDefinition != null");

				// only add content if this type definition has been created
				if (typeDefinition.getContent() == null) {
					// Create model group and set compositor.
					XSDModelGroup modelGroup = _xsdFactory.createXSDModelGroup();
					Assert.assertion(modelGroup != null, "modelGroup != null");
					modelGroup.setCompositor(XSDCompositor.SEQUENCE_LITERAL);
		
					XSDParticle xsdParticle = _xsdFactory.createXSDParticle();
					Assert.assertion(xsdParticle != null, "xsdParticle != null");
					xsdParticle.setContent(modelGroup);
							
					// Create elements inside the modelGroup, for each activity input message
					// variable.
					Object[] activityInputMessage = new Object[0]; // dummy			
					// The array is empty, so this assertion fails whenever the branch runs, and
					// the loop below never iterates.
					Assert.assertion(activityInputMessage.length > 0, "activityInputMessage.length > 0");
					// the element names and element types of the activity input message
					// start with array index 1
					for (int i = 1; i < activityInputMessage.length; i++) {
		
						Object[] element = (Object[]) activityInputMessage[i];
						Assert.assertion(element != null, "element != null");
		
						String elementName = (String) element[0];
						Assert.assertion(elementName != null, "elementName != null");
		
						String elementType = (String) element[1];
						Assert.assertion(elementType!= null, "elementType != null");
		
						createXSDSimpleTypeElement(elementName, elementType, modelGroup);
					}
					// set the model group to the type definition in order to create the particle of the ComplexType
					typeDefinition.setContent(xsdParticle);

					// add the type definition to the XSD schema
					getXSDSchema().getContents().add(typeDefinition);
				}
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
					className + ".XSDComplexTypeBuilder.createXSDTypeDefinitions",
					"377",
					this);	
			}
	
			// postcondition
			Assert.postcondition(typeDefinition != null, "typeDefinition != null");
			if (TraceLog.isTracing) {
				// The exit trace reads typeDefinition.getName(), so it needs the postcondition
				// above to have passed.
				TraceLog.exit("typeDefinition.getName() = " + typeDefinition.getName());
			}
		}


		/**
		 * Returns the QName of the type of the activity input message for this process
		 * (which is used as input and output message of the process). 
		 */
		public QName getActivityInputMessageTypeName() {

			if (TraceLog.isTracing)
				TraceLog.entry();
			
			QName typeQName = null;
			
			try {
				// get QName from namespace
				typeQName = new QName("http://www.vendor.example/xmlns/prod/websphere/compensation/schema/", null);
				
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
						className + ".XSDComplexTypeBuilder.getActivityInputMessageTypeName",
						"418",
						this);	
			}

			// postcondition
			Assert.postcondition(typeQName != null, "typeName != null");
	
			return typeQName;
		}
			
	}


}
