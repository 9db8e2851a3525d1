package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMediateDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.ISCDLSourceEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

/**
 * Command that moves the source end of an existing wire to a new source while keeping its target.
 * Depending on what validate() learns, it either rewires directly, adds an interface or reference
 * to the new source first, or inserts a mediation component between source and target.
 */
public class ReconnectWireSourceCommand extends AbstractWireCommand {
	private final static String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved."
			+ " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	
	/** The wire object */
	protected Wire oldWire;
	protected Wire newWire;
	/** The source */
	protected Object oldSource;
	/** The directed source */
	protected Object directedSource;
	
	/** The old reference */
	protected Reference oldReference;
	/** The directed reference */
	protected Reference directedReference;
	/** The new reference */
	protected Reference newReference;
	
	/** The new reference set */
	protected ReferenceSet newReferences;
	
	/** A compound command that deletes the old wire and creates the new wiring */
	protected CompoundCommand addCommand;
	
	protected InterfaceSet newEInterfaces;
	protected List newEInterface;
	
	protected boolean doInsertion = true;
	protected Component newMediation;
	protected ICreateImplementationContext context;
	

	/**
	 * Creates a new instance of the ReconnectWireSourceCommand.  
	 * @param oldWire
	 * @param editPart
	 */
	public ReconnectWireSourceCommand(Wire oldWire, ISCDLSourceEditPart editPart) {
		// The root edit part is taken from the source edit part, so the command always works in
		// the same editor as the new source.
		super(Messages.getString("ReconnectWireSourceCommand.TITLE"), (ISCDLRootEditPart)editPart.getRoot()); //$NON-NLS-1$
		this.oldWire = oldWire;
		setSource(editPart.getModel());
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		// A wire with no resolvable target cannot be reconnected, so the command is disabled.
		Part target = getSCDLModelManager().getHelper().getTarget(oldWire);
		if (target == null){
			return false;
		}
		
		// Can't do a reconnect on wires to Phantoms
		if(target instanceof Phantom){
			return false;
		}
		// Then try to create a valid
		int wireOptions = SCDLConnectionUtils.canCreateWire(getSource(),target);
		
		// Bits 1, 2 and 8 of the wire options are the only outcomes that allow a reconnect. Any
		// other value, including 0, disables the command.
		if ((wireOptions & 1) != 0 ||
			(wireOptions & 2) != 0 ||
			(wireOptions & 8) != 0)
			return true;
			
		return false;
	}



