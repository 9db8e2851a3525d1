/*
 * Shows a flat, single-selection list of strings in a debug view and receives debug event sets.
 * The viewer's content provider passes an Object[] input straight through as the top-level
 * elements, and no element has children. Its label provider shows String elements as their own
 * text. The toolbar, actions, context menu and help context id are all left empty.
 */
package com.ibm.wbimonitor.xml.editor.debug.views;

import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.ui.AbstractDebugView;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class KPIsMeasuresView extends AbstractDebugView implements IDebugEventSetListener {
	
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
	
	public class TestContentProvider implements ITreeContentProvider {

		public Object[] getChildren(Object elem) {
			return null;
		}

		public Object getParent(Object el) {
			return null;
		}

		public boolean hasChildren(Object elem) {
			return false;
		}

		/**
		 * Only an Object[] input produces elements; any other input, null included, returns null.
		 */
		public Object[] getElements(Object input) {
			if (input instanceof Object[]) {
				return (Object[]) input;
			}
			return null;
		}

		public void dispose() {
		}

		public void inputChanged(Viewer v, Object old, Object newInput) {
		}

	}
	
	public class TestLabelProvider implements ILabelProvider {

		public Image getImage(Object element) {
			return null;
		}
		/**
		 * Elements that are not Strings get a null label.
		 */
		public String getText(Object element) {
			if (element instanceof String) {
				return (String)element;
			}
			return null;
		}
		public void addListener(ILabelProviderListener listener) {
		}
		public void dispose() {
		}
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}
		public void removeListener(ILabelProviderListener listener) {
		}
		
		
		
		
	}
	
	/**
	 * Assigned in createViewer and null before that call.
	 */
	TreeViewer fViewer;

	protected void configureToolBar(IToolBarManager arg0) {
	}

	protected void createActions() {
	}

	protected Viewer createViewer(Composite parent) {
		fViewer = new TreeViewer(parent, SWT.VIRTUAL | SWT.SINGLE);
		fViewer.setContentProvider(new TestContentProvider());
		fViewer.setLabelProvider(new TestLabelProvider());
		
		return fViewer;
	}

	protected void fillContextMenu(IMenuManager arg0) {
	}

	protected String getHelpContextId() {
		return null;
	}
	
	/**
	 * Only writes one line to standard output for each batch of events. The events themselves are
	 * not inspected.
	 */
	public void handleDebugEvents(DebugEvent[] arg0) {
		System.out.println("Got debug events");
		
	}
	

}
