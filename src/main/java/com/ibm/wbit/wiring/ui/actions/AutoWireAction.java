/*
 * Builds and runs wiring commands for a selected component, import, export, reference or interface
 * in an assembly diagram, in one of four modes chosen by the action id. run picks the mode, and
 * each create method asks the component framework manager for matching sources, targets or newly
 * created parts. It collects them in a map from a source Reference, Export or Part to the list of
 * objects to wire it with, opening an AutoWireDialog when the user must choose. getAutoWireCommand
 * turns that map, or a list of AddWireAdvancedCommands, into one compound command of reference and
 * wire additions plus a layout step. The newParts list is reset at the start of each run and is
 * filled by validate, so every new part in that run gets a name not taken by the model or by
 * earlier new parts.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.commands.AddReferenceCommand;
import com.ibm.wbit.wiring.ui.commands.AddWireAdvancedCommand;
import com.ibm.wbit.wiring.ui.commands.AddWireCommand;
import com.ibm.wbit.wiring.ui.commands.TriggerLayoutCompoundCommand;
import com.ibm.wbit.wiring.ui.dialogs.AutoWireDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageUtility;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutConnection;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutNode;
import com.ibm.wbit.wiring.ui.layout.SCDLPartialLayoutGraph;
import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 *	Auto wires new components to existing references or
 *	wires existing components to existing references
 *	according to sources and targets supplied by plugins
 * 
 */
public class AutoWireAction extends AbstractAutoWireAction {

	/**
	 * Parts created or renamed during the current run. run resets it and validate appends to it,
	 * so it must be set before any wiring command is built.
	 */
	protected List newParts;
	/**
	 * 
	 * @param part
	 *            the editor part executing this action
	 */
	public AutoWireAction(IWorkbenchPart part, String id) {
		super(part);
		//  The ID used to identify this action.
		this.setId(id);
		// getActionTitle reads the id, so setId must come first; an id outside the four known ones
		// gives an empty title.
		this.setText(getActionTitle());
	} // AutoWireAction

	/**
	 * Rules apply in order: a component of the handler-selector type is enabled only in the
	 * existing-parts mode; advanced mode is disabled on an import; every other case falls through
	 * to calculateIfSomethingCanBeWired.
	 */
	protected boolean calculateEnabled() {
		EObject selObject = getSingleSelectedEObject();
		if(selObject instanceof Component){
			String typeProperty = getSCDLModelManager().getType(selObject);
			if (typeProperty != null && typeProperty.equals(SCDLComponentFwUtils.HANDLER_SELECTOR)){
				if (this.getId()=="auto_wire_existing"){ //$NON-NLS-1$
					return true;
				}else{
					return false;
				}
			}
		}
		// cannot do advanced autowire on imports
		if(getId().equals("auto_wire_advanced")){ //$NON-NLS-1$
			if(getSingleSelectedEObject() instanceof Import){
				return false;
			}
		}
		return calculateIfSomethingCanBeWired();
	} // calculateEnabled
	
	/**
	 * For the existing and advanced modes, the action is enabled when the selection has something
	 * that can take a wire: a component with wireable references or interfaces, any reference or
	 * interface, a non-empty interface or reference set, or an import or export with at least one
	 * interface. The two new-part modes only create targets for references, so they need a
	 * component with references, a reference, or a non-empty reference set; an empty reference
	 * set, for example, disables them.
	 */
	protected boolean calculateIfSomethingCanBeWired(){
		EObject selObject = getSingleSelectedEObject();
		if(!getId().equals("auto_wire_new_component") && !getId().equals("auto_wire_new_import")){ //$NON-NLS-1$ //$NON-NLS-2$
			if((selObject instanceof Component &&
			   (calcluateIfComponentReferencesCanBeWired((Component)selObject) ||
			   calcluateIfComponentInterfacesCanBeWired((Component)selObject)) ) ||
			   selObject instanceof Reference || 
			   ((selObject instanceof InterfaceSet && ((InterfaceSet)selObject).getInterfaces().size() > 0) || 
			   (selObject instanceof Interface) ||
			   (selObject instanceof ReferenceSet && ((ReferenceSet)selObject).getReferences().size() > 0) ||
			   (selObject instanceof Import && ((Import)selObject).getInterfaceSet() != null && !(((Import)selObject).getInterfaceSet().getInterfaces().isEmpty())) || 
			   (selObject instanceof Export && ((Export)selObject).getInterfaceSet() != null && !(((Export)selObject).getInterfaceSet().getInterfaces().isEmpty()))
			)){
    			   return true;
			}
		}else{
		    // For create new component and create new import actions need to make extra checks that component references are present
			if((selObject instanceof Component && !(((Component)selObject).getReferences()).isEmpty() ||
			   selObject instanceof Reference) || 
			   (selObject instanceof ReferenceSet && ((ReferenceSet)selObject).getReferences().size() > 0)){
			   return true;
			}
		}
		return false;
	}
	
