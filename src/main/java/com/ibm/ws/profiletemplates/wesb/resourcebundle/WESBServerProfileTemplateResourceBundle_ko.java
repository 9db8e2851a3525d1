/*
 * Korean-locale bundle holding the template's long description, name and short description, served
 * through ListResourceBundle's key lookup.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_ko extends ListResourceBundle 
{
        public Object[][]getContents()
        {
              return resources;
        }

        /**
         * Rows are {key, value} pairs, and lookups match keys as exact Strings, so each key must
         * equal the one the caller requests.
         */
        private static final Object[][] resources =
        {
                {  "WESBServer.longDescription", "WebSphere Enterprise Service Bus(ESB)는 서비스 기반, 메시지 기반 및 이벤트 기반 기술의 통합을 지원하여 Enterprise Service Bus의 신속한 시작을 원하는 회사에 표준 기반 메시징 인프라를 제공합니다." },
                {  "WESBServer.name", "WebSphere Enterprise Service Bus" },
                {  "WESBServer.shortDescription", "WebSphere Enterprise Service Bus" },
        };
     }
