/*
 * Edits a business rule expression as inline text inside an activity expression and writes each
 * edit back to both models. Typing marks CustomExpressionText dirty. Saving then either pushes an
 * empty command onto the editor's stack or fires an execute event, so the editor registers the
 * change. createCommand builds an ExpressionDirectEditCommand only when the parent part holds an
 * activity Expression. That command's updateModel copies the new text into the rule expression and
 * the activity expression, then recomputes the activity expression's type from the rule
 * expression's corrected type. Visuals refresh only for changes to the expression value feature.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.CommandStack2;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.ui.editor.AbstractExpressionEditPart;
import com.ibm.wbit.br.cb.ui.editor.ExpressionStyleManager;
import com.ibm.wbit.br.cb.ui.editor.ExpressionText;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.visual.editor.directedit.DefaultNavigationPolicy;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;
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
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

public class CBExpressionEditPart extends AbstractExpressionEditPart {

	/**
	 * Created lazily by getAccessiblePart and reused afterwards.
	 */
	protected AccessibleEditPart accessibleEditPart;
	
	/**
	 * Relies on text being the CustomExpressionText that createExpressionText assigns; the cast
	 * fails if another text object is installed.
	 */
	public void validate(){
		((CustomExpressionText)text).validate();
	}

	
	protected IFigure createFigure(){
		IFigure result = super.createFigure();
		
		// When the figure's bounds change while the caret is showing and this part is selected,
		// the caret is set back to its own position so it is redrawn at the text's new location.
		result.addFigureListener(new FigureListener(){
			// Starts empty, so the first move to any non-empty bounds counts as a change.
			Rectangle lastBounds = new Rectangle();
			public void figureMoved(IFigure source) {
				if(!source.getBounds().equals(lastBounds)){
					lastBounds.setBounds(source.getBounds());
					if(((DirectEditViewer)getViewer()).getCaret().isVisible()&& getSelected() != EditPart.SELECTED_NONE){
						int caretPos = getDirectEditText().getCaretPosition();
						// Negative caret positions are not reapplied.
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
	 * Answer the name of the corrected type of the wrapped expression,
	 * or an empty string if there is none
	 */
	public String getTypeString() {
		Type type = ActivityModelUtils.getCorrectedType(super.getExpression());
		if(type == null) return ""; //$NON-NLS-1$
		return type.getName();
	}
	
	
	protected DirectEditText createExpressionText(){
		text = new CustomExpressionText(this, this);
		return text;
	}

	/**
	 * This is the same corrected type that getTypeString names, and it is null when there is none.
	 */
	public Type getType() {
		return ActivityModelUtils.getCorrectedType(super.getExpression());
	}


	protected boolean featureChangeAffectsChildren(Notification notification) {
		// Do not refresh the children when the BR child has been added or removed,
		// or when its associated BR element has changed.
		return false;
	}

	
	public void deactivate() {	
		super.deactivate();
	}


	/**
	 * Answers null when the parent part's model is not an activity Expression, so no command is
	 * produced there; otherwise the command edits that parent expression.
	 */
	public DirectEditCommand createCommand() {
		String label = Messages.getString("CBExpressionEditPart.editCmdLabel");	 //$NON-NLS-1$
		Expression exp = (Expression)getModel();
		if (getParent().getModel() instanceof com.ibm.wbit.activity.Expression) {
			com.ibm.wbit.activity.Expression parentExp = 
				(com.ibm.wbit.activity.Expression)getParent().getModel();
			ExpressionEditPart parentEditPart = 
				(ExpressionEditPart)getParent();
			return new ExpressionDirectEditCommand(this, exp, parentEditPart, label, parentExp);
		} else {
			return null;
		}
	}
	
	
	public void refreshVisuals() {
		String value = ((Expression)getModel()).getValue();
		// Null or blank values show as empty text; for example, a value of three spaces is
		// displayed as an empty field.
		if (value == null || value.trim().length() == 0) {
			value = ""; //$NON-NLS-1$
		}
		getDirectEditText().setText(value);
	}
	
	
	protected void createEditPolicies() {
		super.createEditPolicies();
		// The anonymous policy passes every request straight to the default navigation.
		installEditPolicy(DirectEditNavigationPolicy.NAVIGATION_ROLE, new DefaultNavigationPolicy(){
			public EditPart getNextPart(EditPart part, int direction) {
				return super.getNextPart(part, direction);
			}
		});
	}
	
	
	/**
	 * Captures the activity expression's original value and type on its first updateModel call and
	 * keeps them for all later calls on the same command.
	 */
	static protected class ExpressionDirectEditCommand extends DirectEditCommand implements IEditModelCommand {
		boolean wasExplicitType;
		boolean isExplicitType;
		boolean isInitialized;
		final CBExpressionEditPart owner;
		String oldValue;
		ElementType oldType;
		com.ibm.wbit.activity.Expression activityExpression;
		ExpressionEditPart parentEditPart;
		Expression cbExpression;
		
		
		ExpressionDirectEditCommand(CBExpressionEditPart owner, Expression cbExpression, ExpressionEditPart parentEditPart, String label, Object model){
			// The superclass receives the activity expression's current value as the starting
			// value.
			super (label, model, ((com.ibm.wbit.activity.Expression)model).getValue());
			this.owner = owner;
			wasExplicitType = false;
			isExplicitType = false;
			isInitialized = false;
			
			activityExpression = (com.ibm.wbit.activity.Expression) model;
			this.cbExpression = cbExpression;
			this.parentEditPart = parentEditPart;
		}
		

		public void updateModel(Object source, String newValue) {
			// Only the first call records the original state, so repeated updates within one
			// command still compare against the value from before editing; a null value becomes an
			// empty string and a null type becomes a null element type.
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
			// The rule expression stores null for empty text, while the activity expression keeps
			// the empty string.
			cbExpression.setValue((val.length() == 0) ? null : val);
			
			((com.ibm.wbit.activity.Expression)source).setValue(val);

			// Typing back the original text restores the original type instead of recomputing it;
			// for example, changing "a" to "ab" and then back to "a" keeps the first type.
			if (val.equals(oldValue)) {
				// No change of the underlying activity Expression
				activityExpression.setType(oldType);
			} else {
				Type newexpressionType = ActivityModelUtils.getCorrectedType(owner.getExpression());
				if (newexpressionType != null) {
					ElementType elementType = ActivityModelUtils.getElementType(newexpressionType);
					// A field access whose type is an XSD simple type gets a non-nillable element
					// type.
					if ((owner.getExpression() instanceof FieldAccessExpression) 
&& (newexpressionType instanceof XSDType)
&& (((XSDType)newexpressionType).getXSDTypeDefinition() instanceof XSDSimpleTypeDefinition)
&& (elementType instanceof XSDElementType))
{
						((XSDElementType)elementType).setNillable(false);
					}
					activityExpression.setType(elementType);
				} else {
					// When there is no corrected type, the activity expression gets a null element
					// type.
					activityExpression.setType(ActivityModelUtils.createNullElementType());
				}
			}
			
			parentEditPart.setSelfUpdate(false);
		}
		
		/**
		 * The modified resources are the same single resource that holds the activity expression.
		 */
		public Resource[] getModifiedResources() {
			return getResources();
		}
		
		
		
		/**
		 * Answer the resources to load
		 * @return Resource[] get the array of resources to load before execution
		 */
		public Resource[] getResources(){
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
		final CBExpressionEditPart owner;
		DummyCommand(CBExpressionEditPart owner){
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
	public static class CustomExpressionText extends ExpressionText {
		/**
		 * Set by textChanged and cleared at the end of saveText, so a save with no typing since
		 * the last save pushes nothing.
		 */
		boolean dirty;
		final CBExpressionEditPart owner;
		public CustomExpressionText(CBExpressionEditPart owner,DirectEditPart editPart) {
			super(editPart);
			this.owner = owner;
			dirty = false;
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
			// empty DummyCommand; with a CommandStack2 it fires an execute event; other stacks, or
			// text that is not dirty, get neither.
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
		
		/**
		 * Reparse the current text and refresh its styling
		 */
		public void validate(){
			String expressionText = getText();
			updateParser(expressionText);
			com.ibm.wbit.br.core.compiler.Expression expression = super.getExpression();
			((ExpressionStyleManager)styleManager).setExpression(expression, expressionText);
		}
		
		
		public boolean handleCR(KeyEvent event) {
			
			// Enter moves the selection to the parent part and returns false, unless an assistant
			// is both visible and active, in which case the key gets the superclass handling.
			if (event.keyCode == SWT.CR) {
				AbstractAssistant assistant = editPart.getAssistant();
				
				if (assistant == null || (!assistant.isVisible() || !assistant.isActive())) {

						editPart.getViewer().select(editPart.getParent());
						
						return false;
					
				}
			}
			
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
