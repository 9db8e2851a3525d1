package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ui.actions.AddActivityFromLibraryAction;
import com.ibm.wbit.activity.ui.actions.AddExceptionHandlerAction;
import com.ibm.wbit.activity.ui.actions.AddJavaActivityAction;
import com.ibm.wbit.activity.ui.actions.AddNewExpressionAction;
import com.ibm.wbit.activity.ui.actions.AddNewForEachActivityAction;
import com.ibm.wbit.activity.ui.actions.AddNewLinkAction;
import com.ibm.wbit.activity.ui.actions.AddNewObjectAction;
import com.ibm.wbit.activity.ui.actions.AddNewRepeatActivityAction;
import com.ibm.wbit.activity.ui.actions.AddNewWhileActivityAction;
import com.ibm.wbit.activity.ui.actions.AddThrowActivityAction;
import com.ibm.wbit.activity.ui.actions.EditPropertiesAction;
import com.ibm.wbit.activity.ui.actions.MoveExecutableGroupAction;
import com.ibm.wbit.activity.ui.actions.OpenCustomActivityAction;
import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.activity.ui.editparts.BranchElementEditPart;
import com.ibm.wbit.activity.ui.editparts.ExceptionEditPart;
import com.ibm.wbit.activity.ui.editparts.ExceptionHandlerEditPart;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.IterationActivityEditPart;
import com.ibm.wbit.activity.ui.editparts.ResultEditPart;
import com.ibm.wbit.activity.ui.editparts.WhileActivityEditPart;
import com.ibm.wbit.activity.ui.tools.ActivitySelectionTool;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.EditorContextManager;
import com.ibm.wbit.activity.ui.utils.VariableField;
import com.ibm.wbit.visual.utils.tray.AddChildInTrayAction;
import com.ibm.wbit.visual.utils.tray.TrayEditPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.UpdateAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

/**
 * This class manages the context menu content for this application. 
 */

public class ActivityEditorContextMenuProvider extends ContextMenuProvider
{
	public static final String GROUP_PROPERTIES = "com.ibm.wbit.activity.ui.group.properties";
	public static final String GROUP_FREQUENT = "com.ibm.wbit.activity.ui.group.frequent";
	
	/**
	 * This registry is used to retrieve undoable actions on selected content.
	 */
	protected ActionRegistry actionRegistry; 

	/**
	 * This class provides the menu items for the Activity editor.
	 * Registers the action with the specified ActionRegistry.
	 * @param editorPartViewer The GraphicalViewer managing the editor's contents.
	 * @param actionRegistry This is needed to retrieve registered actions to fill the menu with.
	 */
	public ActivityEditorContextMenuProvider(EditPartViewer editorPartViewer, 
		ActionRegistry actionRegistry, ActivityEditor editor)
	{
		super(editorPartViewer);
		this.setActionRegistry(actionRegistry);
		this.editor = editor;
	}
	/**
	 * Returns the ActionRegistry for this Provider.  
	 * This is needed to retrieve registered actions to fill in the menu
	 * @return ActionRegistry The ActionRegistry for this Menu Provider.
	 */
	protected ActionRegistry getActionRegistry()
	{
		return actionRegistry;
	}
	
	/**
	 * A function to set the ActionRegistry for this ContextMenuProvider.
	 * @param actionRegistry ActionRegistry The ActionRegistry for this Menu Provider.
	 */
	protected void setActionRegistry(ActionRegistry actionRegistry)
	{
		this.actionRegistry = actionRegistry;
	}
	
	/**
	 * Separators are added in this order because they fix the order of the groups in the menu.
	 * JFace appendToGroup throws IllegalArgumentException for a group id that does not exist, so
	 * this must run before any item is appended. GROUP_PROPERTIES goes last so Properties sits at
	 * the bottom.
	 */
	protected void createMenuActionGroups(
	 IMenuManager menu){
	// Add groups before adding the items, to respect the sequence UNDO REDO ISSUE COPY PRINT EDIT...
	menu.add(new Separator(GEFActionConstants.GROUP_UNDO));
	menu.add(new Separator(GROUP_FREQUENT));
	menu.add(new Separator(GEFActionConstants.GROUP_COPY));
	menu.add(new Separator(GEFActionConstants.GROUP_PRINT));
	menu.add(new Separator(GEFActionConstants.GROUP_EDIT));
	menu.add(new Separator(GEFActionConstants.GROUP_VIEW));
	menu.add(new Separator(GEFActionConstants.GROUP_FIND));	
	menu.add(new Separator("group.add"));
	menu.add(new Separator(GEFActionConstants.GROUP_REST));
	menu.add(new Separator("additions"));
	menu.add(new Separator(GEFActionConstants.GROUP_SAVE));
	menu.add(new Separator(GROUP_PROPERTIES));
	// Add group for Properties at the bottom of the context menu 
	
	}

