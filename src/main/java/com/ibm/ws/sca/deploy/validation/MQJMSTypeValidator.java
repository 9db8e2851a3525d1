/*
 * Validates the MQ JMS import and export bindings of an SCA model and reports problems as error
 * diagnostics on the given chain, with a log line for most failures. Each binding-level entry
 * point first runs the inherited base validation. It then checks that interface operations and
 * method bindings match by name, that each method binding's data binding types are valid, and that
 * the correlation ID is compatible with the response correlation scheme. Last, it checks the send
 * and receive destinations and the connections. Whether an interface set holds any operation with
 * both input and output decides which destinations are required. Whether a destination is a topic
 * decides how its connection's MQ configuration is validated.
 */
package com.ibm.ws.sca.deploy.validation;

import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.eisbase.Header;
import com.ibm.wsspi.sca.scdl.eisbase.InboundListenerConnection;
import com.ibm.wsspi.sca.scdl.eisbase.ResponseCorrelationSchemeType;
import com.ibm.wsspi.sca.scdl.mqbase.MQConfiguration;
import com.ibm.wsspi.sca.scdl.mqbase.MQEncoding;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSConnection;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSDestination;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSExportBinding;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSExportMethodBinding;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSImportBinding;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSImportMethodBinding;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSSendDestination;
import com.ibm.wsspi.sca.scdl.mqjms.TransportType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * MQJMSTypeValidator is the validator used to validate native configuration type within
 * the MQJMS binding.
 */
public class MQJMSTypeValidator extends AbstractMQBaseTypeValidator {
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
    /**
     * Passed as the expected type to the inherited validateDataBinding for both the in and out
     * data binding types of every MQJMS method binding.
     */
    public static final String DATABINDING_TYPE = "com.ibm.websphere.sca.jms.data.JMSDataBinding";
    
    /**
     * The model file goes to the base validator unchanged; this class adds no state of its own.
     */
    public MQJMSTypeValidator(IFile modelFile) {
        super(modelFile);
    }
    
    /*
     * Validate MQJMSImportBinding object.
     *  
     * @param importBinding an object to validate.
     * @param diagnostics a diagnostic chain, which is used to return validation results.
     * @param context a map with some contextual information.
     * @return boolean indicating success or failure of the validation.
     */
    public boolean validateImportBinding(ImportBinding importBinding, DiagnosticChain diagnostics, Map context) {
        
        // The base result is kept and combined with &=, so the later checks still run and add
        // their own diagnostics even when the base check fails.
        boolean result = super.validateImportBinding(importBinding, diagnostics, context);		
        
        // A binding of another type logs and returns false after base validation has already run,
        // discarding the base result and adding no diagnostic of its own.
        if( !(importBinding instanceof MQJMSImportBinding)) {
            Logger.write("[SCDLMQJMSTypeValidator] The implementation passed should be MQJMS Import Binding; instead received " 
                    + importBinding);
            return false;
        }
        
        Import impt = importBinding.getImport();
        InterfaceSet intfSet = impt.getInterfaceSet();
        // Without an interface set, or with no interface types, only the base result is returned
        // and the operation and connection checks are skipped.
        if( intfSet == null ) {
            return result;
        }
        List intfTypeList = intfSet.getInterfaceTypes();
        if( intfTypeList == null || intfTypeList.size() == 0 ) {
            return result;
        }
        
        // The non-short-circuit &= makes the connection validation below run even when the
        // operation checks fail, so both sets of diagnostics are reported.
        result &= validateMQJMSImportOperationsBound(intfSet, (MQJMSImportBinding)importBinding, diagnostics);	
        
        result &= validateMQJMSImportConnection((MQJMSImportBinding)importBinding, diagnostics);
        return result;
    }
    
