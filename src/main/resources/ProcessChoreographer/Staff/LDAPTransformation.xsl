<?xml version="1.0" encoding="UTF-8"?>
<!-- Maps the staff verbs to the LDAP plug-in's queries on an inetOrgPerson/groupOfNames directory: Everybody, Nobody,
     Users by user ID and Users (a user per UserID parameter), Email Address for Users by user ID and User Records by
     user ID (a search of each UserID's person, with its mail and preferred language), Group Members (the uid of the people of the group GroupName, a DN,
     and of its nested groups unless IncludeSubgroups is false). Another verb maps to no query, and its deployment fails. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:staff="http://www.ibm.com/schemas/workflow/wswf/plugins/staff"
    xmlns:sldap="http://www.ibm.com/schemas/workflow/wswf/plugins/staff/ldap" exclude-result-prefixes="staff">
  <xsl:template match="/staff:verb">
    <sldap:staffQueries>
      <xsl:choose>
        <xsl:when test="staff:name = 'Everybody'"><sldap:everybody/></xsl:when>
        <xsl:when test="staff:name = 'Nobody'"><sldap:nobody/></xsl:when>
        <xsl:when test="staff:name = 'Users by user ID' or staff:name = 'Users'">
          <xsl:for-each select="staff:parameter[@id = 'UserID']"><sldap:userID name="{normalize-space(.)}"/></xsl:for-each>
        </xsl:when>
        <xsl:when test="staff:name = 'Email Address for Users by user ID' or staff:name = 'User Records by user ID'">
          <xsl:for-each select="staff:parameter[@id = 'UserID']">
            <sldap:search filter="(uid={normalize-space(.)})">
              <sldap:resultObject objectclass="inetOrgPerson" usage="simple">
                <sldap:resultAttribute name="uid" destination="userID"/>
                <sldap:resultAttribute name="mail" destination="eMailAddress"/>
                <sldap:resultAttribute name="preferredLanguage" destination="preferredLocale"/>
              </sldap:resultObject>
            </sldap:search>
          </xsl:for-each>
        </xsl:when>
        <xsl:when test="staff:name = 'Group Members'">
          <sldap:usersOfGroup groupDN="{normalize-space(staff:parameter[@id = 'GroupName'])}">
            <xsl:attribute name="recursive">
              <xsl:choose><xsl:when test="normalize-space(staff:parameter[@id = 'IncludeSubgroups']) = 'false'">no</xsl:when><xsl:otherwise>yes</xsl:otherwise></xsl:choose>
            </xsl:attribute>
            <sldap:resultObject objectclass="groupOfNames" usage="recursive">
              <sldap:resultAttribute name="member" destination="intermediate"/>
            </sldap:resultObject>
            <sldap:resultObject objectclass="inetOrgPerson" usage="simple">
              <sldap:resultAttribute name="uid" destination="userID"/>
              <sldap:resultAttribute name="mail" destination="eMailAddress"/>
              <sldap:resultAttribute name="preferredLanguage" destination="preferredLocale"/>
            </sldap:resultObject>
          </sldap:usersOfGroup>
        </xsl:when>
      </xsl:choose>
    </sldap:staffQueries>
  </xsl:template>
</xsl:stylesheet>
