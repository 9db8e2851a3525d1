package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.swt.graphics.Image;

/**
 * An interface: a Java interface by its class name, a WSDL port type by its local name.
 */
public class InterfaceAdapter extends SCDLAdapterStub {

	public InterfaceAdapter(Interface iface) {
		super(iface);
	}

	/**
	 * The name the editor shows for the interface.
	 */
	public static String getInterfaceName(Object iface) {
		// A Java interface is named by its interface string as stored.
		if (iface instanceof JavaInterface)
			return ((JavaInterface) iface).getInterface();
		// A port type without a QName falls back to the localized no-name text, as does any other
		// kind of interface.
		if (iface instanceof WSDLPortType && ((WSDLPortType) iface).getPortType() != null)
			return XMLTypeUtil.getQNameLocalPart(((WSDLPortType) iface).getPortType());
		return Messages.getString("InterfaceAdapter.NO_NAME"); //$NON-NLS-1$
	}

	public Image getImage() {
		// Only Java interfaces get the Java interface image. WSDL port types and others share the
		// generic one.
		return SCDLImageConstants.getImage(getModel() instanceof JavaInterface ? SCDLImageConstants.ICON_JINTERFACE
				: SCDLImageConstants.ICON_INTERFACE, SCDLImageConstants.SIZE_16);
	}

	public String getName() {
		return getInterfaceName(getModel());
	}

	public String getToolTip() {
		return getName();
	}

	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Interface.format"); //$NON-NLS-1$
	}
}