    /**
     * Scans the method bindings in order, skipping null entries and any element that is neither an
     * export nor an import MQJMS method binding. At the first binding whose headers carry a
     * non-null JMS correlation ID while the scheme is REQUEST_CORREL_ID_TO_CORREL_ID_LITERAL, it
     * adds one error and returns false without checking the rest. An empty list returns true.
     * Example: with that scheme, if the second of three bindings has a correlation ID, only one
     * diagnostic is added and the third binding is never examined.
     */
    public boolean validateCorrelationId(ResponseCorrelationSchemeType correlType, List mqjmsMethodBindingList, DiagnosticChain diag) {
        boolean result = true;
        for(int i = 0; i < mqjmsMethodBindingList.size(); i++) {
            Object o = mqjmsMethodBindingList.get(i);
            if(o == null)
                continue;
            if(o instanceof MQJMSExportMethodBinding) {
                MQJMSExportMethodBinding methodBinding = (MQJMSExportMethodBinding)mqjmsMethodBindingList.get(i);
                Header hdr = methodBinding.getHeaders(); 
                if(hdr != null) {	    
                    String jmsCorrelationId = hdr.getJMSCorrelationID();
                    if(correlType == ResponseCorrelationSchemeType.REQUEST_CORREL_ID_TO_CORREL_ID_LITERAL && jmsCorrelationId != null) {
                        Logger.write("[SCDLMQJMSTypeValidator] correlation Id "
                                + " is required when the correlation scheme is of type RequestCorrelIDToCorrelID"
                                + " and is not specified");
                        diag.add(new SCDLValidationDiagnostic("SSCDL.MQJMS.CorrelationScheme.Incompatible",new Object[] {"JMS Correlation Id", "ResponseCorrelationSchemeType"},Diagnostic.ERROR,null));
                        return false;
                    }
	    
                }
            } else if (o instanceof MQJMSImportMethodBinding) {
                MQJMSImportMethodBinding methodBinding = (MQJMSImportMethodBinding)mqjmsMethodBindingList.get(i);
                Header hdr = methodBinding.getHeaders();
                if(hdr != null) {			    
                    String jmsCorrelationId = hdr.getJMSCorrelationID();
                    
                    if(correlType == ResponseCorrelationSchemeType.REQUEST_CORREL_ID_TO_CORREL_ID_LITERAL && jmsCorrelationId != null) {
                        Logger.write("[SCDLMQJMSTypeValidator] JMSCorrelationId "
                                + " cannot be set when the correlation scheme is of type " 
                                + "RequestCorrelIDToCorrelID" +  " and is not specified");
                        diag.add(new SCDLValidationDiagnostic("SCDL.MQJMS.CorrelationScheme.Incompatible",new Object[] {"JMS Correlation Id", "ResponseCorrelationSchemeType"},Diagnostic.ERROR,null));
                        return false;
                    }
                }
            }
            
        }
        return result;
    }
    
    /**
     * Checks both the in and out data binding type of every export or import MQJMS method binding
     * against DATABINDING_TYPE. Because &= is used, every binding is checked and all diagnostics
     * are collected rather than stopping at the first failure. A null or empty list returns true,
     * and null entries are skipped.
     */
    public boolean validateDataBindingForOperations(List methodBindingList, DiagnosticChain diagnostics) {
        boolean result = true;
        String inDataBindingStr = null;
        String outDataBindingStr = null;
        if (methodBindingList != null){
            for(int i = 0; i < methodBindingList.size(); i++) {
                Object o = methodBindingList.get(i);
                if(o == null)
                    continue;
                if(o instanceof MQJMSExportMethodBinding) {
                    MQJMSExportMethodBinding methodBinding = (MQJMSExportMethodBinding)methodBindingList.get(i);
                    inDataBindingStr = methodBinding.getInDataBindingType();
                    result &= validateDataBinding(inDataBindingStr, DATABINDING_TYPE, methodBinding, diagnostics);
                    outDataBindingStr = methodBinding.getOutDataBindingType();
                    result &= validateDataBinding(outDataBindingStr, DATABINDING_TYPE, methodBinding, diagnostics);
                } else if (o instanceof MQJMSImportMethodBinding) {
                    MQJMSImportMethodBinding methodBinding = (MQJMSImportMethodBinding)methodBindingList.get(i);
                    inDataBindingStr = methodBinding.getInDataBindingType();
                    result &= validateDataBinding(inDataBindingStr, DATABINDING_TYPE, methodBinding, diagnostics);
                    outDataBindingStr = methodBinding.getOutDataBindingType();
                    result &= validateDataBinding(outDataBindingStr, DATABINDING_TYPE, methodBinding, diagnostics);
                }
            }
        }
        return result;
    }
    
