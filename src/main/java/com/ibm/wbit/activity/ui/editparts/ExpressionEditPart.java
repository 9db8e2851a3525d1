/*
 * Shows one activity expression node either as an editable expression or as a comment, depending
 * on whether the model is a comment node. The model's value string is mirrored into a single child
 * model, a core Expression or a Comment, which getModelChildren creates lazily. The batched
 * adapter marks the part dirty on model notifications, and when the batch ends handleModelChanged
 * copies the new value into that child. Direct editing gets a GenericExpressionCompiler through
 * getAdapter, built once per part with the editor's context. Connections are refused into
 * non-assignable expressions and out of expressions whose type is named void.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.codegen.expressiongenerator.ExpressionCompiler;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.Comment;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.figures.ConnectableElementFigure;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.BatchedMultiObjectAdapter;
import com.ibm.wbit.activity.ui.utils.CustomExpressionCompiler;
import com.ibm.wbit.activity.ui.utils.IContextPart;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.ModelFactory;
import com.ibm.wbit.visual.editor.directedit.DirectEditValidator;
import com.ibm.wbit.visual.utils.feedback.IConnectableEditPart;
import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.visual.utils.layouts.AlignedFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

/**
 * This is the base class that all edit parts for elements that have a single expression as input
 * should extend from.
 */
