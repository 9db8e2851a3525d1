/*
 * Turns one item dragged from a workspace navigator into edits of an assembly diagram. The edit is
 * either new components, exports or imports placed on the module canvas, or a new implementation
 * for an existing component node. dragOver and handleEnteredEditPart adjust the data type and the
 * copy-or-none feedback. handleDrop asks getCommand for a command, runs it on the viewer's command
 * stack, and then selects the parts recorded in newObjects. getCommand resolves the dropped item
 * to a file or model object, dispatches on the target edit part, and afterwards checks
 * cross-project dependencies. Offered types come from the component manager singleton, filtered by
 * the module type given at construction.
 */
package com.ibm.wbit.wiring.ui.transfer;

import com.ibm.etools.j2ee.ejb.provider.J2EEJavaClassProviderHelper;
import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ISetComponentTypeContext;
import com.ibm.wbit.component.context.ISetImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.component.internal.ComponentActivator;
import com.ibm.wbit.project.nature.WBINatureUtils;
import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;
import com.ibm.wbit.ui.logicalview.model.ImportExportOutlineElement;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.ui.logicalview.model.JavaArtifact;
import com.ibm.wbit.ui.logicalview.model.WebServicePortArtifact;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.commands.AddNodeCommand;
import com.ibm.wbit.wiring.ui.commands.AddPseudoIndexCommand;
import com.ibm.wbit.wiring.ui.commands.AddPseudoIndexDeferredCommand;
import com.ibm.wbit.wiring.ui.commands.SetImplementationCommand;
import com.ibm.wbit.wiring.ui.commands.TriggerLayoutCompoundCommand;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageUtility;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ComponentEditPart;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.ModuleEditPart;
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutConnection;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutNode;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutUtils2;
import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wbit.wiring.ui.utils.ModuleTypeFilterUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.DirectedGraph;
import org.eclipse.draw2d.graph.DirectedGraphLayout;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.navigator.LocalSelectionTransfer;

/**
 * A listener that handles drops originating from the Navigator viewer.
 */
public class SCDLDropTargetFromNavigatorListener extends AbstractTransferDropTargetListener {
	/**
	 * Passed to ModuleTypeFilterUtils by the three descriptor lookups, so the component, export
	 * and import types offered for a drop depend on it; only the constructors set it.
	 */
	private IModuleType fModuleType;
	/**
	 * Holds the parts built by getCreateElementCommand; that method clears and refills it, and
	 * handleDrop reads it to select the parts after executing a command.
	 */
	private List newObjects;
	
