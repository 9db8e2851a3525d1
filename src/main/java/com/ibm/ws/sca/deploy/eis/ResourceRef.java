package com.ibm.ws.sca.deploy.eis;

/**
 * A resource reference whose identity is its id alone. The other fields do not affect equality or
 * hashing.
 */
public class ResourceRef {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";
    private String id;
    private String resRefName;
    private String resType;
    private String resAuth;
    private String resSharingScope;    
    private String description;
    
    public ResourceRef() {
        
    }
    
    /**
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }
    
    /**
     * @param id
     *                       The id to set.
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
     * @param resAuth The resAuth to set.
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
     * @param resRefName The resRefName to set.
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
     * @param resSharingScope The resSharingScope to set.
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
     *                       The resType to set.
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
     * @param description The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
  /**
   * Two references are equal when their ids are equal, counting both null as equal. Description,
   * type, auth and scope are ignored.
   */
  public boolean equals(Object o) {
        if (o == this)
            return true;
        
        if (o instanceof ResourceRef) {
            ResourceRef ref = (ResourceRef) o;
            return (id == null) ? ref.getId() == null : id.equals(ref.getId());
        }
        
        return false;
    }
    
    /**
     * A null id hashes to 7, matching equals, which treats null ids as equal.
     */
    public int hashCode() {
        return id == null ? 7 : id.hashCode();
    }
    
    public String toString() {
        return new StringBuffer("id=").append(id).append(", ").append("resRefName=")
                .append(resRefName).append(", ").append("resType=").append(resType)
                .append(", \n").append("resAuth=").append(resAuth).append(", ")
                .append("resSharingScope=").append(resSharingScope).append(", ")
                .append("description=").append(description)
                .toString();
    }
    
}