    /* Validate MQJMSExportBinding object.
     * 
     * @param exportBinding an object to validate.
     * @param diagnostics a diagnostic chain, which is used to return validation results.
     * @param context a map with some contextual information.
     * @return boolean indicating success or failure of the validation.
     */
    public boolean validateExportBinding(ExportBinding exportBinding, DiagnosticChain diagnostics, Map context) {
        
        boolean result = super.validateExportBinding(exportBinding, diagnostics, context);		
        
        if( !(exportBinding instanceof MQJMSExportBinding)) {
            Logger.write("[SCDLMQJMSTypeValidator] The implementation passed should be MQJMS ExportBinding; instead received " 
                    + exportBinding);
            return false;
        }
        
        Export export =  exportBinding.getExport();
        InterfaceSet intfSet = export.getInterfaceSet();
        if(intfSet == null) {
            return result;
        }
        List intfTypeList = intfSet.getInterfaceTypes();
        if( intfTypeList == null || intfTypeList.size() == 0 ) {
            return result;
        }
        
        result &= validateMQJMSExportOperationsBound(intfSet, (MQJMSExportBinding)exportBinding, diagnostics);	
        result &= validateMQJMSExportConnection((MQJMSExportBinding)exportBinding, diagnostics);
        return result;
    }
    
    /**
     * Short-circuit && means the data binding and correlation checks run only when every operation
     * is bound, so a binding mismatch hides any data binding or correlation errors. The initial
     * false is always overwritten by the first check.
     */
    public boolean validateMQJMSExportOperationsBound(InterfaceSet intfSet,  MQJMSExportBinding mqjmsExportBinding, DiagnosticChain diagnostics) {
        List methodBindingList = mqjmsExportBinding.getMethodBinding();
        boolean ret = false;
        ResponseCorrelationSchemeType correlType = mqjmsExportBinding.getResponseCorrelationScheme();
        //For MQJMS Export check if every operation defined in the interface is bound
        ret = validateOperationsBound(intfSet, methodBindingList, diagnostics);
        // Data binding is applicable for operation level. Validate it here
        ret = ret && validateDataBindingForOperations(methodBindingList, diagnostics);	
        ret = ret && validateCorrelationId(correlType, methodBindingList, diagnostics);
        return ret;
    }
    
    
    /**
     * Same sequence as the export variant, including the short-circuit ordering: operation binding
     * first, then data binding, then correlation ID.
     */
    public boolean validateMQJMSImportOperationsBound(InterfaceSet intfSet,  MQJMSImportBinding mqjmsImportBinding, DiagnosticChain diagnostics) {
        boolean ret = false;
        List methodBindingList = mqjmsImportBinding.getMethodBinding();
        ResponseCorrelationSchemeType correlType = mqjmsImportBinding.getResponseCorrelationScheme();
        //For MQJMS check if every operation defined in the interface is bound
        ret = validateOperationsBound(intfSet, methodBindingList, diagnostics);
        // Data binding is applicable for operation level. Validate it here
        ret = ret && validateDataBindingForOperations(methodBindingList, diagnostics);	
        ret = ret && validateCorrelationId(correlType, methodBindingList, diagnostics);
        return ret;
    }
    