	{
		// Instance initializer, so both constructors start with an empty, modifiable list.
		newObjects = new ArrayList();
	}
	
/**
 * 
 * <code>AbstractTransferDropTargetListener</code> that will
 * listen for drag and drop actions on the given EditPartViewer.
 * @param viewer The EditPartViewer to listen for drop actions.
 * @param moduleType The Module Type for validation purposes.
 */
public SCDLDropTargetFromNavigatorListener( EditPartViewer viewer , IModuleType moduleType ) {
	// Listens for the local selection transfer, so the dragged data is the navigator selection
	// held by LocalSelectionTransfer.
	super( viewer , LocalSelectionTransfer.getInstance() );
	fModuleType = moduleType;
}
/**
 * 
 * Construct a new instance of <code>AbstractTransferDropTargetListener</code> that will
 * listen for drag and drop actions on the given EditPartViewer with
 * 	a Transfer type any listeners attached must know about.
 * @param viewer The EditPartViewer to listen for drop actions.
 * @param transferType    as described above
 * @param moduleType The Module Type for validation purposes.
 */

public SCDLDropTargetFromNavigatorListener(EditPartViewer viewer,Transfer transferType, IModuleType moduleType){
	// getCommand understands two kinds of event data: an IStructuredSelection and a String[] of
	// file-system paths. The data type switch in dragOver only applies when the transfer is a
	// LocalSelectionTransfer.
	super(viewer,transferType);
	fModuleType = moduleType;
}	
/**
 * 
 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#dragOver(org.eclipse.swt.dnd.DropTargetEvent)
 */
public void dragOver(DropTargetEvent event) {
	
	// For a single dragged resource or Java element, switch the current data type
	// to the second offered data type.
	if(getTransfer() instanceof LocalSelectionTransfer && 
	   getTransfer().isSupportedType(event.currentDataType)) {
    
    // The selection is read from the transfer itself, because the event's data field is only
    // filled in at drop time.
    ISelection sel = ((LocalSelectionTransfer)getTransfer()).getSelection();
	   if (sel instanceof IStructuredSelection) {
	      IStructuredSelection ss = (IStructuredSelection)sel;
	    
	      // Multiple selections keep the current data type.
	      if (ss.size() == 1) {
	        
	        if ((ss.getFirstElement() instanceof IResource) || (ss.getFirstElement() instanceof IJavaElement)) {
	          // Assumes the drag source offers at least two data types; the second one is chosen
	          // for a single resource or Java element.
	          event.currentDataType = event.dataTypes[1];
	        }
	      }
	  }
	}
  
  // The superclass then updates the target edit part and feedback using the data type chosen
  // above.
  super.dragOver(event);
  
}
/**
 * Updates the location of the target request based on the drop location
 * @see AbstractTransferDropTargetListener#updateTargetRequest()
 */
protected void updateTargetRequest(){
	// Keeps the create request's location in step with the pointer; the cast relies on
	// createTargetRequest always building a CreateRequest.
	if (getTargetRequest() != null)
		((CreateRequest)getTargetRequest()).setLocation(getDropLocation());
}
/**
 * Creates a new CreateRequest with the location set to the drop location
 * @see AbstractTransferDropTargetListener#createTargetRequest()
 */
protected Request createTargetRequest() {
	// The location set here is read back in getCreateElementCommand and becomes the placement
	// point of new nodes, after translation to figure-relative coordinates.
	CreateRequest request = new CreateRequest();
	request.setLocation(getDropLocation());
	return request;
}


/**
 * Drops are accepted on the module canvas and on component nodes, with one exception: a
 * mediation-handler component whose interface set holds at least one interface refuses. A
 * mediation component with a null or empty interface set still accepts. Any other edit part,
 * including none, refuses.
 */
protected boolean canDrop(){
	if( getTargetEditPart() instanceof ModuleEditPart ){
		return true;
	}
	if( getTargetEditPart() instanceof ComponentEditPart ){
		Component compNode = (Component)((ComponentEditPart)getTargetEditPart()).getModel();
		// The component's handler type string is compared with the framework constants; other
		// types always accept.
		String compType = getSCDLModelManager().getType(compNode);
		if( SCDLComponentFwUtils.HANDLER_MEDIATION.equals(compType) && 
			( compNode.getInterfaceSet()!=null ) && (!compNode.getInterfaceSet().getInterfaces().isEmpty())  ){ 
			return false;
		}
		return true;
	}
	return false;
}

protected void handleEnteredEditPart(){
	// The superclass updates the target edit part first, so canDrop tests the part just entered.
	super.handleEnteredEditPart();
	if( canDrop() ){
		// Feedback is recomputed each time the pointer enters a new edit part, so it flips between
		// copy and none as the pointer crosses nodes.
		getCurrentEvent().detail = DND.DROP_COPY;
	}
	else{
		getCurrentEvent().detail = DND.DROP_NONE;
	}
}

protected void handleDrop(){
	// The request location and target edit part are refreshed from the final drop point before
	// getCommand reads them.
	updateTargetRequest();
	updateTargetEditPart();
	if (getTargetEditPart() != null){
		Command command = getCommand();
		if (command != null && command.canExecute()){
			// Running through the command stack makes the whole drop one undoable step.
			getViewer().getEditDomain().getCommandStack().execute(command);
			if( !newObjects.isEmpty() ){
				// Selection is posted to run later on the UI thread, after this drop handler has
				// returned, rather than inside the drop event.
				Display.getCurrent().asyncExec( new Runnable(){
					public void run(){
						getEditor().select( newObjects );
					}
				});
			}
		}	
	}	
}

/**
 * Returns null whenever the drop is refused, the user cancels, or a rule fails; handleDrop then
 * does nothing. The steps are: resolve the dropped item into a single target; build a command for
 * the canvas or the component node; then check project dependencies for the target's file.
 */
protected Command getCommand(){
	if( !canDrop() ){
		return null;
	}
	// The data is a selection for the local selection transfer, or an array of paths for a
	// file-based transfer.
	Object data = getCurrentEvent().data;
	Object target = null;
	
	IMessageUtility msgUtil = getEditor().getDialogFactory().getMessageUtility();
	if(data instanceof IStructuredSelection){
		IStructuredSelection sel = (IStructuredSelection)data;
		// Exactly one element is required; an empty or multi-element selection shows an error and
		// returns null.
		if(sel.size()!=1) {
			SCDLLogger.displayError(
					getDialogFactory(),
					Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"),//$NON-NLS-1$
					Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_DRAG_MULTIPLE_RESOURCES")//$NON-NLS-1$
					);			
			return null;
		}
		target = sel.getFirstElement();
		if( target instanceof ArtifactElement ){
			ArtifactElement dnd_artifact = (ArtifactElement)target;
			// The artifact's primary file is the default target; the branches below may replace it
			// with a model object or another file.
			target = dnd_artifact.getPrimaryFile();
			
			try {
			    // WSDL interfaces are resolved to their port type.
			    if( (Object)dnd_artifact instanceof InterfaceArtifact && ((InterfaceArtifact)(Object)dnd_artifact).isWSDL() ){
				    // A WSDL interface becomes its port type object, loaded into the editor's
				    // resource set, so later steps treat the target as an EObject rather than a
				    // file.
				    target = SCDLUIUtils.getPortType( 
							  (IFile)target , dnd_artifact.getIndexQName().getLocalName() , getSCDLModelManager().getEditModel().getResourceSet() );
			    }
			    // Web service ports are resolved to the actual port inside the file.
			    else if( (Object)dnd_artifact instanceof WebServicePortArtifact ){
			    	// The service name combines the artifact's namespace with its containing
			    	// service name; the port is then looked up by the artifact's local name in the
			    	// module project.
			    	QName serviceName = new QName( dnd_artifact.getIndexQName().getNamespace() , ((WebServicePortArtifact)(Object)dnd_artifact).getContainingServiceName() );
			    	target = SCDLUIUtils.getPort( (IFile)target , serviceName , dnd_artifact.getIndexQName().getLocalName() , getSCDLModelManager().getModuleProject() );
			    } else if ( (Object)dnd_artifact instanceof DataTypeArtifactElement) {
                    // For data types the artifact element itself is kept as the target instead of
                    // its primary file.
                    target = dnd_artifact;
                }
			    
			    // For Java classes and non-WSDL interfaces, use the file of the matching Java type if it can be found.
			    else if( (Object)dnd_artifact instanceof JavaArtifact || ( (Object)dnd_artifact instanceof InterfaceArtifact && !((InterfaceArtifact)(Object)dnd_artifact).isWSDL() ) ){
			    	com.ibm.wbit.index.util.QName qn = dnd_artifact.getIndexQName();
			    	// Builds a dotted Java name; for example namespace com.example and local name
			    	// Order give com.example.Order.
			    	String target_qualified_name = qn.getNamespace() + "." + qn.getLocalName();
			    	IJavaProject javaProject = JavaCore.create(dnd_artifact.getPrimaryFile().getProject());
			    	// If the project is not a Java project, the type is not found, or its resource
			    	// is not a file, the primary file stays the target.
			    	if( javaProject!=null && javaProject.exists() ){
			    		IType target_java_type = javaProject.findType( target_qualified_name );
			    		if( target_java_type!=null && target_java_type.exists() ){
			    			if( target_java_type.getResource() instanceof IFile ){
								target = (IFile)target_java_type.getResource();
							}
				    	}				
			    	}
				}
			} catch (Exception ex){
				// Errors are ignored; the target resolved so far is used.
			}
		} else if (target instanceof ImportExportOutlineElement) {
			ImportExportOutlineElement importOutline = (ImportExportOutlineElement) target;
			// Outline entries for imports and exports resolve to the file they were read from.
			target = importOutline.getSourceFile();
		} else if( target instanceof J2EEJavaClassProviderHelper ){
			J2EEJavaClassProviderHelper dnd_artifact = (J2EEJavaClassProviderHelper)target;
		  // If the adapter yields null, the target stays null and no command is built.
		  target = dnd_artifact.getAdapter( IResource.class );	
		}
	}
	else if(data instanceof String[]){
		// The path array must hold exactly one entry, matching the single-selection rule above.
		if(((String[])data).length!=1) {
			SCDLLogger.displayError(
					getDialogFactory(),
					Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"),//$NON-NLS-1$
					Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_DRAG_MULTIPLE_RESOURCES")//$NON-NLS-1$
					);			
			return null;
		}
		// getFileForLocation maps an absolute file-system path to a workspace file and gives null
		// for paths outside the workspace, which leaves no command.
		target = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(((String[])data)[0]));
	}

