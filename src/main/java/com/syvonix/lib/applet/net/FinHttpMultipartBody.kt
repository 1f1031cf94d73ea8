/*
 * Describes one file part for a multipart upload: field name, optional file name and the file
 * itself.
 */
package com.syvonix.lib.applet.net

import java.io.File

class FinHttpMultipartBody(val name: String, val fileName: String?, val file: File)
