// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.model): a fixed text in a rule editor.
package com.ibm.wbit.br.ui.model;

public class LabelModel {

	private String text;

	public LabelModel(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