	/**
	 * Prompts the user for the choices needed to reconnect the wire source.
	 */
	public boolean validate(Shell parentShell) {
		// The source may be a reference, reference bundle, export, component or reference set.
		// Each kind is handled differently below.
		Object obj1 = getSource();				// reference source/reference bundle/export/component/reference set
		Part targetPart = getSCDLModelManager().getHelper().getTarget(oldWire);
		
		String infoMsg = null;
		String prefId = "com.ibm.wbit.wiring.ui.create.matching.interfaces.when.wired"; //$NON-NLS-1$
		String mediationName = null;
		int wireOptions = SCDLConnectionUtils.canCreateWire(obj1,targetPart);
		
		SCDLGraphicalEditor editor = getRootEditPart().getEditor();

		// ------------------------------------------------------------------------
		// Open up a confirmation dialog to insert a source
		if (obj1 instanceof Export){
		    // For an export, only the exact value 2 prompts. An export with bit 8 set gets no
		    // mediation prompt and keeps doInsertion true.
		    if (wireOptions == 2){
		        infoMsg = Messages.getString("ReconnectWireSourceCommand.INFO_EXPORT_INSERT_SOURCE"); //$NON-NLS-1$
		    }
		}
		else if (wireOptions == 2){
		    infoMsg = Messages.getString("ReconnectWireSourceCommand.INFO_INSERT_SOURCE"); //$NON-NLS-1$
		}
		else if ((wireOptions & 8) != 0){
		    infoMsg = Messages.getString("ReconnectWireSourceCommand.INFO_INSERT_MEDIATION"); //$NON-NLS-1$
		    prefId = "com.ibm.wbit.wiring.ui.create.mediation.when.wired"; //$NON-NLS-1$
		}
	
		if (infoMsg != null){
		    // Choosing mediation switches the rest of validate() and execute() to the mediation
		    // branch by clearing doInsertion before any further prompts.
		    if( prefId.equals( "com.ibm.wbit.wiring.ui.create.mediation.when.wired")) { //$NON-NLS-1$
				doInsertion = false;
				mediationName = SCDLModelUtils.createNewInterfaceMapName(obj1,targetPart);
				IMediateDialog dialog = editor.getDialogFactory().createMediateDialog(parentShell,Messages.getString("ReconnectWireSourceCommand.TITLE"),mediationName,getSCDLModelManager()); //$NON-NLS-1$ // $NON-NLS-2$
				// Cancelling the mediation dialog aborts the whole command.
				if (dialog.open() != Window.OK) return false;
				mediationName = dialog.getInterfaceMapName();
		    }
		    else {
			    // A false result means the user declined the preference prompt, and the reconnect
			    // is abandoned.
			    if (!SCDLUIUtils.openPreferenceDialog(editor,parentShell,Messages.getString("ReconnectWireSourceCommand.TITLE"),infoMsg,Messages.getString("ReconnectWireSourceCommand.ALWAYS_PROMPT_WITHOUT_PROMPT"),prefId)) return false; //$NON-NLS-1$ //$NON-NLS-2$
		    }
		}
	
	
		// ----------------------------------------------------------------------------
		// Do some special source processing - select a reference that can be wired
		// Component, Reference set and Export are handled in different ways
		if (obj1 instanceof Reference){
			directedReference = (Reference)obj1;
		}
		else if (obj1 instanceof ReferenceBundle){
			List wirableReferences = SCDLConnectionUtils.getWirableReferences((ReferenceBundle)obj1,targetPart,wireOptions);
			
			if (doInsertion)
				directedReference = (Reference)SCDLUIUtils.selectSingleSCAObject(editor,wirableReferences,Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_REF_TITLE"),Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_REF_MESSAGE")); //$NON-NLS-1$ //$NON-NLS-2$
			else
				directedReference = (Reference)SCDLUIUtils.selectSingleSCAObject(editor,wirableReferences,Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_REF_TITLE"),Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_REF_TO_MEDIATE_MESSAGE")); //$NON-NLS-1$ //$NON-NLS-2$

