package com.ibm.wbit.refactor.wsdl.util;

import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;

import java.io.File;

/**
 * Extraction output based on one of static types Business Objects and WS Interfaces.
 * 
 * See extraction descriptions for each type.  Object defines a dependency on a particular file.
 * The object also contains a DependencyCollection that contains the dependencies
 * of that particular dependency file.
 * 
 * When the returned dependency files are located the order returned will be those in the
 * wsdl:imports before those in included in the wsdl:type.  Followed by those in the
 * xsd:imports before those in the xsd:includes in the order as defined in the wsdl or xsd. **/
public class DependencyObject {


    /**
     * A dependency on a WSDL file.
     */
    static int WSDL_TYPE = 0;

    /**
     * A dependency on a schema file.
     */
    static int XSD_TYPE = 1;

    /**
     * Constructor for an index dependency object.  The String is the value from the index
     * that is found.
     * @param fileLocation
     * @param type
     */
    DependencyObject(String fileLocation, int type){
        this.fileLocation = fileLocation;
        this.type = type;
    }
    /**
     * Returns true if this object is a wsdl dependency
     * @return
     */
    public boolean isWSDLDependency() {
        // XOR is zero only when the two values are equal, so this is a plain equality test.
        return ((WSDL_TYPE ^ type) == 0);
    }
    /**
     * Returns true if is an XSD dependency
     * @return
     */
    public boolean isXSDDependency() {
        return ((XSD_TYPE ^ type) == 0);
    }
    /**
     * Returns the backing file for this dependency
     * @return
     */
    public File getFile() {
        return file;
    }
    /**
     * Returns true if the file can be located.
     * @return
     */
    public boolean isFound() {
        // A dependency counts as found only once setFile has been given a non-null file.
        return (file != null) ? true : false;
    }
    public String getFileLocation() {
        return fileLocation;
    }
    /**
     * Returns the collection of dependencies that this particular dependency object defines,
     * or null if none was set.
     * @return
     */
    public DependencyCollection getDependencyCollection() {
        return dependencies;
    }
    void setFile(File file) {
        this.file = file;
    }
    void setDependencyCollection(DependencyCollection dependencies) {
        this.dependencies = dependencies;
    }
    public String toString() {
        StringBuffer depObjBuffer = new StringBuffer();
        // The hash code identifies the object in the output, not its file.
        depObjBuffer.append(RefactoringPlugin.getResourceString(RefactoringConstants.DEPENDENCY_OBJ_STRING) + hashCode());
        depObjBuffer.append(RefactoringConstants.SPACE_SEPARATOR_STRING);
        depObjBuffer.append(RefactoringPlugin.getResourceString(RefactoringConstants.FILE_LOCATION_STRING) + getFileLocation());
        depObjBuffer.append(RefactoringConstants.SPACE_SEPARATOR_STRING);

        // getFile is only called when found, so an unfound dependency prints the NOT_FOUND text
        // instead of failing.
        String result = isFound() ? getFile().getPath() : RefactoringPlugin.getResourceString(RefactoringConstants.NOT_FOUND);

        depObjBuffer.append(RefactoringPlugin.getResourceString(RefactoringConstants.BACKING_FILE_STRING) + result);
        depObjBuffer.append(RefactoringConstants.NEW_LINE);
        return depObjBuffer.toString();
    }
    /**
     * Checks to see if the two dependencies (if found) point to the same canonical file.
     */
    public boolean equals(Object obj_) {
        // The instanceof test alone already rejects null.
        if (obj_ == null || !(obj_ instanceof DependencyObject)){
            return false;
        }
        
        File thisCanonicalFile = null;
        File objCanonicalFile = null;
        // If either side has no file, the null dereference is caught and the objects are unequal,
        // even for the same instance.
        try {
            thisCanonicalFile = getFile().getCanonicalFile();
            objCanonicalFile = ((DependencyObject)obj_).getFile().getCanonicalFile();
        }
        catch (Exception e) {

            return false;
        }
        
        // hashCode is not overridden, so equal objects may hash differently and do not behave as
        // keys in hash collections.
        return thisCanonicalFile.equals(objCanonicalFile);
    }
    
    /**
     * Returns true if this object overwrites an existing file of the name the backing file is given.
     * @return
     */
    public boolean isOverWrites() {
        return isOverWrites;
    }
    public void setOverWrites(boolean b) {
        isOverWrites = b;
    }
        // Fields
    /**
     * A location string original found as a value in the index based on the initial extraction request.
     */
    private String fileLocation;
    /**
     * A resource found and wrapped in a file object.
     */
    private File file;
    /**
     * Collection of dependencies this object has.
     */
    private DependencyCollection dependencies; 
    /**
     * The type of the dependency.
     */
    private int type = WSDL_TYPE;
    /**
     * True if the dependency if found but the resource needs to be overwritten
     * or the dependency cannot be found and its file name is already taken by another resource.
     */
    private boolean isOverWrites = false;


}
