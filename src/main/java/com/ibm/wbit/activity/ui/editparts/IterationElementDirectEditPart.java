package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.BatchedMultiObjectAdapter;
import com.ibm.wbit.activity.ui.utils.CommandStack2;
import com.ibm.wbit.visual.editor.directedit.AbstractDirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.utils.editmodel.EditModelCommandStack;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.events.KeyEvent;

/**
 * <p>
 * Edit Part for Iteration Activity Element
 */
public class IterationElementDirectEditPart extends AbstractDirectEditPart {

	/**
	 * <code>BatchedMultiObjectAdapter</code> which handles notifications
	 * from all subscribed model objects, and posts changes to the edit part.
	 */
	protected BatchedMultiObjectAdapter adapter = new BatchedMultiObjectAdapter() {
		// While active, any change to the activity only marks the part dirty and re-registers the
		// adapter; the refresh itself waits for finish().
		public void notify(Notification notification) {
			if (IterationElementDirectEditPart.this.isActive()) setDirty(true);
			// Adapters are rebuilt on every notification so they follow the activity the model
			// currently points to.
			IterationElementDirectEditPart.this.refreshAdapters();
		}

		// Runs once per batch, so several notifications cause at most one refresh.
		public void finish() {
			if (IterationElementDirectEditPart.this.isActive()) {
				// Handle a model changed, if the model has not been disposed
				if (isDirty()) IterationElementDirectEditPart.this.handleModelChanged();
			}
			// Cleared even when inactive, so a batch that ended after deactivation does not cause
			// a refresh later.
			setDirty(false);
		}
	};

	protected AccessibleEditPart accessibleEditPart;
	
	/**
	 * Add this edit part to the adapters of all model objects that
	 * directly affect its visual state and children
	 */
	protected void addAllAdapters() {
		// Add the iteration activity
		IterationActivityEditPart.IterationElement model =(IterationActivityEditPart.IterationElement)getModel();
		// Only the iteration activity is watched; other model objects never trigger a refresh.
		adapter.addToObject(model.getActivity());		
	}

	/**
	 * Remove this edit part from the adapters of all model objects that
	 * directly affect its visual state and children
	 */
	protected void removeAllAdapters() {
		// Removes the adapter from everything it was added to, not just the current activity.
		adapter.removeFromAll();
	}

	protected void refreshAdapters() {
		// Remove adapter from the old model objects
		removeAllAdapters();
		
		// Add adapter to the current model objects
		addAllAdapters();
	}

	/**
	 * Hook to receive notifications when the edit part is activated.
	 * Adds listeners to all model entities that could possibly
	 * affect this edit part's visual state or children.
	 * 
	 * @see org.eclipse.gef.EditPart#activate()
	 */
	public void activate() {
		// Guard against a second activation adding the adapter twice.
		if (isActive()) return;

		super.activate();

		// Add myself to any objects whose state can cause a refresh to occur
		addAllAdapters();
	}

	/**
	 * Hook to stop receiving notifications when the edit part is deactivated.
	 * 
	 * @see org.eclipse.gef.EditPart#deactivate()
	 */
	public void deactivate() {
		// Adapters are removed before super.deactivate() so no notification reaches a
		// half-deactivated part.
		if (!isActive()) return;

		// Remove myself from any objects whose state can cause a refresh to occur
		removeAllAdapters();

		super.deactivate();
	}

	/**
	 * Returns <code>true</code> if changing the feature specified
	 * by <code>notification</code> should affect this edit part's children.  Currently, always
	 * returns false.
	 * @param notification the notification
	 * @return <code>true</code> if changing the feature should cause a refresh to occur.
	 */
	protected boolean featureChangeAffectsChildren(Notification notification) {
		// Notifications are handled through the batched adapter, not the inherited feature checks.
		return false;
	}

