/*
 * Removes one interface from the mediation and can put it back. The interface is set through
 * setFInterface before execute. removePort then finds the port whose port type QName matches it,
 * either among the source interfaces or inside a target reference, removes it, clears the matching
 * source or target port on the container and sends a REMOVE notification. Once a port is removed,
 * every operation binding of the mediation is saved and cleared, and the interface name's
 * namespace prefix is dropped. undo rebuilds the port, or a new reference around it, restores the
 * prefix and bindings and sends an ADD notification; redo repeats the removal.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.NotificationImpl;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;

/**
 * Command extending Gef Command to provide removal of an interface from the Mediation Flow.
 * At the model level, the referenced wsdl:portType and wsdlport is removed from the 
 * {@link com.ibm.wsspi.sca.scdl.InterfaceSet}     
 * 
 * 
 */
public class RemoveInterfaceCommand extends Command
		implements
			IEditModelCommand {

    public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) " + //$NON-NLS-1$
    "Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
    "Note to U.S. Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$ 
    "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    /**
     * Taken once from the editor at construction, so every run edits that editor's mediation.
     */
    private InterfaceMediationContainer intMedContainer;

	/**
	 * Set by setFInterface and needed before execute, undo or redo; its isSource flag picks which
	 * side is searched.
	 */
	private MEPortType fInterface;
	
    /**
	 * The Reference the interface belongs to to, if interface is a target.
	 */
	private Reference compReference;
	
	/**
	 * List of OperationBindings that will be deleted from this mediation 
	 * as a result of removing this interface, held for undo
	 */
	private ArrayList opBindList;

    private MediationEditor fEditor;

    /**
     * Constructor of the class
     */
    public RemoveInterfaceCommand(MediationEditor editor) {
    	super(IMediationEditorCommandNames.CMD_NAME_REMOVE_INTERFACE);
        fEditor = editor;
    	intMedContainer = fEditor.getMediationContainer();
    }

    /**
     * This method is called if a command is executed
     */
    public void execute() {
    	removePort();
    }

	/**
	 * Remove port from interface
	 * 
	 */
	private void removePort() {
		
		// Guards the cleanup below, which runs only when a matching port was actually removed.
		boolean removed = false;
		
		InterfaceMediation interfaceMedi = intMedContainer.getMediation();        
        if (fInterface.isSource()) {
        	// source
        	for (Iterator iterator = intMedContainer.getMediation().getInterfaces().getInterfaces().iterator() ; iterator.hasNext(); ) {
            	WSDLPortType wsdlPort = (WSDLPortType) iterator.next();
            	// Breaking right after the removal stops the iterator before it can step over the
            	// changed list.
            	if (isMatchingPort(wsdlPort)) {
            		interfaceMedi.getInterfaces().getInterfaces().remove(wsdlPort);
            		removed = true;
            		intMedContainer.setSourcePort(null);                		
            		NotificationImpl notification = new NotificationImpl(Notification.REMOVE, null, fInterface);
        			intMedContainer.getMediation().eNotify(notification);
            		break;
            	}                            
        	}
        } else {
        	// target
        	List l = intMedContainer.getMediation().getReferences().getReferences();
            // Targets live inside references. The index j fetches the same reference again from
            // the mediation's reference list, the list l came from.
            for (int j=0; j< l.size(); j++) {
            	Reference reference = (Reference)l.get(j);
            	List plist = reference.getInterfaces();
            	for (Iterator p = plist.iterator(); p.hasNext(); ) {
            		WSDLPortType wsdlPort = (WSDLPortType) p.next();
            		if (isMatchingPort(wsdlPort)) {
                        compReference = (Reference) interfaceMedi.getReferences().getReferences().get(
									j);
                        compReference.getInterfaces().remove(wsdlPort);
                                                                   
                        removed = true;
                        
                        // The whole reference is removed, not only the port; undo builds a new
                        // reference rather than reusing this one.
                        interfaceMedi.getReferences().getReferences().remove(compReference);

                        intMedContainer.setTargetPort(null);                		
                		NotificationImpl notification = new NotificationImpl(Notification.REMOVE, null, fInterface);
            			intMedContainer.getMediation().eNotify(notification);
            			
                        break;
            		}	 
            	}
            }
        } 
        
        // Every operation binding is cleared, not only those of this interface, and all of them
        // are kept in opBindList so undo can append them again.
        if (removed) {
	        // get reference to the port bindings that are removed from the mediation as a result...
	        opBindList = new ArrayList(interfaceMedi.getOperationBinding());
	        
            interfaceMedi.getOperationBinding().clear();
            
			EMap nsMap = ((DocumentRoot) intMedContainer.getMediation().eContainer())
			.getXMLNSPrefixMap();
            // The prefix removed is the interface's name, the same key undo puts back with the
            // port's namespace.
            nsMap.remove(fInterface.getName());

        }
	}

	/**
	 * @param wsdlPort
	 * @return true if qnames are identical
	 */
	private boolean isMatchingPort(WSDLPortType wsdlPort) {
		// Both the local part and the namespace must be equal; prefixes play no part.
		Object portType = wsdlPort.getPortType();
		if (XMLTypeUtil.getQNameLocalPart(portType)
				.equals(fInterface.getQName().getLocalPart())
				&& XMLTypeUtil.getQNameNamespaceURI(portType)
						.equals(fInterface.getQName().getNamespaceURI())) {
			return true;
		}
		return false;
	}

	/**
	 * Rebuilds rather than reinserts. The port is appended to the end of the interface set, or a
	 * new reference named after the port QName's local part is appended, so earlier positions are
	 * not kept.
	 */
	public void undo() { 
    	 
		InterfaceMediation interfaceMedi = intMedContainer.getMediation();
    	SCDLFactory scdlFactory = SCDLPackage.eINSTANCE.getSCDLFactory();
        // restore the namespace prefix map
        EMap nsMap = ((DocumentRoot) intMedContainer.getMediation().eContainer())
        .getXMLNSPrefixMap();

        // add the namespace and prefix
        nsMap.put(fInterface.getName(), fInterface.getQName().getNamespaceURI());

        if (fInterface.isSource()) {
            // The port is added back to the interface set, which is created when the mediation has none.
            if (interfaceMedi.getInterfaces() == null) {
                InterfaceSet interfaceSet = scdlFactory.createInterfaceSet();
                interfaceSet.getInterfaces().add(fInterface.getWSDLPort());
                interfaceMedi.setInterfaces(interfaceSet);
            } else {
                interfaceMedi.getInterfaces().getInterfaces().add(fInterface.getWSDLPort());
            }
        	
        } else {
        	compReference = scdlFactory.createReference();
        	compReference.getInterfaces().add(fInterface.getWSDLPort());
        	compReference.setName(fInterface.getQName().getLocalPart());
            if (interfaceMedi.getReferences() == null) {
                ReferenceSet refSet = scdlFactory.createReferenceSet();
                refSet.getReferences().add(compReference);
                interfaceMedi.setReferences(refSet);
            } else {
                interfaceMedi.getReferences().getReferences().add(compReference);
            }
            
         }
        // Re-adds the bindings saved by the last removal, after the port is back in place.
        interfaceMedi.getOperationBinding().addAll(opBindList);
        
        Notification notification = new NotificationImpl(Notification.ADD, null, fInterface);
        interfaceMedi.eNotify(notification);         
    }

    /**
     * Searches again from scratch, so it acts on whatever port currently matches fInterface.
     */
    public void redo() {
    	removePort();
    }

	/**
	 * Arguments of any other type are ignored, leaving fInterface as it was.
	 */
	public void setFInterface(Object arg) {
		if (arg instanceof MEPortType) {
			this.fInterface = (MEPortType) arg;
		}
	}

	public Resource[] getResources() {
		return new Resource[] {fEditor.getResource()};
	}

	public Resource[] getModifiedResources() {
		 return new Resource[] {fEditor.getResource()}; 
	}

}
