/*
 * Plain data holder for one resource reference: id, reference name, type, auth setting, sharing
 * scope and description, each set through a setter with no checks. Identity rests on id alone, so
 * two references with the same id compare equal however their other fields differ, and toString
 * prints every field.
 */
package com.ibm.ws.sca.deploy.mq;

public class ResourceRef {
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM\n"
                    + "5724-I82 5724-L01 5655-N53 5655-R15            \n"
                    + "(C) Copyright IBM Corporation 2006 All Rights Reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
                    + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    private String id;

    private String resRefName;

    private String resType;

    private String resAuth;

    private String resSharingScope;

    private String description;

    public ResourceRef() {
    	super();
    }

    /**
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            The id to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return Returns the resAuth.
     */
    public String getResAuth() {
        return resAuth;
    }

    /**
     * @param resAuth
     *            The resAuth to set.
     */
    public void setResAuth(String resAuth) {
        this.resAuth = resAuth;
    }

    /**
     * @return Returns the resRefName.
     */
    public String getResRefName() {
        return resRefName;
    }

    /**
     * @param resRefName
     *            The resRefName to set.
     */
    public void setResRefName(String resRefName) {
        this.resRefName = resRefName;
    }

    /**
     * @return Returns the resSharingScope.
     */
    public String getResSharingScope() {
        return resSharingScope;
    }

    /**
     * @param resSharingScope
     *            The resSharingScope to set.
     */
    public void setResSharingScope(String resSharingScope) {
        this.resSharingScope = resSharingScope;
    }

    /**
     * @return Returns the resType.
     */
    public String getResType() {
        return resType;
    }

    /**
     * @param resType
     *            The resType to set.
     */
    public void setResType(String resType) {
        this.resType = resType;
    }

    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof ResourceRef) {
            ResourceRef ref = (ResourceRef) o;
            // Equal when both ids are null or the id strings are equal; resRefName, resType and
            // the other fields are ignored, so a hashed set keeps one ResourceRef per id.
            return this.id == null ? ref.getId() == null : this.id.equals(ref
                    .getId());
        }

        return false;
    }

    public int hashCode() {
        // A null id hashes to the fixed 7, otherwise to the id's hash, keeping equal references
        // hashing alike; changing id changes both this and equals.
        return this.id == null ? 7 : this.id.hashCode();
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("id=");
        // Fields print in declaration order with a line break before resAuth; a null field appears
        // as the text null, e.g. id=null, resRefName=null.
        return buffer.append(id).append(", ").append("resRefName=").append(
                resRefName).append(", ").append("resType=").append(resType)
                .append(", \n").append("resAuth=").append(resAuth).append(", ")
                .append("resSharingScope=").append(resSharingScope).append(", ")
                .append("description=").append(description).toString();
    }
}
