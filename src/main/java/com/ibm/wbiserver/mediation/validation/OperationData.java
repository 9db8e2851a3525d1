/*
 * Builds a table of parameter names to types for one operation signature or one business object
 * map, then answers existsParameter, getParameterType and getFaultParameterType against it. The
 * operation constructor reads the input, output and exception types of an OperationType. Wrapper
 * types are split into their properties keyed by name, other types are stored under themselves,
 * and faults are gathered only for WSDL port types, keyed by QName. The map constructor takes its
 * input and output maps from MapResolverUtil. The mapOperation flag decides which lookup rules
 * each query uses, and toString writes the whole state for FINER or FINEST logging.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.Type;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;

import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/*
 * An instance of OperationData represents the signature of one operation
 * or of one business object map.
 */

public class OperationData {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ 

    private OperationType operationType;
    
    private String operationName;
    
    /**
     * Holds part name to Type for wrapper types, the type as both key and value for a single type,
     * or the resolver's maps for a business object map. When a direction is absent these hold the
     * immutable Collections.EMPTY_MAP.
     */
    private Map inputs;
    private Map outputs;
    /**
     * Keys are QName objects made by XMLTypeUtil.createQName; values are FaultData.
     */
    private Map faults;
    
    /**
     * Decides whether exception types are collected; when false, faults stays empty.
     */
    private boolean wsdlPortType; // if it is not wsdlPortType then it is javaMapping
    
    /**
     * Set only by the operation constructor for wrapper types, so they are always false for map
     * operations.
     */
    private boolean multipartInput = false;
    private boolean multipartOutput = false;
    private boolean mapOperation = false;
    /**
     * True only when both the input and output maps of a business object map resolved.
     */
    private boolean mapResolved = false;
    
    private static boolean isJavaVoid(String tns, String name) {
    	
    	// Matches the marker for a Java void return; such an output leaves outputs empty, so the
    	// operation counts as having no output, for example in the one-way check.
    	if("java:null".equals(tns) && "void".equals(name))
    		return true;
    	
    	return false;
    }
    
    /**
     * For doc-literal wrapped operations, each key is the extended metadata name of the feature,
     * otherwise its Ecore name. Two properties with the same name keep only the later type.
     */
    private void fillParams(Iterator propsIter, Map map, boolean isWrapped) {
    	if ( isWrapped ) { 
			while ( propsIter.hasNext() ) {
				EProperty prop = (EProperty)propsIter.next();
				map.put(
			       	ExtendedMetaData.INSTANCE.getName(prop.getEStructuralFeature()), 
			        prop.getType());
			}
    	} else {
			while ( propsIter.hasNext() ) {
				EProperty prop = (EProperty)propsIter.next();
				map.put(prop.getEStructuralFeature().getName(), prop.getType());	
			}
    	}
    }
    
	public OperationData(OperationType operationType, boolean wsdlPort) {
		
		this.wsdlPortType = wsdlPort;
		this.operationType = operationType;
		this.operationName = operationType.getName();
		
		Type intype = operationType.getInputType();
		// Read once and applied to the inputs, outputs and wrapper faults alike.
		boolean isDocLitWrapped = operationType.isWrappedStyle();
		if(intype != null) {
			inputs = new HashMap();
			
			if(operationType.isWrapperType(intype)){

				multipartInput = true;
				fillParams(intype.getProperties().iterator(), inputs, isDocLitWrapped);
			} else {
				// reusing a map for putting intype itself
				inputs.put(intype, intype);
			}
		} else
			inputs = Collections.EMPTY_MAP;

		Type outtype = operationType.getOutputType();
		if(outtype != null) {
			outputs = new HashMap();
			
			if(operationType.isWrapperType(outtype)){
				
				multipartOutput = true;
				fillParams(outtype.getProperties().iterator(), outputs, isDocLitWrapped);
			} else {
				// For an output type with URI "java:null" and name "void", outputs stays an empty
				// HashMap of size 0.
				if(!isJavaVoid(outtype.getURI(), outtype.getName()))
					// reusing a map for putting outtype itself
					outputs.put(outtype, outtype);
			}
		} else
			outputs = Collections.EMPTY_MAP;

		if ( wsdlPortType ) {
			faults = new HashMap();
			
			List tlist = operationType.getExceptionTypes();
			Iterator iter = tlist.iterator();
			while(iter.hasNext()) {
				Type exctype = (Type) iter.next();
	
				// Null exception types are skipped.
				if (exctype != null) {   
					HashMap hm = new HashMap();
					
	                if(operationType.isWrapperType(exctype)){
	                    fillParams(exctype.getProperties().iterator(), hm, isDocLitWrapped);
	                    // Wrapper fault keys drop a leading "wsdl:" from the namespace, while
	                    // single-type fault keys keep the namespace as returned; "wsdl:ns" becomes
	                    // "ns".
	                    Object qn = XMLTypeUtil.createQName(
	                        removeWsdl(Utils.getTypeNamespace(exctype)), Utils.getXsdTypeName(exctype), null);
	                   
	                    // Two exception types with equal QNames leave only the later FaultData.
	                    faults.put(qn, new FaultData(hm, true));
					} else {
						// reusing a map for putting exctype itself
					    hm.put(exctype, exctype);
					    faults.put(
					        XMLTypeUtil.createQName(
					        	Utils.getTypeNamespace(exctype), Utils.getXsdTypeName(exctype), null),
					        new FaultData(hm, false));
					}
				}
			}
		} else
			faults = Collections.EMPTY_MAP;
		
		// End of processing.
		Logger _logger = ValidationPlugin.getDefault().logger;
		// toString is built only when FINER is enabled, which avoids the formatting cost
		// otherwise.
		if(_logger.isLoggable(Level.FINER)){
			_logger.logp(Level.FINER, getClass().getName(), "OperationData", this.toString());
		}
    }
    
    
    /************************************************************
     * If the tns of an exception starts with "wsdl:" then that prefix is removed.
     */
    private String removeWsdl(String tns){
    	// substring(5) drops exactly the five characters of "wsdl:", so "wsdl:abc" gives "abc".
    	if(tns.startsWith("wsdl:")){
    		return tns.substring(5);
    	} 
    	
    	return tns;
    }
    
