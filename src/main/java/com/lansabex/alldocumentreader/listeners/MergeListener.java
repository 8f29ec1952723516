/*
 * Receives a merge-start notice and a reset call carrying a flag and two strings.
 */
package com.lansabex.alldocumentreader.listeners;

public interface MergeListener {

    void resetValues(boolean isReset, String desc, String txt);

    void mergeStarted();
}
