package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/** 
 * This class contains the information necessary to extract the 
 * About this Profile data for this profile.  It is in the form of 
 * a ListResourceBundle for ease of customization.
 */
public class WBICoreAboutThisProfileResourceBundle_ko extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        return resources;
    }

    //START DEVELOPER EDITABLE SECTION
    private static final Object[][] resources = 
    {
        // The following strings can be internationalized:
    	
    	//Main Section
        {"profileName.description", "프로파일 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$  
        {"profilePath.description", "프로파일 경로:"}, //$NON-NLS-1$ //$NON-NLS-2$  
        {"nodeName.description", "노드 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"cellName.description", "셀 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"serverName.description", "서버 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$    	
        {"dmgrHost.description", "Dmgr 호스트:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"dmgrPort.description", "Dmgr 포트:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"federateLater.description", "나중에 연합:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"enableAdminSecurity.description", "관리 보안 사용(권장사항):"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"adminUserName.description", "관리 보안 사용자 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"adminPassword.description", "관리 보안 암호:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"dmgrAdminUserName.description", "Deployment Manager 관리 사용자 ID:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"dmgrAdminPassword.description", "Deployment Manager 관리 사용자 암호:"}, //$NON-NLS-1$ //$NON-NLS-2$     	
        
        {"portsFile.description", "포트 파일 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$

        // WBI soacore in Advanced Profile Info
        { "federateLaterSOACore.description", "나중에 연합(SOACore):"},  //$NON-NLS-1$ //$NON-NLS-2$ 
        
        { "winserviceCheck.description", "Windows 서비스로 실행:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "winserviceAccountType.description", "Windows 서비스 계정 유형:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "winserviceStartupType.description", "Windows 서비스 시작 유형:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "winserviceUserName.description", "Windows 서비스 사용자 ID:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "winservicePassword.description", "Windows 서비스 사용자 암호:"}, //$NON-NLS-1$ //$NON-NLS-2$   
        
        // BSpace
        { "configureBSpace.description", "BSpace를 구성하려면 다음을 수행하십시오."},  //$NON-NLS-1$ //$NON-NLS-2$
        { "bspaceAlreadyConfigured.description", "내부 플래그, bspace db가 이미 구성됨:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "bspaceAlreadyDeployed.description", "내부 플래그, bspace db가 이미 전개됨:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbInstance.description", "데이터베이스 인스턴스:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbType.description", "데이터베이스 유형:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbUserId.description", "데이터베이스 사용자 ID:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbPassword.description", "데이터베이스 암호:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbSchemaName.description", "데이터베이스 스키마 이름:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbHostName.description", "데이터베이스 호스트 이름:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbServerPort.description", "데이터베이스 서버 포트:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbJDBCClasspath.description", "데이터베이스 JDBC 클래스 경로:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbStorageGroup.description", "데이터베이스 저장영역 그룹:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbDelayConfig.description", "데이터베이스 구성 지연:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbOutputScriptDir.description", "출력 데이터베이스 스크립트에 대한 디렉토리:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbLocation.description", "데이터베이스 위치:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbConnectionLocation.description", "데이터베이스 연결 위치:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbName.description", "데이터베이스 이름:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbSysUserId.description", "Oracle 시스템 사용자 ID:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbSysPassword.description", "Oracle 시스템 사용자 암호:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbCreateNew.description", "새 데이터베이스 작성:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbDriverType.description", "데이터베이스 드라이버 유형:"},  //$NON-NLS-1$ //$NON-NLS-2$
        
        // DBs      
        { "dbCommonUserId.description", "CommonDB 사용자 ID:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbCommonPassword.description", "CommonDB 사용자 암호:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbCeiUserId.description", "CEI 사용자 ID:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbCeiPassword.description", "CEI 사용자 암호:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbAlreadyConfigured.description", "내부 플래그, common db가 이미 구성됨:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        
        //CEI Database
        { "ceiAlreadyDeployed.description", "내부 플래그, cei가 이미 전개됨:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "ceiDbProduct.description", "CEI용으로 사용할 데이터베이스 제품:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiServerName.description", "서버 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiCollection.description", "콜렉션:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiCacheSizeInMB.description", "MB 단위의 캐시 크기:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDiskSizeInMB.description", "MB 단위의 디스크 크기:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiEventCatalogDBName.description", "이벤트 카탈로그 데이터베이스 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiStorageGroup.description", "저장영역 그룹:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiInstancePrefix.description", "인스턴스 접두부:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiJdbcClassPath.description", "CEI용 JDBC 클래스 경로:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiNativeJdbcClassPath.description", "기본 JDBC 클래스 경로:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiToolboxJdbcClassPath.description", "도구 상자 JDBC 클래스 경로:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbUser.description", "DB 사용자 ID:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbPassword.description", "DB 암호:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiFindDeviceNumber.description", "장치 번호 찾기:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiBufferPool4K.description", "버퍼 풀 4K:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiBufferPool8K.description", "버퍼 풀 8K:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiBufferPool16K.description", "버퍼 풀 16K:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiSaUser.description", "Sybase sa 사용자 ID:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiSaPassword.description", "Sybase sa 사용자 ID의 암호:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiOracleHome.description", "Oracle 홈:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbInstallDir.description", "데이터베이스 설치 디렉토리:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbInformixDir.description", "데이터베이스 Informix 디렉토리:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbName.description", "CEI DB 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbPort.description", "데이터베이스 포트:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbHostName.description", "데이터베이스 호스트 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbNodeName.description", "DB 노드 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbServerName.description", "데이터베이스 서버 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbAliasName.description", "DB2 클라이언트 시스템의 카탈로그화된 데이터베이스 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbSubSystemName.description", "DB2 z/OS 서브시스템 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbSysUser.description", "데이터베이스 시스템 사용자:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbSysPassword.description", "데이터베이스 시스템 암호:"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ceiDbAlreadyConfigured.description", "내부 플래그, cei db가 이미 구성됨:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiCreateLogin.description", "로그인 작성:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbExecuteScripts.description", "CEI용 데이터베이스 작성:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiOutputScriptDir.description", "출력 데이터베이스 스크립트에 대한 디렉토리:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiOverrideDataSource.description", "데이터 소스 겹쳐쓰기:"}, //$NON-NLS-1$ //$NON-NLS-2$
        		
        // BPM
        {"cbeServerName.description", "서버 이름:"}, //$NON-NLS-1$ //$NON-NLS-2$ 

        //Start CBE SOACore               
        // WBI soacore in Advanced Profile Info
        { "soaCoreAugmentType.description", "내부 플래그, soacore 기능 보강 유형:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        //End CBE 
    };
    //END DEVELOPER EDITABLE SECTION
}
