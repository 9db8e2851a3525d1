/*
 * Maps a BPEL reply activity into an activity template and a service template bound to the reply's
 * partner link, port type and operation. Extension elements supply an optional input and an
 * end-activity flag. The outgoing message comes from the named variable or, if there is none, from
 * a variable derived from the input extension, with a separate derivation when a fault name is
 * set. A fault name is also stored on the activity template as its local part plus the id of a URI
 * template for its namespace, and the template is then linked into any fault, compensation or
 * event handler on the mapping object.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.wpcr.EndActivity;

import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

/**
 * ReplyMapper :
 */
public class ReplyMapper extends AbstractMapperImpl
{
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";
  /**
   * Extension ctor.
   */
  public ReplyMapper(
    final Tom                   tom,
    final Importer              importer,
    final ProcessIDGenerator    processIDGenerator)
  {
    super(
        tom,
        importer,
        processIDGenerator);
  }

  /**
   *  Install Reply activity.
   * @param mappingObject
   * @return null
   * @throws ProcessDeploymentException if a problem occurs
   */
  public List<MappingObject> install(MappingObject mappingObject) throws ProcessDeploymentException
  {
    // Returns null because a reply has no child activities; any Exception is rethrown wrapped in a
    // ProcessDeploymentException.
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(mappingObject);

      Assert.precondition(mappingObject.getObject() instanceof Reply,
                          "'" + mappingObject.getObject() + "' instanceof Reply");

      // extract extension elements
      Input input = null;

      Reply reply = (Reply) mappingObject.getObject();

      final ActivityTemplateB activityTemplate = tom.newActivityTemplateB(mappingObject.getProcessTemplate());
      activityTemplate.setKind(24);

      EList extensibilityElements = reply.getEExtensibilityElements();
      // The last input element wins, an EndActivity element copies its flag onto the activity
      // template, and other element types are ignored.
      for( int i = 0; i<extensibilityElements.size(); i++ )
      {
        EObject obj = (EObject)extensibilityElements.get(i);
        if( obj instanceof Input )
        {
          input = (Input) obj;
        }

        else if ( obj instanceof EndActivity )
        {
        	activityTemplate.setIsEndActivity( ((EndActivity) obj).isEndActivity());
        }
      }

      ActivityServiceTemplateB activityServiceTemplate = null;
      PartnerLink contextPartnerLink = reply.getPartnerLink();
      PortType contextPortType = reply.getPortType();
      Operation contextOperation = reply.getOperation();
      
      // When the reply names no port type, it is taken from the myRole side of its partner link.
      if ( contextPortType == null )
      {
        contextPortType = BPELUtilities.getPortTypeFromPartnerLinkMyRole( contextPartnerLink );
      }

      // The service template is built first because both variable branches below attach container
      // data to it.
      activityServiceTemplate =
        createActivityServiceTemplate(
          activityTemplate,
          createServiceTemplate( mappingObject.getProcessTemplate(),
        		                 reply, 
        		                 contextPortType,
        		                 contextOperation 
          		                ),
          contextPartnerLink,
          contextPortType,
          contextOperation,
          1
        );

      final Variable variable = reply.getVariable();
      // A variable or an input extension is required. When both exist the variable wins, and its
      // CTID becomes the output container id, where a receive sets the input one.
      Assert.assertion(
    		  (variable != null) || (input != null),
        "Reply '" + reply.getName() + "' does not define a variable.");
      if ( variable != null )
      {
        final VariableTemplateB variableTemplate = mappingObject.getVariableTemplate(variable.getName());
        Assert.assertion(variableTemplate != null, "Variable '" + variable.getName() + "' not found.");
        activityServiceTemplate.setOutputCTID( variableTemplate.getCTID() );
      }
      else
        // Process this as a Use Case for Reply->input BPC extension
    	if (input != null){
          // get fault name
        QName faultName = reply.getFaultName();
        // With a fault name, the derived variable is built for that fault; without one, the plain
        // input-derived variable is built.
        if ( faultName != null )	
          // Create input variables when faultName is set
          createFaultDerivedVariable(mappingObject,activityTemplate,input,activityServiceTemplate,contextOperation, faultName);
        else
          // Create variable and templates that might be used by a JavaBean or any other implementation impl activities
          createInputDerivedVariable(mappingObject,activityTemplate,input,activityServiceTemplate,contextOperation);
  	}
  	
  	//-----------------------------------------
  	// handle fault name
  	//-----------------------------------------
  	final QName faultName = reply.getFaultName();
  	// The namespace goes into a URI template created for the process template, and its UTID is
  	// stored beside the local part; for example {ns}missingItem stores missingItem together with
  	// the UTID of the template for ns.
  	if ( faultName != null )
  	{
  	  UriTemplateB uriTemplate = createURITemplate(mappingObject.getProcessTemplate(),
  	                                                faultName.getNamespaceURI());
  	  activityTemplate.setFaultName(faultName.getLocalPart());
  	  activityTemplate.setFaultNameUTID( uriTemplate.getUTID() );
  	}

    //-----------------------------------------
    // handle standard activity attributes
    //-----------------------------------------
    handleActivityAttributes(mappingObject, activityTemplate, activityServiceTemplate);

    // First-wins: only an activity finding no implementation ATID yet sets its own; the
    // compensation case below follows the same rule.
    if( mappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT )
    {
      final FaultHandlerTemplateB faultHandlerTemplate = mappingObject.getFaultHandlerTemplate();
      if( faultHandlerTemplate != null && faultHandlerTemplate.getImplementationATID() == null )
        faultHandlerTemplate.setImplementationATID( activityTemplate.getATID() );
    }

    if( mappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION )
    {
      final ScopeTemplateB scopeTemplate = mappingObject.getCompensationHandlerScopeTemplate();
      if( scopeTemplate != null && scopeTemplate.getCompHandlerATID() == null )
        scopeTemplate.setCompHandlerATID( activityTemplate.getATID() );
    }

    //-----------------------------------------
    // event handler stuff
    //-----------------------------------------
    final EventHandlerTemplateB eventHandlerTemplate = mappingObject.getEventHandlerTemplate();
    // Every activity in an event handler records the handler's id; only the first also becomes its
    // implementation entry and end activity.
    if(eventHandlerTemplate != null)
    {
      activityTemplate.setImplementsEHTID(eventHandlerTemplate.getEHTID());
  	  if(mappingObject.isFirstActivityInEventHandler())
  	  {
  	    activityTemplate.setIsEventHandlerEndActivity(true);

  		// Set the event handler implementation ATID to
  		// the first activity in the event handler.
  		eventHandlerTemplate.setImplATID(activityTemplate.getATID());
  	  }
      }

      return null;
    }
    catch (final Exception exc)
    {
      // Every Exception raised while mapping leaves wrapped in a ProcessDeploymentException.
      throw new ProcessDeploymentException(exc);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

} // ReplyMapper