	/**
	 * Returns <code>true</code> if changing the feature specified
	 * by <code>notification</code> should affect this edit part visually.  Currently, always
	 * returns false.
	 * @param notification the notification
	 * @return <code>true</code> if changing the feature should cause a refresh to occur.
	 */
	protected boolean featureChangeAffectsVisuals(Notification notification) {
		return false;
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		// A null policy takes out any selection feedback policy under that role.
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, null);
	}

	/**
	 * Returns the <code>DirectEditCommand</code> for this edit part
	 * @return The edit command
	 */
	public DirectEditCommand createCommand() {
		String editCommandLabel = Messages.getString("IterationElementDirectEditPart.editCommandLabel"); //$NON-NLS-1$
		// Returns null when the model is not an IterationElement, so callers must handle a missing
		// command.
		if(getModel() instanceof IterationActivityEditPart.IterationElement) {
			IterationActivity activity = ((IterationActivityEditPart.IterationElement)getModel()).getActivity();
			return new IterationDirectEditCommand(this, editCommandLabel, activity, getDirectEditText().getText());
		}
		return null;
	}
	
	/**
	 * Concrete direct edit command for the iteration variable
	 */
	protected static class IterationDirectEditCommand extends DirectEditCommand implements IEditModelCommand {

		IterationActivity activity;
		final IterationElementDirectEditPart owner;
		IterationDirectEditCommand(IterationElementDirectEditPart owner, String label, Object editModel, String newText) {
			super(label, editModel, newText);
			this.owner = owner;
			activity = (IterationActivity)editModel;
		}
		/**
		 * @see com.ibm.wbit.visual.editor.directedit.DirectEditCommand#updateModel(java.lang.Object, java.lang.String)
		 */
		public void updateModel(Object model, String newName) {
			// The model argument is ignored; the activity captured in the constructor is always
			// the one updated.
			activity.setIterationVariable(newName);
		}
		/**
		 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getModifiedResources()
		 */
		public Resource[] getModifiedResources() {
			return getResources();
		}

		/**
		 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
		 */
		public Resource[] getResources() {
			// Lists only the resource holding the activity.
			return new Resource[] {activity.eResource()};
		}
	}
	
	/**
	 * We have changed the underlying model, so we
	 *  must refresh our visuals
	 */
	protected void handleModelChanged() {
		// Revalidates the diagram's root figure as well, since a new variable name can change the
		// size of its container.
		refreshVisuals();
		((GraphicalEditPart)getViewer().getContents()).getFigure().revalidate();
	}
	
	/**
	 * @see com.ibm.wbit.visual.editor.directedit.AbstractDirectEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		if(getModel() instanceof IterationActivityEditPart.IterationElement) {
			String var = ((IterationActivityEditPart.IterationElement)getModel()).getActivity().getIterationVariable();
			// An empty variable name is shown as empty text, the same as null.
			if(var == null || var.length() == 0){
				var = "";//$NON-NLS-1$
			}
			getDirectEditText().setText(var);
		}
	}
	
	/**
	 * Returns a new instance of a <code>IterationText</code>
	 * @return The new edit text
	 */
	protected DirectEditText createExpressionText() {
		// Also stores the new text in the inherited text field.
		return text = new IterationText(this, this);
	}
	
	/**
	 * <code>DirectEditText</code> for the iteration variable, which remembers
	 * whether the text changed and notifies the command stack on save.
	 */
	private static class IterationText extends DirectEditText {
		
		boolean dirty;
		
		final IterationElementDirectEditPart owner;
		
		/**
		 * Constructor for IterationText.
		 * @param owner The owning edit part
		 * @param part The containing edit part
		 */
		public IterationText(IterationElementDirectEditPart owner, DirectEditPart part) {
			super(part);
			this.owner = owner;
			dirty = false;
		}
		
		/**
		 * Any edit counts, even when the final text equals the starting text.
		 */
		public void textChanged(String textValue) {
			super.textChanged(textValue);
			// mark it changed.
			dirty = true;
		}
		
		/**
		 * @see com.ibm.wbit.visual.editor.directedit.DirectEditText#saveText()
		 */
		public void saveText() {
			// directEditCommand is cleared after the superclass has saved, so the next
			// getExpression() builds a new command.
			super.saveText();
			// This ensures that the expression is recalculated on the next call to getExpression()
			directEditCommand = null;
			
			// Notify command stack
			ActivityEditor editor = ((ActivityMethodRootEditPart)owner.getRoot()).getEditor();
			// The command stack event is fired only when the text changed, so a save without edits
			// does not make the editor dirty.
			if(editor.getCommandStack() instanceof EditModelCommandStack && dirty) {
				// only if text has changed, fire the command stack event
				DummyCommand dummyCmd = new DummyCommand(owner);
				((EditModelCommandStack)editor.getCommandStack()).execute(dummyCmd);
			} else if(editor.getCommandStack() instanceof CommandStack2 && dirty) {
				((CommandStack2)editor.getCommandStack()).fireExecuteEvent();
			}
			// Reset so the next save notifies only if the user types again.
			dirty = false;
		}
		
		/*
		 * Overcome the default behavior of the editor: instead of
		 * saving the text, go to the next edit part
		 */
		public boolean handleCR(KeyEvent e) {
			// Key code 13 is carriage return: it selects the parent activity and does not save
			// through the superclass.
			if (e.keyCode == 13) {
				editPart.getViewer().select(editPart.getParent());
				return false;
			} 
			return super.handleCR(e);
		}
	}	

	/** 
	 * Class to handle notification of commandstack, that 
	 * does not match any change on the model but is only for
	 * forcing commandstack event.
	 */
	private static class DummyCommand extends Command implements IEditModelCommand {

		final IterationElementDirectEditPart owner;

		DummyCommand(IterationElementDirectEditPart owner) {
			this.owner = owner;
		}

		// empty command
		/**
		 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
		 */
		public Resource[] getResources() {
			// Lists no resources, as this command exists only to raise a command stack event.
			return new Resource[]{};
		}
		/**
		 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getModifiedResources()
		 */
		public Resource[] getModifiedResources() {
			return new Resource[]{};
		}
	}
	
	protected AccessibleEditPart createAccessible() {
		// Returns the one cached accessible part that getAccessiblePart creates lazily.
		return getAccessiblePart();
	}

	protected AccessibleEditPart getAccessiblePart() {
		if (null == accessibleEditPart) {
			accessibleEditPart = new ExpressionAccessibleEditPart(this) {
				public void getValue(AccessibleControlEvent e) {
					String retval = ""; //$NON-NLS-1$
					IterationActivityEditPart.IterationElement element = (IterationActivityEditPart.IterationElement)IterationElementDirectEditPart.this.getModel();
					// Screen readers get "" when there is no model element or no iteration
					// variable.
					if(element != null) {
						IterationActivity activity = element.getActivity();
						String var = activity.getIterationVariable();
						if(var != null) {
							retval = var;
						}
					}
					e.result = retval;
				}
			};
		}

		return accessibleEditPart;
	}	
}