	/**
	 * A component with no references counts only in advanced mode. A mediation component whose
	 * first reference already has a wire gives false, so its references are treated as already
	 * used.
	 */
	protected boolean calcluateIfComponentReferencesCanBeWired(Component comp){
		List refs = comp.getReferences();
		String typeProperty = getSCDLModelManager().getType(comp);
		if(refs.isEmpty()){
		   // for a component with no references, only advanced auto wire is enabled
		   if(getId() != "auto_wire_advanced") return false; //$NON-NLS-1$
	    }else{
		   if(typeProperty != null && typeProperty.equals(SCDLComponentFwUtils.HANDLER_MEDIATION)&& refs.size() > 0 && ((Reference)refs.get(0)).getWires().size() > 0){
			  return false;
		   }
		}
		return true;
	}
	
	/**
	 * False when the component has no interface set or an empty one. In advanced mode a mediation
	 * component's interfaces are also excluded, which leaves its references to decide enablement.
	 */
	protected boolean calcluateIfComponentInterfacesCanBeWired(Component comp){
		InterfaceSet set = comp.getInterfaceSet();
		if (set == null) return false;
		if(set.getInterfaces().isEmpty()){
			return false;
		}
		else{
	      if(getId()=="auto_wire_advanced"){ //$NON-NLS-1$
	    	  String typeProperty = getSCDLModelManager().getType(comp);
	 		 if (typeProperty != null && typeProperty.equals(SCDLComponentFwUtils.HANDLER_MEDIATION)){
	 			 return false;
	 		 }
	      }
		}
		return true;
	}


    /**
     * Maps a selected object to its owning component: the component itself, or the component that
     * holds the first interface or first reference of a set or bundle. Other objects, and an empty
     * reference set, give null.
     */
    protected Component getComponent(EObject eObject) {
		if(eObject instanceof Component) {
			return (Component)eObject;
		} else if(eObject instanceof InterfaceSet) {
			return SCAEditModel.getContainingComponentFor((Interface)((InterfaceSet)eObject).getInterfaces().get(0));
		} else if(eObject instanceof Reference) {
			return SCAEditModel.getContainingComponentFor((Reference)eObject);
		} else if(eObject instanceof ReferenceSet &&
		          ((ReferenceSet)eObject).getReferences().size() > 0) {
			return SCAEditModel.getContainingComponentFor((Reference)((ReferenceSet)eObject).getReferences().get(0));
		}else if(eObject instanceof ReferenceBundle ){
			return SCAEditModel.getContainingComponentFor((Reference)((ReferenceBundle)eObject).getReferences().get(0));
		}
		return null;
	}

	public void run() {
		// Reset on every run, so the name checks in validate only count parts made by this run.
		newParts = new ArrayList();
		Command com = null;
		EObject selObject = getSingleSelectedEObject();

		if(getId().equals("auto_wire_existing")) { //$NON-NLS-1$
			com = createAutoWireExistingCommand(selObject);
		} else if(getId().equals("auto_wire_new_component")) { //$NON-NLS-1$
			com= createAutoWireNewTargetComponentsCommand(selObject);
		} else if(getId().equals("auto_wire_new_import")){ //$NON-NLS-1$
			com= createAutoWireNewImportsCommand(selObject);
		} else if (getId().equals("auto_wire_advanced")){ //$NON-NLS-1$
			com = createAutoWireAdvancedCommand(selObject);
		}
		// Each create method returns null when the user cancels or a message has explained that
		// there is nothing to wire. In that case nothing runs and the selection is left alone;
		// otherwise the original object is selected again after execution.
		if (com != null) {
			execute(com);
			getSCDLGraphicalEditor().select(selObject);
		}
	} // run

	protected String getActionTitle() {
		if(getId().equals("auto_wire_existing")) { //$NON-NLS-1$
			return Messages.getString("AutoWireAction.TITLE_WIRE_EXISTING"); //$NON-NLS-1$
		} else if(getId().equals("auto_wire_new_component")) { //$NON-NLS-1$
			return Messages.getString("AutoWireAction.TITLE_WIRE_NEW_COMPONENT"); //$NON-NLS-1$
		} else if(getId().equals("auto_wire_new_import")) { //$NON-NLS-1$
			return Messages.getString("AutoWireAction.TITLE_WIRE_NEW_IMPORT"); //$NON-NLS-1$
		} else if(getId().equals("auto_wire_advanced")) { //$NON-NLS-1$
			return Messages.getString("AutoWireAction.TITLE_WIRE_ADVANCED"); //$NON-NLS-1$
		} else {
			return ""; //$NON-NLS-1$
		}
	} // getActionTitle

