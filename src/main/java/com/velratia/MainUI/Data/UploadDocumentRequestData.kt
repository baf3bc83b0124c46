/*
 * Upload request naming a file number and a document type, both empty strings by default.
 */
package com.velratia.MainUI.Data

class UploadDocumentRequestData() {
    var fileNumber: String = ""
    var docType: String = ""

}
