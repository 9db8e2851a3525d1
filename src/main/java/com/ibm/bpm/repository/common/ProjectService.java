package com.ibm.bpm.repository.common;

/**
 * The repository's project service (no member is used here).
 */
public interface ProjectService {
}
