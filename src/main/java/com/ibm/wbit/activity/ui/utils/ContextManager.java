/*
 * Tracks the fields that one composite activity at a time adds to a rule-builder Context, so they
 * can be withdrawn when the focus moves to another activity. prepareContextFor finishes the
 * previous activity, then walks the new activity's containment chain from the outermost container
 * inward. At each composite level it adds iteration variables and parameters, then either the
 * declared local variables or implicitly computed ones. Local fields are recorded in listFields;
 * global fields go straight into the context and are recorded only as custom-activity parameters
 * in listParameters. setupContext is a separate path that rebuilds the context from an editor
 * context and fills in missing parameters, result and exceptions on the activity.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.codegen.ValidationUtils;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Result;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.core.runtime.Assert;

public class ContextManager {
	
	/**
	 * ContextManager
	 * 
	 * Manages the fields and types of a Context for a composite activity.
	 */ 
	
	protected static final boolean DEBUG=false;
	
	/**
	 * The Context being edited; fields are added to and removed from its field list in place.
	 */
	protected Context context;
	/**
	 * When false, resolveLocalVariables supplies locals; when true,
	 * ContextUtils.populateContextImplicitly does.
	 */
	protected boolean fullCalculation=false;
	
	/**
	 * Activity whose fields are currently in the context, or null; compared by identity to skip
	 * repeated calls.
	 */
	public EObject currentCompositeActivity=null;
	
	/**
	 * Types held here are removed from the context's types in finishContextFor, then the list is
	 * cleared.
	 */
	public ArrayList listVars = new ArrayList();
	
	/**
	 * Fields created by addLocalField; finishContextFor removes each of them from the context.
	 */
	protected ArrayList listFields = new ArrayList();
	/**
	 * Type passed for each field created by addLocalField; cleared in finishContextFor.
	 */
	protected ArrayList listFieldsTypes = new ArrayList();
	
	/* Input fields added for the parameters of a custom activity.
	 * They are removed from the context when the context is finished.
	 */
	
	protected ArrayList listParameters = new ArrayList();
	
	public ContextManager( Context ctx){
		context=ctx; 
		fullCalculation=false;
	}
	
	/**
	 * Preparing for null first finishes the current activity, so the context is rebuilt even when
	 * acmp is already current.
	 */
	public void initContext(EObject acmp){
		prepareContextFor(null);
		prepareContextFor(acmp);
	}

public void prepareContextFor(EObject acmp) {
	prepareContextFor(acmp,true);
}

/**
 * When true, the context is populated implicitly from the whole activity
 * instead of only from the declared local variables.
 * 
 * @param fullCalc
 */
public void setFullCalculation(boolean fullCalc) {
	fullCalculation=fullCalc;
}

/**
 * Example: current is A and acmp is B, so A's tracked fields are removed and B is populated. If B
 * is not a CompositeActivity, current becomes null. Temporary "!" fields are stripped only when
 * acmp is non-null and removeTemps is true.
 */
public void prepareContextFor(EObject acmp, boolean removeTemps) {
	// Same object again does nothing, even if its model has changed since; initContext forces a
	// rebuild.
	if( currentCompositeActivity==acmp) return;
	if( currentCompositeActivity!=null){
		finishContextFor(currentCompositeActivity);
		currentCompositeActivity=null;
	}
	if( acmp!=null){
		currentCompositeActivity=acmp;
		if( !startContextFor(currentCompositeActivity))
			currentCompositeActivity=null;
		
		if( removeTemps){
			removeTempVars();
		}
	}
}

private boolean startContextFor(EObject acmp){
	
	return populateContextFor(acmp);
}

private void finishContextFor(EObject acmp){
	Type t;
	
	//remove everything that was added to the context for this activity
	for (int i = 0; i < listFields.size(); i++) {
		Field f = (Field) listFields.get(i);
		((List)context.getFields()).remove(f);
	}
			
	for (Iterator iter = listVars.iterator(); iter.hasNext();) {
		t = (Type) iter.next();
		context.getTypes().remove(t);
	}
	
	// Global parameter fields are not in listFields, so they are removed here separately.
	for (Field f:(ArrayList<Field>)listParameters){
		((List)context.getFields()).remove(f);
	}
	listParameters.clear();
	
	listFieldsTypes.clear();
	listVars.clear();
	listFields.clear();

}

