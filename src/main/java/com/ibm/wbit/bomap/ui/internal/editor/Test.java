/*
 * Builds two Ecore classes in memory, each with string attributes and one ID attribute, puts each
 * in its own package, and saves each class to a file in the working directory. runTest creates the
 * classes and calls saveFile, which shares one resource set. Failures in main or saveFile are
 * written to the plug-in log instead of being thrown.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Writes two sample customer classes to files in the working directory
 *
 */
public class Test {
	private static final String copyright =
	    "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$
	    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";   //$NON-NLS-1$

	/**
	 * Set by runTest before saveFile is called; saveFile fails with a null pointer if runTest has
	 * not run first.
	 */
	protected ResourceSet resourceSet = null;
	/**
	 * The Ecore package supplies the string data type and the factory creates every class,
	 * attribute, annotation and package.
	 */
	EcorePackage ePackage = EcorePackage.eINSTANCE;
	EcoreFactory eFactory = EcoreFactory.eINSTANCE;
	
	public static void main(String args[]) {
		try {
			Test t = new Test();
			t.runTest();
		} catch (Exception e) {
			// Any exception from runTest is logged with the plug-in id and the message "main".
			Status status = new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0, "main", e); //$NON-NLS-1$ //$NON-NLS-2$
			
			BOMapUIPlugin.getDefault().getLog().log(status);
		}
	}
	
	public void runTest() {
		// A new resource set on each run, so files saved in earlier runs are not reused.
		this.resourceSet = new ResourceSetImpl();
		
		EClass sapCustomer = this.eFactory.createEClass();
		sapCustomer.setName("SAPCustomer");
		// An empty annotation is attached so the saved class carries an annotation entry.
		EAnnotation sapCustomerAnnotation = this.eFactory.createEAnnotation();
		sapCustomer.getEAnnotations().add(sapCustomerAnnotation);
		
		EAttribute sapCustomerNumber = this.eFactory.createEAttribute();
		sapCustomerNumber.setName("customerNumber");
		// Marks customerNumber as the class's ID attribute, with a default value of "1".
		sapCustomerNumber.setID(true);
		sapCustomerNumber.setEType(this.ePackage.getEString());
		sapCustomerNumber.setDefaultValue("1");
		sapCustomer.getEStructuralFeatures().add(sapCustomerNumber);

		EAttribute sapCustomerName = this.eFactory.createEAttribute();
		sapCustomerName.setName("customerName");
		sapCustomerName.setEType(this.ePackage.getEString());
		sapCustomer.getEStructuralFeatures().add(sapCustomerName);

		EAttribute sapCustomerAddress1 = this.eFactory.createEAttribute();
		sapCustomerAddress1.setName("address1");
		sapCustomerAddress1.setEType(this.ePackage.getEString());
		sapCustomer.getEStructuralFeatures().add(sapCustomerAddress1);

		EAttribute sapCustomerAddress2 = this.eFactory.createEAttribute();
		sapCustomerAddress2.setName("address2");
		sapCustomerAddress2.setEType(this.ePackage.getEString());
		sapCustomer.getEStructuralFeatures().add(sapCustomerAddress2);

		EAttribute sapCustomerCity = this.eFactory.createEAttribute();
		sapCustomerCity.setName("city");
		sapCustomerCity.setEType(this.ePackage.getEString());
		sapCustomer.getEStructuralFeatures().add(sapCustomerCity);

		EAttribute sapCustomerStateProvince = this.eFactory.createEAttribute();
		sapCustomerStateProvince.setName("stateProvince");
		sapCustomerStateProvince.setEType(this.ePackage.getEString());
		sapCustomer.getEStructuralFeatures().add(sapCustomerStateProvince);

		EAttribute sapCustomerZipPostal = this.eFactory.createEAttribute();
		sapCustomerZipPostal.setName("zipPostal");
		sapCustomerZipPostal.setEType(this.ePackage.getEString());
		sapCustomer.getEStructuralFeatures().add(sapCustomerZipPostal);

		EAttribute sapCustomerDistrict = this.eFactory.createEAttribute();
		sapCustomerDistrict.setName("district");
		sapCustomerDistrict.setEType(this.ePackage.getEString());
		sapCustomer.getEStructuralFeatures().add(sapCustomerDistrict);
		
		// The package name, prefix and namespace URI are all set before the class is added, so it
		// is saved with a named, addressed package.
		EPackage sapPackage = this.eFactory.createEPackage();
		sapPackage.setName("com.sap.customer");
		sapPackage.setNsPrefix("com.sap.customer");
		sapPackage.setNsURI("com.sap.customer.ecore");
		
		sapPackage.getEClassifiers().add(sapCustomer);
		
		// The first class is written to myBO.xsd in the working directory.
		this.saveFile("myBO.xsd", sapCustomer);
		
		// ------------------------------------  save the second customer file --------------------------------------------------
		
		EClass ibmCustomer = this.eFactory.createEClass();
		ibmCustomer.setName("Customer");
		EAnnotation ibmCustomerAnnotation = this.eFactory.createEAnnotation();
		ibmCustomer.getEAnnotations().add(ibmCustomerAnnotation);
		
		// As in the first class, the first attribute, id, is the ID attribute with default "1";
		// the other six are plain strings.
		EAttribute id = this.eFactory.createEAttribute();
		id.setName("id");
		id.setID(true);
		id.setEType(this.ePackage.getEString());
		id.setDefaultValue("1");
		ibmCustomer.getEStructuralFeatures().add(id);

		EAttribute firstName = this.eFactory.createEAttribute();
		firstName.setName("firstName");
		firstName.setEType(this.ePackage.getEString());
		ibmCustomer.getEStructuralFeatures().add(firstName);

		EAttribute lastName = this.eFactory.createEAttribute();
		lastName.setName("lastName");
		lastName.setEType(this.ePackage.getEString());
		ibmCustomer.getEStructuralFeatures().add(lastName);

		EAttribute address = this.eFactory.createEAttribute();
		address.setName("address");
		address.setEType(this.ePackage.getEString());
		ibmCustomer.getEStructuralFeatures().add(address);

		EAttribute city = this.eFactory.createEAttribute();
		city.setName("city");
		city.setEType(this.ePackage.getEString());
		ibmCustomer.getEStructuralFeatures().add(city);

		EAttribute stateProvince = this.eFactory.createEAttribute();
		stateProvince.setName("stateProvince");
		stateProvince.setEType(this.ePackage.getEString());
		ibmCustomer.getEStructuralFeatures().add(stateProvince);

		EAttribute zipCode = this.eFactory.createEAttribute();
		zipCode.setName("zipCode");
		zipCode.setEType(this.ePackage.getEString());
		ibmCustomer.getEStructuralFeatures().add(zipCode);
		
		EPackage ibmPackage = this.eFactory.createEPackage();
		ibmPackage.setName("com.ibm.wbi.customer");
		ibmPackage.setNsPrefix("com.ibm.wbi.customer");
		ibmPackage.setNsURI("com.ibm.wbi.customer.ecore");
		
		ibmPackage.getEClassifiers().add(ibmCustomer);
		
		// The second class goes to myBO2.xsd, a separate resource in the same resource set.
		this.saveFile("myBO2.xsd", ibmCustomer);
	}
	
	/**
	 * Saves the object as the content of a new resource at the given file name, resolved against
	 * the working directory.
	 */
	protected void saveFile(String fileName, EObject object) {
		try {			
			// The absolute path makes the URI independent of how the relative name would later be
			// read; the URI is printed before saving.
			URI uri = URI.createFileURI((new File(fileName).getAbsolutePath()));
			System.out.println(uri.toString());
			Resource r = this.resourceSet.createResource(uri);
			// createResource returns null when the resource set has no factory for the file's
			// extension, so an XMI resource is built and added to the set by hand.
			if (r == null) {
				r = new XMIResourceImpl(uri);
				this.resourceSet.getResources().add(r);
			}
			r.getContents().add(object);
			
			// Saved with an empty option map, so default save options apply.
			r.save(Collections.EMPTY_MAP);
		} catch (IOException e) {
			// An IOException from saving is logged with the message "saveFile" and the method
			// returns normally.
			Status status = new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0, "saveFile", e); //$NON-NLS-1$ //$NON-NLS-2$
			
			BOMapUIPlugin.getDefault().getLog().log(status);
		}
	}
}
