package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.impl.ExpressionImpl;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.compiler.AssignmentExpression;
import com.ibm.wbit.br.core.compiler.BooleanLiteralExpression;
import com.ibm.wbit.br.core.compiler.CharacterLiteralExpression;
import com.ibm.wbit.br.core.compiler.EmptyExpression;
import com.ibm.wbit.br.core.compiler.ErrorRecoveryExpression;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.br.core.compiler.ExpressionVisitor;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.br.core.compiler.FunctionExpression;
import com.ibm.wbit.br.core.compiler.InfixExpression;
import com.ibm.wbit.br.core.compiler.MethodInvocation;
import com.ibm.wbit.br.core.compiler.NumberLiteralExpression;
import com.ibm.wbit.br.core.compiler.ParenthesizedExpression;
import com.ibm.wbit.br.core.compiler.RangeExpression;
import com.ibm.wbit.br.core.compiler.ReturnExpression;
import com.ibm.wbit.br.core.compiler.SimpleExpression;
import com.ibm.wbit.br.core.compiler.SingleOperandExpression;
import com.ibm.wbit.br.core.compiler.StringLiteralExpression;
import com.ibm.wbit.ui.NamespaceUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

public class ConvertToCustomeActivityPage extends NewActivityPage {

	
	protected EmbeddedActivityEditor embeddedEditor;
	
	protected List objToAdd = new ArrayList();

	protected CustomActivity customActivityDef;

	protected IFile theFile;


	public ConvertToCustomeActivityPage(EmbeddedActivityEditor embeddedEditor) {
		super(null, null);
		this.embeddedEditor = embeddedEditor;
		objToAdd = new ArrayList();
	}

	/**
	 * 
	 * @return The embeddedEditor if known.  Null, otherwise.
	 */
	public EmbeddedActivityEditor getEditor() {
		return embeddedEditor;
	}

	
	/**
	 * 
	 * @return The list of cloned subtrees to add to the canvas (if canvas is known.)
	 */
	public List getObjToAdd() {
		return objToAdd;
	}

	public CustomActivity getCustomActivityDef() {
		return customActivityDef;
	}
	
	public IFile getFileHandle() {
		return theFile;
	}

	public void createWidgets(Composite parent) {
		super.createWidgets(parent);
		// Preselects the module as the first path segment of the editor's client file, the project
		// holding it.
		fModuleField.setSelection(embeddedEditor.getEditorContext().getClientFile().getFullPath().segment(0));
	}

	protected void createContentsAndSaveFile(IFile theFile) {
		
		// Works on a clone so the editor's own definition is not moved when elements are
		// reparented into the custom activity.
		CompositeActivity cloned = (CompositeActivity) ActivityModelUtils.cloneSubtree(embeddedEditor.getActivityDefinition()).targetRoots.get(0);
		EList elemList = cloned.getExecutableElements();
		this.customActivityDef = ActivityFactory.eINSTANCE.createCustomActivity();
		// Seeds the new definition with the clone's own parameters; the global variables found
		// below are appended after these.
		customActivityDef.eSet(ActivityPackage.eINSTANCE.getActivity_Parameters(), cloned.getParameters());
		
		// Replace the slashes with periods
		String theCategoryName = categoryName.replaceAll("/", "."); //$NON-NLS-1$ //$NON-NLS-2$
		
		customActivityDef.setCategory(theCategoryName);

		customActivityDef.setName(getArtifactName());
		customActivityDef.setTargetNamespace(NamespaceUtils.convertNamespaceToUri(getNamespace()));
		this.theFile = theFile;
		
		//Parameters get the same name, type, and order as the participating global variables.

		//Go through all of the remaining elements in the activity and find global
		//variables used in them, in order.
		Variable[] globals = embeddedEditor.getEditorContext().getGlobalVariables();
		// One parameter per referenced global, kept in the globals' order. Each global stops
		// scanning at its first match, so it is added at most once.
		for (int i = 0; i < globals.length; i++) {
			Variable var = globals[i];
			boolean flagSet = false;
			for (int q = 0; q < elemList.size(); q++) {
				EObject currElem = (EObject)elemList.get(q);
				// The top element itself is checked before its contents, because eAllContents does
				// not include the object it is called on.
				flagSet = varibleIsReferenced(var.getName(), currElem);
				if (flagSet) break;
				TreeIterator currContent = currElem.eAllContents();
				while (currContent.hasNext()) {
					EObject anItem = (EObject)currContent.next();
					flagSet = varibleIsReferenced(var.getName(), anItem);
					if (flagSet) break;					
				}
				if (flagSet) break;
			}
			
			if (flagSet) {
				Parameter param = ActivityFactory.eINSTANCE.createParameter();
				param.setName(var.getName());
				param.setType(ActivityModelUtils.getElementType(var.getTypeObject()));
				customActivityDef.getParameters().add(param);
			}
		}
		
		// Executable elements are set only after the parameter scan, since setting them moves them
		// out of the cloned list that the scan reads.
		customActivityDef.eSet(ActivityPackage.eINSTANCE.getCompositeActivity_ExecutableElements(), elemList);
		
		customActivityDef.eSet(ActivityPackage.eINSTANCE.getCompositeActivity_LocalVariables(), cloned.getLocalVariables());
		customActivityDef.eSet(ActivityPackage.eINSTANCE.getActivity_Result(), cloned.getResult());
		
		//Now we hook up the input and output parameters.  This is all done from the point of view
		//of the source/target part of the DataLink, but they get put into the list and drawn from
		//the point of view of the parameter.
		
		CustomActivityReference newRef = ActivityModelUtils.createCustomActivityReference(customActivityDef);
		EList customParams = customActivityDef.getParameters();
		EList refParams = newRef.getParameters();
		// Matches definition and reference parameters by exact name. For each match, an expression
		// naming the parameter is linked to the reference parameter as its input, and only the
		// expression is queued. The DataLink reaches the canvas through the source and target it
		// is attached to.
		for (int i = 0; i < customParams.size(); i++) {
			Parameter curParam1 = (Parameter)customParams.get(i);
			for (int j = 0; j < refParams.size(); j++) {
				Parameter curParam2 = (Parameter)refParams.get(j);
				if (curParam1.getName().compareTo(curParam2.getName()) == 0) {
					Expression expr = ActivityFactory.eINSTANCE.createExpression();
					expr.setValue(curParam2.getName());
					// The type is cloned because one EMF object can have only one container, and
					// the reference parameter keeps its own.
					expr.setType((ElementType)ActivityModelUtils.cloneSubtree(curParam2.getType()).targetRoots.get(0));
					DataLink dataLink = ActivityFactory.eINSTANCE.createDataLink();
					dataLink.setSource(expr);
					dataLink.setTarget(curParam2);
					objToAdd.add(expr);
					break;
				}
			}
		}
		
		// The reference is queued after its input expressions, so callers adding objToAdd in order
		// see the inputs first.
		objToAdd.add(newRef);
		// A return element is added only when the converted activity produced a result. It is fed
		// from the reference's result.
		if (customActivityDef.getResult() != null) {
			//We have a return element, now set it up
			ReturnElement retType = ActivityFactory.eINSTANCE.createReturnElement();
			retType.setName("return"); //$NON-NLS-1$
			DataLink dataLink2 = ActivityFactory.eINSTANCE.createDataLink();
			dataLink2.setSource(newRef.getResult());
			dataLink2.setTarget(retType);
			objToAdd.add(retType);
		}
		
	}
	