	Command result = null;
	if( target!=null ){
		// canDrop already limited the target edit part to these two kinds.
		if( getTargetEditPart() instanceof ModuleEditPart ){
			result = handleDropOnCanvas( target );
		}
		else if( getTargetEditPart() instanceof ComponentEditPart ){
			result = handleDropOnComponentNode( target );
		}
		else{
			SCDLLogger.displayError(
					getDialogFactory(),
					Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"),//$NON-NLS-1$
					Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_CREATE_ELEMENT")//$NON-NLS-1$
					);	
		}
	}	
	
	// The checks below run only when a command was built; any of them can still reject the drop.
	if( result!=null ){
		// Cross project dependencies are handled after the command has been created,
		// since the command may have to be undone here.
		IFile file = null;
		// The file under check is the target itself, or for a model object the file that holds it.
		if( target instanceof IFile ){
		  file = (IFile)target;
		}
		else if( target instanceof EObject ){
			file = SCDLUIUtils.getFile( (EObject)target );
		}
		if( file!=null ){
			String file_extension = file.getFileExtension();
			// For export files the dependency helper is asked what is missing; only the first item
			// it returns is used, and only when that item is a project.
			if( ("export").equals( file_extension ) ){
				Collection collectAction = SCAUtility.checkDependencies(file, getSCDLModelManager().getModuleProject() );
				if( collectAction!=null && (!collectAction.isEmpty()) ){
					Object first = collectAction.iterator().next();
					if( first instanceof IProject ){
						ManageProjectDependencyDialog.handleProjectDependency( getShell() , getEditor().getSite().getPage() , getSCDLModelManager().getModuleProject() , (IProject)first );
					}
				}
			}
			else if( !(("export").equals( file_extension ) || ("import").equals( file_extension )) && 
					isCrossProjectScenario( file ) ){
				// The Source project must be compatible with the current.
				if( !ManageProjectDependencyDialog.canBeDependentProject( getSourceProject( file ) ) ){
					msgUtil.openError(
							Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"),//$NON-NLS-1$
							Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_INVALID_SOURCE_PROJECT")//$NON-NLS-1$
							);
					// undo the created command since we cant enforce this filter.
					if( result instanceof SetImplementationCommand ){
						// Only a SetImplementationCommand is undone here. Other commands built by
						// this listener have not run, so returning null is enough to discard them.
						result.undo();
					}
					return null;
				}
				else{					
					if( ("wsdl").equals( file_extension ) && !WBINatureUtils.isSharedArtifactModuleProject( getSourceProject( file ) )){
						// A WSDL from another project must come from a shared artifact module project.
						msgUtil.openError(
								Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"),//$NON-NLS-1$
								Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_WSDL_FROM_NON_WID_PROJECT")//$NON-NLS-1$
								);
						// undo the created command since we cant enforce this filter.
						if( result instanceof SetImplementationCommand ){
							// Same rule as above: only a SetImplementationCommand is undone before
							// the drop is rejected.
							result.undo();
						}
						return null;
					}
					else{
						// A valid cross-project source that is not a WSDL from a non-shared
						// project goes to the dependency dialog helper with the file's project.
						ManageProjectDependencyDialog.handleProjectDependency( getShell() , getEditor().getSite().getPage() , getSCDLModelManager().getModuleProject() , getSourceProject( file ) );
					}
				}
			}		
			else{
				// Reached for import files and for files from the module's own project; the
				// dependency helper is still called with the file's project.
				ManageProjectDependencyDialog.handleProjectDependency( getShell() , getEditor().getSite().getPage() , getSCDLModelManager().getModuleProject() , getSourceProject( file ) );
			}
		}
	}
	return result;
}

/**
 * Returns a creation command, or null after an existing component was selected instead. If no
 * component uses the file yet, the target goes straight to getCreateElementCommand. Targets that
 * are not files always get new elements.
 */
