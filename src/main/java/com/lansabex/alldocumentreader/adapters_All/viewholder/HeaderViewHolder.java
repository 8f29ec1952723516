/*
 * Holds one row-header cell for the table widget's recycler list, finding its text view once at
 * creation so later binds can set text without another lookup.
 */
package com.lansabex.alldocumentreader.adapters_All.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansabex.alldocumentreader.R;
import com.lansabex.alldocumentreader.widgets.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class HeaderViewHolder extends AbstractViewHolder {

    @NonNull
    public final TextView row_header_textview;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        row_header_textview = itemView.findViewById(R.id.row_header_textview);
    }
}
