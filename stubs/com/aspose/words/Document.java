// Stand-in for the Aspose.Words Document: saves a document's text as a PDF (format 40, the only one
// this app uses), read with Apache POI and written with iText.
package com.aspose.words;

import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Document {

    private final String text;

    /**
     * Reads the whole stream now; a stream POI can't read is taken as UTF-8 text.
     */
    public Document(InputStream stream) throws Exception {
        byte[] bytes = stream.readAllBytes();
        String read;
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(new ByteArrayInputStream(bytes))) {
            read = extractor.getText();
        } catch (Exception e) {
            read = new String(bytes, StandardCharsets.UTF_8);
        }
        text = read;
    }

    public void save(String path, int format) throws Exception {
        // Aspose saves many formats, but this stub throws for anything other than 40.
        if (format != 40) {
            throw new IllegalArgumentException("Only PDF (40) is supported: " + format);
        }
        try (OutputStream out = new FileOutputStream(path)) {
            com.itextpdf.text.Document pdf = new com.itextpdf.text.Document();
            PdfWriter.getInstance(pdf, out);
            pdf.open();
            // Only the extracted plain text is written, as one paragraph, so formatting, images
            // and page layout are dropped.
            pdf.add(new Paragraph(text));
            pdf.close();
        }
    }
}