public class ExpressionEditPart extends ExecutableElementEditPart 
implements IContextPart, IConnectableEditPart {
	
	/**
	 * Used for element/attribute value or a global variable or a constant
	 */
	protected Expression expression;
	
	/**
	 * Used for comments
	 */
	protected Comment comment;
	
	/**
	 * While true, the adapter returns at once on each notification received while active, so it is
	 * neither marked dirty nor followed by refreshAdapters, and no handleModelChanged follows.
	 */
	boolean selfUpdate = false;
	/**
	 * Created together with compiler on the first direct-edit adapter request; setContext forwards
	 * a new context to it only after that.
	 */
	private CustomExpressionCompiler customParser = null;
	private GenericExpressionCompiler compiler = null;
	/**
	 * Overwritten with the editor's context when the compiler is first built, so a value set
	 * earlier through setContext is replaced at that point.
	 */
	private Context context;
	
	private boolean droppedOnInput = false;

	/**
	 * This constructor is used when the editpart is being created
	 */
	public ExpressionEditPart() {
		super();
		
		// Notifications are batched: notify runs for each change, and finish runs once at the end
		// of the batch.
		adapter =  new BatchedMultiObjectAdapter() {
			
			boolean typeChanged = false;
			
			public void notify(Notification notification) {
			    if(isActive()) {
			    	if (selfUpdate) {
			    		return;
			    	}
					setDirty(true);
					// The feature ID is taken relative to the activity Expression class, which is
					// looked up once by reflection and cached in the static field.
					if (ActivityPackage.eINSTANCE.getExpression_Type()
						    .getFeatureID() == notification.getFeatureID(expressionClass==null ? expressionClass = getExpressionClass(): expressionClass)) {
						// Records that the type feature changed during this batch; finish clears
						// it again.
						typeChanged = true;
					}
				}
			    // Also reached when the part is inactive, so adapters are refreshed even then.
			    refreshAdapters();
			}

			public void finish() {
				if (isActive() && (isDirty()) ){
					handleModelChanged();					
				}
				// Both flags are cleared after every batch, even an inactive one, so a stale dirty
				// state never carries into the next batch.
				typeChanged = false;
				setDirty(false);
			}
		};
		
	}
	
	public void activate() {
		super.activate();
	}

	int getAnchorOffset(){
		return 7;
	}	
	
	/**
	 * Override the handling Model Change 
	 * Calls the superclass and then handles the model change 
	 * for the value object
	 */
	protected void handleModelChanged() {
	    super.handleModelChanged();
		// Relies on getModelChildren having already created the matching child, because comment
		// and expression are dereferenced directly here.
		if(ActivityModelUtils.isCommentNode((com.ibm.wbit.activity.Expression) getModel())){
			// Comment nodes keep a comment identifier in the model value, so it is stripped before
			// comparing and storing, and the child is set only when the text differs.
			if(comment.getValue() == null || !comment.getValue().equals(ActivityModelUtils.stripCommentIdentifier(((com.ibm.wbit.activity.Expression) getModel()).getValue()))){
				comment.setValue(ActivityModelUtils.stripCommentIdentifier(((com.ibm.wbit.activity.Expression) getModel()).getValue()));
			}
		}
		else {
			if(expression.getValue() == null || !expression.getValue().equals(((com.ibm.wbit.activity.Expression) getModel()).getValue()))
				expression.setValue(((com.ibm.wbit.activity.Expression) getModel()).getValue());
		}			
	}	
	
	protected String getText() {
		// A null model value yields an empty string rather than the text null.
		String _value = ((com.ibm.wbit.activity.Expression)getModel()).getValue();
		String text = "";
		if(_value != null )
			text = text + _value;

		return text;
	}

	public String getDisplayText() {
		String _value = ((com.ibm.wbit.activity.Expression)getModel()).getValue();
		String text = "";
		if(_value != null )
			text = text + _value;

		return text;
	}
	
	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ExecutableElementEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		// Comment nodes get the COMMENT figure style; every other expression can connect on both
		// sides.
		ConnectableElementFigure figure = new ConnectableElementFigure(this, null, 
				isCommentEditPart(this) ?
				ConnectableElementFigure.COMMENT :	
				ConnectableElementFigure.CONNECTBOTH);
		figure.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("COLOR_BLACK"));
		
		
 		AlignedFlowLayout alignedFlowLayout = new AlignedFlowLayout(true){
		public void layout(IFigure container) {
			super.layout(container);
		}

		/*
		 * Centers the child vertically at its preferred height and stretches it to the full width.
		 */
		protected void setBoundsOfChild(IFigure parent, IFigure child,
				Rectangle bounds) {
			Dimension size = child.getPreferredSize();
			Rectangle childBounds = bounds.getCopy();
			// Centers the child vertically: with bounds 30 high and a preferred height of 16, the
			// child moves down (30 - 16) / 2 = 7 and keeps height 16 at the full bounds width.
			childBounds.translate(0, (bounds.height - size.height) / 2);
			childBounds.setSize(bounds.getSize().width, size.height);
			super.setBoundsOfChild(parent, child, childBounds);
		}
	};
	
	alignedFlowLayout.setStretchMinorAxis(true);
	alignedFlowLayout.setStretchMinorAxisToParent(true);
	
	figure.setLayoutManager(alignedFlowLayout);
	// The returned figure is the marker decorator's wrapper around the element figure.
	return getMarkerDecorator().createFigure(figure);
	}
	
	protected List getModelChildren() {
		// There is always exactly one child, the comment model for comment nodes or the expression
		// otherwise.
		ArrayList list = new ArrayList();
		if(ActivityModelUtils.isCommentNode((com.ibm.wbit.activity.Expression) getModel())) {
			list.add(getCommentModel());
		}
		else
			list.add(getExpression());
		return list;
	}
	
	/*
	 * Helper method to return 'comments' child
	 * Creates a comments child if one does not exist
	 */
	private Comment getCommentModel(){
		if(comment == null){
			comment = ActivityFactory.eINSTANCE.createComment();
			// An empty model value becomes null before stripping, so a new comment starts with a
			// null value rather than an empty string.
			comment.setValue(ActivityModelUtils.stripCommentIdentifier(getText().length() == 0 ? null : getText()));
		}
		return comment;
	}
	
	public Expression getExpression() {
		if (expression == null) {
			expression = createExpression();
			// Same as for comments: empty text is stored as null.
			expression.setValue(getText().length() == 0 ? null : getText());
		}
		return expression;
	}
	
	private Expression createExpression() {
		return ModelFactory.eINSTANCE.createExpression();
	}
	
	/**
	 * Adds the listener to the model element
	 */
	protected void addAllAdapters(){
		EObject  obj = (EObject )getModel();	    
		// Only the model object itself is observed.
		adapter.addToObject(obj);
	}	

	protected void refreshVisuals() {		
		super.refreshVisuals();
		setToolTip();
	}	
	
	public String getToolTipText() {
   		// Comment nodes get an empty tooltip.
   		if(isCommentEditPart(this))
   			return "";        		
		String typeStr = Messages.getString("ExpressionEditPart.typeLabel");
		
		String hint = Messages.getString("ExpressionEditPart.none");
		
		String str = ActivityModelUtils.getTypeString(((com.ibm.wbit.activity.Expression)getModel()).getType());
		// A null or blank type string keeps the none message, so the tooltip reads as the type
		// label followed by none.
		if (str != null && str.trim().length()>0) {
			hint = str; 
		}

		return new StringBuffer (String.valueOf(typeStr)) .append(hint) .toString();  
	}

	public Object getAdapter(Class adapter) {
		// Only a request for the direct-edit validator class on a non-comment part gets the
		// compiler; the class is resolved once by reflection and cached, and any other request
		// goes to the superclass.
		if (adapter == (directEditValidatorClass == null ? directEditValidatorClass = getDirectEditValidatorClass() : directEditValidatorClass) && !isCommentEditPart(this)){
			if (compiler == null){
				// Assumes the root edit part is an ActivityMethodRootEditPart; any other root
				// makes this cast fail.
				context = ((ActivityMethodRootEditPart)getRoot()).getEditor().getCBContext();
				customParser = new CustomExpressionCompiler(this, context);
				DirectEditValidator validator = new DirectEditValidator() {
					ExpressionCompiler validator = new ExpressionCompiler(customParser);
	
					public void validateFull(EObject root, EStructuralFeature sf) {
						// Full validation passes 1 and local validation passes 0 as the last
						// argument to the same ExpressionCompiler.
						validator.validate(root, sf, 1);
					}
	
					public void validateLocal(EObject root, EStructuralFeature sf) 
					{
						validator.validate(root, sf, 0);
					}
				};
				// Built once per part; later calls return this same instance, and context changes
				// reach it only through setContext.
				compiler = new GenericExpressionCompiler(customParser, validator);
			}
			return compiler;
		}	
		return super.getAdapter(adapter);
	}

	static Class directEditValidatorClass;
	
	private static Class getDirectEditValidatorClass() {
		try {
			return Class.forName("com.ibm.wbit.visual.editor.directedit.DirectEditValidator");
		} catch (ClassNotFoundException e1) {
			// A missing class is rethrown as an error rather than returned as null.
			throw new NoClassDefFoundError(e1.getMessage());
		}
	}
	
	/**use to save and update seperate text in the common block for sequence element editparts such as
	 *  assignEditpart , foreachEditpart etc**/
	public void setSelfUpdate(boolean doUpdate){
		this.selfUpdate = doUpdate;
	}
	
	public Context getCBContext(){
		return this.context;
	}
	
	public void setContext(Context context){
		this.context = context;
		// Before the compiler exists only the field is stored.
		if (compiler != null){
			customParser.setContext(context);
		}
	}
	
	public void prepareContext(){
		// Prepares the context for the parent edit part, and only when the editor has a context
		// manager.
		if(((ActivityMethodRootEditPart)getRoot()).getEditor().getContextManager() != null) 
		   	   ((ActivityMethodRootEditPart)getRoot()).getEditor().getContextManager().prepareContextForEditPart(getParent());
	}
	
	/**
	 * Only assignable expressions accept incoming connections.
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		
		// A null anchor means no incoming connection can attach to a non-assignable expression.
		if (!((com.ibm.wbit.activity.Expression)this.getModel()).isAssignable())
			return null;
		return super.getTargetConnectionAnchor(request);
	}
	
	protected void createEditPolicies() {
		super.createEditPolicies();
		
		// Starts on the input side; the policy picks the side again for each add or create request
		// from where the drop lands.
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
			new ImplicitTerminalLayoutEditPolicy(true));
	}

	public IFigure getGrabbySourceFigure() {
		return getElementFigure();
	}
	
	public LocationData getGrabbyLocation(Point desiredLocation) {
		// The grabby point sits at the center right of the figure bounds, cropped by the element
		// figure's border insets and moved 6 pixels left.
		return LocationData.createCenterRight(  
				this.getFigure().getBounds() 
						.getCropped(getElementFigure().getBorderInsets()) 
						.translate(-6, 0) );			 
		
	}

	public void setHightlightGrabbySourceFigure(boolean b) {
		// Repaints only when the highlight state actually changes.
		if (hightlightOutputHotSpotParent != b) {
			this.hightlightOutputHotSpotParent = b;
			getElementFigure().repaint();			
		}
	}

	/**
	 * Is the point in the grabby zone?
	 * 
	 * @param absloc
	 * @return true if point is in grabby zone
	 */
	public boolean isInGrabbyZone(Point absloc) {
		// don't send callback if outside grabby figure
		Point outputPoint = ((ConnectableElementFigure)getElementFigure()).getTerminalLocation();
		// A figure with no terminal location never has a grabby zone.
		if (outputPoint == null)
			return false;
		
		Point ofPoint = outputPoint.getCopy();
		Dimension dim = ConnectableElementFigure.getDimensionsTerminal();
		// The zone is a rectangle of the terminal's dimensions whose top left is the terminal
		// location, tested against the given point.
		Rectangle r = new Rectangle(ofPoint.x, ofPoint.y, dim.width, dim.height);
		if (r.contains(absloc)) {
			return true;
		}
		return false;
	}
	
	public String getTypeLabel() {
 		return Messages.getString("ExpressionEditPart.typelabel"); 
 	}
	
	public String getInfoLabel() {
		StringBuffer buf = new StringBuffer();
		com.ibm.wbit.activity.Expression exp = (com.ibm.wbit.activity.Expression) getModel();	
		
		if (ActivityModelUtils.isCommentNode( exp)) {
			return ""; //$NON-NLS-1$
		}
					
		// Kind 3 adds the field label, 2 the global-variable label and 1 the local-variable label;
		// any other kind adds no prefix.
		int kind = exp.getKind();
		if (kind == 3){
 			buf.append(Messages.getString("ExpressionEditPart.fieldLabel")); 		 
 		}
 		else if (kind == 2){
 			buf.append(Messages.getString("ExpressionEditPart.globalvarlabel")); 		 			
 		}
 		else if (kind == 1){
 			buf.append(Messages.getString("ExpressionEditPart.localvarlabel")); 		
 		}
 		
 		if (exp.isAssignable()) {
 			buf.append(Messages.getString("ExpressionEditPart.isassignablelabel")); 
 		}
 		
 		// The value follows a single space, and a null value leaves only that space.
 		buf.append(new StringBuffer(" ") .append (exp.getValue()!=null?exp.getValue() : "")   .toString());
 		 		
 		return buf.toString();
	}
	
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
        // Expressions whose type is named void offer no source anchor, so no outgoing connection
        // can start from them.
        if ("void".equals(((com.ibm.wbit.activity.Expression)getModel()).getType().getName()))
        	return null;

		return super.getSourceConnectionAnchor(request);
	}	
	
	/*
	 * Returns true if the edit part's model is a comment node
	 */
	public static boolean isCommentEditPart(ExpressionEditPart editPart){
		return ActivityModelUtils.isCommentNode((com.ibm.wbit.activity.Expression) editPart.getModel());
	}	

	/**
	 * Cache for the reflective lookup that the adapter uses when it compares feature IDs.
	 */
	static Class expressionClass;
	static Class getExpressionClass(){
		try {
			return Class.forName("com.ibm.wbit.activity.Expression");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
