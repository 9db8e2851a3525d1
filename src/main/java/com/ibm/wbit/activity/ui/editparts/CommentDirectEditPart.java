/*
 * Edits a comment as multiline inline text inside an activity expression. Typing marks
 * CustomDirectEditText dirty, and saving either pushes an empty DummyCommand or fires an execute
 * event. createCommand yields a CommentDirectEditCommand only under a parent whose model is an
 * activity Expression. That command stores the raw text in the Comment model and writes a quoted,
 * marked form of the text into the parent activity expression. getTypeString returns an empty
 * string because a comment has no type.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Comment;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.CommandStack2;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.visual.editor.directedit.AbstractDirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.utils.editmodel.EditModelCommandStack;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.events.KeyEvent;

public class CommentDirectEditPart extends AbstractDirectEditPart {

	/**
	 * Created lazily by getAccessiblePart and reused afterwards.
	 */
	protected AccessibleEditPart accessibleEditPart;
	
	protected IFigure createFigure(){
		IFigure result = super.createFigure();
		
		// When the figure's bounds change while the caret is showing and the part is selected, the
		// caret is set back to its own position so it follows the moved text.
		result.addFigureListener(new FigureListener(){
			Rectangle lastBounds = new Rectangle();
			public void figureMoved(IFigure source) {
				if(!source.getBounds().equals(lastBounds)){
					lastBounds.setBounds(source.getBounds());
					// Zero is GEF's unselected state, so any selection counts here.
					if(((DirectEditViewer)getViewer()).getCaret().isVisible()&& getSelected() != 0){
						int caretPos = getDirectEditText().getCaretPosition();
						if(caretPos >=0)
							getDirectEditText().setCaretPosition(caretPos);
					}
				}
			}
		});
		
		return result;
	}
	

	/*
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#featureChangeAffectsVisuals(org.eclipse.emf.common.notify.Notification)
	 */
	static Class expressionClass;
	/**
	 * Returns true only when the notification's feature, resolved against the rule model
	 * Expression class, has the same ID as that class's value feature.
	 */
	protected boolean featureChangeAffectsVisuals(Notification notification) {
		// Don't refresh the visuals of an Expression when one of its
		// operands has changed.
		int valueFeatureID = ModelPackage.eINSTANCE.getExpression_Value().getFeatureID();
		Class modelExpressionClass = expressionClass;
		// The class is looked up by name once and cached in the static field; if it cannot be
		// found, the lookup fails with NoClassDefFoundError.
		if (modelExpressionClass == null) {
			try {
				modelExpressionClass = Class
						.forName("com.ibm.wbit.br.core.model.Expression");
			}
			catch (ClassNotFoundException exc) {
				throw new NoClassDefFoundError(exc.getMessage());
			}
			expressionClass = modelExpressionClass;
		}
		int notificationClassFeatureID = notification.getFeatureID(modelExpressionClass);
		if (valueFeatureID == notificationClassFeatureID)
			return true;
		return false;
	}


	/**
	 * Answer an empty type name, since a comment has no type
	 */
	public String getTypeString() {
		return "";// no type on a comment //$NON-NLS-1$
	}
	
	
	protected DirectEditText createExpressionText(){
		text = new CustomDirectEditText(this, this);
		return text;
	}


	protected boolean featureChangeAffectsChildren(Notification notification) {
		// Do not refresh the children when the BR child has been added or removed,
		// or when its associated BR element has changed.
		return false;
	}


	public DirectEditCommand createCommand() {
		String label = Messages.getString("CBExpressionEditPart.editCmdLabel");	 //$NON-NLS-1$
		Comment exp = (Comment)getModel();
		// Answers null when the parent part's model is not an activity Expression; otherwise the
		// command edits that parent expression.
		if (getParent().getModel() instanceof com.ibm.wbit.activity.Expression) {
			com.ibm.wbit.activity.Expression parentExp = 
				(com.ibm.wbit.activity.Expression)getParent().getModel();
			ExpressionEditPart parentEditPart = 
				(ExpressionEditPart)getParent();
			return new CommentDirectEditCommand(this, exp, parentEditPart, label, parentExp);
		} else {
			return null;
		}
	}
	
	
	public void refreshVisuals() {
		String value = ((Comment)getModel()).getValue();
		// Null or blank comments show as empty text; for example, a single space displays as an
		// empty field.
		if (value == null || value.trim().length() == 0) {
			value = ""; //$NON-NLS-1$
		}
		getDirectEditText().setText(value);
	}
	
	
	/**
	 * Records the activity expression's original value and type on the first updateModel call; its
	 * updateModel never sets the type.
	 */
	static protected class CommentDirectEditCommand extends DirectEditCommand implements IEditModelCommand {
		boolean isInitialized;
		final CommentDirectEditPart owner;
		String oldValue;
		ElementType oldType;
		Expression activityExpression;
		ExpressionEditPart parentEditPart;
		Comment commentModel;
		
		
		CommentDirectEditCommand(CommentDirectEditPart owner, Comment commentModel, ExpressionEditPart parentEditPart, String label, Object model){
			super (label, model, ((Expression)model).getValue());
			this.owner = owner;
			isInitialized = false;
			
			activityExpression = (Expression) model;
			this.commentModel = commentModel;
			this.parentEditPart = parentEditPart;
		}
		

		public void updateModel(Object source, String newValue) {
			// Only the first call records the original state, replacing a null value with an empty
			// string and a null type with a null element type.
			if (!isInitialized) {
				oldValue = activityExpression.getValue();
				if (oldValue == null) {
					oldValue = ""; //$NON-NLS-1$
				}
				oldType = activityExpression.getType();
				if (oldType == null) {
					oldType = ActivityModelUtils.createNullElementType();
				}
				
				isInitialized = true;
			}
			
			// Self-update is turned on before the model writes below and turned off after them.
			parentEditPart.setSelfUpdate(true);
			String val = newValue;
			if (val == null) val = ""; //$NON-NLS-1$
			// Empty text is stored as null in the comment model.
			commentModel.setValue((val.length() == 0) ? null : val);
			
			String commentValue = "\""+"/**/"+val+"\""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			((Expression)source).setValue(commentValue);

			
			parentEditPart.setSelfUpdate(false);
		}
		
		public Resource[] getModifiedResources() {
			return getResources();
		}
		
		
		
		/**
		 * Answer the resources to load
		 * @return Resource[] get the array of resources to load before execution
		 */
		public Resource[] getResources(){
			// The single resource that holds the parent activity expression.
			return new Resource[] { activityExpression.eResource() };
		}
		
		public void execute() {
			// After running, the command tells the editor to skip its next validation pass.
			super.execute();
			
			((ActivityMethodRootEditPart)owner.getRoot()).getEditor().setSkipNextValidation(true);
		}
	}

	/**
	 * Carries no resources and has an empty execute, so running it only puts an entry on the
	 * edit-model command stack.
	 */
	private static class DummyCommand extends Command implements IEditModelCommand {
		final CommentDirectEditPart owner;
		DummyCommand(CommentDirectEditPart owner){
			this.owner = owner;
		}
		public Resource[] getResources() {
			return new Resource[0];
		}
		public Resource[] getModifiedResources() {
			return new Resource[0];
		}
	}
	/**
	 * Queue up any goals that must be addressed before the text is poked back into a Java representation
	 */
	public static class CustomDirectEditText extends DirectEditText {
		/**
		 * Set by textChanged and cleared at the end of saveText, so a save with no typing pushes
		 * nothing.
		 */
		boolean dirty;
		final CommentDirectEditPart owner;
		public CustomDirectEditText(CommentDirectEditPart owner,DirectEditPart editPart) {
			super(editPart);
			this.owner = owner;
			dirty = false;
			// Comments are edited as multiline text.
			setMultiline(true);
		}
		
		public void textChanged(String text) {
			super.textChanged(text);
			dirty = true;
		}
		
		public void saveText() {
			super.saveText();
			// If saving text and not in the CBExpressionDirectEditCommand, 
			// then handle here
			directEditCommand = null;
			ActivityEditor editor = ((ActivityMethodRootEditPart)owner.getRoot()).getEditor();
			// With an edit-model stack, a dirty save hides any showing assistant and executes an
			// empty DummyCommand; with a CommandStack2 it fires an execute event; other cases get
			// neither.
			if(editor.getCommandStack() instanceof EditModelCommandStack && dirty){
				AbstractAssistant assistant = editPart.getAssistant();
				
				if(assistant != null && (assistant.isVisible() || assistant.isActive())){
					assistant.hide();
				}
				
				DummyCommand cmd = new DummyCommand(owner);
				((EditModelCommandStack)editor.getCommandStack()).execute(cmd);
				
			} else if (editor.getCommandStack() instanceof CommandStack2 && dirty){
				((CommandStack2)editor.getCommandStack()).fireExecuteEvent();
			}
			dirty = false;
		}
		
		
		public boolean handleCR(KeyEvent event) {
			// Enter gets only the default handling here, with no jump to the parent part.
			return super.handleCR(event);
		}
	}

	/*
	 * Accessibility
	 */
	protected AccessibleEditPart createAccessible(){
		// Both accessibility methods return the same cached part.
		return getAccessiblePart();
	}
	
	
	protected AccessibleEditPart getAccessiblePart(){
		if(accessibleEditPart == null)
			accessibleEditPart = new ExpressionAccessibleEditPart(this);
		return accessibleEditPart;
	}
}