protected Command handleDropOnCanvas( Object target ){
	Command result = null;
	if( target instanceof IFile ){
		Part element_to_select = null;
		// Components in the module already associated with this file, found through the editor's
		// component tracker.
		List existingComponents = getExistingElements( (IFile)target );
		if( existingComponents.isEmpty() ){
			return getCreateElementCommand( target );
		}		
		// A single existing component that cannot be duplicated is preselected.
		else if((existingComponents.size() == 1) ){
			String compType = getSCDLModelManager().getType((Component)existingComponents.get(0));
			// Example: one existing component whose type does not allow many components per
			// implementation is preselected. If the user then declines the question, that
			// component is still selected and no new one is made. If its type does allow many,
			// declining leads to creation.
			if(compType!=null&&!IComponentManager.INSTANCE.allowsManyComponentsForImplementation(compType)) {
				element_to_select = (Part)existingComponents.get(0);
			}				
		}		
		// Ask the user whether an existing component should be used.
		if(getEditor().getDialogFactory().getMessageUtility().openQuestion(
				Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"),//$NON-NLS-1$
				Messages.getString("SCDLDropTargetFromNavigatorListener.INFO_USE_EXISTING_COMPONENT") )){//$NON-NLS-1$			
			
			// The candidates are sorted before one is taken or offered in the selection dialog.
			existingComponents = SCDLSorter.getInstance().sort( existingComponents , new SCDLModelSorterHelper() );
			if(existingComponents.size()==1){
				element_to_select = (Part)existingComponents.get(0);
			}
			else{
				// Prompt the user to select one because there are many.
				element_to_select = (Part)SCDLUIUtils.selectSingleSCAObject( 
						getEditor(), 
						existingComponents, 
						Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"), //$NON-NLS-1$
						Messages.getString("SCDLDropTargetFromNavigatorListener.DIALOG_SELECT_COMPONENT_MESSAGE") ); //$NON-NLS-1$				
				// If the element to select is null, assume they cancelled and return null.
				if( element_to_select==null ){
					return null;
				}
			}
		}	
		// No chosen component means a new element is created from the file.
		if( element_to_select==null ){
			return getCreateElementCommand( target );
		}
		// Selecting the existing part replaces creation; result stays null, so handleDrop executes
		// nothing.
		getEditor().select( element_to_select );
	}
	else{
		// Targets other than files always get new elements.
		return getCreateElementCommand( target );
	}

	return result;
}
/**
 * Sets a new implementation on the component under the pointer. Candidate types are narrowed to
 * those valid for this component and, across projects, to those the framework supports. A single
 * remaining candidate is used directly; several are offered in a dialog.
 */
