// Stand-in for android-pdf-viewer's PDFView: reads the document with PDFBox and keeps its page count
// and load options; it draws nothing (the real view draws through Pdfium's Android-only libraries).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.InputStream;

public class PDFView extends View {

    private int pageCount;
    private boolean swipeVertical = true;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public class Configurator {

        private final Uri uri;
        private boolean swipeHorizontal;
        private boolean nightMode;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        /**
         * This option and the others without a field are ignored, and only swipeHorizontal and
         * nightMode are kept.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /**
         * The password is dropped, so PDFBox cannot open an encrypted document and it ends with 0
         * pages.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(Object scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /**
         * Reads the document and keeps its page count; one that can't be read leaves 0 pages.
         */
        public void load() {
            // Loading runs synchronously on the caller's thread, while the real view decodes in
            // the background and renders pages.
            PDFView.this.swipeVertical = !swipeHorizontal;
            PDFView.this.nightMode = nightMode;
            pageCount = 0;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri);
                 PDDocument document = Loader.loadPDF(in.readAllBytes())) {
                pageCount = document.getNumberOfPages();
            } catch (Exception e) {
                pageCount = 0;
            }
        }
    }
}
