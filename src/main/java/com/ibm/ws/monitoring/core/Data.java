/*
 * Builds read-only metadata records for one data item: its role, name, allowed types and
 * occurrence bounds. The static fromEObject factory reads these from an EMF model object by
 * feature name, resolves each type literal through the DataType manager, parses the bound strings
 * and passes everything to the private constructor. The getters hand back the stored values.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;

public class Data
	implements com.ibm.wsspi.monitoring.metadata.Data
{

	private com.ibm.wsspi.monitoring.metadata.Data[] children;
	private String role;
	private String name;
	private com.ibm.wsspi.monitoring.metadata.DataType[] type;
	private int minOccurs;
	private int maxOccurs;

	/**
	 * Only fromEObject calls this, and it passes null for children, so getChildren returns null
	 * for every object built here.
	 */
	private Data(com.ibm.wsspi.monitoring.metadata.Data[] children,
		 String role,
		 String name,
		 com.ibm.wsspi.monitoring.metadata.DataType[] type,
		 int minOccurs,
		 int maxOccurs)
	{
		this.children = children;
		this.role = role;
		this.name = name;
		this.type = type;
		this.minOccurs = minOccurs;
		this.maxOccurs = maxOccurs;
	}

	public com.ibm.wsspi.monitoring.metadata.Data[] getChildren()
	{
		return children;
	}

	public String getRole()
	{
		return role;
	}

	public String getName()
	{
		return name;
	}
	
	public com.ibm.wsspi.monitoring.metadata.DataType[] getType()
	{
		return type;
	}

	public int getMinOccurs()
	{
		return minOccurs;
	}

	public int getMaxOccurs()
	{
		// A value of -1 means the model gave "unbounded".
		return maxOccurs;
	}

	public static com.ibm.wsspi.monitoring.metadata.Data fromEObject(EObject eObject)
	{
		ArrayList tList = 
			(ArrayList) eObject.eGet(
				eObject.eClass().getEStructuralFeature("type"));
		EEnumLiteral[] t =
			(EEnumLiteral[]) tList.toArray(new EEnumLiteral[0]);
		com.ibm.wsspi.monitoring.metadata.DataType[] type =
			new com.ibm.wsspi.monitoring.metadata.DataType[t.length];
		// Each literal's string form is looked up by name, and a name the manager does not know
		// maps to BOGUS instead of failing, so the array has one entry per literal.
		for (int n = 0; n < t.length; n++)
		{
			type[n] = com.ibm.wsspi.monitoring.metadata.DataType.Manager.get(t[n].toString());
			if (type[n] == com.ibm.wsspi.monitoring.metadata.DataType.BOGUS)
			{
				// unknown type names are kept as BOGUS
			}
		}
		String name =
			(String) eObject.eGet(
				eObject.eClass().getEStructuralFeature("name"));
		String role =
			(String) eObject.eGet(
				eObject.eClass().getEStructuralFeature("role"));
		String stripedMinOccurs =
			(String) eObject.eGet(
				eObject.eClass().getEStructuralFeature("minOccurs"));
		String stripedMaxOccurs =
			(String) eObject.eGet(
				eObject.eClass().getEStructuralFeature("maxOccurs"));
		int minOccurs = 0;
		int maxOccurs = 0;
		
		// Both bounds start at 0. If minOccurs fails to parse, maxOccurs is never parsed and both
		// stay 0, while a bad maxOccurs keeps the parsed minOccurs; for example "1" and
		// "unbounded" give 1 and -1.
		try
		{
			minOccurs = Integer.parseInt(stripedMinOccurs);
			maxOccurs =
				stripedMaxOccurs.equals("unbounded") ? -1 : Integer.parseInt(stripedMaxOccurs);
		}
		catch (NumberFormatException e)
		{
			FFDCFilter.processException(e, Data.class.getName() + ".fromEObject", "112");
		}
		return new Data(null, role, name, type, minOccurs, maxOccurs);
	}

}
