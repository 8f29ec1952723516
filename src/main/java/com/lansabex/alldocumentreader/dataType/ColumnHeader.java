/*
 * Column header cell that hands its id and data straight to Cell.
 */
package com.lansabex.alldocumentreader.dataType;

public class ColumnHeader extends Cell {

    public ColumnHeader( String id, String data) {
        super(id, data);
    }

}
