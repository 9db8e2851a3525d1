// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.model): an empty place of a given size in a visual table.
package com.ibm.wbit.br.ui.model;

public class Spacer {

	private final int width, height;

	public Spacer() {
		this(10, 10);
	}

	public Spacer(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
