/*
 * Lets the user pick a source document and a destination folder, choose an output format, and
 * convert the document in the background with Aspose Words, then offers to open the result. The
 * two pickers report back through onActivityResult: request code 1 sets inputFile and request code
 * 2 sets the static Drawer_My_Activity.defaultLocation. The convert button maps the spinner label
 * held in item to a save-format code and an extension, stores them in fields and starts
 * LongOperation. Its doInBackground calls converter, which writes Drawer_My_Activity.output. The
 * success dialog's done handler hands that file to a viewer through Const.f.
 */
package com.prilaria.reader.all.document.opener.drawer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.prilaria.reader.all.document.opener.R;
import com.prilaria.reader.all.document.opener.pdfhelper.Const;
import com.prilaria.reader.all.document.opener.user_interfaces.App_Options_Classes;
import com.prilaria.reader.all.document.opener.user_interfaces.Viewer_View_Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.folderpicker.FolderPicker;

/**
 * Implements OnItemSelectedListener so the spinner reports each choice straight to this activity;
 * the listener is registered in onCreate.
 */
public class Conversion_doc extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    TextView path, pickfile, pickbutton, pathbutton, fileIcon;
    Spinner spinner;
    /**
     * Starts as "Pdf", the first spinner entry, so a conversion before any selection callback
     * still has a format; onItemSelected overwrites it.
     */
    String item = "Pdf";
    /**
     * Created in onPreExecute and dismissed either in onPostExecute or in onStop, whichever comes
     * first.
     */
    ProgressDialog pd;
    SharedPreferences prefs;
    Uri inputFile;
    /**
     * saveFormat and outputExtension are written by startDocumentConversion on the UI thread and
     * read by the background task.
     */
    int saveFormat;
    private AdView mAdView;
    boolean adsshow;
    String outputExtension;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language comes from the "enter" preferences, default "en", and is applied to the
        // base resources before setContentView, so the layout inflates with those strings.
        SharedPreferences sharedPreferences = getSharedPreferences("enter", Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString("lang", "en");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_converter);
        mAdView = findViewById(R.id.adView2);
        // When the "ads" flag is false or absent the banner loads; when it is true the banner is
        // hidden.
        prefs = getSharedPreferences("ads", MODE_PRIVATE);
        adsshow = prefs.getBoolean("ads", false);
        if (!adsshow) {
            AdRequest request = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(request);
        } else {
            mAdView.setVisibility(View.GONE);
        }
        pickfile = findViewById(R.id.pickfile);
        path = findViewById(R.id.path);
        pickbutton = findViewById(R.id.pick);
        pathbutton = findViewById(R.id.pick2);
        fileIcon = findViewById(R.id.img2);
        spinner = findViewById(R.id.spin);
        spinner.setOnItemSelectedListener(this);


        // Shows the current output folder, which converter resolves the new file against.
        if (Drawer_My_Activity.defaultLocation != null)
            path.setText(Drawer_My_Activity.defaultLocation.getAbsolutePath());


        pickfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 routes the result to the input-file branch of onActivityResult;
                // the "formate" extra is 0.
                startActivityForResult(new Intent(Conversion_doc.this, File_Picker.class)
                        .putExtra("formate", 0), 1);
            }
        });
        // The icon button starts the same picker with the same request code, so both paths end in
        // the same branch.
        pickbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Conversion_doc.this, File_Picker.class)
                        .putExtra("formate", 0), 1);
            }
        });
        path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 routes the result to the folder branch; "location" is sent only
                // when a folder is already known.
                Intent intent = new Intent(Conversion_doc.this, FolderPicker.class);
                intent.putExtra("title", "Select a folder");
                if (Drawer_My_Activity.defaultLocation != null)
                    intent.putExtra("location", Drawer_My_Activity.defaultLocation.getAbsolutePath());
                startActivityForResult(intent, 2);
            }
        });
        pathbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Conversion_doc.this, FolderPicker.class);
                intent.putExtra("title", "Select a folder");
                if (Drawer_My_Activity.defaultLocation != null)
                    intent.putExtra("location", Drawer_My_Activity.defaultLocation.getAbsolutePath());
                startActivityForResult(intent, 2);
            }
        });


        // onItemSelected stores the label text, and both the convert button and the done handler
        // compare against these exact strings, so a renamed entry needs those chains changed too.
        final List<String> list = new ArrayList<>();
        list.add("Pdf");
        list.add("Docx");
        list.add("Doc");
        list.add("Odt");
        list.add("Rtf");
        list.add("Html");


        Button button = findViewById(R.id.content);


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickfile.getText().equals("")) {
                    Toast.makeText(Conversion_doc.this, "Please pick a file first", Toast.LENGTH_SHORT).show();
                } else {


                    // Each label maps to one save-format code and extension, for example "Docx" to
                    // 20 and "docx"; a label missing from this chain starts nothing.
                    if (item.equals("Pdf")) {
                        startDocumentConversion(40, "pdf");
                    } else if (item.equals("Docx")) {
                        startDocumentConversion(20, "docx");
                    } else if (item.equals("Doc")) {
                        startDocumentConversion(10, "doc");
                    } else if (item.equals("Odt")) {
                        startDocumentConversion(60, "odt");
                    } else if (item.equals("Rtf")) {
                        startDocumentConversion(30, "rtf");
                    } else if (item.equals("Html")) {
                        startDocumentConversion(50, "html");
                    }


                }
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    public boolean converter(int saveFormat, String outputExtension) {
        // The quoted parts of the pattern are literal, and the trailing '.' joins the extension.
        // For a save at 14:05:09 with "pdf", the name ends in " 140509.pdf". The file is stored in
        // the static output before loading, so the viewer later reads it from there.
        Drawer_My_Activity.output = new File(Drawer_My_Activity.defaultLocation,
                new SimpleDateFormat("'Document 'yyyy-MM-dd' 'HHmmss'.'").format(new Date())
                        + outputExtension);
        InputStream stream = null;
        try {
            // The input is closed as soon as the Document is built, so the save step writes only
            // to the output path.
            stream = getContentResolver().openInputStream(inputFile);
            com.aspose.words.Document doc = new com.aspose.words.Document(stream);
            App_Options_Classes.closeStream(stream);
            doc.save(Drawer_My_Activity.output.toString(), saveFormat);
            return true;
        } catch (Exception e) {
            App_Options_Classes.closeStream(stream);
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The folder picker returns its path in the "data" extra; changing the static
        // defaultLocation redirects every later conversion.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Drawer_My_Activity.defaultLocation = new File(data.getStringExtra("data"));
            path.setText(Drawer_My_Activity.defaultLocation.getAbsolutePath());
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The "format" extra chooses the icon: ".doc" and ".docx" share one, and ".other" and
            // any unlisted value fall to the generic icon.
            String format = data.getStringExtra("format");
            inputFile = data.getData();
            // Filling pickfile is what lets the convert button proceed past its "pick a file"
            // check.
            pickfile.setText(inputFile.getPath());
            switch (format) {
                case ".doc":
                    fileIcon.setBackgroundResource(R.drawable.docformat);
                    break;
                case ".docx":
                    fileIcon.setBackgroundResource(R.drawable.docformat);
                    break;
                case ".rtf":
                    fileIcon.setBackgroundResource(R.drawable.rtfformat);
                    break;
                case ".txt":
                    fileIcon.setBackgroundResource(R.drawable.textformat);
                    break;
                case ".other":
                    fileIcon.setBackgroundResource(R.drawable.otherformat);
                    break;
                default:
                    fileIcon.setBackgroundResource(R.drawable.otherformat);
                    break;

            }

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the label text rather than the position; the convert and done handlers branch on
        // it.
        item = parent.getItemAtPosition(position).toString();


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The background task reads saveFormat and outputExtension from these fields, so they must be
     * set before execute.
     */
    void startDocumentConversion(int saveFormat, String outputExtension) {
        this.saveFormat = saveFormat;
        this.outputExtension = outputExtension;
        // A fresh task is built each time because an AsyncTask instance can run only once; the ""
        // argument is ignored by doInBackground.
        LongOperation task = new LongOperation();
        task.execute("");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the progress dialog when the screen stops; the task keeps running, and
        // onPostExecute guards the dialog again.
        if (pd != null) {
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    private class LongOperation extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // The dialog is non-cancelable, so the screen stays blocked until onPostExecute or
            // onStop dismisses it.
            pd = new ProgressDialog(Conversion_doc.this);
            pd.setMessage("Converting");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread; the boolean travels as the string "true" or "false" and is
            // compared as text in onPostExecute.
            boolean converted = converter(saveFormat, outputExtension);
            return String.valueOf(converted);
        }


        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
            // Only "true" builds the choice dialog; any other result shows the error toast.
            if (result.equals("true")) {
                final Dialog detaildialog = new Dialog(Conversion_doc.this);
                detaildialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                detaildialog.setContentView(R.layout.dialog);
                detaildialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView later = detaildialog.findViewById(R.id.later);
                TextView done = detaildialog.findViewById(R.id.done);
                later.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing is skipped once the activity is finishing.
                        if (!isFinishing()) {
                            detaildialog.dismiss();
                        }
                    }
                });
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Here a missing "ads" flag reads as true, unlike onCreate. In both
                        // branches "Pdf" opens PDF_Viewer and every other label opens
                        // Viewer_View_Activity.
                        adsshow = prefs.getBoolean("ads", true);
                        if (adsshow) {


                            // The file goes to the viewer through the static Const.f, not the
                            // intent, so it must be set before startActivity.
                            if (item.equals("Pdf")) {
                                Intent intent = new Intent(Conversion_doc.this, PDF_Viewer.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);
                            } else if (item.equals("Docx")) {

                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);

                            } else if (item.equals("Doc")) {
                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);
                            } else if (item.equals("Odt")) {
                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);

                            } else if (item.equals("Rtf")) {
                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);
                            } else if (item.equals("Html")) {
                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);


                            }


                        } else {
                            if (item.equals("Pdf")) {
                                Intent intent = new Intent(Conversion_doc.this, PDF_Viewer.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);
                            } else if (item.equals("Docx")) {

                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);

                            } else if (item.equals("Doc")) {
                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);
                            } else if (item.equals("Odt")) {
                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);

                            } else if (item.equals("Rtf")) {
                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);
                            } else if (item.equals("Html")) {
                                Intent intent = new Intent(Conversion_doc.this, Viewer_View_Activity.class);
                                Const.f = Drawer_My_Activity.output;
                                startActivity(intent);


                            }

                        }

                        // Closes the dialog after starting the viewer, unless the activity is
                        // already finishing.
                        if (!isFinishing()) {
                            detaildialog.dismiss();
                        }
                    }
                });
                // The task can finish after the activity begins finishing or is destroyed (as on a
                // rotation); showing the dialog then is skipped.
                if (!isFinishing() && !isDestroyed()) {
                    detaildialog.show();
                }


            } else {
                // Shown for any failure from converter; the output file name is not reported.
                Toast.makeText(Conversion_doc.this, "Some Error Occurred", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Nothing calls publishProgress, so this callback never receives updates and stays empty.
         */
        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
