/*
 * Turns one BPEL assign activity into a deployed activity template plus one assign template per
 * copy, recording where each copy reads its data and where it writes it. install creates the
 * activity template and hands every copy, in list order and with its index, to addCopy. It then
 * links the template to an enclosing fault, compensation or event handler, depending on the
 * mapping object. addCopy fills the target side first (a variable with optional part, query or
 * property alias, or else a partner link). It then fills the source side from the first source
 * present, in this order: variable, partner link, typed literal extension, plain literal, service
 * reference, expression. Where an XSD simple type can be found, literal values are converted to
 * Java objects before they are stored, and the spec numbers on each side are raised step by step
 * as more detail is found.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AssignTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedServiceRef;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.wbit.bpel.Assign;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Copy;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.ServiceRef;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpelpp.Literal;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Part;
import javax.xml.namespace.QName;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDTypeDefinition;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Mapper class to install BPEL <assigns> objects <b>deployed<b>
 * 
 */
public class AssignMapper extends AbstractMapperImpl
{
  public AssignMapper( Tom tom, Importer importer, ProcessIDGenerator generator )
  {
    super( tom, importer, generator );
  }

  /**
   * Maps the Assign activity to the deployed object.
   */
  @Override
  public List<MappingObject> install( MappingObject mappingObject ) throws ProcessDeploymentException
  {
    // Declared outside the try so the finally block can trace it; it is still null there if the
    // failure came before the template was created.
    ActivityTemplateB atb = null;
    try
    {
      if(TraceLog.isTracing) TraceLog.entry( mappingObject );

      // The mapping object must carry an Assign; the cast below relies on this check.
      Assert.precondition( mappingObject.getObject() instanceof Assign,
                           "'" + mappingObject.getObject() + "' instanceof Assign" );
      final Assign assign = ( Assign )mappingObject.getObject();

      // create new deployed activity template (kind: assign)
      atb = tom.newActivityTemplateB( mappingObject.getProcessTemplate() );
      atb.setKind( 44 );

      handleActivityAttributes( mappingObject, atb, null );

      // A null or empty copy list creates no assign templates, leaving only the bare activity
      // template.
      final List eList = assign.getCopy();
      if( eList != null && eList.size() > 0 )
      {
        for( int i = 0; i < eList.size(); ++i )
        {
          final Copy copy = ( Copy )eList.get( i );
          {
            // The loop index is passed to newAssignTemplateB, so each copy's template is tied to
            // its position in the assign's copy list.
            addCopy( mappingObject, tom.newAssignTemplateB( atb, i ), copy );
          }
        }
      }

      // check whether we are the primary activity of a <faultHandler>
      if( mappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT )
      {
        final FaultHandlerTemplateB fhtb = mappingObject.getFaultHandlerTemplate();
        // The null check means only the first activity mapped on this fault path becomes the
        // handler's implementation; later activities on the same path leave it unchanged.
        if( fhtb != null && fhtb.getImplementationATID() == null )
          fhtb.setImplementationATID( atb.getATID() );
      } 

      // check whether we are the primary activity of a <compensationHandler>
      if( mappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION )
      {
        final ScopeTemplateB stb = mappingObject.getCompensationHandlerScopeTemplate();
        // As with the fault handler, only the first activity mapped on the compensation path is
        // recorded as the scope's compensation handler activity.
        if( stb != null && stb.getCompHandlerATID() == null )
          stb.setCompHandlerATID( atb.getATID() );
      }

      final EventHandlerTemplateB eventHandlerTemplateB = mappingObject.getEventHandlerTemplate();
      if (null != eventHandlerTemplateB)
      {
        atb.setImplementsEHTID( eventHandlerTemplateB.getEHTID() );
        if (mappingObject.isFirstActivityInEventHandler())
        {
          atb.setIsEventHandlerEndActivity( true );
          eventHandlerTemplateB.setImplATID( atb.getATID() );
        }
      }

      // Always returns null after a successful mapping; no follow-up mapping objects are produced
      // here.
      return null;
    }
    catch( Exception e )
    {
      // Any exception raised while mapping, checked or not, reaches the caller wrapped in a
      // ProcessDeploymentException.
      throw new ProcessDeploymentException( e );
    }
    finally
    {
      if(TraceLog.isTracing) TraceLog.exit( atb );
    }
  }