    /**
     * For a request/response interface, a receive destination and a response listener are
     * required. A send destination is always required. Each missing item adds a NotFound error and
     * returns false at once. The topic check on each destination selects the pub/sub mode used to
     * validate the matching connection: send for the outbound connection, receive for the response
     * connection. For a one-way interface the receive flag stays false.
     */
    public boolean validateMQJMSImportConnection(MQJMSImportBinding mqjmsImportBinding, DiagnosticChain diagnostics) {		
        boolean isSendPubSub = false;
        boolean isReceivePubSub = false;
        boolean result = true;
        
        Import impt = mqjmsImportBinding.getImport();
        InterfaceSet intfSet = impt.getInterfaceSet();              
        if (isBindingOfTypeReqResponse(intfSet) == true) {
            MQJMSDestination receiveDest = mqjmsImportBinding.getReceive();
            if (receiveDest == null) {
                Logger.write("[SCDLMQJMSTypeValidator] Receive destination not found when the incoming import binding is of type request/response ");
                diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.NotFound",new Object[] {"Receive Destination","Two-way Import Binding"},Diagnostic.ERROR,null));
                return false;
            }
            // The flag is taken before the destination is validated, so it is set even if the
            // destination check fails.
            isReceivePubSub = isOperationOfTypePubSub(receiveDest);
            result &= validateMQJMSDestination(receiveDest, diagnostics);
            
            InboundListenerConnection inListenerConn = mqjmsImportBinding.getResponseListener();
            if( inListenerConn == null) {
                Logger.write("[SCDLMQJMSTypeValidator] Response Listener not found in the incoming import binding ");
                diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.NotFound",new Object[] {"Response Listener","Import Binding"},Diagnostic.ERROR,null));
                return false;
            }
        }
        MQJMSSendDestination sendDest = mqjmsImportBinding.getSend();
        if (sendDest == null) {
            Logger.write("[SCDLMQJMSTypeValidator] Send destination not found in the incoming import binding ");
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.NotFound",new Object[] {"Send Destination","Import Binding"},Diagnostic.ERROR,null));
            return false;
        }
        result &= validateMQJMSDestination(sendDest, diagnostics);
        
        isSendPubSub = isOperationOfTypePubSub(sendDest);
        
        MQJMSConnection connection = mqjmsImportBinding.getOutboundConnection();
        // A missing outbound connection returns false here without adding a diagnostic, and the
        // response connection is then not examined.
        if(connection == null) {
            return false;	    
        }	
        result &= validateMQJMSConnection(connection, isSendPubSub, diagnostics);
        
        MQJMSConnection responseConnection = mqjmsImportBinding.getResponseConnection();
        // The response connection is optional; when present it is validated with the receive
        // destination's pub/sub flag.
        if(responseConnection != null ) {
            result &= validateMQJMSConnection(responseConnection, isReceivePubSub, diagnostics);
        }
        return result;
    }
    
    /**
     * Treats a destination as publish/subscribe when its type string contains "Topic" anywhere,
     * case-sensitively. Example: a type containing "Topic" gives true, and one containing only
     * "Queue" gives false.
     */
    private  boolean isOperationOfTypePubSub(MQJMSDestination dest) {
        boolean isPubSub = false;
        String destType = dest.getType();
        if(destType.indexOf("Topic") >= 0) {
            isPubSub = true;
        }
        return isPubSub;
    }
    
    /**
     * Mirrors the import check with roles swapped: the send destination is required only for a
     * request/response interface, and the receive destination is always required. The inbound
     * connection is validated with the receive pub/sub flag and the response connection with the
     * send pub/sub flag.
     */
    private boolean validateMQJMSExportConnection(MQJMSExportBinding mqjmsExportBinding, DiagnosticChain diagnostics ) {
        boolean result = true;
        boolean isSendPubSub = false;
        boolean isReceivePubSub = false;
        
        Export expt = mqjmsExportBinding.getExport();
        InterfaceSet intfSet = expt.getInterfaceSet();
        
        if (isBindingOfTypeReqResponse(intfSet) == true) {
            MQJMSSendDestination sendDest = mqjmsExportBinding.getSend();
            if (sendDest == null) {
                Logger.write("[SCDLMQJMSTypeValidator] Send destination not found when the incoming export binding is of type request/response ");
                diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.NotFound",new Object[] {"Send Destination","Two-way Export Binding"},Diagnostic.ERROR,null));
                return false;
            }
            isSendPubSub = isOperationOfTypePubSub(sendDest);
            result &= validateMQJMSDestination(sendDest, diagnostics);
        }	
        MQJMSDestination receiveDest = mqjmsExportBinding.getReceive();
        // Unlike the other missing-destination errors, this one reports under a Receive-specific
        // NotFound key.
        if (receiveDest == null) {
            Logger.write("[SCDLMQJMSTypeValidator] Receive destination not found in the incoming export binding ");
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.Receive.NotFound",new Object[] {"Receive Destination","Export binding"},Diagnostic.ERROR,null));
            return false;
        }
        isReceivePubSub = isOperationOfTypePubSub(receiveDest);
        
        result &= validateMQJMSDestination(receiveDest, diagnostics);
        
        MQJMSConnection connection = mqjmsExportBinding.getInboundConnection();
        // A missing inbound connection returns the destination results so far, and it also skips
        // the response connection and listener checks.
        if(connection == null) {
            return result;
        }
        result &= validateMQJMSConnection(connection, isReceivePubSub, diagnostics);
        
        MQJMSConnection responseConnection = mqjmsExportBinding.getResponseConnection();
        // The response connection is optional; when absent, the send pub/sub flag goes unused.
        if(responseConnection != null ) {
            result &= validateMQJMSConnection(responseConnection, isSendPubSub, diagnostics);
        }
        
        InboundListenerConnection inboundListener = mqjmsExportBinding.getInboundListener();
        result &= validateMQJMSInboundConnection(inboundListener);
        
        return result;
    }
    
