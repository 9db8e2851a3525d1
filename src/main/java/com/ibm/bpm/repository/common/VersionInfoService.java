package com.ibm.bpm.repository.common;

/**
 * The repository's version information service (no member is used here).
 */
public interface VersionInfoService {
}
