package com.ibm.wbit.wiring.ui.contributions;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The controls a plug-in contributes to the properties view for a model class.
 */
public interface ISCAUIContribution {

	/**
	 * Called with the registered entry the contribution serves.
	 */
	void initialize(IPropertiesContributionEntry entry);

	void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory, EObject object);

	/** Whether the controls were built again for the object. */
	boolean rebuildControls(EObject object);

	/**
	 * The object the controls now show, and the handler of its editor.
	 */
	void setInput(EObject object, IEditorHandler editorHandler);

	void aboutToBeShown();

	void aboutToBeHidden();

	void dispose();

	void refresh();

	String getTypeName();

	/** The text naming the object in a table or a title. */
	String getShortDescription(EObject object);

	String getLongDescription(EObject object);

	Image getIcon();

	/** Whether one more object of the contribution's class can be added to the container. */
	boolean canAdd(EObject container);

	/**
	 * The overload by class checks without a container instance.
	 */
	boolean canAdd(EClass containerClass);

	/** A new object of the class, to be added under the root. */
	EObject createInstance(Object root, EClass eClass);

	ITabDescriptor[] getTabDescriptors();

	/**
	 * Whether pickImplementation applies to this contribution.
	 */
	boolean canPickImplementation();

	/** The command that gives the component an implementation chosen by the user, or null. */
	Command pickImplementation(Component component, Shell shell);
}