	/**
	 * Wires existing parts on both sides of the target. Parts that could call the target's
	 * interfaces are stored under the target as the key, and each candidate reference is matched
	 * to targets. A reference with exactly one target is wired directly, a 0..n reference is wired
	 * to every target it is not wired to yet, and any other reference with several targets is left
	 * for the user to choose.
	 */
	protected Command createAutoWireExistingCommand(EObject selObject) {
		EObject target = SCDLModelUtils.getTopEObject(selObject);
	   	List refCandidates = getReferenceCandidates(selObject);
	   	List ifCandidates = getInterfaceCandidates(selObject);
	   	
	   	IMessageUtility messageUtility = getMessageUtility();
	   	
	   	// Runs before any other check: a single reference without an interface stops the whole
	   	// action with a message, even if the other references are fine.
	   	if (!allRefsHaveAnInterface(refCandidates)) {
    		messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.ERROR_REFERENCES_WITH_NO_INTERFACE")); //$NON-NLS-1$ //$NON-NLS-2$
    		return null;
    	}
	   	
    	// An export that already has a source wire is not wired again. For any other target the
    	// action stops only when there is neither a candidate reference nor a candidate interface.
    	if(target instanceof Export){
    		if(!getSCDLModelManager().getHelper().getSourceWires(target).isEmpty()){
    			messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_EXPORT_ALREADY_WIRED")); //$NON-NLS-1$ //$NON-NLS-2$
    			return null;
    		}
    	}else{
    		if(refCandidates.isEmpty() && ifCandidates.isEmpty()) {
    			if(selObject instanceof Reference) {
    				messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_AVAILABLE_REF_TO_WIRE"));//$NON-NLS-1$ //$NON-NLS-2$
    			} else {
    				messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_AVAILABLE_REF_INTERFACE_TO_WIRE"));//$NON-NLS-1$ //$NON-NLS-2$
    			}
    			return null;
    		}
    	}
    	
		// Holds the references, and the export target, that matched more than one part; only these
		// entries are shown in the dialog.
		final Map multipleMap = new WeakHashMap();

	   	final Reference[] allSourceRefs = getAllReferences(target);
		final Part[] allTargetParts = getAllTargets(target);
		final Export[] availableExports = SCDLConnectionUtils.getAvailableExports(getSCDLModelManager());

		Map invocationResultSourceInterfaceMap = new HashMap();
	   	try {
	   		Interface[] ifs = (Interface[]) ifCandidates.toArray(new Interface[ifCandidates.size()]);
			if(ifs.length != 0) {
				Part[] sources = IComponentManager.INSTANCE.findSourcesFor(ifs, allSourceRefs);
				List exposedParts = SCDLModelUtils.createList(sources);
				
    		 // For a component or import target, exports that can expose it are added to the same
    		 // list, so the target can receive wires from callers and from exports in one step.
    		 if (target instanceof Part && !(target instanceof Export)) {
    			Export[] targetSources = IComponentManager.INSTANCE.findSourcesFor((Part)target, availableExports);
				if (targetSources.length > 0){
				    exposedParts.addAll(SCDLModelUtils.createList(targetSources));
				}
			}
				
				// Nothing is stored when no source is found, so an empty result map later means
				// there is nothing to wire.
				if(!exposedParts.isEmpty()) {
					invocationResultSourceInterfaceMap.put(target, exposedParts);
				}
			}

    		// References are handled in sorter order, which is also the order their wires and
    		// layout connections are created.
    		List sorted = SCDLSorter.getInstance().sort(refCandidates, new SCDLModelSorterHelper());
		
			Reference curRef = null;
			for(int i=0; i<sorted.size(); i++) {
			    curRef = (Reference) sorted.get(i); 
			    
		    	Part[] curTarget = IComponentManager.INSTANCE.findTargetsFor(curRef, allTargetParts);
		    	if (curTarget.length == 1) {
		    		invocationResultSourceInterfaceMap.put(curRef, SCDLModelUtils.createList(curTarget));
		    	} else if (curTarget.length > 1) {
		    		// Example: a 0..n reference matching parts A, B and C that is already wired to
		    		// B is mapped to A and C. If it is already wired to all three, it is left out.
		    		if("0..n".equals(curRef.getMultiplicity())){ //$NON-NLS-1$
		    			// filter out any targets where this is already a wire between this reference and target
		    			Part[] notConnectedParts = findNotConnectedParts(curRef, curTarget);
		    			if(notConnectedParts.length > 0){
		    			  invocationResultSourceInterfaceMap.put(curRef, SCDLModelUtils.createList(notConnectedParts));	
		    			}
		    		}else{
		    			 multipleMap.put(curRef, SCDLModelUtils.createList(curTarget));
		    		}
		    	}
			}
			// An export target is matched like a reference: one matching part is wired directly,
			// and several are left for the dialog.
			if (target instanceof Export){
	    		Part[] curTarget = IComponentManager.INSTANCE.findTargetsFor((Export)target, allTargetParts);
		    	if (curTarget.length == 1) {
		    		invocationResultSourceInterfaceMap.put((Export) target, SCDLModelUtils.createList(curTarget));
		    	} else if (curTarget.length > 1) {
		    		multipleMap.put((Export)target, SCDLModelUtils.createList(curTarget));
		    	}
    		}
		
			if(multipleMap.size() > 0) {
				AutoWireDialog dlg = new AutoWireDialog(getShell(), target, multipleMap, false, getSCDLGraphicalEditor());
				int rc = dlg.open();
				// Any return code other than 0 (OK) means the dialog was cancelled, which drops
				// the whole operation, including the direct matches.
				if (rc != 0) {
				    return null;
				}
				// The user's choices are merged with the direct matches; an entry from the dialog
				// replaces any entry already stored under the same key.
				invocationResultSourceInterfaceMap.putAll(dlg.getTargetSolution());
			}
		} catch (ComponentFrameworkException e) {
			// A framework failure is reported but does not end the action: whatever was collected
			// before it is still wired.
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("AutoWireAction.TITLE"), e);//$NON-NLS-1$
		}
		if (invocationResultSourceInterfaceMap.size() == 0) {
		    messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_AVAILABLE_COMPONENT"));//$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}

		return getAutoWireCommand(target, invocationResultSourceInterfaceMap);
	}

