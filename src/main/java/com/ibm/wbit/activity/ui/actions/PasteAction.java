/*
 * Enables and runs paste in an activity editor, reading the graphical viewer's selected edit parts
 * in both calculateEnabled and run. When the selection is a direct-edit part, the paste goes into
 * that part's text. Otherwise getPasteTarget resolves a container model object, using the layout
 * policy and the clipboard's own container check, and a PasteCommand is executed for it.
 * Afterwards the inner visitor walks the pasted executable elements and collects the projects of
 * any referenced custom activities. Those projects are handed to the project dependency dialog so
 * the editor file's project can depend on them.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.activity.codegen.ActivityDiagramVisitor;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.PasteCommand;
import com.ibm.wbit.activity.ui.tools.ActivitySelectionTool;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.util.ActivityResolverUtil;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.internal.WorkbenchImages;

/**
 * Paste a model object from the unnamed clipboard into the viewer. The paste
 * target is determined from the first selected edit part. Differing selected
 * objects can't be used as a paste target.
 *  
 */
public class PasteAction extends SelectionAction {

    List objects;

    Command command;

    /**
     * Creates an action to paste the current contents of the clipboard
     * 
     * @param part
     *                that recieves paste command
     */
    public PasteAction(IWorkbenchPart part) {
        super(part);
    }