/*
 * Remove from the context temporary variables (aka "!variables" )
 */
public void removeTempVars(){
	ArrayList removeThese = new ArrayList();
	for (int i = 0; i < listFields.size(); i++) {
		Field f = (Field) listFields.get(i);
		if (f.getName().startsWith("!")){
			removeThese.add(f);
		}
	}
	for (int i = 0; i < removeThese.size(); i++) {
		
		listFields.remove(removeThese.get(i));
		
		((List)context.getFields()).remove(removeThese.get(i));
		
	}
}

/**
 * Removes only the first field with that name from the context; the tracking lists are left as
 * they are.
 */
public void removeVariable(String fName){
	Field f=null;
	boolean found=false;
	for (Iterator iter = context.getFields().iterator(); iter.hasNext();) {
		f = (Field) iter.next();
		if( f.getName().equals(fName)){
			found=true;
			break;
		}
	}
	if( found){
		context.getFields().remove(f);
		found=false;
	}
}

/**
 * With checkDup true, a name already in the context, such as one from an outer activity, keeps its
 * field and no local is created; the reference is set only on a newly created field.
 */
protected void resolveLocalVariables( CompositeActivity acmp) {
	LocalVariable var;
	VariableField created;
	for (Iterator vIter = acmp.getLocalVariables().iterator(); vIter.hasNext();) {
		var = (LocalVariable) vIter.next();
		created=addLocalField(var.getName(),var.getType(),acmp,true);
		if (created!=null){
			created.setReference(var);
		}
	}
}

/**
 * Top-level activities expose parameters as read-only global fields, which replace any same-named
 * field. Nested activities get local fields with checkDup false, so a parameter also overrides an
 * existing field. Either way the LinkUtils moniker is the name.
 */
protected void resolveParameters( CompositeActivity acmp) {
	Parameter parm;
	for (Iterator vIter = acmp.getParameters().iterator(); vIter.hasNext();) {
		parm = (Parameter) vIter.next();
		
		VariableField created=null;
		Field created2=null;
		boolean topLevelActivity=ValidationUtils.isTopLevelActivity(acmp);
		if (topLevelActivity){
			created2=addGlobalField(LinkUtils.getMoniker(parm),parm.getType(),true);
			addGlobalInputField(created2,acmp);
		}
		else
			created=addLocalField(LinkUtils.getMoniker(parm),parm.getType(),acmp,false);
		if (!topLevelActivity && created!=null){
			created.setReference(parm);
		}
	
	}
}

/**
 * Only iteration activities contribute; their iteration variable is skipped if a field of that
 * name already exists.
 */
protected void resolveExtraFields( CompositeActivity acmp) {
	if (acmp instanceof IterationActivity){
		Expression tempVar=getTempExpressionForIterator((IterationActivity)acmp);
		if( tempVar!=null) 
			addLocalField(LinkUtils.getMoniker(tempVar),tempVar.getType(),acmp,true);
	}
}

/**
 * Returns a new expression whose value is the iteration variable. A collection loop takes its
 * declared element type, or java.lang.Object for a null type. Otherwise the type is int, but a
 * null declared type gives null.
 */
public static Expression getTempExpressionForIterator(Activity activity){
	if (activity instanceof IterationActivity){
		IterationActivity ia=(IterationActivity)activity;
		
		Expression var=ActivityFactory.eINSTANCE.createExpression();
		var.setValue(ia.getIterationVariable());
		if( ModelHelper.isIterationCollection(ia)){
			ElementType et=ia.getIterationVariableType(); 
			if( ActivityModelUtils.isNullType(et)) 
				var.setType( ActivityModelUtils.createJavaElementType( "java.lang.Object"));
			else
				var.setType((ElementType)ActivityModelUtils.cloneSubtree(et).targetRoots.get(0));
		}else{
			if( ActivityModelUtils.isNullType(ia.getIterationVariableType()))
				return null;
			var.setType( ActivityModelUtils.createJavaElementType( "int"));
		}
		return var;
	}
	return null;
}

