/*
 * Key listener that forwards every key press to the schema viewer assistant's handleKeyDown,
 * leaving all handling to it.
 */
package com.ibm.wbit.xpath.ui.builder;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

final class SchemaViewerAssistantClosure2 extends KeyAdapter {
	final SchemaViewerAssistant assistant;

	SchemaViewerAssistantClosure2(SchemaViewerAssistant schemaViewerAssistant) {
		assistant = schemaViewerAssistant;
	}
	
	public void keyPressed(KeyEvent e) {
		this.assistant.handleKeyDown(e);
	}
}
