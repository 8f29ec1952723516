/*
 * Callback receiving the loaded map from String keys to FolderDataType once photo data loading
 * completes.
 */
package com.lansabex.alldocumentreader.listeners;

import com.lansabex.alldocumentreader.dataType.FolderDataType;

import java.util.HashMap;

public interface OnPhotosLoadListener {
    void onPhotoDataLoadedCompleted(HashMap<String, FolderDataType> photosDataHashMap);
}