    public boolean validateMQJMSInboundConnection(InboundListenerConnection lc) {
        return true;
    }
    
    /**
     * A connection with a target set passes without further checks. Otherwise the inherited
     * validateMQConfiguration receives its MQ configuration, transport type and the caller's
     * pub/sub flag.
     */
    public boolean validateMQJMSConnection(MQJMSConnection conn, boolean isPubSub, DiagnosticChain diagnostics ) {
        String target = conn.getTarget();
        if(target != null) {
            return true;
        }
        MQConfiguration mqCfg = conn.getMqConfiguration();
        TransportType tportType = conn.getTransportType();
        return validateMQConfiguration(mqCfg, tportType, isPubSub, diagnostics);
    }
    
    /**
     * A destination with a target passes at once, even though baseName has already been read.
     * Otherwise a null or empty baseName is an error. When native encoding is on, any digit
     * encoding set on the destination is reported as a mismatch. The first failure adds one
     * diagnostic and returns false.
     */
    public boolean validateMQJMSDestination(MQJMSDestination dest, DiagnosticChain diagnostics ) {
        String baseName = dest.getBaseName();
        if(dest.getTarget() != null) {
            return true;
        }
        if (baseName == null || baseName.equals("")) {
            Logger.write("[SCDLMQJMSTypeValidator] baseName in the MQJMSDestination is required "
                    + "and is not specified");
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.ValueNotSet",new Object[] {"baseName","MQJMSDestination"},Diagnostic.ERROR,null));	
            return false;
        }
        if(dest.isUseNativeEncoding() == true) {
            MQEncoding encoding = dest.getDigitEncoding();
            if(encoding != null) {
                Logger.write("[SCDLMQJMSTypeValidator] Other encoding found when native encoding is set be true");
                diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.Encoding.NotMatch",null,Diagnostic.ERROR,null));	
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Builds a map from each operation name to its interface, counting only interface types that
     * resolve to an interface. It also builds a map from each method name to its method binding.
     * It then requires a two-way match, reporting only the first mismatch found. Duplicate names
     * keep the last interface or binding put in the map. Example: with operations {a, b} and
     * methods {a, c}, the operation loop runs first and reports b as OperationNotBound and returns
     * false, so c is never reported. HashMap iteration order decides which name is reported when
     * several are missing.
     */
    boolean validateOperationsBound(InterfaceSet intfSet, List methodBindingList, DiagnosticChain diagnostics) {
        // Retrieve all the operation names from the interface set.
        HashMap opMap = new HashMap(10);
        if(intfSet != null) {
            List intfTypeList = intfSet.getInterfaceTypes();
            if(intfTypeList != null) {
                for(int i=0; i < intfTypeList.size(); ++i) {
                    InterfaceType intfType = (InterfaceType) intfTypeList.get(i);
                    if(intfType != null) {
                        // Operations are collected only when the interface set yields an interface
                        // for this type; the interface is stored so that an unbound-operation
                        // diagnostic can point at it.
                        Interface intf = intfSet.getInterface(intfType);
                        List opList = intfType.getOperationTypes();
                        if(intf != null && opList != null) {
                            for(int j=0; j < opList.size(); ++j) {
                                OperationType opType = (OperationType)opList.get(j);
                                if(opType != null && opType.getName() != null) {
                                    opMap.put(opType.getName(), intf);
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Retrieve all the methods from the method binding list
        HashMap methodMap = new HashMap(10);
        // Only export and import MQJMS method bindings with a non-null method name enter the map;
        // other elements are ignored.
        if( methodBindingList != null ) {
            for(int i = 0; i < methodBindingList.size(); ++i) {
                Object o = methodBindingList.get(i);
                if( o == null )
                    continue;
                if( o instanceof MQJMSExportMethodBinding ) { 
                    MQJMSExportMethodBinding methodBinding = (MQJMSExportMethodBinding)methodBindingList.get(i);
                    if(methodBinding.getMethod() != null) {
                        methodMap.put(methodBinding.getMethod(), methodBinding);
                    }
                } else if (o instanceof MQJMSImportMethodBinding) {
                    MQJMSImportMethodBinding methodBinding = (MQJMSImportMethodBinding)methodBindingList.get(i);
                    if(methodBinding.getMethod() != null) {
                        methodMap.put(methodBinding.getMethod(), methodBinding);
                    }
                }
            }
        }
        
        // Iterate through the list of operations and lookup each one in the the list of methods.
        Iterator opIter = opMap.keySet().iterator();
        // Every interface operation must have a method binding of the same name.
        while(opIter.hasNext()) {
            String operation = (String)opIter.next();
            if(operation != null) {
                if(methodMap.containsKey(operation) == false) {
                    // There is an operation in the interface set that does not have a method with
                    // the same name in the method binding list.
                    diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.OperationNotBound",operation,Diagnostic.ERROR,opMap.get(operation)));
                    return false;
                }
            }
        }
        
        //Iterate through the list of methods and lookup each one in the list of operations.
        Iterator methodIter = methodMap.keySet().iterator();
        // Every bound method must name an operation in the interface set.
        while(methodIter.hasNext()) {
            String method = (String)methodIter.next();
            if(method != null) {
                if(opMap.containsKey(method) == false) {
                    // There is a method in the method binding list that does not have an operation with 
                    // the same name in the interface set.
                    diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.MethodNotBound",method,Diagnostic.ERROR,methodMap.get(method)));
                    return false;
                }
            }
        }
        
        // Everything passed validation.
        return true;
    }
    
    /**
     * isBindingOfTypeReqResponse:
     *
     * Returns true if there is at least one operation with both an input and an output type in the interface definitions, otherwise false.
     * @param iSet
     * @return 
     */
    public boolean isBindingOfTypeReqResponse (InterfaceSet iSet) {
        
        // Retrieve all the operation names from the interface set.
        boolean ret = false;
        // A null set returns false. Operations count only when their interface type resolves to an
        // interface in the set.
        if(iSet != null) {
            List intfTypeList = iSet.getInterfaceTypes();
            if(intfTypeList != null) {
                for(int i=0; i < intfTypeList.size(); ++i) {
                    InterfaceType intfType = (InterfaceType) intfTypeList.get(i);
                    if(intfType != null) {
                        Interface intf = iSet.getInterface(intfType);
                        List opList = intfType.getOperationTypes();
                        if(intf != null && opList != null) {
                            for (int j=0; j < opList.size(); ++j) {
                                //Check if the operation has both an input and an output type
                                OperationType opType = (OperationType)opList.get(j);			    
                                // Returns at the first operation with both an input and an output
                                // type. Example: an interface with a one-way operation followed by
                                // an operation that has input and output returns true on reaching
                                // the second.
                                if(opType.getInputType() != null && opType.getOutputType() != null) {
                                    return true;
                                }	
                            }			    
                        }
                    }
                }
            }
        } else {
            return ret;
        }
        
        return ret;
    }
}
