/*
 * A plain row holder with public fields and no accessors or logic.
 */
package com.sysafen.reader.all.docs.viewer.modles;

/**
 * One row of a document list. viewType 0 is a file, 1 an ad slot with no file fields set.
 */
public class Model_Main {
    public String name;
    public String path;
    public String size;
    public long modifiedDate;
    public int viewType;
}
