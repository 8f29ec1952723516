package com.lansabex.alldocumentreader

import com.lansabex.alldocumentreader.activity.All_Document_Reader_Activity

/**
 * The document viewer for .rtf files: the text without its markup.
 */
class RTF_File_Viewer : All_Document_Reader_Activity()
