/*
 * Turns a BPEL variable definition carried by a mapping object into a variable template whose
 * business relevance, name and message form come from that definition. install is the entry point:
 * it reads the business-relevance extension, creates the template through tom, sets the name, and
 * then attaches a deployed message type taken from the variable's XSD type, XSD element or WSDL
 * message. createDeployedMessageType builds the WSDL form by recursing into parts that carry
 * nested messages. Objects that are not BPEL variables are ignored, and install returns null in
 * every case.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.Mapper;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.ctc.bpel.proxy.MessageProxy;
import com.ibm.etools.ctc.bpelpp.BusinessRelevant;
import com.ibm.etools.ctc.wsdl.ExtensibilityElement;
import com.ibm.etools.ctc.wsdl.Message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Maps a BPEL variable
 */
public class BPELVariableMapper implements Mapper {
	
	/**
	 * Factory that install uses to create the variable template for the mapping object's process
	 * template.
	 */
	protected Tom tom = null;
	/**
	 * Stored by the constructor; install does not read it.
	 */
	protected Importer importer = null;

	public BPELVariableMapper(Tom tom, Importer importer) {
		this.tom = tom;
		this.importer = importer;		
	}

	/**
	 * Implementation of the Mapper interface
	 */
	public List install(MappingObject mo)
		throws ProcessDeploymentException {
		
		// The try/finally makes sure the trace exit is written on every path, including when a
		// ProcessDeploymentException leaves install because the name is too long.
		try {
	    	if (TraceLog.isTracing) {
	    		TraceLog.entry(mo);
	    	}

			// check precondition
			Assert.precondition(mo != null, "object != null");

			// Any other kind of object falls straight through to return null, and no template is
			// created for it.
			if (mo.getObject() instanceof com.ibm.etools.ctc.bpel.BPELVariable) {
				Boolean businessRelevant = null;
				// create variable template
                com.ibm.etools.ctc.bpel.BPELVariable varDef = 
                    (com.ibm.etools.ctc.bpel.BPELVariable)mo.getObject();

                // If several BusinessRelevant extensions are present, the last one in list order
                // wins, because each one overwrites businessRelevant.
                EList ext = varDef.getEExtensibilityElements();
                for (int i=0; i<ext.size(); i++) {
                	ExtensibilityElement e = (ExtensibilityElement)ext.get(i);
                	if (e instanceof BusinessRelevant) {
						businessRelevant = ((BusinessRelevant)e).getBusinessRelevant();
                	}
                }

				VariableTemplateB var = tom.newVariableTemplateB(mo.getProcessTemplate());
    			// Relevance is set only when an extension supplied a value; otherwise the template
    			// keeps whatever default it was created with.
    			if (businessRelevant != null) {
					var.setBusinessRelevance(businessRelevant);
    			}

    			// InvalidLengthException is wrapped so that callers of install only have to handle
    			// ProcessDeploymentException.
    			try {
					var.setName(varDef.getName());
				} catch (InvalidLengthException e) {
					throw new ProcessDeploymentException(e);
				}

				// handle message type for variables
				XSDTypeDefinition typeDefinition = varDef.getType();
				// The type, element and messageType blocks run in this order and each one replaces
				// the message template, so the last one present wins. For example, a variable with
				// both a type and a messageType ends up with the WSDL message form.
				if (typeDefinition != null) {
					QName messageQName = new QName(typeDefinition.getTargetNamespace(), 
					    typeDefinition.getName());
					var.setMessageTemplate(
						new DeployedMessageType(
							messageQName, DeployedMessageType.TypeEnum.TYPE));
				}

				// handle message element for variables
				XSDElementDeclaration elementDefinition = varDef.getElement();
				if (elementDefinition != null) {
					QName messageQName = new QName(elementDefinition.getTargetNamespace(), 
					    elementDefinition.getName());
					var.setMessageTemplate(
						new DeployedMessageType(
							messageQName, DeployedMessageType.TypeEnum.ELEMENT));
				}

				// handle messageType for variables
				Message messageDefinition = varDef.getMessageType();
				if (messageDefinition != null) { // WSDL message
					// The WSDL message must already be resolved; an unresolved proxy here breaks
					// the assertion.
					Assert.assertion(!(messageDefinition instanceof MessageProxy), 
					    "!(messageType instanceof MessageProxy)");
					var.setMessageTemplate(createDeployedMessageType(messageDefinition));
				}
			}
			// This null is the only return value, so callers never receive a list from this
			// mapper.
			return null;
		} finally {
	    	if (TraceLog.isTracing) {
	    		TraceLog.exit();
	    	}
		}
	}
	
	/**
	 * Returns null for a null message. Otherwise each part that has an EMessage is converted
	 * recursively and stored under that part's key in the part type map. Parts without one are
	 * left out of the map, so the map is empty when no part nests a message.
	 */
	protected DeployedMessageType createDeployedMessageType(
	    javax.wsdl.Message message) {
	
		DeployedMessageType dmt = null;
		if( message != null){
			Map partTypeMap = new HashMap();
			Map parts = message.getParts();
			Set keys = parts.keySet();
			
			Iterator i = keys.iterator();
			while( i.hasNext() ){
				Object key = i.next();
				// The cast assumes every value in the parts map is a Part from this WSDL model.
				com.ibm.etools.ctc.wsdl.Part part = (com.ibm.etools.ctc.wsdl.Part)parts.get( key );
				com.ibm.etools.ctc.wsdl.Message nestedMessage = part.getEMessage();
				if( nestedMessage != null) {
					partTypeMap.put( key, createDeployedMessageType( nestedMessage ) );
				}
	
			}
			// The message's own converted form is combined with the possibly empty map of nested
			// part types.
			dmt = new DeployedMessageType(BPELUtilities.convertMessage( message), partTypeMap );
		}
		return dmt;
	}
}
