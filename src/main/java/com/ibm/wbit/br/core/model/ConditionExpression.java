package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The expression of a condition.
 */
public interface ConditionExpression extends EObject {
}
