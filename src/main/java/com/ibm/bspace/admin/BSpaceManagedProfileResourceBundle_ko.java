/*
 * Supplies Korean text for three profile-description keys; ResourceBundle.getBundle selects this
 * class by its _ko suffix for Korean locales.
 */
package com.ibm.bspace.admin;

public class BSpaceManagedProfileResourceBundle_ko extends java.util.ListResourceBundle {

	private static final Object[][] resources = {
		{"Managed.longDescription", "Business Space powered by WebSphere 코어 사용자 정의 프로파일에는 관리 콘솔 또는 서버가 없는 비어 있는 노드가 포함되어 있습니다. 일반적으로 사용자 정의 프로파일은 배치 관리자에 노드를 연합하는 데 사용됩니다. 노드를 연합한 후, 배치 관리자를 사용하여 해당 노드 내에 하나의 서버 또는 서버의 클러스터를 작성하십시오."},
		{"Managed.name", "Business Space powered by WebSphere 사용자 정의 프로파일"},
		{"Managed.shortDescription", "Business Space powered by WebSphere 사용자 정의 프로파일"},
	};

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the static array itself, which ListResourceBundle reads to build its key map.
		return resources;
	}
	
}
