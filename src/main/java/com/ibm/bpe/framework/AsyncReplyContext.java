/*
 * Turns a process's outcome into an SCA reply sent through the inherited service callback. A
 * normal result is wrapped in a callResponse business object built from the template's output
 * message definition. A BpelException is mapped to a business fault data object. Any other
 * exception, or any failure while mapping, is mapped to a generic process fault. All three paths
 * end in the superclass reply methods wrapped in a ServiceBusinessException, and a failed result
 * reply falls back to replyException.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.framework.sca.ServiceCallbackReplyContext;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.io.Serializable;

/**
 * Implements ReplyContext interface.  Converts process results and
 * exceptions into SCA data objects and replies them through the
 * SCA service callback.
 */
public class AsyncReplyContext extends ServiceCallbackReplyContext implements ReplyContext {
    /**
     * @comment Copyright statement for source-file identification.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n"; //$NON-NLS-1$

    /**
     * @comment Java Serialization version identification.
     */
    private static final long serialVersionUID = 1L;




    public static final String CALL_RESPONSE = "callResponse";

    /**
     * The process template name is used both to look up the output message definition and to map
     * BpelException faults. The protected constructor leaves it null.
     */
    protected String _processTemplateName;
    
    public AsyncReplyContext(String processTemplateName, Message scaMessage) {
        super(scaMessage);
        if( TraceLog.isTracing ) {
            TraceLog.entry(processTemplateName);
        }
        
        _processTemplateName = processTemplateName;

        if( TraceLog.isTracing ) {
            TraceLog.exit(processTemplateName);
        }
    }

    protected AsyncReplyContext(Message scaMessage) {
        super(scaMessage);
    }

	@Override
	public void replyException(int processState, String processInstanceName, Exception exception)
		throws SendReplyErrorException {
		if( TraceLog.isTracing ) {
            TraceLog.entry(processInstanceName, exception);
        }
        
        // Only a BpelException is mapped against the process template; every other exception goes
        // straight to the generic fault mapping.
        if (exception instanceof BpelException) {
			if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "is a BpelException");
            }
			
			try
            {
                BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
                
                EngineContext context = new EngineContextImpl();
                

				DataObject replyBusinessFault = 
					SCADataMapping.copyToDataObject(processService, context, _processTemplateName, (BpelException)exception);

				if( TraceLog.isTracing ) {
                    TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(replyBusinessFault));
                }
				
				// The mapped business fault travels to the caller inside a
				// ServiceBusinessException rather than being thrown here.
				super.replyException(processState, processInstanceName, new ServiceBusinessException(replyBusinessFault));
			}
			catch (Exception xcp) {
				if( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcp);
                }
				replyProcessException(processState, processInstanceName, xcp);
			}
		}
		else {
			if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "is NOT a BpelException");
            }
			replyProcessException(processState, processInstanceName, exception);
		}
		
		if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
	}

	@Override
	public void replyProcessResult(int processState, String processInstanceName, Object resultMessage)
	throws SendReplyErrorException {
		if( TraceLog.isTracing ) {
            TraceLog.entry(processInstanceName, BpelVariableHandler.messageToTraceString((Serializable)resultMessage));
        }
		
		ServiceManager serviceManager = ServiceManager.INSTANCE;
		BOFactory boFactory = (BOFactory) serviceManager.locateService("com/ibm/websphere/bo/BOFactory");
		DeployedSDOMessageType dSDOmt = null; 

        try
        {
            BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
            
            EngineContext context = BFMIFImpl.createAndSetContext();
            

			// The output message definition supplies the XSD element namespace and local name that
			// setInvokeOutput uses to find the property under which the result is added.
			dSDOmt = processService.getOutputMessageDefinition(_processTemplateName, context);

			// The empty callResponse wrapper is created in the business-process services namespace
			// and is filled by setInvokeOutput before it is replied.
			DataObject replyWrapper = boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", CALL_RESPONSE);
			setInvokeOutput(replyWrapper, dSDOmt, resultMessage);
			
			if( TraceLog.isTracing ) {
                TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(replyWrapper));
            }

			super.replyProcessResult(processState, processInstanceName, replyWrapper);
		}
		catch (Exception xcp) {
			if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcp);
            }
			replyException(processState, processInstanceName, xcp);
		}
		
		if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
	}

	/**
	 * Used as the fallback for exceptions that are not BpelExceptions and for mapping failures. It
	 * converts the exception with the single-argument SCADataMapping call and replies it as a
	 * ServiceBusinessException through the superclass.
	 */
	protected void replyProcessException(int processState, String processInstanceName, Exception xcp)
		throws SendReplyErrorException {

		DataObject replyProcessFault = SCADataMapping.copyToDataObject(xcp);
		
		if( TraceLog.isTracing ) {
            TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(replyProcessFault));
        }
		
		super.replyException(processState, processInstanceName, new ServiceBusinessException(replyProcessFault));

	}
	
	/**
	 * Adds the result object to outInvokeW's sequence under the global property named by the
	 * message type's element. outInvokeW must be a DataObject or the cast fails. A null result, or
	 * a property that cannot be found, leaves the wrapper unchanged.
	 */
	public static void setInvokeOutput(Object outInvokeW, DeployedSDOMessageType dSDOmt, Object oWtarget) throws Exception {
		if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace = '" + dSDOmt.getXSDElementNamespace()
					+ "', local name = '" + dSDOmt.getXSDElementLocalName() + "'");
        }

		ServiceManager serviceManager = ServiceManager.INSTANCE;
		BOXSDHelper boXsdHelper = (BOXSDHelper) serviceManager.locateService("com/ibm/websphere/bo/BOXSDHelper");
		Property outputProperty = boXsdHelper.getGlobalProperty(dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName(), true);
		
		if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "property = " + (outputProperty != null ? outputProperty.toString() : "null"));
        }
			
		// A ClientObjectWrapper is unwrapped first, so the check that follows sees the underlying
		// object.
		if (oWtarget != null) {
			if (oWtarget instanceof ClientObjectWrapper) {
				oWtarget = ((ClientObjectWrapper) oWtarget).getObject();
			}

			//If input is SCA wrapper convert to containment wrapper
			if (oWtarget instanceof DataObject) {
				// A failed conversion is only traced, and the unconverted object is still added to
				// the sequence.
				try {
					if (WSDLTypeHelper.isSCAType(((DataObject) oWtarget).getType())) {
						if( TraceLog.isTracing ) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
                        }

						oWtarget = WSDLTypeHelper
								.convertToWSDLType((DataObject) oWtarget, false);
					}
				} catch (Exception exception) {
					if( TraceLog.isTracing ) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                    }
				}
			}
			
			// Holding the BFMIFLazyAware class lock means sequence updates here never run at the
			// same time as other code that synchronizes on that same class.
			synchronized(BFMIFLazyAware.class) {
            	Sequence anySeq = ((DataObject) outInvokeW).getSequence();
            	//Add to any Sequence - if the wrapper is a containment wrapper
            	if (outputProperty != null) {
            		anySeq.add(outputProperty, oWtarget);            
            	}
			}
		}
	}
}
