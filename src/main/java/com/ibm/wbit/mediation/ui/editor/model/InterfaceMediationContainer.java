/*
 * Holds the editor's view of one interface mediation: the model objects (document root, mediation,
 * component), lazily resolved source and target port types, and a cached list of operation
 * connections built from the mediation's operation bindings. A port is resolved on first request
 * by matching the mediation's first interface, or its first reference's first interface, against
 * the project's indexed interfaces and reading that WSDL. When nothing matches, a ghost port is
 * created instead. Most lookups go through getMediation, which falls back to the document root, so
 * setDocumentRoot or setMediation must come first. After dispose both list fields are null.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.etools.wsdl.Operation;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueInt;
import com.ibm.wbit.mediation.ui.utils.WSDLUtils;
import com.ibm.wbit.project.nature.WBINatureUtils;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * This container keeps track of all the data that is created in the model eg. interface, operations, operation bindings,
 * component artifacts as well as UI artifacts such as operations and operation connections.
 * 
 *
 */
public class InterfaceMediationContainer {

	private static final String copyright = new StringBuffer("Licensed Material - Property of IBM  5724-I66 ") //$NON-NLS-1$
	.append("(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. ") //$NON-NLS-1$
	.append("Note to U.S. Government Users Restricted Rights - ") //$NON-NLS-1$
	.append("Use, duplication or disclosure ") //$NON-NLS-1$
	.append("restricted by GSA ADP Schedule Contract with IBM Corp.".intern()).toString(); //$NON-NLS-1$

	

	//Actual Intrinsic Model Data
    MEPortType sourcePort = null;
    /**
     * Both ports stay null until getSourceInterface or getTargetInterface resolves them or a
     * setter assigns them. Several methods read these fields directly and see null until then.
     */
    MEPortType targetPort = null;  
    private InterfaceMediation mediation;
    private DocumentRoot documentRoot;
    private Component mediationComponent;
    /**
     * Cache filled by getOperationConnections only while it is empty; the add and remove methods
     * edit it in place.
     */
    protected List operationConnections = new ArrayList();
    
    
//  Derived Data - Used by the interfaces etc...
    private List setValues = new ArrayList();
    
    /* UI data*/
    protected InterfaceArtifact[] interfaces;
    private IProject currentProject;
    
    
    /**
     * Last value computed by getInterface_v_space; this class does not read it anywhere else.
     */
    int interface_v_space = 0;
    /**
     * 
     * @param projectName - name of the current project
     */
	public InterfaceMediationContainer(String projectName) {
		super();
		// Scans all module projects for one named projectName; if several match, the last wins. If
		// none matches, currentProject and interfaces stay null.
		IProject[] projects = WBINatureUtils.getAllWBIGeneralModuleProjects();
		IProject p = null;
		for(int i=0; i<projects.length; i++ ){
			if(projects[i].getName().equals(projectName)){
				p = projects[i];
			}
		}
		this.currentProject = p;
		if ( p != null ){
			this.interfaces = IndexSystemUtils.getInterfaces( p, true );
		}
	}
	
	/**
	 * @param p - current project
	 */
	public InterfaceMediationContainer(IProject p) {
		super();
		//need to initialize the interfaces for the mediation container
		if( p != null){
			interfaces = IndexSystemUtils.getInterfaces( p, true );
		}
		currentProject = p;
	}
	
	public void dispose() {
		// After this, operationConnections stays null until setOperationConnections supplies a new
		// list.
		operationConnections.clear();
		operationConnections = null;
		setValues.clear();
		setValues = null;
	}
	
