/*
 * Decides, before a wire is added in the assembly editor, which extra model objects the wire
 * needs, and asks the user about them through dialogs. validate gets a result code from
 * SCDLConnectionUtils.canCreateWire and maps it to a confirmation message and to fold or insert
 * flags. It then prompts, in turn, for insert versus mediate, a source reference, a mediation
 * interface, and an export interface or new reference. The outcomes are stored in the
 * IValidateCallback, which holds the shared wire state that the calling command reads afterwards.
 * A false return means the user cancelled or a required choice is missing, and the callback may by
 * then hold values from earlier steps.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.dialogs.misc.IInsertOrMediateDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMediateDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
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
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.wsdl.PortType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Apart from the callback it keeps no state, so each validate call reads source and target afresh
 * from the callback.
 */
public class AddWireAdvancedCommandValidation {

	private static final String	copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	

	/**
	 * Link to the command that owns the wire state. validate reads source, target and the
	 * insertion flag from it, and stores every selected or created object back into it.
	 */
	public interface IValidateCallback {
		public abstract SCDLGraphicalEditor getSCDLGraphicalEditor();
		public abstract Object getMessageSource();
	
		public abstract Object getSource();
		public abstract void setSource(Object source);
		public abstract Part getTarget();
		public abstract void setTarget(Part target);
		public abstract boolean getDoInsertion();
		public abstract void setDoInsertion(boolean doInsertion);
		public abstract Reference getReference();
		public abstract void setReference(Reference reference);
		public abstract Reference getNewReference();
		public abstract void setNewReference(Reference newReference);
		public abstract ICreateImplementationContext getContext();
		public abstract void setContext(ICreateImplementationContext context);
		public abstract List getNewEInterface();
		public abstract void setNewEInterface(List newEInterface);
		public abstract List getNewInterface();
		public abstract void setNewInterface(List newInterface);
		public abstract Component getNewMediation();
		public abstract void setNewMediation(Component newMediation);
		public abstract boolean getValidated();
		public abstract void setValidated(boolean validated);
	}