  /**
   * Fills one assign template from one copy element, writing the target side before the source
   * side. The literal fallback relies on this order, because it reads the toSpec and the target
   * variable template set here.
   */
  private void addCopy( MappingObject mo, 
                        AssignTemplateB atb, 
                        Copy copy )
    throws InvalidLengthException, DataConversionException, IOException, TransformerConfigurationException,
      TransformerException, ProcessException
  {
    if(TraceLog.isTracing) TraceLog.entry( mo );

    To to = copy.getTo();
    From from = copy.getFrom();

    VariableTemplateB toVariableTemplate = null;
    
    Variable var = to.getVariable();
    if( var != null ) 
    {
      // The target variable is looked up by name in the mapping object's variable scope and must
      // resolve; its CTID identifies the target.
      toVariableTemplate = mo.getVariableTemplate( var.getName() );
      Assert.assertion( toVariableTemplate != null, "toVariableTemplate != null" );
      atb.setToVariableCTID( toVariableTemplate.getCTID() );
      // toSpec is built up in stages. It starts at 1 for a variable, becomes 2 with a part, then 6
      // if a query follows a part or 5 for a query without a part. For example, a variable plus a
      // part plus a query ends at 6.
      atb.setToSpec( 1 );

      Part part = to.getPart();
      if( part != null )
      {
        atb.setToParameter2( part.getName() );
        atb.setToSpec( 2 );
      }

      Query query = to.getQuery();
      if( query != null && query.getValue() != null && query.getValue().trim().length() > 0 )
      {
        // A blank query language is tolerated and leaves ToParameter3Language unset; a non-blank
        // one must pass the XPath check.
        if( query.getQueryLanguage()!= null && query.getQueryLanguage().trim().length() > 0 )
        {
          Assert.assertion( isValidExpressionLanguageXPath( query.getQueryLanguage() ), "Unsupported QueryLanguage" );
          atb.setToParameter3Language( 1 );
        }
        atb.setToParameter3( query.getValue() );
        // Stores the prefix-to-namespace mapping that the importer resolves for this query text,
        // so prefixes in the query can later be resolved.
        atb.setToExpressionMap( (Serializable)importer.getPrefix2NamespaceMap( query, query.getValue() ) );
        if( atb.getToSpec() == 2 )
          atb.setToSpec( 6 );
        else
          atb.setToSpec( 5 );
      }
      EObject eobj = (Assign)mo.getObject();
      // Walks up the EMF containment chain to the root object, which must be the Process; the
      // property alias lookup needs it.
      while( eobj.eContainer() != null ) 
        eobj = eobj.eContainer();
      Assert.assertion( eobj instanceof com.ibm.wbit.bpel.Process, "eobj instanceof Process" );
      com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process)eobj;
      
      Property property = to.getProperty();
      if (property != null && property.getName() != null)
      {
      	// Collects every property alias for the property; at least one must exist.
      	List paList = BPELUtilities.getAllPropertyAliasDef(process, property);
      	Assert.assertion( paList.size() > 0, "paList.size() > 0" );
      	for( Iterator<?> iter = paList.iterator(); iter.hasNext(); )
        {
          PropertyAlias propertyAlias = (PropertyAlias)iter.next();
          
          // Only aliases whose message type QName equals the target variable's message type, and
          // which name a part, are applied. If several match, the last one overwrites the part,
          // spec and query values.
          if( propertyAlias.getMessageType().getQName()
          		.equals( ( ( BPELVariable )var ).getMessageType().getQName() )
              && propertyAlias.getPart() != null )
          {
          	atb.setToSpec( 2 );
          	atb.setToParameter2( propertyAlias.getPart() );
          	if( propertyAlias.getQuery() != null )
	          {
          	  // An alias with a query raises toSpec from 2 to 6, the same value used for a direct
          	  // part plus query.
          	  atb.setToSpec( 6 );
              atb.setToParameter3( propertyAlias.getQuery().getValue() );
              atb.setToExpressionMap( (Serializable)importer.getPrefix2NamespaceMap( propertyAlias.getQuery(), propertyAlias.getQuery().getValue() ) );
              if( propertyAlias.getQuery().getQueryLanguage() != null )
              {
                Assert.assertion( isValidExpressionLanguageXPath( propertyAlias.getQuery().getQueryLanguage() ), "Unsupported QueryLanguage" );
                atb.setToParameter3Language( 1 );
              }
	          }
          }
        } 
      }
    }
    else
    {
      // Without a variable, only a partner link target is recorded (toSpec 4); if neither is
      // present, no target is set.
      if( to.getPartnerLink() != null )
      {
        atb.setToParameter2( to.getPartnerLink().getName() );
        atb.setToSpec( 4 );
      }
    }
    
