/*
 * Wraps a Reference model object for the wiring UI, supplying its icon, label, tooltip and
 * accessibility format through the adapter methods inherited from SCDLAdapterStub. The tooltip
 * depends on the interface resolved for the reference: a Java interface adds the interface class,
 * a WSDL port type adds the port type's local name, and anything else shows only the reference
 * name. The base class builds accessible text from getName and the format returned here.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.swt.graphics.Image;

public class ReferenceAdapter extends SCDLAdapterStub
{

	public ReferenceAdapter(Reference ref)
	{
		super(ref);
	}

	public Image getImage()
	{
		return SCDLImageConstants.getImage("icon_reference","_16"); //$NON-NLS-1$
	}

	@Override
	public String getName() {
		Reference ref = (Reference)this.getModel();
		// A null reference name becomes a localized placeholder, so label and outline callers get
		// text rather than null.
		return (ref.getName()==null ? Messages.getString("ReferenceAdapter.NO_NAME") : ref.getName());
	}

	@Override
	public String getToolTip()
	{
		StringBuffer toolTipText = new StringBuffer();
		
		Reference ref = (Reference)this.getModel();
		// The interface is resolved through SCDLModelUtils rather than read straight from the
		// reference; a null result fails both instanceof tests and takes the plain branch.
		Interface iface = SCDLModelUtils.getReferenceInterface(ref);
		if (iface instanceof JavaInterface){
			JavaInterface javaIface = (JavaInterface)iface;
			toolTipText.append(Messages.getString("ReferenceAdapter.JAVA_REFERENCE"))
			           .append(Messages.getString("ReferenceAdapter.TITLE_NAME"))
			           .append(ref.getName())
			           .append("\n") //$NON-NLS-1$
			           .append(Messages.getString("ReferenceAdapter.TITLE_INTERFACE"))
			           .append(javaIface.getInterface()); //$NON-NLS-1$
		}
		else if (iface instanceof WSDLPortType){
			WSDLPortType wsdlPortType = (WSDLPortType)iface;
			// getPortType returns an untyped value holding a QName, and
			// XMLTypeUtil.getQNameLocalPart keeps only its local part, so the namespace is left
			// out of the tooltip.
			Object portType = wsdlPortType.getPortType();
			toolTipText.append(Messages.getString("ReferenceAdapter.WSDL_REFERENCE"))
			           .append(Messages.getString("ReferenceAdapter.TITLE_NAME"))
			           .append(ref.getName())
			           .append("\n") //$NON-NLS-1$
			           .append(Messages.getString("ReferenceAdapter.TITLE_INTERFACE"))
			           .append(XMLTypeUtil.getQNameLocalPart(portType)); //$NON-NLS-1$
		}
		else{
			// No interface line is added here because no interface type was recognized.
			toolTipText.append(Messages.getString("ReferenceAdapter.REFERENCE"))
			           .append(Messages.getString("ReferenceAdapter.TITLE_NAME"))
			           .append(ref.getName());                          //$NON-NLS-1$
		}
		
		return toolTipText.toString();
	}
	
	
	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Reference.format"); //$NON-NLS-1$
	}

}