	public MEPortType getSourceInterface() {
		// Resolves only while sourcePort is null; once set, it is returned unchanged.
		if ( sourcePort == null && this.getMediation() != null && this.getMediation().getInterfaces() != null ) {
			if ( this.getMediation().getInterfaces().getInterfaces().size() > 0 ) {
				Object obj = ((WSDLPortType)this.getMediation().getInterfaces().getInterfaces().get(0)).getPortType();
        		String name = XMLTypeUtil.getQNameNamespaceURI(obj);
        		String localName = XMLTypeUtil.getQNameLocalPart(obj);
        		QName qName = new QName(name, localName);
        		for(int x = 0; x < interfaces.length; x++) {
        			String n = interfaces[x].getIndexQName().getNamespace();
        			// Matches on local name and on namespace. The namespace also matches when the
        			// indexed one equals the mediation's namespace minus its last character, e.g.
        			// "ns1" matches "ns1/". Two null namespaces match each other as well.
        			if( ((n != null &&  name != null && name.length() > 0 &&	(n.equals(name) || (n.equals(name.substring(0,name.length()-1))))) || (name == null && n == null) ) && interfaces[x].getIndexQName().getLocalName().equals(localName) ) {
        				IFile holder = interfaces[x].getPrimaryFile();
                        // Each match overwrites sourcePort, so with several matches the last read
                        // wins. A WSDLException is logged and resets the port to null so the ghost
                        // fallback below can apply.
                        try {
                        	sourcePort = new MEPortType(true);
                        	sourcePort.readFromWsdl(holder, qName);
                        } catch (WSDLException e) {
                        	MediationUIPlugin.logError(e, "getSourceInterface"); //$NON-NLS-1$
                        	sourcePort = null;
                        }
        			}
        		}		 
        		// No readable match gives a non-null port marked as ghost, carrying only the local
        		// name and QName.
        		if ( sourcePort == null ){
                	sourcePort = new MEPortType(true);
                	sourcePort.setName( localName );
                	sourcePort.setGhost(true);
                	sourcePort.setQName(qName);
        		}
			}
		}
		return sourcePort;
	}
	
	public void setSourcePort( MEPortType source ){
		sourcePort = source;
	}
	
	public MEPortType getTargetInterface() {
		if ( targetPort == null && this.getMediation() != null && this.getMediation().getReferences() != null ) {
			if(this.getMediation().getReferences().eContents().size() > 0){
				Reference ref = (Reference)this.getMediation().getReferences().getReferences().get(0);
				// A reference without an interface returns null and leaves targetPort unset, so
				// the next call tries again.
				if(ref.getInterfaces().size() == 0) return targetPort; // References are allowed to not have a interface associated
				Object obj = ((WSDLPortType)ref.getInterfaces().get(0)).getPortType();
				String name = XMLTypeUtil.getQNameNamespaceURI(obj);
				String localName = XMLTypeUtil.getQNameLocalPart(obj);
				QName qName = new QName(name, localName);
				for(int x = 0; x < interfaces.length; x++) {
					String n = interfaces[x].getIndexQName().getNamespace();
					if( ((n != null &&  name != null && name.length() > 0 &&	(n.equals(name) || (n.equals(name.substring(0,name.length()-1))))) || (name == null && n == null) ) && interfaces[x].getIndexQName().getLocalName().equals(localName) ) {
						IFile holder = interfaces[x].getPrimaryFile();
						try {
							targetPort = new MEPortType(false);
							targetPort.readFromWsdl(holder, qName);
						} catch (WSDLException e) {
							MediationUIPlugin.logError(e, "getTargetInterface"); //$NON-NLS-1$
							targetPort = null;
						}
					}
				}
				// Unlike the source fallback, this ghost gets a name but no QName.
				if ( targetPort == null ){
        			targetPort = new MEPortType(false);
        			targetPort.setName( localName );
        			targetPort.setGhost(true);
        		}
			}
		}
		return targetPort;
	}
	public void setTargetPort( MEPortType target ){
		targetPort = target;
	}
	
	public InterfaceMediation getMediation() {
		// Cached on first success; a later setDocumentRoot does not replace an already cached
		// mediation.
		if ( mediation == null && documentRoot != null ) 
			mediation = documentRoot.getInterfaceMediation();
		return mediation;
	}
	
	public void setMediation(InterfaceMediation mediation) {
		this.mediation = mediation;
	}
	
	public Component getMediationComponent() {
		return mediationComponent;
	}
	
	public void setMediationComponent(Component result) {
		this.mediationComponent = result;
	}
	
	public Operation getSourceOperationByName(String name) {
		// Reads sourcePort directly without resolving it, so this returns null until
		// getSourceInterface has run or setSourcePort was called.
		if ( name != null && name.length() > 0 && sourcePort != null ) {
			Iterator it = sourcePort.getPort().getOperations().iterator();
			while( it.hasNext() ) {
				Operation op = (Operation)it.next();
				if ( op.getName().equals(name) )
					return op;
			}
		}
		return null;
	}
	
