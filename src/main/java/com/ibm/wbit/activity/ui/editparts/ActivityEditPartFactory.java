/*
 * Chooses the edit part class for each diagram model object with a chain of instanceof tests and
 * sets the object as that part's model. The first matching test wins. Two cases look further: root
 * composites get a definition part, a conditional's own condition expression gets a boolean part,
 * and a result inside a while condition gets its own part. Objects that match none of the tests
 * are passed to a condition-builder factory, and its answer is returned as is.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.Comment;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.br.cb.ui.editor.ConditionBuilderEditPartFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * A factory mapping business logic objects to diagram edit parts.
 *
 */
public class ActivityEditPartFactory implements EditPartFactory {

    /**
     * One condition-builder factory is created per factory instance. It is used only for models
     * that none of the tests below match.
     */
    EditPartFactory cbFactory =  new ConditionBuilderEditPartFactory();
	/**
	 * @see org.eclipse.gef.EditPartFactory#createEditPart(org.eclipse.gef.EditPart, java.lang.Object)
	 */
	public EditPart createEditPart(EditPart context, Object modelElement) {
		EditPart epart = null; // assume the worst
        
        // Because the first true test wins, a model type must be checked before any broader type
        // it extends. Otherwise the broader branch takes it and the more specific part is never
        // created.
        if (modelElement instanceof ExecutableGroup) {
            epart = new ExecutableGroupEditPart();
            epart.setModel(modelElement);
        } else if (modelElement instanceof LibraryActivity){
            epart = new StandardActivityEditPart();
            epart.setModel(modelElement);
        } else if (modelElement instanceof JavaActivity){
            epart = new JavaActivityEditPart();
            epart.setModel(modelElement);
        } else if (modelElement instanceof ExceptionHandler){
            epart = new ExceptionHandlerEditPart();
            epart.setModel(modelElement);
        }else if (modelElement instanceof IterationActivity) {
        	epart = new IterationActivityEditPart();
        	epart.setModel(modelElement);
        } else if (modelElement instanceof IterationActivityEditPart.IterationElement) {
        	epart = new IterationElementDirectEditPart();
        	epart.setModel(modelElement);
        }else if (modelElement instanceof WhileActivity) {
        	epart = new WhileActivityEditPart();
        	epart.setModel(modelElement);
        } else if (modelElement instanceof  ConditionalActivity) {
            epart = new BranchConditionActivityEditPart();
            epart.setModel(modelElement);            
        } else if (modelElement instanceof WhileConditionCompositeActivity ||
                modelElement instanceof WhileBodyCompositeActivity) {
        	epart = new WhileCompositeEditPart();
        	epart.setModel(modelElement);
		} else if (modelElement instanceof  IterationActivityEditPart) {
            epart = new IterationActivityEditPart();
            epart.setModel(modelElement);            
		} else if (modelElement instanceof  CompositeActivity) {
            // create the ActivityDefinition edit part for  a root composite activity (still special case?)
		    if (((CompositeActivity)modelElement).isRoot()) {
                epart = new ActivityDefinitionEditPart();
            }
            else {
                epart = new CompositeActivityEditPart();
            }
            epart.setModel(modelElement);            
		} else if (modelElement instanceof  CustomActivityReference) {
            epart = new CustomActivityReferenceEditPart();
            epart.setModel(modelElement);            
        } else if (modelElement instanceof Expression) {
            // A BooleanExpressionEditPart is used only when the expression is the very object held
            // as its ConditionalActivity's condition. Any other expression, even inside a
            // conditional, gets the general expression part.
            EObject parent = (((EObject)modelElement)).eContainer();
            //TODO: figure out a more robust check here to see that it is a top level
            //		boolean or branchActivity expression, perhaps from the diagram?
            if (parent instanceof ConditionalActivity && 
                    ((ConditionalActivity)parent).getCondition() == modelElement) {
                epart = new BooleanExpressionEditPart();
                epart.setModel(modelElement);                        	
            }
            else {
                epart = new ExpressionEditPart();
                epart.setModel(modelElement);            
            }

        } else if (modelElement instanceof Parameter) {
            epart = new ParameterEditPart();
            epart.setModel(modelElement);            
        } else if (modelElement instanceof Result) {
            // A result whose container is a WhileConditionCompositeActivity gets a while-specific
            // result part, and every other result gets ResultEditPart.
            EObject parent = (((EObject)modelElement)).eContainer();
			if (parent instanceof WhileConditionCompositeActivity) {
				epart = new WhileResultEditPart();
			} else {
				epart = new ResultEditPart();
			}
            epart.setModel(modelElement);            
        } else if (modelElement instanceof ReturnElement) {
            epart = new ReturnElementEditPart();
            epart.setModel(modelElement);            
        } else if (modelElement instanceof com.ibm.wbit.activity.Exception) {
            epart = new ExceptionEditPart();
            epart.setModel(modelElement);            
        } else if (modelElement instanceof ThrowActivity) {
            epart = new ThrowActivityEditPart();
            epart.setModel(modelElement);
        } else if (modelElement instanceof BranchElement) {
            epart = new BranchElementEditPart();
            epart.setModel(modelElement);            
        }else if (modelElement instanceof DataLink) {
            epart = new LinkEditPart();
            epart.setModel(modelElement);            
        }else if (modelElement instanceof com.ibm.wbit.br.core.model.Expression) {
        	epart = new CBExpressionEditPart();
        	epart.setModel(modelElement);
        } else if (modelElement instanceof Comment) {
            epart = new CommentDirectEditPart();
            epart.setModel(modelElement);            
        } else { 
            // The fallback part is returned directly and is not given a model here. Whatever that
            // factory returns, null included, is the result.
            return cbFactory.createEditPart(context, modelElement); 
		}
        
        return epart;
    }
}
