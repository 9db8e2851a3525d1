/*
 * Exact, case-sensitive XML names for the workflow extension vocabulary are held here as static
 * string constants, together with a method that builds DOM parsers. The class is abstract and
 * package-private, so it is never instantiated, and its members are reached statically from
 * classes in this package. Each call to createDocumentBuilder makes a new factory and a new
 * builder, so calls share no parser state.
 */
package com.ibm.bpe.bpmn.ext.workflow.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Constants for the processing in the Workflow package.
 */
abstract class WorkflowConstants {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
  final static String EXTENSIBILITY_ATTRIBUTE         = "extensibilityAttribute";
  
  final static String AUTHORIZATION_INHERITANCE       = "authorizationInheritance";
  
  final static String BUSINESS_CATEGORY               = "businessCategory";

  final static String CALENDAR                        = "calendar";

  final static String CUSTOM_CLIENT_SETTINGS          = "customClientSettings";

  final static String CONTENT_TYPE                    = "contentType";

  final static String DEFAULT_BINDING                 = "defaultBinding";

  final static String DESCRIPTION                     = "description";

  final static String DURATION_UNTIL_DELETION         = "durationUntilDeletion";

  final static String DURATION_UNTIL_DUE              = "durationUntilDue";

  final static String EVENT_HANDLER_NAME              = "eventHandlerName";

  final static String EXTENSION_ELEMENTS              = "extensionElements";
 
  final static String GENERIC_HUMAN_ROLE              = "genericHumanRole";

  final static String HAS_NEXT                        = "hasNext";

  final static String HUMAN_PERFORMER                 = "humanPerformer";
  
  final static String INVOCATION_TASK                 = "invocationTask";
  
  final static String JAVA_GLOBALS                    = "javaGlobals";
  
  final static String PORTAL_CLIENT_SETTINGS          = "portalClientSettings";
  
  final static String WEB_CLIENT_SETTINGS             = "webClientSettings";
  
  final static String WORK_BASKET                     = "workBasket";

  final static String OPERATION_REF                   = "operationRef";

  final static String PRIORITY                        = "priority";

  final static String RENDERING                       = "rendering";

  final static String SUB_PROCESS                     = "subProcess";

  final static String AUTO_DELETE                     = "autoDelete";

  final static String EXECUTION_MODE                  = "executionMode";

  final static String TRANSACTIONAL_BEHAVIOR          = "transactionalBehavior";

  final static String ERROR_QNAME                     = "errorQName";

  final static String APPLY_TO                        = "applyTo";

  final static String CLIENT_TYPE                     = "clientType";

  final static String CONTEXT_ROOT                    = "contextRoot";

  final static String CUSTOM_SETTING                  = "customSetting";

  final static String FAULT_QNAME                     = "faultQName";

  final static String FOR                             = "for";

  final static String IMPORT                          = "import";

  final static String INLINE_PEOPLE_QUERY             = "inlinePeopleQuery";

  final static String JSP                             = "jsp";

  final static String MAPPING                         = "mapping";

  final static String NAME                            = "name";

  final static String PACKAGES                        = "packages";

  final static String PARAMETER_NAME_MAPPING          = "parameterNameMapping";

  final static String PEOPLE_QUERY                    = "peopleQuery";

  final static String PEOPLE_QUERY_PARAMETER_NAME     = "peopleQueryParameterName";

  final static String RESOURCE_PARAMETER_NAME         = "resourceParameterName";

  final static String ROLE                            = "role";

  final static String URI                             = "uri";

  final static String VALUE                           = "value";

  final static String PQL                             = "pql";

  

	/**
	 * A document builder for the workflow model
	 * 
	 * @return DocumentBuilder
	 * @throws ParserConfigurationException
	 */
	protected static DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
		// newInstance chooses the JAXP implementation through the standard lookup, so whichever
		// parser it finds must support the features set below; setFeature throws
		// ParserConfigurationException for an unsupported feature, and this method passes that
		// exception on to its caller.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// With namespace awareness, parsed nodes report their namespace URI and local name
		// separately; without it, a prefixed name would come back only as one raw qualified
		// string, and getLocalName would return null.
		factory.setNamespaceAware(true);
		factory.setValidating(false); // no schema validation
		// external entities and DTDs are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This feature name is specific to Apache-based parsers; without it, a non-validating
		// parser may still fetch the external DTD named in a DOCTYPE, even when both entity
		// features above are off.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		// JAXP does not guarantee that DocumentBuilder is thread-safe, and a fresh builder is
		// returned on each call rather than cached.
		DocumentBuilder db = factory.newDocumentBuilder();
		return db;
	}
}