	public MEOperation getOperationByName(String name, boolean isSource) {
		if ( name != null && name.length() != 0 ) {
			// These calls resolve the port first. Only a non-ghost port is searched, and a
			// matching operation is wrapped together with that port.
			if ( isSource && this.getSourceInterface() != null && sourcePort.isGhost() == false ) {
				Iterator it = sourcePort.getPort().getOperations().iterator();
				while( it.hasNext() ) {
					Operation op = (Operation)it.next();
					if ( op.getName().equals(name) ) {
						MEOperation meop = new MEOperation(op, sourcePort);
						return meop;
					}
				}
			} else if ( isSource == false && this.getTargetInterface() != null && targetPort.isGhost() == false ) {
				Iterator it = targetPort.getPort().getOperations().iterator();
				while( it.hasNext() ) {
					Operation op = (Operation)it.next();
					if ( op.getName().equals(name) ){
						MEOperation meop = new MEOperation(op, targetPort);
						return meop;
					} 
				}
			}
			// Ghost port, unresolved port or no such operation all give a placeholder built from
			// the name, with the side's port attached even when it is null.
			MEOperation result = new MEOperation(name, true, isSource);
			if ( isSource )
				result.setPort(sourcePort);
			else 
				result.setPort(targetPort);
			return result;
		}
		// A null or empty name gives a placeholder with an empty name and no port.
		return new MEOperation("", true, isSource); //$NON-NLS-1$
	}
	
	public List getOperationConnections() {
		// Builds only while the cache is empty, so a mediation with no bindings is rescanned on
		// every call. Bindings added to the model later are not picked up while the cache holds
		// entries.
		if ( operationConnections.size() == 0 && this.getMediation() != null ) {
			for ( Iterator it = this.getMediation().getOperationBinding().iterator(); it.hasNext(); ) {
				OperationBinding ob = (OperationBinding)it.next();
				OperationConnection oc = new OperationConnection();
				oc.setOperationBinding(ob);
				// Source and target operations are set only where the binding names them;
				// unresolved names get placeholder operations.
				if ( ob.getSource() != null )
					oc.setSourceOperation(getOperationByName(ob.getSource(), true));
				if ( ob.getTarget() != null )
					oc.setTargetOperation(getOperationByName(ob.getTarget(), false));
				operationConnections.add(oc);
			}
		}
		return operationConnections;
	}
	
	
	public OperationConnection getOperationConnection(OperationBinding oc) {
		for(Iterator iter = getOperationConnections().iterator(); iter.hasNext();){
			OperationConnection o = (OperationConnection)iter.next();
			// Compares the binding by identity, not equals.
			if ( o.getOperationBinding() == oc ) 
				return o;
		}
		return null;
	}	
	
	
	public OperationConnection getOperationConnection(ParameterMediation pm) {
		// Takes the parameter mediation's container to be its OperationBinding.
		OperationBinding ob = (OperationBinding)pm.eContainer();
		for(Iterator iter = getOperationConnections().iterator(); iter.hasNext();){
			OperationConnection o = (OperationConnection)iter.next();
			if ( o.getOperationBinding() == ob )
				return o;
		}
		return null;
	}
	
	public void setOperationConnections(List list ) {
		operationConnections = list;
	}
	
	public void removeOperationConnection(OperationBinding ob ) {
		for ( Iterator it = operationConnections.iterator(); it.hasNext(); ) {
			OperationConnection oc = (OperationConnection)it.next();
			if ( oc.getOperationBinding().equals(ob) ) {
				operationConnections.remove(oc);
				// Removes only the first match, and breaking right after the removal keeps the
				// iterator from being advanced over a modified list.
				break;
			}
		}
	}
	
	public void removeOperationConnection(OperationConnection oc){
		if ( operationConnections.contains(oc) )
			operationConnections.remove(oc);
	}
	
	public boolean addOperationConnection(OperationConnection oc ) {
		boolean canAdd = true;
		// Rejects a connection whose binding equals one already held, so at most one connection
		// exists per binding; the result tells whether it was added.
		for ( Iterator it = operationConnections.iterator(); it.hasNext(); ) {
			OperationConnection oc1 = (OperationConnection)it.next();
			if ( oc1.getOperationBinding().equals(oc.getOperationBinding()) )
				canAdd = false;
		}
		if ( canAdd )
			operationConnections.add(oc);		
		return canAdd;
	}
	public DocumentRoot getDocumentRoot() {
		return documentRoot;
	}
	