    VariableTemplateB fromVariableTemplate = null;
    Variable fromVariable = from.getVariable();
    PartnerLink fromPartnerlink = from.getPartnerLink();
    Expression fromExpression = from.getExpression();
    Literal wpcLiteral = BPELUtilities.getLiteralExtensibilityElement( from );
    String literal = from.getLiteral();
    ServiceRef fromServiceRef = from.getServiceRef();
    
    // At least one source form must be present; the else-if chain below uses the first one found
    // in its fixed order.
    Assert.assertion(  fromVariable != null 
                       || fromPartnerlink != null 
                       || wpcLiteral != null 
                       || fromExpression != null
                       || literal != null
                       || fromServiceRef != null, 
                       "( fromVariable != null ) || ( fromPartnerlink != null ) || ( wpcLiteral != null ) || ( fromExpression != null ) ||  ( literal != null ) || ( fromServiceRef != null )" );

    if( fromVariable != null )
    {
      fromVariableTemplate = mo.getVariableTemplate( fromVariable.getName() );
      Assert.assertion( fromVariableTemplate != null, "fromVariableTemplate != null" );
      atb.setFromVariableCTID( fromVariableTemplate.getCTID() );
      // fromSpec follows the target side's pattern with its own values: 1 for a variable, 2 with a
      // part, then 4 for a part plus query or 3 for a query alone.
      atb.setFromSpec( 1 );

      Part part = from.getPart();
      if( part != null )
      {
        atb.setFromParameter2( part.getName() );
        atb.setFromSpec( 2 );
      }

      Query query = from.getQuery();
      if( query != null && query.getValue() != null && query.getValue().trim().length() > 0 )
      {
        // As on the target side, a blank query language leaves FromParameter3Language unset.
        if( query.getQueryLanguage() != null && query.getQueryLanguage().trim().length() > 0 )
        {
          Assert.assertion( isValidExpressionLanguageXPath( query.getQueryLanguage() ), "Unsupported QueryLanguage" );
          atb.setFromParameter3Language( 1 );
        }
        atb.setFromParameter3( query.getValue() );
        atb.setFromExpressionMap( (Serializable)importer.getPrefix2NamespaceMap( query, query.getValue() ) );
        if( atb.getFromSpec() == 2 )
          atb.setFromSpec( 4 );
        else
          atb.setFromSpec( 3 );
      }
      EObject eobj = (Assign)mo.getObject();

      while( eobj.eContainer() != null ) 
        eobj = eobj.eContainer();
      Assert.assertion( eobj instanceof com.ibm.wbit.bpel.Process, "eobj instanceof Process" );
      com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process)eobj;
      