    /*************************************************
     * All of the data for Map operation is controlled here.
     */
    public OperationData(Object boUri, Resolver resolver){
    	// Business object maps have no faults; inputs and outputs stay empty unless resolution
    	// succeeds.
    	mapOperation = true;
    	faults = Collections.EMPTY_MAP; // maps never throw exceptions.
    	inputs = Collections.EMPTY_MAP;
    	outputs = Collections.EMPTY_MAP;
    	
		// A null boUri leaves the operation name null and mapResolved false.
		if(boUri != null){
			operationName = boUri.toString();
			Map qnames = null;
			qnames = MapResolverUtil.getBusinessObjectMapInput(boUri, resolver);
			if(qnames != null){
			    inputs = qnames;
			    // Outputs are looked up only after inputs resolve; a failed output lookup keeps
			    // the resolved inputs but leaves mapResolved false.
			    qnames = MapResolverUtil.getBusinessObjectMapOutput(boUri, resolver);
				if(qnames != null){
				    outputs = qnames;
				    
				    mapResolved = true;
				}
			}
		}
		// End of Map processing
		Logger _logger = ValidationPlugin.getDefault().logger;
		if(_logger.isLoggable(Level.FINEST)){
			_logger.logp(Level.FINEST, getClass().getName(), "OperationData", this.toString());
		}
		
	}
    
    
    public String toString(){
    	StringBuffer sb;
    	
    	Iterator it;
    	
    	if(!mapOperation){
	    	sb = new StringBuffer("Operation name: ");
	    	sb.append(operationName).append(" WSDLPortType = ").append(wsdlPortType);
	    	
	    	sb.append("\nINPUTS");
	    	sb.append(printMetaData(multipartInput, inputs)); 
	    	sb.append( "\n---------------" );
	    	
	    	sb.append("\nOUTPUTS");
	    	sb.append(printMetaData(multipartOutput, outputs));
	    	sb.append( "\n---------------" );
	
	    	sb.append("\nEXCEPTIONS");
	    	it = faults.entrySet().iterator();
	    	while(it.hasNext()){
	    		Map.Entry entry = (Map.Entry)it.next();
	    		Object qname = entry.getKey();
	    		sb.append("\n Type = ").append(Utils.qnameToString(qname));
	
	    		FaultData fd = (FaultData)entry.getValue();
	    		// A single-type fault has exactly one entry, so only that type is printed.
	    		if(fd.isMultipartFault()) {
	    			sb.append(printMetaData(true, fd.getFaultsMap()));
	    		} else {
	    			sb.append(" [").append(Utils.typeToString((Type)fd.getFaultsMap().values().iterator().next())); // whatever is there return it
	    			sb.append("]");
	    			
	    		}
		    	sb.append( "\n===========" );
	    	}
    	} else { // Its a map operation
        	sb = new StringBuffer("Map name: ").append(operationName);
        	
        	sb.append(" mapResolved = ").append(mapResolved);
        	
	    	sb.append("\nINPUTS");
	    	sb.append(printMetaDataMap(multipartInput, inputs));
	    	sb.append( "\n---------------" );
	    	
	    	sb.append("\nOUTPUTS");
	       	sb.append(printMetaDataMap(multipartOutput, outputs));
	    	sb.append( "\n---------------" );
	    	
    	}
    	
    	return sb.toString();
    }
    
