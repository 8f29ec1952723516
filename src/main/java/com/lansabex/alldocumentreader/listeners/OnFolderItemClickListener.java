/*
 * Single generic callback delivering the clicked folder item of type T.
 */
package com.lansabex.alldocumentreader.listeners;

public interface OnFolderItemClickListener<T> {
    void onFolderItemClick(T item);
}
