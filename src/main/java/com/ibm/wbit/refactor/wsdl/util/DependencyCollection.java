package com.ibm.wbit.refactor.wsdl.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Extraction output containing a collection of dependencies which is found for a particular source file.
 * That source file is also contained in this object.  Multiple levels deep dependencies can be found
 * by looking into each DependencyCollection hanging off of a particular DependencyObject.
 *
 * The dependencies list is a collection of DependencyObjects.
 */
public class DependencyCollection {


    /**
     * WSDL and schema dependencies are kept apart so WSDL ones always come first when combined.
     */
    private List WSDL_dependencies = null;
    private List XSD_dependencies = null;
    private File sourceFile;

    /**
     * Constructor for collection of dependency objects.
     * @param sourceFile
     */
    DependencyCollection(File sourceFile){
    	this.sourceFile = sourceFile;
    	WSDL_dependencies = new ArrayList();
    	XSD_dependencies = new ArrayList();
    }
    
    /**
     * Adds a dependency object to the collection.
     * @param obj
     */
    void addDependency(DependencyObject obj){
        // Anything not typed as WSDL goes to the schema list.
        if (obj.isWSDLDependency()){
           WSDL_dependencies.add(obj);
        }else{
            XSD_dependencies.add(obj);
        }
    }
    public File getSourceFile() {
        return sourceFile;
    }
    /**
     * Returns true if there are WSDL dependencies.
     * @return
     */
    public boolean hasWSDLDependencies() {
        return !WSDL_dependencies.isEmpty();
    }
    /**
     * Returns a list of WSDL dependency objects.
     * @return
     */
    public DependencyObject[] getWSDLDependencies() {
        return (DependencyObject[])WSDL_dependencies.toArray(new DependencyObject[0]);
    }
    /**
     * Returns true if there are schema dependencies.
     * @return
     */
    public boolean hasXSDDependencies() {
        return !XSD_dependencies.isEmpty();
    }
    /**
     * Returns an array of schema dependency objects.
     * @return
     */
    public DependencyObject[] getXSDDependencies() {
        return (DependencyObject[])XSD_dependencies.toArray(new DependencyObject[0]);
    }
    /**
     * Returns an array representing all dependencies of this collection and all
     * children in all collection objects in the order they are reached
     * @return
     */
    public DependencyObject[] getAllReferencedDependencies() {
    	// Direct dependencies come first, then each child's tree in turn, so the order is breadth
    	// at the top level and depth below it.
    	List dependencyList = new ArrayList();
    	dependencyList.addAll(WSDL_dependencies);
    	dependencyList.addAll(XSD_dependencies);
    	DependencyObject[] depArray = (DependencyObject[])dependencyList.toArray(new DependencyObject[0]);
    	// Recursion has no cycle guard; a collection reachable from itself would never return.
    	for (int i = 0; i < depArray.length; i++)
    	{
    		DependencyCollection coll = depArray[i].getDependencyCollection();
    		if (coll != null) {
    			DependencyObject[] returnArray = coll.getAllReferencedDependencies();
    			for (int j = 0; j < returnArray.length; j++)
    				dependencyList.add(returnArray[j]);
    		}
    		
    	}
        return (DependencyObject[])dependencyList.toArray(new DependencyObject[0]);
    }
    
    /**
     * Returns an array of the unique dependencies of this collection and all
     * children in all collection objects in the order they are reached.
     * @return
     */
    public DependencyObject[] getAllUniqueReferencedDependencies()
    {
    	List dependencyList = new ArrayList();

    	DependencyObject [] returnArray = getAllReferencedDependencies();  
    	for (int i = 0; i < returnArray.length; i++)
    	{
    		DependencyObject object = returnArray[i];

    		// contains uses DependencyObject.equals, which compares canonical files, so unfound
    		// objects never match, not even themselves, and every one of them is kept.
    		if (!dependencyList.contains(object))
    			dependencyList.add(object);
    	}
        return (DependencyObject[])dependencyList.toArray(new DependencyObject[dependencyList.size()]);    	
    }
    
    /**
     * Returns a collection of dependencies that were found
     * @param dependencies
     * @return
     */
    static public DependencyObject [] getFoundDependencies (DependencyObject [] dependencies)
    {
    	List dependencyList = new ArrayList();

    	DependencyObject [] dependencyArray = dependencies;
    	for (int i = 0; i < dependencyArray.length; i++)
    	{
    		// Found means a backing file was set.
    		if (dependencyArray[i].isFound())
    			dependencyList.add(dependencyArray[i]);
    	}   	
    	
        return (DependencyObject[])dependencyList.toArray(new DependencyObject[0]);    
    }
    /**
     * A String output of this collection
     */
    public String toString() {
		StringBuffer collectionBuffer = new StringBuffer();
		DependencyObject[] objects = getAllReferencedDependencies();
		// An empty collection prints the default object string rather than an empty one.
		if (objects.length == 0)
			return super.toString();
			
		for (int i = 0; i < objects.length; i++)
			collectionBuffer.append(objects[i].toString());
		return collectionBuffer.toString();
	}
}
