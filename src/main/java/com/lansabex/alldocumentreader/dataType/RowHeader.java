/*
 * Row header cell that hands its id and data straight to Cell.
 */
package com.lansabex.alldocumentreader.dataType;

public class RowHeader extends Cell {

    public RowHeader(String id, String data) {
        super(id, data);
    }
}
