/*
 * Labels each EClass in the combo with the message looked up under
 * "BuiltInExpressionLanguageDetails_" plus the class name; for example, a class named X uses key
 * "BuiltInExpressionLanguageDetails_X".
 */
package com.ibm.wbit.bpel.extensions.ui.expressions;

import com.ibm.wbit.bpel.ui.Messages;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.viewers.LabelProvider;

final class BuiltInExpressionEditor$1 extends LabelProvider {
  final BuiltInExpressionEditor this$0;
  BuiltInExpressionEditor$1(BuiltInExpressionEditor editor) {
    this$0 = editor;
  }
  public String getText(Object element) {
    String key = "BuiltInExpressionLanguageDetails_"+((EClass)element).getName();//$NON-NLS-1$
    return Messages.getString(key);
  }
}