/**
 * Example: C inside B inside A gives parents [A, B, C]. A is resolved first, so an outer local
 * variable wins over a same-named inner one, while nested parameters replace earlier fields.
 * Non-composite containers are skipped. Returns false only when acmpp itself is not composite.
 */
protected boolean populateContextFor(EObject acmpp){
	
	if( !(acmpp instanceof CompositeActivity)) return false;
	
	ArrayList parents=new ArrayList();
	EObject target=acmpp;
	while( target!=null){
		parents.add(0,target);
		target=target.eContainer();
	}
	
	//resolve from the outermost container down to the given activity
	for (int s=0;s<parents.size();s++){
		if (parents.get(s) instanceof CompositeActivity){
			CompositeActivity act=(CompositeActivity)parents.get(s);
		
			resolveExtraFields( act);
			resolveParameters( act);
			
			if( !fullCalculation)
				resolveLocalVariables( act);
			else
				ContextUtils.populateContextImplicitly( (CompositeActivity)parents.get(s),this);
		}

	}
	
	
	return true;
}

/**
 * A null type adds nothing and returns null; otherwise the type is converted to a context Type
 * first.
 */
public VariableField addLocalField( String name, ElementType type, CompositeActivity acmp, boolean checkDup) {
	if ( ActivityModelUtils.isNullType(type)) return null;
	Type ctype=ActivityModelUtils.getCBType(type,context);
	return addLocalField(name,ctype,acmp,checkDup);
}

/*
 * When checkDup is true an existing field with the same name is kept and null is returned;
 * otherwise the existing field is removed and a new one is created.
 */
public VariableField addLocalField( String name, Type type, CompositeActivity acmp, boolean checkDup) {
	Field cfield=null;
	boolean found = false;
	for (Iterator iter = context.getFields().iterator(); iter
			.hasNext();) {
		cfield = (Field) iter.next();
		if (cfield.getName().equals(name) ){
			found = true;
			break;
		}
	}
	
	if (found){
		if (!checkDup){
			context.getFields().remove( cfield);
			found=false;
		}
	}

	if (!found) {
		VariableField field = ContextUtils.createLocalVariable(name, type, context, acmp, checkDup);
		field.setDirectAccess(true);
		listFields.add(field);
		listFieldsTypes.add(type);
		return field;
	} else {
		return null;
	}
}

protected Field addGlobalField( String name, ElementType type, boolean roField) {
	if ( ActivityModelUtils.isNullType(type)) return null;
	Type ctype=ActivityModelUtils.getCBType(type,context);
	return addGlobalField(name,ctype,roField);
}

/**
 * Unlike addLocalField, a same-named field is always replaced, and the new field is added to the
 * context directly and not tracked in listFields. It therefore survives finishContextFor unless
 * addGlobalInputField records it.
 */
