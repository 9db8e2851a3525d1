/*
 * Feeds the combo viewer from the owning editor's expressionClasses array and ignores the input
 * element, so the choices follow whatever setBody last assigned.
 */
package com.ibm.wbit.bpel.extensions.ui.expressions;

import com.ibm.wbit.bpel.ui.details.providers.AbstractContentProvider;

final class BuiltInExpressionEditor$2 extends AbstractContentProvider {
  final BuiltInExpressionEditor this$0;
  BuiltInExpressionEditor$2(BuiltInExpressionEditor editor) {
    this$0 = editor;
  }
  public Object[] getElements(Object inputElement) {
    return this$0.expressionClasses;
  }        
}
