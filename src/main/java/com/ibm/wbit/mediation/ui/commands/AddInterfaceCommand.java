/*
 * Adds a WSDL port type to the mediation model as an undoable editor command, either as the
 * mediation's source interface or as a new target reference. When built from a dropped interface
 * artifact, execute first reads the port type from the artifact's primary WSDL file and stops with
 * a warning if no port is found. addPort then records a namespace prefix in the document root,
 * attaches the port, and fires an ADD notification carrying the port type. undo detaches the same
 * port or reference and clears the container's matching port with a REMOVE notification. redo
 * calls addPort again with the port type already resolved.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.NotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

/**
 * Command to add an interface to the editor.
 */
public class AddInterfaceCommand extends Command implements IEditModelCommand {
	
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Supplies the mediation container, the shell for the warning dialog and the single resource
	 * reported by getResources and getModifiedResources.
	 */
	private MediationEditor fEditor;
	
	/**
	 * Set only by the artifact constructor; when non-null its display name becomes the namespace
	 * prefix key in addPort.
	 */
	private InterfaceArtifact droppedInterface;
	/**
	 * True sends the port into a new interface set; false wraps it in a reference appended to the
	 * reference set.
	 */
	private boolean source;
	/**
	 * Null after the artifact constructor until execute reads it from WSDL; undo and redo reuse
	 * the same instance.
	 */
	private MEPortType portType;
	/**
	 * Created by addPort for a target port and kept so that undo removes exactly this object from
	 * the reference set.
	 */
	private Reference compReference;

	private InterfaceMediationContainer mediationContainer;

	private String refName = null; //optional name for the reference

	/**
	 * Constructor.
	 * 
	 * @param editor the mediation editor
	 * @param droppedInterface interface that will be added to the editor
	 * @param source flag set to true if it is a source interface false otherwise
	 **/
	public AddInterfaceCommand(MediationEditor editor, InterfaceArtifact droppedInterface, boolean source) {
		super(IMediationEditorCommandNames.CMD_NAME_ADD_INTERFACE);
		this.fEditor = editor;
		this.droppedInterface = droppedInterface;
		this.source = source;
	}

	/**
	 * Constructor.
	 * 
	 * @param editor the mediation editor
	 * @param portType portType that will be added to the editor
	 * @param source flag set to true if it is a source interface false otherwise
	 **/
	public AddInterfaceCommand(MediationEditor editor, MEPortType portType, boolean source) {
		super(IMediationEditorCommandNames.CMD_NAME_ADD_INTERFACE);
		this.fEditor = editor;
		this.portType = portType;
		this.source = source;
	}
	 
	/**
	 *  @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// Only the artifact constructor leaves portType null, so the WSDL is read on the first
		// execute and never by redo.
		if (portType == null) {
			try {
				portType = new MEPortType();
				// The indexed name is rebuilt as a QName from its namespace and local name to
				// locate the port type in the artifact's primary file.
				portType.readFromWsdl(droppedInterface.getPrimaryFile(), new QName(droppedInterface.getIndexQName().getNamespace(), droppedInterface.getIndexQName().getLocalName()));
				// With no port found the command returns before touching the model, leaving undo
				// nothing to reverse.
				if (portType.getPort() == null) {
					MessageBox mb = new MessageBox(fEditor.getSite().getShell(), SWT.ICON_WARNING | SWT.OK);
					mb.setText(Messages.getString("dialog.warning"));
					mb.setMessage(Messages.getString("dialog.warning.portNoNS"));
					// The box offers only OK, and the loop repeats until open reports that button.
					while (mb.open() != SWT.OK) {
						this.wait(100);
					}
					return;
				}
				portType.setSource(source);
			} catch (Exception e) {
				MediationUIPlugin.logError(e, "AddInterfaceCommand.run");
				return;
			}
		} 
		
		addPort();
	}
	
	private void addPort() {

		// The container is fetched once and cached; undo instead asks the editor each time.
		if(mediationContainer == null)
			mediationContainer = fEditor.getMediationContainer();
		// Now add the portType to our InterfaceMediation

		InterfaceMediation interfaceMediation = mediationContainer.getMediation();
		SCDLFactory scdlFactory = SCDLPackage.eINSTANCE.getSCDLFactory();
		// The mediation's container is cast to DocumentRoot, whose prefix map holds the namespace
		// declarations of the document.
		DocumentRoot documentRoot = (DocumentRoot) interfaceMediation.eContainer();

		// Add the namespace prefix.
		String name = "";

		if(droppedInterface != null)
		{
			name =  droppedInterface.getDisplayName();
		}
		else
		{
			name = portType.getName();
		}
		
		// The put replaces any earlier namespace stored under the same prefix key.
		documentRoot.getXMLNSPrefixMap().put(name,
				portType.getPort().getQName().getNamespaceURI());

		if (source) {
			// A fresh set holding only this port replaces any interface set that was there before.
			InterfaceSet interfaces = scdlFactory.createInterfaceSet();
			interfaces.getInterfaces().add(portType.getWSDLPort());
			interfaceMediation.setInterfaces(interfaces);
		} else {
			compReference = scdlFactory.createReference();
			compReference.getInterfaces().add(portType.getWSDLPort());
			// Without a preset name the reference is named after the port's local part, so a port
			// "Quote" gives "QuotePartner".
			if (null != this.refName)
				compReference.setName(this.refName);
			else
				compReference.setName(portType.getPort().getQName().getLocalPart() + "Partner"); //$NON-NLS-1$

			// The first target port creates the reference set; later ones append to it.
			if (interfaceMediation.getReferences() == null) {
				ReferenceSet references = scdlFactory.createReferenceSet();
				references.getReferences().add(compReference);
				interfaceMediation.setReferences(references);
			} else {
				interfaceMediation.getReferences().getReferences().add(
						compReference);
			}
		}

		// Listeners receive the port type as the added value so the editor can show it.
		interfaceMediation.eNotify(new NotificationImpl(Notification.ADD, null,
				portType));
	}

	/**
	 *  @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		InterfaceMediationContainer cont = fEditor.getMediationContainer();
		InterfaceMediation interfaceMediation = cont.getMediation();
		if (source) {
			interfaceMediation.getInterfaces().getInterfaces().remove(portType.getWSDLPort());
			cont.setSourcePort(null);
		} else {			
			interfaceMediation.getReferences().getReferences().remove(compReference);
			// An emptied reference set is dropped back to null, the state addPort tests before
			// creating a new set.
			if (interfaceMediation.getReferences().getReferences().isEmpty())
				interfaceMediation.setReferences(null);
			cont.setTargetPort(null);
		}
		interfaceMediation.eNotify(new NotificationImpl(Notification.REMOVE, null, portType));
	}

	/**
	 *  @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// A new reference object is built each time, so undo then removes the one from the latest
		// run.
		addPort();
	}

	/**
	 * @param refName The refName to set.
	 */
	public void setRefName(String refName) {
		// Takes effect only if called before execute or redo, since addPort reads it when naming
		// the reference.
		this.refName = refName;
	}
	
	public Resource[] getResources() {
		return new Resource[] {fEditor.getResource()};
	}

	public Resource[] getModifiedResources() {
		return new Resource[] {fEditor.getResource()};
	}
	
	
}