    /**
     * Wrapper data prints every name and type with its complex-type flag; other data prints only
     * the first value, and nothing when the map is empty.
     */
    private String printMetaData(boolean flag, Map hm){
    	StringBuffer sb = new StringBuffer(" isWrapper = "); 
    	sb.append(flag);
    	Iterator it;
    	if(flag){
    		it = hm.entrySet().iterator();
    		while(it.hasNext()){
    			Map.Entry entry = (Map.Entry)it.next();
    			sb.append("\n ").append(entry.getKey()).append(" = ");
                Type type= (Type)entry.getValue();
                sb.append(Utils.typeToString(type));
                sb.append(" isComplexType: ").append(Utils.isComplexType(type));
    		}
    	} else {
    		if(!hm.values().isEmpty()){
    			Type obj = (Type)hm.values().iterator().next();
        		sb.append("\n ").append(Utils.typeToString(obj));
    		}
    	}
    	
    	return sb.toString();
    }
    
    
    /**
     * Values are printed through their own toString because resolver maps need not hold Type
     * objects; map operations never set the multipart flags, so only the first value is printed.
     */
    private String printMetaDataMap(boolean flag, Map hm){
    	StringBuffer sb = new StringBuffer(" isWrapper = "); 
    	sb.append(flag);
    	Iterator it;
    	if(flag){
    		it = hm.entrySet().iterator();
    		while(it.hasNext()){
    			Map.Entry entry = (Map.Entry)it.next();
    			sb.append("\n ").append(entry.getKey()).append(" = ");
               sb.append(entry.getValue());
    		}
    	} else {
    		if(!hm.values().isEmpty()){
    			Object obj = hm.values().iterator().next();
        		sb.append("\n ").append(obj);
    		}
    	}
    	
    	return sb.toString();
    }
    
    /**
     * Any inout other than input or output gives false. Map operations and wrapper signatures need
     * the name as a key. A single-type signature matches any name when it holds exactly one entry,
     * so "x" and "y" both pass.
     */
    public boolean existsParameter(String name, int inout) {
		
    	if(inout == TParamType.INPUT_LITERAL.getValue()) {
			if((mapOperation && inputs.containsKey(name)) ||
					(!mapOperation && !isMultipartInput() && inputs.size() == 1) ||
					(!mapOperation && isMultipartInput() && inputs.containsKey(name)))
				return true;
			else
				return false;
    	}

    	if(inout == TParamType.OUTPUT_LITERAL.getValue()) {
			if((mapOperation && outputs.containsKey(name)) ||
					(!mapOperation && !isMultipartOutput() && outputs.size() == 1) ||
					(!mapOperation && isMultipartOutput() && outputs.containsKey(name)) )
				return true;
			else
				return false;
    	}
    	
		return false;
    }
    
    /**
     * This method returns true if the faultType is a primitive type
     * @param faultType
     * @return false if the faultType is null or not an XML Schema type.
     */
    private boolean isPrimitiveFault(Object faultType) {
    	// A fault counts as primitive when its QName namespace is the XML Schema namespace.
    	if(faultType != null)
    		return XMLConstants.W3C_XML_SCHEMA_NS_URI.equals(XMLTypeUtil.getQNameNamespaceURI(faultType));
    	
    	return false;
    }
    
