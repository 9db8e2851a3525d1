/*
 * Adds ExtensibilityVariable extensions to each event of an event handler, so the transformed
 * model records the variables that event delivers. transform casts the adapted object to
 * EventHandler, so a handler must be supplied through the constructor or setObject before
 * transform runs. An event with its own variable gets one ExtensibilityVariable. It is built from
 * that variable's name, the event's message type, and the VariableId and business relevance found
 * among the event's extensions. An event without a variable gets one ExtensibilityVariable for
 * each parameter in each of its OnMessageParameters extensions. That variable is typed by the
 * parameter's XSD type or, failing that, its XSD element.
 */
package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.proxy.XSDElementDeclarationProxy;
import com.ibm.wbit.bpel.proxy.XSDTypeDefinitionProxy;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.bpelpp.VariableId;
import com.ibm.wbit.bpelpp.VariableIsBusinessRelevant;
import com.ibm.wbit.wpc.TBoolean;
import com.ibm.wbit.wpcr.ExtensibilityVariable;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Helper class for event handlers.
 *  
 */
public final class EventHandlerAdaptor 
   extends AbstractAdaptorImpl {

   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

   /***********************/
   /*** Public methods ***/
   /***********************/

   /* Ctor */
   public EventHandlerAdaptor(Transformer transformer) {
      // Leaves the adapted object unset; setObject must supply an EventHandler before transform is
      // called.
      super(transformer);
   }

   /**
    * Ctor.
    * 
    * @param object  the object to transform, etc
    */        
   public EventHandlerAdaptor(EObject object, Transformer transformer) {
      super(object, transformer);
   }
   
   /**
    * Transform BPEL activity.
    */
   public void transform() {
      
      try {
         
         if (TraceLog.isTracing)
            TraceLog.entry();

         // The cast throws a ClassCastException if the adapted object is not an EventHandler.
         EList listOnEvent = ((EventHandler)_object).getEvents();
         // parse the event list
         for (int pos=0;pos<listOnEvent.size();pos++) {
            // Events are handled in list order; new extensions are appended to each event itself,
            // not to the handler's event list, so the loop bound does not change.
            OnEvent event = (OnEvent) listOnEvent.get(pos);
            // on event with a variable
            if (event.getVariable()!= null){
               
               // If several VariableId or VariableIsBusinessRelevant extensions are present, the
               // scan keeps the last of each.
               VariableId varId = null;
               // Defaults to not business relevant when the event carries no
               // VariableIsBusinessRelevant extension.
               Boolean varIsBusinessRelevant = Boolean.FALSE;
               
               // get the initial extensibility elements
               List lExtelems = event.getEExtensibilityElements();
               // parse them and collect the VariableId and the business relevance
               for (int index=0;index<lExtelems.size();index++) {
                  // looking for VariableId
                  if (lExtelems.get(index) instanceof VariableId)
                     varId = (VariableId) lExtelems.get(index);
                  // looking for VariableIsBusinessRelevant
                  else if (lExtelems.get(index) instanceof VariableIsBusinessRelevant)
                     varIsBusinessRelevant = ((VariableIsBusinessRelevant)lExtelems.get(index)).getVariableIsBusinessRelevant();
                  
               }
               // create the ExtensibilityVariable
               ExtensibilityVariable ext = (ExtensibilityVariable) 
                  BPELPlusUtilities.createObject(
                    "ExtensibilityVariable");  //$NON-NLS-1$
               // set the variable name
               ext.setName(event.getVariable().getName());
               //set the message type
               ext.setMessageType(event.getMessageType());
               // the BR
               BusinessRelevant br = (BusinessRelevant)
               BPELUtilities.createObject(
               "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", //$NON-NLS-1$
               "BusinessRelevant" //$NON-NLS-1$ 
               ); 
               // The relevance flag read from the event's VariableIsBusinessRelevant extension is
               // carried over as a new BusinessRelevant element on the variable.
               br.setBusinessRelevant(varIsBusinessRelevant);
               ext.addExtensibilityElement(br);
               // the variableId
               ext.addExtensibilityElement(varId);
               // align the onEvent
               event.addExtensibilityElement(ext);
            }
            
            else{
               // the start point
               List listExtElems = event.getEExtensibilityElements();

               // Only OnMessageParameters extensions yield variables; any other extension on the
               // event is passed over.
               for (int ind=0;ind<listExtElems.size();ind++) {
                  // the listOnMessageParameters
                  EObject eobj = (EObject) listExtElems.get(ind);
                  // The parameters for a ListOnMessageParameters
                  if(eobj instanceof OnMessageParameters) {
                     EList onMessageParameters = ((OnMessageParameters)eobj).getParameter();
                     //Go through every parameter and create for every parameter an ExtensibilityVariable in the OnEventElement
                     for (int index=0;index<onMessageParameters.size();index++) {
                        // creating the new ExtensibilityVariable
                        ExtensibilityVariable ext = (ExtensibilityVariable) 
                          BPELPlusUtilities.createObject(
                            "ExtensibilityVariable");  //$NON-NLS-1$
                        OnMessageParameter onMessageParameter = (OnMessageParameter) onMessageParameters.get(index);
                        // The parameter's variable is cast to BPELVariable only to read its name
                        // for the new extension.
                        ext.setName(((BPELVariable)onMessageParameter.getVariable()).getName());
                        // A parameter type is preferred: the XSD element is consulted only when no
                        // XSDTypeDefinition is set, so a parameter with both gets the type.
                        if (onMessageParameter.getType()!= null && onMessageParameter.getType() instanceof XSDTypeDefinition){
                          // The type must be resolved rather than a proxy, and contained in a
                          // schema, before it is attached to the variable.
                          Assert.assertion(!(onMessageParameter.getType() instanceof XSDTypeDefinitionProxy), "!(onMessageParameter.getType() instanceof XSDTypeDefinitionProxy)");  //$NON-NLS-1$
                          Assert.assertion(((XSDTypeDefinition)onMessageParameter.getType()).getContainer() != null, "((XSDTypeDefinition)onMessageParameter.getType()).getContainer() != null"); //$NON-NLS-1$
                          ext.setType((XSDTypeDefinition)onMessageParameter.getType());
                        }
                          
                        else if (onMessageParameter.getXsdElement()!= null && onMessageParameter.getXsdElement() instanceof XSDElementDeclaration ) {
                          // Applies the same resolution and containment checks as for the type,
                          // here to the element declaration.
                          Assert.assertion(!(onMessageParameter.getXsdElement() instanceof XSDElementDeclarationProxy), "!(onMessageParameter.getXsdElement() instanceof XSDElementDeclarationProxy)"); //$NON-NLS-1$
                          Assert.assertion(((XSDElementDeclaration)onMessageParameter.getXsdElement()).getContainer() != null, "((XSDElementDeclaration)onMessageParameter.getType()).getContainer() != null"); //$NON-NLS-1$
                          ext.setXSDElement((XSDElementDeclaration)onMessageParameter.getXsdElement());
                        }
                        
                        else {
                          // A parameter with neither a type nor an element breaks the expected
                          // model and fails this assertion.
                          Assert.assertion( false, "no type or element found in parameter extension for eventhandler");  //$NON-NLS-1$
                        }
                        //set the BR
                        
                        BusinessRelevant br = (BusinessRelevant)
                        BPELUtilities.createObject(
                        "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", //$NON-NLS-1$
                        "BusinessRelevant" //$NON-NLS-1$ 
                        ); 
                        // Only the YES literal maps to TRUE; any other literal maps to FALSE.
                        if (onMessageParameter.getVariableIsBusinessRelevant().equals(TBoolean.YES_LITERAL)) {
                          br.setBusinessRelevant(Boolean.TRUE);
                        } else {
                          br.setBusinessRelevant(Boolean.FALSE);
                        }
                        ext.addExtensibilityElement(br);
                        // if there is a variableId we have to pick it up
                        if (onMessageParameter.getVariableId()!= null)
                        { 
                           // The parameter's variable id is converted by ProcessIDGenerator into
                           // the element attached to the variable; a parameter without an id gets
                           // no id element.
                           ext.addExtensibilityElement(ProcessIDGenerator.getVariableId(onMessageParameter.getVariableId()));
                        }
                        // align the onEvent with the ExtensibilityVariable
                        event.addExtensibilityElement(ext);
                     }
                  }
               }
            }
         }  
      } finally {
         
         // The trace exit sits in the finally block so that it pairs with the entry even when the
         // transformation throws.
         if (TraceLog.isTracing)
            TraceLog.exit();
      }
   }
}