	/**
	 * Creates one new component per candidate reference through the component framework manager,
	 * which can talk to the user through the conversation callback. Each created component becomes
	 * that reference's only target.
	 */
	protected Command createAutoWireNewTargetComponentsCommand(EObject selObject) {
	   	List refCandidates = getReferenceCandidates(selObject);;
		EObject target = SCDLModelUtils.getTopEObject(selObject);
		
	   	IMessageUtility messageUtility = getMessageUtility();
	   	
	   if (!allRefsHaveAnInterface(refCandidates)) {
	    		messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.ERROR_REFERENCES_WITH_NO_INTERFACE")); //$NON-NLS-1$ //$NON-NLS-2$
	    		return null;
	    	}
		if (refCandidates.isEmpty()) {
			if(selObject instanceof Reference) {
				messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_AVAILABLE_REF_TO_WIRE"));//$NON-NLS-1$ //$NON-NLS-2$
			} else {
				messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_AVAILABLE_REF_INTERFACE_TO_WIRE"));//$NON-NLS-1$ //$NON-NLS-2$
			}
			return null;		    
		}
		
		final IProject project = getSCDLModelManager().getModuleProject();
		Map sourcesForReference = new HashMap();
		try {
			List sorted = SCDLSorter.getInstance().sort(refCandidates, new SCDLModelSorterHelper());
		
			Reference curRef = null;
			for(int i=0; i<sorted.size(); i++) {
				curRef = (Reference) sorted.get(i);
			
				Component createTargetFor = IComponentManager.INSTANCE.createTargetFor(curRef, project, new SCDLConversationCallback(getShell(), getSCDLGraphicalEditor().getDialogFactory()));
		    	if(createTargetFor != null) {
		    		sourcesForReference.put(curRef, (Object)SCDLModelUtils.createList(createTargetFor));
		    	} 
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("AutoWireAction.TITLE"), e);//$NON-NLS-1$
		} catch(InterruptedException e) {
			// An interruption while creating targets ends the action with no command, even for
			// references already handled.
			return null;
		}
		
		// Empty when the manager created nothing for any reference, or when it failed before
		// producing anything.
		if (sourcesForReference.size() == 0) {
		    messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_NEW_COMPONENT_TO_WIRE"));//$NON-NLS-1$ //$NON-NLS-2$
			return null;		    
		}
		
		return getAutoWireCommand(target, sourcesForReference);
		
	}
		
	
	// Creates a command that will create a new import for each of the candidate references.
	protected Command createAutoWireNewImportsCommand(EObject selObject) {
		EObject target = SCDLModelUtils.getTopEObject(selObject);
		List refCandidates = getReferenceCandidates(selObject);;
		
	   	IMessageUtility messageUtility = getMessageUtility();

		if (!allRefsHaveAnInterface(refCandidates)) {
	    		messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.ERROR_REFERENCES_WITH_NO_INTERFACE")); //$NON-NLS-1$ //$NON-NLS-2$
	    		return null;
	    }
		
	    if (refCandidates.isEmpty()) {
			if(selObject instanceof Reference) {
				messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_AVAILABLE_REF_TO_WIRE"));//$NON-NLS-1$ //$NON-NLS-2$
			} else {
				messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_AVAILABLE_REF_INTERFACE_TO_WIRE"));//$NON-NLS-1$ //$NON-NLS-2$
			}
			return null;		    
		}
		
		final IProject project = getSCDLModelManager().getModuleProject();
		
		Map sourcesForReference = new HashMap();
		try {
		    
			List sorted = SCDLSorter.getInstance().sort(refCandidates, new SCDLModelSorterHelper());
		
			Reference curRef = null;
			for(int i=0; i<sorted.size(); i++) {
				curRef = (Reference) sorted.get(i);
			
				// Same flow as creating new components, except that each reference gets a newly
				// created import as its target.
				Import createTargetImportFor = IComponentManager.INSTANCE.createTargetImportFor(curRef, project, new SCDLConversationCallback(getShell(), getSCDLGraphicalEditor().getDialogFactory()));
		    	if(createTargetImportFor != null) {
		    		sourcesForReference.put(curRef, (Object)SCDLModelUtils.createList(createTargetImportFor));
		    	} 
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("AutoWireAction.TITLE"), e);//$NON-NLS-1$
		} catch(InterruptedException e) {
			return null;
		}
		
		if (sourcesForReference.size() == 0) {
		    messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.INFO_NO_NEW_COMPONENT_TO_WIRE"));//$NON-NLS-1$ //$NON-NLS-2$
			return null;		    
		}
		
		return getAutoWireCommand(target, sourcesForReference);
		
	}
	
