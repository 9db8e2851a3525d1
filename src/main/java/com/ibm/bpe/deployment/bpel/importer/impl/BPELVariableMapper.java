/*
 * Converts one BPEL variable from the process model into a stored variable template during
 * deployment, with queryable-property templates when the variable declares query properties.
 * install first collects the business-relevance flag, display id, query properties and generated
 * marker from the variable's extensibility elements. It then creates the template, links it to its
 * scope, sequence position and any event or fault handler, sets the display id and registers the
 * id with the importer. Compensation variables copy the message template and name of an already
 * stored variable; all other variables get a name, a message template and an initial-value
 * specification taken from their from-clause, encoded as a numeric from spec plus parameters.
 * createQueryProperties then builds a property alias template and a queryable variable template
 * for each query property, and getTypeMapping picks the query type from the XSD simple type name.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.PropertyAliasTemplateB;
import com.ibm.bpe.database.QueryableVariableTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedServiceRef;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.ServiceRef;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.Generated;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.Literal;
import com.ibm.wbit.bpelpp.QueryProperties;
import com.ibm.wbit.bpelpp.QueryProperty;
import com.ibm.wbit.bpelpp.VariableId;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.wpcr.ExtensibilityVariable;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Maps a BPEL variable to a variable template.
 */
public class BPELVariableMapper extends AbstractMapperImpl {

  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright Example Corporation 2001, 2010.\n\n";

  /**
   * Local names of XSD string-like built-in types; getTypeMapping maps each of these constants to
   * query type 1.
   */
  private static final String ENTITY = "ENTIY";
  private static final String ID = "ID";
  private static final String IDREF = "IDREF";
  private static final String LANGUAGE = "language";
  private static final String NAME = "Name";
  private static final String NCNAME = "NCName";
  private static final String NMTOKEN = "NMTOKEN";
  private static final String NORMALIZED_STRING = "normalizedString";
  private static final String STRING = "string";
  private static final String TOKEN = "token";

  /**
   * Local names of XSD integer types; getTypeMapping maps each of these, together with BOOLEAN, to
   * query type 2.
   */
  private static final String BYTE = "byte";
  private static final String NEGATIVE_INTEGER = "negativeInteger";
  private static final String NON_NEGATIVE_INTEGER = "nonNegativeInteger";
  private static final String NON_POSITIVE_INTEGER = "nonPositiveInteger";
  private static final String POSITIVE_INTEGER = "positiveInteger";
  private static final String UNSIGNED_BYTE = "unsignedByte";
  private static final String SHORT = "short";
  private static final String UNSIGNED_SHORT = "unsignedShort";
  private static final String INT = "int";
  private static final String UNSIGNED_INT = "unsignedInt";
  private static final String INTEGER = "integer";
  private static final String LONG = "long";
  private static final String UNSIGNED_LONG = "unsignedLong";

  /**
   * getTypeMapping maps DECIMAL, FLOAT and DOUBLE to query type 3 and BOOLEAN to query type 2.
   */
  private static final String DECIMAL = "decimal";
  private static final String FLOAT = "float";
  private static final String DOUBLE = "double";
  private static final String BOOLEAN = "boolean";

  /**
   * DATETIME and DATE map to query type 4 in getTypeMapping; the duration, gYear/gMonth/gDay
   * variants and time map to query type 0.
   */
  private static final String DURATION = "duration";
  private static final String DATETIME = "dateTime";
  private static final String DATE = "date";
  private static final String G_YEAR_MONTH = "gYearMonth";
  private static final String G_YEAR = "gYear";
  private static final String G_MONTH_DAY = "gMonthDay";
  private static final String G_MONTH = "gMonth";
  private static final String G_DAY = "gDay";
  private static final String TIME = "time";

  /**
   * Binary, URI, list, NOTATION and QName type names; getTypeMapping maps all of them to query
   * type 0, the same value it returns for names it does not know.
   */
  private static final String BASE_64_BINARY = "base64Binary";
  private static final String HEX_BINARY = "hexBinary";
  private static final String ANY_URI = "anyURI";
  private static final String ENTITIES = "ENTITIES";
  private static final String IDREFS = "IDREFS";
  private static final String NMTOKENS = "NMTOKENS";
  private static final String NOTATION = "NOTATION";
  private static final String QNAME = "QName";

  /**
   * Constructor.
   */
  public BPELVariableMapper(Tom tom, Importer importer, ProcessIDGenerator generator) {
    // The tom and importer fields used throughout install and createQueryProperties are inherited
    // from the base mapper and filled by this call.
    super(tom, importer, generator);
  }

