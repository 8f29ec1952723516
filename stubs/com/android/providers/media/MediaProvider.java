// Stand-in for the device's media index (Android's media provider, a separate system app on a
// device): answers MediaStore.Files queries from the files really under external storage.
// Tests and runs register it with Robolectric for the authority "media".
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MediaProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Gives the "_data" column (absolute paths) of every file under external storage, filtered by
     * "_data like ?" when selection args are given, newest first for "datetaken DESC".
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        // Only the first argument is used, as a LIKE pattern on the absolute path, and the
        // selection text itself is ignored, whereas the real provider applies the selection as
        // SQL.
        if (selectionArgs != null) {
            Pattern like = likePattern(selectionArgs[0]);
            files.removeIf(file -> !like.matcher(file.getAbsolutePath()).matches());
        }
        if ("datetaken DESC".equalsIgnoreCase(sortOrder)) {
            // A file's modification time takes the place of the datetaken column, and any other
            // sort order keeps the directory walk order.
            files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        // Only _data is returned, whatever the projection asks for.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
        for (File file : files) {
            cursor.addRow(new Object[] {file.getAbsolutePath()});
        }
        return cursor;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }

    /**
     * SQL LIKE as a regex: % is any run, _ is one character, case-insensitive.
     */
    private static Pattern likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        for (char c : like.toCharArray()) {
            if (c == '%') {
                regex.append(".*");
            } else if (c == '_') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is stored, unlike the real provider, which adds a row.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
