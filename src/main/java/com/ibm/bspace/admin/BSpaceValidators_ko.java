/*
 * Korean message table for the validator keys, returned by the standard ResourceBundle locale
 * lookup for Korean.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_ko extends ListResourceBundle {

	public Object[][] getContents() {
		return resources;
	}

	/**
	 * In the path-too-long entry, the \r\n pairs put the {0} path on a line of its own, between
	 * the explanation and the advice.
	 */
	private static final Object[][] resources = {
		{"BSPACE_DBSERVERPORT_INVALID", "지정된 데이터베이스 서버 포트 {0}이(가) 올바르지 않습니다."},
		{"BSPACE_DBTYPE_NOT_SUPPORTED", "지정된 데이터베이스 유형 {0}은(는) 지원되지 않습니다."},
		{"BSPACE_DESIGN_FILE_ERROR", "{0}은(는) 알 수 없는 데이터베이스 디자인 파일입니다. 데이터베이스 디자인 파일은 \".properties\", \".props\" 또는 \".dbDesign\"으로 끝나야 합니다."},
		{"BSPACE_DESIGN_FILE_NOT_FOUND", "지정된 데이터베이스 디자인 파일 {0}을(를) 찾을 수 없거나 파일이 아닙니다."},
		{"BSPACE_JDBCClassPath_INVALID", "지정된 jdbc 클래스 경로 {0}이(가) 올바르지 않습니다."},
		{"BSPACE_ON_WINDOWS_PATH_TOO_LONG", "프로파일의 다음 경로가 Microsoft Windows 파일 경로 제한인 260바이트를 초과합니다.\r\n {0} \r\n이 오류가 발생하지 않도록 짧은 경로를 가진 프로파일을 작성하거나 짧은 cellName, nodeName 또는 serverName을 선택할 수 있습니다."},
		{"configureBSpace.help", "BCSB2000I: Business Space를 구성하도록 선택"}
	};
}