	/**
	 * Used to determine if a variable name is referenced within an activity
	 * @param varName Name of the variable
	 * @param ep The activity to be searched
	 * 
	 * @return boolean true if variable is used, false if it is not
	 */
	protected boolean varibleIsReferenced(String varName, EObject ep) {
		// Only Expression model objects hold source text; any other element counts as not
		// referencing the variable.
		if (!(ep instanceof Expression)) return false;
		if (((ExpressionImpl)ep).getValue() == null) return false;
		// Each call parses in a fresh, empty context, so unknown names still parse as simple
		// variable references.
		Context context = CBModelFactory.eINSTANCE.createContext();
		context.init();
		ExpressionParser parser = new ExpressionParser(context);
		com.ibm.wbit.br.core.compiler.Expression expr = parser.parseAndValidate(((ExpressionImpl)ep).getValue());
		// Unparseable text yields null and is treated as no reference.
		if (expr != null) {
			flagExpressionVisitor visitor = new flagExpressionVisitor(varName);
			expr.accept(visitor);
			return visitor.flag;
		}
		return false;
	}
	
	private static final class flagExpressionVisitor extends ExpressionVisitor {
		
		/**
		 * Visitor that looks for a variable name
		 * @param name variable name to look for
		 */
		flagExpressionVisitor(String name) { theVarName = name; };
		/**
		 * Boolean flag used to flag if condition met
		 */
		public boolean flag = false;
		
		private final String theVarName;
		
		public boolean visit(SimpleExpression expr) {
			// Name comparison is exact and case-sensitive; empty or missing variable names are
			// ignored.
			if ((expr.getVariableName() != null) && (expr.getVariableName().length() != 0)) {
				//We have a variable, see if it is what we are looking for

				if (expr.getVariableName().compareTo(theVarName) == 0) {
					//We have a match, set the flag
					flag=true;
					// Returning false stops descent below this node once a match is found; the
					// flag stays set.
					return false;
				}
				return true;
			}
			return true;
		}
		
		/**
		 * Literals have no children that could name a variable, so descent is stopped.
		 */
		public boolean visit(BooleanLiteralExpression expr) {
			return false;
		}

		public boolean visit(NumberLiteralExpression expr) {
			return false;
		}
		
		public boolean visit(CharacterLiteralExpression expr) {
			return true;
		}

		public boolean visit(StringLiteralExpression expr) {
			return true;
		}
		
		public boolean visit(EmptyExpression expr) {
			return true;
		}

		public boolean visit(FieldAccessExpression expr) {
			return true;
		}

		public boolean visit(InfixExpression expr) {
			return true;
		}

		public boolean visit(MethodInvocation expr) {
			return true;
		}

		public boolean visit(ParenthesizedExpression expr) {
			return true;
		}

		/**
		 * Subtrees from error recovery are not searched, so a name used only there is not counted.
		 */
		public boolean visit(ErrorRecoveryExpression expr) {
			return false;
		}

		public boolean visit(AssignmentExpression expr) {
			return true;
		}

		public boolean visit(RangeExpression expr) {
			return true;
		}

		public boolean visit(FunctionExpression expr) {
			return true;
		}

		public boolean visit(SingleOperandExpression expr) {
			return true;
		}

		public boolean visit(ReturnExpression expr) {
			return true;
		}
		
	}

}
