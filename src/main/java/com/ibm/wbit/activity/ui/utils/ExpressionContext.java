/*
 * A ContextImpl subtype that adds no behaviour of its own.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.br.cb.core.model.impl.ContextImpl;

public class ExpressionContext extends ContextImpl {

}