      Property property = from.getProperty();
      if (property != null && property.getQName() != null)
      {
      	// Property aliases are resolved in the same way as for the target, using the source
      	// variable's message type; a matching alias with a query gives fromSpec 4.
      	List paList = BPELUtilities.getAllPropertyAliasDef(process, property);
      	Assert.assertion( paList.size() > 0, "paList.size() > 0" );
      	for( Iterator<?> iter = paList.iterator(); iter.hasNext(); ){
          PropertyAlias propertyAlias = (PropertyAlias)iter.next();
          if( propertyAlias.getMessageType().getQName()
          		.equals( ( ( BPELVariable )fromVariable ).getMessageType().getQName() )
              && propertyAlias.getPart() != null )
          {
          	atb.setFromSpec( 2 );
          	atb.setFromParameter2( propertyAlias.getPart() );
          	if( propertyAlias.getQuery() != null )
          	{
          	  atb.setFromSpec( 4 );
              atb.setFromParameter3( propertyAlias.getQuery().getValue() );
              atb.setFromExpressionMap( (Serializable)importer.getPrefix2NamespaceMap( propertyAlias.getQuery(), propertyAlias.getQuery().getValue() ) );
              if( propertyAlias.getQuery().getQueryLanguage() != null )
		          {
		            Assert.assertion( isValidExpressionLanguageXPath( propertyAlias.getQuery().getQueryLanguage() ), "Unsupported QueryLanguage" );
		            atb.setFromParameter3Language( 1 );
		          }
          	}
          }
        }
      }
    }
    else if( fromPartnerlink != null )
    {
      atb.setFromParameter2( fromPartnerlink.getName() );
      // The endpoint reference name decides the spec: "myRole" gives 6, any other name gives 7.
      if( "myRole".equals( from.getEndpointReference().getName() ) )
         atb.setFromSpec( 6 );
      else
         atb.setFromSpec( 7 );
    }
    else if( wpcLiteral != null )
    {
      Object result;
      String xsdValue = wpcLiteral.getValue();

      // A typed literal extension with a null value sets nothing, so fromSpec stays unset for this
      // copy.
      if( xsdValue != null )
      {
        atb.setFromSpec( 9 );

        // implicit DataBinding
        // now called literal mapping.
        XSDTypeDefinition xsdType = (XSDTypeDefinition)wpcLiteral.getType();
        String xsdTypeName = null;
        String xsdNS = null;
        QName qname = null;
        // The literal's XSD type supplies the QName used for conversion; when no type is given,
        // xsd:string is used.
        if( xsdType != null )
        {
          xsdTypeName = xsdType.getName();
          xsdNS = xsdType.getTargetNamespace();
          Assert.assertion( xsdTypeName != null && xsdNS != null, "xsdTypeName != null && xsdNS != null" );
          qname = new QName( xsdNS, xsdTypeName );
        }
        else
          qname = new QName( "http://www.w3.org/2001/XMLSchema", "string" );
        // All literal values deployed as in DB
        result = XSDJavaConverter.convertXSD2JavaType( qname, XSDJavaConverter.SDO11_8B_ISO8601, xsdValue );

        Assert.assertion( result != null, "result != null" );
        Assert.assertion( result instanceof Serializable, "result instanceof Serializable" );
        atb.setFromParameter3( (Serializable)result );
      }
    }
    else if( literal != null )
    {
      if(TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Literal = '" + literal + "'" );

      boolean isImplicitLiteralMappingSuccess = false;

      // Is this version 6.1.0 or later with an unsafe literal?
      if( importer.getBPELInstallContext().getVersion().compareTo( VersionInfo.VERSION_610X ) >= 0 &&
          from.getUnsafeLiteral() == Boolean.TRUE )
      {
        // Yes, the special attribute requests no implicit literal mapping,
        // the literal was already fetched above.
        atb.setFromParameter3( literal.trim() );
        atb.setFromSpec( 9 );
        isImplicitLiteralMappingSuccess = true;
      }
      // No, try the implicit mappings
      else
      {
        // Assume XML apply implicit mapping based on XSI type of embedded DBML.
        String typeStr = null;
        boolean isImplicitMappingByTargetVarList = true;
        boolean isDBML = false;

        // If extensibility element wpc:literal was not used, the we do a implicit
        // mapping of the literal to a Java type based on the XSI type embedded into
        // the DBML instance.
        Element docElement = convertStringToNode( literal );
        // When convertStringToNode yields an element, the literal is treated as DBML and its
        // xsi:type attribute, if any, drives the first implicit mapping.
        if( docElement != null )
        {
          isDBML = true;
          Attr xsiAttr = docElement.getAttributeNodeNS( "http://www.w3.org/2001/XMLSchema-instance", "type" );
          // The xsiAttr may be null
          if( xsiAttr != null )
            typeStr = xsiAttr.getNodeValue();
        }

        if( typeStr != null && !"".equals( typeStr ) )
        {
          // Prepare Namespace context
          Map namespaceMap = new HashMap();

          // Get the namespace mapping of current literal
          NamedNodeMap fAttributes = docElement.getAttributes();
          // Collects every attribute of the literal's root element keyed by local name. A
          // declaration such as xmlns:xsd="…" therefore becomes the entry "xsd" mapped to its URI.
          for(int i=0; i<fAttributes.getLength(); i++) {
            Node attr = fAttributes.item(i);
            namespaceMap.put(attr.getLocalName(), attr.getNodeValue());
          }

          // get the XML Schema type of embedded type=... attribute, i.e. XSI type
          QName xsdTypeQ = new QName(typeStr.substring(0, typeStr.lastIndexOf(":")), typeStr.substring(typeStr.lastIndexOf(":")+1));

          // first check current namespace mapping of the literal
          String resolvedNamespace = (String)namespaceMap.get(xsdTypeQ.getNamespaceURI());
          
          // if there was no binding in the current namespace mapping use the mapping of the
          // <from> element
          if (resolvedNamespace == null)
        	resolvedNamespace = (String)((BPELResource)from.eResource()).getPrefixToNamespaceMap().get(xsdTypeQ.getNamespaceURI());

          Assert.assertion(resolvedNamespace != null, "namespaceUri != null");
          QName xsdType = new QName( resolvedNamespace, xsdTypeQ.getLocalPart() );

          Object result;
          // Only simple XSD types are converted here; for other types the code continues to the
          // target-variable attempt below.
          if( XSDJavaConverter.isSimpleXSDType( xsdType, XSDJavaConverter.SDO11_8B_ISO8601 ) )
          {
            // All literal values deployed as in DB
            result = XSDJavaConverter.convertXSD2JavaType( xsdType, XSDJavaConverter.SDO11_8B_ISO8601, literal.trim() );

            Assert.assertion( result != null, "result != null" );
            Assert.assertion( result instanceof Serializable, "result instanceof Serializable" );
            atb.setFromParameter3( (Serializable)result );
            atb.setFromSpec( 9 );
            // Next implicit mapping...
            isImplicitLiteralMappingSuccess = true;
          }
          else
            isImplicitMappingByTargetVarList = true;
        }

        // Check, whether implicit Literal mapping could be done already
        if( !isImplicitLiteralMappingSuccess )
        {
          // Try using the xsdType of the VariableTemplate
          // Is implementation attached via a message type?
          if( ( atb.getToSpec() == 1 ||
                atb.getToSpec() == 2 ) &&
              ( ( ( DeployedSDOMessageType )toVariableTemplate.getMessageTemplate() ).getXSDTypeLocalName() != null &&
              ( ( DeployedSDOMessageType )toVariableTemplate.getMessageTemplate() ).getXSDTypeNamespace() != null ) )
          {
            // Yes, a SDO message type attached to the variable
            String typeName = ( ( DeployedSDOMessageType )toVariableTemplate.getMessageTemplate() ).getXSDTypeLocalName();
            String namespace = ( ( DeployedSDOMessageType )toVariableTemplate.getMessageTemplate() ).getXSDTypeNamespace();

            Object result;
            QName xsdType = new QName( namespace, typeName );
            if( XSDJavaConverter.isSimpleXSDType( xsdType, XSDJavaConverter.SDO11_8B_ISO8601 ) )
            {
              // Then, convert the literal to a Java object corresponding to the type
              result = XSDJavaConverter.convertXSD2JavaType( xsdType, XSDJavaConverter.SDO11_8B_ISO8601, literal.trim() );

              Assert.assertion( result != null, "result != null" );
              Assert.assertion( result instanceof Serializable, "result instanceof Serializable" );
              atb.setFromParameter3( (Serializable)result );
              atb.setFromSpec( 9 );
              // Next implicit mapping...
              isImplicitLiteralMappingSuccess = true;
            }
            else
              isImplicitMappingByTargetVarList = true;
          }
        }

        // Check, whether implicit Literal mapping could be done already
        if( !isImplicitLiteralMappingSuccess )
        {
          // OK, the implementation does not use a XSD as message type,
          // thus assume char literal mapping
          if( isDBML )
          {
            // If the literal was a DBML instance then store as XML
            atb.setFromParameter3( literal.trim().getBytes( "UTF-8" ) );
            atb.setFromSpec( 10 );
          }
          else
          {
            // If the literal was free char literal then store as PLAIN CHAR
            atb.setFromParameter3( literal.trim() );
            atb.setFromSpec( 9 );
          }
        }
      }
    }
    else if( fromServiceRef != null )
    {
      // ServiceRef --> DeployedServiceRef mapping
      Assert.assertion(  fromServiceRef.getValue() instanceof EndpointReferenceType , "( fromServiceRef.getValue() instanceof EndpointReferenceType )" );
      // The service reference value must be an endpoint reference; its parts are copied into a
      // DeployedServiceRef.
      EndpointReferenceType epr = (EndpointReferenceType)fromServiceRef.getValue();

      String delAddress = null;
      QName  delPortType = null;
      String delPort = null;
      QName  delService = null;
      // Each of the four fields stays null when its element is missing. The port is taken only
      // when a service name element exists and carries a port name.
      if( epr.getAddressElement() != null )
      {
        delAddress = epr.getAddressElement().getValue();
      }

      if( epr.getPortTypeElement() != null )
      {
        delPortType = (QName)epr.getPortTypeElement().getValue();
      }

      if( epr.getServiceNameElement() != null && epr.getServiceNameElement().getPortName() != null)
      {
        delPort = epr.getServiceNameElement().getPortName();
      }

      if( epr.getServiceNameElement() != null )
      {
        delService = (QName)epr.getServiceNameElement().getValue();
      }
      DeployedServiceRef dsr = new DeployedServiceRef( delAddress, delPortType, delPort, delService );
      atb.setFromParameter3( dsr );
      atb.setFromSpec( 10 );
    }
    else if( fromExpression != null && ((String)fromExpression.getBody()).trim().length() > 0 )
    {
      // evaluate xpath / xquery expression
      atb.setFromSpec( 8 );
      // copy expression
      atb.setFromParameter3( ((String)fromExpression.getBody()).trim() );
      atb.setFromExpressionMap( (Serializable)importer.getPrefix2NamespaceMap( fromExpression, ((String)fromExpression.getBody()).trim() ) );
      // The language is set to 1 in both branches. The branches differ only in which language is
      // checked: the expression's own language, or the importer's default when the expression has
      // none.
      if( fromExpression.getExpressionLanguage() != null )
      {
        Assert.assertion( isValidExpressionLanguageXPath( fromExpression.getExpressionLanguage() ), "isValidExpressionLanguageXPath(fromExpression.getExpressionLanguage()) " );
        atb.setFromParameter3Language( 1 );
      }
      else
      {
        Assert.assertion( isValidExpressionLanguageXPath( importer.getExpressionLanguage() ), "isValidExpressionLanguageXPath(importer.getExpressionLanguage())" );
        atb.setFromParameter3Language( 1 );
      }
    }
    else
    {
      Assert.assertion( false, "invalid case" );
    }

    if(TraceLog.isTracing) TraceLog.exit( atb.traceString() );
  }

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Software 2001, 2009.\n\n";
}