    /**
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#init()
     */
    protected void init() {
        super.init();
        setText(Messages.getString("PasteAction.name")); //$NON-NLS-1$
        setToolTipText(Messages.getString("PasteAction.tooltipText")); //$NON-NLS-1$
        // Uses the workbench's standard paste id, so the action can be registered as the global
        // paste handler for the editor.
        setId(ActionFactory.PASTE.getId());
        setImageDescriptor(WorkbenchImages
                        .getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
        setDisabledImageDescriptor(WorkbenchImages
                        .getImageDescriptor(ISharedImages.IMG_TOOL_PASTE_DISABLED));
        // Starts disabled; SelectionAction later recomputes enablement through calculateEnabled as
        // the selection changes.
        setEnabled(false);
    }

    /**
     * Casts the workbench part given to the constructor; a part that is not an editor causes a
     * ClassCastException here.
     */
    protected IEditorPart getEditorPart() {
        return (IEditorPart) getWorkbenchPart();
    }

    /**
     * Resolves the model object that pasted content would go into, or null when there is none. The
     * steps are: require a uniform selection, take its first edit part, let that part's layout
     * policy pick the real target at the pointer location, then ask the clipboard whether its
     * buffer fits there.
     */
    protected EObject getPasteTarget(ActivityEditor editor, List list) {
        // A multi-selection continues only if every entry equals the first, e.g. [a, a] goes on
        // with a, while [a, b] returns null at once.
        if (list.size() > 1) {
            Object tmpObject = list.get(0);
            for (int i = 1; i < list.size(); i++) {
                if (!tmpObject.equals(list.get(i))) {
                    return null;
                }
            }
        }
        EObject selectedObject = null;
        final GraphicalEditPart selectedEditPart;
        if (list.size() == 0) {
            // no selection
            selectedEditPart = null;
        } else {
            selectedEditPart = (GraphicalEditPart) list.get(0);
            selectedObject = (EObject) selectedEditPart.getModel();
        }
        // Covers both an empty selection and a first part whose model is null, and it guarantees
        // selectedEditPart is non-null from here on.
        if (selectedObject == null) {
            return null;
        }

        GraphicalViewer viewer = (GraphicalViewer) selectedEditPart.getViewer();
        // Falls back to the origin when the active tool is not an ActivitySelectionTool, so the
        // target is then resolved as if the pointer were at (0,0).
        Point insertPoint = new Point(0, 0);
        if (viewer.getEditDomain().getActiveTool() != null
                && viewer.getEditDomain().getActiveTool() instanceof ActivitySelectionTool) {
            insertPoint = ((ActivitySelectionTool) viewer.getEditDomain().getActiveTool()).getCurrentLocation();
        }

        // Try to get a LayoutPolicy EditPolicy
        final LayoutEditPolicy layoutPolicy = (LayoutEditPolicy) selectedEditPart
            .getEditPolicy(EditPolicy.LAYOUT_ROLE);
        // if this policy exists, the target is the edit part it resolves for a create request
        if (layoutPolicy != null) {
            Object newObj = null;

            // Binds the policy to the selected part so the target lookup below is answered
            // relative to that part.
            layoutPolicy.setHost(selectedEditPart);
            // Create a dummy request; its location and factory determine the target
            CreateRequest req = new CreateRequest();
            // The layout policy picks the target part from this request's type, factory and
            // location; the point is first converted into the selected figure's relative
            // coordinates.
            req.setType(RequestConstants.REQ_CREATE);

            // Set the CreateFactory that will be used.
            req.setFactory(new EditorCreateFactory((ActivityEditor) getEditorPart(), ActivityFactory.eINSTANCE
                    .createExpression()));

            // Translate the insert point to relative coordinates
            selectedEditPart.getFigure().translateToRelative(insertPoint);
            // Set the location to use for creation
            req.setLocation(insertPoint);

            // Use the model of the resolved target edit part as the paste target
            selectedObject = (EObject) ((GraphicalEditPart) layoutPolicy.getTargetEditPart(req)).getModel();
        }
        
        // Even a resolved container is rejected when the clipboard says its transfer buffer cannot
        // be copied into it; the result is then null, which disables the action.
        if (editor.getClipboard().canCopyTransferBufferToContainer(selectedObject)) {
            return selectedObject;
        }

        return null;
    }

    /**
     * run casts the result to PasteCommand, so any override must still return a PasteCommand.
     */
    protected Command createPasteCommand(ActivityEditor editor, EObject target) {
        return new PasteCommand(editor, target);
    }

    /**
     * Returns <code>true</code> if the selected object can be pasted
     * 
     * @return boolean
     */
    protected boolean calculateEnabled() {

        // Only an ActivityEditor with a graphical viewer can ever enable paste.
        IWorkbenchPart workbenchPart = getWorkbenchPart();
        if (!(workbenchPart instanceof ActivityEditor)) {
            return false;
        }

        ActivityEditor editor = (ActivityEditor) workbenchPart;
        if (editor.getGraphicalViewer() == null) {
            return false;
        }
        List list = editor.getGraphicalViewer().getSelectedEditParts();
        
        // --------------------------------------------------
        // --- IF selection is DirectEditPart
        // --------------------------------------------------
        if (ActivityUIUtils.isDirectEditPartSelected(list)) {
            // Only able to handle one selection
            if (list.size() == 1 && list.get(0) instanceof DirectEditPart) {
                // A direct-edit selection enables paste no matter what the model clipboard holds,
                // because run then pastes into that part's text instead.
                return true;
            } else {
                return false;
            }
        } else {
            // --------------------------------------------------
            // --- Else selection is Free Form Model Object
            // --------------------------------------------------
            if (editor.getClipboard().getContents() == null) {
                // An empty model clipboard disables free-form paste before any target lookup is
                // done.
                return false;
            }
            // Enabled only when a paste target resolves, using the same rules run applies later.
            if (getPasteTarget(editor, list) != null) {
                return true;
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.ui.actions.Action#run()
     */
    public void run() {
        if (!(getEditorPart() instanceof ActivityEditor)) {
            return;
        }
        ActivityEditor editor = (ActivityEditor) getEditorPart();
        List list = editor.getGraphicalViewer().getSelectedEditParts();
        
        // Relies on calculateEnabled having enabled the action only for a single DirectEditPart,
        // which is why the first entry can be cast directly.
        if (ActivityUIUtils.isDirectEditPartSelected(list)) {
            DirectEditPart selectedPart = (DirectEditPart) list.get(0);
            selectedPart.getDirectEditText().paste();
        } else {
            // Recomputes the target from the current selection instead of reusing the value from
            // calculateEnabled.
            PasteCommand command = (PasteCommand) createPasteCommand(editor, getPasteTarget(editor, list));
            // SelectionAction.execute runs the command through the editor's command stack, so the
            // paste can be undone.
            execute(command);
            IFile fileResource = editor.getEditorContext().getClientFile();
            // Editors without a client file skip the dependency step entirely.
            if (fileResource == null) {
                return;
            }
            IProject callerProject = fileResource.getProject();
            Shell shell = editor.getEditorSite().getShell();
            IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            Iterator iter = command.getPastedElements().iterator();
            // collect the projects of custom activities referenced by the pasted elements
            CustomActivityReferenceVisitor visitor = new CustomActivityReferenceVisitor();
            // Only pasted objects that are ExecutableElements are walked; the visitor accumulates
            // projects across all of them.
            while (iter.hasNext()) {
                Object obj = iter.next();
                if (obj instanceof ExecutableElement) {
                    visitor.visit((ExecutableElement) obj);
                }
            }
            IProject[] targetProjects = visitor.getProjectsOfCustomActivityReference();
            // Nothing pasted references a resolvable custom activity, so no dependency is needed.
            if (targetProjects.length == 0) {
                return;
            }
            boolean success;
            success = ManageProjectDependencyDialog.handleProjectDependency(shell, page, callerProject, targetProjects);
            // When the dialog does not succeed, each target project is checked again; the first
            // one still lacking a dependency gets an error dialog and the loop stops, so at most
            // one such dialog appears.
            if(!success){
                for(int i = 0, length = targetProjects.length; i< length; i++){
                    boolean hasDependency = ManageProjectDependencyDialog.hasProjectDependency(callerProject, targetProjects[i]);
                    if(!hasDependency){
                        ActivityUIUtils.showCannotAddDependencyDialog(shell, callerProject, targetProjects[i]);
                        return;
                    }
                }                
            }
        }
    }

	/**
	 * Walks pasted activity trees and gathers, without duplicates, the projects holding the custom
	 * activities they reference. Leaf kinds stop the walk, while loop and while parts are walked
	 * as ordinary composite activities.
	 */
	private class CustomActivityReferenceVisitor extends ActivityDiagramVisitor {

		/**
		 * A HashSet, so several references into one project yield that project only once.
		 */
		private Set projectSet = new HashSet();
		

		/**
		 * @return the projects containing the referenced custom activities
		 */
		public IProject[] getProjectsOfCustomActivityReference() {
			return (IProject[]) projectSet.toArray(new IProject[0]);
		}

		/* (non-Javadoc)
		 * @see com.ibm.wbit.activity.codegen.ActivityDiagramVisitor#visit(com.ibm.wbit.activity.ExecutableElement)
		 */
		public boolean visit(ExecutableElement element) {
			// Hands the element to the base visitor's dispatch and always reports that children
			// should be visited.
			super.visit(element);
			return true;
		}
		
        /**
         * Visits a custom activity reference.
         * 
         * @param element the custom activity reference (can't be <code>null</code>).
         * 
         * @return Returns <code>true</code>.
         */
        public boolean visit(CustomActivityReference element) {
            
            // Builds a qualified name from the reference's namespace and name and resolves it to a
            // custom activity; references that do not resolve add nothing to the set.
            QName customeActivityQName = (QName) XMLTypeUtil.createQName(element.getTargetNamespace(),element.getName(), null);
            CustomActivity customActivity = ActivityResolverUtil.getActivity(customeActivityQName);
            if(customActivity != null){            
                IResource data = ActivityModelUtils.getFileResourceFromActivity(customActivity);
                projectSet.add(data.getProject());
            }
            return true;
        }

		/* (non-Javadoc)
		 * @see com.ibm.wbit.activity.codegen.ActivityDiagramVisitor#visit(com.ibm.wbit.activity.BranchElement)
		 */
		public boolean visit(BranchElement element) {
			// Each conditional activity of the branch is passed to visit, so references inside
			// every branch are collected.
			for (Iterator iter = element.getConditionalActivities().iterator(); iter.hasNext();) {
				ConditionalActivity activity = (ConditionalActivity) iter
						.next();
				visit(activity);
			}
			return true;
		}

		/**
		 * Iteration and while parts are recast to CompositeActivity so the base composite
		 * traversal walks their children.
		 */
		public boolean visit(IterationActivity element) {
			visit((CompositeActivity) element);
			return true;
		}

		public boolean visit(WhileConditionCompositeActivity element) {
			visit((CompositeActivity) element);
			return true;
		}

		public boolean visit(WhileBodyCompositeActivity element) {
			visit((CompositeActivity) element);
			return true;
		}

		/**
		 * Expressions, return, Java, library and throw elements add no project and end the walk at
		 * that element.
		 */
		public boolean visit(Expression element) {
			return true;
		}

		public boolean visit(ReturnElement element) {
			return true;
		}

		public boolean visit(JavaActivity element) {
			return true;
		}

		public boolean visit(LibraryActivity element) {
			return true;
		}

		public boolean visit(ThrowActivity element) {
			return true;
		}
	}

}