			// Returning false when no reference was chosen keeps execute() from running with a
			// null directedReference for a bundle source.
			if (directedReference == null) return false;
		}
	
		// --------------------------------------------------------
		// First just check to see if the two endpoints are wireable
		if (wireOptions == 1){
			// A plain wire is possible, so no interface or reference needs to be created and
			// execute() only swaps the wire.
			return true;
		}

		// -----------------------------------------------------------
		// Cannot connect the source/target without adding an interface
		// or a mediation
		InterfaceSet InterfaceSet = SCDLModelUtils.getInterfaceSet(targetPart);
		// Holds what the user picked. Exports may get several interfaces, while every other source
		// gets at most one.
		List selected = new ArrayList();

		// ------------------------------------------------------
		// Prompt the user to select a matching interface from the target
		if (doInsertion){
			if (obj1 instanceof Export){
				Export Export = (Export)obj1;
				// Only interfaces the export does not already offer are listed.
				List possible = getDifference(InterfaceSet.getInterfaces(),Export);
				selected.addAll(SCDLUIUtils.selectMultipleSCAObjects(editor,possible,Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_INTERFACE_TITLE"),Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_INTERFACE_TO_EXPORT_MESSAGE"))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else if (obj1 instanceof Component || obj1 instanceof ReferenceSet){
				Object obj = SCDLUIUtils.selectSingleSCAObject(editor,InterfaceSet.getInterfaces(),Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_INTERFACE_TITLE"),Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_INTERFACE_MESSAGE")); //$NON-NLS-1$ //$NON-NLS-2$
				if (obj != null)
					selected.add(obj);
			}
		}
		// ----------------------------------------------------------
		// Prompt the user to select a matching interface from the target
		// to a mediation
		else {
			Object obj = SCDLUIUtils.selectSingleSCAObject(editor,InterfaceSet.getInterfaces(),Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_INTERFACE_TITLE"),Messages.getString("ReconnectWireSourceCommand.DIALOG_SELECT_INTERFACE_TO_MEDIATE_MESSAGE")); //$NON-NLS-1$ //$NON-NLS-2$
			if (obj != null)
				selected.add(obj);
		}
	
		// Cancelling any selection dialog leaves the list empty and aborts the command. This also
		// guarantees selected.get(0) below has an element.
		if (selected.isEmpty()) return false;

		// ------------------------------------------------------
		// Create the reference and interfaces based on the selection from
		// the user
		//
		if (doInsertion){
			if (obj1 instanceof Export){
				newEInterface = createInterfaces(selected);
			}
			else if (obj1 instanceof Component || obj1 instanceof ReferenceSet){
				// The new reference is only built here. execute() names it uniquely and adds it to
				// the reference set, so undo and redo can remove and re-add the same instance.
				newReference = createReference(selected);
				// Offer to convert a WSDL reference into a Java reference
				if (SCDLModelUtils.canSupportReplace((EObject)obj1,true)) {
					// Conversion is offered only when the reference was built from a WSDL port
					// type. That is why selected.get(0) can be cast to WSDLPortType.
					if (SCDLModelUtils.getReferenceInterface(newReference) instanceof WSDLPortType){
						if (SCDLUIUtils.openPreferenceDialog(parentShell,Messages.getString("ReconnectWireSourceCommand.TITLE"),Messages.getString("GenerateJavaRefToWSDLRef.CONFIRM_CONVERT_WSDL_REF"),Messages.getString("GenerateJavaRefToWSDLRef.REMEMBER_MY_DECISION"),"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference","com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always","com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never")) //$NON-NLS-1$ //$NON-NLS-2$
						{
							try{
								WSDLPortType wsdlPortType = (WSDLPortType)selected.get(0);
								SCDLConversationCallback override = new SCDLConversationCallback(parentShell,editor.getDialogFactory());
								
								String result = JavaCoreUtilities.INSTANCE.createJavaInterface(wsdlPortType,override);
										
								// A null result leaves the WSDL reference in place and shows an
								// error. The reconnect still goes ahead.
								if (result != null){
									JavaInterface javaInterface = JavaFactory.eINSTANCE.createJavaInterface();
									javaInterface.setInterface(result);
									SCDLModelUtils.setReferenceInterface(newReference,javaInterface);
								} else {
									SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("ReconnectWireSourceCommand.TITLE"),Messages.getString("GenerateJavaRefToWSDLRef.ERROR_CONVERT_WSDL_REF")); //$NON-NLS-1$ //$NON-NLS-2$
									
								}
							} catch (ComponentFrameworkException cfe){
								SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("ReconnectWireSourceCommand.TITLE"),MessageFormat.format(Messages.getString("GenerateJavaRefToWSDLRef.CANNOT_CONVERT_WSDL_REF"),new String[]{cfe.getMessage()})); //$NON-NLS-1$ //$NON-NLS-2$
							} catch (InterruptedException ie){
								SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("ReconnectWireSourceCommand.TITLE"),MessageFormat.format(Messages.getString("GenerateJavaRefToWSDLRef.CANNOT_CONVERT_WSDL_REF"),new String[]{ie.getMessage()})); //$NON-NLS-1$ //$NON-NLS-2$
							} catch (Exception e){
								SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("ReconnectWireSourceCommand.TITLE"),Messages.getString("GenerateJavaRefToWSDLRef.ERROR_CONVERT_WSDL_REF")); //$NON-NLS-1$ //$NON-NLS-2$
								SCDLLogger.logError(this, "validate", e); //$NON-NLS-1$
							}
						}

					} 
				}
			}
		}
		else {
			// The mediation is built from the chosen reference and interface. execute() expects it
			// to already hold at least one reference, which it wires to the target.
			newMediation = createMediation(directedReference,(Interface)selected.get(0),getSCDLModelManager(),this,mediationName);
			try {
				SCDLConversationCallback override = new SCDLConversationCallback(parentShell,editor.getDialogFactory());
				// The implementation context is prepared now, while a shell is available for
				// prompts. AddImplementationCommand applies it during execute().
				context = IComponentManager.INSTANCE.createImplementationFor(newMediation, getSCDLModelManager().getModuleProject(),override);
			} catch (ComponentFrameworkException cfe){
				// On a framework failure, context stays null but validate() still returns true.
				SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("ReconnectWireSourceCommand.TITLE"),cfe); //$NON-NLS-1$
			} catch (InterruptedException ie){
				// An interrupted implementation request cancels the command.
				return false;
			}
		}
		return true;
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {		
    	SCDLModelManager modelManager = getSCDLModelManager();
    	
		// The current source is recorded so execute, undo and redo can detect a reconnect onto the
		// same source and do nothing.
		oldSource = modelManager.getHelper().getSource(oldWire);
		
		// Get the directed source, could be the reference set or the component
		if (getSource() instanceof EObject){
			// The directed source is the top model object that owns the selected element, such as
			// a component or export, and not the inner reference itself.
			directedSource = SCDLModelUtils.getTopEObject((EObject)getSource());
		}
		
		if (directedSource instanceof Export){
			// Do nothing because the source did not change
			if (directedSource != null && (directedSource.equals(oldSource)))
				return;
			
			Export Export = (Export)directedSource;
			
			// If there is not an interface set on the Export, then create one
			if (Export.getInterfaceSet() == null){
				newEInterfaces = SCDLFactory.eINSTANCE.createInterfaceSet();
				Export.setInterfaceSet(newEInterfaces);
			}
			// New interfaces are added to the export's interface set, as redo does.
			if (newEInterface != null)
				Export.getInterfaceSet().getInterfaces().addAll(newEInterface);
			
			// Now remove the old wire, and just create a new wire
			Part targetPart = modelManager.getHelper().getTarget(oldWire);
			addCommand = new CompoundCommand();
			// Deleting before adding inside one compound command lets a single undo() or redo()
			// restore both wires in the right order.
			addCommand.add(new DeleteWireObjectCommand(getRootEditPart().getEditor(),oldWire));
			addCommand.add(new AddWireCommand(getRootEditPart(),Export,targetPart));
			addCommand.execute();
		}
		else {
			// Do nothing because the source did not change
			if (directedReference != null && (((Object)directedReference).equals(oldReference)))
				return;
			
			if (doInsertion){
				// If there is not an reference set on the source, then create one
				if (SCDLModelUtils.getReferenceSet(directedSource) == null) {
					newReferences = SCDLFactory.eINSTANCE.createReferenceSet();
					SCDLModelUtils.setReferenceSet(directedSource,newReferences);
				}
				
				// Add the new reference to the components reference set
				if (directedReference == null && newReference != null){
					directedReference = newReference;
					ReferenceSet referenceSet = SCDLModelUtils.getReferenceSet(directedSource);
					directedReference.setName(SCDLModelUtils.createNewReferenceName(referenceSet,newReference));
					referenceSet.getReferences().add(directedReference);
				}
				
				// Now remove the old wire, and just create a new wire
				Part targetPart = modelManager.getHelper().getTarget(oldWire);
				addCommand = new CompoundCommand();
				addCommand.add(new DeleteWireObjectCommand(getRootEditPart().getEditor(),oldWire));
				addCommand.add(new AddWireCommand(getRootEditPart(),directedReference,targetPart));
				addCommand.execute();
			}
			else { // Source + Mediation
				// Reaching this point without a mediation means validate() did not complete the
				// mediation path.
				if (newMediation == null)
					throw new IllegalArgumentException(Messages.getString("ReconnectWireSourceCommand.ERROR_CANNOT_CREATE_MEDIATION")); //$NON-NLS-1$
				Part targetPart = modelManager.getHelper().getTarget(oldWire);
				// A canvas position for the mediation is worked out from the source and target
				// parts.
				Point p = createMediationLocation(directedSource,targetPart,newMediation);

				addCommand = new CompoundCommand();
				addCommand.add(new DeleteWireObjectCommand(getRootEditPart().getEditor(),oldWire));
				addCommand.add(new AddNodeCommand(getRootEditPart(),newMediation,p));
				addCommand.add(new AddWireCommand(getRootEditPart(),directedReference,newMediation));
				// The mediation's first reference is wired to the original target, which places it
				// between the old source and the target.
				Reference wireMedToTarget = (Reference)newMediation.getReferenceSet().getReferences().get(0);
				addCommand.add(new AddWireCommand(getRootEditPart(),wireMedToTarget,targetPart));
				// The implementation is added last, after the node and both wires exist.
				addCommand.add(new AddImplementationCommand(getRootEditPart(),newMediation,context,true));
				addCommand.execute();
			}
		}
	}



	/**
	 * Re-applies the model changes and the wire add/delete.
	 */
	public void redo() {
		
		// Check to see if the source is an export
		if (directedSource instanceof Export){

			// Do nothing because the source did not change
			if (directedSource != null && (directedSource.equals(oldSource)))
				return;
			
			// Add the interface set if it has been created
			if (newEInterfaces != null)
				((Export)directedSource).setInterfaceSet(newEInterfaces);	
			
			// Add the new interfaces to the interface set
			if (newEInterface != null)
				((Export)directedSource).getInterfaceSet().getInterfaces().addAll(newEInterface);
			
			// Re-execute the compound command that handles the wire add/delete
			addCommand.redo();
		}
		else {
			// Do nothing because the source did not change
			if ( directedReference != null && (((Object)directedReference).equals(oldSource)))
				return;
			
			// Set the reference set
			if (newReferences != null)
				SCDLModelUtils.setReferenceSet(directedSource, newReferences);
			
			// Add the reference to the reference set. The reference should have already
			// been assigned a valid unique name
			if (newReference != null)
				SCDLModelUtils.getReferenceSet(directedSource).getReferences().add(newReference);
			
			// Re-execute the compound command that handles the wire add/delete
			addCommand.redo();
		}
		
	}



	/**
	 * Reverses the wire add/delete and the model changes.
	 */
	public void undo() {
		
		// Check to see if the source is an export
		if (directedSource instanceof Export){
			// Do nothing because the source did not change
			if (directedSource != null && (directedSource.equals(oldSource)))
				return;
			
			// Undo the compound command, just reverses the wire deletion
			// and wire add
			addCommand.undo();

			// Remove the new interfaces from the interface set
			if (newEInterface != null)
				((Export)directedSource).getInterfaceSet().getInterfaces().removeAll(newEInterface);
			
			// Remove the newly added interface set
			if (newEInterfaces != null)
				((Export)directedSource).setInterfaceSet(null);
		}
		else {
			
			// Do nothing because the source did not change
			if (directedReference != null && (((Object)directedReference).equals(oldSource)))
				return;
			
			// Undo the compound command, just reverses the wire deletion
			// and wire add
			addCommand.undo();

			// Remove the reference from the reference set
			if (newReference != null)
				SCDLModelUtils.getReferenceSet(directedSource).getReferences().remove(newReference);
			
			// Remove the newly added reference set
			if (newReferences != null)
				SCDLModelUtils.setReferenceSet(directedSource,null);
		}
	}






}
