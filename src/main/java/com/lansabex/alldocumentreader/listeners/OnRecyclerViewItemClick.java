/*
 * Single-method generic callback handing the clicked item of type T to its listener.
 */
package com.lansabex.alldocumentreader.listeners;

public interface OnRecyclerViewItemClick<T> {

    void onItemClick(T item);
}
