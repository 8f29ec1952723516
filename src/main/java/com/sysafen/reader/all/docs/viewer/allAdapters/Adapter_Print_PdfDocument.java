/*
 * Hands the file at a stored path to the Android print framework by copying its bytes unchanged
 * into the descriptor the framework supplies. The framework calls onLayout first, which describes
 * one document of unknown page count, then onWrite, which streams the file and reports every page
 * as written. Both calls check the cancellation signal and answer through their callbacks rather
 * than by return values. The path is fixed at construction, and the shown methods never read the
 * context.
 */
package com.sysafen.reader.all.docs.viewer.allAdapters;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Adapter_Print_PdfDocument extends PrintDocumentAdapter {
    String pathName;
    Context context;

    public Adapter_Print_PdfDocument(Context context, String pathName) {
        this.context = context;
        this.pathName = pathName;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The builder's string becomes the document name the print framework receives; it is not
        // taken from pathName.
        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(" file name");
        // Pages are not counted here, so the framework has to learn the count from the bytes
        // onWrite produces.
        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN);
        // Layout is reported as changed only when the new attributes differ from the old ones,
        // which is what leads the framework to ask for a fresh write.
        callback.onLayoutFinished(builder.build(), !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback) {
        InputStream fileInputStream = null;
        OutputStream fileOutputStream = null;
        try {
            File file = new File(this.pathName);
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            // The requested page ranges are not consulted, so the whole file is always copied. A
            // 40,000-byte file takes reads of 16384, 16384 and 7232 bytes before read returns -1.
            byte[] buffer = new byte[16384];
            while (true) {
                int read = fileInputStream.read(buffer);
                // Cancellation is checked before each write, so a cancelled job stops partway and
                // leaves partial output in the descriptor.
                if (read < 0 || cancellationSignal.isCanceled()) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // The outcome comes from the signal after the loop, so a cancel that lands after the
            // last chunk is still reported as cancelled.
            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
            try {
                fileInputStream.close();
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
        } catch (Exception e) {
            // Any exception, such as a missing file or a failed read or write, is reported with
            // its message and the job fails.
            callback.onWriteFailed(e.getMessage());
            try {
                // Either stream may be null when opening failed
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ignored) {
            }
        } catch (Throwable throwable) {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ignored) {
            }
            // Only Errors and other non-Exception throwables reach this branch, because the
            // previous catch takes every Exception, so the method needs no throws clause.
            throw throwable;
        }
    }
}
