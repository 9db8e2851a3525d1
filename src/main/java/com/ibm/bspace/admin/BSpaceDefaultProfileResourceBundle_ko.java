/*
 * Supplies the Korean display name, short and long descriptions and property help texts for the
 * Default profile as key/value pairs. ListResourceBundle builds its key lookup from the array that
 * getContents returns, and ResourceBundle selects this class by its _ko suffix when Korean strings
 * are requested under the base name. Profile texts use keys of the form profile.resource, and
 * per-property help texts use property.help.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * properties文件资源。
 * 
 * 在这个文件中，指定了profile的本地化字符串资源。为了支持profile的创建，需要本地化的项
 * 包括profile的描述和帮助信息等。
 */
public class BSpaceDefaultProfileResourceBundle_ko extends ListResourceBundle {

    /**
     * Java's ListResourceBundle calls this when it first builds its lookup table, so each row must
     * hold a non-null String key and a non-null value, or loading the bundle throws
     * NullPointerException. When a key appears twice, the later row replaces the earlier one in
     * the lookup.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every call hands back the
        // same rows. A caller that writes into it would change the texts that later loads of the
        // bundle see.
        return resources;
    }

    /*
     * 以 &lt;profile&gt;.&lt;resource&gt; 的形式存储properties信息。 ：
     * 
     * 其中&lt;profile&gt;对应LocalizationResources.xml中定义的profile名
     * &lt;resource&gt;共"name", "shortDescription", "longDescription"三项
     */
    static final private Object resources[][] = {
        //BSpace WAS decription
        {"Default.name", "Business Space powered by WebSphere"},
        {"Default.shortDescription", "독립형 Business Space powered by WebSphere "},
        {"Default.longDescription", "독립형 Business Space powered by WebSphere 환경에서 엔터프라이즈 애플리케이션을 실행합니다. Business Space powered by WebSphere는 자체 관리 콘솔 및 기능으로 다른 Process Server와 독립적으로 관리됩니다. "},

        
        // the description for private properties
        {"webFormInstallRoot.help", "IBM Forms Server의 설치 위치를 지정합니다."},
        {"webFormHTTP.help", "IBM Forms Server에 대한 HTTP 경로를 지정합니다. "},
        {"bspaceSchema.help", "데이터베이스 구성 중에 사용할 WebSphere Business Space 스키마 이름을 지정합니다. 대부분의 데이터베이스 유형의 경우 기본값은 IBMBUSSP입니다."},
        {"bspaceIsRemoteDbHost.help", "WebSphere Business Space에 대한 데이터베이스가 원격 호스트에 있는지 여부를 지정합니다."},
        
        {"configureBSpace.help", "구성 옵션을 true로 설정한 경우 WebSphere Business Space를 구성합니다. 기본값은 true입니다."},
        {"bspaceAlreadyConfigured.help", "구성 옵션을 true로 설정한 경우 WebSphere Business Space가 이전에 구성되었음을 표시합니다. 기본값은 true입니다."},
        {"webFormConfig.help", "구성 옵션을 true로 설정한 경우 IBM Forms Server에 사용하도록 WebSphere Business Space를 구성합니다."},
        
        {"bspaceAlreadyDeployed.help", "구성 옵션을 true로 설정한 경우 WebSphere Business Space가 이전에 배치되었음을 표시합니다. 기본값은 false입니다."},
        {"dbDelayConfig.help", "구성 옵션을 true로 설정한 경우 WebSphere Business Space 데이터베이스 스크립트의 실행을 배치하도록 지정합니다. 기본값은 false입니다."},
        
        {"bspacedbDesign.help", "WebSphere Business Space 데이터베이스 디자인 파일의 경로를 지정합니다."},
        {"bspaceSchemaName.help", "데이터베이스 구성 중에 사용할 WebSphere Business Space 스키마 이름을 지정합니다. 대부분의 데이터베이스 유형의 경우 기본값은 IBMBUSSP입니다."},
        {"dbType.help", "사용할 WebSphere Business Space에 대한 데이터베이스 제품을 지정합니다. 기본값은 Derby입니다."},
        {"dbDriverType.help", "WebSphere Business Space가 구성되는 데이터베이스 제품의 드라이버 유형을 지정합니다."},
        {"dbDriverVersion.help", "WebSphere Business Space가 구성되는 데이터베이스 제품의 드라이버 버전을 지정합니다."},
        {"dbJDBCClasspath.help", "WebSphere Business Space가 구성되는 데이터베이스 제품의 JDBC 드라이버 경로를 지정합니다."},
        {"dbConnectionLocation.help", "WebSphere Business Space가 구성되는 데이터베이스 제품의 드라이버 연결 위치를 지정합니다."},
        {"dbHostName.help", "WebSphere Business Space가 구성되는 데이터베이스 제품의 호스트 이름을 지정합니다."},
        {"dbServerPort.help", "WebSphere Business Space가 구성되는 데이터베이스 제품의 서버 포트를 지정합니다."},
        {"dbName.help", "WebSphere Business Space 데이터베이스의 이름을 지정합니다. 기본값은 BSPACE입니다."},
        {"dbSysUserId.help", "WebSphere Business Space에 대한 데이터베이스 시스템 사용자 이름을 지정합니다."},
        {"dbSysPassword.help", "WebSphere Business Space에 대한 데이터베이스 시스템 비밀번호를 지정합니다."},
        {"dbUserId.help", "WebSphere Business Space에 대한 데이터베이스 사용자 이름을 지정합니다."},
        {"dbPassword.help", "WebSphere Business Space에 대한 데이터베이스 비밀번호를 지정합니다."},
        {"dbStorageGroup.help", "WebSphere Business Space가 구성되는 데이터베이스 제품의 스토리지 그룹을 지정합니다."},
        {"dbBSpaceUserId.help", "WebSphere Business Space에 대한 데이터베이스 사용자 이름을 지정합니다."},
        {"dbSubsystem.help", "WebSphere Business Space가 구성되는 데이터베이스 제품의 서브시스템 이름을 지정합니다."}
	
    };
}