protected Command handleDropOnComponentNode( Object target ){
	Component compNode = (Component)getTargetEditPart().getModel();
	// Only types whose implementation can be set and that fit the component's current type remain;
	// see getComponentTypeDescriptors with two arguments.
	List typeDescList = getComponentTypeDescriptors( target , compNode );
	IMessageUtility msgUtil = getEditor().getDialogFactory().getMessageUtility();
	if( typeDescList.size()==0 ){
		// The error text comes from the component framework's own resource bundle, not from
		// Messages.
		msgUtil.openError(Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"),//$NON-NLS-1$
				ComponentActivator.getActivator().getResourceString("%wbit.component.setComponentTypeNotSupported")//$NON-NLS-1$
			); 
		return null;
	}
	ITypeDescriptor typeDesc = null;	
	if(typeDescList.size()==1) {
		typeDesc = (ITypeDescriptor)typeDescList.get(0);
		// With one candidate, a cross-project drop fails unless the framework supports that type
		// across projects.
		if( isCrossProjectScenario( target ) && !IComponentManager.INSTANCE.isCrossProjectComponentSupported(typeDesc.getType()) ){
		   msgUtil.openError(Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"), //$NON-NLS-1$
					Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_SUPPORT_CROSS_PROJECT")); //$NON-NLS-1$
			return null;									
		}
	}
	else{
		
			List al = new ArrayList();
			// With several candidates, types not supported across projects are removed first, and
			// only for cross-project drops.
			if(isCrossProjectScenario( target )) {
				for(int index=0;index<typeDescList.size();index++) {
					ITypeDescriptor desc = (ITypeDescriptor)typeDescList.get(index);
					if(!IComponentManager.INSTANCE.isCrossProjectComponentSupported(desc.getType()) ){
						al.add(desc);
					}
				}
				typeDescList.removeAll(al);
			}					

			if(typeDescList.size()==0) {
				msgUtil.openError(Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"), //$NON-NLS-1$
					Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_SUPPORT_CROSS_PROJECT")); //$NON-NLS-1$
				return null;				
			}
			else {	
				// The dialog offers component types only; the export and import lists are passed
				// empty.
				ISelectionDialog dialog = getEditor().getDialogFactory().createTypeDescriptorSelectionDialog(getShell(),
						typeDescList,Collections.EMPTY_LIST,Collections.EMPTY_LIST);
				dialog.setTitle(Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"));//$NON-NLS-1$				
				dialog.setMessage(Messages.getString("SCDLDropTargetFromNavigatorListener.DIALOG_SELECT_TYPE_DESC_MESSAGE") ); //$NON-NLS-1$
				if ( dialog.open() == Window.OK ) {
					// The first result is taken; cancelling leaves typeDesc null and the method
					// returns null.
					typeDesc = (ITypeDescriptor)dialog.getResult()[0];
				}	
			}
		
	}	
	
	if( typeDesc==null ){	
		return null;
	}
	
	try{
		// The component manager is called now, while the command is being built. The two contexts
		// it returns are handed to SetImplementationCommand.
		ISetComponentTypeContext typeContext = IComponentManager.INSTANCE.setComponentType(compNode, typeDesc.getType());
		ISetImplementationContext implContext = null;	
		// For a target that is neither a file nor a model object, implContext stays null.
		if(target instanceof IFile){
			implContext = IComponentManager.INSTANCE.setImplementation(compNode, typeDesc.getType(), (IFile)target,
					    		new SCDLConversationCallback( getShell(), getEditor().getDialogFactory() ) );
		}
		else if(target instanceof EObject){
			implContext = IComponentManager.INSTANCE.setImplementation(compNode, typeDesc.getType(), (EObject)target,
				    			new SCDLConversationCallback( getShell(), getEditor().getDialogFactory() ) );
		}												
		ISCDLRootEditPart root = (ISCDLRootEditPart)getViewer().getRootEditPart();		
		return new SetImplementationCommand( root, compNode, typeContext,implContext	);
	}
	catch(ComponentFrameworkException cfe) {
		// Framework errors are shown to the user, and the method then falls through to return
		// null.
		SCDLLogger.displayError(
				getDialogFactory(),
				Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"), //$NON-NLS-1$
				cfe);	
	} catch (InterruptedException e) {
		// An interruption returns null with no message.
		return null;
	}
	return null;
}
/**
 * Resolves each name the component tracker reports for the file through the model helper and keeps
 * only Component objects. The shared empty list returned when nothing is tracked is immutable.
 */
protected List getExistingElements( IFile selectedFile ){	
	// First, Lets get the Components that are associated with this.
	String[] s = getEditor().getComponentTracker().getComponentsFor( 
			selectedFile, getSCDLModelManager().getModuleProject() );
	if( s==null || s.length==0 ){
		return Collections.EMPTY_LIST;
	}
	List elements = new ArrayList();
	for( int i=0;i<s.length;i++ ){
		List obj = getSCDLModelManager().getHelper().getObjects( s[i] );
		if( obj!=null ){
			for( int k=0;k<obj.size();k++ ){
				if( obj.get(k) instanceof Component ){
					elements.add( obj.get( k ) );
				}
			}
		}
	}
	return elements;
}	
	/**
	 * Builds one compound command that adds the new parts to the canvas. Steps: reject local
	 * export and import files; collect component, export and import types; pick one type directly
	 * or through a dialog; create the parts; make their names unique; then wrap add-node and
	 * pseudo-index commands into one layout command.
	 */
	protected Command getCreateElementCommand( Object target ) {
	IMessageUtility msgUtil = getEditor().getDialogFactory().getMessageUtility();
	
	// Export and import files from the module's own project cannot be dropped.
		if( target instanceof IFile ){
			String fileExt = ((IFile)target).getFileExtension();
			// An export or import file from the module's own project is refused; the same files
			// from another project are allowed.
			if( ("export").equals( fileExt ) || ("import").equals(fileExt )){
				if( !isCrossProjectScenario( target ) ){
					// Throw an error since this is not a cross Project Scenario.
					msgUtil.openError(
							Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"),//$NON-NLS-1$
							Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_DRAG_LOCALLY")//$NON-NLS-1$
						); 
					return null;				
				}	
			}
		}
		// An empty list comes back from each lookup when the target is neither a file nor a model
		// object.
		List cTypeList = getComponentTypeDescriptors( target );
		List eTypeList = getExportTypeDescriptors( target );
		List iTypeList = getImportTypeDescriptors( target );
		if( cTypeList.size()==0 && eTypeList.size()==0 && iTypeList.size()==0 ){
			msgUtil.openError(
					Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"), //$NON-NLS-1$
					Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_CREATE_ELEMENT")); //$NON-NLS-1$
			return null;
		}
		ITypeDescriptor typeDesc = null;
		// A lone component type is used without a dialog, but across projects it must be supported
		// there.
		if(cTypeList.size()==1 && eTypeList.size()==0 && iTypeList.size()==0) {
			typeDesc = (ITypeDescriptor)cTypeList.get(0);
			if( isCrossProjectScenario( target ) ){
				if( !IComponentManager.INSTANCE.isCrossProjectComponentSupported(typeDesc.getType()) ){
					msgUtil.openError(Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"), //$NON-NLS-1$
							Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_SUPPORT_CROSS_PROJECT")); //$NON-NLS-1$
					return null;									
				}				
			}
		}
		else if(cTypeList.size()==0 && eTypeList.size()==1 && iTypeList.size()==0) {
			// A lone export or import type is used without a dialog and without a cross-project
			// check.
			typeDesc = (ITypeDescriptor)eTypeList.get(0);
		}
		else if(cTypeList.size()==0 && eTypeList.size()==0 && iTypeList.size()==1) {
			typeDesc = (ITypeDescriptor)iTypeList.get(0);
		}
		else{
			
			// In the mixed case only component types are filtered for cross-project support;
			// export and import types stay.
			if( cTypeList.size() > 0 ){
				if(isCrossProjectScenario( target )){
					// Remove any Component Types from the possibilities that are not supported for
					// Cross Project.
					List al = new ArrayList();
					for(int index=0;index<cTypeList.size();index++) {
						ITypeDescriptor desc = (ITypeDescriptor)cTypeList.get(index);
						if(!IComponentManager.INSTANCE.isCrossProjectComponentSupported(desc.getType()) ){
							al.add(desc);
						}
					}
					cTypeList.removeAll(al);
				}								
			}
			// The earlier check guaranteed at least one non-empty list, so all three are empty
			// here only after the cross-project filter. Example: two unsupported component types
			// and nothing else.
			if( cTypeList.size()==0 && eTypeList.size() ==0 && iTypeList.size()==0 ){
				msgUtil.openError(Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"), //$NON-NLS-1$
						Messages.getString("SCDLDropTargetFromNavigatorListener.ERROR_CANNOT_SUPPORT_CROSS_PROJECT")); //$NON-NLS-1$
				return null;				
			}
			else{
				// One dialog shows all three kinds of type together.
				ISelectionDialog dialog = getEditor().getDialogFactory().createTypeDescriptorSelectionDialog(
						getShell(), cTypeList, eTypeList, iTypeList );			
				dialog.setTitle(Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"));//$NON-NLS-1$					
				dialog.setMessage( Messages.getString("SCDLDropTargetFromNavigatorListener.DIALOG_SELECT_TYPE_DESC_MESSAGE")); //$NON-NLS-1$
				if ( dialog.open() == Window.OK ){
					typeDesc = (ITypeDescriptor)dialog.getResult()[0];
				}					
			}
		}
		if( typeDesc==null ){
			return null;
		}				
		// The drop location is copied into a PrecisionPoint and made relative to the target figure
		// in place; pp is the placement point for the new nodes.
		PrecisionPoint pp = new PrecisionPoint(((CreateRequest)getTargetRequest()).getLocation());			
		((GraphicalEditPart)getTargetEditPart()).getFigure().translateToRelative(pp);		
		try{
			Part[] elements_created = null;	
			// List membership of the chosen descriptor decides whether a component, export or
			// import is created.
			if( cTypeList.contains( typeDesc ) ){					
				elements_created = createComponent( target , typeDesc );
			}					
			else if( eTypeList.contains( typeDesc ) ){
				elements_created = createExport( target , typeDesc );
			}
			else if( iTypeList.contains( typeDesc ) ){
				elements_created = createImport( target , typeDesc );
			}
			
			// Copies the returned array into a modifiable list, which later fills newObjects.
			List objs = new ArrayList();
			for( int i=0;i<elements_created.length;i++ ){
				objs.add( elements_created[i] );
			}
			if( !objs.isEmpty() ){
				// Give every element a unique name.
				List names = new ArrayList();
				for( int i=0;i<objs.size();i++ ){
					Part part = (Part)objs.get(i);
					String newName = part.getName();
					// Loops while the name is null, not unique in the model, or already used by an
					// earlier part of this batch. Each pass asks for a fresh candidate. If that
					// candidate is still taken in the batch, 1, 2 and so on are appended. Example:
					// with Comp1 already in names, Comp1 becomes Comp11, or Comp12 if Comp11 is
					// also taken.
					while( newName==null || !getSCDLModelManager().isNameUnique( part ) || names.contains( newName ) ){
						newName = SCDLModelUtils.createNewPartName( getSCDLModelManager() , part , null , newName );
						if( names.contains( newName ) ){
							int cptIndex = 1;
							String cptName = newName;
							while( names.contains( cptName ) ){
								cptName = newName + cptIndex++;
							}
							newName = cptName;
						}
						// The name is set before the next test, because isNameUnique checks the
						// part itself.
						part.setName( newName ); // This ensures we move on.
					}
					
					// Ensure the Display Name is valid.
					String new_display_name = (part.getDisplayName()!=null) ? part.getDisplayName() : SCDLModelUtils.getLastSegment( newName );
					if( new_display_name==null || !getSCDLModelManager().isUniqueDisplayName( new_display_name ) ){
						new_display_name = SCDLModelUtils.createNewDisplayName( getSCDLModelManager(), part, null, new_display_name );
					}			
					part.setDisplayName( new_display_name );
					
					// The final name is recorded so later parts of the same batch avoid it.
					names.add( part.getName() );
				}
				// newObjects is refilled before the command executes, so handleDrop selects
				// exactly these parts.
				newObjects.clear();
				newObjects.addAll( objs );								
				ISCDLRootEditPart root = (ISCDLRootEditPart)getViewer().getRootEditPart();
				TriggerLayoutCompoundCommand layoutCmd = new TriggerLayoutCompoundCommand();
				// Several parts are placed by the graph layout; a single part goes at the drop
				// point.
				if( objs.size()!=1 ){
					List l = getLayoutNodeCommands( objs, pp );
					for( int i=0;i<l.size();i++ ){
						layoutCmd.add( (Command)l.get(i) );
						// The compound command ends up with the label of the last added
						// sub-command.
						layoutCmd.setLabel( ((Command)l.get(i)).getLabel() );
					}
				}
				else{
					Command addCommand = new AddNodeCommand( root, objs.get(0), pp );
					layoutCmd.add( addCommand );
					layoutCmd.setLabel( addCommand.getLabel() );
				}
				
				// In a batch every component gets a deferred pseudo-index command. A single
				// component gets an immediate one, but only when the target is a file, since that
				// command takes the file.
				if( objs.size()>1 ){
					for( int i=0;i<objs.size();i++ ){
						Object obj = objs.get( i );
						if( obj instanceof Component ){
							layoutCmd.add( new AddPseudoIndexDeferredCommand( root, (Component)obj ) );
						}
					}

				}
				else{
					if( objs.get(0) instanceof Component && target instanceof IFile ){
						layoutCmd.add( new AddPseudoIndexCommand( root, (Component)objs.get(0), (IFile)target ) );
					}					
				}				
				// The parts exist in memory but the diagram changes only when handleDrop executes
				// this command.
				return layoutCmd;
			}
			else{
				return null;
			}				
		}
		catch(ComponentFrameworkException cfe){
			SCDLLogger.displayError(
					getDialogFactory(),
					Messages.getString("SCDLDropTargetFromNavigatorListener.TITLE"), //$NON-NLS-1$
					cfe);	
		} catch (InterruptedException e) {
			return null;
		}
		return null;
	}
	
	/**
	 * Returns one AddNodeCommand per object, in the same order. Index i of layoutNodes matches
	 * index i of objects, and that order is relied on when the commands are built.
	 */
	protected List getLayoutNodeCommands( List objects , Point pt ){
		
		// Generate a layout for the created elements.
		List layoutNodes = new ArrayList();
		List connections = new ArrayList();			
		for( int i=0;i<objects.size();i++ ){
			Object obj = objects.get(i);
			layoutNodes.add( new SCDLLayoutNode( obj ));
		}
		for( int i=0;i<objects.size();i++ ){
			if( objects.get(i) instanceof Component ){
				Component refobj = (Component)objects.get(i);
				// Every wire of every reference becomes a layout connection from the component to
				// the wired part.
				List references = refobj.getReferences();
				for( int k=0;k<references.size();k++ ){
					Reference reference = (Reference)references.get( k );
					List wires = reference.getWires();
					for( int m=0;m<wires.size();m++ ){
						String targetName = ((Wire)wires.get(m)).getTargetName();
						// getTarget gives null when a wire points outside this batch, and that
						// null is passed to the connection.
						Part part = getTarget( objects , targetName );
						connections.add( new SCDLLayoutConnection( refobj , part , reference ) );
					}					
				}
			}
			else if( objects.get( i ) instanceof Export ){
				Export exp = (Export)objects.get(i);
				// Only exports with a target name get a connection.
				if( exp.getTargetName()!=null ){					
					Part part = getTarget( objects , exp.getTargetName() );
					connections.add( new SCDLLayoutConnection( exp , part, null ) );
				}
			}
		}
		
		// Generate the Directed Graph
		DirectedGraph graph = SCDLLayoutUtils2.initGraph( getSCDLModelManager() , layoutNodes , connections );
		// The draw2d directed graph layout assigns positions to the nodes.
		new DirectedGraphLayout().visit(graph);
		
		// Obtain the Location Start
		Rectangle bounds = SCDLLayoutUtils2.getBounds(graph);		
		// Get the Translate Factor so that top.x and top.y match the pt.
		Dimension translateFactor = new Dimension( pt.x-bounds.getTopLeft().x , pt.y-bounds.getTopLeft().y );
		// Shift right until the area is free of existing objects.
		while( !SCDLLayoutUtils2.findObjectsAt( getSCDLModelManager(), bounds.getTranslated( translateFactor.width , translateFactor.height )).isEmpty() ){
			// Each pass moves the whole layout 5 units right; example: (90,30) becomes (95,30),
			// until no existing object lies in the moved bounds.
			translateFactor.expand( 5 , 0 );
		}		
		List commands = new ArrayList();
		for( int i=0;i<layoutNodes.size();i++ ){
			Point p = SCDLLayoutUtils2.getLocation( graph, (SCDLLayoutNode)layoutNodes.get(i) );
			// Each node's graph position gets the same shift, so the laid-out shape is kept.
			p.translate( translateFactor );
			Command cmd = new AddNodeCommand( (ISCDLRootEditPart)getViewer().getRootEditPart(), objects.get( i ), p );
			commands.add( cmd );		
		}
		return commands;
	}
	
	/**
	 * Returns the first Part in the list with this name, or null. The name must not be null, since
	 * equals is called on it.
	 */
	protected Part getTarget( List list , String name ){
		for( int i=0;i<list.size();i++ ){
			if( list.get(i) instanceof Part && name.equals(((Part)list.get(i)).getName() ) ){
				return (Part)list.get(i);
			}
		}
		return null;
	}

/**
 * Creates a component and its related parts in the module project. Returns null for targets that
 * are neither files nor model objects. The callback lets the framework open dialogs on this
 * editor's shell.
 */
protected Part[] createComponent(Object target, ITypeDescriptor typeDesc)throws ComponentFrameworkException, InterruptedException{
	IProject project = getSCDLModelManager().getModuleProject();
	SCDLConversationCallback callback = new SCDLConversationCallback( getShell(), getEditor().getDialogFactory() );
	if(target instanceof IFile) {
		return IComponentManager.INSTANCE.createComponentAndPartsFor(
				(IFile)target, typeDesc.getType(),project, callback);
	}
	else if(target instanceof EObject) {
		return IComponentManager.INSTANCE.createComponentAndPartsFor(
				(EObject)target, typeDesc.getType(),project, callback);
	}
	return null;
}

/**
 * Same pattern as createComponent, for an export and its related parts.
 */
protected Part[] createExport(Object target, ITypeDescriptor typeDesc)throws ComponentFrameworkException, InterruptedException{
	IProject project = getSCDLModelManager().getModuleProject();
	SCDLConversationCallback callback = new SCDLConversationCallback( getShell(), getEditor().getDialogFactory() );
	if(target instanceof IFile) {
		return IComponentManager.INSTANCE.createExportAndPartsFor(
				(IFile)target, typeDesc.getType(),project, callback);
	}
	else if(target instanceof EObject) {		
		return IComponentManager.INSTANCE.createExportAndPartsFor(
				(EObject)target, typeDesc.getType(),project, callback);
	}
	return null;
}

/**
 * Same pattern as createComponent, for an import and its related parts.
 */
protected Part[] createImport(Object target, ITypeDescriptor typeDesc)throws ComponentFrameworkException, InterruptedException{
	IProject project = getSCDLModelManager().getModuleProject();
	SCDLConversationCallback callback = new SCDLConversationCallback( getShell(), getEditor().getDialogFactory() );
	if(target instanceof IFile) {
		return IComponentManager.INSTANCE.createImportAndPartsFor(
				(IFile)target, typeDesc.getType(),project, callback);
	}
	else if(target instanceof EObject) {
		return IComponentManager.INSTANCE.createImportAndPartsFor(
				(EObject)target, typeDesc.getType(),project, callback);
	}
	return null;
}

protected Shell getShell() {
	return getViewer().getControl().getShell();
}

/**
 * The model manager and editor are both reached through the viewer's root edit part, which must
 * implement ISCDLRootEditPart.
 */
protected SCDLModelManager getSCDLModelManager() {
	return ((ISCDLRootEditPart)getViewer().getRootEditPart()).getSCDLModelManager();
}

protected SCDLGraphicalEditor getEditor() {
	return ((ISCDLRootEditPart)getViewer().getRootEditPart()).getEditor();
}
/**
 * @return the dialogFactory
 */
protected ISCDLDialogFactory getDialogFactory() {
	return getEditor().getDialogFactory();
}
 
 	/**
	 * Used to determine if the scenario involves a Cross-Project Dependency.
	 * 
	 * @param target
	 * @return boolean
	 */
	protected boolean isCrossProjectScenario( Object target ){
		// True only when a source project is known and differs from the module project. Targets
		// with no resolvable project, such as a model object not held in a workspace file, count
		// as local.
		IProject sourceProject = getSourceProject( target );
		if( sourceProject!=null && !sourceProject.equals( getSCDLModelManager().getModuleProject() )){
			return true;
		}
		return false;
	}
	
	/**
	 * Utility to obtain the SourceProject from either the IFile or EObject entries.
	 * 
	 * @param selection
	 * @return the source project, or null if none can be determined
	 */
	protected IProject getSourceProject( Object selection ){
		// Check to see if this an IFile or EObject
		try{
			if( selection instanceof IFile ){
				return ((IFile)selection).getProject();
			}
			else if( selection instanceof EObject ){
				// A model object is traced to the workspace file of its EMF resource; an
				// IOException there is logged, and null is returned.
				IFile  file = SCAEditModelUtils.getIFileForEMFResource( ((EObject)selection).eResource() );
				return (file!=null) ? file.getProject() : null;
			}
		}
		catch( IOException io ){
			SCDLLogger.logError( this, "getSourceProject", io );
		}
		return null;
	}
	
	/**
	 * Narrows the target's component types to those that can replace this component's
	 * implementation. Example: a component of type X offered WSDL, X and Y, all settable, keeps
	 * WSDL and X. The default handler component keeps all settable types except mediation and
	 * selector.
	 */
	protected List getComponentTypeDescriptors( Object target, Component comp ){
		String compType = getSCDLModelManager().getType( comp );
		// Determine the TypeDescriptors for this resource
		List typeDescList = getComponentTypeDescriptors(target);
		List removalList = new ArrayList();
		for(int i=0;i<typeDescList.size();i++) {
			ITypeDescriptor typeDesc = (ITypeDescriptor)typeDescList.get(i);
			// Types whose implementation cannot be set are removed.
			if( !IComponentManager.INSTANCE.canSetImplementation(typeDesc.getType()) ){
				removalList.add( typeDesc );
			}
			else{
				if( !SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals( compType ) ){
					// For other component types only the WSDL type and the component's own type are kept.
					if( !SCDLComponentFwUtils.HANDLER_WSDL.equals( typeDesc.getType() ) && !compType.equals( typeDesc.getType() ) ){
						removalList.add( typeDesc );
					}
				}
				else{
					// For the default handler component, mediation and selector types are removed.
					if( SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals( compType ) && 
					    ( SCDLComponentFwUtils.HANDLER_MEDIATION.equals( typeDesc.getType() ) || 
					    	SCDLComponentFwUtils.HANDLER_SELECTOR.equals( typeDesc.getType() ) ) ){					
						removalList.add( typeDesc );
					}
				}
			}
		}
		
		// Removals are collected first and applied after the index loop, so the loop never walks a
		// list that is shrinking.
		typeDescList.removeAll( removalList );
		return typeDescList;
	}
	
	/**
	 * Asks the component manager for component types of a file or model object and filters them by
	 * module type; any other target gives the immutable empty list.
	 */
	protected List getComponentTypeDescriptors( Object target ){
		ITypeDescriptor[] typeDescs = null;
		if(target instanceof IFile) {
			typeDescs = IComponentManager.INSTANCE.getComponentTypesFor((IFile)target);
		}
		else if(target instanceof EObject) {
			typeDescs = IComponentManager.INSTANCE.getComponentTypesFor((EObject)target);
		}
		if(typeDescs!=null) {
		 return  ModuleTypeFilterUtils.filterComponentTypeDescriptors( fModuleType , typeDescs );
		}
		return Collections.EMPTY_LIST;
	}
	/**
	 * Export binding types, looked up and filtered by module type the same way as component types.
	 */
	protected List getExportTypeDescriptors( Object target ){
		ITypeDescriptor[] typeDescs = null;
		if(target instanceof IFile) {
			typeDescs = IComponentManager.INSTANCE.getExportTypesFor((IFile)target);
		}
		else if(target instanceof EObject) {
			typeDescs = IComponentManager.INSTANCE.getExportTypesFor((EObject)target);
		}
		if(typeDescs!=null) {
		 return  ModuleTypeFilterUtils.filterExportBindingTypeDescriptors( fModuleType , typeDescs );
		}
		return Collections.EMPTY_LIST;
	}
	/**
	 * Import binding types, looked up and filtered by module type the same way as component types.
	 */
	protected List getImportTypeDescriptors( Object target ){
		ITypeDescriptor[] typeDescs = null;
		if(target instanceof IFile) {
			typeDescs = IComponentManager.INSTANCE.getImportTypesFor((IFile)target);
		}
		else if(target instanceof EObject) {
			typeDescs = IComponentManager.INSTANCE.getImportTypesFor((EObject)target);
		}
		if(typeDescs!=null) {
		 return  ModuleTypeFilterUtils.filterImportBindingTypeDescriptors( fModuleType , typeDescs );
		}
		return Collections.EMPTY_LIST;
	}
}