	/**
	 * Set once in the constructor; every read and write of wire state in validate goes through it.
	 */
	protected IValidateCallback _callback;
	
	
	public AddWireAdvancedCommandValidation(IValidateCallback callback) {
		_callback = callback;
	}
	
	
	/**
	 * Returns true only when every needed choice was made. The steps run in a fixed order:
	 * classify the wire, confirm or choose insert versus mediate, pick a reference, build the
	 * mediation when not inserting, then fold or insert. Later steps read callback values and
	 * locals set by earlier ones, so reordering them breaks that chain.
	 */
	public boolean validate(Shell shell) {

    	SCDLGraphicalEditor editor = _callback.getSCDLGraphicalEditor();
        int result = 0;

        String message = null;
        String interfaceMapName = null;
        boolean isFoldRequired = false;
        boolean isInsertRequired = false;
        
        Object source = _callback.getSource();
        Part target = _callback.getTarget();
        
        // Preference key for the confirmation dialog; it is swapped for the mediation key when the
        // result is 8, and that key later routes to the interface map name dialog.
        String prefName = "com.ibm.wbit.wiring.ui.create.matching.interfaces.when.wired"; //$NON-NLS-1$
		// The code picks the branch below; a code not listed below leaves message null and sets
		// neither flag, so no confirmation is shown for it.
		result = SCDLConnectionUtils.canCreateWire(source,target);
        // For an export only 6, 2 and 4 are mapped; a code of 8 gets no message here.
        if(source instanceof Export) {
        	if(result == 6) {
        		message = Messages.getString("AddWireAdvancedCommand.INFO_REQ_EXPORT_INSERT_BOTH");
        		// The fold flag makes validate later ask for one interface kind that both ends
        		// support.
        		isFoldRequired = true;
        	}
        	else if (result == 2) {
        		message = Messages.getString("AddWireAdvancedCommand.INFO_REQ_EXPORT_INSERT_SOURCE");
        		// The insert flag makes validate later pick interfaces from the target's interface
        		// set.
        		isInsertRequired = true;
        	}
        	else if (result == 4) {
        		// Sets neither flag, so only the confirmation follows from this code.
        		message = Messages.getString("AddWireAdvancedCommand.INFO_REQ_EXPORT_INSERT_TARGET");
        	}
        }
        else {
	        // An interface map mediation may only have one reference.
        	if (((result | 2) != 0) && (source instanceof Component)) {
        		// Only a component whose model type is the handler mediation is checked; if its
        		// reference set already holds a reference, the wire is refused with an error
        		// before any other prompt.
        		String type = editor.getSCDLModelManager().getType((EObject)source);
        		if(type != null && type.equals(SCDLComponentFwUtils.HANDLER_MEDIATION)) {
        			Component sComp = (Component)source;
        			if(getReferenceSetForNameUniqueness(sComp) != null 
        					&& (!getReferenceSetForNameUniqueness(sComp).getReferences().isEmpty())) {
        				MessageDialog.openError(shell, Messages.getString("AddWireAdvancedCommand.TITLE"), 
        				Messages.getString("AddWireAdvancedCommand.INTERFACE_MAP_CAN_ONLY_HAVE_ONE_REFERENCE"));
        				return false;
        			}
        		}
        	}
	        
			if(result == 6) {
				message = Messages.getString("AddWireAdvancedCommand.INFO_REQ_INSERT_BOTH");
				isFoldRequired = true;
			}
			else if (result == 2) {
				message = Messages.getString("AddWireAdvancedCommand.INFO_REQ_INSERT_SOURCE");
				isInsertRequired = true;
			}
			else if (result == 4) {
				message = Messages.getString("AddWireAdvancedCommand.INFO_REQ_INSERT_TARGET");
			}
			else if(result == 8) {
				message = Messages.getString("AddWireAdvancedCommand.INFO_REQ_INSERT_MEDIATION");
				// Swapping the key also sends this case to the mediate dialog branch below instead
				// of a confirmation.
				prefName = "com.ibm.wbit.wiring.ui.create.mediation.when.wired"; //$NON-NLS-1$
			}
        }
		
        /* 
         *  Display the message
         */
		if (message != null)  {
			/*
			 *  For a mediation, ask for the interface map name.
			 */
			if (prefName.equals("com.ibm.wbit.wiring.ui.create.mediation.when.wired")) { //$NON-NLS-1$
				// Insertion is switched off before the dialog opens, so even a cancel leaves
				// doInsertion false on the callback.
				_callback.setDoInsertion(false);
				
	        	// Proposed from the two ends; the user may replace it in the dialog.
	        	String defaultMapName = SCDLModelUtils.createNewInterfaceMapName(source,target);
	
				IMediateDialog dialog = editor.getDialogFactory().createMediateDialog(shell, Messages
						.getString("AddWireAdvancedCommand.TITLE"), defaultMapName, editor.getSCDLModelManager()); //$NON-NLS-1$
				if (dialog.open() != Dialog.OK) {
					return false;
				}
				// Kept locally and passed to createMediation in the mediation step.
				interfaceMapName = dialog.getInterfaceMapName();						
		
			}
			/* 
			 * Otherwise ask for confirmation; the answer can be remembered under prefName.
			 */		
			else if (!SCDLUIUtils.openPreferenceDialog(editor, 
					shell,
					Messages.getString("AddWireAdvancedCommand.TITLE"),
					message, 
					Messages.getString("AddWireAdvancedCommand.ALWAYS_CREATE_WITHOUT_PROMPT"),
					prefName))
			{
				return false;
			}
		}
		else {
			/*
			 * Either insertion or mediation is possible, so let the user choose.
			 */
			if(result == 12) {
				// Both routes are open here: the dialog's insertion choice sets doInsertion, and
				// its map name is used if the user mediates.
				String defaultMapName = SCDLModelUtils.createNewInterfaceMapName(source, target);

				IInsertOrMediateDialog dialog = editor.getDialogFactory().createInsertOrMediateDialog(shell,
						Messages.getString("AddWireAdvancedCommand.TITLE"), defaultMapName, editor.getSCDLModelManager()); //$NON-NLS-1$
				
				if(dialog.open() != Dialog.OK) {
					return false;
				}

				_callback.setDoInsertion(dialog.getInsertion());
			    interfaceMapName = dialog.getInterfaceMapName();						
			}
		}
		
		// A plain reference source is used as is; a bundle must be narrowed by the user to one
		// wirable reference.
		if(source instanceof Reference) {
			_callback.setReference((Reference)source);
		}
		else if(source instanceof ReferenceBundle) {
			// The offered list depends on the target and the result code as well as the bundle.
			List wirableReferences = SCDLConnectionUtils.getWirableReferences((ReferenceBundle)source,target,result);
			// Only the dialog message differs between the insert and mediate cases.
			if(_callback.getDoInsertion()) {
				_callback.setReference((Reference)SCDLUIUtils.selectSingleSCAObject(editor, wirableReferences, 
						Messages.getString("AddWireAdvancedCommand.SELECT_REF_DIALOG_TITLE"), 
						Messages.getString("AddWireAdvancedCommand.SELECT_REF_DIALOG_MESSAGE")));
			}
			else {
				_callback.setReference((Reference)SCDLUIUtils.selectSingleSCAObject(editor, wirableReferences, 
						Messages.getString("AddWireAdvancedCommand.SELECT_REF_DIALOG_TITLE"), 
					Messages.getString("AddWireAdvancedCommand.SELECT_REF_DIALOG_TO_MEDIATE_MESSAGE")));				
			}
			// Cancelling the selection ends validation, since the mediation step needs a
			// reference.
			if(_callback.getReference() == null)
				return false;
		}

		// Mediation step, taken whenever doInsertion is false: the user picks one target
		// interface, and a mediation component is built between the reference and that interface.
		if(!_callback.getDoInsertion()) {
			InterfaceSet interfaceSet = SCDLModelUtils.getInterfaceSet(target);
			// Without an interface set, an empty list is offered.
			Interface iface = (Interface)SCDLUIUtils.selectSingleSCAObject(editor, (interfaceSet != null) ? interfaceSet.getInterfaces() : Collections.EMPTY_LIST, 
					Messages.getString("AddWireAdvancedCommand.SELECT_INTERFACE_DIALOG_TITLE"), 
					Messages.getString("AddWireAdvancedCommand.SELECT_INTERFACE_DIALOG_TO_MEDIATE_MESSAGE"));
			// Any other source leaves the callback's reference as it already was; a missing
			// reference or interface returns false.
			if(_callback.getReference() != null && iface != null) {
				_callback.setNewMediation(AbstractWireCommand.createMediation(_callback.getReference(), iface, editor.getSCDLModelManager(), this, interfaceMapName));
				
				// let the component framework create the implementation of the new mediation
				try {
	        		// The framework builds the implementation, and its context is stored on the
	        		// callback. A framework error is only displayed and leaves the context
	        		// unchanged, while an interruption returns false.
	        		_callback.setContext(IComponentManager.INSTANCE.createImplementationFor(_callback.getNewMediation(),editor.getSCDLModelManager().getModuleProject(),
	        				new SCDLConversationCallback(shell,editor.getDialogFactory())));
	        	}
	        	catch(ComponentFrameworkException ce) {
	    			SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("AddWireAdvancedCommand.TITLE"),ce); //$NON-NLS-1$
	    		}
	        	catch(InterruptedException ie) {
	        		return false;
	        	}
			}
			else {
				return false;
			}
		}
		