    /**
     * Checks if the two string are both null or whose beginnings are same
     * (ignoring case and a leading "big")
     * str1 = "UnknownFaultEx"  str2 = "Unknown" return true
     * str1 = "" and str2 = "" return true
     * str1="xxxUnknown" str2="yyyUnknown" return false
     */
	private boolean localPartsEqual(String str1, String str2){
		
		// Example: "BigDecimalFault" and "decimal" become "decimalfault" and "decimal", and the
		// shorter is a prefix of the longer, so the result is true. An empty string is a prefix of
		// any string and so matches everything.
		if(str1 == null && str2 == null)
			return true;
		if(str1 == null || str2 == null)
			return false;
		String lstr1 = str1.toLowerCase();
		String lstr2 = str2.toLowerCase();
		
		// Only one leading "big" is removed from each string.
		if(lstr1.startsWith( "big" ))
			lstr1 = lstr1.substring( 3 );
		if(lstr2.startsWith( "big" ))
			lstr2 = lstr2.substring( 3 );
		
		if(lstr1.length() >= lstr2.length()){
			if(lstr1.startsWith(lstr2)){
				return true;
			}
		} else {
			if(lstr2.startsWith(lstr1)){
				return true;
			}
		}
		
		return false;
		
	}
    
    
    /*    
     * Depending upon the "inout" the input or output type for  that 
     * particular "name" is returned.
     */
    public Object getParameterType(String name, int inout) {
    	// Stays null for an unknown inout value or a missing name.
    	Object result = null;
    	if(inout == TParamType.INPUT_LITERAL.getValue()) {
			if(mapOperation)
				result = inputs.get(name);
			else {
				if(!isMultipartInput())
					result = inputs.isEmpty() ? null : inputs.values().iterator().next();
				else
					result = inputs.get(name);
			}
    	}

    	if(inout == TParamType.OUTPUT_LITERAL.getValue()) {
			if(mapOperation)
				result = outputs.get(name);
			else {
				if(!isMultipartOutput())
					result = outputs.isEmpty() ? null : outputs.values().iterator().next();
				else
					result = outputs.get(name);
			}
    	}
    	
		return result;
    }

    
    /*
	 * All the exceptions are stored against a Qname. This qname is to be used to call this method.
	 * 
	 * Search for a parameter in a single or multi-part exception and return its type.
	 */
    public Type getFaultParameterType(String name, Object qFault) {
		FaultData fd = null;
		// For a primitive fault QName, the first key whose local part matches loosely wins, in
		// HashMap iteration order; any other QName must match a key exactly.
		if(isPrimitiveFault(qFault)) {
			Iterator iter = faults.keySet().iterator();
			while(iter.hasNext()) {
				Object qn = iter.next();
				if(localPartsEqual(XMLTypeUtil.getQNameLocalPart(qn),
				    XMLTypeUtil.getQNameLocalPart(qFault))) {
					fd = (FaultData)faults.get(qn);
					break;
				}
			}
		} else {
			fd =(FaultData)faults.get(qFault);
		}
		if(fd != null)
			return (Type)fd.get(name);
		else
			return null;
	}

    /**
     * Returns the key set of the given fault.
     */
    public Set getFaultsKeySet(Object qn) {
    	// Returns null for an unknown QName; for a single-type fault the key set holds the Type
    	// itself, not a name.
    	FaultData fd =(FaultData)faults.get(qn);
    	if(fd != null)
    		return fd.faultsMap.keySet();
    	else
    		return null;
    }
    
    /**
     * These getters return the internal maps, which may be the immutable EMPTY_MAP.
     */
    public Map getFaults(){
    	return faults;
    }

    public Map getInputs(){
    	return inputs;
    }
    
    public Map getOutputs(){
    	return outputs;
    }

    public String getOperationName(){
    	return operationName;
    }
    
    public boolean isMultipartInput(){
    	return multipartInput;
        
    }

    public boolean isMultipartOutput(){
    	return multipartOutput; 
    }

    public boolean isMultipartFault(Object faultType){
    	boolean result = false;
    	// Unknown fault QNames are reported as not multipart.
    	FaultData fd =(FaultData)faults.get(faultType);
    	if(fd != null)
    		result = fd.isMultipartFault();
    	return result;
    }

    public boolean isWsdlPortType(){
    	return wsdlPortType;
    }
    
    public boolean isMapResolved(){
    	return mapResolved;
    }
    
    
	/**
	 * Holds the parts of one fault: names to Types for a wrapper fault, or one type stored under
	 * itself.
	 */
	class FaultData {
		
		private boolean multipartFault;
		private Map faultsMap;
		
		/**
		 * 
		 * @param hm has a map of fault list.
		 * @param partFlag true if it a multipart fault.
		 */
		FaultData(Map hm, boolean partFlag) {
			faultsMap = hm;
			this.multipartFault = partFlag;
		}
		
		boolean contains(String nm) {
			
			// A single-type fault matches any name as long as it holds exactly one entry.
			if((multipartFault && faultsMap.containsKey(nm)) ||
					(!multipartFault && faultsMap.size() == 1))
				return true;
			else
				return false;
		}

		
		Object get(String nm) {
			if(multipartFault)
				return faultsMap.get(nm);
			else if(!multipartFault && faultsMap.size() == 1){
				// The single stored type is returned whatever name was asked for.
				return faultsMap.values().iterator().next(); // whatever is there return it
			} else
				return null;
		}

		boolean isMultipartFault(){
			return multipartFault;
		}
		
		Map getFaultsMap() {
			return faultsMap;
		}

	}

}