public Field addGlobalField( String name, Type type, boolean roField) {
	boolean found = false;
	Field cfield=null;
	Iterator fields = context.getFields().iterator();
	while (fields.hasNext()) {
		cfield = (Field) fields.next();
		if (cfield.getName().equals(name) ){
			found = true;
			break;
		}
	}
	
	if (found){
		context.getFields().remove( cfield);
		found=false;
	}
	
	if (!found) {
		Field field = ContextUtils.createField(name, type, context, roField);
		field.setDirectAccess(true);
		context.getFields().add(field);
		return field;
	} else {
		return null;
	}
}

	public Context getContext() {
		return context;
	}


	/**
	 * Clears every context field first, including those tracked by prepareContextFor. Parameters
	 * come before global variables, so a variable with a parameter's name replaces that
	 * parameter's field.
	 */
	public void setupContext(JavaActivityEditorContext fromCtx, CompositeActivity cactivity) {
		context.getFields().clear();
		updateParameters( fromCtx.getParameters(),cactivity);
		updateResultType( fromCtx.getResult(),cactivity);
		updateExceptions( fromCtx.getExceptions(),cactivity);
		setVariables( fromCtx.getGlobalVariables());
	}

	private void setVariables(Variable[] vars) {
		for (int i=0;i<vars.length;i++){
			Variable v=vars[i];
			v.createTypeObject(context);
			addGlobalField(v.getName(),v.getTypeObject(),false);
		}
	}
	
	/**
	 * True when the context has a type with the same prefix and name; a null type fails the
	 * assertion.
	 */
	private boolean checkTypeInContext( Type type) {
		Assert.isNotNull(type);
		if( context.getType(type.getPrefix(),type.getName())!=null) return true;
		return false;
	}

	/**
	 * Model exceptions are created only when the activity has none yet; type objects are created
	 * for every editor exception regardless.
	 */
	private void updateExceptions(
			com.ibm.wbit.activity.ui.context.Exception[] exceptions,
			CompositeActivity cactivity) {
		
		List exns=cactivity.getExceptions();
		boolean createIt=false;
		if( exns.size()==0) createIt=true;
		
		for (int i=0;i<exceptions.length;i++){
			
			com.ibm.wbit.activity.ui.context.Exception exn=exceptions[i];
			
			if(exn.getTypeObject()==null) exn.createTypeObject(getContext());
			Type type=exn.getTypeObject();
			
			if (createIt){
				com.ibm.wbit.activity.Exception e=ActivityFactory.eINSTANCE.createException();
				e.setType( ActivityModelUtils.getElementType( type));
				exns.add(e);
			}

		}
	}

	/**
	 * Model parameters are created only when the activity has none. Every editor parameter with a
	 * type becomes a read-only global field in either case. objectType is set when the general and
	 * specific type strings differ.
	 */
	private void updateParameters(
			com.ibm.wbit.activity.ui.context.Parameter[] parameters,
			CompositeActivity cactivity) {
		
		List parms=cactivity.getParameters();
		boolean createIt=false;
		if( parms.size()==0) createIt=true;
		
		for (int i=0;i<parameters.length;i++){
			
			com.ibm.wbit.activity.ui.context.Parameter p=parameters[i];
			
			if(p.getTypeObject()==null) p.createTypeObject(getContext());
			Type type=p.getTypeObject();
			
			if (createIt){
				Parameter parm=ActivityFactory.eINSTANCE.createParameter();
				parm.setName( p.getName());
				parm.setType( ActivityModelUtils.getElementType( type));
				if( !p.getType().equals(p.getSpecificType()))
					parm.setObjectType(true);
				parms.add(parm);
			}
			
			if (type!=null){
				Field f=addGlobalField( p.getName(), type,true);
				addGlobalInputField(f,cactivity);
			}
			
		}
		
		
	}

	/**
	 * A null editor result changes nothing; an existing model result is kept and only a missing
	 * one is created.
	 */
	private void updateResultType( Result result,CompositeActivity cactivity) {
		
		if( result==null) return;
		
		if(result.getTypeObject()==null) result.createTypeObject(getContext());
		
		if( cactivity.getResult()==null){
			Type type=result.getTypeObject();
			com.ibm.wbit.activity.Result res=ActivityFactory.eINSTANCE.createResult();
			res.setName( result.getName());
			res.setType( ActivityModelUtils.getElementType( type));
			cactivity.setResult( res);
		}
		
	}
	
	/**
	 * Only custom activities record the field; null and already-listed fields are ignored, so a
	 * repeated parameter is removed once.
	 */
	protected void addGlobalInputField( Field f,CompositeActivity cactivity) {
		if( cactivity instanceof CustomActivity)
			if( f!=null && !listParameters.contains( f))
				listParameters.add(f);
	}
	
	
}
