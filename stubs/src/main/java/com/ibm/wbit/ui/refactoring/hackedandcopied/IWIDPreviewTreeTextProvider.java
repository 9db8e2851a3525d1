// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): arguments that give the text of their node in the refactoring preview.
package com.ibm.wbit.ui.refactoring.hackedandcopied;

public interface IWIDPreviewTreeTextProvider {

	String getText();
}
