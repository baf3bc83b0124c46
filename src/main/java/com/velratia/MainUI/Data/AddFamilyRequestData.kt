/*
 * Holds a family member's details as strings, with civil ID images as OkHttp request bodies;
 * fileNumber stays null until set.
 */
package com.velratia.MainUI.Data

import okhttp3.RequestBody

class AddFamilyRequestData{
  var familymemberName = ""
  var familymemberCivilId = ""
  var familymembermaritalStatus = ""
  var familymemberrelationshipStatus = ""
  var familymemberDateOfBirth = ""
  var civilidimages: List<RequestBody> = ArrayList()

  var fileNumber: String? = null
}