  /**
   * Maps a BPEL variable to a variable template.
   * @return always null
   */
  @Override
  public List<MappingObject> install(MappingObject parent) throws ProcessDeploymentException {

    try {
      if ( TraceLog.isTracing ) {
        TraceLog.entry( parent );
      }

      // The cast to BPELVariable below depends on this precondition; any other model object fails
      // the deployment.
      Assert.precondition( parent.getObject() instanceof BPELVariable, "'" + parent.getObject() + "' instanceof BPELVariable" );

      // Each value stays null when the matching extensibility element is absent, and a null value
      // skips the matching setter further down.
      String id = null;
      Boolean businessRelevance = null;
      QueryProperties queryProperties = null;
      String generatedBy = null;

      BPELVariable eobj = (BPELVariable) parent.getObject();

      // iterate through the extensibility elements and pick the one of interest

      EList eextElements = eobj.getEExtensibilityElements();

      // Elements are scanned in list order, so a later element of the same kind overwrites an
      // earlier value; Id and VariableId both write to id, so whichever appears last is the one
      // kept.
      for ( int i=0; i<eextElements.size(); i++ ) {

        ExtensibilityElement eextElement = (ExtensibilityElement) eextElements.get( i );

        if ( eextElement instanceof BusinessRelevant ) {
          BusinessRelevant businessRelevant = (BusinessRelevant) eextElement;
          businessRelevance = businessRelevant.getBusinessRelevant();
        }
        else if ( eextElement instanceof Id ) {
          Id idElement = (Id) eextElement;
          id = idElement.getId();
        }
        else if ( eextElement instanceof VariableId ) {
          VariableId variableId = (VariableId) eextElement;
          id = variableId.getVariableId();
        }
        else if ( eextElement instanceof QueryProperties ) {
          queryProperties = (QueryProperties) eextElement;
        }
        else if ( eextElement instanceof Generated ) {
          Generated generatedElement = (Generated) eextElement;
          generatedBy = generatedElement.getGenerated();
        }
      }

      // prepare the variable template

      VariableTemplateB varTemplate = tom.newVariableTemplateB( parent.getProcessTemplate() );

      // The new template is attached to the mapping object before its fields are filled in; every
      // later setter acts on this same instance.
      parent.setTomObject( varTemplate );
      varTemplate.setSTID( parent.getScopeTemplateSTID() );

      // The sequence number is the variable's position among the children of its Variables
      // container, so the third declared variable gets 2; a variable with any other container
      // keeps the template's default.
      if ( eobj.eContainer() instanceof Variables ) {
        Variables variables = (Variables) eobj.eContainer();
        int seq = variables.getChildren().indexOf( eobj );
        varTemplate.setSequenceNumber( seq );
      }

      // we relate the variable with the event handler

      if ( parent.getEventHandlerTemplate() != null ) {
        // The event handler link is set only when the mapping object has an event handler
        // template; the fault handler link is set the same way further down.
        varTemplate.setEHTID( parent.getEventHandlerTemplateEHTID() );
      }

      // business relevance

      if ( businessRelevance != null ) {
        varTemplate.setBusinessRelevance( businessRelevance.booleanValue() );
      }

      // generated by

      if ( generatedBy != null ) {
        varTemplate.setGeneratedBy( generatedBy );
      }

      // set the display id

      Assert.assertion( id != null, "Display ID not set for variable " + eobj.getName() );

      // Only modeled ids in the old pattern also get the short display id, taken from their first
      // column; every id is stored whole as the extended display id below.
      if ( IdHelper.isModeledId( id ) && IdHelper.PATTERN_OLD.matcher( id ).matches() ) {
        // set the display id for old id formats
        varTemplate.setDisplayId( IdHelper.getFirstColumn( id ) );
      }

      try {
        // An id too long for the column raises InvalidLengthException, which becomes a deployment
        // failure.
        varTemplate.setDisplayIdExt( id );
      }
      catch ( InvalidLengthException ex ) {
        throw new ProcessDeploymentException( ex );
      }

      // remember this mapping

      importer.addOID2ID( id, varTemplate.getCTID() );

      // compensation variable: the variable template (with message template)
      // does already exist
      if (   ( eobj.getMessageType()               != null  )
          && ( eobj.getMessageType().getQName()    != null  )
          && ( eobj.getMessageType().getQName()
                    .getNamespaceURI().equals(
                      "http://w3.ibm.com/___com.ibm.bpe.internal.compensation___" )) ) {

        // A message type in the internal compensation namespace marks a compensation variable. Its
        // local part is turned into the CTID of a variable template that must already be stored,
        // and that template's message template and name are copied. These variables are not
        // registered by name and their from-clause is not evaluated.
        VariableTemplateB existingVariableTemplate = null;

        CTID variableCTID = (CTID) com.ibm.bpe.database.IdHelper.newOID( eobj.getMessageType().getQName().getLocalPart() );
        existingVariableTemplate = tom.getVariableTemplateB( variableCTID );
        Assert.assertion( existingVariableTemplate != null, "existingVariableTemplate != null" );
        varTemplate.setMessageTemplate(
          existingVariableTemplate.getMessageTemplate() );
        varTemplate.setName( existingVariableTemplate.getName() );
      }
      else {

        // the variable qualifier depends on the variable type:
        // extensibility variables can be accessed only by enclosing scope
        // ordinary variables can be accessed only by scope and subscopes

        if ( eobj instanceof ExtensibilityVariable ) {
          // Registration is keyed by the variable name; the from-variable lookup below resolves
          // source variables through getVariableTemplate using that same name.
          parent.addVariableTemplate(  eobj.getName(), varTemplate );
        }
        else {
          parent.getParent().addVariableTemplate( eobj.getName(), varTemplate );
        }

        try {
          // A name longer than the column allows raises InvalidLengthException, which is turned
          // into a deployment failure.
          varTemplate.setName( eobj.getName() );
        }
        catch ( InvalidLengthException ex ) {
          throw new ProcessDeploymentException( ex );
        }

        // relate the variable to the fault handler

        if ( parent.getFaultHandlerTemplate() != null ) {
          varTemplate.setFTID( parent.getFaultHandlerTemplateFTID() );
        }

        // Stays null when the variable declares none of a message type, an XSD type or an XSD
        // element; otherwise it is built from the variable and must not be null.
        DeployedSDOMessageType messageTemplate = null;

        // check if variable defines a type

        if (   ( eobj.getMessageType() != null )
            || ( eobj.getType()        != null )
            || ( eobj.getXSDElement()  != null ) ) {

          // get the message template

          messageTemplate = DeployedSDOMessageType.createFromBPELVariable( eobj );
          Assert.assertion( messageTemplate != null, " messageType != null " );
          varTemplate.setMessageTemplate( messageTemplate );
        }

        // Without a from-clause the template gets no from spec or from parameters here.
        From from = eobj.getFrom();

        if ( from != null ) {

          // a FROM always must specify a value:

          Variable fromVariable = from.getVariable();
          PartnerLink fromPartnerlink = from.getPartnerLink();
          Expression fromExpression = from.getExpression();
          Literal fromExtensibilityElement = BPELUtilities.getLiteralExtensibilityElement( from );

          // new literal support
          String literal = from.getLiteral();

          ServiceRef fromServiceRef = from.getServiceRef();

          // At least one source must be present. The branches below test them in a fixed order
          // (variable, partner link, literal element, literal string, service reference,
          // expression), so the first non-null source wins when several are set.
          Assert.assertion(   ( fromVariable     != null )
                           || ( fromPartnerlink  != null )
                           || ( fromExtensibilityElement != null )
                           || ( fromExpression   != null )
                           || ( literal          != null )
                           || ( fromServiceRef   != null ),
                           "( fromVariable != null ) || ( fromPartnerlink != null ) "  +
                           "|| ( wpcLiteral != null )"         +
                           " || ( fromExpression != null )" +
                           " ||  ( literal != null )"       +
                           " || ( fromServiceRef != null )" );

          if ( fromVariable != null ) {

            // The source variable must already be registered under its name at a level visible to
            // this mapping object, so it has to have been mapped before this variable.
            VariableTemplateB fromVariableTemplate = parent.getVariableTemplate( fromVariable.getName() );
            Assert.assertion( fromVariableTemplate != null, "fromVariableTemplate != null" );
            varTemplate.setFromVariableCTID( fromVariableTemplate.getCTID() );

            // from spec: variable
            varTemplate.setFromSpec( 2 );

            // check if a part is specified

            Part part = from.getPart();
            // From spec encoding for variable sources: 2 for the whole variable, 3 for variable
            // plus part, 4 for variable plus query and 5 for variable, part and query.
            if ( part != null ) {
              varTemplate.setFromParameter2( part.getName() );
              // from spec: variable and part
              varTemplate.setFromSpec( 3 );
            }

            // check if a query is specified

            Query query = from.getQuery();
            // A query counts only when its text is non-blank. For example, a from with part and
            // query goes 2, then 3, then 5, and a from with only a query goes 2, then 4.
            if ( query != null && query.getValue() != null && query.getValue().trim().length()>0) {
              // The query language is checked only when it is non-blank; it must be XPath and is
              // stored as 1, otherwise the template keeps its default language.
              if (query.getQueryLanguage() != null && query.getQueryLanguage().trim().length() > 0) {
                Assert.assertion( isValidExpressionLanguageXPath( query.getQueryLanguage() ), "Unsupported QueryLanguage" );
                varTemplate.setFromParameter3Language( 1 );
              }

              varTemplate.setFromParameter3( query.getValue() );
              // Namespace prefixes used in the query text are resolved by the importer and stored
              // with the template, so the query can be evaluated without the model.
              Map knownMappings = importer.getPrefix2NamespaceMap( query, query.getValue() );
              varTemplate.setFromExpressionMap( (Serializable) knownMappings );

              // a query modifies the variable spec
              if ( varTemplate.getFromSpec() == 3 ) {
                varTemplate.setFromSpec( 5 );
              }
              else {
                varTemplate.setFromSpec( 4 );
              }
            }

            // check if a property is specified

            // walk up to the root of the model, which must be the process
            EObject eobjProcess = parent.getObject();
            // Climbs eContainer links until none is left; the assertion then requires the top
            // object to be the process, whose property aliases are searched.
            while ( eobjProcess.eContainer() != null ) {
              eobjProcess = eobjProcess.eContainer();
            }
            Assert.assertion( eobjProcess instanceof com.ibm.wbit.bpel.Process, "eobj instanceof Process" );

            com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) eobjProcess;
            Property fromProperty = from.getProperty();
            if ( fromProperty != null                      &&
                 fromProperty.getQName() != null ) {

              // Aliases for the property are gathered from the whole process; at least one must
              // exist, otherwise the deployment fails.
              List paList = BPELUtilities.getAllPropertyAliasDef( process, fromProperty );
              Assert.assertion( paList.size() > 0, "paList.size() > 0" );

              // get alias for the variable

              Iterator iterator = paList.iterator();
              // Each alias whose message type equals the source variable's message type and that
              // names a part overwrites part, query and from spec, so the last matching alias
              // wins. Its spec is set to 3, or to 5 when it carries a query, whatever the query
              // handling above had chosen.
              while ( iterator.hasNext() ) {

                PropertyAlias propertyAlias = (PropertyAlias) iterator.next();
                // aliases and variables without a WSDL message type cannot match by message type
                if ( propertyAlias.getMessageType() == null || ((BPELVariable) fromVariable).getMessageType() == null ) {
                  continue;
                }
                QName messageTypeName = ((Message) propertyAlias.getMessageType()).getQName();

                if (  messageTypeName.equals( (((BPELVariable) fromVariable).getMessageType()).getQName() )
                    && propertyAlias.getPart() != null ) {

                  varTemplate.setFromSpec( 3 );
                  varTemplate.setFromParameter2( propertyAlias.getPart() );

                  if ( propertyAlias.getQuery() != null ) {
                    varTemplate.setFromSpec( 5 );
                    varTemplate.setFromParameter3( propertyAlias.getQuery().getValue() );
                    Map knownMappings = importer.getPrefix2NamespaceMap( propertyAlias.getQuery(), propertyAlias.getQuery().getValue());
                    varTemplate.setFromExpressionMap( (Serializable) knownMappings );

                    if ((propertyAlias.getQuery().getQueryLanguage() != null)) {
                      Assert.assertion( isValidExpressionLanguageXPath( propertyAlias.getQuery().getQueryLanguage() ), "Unsupported QueryLanguage" );
                      varTemplate.setFromParameter3Language( 1 );
                    }
                  }
                }
              }
            }
          }
          else if ( fromPartnerlink != null ) { // from partner link
            // set location path to partner link name
            varTemplate.setFromParameter2( fromPartnerlink.getName() );

            // set from spec according to the role
            if ( "myRole".equals( from.getEndpointReference().getName() ) ) {
              // myRole
              varTemplate.setFromSpec( 7 );
            }
            else {
              // partnerRole
              varTemplate.setFromSpec( 8 );
            }
          }
          else if ( fromExtensibilityElement != null ) { // from wpc literal

            // A literal element without a value leaves the from spec unset; with a value the spec
            // is 10 and the converted Java object becomes parameter 3.
            String literalValueSerialization = fromExtensibilityElement.getValue();
            if ( literalValueSerialization != null ) {
              varTemplate.setFromSpec( 10 );

              // convert the literal into a java object of its XSD type,
              // xsd:string if no type is given

              XSDTypeDefinition xsdType = (XSDTypeDefinition) fromExtensibilityElement.getType();
              Object result = null;
              QName xsdTypeName = null;
              // A declared type must have both a name and a target namespace, so an anonymous type
              // fails the assertion; with no declared type the literal is treated as xsd:string.
              if (xsdType != null) {
                String xsdTypeName_Str = xsdType.getName();
                String xsdNS = xsdType.getTargetNamespace();
                Assert.assertion(xsdTypeName_Str != null && xsdNS != null, "xsdTypeName != null && xsdNS != null");
                xsdTypeName = new QName(xsdNS, xsdTypeName_Str);

              }
              else {
                String xsdNS = javax.xml.XMLConstants.W3C_XML_SCHEMA_NS_URI;
                xsdTypeName = new QName( xsdNS, "string");
              }

              // The text is converted with the SDO 1.1 mapping set, which picks the Java class for
              // the qualified XSD type name.
              result =  XSDJavaConverter.convertXSD2JavaType( xsdTypeName, XSDJavaConverter.SDO11_8B_ISO8601,
                      literalValueSerialization);

              // The converted value is stored on the template, so it must be non-null and
              // Serializable.
              Assert.assertion( result != null, "result != null" );
              Assert.assertion( result instanceof Serializable, "result instanceof Serializable" );
              varTemplate.setFromParameter3( (Serializable) result );

            }
          }
          else if ( literal != null ) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Literal = '" + literal + "'");
            }

            // For install contexts at or above VERSION_610X whose literal is marked unsafe, the
            // trimmed text is stored directly as a string with spec 10, with no XML parsing or
            // type conversion.
            boolean use601FromMechanism = false;
            if (importer.getBPELInstallContext().getVersion().compareTo(VersionInfo.VERSION_610X) >= 0 && (from.getUnsafeLiteral() == Boolean.TRUE)) {
              use601FromMechanism = true;
            }

            if ( use601FromMechanism ) {
              varTemplate.setFromParameter3( literal.trim() );
              varTemplate.setFromSpec( 10 );
            }
            else {
              boolean isXml = false;
              String xmlTypeStr = null;
              // A non-null element means the literal text parsed as XML; only then is the xsi:type
              // attribute looked up in the XML Schema instance namespace.
              Element literalElement = convertStringToNode( literal );
              if ( literalElement != null ) {
                isXml = true;
                Attr attr = literalElement.getAttributeNodeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
                if (attr!= null) {
                  xmlTypeStr = attr.getNodeValue();
                }
              }

              // if it is a transformed XSD type
              boolean deployFailed = true;
              // Conversion is tried in order: the literal's own xsi:type, then the variable's
              // declared XSD type, then raw storage. deployFailed records whether a typed
              // conversion has not yet succeeded.
              if (xmlTypeStr != null && !"".equals(xmlTypeStr)) {
                Map map = new HashMap();

                // Attributes are keyed by local name, so a declaration xmlns:xsd maps the prefix
                // xsd to its URI, and a default xmlns declaration is stored under the key xmlns.
                NamedNodeMap namedNodeMap = literalElement.getAttributes();
                for (int i=0; i< namedNodeMap.getLength(); i++) {
                  Node attrNode = namedNodeMap.item(i);
                  map.put(attrNode.getLocalName(), attrNode.getNodeValue());
                }

                // the prefix is kept in the namespace part until it is resolved;
                // an unprefixed name is resolved by the default namespace declaration
                int prefixEnd = xmlTypeStr.lastIndexOf(':');
                String xsdNS = prefixEnd < 0 ? "xmlns" : xmlTypeStr.substring(0, prefixEnd);
                String xsdTypeName = xmlTypeStr.substring(prefixEnd + 1);
                QName xsiNameQName = new QName(xsdNS, xsdTypeName);

                // The prefix held in the namespace part is resolved against the element's own
                // declarations first, then against the prefix map of the BPEL resource.
                String xsdNSUri =  (String) map.get(xsiNameQName.getNamespaceURI());
                // if we are unable to resolve the xsdNSUri remap using the resource (BPEL Prefix)
                if (xsdNSUri == null) {
                  Map bpelMap = ((BPELResource)from.eResource()).getPrefixToNamespaceMap();
                  xsdNSUri  =  (String) bpelMap.get(xsiNameQName.getNamespaceURI());
                }
                // A prefix that neither source can resolve fails the deployment.
                Assert.assertion(xsdNSUri != null, "namespaceUri != null");
                xsiNameQName = new QName(xsdNSUri, xsiNameQName.getLocalPart());
                // Only simple XSD types are converted; for a complex type deployFailed stays true
                // and the variable's declared type is tried next.
                boolean isSimpleXSDType = XSDJavaConverter.isSimpleXSDType(xsiNameQName , XSDJavaConverter.SDO11_8B_ISO8601);
                if (isSimpleXSDType) {
                  Object result =  XSDJavaConverter.convertXSD2JavaType( xsiNameQName, XSDJavaConverter.SDO11_8B_ISO8601, literal.trim());
                  Assert.assertion( result != null, "result != null" );
                  Assert.assertion( result instanceof Serializable, "result instanceof Serializable" );
                  varTemplate.setFromParameter3( (Serializable) result );
                  varTemplate.setFromSpec( 10 );
                  deployFailed = false;
                }
                else {
                  deployFailed = true;
                }
              }

              if (deployFailed ) {
                // Second attempt: the variable's own XSD type, when its message template names
                // one, decides the conversion of the trimmed literal text.
                if (messageTemplate.isXSDTypeSpecified()) {
                  String xsdTypeName = messageTemplate.getXSDTypeLocalName();
                  String xsdNS = messageTemplate.getXSDTypeNamespace();
                  QName xsiNameQName = new QName(xsdNS, xsdTypeName);

                  boolean isSimpleXSDType = XSDJavaConverter.isSimpleXSDType(xsiNameQName , XSDJavaConverter.SDO11_8B_ISO8601);
                  if (isSimpleXSDType) {
                    Object result =  XSDJavaConverter.convertXSD2JavaType( xsiNameQName, XSDJavaConverter.SDO11_8B_ISO8601, literal.trim());
                    Assert.assertion( result != null, "result != null" );
                    Assert.assertion( result instanceof Serializable, "result instanceof Serializable" );
                    varTemplate.setFromParameter3( (Serializable) result );
                    varTemplate.setFromSpec( 10 );
                    deployFailed = false;
                  }
                  else {
                    deployFailed = true;
                  }
                }
              }

              // When neither type yields a simple value, an XML literal is stored as UTF-8 bytes
              // with spec 11 and any other literal as trimmed text with spec 10.
              if (deployFailed) {
                if (isXml) {
                  varTemplate.setFromParameter3( literal.trim().getBytes("UTF-8") );
                  varTemplate.setFromSpec( 11 );
                }
                else {
                  varTemplate.setFromParameter3( literal.trim() );
                  varTemplate.setFromSpec( 10 );
                }
              }
            }
          }
          else if ( fromServiceRef != null ) {
            // The value must be an endpoint reference. Address, port type, port name and service
            // name are each optional and stay null when their element is missing; the result is
            // stored as a DeployedServiceRef with spec 11.
            Assert.assertion(fromServiceRef.getValue() instanceof EndpointReferenceType, "( fromServiceRef.getValue() instanceof EndpointReferenceType )");
            EndpointReferenceType endpointRef = (EndpointReferenceType) fromServiceRef.getValue();
            String address = null;
            QName portType = null;
            String wsdlServiceport = null;
            QName wsdlService = null;
            if (endpointRef.getAddressElement() != null)
              address = endpointRef.getAddressElement().getValue();
            if (endpointRef.getPortTypeElement() != null)
              portType = (QName) endpointRef.getPortTypeElement().getValue();
            if (endpointRef.getServiceNameElement() != null && endpointRef.getServiceNameElement().getPortName() != null)
              wsdlServiceport = endpointRef.getServiceNameElement().getPortName();
            if (endpointRef.getServiceNameElement() != null)
              wsdlService = (QName) endpointRef.getServiceNameElement().getValue();
            varTemplate.setFromParameter3( new DeployedServiceRef(address, portType, wsdlServiceport, wsdlService) );
            varTemplate.setFromSpec( 11 );
          }
          else if (   ( fromExpression != null )
                   && (((String)fromExpression.getBody()).trim().length() > 0 )) {

            // generic XPATH expression

            varTemplate.setFromSpec( 9 );

            // Reached only for a non-blank body; the trimmed body becomes parameter 3 and its
            // namespace prefixes are resolved by the importer in the same way as a variable query.
            varTemplate.setFromParameter3( ((String)fromExpression.getBody()).trim() );
            Map knownMappings = importer.getPrefix2NamespaceMap( fromExpression, ((String)fromExpression.getBody()).trim() );
            varTemplate.setFromExpressionMap( (Serializable) knownMappings );

            // The expression's own language takes precedence, otherwise the importer's default
            // language is used; either must be XPath, and the stored language is 1 in both cases.
            if ( fromExpression.getExpressionLanguage() != null) {
              Assert.assertion( isValidExpressionLanguageXPath( fromExpression.getExpressionLanguage() ),
                                "isValidExpressionLanguageXPath(fromExpression.getExpressionLanguage()) " );
              varTemplate.setFromParameter3Language( 1 );
            }
            else {
              Assert.assertion( isValidExpressionLanguageXPath( importer.getExpressionLanguage() ),
                                "isValidExpressionLanguageXPath(importer.getExpressionLanguage())" );
              varTemplate.setFromParameter3Language( 1 );
            }
          }
          else {
            // The assertion at the start of the from-clause guarantees that some source is set, so
            // this branch is reached only when the expression is the sole source and its body is
            // blank.
            Assert.assertion( false, "invalid case" );
          }
        }
      }

      // process query properties

      if ( queryProperties != null ) {
        // The variable is flagged as queryable before its property templates are created.
        varTemplate.setIsQueryable( true );
        createQueryProperties( parent, varTemplate, queryProperties );
      }
    }
    catch ( Exception ex ) {
      // Any exception raised in the try block, including a ProcessDeploymentException thrown
      // there, is wrapped in a new ProcessDeploymentException.
      throw new ProcessDeploymentException( ex );
    }
    finally {
      if ( TraceLog.isTracing ) {
        TraceLog.exit();
      }
    }

    return null;
  }

  /**
   * Create a message type.
   */
  protected DeployedMessageType createDeployedMessageType( Message message ) {

    // A null message yields null; otherwise the result pairs the converted message with a map from
    // part name to nested type.
    if ( message != null ) {

      // map of parts

      HashMap parts = new HashMap();

      // iterate through the parts and create a deployed message type for each part

      Map bpelParts = message.getParts();
      // Parts whose getEMessage is null are left out of the map; for the others the method
      // recurses on the part's message to build a nested type.
      Set keySet = bpelParts.keySet();
      Iterator iterator = keySet.iterator();

      while ( iterator.hasNext() ) {

        String key = (String) iterator.next();
        Part bpelPart = (Part) bpelParts.get( key );

        org.eclipse.wst.wsdl.Message type = bpelPart.getEMessage();

        if ( type != null ) {
          DeployedMessageType deployedType = null;
          if ( type instanceof org.eclipse.wst.wsdl.Message ) {
            deployedType = createDeployedMessageType( type );
          }
          parts.put( key, deployedType );
        }
      }

      // BPELUtilities.convertMessage converts the WSDL message for the deployed type, and the
      // parts map is keyed by part name.
      DeployedMessageType messageType = new DeployedMessageType( BPELUtilities.convertMessage( message ), parts );
      return messageType;
    }

    return null;
  }

  /**
   * Creates query properties.
   */
  protected void createQueryProperties( MappingObject parent, VariableTemplateB varTemplate, QueryProperties queryProperties )
    throws InvalidLengthException, ProcessDeploymentException {

    // Each query property yields one property alias template and one queryable variable template
    // that ties the alias to this variable's CTID.
    EList queryPropertyList = queryProperties.getQueryProperty();
    BPELVariable eobj = (BPELVariable) parent.getObject();

    for ( int i=0; i<queryPropertyList.size(); i++ ) {

      Object propertyAlias = null;
      PropertyAliasTemplateB propertyAliasTemplate = null;
      QueryProperty queryProperty = (QueryProperty) queryPropertyList.get( i );

      XSDSimpleTypeDefinition xsdType;

      // Two cases: the query property refers to a property whose aliases are declared in the
      // process, or it defines the property inline with its own type, part and query.
      if ( queryProperty.getProperty() != null ) {

        // normal case, property alias is defined outside of the query property

        Property property = (Property) queryProperty.getProperty();
        // Aliases are looked up across the importer's process for the referenced property; the
        // property must have an XSD simple type.
        List paList = BPELUtilities.getAllPropertyAliasDef( (com.ibm.wbit.bpel.Process) importer.getProcess(), property );

        xsdType = (XSDSimpleTypeDefinition) property.getType();

        Assert.assertion( xsdType != null, "type != null" );
        // The Java type comes from a built-in type: a type in the XML Schema namespace is used as
        // is, otherwise its direct base type is used. For example, a user type restricting
        // xsd:string yields xsd:string, but only one level is climbed.
        XSDSimpleTypeDefinition xsdBase =  "http://www.w3.org/2001/XMLSchema".equals(xsdType.getTargetNamespace())?
                                           xsdType : xsdType.getBaseTypeDefinition();

        Assert.assertion( xsdBase != null, "baseType != null" );
        QName xsdTypeName = new QName( xsdBase.getTargetNamespace(), xsdBase.getName() );

        // get alias for the variable

        Iterator iterator = paList.iterator();
        while ( iterator.hasNext() ) {

          PropertyAlias pa = (PropertyAlias) iterator.next();
          Message msg = (Message) pa.getMessageType();
          QName messageTypeName = msg.getQName();
          // Aliases are matched on the variable's message type name. Each match creates and fills
          // a new alias template, and propertyAliasTemplate keeps the last one created.
          if ( eobj.getMessageType().getQName().equals( messageTypeName ) ) {

            // create propertyAliasTemplate with alias information

            PropertyAliasTemplateB paTemplate = tom.newPropertyAliasTemplateB( parent.getProcessTemplate() );
            // Alias templates get the dummy COID and sequence number 0.
            paTemplate.setCOID( com.ibm.bpe.database.IdHelper.getDummyCOID() );
            paTemplate.setSequenceNumber( 0 );

            // Namespaces are stored through URI templates; the property, its declared type and the
            // message type each reference one by UTID.
            paTemplate.setPropertyUTID( createURITemplate( parent.getProcessTemplate(), property.getQName().getNamespaceURI() ).getUTID() );
            paTemplate.setPropertyName( property.getName() );

            // The stored type name is the declared type, while the Java type was derived from the
            // built-in base computed above.
            paTemplate.setPropertyTypeUTID( createURITemplate( parent.getProcessTemplate(), xsdType.getTargetNamespace() ).getUTID() );
            paTemplate.setPropertyTypeName( xsdType.getName() );
            paTemplate.setJavaType( XSDJavaConverter.getSimpleJavaType4XSDType( xsdTypeName, XSDJavaConverter.SDO11_8B_ISO8601 ) );

            paTemplate.setMsgTypeUTID( createURITemplate( parent.getProcessTemplate(), messageTypeName.getNamespaceURI() ).getUTID() );
            paTemplate.setMsgTypeName( messageTypeName.getLocalPart() );

            paTemplate.setPart( pa.getPart() );

            if ( pa.getQuery() != null ) {
              paTemplate.setQuery( pa.getQuery().getValue() );
             if ( pa.getQuery().getQueryLanguage() != null ) {
              Assert.assertion(isValidExpressionLanguageXPath(pa.getQuery().getQueryLanguage()), "unsupported QueryLanguage");
              paTemplate.setQueryLanguage( 1 );
            }
            }
            propertyAliasTemplate = paTemplate;
          }
        }
      }
      else {

        // In the inline case the alias template is created up front and always becomes
        // propertyAliasTemplate, so the assertion below can fail only in the referenced case.
        PropertyAliasTemplateB paTemplate = tom.newPropertyAliasTemplateB( parent.getProcessTemplate() );
        paTemplate.setCOID( com.ibm.bpe.database.IdHelper.getDummyCOID() );

        propertyAliasTemplate = paTemplate;

        // inline property definition

        paTemplate.setIsDefinedInline( true );
        paTemplate.setSequenceNumber( 0 );

        // An inline property belongs to the importer's target namespace.
        String ns = importer.getTargetNamespace();
        paTemplate.setPropertyUTID( createURITemplate( parent.getProcessTemplate(), ns ).getUTID());
        paTemplate.setPropertyName( ((Property)queryProperty.getName()).getName() );

        xsdType = (XSDSimpleTypeDefinition) queryProperty.getType();
        paTemplate.setPropertyTypeUTID( createURITemplate( parent.getProcessTemplate(), xsdType.getTargetNamespace() ).getUTID() );
        paTemplate.setPropertyTypeName( xsdType.getName() );

        // the java type is derived from the base type
        xsdType = (XSDSimpleTypeDefinition) DeployedSDOMessageType.getBaseType( (XSDSimpleTypeDefinition)queryProperty.getType() ).get(0);
        QName xsdTypeName = new QName( xsdType.getTargetNamespace(), xsdType.getName() );
        paTemplate.setJavaType( XSDJavaConverter.getSimpleJavaType4XSDType( xsdTypeName, XSDJavaConverter.SDO11_8B_ISO8601 ) );

        // The message type kind records how the variable is typed: 2 for an XSD type, 3 for an XSD
        // element and 1 for a WSDL message, checked in that order. A variable with none of these
        // fails the assertion.
        QName messageType = null;

        if ( eobj.getType() != null ) {
          XSDTypeDefinition type = eobj.getType();
          messageType = new QName( type.getTargetNamespace(), type.getName() );
          paTemplate.setMsgTypeKind( 2 );
        }
        else if ( eobj.getXSDElement() != null ) {
          XSDElementDeclaration messageElement = eobj.getXSDElement();
          messageType = new QName( messageElement.getTargetNamespace(), messageElement.getName() );
          paTemplate.setMsgTypeKind( 3 );
        }
        else if ( eobj.getMessageType() != null ) {
          Message message = (Message)eobj.getMessageType();
          messageType = message.getQName();
          paTemplate.setMsgTypeKind( 1 );
        }
        else {
          Assert.assertion( false, "invalid path" );
        }

        paTemplate.setMsgTypeUTID( createURITemplate( parent.getProcessTemplate(), messageType.getNamespaceURI() ).getUTID() );
        paTemplate.setMsgTypeName( messageType.getLocalPart() );

        // part binding in the property overrides the part binding of the variable
        if ( queryProperty.getPart() != null ) {
          // A part named on the query property is stored as the alias part; without one the alias
          // keeps no part.
          paTemplate.setPart( queryProperty.getPart().getName() );
        }

        // query of queryProperty can be null

        if ( queryProperty.getQuery() != null ) {
          // A query language, when given, must be XPath and is stored as 1.
          paTemplate.setQuery( queryProperty.getQuery().getValue() );
        if ( queryProperty.getQuery().getQueryLanguage() != null ) {
          Assert.assertion(isValidExpressionLanguageXPath(queryProperty.getQuery().getQueryLanguage()), "unsupported QueryLanguage");
          paTemplate.setQueryLanguage( 1 );
        }
        }
      }

      // Fails when a referenced property has no alias whose message type matches the variable's
      // message type.
      Assert.assertion( propertyAliasTemplate != null, "propertyAliasTemplate != null" );

      // The queryable variable template links the variable's CTID to the alias PAID.
      QueryableVariableTemplate qvarTemplate = tom.newQueryableVariableTemplate( parent.getProcessTemplatePTID() );
      qvarTemplate.setCTID( varTemplate.getCTID() );
      qvarTemplate.setPAID( propertyAliasTemplate.getPAID() );
      // The query type uses the declared type in the referenced case and the base type in the
      // inline case, because xsdType was reassigned there.
      qvarTemplate.setQueryType( getTypeMapping( xsdType ) );
    }
  }

  /**
   * Maps the name of an XSD simple type to a query type.
   */
  protected int getTypeMapping( XSDSimpleTypeDefinition type ) {
    // Only the local name is compared, with no namespace check. For example, "token" gives 1,
    // "int" gives 2, "decimal" gives 3, "dateTime" gives 4, and "anyURI" or any unknown name gives
    // 0.
    String name = type.getName();
    if ( ENTITY.equals(name) || ID.equals(name) || IDREF.equals(name)
         || LANGUAGE.equals(name) || NAME.equals(name) || NCNAME.equals(name)
         || NMTOKEN.equals(name) || NORMALIZED_STRING.equals(name)
         || STRING.equals(name) || TOKEN.equals(name) ) {
      return 1;
    }
    else if ( ANY_URI.equals(name) || ENTITIES.equals(name) || IDREFS.equals(name)
         || NMTOKENS.equals(name) || NOTATION.equals(name) || QNAME.equals(name)
         || G_YEAR_MONTH.equals(name) || G_YEAR.equals(name)
         || G_MONTH_DAY.equals(name) || G_MONTH.equals(name)
         || G_DAY.equals(name) || TIME.equals(name)
         || BASE_64_BINARY.equals(name) || HEX_BINARY.equals(name)
         || DURATION.equals(name) ) {
      return 0;
    }
    else if ( BYTE.equals(name) || NEGATIVE_INTEGER.equals(name)
         || NON_NEGATIVE_INTEGER.equals(name) || NON_POSITIVE_INTEGER.equals(name)
         || POSITIVE_INTEGER.equals(name) || UNSIGNED_BYTE.equals(name)
         || SHORT.equals(name) || UNSIGNED_SHORT.equals(name)
         || INT.equals(name) || UNSIGNED_INT.equals(name)
         || INTEGER.equals(name) || LONG.equals(name)
         || UNSIGNED_LONG.equals(name) || BOOLEAN.equals(name) ) {
      return 2;
    }
    else if ( DECIMAL.equals(name) || FLOAT.equals(name)
         || DOUBLE.equals(name) ) {
      return 3;
    }
    else if ( DATETIME.equals(name) || DATE.equals(name) ) {
      return 4;
    }
    else {
      return 0;
    }
  }
}