	/**
	 * This method is called by the framework when a context menu is ready to be built
	 * It has been overriden to loop through all the available actions that have been 
	 * registered as being applicable for this Editor and, if they are enabled, add them
	 * as content to the context menu.
	 * @param menu The menu manager for this context menu
	 */
	public void buildContextMenu(IMenuManager menu)
	{
		// Must run first, because every appendToGroup call below targets a group created there.
		createMenuActionGroups(menu);
		// Add actions to the menu
		menu.appendToGroup( 
			GEFActionConstants.GROUP_UNDO,					// target group id
			getActionRegistry().getAction(ActionFactory.UNDO.getId()));//UNDO
		menu.appendToGroup(
			GEFActionConstants.GROUP_UNDO,					// target group id
			getActionRegistry().getAction(ActionFactory.REDO.getId()));//REDO	
		
		// start CustomActivityMethodOpenAction
		IWorkbench workbench = PlatformUI.getWorkbench();
		// The open action is bound to the first page of the first workbench window and acts on
		// this viewer's selection.
		IWorkbenchWindow[] windows = workbench.getWorkbenchWindows();
		IWorkbenchPage[] pages = windows[0].getPages();
		ISelection selection = getViewer().getSelection();

		IAction action = new OpenCustomActivityAction(pages[0], selection);

		// The open action is built fresh on each menu build and is shown only when it reports
		// itself enabled.
		if (action.isEnabled())
			menu.appendToGroup(GROUP_FREQUENT,action); //OPEN REFERENCED CUSTOM ACTIVITY FROM MENU
		// end CustomActivityMethodOpenAction 
		
		Object object = ((StructuredSelection) selection).getFirstElement();

		/* Instantiate the "Add" menu */
		MenuManager addMenu = new MenuManager(Messages
				.getString("ActivityEditorContextMenuProvider.add")); //$NON-NLS-1$

		// The Add submenu is placed in the frequent group before it is filled; items added to it
		// afterwards still appear inside it.
		menu.appendToGroup(GROUP_FREQUENT, addMenu);
		
		if ( object instanceof ExceptionEditPart )
		{
			// Registry lookups by calculated id are null-checked because an id may have no
			// registered action in this editor.
			action = actionRegistry.getAction(AddExceptionHandlerAction.calculateId());
			if ( action != null )
				addMenu.add(action);
		}

		/* enable when a edit part that belong to ResultElement or Expression is selected */
		boolean linkStartPart = 
			((object instanceof ResultEditPart) || (object instanceof ExpressionEditPart));
		// Link start is offered only for result and expression parts, and only when the registered
		// action is enabled.
		if(linkStartPart){
			IAction startLinkAction = getActionRegistry()
			  .getAction(AddNewLinkAction.ID); //START LINK ACTION
			if (startLinkAction.isEnabled()){
				addMenu.add(startLinkAction);
			}
		}
		
		/* enable when edit part that can own an expression is selected */
		boolean expressionPart = 
			(object instanceof ActivityDefinitionEditPart) ||
			(object instanceof WhileActivityEditPart) ||
			(object instanceof IterationActivityEditPart) ||
			(object instanceof BranchElementEditPart) ||
			(object instanceof ExceptionHandlerEditPart);   
		if(expressionPart){
			action = actionRegistry.getAction(
					AddNewExpressionAction.calculateID(null));
			if (action != null){
				addMenu.add(action);//ADD EXPRESSION TO MODEL
			}
			action = actionRegistry.getAction(
					AddNewExpressionAction.calculateID("\"/**/\""));
			if (action != null){
				addMenu.add(action);//ADD EXPRESSION TO MODEL
			}
			action = actionRegistry.getAction(
					AddActivityFromLibraryAction.calculateID());
			if (action != null){
				addMenu.add(action);//ADD ACITVITY FROM LIBRARY TO MODEL
			}
		} 
		// The Java activity entry is offered for link start parts as well as for parts that can
		// own an expression.
		if(expressionPart || linkStartPart){
			action = actionRegistry.getAction(
					AddJavaActivityAction.calculateID());
			if (action != null){
				addMenu.add(action);//ADD ACITVITY FROM CLASS TO MODEL
			}
		}
		if(expressionPart){ 
			action = actionRegistry.getAction(
					AddNewObjectAction.calculateID(ActivityPackage.eINSTANCE.getBranchElement(),null));		
			if (action != null){
				addMenu.add(action); //ADD BRANCH ELEMENT TO MODEL
			}
			action = actionRegistry.getAction(
					AddNewWhileActivityAction.calculateID());
			if (action != null){
				addMenu.add(action); //ADD WHILE ACTIVITY TO MODEL
			}
			action = actionRegistry.getAction(
					AddNewForEachActivityAction.calculateID(ActivityPackage.eINSTANCE.getIterationActivity()));
			if (action != null){
				addMenu.add(action); //ADD FOR EACH ACTIVITY TO MODEL
			}
			action = actionRegistry.getAction(
					AddNewRepeatActivityAction.calculateID(ActivityPackage.eINSTANCE.getIterationActivity()));
			if (action != null){
				addMenu.add(action); //ADD REPEAT ACTIVITY TO MODEL
			}

			action = actionRegistry.getAction(
					AddThrowActivityAction.calculateID());
			if (action != null){
				addMenu.add(action); //ADD THROW ACTIVITY TO MODEL
			}
			action = actionRegistry.getAction(
					AddNewObjectAction.calculateID(ActivityPackage.eINSTANCE.getReturnElement(),null));		
			if (action != null){
				addMenu.add(action); //ADD RETURN ELEMENT TO MODEL
			}

			// start variables
			
			MenuManager variableMenu = new MenuManager(Messages
					.getString("ActivityEditorContextMenuProvider.variable")); //$NON-NLS-1$
			
			// The Variables submenu exists only for parts that can own an expression, and is
			// rebuilt on every menu build.
			menu.appendToGroup(GROUP_FREQUENT, variableMenu);
			
			EditorContextManager contextManager = null;
			
			List variables = new ArrayList();
			IAction addNewExpression = null;
			// Here the first selected element is one of the expression-owning edit parts checked
			// above, so the EditPart cast holds.
			EditPart ep = (EditPart) ((StructuredSelection) selection).getFirstElement();
			GraphicalViewer gv = (GraphicalViewer) ep.getViewer();
			
			// Falls back to the origin when the active tool is not an ActivitySelectionTool, so
			// the pointer location is not known.
			Point location = new Point(0, 0);
			if (gv.getEditDomain().getActiveTool() != null &&
				gv.getEditDomain().getActiveTool() instanceof ActivitySelectionTool) {
				location = ((ActivitySelectionTool)gv.getEditDomain()
						.getActiveTool()).getCurrentLocation();
			}
			
			// A create-child request for a new expression at the pointer lets the layout policy
			// pick the edit part that would host it. The variables listed are then those in
			// context at that host, not at the selected part.
			org.eclipse.gef.Request req = new CreateRequest();
			((CreateRequest) req).setType(com.ibm.wbit.activity.ui.ActivityRequestConstants.REQ_CREATE_CHILD); 
			LayoutEditPolicy policy = ((LayoutEditPolicy) ep
					.getEditPolicy(EditPolicy.LAYOUT_ROLE));
			((CreateRequest) req).setFactory(new EditorCreateFactory(editor,
					ActivityFactory.eINSTANCE.createExpression()));
			((GraphicalEditPart) ep).getFigure().translateToRelative(location);
			((CreateRequest)req).setLocation(location);
			
			EditPart host = policy.getTargetEditPart(req);

			contextManager = editor.getContextManager();
			// The context must be prepared for the host before its fields are read.
			contextManager.prepareContextForEditPart(host);

			List fieldList = contextManager.getContext().getFields();
			ElementType etype = null;
			// Each field yields one action that adds an expression named after the field, typed by
			// the field's element type. Input fields get the input icon and all other fields get
			// the variable icon. An empty field list leaves the submenu empty.
			for (int i = 0; i < fieldList.size(); i++) {
				etype=ActivityModelUtils.getElementType( 
						((VariableField) fieldList.get(i)).getType());
				addNewExpression = new AddNewExpressionAction(
						editor, 
						"", //$NON-NLS-1$
						((VariableField) fieldList.get(i)).getName(),
						etype);
				
				if (((VariableField) fieldList.get(i)).isInput()) {
					((AddNewExpressionAction) addNewExpression)
							.setImageDescriptor(ActivityUIPlugin
									.getPlugin()
									.getImageDescriptor(
											"tray/input_dgm.gif")); //$NON-NLS-1$
				} else {
					((AddNewExpressionAction) addNewExpression)
							.setImageDescriptor(ActivityUIPlugin
									.getPlugin()
									.getImageDescriptor(
											"obj16/variable_obj.gif")); //$NON-NLS-1$
				}
			
				variables.add(addNewExpression);				
				variableMenu.add(addNewExpression);
			}
			
			// Enablement is refreshed only after every action is built. Only UpdateAction
			// instances are updated.
			for (Iterator i = variables.iterator(); i.hasNext();) {
				IAction action1 = (IAction) i.next();
				if(action1 instanceof UpdateAction)
					((UpdateAction)action1).update();
			}
			// end variables
		}

		// Tray add actions are offered only in the custom activity editor.
		if (this.editor instanceof CustomActivityEditor) {
			ActionRegistry registry = getActionRegistry();
			Class inputsTrayEditPartClass = this.inputsTrayEditPartClass;
			// The tray edit part classes are loaded by name on first use and cached in static
			// fields shared by every provider. A missing class is rethrown as the unchecked
			// NoClassDefFoundError, so this method keeps its signature.
			if ( null == inputsTrayEditPartClass)
				try {
					this.inputsTrayEditPartClass = inputsTrayEditPartClass = Class
							.forName("com.ibm.wbit.activity.ui.editparts.InputsTrayEditPart"); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			IAction AddInputsTrayChildAction = registry
					.getAction(AddChildInTrayAction
							.calculateId(inputsTrayEditPartClass)); //ADD INPUT
			if (AddInputsTrayChildAction.isEnabled())
				menu.appendToGroup(GROUP_FREQUENT, AddInputsTrayChildAction);
	
			registry = getActionRegistry();
			Class resultsTrayEditPartClass = this.resultsTrayEditPartClass;
			if ( null == resultsTrayEditPartClass)
				try {
					this.resultsTrayEditPartClass = resultsTrayEditPartClass = Class
							.forName("com.ibm.wbit.activity.ui.editparts.ResultsTrayEditPart"); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			IAction AddResultsTrayChildAction = registry
					.getAction(AddChildInTrayAction
							.calculateId(resultsTrayEditPartClass)); //ADD RESULT
			if (AddResultsTrayChildAction.isEnabled())
				menu.appendToGroup(GROUP_FREQUENT, AddResultsTrayChildAction);
	
			registry = getActionRegistry();
			Class exceptionsTrayEditPartClass = this.exceptionsTrayEditPartClass;
			if ( null == exceptionsTrayEditPartClass)
				try {
					this.exceptionsTrayEditPartClass = exceptionsTrayEditPartClass = Class
							.forName("com.ibm.wbit.activity.ui.editparts.ExceptionsTrayEditPart"); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			IAction AddExceptionsTrayChildAction = registry
					.getAction(AddChildInTrayAction
							.calculateId(exceptionsTrayEditPartClass)); //ADD EXCEPTION
			if (AddExceptionsTrayChildAction.isEnabled())
				menu.appendToGroup(GROUP_FREQUENT,
						AddExceptionsTrayChildAction);
		}
		
		// Cut, copy and paste are left out when a tray edit part is selected; delete is always
		// appended.
		if(!(object instanceof TrayEditPart)){
			menu.appendToGroup(
				GEFActionConstants.GROUP_COPY,					// target group id
				getActionRegistry().getAction(ActionFactory.CUT.getId())); //CUT
			menu.appendToGroup(
				GEFActionConstants.GROUP_COPY,					// target group id
				getActionRegistry().getAction(ActionFactory.COPY.getId()));//COPY	
			menu.appendToGroup(
				GEFActionConstants.GROUP_COPY,					// target group id
				getActionRegistry().getAction(ActionFactory.PASTE.getId()));//PASTE
		}
		
		menu.appendToGroup(
			GEFActionConstants.GROUP_EDIT,	// target group id
			getActionRegistry().getAction(ActionFactory.DELETE.getId()));//DELETE

		// Id 0 goes straight into the edit group; ids 1 to 5 go into the set-type submenu.
		IAction propertiesAction = getActionRegistry().getAction(EditPropertiesAction.getId(0));
		if(propertiesAction.isEnabled()) {
			menu.appendToGroup(	GEFActionConstants.GROUP_EDIT, propertiesAction);
		}
		
		/* Instantiate the "Edit Properties" menu */
		MenuManager EditPropertiesMenu = new MenuManager(Messages
				.getString("ActivityEditorContextMenuProvider.setType")); //$NON-NLS-1$

		// Submenu order is ids 1, 2, 5, 3, 4, so id 5 is placed before 3 on purpose; keep this
		// sequence when adding ids.
		propertiesAction = getActionRegistry().getAction(
				EditPropertiesAction.getId(1));
		if(propertiesAction.isEnabled()) {
			EditPropertiesMenu.add(propertiesAction);
		}

		propertiesAction = getActionRegistry().getAction(
				EditPropertiesAction.getId(2));
		if(propertiesAction.isEnabled()) {
			EditPropertiesMenu.add(propertiesAction);
		}
	
		propertiesAction = getActionRegistry().getAction(
				EditPropertiesAction.getId(5));
		if(propertiesAction.isEnabled()) {
			EditPropertiesMenu.add(propertiesAction);
		}
		
		propertiesAction = getActionRegistry().getAction(
				EditPropertiesAction.getId(3));
		if(propertiesAction.isEnabled()) {
			EditPropertiesMenu.add(propertiesAction);
		}
		
		propertiesAction = getActionRegistry().getAction(
				EditPropertiesAction.getId(4));
		if(propertiesAction.isEnabled()) {
			EditPropertiesMenu.add(propertiesAction);
		}
		
		// The submenu is appended only when at least one of its actions is enabled, so an empty
		// entry never shows.
		if (!EditPropertiesMenu.isEmpty()) {
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT,
					EditPropertiesMenu);
		}
		
		action = actionRegistry.getAction(
			GEFActionConstants.ZOOM_IN);//ZOOM_IN
		if (action.isEnabled()){
			menu.appendToGroup(
				GEFActionConstants.GROUP_VIEW,	// target group id
				action);					
		}
	
		action = actionRegistry.getAction(
			GEFActionConstants.ZOOM_OUT);//ZOOM OUT
		if (action.isEnabled()){
			menu.appendToGroup(
				GEFActionConstants.GROUP_VIEW,	// target group id
				action);					
		}

		// Parallel and serial moves share "group.add" with expand and collapse, which appear after
		// them.
		IAction changeToParallel = getActionRegistry().getAction(MoveExecutableGroupAction.getId(0));
		if(changeToParallel.isEnabled()) {
			menu.appendToGroup("group.add", changeToParallel);
		}
		IAction changeToSerial = getActionRegistry().getAction(MoveExecutableGroupAction.getId(1));
		if(changeToSerial.isEnabled()) {
			menu.appendToGroup(	"group.add", changeToSerial);
		}

		// These ids include the trailing dot and must match the registered ids character for
		// character.
		action = actionRegistry.getAction("com.ibm.wbit.activity.ui.ExpandAction.");// EXPAND ACTION
		if (action.isEnabled()){
			menu.appendToGroup(
				"group.add",	// target group id
				action);					
		}
		action = actionRegistry.getAction("com.ibm.wbit.activity.ui.CollapseAction.");// COLLAPSE ACTION
		if (action.isEnabled()){
			menu.appendToGroup(
				"group.add",	// target group id
				action);					
		}
		
		// The property sheet entry is shown only in the custom activity editor, and only if the
		// action is registered.
		action = actionRegistry.getAction("org.eclipse.ui.views.PropertySheet");
		if (action != null && this.editor instanceof CustomActivityEditor) {
			menu.appendToGroup(GROUP_PROPERTIES, action);
		}
		
		action = null;
		// Appended last, so it follows the Add, Variables and tray entries inside the frequent
		// group.
		action = actionRegistry.getAction("com.ibm.wbit.activity.ui.actions.ConvertToCustomActivityAction");
		if (action != null && action.isEnabled()) {
			menu.appendToGroup(GROUP_FREQUENT, action);
		}
		

	}
    
	/**
	 * Used as the target of the create factory and as the source of the context manager for
	 * variables.
	 */
	protected ActivityEditor editor;

	/**
	 * Static caches of the tray edit part classes, filled lazily by buildContextMenu.
	 */
	static Class inputsTrayEditPartClass;
	
	static Class resultsTrayEditPartClass;
	
	static Class exceptionsTrayEditPartClass;
		
}