		if(isFoldRequired) {
			// Flag mask of the interface kinds the target supports; it is ANDed with the source's
			// mask for the dialog below.
			int targetFlags = SCDLConnectionUtils.getSupportedInterfaceType(target);
			
			if(source instanceof Export) {
				int sourceFlags = SCDLConnectionUtils.getSupportedInterfaceType(source);
				// -1: exclude nothing, 2: exclude port types
				int excludeFilter = (targetFlags == 1) ? -1 : 2;			
				// A Java-implemented target lifts the port type exclusion whatever the flags say.
				// Its type is matched against the qualified name built from the Java package
				// namespace and the implementation class name.
				if(target instanceof Component) {
					String tCompType = editor.getSCDLModelManager().getType((Component)target);
					QName tCompTypeQName = new QName(JavaPackage.eINSTANCE.getNsURI(),JavaPackage.eINSTANCE.getJavaImplementation().getName());
					if( tCompType != null && tCompType.equals(tCompTypeQName.toString())) {
						excludeFilter = -1;
					}
				}
				// Offer only interface types supported by both source and target
				Object iface = SCDLUIUtils.selectInterface(shell,
						editor.getDialogFactory(), 
						sourceFlags & targetFlags, 
						excludeFilter,
						target, 
						null, 
						editor.getSCDLModelManager().getModuleProject());
									
				
				// A WSDL port type or a Java type is each wrapped in a new SCDL interface of the
				// matching kind and stored as a one-element list; any other result, such as a
				// cancel, returns false.
				if(iface instanceof PortType) {
					WSDLPortType portType = WSDLFactory.eINSTANCE.createWSDLPortType();
					SCAEditModel.setPortTypeFor(portType,(PortType)iface);
					_callback.setNewEInterface(SCDLModelUtils.createList(portType));
					// Handle a port type from a different project
					SCDLUIUtils.handleCrossProjectIssues((PortType)iface,editor);
				}
				else if(iface instanceof IType) {
					JavaInterface javaInterface = JavaFactory.eINSTANCE.createJavaInterface();
					javaInterface.setInterface(((IType)iface).getFullyQualifiedName());
					_callback.setNewEInterface(SCDLModelUtils.createList(javaInterface));
					// Handle a Java type from a different project
					SCDLUIUtils.handleCrossProjectIssues((IType)iface,editor);
				}
				else {
					return false;
				}
			}
			else {
				// A source that is not an export gets a new reference instead of an export
				// interface; its reference set is passed to the dialog for name uniqueness.
				ReferenceSet referenceSet = getReferenceSetForNameUniqueness(source);
				int sourceFlags = SCDLConnectionUtils.getSupportedReferenceType(source);
				// -1: exclude nothing, 2: exclude port types
				int excludeFilter = ((sourceFlags == 1) && 
						(targetFlags == 1)) 
						? -1 : 2;
				
				// For a component source the filter is relaxed for Java: both ends must be Java
				// when the target is a component, otherwise only the source must be.
				if(source instanceof Component) {
					String sCompType = editor.getSCDLModelManager().getType((Component)source);
					String tCompType = null;
					Object iface =null;
					QName sAndtCompTypeQName = new QName(JavaPackage.eINSTANCE.getNsURI(),JavaPackage.eINSTANCE.getJavaImplementation().getName());
					if( target instanceof Component) {
						tCompType = _callback.getSCDLGraphicalEditor().getSCDLModelManager().getType((Component)target);
						if(sCompType!= null && tCompType != null && sCompType.equals(sAndtCompTypeQName.toString()) && tCompType.equals(sAndtCompTypeQName.toString())) {
							excludeFilter = -1;
						}						
					} else {
						if(sCompType != null && sCompType.equals(sAndtCompTypeQName.toString())) {
							excludeFilter = -1;
						} 
					}
					
				}

				// Empty here; the dialog fills it, which is why its interfaces are read back after
				// the selection.
				Reference newRef = SCDLFactory.eINSTANCE.createReference();
				
				// Offer only interface types supported by both source and target
				Object iface = SCDLUIUtils.selectInterfaceForReference(shell,
						_callback.getSCDLGraphicalEditor().getDialogFactory(), 
						sourceFlags&targetFlags, 
						excludeFilter,
						newRef,
						referenceSet,
						_callback.getSCDLGraphicalEditor().getSCDLModelManager().getModuleProject());
				if(iface == null) {
					return false;
				}

				_callback.setNewReference(newRef);
				// The new interface list is built from the interfaces the dialog set on newRef.
				_callback.setNewInterface(SCDLModelUtils.createCopies(_callback.getNewReference().getInterfaces()));
				
				if(iface instanceof PortType) {
					// Handle a port type from a different project
					SCDLUIUtils.handleCrossProjectIssues((PortType)iface,editor);
				}
				else if(iface instanceof IType) {
					// Handle a Java type from a different project
					SCDLUIUtils.handleCrossProjectIssues((IType)iface,editor);
				}
				//if the source can support Replace and this is a WSDL reference,
				//offer to generate a Java interface for it
				if(SCDLModelUtils.canSupportReplace((EObject) source, true)) {
					// Conversion is offered only when newRef ended up with a WSDL port type
					// interface and the preference dialog returns true.
					Object refInterface = SCDLModelUtils.getReferenceInterface(newRef);
					if(refInterface instanceof WSDLPortType) {
						if(SCDLUIUtils.openPreferenceDialog(shell, Messages.getString("AddWireAdvancedCommand.TITLE"),
							    Messages.getString("GenerateJavaRefToWSDLRef.CONFIRM_CONVERT_WSDL_REF"),
							    Messages.getString("GenerateJavaRefToWSDLRef.REMEMBER_MY_DECISION"),							    
							    "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", //$NON-NLS-1$
							    "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always", //$NON-NLS-1$
							    "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never")) { //$NON-NLS-1$
				  		  	// The reference is attached to the source's reference set only for the
				  		  	// generation call, with a temporary set created when the source has
				  		  	// none. The finally block detaches the reference and the temporary
				  		  	// set, so the model ends as it began whether generation succeeds,
				  		  	// returns null or throws.
				  		  	ReferenceSet refSet = SCDLModelUtils.getReferenceSet(source);
				  		  	boolean createdRefSet = false;
				  		  	if(refSet == null) {
				  		  		refSet = SCDLFactory.eINSTANCE.createReferenceSet();
				  		  		SCDLModelUtils.setReferenceSet(source, refSet);
				  		  		createdRefSet = true;
				  		  	}
				  		  	// the reference is attached temporarily while the Java interface is generated
				  		  	refSet.getReferences().add(newRef);
							try {
								WSDLPortType interface1 = (WSDLPortType)SCDLModelUtils.getReferenceInterface(newRef);
								String javaInterfaceName = JavaCoreUtilities.INSTANCE.createJavaInterface(interface1, new SCDLConversationCallback(shell,editor.getDialogFactory()));
								// A null name means nothing was generated: the reference keeps its
								// WSDL interface and validation continues.
								if(javaInterfaceName == null){
					        		SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("AddWireAdvancedCommand.TITLE"),Messages.getString("GenerateJavaRefToWSDLRef.ERROR_CONVERT_WSDL_REF")); //$NON-NLS-1$ //$NON-NLS-2$
								}
								else {
									JavaInterface jinterface = JavaFactory.eINSTANCE.createJavaInterface();
									jinterface.setInterface(javaInterfaceName);
									// On success the WSDL interface of newRef is replaced by a
									// Java interface naming the generated type.
									SCDLModelUtils.setReferenceInterface(newRef, jinterface);
								}
							} catch (Exception e) {
				        		// Any failure is shown and logged, and validate still goes on to
				        		// return true.
				        		SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("AddWireAdvancedCommand.TITLE"),Messages.getString("GenerateJavaRefToWSDLRef.ERROR_CONVERT_WSDL_REF")); //$NON-NLS-1$ //$NON-NLS-2$
				        		SCDLLogger.logError(this,"validate",e); //$NON-NLS-1$
							}		
							finally {
				  		  		refSet.getReferences().remove(newRef);
				  		  		if(createdRefSet) {
				  		  			SCDLModelUtils.setReferenceSet(source, null);
				  		  		}
				  		  	}
			  		  	}					
					}				
				}
			}
		}

		// Insert step: an export source may pick several of the target's interfaces, any other
		// source exactly one, and an empty pick returns false.
		if(isInsertRequired) {
			List refList = new ArrayList();
			InterfaceSet interfaceSet = SCDLModelUtils.getInterfaceSet(target);
			List list = interfaceSet != null ? interfaceSet.getInterfaces() : Collections.EMPTY_LIST;
			if(source instanceof Export) {
					refList.addAll(SCDLUIUtils.selectMultipleSCAObjects(editor, list, 
						Messages.getString("AddWireAdvancedCommand.SELECT_INTERFACE_DIALOG_TITLE"),
						Messages.getString("AddWireAdvancedCommand.SELECT_INTERFACE_DIALOG_TO_EXPORT_MESSAGE")));
			}
			else {
				Object obj = SCDLUIUtils.selectSingleSCAObject(editor, list,
						Messages.getString("AddWireAdvancedCommand.SELECT_INTERFACE_DIALOG_TITLE"),
						Messages.getString("AddWireAdvancedCommand.SELECT_INTERFACE_DIALOG_TO_REF_MESSAGE"));
				if(obj != null) {
					refList.add(obj);
				}
			}
			
			if(!refList.isEmpty()) {
				if(source instanceof Export) {
					// For an export, the picks become new export interfaces.
					_callback.setNewEInterface(AbstractWireCommand.createInterfaces(refList));
				}
				else {	
					// Otherwise one new reference is built from the pick and named uniquely within
					// the source's reference set.
					_callback.setNewReference(AbstractWireCommand.createReference(refList));
			        ReferenceSet referenceSet = getReferenceSetForNameUniqueness(source);
					String newRefName = SCDLModelUtils.createNewReferenceName(referenceSet,_callback.getNewReference());
					_callback.getNewReference().setName(newRefName);
					//if the source can support Replace and this is a WSDL reference,
					//offer to generate a Java interface for it
					if(SCDLModelUtils.canSupportReplace((EObject) source, true)) {
						Object refInterface = SCDLModelUtils.getReferenceInterface(_callback.getNewReference());
						if(refInterface instanceof WSDLPortType) {
							if(SCDLUIUtils.openPreferenceDialog(shell, Messages.getString("AddWireAdvancedCommand.TITLE"),
								    Messages.getString("GenerateJavaRefToWSDLRef.CONFIRM_CONVERT_WSDL_REF"),
								    Messages.getString("GenerateJavaRefToWSDLRef.REMEMBER_MY_DECISION"),							    
								    "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", //$NON-NLS-1$
								    "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always", //$NON-NLS-1$
								    "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never")) { //$NON-NLS-1$
								try {
									// The first picked interface is the input for generating the
									// Java interface.
									WSDLPortType wsdlPortType = (WSDLPortType)refList.get(0);
									String javaInterfaceName = JavaCoreUtilities.INSTANCE.createJavaInterface(wsdlPortType, 
											new SCDLConversationCallback(shell,editor.getDialogFactory()));
									if(javaInterfaceName == null){
						        		SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("AddWireAdvancedCommand.TITLE"),Messages.getString("GenerateJavaRefToWSDLRef.ERROR_CONVERT_WSDL_REF")); //$NON-NLS-1$ //$NON-NLS-2$
									}
									else {
										JavaInterface jinterface = JavaFactory.eINSTANCE.createJavaInterface();
										jinterface.setInterface(javaInterfaceName);
										SCDLModelUtils.setReferenceInterface(_callback.getNewReference(), jinterface);
									}
								} catch(ComponentFrameworkException ce) {
					        		// Framework errors and interruptions show their own message
					        		// inside the error text; other exceptions show a generic error
					        		// and are logged. None of them makes validate return false.
					        		SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("AddWireAdvancedCommand.TITLE"),MessageFormat.format(Messages.getString("GenerateJavaRefToWSDLRef.CANNOT_CONVERT_WSDL_REF"),new String[] {ce.getMessage()})); //$NON-NLS-1$
					    		}
					    		catch(InterruptedException ie) {
									SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("AddWireAdvancedCommand.TITLE"),MessageFormat.format(Messages.getString("GenerateJavaRefToWSDLRef.CANNOT_CONVERT_WSDL_REF"),new String[] {ie.getMessage()})); //$NON-NLS-1$
					    		}				
								catch (Exception e) {
					        		SCDLLogger.displayError(editor.getDialogFactory(),Messages.getString("AddWireAdvancedCommand.TITLE"),Messages.getString("GenerateJavaRefToWSDLRef.ERROR_CONVERT_WSDL_REF")); //$NON-NLS-1$ //$NON-NLS-2$
					        		SCDLLogger.logError(this,"validate",e); //$NON-NLS-1$
								}					
							}				
						}				
					} 
				}
			}
			else {
				return false;
			}
		}
		// Reached only when every required choice was made, so the callback now holds what the
		// command needs.
		return true;
	}

	
	/**
	 * Retrieve the ReferenceSet of the element, used to keep new reference names unique.
	 */
	protected ReferenceSet getReferenceSetForNameUniqueness(Object element) {
	    // Subclasses may override this to supply a different set for the reference name checks.
	    return SCDLModelUtils.getReferenceSet(element);
	}
}