	public void setDocumentRoot(DocumentRoot documentRoot) {
		this.documentRoot = documentRoot;
	}
	
	/**
	 * Retrieve all set values in the model
	 * @return List
	 */
	public List getSetValues(){
		// Each call rebuilds the list from the model.
		setValues = new ArrayList();
		// Wraps every parameter mediation that is a SetValueInt, across all bindings, in a new
		// SetValueInt. Any list given to setSetValues is replaced, and getMediation must be
		// non-null.
		for (Iterator it = this.getMediation().getOperationBinding().iterator(); it.hasNext();) {
			OperationBinding binding = (OperationBinding)it.next();
			for (Iterator iter = binding.getParameterMediation().iterator(); iter.hasNext();) {
				ParameterMediation mediation = (ParameterMediation) iter.next();
				if( mediation instanceof SetValueInt )
					setValues.add(new SetValueInt(mediation));
			}
		}
		return setValues;
	}
	
	/**
	 * Set the set values on the model
	 * @param values
	 */
	public void setSetValues(List values){
		setValues = values;
	}
	
	
	/**
	 * Get the WSDL qName value for the element
	 * @param elementName
	 * @return Object
	 */
	public Object getParameterQName(String elementName, int type, MEOperation op){
		Object qName = null;
		// Type 0, 1 and 2 select input, output and fault; any other value returns null.
		switch (type){
		case 0 : qName = WSDLUtils.getLeafQName(op.getOperation(),elementName,WSDLUtils.INPUT_VARIABLE_TYPE); break;
		case 1 : qName = WSDLUtils.getLeafQName(op.getOperation(),elementName,WSDLUtils.OUTPUT_VARIABLE_TYPE); break;
		case 2 : qName = WSDLUtils.getLeafQName(op.getOperation(),elementName,WSDLUtils.FAULT_VARIABLE_TYPE); break;
		}
		return qName;
	}
	public Object getParameterQName(String elementName, String opName, boolean isSource){
		if(isSource){
			// Uses the port fields as they stand without resolving them, so an unresolved side
			// returns null.
			return getParameterQName(elementName, opName, this.sourcePort);
		}else{
			return getParameterQName(elementName, opName, this.targetPort );
		}
	}
	private Object getParameterQName(String elementName, String operationName, MEPortType port){
		if(port == null || port.getPort() == null)return null;

		for( Iterator i = port.getPort().getOperations().iterator(); i.hasNext(); ){
			Operation op = (Operation) i.next();
			// Only the first operation with this name is examined, trying input, then output, then
			// fault.
			if(op.getName().equals(operationName)){
				Object qName = WSDLUtils.getLeafQName(op, elementName, WSDLUtils.INPUT_VARIABLE_TYPE);
				if(qName != null)return qName;
				qName = WSDLUtils.getLeafQName(op, elementName, WSDLUtils.OUTPUT_VARIABLE_TYPE);
				if(qName != null)return qName;
				qName = WSDLUtils.getLeafQName(op, elementName, WSDLUtils.FAULT_VARIABLE_TYPE);
				return qName;
			}
		}
		return null;
	}
	
	public Object getParameterQName(String elementName, int type, boolean isSource){
		if(isSource){
			return getParameterQName(elementName, type, this.sourcePort);
		}else{
			return getParameterQName(elementName, type, this.targetPort );
		}
	}
	/**
	 * Like the name-based overload this returns null when the port is not resolved.
	 */
	private Object getParameterQName(String elementName, int type, MEPortType port){
		if(port == null || port.getPort() == null)return null;
		// Returns the first leaf QName found across all operations, in order. type goes to
		// getLeafQName unchanged, whereas the overload taking an MEOperation maps 0, 1 and 2 to
		// WSDLUtils constants.
		for(Iterator i = port.getPort().getOperations().iterator(); i.hasNext(); ){
			Object qName = WSDLUtils.getLeafQName((Operation)i.next(), elementName, type);
			if(qName != null) return qName;
		}
		return null;
	}

