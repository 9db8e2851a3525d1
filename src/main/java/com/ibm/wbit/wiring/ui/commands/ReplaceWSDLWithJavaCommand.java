package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.commands.Command;

/**
 * A command to replace WSDL references with Java.  The WSDL references are 
 * removed from the component and replaced with a Java reference. A variety of
 * manipulations have to be performed to replace an interface reference.
 * 
 *
 */

public class ReplaceWSDLWithJavaCommand extends Command {
	
	/**
	 * The root edit part.
	 */
	protected ISCDLRootEditPart root;
	
	/**
	 * The references to change.
	 */
	protected List references;

	/**
	 * A map of WSDLPortType < - > Java Interface
	 */
	protected Map pts_interfaces;
	
	/**
	 * A map of WSDLPortType < - > Reference
	 */
	protected Map pts_references;
	

	
	/**
	 * Construct the command to replace WSDL references with
	 * Java references for the given Reference.
	 * 
	 * @param root The root edit part.
	 * @param reference A single WSDL reference to change to Java.
	 */
	public ReplaceWSDLWithJavaCommand(
		ISCDLRootEditPart root,
		Reference reference
	) {
		super(Messages.getString("ReplaceWSDLWithJavaCommand.TITLE")); //$NON-NLS-1$
		this.root = root;
		this.references = new ArrayList();
		this.references.add(reference);
	}
	
	/**
	 * Construct the command to replace WSDL references with
	 * Java references for the given References.
	 * 
	 * @param root The root edit part.
	 * @param references A list of References to set.
	 */
	public ReplaceWSDLWithJavaCommand(
		ISCDLRootEditPart root,
		List references
	) {
		super(Messages.getString("ReplaceWSDLWithJavaCommand.TITLE")); //$NON-NLS-1$
		this.root = root;
		this.references = references;
	}
	
	
	
	/** 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// The map is rebuilt on each execute and keyed by port type, so two references with the
		// same port type keep only the last one.
		pts_references = new HashMap();
		// create List of WSDL port types to convert
		List wstPorts = new ArrayList();
		// create map of port type to target reference 
		for (int i = 0; i < references.size(); i++) {
			Interface intf = SCDLModelUtils.getReferenceInterface((Reference)references.get(i));
			// References whose interface is not a WSDL port type are left unchanged and are not
			// touched by undo.
			if (intf instanceof WSDLPortType) {
				wstPorts.add(intf);
				pts_references.put(intf, references.get(i));
			}
		}
		
		try {			
			pts_interfaces = JavaCoreUtilities.INSTANCE.createJavaInterface(
											(WSDLPortType[])wstPorts.toArray(new WSDLPortType[wstPorts.size()]),
											new SCDLConversationCallback(root.getShell(), root.getEditor().getDialogFactory()));
			// A null result from the conversion changes no references but still leaves
			// pts_references filled.
			if (pts_interfaces != null ) {
				Iterator itr = pts_references.keySet().iterator();
				while (itr.hasNext()) {
					WSDLPortType pt = (WSDLPortType)itr.next();
					Reference ref = (Reference)pts_references.get(pt);
					// Each port type maps to a Java interface name; a missing entry yields a null
					// name on the new interface.
					String javaIIName = (String)pts_interfaces.get(pt);
			        JavaInterface javaInterface = JavaFactory.eINSTANCE.createJavaInterface();
			        javaInterface.setInterface(javaIIName);
					SCDLModelUtils.setReferenceInterface(ref, javaInterface);
				}
			}
			else {
				SCDLLogger.displayError(root.getEditor().getDialogFactory(), Messages.getString("ReplaceWSDLWithJavaCommand.TITLE"), Messages.getString("ReplaceWSDLWithJavaCommand.ERROR_CONVERT_WSDL_REF")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
		} catch (ComponentFrameworkException e) { 			
			// On either exception pts_interfaces may stay null, which makes redo do nothing.
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), Messages.getString("ReplaceWSDLWithJavaCommand.TITLE"), MessageFormat.format(Messages.getString("ReplaceWSDLWithJavaCommand.CANNOT_CONVERT_WSDL_REF"), new String[] {e.getMessage()})); //$NON-NLS-1$
		} catch (InterruptedException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), Messages.getString("ReplaceWSDLWithJavaCommand.TITLE"), MessageFormat.format(Messages.getString("ReplaceWSDLWithJavaCommand.CANNOT_CONVERT_WSDL_REF"), new String[] {e.getMessage()})); //$NON-NLS-1$
		}	
		
	}
	
	/** 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {		
		// Redo replays the stored conversion result without running the conversion or its dialogs
		// again.
		if (pts_interfaces != null) {
			Iterator itr = pts_references.keySet().iterator();
			while (itr.hasNext()) {
				WSDLPortType pt = (WSDLPortType)itr.next();
				Reference ref = (Reference)pts_references.get(pt);
				String javaIIName = (String)pts_interfaces.get(pt);				
		        JavaInterface javaInterface = JavaFactory.eINSTANCE.createJavaInterface();
		        javaInterface.setInterface(javaIIName);
				SCDLModelUtils.setReferenceInterface(ref, javaInterface);
			}
		}
	}
	
	/** 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {	
			// Undo puts back each original port type even when the conversion result was null and
			// nothing had been changed.
			Iterator itr = pts_references.keySet().iterator();
			while (itr.hasNext()) {
				WSDLPortType pt = (WSDLPortType)itr.next();
				Reference ref = (Reference)pts_references.get(pt);
				SCDLModelUtils.setReferenceInterface(ref, pt);
			}
	}
}