	/**
	 * Advanced mode always opens the dialog when candidate interfaces exist or the lookups
	 * succeed. showInfoDialog tells the dialog there is little to offer: it is set for an export
	 * that already has source wires or has no interfaces, and for any other target with no
	 * candidate references.
	 */
	protected Command createAutoWireAdvancedCommand(EObject selObject){
		EObject target = SCDLModelUtils.getTopEObject(selObject);
	   	List refCandidates = getReferenceCandidates(selObject, true);
	   	List ifCandidates = getInterfaceCandidates(selObject);
	   	
	   	IMessageUtility messageUtility = getMessageUtility();
	   	boolean showInfoDialog = false;
	   	
	   	if (!allRefsHaveAnInterface(refCandidates)) {
    		messageUtility.openInformation(Messages.getString("AutoWireAction.TITLE"), Messages.getString("AutoWireAction.ERROR_REFERENCES_WITH_NO_INTERFACE")); //$NON-NLS-1$ //$NON-NLS-2$
    		return null;
    	}
	   	
    	if(target instanceof Export){
    		if(!getSCDLModelManager().getHelper().getSourceWires(target).isEmpty()){
    			   showInfoDialog = true;
    		}else{
				Export export = (Export) target;
				if(export.getInterfaceSet() == null || export.getInterfaceSet().getInterfaces().isEmpty()) {
					showInfoDialog = true;
				}
    		}
    	}else{
    		if(refCandidates.isEmpty()) {
	   		    showInfoDialog =  true;
	   	    }
    	}
    		
		

	   	final Reference[] allSourceRefs = getAllReferences(target);

	   	final Part[] allTargetParts = getAllTargets(target);

	   	final Export[] availableExports = SCDLConnectionUtils.getAvailableExports(getSCDLModelManager());

		// empty result used when the component framework fails
		Map resultAutoWire = new WeakHashMap();
		
		Part[] sources = null;
		List exposedParts = null;
		/*
		 * maps each source reference or export to the List of its possible targets
		 */
		Map sourcesForReference = new WeakHashMap();
		getSCDLModelManager().getStandaloneReferenceSet();
		try {
	   		Interface[] ifs = (Interface[]) ifCandidates.toArray(new Interface[ifCandidates.size()]);
	   		// find all parts exposed by the ifs
			if(ifs.length != 0) {
				sources = IComponentManager.INSTANCE.findSourcesFor(ifs, allSourceRefs);
				exposedParts = SCDLModelUtils.createList(sources);
    		 if (target instanceof Part && !(target instanceof Export)) {
    			Export[] targetSourceExports = IComponentManager.INSTANCE.findSourcesFor((Part)target, availableExports);
				if (targetSourceExports.length > 0){
				    exposedParts.addAll(SCDLModelUtils.createList(targetSourceExports));
				}
			}		
			}

			// find all available targets for the references
			
			List sorted = SCDLSorter.getInstance().sort(refCandidates, new SCDLModelSorterHelper());
		
			Reference curRef = null;
			for(int i=0; i<sorted.size(); i++) {
				curRef = (Reference) sorted.get(i);
		    	Part[] curTarget = IComponentManager.INSTANCE.findTargetsFor(curRef, allTargetParts);
		    	
		    	// filter out any targets where this is already a wire between this reference and target
	    		Part[] notConnectedParts = findNotConnectedParts(curRef, curTarget);
				// Unlike existing mode, every reference is stored even when its list is empty, and
				// multiplicity is not checked; the dialog decides what is wired.
				sourcesForReference.put(curRef, SCDLModelUtils.createList(notConnectedParts));
			}
			
			if(target instanceof Export){
	    		Part[] curTarget = IComponentManager.INSTANCE.findTargetsFor((Export)target, allTargetParts);
			    List targetParts = SCDLModelUtils.createList(curTarget);
				sourcesForReference.put((Export)target, targetParts);
			}
		
	   		// the dialog is opened in any case
			boolean advancedBtn = getId() == "auto_wire_advanced"; //$NON-NLS-1$
			// Pre-adding targets is disabled when the ordinary enablement checks find nothing
			// wireable in the selection.
			boolean disablePreAddTargetComponent = !calculateIfSomethingCanBeWired();
			boolean preAddTargetComponents = true;
			if(target instanceof Component){
			  String type = getSCDLModelManager().getType(target);
			  // Mediation components never allow pre-added targets. With no sorted references,
			  // advancedBtn, disablePreAddTargetComponent and showInfoDialog are all forced true;
			  // with some, all three are forced false.
			  if (type != null && type.equals(SCDLComponentFwUtils.HANDLER_MEDIATION)){
				  // for mediation we don't allow pre-add target components
				  preAddTargetComponents = false;
				  if (sorted.isEmpty()){
					    advancedBtn = true;
					    disablePreAddTargetComponent = true;
					    showInfoDialog = true;
				  }
				  else{
					   advancedBtn = false;
					   disablePreAddTargetComponent = false;
					   showInfoDialog = false;	
				  }

			  } 
			}
			AutoWireDialog dlg = new AutoWireDialog(getShell(), target, sourcesForReference, allTargetParts, preAddTargetComponents, advancedBtn, disablePreAddTargetComponent, showInfoDialog, (SCDLGraphicalEditor)getWorkbenchPart());
			dlg.setSCDLModelManager(getSCDLModelManager());
			int rc = dlg.open();
			// On OK the dialog supplies either a list of AddWireAdvancedCommands or a map shaped
			// like the other modes. The result is added only if it can execute, so an OK with
			// nothing valid returns an empty compound command, not null.
			if (rc == 0) {
				CompoundCommand command = new CompoundCommand();
				if(dlg.useAddWireAdvancedCommands()) {
					Command cmd = getAutoWireCommand(target, dlg.getAddWireAdvancedCommands());
					if (cmd.canExecute()) {
						command.add(cmd);
					}
				} else {
					Command cmd = getAutoWireCommand(target, dlg.getTargetSolution());
					if (cmd.canExecute()) {
						command.add(cmd);
					}
				}
			    return command;
			}
	   	
		}
		catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("AutoWireAction.TITLE"), e);//$NON-NLS-1$
			// With the empty map the command holds no wires and no layout, and run still executes
			// it.
			return getAutoWireCommand(target, resultAutoWire);
		}

		// Reached when the dialog is cancelled.
		return null;
	}
	
	

	/**
	 * 
	 * @param container -
	 *            the container EObject to be used as the layout source location
	 * @param subComms -
	 *            Map(key=source Reference, Export or Part, value=List of the objects to wire it with)
	 */
	protected Command getAutoWireCommand(EObject container, Map subComms) {
		
		// Three key kinds are handled, and keys of any other type are skipped. A Reference is
		// wired to each Part in its list, a Component or Import receives a wire from each Export
		// or Reference in its list, and an Export is wired to each Part in its list. Commands are
		// added in map iteration order.
		CompoundCommand comp = new TriggerLayoutCompoundCommand(Messages.getString("AutoWireAction.TITLE")); //$NON-NLS-1$
		
		// array of SCDLLayoutNodes (excluding new wires)
		List lNodes = new ArrayList();
		// array of SCDLLayoutConnections
		List lConnections = new ArrayList();

		Iterator iter = subComms.keySet().iterator();
		while(iter.hasNext()) {
			Object key = iter.next();

			Reference src = null;
		    
			if(key instanceof Reference) {
				src = (Reference)key;
				// A reference that is not in the container's reference set is first added to the
				// container, so the wire has a source inside the container.
				if(!referenceContainedInSource(src, container)) {
					comp.add(new AddReferenceCommand(container, src));
				}

				List targets = (List)subComms.get(src);
				for(int j=0; j<targets.size(); j++) {
					Part target = (Part) targets.get(j);
					// Only newly created parts are passed to validate; existing parts keep their
					// names.
					if(getSCDLModelManager().isNew(target)) {
						validate(target);
					}
					if(shouldAutoLayout(target)) {
						if(!lNodes.contains(target)) {
							lNodes.add(new SCDLLayoutNode(target));
						}
						// Each wire also becomes a layout connection from the container, so the
						// layout places targets relative to it.
						lConnections.add(new SCDLLayoutConnection(container, target, src));						
					}
				    comp.add(new AddWireCommand(getRootEditPart(), src, target));
				}
			} else
			if(key instanceof Component || key instanceof Import) {
				Part curPart = (Part) key;
				List targets = (List)subComms.get(curPart);
				for(int j=0; j<targets.size(); j++) {

					EObject source = null;
					Reference ref = null;
					Object obj = targets.get(j);
					// A list entry is either an Export, wired straight into the part, or a
					// Reference, whose top object is the node placed by the layout.
					if(obj instanceof Export){
						source = (EObject)obj;
					}else{
						ref = (Reference)targets.get(j);
				    	source = SCDLModelUtils.getTopEObject(ref);
					}
					
					if(getSCDLModelManager().isNew(source)) {
						validate(source);
					}
					if(shouldAutoLayout(curPart)) {
						if(!lNodes.contains(source)) {
							lNodes.add(new SCDLLayoutNode(source));
						}
						lConnections.add(new SCDLLayoutConnection(source, curPart, ref));						
					}
					if (source instanceof Export){
						comp.add(new AddWireCommand(getRootEditPart(), (Export)source, curPart));						
					} else{
						comp.add(new AddWireCommand(getRootEditPart(), ref, curPart));						
					}
				    
				}
			} else 
			if(key instanceof Export) {
				Export source = (Export) key;
				List targets = (List)subComms.get(source);
				for(int j=0; j<targets.size(); j++) {
					Part target = (Part)targets.get(j);
					if(getSCDLModelManager().isNew(target)) {
						validate(target);
					}
					if(shouldAutoLayout(target)) {
						if(!lNodes.contains(target)) {
							lNodes.add(new SCDLLayoutNode(target));
						}
						lConnections.add(new SCDLLayoutConnection(source, target, null));						
					}
				    comp.add(new AddWireCommand(getRootEditPart(), source, target));						
				}
			}
		}
		
		// chains an autolayout command if necessary	
		return addLayoutCommand(lNodes, container, lConnections, comp, getRootEditPart());
	}
	
	/**
	 * Puts a layout step first. When there is at least one node, the container joins as the anchor
	 * node, the partial graph computes the moves, and the result runs before cmdToExecute inside a
	 * new compound. With no nodes, or no layout result, cmdToExecute is returned unchanged, and
	 * that may be null. Because the layout is computed at this point, it sees the diagram as it is
	 * before the wires are added.
	 */
	protected static Command addLayoutCommand(List lNodes, 
			EObject container, List lConnections, Command cmdToExecute, ISCDLRootEditPart gep) {
		
		// trigger an autolayout if there is anything to lay out 
		if(lNodes.size() > 0){
		    SCDLLayoutNode sourceNode = new SCDLLayoutNode(container);
			lNodes.add(sourceNode);
			SCDLPartialLayoutGraph pg = new SCDLPartialLayoutGraph(gep);
			pg.addNodes(lNodes);
			pg.addConnections(lConnections);
			Command result = pg.layout(sourceNode);
			if (result != null) {
				TriggerLayoutCompoundCommand comp = 
					new TriggerLayoutCompoundCommand(
							Messages.getString("AutoWireAction.TITLE")); //$NON-NLS-1$ 
				comp.add(result);
				if(cmdToExecute != null) {
					comp.add(cmdToExecute);
				}
				return comp;
			}
		}
		return cmdToExecute;		
	}
	
	/**
	 * True only when the container is a component whose reference set holds ref, or is itself a
	 * reference set holding it. Any other container gives false, which makes callers add the
	 * reference.
	 */
	protected boolean referenceContainedInSource(Reference ref, Object container) {
		boolean containedInSource = false;
		Object srcContainer = container;
		
		if(srcContainer instanceof Component) {
			srcContainer = ((Component)srcContainer).getReferenceSet();
		}
		
		if(srcContainer instanceof ReferenceSet) {
			containedInSource = ((ReferenceSet)srcContainer).getReferences().contains(ref);
		} 
		
		
		return containedInSource;
	}
	
	/**
	 * 
	 * @param container -
	 *            the container EObject to be used as the layout source location
	 * @param addWireCmds -
	 *            List of AddWireAdvancedCommands
	 */
	protected Command getAutoWireCommand(EObject container, List addWireCmds) {
		
		// Wraps the dialog's AddWireAdvancedCommands with reference additions and ends with a
		// deferred layout step that runs after all of them.
		CompoundCommand comp = new TriggerLayoutCompoundCommand(Messages.getString("AutoWireAction.TITLE")); //$NON-NLS-1$
		
		// array of SCDLLayoutNodes (excluding new wires)
		List lNodes = new ArrayList();
		// array of SCDLLayoutConnections
		List lConnections = new ArrayList();

		if(addWireCmds != null && addWireCmds.size() > 0) {
			for(int j=0; j<addWireCmds.size(); j++) {
				AddWireAdvancedCommand wireCmd = (AddWireAdvancedCommand) addWireCmds.get(j);
				comp.add(wireCmd);

				EObject source = (EObject) wireCmd.getSource();
				Reference ref = null;
				// a reference as source is wired from the container
				if(source instanceof Reference) {
					ref = (Reference) source;
					source = container;
				}
				// The reference addition is appended after its wire command, so it executes after
				// that wire within the compound.
				if(ref != null && !referenceContainedInSource(ref, container)) {
					comp.add(new AddReferenceCommand(container, ref));
				}

				Part target = wireCmd.getTarget();
				if(source == container) {
					if(getSCDLModelManager().isNew(target)) {
						validate(target);
					}
					if(shouldAutoLayout(target)) {
						if(!lNodes.contains(target)) {
							lNodes.add(new SCDLLayoutNode(target));
						}
						// The connection uses the existing reference or, failing that, the one the
						// wire command creates; with neither, the target is laid out with no
						// connection.
						Reference layoutRef = ref;
						if(layoutRef == null) {
							layoutRef = wireCmd.getNewReference();
						}
						if(layoutRef != null) {
							lConnections.add(new SCDLLayoutConnection(source, target, layoutRef));
						}
					}
				} else {
					// When the source is not the container, the source is the node to place, with
					// a connection into the target.
					if(getSCDLModelManager().isNew(source)) {
						validate(source);
					}
					if(shouldAutoLayout(source)) {
						if(!lNodes.contains(source)) {
							lNodes.add(new SCDLLayoutNode(source));
						}
						lConnections.add(new SCDLLayoutConnection(source, target, ref));
					}
				}
			}
		}

		// the layout is computed only when this command runs, after the wires have been added
		comp.add(new DeferredAutoLayoutCommand(this, lNodes, container, lConnections, getRootEditPart()));
		return comp;
	}
	
	// Defers computing the layout command until it is executed, so the layout
	// reflects the state left by the commands that ran before it.
	protected static class DeferredAutoLayoutCommand extends Command{

		/**
		 * Computed on the first execute and kept, so a later execute replays the same layout moves
		 * instead of computing new ones.
		 */
		protected Command _layoutCommand;
		protected List _autolayout;
		protected EObject _part;
		protected List _connections;
		protected ISCDLRootEditPart _rootEditPart;
		final AutoWireAction _owner;
		
		protected DeferredAutoLayoutCommand(AutoWireAction owner, List autolayout, EObject part, List connections, ISCDLRootEditPart editPart){
			super();
			_owner = owner;
			_layoutCommand = null;
			_autolayout = autolayout;
			_part = part;
			_connections = connections;
			_rootEditPart = editPart;
		}
		
		public void execute(){
			if(_layoutCommand == null){
				_layoutCommand = AutoWireAction.addLayoutCommand(_autolayout, _part, _connections, null, _rootEditPart);
			}
			// nothing to lay out
			if(_layoutCommand != null){
				_layoutCommand.execute();
			}
		}
		
		public void undo(){
			// Undo does nothing when the layout produced no command.
			if(_layoutCommand != null){
				_layoutCommand.undo();
			}
		}
	}

	/**
	 * Only components and imports are checked. The uniqueness test also counts parts already in
	 * newParts, so two new parts in one run that share a name end up with distinct names. The part
	 * is recorded even when its name is kept, and a generated name is also used as the display
	 * name.
	 */
	protected void validate(Object obj) {
		if (obj instanceof Component || obj instanceof Import) {
            Part part = (Part)obj;
            String compName = part.getName();
            if (compName == null || !(getSCDLModelManager().isNameUnique(part, newParts))) {
                compName = SCDLModelUtils.createNewPartName(getSCDLModelManager(), part, newParts, compName);
                part.setName(compName);
                part.setDisplayName(compName);
            }
            newParts.add(part);
        }
	}
	
	/**
	 * Returns true for every object, so every wired part is laid out; subclasses can override it
	 * to leave some parts in place.
	 */
	protected boolean shouldAutoLayout(Object object) {
		return true;
	}
	
	protected void setSelection(ISelection selection) {
		super.setSelection(selection);
	}
	
	/**
	 * Stops at the first reference with a null or empty interface list. Elements that are not
	 * references are skipped through the failed cast, and an empty list gives true.
	 */
	protected boolean allRefsHaveAnInterface(List referenceList) {
		boolean allRefsHaveIf = true;
		Iterator i = referenceList.iterator();
		while (i.hasNext() && allRefsHaveIf) {
			try {
				Reference ref = (Reference) i.next();
				if (ref.getInterfaces()==null || ref.getInterfaces().size()==0) {
					allRefsHaveIf = false;
				} 
			} catch (ClassCastException cce) {
				// elements that are not references are ignored
			}
		}
		return allRefsHaveIf;
	}

	/**
	 * Collects every component plus the exports whose target name is null, in model content order.
	 */
	protected List getAllSourcePartsForWires() {
	    List allParts = getSCDLModelManager().getContents();
	    List result = new ArrayList();
	    for (int loop=0; loop<allParts.size(); loop++) {
	        Object part = allParts.get(loop);
	        if (part instanceof Component) {
	            result.add(part);
	        } else if (part instanceof Export && ((Export)part).getTargetName() == null) {
	            result.add(part);
	        }
	    }
	    
	    return result;
	}
	
	/**
	 * Keeps the parts that ref is not yet wired to, in their given order; an empty input gives an
	 * empty array.
	 */
	protected Part[] findNotConnectedParts(Reference ref, Part[] parts) {
		List notConnectedParts = new ArrayList();
		for(int n=0; n<parts.length; n++){
	    	if(!getSCDLModelManager().getHelper().isWired(ref, parts[n])){
	    		notConnectedParts.add(parts[n]);
	    	}
	    }

    	return (Part[]) notConnectedParts.toArray(new Part[notConnectedParts.size()]);
	}
}