	/**
	 * @return the interface_v_space
	 */
	public int getInterface_v_space() {
		// A side without a resolved port counts as one operation, and a port with an empty
		// operation list counts as zero.
		int sourceOps = 1;
		if( getSourceInterface() != null && getSourceInterface().getPort() != null && 
				getSourceInterface().getPort().getOperations() != null){
			sourceOps = getSourceInterface().getPort().getOperations().size();
		}
		
		int targetOps = 1;
		if( getTargetInterface() != null && getTargetInterface().getPort() != null && 
				getTargetInterface().getPort().getOperations() != null){
			targetOps = getTargetInterface().getPort().getOperations().size();
		}
		int largestNum = Math.max(sourceOps, targetOps);
		int INTERFACE_HEADER_SPACE = 50;
		int PER_OPERATION_SPACE = 19;
		// The height is 50 plus 19 for each operation on the side with more operations, e.g. 3
		// source and 5 target operations give 50 + 5*19 = 145.
		interface_v_space = INTERFACE_HEADER_SPACE+largestNum*PER_OPERATION_SPACE;
		return interface_v_space;
	}

	public List getInterfaces(URI uri){
		List result = new ArrayList();
		// Both ports are added when both share the URI; calling getSourceInterface and
		// getTargetInterface resolves the ports as a side effect.
		if(getSourceInterface() != null && getSourceInterface().getUri().equals(uri)){
			result.add(sourcePort);
		}
		if(getTargetInterface() != null && getTargetInterface().getUri().equals(uri)){
			result.add(targetPort);
		}
		return result;
	}
	
	public List getInterfaces(){
		List result = new ArrayList();
		// Source comes before target, and a side that cannot be resolved is left out.
		if(getSourceInterface() != null){
			result.add(sourcePort);
		}
		if(getTargetInterface() != null){
			result.add(targetPort);
		}
		return result;
	}
	
	public List getGhostedInterfaces(){
		List result = new ArrayList();
		if(getSourceInterface() != null && getSourceInterface().isGhost()){
			result.add(sourcePort);
		}
		if(getTargetInterface() != null && getTargetInterface().isGhost()){
			result.add(targetPort);
		}
		return result;
	}
	
	/**
	 * Check to see if 1 or more of the interfaces associated with this
	 * mediation is missing
	 * @return boolean
	 */
	public boolean hasMissingInterface(){
		// A ghost port counts as present; only a side that resolves to null makes this true, e.g.
		// a first reference with no interface.
		if(getSourceInterface() == null || getTargetInterface() == null) return true;
		return false;
	}
    /**
     * Returns if parameter mediation exists for the target parameter
     * @param targetParam - Is the target parameter to search for existance.
     * @param bo - Operation binding
     * @return boolean
     */
    public boolean pmExistsForTarget(Object targetParam, OperationBinding bo){
    	// Finds the given binding, then checks every ToLocation of every parameter binding. The
    	// result is true when one names the parameter and its location value is 0 for a
    	// source-side parameter or 2 for a target-side one. targetParam must be an MEParameter.
    	for(Iterator ob = getMediation().getOperationBinding().iterator(); ob.hasNext(); ){
    		OperationBinding oBinding = (OperationBinding) ob.next();
    		if(oBinding.equals(bo)){
    			for(Iterator pi = oBinding.getParameterMediation().iterator(); pi.hasNext(); ){
    				Object pm = pi.next();
    				if(pm instanceof ParameterMediation){
    					for(Iterator i = ((ParameterMediation)pm).getParameterBinding().iterator(); i.hasNext(); ){
    						ParameterBinding pb = (ParameterBinding) i.next();
    						for(Iterator j = pb.getTo().iterator(); j.hasNext(); ){
    							ToLocation location = (ToLocation) j.next();
    							if(location.getParam().equals(((MEParameter)targetParam).getName())){
    								if(((MEParameter)targetParam).getOperation().isSource() && (location.getLocation().getValue() == 0) ||
    										!((MEParameter)targetParam).getOperation().isSource() && (location.getLocation().getValue() == 2) ){
    									return true;
    								}
    							}
    						}
    					}
    				}
    			}
    		}
    	}
    	return false;
    }
	public IProject getCurrentProject() {
		return currentProject;
	}
}
