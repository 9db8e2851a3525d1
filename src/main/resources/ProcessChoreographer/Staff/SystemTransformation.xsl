<?xml version="1.0" encoding="UTF-8"?>
<!-- Maps the staff verbs to the system plug-in's queries: Everybody, Nobody, Users by user ID (a user per UserID
     parameter; Users, Email Address for Users by user ID and User Records by user ID alike: the system plug-in holds
     no addresses), Group (its GroupID parameter). Another verb maps to no query, and its deployment fails. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:staff="http://www.ibm.com/schemas/workflow/wswf/plugins/staff"
    xmlns:ssys="http://www.ibm.com/schemas/workflow/wswf/plugins/staff/system" exclude-result-prefixes="staff">
  <xsl:template match="/staff:verb">
    <ssys:staffQueries>
      <xsl:choose>
        <xsl:when test="staff:name = 'Everybody'"><ssys:everybody/></xsl:when>
        <xsl:when test="staff:name = 'Nobody'"><ssys:nobody/></xsl:when>
        <xsl:when test="staff:name = 'Users by user ID' or staff:name = 'Users' or staff:name = 'Email Address for Users by user ID'
            or staff:name = 'User Records by user ID'">
          <xsl:for-each select="staff:parameter[@id = 'UserID']"><ssys:userID name="{normalize-space(.)}"/></xsl:for-each>
        </xsl:when>
        <xsl:when test="staff:name = 'Group'">
          <ssys:groupID name="{normalize-space(staff:parameter[@id = 'GroupID'])}"/>
        </xsl:when>
      </xsl:choose>
    </ssys:staffQueries>
  </xsl:template>
</xsl:stylesheet>
