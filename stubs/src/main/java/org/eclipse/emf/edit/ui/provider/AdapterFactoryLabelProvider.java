// Stand-in for EMF's edit UI (org.eclipse.emf.edit.ui of the current line is not served): a JFace label provider over the item providers an adapter factory makes (their text; their image when it is an SWT image).
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class AdapterFactoryLabelProvider extends LabelProvider implements ITableLabelProvider {

	protected AdapterFactory adapterFactory;

	public AdapterFactoryLabelProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public String getText(Object object) {
		IItemLabelProvider p = (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
		return p != null ? p.getText(object) : object == null ? "" : object.toString();
	}

	/**
	 * Only an image object that already is an SWT Image comes back; any other gives null. EMF's
	 * provider converts such objects, for example URLs, through its extended image registry.
	 */
	public Image getImage(Object object) {
		IItemLabelProvider p = (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
		Object image = p == null ? null : p.getImage(object);
		return image instanceof Image ? (Image) image : null;
	}

	public String getColumnText(Object object, int columnIndex) {
		ITableItemLabelProvider p = (ITableItemLabelProvider) adapterFactory.adapt(object, ITableItemLabelProvider.class);
		return p != null ? p.getColumnText(object, columnIndex) : getText(object);
	}

	public Image getColumnImage(Object object, int columnIndex) {
		ITableItemLabelProvider p = (ITableItemLabelProvider) adapterFactory.adapt(object, ITableItemLabelProvider.class);
		Object image = p != null ? p.getColumnImage(object, columnIndex) : getImage(object);
		return image instanceof Image ? (Image) image : null;
	}
}
