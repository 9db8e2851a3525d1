// Stand-in for the application server's workload management API: com.ibm.websphere.management.wlm.ClusterMemberData, one member of a cluster.
package com.ibm.websphere.management.wlm;

public class ClusterMemberData implements java.io.Serializable {
	public String memberName;

	public String nodeName;
}
