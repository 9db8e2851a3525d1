package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.compiler.GenericExpressionParser;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This compiler permits external objects to configure the context.
 */
public class CustomExpressionCompiler extends GenericExpressionParser {
	
	BaseEditPart part;
	
	public CustomExpressionCompiler(BaseEditPart p, Context context){
		super(context);
		part = p;
	}

	/*
	 * Lets the edit part prepare the context.
	 */
	public void prepareContextFor(Context target, EObject element, EStructuralFeature feature) {
		
		if(part instanceof IContextPart){
			((IContextPart)part).prepareContext();
		}	
	}
	
	/**
	 * This replaces the context given to the constructor, so later parsing uses cntx.
	 */
	public void setContext(Context cntx){
		context = cntx;
	}
}
