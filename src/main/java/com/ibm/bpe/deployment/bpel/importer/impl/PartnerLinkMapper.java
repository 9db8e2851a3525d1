/*
 * Turns one BPEL partner link into a new partner link template created through the shared Tom, and
 * returns no child mapping objects. A link whose type is a proxy in the fixed internal
 * compensation namespace copies its role and scope settings from a partner link template that
 * already exists. Every other link gets its role flags and port type names from its own roles, and
 * its scope, process resolver and display id from its extensibility elements. Any exception raised
 * along the way is rethrown wrapped in a ProcessDeploymentException, and the trace exit is written
 * in every case.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.Mapper;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.proxy.PartnerLinkTypeProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.ProcessResolver;
import com.ibm.wbit.bpelpp.ResolutionScope;
import com.ibm.wbit.wpc.ResolutionScopeEnum;

import java.util.List;

import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * This class maps a partner link to a partner link template
 */
public class PartnerLinkMapper implements Mapper
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2001, 2009.\n\n";
	/**
	 * Template store used to create the new partner link template and, in the compensation case,
	 * to read the existing one.
	 */
	private Tom _tom;



	/**
	 * Constructor.
	 * @param tom
	 * @param importer
	 */
	public PartnerLinkMapper(final Tom tom, final Importer importer, final ProcessIDGenerator iDGenerator)
	{
		_tom = tom;
	}
	
	/**
	 * @see com.ibm.bpe.deployment.bpel.importer.Mapper#install(com.ibm.bpe.deployment.bpel.importer.util.MappingObject)
	 */
	public List<MappingObject> install(MappingObject mappingObject) throws ProcessDeploymentException
	{

		try
		{
			if (TraceLog.isTracing)
		 {
		  TraceLog.entry(mappingObject);
		 }
			// The cast on the next line relies on this precondition; the message embeds the
			// object's string form to show what was passed instead.
			Assert.precondition(mappingObject.getObject() instanceof PartnerLink, "'" +mappingObject.getObject()
       + "' instanceof PartnerLink");
			PartnerLink partnerLink = (PartnerLink)mappingObject.getObject();

			// Created first, because both branches below only fill in fields of this one template.
			PartnerLinkTemplateB partnerLinkTemplate
			 = _tom.newPartnerLinkTemplateB(mappingObject.getProcessTemplate(),
					partnerLink.getName());

			Assert.precondition(partnerLink.getPartnerLinkType() != null,
				"partnerLink.getPartnerLinkType() != null, ");

			// Only a proxy partner link type whose QName namespace equals the internal
			// compensation namespace takes this branch; a resolved type, or a proxy in any other
			// namespace, is mapped from its own roles below.
			if (partnerLink.getPartnerLinkType() instanceof PartnerLinkTypeProxy
					&& ((PartnerLinkTypeProxy)partnerLink.getPartnerLinkType()).getQName()
							.getNamespaceURI()
							.equals("http://w3.ibm.com/___com.ibm.bpe.internal.compensation___"))
			{
				// The existing template is found by an OID built from the local part of the type's
				// element QName, together with the same partner link name; the five values copied
				// below take the place of the role and scope mapping done in the else branch.
				PartnerLinkTemplateB transactionalPartnerLink
				 = _tom.getPartnerLinkTemplateB(
						(PTID)IdHelper.newOID(partnerLink.getPartnerLinkType().getElementType().getLocalPart()),
						partnerLink.getName());
				partnerLinkTemplate.setMyRole(transactionalPartnerLink.getMyRole());

				partnerLinkTemplate.setMyRoleImpl(transactionalPartnerLink.getMyRoleImpl());
				partnerLinkTemplate.setResolutionScope(transactionalPartnerLink.getResolutionScope());
				partnerLinkTemplate.setTheirRole(transactionalPartnerLink.getTheirRole());
				partnerLinkTemplate.setTheirRoleImpl(transactionalPartnerLink.getTheirRoleImpl());
			}
			else
			{
				// myRole
				Role myRole = partnerLink.getMyRole();
				// A link without myRole leaves the myRole fields untouched.
				if (myRole != null)
				{
					Assert.assertion(!(myRole instanceof RoleProxy), "!(myRole instanceof RoleProxy)");
					partnerLinkTemplate.setMyRole(true);

					// The port type named directly on the role wins; the name of the role's nested
					// portType element is used only when it is absent, and one of the two must be
					// present.
					PortType portType = (PortType)myRole.getPortTypeAttr();
					if (portType == null)
					{
	          // get port type 
	          RolePortType rolePortType = myRole.getPortType();
	          Assert.assertion(rolePortType != null, "rolePortType != null");

	          portType = (PortType)rolePortType.getName();
					}
					Assert.assertion(portType != null, "portType != null");
					// The port type QName is stored split into namespace and local part.
					partnerLinkTemplate.setMyRoleNamespace(portType.getQName().getNamespaceURI());
					partnerLinkTemplate.setMyRoleLocalname(portType.getQName().getLocalPart());
				}

				// theirRole
				Role theirRole = partnerLink.getPartnerRole();
				// Same lookup as for myRole, written to the theirRole fields.
				if (theirRole != null)
				{
					Assert.assertion(!(theirRole instanceof RoleProxy), "!(theirRole instanceof RoleProxy)");
					partnerLinkTemplate.setTheirRole(true);

					PortType portType = (PortType)theirRole.getPortTypeAttr();
					if (portType == null)
					{
	          // get port type 
	          RolePortType rolePortType = theirRole.getPortType();
	          Assert.assertion(rolePortType != null, "rolePortType != null");

	          portType = (PortType)rolePortType.getName();
					}
					Assert.assertion(portType != null, "portType != null");
					partnerLinkTemplate.setTheirRoleNamespace(portType.getQName().getNamespaceURI());
					partnerLinkTemplate.setTheirRoleLocalname(portType.getQName().getLocalPart());
				}

				EList eExtensibilityElements = partnerLink.getEExtensibilityElements();
				// Elements of other types are ignored, and when one element type appears more than
				// once the last one wins.
				for (int i = 0; i < eExtensibilityElements.size(); i++)
				{
					ExtensibilityElement eex = (ExtensibilityElement)eExtensibilityElements.get(i);

					if (eex instanceof ResolutionScope)
					{
						final ResolutionScope resScope = (ResolutionScope)eex;

						// Scope literals are stored as numbers: process 1, activity 2, computed 3,
						// deployment 4, so a computed scope stores 3; any other literal fails the
						// assertion.
						if (resScope.getResolutionScope() == ResolutionScopeEnum.PROCESS_LITERAL)
						{
							partnerLinkTemplate.setResolutionScope(1);
						}
						else if (resScope.getResolutionScope() == ResolutionScopeEnum.ACTIVITY_LITERAL)
						{
							partnerLinkTemplate.setResolutionScope(2);
						}
						else if (resScope.getResolutionScope() == ResolutionScopeEnum.COMPUTED_LITERAL)
						{
							partnerLinkTemplate.setResolutionScope(3);
						}
						else if (resScope.getResolutionScope() == ResolutionScopeEnum.DEPLOYMENT_LITERAL)
						{
							partnerLinkTemplate.setResolutionScope(4);
						}
						else
						{
							Assert.assertion(false, "invalid branch");
						}
					}
					else if (eex instanceof ProcessResolver)
					{
						final ProcessResolver process = (ProcessResolver)eex;
						// The process resolver's template QName is split into the process name
						// (local part) and the target namespace.
						partnerLinkTemplate.setProcessName(((QName)process.getProcessTemplateName()).getLocalPart());
						partnerLinkTemplate
								.setTargetNamespace(((QName)process.getProcessTemplateName()).getNamespaceURI());
					}
					else if (eex instanceof Id)
					{
						partnerLinkTemplate.setDisplayIdExt(((Id)eex).getId());
					}
				}
			}

			// A partner link has no nested items to map, so no child mapping objects are returned.
			return null;
		}
		catch (Exception e)
		{
			// Wraps every exception, so callers only ever see a ProcessDeploymentException from
			// this method.
			throw new ProcessDeploymentException(e);
		}
		finally
		{
			if (TraceLog.isTracing)
		 {
		  TraceLog.exit();
		 }
		}
	}
}
